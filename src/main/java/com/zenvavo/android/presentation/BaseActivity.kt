package com.zenvavo.android.presentation

import d.n_2

/**
 * Subclasses must supply their own tag; no default is given here.
 */
abstract class BaseActivity : n_2() {

    abstract val tag: String
}
