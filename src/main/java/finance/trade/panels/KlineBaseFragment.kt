/*
 * Base component for a collapsible kline panel with a horizontal period selector and a drag bar
 * that resizes the chart. Subclasses supply the views through the abstract getters, and a null
 * from any getter skips that part. onViewCreated wires the clicks, the period list and the drag
 * listener, and sizes the container from the saved trade kline height. showKline and hideKline
 * animate the panel height around showViews and hideViews, and pendingShow defers
 * onKlineChanged(true) until the next showViews.
 */
package finance.trade.panels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.DispatchFunction2
import app.lifecycle.BaseComponent
import app.prefs.types.UiPrefs
import app.settings2.StorageManager
import app.trade.ui3.DispatchLambda
import app.trade.ui3.PeriodAdapter
import click.ClickBinder
import com.velnenor.android.uikit.R
import com.landaza.base.ext.appContext
import com.landaza.finance.R.id
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.futures.common.funds.positions.PositionActionHandler
import com.landaza.util.model.DialogController
import com.landaza.widget.CenterLayoutManager
import com.landaza.widget.InterceptFrameLayout
import dimension.DimensionUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

abstract class KlineBaseFragment : BaseComponent(0) {
    /**
     * Held weakly so this component does not keep the fragment alive; onExit and getKlineFragment
     * read it.
     */
    var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Read once at construction and used as the period adapter's initial selection.
     */
    var selectedOption: TypeOptionItem = loadSavedOption()
    /**
     * Supplies the touch slop that KlineDragListener requires before it applies a move.
     */
    val viewConfiguration: ViewConfiguration = ViewConfiguration.get(appContext())
    /**
     * When true, the next showViews reports onKlineChanged(true) and then clears the flag.
     */
    var pendingShow = false
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dragger: View
    var layoutManager: CenterLayoutManager? = null
    var klineAdapter: PeriodAdapter? = null
    abstract fun getPanelLayout(): LinearLayout?
    abstract fun getBottomView(): View?
    abstract fun getTitleView(): TextView?
    abstract fun getArrowView(): ImageView?
    abstract fun getOpenButton(): TextView?
    abstract fun getOptionList(): RecyclerView?
    abstract fun getContainerLayout(): InterceptFrameLayout?
    abstract fun getFragmentTag(): String
    abstract fun onKlineChanged(isShow: Boolean)
    abstract fun onKlineRefresh()

    companion object {
        fun loadSavedOption(): TypeOptionItem {
            // A missing key reads as the empty default, and any value that fromKlineParam cannot
            // parse falls back to the time-line option.
            val raw = StorageManager.instance.kvStore.getString("kLineCycle", "")
            return TypeOptionItem.fromKlineParam(raw) ?: TypeOptionItem.TypeTimeLine
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getOpenButton()?.let { btn ->
            ClickBinder.bind(btn, DispatchLambda(this, 3))
        }
        dragger = view.findViewById(id.fl_kline_dragger)
        val height = UiPrefs.getTradeKlineHeight(StorageManager.instance)
        getArrowView()?.let { arrow -> ClickBinder.bind(arrow, DispatchFunction2(this, 4)) }
        getOptionList()?.let { rv ->
            val options = TypeOptionItem.allKLineParams()
            val initialIndex = selectedOption
            val adapter = PeriodAdapter(options, initialIndex)
            @Suppress("UNCHECKED_CAST")
            adapter.clickListener = PositionActionHandler(10, this, adapter) as (Int, TypeOptionItem) -> Unit
            klineAdapter = adapter
            rv.context
            layoutManager = CenterLayoutManager(RecyclerView.HORIZONTAL)
            rv.layoutManager = layoutManager
            rv.adapter = klineAdapter
        }
        val targetChild = getOptionList()
        if (targetChild != null) {
            targetChild.post(androidx.core.view.a0_2(this, 12))
        }

        // The four Ref holders outlive each call to the listener, so down, move and up events
        // share the start point, the last applied position and the current height. On release the
        // height is kept between 200 and 350 dp.
        getContainerLayout()?.let { container ->
            container.layoutParams.height = height
            val dragBar = dragger
            val par = container.parent as View
            val minH = DimensionUtils.dpToPx(200)
            val maxH = DimensionUtils.dpToPx(350)

            val downY = Ref.FloatRef()
            val lastY = Ref.FloatRef()
            val startH = Ref.IntRef()
            val currentH = Ref.IntRef()

            // This is the resting color; the listener switches to the interactive color while a
            // finger is down and back again on release.
            dragBar.setBackgroundResource(R.color.color_bg1)
            dragBar.setOnTouchListener(KlineDragListener(downY, lastY, startH, container, par, this, minH, maxH, currentH))
        }
    }

    override fun onEnter() {
        // Any failure while removing a leftover fragment with the subclass's tag is swallowed.
        // commitAllowingStateLoss lets the removal go through even after state has been saved.
        runCatching {
            val fragment = activity?.supportFragmentManager?.findFragmentByTag(getFragmentTag())
            if (fragment != null) {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.hide(fragment)
                transaction?.remove(fragment)
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    final override fun onExit() {
        // Dismisses only while the weak reference still holds a fragment that is a
        // DialogController.
        val dialog = fragmentRef?.get() as? DialogController
        dialog?.dismissDialog()
    }

    override fun onRelease() {}

    fun hideViews() {
        getContainerLayout()?.visibility = View.GONE
        getBottomView()?.visibility = View.GONE
    }

    fun showViews() {
        getContainerLayout()?.visibility = View.VISIBLE
        getBottomView()?.visibility = View.VISIBLE
        getTitleView()?.visibility = View.GONE
        onKlineRefresh()

        val container = getContainerLayout()
        val layoutParams = container?.layoutParams
        // Rewrites the height and requests layout only when it differs from the saved value; with
        // no container the ?. calls below do nothing.
        if (container == null || layoutParams == null || UiPrefs.getTradeKlineHeight(StorageManager.instance) != layoutParams.height) {
            getContainerLayout()?.layoutParams?.height = UiPrefs.getTradeKlineHeight(StorageManager.instance)
            getContainerLayout()?.requestLayout()
        }

        if (pendingShow) {
            onKlineChanged(true)
            pendingShow = false
        }
    }

    fun hideKline() {
        val targetView = getPanelLayout() ?: return
        val params = targetView.layoutParams
        // Collapses from the current height to 0 over 250 ms, writing the params back on each
        // frame so layout updates; the views are hidden only when the animation ends.
        val animator = ValueAnimator.ofInt(targetView.height, 0)
        animator.addUpdateListener { valueAnimator ->
            params.height = valueAnimator.animatedValue as Int
            targetView.layoutParams = params
        }
        animator.duration = 250
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hideViews()
                getPanelLayout()?.visibility = View.GONE
            }
        })
        animator.start()
    }

    fun showKline() {
        val panel = getPanelLayout() ?: return
        val params = panel.layoutParams
        val currentHeight = 0
        val targetHeight = UiPrefs.getTradeKlineHeight(StorageManager.instance)
        val btnHeight = DimensionUtils.dpToPx(42)
        panel.visibility = View.VISIBLE

        // Adds 42 dp for the button row to the saved chart height. At density 3 with a saved 600
        // px, the panel animates from 0 to 726 px.
        val animator = ValueAnimator.ofInt(currentHeight, targetHeight + btnHeight)
        animator.addUpdateListener { anim ->
            params.height = anim.animatedValue as Int
            panel.layoutParams = params
        }

        animator.duration = 250

        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                getContainerLayout()?.visibility = View.VISIBLE
                // The views become visible at the start, so they grow with the panel.
                showViews()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Ending at WRAP_CONTENT instead of the last animated pixel value lets the panel
                // follow later changes in the size of its content.
                panel.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                panel.requestLayout()
            }

        })
        animator.start()
    }

    fun getKlineFragment(): DialogController? {
        val fragment = fragmentRef?.get()
        val klineFragment = fragment as? DialogController
        // When the fragment is gone or is not a DialogController, the panel refreshes through
        // onKlineRefresh and the caller gets null.
        if (klineFragment == null) {
            onKlineRefresh()
            return null
        }
        return klineFragment
    }
}
