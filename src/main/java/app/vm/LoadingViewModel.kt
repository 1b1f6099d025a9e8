package app.vm

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

/**
 * A BaseViewModel (its Boolean loading state is BaseViewModel's own `loading`) that also carries
 * the success of its request: ResultSuccessCallback posts true on it.
 */
class LoadingViewModel : BaseViewModel() {

    @JvmField
    val successLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

}
