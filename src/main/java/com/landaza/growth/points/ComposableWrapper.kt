/*
 * Wraps one composable body as a Compose Function2 and chooses what to emit from kind each time it
 * is invoked. Each branch casts content and payload to its own types and passes flag through, so
 * the values given to a constructor must suit the branch that kind selects, or the cast fails with
 * ClassCastException. Kind 0 calls PointsKt.DropdownField. Kinds 1 and 2 pass their values to
 * library composables. Every other kind emits a layout node, runs the lambda held in content, and
 * then passes flag to AnimatedVisibilityKt.c.
 */
package com.landaza.growth.points

import android.view.View
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.h0_2
import androidx.compose.animation.u_2
import androidx.compose.animation.z0_2
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.w1_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.m2_2
import androidx.compose.ui.platform.p1_2
import com.landaza.growth.referral.ReferralCallback
import com.valtatix.appkit.ui.AppKitSheet
import com.valtatix.appkit.ui.components.internal.AppKitComponentKt
import com.valtatix.appkit.ui.components.internal.commons.l0_2
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarEvent
import androidx.navigation.NavHostController as ModalNavigator

class ComposableWrapper : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own branch, and any other value
     * takes the last one.
     */
    val kind: Int
    /**
     * Cast in invoke to String?, to the navigator or to a ComposableLambdaImpl, depending on kind.
     * The last branch casts to a non-null type, so a null content fails there.
     */
    val content: Any?
    val flag: Boolean
    /**
     * Cast according to kind to the click callback, the sheet, the modifier or the snack bar
     * event.
     */
    val payload: Any?

    constructor(
        content: Any?,
        kind: Int,
        payload: Any?,
        flag: Boolean
    ) {
        this.kind = kind
        this.content = content
        this.flag = flag
        this.payload = payload
    }

    /**
     * Assigns the fields the same way as the first constructor but takes content as String?. The
     * Int before kind is not stored.
     */
    constructor(content: String?, flag: Boolean, payload: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.content = content
        this.flag = flag
        this.payload = payload
    }

    /**
     * changed holds the caller's bit flags. Kind 1 and the default branch pass changed and 1, plus
     * whether the low two bits differ from 2, to composer.o, and only call composer.D() when it
     * returns false. For example, changed = 2 gives 0 and false, and changed = 1 gives 1 and true.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (kind) {
            0 -> {
                val onClick = payload as () -> Unit
                PointsKt.DropdownField(
                    this.content as String?, flag, onClick,
                    composer, com.google.firebase.b_2.p(385)
                )
                return Unit
            }

            1 -> {
                val navigator = this.content as ModalNavigator?
                val sheet = payload as AppKitSheet?

                if (composer.o(changed and 1, changed and 3 != 2)) {
                    val view = composer.M(AndroidCompositionLocals_androidKt.f) as View
                    val localService = composer.M(CompositionLocalsKt.s) as m2_2
                    // The p1_2 built from view is kept in the composer slot. It is rebuilt, after
                    // localService.c() runs, only when view or localService reports a change or
                    // the slot still holds the Composer.a_2.a marker. Otherwise the stored
                    // instance is reused across recompositions.
                    val viewChanged = composer.K(view) or composer.K(localService)
                    var connection = composer.w()
                    if (viewChanged || connection === Composer.a_2.a) {
                        localService.c()
                        connection = p1_2(view)
                        composer.p(connection)
                    }
                    val modifier = androidx.compose.ui.input.nestedscroll.c.a(
                        androidx.compose.ui.Modifier,
                        connection as p1_2, null
                    )
                    // The close callback is cached the same way but keyed only on sheet. A new
                    // ReferralCallback is made only when sheet changes or nothing is stored yet.
                    val sheetChanged = composer.y(sheet)
                    var onClose = composer.w()
                    if (sheetChanged || onClose === Composer.a_2.a) {
                        onClose = ReferralCallback(sheet, 23)
                        composer.p(onClose)
                    }
                    AppKitComponentKt.b(
                        modifier, navigator, flag, onClose as Function0<Unit>, composer, 0, 0
                    )
                } else {
                    composer.D()
                }
                return Unit
            }

            2 -> {
                // Both casts accept null, so a null text or modifier is passed to l0_2.d as null.
                val text = this.content as String?
                val modifier = payload as androidx.compose.ui.j_2?
                l0_2.d(text, flag, modifier, composer, com.google.firebase.b_2.p(1))
                return Unit
            }

            else -> {
                val lambda = this.content as ComposableLambdaImpl
                val snackBarEvent = payload as SnackBarEvent?

                if (composer.o(changed and 1, changed and 3 != 2)) {
                    // The steps up to composer.q() set up one layout node. The node is created
                    // through factory when composer.f() is true, and composer.n() is called
                    // otherwise. The measure policy, local map and materialized modifier are then
                    // written to it in that order.
                    val measurePolicy = androidx.compose.foundation.layout.m_2.d(
                        androidx.compose.ui.d_2.a_2.a, false
                    )
                    val compositeKeyHash = composer.G()
                    val localMap = composer.m()
                    val modifier = androidx.compose.ui.Modifier
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // A null from composer.j() ends this branch with a NullPointerException after
                    // z2_2.a() runs.
                    if (composer.j() == null) {
                        z2_2.a()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.f()) composer.C(factory)
                    else composer.n()
                    x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    x3_2.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The composite key hash is written again only when composer.f() is true or
                    // the stored value differs from compositeKeyHash.
                    if (composer.f() || composer.w() != compositeKeyHash) {
                        android.support.v4.media.session.b_2.x(
                            compositeKeyHash, composer, compositeKeyHash, setKeyHash
                        )
                    }
                    x3_2.d(composer, materialized, ComposeUiNode.Companion.d)
                    // The caller's lambda runs inside the node, with 0 as its changed flags,
                    // before the animated part is built.
                    lambda.invoke(composer, 0)
                    val padded = d2.h(
                        d2.j(modifier, 0.0f, 10f, 0.0f, 0.0f, 13),
                        60f,
                        0.0f,
                        2
                    )
                    val aligned = BoxScopeInstance.a.h(padded, androidx.compose.ui.d_2.a_2.b)
                    // The enter transition joins two transitions with b. The exit transition
                    // chains slideOut with the fade, whose spec is built from 0.0f and 400.0f and
                    // wrapped in z0_2.
                    val enter = EnterExitTransitionKt.f(null, 3)
                        .b(EnterExitTransitionKt.h(null, 7))
                    val slideOut = EnterExitTransitionKt.g(null, 3)
                    val fadeSpec = androidx.compose.animation.core.i_2.b(0.0f, 400.0f, null, 5)
                    val fade = h0_2(0.0f, w1_2.b, fadeSpec)
                    val transitionData = z0_2(null, null, null, fade, null, 119)
                    val exit = slideOut.b(u_2(transitionData))
                    val snackBar = androidx.compose.runtime.internal.l_2.c(
                        1401913686,
                        com.valtatix.appkit.ui.components.internal.snackbar.b_2(snackBarEvent, 0),
                        composer
                    )
                    // flag is the first argument here, alongside aligned, the enter and exit
                    // transitions, and the snackBar lambda built from snackBarEvent.
                    AnimatedVisibilityKt.c(flag, aligned, enter, exit, null, snackBar, composer, 200064, 16)
                    // composer.q() is the closing call of this branch and matches the composer.B()
                    // made before the node setup.
                    composer.q()
                } else composer.D()
                return Unit
            }
        }
    }
}
