/*
 * Adapts the serial work-thread runner to Executor, so tasks submitted through one instance run
 * one after another, tagged with this executor's name and a caller name taken from the stack.
 */
package com.landaza.base.preload

import com.misanor.thread.elasticexecutor.StackUtils
import com.misanor.thread.elasticexecutor.runOnWorkThreadSerially
import java.util.concurrent.Executor

/**
 * 在工作线程上串行执行任务的 [Executor]
 */
class SerialExecutor(val name: String) : Executor {
    override fun execute(command: Runnable) {
        runOnWorkThreadSerially(
            command,
            StackUtils.getAvailableStackClassAndMethodName(arrayListOf(*arrayOf("SerialExecutor"))),
            name
        )
    }
}
