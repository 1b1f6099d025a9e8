package app.prefs

import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.single.SingleFromCallable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The k-line settings' "order history" switch: written and read back through the tasks the dialog and the chart screens run. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryDisplaySettingTest {
    private fun stored() = SingleFromCallable(PreferenceReadTask(0)).blockingGet()

    @Test
    fun theSwitchIsOffUntilSetAndKeepsItsLastValue() {
        assertEquals(false, stored())
        CompletableFromAction(PreferenceWriteTask(true)).blockingAwait()
        assertEquals(true, stored())
        CompletableFromAction(PreferenceWriteTask(false)).blockingAwait()
        assertEquals(false, stored())
    }
}
