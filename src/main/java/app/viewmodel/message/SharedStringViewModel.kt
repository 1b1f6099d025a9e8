/*
 * Shares one nullable string through LiveData with whoever observes this view model.
 */
package app.viewmodel.message

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

class SharedStringViewModel : BaseViewModel() {
    val stringLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
}
