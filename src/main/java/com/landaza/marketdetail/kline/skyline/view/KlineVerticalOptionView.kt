/*
 * Vertical counterpart of the horizontal strip: it inflates its own layout, requires a draw image
 * and seven indicator text views, and hands the text views to the base class through subViewsDic.
 * The draw image is not in that map, so its clicks go to the onClickDraw callback and not through
 * the base selection logic.
 */
package com.landaza.marketdetail.kline.skyline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.binding.KlineVerticalBinding
import com.landaza.marketdetail.R

class KlineVerticalOptionView(
    context: Context,
    attrs: AttributeSet?
) : KlineSubOptionView(
    context, attrs, 0
) {
    private val binding: KlineVerticalBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_kline_vertical_option_view, this)

        val imageViewDraw: AppCompatImageView? = findViewById(R.id.imageViewDraw)
        val tvBoll: TextView? = findViewById(R.id.tvBoll)
        val tvEma: TextView? = findViewById(R.id.tvEma)
        val tvKdj: TextView? = findViewById(R.id.tvKdj)
        val tvMa: TextView? = findViewById(R.id.tvMa)
        val tvMacd: TextView? = findViewById(R.id.tvMacd)
        val tvRsi: TextView? = findViewById(R.id.tvRsi)
        val tvVol: TextView? = findViewById(R.id.tvVol)

        // Construction fails on the first missing view, reported in lookup order.
        if (imageViewDraw == null || tvBoll == null || tvEma == null || tvKdj == null || tvMa == null || tvMacd == null || tvRsi == null || tvVol == null) {
            // 第一个缺失的控件 id
            val missingId = when {
                imageViewDraw == null -> R.id.imageViewDraw
                tvBoll == null -> R.id.tvBoll
                tvEma == null -> R.id.tvEma
                tvKdj == null -> R.id.tvKdj
                tvMa == null -> R.id.tvMa
                tvMacd == null -> R.id.tvMacd
                tvRsi == null -> R.id.tvRsi
                else -> R.id.tvVol
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        } else {
            binding = KlineVerticalBinding(
                this,
                imageViewDraw,
                tvBoll,
                tvEma,
                tvKdj,
                tvMa,
                tvMacd,
                tvRsi,
                tvVol
            )
        }

        orientation = VERTICAL

        // onClickDraw is read at click time. Its initializer below runs after this block, so
        // assign it after construction.
        imageViewDraw.setOnClickListener {
            onClickDraw?.invoke()
        }
    }

    //绘制按钮的点击事件
    var onClickDraw: (() -> Unit)? = null
    /**
     * Exposes binding.icon directly to callers.
     */
    val enableDrawView: AppCompatImageView
        get() = binding.icon

    /**
     * This must stay after init so binding is assigned before the map is built. FULLSCREEN has no
     * entry.
     */
    override val subViewsDic: Map<SubViewType, TextView> = mapOf(
        SubViewType.MA to binding.tvMa,
        SubViewType.EMA to binding.tvEma,
        SubViewType.BOLL to binding.tvBoll,
        SubViewType.Vol to binding.tvVol,
        SubViewType.MACD to binding.tvMacd,
        SubViewType.RSI to binding.tvRsi,
        SubViewType.KDJ to binding.tvKdj,
    )

    /**
     * Toggles binding.label; GONE also removes its space from the layout.
     */
    override fun setActionIconHidden(hidden: Boolean) {
        if (hidden) {
            binding.label.visibility = View.GONE
        } else {
            binding.label.visibility = View.VISIBLE
        }
    }

}
