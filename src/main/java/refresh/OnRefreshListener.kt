package refresh

/** OnRefreshListener under the name these callers import: the same type as [app.common.callback.OnRefreshListener]. */
typealias OnRefreshListener = app.common.callback.OnRefreshListener
