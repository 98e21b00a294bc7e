/*
 * Holds one notification's id, action, data payload and creation time, all mutable with no
 * defaults.
 */
package com.zenvavo.android.data.persistence.entity

data class Notification(
    var id: Long,
    var action: String,
    var data: String,
    var createdAt: String,
)
