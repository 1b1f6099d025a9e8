/*
 * Shows a Compose screen of price alerts and routes each list action to the state flows of
 * PriceAlertsViewModel: edit mode, selected ids, collapsed group keys and the alert list, plus its
 * delete and update calls. Two flags held in the composition decide whether the create-alert
 * bottom sheet and the quota notice dialog are on screen. openCreateAlert loads the form in
 * CreateAlertViewModel and then raises the sheet flag, and the symbol picker writes the picked
 * market into that same form. Each resume re-reads whether notifications are enabled and
 * subscribes the mini ticker.
 */
package com.landaza.marketdetail.pricealert

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.market.api.bean.MarketEntry
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.pricealert.create.CreateAlertBottomSheet
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.ui.components.dialog.DialogKt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import locator.ServiceLocator
import app.currency.FutureMarketDataBlock
import futures.navigation.SessionProvider
import androidx.compose.animation.core.q0_2
import app.garmeto.ProviderLocator
import io.reactivex.disposables.Disposable
import com.landaza.growth.referral.ThunkDispatcher

@AndroidEntryPoint
class AllPriceAlertsActivity : Hilt_AllPriceAlertsActivity() {

    /**
     * Returned by getTag2.
     */
    private val tag = "AllPriceAlertsActivity"

    /**
     * Created lazily on first access and scoped to this activity, so the alert state outlives
     * recompositions.
     */
    private val viewModel: PriceAlertsViewModel by viewModels()

    /** The alert list's view model, for the screen's dialog callbacks (text/t_2 kind 11). */
    fun alertsViewModel(): PriceAlertsViewModel = viewModel
    /**
     * The create sheet and openCreateAlert share this one instance, so a hidden sheet keeps its
     * form until reset or selectMarket replaces it.
     */
    val createAlertViewModel: CreateAlertViewModel by viewModels()
    private val marketViewModel: MarketViewModel2 by viewModels()
    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * activity is started. The result callback is empty, so the screen only learns the outcome
     * from the check in onResume.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * The content is set with setContent in initViews, so no layout resource is used.
     */
    override fun getLayoutId(): Int = 0
    override fun hasToolbar2(): Boolean = false
    override fun getTag2(): String = tag
    override fun getScreenName(): String = "price_alerts_screen"

    /**
     * Builds the whole screen in Compose.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            // collectAsState makes the content recompose whenever uiState emits.
            val uiState by viewModel.uiState.collectAsState()
            // remember keeps these flags across recompositions, but they are lost if the activity
            // is recreated.
            val showCreateAlertSheet = remember { mutableStateOf(false) }
            val showQuotaNoticeDialog = remember { mutableStateOf(false) }

            // If ProviderLocator finds no provider, tapping the symbol does nothing.
            val launchSymbolPicker = {
                val provider = ProviderLocator.findProvider(this@AllPriceAlertsActivity)
                provider?.let {
                    // The picked spot or futures pair becomes the create form's market.
                    val dialog = it.createDialog(MarketEntry.AlertPicker) { item ->
                        createAlertViewModel.applyLiveMarket(item)
                    }
                    dialog.show(supportFragmentManager, "alert_symbol_picker")
                }
            }

            // The callbacks are positional, so their order must match the parameter list of
            // PriceAlertContent; swapping two lambdas of the same type would still compile.
            PriceAlertKt.PriceAlertContent(
                uiState,
                { finish() },
                // The info icon shows the quota notice.
                { showQuotaNoticeDialog.value = true },
                { enabled: Boolean ->
                    viewModel.editMode.value = enabled
                    // Leaving edit mode clears the selection, so the next edit session starts with
                    // nothing checked.
                    if (!enabled) viewModel.selectedIds.value = emptySet()
                },
                { alertId: String, enabled: Boolean ->
                    val longId = alertId.toLongOrNull()
                    if (longId != null) {
                        // Tracking before update
                        viewModel.alerts.value.find { it.id == longId }?.let { alert ->
                            AppEventTracker.logEvent(
                                "price_alert",
                                "price_alert_toggled",
                                PriceAlertTracker.togglePayload(alert, enabled),
                            )
                        }
                        // The local list is flipped first so the switch moves at once, before the
                        // status update runs.
                        viewModel.alerts.update { alerts ->
                            alerts.map {
                                if (it.id == longId) it.copy(enabled = enabled) else it
                            }
                        }
                        // The update action's Disposable is handed to the view model through
                        // addLazyDisposable.
                        viewModel.addLazyDisposable { UpdateAlertStatusAction(longId, enabled, viewModel).invoke() as Disposable? }
                    }
                },
                { alertId: String ->
                    viewModel.selectedIds.update { selected ->
                        if (alertId in selected) selected - alertId else selected + alertId
                    }
                },
                { alertId: String ->
                    // Swipe-to-delete removes a single item, not a group
                    viewModel.deleteAlerts("swipe", setOf(alertId))
                    // The "swipe" label sets this delete apart from the batch delete on the edit
                    // page; removeAlerts then gets the same one-element set.
                    viewModel.removeAlerts(setOf(alertId))
                },
                { ids: List<String>, selectAll: Boolean ->
                    viewModel.selectedIds.update { selected ->
                        if (selectAll) selected + ids else selected - ids.toSet()
                    }
                },
                { groupKey: String ->
                    viewModel.collapsedKeys.update { keys ->
                        if (groupKey in keys) keys - groupKey else keys + groupKey
                    }
                },
                // The push banner's turn-on asks for the notification permission.
                ThunkDispatcher(this@AllPriceAlertsActivity, 15),
                // A tapped alert opens the create sheet on it, to edit it.
                q0_2(17, this@AllPriceAlertsActivity, showCreateAlertSheet),
                { selectAll: Boolean ->
                    viewModel.selectedIds.value = if (selectAll)
                        // Select-all takes every item id from the current uiState; deselecting
                        // clears the set.
                        viewModel.uiState.value.collectItemIds()
                    else emptySet()
                },
                { showCreateAlertSheet.value = true },
                {
                    // The selection is captured before it is cleared; if the order were reversed,
                    // the delete would receive an empty set.
                    val idsToDelete = viewModel.selectedIds.value
                    viewModel.editMode.value = false
                    viewModel.selectedIds.value = emptySet()
                    // With nothing selected, confirming only leaves edit mode and calls no delete.
                    if (idsToDelete.isNotEmpty()) {
                        viewModel.deleteAlerts("edit_page", idsToDelete)
                        viewModel.removeAlerts(idsToDelete)
                    }
                },
                currentComposer as k_2,
                0,
            )

            // Create alert bottom sheet
            if (showCreateAlertSheet.value) {
                // Dismiss and done both only hide the sheet; the form state stays in
                // createAlertViewModel.
                CreateAlertBottomSheet(
                    state = createAlertViewModel,
                    onSymbolClick = { launchSymbolPicker() },
                    onDismiss = { showCreateAlertSheet.value = false },
                    onDone = { showCreateAlertSheet.value = false },
                )
            }

            // Price alert quota notice dialog
            if (showQuotaNoticeDialog.value) {
                // The lambda lowers the flag, so the dialog leaves the composition when it is
                // closed.
                DialogKt.Dialog(
                    stringResource(R.string.notice),
                    stringResource(R.string.price_alert_quota_notice),
                    stringResource(R.string.earn_tip_ok),
                    { showQuotaNoticeDialog.value = false },
                    true,
                    currentComposer as k_2,
                    0,
                    0,
                )
            }
        }
    }

    /**
     * Opens the create-alert sheet ([sheetState] is its shown flag): on the given market when both a
     * symbol and a market kind are given, else on an empty form.
     */
    fun openCreateAlert(symbol: String?, marketKind: AlertMarketKind?, sheetState: MutableState<*>) {
        // Both symbol and kind must be non-null to preselect a market; if either is null, the form
        // is reset to empty.
        if (symbol != null && marketKind != null) createAlertViewModel.selectMarket(symbol, marketKind) else createAlertViewModel.reset()
        // The cast is unchecked, so sheetState must hold a Boolean, as the sheet flag in initViews
        // does.
        @Suppress("UNCHECKED_CAST")
        (sheetState as MutableState<Boolean>).value = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The background work is scheduled only while SessionProvider reports a current session.
        if (SessionProvider.current() != null) {
            runOnWorkThread(androidx.core.view.a0_2(this, 8))
        }
    }

    /**
     * Runs on every return to the screen, so a change made in the system settings shows up here.
     */
    override fun onResume() {
        super.onResume()
        // Re-check whether notifications are enabled
        val enabled = NotificationManagerCompat.from(this)
            .areNotificationsEnabled()
        // The push banner reads this flag to decide whether to ask for permission.
        viewModel.notificationsEnabled.value = enabled
        ServiceLocator.get(FutureMarketDataBlock::class.java)
        // Subscribed again on each resume, so ticker data follows the screen back into the
        // foreground.
        marketViewModel.subscribeMiniTicker(this, null)
    }
}
