/*
 * Base for center dialogs that present the futures tutorial. onResume fits the window to the
 * screen width less 76dp, and initData does nothing. The helpers record a per-user shown flag,
 * open a fragment by class name over the host activity, or close the dialog. trackAndOpenLesson
 * sends an app-click event with the tutorial experiment's flow and then opens the video lesson
 * page.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cloud.android.themis.Themis
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.fragment.BaseCenterVerticalDialogFragment
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.futures.common.abtest.config.FinanceFutureNewTutorialShowHiddenKey
import com.landaza.util.ScreenUtils
import analytics.TrackingProvider
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.core2.WebDomainResolver
import web.WebPageOpeners

abstract class BaseFutureTutorialExamDialogFragment : BaseCenterVerticalDialogFragment() {

    final override fun getLogTag(): String = javaClass.simpleName


    final override fun initData(bundle: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Example: on a 1080px-wide screen at density 3, the margin of 76dp is 228px, so the
            // window is 852px wide; its height wraps the content.
            setLayout(
                mContext!!.resources.displayMetrics.widthPixels - ScreenUtils.dpToPx(mContext!!, 76f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /** Stores, per user, that the tutorial dialog was shown, as FuturesAccountBlock keys its tutorial flag. */
    fun markTutorialShown() {
        val store = StorageManager.getInstance()
        // The key joins the prefix and the user id, so each account keeps its own flag; the value
        // is the string "true".
        store.kvStore.putString("futureTutorialShown" + UserPrefs.getUserId(store), "true")
    }

    /** Closing the tutorial from its cancel button: marks it shown (ActionClickListener kind 3). */
    fun finishTutorial() = markTutorialShown()

    /** Ends the tutorial shown in this dialog (its quit label): the dialog closes. */
    fun stopVideo() = dismissAllowingStateLoss()

    /** Opens the fragment named [className] with [args] over the host activity; a dialog fragment is shown as one. */
    fun openTargetFragment(className: String?, args: Bundle?) {
        val host = activity ?: return
        // Does nothing with no host activity or no class name.
        if (className == null) return
        val manager = host.supportFragmentManager
        val fragment = manager.fragmentFactory.instantiate(host.classLoader, className).apply { arguments = args }
        if (fragment is DialogFragment) {
            fragment.show(manager, className)
        } else {
            // Added over the activity's content with a back-stack entry, so Back removes it;
            // commitAllowingStateLoss lets the commit go through after state is saved.
            manager.beginTransaction().add(android.R.id.content, fragment, className).addToBackStack(className)
                .commitAllowingStateLoss()
        }
    }

    fun trackAndOpenLesson() {
        // The event title depends on the subclass, and only FutureTutorialDialogNewFragment gets
        // the newer title.
        val title = if (this is FutureTutorialDialogNewFragment) "why_traders_love_futures_0217" else "welcome_to_futures"
        val source = TrackingProvider.create(AppContextHolder.getContext()).resolve("\$AppClick")
        source.addProperty("futures_exam_dialog", "eventName")
        val flow = Themis.flow("android_finance_futures_new_tutorial")
        source.addProperty(
            "{android_finance_futures_new_tutorial->${flow ?: FinanceFutureNewTutorialShowHiddenKey.HIDDEN.value}}",
            "df_ab"
        )
        source.addProperty(title, "title")
        source.addProperty("start_now", "\$element_id")
        source.addProperty(FinanceTrackConstants.PageName.UmTrading.pageName, "pageName")
        source.addProperty(FinanceTrackConstants.DfSource.UM.dfSource, "df_source")
        source.pending = true
        source.send()
        // The event is sent in any case, but the page opens only when a context exists and
        // WebPageOpeners finds an opener. The "{lang}" part is passed on unchanged.
        mContext?.let {
            WebPageOpeners.from(it)?.let { locator ->
                locator.open(
                    it,
                    WebDomainResolver.getDefaultUrl() + "/{lang}/options/videoLesson"
                )
            }
        }


    }
}
