/*
 * Measures how long each phase of an OkHttp call takes and records the results in one OkHttpData
 * per call. OkHttp calls the overridden event hooks in order: callStart looks up or creates the
 * call's OkHttpData in MetricsRegistry.dataByCall and stores it in current, so it must run before
 * any hook that writes to current. Each phase keeps its start time in a private field, and the
 * matching end hook stores the elapsed time. callEnd or callFailed then works out the total time
 * and the server latency, removes the map entry and notifies the registered listeners. Factory
 * gives every call a new listener, and getFactory keeps one shared Factory.
 */
package app.network.metrics

import android.app.Application
import android.text.TextUtils
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * OkHttp 事件监听的 Hook 类
 */
class OkHttpMetricsListener : EventListener() {


    /**
     * Wall-clock milliseconds, where 0 means the event has not happened yet; most start hooks set
     * their field only while it is 0, so a second DNS or connect attempt in the same call is still
     * measured from the first start.
     */
    private var dnsStartTime: Long = 0
    private var connectStartTime: Long = 0
    private var secureConnectStartTime: Long = 0
    private var requestStartTime: Long = 0
    private var requestBodyStartTime: Long = 0
    private var responseHeadersStartTime: Long = 0
    private var responseBodyStartTime: Long = 0
    private var requestHeadersEndTime: Long = 0
    private var requestBodyEndTime: Long = 0
    private var responseFailedTime: Long = 0

    /**
     * Assigned in callStart; a hook that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var current: OkHttpData


    override fun callEnd(call: Call) {
        this.recordFinished(call)
        val costTime = this.current.costTime
    }

    override fun callFailed(call: Call, ioe: IOException) {
        this.recordFinished(call)
        ioe.message
        val costTime = this.current.costTime
    }

    /**
     * Computes the total time and the server latency. Example: the request body ends at 1000 ms
     * and the response headers start at 1250 ms, so httpLatencyTime is 250.
     */
    private fun recordFinished(call: Call) {
        this.current.costTime = System.currentTimeMillis() - this.current.startTime

        System.currentTimeMillis()

        // 响应开始时间
        var end: Long = 0

        // The end point prefers the response-headers start over the response-body start, because
        // that check comes second and overwrites; the failure time is used only when neither was
        // recorded.
        if (this.responseBodyStartTime > 0) {
            end = this.responseBodyStartTime
        }
        if (this.responseHeadersStartTime > 0) {
            end = this.responseHeadersStartTime
        }
        if (end == 0L && this.responseFailedTime > 0) {
            end = this.responseFailedTime
        }

        // 请求发送完成时间
        var responseStart: Long = 0

        // The start point prefers the end of the request body over the end of the headers, so
        // requests without a body fall back to the headers.
        if (this.requestHeadersEndTime > 0) {
            responseStart = this.requestHeadersEndTime
        }
        if (this.requestBodyEndTime > 0L) {
            responseStart = this.requestBodyEndTime
        }
        // httpLatencyTime is set only when both points exist and the end comes after the start;
        // otherwise it keeps its earlier value.
        if (responseStart > 0L && end > 0L && end > responseStart) {
            this.current.httpLatencyTime = Math.max(end - responseStart, 0)
        }

        val httpLatencyTime = this.current.httpLatencyTime

        // Removes the entry after the figures are final, then calls onEvent on each listener in
        // ListenerRegistry.listeners.
        MetricsRegistry.dataByCall.remove(call)
        for (listener in ListenerRegistry.listeners) {
            listener.onEvent()
        }
    }

    public override fun callStart(call: Call) {
        val request = call.request()
        // Reuses an entry that already exists for this Call; otherwise it creates one and
        // registers it, so the map and current hold the same object.
        var data = MetricsRegistry.dataByCall[call] as OkHttpData?
        if (data == null) {
            data = OkHttpData()
            MetricsRegistry.dataByCall[call] = data
        }
        this.current = data
        this.current.startTime = System.currentTimeMillis()
        this.current.url = request.url.toString()
        // A new random trace id is made on each callStart.
        this.current.traceId = "android_" + UUID.randomUUID().toString()
        val requestUrl = request.url
    }

    override fun dnsStart(call: Call, domainName: String) {
        if (this.dnsStartTime == 0L) {
            this.dnsStartTime = System.currentTimeMillis()
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        this.current.dnsTime = System.currentTimeMillis() - this.dnsStartTime
        if (inetAddressList.isNotEmpty()) {
            val hostAddress = inetAddressList[0]
            hostAddress?.hostAddress
        }

        val dnsTime = this.current.dnsTime
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        if (this.connectStartTime == 0L) {
            this.connectStartTime = System.currentTimeMillis()
        }

        // connectIp is overwritten on every connect attempt, so it holds the last address tried.
        if (inetSocketAddress != null) {
            val inetAddress = inetSocketAddress.address
            if (inetAddress != null) {
                this.current.connectIp = inetAddress.hostAddress
            }
        }

        val ip = this.current.connectIp
    }

    override fun secureConnectStart(call: Call) {
        if (this.secureConnectStartTime == 0L) {
            this.secureConnectStartTime = System.currentTimeMillis()
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        this.current.tlsTime = System.currentTimeMillis() - this.secureConnectStartTime
        val secureTime = this.current.tlsTime
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        // Measured from the first connectStart, so it covers every route attempt: a first start at
        // 100 ms and an end at 400 ms give 300.
        this.current.connectTime = System.currentTimeMillis() - this.connectStartTime
        if (protocol != null) {
            this.current.protocol = protocol.toString()
        }
        Objects.toString(protocol)
        val connectTime = this.current.connectTime
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        this.current.connectTime = System.currentTimeMillis() - this.connectStartTime
        ioe.message

        val connectTime = this.current.connectTime
    }

    override fun requestHeadersStart(call: Call) {
        if (this.requestStartTime == 0L) {
            this.requestStartTime = System.currentTimeMillis()
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        if (this.requestHeadersEndTime == 0L) {
            this.requestHeadersEndTime = System.currentTimeMillis()
        }
        // Measured from the first requestHeadersStart, even though requestHeadersEndTime keeps
        // only the first end.
        this.current.requestHeadersTime = System.currentTimeMillis() - this.requestStartTime
        if (request != null) {
            val url = request.url.toString()
            if (url.isNotEmpty()) {
                // requestSize is first set to the URL's UTF-8 byte length; requestBodyEnd later
                // replaces it with the body byte count if a body is sent.
                this.current.requestSize = url.toByteArray().size.toLong()
            }
            val tag = request.tag(String::class.java)
            // pageName comes from a String tag on the request, and only when that tag is
            // non-empty.
            if (!TextUtils.isEmpty(tag)) {
                this.current.pageName = tag
            }
        }
        val requestHeadersTime = this.current.requestHeadersTime
    }

    override fun requestBodyStart(call: Call) {
        if (this.requestBodyStartTime == 0L) {
            this.requestBodyStartTime = System.currentTimeMillis()
        }
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        if (this.requestBodyEndTime == 0L) {
            this.requestBodyEndTime = System.currentTimeMillis()
        }

        this.current.requestBodyTime = System.currentTimeMillis() - this.requestBodyStartTime
        this.current.requestSize = byteCount
    }

    override fun responseHeadersStart(call: Call) {
        if (this.responseHeadersStartTime == 0L) {
            this.responseHeadersStartTime = System.currentTimeMillis()
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        this.current.responseHeadersTime = System.currentTimeMillis() - this.responseHeadersStartTime
        // Takes the code from the network response when one exists, and otherwise uses the code of
        // the response returned to the caller.
        if (response.networkResponse != null) {
            this.current.status = response.networkResponse!!.code
        } else {
            this.current.status = response.code
        }

        val code = this.current.status
        val handshake = response.handshake
        if (handshake != null) {
            this.current.tlsVersion = handshake.tlsVersion.name
        }
    }

    override fun responseBodyStart(call: Call) {
        // Unlike the other start hooks, this one has no 0 check, so the latest body start is the
        // one kept.
        this.responseBodyStartTime = System.currentTimeMillis()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        this.current.responseBodyTime = System.currentTimeMillis() - this.responseBodyStartTime
        this.current.responseSize = byteCount
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        // recordFinished uses this as the response end only when no response start was recorded.
        this.responseFailedTime = System.currentTimeMillis()
        ioe.message
    }

    /**
     * OkHttp 的 EventListenerFactory
     * 也是实际创建 OkHttpMetricsListener 的工厂
     */
    class Factory(application: Application) : EventListener.Factory {

        /**
         * Counts the listeners created; it starts at 1, so after n calls it holds n + 1.
         */
        private val counter: AtomicLong = AtomicLong(1)

        /**
         * Returns a new listener for each call, so the timestamp fields are never shared between
         * calls.
         */
        override fun create(call: Call): EventListener {
            val sharedFactory = OkHttpMetricsListener.factory
            var listener = OkHttpMetricsListener()
            counter.getAndIncrement()
            return listener
        }
    }

    companion object {

        @JvmField
        var factory: Factory? = null

        /**
         * 获取 Factory 实例，有则复用，没有则创建，创建前需要加锁，加锁后需要再判断一次，后续使用直接返回
         *
         */
        @JvmStatic
        fun getFactory(context: Application): EventListener.Factory {
            // The outer check skips the lock once the factory exists, and the inner check stops
            // two threads that both passed it from creating two factories. The Application is used
            // only for the first creation; later calls return the existing factory whatever
            // argument they pass.
            if (factory == null) {
                synchronized("MonitorEventListener") {
                    if (factory == null) {
                        factory = Factory(context)
                    }
                }
            }
            return factory!!
        }

    }

}
