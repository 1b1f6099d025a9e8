/*
 * Lists the time ranges a line chart can show, each pairing a type string with a title string
 * resource. Entries become localized text through a Context, and the companion maps between
 * entries, type strings and title-type pairs.
 */
package com.landaza.data.beans

import android.content.Context
import com.landaza.common.R

enum class DexLineChartDateEnum(
    val type: String,
    val titleResId: Int
) {
    H24("H_24", R.string.dex_asset_line_24H),
    DAY7("D_7", R.string.dex_asset_line_7D),
    DAY14("D_14", R.string.dex_asset_line_14D),
    DAY30("D_30", R.string.dex_asset_line_30D),
    ALL("ALLTIME", R.string.dex_asset_line_all);

    fun getTitle(context: Context): String {
        return context.getString(titleResId)
    }

    /**
     * The when covers all five entries with no else branch, so adding an entry without its own
     * branch fails to compile.
     */
    fun getPnlText(context: Context): String {
        return when (this) {
            H24 -> context.getString(R.string.dex_asset_line_24H_pnl)
            DAY7 -> context.getString(R.string.dex_asset_line_7D_pnl)
            DAY14 -> context.getString(R.string.dex_asset_line_14D_pnl)
            DAY30 -> context.getString(R.string.dex_asset_line_30D_pnl)
            ALL -> context.getString(R.string.dex_asset_line_all_pnl)
        }
    }

    companion object {
        /**
         * Pairs keep declaration order, H24 first and ALL last, with the localized title first and
         * the type second.
         */
        fun getTitleTypeList(context: Context): List<Pair<String, String>> {
            return entries.map { it.getTitle(context) to it.type }
        }

        /**
         * Matching is exact and case-sensitive: "D_7" gives DAY7, while "d_7" or "7D" gives null.
         */
        fun fromType(type: String): DexLineChartDateEnum? {
            return entries.find { it.type == type }
        }

        fun all(): List<DexLineChartDateEnum> {
            return entries
        }
    }
}
