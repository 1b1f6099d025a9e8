/*
 * Implements one Function1 with two behaviours, selected by kind and fixed at construction. When
 * built with a CampaignStageViewModel and an upstream Observable, it takes a Phase3EpochConfig,
 * posts the epoch list and the selected epoch into the view model, and returns the upstream zipped
 * with a person request for that epoch. When built with a SpotOrderRequest and a
 * SpotPlaceOrderComponent, it fills EventParams with order tracking fields and returns Unit.
 */
package com.landaza.growth.points

import stage.rh.ApiHost
import com.landaza.base.track.EventParams
import com.landaza.finance.bean.SpotOrderRequest
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.trade.sdk.data.TimeInForce
import io.reactivex.functions.BiFunction
import io.reactivex.Observable
import app.phase3.Phase3EpochConfig
import app.phase3.Phase3PersonRh
import response.ResponseWrapper

class OrderTrackerFunction : Function1<Any?, Any?> {
    /**
     * Set to 1 by the order-tracking constructor and 0 by the campaign one. invoke treats any
     * value other than 0 as order tracking.
     */
    val kind: Int
    val owner: Any
    /**
     * For order tracking, 1 means buy and anything else means sell. For the campaign path it is
     * the second argument of getPhase3PersonRh.
     */
    val direction: Int
    /**
     * For order tracking it is compared to TimeInForce.HIDDEN.value. For the campaign path it is
     * the third argument of getPhase3PersonRh.
     */
    val timeInForce: String
    val source: Any

    constructor(setTpSlPrice: SpotOrderRequest, count: Int, timeoutMs: String, spotPlaceOrderComponent: SpotPlaceOrderComponent) {
        kind = 1
        owner = setTpSlPrice
        direction = count
        this.timeInForce = timeoutMs
        source = spotPlaceOrderComponent
    }

    constructor(
        viewModel: CampaignStageViewModel,
        timeInForce: String,
        direction: Int,
        source: Observable<*>
    ) {
        kind = 0
        this.owner = viewModel
        this.timeInForce = timeInForce
        this.direction = direction
        this.source = source
    }

    /**
     * eventParams is cast to Phase3EpochConfig or EventParams according to kind, so a value of the
     * other type throws ClassCastException.
     */
    override fun invoke(eventParams: Any?): Any? {
        when (this.kind) {
            0 -> {
                val viewModel: CampaignStageViewModel = owner as CampaignStageViewModel
                val upstream = source as Observable<*>
                val config = eventParams as Phase3EpochConfig
                val uiEvent = viewModel.uiEvent
                val phase = viewModel.phase

                uiEvent.postValue(config)

                // A zero currentEpoch falls back to lastEpoch. For example, currentEpoch 0 with
                // lastEpoch 5 gives 5, while currentEpoch 3 gives 3 whatever lastEpoch is.
                val epoch: Int = config.currentEpoch.takeIf { it != 0 } ?: config.lastEpoch
                val phases = config.epochs.map {
                    // Keys that do not parse become 0. So when the chosen epoch is also 0, as when
                    // both epochs are 0, an entry with key "x" is marked selected.
                    val id = it.key.toIntOrNull() ?: 0
                    EpochItem(id, it.value.startTime, it.value.endTime, id == epoch)
                }
                viewModel.phases.postValue(phases)
                // find returns the first selected item, so if two keys parse to the same id, only
                // the earlier one in map order is posted as phase.
                val item = phases.find { it.isSelected }

                if (null != item) {
                    phase.postValue(item)

                    // The epoch is chosen with the same fallback as above. A null response is
                    // replaced by a single ResponseWrapper holding Phase3PersonRh(epochId = 0) and -1, so
                    // zip always gets a second source.
                    val userRequest =
                        ApiHost.getApiOnly().getPhase3PersonRh(
                            config.currentEpoch.takeIf { it != 0 } ?: config.lastEpoch,
                            this.direction,
                            this.timeInForce)
                            ?: Observable.just(ResponseWrapper(Phase3PersonRh(epochId = 0), -1))

                    // zip pairs the n-th item of upstream with the n-th item of userRequest, so
                    // the result emits no more pairs than the shorter source provides.
                    return Observable.zip(
                        upstream, userRequest,
                        BiFunction { first, second -> Pair(first, second) }
                    )
                } else {
                    // With no selected item, the view model is reset to a zero epoch, an empty
                    // item list and a blank Phase3PersonRh before the exception is thrown.
                    // Observers see the cleared state even though the stream errors.
                    phase.postValue(EpochItem(0, 0L, 0L, false))
                    viewModel.items.postValue(emptyList())
                    viewModel.uiState.postValue(Phase3PersonRh(epochId = 0))
                    viewModel.epochTime.postValue(0L)
                    throw NullPointerException("No valid epoch found")
                }
            }

            else -> {
                val request =
                    owner as SpotOrderRequest
                val spotPlaceOrderComponent =
                    source as SpotPlaceOrderComponent
                val ep = eventParams as EventParams
                ep.putString("symbol", request.symbol)
                ep.putString("size", request.amount)
                // direction 1 gives "buy"; 2, 0 or -1 all give "sell".
                ep.putString(
                    "direction",
                    if (this.direction == 1) "buy" else "sell"
                )
                ep.putBoolean("hidden_order", this.timeInForce == TimeInForce.HIDDEN.value)
                // placeOrderType is lowercased, so "LIMIT" is sent as "limit".
                ep.putString(
                    "order_type", request.placeOrderType.lowercase()
                )
                // The spot form holds the BBO switch as hasPriceHint (SpotPlaceOrderComponent's BBO
                // callback sets it with the type).
                val orderState =
                    spotPlaceOrderComponent.getSpotViewModel().stateData
                // BBO is sent as an empty string unless hasPriceHint is set and both bboType and
                // its trackName are non-null.
                var bbo = ""
                if (orderState.hasPriceHint) {
                    val bboType = spotPlaceOrderComponent.getSpotViewModel().stateData
                        .bboType
                    if (null != bboType) {
                        bboType.trackName
                            ?.let {
                                bbo = it
                            }
                    }
                }
                ep.putString("BBO", bbo)
                return Unit
            }
        }
    }
}
