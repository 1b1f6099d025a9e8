/*
 * Keeps one LiveData per string key; each is created on first request and reused afterwards.
 */
package state

import androidx.lifecycle.MutableLiveData
import com.landaza.util.ext.isValidString

class StateStore {
  val states = mutableMapOf<String, MutableLiveData<String>>()

  fun stateFor(key: String): MutableLiveData<String> {
    var liveData = states[key]
    if (liveData == null) {
      liveData = MutableLiveData()
      states[key] = liveData
    }
    return liveData
  }

  fun updateIfValid(value: String, key: String) {
    val liveData = stateFor(key)
    // Skips invalid strings and unchanged values so that observers are not notified again. Setting
    // value must happen on the main thread.
    if (value.isValidString() && value != liveData.value) {
      liveData.value = value
    }
  }
}
