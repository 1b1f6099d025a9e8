/*
 * Drives the app's startup across attachBaseContext, onCreate and two later wait points.
 * attachBaseContext sets config flags, runs two subclass hooks around a pair of assignments, tries
 * to disable the finalizer watchdog by reflection, and queues preload tasks on worker threads.
 * onCreate records cold-start marks, publishes the application into ApplicationHolder, and runs
 * early SDK and log setup. It then stores a StartupState in MiscUtils.sharedHandler, collects the
 * initializers for the current process, sorts them by dependency, merges some worker chains, and
 * dispatches each one to a worker executor or runs it on the main thread. attachToActivity and
 * detach read the same shared handler, so they only work after onCreate has assigned it.
 */
package app.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.core3.ActivityTracker
import app.log.ErrorLogger
import app.network.auth.CredentialsProvider
import app.settings2.StorageManager
import app.startup2.StartupScenes
import app.startup2.ColdStartCallback
import app.startup2.ColdStartStartedCallback
import app.startup2.HookCountLogger
import app.startup2.StartupPerfTimings
import app.startup2.StartupState
import collector.LoadedCollectors
import app.startup4.ProcessNameUtils
import app.startup4.StartupInitializerCollector
import colorspace.ColorSpaceHolder
import com.cloud.hydrogen.utils.MiscUtils
import com.misanor.apm.coldstart.ColdStartTracker
import com.misanor.startup.InitializerUtils
import com.misanor.startup.StartupException
import com.misanor.startup.StartupManager
import com.misanor.startup.api.IInitializer
import com.misanor.startup.dispatcher.InitializerDispatcherImpl
import com.misanor.startup.executor.InitializerRunnable
import com.misanor.startup.executor.InitializerThreadExecutor
import com.misanor.startup.log.StartupLogLevel
import com.misanor.startup.log.StartupLogger
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.misanor.thread.elasticexecutor.runOnWorkThreadIdle
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.activities.main.components.StartupTask
import com.landaza.launcher.startup.init.AnalysisInitializer
import com.landaza.launcher.startup.init.CrowdinAppDataInitInitializer
import com.landaza.launcher.startup.init.CrowdinInitInitializer
import com.landaza.launcher.startup.init.ImageLoaderInitializer
import com.landaza.launcher.startup.init.LanguageConfigTask
import com.landaza.launcher.startup.init.BrimelioLogInitializer
import com.landaza.launcher.startup.init.RouterInitTask
import com.landaza.launcher.startup.init.RouterInitializer
import com.landaza.launcher.startup.init.SkinInitializer
import com.landaza.launcher.startup.init.StartupRunnable
import com.landaza.launcher.startup.init.StorageInitializer
import com.landaza.launcher.startup.init.StorageSSBNInitializer
import com.landaza.launcher.startup.init.UpdateConfigInitializer
import com.landaza.launcher.startup.init.net.HappyWssInitializer
import com.landaza.launcher.startup.init.net.NewNetInitializer
import com.landaza.launcher.startup.init.net.OldNetInitializer
import com.landaza.util.ActivityStackManager
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ProcessUtil
import com.landaza.util.model.ActivityBinder
import cost.time.CostTimesRegistry
import cost.time.TraceSections
import crashlytics.support.CrashlyticsHelper
import io.sentry.android.core.b1_2
import io.sentry.android.core.performance.AppStartMetrics
import tasks.ContextTask
import sorting.SortStore
import topology.SortStoreRegistry
import ui.toast.ToastPresenter
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * 应用程序启动入口类
 * Application startup entry class
 *
 * 子类可以选择性override此类中已实现的部分方法
 */
abstract class BaseApplication : Application(), ActivityBinder, ViewModelStoreOwner {

    /**
     * 默认的 ViewModel 存储器
     */
    val viewModelStoreLazy = lazy(androidx.compose.foundation.a1_2(15))

    /**
     * Every read returns the same store, because the lazy value is computed on first access and
     * then cached; the cast throws if the lazy initializer yields any other type.
     */
    final override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy.value as ViewModelStore

    /**
     * Does nothing outside the main process, as judged from the shared handler's config. In the
     * main process it waits on a fixed list of initializers plus any sync tasks from the loaded
     * config. It reads MiscUtils.sharedHandler, which onCreate assigns, so it must not be called
     * before onCreate.
     */
    override fun attachToActivity(activity: AppCompatActivity) {
        val startupHandler = MiscUtils.sharedHandler
        if (ProcessUtil.isMainProcess(startupHandler.config)) {
            val dispatcher = startupHandler.lazySecond.value
            val awaitList = ArrayList<Class<*>>().apply {
                add(RouterInitializer::class.java)
                add(StorageSSBNInitializer::class.java)
                add(SkinInitializer::class.java)
                add(CrowdinInitInitializer::class.java)
                add(OldNetInitializer::class.java)
                add(NewNetInitializer::class.java)
                add(AnalysisInitializer::class.java)
                add(UpdateConfigInitializer::class.java)
                add(ImageLoaderInitializer::class.java)
                // The socket initializer is only awaited when debugEnabled is false;
                // attachBaseContext sets it false before the subclass hooks run, so it stays in
                // the list unless a hook turns debug on.
                if (!AppConfig.debugEnabled) {
                    add(HappyWssInitializer::class.java)
                }
                // A null registry or null syncTasks becomes an empty list, so only the fixed
                // classes above are awaited; the cast assumes every sync task is a Class.
                val registry = ConfigLoader.loadConfig(AppContextHolder.application)
                @Suppress("UNCHECKED_CAST")
                val syncTasks = (registry?.syncTasks as Collection<Class<*>>?) ?: arrayListOf()
                if (syncTasks.isNotEmpty()) {
                    addAll(syncTasks)
                }
            }
            // The dispatcher comes from the shared handler's lazySecond, the same object onCreate
            // used to schedule these initializers.
            StartupManager.awaitInitializers(dispatcher, awaitList)
            // The guard keeps only the first attach: once markTimeC is positive, later activities
            // skip this step. Example: coldStartTime 1000 and now 1850 store 850 under the stage
            // "dcl".
            if (StartupPerfTimings.markTimeC <= 0L) {
                StartupPerfTimings.markTimeC =
                    System.currentTimeMillis() - ColdStartTracker.coldStartTime
                ColdStartTracker.recordStage(StartupPerfTimings.markTimeC, "dcl")
            }
        }
    }

    // ── 2. attachBaseContext
    // ─────────────────────────────────────────────────
    final override fun attachBaseContext(base: Context) {
        // These values are set before either hook, so initBeforeAttach and initAfterAttach see
        // them and may overwrite them.
        AppConfig.logTag = "2.0.1"
        AppConfig.logLevel = 20001
        AppConfig.debugEnabled = false

        // 1. Let subclass add custom providers / injections
        initBeforeAttach()

        // Both assignments sit between the two hooks, so initBeforeAttach runs before they are set
        // and initAfterAttach runs after.
        androidx.compose.foundation.gestures.snapping.h_2.d = ToastPresenter()
        androidx.compose.foundation.gestures.snapping.h_2.b = CredentialsProvider()

        // 2. Let subclass do post-attach setup before our own init runs
        initAfterAttach()

        System.currentTimeMillis()

        // 3. Disable the finalizer watchdog daemon (skipped on Android 10)
        if (Build.VERSION.SDK_INT != 29) {
            // Looks up the daemon's INSTANCE singleton by reflection. It first tries to null the
            // thread field declared on the daemon's superclass. If that throws, it falls back to
            // invoking the superclass's stop() method. Any failure is printed, and logged only in
            // debug. Nothing here throws out of attachBaseContext.
            try {
                // The dollar sign is escaped so the string names the nested class
                // FinalizerWatchdogDaemon inside java.lang.Daemons.
                val watchdogClass = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
                val instanceField: Field = watchdogClass.getDeclaredField("INSTANCE")
                instanceField.isAccessible = true
                val watchdog = instanceField.get(null)
                try {
                    // The field is read from the superclass, not the daemon class itself; a
                    // missing superclass or field goes to the catch below, which tries stop()
                    // instead.
                    val threadField: Field? = watchdogClass.superclass?.getDeclaredField("thread")
                    threadField?.isAccessible = true
                    threadField?.set(watchdog, null)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", "set timeout error")
                    }
                    try {
                        // Runs only when clearing the thread field failed; if stop() is also
                        // missing or throws, the watchdog is left as it was.
                        val stopMethod: Method? = watchdogClass.superclass?.getDeclaredMethod("stop")
                        stopMethod?.isAccessible = true
                        stopMethod?.invoke(watchdog)
                    } catch (stopError: Throwable) {
                        if (AppConfig.debugEnabled) {
                            b1_2.c("AsterLog", "set stop error")
                        }
                        stopError.printStackTrace()
                    }
                }
            } catch (e: Throwable) {
                // Reached when the daemon class or its INSTANCE field can't be found or read; the
                // two inner attempts are then skipped entirely.
                e.printStackTrace()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", "find class error")
                }
            }
        }

        // The base context becomes usable through this Application only after this call; the tasks
        // below are handed base directly.
        super.attachBaseContext(base)

        // The preload tasks go to worker threads with a label each, and none is waited on here, so
        // later code can't assume any of them has finished.
        runOnWorkThreadImmediately(StartupTask(1), "BaseLogInitializer")
        runOnWorkThreadImmediately(RouterInitTask(base, 0), "StorageInitializer")
        runOnWorkThreadImmediately(
            androidx.activity.u_2(base, 5),
            "PreloadCrowdinLocale"
        )

        runOnWorkThreadImmediately(
            LanguageConfigTask(0),
            "PreloadLanguageMapping"
        )
        runOnWorkThreadImmediately(
            ContextTask(base, 5),
            "PreloadDeviceInfo"
        )
    }

    /**
     * Waits on CrowdinAppDataInitInitializer through the shared handler's dispatcher, so, like
     * attachToActivity, it needs onCreate to have assigned MiscUtils.sharedHandler first.
     */
    final override fun detach() {
        val initializers = arrayOf<Class<*>>(CrowdinAppDataInitInitializer::class.java)
        val startupHandler = MiscUtils.sharedHandler
        StartupManager.awaitInitializers(startupHandler.lazySecond.value, initializers.toList())
    }

    /**
     * 各个子类override此方法，执行一些在attachBaseContext里具体init前，需要的动作
     */
    open fun initBeforeAttach() {
        // 父类暂时不需要执行什么动作，子类可选择性实现
    }


    /**
     * 各个子类override此方法，执行一些在attachBaseContext里具体init前、提供者注册后需要的动作
     */
    open fun initAfterAttach() {
        // 父类暂时不需要执行什么动作，子类可选择性实现
    }
    // ─────────────────────────────────────────────────────────────────────────
    /**
     * 应用创建生命周期方法
     * Application creation lifecycle method
     */
    override fun onCreate() {
        AppStartMetrics.e(this)
        // Recorded once per process. The guard also makes sure the two cold-start callbacks are
        // added only once. Example: coldStartTime 1000 and now 1320 store 320 as stage "fp".
        if (StartupPerfTimings.markTimeB <= 0L) {
            StartupPerfTimings.markTimeB =
                System.currentTimeMillis() - ColdStartTracker.coldStartTime
            ColdStartTracker.recordStage(StartupPerfTimings.markTimeB, "fp")
            val coldLifeState = ColdStartCallback()
            // Inserted at index 0 so it comes ahead of entries already in createdActivities, while
            // the started callback is appended at the end of its list.
            ColdStartTracker.createdActivities.add(0, coldLifeState)
            val coldStartListener = ColdStartStartedCallback()
            ColdStartTracker.startedActivities.add(coldStartListener)
        }

        if (AppConfig.debugEnabled) Log.d("TAXSS", "initBaseRuntimeEnv")

        // 初始化推广渠道
        val channelMessage = "getChannel -> " + "website"
        if (AppConfig.debugEnabled) Log.d("ChannelUtil", channelMessage)
        // The channel is fixed to "website" rather than read from any build or install source.
        AppConfig.channelName = "website"

        // Both fields are written under one lock, so a reader that takes the same lock sees either
        // both or neither.
        synchronized(ApplicationHolder.lock) {
            ApplicationHolder.appContext = applicationContext
            ApplicationHolder.application = this
        }

        // Captured before the try and passed to StartupRunnable, so the background task uses the
        // flag as it stood at this point.
        val debugEnabled = AppConfig.debugEnabled
        // Any Exception from storage, SDK, log or key-value setup goes to ErrorLogger, and
        // onCreate goes on to register callbacks and run the initializers; Errors are not caught.
        try {
            StorageInitializer.init(this)

            com.google.firebase.e_2.f(this)

            // Double-checked locking: the unlocked read skips the lock after the first run, and
            // the re-check inside the lock stops two threads from both assigning the factory.
            if (!BrimelioLogInitializer.initialized) {
                synchronized(BrimelioLogInitializer.lock) {
                    if (!BrimelioLogInitializer.initialized) {
                        val factorySource = androidx.compose.animation.core.o2_2(11)
                        ColorSpaceHolder.factory =
                            androidx.compose.ui.graphics.colorspace.r_2(factorySource, 3)
                        BrimelioLogInitializer.initialized = true
                    }
                }
            }
            runOnWorkThreadImmediately(
                StartupRunnable(this, debugEnabled),
                "InitLoganAndPreload"
            )

            // Crash collection is the inverse of debugEnabled: off in debug builds, on otherwise.
            CrashlyticsHelper.INSTANCE.setCollectionEnabled(!AppConfig.debugEnabled)

            // 记录系统国家
            val storageManager = StorageManager.instance
            // Stored every launch, so the key holds the country of the default locale at the
            // latest start.
            val country = Locale.getDefault().country
            storageManager.kvStore.put("systemCountry", country)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }

        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(ActivityTracker.InstanceHolder.instance)
        registerActivityLifecycleCallbacks(ActivityStackManager.INSTANCE)

        // 网络安全组件在后台线程初始化
        runOnWorkThread(ContextTask(this, 6), "NetworkSecurityManager")

        // Each onCreate builds a new StartupState. Its lazySecond supplies the dispatcher, the
        // initializer list and the config used through the rest of this method.
        val startupState = StartupState(this)
        // attachToActivity and detach read this handler, so they depend on onCreate having run.
        MiscUtils.sharedHandler = startupState

        // Registers the generated initializer collectors that can be loaded, once per process
        if (StartupScenes.loaded.compareAndSet(false, true)) {
            // compareAndSet lets only the first caller in the process scan the scenes. Each scene
            // name is appended to the generated collector class name. A class that loads is
            // recorded in LoadedCollectors, and a missing one is skipped silently.
            for (scene in StartupScenes.scenes) {
                val collectorName =
                    "com.misanor.startup.compiler.GeneratedInitializerCollectorImpl\$\$" + scene
                val initialized = runCatching { Class.forName(collectorName) }.isSuccess
                if (initialized) {
                    LoadedCollectors.names.add(collectorName)
                }
            }
            val collectorCount = LoadedCollectors.names.size
            // Only the number of collectors found is reported, and the report runs when the worker
            // pool is idle rather than during startup.
            runOnWorkThreadIdle(
                HookCountLogger(collectorCount),
                "StartupCollectorReport",
            )
        }

        val lazySecond = startupState.lazySecond.value

        val mInitializerList = lazySecond.initializers
        // Throws when onCreate runs off the main looper; the check comes after the collector scan,
        // so that part has already run by then.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw StartupException(
                "start method must be call in MainThread."
            )
        }

        TraceSections.beginSection("AppInitializer")

        // Nanosecond baseline stored for the cost timings, taken before initializers are
        // collected.
        CostTimesRegistry.createTimeNanos = System.nanoTime()
        StartupLogger.debug(
            "TimeTracker", "onAppInitializerStart"
        )

        // 收集所有模块的初始化器
        val collectedInitializers = ArrayList<IInitializer<*, *>>()
        // Initializers are grouped by process key, with "Main" for the main process; a null map
        // becomes empty, which skips the process lookup.
        val collectorInitializerList =
            StartupInitializerCollector(lazySecond.dispatcher).getInitializerMap().orEmpty()
        if (collectorInitializerList.isNotEmpty()) {
            val currentProcessName =
                ProcessNameUtils.getCurrentProcessName(
                    lazySecond.dispatcher
                )
            // Handles a secondary process: its name differs from the package name and is not
            // blank. A blank name falls through to the "Main" branch.
            if (currentProcessName != lazySecond.dispatcher.packageName && !currentProcessName.isBlank()) {
                var processName = ProcessNameUtils.getCurrentProcessName(
                    lazySecond.dispatcher
                )
                // Removes the package prefix to form the map key. Example: package
                // "com.example.app" and process "com.example.app:push" give the key ":push".
                if (lazySecond.dispatcher.packageName != null) {
                    processName =
                        processName.removePrefix(lazySecond.dispatcher.packageName)
                }
                val initializerList = collectorInitializerList[processName]
                StartupLogger.debug(
                    "AppInitializer",
                    "currentProcess:" + processName + "-initializerList:" + initializerList
                )
                if (initializerList != null && initializerList.isNotEmpty()) {
                    collectedInitializers.addAll(initializerList)
                }
            } else {
                // The main process, or an empty process name, uses the "Main" entry.
                val mainInitializerList =
                    collectorInitializerList["Main"]
                StartupLogger.debug(
                    "AppInitializer",
                    "MainProcess initializerList:" + mainInitializerList
                )
                if (mainInitializerList != null && mainInitializerList.isNotEmpty()) {
                    collectedInitializers.addAll(mainInitializerList)
                }
            }
        }

        // Appended after any initializers already in lazySecond.initializers, so the shared list
        // is changed in place for later readers.
        if (collectedInitializers.isNotEmpty()) {
            mInitializerList.addAll(collectedInitializers)
        }

        // An empty list is only logged; the sort below then produces nothing and no initializer is
        // dispatched.
        if (mInitializerList.isEmpty()) {
            if (StartupLogger.level >= StartupLogLevel.ERROR) {
                StartupLogger.logByType(
                    "AppInitializer",
                    StartupLogger.LogType.ERROR,
                    "initializerList is empty, please check whether forgot add initializer."
                )
            }
        }

        // 拓扑排序
        TraceSections.beginSection(
            SortStoreRegistry::class.java.simpleName
        )
        // These build Kahn's topological sort. result1 and result2 hold main-thread and worker
        // initializers, and sortList keeps the full sorted order for logging. The maps go from key
        // to instance, from a dependency's key to the keys that depend on it, and from key to its
        // count of dependencies not yet sorted.
        val result1 = ArrayList<IInitializer<*, *>>()
        val result2 = ArrayList<IInitializer<*, *>>()
        val sortList = ArrayList<IInitializer<*, *>>()
        val allInitializerMap = HashMap<String, IInitializer<*, *>>()
        val zeroDeque = ArrayDeque<String>()
        val dependenciesInitializerMap = HashMap<String, ArrayList<String>>()
        val dependenciesIndexMap = HashMap<String, Int>()

        // Keys come from the initializer's class, so two instances of one class throw "multiple
        // add". Initializers with no dependencies start in the ready queue.
        for (key in mInitializerList) {
            val keyString = InitializerUtils.keyOf(key.javaClass)
            if (allInitializerMap.containsKey(keyString)) {
                throw StartupException("$key multiple add.")
            }
            allInitializerMap[keyString] = key
            dependenciesIndexMap[keyString] = key.dependencies()?.size ?: 0
            if (key.dependencies().isNullOrEmpty()) {
                zeroDeque.offer(keyString)
            } else {
                for (cls in key.dependencies() ?: continue) {
                    val clsKey = InitializerUtils.keyOf(cls)
                    if (dependenciesInitializerMap[clsKey] == null) {
                        val children = ArrayList<String>()
                        dependenciesInitializerMap[clsKey] = children
                    }
                    dependenciesInitializerMap[clsKey]?.add(keyString)
                }
            }
        }

        // Example: A has no dependencies, B depends on A, and C on A and B. The counts start at 0,
        // 1 and 2, with A queued. Polling A drops B to 0, which queues it, and C to 1. Polling B
        // drops C to 0, so the order is A, B, C.
        while (zeroDeque.isNotEmpty()) {
            val beanClassKey = zeroDeque.poll()
            if (beanClassKey != null) {
                val initializer = allInitializerMap[beanClassKey]
                initializer?.let {
                    sortList.add(it)
                    if (it.createOnMainThread()) {
                        result1.add(it)
                    } else {
                        result2.add(it)
                    }
                }
                dependenciesInitializerMap[beanClassKey]?.forEach { key ->
                    val remaining = dependenciesIndexMap[key]
                    // A dependent with no recorded count is treated as ready, with 0.
                    dependenciesIndexMap[key] = if (remaining == null) 0 else remaining - 1
                    if (dependenciesIndexMap[key] == 0) {
                        zeroDeque.offer(key)
                    }
                }
            }
        }

        val mainCount = result1.size
        val workerCount = result2.size
        val totalCount = mainCount + workerCount
        // A cycle, or a dependency that was never registered, leaves some counts above zero, so
        // those initializers are never polled. Example: A and B depending on each other gives a
        // total of 0 against 2 and throws.
        if (totalCount != mInitializerList.size) {
            throw StartupException(
                "lack of dependencies or have circle dependencies."
            )
        }

        // 最终排序，保证 worker 线程 Initializer 优先执行
        val finalList = ArrayList<IInitializer<*, *>>()
        // Dependency order within each group is kept. Worker initializers go first so they are all
        // submitted before the inline main-thread ones begin.
        finalList.addAll(result2) // 先放入 worker 线程的 Initializer
        finalList.addAll(result1) // 再放入主线程的 Initializer

        // 调试日志
        if (StartupLogger.level >= StartupLogLevel.ERROR) {
            val stringBuilder = StringBuilder(
                "TopologySort result: \n|================================================================"
            )
            sortList.forEachIndexed { position, initializer ->
                stringBuilder.apply {
                    val index = position + 1
                    append("\n")
                    append("|         order          |    [" + index + "] ")
                    append("\n|----------------------------------------------------------------\n")
                    append("|        Startup         |    " + initializer.javaClass.simpleName)
                    append("\n|----------------------------------------------------------------\n")
                    val childTimes = initializer.dependencies()?.size ?: 0
                    append("|   Dependencies size    |    " + childTimes)
                    append("\n|----------------------------------------------------------------\n")
                    append("| callCreateOnMainThread |    " + initializer.createOnMainThread())
                    append(
                        "\n|----------------------------------------------------------------\n|================================================================"
                    )
                }
            }
            StartupLogger.debug(
                "TopologySort",
                stringBuilder.toString()
            )
        }
        TraceSections.endSection()

        val finalMInitializerMap = allInitializerMap
        val finalDependenciesInitializerMap = dependenciesInitializerMap
        // The fourth map starts empty; the merge step below fills sortStore.executeTogether.
        val sortStore =
            SortStore(
                finalList,
                finalMInitializerMap,
                finalDependenciesInitializerMap,
                LinkedHashMap<String, IInitializer<*, *>>()
            )
        // 记录各 Initializer 的执行顺序与线程信息
        val collector = lazySecond.config.errorCallback
        // Runs only when the config has an error callback. Positions are taken from finalList
        // before merged parents are removed. Entries are keyed by simple class name, so two
        // classes sharing a simple name overwrite each other.
        if (collector != null) {
            val typedTimes = collector.startupState as StartupState
            for ((sort, item) in finalList.withIndex()) {
                val clsName = item.javaClass.simpleName
                typedTimes.entries[clsName] = InitializerPerfData(
                    clsName,
                    item.createOnMainThread(),
                    sort
                )
            }
        }

        TraceSections.beginSection(
            "InitializerExecuteOpt"
        )
        // Merge step over worker initializers only. For each worker initializer X, it collects
        // dependents P that are also on worker threads and may run together with X.
        // initializerExecuteTogetherMap remembers the last X accepted for each P. The other map
        // lists, per X, the candidate parents.
        val canExecuteTogetherInitializerMapWorkThread =
            LinkedHashMap<String, ArrayList<IInitializer<*, *>>>()
        val initializerExecuteTogetherMap =
            LinkedHashMap<String, IInitializer<*, *>>()
        for (initializer in finalList) {
            if (initializer.createOnMainThread()) {
                continue // 不处理 `createOnMainThread() == true` 的项
            }

            val initializerKey = InitializerUtils.keyOf(initializer.javaClass)
            val dependentsKeyList = sortStore.dependents[initializerKey]
            if (dependentsKeyList.isNullOrEmpty()) {
                continue // 如果没有依赖它的 `Initializer`，直接跳过
            }

            for (dependentKey in dependentsKeyList) {
                val parentInitializer = sortStore.initializersByKey[dependentKey]!!
                val parentKey = InitializerUtils.keyOf(parentInitializer.javaClass)
                // 跳过 `createOnMainThread() == true` 的 `parentInitializer`
                if (parentInitializer.createOnMainThread()) continue

                // 确保 `parentInitializer` 只调用一次 `initializer`
                if (initializerExecuteTogetherMap[parentKey] != initializer) {
                    // P may join X when X is P's only dependency, or when P lists X and each other
                    // dependency passes com.google.firebase.b_2.i. Example: P depending on [X]
                    // joins, while P depending on [X, Y] joins only if Y passes that check.
                    val parentDependencies = parentInitializer.dependencies()
                    val canJoin = if (parentDependencies == null || parentDependencies.isEmpty()) {
                        false
                    } else if (parentDependencies.size == 1) {
                        InitializerUtils.keyOf(parentDependencies[0]) ==
                            InitializerUtils.keyOf(initializer.javaClass)
                    } else if (parentDependencies.contains(initializer.javaClass)) {
                        parentDependencies.all { dependency ->
                            dependency == initializer.javaClass ||
                                com.google.firebase.b_2.i(initializer, dependency, sortStore)
                        }
                    } else {
                        false
                    }
                    if (!canJoin) continue
                }

                // 记录 `parentInitializer` 只会调用当前 `initializer`
                initializerExecuteTogetherMap[parentKey] = initializer

                // 确保 `initializerList` 存在，并添加 `parentInitializer`
                val parentList = canExecuteTogetherInitializerMapWorkThread
                    .getOrPut(initializerKey) { ArrayList() }
                parentList.add(parentInitializer)
            }
        }

        if (canExecuteTogetherInitializerMapWorkThread.isNotEmpty()) {
            val lastParentList = ArrayList<IInitializer<*, *>>()
            val lastParentMap = LinkedHashMap<String, IInitializer<*, *>>()

            // Each X keeps one parent: the first, unless there are several. In that case every
            // candidate scoring above 0 from com.google.firebase.b_2.h replaces the choice, so the
            // last such candidate wins. Example: scores 0, 2, 1 pick the third.
            for ((initializerKey, parentInitializerList) in canExecuteTogetherInitializerMapWorkThread) {
                var chosenInitializer = parentInitializerList[0]
                if (parentInitializerList.size != 1) {
                    val priorityCache = LinkedHashMap<String, Int>()
                    for (candidate in parentInitializerList) {
                        if (com.google.firebase.b_2.h(
                                candidate,
                                canExecuteTogetherInitializerMapWorkThread,
                                priorityCache
                            ) > 0
                        ) {
                            chosenInitializer = candidate
                        }
                    }
                }
                // 放入最终结果
                lastParentMap[initializerKey] = chosenInitializer
                lastParentList.add(chosenInitializer)
            }

            // 封装结果
            val canExecuteTogether = Pair(lastParentList, lastParentMap)
            StartupLogger.debug(
                "InitializerExecuteOpt",
                "CanExecuteTogetherInitializerList:" + canExecuteTogether
            )

            // 从 finalList 中剔除在 `first` 中的元素
            finalList.removeAll(canExecuteTogether.first)

            sortStore.executeTogether.putAll(canExecuteTogether.second)
        }
        TraceSections.endSection()
        // 调度 Initializer
        val initializerDispatcher =
            lazySecond.defaultDispatcher.value as InitializerDispatcherImpl
        // The counter and cost timings are reset before dispatch, so both hold only this run's
        // results.
        initializerDispatcher.completedCount = AtomicInteger()
        CostTimesRegistry.costTimes.clear()

        // 分发真正的 Initializer
        for (initializer in finalList) {
            val defaultDispatcher =
                lazySecond.defaultDispatcher.value as InitializerDispatcherImpl
            StartupLogger.debug(
                "InitializerDispatcherImpl",
                initializer.javaClass.simpleName + " being dispatching, onMainThread " +
                    initializer.createOnMainThread() + "."
            )
            // 执行初始化任务
            val task = InitializerRunnable(
                defaultDispatcher.scheduler,
                defaultDispatcher.options,
                // Every initializer here is an AndroidInitializer, created with the application context.
                initializer as IInitializer<*, Context>,
                sortStore,
                defaultDispatcher
            )
            // Worker initializers go to InitializerThreadExecutor, and main-thread ones run inline
            // in turn. Because finalList puts workers first, every worker task has been submitted
            // before the first inline run starts.
            if (!initializer.createOnMainThread()) {
                InitializerThreadExecutor.execute(task)
            } else {
                task.run()
            }
        }
        TraceSections.endSection()

        // The framework's onCreate runs only after every initializer has been submitted or run
        // inline.
        super.onCreate()

        AppStartMetrics.f(this)
    }

}
