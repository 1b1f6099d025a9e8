package funds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether a funds screen shows its amounts (the eye toggle), kept per fragment's view-model store.
 */
class FundsVisibilityViewModel : ViewModel() {
    val fundsVisible = MutableLiveData<Boolean>()
}
