package app.ui.click

/** ClickBinder under the name these callers import: the same object as [clickbinding.ClickBinder]. */
typealias ClickBinder = clickbinding.ClickBinder
