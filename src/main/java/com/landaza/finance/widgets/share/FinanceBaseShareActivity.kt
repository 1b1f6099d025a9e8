/*
 * Hosts a share screen: a subclass supplies the fragment shown in share_container, and that
 * fragment, when it implements BitmapProvider, supplies the bitmap this activity returns from
 * provideBitmap. The bottom share dialog is created in onLoadComplete but is only shown from
 * onWindowFocusChanged. That same focus callback also hands the subclass's fragment to a
 * transaction the first time focus arrives while the container is empty. Entry and exit use custom
 * transitions, set before super.onCreate and after super.finish.
 */
package com.landaza.finance.widgets.share

import a.TheRouterServiceProvideInjecter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.e_2
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.finance.R
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR
import com.therouter.inject.DebugOnlyKt
import app.core3.AppConfig
import app.finance.share.BitmapProvider
import ui.edgetoedge.DialogUtils

abstract class FinanceBaseShareActivity : BaseMvvmActivity(), BitmapProvider {

    private var shareDialog: FinanceShareBottomDialog? = null
    private val className = this.javaClass.simpleName
    override fun getTag2() = className

    override fun needsDeferredSetup() = true

    private val layoutId = R.layout.finance_activity_base_share
    override fun getLayoutId() = layoutId

    /**
     * Lazy because findViewById only finds the container once the content view from getLayoutId is
     * in place; finish reads it.
     */
    private val shareContainerView by lazy {
        findViewById<FrameLayout>(R.id.share_container)
    }

    abstract fun createShareFragment(): Fragment
    override fun initViews(savedInstanceState: Bundle?) {
        // Reflective TheRouter injection, used when no generated injector is present
        if (!TheRouterServiceProvideInjecter.asm) {
            for ((targetClass, injectMethod) in DebugOnlyKt.c) {
                if (targetClass.isInstance(this)) {
                    injectMethod.invoke(null, this)
                }
            }
        }
        // Sizes the window to the full screen width and to match-parent height.
        window.setLayout(resources.displayMetrics.widthPixels, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun onAfterCreate(savedInstanceState: Bundle?) {
    }

    /**
     * Delegates to the fragment in share_container and returns null when none is attached or it
     * isn't a BitmapProvider; FinanceShareBottomDialog reads the bitmap through this.
     */
    override fun provideBitmap(): Bitmap? {
        val shareFragment = supportFragmentManager.findFragmentById(R.id.share_container)
        return (shareFragment as? BitmapProvider)?.provideBitmap()
    }


    override fun hasToolbar2(): Boolean = false
    override fun applySystemBars() {
        ImmersionBar.with(this).init()
    }

    /**
     * Fades the content to 0.2 alpha, then pairs no enter animation with a slide-down exit
     * animation.
     */
    override fun finish() {
        shareContainerView.alpha = 0.2f
        super.finish()
        overridePendingTransition(BaseR.anim.no_anim, R.anim.finance_screenshot_out_down)
    }

    /**
     * The dialog is only created here, so before this runs shareDialog is null and
     * onWindowFocusChanged shows nothing.
     */
    override fun onLoadComplete() {
        shareDialog = FinanceShareBottomDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(CommonR.anim.alpha_in_60, BaseR.anim.no_anim)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        AppConfig.cachedValue = ""
        super.onDestroy()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val fragmentManager = supportFragmentManager
            // Checking the container first keeps a refocus or a restored fragment from getting a
            // second copy of createShareFragment().
            if (fragmentManager.findFragmentById(R.id.share_container) == null) {
                val transaction = e_2.k(fragmentManager, fragmentManager)
                transaction.g(R.id.share_container, "inflateFragment", createShareFragment())
                transaction.m(true, true)
            }
            // This runs on every focus gain, so a dialog that has been created but isn't currently
            // attached is shown again.
            if (shareDialog?.isAdded != true) {
                shareDialog?.let {
                    DialogUtils.showDialogAllowStateLoss(it, supportFragmentManager, "share")
                }
            }
        }
    }
}
