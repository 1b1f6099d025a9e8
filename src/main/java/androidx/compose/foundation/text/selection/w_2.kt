/*
 * Gathers unrelated helpers in one class that implements many callback interfaces. The companion
 * holds static utilities: it reads INTEGER and OCTET STRING elements from ASN.1 sequences, closes
 * vectors into sequences, and fills maps, sets and string builders. It also has compare-and-set
 * retry loops over atomic references and field updaters. The instance methods merge two
 * strategy-update responses, ignore consumed values, count text length, report uptime, build a
 * selection from a layout, copy window insets into view margins and parse a JSON object with
 * parameter and rollout fields. w_2 keeps no fields, so no call depends on another or on call
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package androidx.compose.foundation.text.selection

import analytics.TrackingProvider
import android.app.ActivityManager
import android.content.ComponentName
import android.os.SystemClock
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import callbacks.PairFunction
import functional.ValueConsumer
import com.google.android.material.textfield.TextInputLayout
import com.landaza.base.ext.AppContextHolder
import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean
import com.valtatix.android.internal.common.wcKoinApp
import io.lanvira.wallet.EmbeddedWalletException
import reportjson.JsonTransform
import response.ResponseWrapper
import app.text.StringConcat
import app.tracking2.AnalyticsTracker
import java.math.BigDecimal
import java.math.BigInteger
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelSegment
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Segment
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.koin.core.scope.Scope

class w_2() : y_2, androidx.compose.ui.text.k0_2, TextInputLayout.LengthCounter, ValueConsumer<Any?>,
    io.sentry.transport.ICurrentDateProvider, androidx.core.view.v_2, JsonTransform.Parser<Any?>,
    PairFunction<Any, Any, Any> {

    /**
     * The Int argument is discarded, so the instance is the same as one from the no-argument
     * constructor.
     */
    constructor(i: Int) : this()

    companion object {

        // Reads the element at index as an ASN.1 INTEGER and converts it exactly to Int;
        // intValueExact throws instead of truncating a value outside the 32-bit range.
        @JvmStatic
        fun f(asn1: ASN1Sequence, index: Int): Int = ASN1Integer.getInstance(asn1.getObjectAt(index)).intValueExact()

        @JvmStatic
        fun g(runningTaskInfo: ActivityManager.RunningTaskInfo): ComponentName? {
            // The task's top activity may be null, hence the nullable return.
            return runningTaskInfo.topActivity
        }

        // Wraps the wallet exception in a failed Result instead of throwing it.
        @JvmStatic @JvmName("h")
        fun h(t: EmbeddedWalletException): Result<Any?> = Result.failure(t)

        @JvmStatic
        fun l(): Scope {
            // Reads the root scope from the registry of wcKoinApp's Koin instance on each call.
            return wcKoinApp.koin.scopeRegistry.rootScope
        }

        @JvmStatic
        fun m(
            searchValue: String,
            item: String,
            error2ByName: String,
            error3ByName: String,
            error1ByName: String?
        ): AnalyticsTracker.EventBuilder {
            // The event is resolved for searchValue from a tracker built on the application
            // context. Then item is stored under the key error2ByName, and error3ByName is stored
            // under the key error1ByName.
            val event = TrackingProvider.create(AppContextHolder.application).resolve(searchValue)
            event.addProperty(error2ByName, item)
            event.addProperty(error1ByName, error3ByName)
            return event
        }

        @JvmStatic
        fun o(
            i: Int,
            hashtable: HashMap<Any?, Any?>,
            name: String?,
            i2: Int,
            dotIndex: String
        ) {
            // A later put under an equal key replaces the earlier value, so if name equals
            // dotIndex only the entry built from i2 remains.
            hashtable.put(name, com.google.zxing.oned.rss.expanded.decoders.q_2.a_2.b(i))
            hashtable.put(dotIndex, com.google.zxing.oned.rss.expanded.decoders.q_2.a_2.b(i2))
        }

        @JvmStatic
        fun i(
            sourceStart: StringBuilder,
            sourceStart1: Int?,
            sourceStart2: String?
        ): String {
            // The builder is changed in place and its whole contents are returned, so earlier text
            // stays in front; a null Int or String is appended as the text null.
            sourceStart.append(sourceStart1)
            sourceStart.append(sourceStart2)
            return sourceStart.toString()
        }

        @JvmStatic
        fun j(decimal: BigDecimal): BigDecimal {
            // Zero of any scale, such as 0.000, becomes plain 0 with scale 0. Other values lose
            // trailing zeros, so 12.500 becomes 12.5 and 1200 becomes 1.2E+3.
            return if (decimal.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                decimal.stripTrailingZeros()
            }
        }

        @JvmStatic
        fun p(
            sb: StringBuilder,
            name2: androidx.compose.ui.text.v0_2?,
            prefix2: String?,
            name3: androidx.compose.ui.text.v0_2?,
            prefix3: String?
        ) {
            // The four values are appended in order to sb in place; a null argument appears as the
            // text null.
            sb.append(name2)
            sb.append(prefix2)
            sb.append(name3)
            sb.append(prefix3)
        }

        // Adds the finished vector as a sequence to the outer vector and starts a new one.
        @JvmStatic
        fun k(value: ASN1EncodableVector, i: ASN1EncodableVector): ASN1EncodableVector {
            // The passed-in value is not cleared; the caller continues with the returned empty
            // vector.
            i.add(DERSequence(value))
            return ASN1EncodableVector()
        }

        @JvmStatic
        fun n(
            xmssMTParameters: Int,
            hashtable: Int,
            values: ASN1ObjectIdentifier,
            by: HashMap<Any?, Any>,
            i2: Int?
        ) {
            by.put(i2, XMSSMTParameters(xmssMTParameters, hashtable, values))
        }

        @JvmStatic
        fun u(asn1: ASN1Sequence, index: Int): ByteArray? {
            // Returns the raw bytes of the element at index read as an ASN.1 OCTET STRING.
            return ASN1OctetString.getInstance(asn1.getObjectAt(index)).octets
        }

        @JvmStatic
        fun q(
            hashSet: HashSet<String?>,
            name4: String?,
            name5: String?,
            name6: String?,
            name7: String?
        ) {
            // The set drops repeats, so adding a, a, b and null leaves three entries: a, b and
            // null.
            hashSet.add(name4)
            hashSet.add(name5)
            hashSet.add(name6)
            hashSet.add(name7)
        }

        // Retries the swap while the reference still holds the expected value.
        @JvmStatic
        fun r(
            r5: AtomicReference<Throwable?>,
            error8: Throwable?,
            error9: Throwable?
        ): Boolean {
            // compareAndSet compares by identity. The method returns true once this thread swaps
            // error8 for error9, and false as soon as the reference holds any other object, so a
            // spurious failure is retried but a real change is not.
            while (!r5.compareAndSet(error8, error9)) {
                if (r5.get() !== error8) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun t(
            r4: AtomicReferenceFieldUpdater<LockFreeLinkedListNode?, LockFreeLinkedListNode?>,
            node: LockFreeLinkedListNode?,
            error11: LockFreeLinkedListNode?,
            s: LockFreeLinkedListNode?
        ): Boolean {
            // This is the same retry as r, applied to node's field through the updater: it stores
            // s in place of error11, and returns false once the field no longer holds error11.
            while (!r4.compareAndSet(node, error11, s)) {
                if (r4.get(node) !== error11) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun s(
            r5: AtomicReferenceFieldUpdater<BufferedChannel<*>?, Segment<*>?>,
            bufferedChannel: BufferedChannel<*>?,
            segment: Segment<*>?,
            channelSegment: ChannelSegment<*>?
        ): Boolean {
            // Moves the channel's field from segment to channelSegment, retrying only while the
            // field still holds segment; false means another thread changed it first.
            while (!r5.compareAndSet(bufferedChannel, segment, channelSegment)) {
                if (r5.get(bufferedChannel) !== segment) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * The merge succeeds only when both results are non-null, successful
     * OrderStrategyUpdateRespBean values. The merged body copies every field from the first result
     * alone and keeps the first wrapper's httpCode. A result of another type fails earlier with
     * ClassCastException.
     */
    override fun apply(r1: Any, r2: Any): Any {
        val first = r1 as ResponseWrapper<*>
        val second = r2 as ResponseWrapper<*>
        val firstData = first.result
        val r1Data = firstData as OrderStrategyUpdateRespBean?
        if (r1Data != null && r1Data.isSuccess) {
            val r2Data = second.result as OrderStrategyUpdateRespBean?
            if (r2Data != null && r2Data.isSuccess) {
                return ResponseWrapper(
                    OrderStrategyUpdateRespBean(
                        strategyId = r1Data.strategyId,
                        clientStrategyId = r1Data.clientStrategyId,
                        strategyType = r1Data.strategyType,
                        strategyStatus = r1Data.strategyStatus,
                        updateStatus = r1Data.updateStatus
                    ), first.httpCode
                )
            }
        }
        // Reached when either result is null or not successful; the message names both results.
        throw RuntimeException("UpdateStrategySubOrder error r1: $firstData, r2: ${second.result}")
    }

    override fun accept(p0: Any?) {
        // Errors are ignored.
    }

    override fun a(bounds: o0.e_2, other: o0.e_2): Boolean = bounds.h(other)

    /** The text's length; no text counts 0. */
    override fun countLength(text: android.text.Editable?): Int = text?.length ?: 0

    /**
     * Uses uptime since boot rather than wall-clock time, so values do not jump when the clock is
     * set, but they exclude deep sleep and are not epoch dates.
     */
    override fun getCurrentTimeMillis(): Long = SystemClock.uptimeMillis()

    override fun c(layout: w0_2): v_2 {
        val range: u_2 = layout.c
        // Both ends of layout.c's range are mapped through range.a. The selection counts as
        // crossed only for CrossStatus.CROSSED, so a COLLAPSED status is not crossed; b0_2.e then
        // receives the selection with the layout.
        val selection = v_2(range.a(range.a), range.a(range.b), layout.a() == CrossStatus.CROSSED)
        return b0_2.e(selection, layout)
    }

    override fun d(
        view: View,
        windowInsets: androidx.core.view.z0_2
    ): androidx.core.view.z0_2 {
        // Insets for the inset type mask 519
        val insets = windowInsets.a.g(519)

        (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            // Only top and bottom margins are set, and left and right stay as they were. The cast
            // throws if the view's params are not MarginLayoutParams. Assigning layoutParams back
            // makes the view request a new layout.
            it.topMargin = insets.top
            it.bottomMargin = insets.bottom
            view.layoutParams = it
        }

        return androidx.core.view.z0_2.b
    }

    override fun parse(reader: JsonReader): Any? {
        // Field order in the object does not matter, and unknown names are skipped. parameterKey,
        // parameterValue and templateVersion go straight to the builder, and the builder's result
        // is read only after the closing brace.
        val bob = com.google.firebase.crashlytics.internal.model.v0_2.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "parameterKey" -> bob.b(reader.nextString())
                "templateVersion" -> bob.d(reader.nextLong())
                "rolloutVariant" -> {
                    reader.beginObject()
                    var rolloutId: String? = null
                    var variantId: String? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "variantId" -> variantId = reader.nextString()
                                ?: throw NullPointerException("Null variantId")

                            "rolloutId" -> rolloutId = reader.nextString()
                                ?: throw NullPointerException("Null rolloutId")

                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    // Both ids are required. For example, an object holding only variantId fails
                    // with missing set to the text " rolloutId".
                    if (rolloutId != null && variantId != null) {
                        bob.a = com.google.firebase.crashlytics.internal.model.w0_2(rolloutId, variantId)
                    } else {
                        val missing = StringBuilder()
                        if (rolloutId == null) {
                            missing.append(" rolloutId")
                        }
                        if (variantId == null) {
                            missing.append(" variantId")
                        }
                        throw IllegalStateException(StringConcat.concat("Missing required properties:", missing))
                    }
                }

                "parameterValue" -> bob.c(reader.nextString())

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return bob.a()
    }
}
