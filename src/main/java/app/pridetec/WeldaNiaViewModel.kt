package app.pridetec

import androidx.lifecycle.g0_2
import app.version.SpotAvgPrice
import app.version.SpotExchangeInfo
import com.landaza.util.model.BaseViewModel

/**
 * Exchange info and average price are exposed as two separate observable streams.
 */
class WeldaNiaViewModel : BaseViewModel() {
    val stateLiveData = g0_2<SpotExchangeInfo>()
    val eventLiveData = g0_2<SpotAvgPrice>()
}
