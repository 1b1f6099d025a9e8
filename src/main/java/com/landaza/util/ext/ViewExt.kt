/*
 * Extension helpers for Android views. They cover half-turn rotation animations, haptic feedback
 * chosen by API level, rounded backgrounds, a click wrapper, and three cold flows that report
 * window positions. Each flow registers a layout-change listener, sends one value straight away,
 * then sends again after every layout pass until the collector cancels, when awaitClose removes
 * the listener. The two IntArray flows send the same array every time, so a collector that keeps
 * an earlier value sees it overwritten on the next layout.
 */
package com.landaza.util.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun ImageView.rotateImageIn(){
    // Rotates from -180 to 0 degrees over 300 ms, ending upright. Every call starts a new animator
    // without cancelling one already running on the view.
    val animator = ValueAnimator.ofFloat(-180f, 0f)
    animator.addUpdateListener { animation ->
        val floatValue = animation.animatedValue as Float
        this@rotateImageIn.rotation = floatValue
    }
    animator.duration = 300
    animator.start()
}

fun ImageView.rotateImageOut(){
    val animator = ValueAnimator.ofFloat(0f, -180f)
    animator.addUpdateListener { animation ->
        val floatValue = animation.animatedValue as Float
        this@rotateImageOut.rotation = floatValue
    }
    animator.duration = 300
    animator.start()
}

/**
 * Emits this view's window position as [x, y]. trySendBlocking blocks the calling thread if the
 * channel buffer is full.
 */
fun View.getLocationFlowInWindow(): Flow<IntArray> = callbackFlow {

    val location = IntArray(2)

    // Builds the listener from the view to measure, the shared array and the producer scope.
    val listener = { view: View, refreshLocation: IntArray,
                     scope: ProducerScope<IntArray> ->
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.getLocationInWindow(refreshLocation)
                scope.trySendBlocking(refreshLocation)
            }
        }
    }

    val listener2 = listener(this@getLocationFlowInWindow, location, this)
    addOnLayoutChangeListener(listener2)

    getLocationInWindow(location)
    trySendBlocking(location)

    awaitClose {
        removeOnLayoutChangeListener(listener2)
    }
}

/**
 * Listens for layout changes on this view but measures childView. A child that moves without this
 * view laying out again emits nothing.
 */
fun View.getChildLocationFlowInWindow(childView: View): Flow<IntArray> = callbackFlow {
    val location = IntArray(2)

    val listener = { view: View, refreshLocation: IntArray,
                     scope: ProducerScope<IntArray> ->
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.getLocationInWindow(refreshLocation)
                scope.trySendBlocking(refreshLocation)
            }
        }
    }

    val listener2 = listener(childView, location, this)
    addOnLayoutChangeListener(listener2)

    childView.getLocationInWindow(location)
    trySendBlocking(location)

    awaitClose {
        removeOnLayoutChangeListener(listener2)
    }
}

/**
 * The listener sits on view but measures the receiver's position, taking the size from view's new
 * bounds. For example, a receiver at (40, 100) and view laid out at left 0, right 200, top 10,
 * bottom 60 give RectF(40, 100, 240, 150).
 */
fun View.getRectFFlowInWindow(view: View): Flow<RectF> = callbackFlow {
        val location = IntArray(2)

        // This location parameter shadows the outer array, and the call below passes that same
        // array in.
        val listener = { targetView: View, location: IntArray,
                         scope: ProducerScope<RectF> ->
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    targetView.getLocationInWindow(location)
                    // Size comes from the new layout bounds of the observed view
                    val rectF = RectF(
                        location[0].toFloat(), location[1].toFloat(),
                        (right - left + location[0]).toFloat(),
                        (bottom - top + location[1]).toFloat())
                    scope.trySendBlocking(rectF)
                }
            }
        }

        val listener2 = listener(this@getRectFFlowInWindow, location, this)
        view.addOnLayoutChangeListener(listener2)

        this@getRectFFlowInWindow.getLocationInWindow(location)
        // Before view's first layout its width and height are 0, so this first rect has zero size.
        val rectF = RectF(
            location[0].toFloat(), location[1].toFloat(),
            (view.width + location[0]).toFloat(),
            (view.height + location[1]).toFloat())
        trySendBlocking(rectF)

        awaitClose {
            view.removeOnLayoutChangeListener(listener2)
        }
    }

fun View.performHaptic() {
    // CONFIRM exists only from API 30 (R). Older versions fall back to VIRTUAL_KEY.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    } else {
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}

fun View.rotateViewIn() {
    // Sets the rotation property by name, with the same 300 ms half turn as the ImageView
    // versions.
    ObjectAnimator.ofFloat(this, "rotation", -180f, 0f)
        .setDuration(300)
        .start()
}

fun View.rotateViewOut() {
    ObjectAnimator.ofFloat(this, "rotation", 0f, -180f)
        .setDuration(300)
        .start()
}

fun View.setRoundedBackground(color: Int, cornerRadius: Float){
    // Replaces any existing background drawable. cornerRadius is in pixels.
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(color)
    }
}

fun TextView.setOnClickAction(clickAction: () -> Unit){
    setOnClickListener {
        clickAction.invoke()
    }
}
