/*
 * A background HandlerThread's handler copies each message it receives and posts the copy back to
 * itself, delayed by arg1 milliseconds. A message that reaches this handler therefore repeats at
 * that interval.
 */
package com.misanor.apm.uiblock.core

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import kotlin.LazyThreadSafetyMode

private val schedulerThread by lazy(LazyThreadSafetyMode.NONE) {
	HandlerThread("SampleTaskScheduler").apply {
		start()
	}
}

private val schedulerHandler: Handler by lazy(LazyThreadSafetyMode.NONE) {
	Handler(schedulerThread.looper) { msg -> msg.forwardDelayed() }
}

// Re-posts a copy of the message, delayed by its arg1 in milliseconds
fun Message.forwardDelayed(): Boolean = apply {
	// A copy is posted because the looper recycles the original once dispatch ends.
	val message = Message.obtain().also {
		it.what = what
		it.obj = obj
		it.arg1 = arg1
	}
	schedulerHandler.sendMessageDelayed(message, arg1.toLong())
}.run { false }
