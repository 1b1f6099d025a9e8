package textwatcher

/** The stop-loss prefix watcher under the name these callers import: the same type as [watcher.ValueHolder]. */
typealias ValueHolder = watcher.ValueHolder
