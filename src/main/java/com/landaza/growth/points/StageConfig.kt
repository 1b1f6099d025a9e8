/*
 * Describes one selectable campaign stage; only stageId is required, and it selects the endpoints.
 */
package com.landaza.growth.points

data class StageConfig(
    val stageId: Int,
    val stageTitleResource: Int? = null,
    val stageName: String? = null,
    val stageDisabled: Boolean = false,
    val stageEnd: Boolean = false,
    val faqUrl: String? = null,
) {
}
