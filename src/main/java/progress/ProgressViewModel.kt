package progress

import androidx.lifecycle.ViewModel

/** The view model whose in-progress flag com/landaza/finance/vm/FinanceRunnable (mode 2) clears. */
open class ProgressViewModel : ViewModel() {
    @JvmField
    var inProgress: Boolean = false
}
