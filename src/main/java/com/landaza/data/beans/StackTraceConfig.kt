/*
 * Holds mutable stack-trace sampling settings with a default for every field, so a no-argument
 * instance has sampling on, preset thresholds and empty page lists.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Each instance gets its own fresh empty ArrayList for both page lists, though they are typed as
 * read-only List.
 */
data class StackTraceConfig(
    @a_2
    @c("enable")
    var enable: Boolean = true,
    @a_2
    @c("sampleFrameStackTimeThreshold")
    var sampleFrameStackTimeThreshold: Long = 700,
    @a_2
    @c("sampleIntervalTime")
    var sampleIntervalTime: Long = 100,
    @a_2
    @c("stackTraceLevel")
    var stackTraceLevel: Int = 6,
    @a_2
    @c("sampleFrameMetricTimeThreshold")
    var sampleFrameMetricTimeThreshold: Long = 720,
    @a_2
    @c("enableFrameMetric")
    var enableFrameMetric: Boolean = true,
    @a_2
    @c("includePages")
    var includePages:List<String> = arrayListOf(),
    @a_2
    @c("excludePages")
    var excludePages:List<String> = arrayListOf(),
)
