package com.landaza.grid.perp.account

/**
 * An action that the futures session's panel state may carry to a grid screen; [Close] ends the
 * screen that observes it.
 */
sealed interface SessionAction {
    object Close : SessionAction
}
