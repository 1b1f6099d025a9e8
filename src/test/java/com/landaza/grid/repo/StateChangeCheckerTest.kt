/*
 * Checks hasChanged, which compares two login states to decide whether grid data reloads.
 */
package com.landaza.grid.repo

import app.state.LoginState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StateChangeCheckerTest {
    @Test
    fun gridDataReloadsOnLoginChangesAndNewSessionMessagesOnly() {
        assertTrue(hasChanged(LoginState(loggedIn = false), LoginState(loggedIn = true)))
        assertTrue(hasChanged(LoginState(loggedIn = true, message = "a"), LoginState(loggedIn = true, message = "b")))
        // A message appearing after an empty one counts as no change. A change between two
        // non-empty messages does count.
        assertFalse(hasChanged(LoginState(loggedIn = true, message = ""), LoginState(loggedIn = true, message = "expired")))
        assertFalse(hasChanged(LoginState(loggedIn = true, message = "a"), LoginState(loggedIn = true, message = "a")))
    }
}
