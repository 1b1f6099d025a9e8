package app.inflate

import android.os.Looper
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.renvovo.InflateCallback
import com.landaza.shield.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.settleRounds

/**
 * A layout inflated off the main thread reaches its owner's callback on the main thread, where the callback may
 * observe the owner's lifecycle (as a component attaching its view does). The inflating worker has the main looper
 * set as its own, so only its thread tells it apart.
 */
@RunWith(RobolectricTestRunner::class)
class AsyncInflateMainThreadTest {
    @Test
    fun theInflatedViewIsHandedOnOnTheMainThread() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        }
        var inflated: View? = null
        var thread: Thread? = null
        AsyncLayoutInflaterManager.inflate(RuntimeEnvironment.getApplication(), R.layout.shield_position_fragment, owner, null, true,
            InflateCallback(owner) { view ->
                thread = Thread.currentThread()
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {})
                inflated = view
            })
        settleRounds(500, { thread != null }) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(Looper.getMainLooper().thread, thread)
        assertNotNull(inflated)
    }
}
