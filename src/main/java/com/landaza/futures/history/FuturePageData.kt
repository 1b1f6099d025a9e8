package com.landaza.futures.history

/** The futures history pages' shared state: per market (`um()`), the contract type being shown. */
class FuturePageData {
    private val um = MarketPageData()

    fun um(): MarketPageData = um

    /** One market's page state; an empty contract type is the perpetual one. */
    class MarketPageData {
        @Volatile
        var currentContractType: String = ""
    }
}

/** The one page state the history screens read. */
val pageData: FuturePageData = FuturePageData()
