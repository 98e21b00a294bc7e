package com.zenvavo.android.presentation.ui.widget

import B.g0_2
import R.o0_2
import T.l
import T.p_2
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsXPhoneTopAppBarKt3 : Lambda<Unit>(3), Function3<g0_2, l, Int, Unit> {
    override fun invoke(`$this$XPhoneCenterTopAppBar`: g0_2, composer: l, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The plus icon has an empty description and passes 0L as its color instead of a theme
        // color. The final argument is 12, where the back icons pass 4.
        o0_2.a(XphoneIcon.plus, "", null, 0L, composer, 48, 12)
    }
}
