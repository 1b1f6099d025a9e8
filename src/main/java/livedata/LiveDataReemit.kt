package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Emits the current value again, so observers see a change made inside it (an item of a list
 * edited in place) that LiveData itself cannot detect. Off the main thread it is posted.
 */
fun <T> MutableLiveData<T>.reemitCurrentValue() {
    val current = value
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(current)
    } else {
        postValue(current)
    }
}
