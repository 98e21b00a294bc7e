package com.zenvavo.android.presentation.ui.widget

import B.d0_2
import B.k
import E0.i_2
import T.d_2
import T.l
import T.p_2
import androidx.compose.foundation.layout.c_2
import b0.b_2
import f0.a_2
import kotlin.jvm.internal.Lambda

/**
 * The only entry wraps ComposableSingletonsXPhoneCallButtonKt1. It is created once, on first
 * access of this object.
 */
object `ComposableSingletons$XPhoneCallButtonKt` {
    internal val lambda_1: Function2<*, *, *> = b_2(-1164641855, ComposableSingletonsXPhoneCallButtonKt1, false)
}

internal object ComposableSingletonsXPhoneCallButtonKt1 : Lambda<Unit>(2), Function2<l, Int, Unit> {
    override fun invoke(composer: l, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.Q()
                return
            }
        }
        val modifier = f0.n_2.a
        val measurePolicy = d0_2.a(k.a, f0.b_2.B, composer, 0)
        val composerImpl = composer as p_2
        val compoundKey = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = a_2.c(composer, modifier)
        val factory = i_2.b
        val applier = composerImpl.a
        // Emit the column node, then set its measure policy, locals and modifier
        composerImpl.a0()
        // A new node is built from factory only when O is set. Otherwise j0() is called and no
        // factory runs.
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.j0()
        }
        d_2.W(composer, measurePolicy, i_2.e)
        d_2.W(composer, localMap, i_2.d)
        val setCompositeKeyHash = i_2.f
        // The compound key is written only for a new node or when M() no longer matches it. This
        // avoids repeating an unchanged write.
        if (composerImpl.O || composerImpl.M() != compoundKey) {
            Na.a_2.s(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
        }
        d_2.W(composer, materializedModifier, i_2.c)
        // Shows both button states, false first and then true, separated by a 16f spacer. Both
        // calls get empty click handlers, so tapping does nothing.
        XPhoneCallButton(modifier, false, {}, composer, 438, 0)
        B.c_2.b(composer, c_2.j(modifier, 16f))
        XPhoneCallButton(modifier, true, {}, composer, 438, 0)
        composerImpl.q(true)
    }
}
