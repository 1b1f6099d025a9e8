/*
 * Crash alert dialog set up through chainable setters that write into a Config object, which
 * onCreate reads when the dialog is first created. onCreate inflates the layout, binds the views
 * and click listeners, and then applies the cancel flags and texts from Config. Setters therefore
 * have to run before the first show to take effect. The confirm and cancel buttons run their
 * optional callbacks and then dismiss the dialog.
 */
package com.misanor.crashhunter.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.misanor.crashhunter.R

/**
 * <pre>
 *
 *     desc   : 异常弹窗
 *
 * </pre>
 */
class CrashAlertDialog : Dialog {
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var cancelBtn: TextView? = null
    private var confirmBtn: TextView? = null

    private var mContext: Context? = null
    /**
     * Holds the setter values until onCreate reads them.
     */
    private var mConfig = Config()

    private var confirmEvent: (() -> Unit)? = null
    private var cancelEvent: (() -> Unit)? = null

    constructor(
        context: Context,
        confirmEvent: (() -> Unit)? = null,
        cancelEvent: (() -> Unit)? = null
    ) : super(context) {
        this.mContext = context
        this.mConfig = Config()
        this.confirmEvent = confirmEvent
        this.cancelEvent = cancelEvent
    }

    /**
     * This constructor leaves both callbacks null, so the buttons only dismiss the dialog.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.mContext = context
        this.mConfig = Config()
    }

    private fun initData() {
        // A null or empty title falls back to a fixed default text.
        if (mConfig.title != null && mConfig.title!!.isNotEmpty()) {
            tvTitle?.text = mConfig.title
        } else {
            tvTitle?.text = "发生Crash"
        }

        if (mConfig.content != null) {
            tvContent?.text = mConfig.content
        } else {
            // Without content, the dialog dismisses itself during onCreate.
            dismiss()
        }
    }

    private fun initFindViewById() {
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        cancelBtn = findViewById(R.id.tv_cancel)
        confirmBtn = findViewById(R.id.tv_confirm)
    }

    private fun initListener() {
        cancelBtn?.setOnClickListener {
            cancelEvent?.invoke()
            dismiss()
        }

        confirmBtn?.setOnClickListener {
            confirmEvent?.invoke()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_crash_alert)
        initFindViewById()
        initListener()
        setCancelable(mConfig.canCancel)
        setCanceledOnTouchOutside(mConfig.canCancelOnTouchOutside)
        initData()
    }

    /**
     * Returns this for chaining, and only has an effect if called before the dialog is first
     * created.
     */
    fun setData(content: String?): CrashAlertDialog {
        mConfig.content = content
        return this
    }

    fun setTitle(title: String?): CrashAlertDialog {
        mConfig.title = title
        return this
    }

    fun shouldCancelOnBackKeyDown(flag: Boolean): CrashAlertDialog {
        mConfig.canCancel = flag
        return this
    }

    fun shouldCancelOnTouchOutside(flag: Boolean): CrashAlertDialog {
        mConfig.canCancelOnTouchOutside = flag
        return this
    }

    override fun show() {
        // Does nothing if the context is null or is an Activity that is finishing, and never shows
        // a second time while already visible.
        if (null == mContext) {
            return
        }
        Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog 1")
        if (mContext is Activity) {
            val activity = mContext as Activity
            if (activity.isFinishing) {
                return
            }
        }

        Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog 2")
        if (!isShowing) {
            Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog 3")
            Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog")
            super.show()
        }
    }

    /**
     * By default the dialog can be cancelled with the back key and by a touch outside, and the
     * title and content start null.
     */
    class Config {
        var title: String? = null
        var content: String? = null
        var canCancel = true
        var canCancelOnTouchOutside = true
    }
}
