package finance

/** The view model type whose parent chain GridStateHandler kind 1 walks. */
interface FinanceViewModel
