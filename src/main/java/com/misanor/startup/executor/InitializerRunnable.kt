/*
 * Runs one initializer, as an AndroidInitializer, through readyToCreate with a completion callback
 * and an error callback. On completion it calls onCompleted itself unless the initializer reports
 * completion manually. It then hands the data to dispatchOrDefer, which starts the next
 * initializers.
 */
package com.misanor.startup.executor

import android.content.Context
import app.base.BaseApplication
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.InitializerUtils
import com.misanor.startup.StartupConfig2
import com.misanor.startup.StartupException
import com.misanor.startup.api.IInitializer
import com.misanor.startup.dispatcher.InitializerDispatcherImpl
import sorting.SortStore

class InitializerRunnable(
    val scheduler: BaseApplication,
    val options: StartupConfig2,
    val initializer: IInitializer<*, Context>,
    val sortStore: SortStore,
    val dispatcher: InitializerDispatcherImpl
) : Runnable {
    override fun run() {
        val androidInitializer = initializer as AndroidInitializer<*>
        androidInitializer.readyToCreate(scheduler, options, { data ->
            if (!initializer.isManualNotifyCompleted()) {
                initializer.onCompleted(data)
            }
            dispatcher.dispatchOrDefer(initializer, data, sortStore)
        }, { e ->
            options.errorCallback?.let {
                // A null error is replaced by a StartupException about a dependency wait timeout.
                // The status list is built before onError is called, and nothing happens when
                // there is no errorCallback.
                val tException = e ?: StartupException(
                    " waitDependenciesCompleted timeOut${initializer.javaClass.simpleName}"
                )
                InitializerUtils.buildStatusList(sortStore.statusList)
                it.onError(tException)
            }
        })
    }

}
