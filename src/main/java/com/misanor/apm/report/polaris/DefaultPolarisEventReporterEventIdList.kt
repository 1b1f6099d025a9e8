/*
 * Lazily builds, without locking, the event id list: LCP, FPS, FROZEN-FRAME, START, PAGE-VIEW.
 */
package com.misanor.apm.report.polaris

private val eventIdList by lazy(LazyThreadSafetyMode.NONE) {
	arrayListOf(
		"LCP",
		"FPS",
		"FROZEN-FRAME",
		"START",
		"PAGE-VIEW",
	)
}
