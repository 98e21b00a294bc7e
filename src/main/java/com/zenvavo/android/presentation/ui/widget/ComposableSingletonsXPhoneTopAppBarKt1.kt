package com.zenvavo.android.presentation.ui.widget

import T.l
import T.p_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsXPhoneTopAppBarKt1 : Lambda<Unit>(2), Function2<l, Int, Unit> {
    override fun invoke(composer: l, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                // No return is needed here because nothing follows. The lambda emits nothing
                // whether or not it skips.
                composerImpl.Q()
            }
        }
    }
}
