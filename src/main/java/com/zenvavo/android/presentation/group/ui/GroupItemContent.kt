package com.zenvavo.android.presentation.group.ui

import B.d0_2
import B.g0_2
import B.h0_2
import B.k
import B.r_2
import C.c_2
import E0.i_2
import I.e_2
import R.f2_2
import R.o0_2
import T.d_2
import T.l
import T.p_2
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.GroupProfileImage__b7W0Lw
import com.zenvavo.android.presentation.components.IconButton_ea6OF8A
import com.zenvavo.android.presentation.components.icon.Call
import com.zenvavo.android.presentation.components.icon.Information
import com.zenvavo.android.presentation.components.icon.Membership
import com.zenvavo.android.presentation.components.icon.Setting
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import f0.b_2
import f0.n_2

/**
 * Header row for the active group: profile image, name, membership badge,
 * a settings or information button and a call button.
 */
class GroupItemContent(
    private val navigateToCreateGroupCall: () -> Unit,
    private val activeGroup: OrgId,
    private val group: OrgId,
    private val activeAccount: User?,
    private val navigateToGroupSetting: () -> Unit,
    private val navigateToGroupInformation: () -> Unit
) : Function3<c_2, l, Int, Unit> {
    override fun invoke(scope: c_2, composer: l, changed: Int) {
        if (changed and 81 != 16 || !(composer as p_2).D()) {
            val modifier = n_2.a
            // headerHeight 64 sets the outer box, the row, and the call button through c_2.j, so
            // changing it reshapes all three.
            val headerHeight = 64f
            val outerModifier = androidx.compose.foundation.layout.c_2.d(modifier, headerHeight)
            val outerPolicy = r_2.e(b_2.a, false)
            val composerImpl = composer as p_2
            val outerKeyHash = composerImpl.P
            val outerLocalMap = composerImpl.m()
            val outerMaterialized = f0.a_2.c(composer, outerModifier)
            // factory and the four setters below are fetched once and reused for every nested node
            // in this header.
            val factory = i_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = i_2.e
            d_2.W(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = i_2.d
            d_2.W(composer, outerLocalMap, setLocalMap)
            val setCompositeKeyHash = i_2.f
            if (composerImpl.O || composerImpl.M() != outerKeyHash) {
                Na.a_2.s(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
            }
            val setModifier = i_2.c
            d_2.W(composer, outerMaterialized, setModifier)

            val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, headerHeight)
            val rowPolicy = d0_2.a(k.e, b_2.B, composer, 6)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.m()
            val rowMaterialized = f0.a_2.c(composer, rowModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            d_2.W(composer, rowPolicy, setMeasurePolicy)
            d_2.W(composer, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                Na.a_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            d_2.W(composer, rowMaterialized, setModifier)
            val rowScope = h0_2.a

            // Group header card
            val cardWeight = g0_2.a(rowScope, modifier, 1.0f)
            val backgroundElevated = XPhoneTheme.getColors(composer, 6).getBackgroundElevated_0d7_KjU()
            // cornerRadius 8 also sets the gap after the profile image and all three e_2.b shapes
            // on the call button.
            val cornerRadius = 8f
            val cardModifier = androidx.compose.foundation.a_2.a(cardWeight, backgroundElevated, e_2.b(cornerRadius))
            val center = b_2.e
            val cardPolicy = r_2.e(center, false)
            val cardKeyHash = composerImpl.P
            val cardLocalMap = composerImpl.m()
            val cardMaterialized = f0.a_2.c(composer, cardModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            d_2.W(composer, cardPolicy, setMeasurePolicy)
            d_2.W(composer, cardLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != cardKeyHash) {
                Na.a_2.s(cardKeyHash, composerImpl, cardKeyHash, setCompositeKeyHash)
            }
            d_2.W(composer, cardMaterialized, setModifier)

            val contentModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 16f, 12f
            )
            val contentPolicy = d0_2.a(k.a, b_2.C, composer, 48)
            val contentKeyHash = composerImpl.P
            val contentLocalMap = composerImpl.m()
            val contentMaterialized = f0.a_2.c(composer, contentModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            d_2.W(composer, contentPolicy, setMeasurePolicy)
            d_2.W(composer, contentLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != contentKeyHash) {
                Na.a_2.s(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
            }
            d_2.W(composer, contentMaterialized, setModifier)
            // A null profileUrl is passed as an empty string, never as null. The name still comes
            // from activeGroup.
            val profileUrl = activeGroup.profileUrl
            GroupProfileImage__b7W0Lw(
                profileUrl ?: "",
                activeGroup.name,
                null,
                40f,
                false,
                null,
                false,
                composer,
                3072,
                0x74
            )
            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, cornerRadius))
            f2_2.b(
                activeGroup.name,
                null,
                XPhoneTheme.getColors(composer, 6).getTextPrimary_0d7_KjU(),
                0,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                XPhoneTheme.getTypography(composer, 6).bodySmall, composer, 0, 0, 65530
            )
            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 4f))
            val iconSize = 24f
            IconButton_ea6OF8A(iconSize, iconSize, null, Membership, XPhoneTheme.getColors(composer, 6).getPrimary100_0d7_KjU(), false, composer, 3126, 36)
            B.c_2.b(composer, g0_2.a(rowScope, modifier, 1.0f))
            // Settings for the group owner, information for everyone else
            val owner = if (activeAccount != null) group.ownerId.id == activeAccount.id else false
            IconButton_ea6OF8A(
                0f,
                0f,
                if (owner) navigateToGroupSetting else navigateToGroupInformation,
                if (owner) Setting else Information,
                XPhoneTheme.getColors(composer, 6).getIconDefault_0d7_KjU(),
                false, composer, 0, 35
            )
            // Five a0() calls open nodes in this header: outer, row, card, content and call. These
            // two q(true) calls and the three true arguments to Na.a_2.v at the end make five.
            // Adding or removing a node means keeping that count matched.
            composerImpl.q(true)
            composerImpl.q(true)
            // A 9-wide gap separates the card from the call button.
            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 9f))

            // Call button that opens group call creation
            val callModifier = com.bumptech.glide.c_2.i(
                androidx.compose.foundation.a_2.a(
                    h6.b_2.o(
                        androidx.compose.foundation.layout.c_2.j(modifier, headerHeight),
                        2f, XPhoneTheme.getColors(
                            composer,
                            6
                        ).getPrimary100_0d7_KjU(), e_2.b(cornerRadius)
                    ),
                    XPhoneTheme.getColors(composer, 6).getBackgroundElevated_0d7_KjU(),
                    e_2.b(cornerRadius)
                ),
                e_2.b(cornerRadius)
            )
            // When M() returns T.k.a, a new A.l comes from n4.a_2.f. Otherwise the cached value is
            // cast and reused, so the click modifier keeps one source across calls.
            composerImpl.W(-153771572)
            val cacheValue = composerImpl.M()
            val interactionSource = (if (cacheValue == T.k.a) n4.a_2.f(composerImpl) else cacheValue) as A.l
            composerImpl.q(false)
            // navigateToCreateGroupCall runs on a click anywhere on this bordered box. No separate
            // button handles the click.
            val clickableModifier = androidx.compose.foundation.a_2.c(
                callModifier,
                interactionSource,
                null, false,
                null,
                navigateToCreateGroupCall,
                28
            )
            val callPolicy = r_2.e(center, false)
            val callKeyHash = composerImpl.P
            val callLocalMap = composerImpl.m()
            val callMaterialized = f0.a_2.c(composer, clickableModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            d_2.W(composer, callPolicy, setMeasurePolicy)
            d_2.W(composer, callLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != callKeyHash) {
                Na.a_2.s(callKeyHash, composerImpl, callKeyHash, setCompositeKeyHash)
            }
            d_2.W(composer, callMaterialized, setModifier)
            // The call icon uses primary100, the same color as the box's 2-wide h6.b_2.o.
            o0_2.a(Call, null, null,
                XPhoneTheme.getColors(composer, 6).getPrimary100_0d7_KjU(),
                composer, 54, 4)
            Na.a_2.v(composerImpl, true, true, true)
            // A 10-high trailing element follows the header, the same height used after the
            // notification banner.
            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
        } else {
            (composer as p_2).Q()
        }
    }
}
