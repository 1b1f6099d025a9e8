/*
 * Gathers start-up initializers by finding generated collector classes, instantiating each one and
 * merging their maps of initializer lists into one map. Class names come first from
 * LoadedCollectors. When that list is empty, the names are found by probing one generated class
 * name per start-up scene, and the result is cached in shared preferences together with the
 * installed version code. The cache is read back only when the logger level check passes and the
 * stored version equals the installed one; otherwise the probe runs again and overwrites the
 * cache.
 */
package app.startup4

import android.content.Context
import android.content.pm.PackageManager
import app.base.BaseApplication
import app.startup2.StartupScenes
import collector.LoadedCollectors
import com.misanor.startup.StartupException
import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector
import com.misanor.startup.log.StartupLogLevel
import com.misanor.startup.log.StartupLogger

class StartupInitializerCollector(val context: BaseApplication) : IInitializerCollector {

    companion object {
        private const val TAG = "InitializerCollectorUtils"
        private const val SP_NAME = "startup_initializer"
        private const val KEY_GENERATE_CLASS_LIST = "startup_cache"
        private const val KEY_INSTALLED_VERSION = "startup_installed_version"

        /**
         * 从dex文件中读取扫描到的类列表，并缓存到当前版本的sp中。
         * The scan looks for the generated collector of each start-up scene by its class name.
         */
        @JvmStatic
        fun loadAndCacheInitializers(context: BaseApplication): HashSet<String> {
            // Builds one candidate name per scene from the generated prefix and keeps only the
            // names whose class loads. If no scene has a generated class, the set is empty.
            val clsSet = StartupScenes.scenes
                .map { "com.misanor.startup.compiler.GeneratedInitializerCollectorImpl\$\$" + it }
                .filterTo(HashSet()) { runCatching { Class.forName(it) }.isSuccess }
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val editor = sp.edit()
            // The installed longVersionCode is stored beside the set. getInitializerMap compares
            // it later to decide whether the cached set still applies.
            val version = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.MATCH_UNINSTALLED_PACKAGES
            ).longVersionCode

            editor.putStringSet(KEY_GENERATE_CLASS_LIST, clsSet)
            editor.putLong(KEY_INSTALLED_VERSION, version)
            // apply writes asynchronously, so the freshly built set is returned directly instead
            // of being read back.
            editor.apply()
            return clsSet
        }

        /**
         * Returns null instead of an empty set, so getInitializerMap falls through to the cache or
         * probe path.
         */
        private val appHookClsSet: HashSet<String>? get() {
            // The collectors registered by name in BaseApplication.onCreate.
            val appHookSet = LoadedCollectors.names.toHashSet()
            return if (!appHookSet.isNullOrEmpty()) {
                StartupLogger.debug(TAG, "get initializer list from startup plugin hook:$appHookSet")
                appHookSet
            } else {
                null
            }
        }
    }

    override fun getInitializerMap(): Map<String, List<IInitializer<*, *>>> {
        val realResultMap = mutableMapOf<String, List<IInitializer<*, *>>>()

        val appHookSet = appHookClsSet

        var clsSet: Set<String>? = appHookSet

        if (clsSet.isNullOrEmpty()) {
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            // The stored version is consulted only when the logger level is at or below NONE's
            // level. At any other level the cache is never read and the probe runs on every call.
            val isDebug = if (StartupLogger.level.level <= StartupLogLevel.NONE.level) true else false
            if (isDebug) {
                val oldVersion = sp.getLong(KEY_INSTALLED_VERSION, -1)
                StartupLogger.debug(TAG, "old version = $oldVersion")
                // -1 is the default for a missing key, meaning no version was ever stored.
                if (oldVersion != -1L) {
                    val curVersion = context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.MATCH_UNINSTALLED_PACKAGES
                    ).longVersionCode
                    StartupLogger.debug(TAG, "current version = $curVersion")

                    if (oldVersion == curVersion) {
                        // 版本没有变化，说明没有安装新版本，获取上一次保存的数据
                        clsSet = sp.getStringSet(KEY_GENERATE_CLASS_LIST, null)
                        // A matching version with no stored set still triggers a fresh probe.
                        if (clsSet == null) {
                            clsSet = loadAndCacheInitializers(context)
                            StartupLogger.debug(TAG, "get initializer list from dex file2")
                        } else StartupLogger.debug(TAG, "get initializer list from sp")
                    } else {
                        // 版本发生变化，直接从dex中读取
                        clsSet = loadAndCacheInitializers(context)
                        StartupLogger.debug(TAG, "get initializer list from dex file1")
                    }
                } else {
                    // 第一次，直接从dex中读取
                    clsSet = loadAndCacheInitializers(context)
                    StartupLogger.debug(TAG, "get initializer list from dex file1")
                }
            }else {
                clsSet = loadAndCacheInitializers(context)
                StartupLogger.debug(TAG, "get initializer list from dex file1")
            }

        }
        // At this point clsSet is either the non-empty hook set or a set from the cache or a
        // probe. An empty set means no collector was found, and start-up stops with an exception.
        if (clsSet!!.isEmpty()) {
            throw StartupException("load generate initializer class null")
        }
        for (clsName in clsSet!!) {
            // Loading and instantiating the class are not guarded. A missing class, or one without
            // a no-argument constructor, throws out of this method.
            val cls = Class.forName(clsName)
            val obj = cls.newInstance() as IInitializerCollector
            val tmpMap = obj.getInitializerMap()
            // A collector that returns a null or empty map contributes nothing.
            if (tmpMap.isNullOrEmpty()) {
                continue
            }
            // Lists for the same key are joined in the order the collectors are visited. For
            // example, A giving main=[a1] and B giving main=[b1] and bg=[b2] yields main=[a1,b1]
            // and bg=[b2]. The set's iteration order decides which collector comes first.
            for (key in tmpMap.keys) {
                // 1、拷贝原来的数据
                val initializerList = mutableListOf<IInitializer<*, *>>()
                val originalList = realResultMap[key]
                originalList?.let {
                    if (it.isNotEmpty()) initializerList.addAll(it)
                }

                // 2、添加新增的数据
                tmpMap[key]?.let { initializerList.addAll(it) }
                // 3、重新替换
                realResultMap[key] = initializerList
            }
        }
        return realResultMap
    }
}
