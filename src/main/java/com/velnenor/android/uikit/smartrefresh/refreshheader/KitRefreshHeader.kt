/*
 * Supplies the pull-to-refresh header: a LinearLayout inflated with a Lottie animation view and a
 * tip text, handed to SmartRefreshLayout as itself through getView. The state hook f swaps and
 * starts animations as the refresh state changes, while i sets the animation's progress by hand
 * during a drag. Every other override is empty or returns a constant. The three animation fields
 * default to the same raw resource and are read each time f switches state, so a change takes
 * effect on the next pull.
 */
package com.velnenor.android.uikit.smartrefresh.refreshheader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.velnenor.android.uikit.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import y30.c
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class KitRefreshHeader(context: Context) : LinearLayout(context), c {

    var mAnimationView : LottieAnimationView

    @RawRes
    var loadingAnimator = R.raw.asterloading

    @RawRes
    var enterAnimator = R.raw.asterloading

    @RawRes
    var outAnimator = R.raw.asterloading

    var tipTextView: TextView

    init {
        // Inflating with this as root attaches the layout to the header, so the lookups below
        // search inside it.
        val rootView : View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.uikit_smart_refresh_header_animal_layout, this)
        mAnimationView = rootView.findViewById(R.id.smart_refresh_loading_animal)
        tipTextView = rootView.findViewById(R.id.smart_refresh_loading_success_time)
    }

    override fun getView(): View {
        // real contentView
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {  //返回Header的真实高度样式,必须返回非null
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun a(refreshLayout: SmartRefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun c(refreshLayout: RefreshLayout, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun d(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun e(layout: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun f(refreshLayout: SmartRefreshLayout, oldState: RefreshState, newState: RefreshState) {
        //状态改变事件
        when(newState) {
            RefreshState.PullDownToRefresh -> {
                // Loads the enter animation stopped at 0.2 with no repeat; i then moves its
                // progress while the finger drags.
                if(mAnimationView.isAnimating) {
                    mAnimationView.cancelAnimation()
                }
                mAnimationView.setAnimation(enterAnimator)
                mAnimationView.setProgress(0.2f)
                mAnimationView.setRepeatCount(0)
            }

            RefreshState.RefreshReleased -> {
                //释放进入刷新
                if(mAnimationView.isAnimating) {
                    // A repeat count of -1 makes Lottie loop the loading animation until a later
                    // state stops it.
                    mAnimationView.pauseAnimation()
                }
                mAnimationView.setAnimation(loadingAnimator)
                mAnimationView.playAnimation()
                mAnimationView.setRepeatCount(-1)
            }

            RefreshState.None -> {
                //初始状态
                if(mAnimationView.isAnimating) {
                    mAnimationView.cancelAnimation()
                    mAnimationView.clearAnimation()
                }
            }

            else -> { return }

        }
    }

    override fun g(percent: Float, offset: Int, height: Int) {
    }

    override fun h(): Boolean {
        return false
    }

    override fun i(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        if(isDragging) {
            // Maps the pull percent onto the first 30% of the animation, e.g. percent 0.5 gives
            // progress 0.15 and percent 1 gives 0.3.
            mAnimationView.progress = 0.3f * percent
        }
    }

    fun setFreshTip(tips:String) {
        tipTextView.text = tips
    }
}
