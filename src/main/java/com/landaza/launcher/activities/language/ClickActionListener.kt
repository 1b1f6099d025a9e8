/*
 * Handles clicks for several unrelated screens in one listener, choosing the action by the integer
 * kind and casting target and payload to the types that branch expects. Kind 0 switches the app
 * language. It clears cached inflated views, stores the chosen locale in settings and global
 * config, reloads language caches and sends a refresh request over the websocket. It then notifies
 * other components and Flutter, finishes the activity and broadcasts the change. Kinds 1 through 7
 * open dialogs or pass the clicked item to adapter callbacks, and any other kind collapses an
 * expanded scaled-order row. If a kind is paired with arguments of other types, the cast throws on
 * click.
 */
package com.landaza.launcher.activities.language

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.text.input.internal.e1_2
import androidx.core.os.bundleOf
import cache.LanguageCache
import channel.FlutterChannelBridge
import com.cloud.ws.messages.protobuf.com.WsReq
import com.cloud.ws.messages.protobuf.com.WsReqAction
import com.velnenor.android.uikit.dialogs.Align
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.createLocalizedContext
import com.landaza.base.ext.localizedContext
import com.landaza.common.R
import com.landaza.futures.features.tpsl.TpslActionHandler
import com.landaza.futures.trade.adapter.ScaledOrderExplainAdapter
import com.landaza.marketdetail.info.InfoFragment
import com.landaza.marketdetail.kline.dialog.DrawTypeOption
import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.pairchooser.PairChooserAdapter
import com.landaza.spot.grid.running.GridRunningParams
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.spot.grid.running.WeldaNiaTerminalDialog
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.KeyValueStore
import com.valtatix.appkit.ui.components.internal.commons.j0_2
import config.AppConfig
import app.core3.LanguageResolver
import app.core3.ZendeskUrlLocalizer
import app.ui.dialog.AlertDialog
import app.ui.dialog.AlertDialogData
import app.ui.dialog.OkDialog
import events.Event
import app.inflate.AsyncLayoutInflaterManager
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.model.ItemLabels
import locator.ComponentRefresher
import logging.AppLogger as ErrorLogger
import app.futures.positionhistory.FutureOpenOrderAdapter
import app.provider4.ProviderResolver
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import services.ServiceLocator
import session.WsSession
import settings.UserSettings
import app.spot.adapter.WorkingTitleViewHolder
import app.wallet2.WalletListLoader
import app.websocket.AbstractSubscriber
import app.websocket.EventOptions
import net.ws.WsResponseHandler
import net.ws.WsTracking

/**
 * kind selects the branch in onClick, and target and payload hold that branch's two arguments,
 * cast on every click. For example, kind 0 expects a Locale target and a LanguageActivity payload,
 * and kind 3 expects a PairChooserAdapter and a Filter.FilterBuilder.
 */
class ClickActionListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val locale = target as Locale
                val activity = payload as LanguageActivity
                // Only a view tagged with a Locale acts; an untagged view does nothing.
                if (v.tag == null) return
                // Returns early only when both language and country match the current locale, so
                // en_US against en_GB still proceeds. The comparison uses target, but the locale
                // applied below is the one in the view's tag.
                if (locale.language == activity.currentLocale.language &&
                    locale.country == activity.currentLocale.country
                ) return

                val selectedLocale = v.tag as Locale

                // Views inflated ahead of time still carry the old language
                try {
                    AsyncLayoutInflaterManager.viewCache.evictAll()
                } catch (e: Exception) {
                    ErrorLogger.log("AsyncLayoutInflaterManager", e)
                    // If eviction throws, the error is logged and the cache is replaced by a fresh
                    // one of capacity 30, so the old views are dropped either way.
                    AsyncLayoutInflaterManager.viewCache = AsyncLayoutInflaterManager.InflateViewCache(30)
                }
                activity.recreating = true
                activity.currentLocale = selectedLocale
                activity.updateSelection(selectedLocale)

                val settings = UserSettings.getInstance()
                settings.store.putBoolean("needReloadUserFeatures", false)

                UserSettings.getInstance()
                // Language and country are stored as separate keys, and the chat language follows
                // the UI language. For example, zh_TW stores language zh, languageCountry TW and
                // chatLanguage zh.
                KeyValueStore.getDefault().putString("language", selectedLocale.language)
                UserSettings.getInstance()
                KeyValueStore.getDefault().putString("languageCountry", selectedLocale.country)
                UserSettings.getInstance()
                KeyValueStore.getDefault().putString("chatLanguage", selectedLocale.language)

                // The global language and country are set before the localized context and the
                // language caches are rebuilt below.
                AppConfig.languageEnv = selectedLocale.language
                AppConfig.country = selectedLocale.country

                localizedContext = createLocalizedContext()
                // Both cached language entries are cleared before reload() runs.
                LanguageCache.primary = null
                LanguageCache.secondary = null
                ApplicationHolder.getApplication()
                LanguageCache.reload()

                WsSession.languageChanged = true

                // Ask the websocket server to switch to the new language
                val langBackend = LanguageResolver.resolveBackendLanguage()
                val market = WsTracking.getMarketLogger()
                // Pre-increments the shared counter so each request gets a new id. A counter at 41
                // yields 42, which is sent as the string "42".
                val reqId = ++WsSession.requestCounter

                // The backend language code is the request argument. The second setReqAction call
                // replaces the first, so the action sent is REFRESH_LANG.
                val message = WsReq.newBuilder()
                    .setWsReqId(reqId.toString())
                    .setReqTime(System.currentTimeMillis())
                    .setReqAction(WsReqAction.PUBLIC_SERVICE_REQ)
                    .setReqAction(WsReqAction.REFRESH_LANG)
                    .setReqArgs(langBackend)
                    .build()

                val particle = j0_2(langBackend)
                val tab = TpslActionHandler(langBackend, 2)
                // The status name is the action name when the body case is REQARGS or the action
                // is CLEAR_TOKEN, and the body case name otherwise.
                val nonCustomName = if (message.getBodyCase().name == "REQARGS" || message.getReqAction() == WsReqAction.CLEAR_TOKEN) {
                    message.getReqAction().name
                } else {
                    message.getBodyCase().name
                }

                // Logs a public status entry under that name, with the request id passed as the
                // channel.
                WsTracking.getMarketLogger().logger.addStatus(
                    "public",
                    requestId = nonCustomName,
                    channel = message.getWsReqId(),
                )

                val wsReqId = message.getWsReqId()
                val callback = t_2(3, particle, message.getWsReqId())
                val responseHandler = WsResponseHandler(message.getWsReqId(), particle, tab)
                // The same request id goes into the response handler, the callback, the event
                // options and the event itself.
                val subscriber = AbstractSubscriber(responseHandler, callback)

                val options = EventOptions()
                options.requestId = wsReqId

                market.send(Event(wsReqId, message, options, subscriber))

                // If a service is found for the activity, it is initialized with it; if none is
                // found, this step is skipped.
                app.bridge3.ServiceLocator.findService(activity)?.initialize(activity)

                // The local broadcast is sent while the activity is still running, before finish()
                // below.
                activity.sendLocalBroadcast("bc_language_changed")

                // The wallet list loader is refreshed only when a provider implementation resolves
                // for the application.
                if (ProviderResolver.resolveImplementation(AppContextHolder.getApplication()) != null) {
                    ComponentRefresher.refresh(WalletListLoader::class.java)
                }

                e1_2.b = 0L

                // Flutter receives both the frontend language and the backend API language. A
                // failure here is only logged, in debug builds, and the rest of the switch still
                // runs.
                try {
                    val frontendLang = LanguageResolver.resolveFrontendLanguage()
                    val backendLang = LanguageResolver.resolveBackendLanguage()
                    FlutterChannelBridge.invoke(
                        "onLanguageChanged", mapOf(
                            Pair("languageEnv", frontendLang),
                            Pair("apiLang", backendLang),
                        )
                    )
                } catch (e: Exception) {
                    val logTag = activity.logTag
                    val logMessage = "Failed to notify Flutter language change: " + e.message
                    if (com.landaza.util.AppConfig.debugEnabled) {
                        Log.d(logTag, logMessage)
                    }
                }

                // finish() only schedules the activity to close, so the broadcast below is still
                // built and sent from this call.
                activity.finish()

                val currentLocale = activity.currentLocale
                val broadcastLog = "sendUpdateLanguageBroadcast $currentLocale"
                if (com.landaza.util.AppConfig.debugEnabled) {
                    Log.d("h", broadcastLog)
                }
                val intent = Intent("action_cex_dex_coordinator_change_language")
                // setPackage limits delivery to receivers in this app; the Locale travels as the
                // extra.locale extra.
                intent.setPackage(AppContextHolder.getApplication().packageName)
                intent.putExtra("extra.locale", currentLocale)
                AppContextHolder.getApplication().sendBroadcast(intent)
            }
            1 -> {
                val fragment = target as InfoFragment
                val ref = payload as Ref.ObjectRef<String>
                val ctx = fragment.hostContext
                // The explorer dialog opens only when there is a host context and a non-blank
                // value; an empty or whitespace-only string does nothing.
                if (ctx != null && !ref.element.isBlank()) {
                    // If the resolver returns null, no dialog is shown and no error is raised.
                    ImplementationResolver.resolve(ctx)?.let { d ->
                        // Mask 8: showCancel left to its default (shown).
                        ProgressDialogs.ProgressDialogDefaults.showWithDefaultSubtitle(
                            d,
                            ctx,
                            ref.element,
                            fragment.getString(R.string.block_chain_explorer),
                            8
                        )
                    }
                }
            }
            2 -> {
                val item = target as DrawTypeOption?
                val adapter = payload as KlineDrawLineTypesSelectFragmentDialog.OptionAdapter

                // The click does nothing if the option is null or the adapter has no listener.
                item?.let { adapter.listener?.invoke(it) }
            }
            3 -> {
                val parent = target as PairChooserAdapter
                val item = payload as Filter.FilterBuilder
                // Passes the filter builder to the adapter's click callback if one is set;
                // otherwise the click is ignored.
                parent.onPairClick?.invoke(item)
            }
            4 -> {
                val fragment = target as WeldaNiaRunningFragment
                val params = payload as GridRunningParams
                // The terminal dialog is attached to the fragment's child fragment manager, and
                // its arguments carry the open grid under the bundle_data key.
                WeldaNiaTerminalDialog().apply {
                    showDialog(fragment.childFragmentManager, this.getLogTag())
                    arguments = bundleOf(Pair("bundle_data", params.openGrid))
                }
            }
            5 -> {
                val holder = target as WorkingTitleViewHolder
                val itemLabels = payload as ItemLabels
                // tertiaryText becomes the dialog message and secondaryText its header. The dialog
                // shows cancel and close buttons, and its message is aligned to the start.
                val okDialog = OkDialog(
                    holder.itemView.context,
                    itemLabels.tertiaryText,
                    -1,
                    TIPSize.NONE
                )
                okDialog.setHeaderText(itemLabels.secondaryText)
                okDialog.setCancelButtonVisible(true)
                okDialog.setCloseButtonVisible(true)
                okDialog.setMessageAlign(Align.START)
                // The dismiss listener wraps the same dialog instance it is registered on.
                okDialog.setListener(app.spot.adapter.DialogDismissListener(okDialog))
                okDialog.show()
            }
            6 -> {
                val txHash = target as String?
                val adapter = payload as FutureOpenOrderAdapter
                // A null or blank hash does nothing. Otherwise the hash is inserted into the
                // explorer address, and the address with its {lang} placeholder goes through
                // localizeUrl before display.
                if (txHash != null && !txHash.isBlank()) {
                    val rawUrl = "https://www.dex-portal.example/{lang}/explorer/tx/$txHash"
                    val finalUrl = ZendeskUrlLocalizer.localizeUrl(rawUrl)
                    ImplementationResolver.resolve(adapter.context)?.let { d ->
                        // Mask 508: every argument after the URL left to its default.
                        ProgressDialogs.ProgressDialogDefaults.showWithDefaults(
                            d, adapter.context, finalUrl, false, "", "", 508
                        )
                    }
                }
            }
            7 -> {
                val view = target as View
                val fragment = payload as BaseOrderListFragment<*, *, *, *>
                // The title and message are read from the finance string resources through the
                // fragment, not the view's context.
                val alert = AlertDialog(
                    view.context, AlertDialogData().apply {
                        title = fragment.getString(com.landaza.finance.R.string.order_history_tips_dialog_title)
                        message = fragment.getString(com.landaza.finance.R.string.order_history_tips_dialog_content)
                    }
                )
                alert.alignMessageStart()
                // The confirm label is read from the dialog's own context.
                val okText = alert.context.getString(R.string.earn_tip_ok)
                // Every button change is guarded by isContextValid(). When it returns false, the dialog
                // keeps its default buttons and listener.
                if (alert.isContextValid()) {
                    alert.positiveButton?.text = okText
                    alert.negativeButton?.text = ""
                }
                // Only the single confirm button is shown
                if (alert.isContextValid()) {
                    alert.negativeButton?.visibility = View.GONE
                }
                // The dismiss listener wraps this alert and is only set under the same context
                // check as the buttons.
                val dismissListener = BaseOrderListFragment.DialogDismissListener(alert)
                if (alert.isContextValid()) {
                    alert.listener = dismissListener
                }
            }
            else -> {
                val holderScaled = target as ScaledOrderExplainAdapter.ScaledOrderViewHolder
                val typeDist = payload as ScaledOrderExplainAdapter.DistributionType
                // Only an expanded row reacts: it collapses, updateExpanded applies the new state,
                // and the arrow takes the image the distribution type gives. A collapsed row is
                // left as it is, so this click never expands a row.
                if (holderScaled.expanded) {
                    holderScaled.expanded = false
                    holderScaled.updateExpanded()
                    val imgRes = typeDist.getRatioImageResId()
                    holderScaled.arrow.setImageResource(imgRes)
                }
            }
        }
    }
}
