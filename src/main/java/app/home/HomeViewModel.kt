/*
 * Holds a lazy value built from l_2(27) and a MutableLiveData carrying OrderedMapHolder state.
 */
package app.home

import androidx.compose.foundation.text.l_2
import androidx.lifecycle.MutableLiveData
import app.registry.OrderedMapHolder
import com.landaza.util.model.BaseViewModel

class HomeViewModel : BaseViewModel() {

    val lazyHolder = lazy(l_2(27))

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val stateLiveData = MutableLiveData<OrderedMapHolder>()
}
