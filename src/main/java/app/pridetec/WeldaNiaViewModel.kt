package app.pridetec

import androidx.lifecycle.MutableLiveData
import app.version.SpotAvgPrice
import app.version.SpotExchangeInfo
import com.landaza.util.model.BaseViewModel

/**
 * Exchange info and average price are exposed as two separate observable streams.
 */
class WeldaNiaViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<SpotExchangeInfo>()
    val eventLiveData = MutableLiveData<SpotAvgPrice>()
}
