package refresh

/** RefreshListener under the name these callers import: the same type as [com.landaza.marketdetail.utils.RefreshListener]. */
typealias RefreshListener = com.landaza.marketdetail.utils.RefreshListener
