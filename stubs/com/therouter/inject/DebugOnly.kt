// Stand-in for TheRouter: the injector table under the top-level names Kotlin callers import.
@file:JvmName("DebugOnlyTopLevel")

package com.therouter.inject

import java.lang.reflect.Method

val c: Map<Class<*>, Method>
    get() = DebugOnlyKt.c

fun b(): Map<Class<*>, Method> = DebugOnlyKt.b()
