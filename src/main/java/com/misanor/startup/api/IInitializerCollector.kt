/*
 * Declares a contract returning initializer lists keyed by string, plus generated-collector
 * package and class names.
 */
package com.misanor.startup.api

/**
 * 收集initializer的接口，实现类在编译期生成
 */
interface IInitializerCollector {
    fun getInitializerMap(): Map<String, List<IInitializer<*, *>>>?
}

const val GENERATED_PACKAGE_NAME = "com.misanor.startup.compiler"
const val GENERATED_CLASS_NAME = "GeneratedInitializerCollectorImpl"
