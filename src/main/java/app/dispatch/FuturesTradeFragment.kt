package app.dispatch

/**
 * A page (activity or fragment) as the trade panels see it: its name for tracking, whether it is
 * the trade parent page, and the symbol it shows.
 */
interface FuturesTradeFragment {
    /** The page name; activities give their screen name, falling back to the class name. */
    fun getScreenName2(): String = javaClass.simpleName

    /** The name reported for the page; fragments give their tag or class name. */
    fun getDisplayName(): String = getScreenName2()

    /** Whether this page is the trade page that hosts the trade panels. */
    fun isTradeParent(): Boolean = false

    /** The page URL the panels' tracking events carry. */
    fun getPageUrl(): String = getDisplayName()

    fun getCurrentUrl(): String = getPageUrl()

    /** The symbol title the page shows; empty when it shows none. */
    val displayTitle: String
        get() = ""

    /** The symbol the page trades, or null. */
    fun currentSymbol(): String? = null
}
