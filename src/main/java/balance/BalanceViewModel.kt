package balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The balance view model whose amount text trade/sdk/component/CallbackDispatcher.kt (kind 22) sets. */
class BalanceViewModel : ViewModel() {
    val amountText = MutableLiveData<String?>()
}
