/*
 * Loads the multi-asset margin configuration in two steps. The latest config is fetched first, and
 * only when multi-asset mode is enabled is the join-margin state fetched and attached to the same
 * MarginConfigState before it is published. Both requests go through RxExt.applySchedulers. The
 * loading flag is raised after each subscription and cleared on each terminal path, so load() is
 * ignored while either step runs. A failed or missing join-margin request still publishes the
 * state, with joinMargin set to null.
 */
package app.block

import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.RxExt
import com.landaza.futures.common.bean.FutureLatestConfig
import com.landaza.futures.common.bean.FutureMultiAssetResp
import app.depth.DepthProvider
import serviceloader.ServiceLoader2
import app.log.ErrorLogger
import app.futures.bean.MarginConfigState
import app.observer2.ResultObserver

/**
 * Multi-asset mode data
 */
class MultiAssetMarginDataBlock : SimpleDataBlock<MarginConfigState>() {
    init {
        // Clear data on logout
        addTag("needClearWhenLogout")
    }

    /**
     * Shared by both steps: the first sets it, and handleMarginConfig or fetchJoinMargin clears
     * it.
     */
    private var loading = false

    private fun setLoading(value: Boolean) {
        loading = value
    }

    override fun load() {
        if (loading) {
            return
        }
        fetchLatestConfig { config ->
            onMarginConfigLoaded(config)
        }
    }

    private fun fetchLatestConfig(callBack: (MarginConfigState) -> Unit) {
        // When the held state is already enabled, the config request is skipped but the same
        // instance goes back through handleMarginConfig, so the join-margin request still runs.
        // For example, a held state with multi-asset enabled leads straight to fetchJoinMargin,
        // with no call to fetchLatestConfig.
        if (getValue()?.multiAssetEnabled() == true) {
            callBack.invoke(getValue()!!)
            return
        }
        ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java)
            .getDepth()
            .fetchLatestConfig()
            ?.let { RxExt.applySchedulers(it) }
            ?.let {
                it.subscribe(MarginConfigCallback(callBack))
                // Set only when a request was created and subscribed; when the depth service
                // returns null, nothing is published and loading stays as it was.
                setLoading(true)
            }
    }

    private fun onMarginConfigLoaded(state: MarginConfigState) {
        handleMarginConfig(state)
    }

    private fun handleMarginConfig(state: MarginConfigState) {
        // Only an explicit true leads to the second request; any other result publishes the state
        // as it is.
        if (state.multiAssetEnabled() == true) {
            fetchJoinMargin(state)
        } else {
            setLoading(false)
            updateValue(state)
        }
    }

    /**
     * Mutates the given state in place and then publishes it, so when the state came from
     * getValue() the held object changes before updateValue runs.
     */
    private fun fetchJoinMargin(state: MarginConfigState) {
        val request = ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java)
            .getDepth()
            .fetchMultiAssetMode()
        // With no request available, the state is published at once with joinMargin cleared.
        if (request == null) {
            setLoading(false)
            state.joinMargin = null
            updateValue(state)
            return
        }
        RxExt.applySchedulers(request)?.let {
            it.subscribe(
                object : ResultObserver<FutureMultiAssetResp>() {
                    override fun onSuccess(value: FutureMultiAssetResp?) {
                        setLoading(false)
                        state.joinMargin = value?.joinMargin
                        updateValue(state)
                    }

                    override fun onFailure(e: Throwable) {
                        setLoading(false)
                        state.joinMargin = null
                        updateValue(state)
                    }
                },
            )
            setLoading(true)
        }
    }

    override fun isEmpty() = getValue() == null

    /**
     * Turns the config response into a MarginConfigState: a null response gives multi-asset
     * disabled, and a failure is logged and still invokes the callback, so handleMarginConfig
     * always runs after a terminal event.
     */
    class MarginConfigCallback(
        private val callBack: (MarginConfigState) -> Unit,
    ) : ResultObserver<FutureLatestConfig>() {
        override fun onSuccess(value: FutureLatestConfig?) {
            callBack.invoke(
                MarginConfigState(
                    value?.multiAssetMarginEnable ?: false,
                    false,
                ),
            )
        }

        override fun onFailure(e: Throwable) {
            ErrorLogger.logError(e)
            callBack.invoke(MarginConfigState(2))
        }
    }
}
