/*
 * Supplies one composable callable whose output depends on the variant fixed at construction, with
 * onClick as the only behavior passed in. The one-argument constructor always sets variant 2, so
 * objects built that way always take the row branch. In the row branch the icon tint, label color
 * and caption style are read from ThemeLocals on each call, so the row follows the active theme.
 */
package com.landaza.launcher.dex.feature.featurehub

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.material.x6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.v0_2
import com.landaza.notification.PushPermissionBanners
import com.valtatix.appkit.ui.components.internal.commons.g0_2
import com.valtatix.appkit.ui.components.internal.commons.q_2
import kotlin.jvm.functions.Function2
import palette.ThemeColors
import theme.ThemeLocals
import typography.ThemeTypography

/**
 * Composable lambda shared by several call sites, selected by [variant]:
 * 0 calls the delete-account text, 1 the push permission banner,
 * any other value draws the "What is a network" link row.
 */
class FeatureHubLambda : Function2<k_2, Int, Unit> {
    /**
     * Only 0 and 1 are matched explicitly; any other number, including the 2 from the one-argument
     * constructor, takes the else branch.
     */
    val variant: Int
    /**
     * Used in every variant: handed to the child in 0 and 1, bound into the row modifier through
     * b0_2.c otherwise.
     */
    val onClick: () -> Unit

    constructor(flags: Int, variant: Int, onClick: () -> Unit) {
        this.variant = variant
        this.onClick = onClick
    }

    constructor(onClick: () -> Unit) {
        this.variant = 2
        this.onClick = onClick
    }

    /**
     * changed is read only in the else branch; variants 0 and 1 pass the value from
     * com.google.firebase.b_2.p(1) to their child instead.
     */
    override fun invoke(composer: k_2, changed: Int) {
        when (variant) {
            0 -> {
                val flags = com.google.firebase.b_2.p(1)
                FeatureHubDialogsKt.DeleteAccountText(onClick, composer, flags)
            }
            1 -> {
                val flags = com.google.firebase.b_2.p(1)
                val banner: @Composable () -> Unit = { PushPermissionBanners.showPushPermissionBanner(onClick) }
                (banner as (k_2, Int) -> Unit).invoke(composer, flags)
            }
            else -> {
                // composer.o gets changed's lowest bit and whether changed and 3 differ from 2;
                // worked case: changed 2 gives 0 and false, and a false result leads to
                // composer.D() instead of the row.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    // Clickable row: info icon, spacer and label
                    val companion = androidx.compose.ui.Modifier
                    val modifier = d2.g(b0_2.c(7, companion, onClick, false), 20f, 6f)
                    val measurePolicy = p2_2.a(f_2.d, d_2.a_2.k, composer, 54)
                    val compoundKeyHash = composer.G()
                    val localMap = composer.m()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory: () -> ComposeUiNode = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        z2_2.a()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.f()) {
                        composer.C(factory)
                    } else {
                        composer.n()
                    }
                    x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    x3_2.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when composer.f() is true or composer.w()
                    // differs from compoundKeyHash, whereas FeatureHubContent calls x3_2.a with
                    // its hash unconditionally.
                    if (composer.f() || composer.w() != compoundKeyHash) {
                        android.support.v4.media.session.b_2.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    x3_2.d(composer, materialized, ComposeUiNode.Companion.d)
                    val localColors = ThemeLocals.LocalColors
                    // The icon and the label both use textColors.primary from LocalColors;
                    // color.toULong() turns it into the value Color wraps.
                    val color = (composer.M(localColors) as ThemeColors).textColors.primary
                    val icon: @Composable () -> Unit = { q_2.l(SizeKt.j(companion, 12f), Color(color.toULong())) }
                    (icon as (k_2, Int) -> Unit).invoke(composer, 6)
                    g0_2.a(4f, composer, 6)
                    // The label is a fixed English literal; its style is the theme caption passed
                    // to TextStyle.a with the primary text color.
                    x6_2.b(
                        "What is a network", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a(
                            (composer.M(ThemeLocals.LocalTypography) as ThemeTypography).caption,
                            (composer.M(localColors) as ThemeColors).textColors.primary,
                            0L, null, null, 0L, 0, 0L, null, null, 16777214
                        ),
                        composer, 6, 0, 65534
                    )
                    // Reached only when composer.o returned true.
                    composer.q()
                } else {
                    composer.D()
                }
            }
        }
    }
}
