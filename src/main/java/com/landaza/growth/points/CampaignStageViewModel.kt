/*
 * Loads and publishes campaign data for whichever stage the user selects. selectStage stores the
 * choice and drops the previous stage's subscription. When a connection address is available, it
 * builds a history request and an epoch-config request, choosing the endpoints by stage number.
 * The config is posted to uiEvent, then handed with the history source to OrderTrackerFunction and
 * ViewModelObserver, and the resulting person rh is set on uiState on the main thread.
 * stageDisposable holds only the latest subscription, which is also registered through
 * addDisposable.
 */
package com.landaza.growth.points

import androidx.lifecycle.MutableLiveData
import api.PhaseConfigTypeToken
import api.PhaseHistoryTypeToken
import api.StageConfigTypeToken
import api.StageHistoryTypeToken
import schedulers.IoScheduler
import app.phase3.Phase3EpochConfig
import app.phase3.Phase3PersonRh
import app.phase3.Phase3RhHistory
import com.landaza.network.NetworkClient
import com.landaza.util.model.BaseViewModel
import dispatch.ConnectionService
import app.domain.UrlBuilder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import locator.ServiceLocator
import mainthread.MainScheduler
import response.ResponseWrapper
import timber.log.Timber

class CampaignStageViewModel : BaseViewModel() {
    val uiEvent: MutableLiveData<Phase3EpochConfig> = MutableLiveData<Phase3EpochConfig>()
    @JvmField val uiState: MutableLiveData<Phase3PersonRh> = MutableLiveData<Phase3PersonRh>()
    @JvmField val uiStateView: MutableLiveData<Phase3PersonRh> = uiState
    @JvmField val items: MutableLiveData<List<Phase3RhHistory>> = MutableLiveData<List<Phase3RhHistory>>()

    val phase: MutableLiveData<EpochItem> = MutableLiveData<EpochItem>()
    @JvmField val phaseView: MutableLiveData<EpochItem> = phase

    val phases: MutableLiveData<List<EpochItem>> = MutableLiveData<List<EpochItem>>()
    @JvmField val phasesView: MutableLiveData<List<EpochItem>> = phases
    @JvmField val epochTime: MutableLiveData<Long> = MutableLiveData<Long>()
    @JvmField val epochTimeView: MutableLiveData<Long> = epochTime

    val stageConfig: MutableLiveData<StageConfig> = MutableLiveData<StageConfig>()
    @JvmField val stageConfigView: MutableLiveData<StageConfig> = stageConfig

    @JvmField val stageConfigs: MutableStateFlow<List<StageConfig>> =
        MutableStateFlow(value = listOf<StageConfig>())

    /**
     * Kept so the next selectStage call can dispose this request before starting another.
     */
    private var stageDisposable: Disposable? = null

    // Shared client instance; read again under the lock while it is still unset.
    private fun networkClient() =
        NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }

    fun selectStage(stageConfig1: StageConfig) {

        // The new value is set before the equality check, so reselecting an equal stage still
        // notifies stageConfig observers but starts no reload. Because setValue is used, call this
        // on the main thread.
        val oldStageConfig = stageConfig.value
        stageConfig.value = stageConfig1

        // Data class equality compares all six StageConfig fields, so the same stageId with a
        // different stageEnd counts as a new selection.
        if (oldStageConfig == stageConfig1) {
            return
        }
        // Prevents a slower response for the earlier stage from overwriting uiState after the
        // switch.
        stageDisposable?.dispose()

        // For example, stageId 3 uses ".../phase3/history" with an empty body and
        // ".../phase3/epoch/config", while stageId 5 posts {"stage": 5} to ".../stage/history" and
        // fetches ".../stage/epoch/config/5".
        val stageId = stageConfig1.stageId
        // If there is no service, connection or address, nothing is requested and stageDisposable
        // keeps the already disposed subscription.
        val address = ServiceLocator.getService(ConnectionService::class.java)?.getCurrentConnect()?.address
        address?.let { address1 ->
            // Stages from 5 on use the stage endpoints, earlier ones the per-phase endpoints.
            val disposable = (if (stageId >= 5) NetworkClient.postJsonLoggedInBodyDefault(networkClient(),
                UrlBuilder.buildUrl("/bapi/futures/v1/private/campaign/ae/rh/stage/history"),
                emptyMap<String, String>().toMutableMap(),
                mapOf("stage" to stageId),
                StageHistoryTypeToken().type, 0
            ) as Observable<ResponseWrapper<List<Phase3RhHistory>>>?
            else NetworkClient.postJsonLoggedInBodyDefault(networkClient(),
                UrlBuilder.buildUrl("/bapi/futures/v1/private/campaign/ae/rh/phase$stageId/history"),
                emptyMap<String, String>().toMutableMap(),
                emptyMap<String, Any>(),
                PhaseHistoryTypeToken().type, 0
            ) as Observable<ResponseWrapper<List<Phase3RhHistory>>>?).let {
                // A null history observable is replaced by one wrapper with an empty list and code
                // -1, so the later steps still receive a history source.
                if (it == null) {
                    Observable.just(
                        ResponseWrapper(
                            emptyList<Phase3RhHistory>(),
                            -1
                        )
                    )
                } else {
                    it
                }
            }.let { rhPhaseHistorySrc ->
                (if (stageId >= 5) networkClient().getRequest<ResponseWrapper<Phase3EpochConfig>>(
                    UrlBuilder.buildUrl("/bapi/futures/v1/public/campaign/ae/rh/stage/epoch/config/$stageId"),
                    emptyMap<String, String>(),
                    emptyMap<String, String>(),
                    StageConfigTypeToken().type
                )?.map { response -> response.result }
                else networkClient().getRequest<ResponseWrapper<Phase3EpochConfig>>(
                    UrlBuilder.buildUrl("/bapi/futures/v1/public/campaign/ae/rh/phase$stageId/epoch/config"),
                    emptyMap<String, String>().toMutableMap(),
                    emptyMap<String, String>(),
                    PhaseConfigTypeToken().type
                )?.map { response -> response.result })?.let {
                    // postValue is used because this runs on the IO scheduler; every config
                    // emission is posted before the dependent requests start.
                    it.flatMap { rhPhase ->
                        uiEvent.postValue(rhPhase)
                        // OrderTrackerFunction kind 0 posts the epochs and zips the history with the
                        // user's rh; ViewModelObserver 2 posts the history, its rh total and the rh.
                        @Suppress("UNCHECKED_CAST")
                        (OrderTrackerFunction(
                            this@CampaignStageViewModel,
                            address1,
                            stageId,
                            rhPhaseHistorySrc
                        ).invoke(rhPhase) as Observable<Pair<ResponseWrapper<*>, ResponseWrapper<*>>>)
                            .flatMap { pair ->
                                val person = pair.second.result as Phase3PersonRh?
                                ViewModelObserver(this@CampaignStageViewModel, 2)
                                    .invoke(Pair(pair.first.result ?: emptyList<Phase3RhHistory>(), person))
                                // A null person completes without emitting, so uiState keeps its
                                // previous value.
                                if (person == null) Observable.empty() else Observable.just(person)
                            }
                    }
                }
            }?.subscribeOn(IoScheduler.io())
                ?.observeOn(MainScheduler.mainThread())
                ?.subscribe({ result ->
                    uiState.value = result
                }, { it ->
                    Timber.d("showLastRights 2 Compaign ${it.message}")

                })

            // Null when the config request itself returned null; then nothing is subscribed or
            // added.
            stageDisposable = disposable
            if (disposable != null) {
                addDisposable(disposable)
            }
        }
    }
}
