/*
 * Routes many framework callbacks through one class: it implements seven callback interfaces and
 * casts the wrapped target to whatever each callback needs. Only accept, apply and onRefresh read
 * kind, so whoever creates an instance must pair each kind with a target of the matching type, or
 * the cast throws ClassCastException when the callback fires. execute, run, onActivityResult and
 * onMethodCall ignore kind and each assume one target type. onActivityResult pushes the returned
 * Uri through an Rx chain, and onMethodCall drives a MediaRecorder kept in a RecorderHolder from
 * Flutter channel calls.
 */
package com.landaza.dexasset.deposit.viewmodel

import android.media.MediaRecorder
import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.b_2
import androidx.compose.foundation.gestures.e_2
import androidx.compose.foundation.gestures.q2_2
import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.foundation.y_2

import channel.RecorderHolder

import com.brivadex.qrscan.QrScanActivity
import com.landaza.futures.history.FutureHistoryByTypeFragment
import com.landaza.futures.openorder.UmHistoryOpenOrderFragment
import com.landaza.notification.NotificationTrackingLambda
import com.landaza.util.DebugLog
import com.valtatix.android.sdk.storage.data.dao.s_2

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import handlers.ConsumerLambda

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.sentry.IScope
import io.sentry.ScopeCallback

import java.io.IOException

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import mainthread.MainScheduler as MainSchedulers

import org.web3j.ens.contracts.generated.PublicResolver

import reactive.ValueConsumer
import functions.ValueMapper

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.ActionConsumer as MapperAdapter
import runtime.WorkScheduler

import schedulers.AppSchedulers

import scanresult.QrResultObserver

import app.wallet2.UserAssetsDataBlock

// Shared callback adapter: [kind] selects how the wrapped [target] is invoked.
class CallbackAdapter(
    val kind: Int,
    val target: Any,
) : ValueMapper<Any?, Any?>, ValueConsumer<Any?>, OnRefreshListener, MethodChannel.MethodCallHandler, ScopeCallback,
    SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?> {

    /**
     * Runs as the critical section: it clears the scheduler's event store and returns null because
     * there is no result to pass back.
     */
    override fun execute(): Any? {
        (target as WorkScheduler).eventStore.cleanUp()
        return null
    }

    /**
     * Copies scope.breadcrumbs into a new ArrayList, so later changes to that collection do not reach the
     * stored element.
     */
    override fun run(scope: IScope) {
        (target as Ref.ObjectRef<Any?>).element = ArrayList(scope.breadcrumbs)
    }

    /**
     * Several kinds share a target type (8, 11 and 12; 9 and 19; 14 and 15; 16 and 20), and any
     * kind not listed falls through to the ConsumerLambda cast.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> (target as u0_2).invoke(value)
            4 -> (target as t1_2).invoke(value)
            7 -> (target as y_2).invoke(value)
            8 -> (target as com.landaza.futures.position.dialog.PositionDialogLambda).invoke(value)
            9 -> (target as q2_2).invoke(value)
            11 -> (target as com.landaza.futures.position.dialog.PositionDialogLambda).invoke(value)
            12 -> (target as com.landaza.futures.position.dialog.PositionDialogLambda).invoke(value)
            13 -> (target as e_2).invoke(value)
            14 -> (target as com.landaza.shield.trade.ViewModelResultHandler).invoke(value)
            15 -> (target as com.landaza.shield.trade.ViewModelResultHandler).invoke(value)
            16 -> (target as com.landaza.shield.dialog.ShieldDialogLambda).invoke(value)
            19 -> (target as q2_2).invoke(value)
            20 -> (target as com.landaza.shield.dialog.ShieldDialogLambda).invoke(value)
            25 -> (target as s_2).invoke(value)
            // Unlike the other branches, kind 28 does not invoke the target; it hands both the
            // target and the value to UserAssetsDataBlock.dispatch.
            28 -> UserAssetsDataBlock.dispatch(target as s_2, value)
            else -> (target as ConsumerLambda).invoke(value)
        }
    }

    /**
     * Same kind dispatch as accept but with its own table; the mapped value is returned to the
     * calling Rx operator, and unlisted kinds cast the target to NotificationTrackingLambda.
     */
    override fun apply(value: Any): Any? = when (kind) {
        0 -> (target as y_2).invoke(value)
        3 -> (target as com.landaza.futures.features.tpsl.TpslMultiActionHandler).invoke(value)
        5 -> (target as e_2).invoke(value)
        10 -> (target as e_2).invoke(value)
        17 -> (target as Function1<Any?, Any?>).invoke(value)
        22 -> (target as com.landaza.futures.features.tpsl.TpslMultiActionHandler).invoke(value)
        26 -> ResolverEventMapper.map(target as PublicResolver, value as org.web3j.protocol.core.methods.response.Log)
        else -> (target as NotificationTrackingLambda).invoke(value)
    }

    override fun onRefresh(layout: RefreshLayout) {
        when (kind) {
            // Kind 2 reloads the account's open orders (and balances); openOrdersLoaded then
            // refilters the list. Before subscribeLiveData sets counterparty the refresh does nothing.
            2 -> (target as UmHistoryOpenOrderFragment).let {
                it.counterparty?.refreshAll()
            }
            else -> (target as FutureHistoryByTypeFragment).also {
                // The page is reset to 1 before loadHistoryPage runs, so a pull-to-refresh reloads
                // from the first page.
                it.filterModel.page = 1
                it.loadHistoryPage(false)
            }
        }
    }

    /**
     * Handles the activity result for a QrScanActivity target; a null Uri produces only the debug
     * log.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target as QrScanActivity
        val uri = result as Uri?
        val message = "Photo Picker URIs: $uri"
        if (DebugLog.enabled) {
            Log.d("AsterLog", message)
        }
        if (uri != null) {
            val contentResolver = activity.contentResolver
            // The loading indicator is shown before the asynchronous work is subscribed.
            activity.showLoading()
            // The Uri is processed by MapperAdapter, built from the content resolver, the Uri and
            // the activity, on the computation scheduler; QrResultObserver receives the resulting
            // strings on the main thread.
            val observer = Observable.just(uri)
                .concatMap(MapperAdapter(b_2(contentResolver, uri, activity), 1) as io.reactivex.functions.Function<Uri, Observable<String>>)
                .subscribeOn(AppSchedulers.computation())
                .observeOn(MainSchedulers.mainThread())
                .subscribeWith(QrResultObserver(activity))
            // When the activity has no disposables container, the subscription is not tracked.
            activity.disposables?.add(observer)
        }
    }

    /**
     * Only startRecord and stopRecord are handled; other method names get no reply.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val self = target as RecorderHolder
        when (call.method) {
            "startRecord" -> {
                // Cleared first, so an empty path or a failed prepare leaves outputPath null for
                // the next stopRecord.
                self.outputPath = null
                val path = call.argument<String>("path") ?: ""
                // bitRate and sampleRate both default to 16000; sampleRate arrives as a Double and
                // is truncated, e.g. 44100.0 becomes 44100.
                val bitRate = call.argument<Int>("bitRate") ?: 16000
                val sampleRate = call.argument<Double>("sampleRate")?.toInt() ?: 16000
                if (path.isNotEmpty()) {
                    // Any earlier recorder is passed to release() before the field is overwritten.
                    self.release()
                    val recorder = MediaRecorder()
                    self.recorder = recorder
                    // MediaRecorder needs this order: audio source, then output format, then file
                    // and encoder settings, then prepare before start.
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    recorder.setOutputFile(path)
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    recorder.setAudioSamplingRate(sampleRate)
                    recorder.setAudioEncodingBitRate(bitRate)
                    try {
                        recorder.prepare()
                        recorder.start()
                        self.outputPath = path
                    } catch (e: IOException) {
                        self.outputPath = null
                    }
                }
                // success(null) is sent whether or not recording started; the caller learns the
                // outcome only from the path that stopRecord returns.
                result.success(null)
            }
            "stopRecord" -> {
                self.release()
                // The path is reported before it is cleared, so a second stopRecord without a new
                // start returns a null path.
                result.success(mapOf("path" to self.outputPath))
                self.outputPath = null
            }
        }
    }
}
