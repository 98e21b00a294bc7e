/*
 * Declares a ComponentActivity base that makes each subclass supply a tag.
 */
package com.zenvavo.android.presentation

import androidx.activity.ComponentActivity

abstract class BaseActivity : ComponentActivity() {

    abstract val tag: String
}
