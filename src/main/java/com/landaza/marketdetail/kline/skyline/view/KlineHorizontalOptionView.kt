/*
 * Inflates the horizontal option strip, checks that its full-screen image and seven indicator text
 * views exist, and wraps them in a KlineHorizontalBinding. The seven text views reach the base
 * class through subViewsDic, which drives selection, styling and click routing there, while the
 * full-screen image gets its own OptionClickListener. The init block must assign binding before
 * the subViewsDic initializer below reads it, because Kotlin runs initializers in declaration
 * order.
 */
package com.landaza.marketdetail.kline.skyline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.binding.KlineHorizontalBinding
import com.landaza.marketdetail.R
import skyline.view.OptionClickListener

class KlineHorizontalOptionView(
    context: Context,
    attrs: AttributeSet?
) : KlineSubOptionView(
    context, attrs, 0
) {
    private val binding: KlineHorizontalBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_kline_horizonntal_option_view, this)

        val imageViewGoToFullScreen: AppCompatImageView? = findViewById(R.id.imageViewGoToFullScreen)
        val tvBoll: TextView? = findViewById(R.id.tvBoll)
        val tvEma: TextView? = findViewById(R.id.tvEma)
        val tvKdj: TextView? = findViewById(R.id.tvKdj)
        val tvMa: TextView? = findViewById(R.id.tvMa)
        val tvMacd: TextView? = findViewById(R.id.tvMacd)
        val tvRsi: TextView? = findViewById(R.id.tvRsi)
        val tvVol: TextView? = findViewById(R.id.tvVol)

        // Any absent view aborts construction. The when below reports only the first missing id,
        // in lookup order, so a layout lacking both tvEma and tvVol names tvEma.
        if (imageViewGoToFullScreen == null || tvBoll == null || tvEma == null || tvKdj == null || tvMa == null || tvMacd == null || tvRsi == null || tvVol == null) {
            // 第一个缺失的控件 id
            val missingId = when {
                imageViewGoToFullScreen == null -> R.id.imageViewGoToFullScreen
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
            // After the null check the views are smart-cast to non-null, so they go straight into
            // the binding.
            binding = KlineHorizontalBinding(
                this,
                imageViewGoToFullScreen,
                tvBoll,
                tvEma,
                tvKdj,
                tvMa,
                tvMacd,
                tvRsi,
                tvVol
            )
        }

        orientation = HORIZONTAL

        // The fullscreen button is not in subViewsDic, so the base onClick never sees it.
        // OptionClickListener 0: a listener that is a SubViewDismissListener is dismissed (the
        // chart's switch to the landscape screen); any other listener, or none, does nothing.
        imageViewGoToFullScreen.setOnClickListener(OptionClickListener(this, 0))
    }

    /**
     * This is declared after init so binding is already set when the map is built. FULLSCREEN has
     * no entry, so the base onClick never takes its full-screen branch for this view.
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
     * GONE also frees the icon's space in the row, unlike INVISIBLE.
     */
    override fun setActionIconHidden(hidden: Boolean) {
        if (hidden) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
        }
    }
}
