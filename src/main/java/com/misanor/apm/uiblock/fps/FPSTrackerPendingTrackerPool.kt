/*
 * Lazily creates, without locking, an empty list of any objects; use it from one thread only.
 */
package com.misanor.apm.uiblock.fps

private val pendingTrackerPool by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Any>() }
