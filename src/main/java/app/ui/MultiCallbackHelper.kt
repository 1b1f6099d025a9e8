/*
 * Gathers many single-method callback interfaces into one class, plus a companion of static
 * helpers for text building, protobuf tag sizing and compare-and-set retry loops. The interface
 * methods do not call one another: one probes hardware bitmap copies on SDK 34, one parses a JSON
 * object through a builder, one pairs a Response with a Long, one applies window insets, and
 * others return fixed values or only cast. kind is the only state, and only the insets method
 * reads it, to choose between padding and margin handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import android.graphics.Bitmap
import android.os.Build
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.text.selection.b0_2
import androidx.compose.foundation.text.selection.w0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.foundation.text.selection.y_2
import androidx.compose.ui.text.k0_2
import androidx.core.view.v_2
import androidx.core.view.z0_2
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.q0_2
import com.google.protobuf.CodedOutputStream
import com.landaza.notification.SdkCallbackDispatcher
import functions.ConsumerFunction
import functions.ResultMapper
import io.sentry.SentryOptions
import kotlinx.coroutines.internal.LockFreeTaskQueue
import kotlinx.coroutines.internal.LockFreeTaskQueueCore
import o0.e_2
import renrarex.LanviraLoggerImpl
import response.Response
import response.ResponseWrapper
import java.io.IOException
import java.security.spec.KeySpec
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class MultiCallbackHelper(val kind: Int) :
    y_2,
    k0_2,
    com.bumptech.glide.util.GlideSuppliers.GlideSupplier<Any>,
    com.google.android.gms.tasks.Continuation<Any, Any>,
    ConsumerFunction<Any>,
    ResultMapper<Any, Any, Any>,
    io.sentry.util.LazyEvaluator.Evaluator<Any>,
    v_2,
    reportjson.JsonTransform.Parser<Any> {

    /**
     * The dispatcher is not kept; this constructor only selects kind 11.
     */
    constructor(dispatcher: SdkCallbackDispatcher) : this(11)

    // Checks whether a hardware copy of a bitmap fails on API 34
    override fun get(): Any {
        val sdkInt = Build.VERSION.SDK_INT
        var needsWorkaround = false
        if (sdkInt == 34) {
            // Only SDK 34 is probed, with a 1x1 ALPHA_8 bitmap and a HARDWARE copy; a null copy
            // means the workaround is needed, and other levels return false without allocating.
            val orig = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            val copy = orig.copy(Bitmap.Config.HARDWARE, false)
            // Both bitmaps are recycled, the source right after copying and the copy after
            // logging, so the probe holds no bitmap afterwards.
            orig.recycle()
            if (copy == null) {
                needsWorkaround = true
            }
            if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround)
            }
            copy?.recycle()
        }
        // Returned boxed as a Boolean since the supplier is typed Any.
        return needsWorkaround
    }

    override fun c(input: w0_2): androidx.compose.foundation.text.selection.v_2 {
        return b0_2.a(input, y_2.a_2.b.a)
    }

    override fun apply(profile: Any, entry: Any): Any {
        // Throws if profile is not a Response or entry is not a Long.
        return kotlin.Pair(profile as Response<*>, entry as Long)
    }

    override fun d(view: View, insets: z0_2): z0_2 {
        return when (kind) {
            // Kind 18 sets top padding from sys.b and bottom padding to 0, touching padding only
            // when either differs, and passes the same insets on.
            18 -> {
                val sys = insets.a.g(519)
                if (view.paddingTop != sys.b || view.paddingBottom != 0) {
                    view.setPadding(view.paddingLeft, sys.b, view.paddingRight, 0)
                }
                insets
            }
            else -> {
                // Other kinds set the bottom margin from sys.d and return z0_2.b rather than the
                // incoming insets; assigning layoutParams back requests a new layout, and a view
                // without margin params throws ClassCastException.
                val sys = insets.a.g(519)
                val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = sys.d
                view.layoutParams = lp
                z0_2.b
            }
        }
    }

    override fun accept(other: Any) {
        // Only checks the type: anything that is not a ResponseWrapper throws ClassCastException,
        // and the value is otherwise ignored.
        other as ResponseWrapper<*>
    }

    override fun then(task: Task<Any>): Any {
        // Returns 403 for every task without reading it.
        return 403
    }

    override fun evaluate(): Any {
        return SentryOptions.empty()
    }

    override fun parse(reader: JsonReader): Any {
        // Reads one JSON object into a builder: frames through JsonTransform.parseArray, name as a
        // string, importance as an int, and any other key skipped so extra fields do not fail the
        // parse.
        val sb = q0_2.a_2(0)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> sb.b(reportjson.JsonTransform.parseArray(reader, x_2(23)))
                "name" -> sb.d(reader.nextString())
                "importance" -> sb.c(reader.nextInt())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return sb.a()
    }

    override fun a(first: e_2, second: e_2): Boolean {
        return second.a(first.c())
    }

    companion object {
        /** Shows the four parts joined in [target] (see TextViewUtils.setJoinedText). */
        @JvmStatic
        fun setJoinedText(first: String?, second: String?, third: String?, fourth: String?, target: android.widget.TextView) {
            app.assets2.TextViewUtils.setJoinedText(first, second, third, fourth, target)
        }

        @JvmStatic
        fun addTagSize(fieldNumber: Int, size1: Int, size2: Int, size3: Int): Int {
            // Adds the protobuf tag size of fieldNumber to three sizes already computed: field 1
            // takes a one-byte tag, so sizes 2, 3 and 4 give 10.
            return CodedOutputStream.computeTagSize(fieldNumber) + size1 + size2 + size3
        }

        @JvmStatic
        fun appendMessage(error: IOException, builder: StringBuilder): String {
            // A null message is appended as the text null; the whole builder content is returned.
            builder.append(error.message)
            return builder.toString()
        }

        @JvmStatic
        fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
            // For example 1.5f and '%' append 1.5%.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendKeySpecClass(spec: KeySpec, builder: StringBuilder, suffix: String): String {
            // A Class prints as class plus its fully qualified name.
            builder.append(spec.javaClass)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun buildListMessage(prefix: String, infix: String, suffix: String, first: List<*>, second: List<*>): StringBuilder {
            // Lists print through toString: prefix a, [1], infix -, [2] and suffix b give
            // a[1]-[2]b.
            return java.lang.StringBuilder(prefix).append(first).append(infix).append(second).append(suffix)
        }

        @JvmStatic
        fun setConcatenatedText(first: String, second: String, third: String, fourth: String, view: TextView): kotlin.Unit {
            view.setText(first + second + third + fourth)
        }

        @JvmStatic
        fun appendListAndStrings(first: String, second: String, third: String, builder: StringBuilder, list: List<*>) {
            // The list is appended before the three strings, not after.
            builder.append(list)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        /** Logs prefix + suffix as an error on [logger]; without a logger nothing is logged. */
        @JvmStatic
        fun logConcatenated(prefix: String, suffix: String?, logger: LanviraLoggerImpl?): kotlin.Unit {
            logger?.error(StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun casQueueCore(
            updater: AtomicReferenceFieldUpdater<LockFreeTaskQueue<Any>, LockFreeTaskQueueCore<Any>>,
            queue: LockFreeTaskQueue<Any>,
            expected: LockFreeTaskQueueCore<Any>,
            update: LockFreeTaskQueueCore<Any>,
        ): kotlin.Unit {
            // Tries compareAndSet while the field still holds expected by identity; it returns on
            // success, and once another value is seen it stops without updating and without
            // telling the caller.
            do {
                if (updater.compareAndSet(queue, expected, update)) return
            } while (updater.get(queue) === expected)
        }

        @JvmStatic
        fun casReference(reference: AtomicReference<Any?>, expected: Any?, update: Any?): Boolean {
            // Returns true once the swap succeeds and false as soon as the reference holds
            // something other than expected.
            do {
                if (reference.compareAndSet(expected, update)) return true
            } while (reference.get() === expected)
            return false
        }

        @JvmStatic
        fun casField(updater: AtomicReferenceFieldUpdater<Any, Any?>, owner: Any, expected: Any?, update: Any?): Boolean {
            // Same contract as casReference, applied to the owner's field through the updater.
            do {
                if (updater.compareAndSet(owner, expected, update)) return true
            } while (updater.get(owner) === expected)
            return false
        }
    }
}
