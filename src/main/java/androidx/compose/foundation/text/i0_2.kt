/*
 * Provides one two-argument callback type whose caseIndex selects among ten numbered behaviours
 * and a default. first and second are values captured at construction, while p1 and p2 are the
 * call's arguments. Most branches pass p1 to a composable call along with the captured values.
 * Cases 3 and 6 store a position item as a share template and show a PositionShareFragment, case 7
 * emits a whole wallet tile node by node, and case 9 routes a connection Result to a success or
 * failure callback. Nothing ties caseIndex to the captured types, so a mismatched pair throws
 * ClassCastException at the cast.
 */
package androidx.compose.foundation.text

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.x6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.landaza.futures.common.TpMode
import com.landaza.futures.features.twap.TwapDetailAndPositionFragment
import com.landaza.futures.history.TitleValueRow
import app.compose.runtime.callComposable
import com.landaza.futures.position.FuturePositionItemDelegate
import com.landaza.futures.position.ClosePositionTpContentKt
import app.swap.SwapScreens
import com.landaza.futures.position.share.PositionShareFragment
import com.landaza.shield.dialog.ConnectFailureHandler
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt
import app.futures.trade.PositionShareViewModel

/**
 * caseIndex selects the branch in invoke; first and second must have the types that branch casts
 * them to.
 */
class i0_2(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Unit {

    /**
     * The leading Int is dropped; only caseIndex, first and second are kept.
     */
    constructor(ignored: Int, caseIndex: Int, first: Any?, second: Any?) : this(caseIndex, first, second)

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                (first as z.g_2).a(second as ComposableLambdaImpl, p1 as Composer, com.google.firebase.b_2.p(7))
            }
            1 -> {
                (first as androidx.compose.foundation.text.contextmenu.internal.m0_2)
                    .a(second as Drawable, p1 as Composer, com.google.firebase.b_2.p(49))
            }
            2 -> {
                c20.f_2.a(first as androidx.navigation.NavHostController, second as AccountViewModel, p1 as Composer, com.google.firebase.b_2.p(1))
            }
            3 -> {
                // Uses neither call argument; the share sheet goes to the fragment's
                // parentFragmentManager, which is read before the template is set.
                val f = first as TwapDetailAndPositionFragment
                // The share template is the row's item, as kind 6 and the other position lists share it.
                val a = second as futures.position.FuturePositionItemVO
                val parentFragmentManager = f.parentFragmentManager
                f.positionViewModelHolder.shareTemplate = a
                val share = PositionShareFragment()
                share.show(parentFragmentManager, "PositionShareFragment")
            }
            4 -> {
                callComposable(p1 as Composer) { TitleValueRow(first as String, second as String) }
            }
            5 -> {
                ClosePositionTpContentKt.TpModeSelector(
                    first as TpMode,
                    second as (TpMode) -> Unit,
                    p1 as androidx.compose.runtime.k_2,
                    com.google.firebase.b_2.p(1)
                )
            }
            6 -> {
                val f = first as FuturePositionItemDelegate
                val a = second as futures.position.FuturePositionItemVO
                // p1 must be a View here; p2 is ignored.
                val view = p1 as View
                // The view action is recorded under "share_position" before the share template (the
                // row's item, as the other position lists share it) is set and the fragment is shown.
                FuturePositionItemDelegate.trackUrlView(f, view, "share_position")
                f.sharedViewModel.shareTemplate = a
                val share = PositionShareFragment()
                share.show(f.fragmentManager, "PositionShareFragment")
            }
            7 -> {
                // Wallet tile: the wallet image with an optional installed badge above the wallet name.
                val onWalletClick = first as (Wallet) -> Unit
                val wallet = second as Wallet
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed feed composer.o. With changed = 2, (changed and 3)
                // != 2 is false, and with changed = 0 or 1 it is true. When o returns false, the
                // else branch calls D() and this tile emits nothing.
                if (composer.o(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.Modifier
                    // The outer modifier chain is built inside out: two size calls (76 then 96),
                    // then a background using the colors local's r, then the click handling below.
                    val sizedModifier = SizeKt.d(SizeKt.m(modifier, 76f), 96f)
                    val colorsLocal = h20.g_2.b
                    val backgroundModifier = BackgroundKt.b(
                        sizedModifier,
                        (composer.M(colorsLocal) as h20.a_2).r,
                        androidx.compose.ui.graphics.k1_2.a
                    )
                    // The click lambda lives in the composer's slot. It is rebuilt and stored with
                    // p() only when K or y reports a change for onWalletClick or wallet, or when
                    // the slot is still Empty, so recompositions with the same pair reuse it.
                    val invalid = composer.K(onWalletClick) or composer.y(wallet)
                    var onClick = composer.w()
                    if (invalid || onClick == Composer.Empty) {
                        // f_2 with 10 captures the callback and the wallet; the clickable call
                        // below casts it to () -> Unit.
                        onClick = androidx.compose.foundation.text.contextmenu.internal.f_2(10, onWalletClick, wallet)
                        composer.p(onClick)
                    }
                    val clickableModifier = androidx.compose.foundation.b0_2.c(
                        7,
                        backgroundModifier,
                        onClick as () -> Unit,
                        false
                    )
                    val columnPolicy = androidx.compose.foundation.layout.x_2.a(
                        androidx.compose.foundation.layout.f_2.d,
                        androidx.compose.ui.d_2.a_2.n,
                        composer,
                        54
                    )
                    // Each layout node is emitted in one sequence. It reads the key hash and
                    // locals, materialises the modifier and starts the node with B(). It creates
                    // the node with C() when f() is true or reuses it with n(), then sets the
                    // measure policy, locals, key hash and modifier. The box below repeats this
                    // sequence nested in the column.
                    val columnKeyHash = composer.G()
                    val columnLocals = composer.m()
                    val columnModifier = ComposedModifierKt.c(composer, clickableModifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        androidx.compose.runtime.z2_2.a()
                    }
                    composer.B()
                    if (composer.f()) {
                        composer.C(constructor)
                    } else {
                        composer.n()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    androidx.compose.runtime.x3_2.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    androidx.compose.runtime.x3_2.d(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The key hash setter runs only for a new node or when the slot value differs
                    // from the current hash.
                    if (composer.f() || composer.w() != columnKeyHash) {
                        android.support.v4.media.session.b_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    androidx.compose.runtime.x3_2.d(composer, columnModifier, setModifier)
                    // The box holds the image and the optional badge, and it takes the bare
                    // Modifier.
                    val boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false)
                    val boxKeyHash = composer.G()
                    val boxLocals = composer.m()
                    val boxModifier = ComposedModifierKt.c(composer, modifier)
                    if (composer.j() == null) {
                        androidx.compose.runtime.z2_2.a()
                    }
                    composer.B()
                    if (composer.f()) {
                        composer.C(constructor)
                    } else {
                        composer.n()
                    }
                    androidx.compose.runtime.x3_2.d(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.x3_2.d(composer, boxLocals, setLocals)
                    if (composer.f() || composer.w() != boxKeyHash) {
                        android.support.v4.media.session.b_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.x3_2.d(composer, boxModifier, setModifier)
                    val imageUrl = wallet.imageUrl
                    val imageModifier = SizeKt.j(modifier, 56f)
                    val cornerRadius = 16f
                    // The same 16 corner shape clips the 56 image modifier and is passed again to
                    // n_2.a with 1 and the colors local's t, so both calls share one shape.
                    val clippedModifier = androidx.compose.ui.draw.h_2.a(imageModifier, v.i_2.b(cornerRadius))
                    com.valtatix.appkit.ui.components.internal.commons.l0_2.d(
                        imageUrl,
                        false,
                        androidx.compose.foundation.n_2.a(
                            1f,
                            (composer.M(colorsLocal) as h20.a_2).t,
                            clippedModifier,
                            v.i_2.b(cornerRadius)
                        ),
                        composer,
                        0
                    )
                    if (wallet.isWalletInstalled) {
                        // Each branch opens a group with its own key, so the F() below closes
                        // whichever group was opened; only installed wallets get the l0_2.a call.
                        composer.L(879823959)
                        com.valtatix.appkit.ui.components.internal.commons.l0_2.a(composer, 6)
                    } else {
                        composer.L(873967284)
                    }
                    composer.F()
                    // This q() ends the box node; the g0_2.b call and the name text then go into
                    // the column, and the last q() ends the column.
                    composer.q()
                    com.valtatix.appkit.ui.components.internal.commons.g0_2.b(8, composer, 6)
                    val name = wallet.name
                    val textStyle = (composer.M(h20.g_2.a) as h20.c).t
                    x6_2.b(
                        name, androidx.compose.foundation.layout.d2.h(modifier, 2f, 0f, 2), 0L, 0L, null, 0L,
                        i1.g_2(3), 0L, 2, false, 1, 0, null, textStyle, composer, 48, 3120, 54780
                    )
                    composer.q()
                } else {
                    composer.D()
                }
            }
            8 -> {
                RedirectWalletScreenKt.h(
                    first as ConnectViewModel,
                    second as Wallet,
                    p1 as Composer,
                    com.google.firebase.b_2.p(1)
                )
            }
            9 -> {
                val onConnected = first as com.valtatix.appkit.engine.a_2
                val onFailure = second as ConnectFailureHandler
                val result = p1 as Result<*>
                val request = p2 as com.coinbase.android.nativesdk.message.request.a_2?
                if (result.isSuccess) {
                    if (request != null) {
                        onConnected.invoke(
                            Modal.Model.a_2.a_3(request.a, request.b.toString(), request.c)
                        )
                    }
                }
                val fail = result.exceptionOrNull()
                if (fail != null) onFailure.invoke(fail)
            }
            else -> {
                // Any caseIndex outside 0 to 9 lands here: kind 10 is the restart of SwapScreens'
                // balance row.
                SwapScreens.balanceRow(first as String, second as () -> Unit, p1 as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(1))
            }
        }
    }
}
