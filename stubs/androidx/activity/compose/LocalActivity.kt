// Stand-in for androidx.activity:activity-compose: LocalActivity (Java reads it as LocalActivityKt.a).
@file:JvmName("LocalActivityKt")
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val a: ProvidableCompositionLocal<Activity?> = staticCompositionLocalOf { null }

val LocalActivity: ProvidableCompositionLocal<Activity?> get() = a
