package refresh

/** The view model that com/landaza/finance/vm/FinanceRunnable (mode 1) asks to refresh. */
interface RefreshViewModel {
    fun refresh()
}
