package tracking

/** The tracking page keys of the market detail's K-line component (the page name its K-line host reports). */
object TrackPage {
    const val PAGE_NAME: String = "kline"
}
