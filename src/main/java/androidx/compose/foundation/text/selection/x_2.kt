/*
 * Combines several small callbacks and static helpers in one class whose constructor Int a selects
 * behaviour. apply casts its input to a Map for variant 6 and to an EthTransaction otherwise,
 * while test, notifyListener and parse do not read a. The companion adds string helpers, a
 * five-value check, a failed-Result wrapper, and compare-and-set loops that either swap an
 * expected value or install a value only into an empty reference. c recomputes one end of a text
 * selection from a layout and keeps the previous selection when that end did not move.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.foundation.text.selection

import android.app.Application
import android.util.JsonReader
import functional.ValueConsumer
import callbacks.ValueFunction
import functions.ValuePredicate
import checks.IntChecks
import app.core2.ColorStyleViewModel
import com.google.common.collect.TreeBasedTable
import java.security.spec.AlgorithmParameterSpec
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.scheduling.Task
import org.bouncycastle.crypto.SecureRandomProvider
import org.web3j.protocol.core.methods.response.EthTransaction
import org.web3j.protocol.rx.JsonRpc2_0Rx
import refs.ReferenceValue
import reportjson.JsonTransform
import transitions.SceneTransition

class x_2(
    @JvmField val a: Int
) : y_2, com.google.common.base.Function<Any, Any?>, ValuePredicate<Any>, ValueConsumer<Any?>,
    SceneTransition.Notification, ValueFunction<Any, Any?>, JsonTransform.Parser<Any?> {

    /**
     * The function argument is discarded and only a is kept, so two instances with the same a
     * behave alike.
     */
    constructor(function: Function1<*, *>, a: Int) : this(a)

    override fun accept(p0: Any?) {
        // Errors are ignored in every variant.
        when (a) {
            9 -> {

            }

            else -> {

            }
        }

    }

    override fun apply(p0: Any): Any? {
        return when (a) {
            // Variant 6 is TreeBasedTable's column-key iterator of a row map; every other variant
            // expects an EthTransaction (the RPC's pending transaction, which must be present) and
            // throws ClassCastException on anything else. Both are the served libraries' own lambdas.
            6 -> (p0 as Map<*, *>).keys.iterator()
            else -> (p0 as EthTransaction).transaction.get()
        }
    }

    companion object {
        /**
         * A null y adds the four characters of null, so a(1, null) is 5 and a(1, "ab") is 3.
         */
        @JvmStatic
        fun a(x: Int, y: String?): Int = x + y.toString().length

        @JvmStatic
        fun b(application: Application): ColorStyleViewModel {
            // The colors are refreshed once before the model is returned.
            val colorViewModel = ColorStyleViewModel(application)
            colorViewModel.refreshColors()

            return colorViewModel
        }

        /**
         * Wraps the Error in a failed Result instead of throwing it.
         */
        @JvmStatic
        fun d(e: Error): Result<Any?> = Result.failure(e)

        @JvmStatic
        fun f(sb: String, spec: AlgorithmParameterSpec): String {
            // The appended text is whatever the spec's toString produces.
            return StringBuilder(sb).append(spec).toString()
        }

        @JvmStatic
        fun n(
            r5: AtomicReference<Any?>,
            error1: Any?,
            error2: Any?,
        ): Boolean {
            // Swaps error1 for error2 by identity and retries only on spurious failure; it returns
            // false once the reference holds any other object.
            while (!r5.compareAndSet(error1, error2)) {
                if (r5.get() !== error1) {
                    return false
                }
            }
            return true
        }

        // Always throws, the flow operator has no implementation.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun h(): Nothing {
            kotlinx.coroutines.flow.noImpl()
        }

        @JvmStatic
        fun m(
            r5: AtomicReference<Any?>,
            a3: Any?
        ): Boolean {
            // The first writer wins. a3 is stored only while the reference is null, and any
            // non-null value already there makes this return false without overwriting it; storing
            // null into null succeeds and returns true.
            while (!r5.compareAndSet(null, a3)) {
                if (r5.get() != null) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun i(p1: Int, p2: Int, p3: Int, p4: Int, p5: Int) {
            IntChecks.checkInt(p1)
            IntChecks.checkInt(p2)
            IntChecks.checkInt(p3)
            IntChecks.checkInt(p4)
            IntChecks.checkInt(p5)
        }

        @JvmStatic
        fun j(sb: StringBuilder, s1: String?, s2: String?, s3: String?) {
            // The three strings are appended in order to sb in place; nulls appear as the text
            // null.
            sb.append(s1)
            sb.append(s2)
            sb.append(s3)
        }

        @JvmStatic
        fun l(
            r5: AtomicReference<Any?>,
            value: ReferenceValue?
        ): Boolean {
            // Same first-writer-wins install as m, for a ReferenceValue.
            while (!r5.compareAndSet(null, value)) {
                if (r5.get() != null) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun k(
            value: AtomicReference<Any?>,
            s: SecureRandomProvider
        ) {
            // Same install without a result, so the caller cannot tell whether s was stored or an
            // earlier value kept.
            while (!value.compareAndSet(null, s)) {
                if (value.get() != null) {
                    return
                }
            }
        }

        @JvmStatic
        fun o(
            value: AtomicReferenceArray<Any?>,
            value2: Int,
            task: Task
        ): Boolean {
            // Clears slot value2 only while it still holds task, compared by identity; false means
            // another thread already cleared or replaced it.
            while (!value.compareAndSet(value2, task, null)) {
                if (value.get(value2) !== task) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * The flag is not used; each call forwards the event to the listener.
     */
    override fun notifyListener(callback: SceneTransition.Listener, event: SceneTransition, flag: Boolean) {
        callback.onTransitionEvent(event)
    }

    override fun test(p0: Any): Boolean {
        // Throws if p0 is not a Boolean.
        return p0 as Boolean
    }

    override fun parse(reader: JsonReader): Any? {
        return JsonTransform.readObject(reader)
    }

    override fun c(layout: w0_2): v_2 {
        val info = layout.c
        // Without a previous selection, the result comes from b0_2.a with y_2.a_2.b.a instead of
        // adjusting an existing one.
        val previous = layout.b ?: return b0_2.a(layout, y_2.a_2.b.a)
        var end = previous.b
        var start = previous.a
        val adjusted: v_2.a_2
        val newEnd: v_2.a_2
        // When layout.a is true the start is recomputed, the old end is kept as newEnd, and end is
        // reassigned to the old start. So in both branches end holds the old position of the
        // recomputed endpoint for the check below.
        if (layout.a) {
            adjusted = b0_2.b(layout, info, start)
            newEnd = end
            end = start
            start = adjusted
        } else {
            adjusted = b0_2.b(layout, info, end)
            newEnd = adjusted
        }
        // The moved handle did not change, so the previous selection stays.
        if (adjusted == end) {
            return previous
        }
        // COLLAPSED also counts as crossed when start.b exceeds newEnd.b. For example, start.b 5
        // and newEnd.b 3 is crossed, but 3 and 3 is not.
        val crossed = layout.a() == CrossStatus.CROSSED ||
            layout.a() == CrossStatus.COLLAPSED && start.b > newEnd.b
        return b0_2.e(v_2(start, newEnd, crossed), layout)
    }
}
