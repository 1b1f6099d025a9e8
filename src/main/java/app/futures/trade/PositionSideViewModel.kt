/*
 * Base for view models that publish a futures position-side reply and can refresh it or switch
 * position mode.
 */
package app.futures.trade

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.FuturePositionSideResp
import com.landaza.util.model.BaseViewModel

abstract class PositionSideViewModel : BaseViewModel() {
    val positionSide = MutableLiveData<FuturePositionSideResp>()

    abstract fun refreshPositionSide()

    abstract fun setPositionMode(dualSidePosition: Boolean)
}
