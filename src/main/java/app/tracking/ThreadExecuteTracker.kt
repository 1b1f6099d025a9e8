package app.tracking

import com.ixridex.threadproxy.ThreadProxyConfig
import com.misanor.thread.elasticexecutor.runOnWorkThreadDelayed
import java.util.HashMap

/**
 * 线程执行埋点工具
 *
 * 组装 THREAD_EXECUTE 事件属性，延迟 1 秒后在工作线程处理。
 */
object ThreadExecuteTracker {

    /**
     * 上报一次线程执行指标
     *
     * @param in 入口标识
     * @param cn 类名
     * @param mn 方法名
     * @param attributes 额外属性（非空时直接 putAll 到事件属性）
     */
    @JvmStatic
    fun trackThreadExecute(
        `in`: String,
        cn: String,
        mn: String,
        attributes: HashMap<String, out Any>
    ) {
        val attrs = linkedMapOf<String, Any>(
            "t" to "THREAD_EXECUTE",
            "in" to `in`,
            "cn" to cn,
            "mn" to mn
        )
        // Caller keys are added after the fixed ones, so an entry such as "t" or "mn" overwrites
        // them.
        if (attributes.isNotEmpty()) {
            attrs.putAll(attributes)
        }
        // The map is captured and reported about one second later on a work thread.
        runOnWorkThreadDelayed({ ThreadProxyConfig.trackingListener?.onThreadExecute(attrs) }, 1000L)
    }
}
