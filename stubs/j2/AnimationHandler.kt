// Stand-in for androidx.dynamicanimation's AnimationHandler internals under the R8 names the code uses
// (package `j2`): DeferredTask kind 14 is the body of its frame dispatch and reads these fields.
package j2

import android.view.Choreographer

/** The frame runnable; `c` is its callback dispatcher. */
class a_2(@JvmField val c: Dispatcher)

/** AnimationCallbackDispatcher; `this$0` is its handler. */
class Dispatcher(@JvmField val `this$0`: Handler)

/** One animation's frame callback: a(frameTime) runs its frame. */
fun interface FrameCallback {
    fun a(frameTime: Long): Boolean
}

/** The duration-scale listener: a() unregisters it. */
fun interface DurationScaleListener {
    fun a()
}

/** The frame scheduler over its Choreographer `a`. */
class Scheduler(@JvmField val a: Choreographer)

/**
 * AnimationHandler: `a` the delayed start times, `b` the callbacks, `d` the frame runnable, `e` the
 * scheduler, `f` whether the list holds removed (null) entries, `h` the duration-scale listener.
 */
class Handler(@JvmField val d: Runnable, @JvmField val e: Scheduler, @JvmField val h: DurationScaleListener) {
    @JvmField val a = HashMap<FrameCallback, Long>()
    @JvmField val b = ArrayList<FrameCallback?>()
    @JvmField var f = false
}

/** `c`: the Choreographer frame callback that runs the handler's frame runnable. */
class c(private val runnable: Runnable) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = runnable.run()
}
