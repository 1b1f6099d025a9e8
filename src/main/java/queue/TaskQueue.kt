package queue

/** TaskQueue under the name these callers import: the same type as [app.base.TaskQueue]. */
typealias TaskQueue = app.base.TaskQueue
