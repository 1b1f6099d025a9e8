package orders

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

/**
 * The adjust-leverage dialog's view model: loading and errors come from BaseViewModel, and the
 * symbol's remaining open interest per leverage (leverage -> remaining notional, as strings) is
 * posted here once the leverage-OI request answers, so the dialog can recount its max position.
 */
class LeverageViewModel : BaseViewModel() {
    val oiRemaining = MutableLiveData<Map<String, String>>()
}
