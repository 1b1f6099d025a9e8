/*
 * Preferences DataStore named session_store, reachable from any Context through the delegate.
 */
package session

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.sessionDataStore by preferencesDataStore("session_store")
