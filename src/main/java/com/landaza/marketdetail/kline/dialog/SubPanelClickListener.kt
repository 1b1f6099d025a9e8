/*
 * Opens a small picker popup for the drawing-tool dialog, chosen by which SubPanel this listener
 * was built for. Each branch inflates a fresh layout, checks that its required views exist,
 * attaches a click listener to every option, and then shows the layout as a popup anchored to one
 * of the dialog's binding views. The listeners are created before the popup exists, so they share
 * a Ref.ObjectRef holder that is filled only after showPopupAtView returns. No state is kept
 * between clicks, because every click inflates and wires a new layout.
 */
package com.landaza.marketdetail.kline.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Flow
import com.landaza.finance.highrisk.ClickActionListener
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog.SubPanel
import com.landaza.marketdetail.kline.view.ColoredExtendableView
import com.landaza.marketdetail.kline.view.SimpleExtendableView
import kotlin.jvm.internal.Ref

/**
 * One instance serves one SubPanel, so the branch taken in onClick is fixed when the listener is
 * constructed.
 */
internal class SubPanelClickListener(
    private val dialog: DrawLineFloatToolDialog,
    private val panel: SubPanel,
) : View.OnClickListener {
    /**
     * The clicked view v is not read; the anchor and the option values come from the dialog and
     * the panel.
     */
    override fun onClick(v: View) {

        when (panel) {

            SubPanel.COLORED -> {

                val view: ColoredExtendableView = dialog.binding.bottomColored
                val list = dialog.lineColors

                // A single action object is shared by all six colour cards, and each card differs
                // only in the colour it passes along.
                val action = DrawLineDashTypeAction(dialog, 0)
                // Starts empty because the popup is created only at the end of the branch, after
                // the card listeners already hold this reference.
                val colorPopupRef = Ref.ObjectRef<PopupWindow?>()

                val root = dialog.layoutInflater.inflate(R.layout.market_layout_kline_draw_line_color_panel, null, false)

                // Every required view of the inflated panel must be present
                for (id in intArrayOf(R.id.cardView3, R.id.cardView4, R.id.cardView5, R.id.cardView6, R.id.cardView7, R.id.cardView8)) {
                    // Stops at the first missing card and names its resource id, so the lookups
                    // below do not run on an incomplete layout.
                    if ((t1_2.u(id, root) as CardView?) == null) {
                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                    }
                }
                val flowColorPanel = t1_2.u(R.id.flowColorPanel, root) as Flow?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.flowColorPanel))

                val layout = root as FrameLayout

                // Pairs follow the order of the Flow's referenced ids, so that order decides which
                // colour each card shows. For example, with six referenced ids, lineColors must
                // have at least six entries, read as list[0] through list[5]; a shorter list
                // throws IndexOutOfBoundsException.
                val pairs = ArrayList<Pair<CardView, Int>>(flowColorPanel.referencedIds.size).apply {
                    flowColorPanel.referencedIds.forEachIndexed { index, resId ->
                        val cardView = layout.findViewById<CardView>(resId)
                        val color = list[index]

                        add(Pair(cardView, color))
                    }
                }

                pairs.forEach {
                    val (cardView, color) = it
                    cardView.setCardBackgroundColor(color)
                    cardView.setOnClickListener(PopupItemClickListener(action, color, colorPopupRef))
                }

                // Filling the holder after all listeners are attached lets those listeners reach
                // the shown window through it.
                colorPopupRef.element = dialog.showPopupAtView(view, layout)
            }

            SubPanel.WIDTH -> {

                val view: SimpleExtendableView = dialog.binding.bottomSimple

                val popupRef = Ref.ObjectRef<PopupWindow?>()

                val root = dialog.layoutInflater.inflate(R.layout.market_layout_kline_draw_line_line_type, null, false)

                // Every required view of the inflated panel must be present
                val flowLineWidth = t1_2.u(R.id.flowLineWidth, root) as Flow?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.flowLineWidth))
                for (id in intArrayOf(R.id.imageViewLineType1, R.id.imageViewLineType2, R.id.imageViewLineType3, R.id.imageViewLineType4)) {
                    if ((t1_2.u(id, root) as AppCompatImageView?) == null) {
                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                    }
                }

                val layout = root as FrameLayout

                // Resolves the Flow's referenced ids to views in the Flow's order, so the order in
                // the layout decides the index each view receives below.
                val viewList: List<View> = ArrayList<Int>().apply {
                    flowLineWidth.referencedIds.forEach { add(it) }
                }.map { layout.findViewById(it) }

                // Passes index + 1, so the first referenced view sends 1 and the fourth sends 4.
                viewList.forEachIndexed { index, imageView ->
                    imageView.setOnClickListener(
                        DrawLineOptionClickListener(
                            dialog,
                            index + 1,
                            popupRef
                        )
                    )
                }

                popupRef.element = dialog.showPopupAtView(view, layout)
            }

            SubPanel.DASHED -> {
                val view: SimpleExtendableView = dialog.binding.middleExtendable

                val popupRef = Ref.ObjectRef<PopupWindow?>()

                val root = dialog.layoutInflater.inflate(R.layout.market_layout_kline_draw_line_dash_type, null, false)

                // Every required view of the inflated panel must be present
                if ((t1_2.u(R.id.flowLineDashType, root) as Flow?) == null) {
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.flowLineDashType))
                }
                // The map both checks and collects the four image views, and it keeps the order of
                // this id array.
                val imageViews = intArrayOf(
                    R.id.imageViewLineDashType1,
                    R.id.imageViewLineDashType2,
                    R.id.imageViewLineDashType3,
                    R.id.imageViewLineDashType4
                ).map { id ->
                    t1_2.u(id, root) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                }

                val layout = root as FrameLayout

                // All four listeners share this array and each one is given its own index. For
                // example, index 0 maps to 1.0 and index 3 maps to 0.0.
                val values = arrayOf(1.0, 2.0, 4.0, 0.0)

                imageViews.forEachIndexed { index, imageView ->
                    imageView.setOnClickListener(
                        DrawLineValueClickListener(
                            values = values,
                            index = index,
                            dialog = dialog,
                            popupRef = popupRef
                        )
                    )
                }

                popupRef.element = dialog.showPopupAtView(view, layout)
            }

            SubPanel.BACKGROUND -> {

                val view: ColoredExtendableView = dialog.binding.topExtendable
                // Same card-and-colour wiring as the COLORED branch, but the colours come from
                // backgroundColors and the anchor is topExtendable.
                val list = dialog.backgroundColors

                val action = DrawLineStyleAction(dialog, 0)
                val popupRef = Ref.ObjectRef<PopupWindow?>()

                val root = dialog.layoutInflater.inflate(R.layout.marketdetail_layout_kline_drawline_background_selector, null, false)

                // Every required view of the inflated panel must be present
                val cardIds = intArrayOf(R.id.cardView3, R.id.cardView4, R.id.cardView5, R.id.cardView6, R.id.cardView7, R.id.cardView8)
                for (id in cardIds) {
                    if ((t1_2.u(id, root) as CardView?) == null) {
                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
                    }
                }
                if ((t1_2.u(R.id.flowColorPanel, root) as Flow?) == null) {
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.flowColorPanel))
                }
                val imageViewTransparent = t1_2.u(R.id.imageViewTransparent, root) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageViewTransparent))

                val layout = root as FrameLayout

                // Order comes from cardIds itself rather than from the Flow's referenced ids, so
                // backgroundColors must have at least cardIds.size (six) entries.
                val pairs = ArrayList<Pair<CardView, Int>>(cardIds.size).apply {
                    cardIds.forEachIndexed { index, resId ->
                        val cardView = layout.findViewById<CardView>(resId)
                        val color = list[index]

                        add(Pair(cardView, color))
                    }
                }

                pairs.forEach {
                    val (cardView, color) = it
                    cardView.setCardBackgroundColor(color)
                    // Each card passes its colour together with 0 to the shared action.
                    cardView.setOnClickListener(PopupActionClickListener(color, 0, action, popupRef))
                }

                // The transparent option uses 1 instead of a colour, and it shares the same action
                // and popup holder as the cards.
                imageViewTransparent.setOnClickListener(ClickActionListener(1, action, popupRef))

                // Assigned last, for the same reason as in the other branches.
                popupRef.element = dialog.showPopupAtView(view, layout)
            }
        }
    }
}
