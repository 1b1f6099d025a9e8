/*
 * Futures notification preference screen. It builds its own content view and SwitchPairBinding,
 * and watches a StateViewModel: the loading flag shows or hides the progress display, and each UI
 * state goes to a CallbackAdapter. initData starts the settings fetches, then attaches listeners
 * to two switches and a text view. binding is nullable and only getCustomContentView sets it, so
 * if that has not run before initData, no listener is attached and nothing reports it.
 */
package com.landaza.futures.common.preference

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.lifecycle.ViewModelProvider
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.base.activity.BaseAppActivity
import com.landaza.futures.common.R
import app.ui.binding.SwitchPairBinding
import futures.navigation.SessionProvider
import finance.click.ClickDispatcher
import app.actions.StateViewModel
import app.futures.preference.OrderToggleListener
import com.landaza.futures.common.features.tpsl.TpslSwitchListener
import jx.CallbackAdapter

class FuturePreferenceNotificationActivity :
    BaseAppActivity() {

    private val screenName = "FuturePreferenceNotificationActivity"

    @JvmField
    var binding: SwitchPairBinding? = null

    private val layoutId = R.layout.futures_activity_preference_notification

    private val showToolbar: Boolean = true

    /**
     * Created on first access and then reused, so every read of viewModel.value in this activity
     * returns the same StateViewModel.
     */
    private val viewModel = lazy {
        ViewModelProvider(this)[StateViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.futures_pref_notification_title))
    }

    override fun onPrepare() {
        observeLiveData(viewModel.value.loading) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // CallbackAdapter's kind 7 shows the loaded settings on the switches and the threshold row.
        observeLiveData(viewModel.value.uiState) { CallbackAdapter(this, 7).invoke(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // preloading data here
        val model = viewModel.value
        val session = SessionProvider.getSession()
        // With no session the notification setting is never requested, while the TP/SL fetch below
        // always runs.
        if (session != null) {
            model.launch { model.fetchNotificationSetting(session) }
        }
        val model1 = viewModel.value
        model1.launch { model1.fetchTpSlSetting() }
        // Safe calls: nothing is attached unless getCustomContentView has already set binding.
        // The TP/SL switch sends its toggle; the funding-fee switch sends it with the current threshold.
        binding?.switch2?.setOnCheckedChangeListener(TpslSwitchListener(this, 4))
        binding?.switch1?.setOnCheckedChangeListener(OrderToggleListener(this, 1))
        binding?.textView1?.setOnClickListener(ClickDispatcher(this, 7))
    }

    /**
     * Each required view is looked up in turn, and the checks are nested so the first missing view
     * stops the chain. id still holds that view's ID, and the throw at the end reports it by
     * resource name. The tips and the two title text views are only checked for presence and are
     * not kept in the binding.
     */
    override fun getCustomContentView(): View {
        val view: View = layoutInflater.inflate(
            R.layout.futures_activity_preference_notification,
            null,
            false
        )
        var id: Int
        val context = view.context
        val resources = context.resources
        var resourceName: String
        id = R.id.edit_trigger_tv
        val editTriggerTv: TextView? = t1_2.u(id, view)
        if (editTriggerTv != null) {
            id = R.id.funding_fee_percent_tv
            val fundingFeePercentTv: TextView? = t1_2.u(id, view)
            if (fundingFeePercentTv != null) {
                id = R.id.funding_fee_switch
                val fundingFeeSwitch: AsterSwitch? = t1_2.u(id, view)
                if (fundingFeeSwitch != null) {
                    id = R.id.funding_fee_tips_tv
                    val fundingFeeTipsTv: TextView? = t1_2.u(id, view)
                    if (fundingFeeTipsTv != null) {
                        id = R.id.funding_fee_title_tv
                        val fundingFeeTitleTv: TextView? = t1_2.u(id, view)
                        if (fundingFeeTitleTv != null) {
                            id = R.id.tp_sl_switch
                            val tpSlSwitch: AsterSwitch? = t1_2.u(id, view)
                            if (tpSlSwitch != null) {
                                id = R.id.tp_sl_title_tv
                                val tpSlTitleTv: TextView? = t1_2.u(id, view)
                                if (tpSlTitleTv != null) {
                                    // The layout root must be a LinearLayout, otherwise this cast
                                    // throws a ClassCastException.
                                    val root = view as LinearLayout
                                    binding = SwitchPairBinding(
                                        root,
                                        editTriggerTv,
                                        fundingFeePercentTv,
                                        fundingFeeSwitch,
                                        tpSlSwitch
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if funding_fee_switch is absent,
        // id is R.id.funding_fee_switch here and the message names that resource.
        resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Finishes without calling super, so pressing back always just closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun hasToolbar2(): Boolean {
        return showToolbar
    }

    /**
     * Names the same layout that getCustomContentView inflates.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getTag2(): String {
        return screenName
    }

    fun getViewModel(): StateViewModel {
        return viewModel.value
    }

}
