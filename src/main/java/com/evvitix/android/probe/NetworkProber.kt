/*
 * Probes candidate hosts by requesting each one's score endpoint in parallel and prefers the
 * source with the lowest score. runProbes builds one request per source, merges them, and hands
 * the shared responses list and callbacks to its subscriber. probe returns a subject driven by two
 * timers and by those callbacks. realProbe instead blocks its caller on a latch tied to a
 * three-second timer, then returns the best response collected. isNewScope must precede
 * resetLastScope for the probed domain list to be recorded.
 */
package com.evvitix.android.probe

import com.teltevo.Aquarius
import com.teltevo.HttpRequestService
import com.evvitix.android.Ashe
import com.landaza.grid.repo.net.BotsHeaderComposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import schedulers.IoScheduler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class NetworkProber {

    private val service by lazy { BotsHeaderComposable() }

    // Requests the score endpoint of every source's node and collects the answers in responses.
    private fun runProbes(sources: ArrayList<Source>, disposable: Disposable, responses: CopyOnWriteArrayList<Pair<Source, Double?>>, onNext: (Source) -> Unit, onComplete: () -> Unit) {
        logProbe("网络探测 执行探测 realProbe sources: $sources")
        // With no sources nothing will answer, so the caller's timers are disposed at once, which
        // runs their dispose actions.
        if (sources.isEmpty()) {
            disposable.dispose()
            return
        }
        val list = sources.map { source ->
            val node = source.node
            val name = source.name
            val client = Aquarius.client!!
            // The millisecond timestamp makes the URL differ on every call.
            val url = "https://$node/bapi/composite/v2/public/common/config/stub/score?timestamp=${System.currentTimeMillis()}"
            val token = DataScoreResponseToken()
            val requestService: HttpRequestService = client.requestService!!
            // Each request runs on the IO scheduler. Errors are turned into a value by
            // ProbeErrorMapper, so one failing node does not end the merged stream.
            client.analyzeResult(requestService.get(url, emptyMap(), emptyMap()), token.type).subscribeOn(IoScheduler.get()).doOnSubscribe(
                ProbeSubscribeConsumer().also {
                    it.node = node
                    it.name = name
                }
            ).map(
                AccountState(node, name, source, this)
            ).onErrorReturn(
                ProbeErrorMapper(node, name, this)
            )
        }
        if (list.isEmpty()) {
            disposable.dispose()
            return
        }
        // merge emits results in arrival order, so faster nodes reach the filter and subscriber
        // first.
        val observable = Observable.merge(list)
        observable
            .subscribeOn(IoScheduler.get())
            .filter(androidx.compose.ui.graphics.drawscope.ProbeResultFilter(this, 1))
            .doAfterTerminate(AppContextHolder(this, disposable))
            .subscribe(BalanceAdapter(this, responses, onNext, onComplete))
    }

    val defaultResult = Source.EMPTY to null

    /**
     * lastScope is the domain list of the last started probe; pendingScope is the one most
     * recently checked by isNewScope.
     */
    private var lastScope: List<Any?>? = null
    private var pendingScope: List<Any?>? = null

    /** True when the remote domain list differs from the last probed scope (NetworkStrategy.fetchBootConfigAndProbe). */
    fun isNewScope(domains: List<Any?>?): Boolean {
        pendingScope = domains
        // Uses list equality, so a fresh list with the same elements is not new, and null against
        // null counts as the same.
        return domains != lastScope
    }

    /** Makes the list last passed to isNewScope the probed scope, once its probe starts. */
    fun resetLastScope() {
        lastScope = pendingScope
    }

    /**
     * Timeouts are in seconds. Both timers share one CompositeDisposable, so disposing it runs
     * onDispose for every timer still pending.
     */
    fun probe(sources: ArrayList<Source>, firstWaitTimeout: Long, totalTimeout: Long): PublishSubject<Source>? {
        val subject = PublishSubject.create<Source>()
        val responses = CopyOnWriteArrayList<Pair<Source, Double?>>()
        val disposable = CompositeDisposable()
        // Completes the subject unless it has already completed.
        val onDispose: () -> Unit = {
            if (!subject.hasComplete())
                subject.onComplete()
        }
        // Sends the lowest-scored source collected so far, or nothing if no response has arrived
        // yet.
        val onComplete: () -> Unit = {
            val bestSource = responses.fastestResponse
            bestSource?.let { subject.onNext(bestSource.first) }
        }
        disposable.add(Observable.timer(firstWaitTimeout, TimeUnit.SECONDS).doOnDispose(AlertFormState(this, firstWaitTimeout,onDispose)).subscribe(AgentStore(this, firstWaitTimeout,onComplete)))
        disposable.add(Observable.timer(totalTimeout, TimeUnit.SECONDS).doOnDispose(AlertFormState(this, totalTimeout,onDispose)).subscribe(AgentStore(this, totalTimeout,onComplete)))
        // A source passed to the first callback is emitted and completes the subject; the second
        // callback fails it with an Exception that has no message.
        runProbes(sources, disposable, responses, {
            subject.onNext(it)
            subject.onComplete()
        }) {
            subject.onError(Exception())
        }
        return subject
    }

    // Blocks until the probes finish or the 3 second timer ends, then picks the fastest source.
    fun realProbe(sources: ArrayList<Source>): Source? {
        // A count of one means a single countDown frees the waiting thread.
        val latch = CountDownLatch(1)
        val disposable: Disposable = Observable.timer(3, TimeUnit.SECONDS)
            .doOnDispose(LatchDisposeAction(this, latch))
            .subscribe(FinanceViewModel(this, latch))
        val responses = CopyOnWriteArrayList<Pair<Source, Double?>>()
        runProbes(sources, disposable, responses, { }) { }
        try {
            // An interrupt is swallowed, and the method goes on with whatever responses exist.
            latch.await()
        } catch (e: InterruptedException) {
        }
        val bestSource = responses.fastestResponse
        return bestSource?.first
    }

    companion object {
        // Missing scores count as Double.MAX_VALUE; the first of equal scores wins.
        private val CopyOnWriteArrayList<Pair<Source, Double?>>.fastestResponse: Pair<Source, Double?>?
            get() = minByOrNull { it.second ?: Double.MAX_VALUE }

        /**
         * Sends probe messages to the logger shared through Ashe.
         */
        fun logProbe(msg:String){
            Ashe.logger.log(msg)
        }
    }
}
