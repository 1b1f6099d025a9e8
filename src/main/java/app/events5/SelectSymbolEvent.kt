package app.events5

/** The search page's symbol choice under the name these callers use: the same class as [OnSelectSymbolInSearchPage]. */
typealias SelectSymbolEvent = OnSelectSymbolInSearchPage
