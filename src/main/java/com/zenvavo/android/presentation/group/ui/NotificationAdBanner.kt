package com.zenvavo.android.presentation.group.ui

import B.g0_2
import B.h0_2
import B.r_2
import E0.i_2
import I.e_2
import T.d_2
import T.l
import T.p_2
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.AdmobBanner
import com.zenvavo.android.presentation.common.BannerRow
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import f0.b_2
import f0.n_2
import m0.J_2
import app.screen.transition.g_2

class NotificationAdBanner(
    private val rowScope: g0_2,
    private val screenWidth: Float
) : Function4<g_2, Boolean, l, Int, Unit> {
    /**
     * Both branches build the same box: 0.93 and 80 sizing, 10 radius and theme background, with
     * center alignment. Only the content differs: AdmobBanner or the banner_xphone drawable.
     */
    override fun invoke(scope: g_2, showAdmob: Boolean, composer: l, changed: Int) {
        val center = b_2.e
        val shape = J_2.a
        val modifier = n_2.a
        if (showAdmob) {
            val composerImpl = composer as p_2
            // Each branch passes its own key to W(): 201167037 here and 202116753 below. Keep them
            // distinct if either branch changes.
            composerImpl.W(201167037)
            val background = androidx.compose.foundation.a_2.a(
                com.bumptech.glide.c_2.i(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 0.93f),
                        80f
                    ), e_2.b(10f)
                ),
                XPhoneTheme.getColors(composerImpl, 6).getBackground_0d7_KjU(),
                shape
            )
            val rowModifier = (rowScope as h0_2).b(background)
            // The x and y factors map the ad's a by b size onto the card. With screenWidth 400 and
            // a 320, x = 372 / 320 ≈ 1.16; with b 50, y = 80 / 50 = 1.6.
            val width = screenWidth * 0.93f
            val adSize = y4.i_2.h
            // Scale the banner to the card's width and height
            val scaledModifier = androidx.compose.ui.graphics.a_2.b(
                rowModifier,
                width / adSize.a,
                80.0f / adSize.b,
                0.0f, 0.0f, null, false, 131068
            )
            val measurePolicy = r_2.e(center, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = f0.a_2.c(composerImpl, scaledModifier)
            val factory = i_2.b
            composerImpl.a0()
            // l(factory) runs only when O is true, and j0() otherwise. s() runs when O is true or
            // M() differs from the stored hash.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            d_2.W(composerImpl, measurePolicy, i_2.e)
            d_2.W(composerImpl, localMap, i_2.d)
            val setCompositeKeyHash = i_2.f
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                Na.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.W(composerImpl, materializedModifier, i_2.c)
            AdmobBanner(composerImpl, 0)
            // This early return needs the same q(true), q(false) tail as the other branch, so both
            // paths end the same way.
            composerImpl.q(true)
            composerImpl.q(false)
            return
        }
        val composerImpl = composer as p_2
        composerImpl.W(202116753)
        val background = androidx.compose.foundation.a_2.a(
            com.bumptech.glide.c_2.i(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 0.93f),
                    80f
                ), e_2.b(10f)
            ),
            XPhoneTheme.getColors(composerImpl, 6).getBackground_0d7_KjU(),
            shape
        )
        val measurePolicy = r_2.e(center, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = f0.a_2.c(composerImpl, background)
        val factory = i_2.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.j0()
        }
        d_2.W(composerImpl, measurePolicy, i_2.e)
        d_2.W(composerImpl, localMap, i_2.d)
        val setCompositeKeyHash = i_2.f
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            Na.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        d_2.W(composerImpl, materializedModifier, i_2.c)
        BannerRow(R.drawable.banner_xphone, composerImpl, 0)
        composerImpl.q(true)
        composerImpl.q(false)
    }
}
