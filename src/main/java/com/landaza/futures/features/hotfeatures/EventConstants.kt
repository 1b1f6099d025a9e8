package com.landaza.futures.features.hotfeatures

/**
 * The element ids (`$element_id`) that the hot features dialog and the floating hot features
 * view send with their click events.
 */
object EventConstants {

    object ElementCode {
        const val RELEASE_NOTE_PREVIOUS = "release_note_previous"
        const val RELEASE_NOTE_NEXT = "release_note_next"
        const val RELEASE_NOTE_START_TRADING = "release_note_start_trading"

        const val EVENT_FLOATING_PG_CLOSE = "floating_pg_close"
        const val EVENT_FLOATING_PG_DETAILS = "floating_pg_details"
        const val EVENT_FLOATING_PG_CLICK_EVENT = "floating_pg_click_event"
    }
}
