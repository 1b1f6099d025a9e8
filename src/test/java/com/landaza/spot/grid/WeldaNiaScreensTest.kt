package com.landaza.spot.grid

import android.app.Activity
import android.widget.TextView
import com.landaza.portal.MainApp
import com.landaza.spot.framework.widget.TwoHintsEditText
import com.landaza.spot.grid.agreement.activity.WeldaNiaAgreementActivity
import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity
import com.landaza.spot.grid.historydetail.activity.WeldaNiaHistoryDetailActivity
import com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity
import com.landaza.spot.grid.trade.component.TakeProfitWatcher
import com.landaza.spot.grid.trade.component.WeldaNiaPlaceOrderComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule

/**
 * The spot grid's screens and form: the grid, its agreement, a running grid's and an ended grid's details (their header
 * binds the yield labels; the completed tab's empty view holds its icon) and the contract choice (its letter scroller),
 * opened as the app opens them (a plain intent), come up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WeldaNiaScreensTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun <A : Activity> open(cls: Class<A>) {
        assertNotNull((node.open(cls) as com.landaza.base.activity.BaseActivity).toolbar)
    }

    @Test
    fun theGridScreenComesUp() = open(WeldaNiaActivity::class.java)

    @Test
    fun theGridAgreementComesUp() = open(WeldaNiaAgreementActivity::class.java)

    @Test
    fun aRunningGridsDetailComesUp() { node.open(WeldaNiaOrderDetailActivity::class.java) }

    @Test
    fun aRunningGridsWorkingTabShowsTheNewOrderCount() {
        val detail = node.open(WeldaNiaOrderDetailActivity::class.java)
        detail.gridViewModel.titleLiveData.value = "3"
        val working = detail.getString(com.landaza.spot.R.string.spot_grid_running_order_detail_working) + "(3)"
        node.settle { (detail.tabLayout?.getTabAt(0) as? TextView)?.text?.toString() == working }
        assertEquals(working, (detail.tabLayout!!.getTabAt(0) as TextView).text.toString())
    }

    @Test
    fun anEndedGridsDetailComesUp() { node.open(WeldaNiaHistoryDetailActivity::class.java) }

    @Test
    fun theContractChoiceComesUp() { node.open(WeldaNiaChooseContractsActivity::class.java) }

    @Test
    fun theGuidesNextStopsAtItsLastPage() {
        val guide = node.open(WeldaNiaGuideActivity::class.java)
        repeat(3) { guide.binding.btnNext.performClick() }
        assertEquals("3", guide.binding.tvIndex.text.toString())
    }

    @Test
    fun aTakeProfitEntryStaysAndClearsOnlyTheFieldsError() {
        val field = TwoHintsEditText(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        val form = WeldaNiaPlaceOrderComponent()
        // as the grid form wires its take-profit input: the field shows its own error
        field.editText!!.addTextChangedListener(TakeProfitWatcher(form, field, field))
        field.editText!!.setText("70000")
        assertEquals("70000", field.editText!!.text.toString())
        assertEquals(WeldaNiaPlaceOrderInterceptedType.Passed, form.interceptedType)
    }
}
