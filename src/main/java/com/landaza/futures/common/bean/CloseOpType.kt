/*
 * Lists the kinds of position close. Each constant carries a wire string equal to its own name,
 * and displayID maps it to a string resource for display.
 */
package com.landaza.futures.common.bean

import com.landaza.futures.common.R

enum class CloseOpType(val value: String) {
    CLOSE("CLOSE") {
        override fun displayID(): Int {
            return R.string.shield_close_type
        }
    },
    STOP_LOSS("STOP_LOSS") {
        override fun displayID(): Int {
            // Unlike the other constants, this label comes from the common module's R instead of
            // this module's.
            return com.landaza.common.R.string.stop_loss
        }
    },
    TAKE_PROFIT("TAKE_PROFIT") {
        override fun displayID(): Int {
            return R.string.shield_take_profit_type
        }
    },

    SYS_TAKE_PROFIT("SYS_TAKE_PROFIT") {
        override fun displayID(): Int {
            return R.string.shield_system_take_profit_type
        }
    },
    SYMBOL_CLOSE("SYMBOL_CLOSE") {
        override fun displayID(): Int {
            return R.string.shield_symbol_close_type
        }
    },
    LIQUIDATION("LIQUIDATION") {
        override fun displayID(): Int {
            return R.string.shield_liquidation_type
        }
    };

    /**
     * Every constant must override this, since there is no default.
     */
    abstract fun displayID(): Int
}
