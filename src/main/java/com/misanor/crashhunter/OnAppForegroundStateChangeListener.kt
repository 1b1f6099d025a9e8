/*
 * Single-method callback that receives the app's new foreground state as an integer.
 */
package com.misanor.crashhunter

/**
 * App前后台切换
 */
fun interface OnAppForegroundStateChangeListener {
    fun onAppForegroundStateChange(newState: Int)
}
