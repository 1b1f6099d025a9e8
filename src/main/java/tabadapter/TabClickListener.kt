package tabadapter

/** TabClickListener under the name these callers import: the same type as [app.trade.ui.TabClickListener]. */
typealias TabClickListener = app.trade.ui.TabClickListener
