package app.spot

import app.log.ErrorLogger
import app.observer2.ResultObserver
import app.services.ServiceRegistry
import com.data.datacentral.SimpleDataBlock
import com.landaza.trade.sdk.remote.repo.UserRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mainthread.MainScheduler
import response.ResponseWrapper
import schedulers.IoScheduler

/**
 * The spot account's user-data stream key (listen key). The block starts the user stream on the
 * server when it is first observed and holds the key it gets; the open-order list subscribes to
 * the websocket under it. Cleared when the user logs out.
 */
class AutoClearStringBlock : SimpleDataBlock<String>() {
    init {
        addTag("needClearWhenLogout")
    }

    private val disposables = CompositeDisposable()

    /** Guards refresh against starting a second request while one runs. */
    @Volatile
    private var loading: Boolean = false

    override fun isEmpty(): Boolean = value.isNullOrEmpty()

    override fun refresh() {
        if (loading) {
            return
        }
        val repository = ServiceRegistry.primaryLazy.value as UserRepository
        // Null while logged out: there is no stream to start.
        val request = repository.observeUpdates() ?: return
        request.subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
            .doOnSubscribe { onSubscribeStarted(this, it) }
            .doFinally { onCleared(this) }
            .filter { isKeyChanged(it) }
            .subscribe(object : ResultObserver<Any?>() {
                override fun onFailure(t: Throwable) {
                    ErrorLogger.logError(t)
                }

                override fun onSuccess(data: Any?) {
                    val key = data as? String
                    if (!key.isNullOrEmpty()) {
                        updateValue(key)
                    }
                }
            })
    }

    override fun clear() {
        super.clear()
        disposables.clear()
    }

    /** True when the answer carries a key other than the one held. */
    private fun isKeyChanged(answer: Any?): Boolean {
        val key = (answer as? ResponseWrapper<*>)?.result as? String
        return !key.isNullOrEmpty() && key != value
    }

    companion object {
        /** The request's doOnSubscribe step: only the newest request may set the key. */
        @JvmStatic
        fun onSubscribeStarted(block: AutoClearStringBlock, disposable: Disposable) {
            block.loading = true
            block.disposables.clear()
            block.disposables.add(disposable)
        }

        /** The request's doFinally step. */
        @JvmStatic
        fun onCleared(block: AutoClearStringBlock) {
            block.loading = false
        }

        /** A filter step as the dispatchers call it: the predicate's Boolean answer. */
        @JvmStatic
        fun filterValue(predicate: Function1<Any?, Any?>, value: Any?): Boolean {
            return predicate.invoke(value) as Boolean
        }
    }
}
