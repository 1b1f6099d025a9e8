/*
 * Exposes one mutable String LiveData that observers of this view model share.
 */
package app.callback

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

class PriceLiveDataViewModel: BaseViewModel() {
    val liveData = MutableLiveData<String>()
}
