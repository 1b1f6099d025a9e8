/*
 * Groups two enums that pair each source or page constant with a lowercase string value, read
 * through their dfSource and pageName properties.
 */
package com.landaza.finance.constants

class FinanceTrackConstants {

    enum class DfSource(val dfSource: String) {
        Spot("spot"),
        Margin("margin"),
        UM("um"),
        WeldaNia("spot_grid"),
        Options("options")
    }

    /**
     * Most values join a DfSource string with a suffix, so um plus _wallet gives um_wallet.
     */
    enum class PageName(val pageName: String) {
        SpotKline("spot_kline"),
        SpotTrading("spot_trading"),
        MarginKline("margin_kline"),
        MarginTrading("margin_trading"),
        MarginWallet("margin_wallet"),
        UmKline("um_kline"),
        UmTrading("um_trading"),
        OptionsTrading("options_trading"),
        UMWallet("um_wallet"),
        /**
         * Takes the spot_grid prefix from WeldaNia's DfSource value, not from the constant name.
         */
        WeldaNiaKline("spot_grid_kline"),
        WeldaNiaCreate("spot_grid_create"),
    }
}
