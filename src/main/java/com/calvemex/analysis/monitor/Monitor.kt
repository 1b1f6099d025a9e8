/*
 * Collects items handed to sendData into a shared queue and posts them in JSON batches from one
 * background consumer coroutine. sendData enqueues under bufferMutex, then under sendMutex starts
 * a consumer if none is active. The consumer loops while the queue is non-empty and less than an
 * hour has passed since it started. Each round waits a back-off of failCount minutes, then up to
 * ten seconds for five items, and sends up to 100. Batches that fail go back on the queue and
 * raise failCount, while a success resets it.
 */
package com.calvemex.analysis.monitor

import analytics.DebugLog
import androidx.annotation.Keep
import com.teltevo.Aquarius
import com.google.gson.Gson
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import sc.a_2
import sc.c

object Monitor {

    @Keep
    data class Status(
        @c("success")
        @a_2
        var success: Boolean? = false
    )

    private var lastSendTime = 0L
    private var failCount = 0
    private val bufferMutex = Mutex()

    private val pendingData: LinkedList<Any> = LinkedList()
    private val sendMutex = Mutex()
    /**
     * Starts as an already completed deferred, so isActive is false and the first sendData
     * launches a consumer.
     */
    private var consumeJob: Job = CompletableDeferred(Unit)
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { c, e ->
            // uncaught errors are ignored
        })

    /** Where the batches are posted; set by whoever configures the monitor before data is sent. */
    lateinit var sendUrl: String

    private val gson = Gson()
    private val headers = mutableMapOf<String, String>()

    private suspend fun buildParams(): Pair<String, List<Any>> {
        val params = mutableMapOf<String, Any>()

        val dataToSend = mutableListOf<Any>()
        bufferMutex.withLock {
            // Caps a batch at 100 items: with 150 queued, 100 are sent and 50 stay for the next
            // round.
            while (pendingData.isNotEmpty() && dataToSend.size < 100) {
                pendingData.poll()?.let {
                    val item = it
                    dataToSend.add(item)
                }
            }
        }
        params["data-list"] = dataToSend

        // The list is returned beside the JSON so a failed post can re-queue exactly those items.
        return gson.toJson(params) to dataToSend
    }

    private suspend fun sendDataActually(): Boolean {
        val url = sendUrl
        val paramsPair = buildParams()
        // An empty batch counts as success, which resets failCount.
        return if (paramsPair.second.isNotEmpty()) {
            var success = false
            val status: Status? = try {
                DebugLog.log("Monitor", "data to send = ${paramsPair.second.size}")
                val response = Aquarius.client!!.requestService!!
                    .postJson(url, headers, paramsPair.first)
                    .blockingFirst()?.response()?.body()

                gson.fromJson(response, StatusTypeToken().type)
            } catch (e: Throwable) {
                DebugLog.log("Monitor", "sendDataActually error ")
                e.printStackTrace()
                null
            }
            // A thrown error or unparsable body gives a null status, which is handled like success
            // false: the items go back at the queue's tail, behind anything added meanwhile.
            if (status?.success == true) {
                success = true
            } else {
                //send failed, save data to buffer
                bufferMutex.withLock {
                    pendingData.addAll(paramsPair.second)
                }
            }
            success
        } else {
            //no data to send
            true
        }
    }

    fun sendData(input: Map<String, Any>) {
        scope.launch {
            // Inputs without a "data-list" entry are dropped, and its value is queued as a single
            // item whatever its type.
            val data = input["data-list"] ?: return@launch
            bufferMutex.withLock {
                pendingData.add(data)
            }
            sendMutex.withLock {
                if (!consumeJob.isActive) {
                    // This is set only when a new consumer starts, so the one-hour limit counts
                    // from that start.
                    lastSendTime = System.currentTimeMillis()
                    consumeJob = scope.launch {
                        while (sendMutex.withLock {
                                val more = System.currentTimeMillis() - lastSendTime < 60 * 60 * 1000 && pendingData.size != 0
                                // The consumer marks itself finished under the same lock the producers check.
                                if (!more) consumeJob = CompletableDeferred(Unit)
                                more
                            }) {
                            var success = false
                            try {
                                DebugLog.log("Monitor", "fail = $failCount")
                                // Back-off grows linearly: after two failed rounds, the next round
                                // waits two minutes.
                                delay(1000 * 60L * failCount)
                                // On timeout whatever is queued is sent anyway, even if there are
                                // fewer than five items.
                                withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                                    while (pendingData.size < 5) {
                                        delay(100)
                                    }
                                }
                                success = sendDataActually()
                            } catch (e: TimeoutCancellationException) {
                                success = sendDataActually()
                            }
                            if (success) {
                                failCount = 0
                            } else {
                                failCount++
                            }
                        }
                    }
                }
            }
        }
    }
}
