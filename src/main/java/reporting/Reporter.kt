package reporting

/** The cancelled-order report under the name these callers import: the same class as [ordercancel.OrderCancelReporter]. */
typealias Reporter = ordercancel.OrderCancelReporter
