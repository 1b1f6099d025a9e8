package app.lorvero

class WeldaNiaCompletedPage {

    @sc.a_2
    @sc.c("total")
    private var total: Int? = null

    /**
     * Starts as an empty list rather than null, unlike WeldaNiaRecordPage.
     */
    @sc.a_2
    @sc.c("items")
    var items: List<WeldaNiaCompletedItem> = mutableListOf()
}
