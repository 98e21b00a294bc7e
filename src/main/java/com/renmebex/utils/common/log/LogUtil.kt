/*
 * Wraps android.util.Log behind one isDebug switch: each call either forwards to the matching Log
 * method and returns its result, or returns -1 without logging. The exception overloads fold the
 * throwable, its cause, message and localized message into one message string, while the w
 * overloads hand the throwable to Log.w. The logException extension sends a throwable through the
 * error path, tagged with its class's simple name.
 */
package com.renmebex.utils.common.log

import android.util.Log

class LogUtil {
    companion object {
        /**
         * Fixed to false, so every method in this class returns -1 and writes nothing.
         */
        private val isDebug = false

        @JvmStatic
        fun d(tag: String, msg: String): Int {
            return if (isDebug) Log.d(tag, msg) else -1
        }

        @JvmStatic
        fun i(tag: String, msg: String): Int {
            return if (isDebug) Log.i(tag, msg) else -1
        }

        @JvmStatic
        fun v(tag: String, msg: String): Int {
            return if (isDebug) Log.v(tag, msg) else -1
        }

        @JvmStatic
        fun w(tag: String, msg: String): Int {
            return if (isDebug) Log.w(tag, msg) else -1
        }

        @JvmStatic
        fun wtf(tag: String,  msg: String): Int {
            return if (isDebug) Log.wtf(tag, msg) else -1
        }

        @JvmStatic
        fun e(tag: String,  msg: String): Int {
            return if (isDebug) Log.e(tag, msg) else -1
        }

        @JvmStatic
        fun e(tag: String, prefix: String = "", e: Exception): Int {
            return if (isDebug)
                Log.e(
                    tag,
                    "$prefix, e= $e" +
                            ", cause= ${e.cause}" +
                            "\nmessage= ${e.message}" +
                            "\nlocalizedMessage= ${e.localizedMessage}"
                )
            else -1
        }

        @JvmStatic
        fun w(tag: String, msg: String, e: Exception?): Int {
            return if (isDebug) Log.w(tag, msg, e)
            else -1
        }

        @JvmStatic
        fun e(tag: String, prefix: String = "", t: Throwable): Int {
            return if (isDebug)
                Log.e(
                    tag,
                    "$prefix, cause= $t" +
                            "\nmessage= ${t.message}" +
                            "\nlocalizedMessage= ${t.localizedMessage}"
                )
            else -1
        }

        @JvmStatic
        fun w(tag: String, msg: String, t: Throwable?): Int {
            return if (isDebug) Log.w(tag, msg, t)
            else -1
        }
    }
}

/**
 * Logs this throwable through LogUtil, tagged with its class name.
 */
fun Throwable.logException(): Int = LogUtil.e(javaClass.simpleName, t = this)
