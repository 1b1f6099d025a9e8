/*
 * Pairs a touch scene (main or sub board) with an optional identifier.
 */
package com.finance.skylinef.plugin

data class KlineTouchContext(
    var scene: TouchScene,
    var identifier: String? = null
) {
    enum class TouchScene {
        mainBoard,
        subBoard
    }
}
