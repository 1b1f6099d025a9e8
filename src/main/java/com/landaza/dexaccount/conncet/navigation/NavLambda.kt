/*
 * Packs several composable bodies and one drag handler into a single two-argument function class,
 * chosen by an integer tag and fed by up to four captured values. The constructors store their
 * arguments in first to fourth, and invoke casts them back to the types its branch needs. In most
 * branches p1 and p2 are the composer and change flags, but the drag branch reads them as a
 * pointer change and a drag amount. That branch reorders a shared list of feature items in
 * snapshot state as one item is dragged over another. The other branches call a navigation graph,
 * pickers, a feedback screen or a network chooser, or build a column layout node directly.
 */
package com.landaza.dexaccount.conncet.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.portfolio.elmerio.components.ElmeRioDialogKt
import app.compose.runtime.callComposable
import com.landaza.settings.FeedbackContent
import com.landaza.settings.viewmodel.FeedbackViewModel
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.connect.choose_network.ChooseNetworkRouteKt
import functions.TriFunction
import java.time.YearMonth
import picker.OptionPicker
import theme.LocalAppColors as LocalUiColors

/**
 * The tag fixed at construction picks the branch in invoke; if the stored values don't match that
 * branch's casts, invoke fails with ClassCastException.
 */
class NavLambda : (Any?, Any?) -> Any? {
    val tag: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        first: SnapshotStateMap<*, *>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
    ) {
        // Sets up the drag branch with the bounds map, the drag offset, the dragged item state and
        // the item list.
        tag = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        first: FeedbackViewModel,
        fourth: () -> Unit,
        second: TriFunction<*, *, *, *>,
        third: TriFunction<*, *, *, *>,
        flags: Int,
    ) {
        // Stores the callback in fourth and the two TriFunctions in second and third, matching the
        // casts in branch 3.
        tag = 3
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        flags: Int,
        tag: Int,
    ) {
        // Tags 0, 2 and 5, and any value that no branch matches, can reach invoke only through
        // this constructor, because the others fix the tag at 1, 3 or 4.
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        first: String?,
        second: ComposableLambdaImpl,
        fourth: () -> Unit,
        third: com.valtatix.appkit.ui.components.internal.root.b_2,
    ) {
        // Sets up branch 4 with the optional title, the content lambda, the back callback and the
        // root state.
        tag = 4
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            0 -> {
                DexWalletConnectNavGraphKt.DexWalletConnectNavGraph(
                    first as NavHostController,
                    second as BottomSheetNavigator,
                    third as DexAccountViewModel,
                    fourth as () -> Unit,
                    p1 as Composer,
                    com.google.firebase.b_2.p(65),
                )
            }
            1 -> {
                val itemBounds = first as SnapshotStateMap<Int, Rect>
                val dragOffset = second as MutableState<Offset>
                val draggedItem = third as State<FeatureItem?>
                val items = fourth as MutableState<List<FeatureItem>>
                // In this branch p1 is the pointer change and p2 the drag delta, not a composer
                // and flags.
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                change.consume()
                // The offset grows before the checks below, so it keeps following the pointer even
                // when no swap target is found.
                dragOffset.value = dragOffset.value + dragAmount
                val item = draggedItem.value ?: return Unit
                val index = items.value.indexOf(item)
                if (index < 0) return Unit
                // Bounds are keyed by list index, not by item, so after a swap the dragged item
                // uses the bounds recorded for its new index.
                val draggedBounds = itemBounds[index] ?: return Unit
                // Swap with the first other item whose bounds contain the dragged item's center
                val position = draggedBounds.center + dragOffset.value
                for ((otherIndex, otherBounds) in itemBounds.entries) {
                    // Bounds entries whose index lies past the end of the list are ignored.
                    if (otherIndex == index ||
                        items.value.getOrNull(otherIndex) == null ||
                        !otherBounds.contains(position)
                    ) {
                        continue
                    }
                    // Keep the dragged item under the pointer after it moves to the new slot
                    dragOffset.value = dragOffset.value + (draggedBounds.topLeft - otherBounds.topLeft)
                    // A new list is assigned instead of changing the old one in place, so the
                    // MutableState gets a different value and its readers recompose.
                    val reordered = ArrayList(items.value)
                    val other = reordered[otherIndex]
                    reordered[otherIndex] = reordered[index]
                    reordered[index] = other
                    items.value = reordered
                    // At most one swap happens per drag event.
                    break
                }
                Unit
            }
            2 -> {
                ElmeRioDialogKt.YearMonthPickerDialog(
                    first as YearMonth,
                    second as YearMonth,
                    third as Function1<YearMonth, Unit>,
                    fourth as Function0<Unit>,
                    p1 as Composer,
                    com.google.firebase.b_2.p(3073),
                )
            }
            3 -> {
                callComposable(p1 as Composer) {
                    FeedbackContent(
                        first as FeedbackViewModel,
                        fourth as () -> Unit,
                        second as functions.TriFunction<List<Pair<String, String>>, String, (Pair<String, String>) -> Unit, Unit>,
                        third as functions.TriFunction<String, String, String, Unit>,
                    )
                }
            }
            4 -> {
                val title = first as String?
                val content = second as ComposableLambdaImpl
                val onBack = fourth as () -> Unit
                val rootState = third as com.valtatix.appkit.ui.components.internal.root.b_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed decide whether the body can be skipped. With changed =
                // 2, (2 and 3) is 2, so the parameters count as unchanged and the body may be
                // skipped. With 0 or 1 they count as changed and the body runs.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // Column layout node filling the width on the theme background
                    val modifier = Modifier
                        .fillMaxWidth()
                        .background(composer.consume(LocalUiColors).background.primary, RectangleShape)
                    val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    val compositeKeyHash = composer.G()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Without an applier no node can be emitted, so the branch throws before
                    // starting one.
                    if (composer.applier == null) {
                        androidx.compose.runtime.z2_2.a()
                        throw NullPointerException()
                    }
                    // Must be paired with the endNode call after the content; a node is created
                    // only while inserting, and otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.x3_2.d(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.x3_2.d(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key-hash step runs only on first insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        android.support.v4.media.session.b_2.x(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.x3_2.d(composer, materialized, ComposeUiNode.SetModifier)
                    // The two branches open groups with different keys so the composer keeps the
                    // title and no-title layouts apart; the single endReplaceGroup below closes
                    // whichever group was opened.
                    if (title == null) {
                        composer.startReplaceGroup(1383753583)
                    } else {
                        composer.startReplaceGroup(1383753584)
                        com.valtatix.appkit.ui.components.internal.f_2.a(
                            title,
                            androidx.compose.runtime.internal.l_2.c(
                                1179034479,
                                androidx.compose.foundation.layout.d_2(rootState, 9),
                                composer,
                            ),
                            onBack,
                            composer,
                            48,
                        )
                        com.valtatix.appkit.ui.components.internal.commons.a_2.a(null, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // The content runs before endNode, so whatever it emits becomes children of
                    // this column node.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    // When skipped, the node and content from the previous composition stay as
                    // they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                ChooseNetworkRouteKt.b(
                    (first as List<*>),
                    (second as Modal.Model.c),
                    (third as Function1<Modal.Model.c, Unit>),
                    (fourth as () -> Unit),
                    (p1 as Composer),
                    com.google.firebase.b_2.p(1),
                )
            }
            else -> {
                // Any tag not handled above, including negative values and values above 5, shows
                // the option picker.
                OptionPicker(
                    first as String,
                    second as List<*>,
                    third as String,
                    fourth as Function1<String, Unit>,
                    p1 as Composer,
                    com.google.firebase.b_2.p(1),
                )
            }
        }
    }
}
