package model

/** GridUpdateParams under the name these callers import: the same type as [app.grid.data.GridUpdateParams]. */
typealias GridUpdateParams = app.grid.data.GridUpdateParams
