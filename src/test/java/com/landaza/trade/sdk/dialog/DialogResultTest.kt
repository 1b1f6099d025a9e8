package com.landaza.trade.sdk.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An order-confirm dialog hands its choice back to the activity that placed the order (UserEducationDialog -> the confirm interceptor). */
@RunWith(RobolectricTestRunner::class)
class DialogResultTest {
    @Test
    fun eachChoiceRunsItsCallbackOnceAndAnEarlierChoiceDoesNotReplay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = DialogResultViewModel.DialogResultViewModelHelper
        // a confirm left over from an earlier dialog
        helper.get(activity).confirmed.value = true
        var confirms = 0
        var cancels = 0
        helper.observeResults(activity, { confirms++ }, { cancels++ })
        // asked again for the next order: the callbacks don't stack
        helper.observeResults(activity, { confirms++ }, { cancels++ })
        assertEquals(0, confirms)

        helper.get(activity).confirmed.value = true
        assertEquals(1, confirms)
        assertEquals(0, cancels)
        helper.get(activity).cancelled.value = true
        assertEquals(1, cancels)
        assertEquals(1, confirms)
    }
}
