/*
 * Declares a log tag that is private to this file.
 */
package com.renmebex.utils.common.permission

private const val TAG = "PermissionChecker"
