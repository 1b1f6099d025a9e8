/*
 * Hosts one BardWebView that loads a URL taken either from the launching intent's data query or
 * from its extras. When the page shows a custom view such as a video, it switches the screen to
 * landscape fullscreen. getCustomContentView inflates the layout and builds the binding. initViews
 * then uses that binding to wire the web view, its clients and the fullscreen handling, and
 * initData picks the URL and title and starts loading. The chrome client callbacks and back
 * handling share the customViewShown flag, and the lifecycle overrides pause, resume and finally
 * tear down the web view.
 */
package com.landaza.hybrid.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.foundation.gestures.e1_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import app.layout.ViewBindingLayout
import app.hybrid.bridge.BardWebViewClient
import bridge.SerializerHolder
import app.bridge3.ServiceLocator

import com.bard.android.webview.BardWebView
import com.velnenor.android.uikit.R.color
import com.landaza.base.activity.BaseAppActivity
import com.landaza.hybrid.R

import h5.H5WebChromeClient

import lanredor.WebViewTracker

class WebViewActivity : BaseAppActivity() {

    /**
     * Assigned only in getCustomContentView, while initViews and the fullscreen callbacks read it,
     * so that method must run first or the lateinit access throws.
     */
    private lateinit var binding: ViewBindingLayout
    /**
     * True while a page's custom view fills contentContainer; the chrome client sets and clears
     * it, and onBackPressed resets it.
     */
    var customViewShown = false

    private val pageName = "Web"
    private val tag = "WebViewActivity"
    private lateinit var webView: BardWebView
    private var webViewContainer: FrameLayout? = null
    override fun getLayoutId(): Int = R.layout.activity_web_view
    override fun getScreenName(): String = pageName

    override fun hasToolbar2(): Boolean = true
    override fun getDefaultBgColor(): Int = color.color_bg1

    override fun getTag2(): String = tag

    override fun initViews(savedInstanceState: Bundle?) {
        val root = binding.rootLayout
        ViewCompat.setOnApplyWindowInsetsListener(root, e1_2(21))
        // A missing extra and a missing extras bundle both yield true, so verification stays on
        // unless the caller passes false, as Launcher.start does under the same key.
        val needVerify = intent.extras?.getBoolean("bundle_data", true) ?: true
        SerializerHolder.register(this)
        webViewContainer = findViewById(R.id.webView_container)
        ServiceLocator.findService(this)?.clearCache()
        webView = BardWebView(this)
        webView.setNeedVerify(needVerify)
        webView.settings.setSupportZoom(true)            // 支持缩放
        webView.settings.setBuiltInZoomControls(true)    // 设置内置的缩放控件
        webView.webViewClient = BardWebViewClient(webView, true).apply { pageLoadTracker = WebViewTracker() }
        webView.webChromeClient = object : H5WebChromeClient(webView) {
            // Forces landscape, hides the action bar and places the page's view in
            // contentContainer before handing it to the superclass.
            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.actionBar.visibility = View.GONE
                binding.contentContainer.visibility = View.VISIBLE
                binding.contentContainer.addView(view)
                customViewShown = true
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.actionBar.visibility = View.VISIBLE
                binding.contentContainer.visibility = View.GONE
                binding.contentContainer.removeAllViews()
                customViewShown = false
                // The relayout waits 800 ms so the web view measures again after the orientation
                // and fullscreen flag have been reset.
                Handler().postDelayed({
                    webView.requestLayout()
                }, 800)
                super.onHideCustomView()
            }
        }
        webViewContainer?.addView(webView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A non-empty url query on the intent data wins and returns early: for data ending in
        // ?url=X&title=T the title becomes T, X is loaded and the extras are ignored. Otherwise
        // url comes from bundle_url.
        val url = if (intent.data != null && (intent.data?.getQueryParameter("url") ?: "").isNotEmpty()) {
            val title = intent.data?.getQueryParameter("title") ?: ""
            val u = intent.data?.getQueryParameter("url") ?: ""
            setTitle(title)
            webView.loadUrl(u)
            pageTitle = u
            return
        } else intent.getStringExtra("bundle_url")
        val bundleTitle = intent.getStringExtra("bundle_title") ?: ""
        setTitle(bundleTitle)
        // A null or empty bundle_url leaves the web view without a page, though the title is still
        // set.
        if (url?.isNotEmpty() == true) {
            webView.loadUrl(url)
            pageTitle = url
        }
    }

    /**
     * Each required child is looked up, cast and null-checked in turn, and missingId holds the
     * last ID tried, so the exception names the first absent view.
     */
    override fun getCustomContentView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_web_view, null, false)
        val rootView = view as ConstraintLayout
        var missingId = R.id.fl_video_container
        val flVideoContainer = t1_2.u(missingId, view) as FrameLayout?
        if (flVideoContainer != null) {
            missingId = R.id.ll_webview
            val llWebview = t1_2.u(missingId, view) as LinearLayout?
            if (llWebview != null) {
                missingId = R.id.webView_container
                if (t1_2.u(missingId, view) as FrameLayout? != null) {
                    binding = ViewBindingLayout(rootView, flVideoContainer, llWebview)
                    return rootView
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onBackPressed() {
        // With no history to go back to, back leaves the activity even while a custom view is
        // showing.
        if (webView.canGoBack()) {
            // 全屏自定义视图显示时只重置标记，不回退网页
            if (!customViewShown) {
                webView.goBack()
            }
            customViewShown = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where initViews never ran. The page is blanked, its history cleared and
        // the view detached from its parent before destroy runs 300 ms later on the main looper.
        if (::webView.isInitialized) {
            webView.run {
                stopLoading()
                onPause()
                pauseTimers()
                loadUrl("about:blank")
                clearHistory()
                (webView.parent as? ViewGroup)?.removeView(this)
                Handler(Looper.getMainLooper()).postDelayed(
                    { destroy() }, 300
                )
            }
        }
        webViewContainer?.removeAllViews()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        webView.resumeTimers()
        super.onResume()
    }

    companion object {
        const val NO_FLAG = 0
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, url: String, title: String, needVerify: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            // A blank title is not stored, so initData sets an empty title.
            if (!title.isBlank()) {
                intent.putExtra("bundle_title", title)
            }
            intent.putExtra("bundle_url", url)
            intent.putExtra("bundle_data", needVerify)
            // Start failures are printed and swallowed, so callers get no signal.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
