package com.zenvavo.android.data.model.organization.request

import json.JsonKey

/**
 * The alias property is annotated with key "name", so the property and key names differ.
 */
data class OrgNameEditReq(
    @JsonKey("name")
    val alias: String,
)
