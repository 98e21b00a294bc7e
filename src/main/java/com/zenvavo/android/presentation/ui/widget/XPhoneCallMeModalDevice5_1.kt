package com.zenvavo.android.presentation.ui.widget

import B.k
import B.r_2
import B.y_2

import E0.h_2
import E0.i_2

import I.e_2

import O.h2_2

import T.d_2
import T.l
import T.p_2

import Z1.W_2

import androidx.compose.foundation.layout.c_2
import androidx.work.C_2

import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.CallMeBottomButton

import f0.b_2
import f0.g_2

/**
 * Content of the call-me modal: title, image with description, then a yes button wired to onYes
 * and a no button wired to onNo.
 */
internal class XPhoneCallMeModalDevice5_1(
    private val onYes: () -> Unit,
    private val onNo: () -> Unit
) : (l, Int) -> Unit {
    override fun invoke(composer: l, changed: Int) {
        // Early return is considered only when the masked flags equal 2. For example, changed = 6
        // gives 6 and 0xb = 2, so it qualifies, while changed = 3 gives 3 and does not.
        if ((changed and 0xb) == 2) {
            val p = composer as p_2
            if (app.threading.D()) {
                app.threading.Q()
                return
            }
        }
        val fillMax: g_2 = b_2.F
        // Local copies are the values captured by the button callbacks further down.
        val  onYesLocal = onYes
        val onNoLocal = onNo
        val baseModifier = f0.n_2.a
        val column = y_2.a(k.c, fillMax, composer, 48)
        val p = composer as p_2
        val compositionKey = app.threading.P
        val localMap = p.m()
        val modifier = f0.a_2.c(composer, baseModifier)
        val setMeasurePolicy = i_2.b
        val applier = p.a
        // The row below repeats this exact sequence with the same setters. Keep both blocks in the
        // same order if either changes.
        p.a0()
        if (app.threading.O) {
            p.l(setMeasurePolicy)
        } else {
            p.j0()
        }
        val setColumnPolicy: h_2 = i_2.e
        d_2.W(composer, column, setColumnPolicy)
        val setLocalMap: h_2 = i_2.d
        d_2.W(composer, localMap, setLocalMap)
        val setCompositionKey: h_2 = i_2.f
        if (app.threading.O || app.threading.M() != compositionKey) {
            Na.a_2.s(compositionKey, p, compositionKey, setCompositionKey)
        }
        val setModifier: h_2 = i_2.c
        d_2.W(composer, modifier, setModifier)
        B.c_2.b(composer, c_2.d(baseModifier, 15))
        val innerModifier = c_2.d(c_2.m(baseModifier, 51), 6)
        val theme = XPhoneTheme
        val surfaceModifier = androidx.compose.foundation.a_2.a(
            innerModifier,
            theme.getColors(composer, 6).getIconDisabled_0d7_KjU(),
            e_2.b(10)
        )
        r_2.a(
          surfaceModifier,
         composer,
           0
        )
        val textModifier = W_2.i(baseModifier, 12f, composer, baseModifier, 1.0F)
        val titleText = C_2.E(composer, R.string.test_call_me_dialog)
        val titleColor = theme.getColors(composer, 6).getTextPrimary_0d7_KjU()
        val titleStyle: N0.J_2 = theme.getTypography(composer, 6).getTitleMedium()
        h2_2.b(
            titleText,
            textModifier,
            titleColor,
            0L,
            0L,
            Y0.g_2(3),
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer,
            48,
            65016
        )
        // This spacing is reused by the call after the image, so changing it affects both the box
        // and that gap.
        val spacing = 4f
        val boxModifier = W_2.i(baseModifier, spacing, composer, baseModifier, 1.0F)
        val rowPolicy = r_2.e(b_2.e, false)
        val rowKey = app.threading.P
        val rowLocalMap = p.m()
        val rowModifier = f0.a_2.c(composer, boxModifier)
        p.a0()
        if (app.threading.O) {
            p.l(setMeasurePolicy)
        } else {
            p.j0()
        }
        // Reuses the column's setters for the row's policy, local map, key and modifier, in the
        // same order as above.
        d_2.W(composer, rowPolicy, setColumnPolicy)
        d_2.W(composer, rowLocalMap, setLocalMap)
        if (app.threading.O || app.threading.M() != rowKey) {
            Na.a_2.s(rowKey, p, rowKey, setCompositionKey)
        }
        d_2.W(composer, rowModifier, setModifier)
        p7.g_2.b(
          a.a_2.w(composer, R.drawable.callmetest),
         "CallMe Test Image",
          baseModifier,
          null,
          null,
          0.0F,
          null,
           composer,
           440,
           120
        )
        W_2.q(p, true, baseModifier, spacing, composer)
        val descText = C_2.E(composer, R.string.contact_try_call_desc)
        val descColor = theme.getColors(composer, 6).getTextInfo_0d7_KjU()
        val descStyle: N0.J_2 = theme.getTypography(composer, 6).getDetailMedium()
        h2_2.b(
           descText,
            null,
            descColor,
            0L,
            0L,
           Y0.g_2(3),
            0L,
           0,
           false,
           0,
           0,
           descStyle,
           composer,
           0,
            65018
        )
        B.c_2.b(composer, c_2.d(baseModifier, 17))
        val yesText = C_2.E(composer, R.string.contact_get_mailring_call)
        // The yes callback is rebuilt only when onYes changed or the slot holds the empty marker.
        // Otherwise the stored instance is reused, so the button sees a stable callback.
        app.threading.W(-1584202071)
        val yesChanged = p.f(onYesLocal)
        var yesLambda: Any? = app.threading.M()
        val emptySlot = T.k.a
        if (yesChanged || yesLambda == emptySlot) {
            yesLambda = XPhoneCallMeModalDevice5_1_1_2_1(onYesLocal)
            p.g0(yesLambda)
        }
        val yesAction = yesLambda as () -> Unit

        p.q(false)
        // With the flag true the label goes in the second argument. The no button below passes
        // false and puts its label in the third.
        CallMeBottomButton(true, yesText, null, 0.0F, yesAction, composer, 6, 12)
        B.c_2.b(composer, c_2.d(baseModifier, 8))
        val noText = C_2.E(composer, R.string.contact_no_thanks)
        app.threading.W(-1584192696)
        // Same caching rule as the yes callback, keyed on onNo.
        val noChanged = p.f(onNoLocal)
        var noLambda: Any? = app.threading.M()
        if (noChanged || noLambda == emptySlot) {
            noLambda = XPhoneCallMeModalDevice5_1_1_3_1(onNoLocal)
            p.g0(noLambda)
        }
        val noAction = noLambda as () -> Unit

        p.q(false)
        CallMeBottomButton(false, null, noText, 0.0F, noAction, composer, 6, 10)
        p.q(true)
    }
}
