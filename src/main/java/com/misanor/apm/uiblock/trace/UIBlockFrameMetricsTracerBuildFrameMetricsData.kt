/*
 * Turns Android FrameMetrics into FrameMetricsData records for a named page.
 */
package com.misanor.apm.uiblock.trace

import android.view.FrameMetrics

private fun FrameMetrics.getMetricMillis(id: Int): Float = FrameMetricsUtils.getMetricMillis(this, id)

/**
 * Returns a function instead of a record. The start time is fixed by this call, and each use of
 * the function reads the metrics and sets the end to the current time. FIRST_DRAW_FRAME is stored
 * raw rather than through getMetricMillis, since it is 1 for a window's first frame and 0
 * otherwise.
 */
private fun buildFrameMetricsData(startTime: Long) = { pageName: String, frameMetrics: FrameMetrics ->
	FrameMetricsData(
		pageName,
		frameMetrics.getMetricMillis(FrameMetrics.TOTAL_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.ANIMATION_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.COMMAND_ISSUE_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.DRAW_DURATION),
		frameMetrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME).toFloat(),
		frameMetrics.getMetricMillis(FrameMetrics.INPUT_HANDLING_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.LAYOUT_MEASURE_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.SWAP_BUFFERS_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.SYNC_DURATION),
		frameMetrics.getMetricMillis(FrameMetrics.UNKNOWN_DELAY_DURATION),
		startTime,
		System.currentTimeMillis(),
	)
}
