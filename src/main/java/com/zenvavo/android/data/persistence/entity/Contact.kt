/*
 * Holds one contact record in mutable fields, so any value can be changed after the object is
 * built.
 */
package com.zenvavo.android.data.persistence.entity

data class Contact(
    var id: Long,
    var sid: Long,
    var targetEmail: String? = null,
    var groupId: Long? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var profileUrl: String? = null,
    var statusMessage: String? = null,
    var role: String,
    var alias: String,
    var memo: String? = null,
    var bookmark: Boolean? = false,
    var blocked: Boolean? = false,
    var mainEmailFlag: Boolean? = false,
    var createdAt: Long,
    var modifiedAt: Long,
    var refContactId: Long?
) {
    /**
     * Builds an empty contact with zero ids and timestamps, an empty role and alias, and false
     * flags; groupId starts at 0 and memo at an empty string, where the primary constructor's
     * defaults are null.
     */
    constructor() : this(
        0, //id
        0, //sid
        null, //targetEmail
        0, //groupId
        null, //countryCode
        null, //phoneNumber
        null, //profileUrl
        null, //statusMessage
        "", //role
        "", //alias
        "", //memo
        false, //bookmark
        false, //blocked
        false, //mainEmailFlag
        0, //createdAt
        0, //modifiedAt
        null //refContactId
    )
}
