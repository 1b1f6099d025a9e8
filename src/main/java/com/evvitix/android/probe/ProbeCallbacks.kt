package com.evvitix.android.probe

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import response.ResponseWrapper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

// The callbacks NetworkProber hands to its probe requests and timers.

/** Logs the start of one node's score request. */
class ProbeSubscribeConsumer : Consumer<Disposable> {
    var node: String? = null
    var name: String? = null

    override fun accept(t: Disposable) {
        NetworkProber.logProbe("网络探测 开始 node: $node name: $name")
    }
}

/** Turns a node's score answer into its source and score (null when the answer holds none). */
class AccountState(
    private val node: String?,
    private val name: String?,
    private val source: Source,
    private val prober: NetworkProber,
) : Function<Any, Pair<Source, Double?>> {
    override fun apply(t: Any): Pair<Source, Double?> {
        val score = ((t as? ResponseWrapper<*>)?.result as? DataScore)?.score
        NetworkProber.logProbe("网络探测 结果 node: $node name: $name score: $score")
        return source to score
    }
}

/** A failed request becomes the prober's empty result, which the merged stream's filter drops. */
class ProbeErrorMapper(
    private val node: String?,
    private val name: String?,
    private val prober: NetworkProber,
) : Function<Throwable, Pair<Source, Double?>> {
    override fun apply(t: Throwable): Pair<Source, Double?> {
        NetworkProber.logProbe("网络探测 失败 node: $node name: $name error: ${t.message}")
        return prober.defaultResult
    }
}

/** Disposes the probe's timers once every request has answered. */
class AppContextHolder(
    private val prober: NetworkProber,
    private val disposable: Disposable,
) : Action {
    override fun run() {
        disposable.dispose()
    }
}

/**
 * Records each answer; the first one is handed to onNext. When the requests end with no answer,
 * onComplete is called.
 */
class BalanceAdapter(
    private val prober: NetworkProber,
    private val responses: CopyOnWriteArrayList<Pair<Source, Double?>>,
    private val onNext: (Source) -> Unit,
    private val onComplete: () -> Unit,
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: Any) {
        val response = t as Pair<Source, Double?>
        val first = responses.isEmpty()
        responses.add(response)
        if (first) onNext.invoke(response.first)
    }

    override fun onError(e: Throwable) {
        if (responses.isEmpty()) onComplete()
    }

    override fun onComplete() {
        if (responses.isEmpty()) onComplete.invoke()
    }
}

/** A probe timer that fired: logs it and runs the prober's timeout callback. */
class AgentStore(
    private val prober: NetworkProber,
    private val timeout: Long,
    private val onTimeout: () -> Unit,
) : Consumer<Long> {
    override fun accept(t: Long) {
        NetworkProber.logProbe("网络探测 超时 ${timeout}s")
        onTimeout()
    }
}

/** A probe timer that was disposed: runs the prober's dispose callback. */
class AlertFormState(
    private val prober: NetworkProber,
    private val timeout: Long,
    private val onDispose: () -> Unit,
) : Action {
    override fun run() {
        onDispose()
    }
}

/** Opens realProbe's latch when its timer is disposed. */
class LatchDisposeAction(
    private val prober: NetworkProber,
    private val latch: CountDownLatch,
) : Action {
    override fun run() {
        latch.countDown()
    }
}

/** Opens realProbe's latch when its timer fires. */
class FinanceViewModel(
    private val prober: NetworkProber,
    private val latch: CountDownLatch,
) : Consumer<Long> {
    override fun accept(t: Long) {
        latch.countDown()
    }
}
