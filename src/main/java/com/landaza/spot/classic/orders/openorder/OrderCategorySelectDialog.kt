/*
 * Builds a bottom-sheet list in code for choosing an OrderCategory: one row per label in
 * labelResIds, then a 6dp gap, then a cancel row. onCreate reads the current category from the
 * fragment arguments. onCreateView maps that category to a label index so its row is drawn in the
 * highlight colour. A click on a category row goes to ClickActionListener with that row's label
 * text, and the cancel row has its own listener. createItemView builds every row and needs the
 * dialog to be attached to a context.
 */
package com.landaza.spot.classic.orders.openorder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.datepicker.t_2
import com.landaza.common.R
import com.landaza.finance.highrisk.ClickActionListener
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.util.ext.dipToPx
import fonts.FontLoader

class OrderCategorySelectDialog : TradeBottomListDialog() {

    /**
     * Returns the labels in labelResIds order, so each label keeps its resource id's index.
     */
    object LabelProvider {
        fun getLabels(context: Context): List<String> {
            return labelResIds.map { context.getString(it) }
        }

    }

    var selectedCategory: OrderCategory? = null
    /**
     * These indexes follow labelResIds: 0 is all orders, 1 sell orders, 2 buy orders. Reordering
     * that list needs these changed too.
     */
    val sellIndex = 1
    val buyIndex = 2

    companion object {
        val labelResIds = listOf(
            R.string.string_all_orders,
            R.string.sell_orders,
            R.string.buy_orders
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, and theme 0 keeps the default theme, so the look comes from the background set
        // on the root layout in onCreateView.
        setStyle(STYLE_NO_FRAME, 0)
        selectedCategory =
            arguments?.getParcelable<OrderCategory>("com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.EXTRA_ORDER_CATEGORY")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val rootLayout = LinearLayoutCompat(ctx).apply {
            orientation = LinearLayoutCompat.VERTICAL
            background =
                ctx.getDrawable(com.landaza.finance.R.drawable.finance_bg_kline_land_content)
        }

        val labels = LabelProvider.getLabels(ctx)
        // Example: Buy maps to index 2, whose label is the buy-orders string, so the row with that
        // text is highlighted. A missing argument and All both give index 0.
        val selectedIndex = when (selectedCategory) {
            OrderCategory.Sell -> sellIndex
            OrderCategory.Buy -> buyIndex
            OrderCategory.All -> 0
            null -> 0
        }
        val selectedLabel = labels.getOrNull(selectedIndex)

        // Every row but the last gets a bottom divider. With three labels, rows 0 and 1 get one
        // and the buy row does not, since the gap follows it.
        val topItemViews = labels.mapIndexed { index, label ->
            createItemView(label, label == selectedLabel, index != labels.size - 1)
                ?.apply {
                    setOnClickListener(
                        ClickActionListener(
                            3,
                            this@OrderCategorySelectDialog,
                            label
                        )
                    )
                }
        }

        // The same 50dp height, passed through dipToPx, is used for the category rows and the
        // cancel row.
        val heightInt = ctx.dipToPx(50).toInt()
        topItemViews.forEach { view ->
            rootLayout.addView(
                view, LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    heightInt
                )
            )
        }

        val sepView = View(ctx).apply {
            background = ColorDrawable(ctx.getColor(R.color.bg_spot_order_bottom_sheet_gap))
        }
        val sepHeight = ctx.dipToPx(6).toInt()
        rootLayout.addView(
            sepView, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                sepHeight
            )
        )

        // The cancel row has no highlight and no divider, and its click is handled apart from the
        // category rows.
        val cancelView = createItemView(ctx.getString(R.string.cancel), false, false)
            ?.apply { setOnClickListener(t_2(this@OrderCategorySelectDialog, 17)) }

        rootLayout.addView(
            cancelView, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                heightInt
            )
        )

        return rootLayout
    }

    // A centred label row, highlighted when selected, with an optional bottom divider.
    fun createItemView(
        text: String,
        isSelected: Boolean,
        isShowDivider: Boolean,
    ): RelativeLayout? {
        // Returns null when the dialog has no context, so no row is built.
        val ctx = context ?: return null
        return RelativeLayout(ctx).apply {
            addView(AppCompatTextView(ctx).apply {
                this.text = text
                textSize = 16f
                typeface = FontLoader.getFont(ctx, com.velnenor.android.uikit.R.font.plex_medium)
                setTextColor(
                    ctx.getColor(
                        if (isSelected)
                            com.velnenor.android.uikit.R.color.Color_PrimaryYellow
                        else
                            R.color.bnc_secondary_button_color
                    )
                )
            }, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })

            // The divider is 0.5dp, scaled by density with applyDimension and then truncated by
            // toInt; for example, density 3.0 gives 1.5 and then 1 px. It is aligned to the row's
            // bottom.
            if (isShowDivider) {
                addView(View(ctx).apply {
                    background = ColorDrawable(ctx.getColor(R.color.divider_main))
                },
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                            ctx.resources?.displayMetrics
                        ).toInt()
                    ).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }
                )
            }
        }
    }

}
