/*
 * Runs one startup task once its dependencies finish, through a fixed sequence of states.
 * readyToCreate stores the context and the created callback and moves the task to
 * WAITING_DEP_COMPLETE. It then tries to create, and a main-thread task first blocks on the
 * dependency latch. Each finished dependency calls onDependenciesCompleted, which counts the latch
 * down and, for other tasks, tries creation on the notifying thread. onCompleted marks the task
 * COMPLETED, releases any await() callers, records the end time and runs the completed listeners.
 */
package com.misanor.startup

import android.content.Context
import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.State
import com.misanor.startup.log.StartupLogger
import cost.time.CostTimeModel
import cost.time.CostTimesRegistry
import cost.time.TraceSections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 业务方实现这个抽象类
 */
abstract class AndroidInitializer<T> : IInitializer<T, Context> {

    lateinit var context: Context
    @Volatile
    private var currentState: State = State.IDLE
    /**
     * Sized by dependencies(), where null gives 0 so the task can create at once; lazy delays the
     * call until first use instead of running it during construction.
     */
    private val depCountDown: CountDownLatch by lazy {
        CountDownLatch(dependencies()?.size ?: 0)
    }
    /**
     * Released once by onCompleted so that await() callers wake up.
     */
    private val selfCountDown: CountDownLatch = CountDownLatch(1)
    private val completedListenerList: ArrayList<(Any?) -> Unit> by lazy {
        ArrayList()
    }
    private var createdListener: (Any?) -> Unit = {}

    private fun checkDependenciesCompleted(): Boolean = depCountDown.count == 0L

    override val state: State
        get() = currentState

    internal fun setState(state: State) {
        currentState = state
    }

    /**
     * Synchronized because several dependencies can finish on different threads, and only one of
     * them may pass the state check and call create.
     */
    @Synchronized
    private fun tryCreateIfDependenciesCompleted(context: Context) {
        StartupLogger.debug(BASE_TAG, " tryCreateIfDependenciesCompleted." + this.javaClass.simpleName)
        // Proceeds only when the state is not IDLE and sits below CREATING, so a task that was
        // never readied or is already creating is skipped.
        if (currentState.ordinal >= State.CREATING.ordinal || currentState == State.IDLE) {
            // 只有在等待依赖完成的状态下才能创建
            StartupLogger.debug(BASE_TAG, " tryCreateIfDependenciesCompleted return by state is not correct." + this.javaClass.simpleName)
            return
        }
        if (checkDependenciesCompleted()) {
            StartupLogger.debug(BASE_TAG, " being create." + this.javaClass.simpleName)
            // Stores the start time in milliseconds under keyOf, and onCompleted later fills in
            // the end time under the same key.
            CostTimesRegistry.models[InitializerUtils.keyOf(javaClass)] = CostTimeModel(
                System.nanoTime() / 1000000,
                javaClass.simpleName,
                createOnMainThread()
            )
            if (currentState.ordinal <= State.WAITING_DEP_COMPLETE.ordinal) {
                currentState = State.CREATING
            }
            val created = create(context)
            // Hands the result to the callback given to readyToCreate.
            createdListener(created)
        } else {
            StartupLogger.debug(BASE_TAG, " wait dependencies completed." + this.javaClass.simpleName)
        }
    }

    override fun onCompleted(result: Any?) {
        currentState = State.COMPLETED
        selfCountDown.countDown()
        // Safe call, since no model exists if creation never recorded one.
        CostTimesRegistry.models[InitializerUtils.keyOf(javaClass)]?.endTime = System.nanoTime() / 1000000
        TraceSections.end()
        StartupLogger.debug(BASE_TAG, " was completed." + this.javaClass.simpleName)
        // Listeners run on the thread that calls onCompleted.
        val listeners = completedListenerList
        if (!listeners.isNullOrEmpty()) {
            for (listener in listeners) {
                listener(result)
            }
        }
    }

    override fun waitDependenciesCompleted(timeoutMills: Long): Boolean {
        return depCountDown.await(timeoutMills, TimeUnit.MILLISECONDS)
    }

    /**
     * 更新依赖的完成情况
     */
    override fun onDependenciesCompleted(initializer: IInitializer<*, *>, result: Any?) {
        depCountDown.countDown()
        StartupLogger.debug(BASE_TAG, initializer.javaClass.simpleName + " completed and notify:" + this.javaClass.simpleName + " onDependenciesCompleted.")
        // A main-thread task is already blocked on the latch in readyToCreate and creates itself
        // once the wait ends.
        if (createOnMainThread()) {
            StartupLogger.debug(
                BASE_TAG,
                initializer.javaClass.simpleName + " completed and try to create " + this.javaClass.simpleName + " on MainThread return."
            )
            return
        }
        // Uses the notifying initializer's context, which assumes it is an AndroidInitializer that
        // was already readied.
        tryCreateIfDependenciesCompleted((initializer as AndroidInitializer<*>).context)
    }

    internal fun readyToCreate(
        context: Context,
        config: StartupConfig2,
        createdCallback: (Any?) -> Unit,
        timeoutCallback: (Exception?) -> Unit
    ) {
        StartupLogger.debug(BASE_TAG, " readyToCreate." + this.javaClass.simpleName)
        this.context = context
        // Ignores repeat calls once creation has started or finished.
        if (currentState.ordinal >= State.CREATING.ordinal) {
            StartupLogger.debug(BASE_TAG, "$currentState" + "readyToCreate on error state:")
            return
        }
        currentState = State.WAITING_DEP_COMPLETE
        createdListener = createdCallback
        // 需要主线程等待依赖的完成
        if (createOnMainThread()) {
            try {
                TraceSections.begin(":waitDependenciesCompleted." + this.javaClass.simpleName)
                // Blocks the calling thread for at most config.timeoutMillis.
                val success = waitDependenciesCompleted(config.timeoutMillis)
                TraceSections.end()
                // After a timeout or interrupt, execution still reaches the create attempt below,
                // which only logs while dependencies are unfinished.
                if (!success) timeoutCallback(null)
            } catch (e: InterruptedException) {
                timeoutCallback(e)
            }
        }
        // For other tasks, this creates now if the latch is zero; otherwise the last dependency's
        // notification triggers creation.
        tryCreateIfDependenciesCompleted(context)
    }

    companion object {
        const val BASE_TAG = "AndroidInitializer"
    }

    override fun isManualNotifyCompleted(): Boolean {
        return false
    }

    @Throws(InterruptedException::class)
    override fun await(timeoutMills: Long): Boolean {
        return selfCountDown.await(timeoutMills, TimeUnit.MILLISECONDS)
    }

    /**
     * By default there are no dependencies, so the latch starts at zero.
     */
    override fun dependencies(): List<Class<out IInitializer<*, Context>>>? {
        return null
    }

    /**
     * 回调在onCompleted()调用所在的线程执行
     */
    override fun registerCompletedListener(callback: (Any?) -> Unit) {
        completedListenerList.add(callback)
    }
}
