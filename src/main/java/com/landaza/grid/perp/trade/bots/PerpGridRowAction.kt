/*
 * Defines five row actions, each mapped to the string resource of its label.
 */
package com.landaza.grid.perp.trade.bots

import com.landaza.common.R

enum class PerpGridRowAction {
    EXPLORER,
    MARGIN,
    DETAILS,
    END,
    COPY;

    /**
     * Exhaustive when, so a new constant must get a label.
     */
    val labelRes: Int
        get() = when (this) {
            EXPLORER -> R.string.grid_account_action_explorer
            MARGIN -> R.string.grid_account_action_margin
            DETAILS -> R.string.grid_account_action_details
            END -> R.string.grid_account_action_end
            COPY -> R.string.grid_account_action_copy
        }
}
