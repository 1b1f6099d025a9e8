package app.vm

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

/**
 * Carries a single Boolean loading state on top of BaseViewModel.
 */
class LoadingViewModel : BaseViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

}
