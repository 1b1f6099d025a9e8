package com.misanor.startup.api

/**
 * T is the type create returns and E the context it receives; dependencies are named by class, not
 * by instance.
 */
interface IInitializer<T, E> {
    /**
     * 依赖的初始化器列表
     */
    fun dependencies(): List<Class<out IInitializer<*, *>?>>?

    /**
     * 是否在主线程上执行create方法
     */
    fun createOnMainThread(): Boolean

    /**
     * 创建方法，执行init初始化逻辑
     */
    fun create(context: E): T

    /**
     * 当任务初始化完成
     * 如果是自动通知完成则在create之后自动回调
     * 如果是手动通知完成则需要手动通知
     */
    fun onCompleted(result: Any?)

    /**
     * 等待当前initializer初始化完成
     * 如果超时则直接返回
     * @param timeoutMills 最多等待时长
     * @return 返回初始化是否完成
     */
    fun await(timeoutMills: Long): Boolean

    /**
     * 等待当前initializer依赖的所有initializer完成
     * 如果超时则直接返回
     * @param timeoutMills 最多等待时长
     * @return 返回初始化是否完成
     */
    fun waitDependenciesCompleted(timeoutMills: Long): Boolean

    /**
     * 注册当前initializer完成后的回调
     */
    fun registerCompletedListener(callback: (Any?) -> Unit)

    /**
     * 依赖的initializer完成后的回调
     */
    fun onDependenciesCompleted(
        initializer: IInitializer<*, *>,
        result: Any?
    )

    /**
     * Read-only here: the interface offers no setter, so only implementations change it.
     */
    val state: State

    /**
     * 初始化完成后，是否需要手动通知
     */
    fun isManualNotifyCompleted(): Boolean
}
