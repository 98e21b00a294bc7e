package com.zenvavo.android.presentation.ui.widget

import B.g0_2
import R.o0_2
import T.l
import T.p_2
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.addCall
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsXPhoneTopAppBarKt10 : Lambda<Unit>(3), Function3<g0_2, l, Int, Unit> {
    override fun invoke(`$this$XPhoneCenterTopAppBar`: g0_2, composer: l, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // Same call shape as the plus action in ComposableSingletonsXPhoneTopAppBarKt3. Only the
        // icon differs (addCall).
        o0_2.a(XphoneIcon.addCall, "", null, 0L, composer, 48, 12)
    }
}
