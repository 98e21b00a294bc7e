/*
 * Categories a user report can carry, with ETC for anything else.
 */
package com.zenvavo.android.data.model.enumerator.user

enum class ReportType {
    ADS,
    PORN,
    SWEAR,
    SCAM,
    PHISHING,
    ETC
}
