package com.zenvavo.android.presentation.group.ui

import B.d0_2
import B.h0_2
import B.k
import C.c_2
import E0.i_2
import T.d_2
import T.l
import T.p_2
import Z1.W_2
import com.zenvavo.android.data.persistence.entity.Notification
import f0.b_2
import f0.n_2

class NotificationItemContent(
    private val notificationList: List<Notification>,
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float
) : Function3<c_2, l, Int, Unit> {
    override fun invoke(scope: c_2, composer: l, changed: Int) {
        // Here the mask is 81 and the target 16, not 11 and 2, because this lambda takes a scope
        // as well.
        if (changed and 81 != 16 || !(composer as p_2).D()) {
            val modifier = n_2.a
            val rowModifier = W_2.i(
                modifier,
                if (notificationList.isEmpty()) 10f else 8f,
                composer,
                modifier,
                1.0f
            )
            val measurePolicy = d0_2.a(k.e, b_2.B, composer, 6)
            val composerImpl = composer as p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = f0.a_2.c(composer, rowModifier)
            val factory = i_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            d_2.W(composer, measurePolicy, i_2.e)
            d_2.W(composer, localMap, i_2.d)
            val setCompositeKeyHash = i_2.f
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                Na.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.W(composer, materializedModifier, i_2.c)
            // Switches between the Admob banner and the app's own banner
            q5.d_2.a(
                turnOnGoogleAdmob,
                null,
                AnimatedContentTransform,
                null,
                null,
                null,
                b0.c_2.d(486702992, composer, NotificationAdBanner(
                    h0_2.a,
                    screenWidth
                )),
                composer,
                1573248,
                0x3a
            )
            // q(true) comes before the trailing 10-high B.c_2.b, so that element follows the row's
            // node rather than sitting inside it.
            composerImpl.q(true)
            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
        } else {
            (composer as p_2).Q()
        }
    }
}
