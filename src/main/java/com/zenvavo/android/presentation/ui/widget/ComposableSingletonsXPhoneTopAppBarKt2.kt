package com.zenvavo.android.presentation.ui.widget

import R.o0_2
import T.l
import T.p_2
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsXPhoneTopAppBarKt2 : Lambda<Unit>(2), Function2<l, Int, Unit> {
    override fun invoke(composer: l, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // This is the same back-chevron call as in ComposableSingletonsXPhoneTopAppBarKt11. It
        // uses an empty description string and the theme's secondary text color.
        o0_2.a(
            XphoneIcon.chevronBack,
            "",
            null,
            XPhoneTheme.getColors(composer, 6).getTextSecondary_0d7_KjU(),
            composer,
            48,
            4
        )
    }
}
