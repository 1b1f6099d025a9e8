/*
 * Pairs each drawing option with an icon resource, a name string resource and the DrawingType it
 * stands for. getName and getDrawable resolve those resources through a caller-supplied Context.
 * isLineType and isWaveType sort options into two groups, and Rect and Fibonacci belong to
 * neither.
 */
package com.landaza.marketdetail.kline.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.finance.skylinef.plugin.plugins.DrawingType
import com.landaza.marketdetail.R

/**
 * Declaration order sets the ordinals: twelve entries, from Trend to Fibonacci.
 */
enum class DrawTypeOption(@DrawableRes val iconRes: Int, @StringRes val nameRes: Int, val type: DrawingType) {

    Trend(
        R.drawable.market_ic_drawline_type_trend,
        R.string.marketdetail_kline_drawline_line_type_trend,
        DrawingType.trend
    ),

    Extended(
        R.drawable.market_ic_drawline_type_extended,
        R.string.marketdetail_kline_drawline_line_type_extended,
        DrawingType.extended
    ),

    Ray(
        R.drawable.market_ic_drawline_type_ray,
        R.string.marketdetail_kline_drawline_line_type_ray,
        DrawingType.ray
    ),

    HorizontalLine(
        R.drawable.market_ic_drawline_type_horizontal_line,
        R.string.marketdetail_kline_drawline_line_type_horizontal_line,
        DrawingType.horizontal_line
    ),

    HorizontalExtended(
        R.drawable.market_ic_drawline_type_horzizontal_extended,
        R.string.marketdetail_kline_drawline_line_type_horizontal_extended,
        DrawingType.horizontal_extended
    ),

    VerticalExtended(
        R.drawable.market_ic_drawline_type_vertical_extended,
        R.string.marketdetail_kline_drawline_line_type_vertical_extended,
        DrawingType.vertical_extended
    ),

    ParallelLine(
        R.drawable.market_ic_kline_drawing_option_double_line,
        R.string.marketdetail_kline_drawline_line_type_parallel,
        DrawingType.parallel_line
    ),

    PriceLine(
        R.drawable.market_ic_drawline_type_price_line,
        R.string.marketdetail_kline_drawline_line_type_price_line,
        DrawingType.price_line
    ),

    TripleWaves(
        R.drawable.market_ic_drawline_type_triple_waves,
        R.string.marketdetail_kline_drawline_line_type_triple_waves,
        DrawingType.triple_waves
    ),

    PentaWaves(
        R.drawable.market_ic_drawline_type_penta_waves,
        R.string.marketdetail_kline_drawline_line_type_penta_waves,
        DrawingType.penta_waves
    ),

    Rect(
        R.drawable.market_ic_kline_drawing_option_close_line,
        R.string.marketdetail_kline_drawline_line_type_rectangle,
        DrawingType.rect
    ),

    Fibonacci(
        R.drawable.market_ic_kline_drawing_option_fibonacci,
        R.string.marketdetail_kline_drawline_line_type_fibonacci,
        DrawingType.fibonacci
    );

    /**
     * Resolves nameRes through the given context, so the text follows that context's locale rather
     * than being stored in the entry.
     */
    fun getName(context: Context): CharSequence? {
        return context.getString(nameRes)
    }

    /**
     * Loads iconRes through the context, so any theme attributes in the drawable resolve against
     * that context's theme.
     */
    fun getDrawable(context: Context): Drawable? {
        return context.getDrawable(iconRes)
    }

    /**
     * Builds a new list on each call and checks membership. These eight entries match the list the
     * dialog shows when its type is not TYPE_WAVE. For example, Ray gives true, while TripleWaves,
     * Rect and Fibonacci give false.
     */
    fun isLineType(): Boolean {
        return arrayListOf(
            Trend,
            Extended,
            Ray,
            HorizontalLine,
            HorizontalExtended,
            VerticalExtended,
            ParallelLine,
            PriceLine,
        ).contains(this)
    }

    /**
     * Only TripleWaves and PentaWaves give true, so no entry is both a line type and a wave type.
     */
    fun isWaveType(): Boolean {
        return arrayListOf(
            TripleWaves,
            PentaWaves
        ).contains(this)
    }

    companion object
}
