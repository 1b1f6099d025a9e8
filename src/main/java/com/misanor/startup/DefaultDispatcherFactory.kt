/*
 * Builds an InitializerDispatcherImpl from the manager's dispatcher, its config and error
 * callback, and the current initializer count.
 */
package com.misanor.startup

import com.misanor.startup.dispatcher.InitializerDispatcherImpl

/**
 * 默认的分发器
 */
internal class DefaultDispatcherFactory(private val manager: StartupManager) :
    () -> InitializerDispatcherImpl {
    override fun invoke(): InitializerDispatcherImpl {
        return InitializerDispatcherImpl(
            manager.dispatcher,
            manager.config,
            manager.initializers.size,
            manager.config.errorCallback
        )
    }
}
