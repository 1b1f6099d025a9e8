package com.landaza.launcher.activities.main.components

import androidx.activity.ComponentActivity

/** The main screen's data component whose activity owns the view models; serves androidx/compose/animation/core/k1_2.kt (kind 5). */
interface AppForegroundStateChangeDataComponent {
    val activity: ComponentActivity
}
