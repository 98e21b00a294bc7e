package com.zenvavo.android.data.persistence

import androidx.room.TypeConverter
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.google.gson.i_2

/**
 * The two functions must stay exact inverses, or a stored OrgEditResponse will not read back the
 * same.
 */
class TeamResponseTypeConverter {
    @TypeConverter
    fun jsonToTeamRes(value: String) = i_2().b(OrgEditResponse::class.java, value) as OrgEditResponse

    @TypeConverter
    fun teamResToJson(value: OrgEditResponse): String = i_2().f(value)
}
