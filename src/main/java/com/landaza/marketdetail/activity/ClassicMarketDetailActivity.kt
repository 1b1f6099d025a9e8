package com.landaza.marketdetail.activity

import a.TheRouterServiceProvideInjecter
import android.os.Bundle
import com.therouter.TheRouter
import com.therouter.inject.DebugOnlyKt
import java.lang.reflect.Method

class ClassicMarketDetailActivity : MarketDetailActivity() {

    override fun getDefaultSymbol(): String? {
        return detailTitle
    }

    /**
     * Null when the intent has no data URI or no "market" parameter; computed once on first use.
     */
    private val detailTitle by lazy {
        intent?.data?.getQueryParameter("market")
    }

    override fun getScreenName(): String {
        return "app_screen_spot_market_detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touches TheRouter's state before the injectors are run.
        TheRouter.a_7
        // Without the ASM plugin, the registered injectors are looked up and invoked by reflection.
        if (!TheRouterServiceProvideInjecter.asm) {
            for (entry in DebugOnlyKt.b().entries) {
                // isInstance also matches supertypes, so injectors keyed on any ancestor class run
                // here too.
                if ((entry.key as Class<*>).isInstance(this)) {
                    (entry.value as Method).invoke(null, this)
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

}
