package com.zenvavo.android.presentation.ui.widget

import B.g0_2
import R.f2_2
import T.l
import T.p_2
import androidx.compose.foundation.layout.a_2
import androidx.work.C_2
import com.zenvavo.android.R_2
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import f0.n_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsXPhoneTopAppBarKt12 : Lambda<Unit>(3), Function3<g0_2, l, Int, Unit> {
    override fun invoke(`$this$XPhoneCenterTopAppBar`: g0_2, composer: l, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        // The label comes from the edit string resource. This lambda takes no state, so the text
        // color below is always the disabled one.
        val text = C_2.E(composer, R_2.string.edit)
        val theme = XPhoneTheme
        val detailMedium = theme.getTypography(composer, 6).getDetailMedium()
        val textDisabled = theme.getColors(composer, 6).getTextDisabled_0d7_KjU()
        // Of the four floats passed to n, only the third is nonzero (3f). The other three stay 0f.
        f2_2.b(
            text, a_2.n(n_2.a, 0f, 0f, 3f, 0f, 11), textDisabled, 0L, null, 0L, null, null, 0L, 0, false,
            0, 0, null, detailMedium, composer, 48, 0, 65528
        )
    }
}
