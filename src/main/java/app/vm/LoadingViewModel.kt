package app.vm

import androidx.lifecycle.g0_2
import com.landaza.util.model.BaseViewModel

/**
 * Carries a single Boolean loading state on top of BaseViewModel.
 */
class LoadingViewModel : BaseViewModel() {

    val loading: g0_2<Boolean> = g0_2<Boolean>()

}
