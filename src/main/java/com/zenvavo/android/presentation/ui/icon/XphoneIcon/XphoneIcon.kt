/*
 * Empty object; icons attach to it as extensions, like XphoneIcon.welcome5.
 */
package com.zenvavo.android.presentation.ui.icon.XphoneIcon

public object XphoneIcon
