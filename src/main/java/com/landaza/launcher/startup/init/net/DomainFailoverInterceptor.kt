/*
 * Counts consecutive network-level failures of requests to the current API host and, after three,
 * asks DomainFailover to re-probe domains. Every response goes through handleResponse, which
 * clears the shared counter, and every IOException from a call that was not cancelled goes through
 * handleException, which filters, counts and throttles. The counter, the host it belongs to
 * (cachedToken) and the last trigger time all live in DomainFailover and are shared by every call
 * through this interceptor.
 */
package com.landaza.launcher.startup.init.net

import com.landaza.util.AppConfig
import com.landaza.util.log.LogLevel
import app.domain.UrlBuilder
import okhttp3.Interceptor
import io.sentry.android.core.b1_2
import logging.AppLogger
import app.log.LoganLogger
import okhttp3.Request
import okhttp3.Response
import strategy.DomainFailover
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class DomainFailoverInterceptor : Interceptor {

    override fun intercept(interceptorChain: Interceptor.Chain): Response {
        val chain = interceptorChain
        val request = chain.request()
        try {
            // Any response counts as a success here, whatever its HTTP status; only thrown
            // IOExceptions are counted as failures.
            val response = chain.proceed(request)
            // 重置计数器
            handleResponse(request)
            return response
        } catch (e: IOException) {
            // 判断是否为超时异常并触发故障转移
            if (!chain.call().isCanceled()) {
                // A failure is counted only when the call was not cancelled, so a cancelled call does
                // not inflate the count. The exception is always rethrown.
                handleException(e, request)
            }
            throw e
        }
    }

    /**
     * 处理请求成功的情况
     */
    private fun handleResponse(request: Request) {
        // Only requests to the current API host touch the counter, so a success on any other host
        // leaves the count as it is.
        if (request.url.host == UrlBuilder.getApiHost()) {
            val counter = DomainFailover.requestCounter
            if (counter.get() != 0) {
                counter.set(0)
            }
        }
    }

    /**
     * 处理请求异常的情况
     */
    private fun handleException(exception: IOException, request: Request) {
        // 检查是否为超时或网络异常
        if (!isTimeoutException(exception)) return

        // 只针对当前主域名进行处理
        val host = request.url.host
        if (host != UrlBuilder.getApiHost()) return

        // 如果主域名变化则重置计数
        if (host != DomainFailover.cachedToken) {
            // cachedToken records which host the count belongs to, so after the API host changes,
            // counting starts again from zero.
            DomainFailover.cachedToken = host
            DomainFailover.requestCounter.set(0)
        }

        // failover 计数逻辑
        val requestCounter = DomainFailover.requestCounter
        // incrementAndGet is atomic, so concurrent failing calls each see a distinct count; with
        // the counter at 2, the third failure gets 3 and reaches the threshold.
        val consecutiveFailures = requestCounter.incrementAndGet()
        if (consecutiveFailures >= 3) {
            val currentTime = System.currentTimeMillis()
            // Locking on DomainFailover makes reading and writing lastTimestamp one step, so at
            // most one trigger happens per 30-second window. An early return leaves the counter
            // unreset, so the next failure gets 4 and checks the window again.
            synchronized(DomainFailover) {
                // 检查距离上次触发是否超过30秒
                if (currentTime - DomainFailover.lastTimestamp < 30_000L) return
                DomainFailover.lastTimestamp = currentTime
            }
            // 重置计数器
            requestCounter.set(0)

            // 触发域名重新探测
            if (DomainFailover.isSwitchEnabled()) {
                LoganLogger.logNetwork(
                    "DomainFailoverTrigger",
                    "主域名 $host 连续${consecutiveFailures}次连接失败, 触发域名重探测: ${exception.message}"
                )

                // A tracking failure is caught and printed only when debugEnabled is set, and it
                // never stops the re-probe below.
                runCatching {
                    AppLogger.track(
                        LogLevel.WARN,
                        "t_net_failover_triggered",
                        null,
                        null,
                        mapOf(
                            "host" to host,
                            "consecutive_failures" to consecutiveFailures.toString(),
                            "exception_type" to exception.javaClass.name
                        )
                    )
                }.exceptionOrNull()?.let { error ->
                    val message = "track failover trigger error: ${error.message}"
                    if (AppConfig.debugEnabled) {
                        b1_2.c("DomainFailoverTracker", message)
                    }
                }
                DomainFailover.triggerDomainPinging()
            } else {
                LoganLogger.logNetwork(
                    "DomainFailoverTrigger",
                    "networkSwitch 关闭,跳过 failover 域名重探(手动域名模式)"
                )
            }
        }
    }

    /**
     * 检查是否为超时或连接相关异常
     */
    private fun isTimeoutException(exception: Exception): Boolean {
        // SocketException also covers subclasses such as ConnectException, and SSLException covers
        // handshake failures; any other IOException is rethrown without being counted.
        return exception is SocketTimeoutException ||
                exception is SocketException ||
                exception is UnknownHostException ||
                exception is SSLException
    }
}
