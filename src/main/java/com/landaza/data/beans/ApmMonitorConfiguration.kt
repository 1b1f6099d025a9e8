/*
 * Groups three optional monitoring configs, each field carrying a_2 and a c annotation with its
 * own name.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class ApmMonitorConfiguration(
    @field:a_2
    @field:c("polarisConfig")
    val polarisConfig: PolarisConfig?,

    @field:a_2
    @field:c("crashConfig")
    val crashConfig: CrashConfig?,

    @field:a_2
    @field:c("cpuConfig")
    val cpuConfig: CpuConfig?,
)
