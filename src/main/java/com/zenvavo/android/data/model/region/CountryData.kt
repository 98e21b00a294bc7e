/*
 * Groups a country's name, number and code into one read-only value, compared field by field.
 */
package com.zenvavo.android.data.model.region

data class CountryData(
    val countryName: String,
    val countryNumber: String,
    val countryCode: String
)
