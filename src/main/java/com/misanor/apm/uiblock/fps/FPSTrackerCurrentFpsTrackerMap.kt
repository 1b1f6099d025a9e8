/*
 * Lazily creates, without locking, an empty String-keyed map; use it from one thread only.
 */
package com.misanor.apm.uiblock.fps

private val currentFpsTrackerMap by lazy(LazyThreadSafetyMode.NONE) {
	hashMapOf<String, Any>()
}
