/*
 * Emits a button row with a leading slot, the label text and a trailing slot, separated by two 4f
 * gaps. Both slots receive the same content color. The modifier chain is built in a fixed order.
 * It starts with the height, then adds the onClick callback and enabled flag, then borderColor
 * with 1f on the shape from ShapeDefaults.percentShape(100). Next come backgroundColor on k1_2.a
 * and finally the padding. The composer creates or reuses a node with that chain before the
 * children are emitted. The steps match ButtonContentLambda except for the callback wrapper type,
 * the group constants and the extra gap and trailing slot.
 */
package app.ui.button

import android.support.v4.media.session.b_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.n_2
import androidx.compose.material.x6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.x3_2
import androidx.compose.runtime.z2_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.k1_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import app.compose.shape.ShapeDefaults
import app.compose.shape.ShapeSet
import com.landaza.futures.common.features.tpsl.TpslActionWrapper
import com.valtatix.appkit.ui.components.internal.commons.g0_2
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize

class ButtonWithTrailingLambda(
    val height: Float,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val borderColor: Long,
    val backgroundColor: Long,
    val contentPadding: g2_2?,
    val buttonSize: ButtonSize,
    val content: ComposableLambdaImpl,
    val contentColor: Long,
    val text: String,
    val textStyle: TextStyle,
    val trailingContent: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // composer.o receives the low bit of changed and whether its two low bits differ from 2.
        // For changed = 6, (6 and 3) == 2, so the second argument is false. A false result runs
        // only composer.D.
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            val sizedModifier = SizeKt.d(Modifier, height)
            val clickCallback = onClick
            val callbackChanged = composer.K(clickCallback)
            var rememberedCallback = composer.w()
            // A new TpslActionWrapper around onClick is stored with composer.p only when
            // composer.K reports onClick as changed or the stored value equals
            // Composer.Companion.a. Otherwise the earlier stored wrapper is reused.
            if (callbackChanged || rememberedCallback == Composer.Companion.a) {
                rememberedCallback = TpslActionWrapper(clickCallback, 4)
                composer.p(rememberedCallback)
            }
            val clickableModifier = b0_2.c(
                6,
                sizedModifier,
                rememberedCallback as Function0<Unit>,
                enabled
            )
            val shape: ShapeSet = ShapeDefaults.percentShape(100)
            val clippedModifier = n_2.a(
                1f,
                borderColor,
                clickableModifier,
                shape
            )
            val rectangleShape = k1_2.a
            val rectangleShapedModifier = BackgroundKt.b(
                clippedModifier,
                backgroundColor,
                rectangleShape
            )
            // Falls back to the default padding of the button size.
            val buttonSizePadding: g2_2 =
                if (contentPadding == null) {
                    // The two branches use different constants with composer.L, and each ends with
                    // composer.F, so exactly one L/F pair runs per pass.
                    composer.L(276492411)
                    val defaultPadding = ButtonSizeModifierFactory.defaultPadding(
                        buttonSize
                    )
                    composer.F()
                    defaultPadding
                } else {
                    composer.L(276491729)
                    composer.F()
                    contentPadding
                }
            // Padding is added last, inside the border and background, because modifiers apply in
            // chain order. Moving it earlier would change where the border and fill are drawn.
            val paddingModifier = d2.e(rectangleShapedModifier, buttonSizePadding)
            val arrangement: f_2 = f_2.d
            val verticalAlignment = d_2.a_2.k
            val rowMeasurePolicy = p2_2.a(
                arrangement,
                verticalAlignment,
                composer,
                54
            )
            val compoundKeyHash = composer.G()
            val localMap = composer.m()
            val materializedModifier = ComposedModifierKt.c(composer, paddingModifier)
            val nodeConstructor = ComposeUiNode.Companion.b

            if (composer.j() == null) {
                z2_2.a()
            }

            composer.B()

            // composer.f() chooses between building the node from nodeConstructor and calling
            // composer.n(). The same check forces the key-hash write below.
            if (composer.f()) {
                composer.C(nodeConstructor)
            } else {
                composer.n()
            }

            // The measure policy, the locals and the materialized modifier go to x3_2.d, each with
            // its own ComposeUiNode.Companion member, before any child is emitted.
            x3_2.d(
                composer,
                rowMeasurePolicy,
                ComposeUiNode.Companion.f
            )

            x3_2.d(
                composer,
                localMap,
                ComposeUiNode.Companion.e
            )

            val setCompoundKeyHash = ComposeUiNode.Companion.g
            // The compound key hash is written only when composer.f() holds or the value read back
            // differs from compoundKeyHash.
            if (composer.f() || composer.w() != compoundKeyHash) {
                b_2.x(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }

            x3_2.d(
                composer,
                materializedModifier,
                ComposeUiNode.Companion.d
            )
            // toULong keeps contentColor's raw bits unchanged, so the leading and trailing slots
            // get the same Color value.
            content.invoke(Color(contentColor.toULong()), composer, 0)
            // One spacing value feeds both gaps, so the label sits 4f from each slot.
            val spacing = 4f
            g0_2.a(
                spacing,
                composer,
                6
            )
            // Only text and textStyle carry caller data; the remaining arguments are zeros, nulls
            // or false.
            x6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
            g0_2.a(
                spacing,
                composer,
                6
            )
            // The trailing slot is emitted after the second gap, last in the row.
            trailingContent.invoke(Color(contentColor.toULong()), composer, 0)
            // Runs after every child, closing the sequence begun at composer.B().
            composer.q()
        } else {
            composer.D()
        }
    }
}
