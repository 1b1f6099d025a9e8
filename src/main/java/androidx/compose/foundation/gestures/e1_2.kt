/*
 * One class implements many single-method callback interfaces, so the same object can act as an Rx
 * mapper and filter, a Sentry options hook, a Flutter method handler, a view visitor, a task
 * continuation, a view-and-insets callback or a JSON parser. The type field changes behavior only
 * in the insets callback, where 19 is set against every other value. Subscribe and then also
 * switch on type, but subscribe gives the same result for every value and then has only a default
 * branch. The companion holds static helpers that append values to a StringBuilder, and loops that
 * retry atomic compare-and-set on queue, reference and channel fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.gestures

import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.w0_2
import androidx.compose.foundation.text.selection.y_2
import androidx.compose.material.q1_2
import androidx.core.view.z0_2
import com.google.android.gms.measurement.internal.w5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.j0_2
import com.google.firebase.crashlytics.internal.common.u0_2
import com.google.firebase.crashlytics.internal.e_2
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.n0_2
import app.core3.EnvironmentProvider
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.util.ViewUtils
import io.lanvira.auth.AuthenticationException
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.b1_2
import io.sentry.android.core.y0_2
import reportjson.JsonTransform
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.LockFreeTaskQueueCore
import kotlinx.coroutines.internal.Segment
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.web3j.protocol.core.Request
import org.web3j.protocol.core.methods.response.EthTransaction
import org.web3j.protocol.rx.JsonRpc2_0Rx
import app.prefs.types.LoginState
import router.RouteBuilder
import rxfunctions.Filter
import functional.Mapper
import app.settings2.StorageManager
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Type is the only state and never changes after construction, so an instance's insets behavior is
 * settled when it is built.
 */
class e1_2(@JvmField val type: Int) : y_2, Continuation<Any?, Any?>, io.reactivex.SingleOnSubscribe<Any?>,
    MethodChannel.MethodCallHandler, io.sentry.Sentry.OptionsConfiguration<SentryAndroidOptions>, ViewUtils.ViewVisitor, Mapper<Any, Any?>, Filter<Any>,
    androidx.core.view.v_2, JsonTransform.Parser<Any?> {

    /**
     * Builds an instance with type 5 and does not keep source; with 5 the insets callback takes
     * its margin branch.
     */
    constructor(source: u0_2) : this(5)

    /**
     * Casts the item to a web3j Request and returns its flowable(); any other item type throws
     * ClassCastException.
     */
    override fun apply(p0: Any): Any? {
        return (p0 as Request<*, *>).flowable()
    }

    override fun configure(p0: SentryAndroidOptions) {
        // Only reads the static field; the options stay unchanged.
        y0_2.b
    }

    /**
     * Passes the argument straight to b0_2.a, together with the fixed value y_2.a_2.a.a.
     */
    override fun c(
        p0: w0_2,
    ): androidx.compose.foundation.text.selection.v_2 {
        return androidx.compose.foundation.text.selection.b0_2.a(p0, y_2.a_2.a.a)
    }

    override fun d(
        view: View,
        insets: z0_2,
    ): z0_2 {
        // Type 19 removes the bottom padding and returns the same insets; any other type turns the
        // inset bounds into a top margin.
        return when (this.type) {
            19 -> {
                // The check skips setPadding when the bottom padding is already 0.
                if (view.getPaddingBottom() != 0) {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0)
                }
                insets
            }
            else -> {
                // g(519) gives the bounds whose top edge becomes the margin. The view's layout
                // params must be MarginLayoutParams, or the cast throws.
                val bounds = insets.a.g(519)
                val lp = view.getLayoutParams()
                val params = lp as ViewGroup.MarginLayoutParams
                params.topMargin = bounds.top
                // Setting the params back is what makes the view lay out again with the new
                // margin; changing the field alone does not.
                view.setLayoutParams(params)
                z0_2.b
            }
        }
    }

    /**
     * Reads one JSON object into the builder, field by field. Names other than the four handled
     * are consumed with skipValue, so extra fields do not stop parsing, and a field that is absent
     * is never passed to the builder.
     */
    @Throws(IOException::class)
    override fun parse(
        jsonReader: JsonReader,
    ): Any? {
        val builder: n0_2.a_2 = n0_2.a_2(0)
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val str: String = jsonReader.nextName()
            when (str) {
                "baseAddress" -> builder.b(jsonReader.nextLong())
                "size" -> builder.d(jsonReader.nextLong())
                "name" -> builder.c(jsonReader.nextString())
                "uuid" -> {
                    // The uuid arrives as Base64 text decoded with flag 2, which is NO_WRAP. The
                    // bytes become a String in the charset CrashlyticsReport.a and are stored
                    // directly in builder.d.
                    val bytes: ByteArray = Base64.decode(jsonReader.nextString(), 2)
                    builder.d = String(bytes, CrashlyticsReport.a)
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.a()
    }

    override fun subscribe(
        p0: io.reactivex.SingleEmitter<Any?>,
    ) {
        when (this.type) {
            // Every type completes the Single with an empty list, so subscribers see success with
            // no items.
            8 -> p0.onSuccess(emptyList<Any?>())
            else -> p0.onSuccess(emptyList<Any?>())
        }
    }

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        // Only the login method is handled. A logged-in user is not navigated anywhere, and either
        // way the channel gets a null success.
        if (call.method == "login") {
            if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
                val builder = RouteBuilder()
                // The route path is the environment's platform value.
                builder.setPath(EnvironmentProvider.environment.getPlatform())
                builder.navigate()
            }
            result.success(null)
        }
    }

    override fun run(view: View): Boolean {
        return ViewUtils.a(view)
    }

    override fun test(obj: Any): Boolean {
        // web3j's pending-transaction filter (its own lambda, in place of its R8 name): a found
        // transaction is present.
        return (obj as EthTransaction).transaction.isPresent
    }

    override fun then(
        p0: Task<Any?>,
    ): Any? {
        // Type does not change the outcome, since there is only the default branch.
        return when (this.type) {
            else -> {
                if (!p0.isSuccessful) {
                    b1_2.f("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", p0.exception)
                    // A failed enqueue logs the exception and yields false, and the report file is
                    // left in place.
                    return false
                }
                val report: j0_2 = p0.result as j0_2
                e_2.a.b("Crashlytics report successfully enqueued to DataTransport: " + report.d())
                val file: File = report.c()
                // On success the report file is deleted. A failed delete is only logged, and the
                // result is still true.
                if (file.delete()) {
                    e_2.a.b("Deleted report file: " + file.getPath())
                } else {
                    e_2.a.d("Crashlytics could not delete report file: " + file.getPath())
                }
                true
            }
        }
    }

    companion object {
        @JvmStatic
        fun failureResult(error: AuthenticationException): Result<Any?> {
            return Result.failure(error)
        }

        @JvmStatic
        fun joinWithIdentifier(prefix: String, identifier: ASN1ObjectIdentifier, suffix: String): String {
            return StringBuilder(prefix).append(identifier).append(suffix).toString()
        }

        /**
         * Changes the passed builder, appending true or false and then c, and returns all of its
         * content, earlier text included.
         */
        @JvmStatic
        fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun startBuilder(value: Long, prefix: String, middle: String, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(value).append(middle).append(suffix)
        }

        @JvmStatic
        fun prepareService(service: w5_2) {
            service.j().f()
            service.d0()
        }

        @JvmStatic
        fun appendParts(builder: StringBuilder, first: String, second: String, number: Int?, last: String) {
            builder.append(first)
            builder.append(second)
            builder.append(number)
            builder.append(last)
        }

        @JvmStatic
        fun appendDecimals(builder: StringBuilder, first: BigDecimal, separator: String, second: BigDecimal, suffix: String) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        // Sets the next queue unless another thread already set one.
        @JvmStatic
        fun setNextIfAbsent(
            updater: AtomicReferenceFieldUpdater<LockFreeTaskQueueCore<*>, Any?>,
            core: LockFreeTaskQueueCore<*>,
            next: LockFreeTaskQueueCore<*>,
        ) {
            // The loop retries while the field still reads null and stops once any value is
            // present. The caller is not told whether next or another thread's queue was stored,
            // so it has to reread the field.
            do {
                if (updater.compareAndSet(core, null, next)) {
                    return
                }
            } while (updater.get(core) == null)
        }

        @JvmStatic
        fun compareAndSetReference(reference: AtomicReference<Any?>, expected: q1_2.a_2, update: q1_2.a_2): Boolean {
            // Returns true when this call swapped in update. Returns false once the reference
            // holds anything other than expected, compared by identity.
            do {
                if (reference.compareAndSet(expected, update)) {
                    return true
                }
            } while (reference.get() === expected)
            return false
        }

        @JvmStatic
        fun compareAndSetSegment(
            updater: AtomicReferenceFieldUpdater<BufferedChannel<*>, Any?>,
            channel: BufferedChannel<*>,
            expected: Segment<*>,
            update: Segment<*>,
        ): Boolean {
            // The same loop for the channel's segment field: true on a swap, false once the field
            // no longer holds the expected segment.
            do {
                if (updater.compareAndSet(channel, expected, update)) {
                    return true
                }
            } while (updater.get(channel) === expected)
            return false
        }
    }
}
