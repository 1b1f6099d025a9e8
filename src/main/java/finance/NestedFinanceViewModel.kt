package finance

/** A view model nested in [parent]; GridStateHandler kind 1 reads the parent. */
open class NestedFinanceViewModel(@JvmField val parent: FinanceViewModel?) : FinanceViewModel
