/*
 * A key function that ignores its item and returns null for every input.
 */
package com.zenvavo.android.presentation.activities

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
