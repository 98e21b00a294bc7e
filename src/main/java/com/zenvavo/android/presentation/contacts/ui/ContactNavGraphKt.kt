/*
 * Holds the module-internal "signing" route under the JVM class name ContactNavGraphKt.
 */
@file:JvmName("ContactNavGraphKt")

package com.zenvavo.android.presentation.contacts.ui

internal const val SigningRoute = "signing"
