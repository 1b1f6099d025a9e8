package com.landaza.marketdetail.pricealert.create

import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The create/edit alert sheet enables its confirm button, and the view model submits, only on canSubmit. */
class CreateAlertUiStateTest {
    private val ready = CreateAlertUiState(symbol = "BTCUSDT", type = AlertType.PRICE_REACHES, priceInput = "65000")

    @Test
    fun onlyThePositiveInputOfTheChosenTypeLetsANewAlertGo() {
        assertTrue(ready.canSubmit())
        // no market chosen yet, or a request in flight
        assertFalse(ready.copy(symbol = null).canSubmit())
        assertFalse(ready.copy(submitting = true).canSubmit())
        // price types read the price field only: zero, negative or text refused, the percent field ignored
        assertFalse(ready.copy(priceInput = "0", percentInput = "5").canSubmit())
        assertFalse(ready.copy(priceInput = "-1").canSubmit())
        assertFalse(ready.copy(priceInput = "").canSubmit())
        assertTrue(ready.copy(type = AlertType.PRICE_DROPS_TO, percentInput = "abc").canSubmit())
        // percent types read the percent field only
        val rise = ready.copy(type = AlertType.PRICE_RISE_REACHES, priceInput = "")
        assertFalse(rise.canSubmit())
        assertTrue(rise.copy(percentInput = "2.5").canSubmit())
        assertFalse(rise.copy(percentInput = "0", priceInput = "65000").canSubmit())
    }

    @Test
    fun anEditThatChangesNothingCannotBeSaved() {
        // as the alert list loads an alert into the form: baseline = the form's own values
        val loaded = CreateAlertUiState(
            editingId = 7L, symbol = "ETHUSDT", type = AlertType.PRICE_DROP_REACHES, percentInput = "5",
            period = AlertPeriod.H4, frequency = AlertFrequency.ONLY_ONCE,
            baseline = EditBaseline(AlertType.PRICE_DROP_REACHES, "", "5", AlertPeriod.H4, AlertFrequency.ONLY_ONCE),
        )
        assertFalse(loaded.canSubmit())
        assertTrue(loaded.copy(period = AlertPeriod.D1).canSubmit())
        assertTrue(loaded.copy(percentInput = "6").canSubmit())
        assertTrue(loaded.copy(frequency = AlertFrequency.REPEAT).canSubmit())
    }
}
