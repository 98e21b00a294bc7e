/*
 * Stores an OrgEditResponse as a Gson JSON string. A null object is written as the text "null",
 * and a null string reads back as null.
 */
package com.zenvavo.android.data.persistence

import androidx.room.TypeConverter
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.google.gson.Gson

class TeamResponseTypeConverter {
    @TypeConverter
    fun jsonToTeamRes(value: String?): OrgEditResponse? = Gson().fromJson(value, OrgEditResponse::class.java)

    @TypeConverter
    fun teamResToJson(value: OrgEditResponse?): String = Gson().toJson(value)
}
