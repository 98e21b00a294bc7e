package com.zenvavo.android.presentation.ui.widget

import B.A_2
import B.g0_2
import B.k
import B.y_2
import E0.h_2
import E0.i_2
import R.o0_2
import T.d_2
import T.i0_2
import T.l
import T.p_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.work.C_2
import b0.b_2
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBackKt
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import f0.q_2
import y7.n_2
import y7.o_2

// Shared composable lambdas for the top app bars. Each body first checks whether
// the composer may skip it because nothing changed since the last composition.
object `ComposableSingletons$XPhoneTopAppBarKt` {
    internal val lambda_1: n_2 =
        b_2(
            -875305970,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_2: o_2 =
        b_2(
            1899854960,
            fun g0_2.(composer: l, i: Int) {
                // Worked example: i = 16 gives 16 and 0x51 = 16, so the check runs; i = 17 gives
                // 17, so it does not. The body emits nothing after the check.
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_3: n_2 =
        b_2(
            301063035,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_4: o_2 =
        b_2(
            1043624669,
            fun g0_2.(composer: l, i: Int) {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_5: n_2 =
        b_2(
            -1324447667,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        // Without this return, a skipped pass would still draw the icon below.
                        return@b_2
                    }
                }
                // Back chevron in the secondary text colour. lambda_6 draws the same icon in the
                // default icon colour.
                o0_2.a(
                    ChevronBackKt.getChevronBack(XphoneIcon),
                    "",
                    null,
                    XPhoneTheme.getColors(composer, 6
                    ).getTextSecondary_0d7_KjU(),
                    composer,
                    48,
                    4
                )
            },
            false
        )

    internal val lambda_6: n_2 =
        b_2(
            672945284,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        // Without this return, a skipped pass would still draw the icon below.
                        return@b_2
                    }
                }
                o0_2.a(
                    ChevronBackKt.getChevronBack(XphoneIcon),
                    "",
                    null,
                    XPhoneTheme.getColors(composer, 6
                    ).getIconDefault_0d7_KjU(),
                    composer,
                    48,
                    4
                )
            },
            false
        )

    internal val lambda_7: o_2 =
        b_2(
            807398843,
            fun g0_2.(composer: l, i: Int) {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_8: n_2 =
        b_2(
            -1409606075,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_9: o_2 =
        b_2(
            -1275152516,
            fun g0_2.(composer: l, i: Int) {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_10: n_2 =
        b_2(
            802809862,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_11: o_2 =
        b_2(
            937263421,
            fun g0_2.(composer: l, i: Int) {
                if ((i and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                    }
                }
            },
            false
        )

    internal val lambda_12: n_2 =
        b_2(
            -1345614583,
            { composer: l, i: Int ->
                if ((i and 0xB) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.D()) {
                        composerImpl.Q()
                        return@b_2
                    }
                }
                // Full-width modifier shared by the column of preview bars below.
                val fillMaxSize: q_2 = a_2.l(
                    c_2.c(
                        f0.n_2.a, 1.0f),
                    16f,
                    0f,
                    2
                )
                val measurePolicy: A_2 = y_2.a(
                    k.g(8f
                    ),
                    f0.b_2.E,
                    composer,
                    6
                )
                val composerImpl2 = composer as p_2
                // Read before a0() so the comparison at the groupId update uses the value from
                // before this node.
                val groupId: Int = composerImpl2.P
                val less: i0_2 = composerImpl2.m()
                val modifier: q_2 = f0.a_2.c(composer, fillMaxSize)
                val constructor: E0.n_2 = i_2.b
                val applier = composerImpl2.a
                // Every path past the skip check reaches both a0() here and q(true) at the end, so
                // the four bars below always sit inside that pair.
                composerImpl2.a0()
                // Create a new layout node while inserting, otherwise reuse the existing one.
                if (composerImpl2.O) {
                    composerImpl2.l(constructor)
                } else {
                    composerImpl2.j0()
                }
                // These three W calls must come before the bars are emitted.
                d_2.W(composer, measurePolicy, i_2.e)
                d_2.W(composer, less, i_2.d)
                val updateKey: h_2 = i_2.f
                // Runs on first insertion, or when M() no longer equals the groupId captured
                // above. Otherwise the groupId update is skipped.
                if (composerImpl2.O || composerImpl2.M() != groupId
                ) {
                    Na.a_2.s(groupId, composerImpl2, groupId,
                        updateKey
                    )
                }
                d_2.W(composer, modifier,
                    i_2.c )
                // Title bar whose first argument is null, with the title in the secondary text
                // colour.
                XPhoneTopAppBarKt.XPhoneTitleCenterTopAppBar_m1t1GE4(
                    null,
                    "Sign Up",
                    XPhoneTheme.getColors(composer, 6
                    ).getTextSecondary_0d7_KjU(),
                    0L, 0L,
                    null,
                    true,
                    null,
                    composer,
                    1572912,
                    0xB9
                )
                // The only bar here with a subtitle and a back icon but no trailing slot. The icon
                // comes from lambda_5.
                XPhoneTopAppBarKt.XPhoneCenterTopAppBar_8V94_ZQ(
                    "Sign Up",
                    0L,
                    "If you join, you can make calls for free!",
                    lambda_5, null, composer, 3462, 18
                )
                // lambda_6 draws the back icon and lambda_7 fills the trailing slot, which emits
                // nothing.
                XPhoneTopAppBarKt.XPhoneCenterTopAppBar_8V94_ZQ(
                    "PageName",
                    0L,
                    null,
                    lambda_6,
                    lambda_7, composer, 0x6C06, 6
                )
                XPhoneTopAppBarKt.XPhoneCenterTopAppBar_8V94_ZQ(
                    "Contacts",
                    0L,
                    null,
                    lambda_8,
                    lambda_9, composer, 0x6C06, 6
                )
                // Title and subtitle come from string resources, so they follow the device locale,
                // unlike the fixed strings above.
                XPhoneTopAppBarKt.XPhoneCenterTopAppBar_8V94_ZQ(
                    C_2.E(
                        composer,
                        R.string.utility_call_me
                    ),
                    0L,
                    C_2.E(
                        composer,
                        R.string.utility_call_me_desc
                    ),
                    lambda_10,
                    lambda_11, composer, 0x6C00, 2
                )
                // Closes the pair opened by a0(). Removing it while keeping a0() leaves the pair
                // unbalanced.
                composerImpl2.q(true)
            },
            false
        )
}
