/*
 * Holds one frame's timings for a page. The float durations and the raw first-draw flag come from
 * buildFrameMetricsData. The start and end fields are wall-clock millisecond timestamps.
 */
package com.misanor.apm.uiblock.trace

internal data class FrameMetricsData(
	internal val pageName: String,
	internal val totalTime: Float,
	internal val animationTime: Float,
	internal val gpuCommandTime: Float,
	internal val drawTime: Float,
	internal val firstDrawFrame: Float,
	internal val inputHandlingTime: Float,
	internal val layoutMeasureTime: Float,
	internal val swapBuffersTime: Float,
	internal val syncTime: Float,
	internal val unknownDelayTime: Float,
	internal val startTimeStamp: Long,
	internal val endTimeStamp: Long,
)
