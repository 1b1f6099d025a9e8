/*
 * Runs one of sixteen numbered actions, or a fallback refresh, on a single payload object, so one
 * Runnable type can be posted for many unrelated deferred jobs. The constructor stores the payload
 * and a numeric code, and run() casts the payload to the type that code expects. A mismatched pair
 * therefore fails with a ClassCastException when the task runs, not when it is built. The actions
 * range from hiding tips, detaching toasts and refreshing lists to restoring a cached session
 * replay, driving a frame-callback loop and persisting favourite symbols. Nothing is kept between
 * runs except the two fields.
 */
package com.landaza.futures.trade.component

import app.prefs.types.SecureStore
import app.prefs.types.LoginState
import app.prefs.types.UserPrefs
import app.ui.dialog.AlertDialog
import app.ui.dialog.AlertDialogData
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.futures.common.features.tpsl.TpslDismissCallback
import com.landaza.futures.widgets.FutureBlurToastView
import com.landaza.hybrid.activity.WebViewActivity
import com.landaza.launcher.startup.init.AnalysisInitializer
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import com.landaza.shield.dialog.ShieldBlurToastView
import com.landaza.shield.trade.ShieldChartFragment
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.util.ActivityStackManager
import com.landaza.util.AppConfig
import com.landaza.util.factory.GsonFactory
import com.valtatix.appkit.ui.AppKitSheet
import app.startup2.DialogDismissListener
import app.startup2.SlowInitializerChecker
import app.market.favorite2.FavoriteManager
import io.sentry.Breadcrumb
import io.sentry.DateUtils
import io.sentry.ReplayRecording
import io.sentry.SentryLevel
import io.sentry.SentryReplayEvent
import io.sentry.cache.PersistingScopeObserver
import io.sentry.android.core.b1_2
import io.sentry.android.core.d1_2
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayIntegration
import io.sentry.protocol.SentryId
import app.settings2.StorageManager as PreferenceStore
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Date
import java.util.LinkedList

/**
 * payload is the object the chosen action works on and taskType picks the action; both are exposed
 * as plain JVM fields so Java callers can read them directly.
 */
class DeferredTask(
    @JvmField val payload: Any,
    @JvmField val taskType: Int
) : Runnable {

    /**
     * Each branch begins by casting payload, so the caller must pair every code with the matching
     * payload type; any code other than 0 to 15 falls to the last branch, which refreshes an
     * order-list fragment and does nothing when its refreshLayout is null.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                // The ?. chain makes both hides no-ops once the component's binding has been
                // cleared.
                val ctx = payload as UmTradePlaceOrderComponent
                ctx.binding?.takeProfitTip?.visibility = View.GONE
                ctx.binding?.stopLossTip?.visibility = View.GONE
            }

            1 -> {
                val view: View = payload as FutureBlurToastView
                // The parent is read with as?, so a toast that is already detached (null parent)
                // is left alone instead of throwing.
                val group = view.parent as? ViewGroup
                group?.removeView(view)
            }

            // The payload here is a route string handed straight to openRoute.
            2 -> AnalysisInitializer.openRoute(payload as String)

            3 -> (payload as BNCRefreshLayout).autoRefresh()

            4 -> {
                // Same detach step as code 1, applied to the shield toast type.
                val view: View = payload as ShieldBlurToastView
                val group = view.parent as? ViewGroup
                group?.removeView(view)
            }

            5 -> (payload as ShieldChartFragment).showChart()

            // If the sheet is an Android DialogFragment, this call closes it even after the host
            // has saved its state, where plain dismiss would throw.
            6 -> (payload as AppKitSheet).dismissAllowingStateLoss()

            7 -> {
                val data = payload as AlertDialogData
                val activity: Activity? = ActivityStackManager.INSTANCE.getTopActivity()
                // The dialog is built only on the top activity and only while it is neither
                // destroyed nor finishing, since a window tied to a dead activity cannot be
                // attached.
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    try {
                        val dialog = AlertDialog(activity, data)
                        val callback = TpslDismissCallback(dialog, 1)
                        // The callback becomes the listener only when the lazily built content
                        // text is non-empty; if that value is not a CharSequence the cast throws
                        // and the catch below absorbs it.
                        if ((dialog.contentLazy.value as CharSequence).isNotEmpty()) {
                            dialog.listener = callback
                        }
                        dialog.setOnDismissListener(DialogDismissListener())
                        dialog.setCancelable(true)
                        // The flag is set only after every earlier step succeeded; an exception
                        // above leaves it unchanged.
                        SlowInitializerChecker.warningShown = true
                    } catch (e: Exception) {
                        // the dialog is optional, a failure to build it is ignored
                    }
                }
            }

            8 -> {
                val editText = payload as EditText
                // text may be null, in which case length falls back to 0 and the cursor goes to
                // the start; otherwise it lands after the last character, e.g. "abc" gives
                // setSelection(3).
                val text: CharSequence? = editText.text
                val length = text?.length ?: 0
                if (length >= 0) {
                    editText.setSelection(length)
                }
            }

            9 -> (payload as WebViewActivity).customViewShown = false

            10 -> (payload as io.sentry.android.core.u_2).a(null, true)

            11 -> {
                val tracker = payload as d1_2
                val pool = tracker.g
                // moves every node of the active chain back to the free chain
                while (pool.b != null) {
                    val node = pool.b!!
                    pool.b = node.c
                    node.c = pool.a.a
                    pool.a.a = node
                }
                pool.c = null
                pool.d = 0
                pool.e = 0
            }

            // restores the previous session replay from its cached segment
            12 -> {
                val r = payload as ReplayIntegration
                // Restoring needs the persisted scope, so without a PersistingScopeObserver among
                // the scope observers the branch only calls r.q with an empty string.
                val persistingScopeObserver = r.d.scopeObservers.firstOrNull { it is PersistingScopeObserver }
                if (persistingScopeObserver != null) {
                    // The previous replay id comes from the persisted replay.json entry; a null
                    // result also ends in r.q("").
                    val replayId = PersistingScopeObserver.read(
                        r.d,
                        "replay.json",
                        String::class.java
                    )
                    if (replayId != null) {
                        val replayIdType = SentryId(replayId)
                        val replaysDir: File?
                        if (replayIdType == SentryId.EMPTY_ID) {
                            r.q("")
                        } else {
                            // Without a cache directory replaysDir stays null, and File(null,
                            // name) then names the segment file by a bare relative path.
                            if (r.d.cacheDirPath.isNullOrEmpty()) {
                                r.d.logger.log(
                                    SentryLevel.WARNING,
                                    "SentryOptions.cacheDirPath is not set, session replay is no-op"
                                )
                                replaysDir = null
                            } else {
                                replaysDir =
                                    File(r.d.cacheDirPath, "replay_$replayIdType").also { it.mkdirs() }
                            }
                            val ongoingSegmentFile = File(
                                replaysDir,
                                ".ongoing_segment"
                            )
                            var cachedSegment: io.sentry.android.replay.b_2? = null
                            // With no ongoing segment file nothing can be resumed, so the whole
                            // replay folder is deleted.
                            if (!ongoingSegmentFile.exists()) {
                                r.d.logger.log(
                                    SentryLevel.DEBUG,
                                    "No ongoing segment found for replay: %s",
                                    replayIdType
                                )
                                io.sentry.util.FileUtils.deleteRecursively(replaysDir)
                            } else {
                                val jsonLines = mutableMapOf<String, String>()
                                // Each line is key=value; split with limit 2 keeps any later '='
                                // inside the value, e.g. replay.recording={"k":"a=b"} keeps the
                                // whole JSON, and a repeated key keeps its last value.
                                InputStreamReader(
                                    FileInputStream(ongoingSegmentFile),
                                    Charset.forName("UTF-8")
                                ).buffered().use { reader ->
                                    for ((key, value) in reader.lineSequence()
                                        .map { it.split("=", limit = 2) }
                                        .map { it[0] to it[1] }) {
                                        jsonLines[key] = value
                                    }
                                }
                                val segmentHeight = jsonLines["config.height"]?.toIntOrNull()
                                val segmentWidth = jsonLines["config.width"]?.toIntOrNull()
                                val segmentFrameRate = jsonLines["config.frame-rate"]?.toIntOrNull()
                                val segmentBitRate = jsonLines["config.bit-rate"]?.toIntOrNull()
                                val segmentId = jsonLines["segment.id"]?.toIntOrNull()
                                // An unparseable timestamp or an unknown replay type becomes null
                                // instead of aborting, and the check below then rejects the
                                // segment.
                                val segmentTimestamp = try {
                                    DateUtils.getDateTime(jsonLines["segment.timestamp"].orEmpty())
                                } catch (e: Throwable) {
                                    null
                                }
                                val replayType = try {
                                    SentryReplayEvent.ReplayType.valueOf(jsonLines["replay.type"].orEmpty())
                                } catch (e: Throwable) {
                                    null
                                }
                                // Any missing or non-numeric field, or a segment id of -1, makes
                                // the cached segment unusable, so the replay folder is removed.
                                if (segmentHeight == null || segmentWidth == null || segmentFrameRate == null || segmentBitRate == null || segmentId == null || segmentId == -1 || segmentTimestamp == null || replayType == null) {
                                    r.d.logger.log(
                                        SentryLevel.DEBUG,
                                        "Incorrect segment values found for replay: %s, deleting the replay",
                                        replayIdType
                                    )
                                    io.sentry.util.FileUtils.deleteRecursively(replaysDir)
                                } else {
                                    // Width is passed before height here, the reverse of the order
                                    // they were read above.
                                    val segmentConfig = io.sentry.android.replay.j_2(
                                        segmentWidth,
                                        segmentHeight,
                                        1.0f,
                                        1.0f,
                                        segmentFrameRate,
                                        segmentBitRate
                                    )
                                    val replayCache = ReplayCache(r.d, replayIdType)
                                    replayCache.d()?.listFiles(io.sentry.android.replay.e_2(replayCache))
                                    val frames = replayCache.i
                                    // With no frames the replay is discarded and its folder
                                    // deleted.
                                    if (frames.isEmpty()) {
                                        r.d.logger.log(
                                            SentryLevel.DEBUG,
                                            "No frames found for replay: %s, deleting the replay",
                                            replayIdType
                                        )
                                        io.sentry.util.FileUtils.deleteRecursively(replaysDir)
                                    } else {
                                        if (frames.size > 1) {
                                            // Frames are ordered by their b value, because the
                                            // start and duration below read the first and last
                                            // entries.
                                            frames.sortWith(compareBy { it.b })
                                        }

                                        // toBooleanStrictOrNull accepts only "true" or "false", so
                                        // a missing or malformed flag counts as not flushed.
                                        val segmentFlushed =
                                            jsonLines["replay.flushed"]?.toBooleanStrictOrNull() == true
                                        // A SESSION replay, or a flushed one, continues from the
                                        // stored segment id; otherwise numbering restarts at 0,
                                        // e.g. BUFFER with replay.flushed=false sends segment 0.
                                        val segmentToSend =
                                            if (replayType == SentryReplayEvent.ReplayType.SESSION || segmentFlushed) {
                                                segmentId
                                            } else {
                                                0
                                            }
                                        // SESSION replays start at the stored timestamp; other
                                        // types start at the first frame's time.
                                        val segmentStart = if (replayType == SentryReplayEvent.ReplayType.SESSION) {
                                            segmentTimestamp
                                        } else {
                                            Date(frames.first().b)
                                        }
                                        // Duration runs from the start to the last frame plus one
                                        // frame interval, e.g. last frame 4000 ms after start at 2
                                        // fps gives 4000 + 1000/2 = 4500 ms; integer division adds
                                        // 0 once the rate exceeds 1000.
                                        val segmentDuration =
                                            frames.last().b - segmentStart.time + 1000 / segmentFrameRate
                                        // A missing key or a null deserialisation result gives an
                                        // empty event list; the events are sorted by timestamp
                                        // when the segment is built.
                                        val segmentRecordings =
                                            jsonLines["replay.recording"]?.let { recording ->
                                                r.d.serializer.deserialize(
                                                    recording.reader(),
                                                    ReplayRecording::class.java
                                                )?.payload
                                            }.orEmpty()

                                        cachedSegment = io.sentry.android.replay.b_2(
                                            segmentConfig,
                                            replayCache,
                                            segmentStart,
                                            segmentToSend,
                                            segmentDuration,
                                            replayType,
                                            jsonLines["replay.screen-at-start"],
                                            segmentRecordings.sortedWith(compareBy { it.timestamp })
                                        )
                                    }
                                }
                            }
                            // Without a usable cached segment r.q receives an empty string instead
                            // of the replay id.
                            if (cachedSegment == null) {
                                r.q("")
                            } else {
                                // as? checks only that the result is a List, not that its elements
                                // are Breadcrumbs.
                                @Suppress("UNCHECKED_CAST")
                                val breadcrumbs = PersistingScopeObserver.read(
                                    r.d,
                                    "breadcrumbs.json",
                                    List::class.java
                                ) as? List<Breadcrumb>
                                // The segment's stored fields and the persisted breadcrumbs are
                                // passed together with the recorded events copied into a new
                                // LinkedList.
                                val capturer = io.sentry.android.replay.capture.k_2.a_2.a(
                                    r.e,
                                    r.d,
                                    cachedSegment.e,
                                    cachedSegment.c,
                                    replayIdType,
                                    cachedSegment.d,
                                    cachedSegment.a.b,
                                    cachedSegment.a.a,
                                    cachedSegment.f,
                                    cachedSegment.b,
                                    cachedSegment.a.e,
                                    cachedSegment.a.f,
                                    cachedSegment.g,
                                    breadcrumbs,
                                    LinkedList(cachedSegment.h),
                                    emptyList(),
                                    emptyList()
                                )

                                // The hinted call runs only when the returned capturer is of this
                                // class.
                                if (capturer is io.sentry.android.replay.capture.k_2.c.a_2) {
                                    val hint = io.sentry.util.HintUtils.createWithTypeCheckHint(ReplayIntegration.a_2())
                                    capturer.a(r.e, hint)
                                }
                                // After a segment has been rebuilt, r.q gets the original id
                                // string rather than an empty one.
                                r.q(replayId)
                            }
                        }
                    } else {
                        r.q("")
                    }
                } else {
                    r.q("")
                }
            }

            13 -> {
                val j = payload as io.sentry.logger.f_2
                val tw = j.d
                tw.a(j.a.shutdownTimeoutMillis)
            }

            // runs the due animation callbacks of one frame and schedules the next frame
            14 -> {
                val handler = (payload as j2.a_2).c.`this$0`
                // frameTime is what callbacks receive, while the second uptime read gates delayed
                // callbacks; the two can differ slightly.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.b
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // The size is re-read on every pass, so callbacks added during this loop still run
                // in the same frame, and null slots are skipped.
                while (index < callbacks.size) {
                    val callback = callbacks[index]
                    index++
                    if (callback != null) {
                        val delayedStartTimes = handler.a
                        val startTime = delayedStartTimes[callback]
                        // A callback with a recorded start time waits while that time is at or
                        // after now, e.g. start 1200 is skipped at time 1200 and runs at 1201; its
                        // entry is then removed so later frames call it unchecked.
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue
                            }
                            delayedStartTimes.remove(callback)
                        }
                        callback.a(frameTime)
                    }
                }
                // Null slots are compacted only when f is set, walking backwards so removeAt does
                // not shift indices still to be visited.
                if (handler.f) {
                    for (i in callbacks.size - 1 downTo 0) {
                        if (callbacks[i] == null) {
                            callbacks.removeAt(i)
                        }
                    }
                    // This call happens only on API 33 or later and only when compaction left the
                    // list empty.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.h.a()
                    }
                    handler.f = false
                }
                // A new frame is requested only while callbacks remain, so the loop stops on its
                // own once the list is empty.
                if (callbacks.size > 0) {
                    handler.e.a.postFrameCallback(j2.c(handler.d))
                }
            }

            15 -> {
                val block = payload as FuturePortfolioDataBlock
                try {
                    // The block's current value is serialised to JSON before the login check, so a
                    // serialisation failure skips both writes.
                    val json = GsonFactory.getGson().toJson(block.currentValue())
                    // Logged-in users store under a hashed key that includes their user id, while
                    // signed-out data goes to one fixed local key, so the two sets never overwrite
                    // each other.
                    if (LoginState.isLoggedIn(PreferenceStore.getInstance())) {
                        val store = PreferenceStore.getInstance()
                        store.kvStore.putString(
                            SecureStore.hashKey("futureFavSymbolsNew" + UserPrefs.getUserId(store)),
                            json
                        )
                    } else {
                        val store = PreferenceStore.getInstance()
                        store.kvStore.putString("localFutureFavSymbolsNew", json)
                    }
                } catch (e: Exception) {
                    // Any exception while serialising or writing is swallowed here and passed to
                    // b1_2.c only in debug builds.
                    val tag = FavoriteManager.javaClass.simpleName
                    val message = "save to disk failed: $e"
                    if (AppConfig.isDebug) {
                        b1_2.c(tag, message)
                    }
                }
            }

            else -> (payload as BaseOrderListFragment<*, *, *, *>).refreshLayout?.autoRefresh()
        }
    }
}
