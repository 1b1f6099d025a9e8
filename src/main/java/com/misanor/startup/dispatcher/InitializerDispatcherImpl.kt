/*
 * Handles the end of each startup initializer and starts the work that follows it. dispatchOrDefer
 * is the entry point, and it waits for a manual completion signal when the initializer needs one.
 * onInitializerCompleted then records the cost into the tracker state, runs the initializer
 * registered as the direct follower through InitializerRunnable, and passes the data to each
 * dependent listed in the SortStore, either inline or on options.executor. All calls share the
 * completedCount counter; when it reaches totalCount, a cost table is logged and, in the main
 * process, a performance upload is scheduled for an idle worker thread.
 */
package com.misanor.startup.dispatcher

import app.base.BaseApplication
import com.misanor.startup.InitializerUtils
import com.misanor.startup.StartupConfig2
import android.content.Context
import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.State
import com.misanor.startup.executor.InitializerRunnable
import com.misanor.startup.log.StartupLogLevel
import com.misanor.startup.log.StartupLogger
import com.misanor.thread.elasticexecutor.runOnWorkThreadIdle
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.ProcessUtil
import cost.time.CostTimeModel
import cost.time.CostTimesRegistry
import app.log.LoganLogger
import app.startup2.StartupPerfReporter
import app.startup2.StartupState
import sorting.SortStore
import tracker.StartupTimeTracker
import java.util.concurrent.atomic.AtomicInteger

class InitializerDispatcherImpl(
    val scheduler: BaseApplication,
    val options: StartupConfig2,
    val totalCount: Int,
    val timeTracker: StartupTimeTracker?,
) {
    /**
     * Stays null until it is assigned from outside. While it is null the count reads as 0, so the
     * final summary fires only when totalCount is 0.
     */
    var completedCount: AtomicInteger? = null

    /**
     * An initializer that reports completion itself and is not yet COMPLETED gets a listener
     * instead. Completion handling then waits and uses the listener's data rather than the data
     * passed here.
     */
    fun dispatchOrDefer(initializer: IInitializer<*, *>, data: Any?, sortStore: SortStore) {
        if (initializer.isManualNotifyCompleted() && State.COMPLETED != initializer.state) {
            initializer.registerCompletedListener { returnData ->
                onInitializerCompleted(
                    initializer,
                    returnData,
                    sortStore
                )
            }
            return
        }
        onInitializerCompleted(initializer, data, sortStore)
    }

    fun onInitializerCompleted(
        initializer: IInitializer<*, *>,
        data: Any?,
        sortStore: SortStore
    ) {
        // With a tracker, the initializer's CostTimeModel is looked up by key and endTime minus
        // startTime is stored on the StartupState entry of the same name, which is also marked
        // completed. A missing model or entry records nothing, and startupState must be a
        // StartupState or the cast throws.
        timeTracker?.let {
            val key = InitializerUtils.keyOf(initializer.javaClass)
            val costTimesModel = CostTimesRegistry.costTimes[key]
            val state = it.startupState as StartupState
            LoganLogger.logDebug(
                "BNStartupTaskManager",
                "onInitializerCompleted:" + initializer.javaClass.canonicalName + "-costTimesModel:" + costTimesModel
            )
            if (costTimesModel != null) {
                state.entries[costTimesModel.name]?.let { data ->
                    data.costTime = costTimesModel.endTime - costTimesModel.startTime
                    data.completed = true
                }
            }
        }
        val key = InitializerUtils.keyOf(initializer.javaClass)
        val directInitializers = sortStore.directInitializers
        val dependenciesInitializers = sortStore.dependents
        // Becomes true once one follow-up has run on this thread. Every later dependent then goes
        // to options.executor, so at most one follow-up runs inline per call.
        var runOrDependenciesSelfFinished = false
        if (directInitializers[key] != null) {
            StartupLogger.debug(
                "InitializerDispatcherImpl",
                " execute directly" + directInitializers[key]?.javaClass?.simpleName
            )
            // Runs synchronously on this thread; when that initializer completes, its completion
            // comes back through dispatchOrDefer.
            InitializerRunnable(
                scheduler,
                options,
                directInitializers[key]!! as IInitializer<*, Context>, sortStore, this
            )
                .run()
            runOrDependenciesSelfFinished = true
        }
        if (!dependenciesInitializers[key].isNullOrEmpty()) {
            val initializers = sortStore.initializers
            for (dependKey in dependenciesInitializers[key]!!) {
                // Dependent keys that have no entry in sortStore.initializers are skipped.
                val dependInitializer = initializers[dependKey] ?: continue
                // Example: a main-thread initializer has no direct follower and two main-thread
                // dependents, A and B. A is notified here and B is wrapped in a DispatchTask on
                // the executor. A dependent on the other thread kind always goes to the executor,
                // and nothing is submitted when options.executor is null.
                if (!runOrDependenciesSelfFinished && initializer.createOnMainThread() == dependInitializer.createOnMainThread()
                ) {
                    dependInitializer.onDependenciesCompleted(initializer, data)
                    runOrDependenciesSelfFinished = true
                } else {
                    val executor = options.executor
                    executor?.execute(DispatchTask(dependInitializer, 0, initializer, data))
                }
            }
        }
        // Each call counts once, and only the call that makes the count equal totalCount enters
        // the summary.
        if ((completedCount?.incrementAndGet() ?: 0) == totalCount) {
            val startTime = System.nanoTime()
            val mainThreadStartTime = CostTimesRegistry.mainThreadStartTime
            if (StartupLogger.level >= StartupLogLevel.ERROR) {
                val costTimeModels: Collection<CostTimeModel> =
                    CostTimesRegistry.costTimes.values
                val sb = StringBuilder(512)
                sb.append("all Initializer completed, the cost times details:\n")
                    .append("|=================================================================")
                for (model in costTimeModels) {
                    sb.append("\n")
                        .append(model.name + "|      Startup Name       |   ")
                        .append("\n")
                        .append("| ----------------------- | --------------------------------------\n")
                        .append(model.callOnMainThread.toString() + "|   Call On Main Thread   |   ")
                        .append("\n")
                        .append("| ----------------------- | --------------------------------------\n")
                        .append("| ----------------------- | --------------------------------------\n")
                        .append("|       Cost Times        |   " + (model.endTime - model.startTime) + " ms")
                        .append("\n")
                        .append("|=================================================================")
                }
                // The difference is divided by 1,000,000 to print milliseconds, so
                // mainThreadStartTime must be a System.nanoTime value. For example, a difference
                // of 2,400,000,000 prints 2400 ms.
                sb.append("\n")
                    .append("| Total Main Thread Times |   " + (startTime - mainThreadStartTime) / 1000000L + " ms")
                    .append("\n")
                    .append("|=================================================================")
                // StartupLogger.debug drops this table unless its level is at least DEBUG, and it
                // splits long text into 3072-character pieces.
                StartupLogger.debug("TimeTracker", sb.toString())
            }
            if (timeTracker != null) {
                CostTimesRegistry.costTimes.values.toList()
                // 主进程空闲时上报启动耗时
                if (ProcessUtil.isMainProcess(AppContextHolder.getContext())) {
                    runOnWorkThreadIdle(StartupPerfReporter(), "StartupPerfUpload")
                }
            }
        }
    }
}
