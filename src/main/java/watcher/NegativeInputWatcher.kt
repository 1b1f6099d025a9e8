package watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * The watcher of the TP/SL screen's stop-loss PnL/ROI field (FuturePositionTpslFragment), a field that takes signed
 * numbers: it keeps the text last entered there as [lastValue] (null until the first edit), which the screen logs
 * beside each PnL/ROI conversion.
 */
class NegativeInputWatcher : TextWatcher {
    var lastValue: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        lastValue = s?.toString()
    }
}
