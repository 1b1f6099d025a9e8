/*
 * Class annotation carrying a process name, defaulting to PROCESS_NAME_MAIN ("Main").
 */
package com.misanor.startup.api.annotation

@Target(AnnotationTarget.CLASS)
annotation class AutoRegisterInitializer(
    /**
     * 初始化器所在的app进程
     */
    val process: String = PROCESS_NAME_MAIN
)

// 默认在主进程初始化
const val PROCESS_NAME_MAIN = "Main"
