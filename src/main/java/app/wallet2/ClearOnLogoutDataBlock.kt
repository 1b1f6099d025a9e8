package app.wallet2

import datablock.SessionDataBlock

/**
 * Data block whose value is cleared on logout.
 */
class ClearOnLogoutDataBlock : SessionDataBlock() {

    init {
        // The tag marks this block for clearing when the user logs out.
        addTag("needClearWhenLogout")
    }

    @Volatile
    private var cleared = false

    override fun isEmpty(): Boolean = value == null

    override fun load() {
    }
}
