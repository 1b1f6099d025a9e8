package com.misanor.thread.elasticexecutor

import android.util.Log
import com.misanor.thread.elasticexecutor.scheduler.ElasticTaskScheduler

/** The executor's log: debug lines only when its config has debug on, errors always. */
internal object LogUtils {
    private const val DEFAULT_TAG = "ElasticExecutor"

    fun d(tag: String = DEFAULT_TAG, msg: String) {
        if (ElasticTaskScheduler.config.debug) {
            Log.d(tag, msg)
        }
    }

    fun e(tag: String = DEFAULT_TAG, msg: String) {
        Log.e(tag, msg)
    }
}
