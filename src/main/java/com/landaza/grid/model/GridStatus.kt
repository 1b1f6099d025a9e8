package com.landaza.grid.model

/** Lifecycle state of a grid instance. */
enum class GridStatus {
    NEW,

    PENDING_TRIGGER,

    WORKING,

    /**
     * Also parsed from the wire alias STOPPED.
     */
    STOPPED_POSITION_OPEN,

    /**
     * Also parsed from the wire alias PENDING_TEARDOWN.
     */
    CLOSING_POSITION,

    /**
     * Also parsed from the wire alias AWAITING_WITHDRAWAL.
     */
    AWAITING_SETTLE,

    FINALIZING,

    TERMINATED,

    CANCELLED,

    EXPIRED,

    /**
     * UNKNOWN is in no state set, so every derived flag is false for it; fromValue returns null,
     * not UNKNOWN, for unmatched input.
     */
    UNKNOWN;

    // region Lifecycle
    val isRunning: Boolean
        get() = this in RUNNING_STATES

    /**
     * Disjoint from isRunning; only UNKNOWN is neither running nor ended.
     */
    val hasEnded: Boolean
        get() = this in ENDED_STATES
    // endregion

    // region Action eligibility
    /** Whether the UI should offer terminate/stop controls for this state. */
    val allowsTerminate: Boolean
        get() =
            this == NEW ||
                this == PENDING_TRIGGER ||
                this == WORKING

    /** Whether the UI should offer close-position controls for this state. */
    val allowsClosePosition: Boolean
        get() = this == STOPPED_POSITION_OPEN

    /** Whether the UI should offer resting user-order cancellation for this state. */
    val allowsCancelUserOrder: Boolean
        get() = this == STOPPED_POSITION_OPEN
    // endregion

    // region State membership
    /** Whether this state implies the grid may be holding an open position. */
    val holdsPosition: Boolean
        get() = this in POSITION_STATES

    /** Whether margin controls should appear for this lifecycle state. */
    val allowsMarginAdjust: Boolean
        get() = holdsPosition && this !in NO_MARGIN_ADJUST_STATES

    /** Whether user-placed orders can still rest for this lifecycle state. */
    val mayHaveUserOrders: Boolean
        get() = this in USER_ORDER_STATES
    // endregion

    companion object {
        // region Factory methods
        /**
         * Parses a wire-format status string back into a [GridStatus].
         * Accepts case-insensitive canonical names plus a small alias set.
         */
        fun fromValue(s: String): GridStatus? {
            // Canonical path: match on [name], case-insensitive.
            GridStatus.entries.firstOrNull { it.name.equals(s, ignoreCase = true) }
                ?.let { return it }
            // Alias path: uppercase lookup in [WIRE_ALIASES].
            return WIRE_ALIASES[s.uppercase()]
        }
        // endregion

        // region Internal state sets
        private val WIRE_ALIASES = mapOf(
            "STOPPED" to STOPPED_POSITION_OPEN,
            "PENDING_TEARDOWN" to CLOSING_POSITION,
            "AWAITING_WITHDRAWAL" to AWAITING_SETTLE,
        )

        /**
         * Every non-ended state except UNKNOWN; keep disjoint from ENDED_STATES.
         */
        private val RUNNING_STATES = setOf(
            NEW,
            PENDING_TRIGGER,
            WORKING,
            STOPPED_POSITION_OPEN,
            CLOSING_POSITION,
            AWAITING_SETTLE,
            FINALIZING,
        )

        private val ENDED_STATES = setOf(
            TERMINATED,
            CANCELLED,
            EXPIRED,
        )

        /**
         * NEW, PENDING_TRIGGER and AWAITING_SETTLE are treated as holding no position.
         */
        private val POSITION_STATES = setOf(
            WORKING,
            STOPPED_POSITION_OPEN,
            CLOSING_POSITION,
            FINALIZING,
        )

        /**
         * Subtracted from POSITION_STATES, leaving margin adjustment to WORKING and
         * STOPPED_POSITION_OPEN only.
         */
        private val NO_MARGIN_ADJUST_STATES = setOf(
            CLOSING_POSITION,
            FINALIZING,
        )

        /**
         * Excludes WORKING, so user orders are expected only after the grid has stopped.
         */
        private val USER_ORDER_STATES = setOf(
            STOPPED_POSITION_OPEN,
            CLOSING_POSITION,
            FINALIZING,
        )
        // endregion
    }
}
