/*
 * Resets the drawing toolbar to an unselected look. It tints the single-line and wave icons with
 * the option colour and clears isSelected on the six option and arrow views. The static helper
 * uses no instance state, so it can be called without creating a binder.
 */
package com.landaza.marketdetail.kline.skyline

import android.content.Context
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.marketdetail.R
import app.binding.DrawToolsBinding

class SkylineDrawingBinder : MarketDetailTrackMixin {

    companion object {
        @JvmStatic
        fun applyDrawingOptionStyles(binding: DrawToolsBinding, context: Context) {
            binding.drawSingleLine.setImageDrawable(
                context.getDrawable(R.drawable.market_ic_kline_drawing_option_single_line)?.also {
                    it.setTint(context.getColor(R.color.market_color_drawline_option))
                },
            )
            binding.drawSingleLineArrow.isSelected = false
            binding.drawSingleLine.isSelected = false

            binding.drawWave.setImageDrawable(
                context.getDrawable(R.drawable.market_ic_drawline_type_triple_waves)?.also {
                    it.setTint(context.getColor(R.color.market_color_drawline_option))
                },
            )
            // The arrow views are cleared along with their icons, so neither keeps a selected
            // state after the reset.
            binding.drawWaveArrow.isSelected = false
            binding.drawWave.isSelected = false
            binding.drawFibonacci.isSelected = false
            binding.drawCloseLine.isSelected = false
        }
    }
}
