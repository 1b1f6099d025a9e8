/*
 * Lets the user edit a K-line chart's main-chart and sub-chart indicator settings (line color,
 * line width and period numbers) before saving them. Each side's key yields a list of
 * KLineSetModel entries. The entries are shown in that side's RecyclerView, and the side keeps
 * lists of unused color names and keys for the color popup. The same methods serve both sides,
 * switched by an isMain or isMainReset flag, and each side has its own models, adapter, color
 * lists and pending Disposable. Edits change the models in place and start reloadIndicator for
 * that side. Nothing is stored until confirm, which writes both lists as JSON to the key-value
 * store, sends the change_kline_set_filter local broadcast and finishes.
 */
package com.landaza.marketdetail.kline.setting

import a.TheRouterServiceProvideInjecter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.animation.g0_2
import androidx.compose.foundation.gestures.e1_2
import androidx.compose.foundation.gestures.e_2
import androidx.compose.foundation.text.d1_2
import androidx.compose.foundation.text.z0_2
import androidx.core.view.ViewCompat
import androidx.core.view.a0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.IndicatorPanelBinding
import app.binding.KlineSetBinding
import broadcast.LocalBroadcastRegistry as LocalBroadcaster
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.JsonTracker
import com.landaza.grid.perp.detail.PerpGridEventLambda
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.launcher.dex.feature.trade.TradeRunnable
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.controller.DeferredAction
import com.landaza.util.ScreenUtils
import com.landaza.util.factory.GsonFactory
import com.therouter.inject.DebugOnlyKt
import app.kline3.KLineIndicators
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import app.dalnolin.KLineColorPopup
import app.dalnolin.KLineWidthPopup
import app.kline2.KLineSetModel
import lanvira.CallbackAdapter
import app.recycler2.ItemClickListener
import app.recycler2.LoadMoreAdapter
import schedulers.WorkerSchedulers
import app.settings2.StorageManager
import mainthread.MainScheduler as UiSchedulers
import app.wrappers.DispatchAdapter
import java.lang.reflect.Method
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR

/**
 * Acts as click listener for the header and bottom buttons and as item listener for the color and
 * width row clicks handled in onItemClick.
 */
class KLineIndicatorEditActivity : BaseAppActivity(), View.OnClickListener, ItemClickListener<Any> {
    /**
     * Stays null when binding fails in initViews; every use goes through safe calls, so those
     * steps are then skipped.
     */
    var mBinding: IndicatorPanelBinding? = null
    /**
     * Replaced as a whole on load and reset, while the row and period watchers change its elements
     * in place; confirm serializes whatever it holds at that moment.
     */
    var mainIndicatorModels: List<KLineSetModel> = emptyList()
    var stubIndicatorModels: List<KLineSetModel> = emptyList()
    /**
     * Pending subscription of the latest reload for this side; reloadIndicator disposes it only
     * when it is still live.
     */
    var mainDisposable: Disposable? = null
    var stubDisposable: Disposable? = null
    /**
     * Read once, lazily. A null or empty key hides the main section; a null key also makes reset
     * and save skip the main side.
     */
    val mainIndicatorKey: String? by lazy { ScreenActionLambda(this, 10).invoke() as String? }
    val stubIndicatorKey: String? by lazy { AirdropSwitchAction(this, 12).invoke() as String? }
    /**
     * Filled by collectUnusedColors from the main models and cleared before refilling on reset;
     * the name list is passed to the color popup as an array.
     */
    val mainIndicatorColorKeyList: MutableList<String> by lazy { arrayListOf() }
    val mainIndicatorColorNameList: MutableList<String> by lazy { arrayListOf() }
    val stubIndicatorColorKeyList: MutableList<String> by lazy { arrayListOf() }
    val stubIndicatorColorNameList: MutableList<String> by lazy { arrayListOf() }
    @Suppress("UNCHECKED_CAST")
    val mAdapter: LoadMoreAdapter<KLineSetModel> by lazy { DispatchingFunction0(this, 11).invoke() as LoadMoreAdapter<KLineSetModel> }
    @Suppress("UNCHECKED_CAST")
    val mStubAdapter: LoadMoreAdapter<KLineSetModel> by lazy { DeferredAction(this, 2).invoke() as LoadMoreAdapter<KLineSetModel> }
    var mEditText: EditText? = null

    override fun getLayoutId() = R.layout.activity_kline_set

    override fun hasToolbar2() = false

    override fun getTag2() = "KLineIndicatorEditActivity"

    override fun getDefaultBgColor() = BaseR.color.Color_CardBg

    override fun initViews(savedInstanceState: Bundle?) {
        // The root is looked up and then searched again for the same id; a View's findViewById
        // matches the view itself, so the binding is made on that root. Any failure is sent to
        // JsonTracker under key_lib_viewbinding_bind_fail and leaves mBinding null.
        val rootView = findViewById<View>(R.id.activity_kline_set)
        mBinding = runCatching {
            rootView?.let { IndicatorPanelBinding.bind(it.findViewById<View>(R.id.activity_kline_set)) }
        }.getOrElse { e ->
            g0_2.m(
                IndicatorPanelBinding::class.java.canonicalName, " : ", e.message,
                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
            )
            null
        }
        mBinding?.root?.let { ViewCompat.setOnApplyWindowInsetsListener(it, e1_2(21)) }
        // 注入 TheRouter 字段：调用所有与本类匹配的注入方法
        if (!TheRouterServiceProvideInjecter.asm) {
            for ((key, value) in DebugOnlyKt.c) {
                if ((key as Class<*>).isInstance(this)) {
                    (value as Method).invoke(null, this)
                }
            }
        }
        // Title falls back from the main key to the stub key to an empty string; for example, main
        // null and stub MACD shows MACD.
        mBinding?.titleText?.text = mainIndicatorKey ?: stubIndicatorKey ?: ""
        //如果主图按钮没有被选择，那么就不显示主图布局
        if (mainIndicatorKey.isNullOrEmpty()) {
            mBinding?.mainIndicatorLayout?.visibility = View.GONE
        }

        //如果副图按钮没有被选择，那么就不显示副图布局
        if (stubIndicatorKey.isNullOrEmpty()) {
            mBinding?.subIndicatorLayout?.visibility = View.GONE
        }


        //对主图进行数据填充
        mainIndicatorKey?.let {
            mainIndicatorModels = KLineIndicators.loadIndicators(it)
            KLineIndicators.collectUnusedColors(
                mainIndicatorModels, mainIndicatorColorNameList, mainIndicatorColorKeyList
            )
            //对主图指标的类型数据进行请求
            reloadIndicator(true)
            mBinding?.mainRecyclerView?.apply {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL
                setLayoutManager(layoutManager)
                setAdapter(mAdapter)
            }
            mAdapter.items.clear()
            mAdapter.addItems(mainIndicatorModels)
            mAdapter.notifyDataSetChanged()
            // Period rows come after the models are set, since each row reads its model's
            // indicatorNum and writes back into that same list.
            rebuildPeriodRows(true)
            mBinding?.mainIndicatorName?.text = it
        }


        //对副图进行数据填充
        stubIndicatorKey?.let {
            stubIndicatorModels = KLineIndicators.loadIndicators(it)
            // For VOL the sub section is hidden and neither unused colors nor a reload are done.
            // The adapter is still filled, and rebuildPeriodRows hides its container because VOL
            // has no labels.
            if(it == "VOL"){
                mBinding?.subIndicatorLayout?.visibility = View.GONE
            }else{
                KLineIndicators.collectUnusedColors(
                    stubIndicatorModels, stubIndicatorColorNameList, stubIndicatorColorKeyList
                )
                reloadIndicator(false)
            }

            mBinding?.stubRecyclerView?.apply {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL
                setLayoutManager(layoutManager)
                setAdapter(mStubAdapter)
            }
            mStubAdapter.items.clear()
            mStubAdapter.addItems(stubIndicatorModels)
            mStubAdapter.notifyDataSetChanged()
            rebuildPeriodRows(false)
            mBinding?.stubIndicatorName?.text = it
        }

        //关闭弹框
        mBinding?.closeIcon?.setOnClickListener(this)
        //恢复默认
        mBinding?.resetAllButton?.setOnClickListener(this)
        //确定
        mBinding?.confirmButton?.setOnClickListener(this)
        //主图栏重置
        mBinding?.mainReset?.setOnClickListener(this)
        //副图栏重置
        mBinding?.stubReset?.setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Sets a row from model.isCheck. A checked model enables all its controls and shows its own
     * color and the drawable for its color and width. An unchecked one disables them and shows the
     * color resolved from an empty color key with the small gray line drawable.
     */
    fun bindItem(model: KLineSetModel, binding: KlineSetBinding) {
        binding.apply {
            if (model.isCheck) {
                selectedColorIndicator.isEnabled = true
                selectedLineWidthIndicator.isEnabled = true
                checkButton.isChecked = true
                editText.isEnabled = true
                colorLayout.isEnabled = true
                lineWidthLayout.isEnabled = true
                val colorValue = KLineIndicators.resolveColor(this@KLineIndicatorEditActivity, model.lineColor)
                selectedColorCard.setCardBackgroundColor(colorValue)
                selectedLineWidthImage.setBackgroundResource(
                    KLineIndicators.lineDrawable(model.lineColor, model.lineWidth)
                )
            } else {
                selectedColorIndicator.isEnabled = false
                selectedLineWidthIndicator.isEnabled = false
                checkButton.isChecked = false
                editText.isEnabled = false
                colorLayout.isEnabled = false
                lineWidthLayout.isEnabled = false
                val colorValue = KLineIndicators.resolveColor(this@KLineIndicatorEditActivity, "")
                selectedColorCard.setCardBackgroundColor(colorValue)
                selectedLineWidthImage.setBackgroundResource(R.drawable.kline_gray_small)
            }
        }
    }

    /**
     * 重新加载指标
     * */
    @SuppressLint("CheckResult")
    fun reloadIndicator(isMain: Boolean) {
        // Only the side being reloaded has its subscription disposed, so a main reload never
        // cancels a pending stub reload; because of the else-if, a main call never looks at the
        // stub side.
        if (isMain && mainDisposable != null && mainDisposable?.isDisposed == false) {
            mainDisposable?.dispose()
        } else if (!isMain && stubDisposable != null && stubDisposable?.isDisposed == false) {
            stubDisposable?.dispose()
        }
        // The Single's work runs on the background scheduler and its result arrives on the main
        // thread; the subscribe result is not assigned here, and SingleDoOnSubscribe hands the
        // Disposable to its callback when the subscription starts.
        val observeOn = SingleCreate(IndicatorSelectionChecker(isMain, this))
            .subscribeOn(WorkerSchedulers.background())
            .observeOn(UiSchedulers.main())
        SingleDoOnSubscribe(observeOn, DispatchAdapter(PerpGridEventLambda(1, this, isMain), 10))
            .subscribe(
                ConsumerSingleObserver(
                    CallbackAdapter(TradeBehaviorCallback(0, this, isMain), 16),
                    com.landaza.dexasset.deposit.viewmodel.CallbackAdapter(13, e_2(19))
                )
            )
    }


    /**
     * 重置指标
     * @param isMainReset true 主图重置  false 副图重置
     * */
    fun resetIndicator(isMainReset: Boolean) {
        // Focus is cleared and the keyboard hidden before the rows are replaced.
        mEditText?.clearFocus()
        mBinding?.let { KLineIndicators.hideKeyboard(it.resetAllButton) }
        if (isMainReset) {
            mainIndicatorKey?.apply {
                // The side's reset button is disabled once it has been used.
                mBinding?.mainReset?.isEnabled = false
                // Unlike initViews, the list comes from indicatorsFor rather than loadIndicators,
                // and no reloadIndicator call follows.
                mainIndicatorModels = KLineIndicators.indicatorsFor(this)
                mAdapter.items.clear()
                mAdapter.addItems(mainIndicatorModels)
                mAdapter.notifyDataSetChanged()
                rebuildPeriodRows(true)
                // The color lists are cleared before collectUnusedColors runs again, so they
                // reflect only the new models.
                mainIndicatorColorNameList.clear()
                mainIndicatorColorKeyList.clear()
                KLineIndicators.collectUnusedColors(mainIndicatorModels, mainIndicatorColorNameList, mainIndicatorColorKeyList)
            }
        } else {
            stubIndicatorKey?.apply {
                mBinding?.stubReset?.isEnabled = false
                stubIndicatorModels = KLineIndicators.indicatorsFor(this)
                mStubAdapter.items.clear()
                mStubAdapter.addItems(stubIndicatorModels)
                mStubAdapter.notifyDataSetChanged()
                rebuildPeriodRows(false)
                stubIndicatorColorNameList.clear()
                stubIndicatorColorKeyList.clear()
                KLineIndicators.collectUnusedColors(
                    stubIndicatorModels,
                    stubIndicatorColorNameList,
                    stubIndicatorColorKeyList
                )
            }

        }

    }

    // ---------- Parameter period rendering (KDJ, MACD, BOLL) ----------

    /** Per-indicator period row labels (as string-resource ids) with the index of the model they edit. */
    fun periodLabelsFor(key: String?): List<Pair<Int, Int>>? = when (key) {
        "KDJ" -> listOf(
            CommonR.string.kline_period_calculating to 0,
            CommonR.string.kline_period_ma1 to 1,
            CommonR.string.kline_period_ma2 to 2
        )
        "MACD" -> listOf(
            CommonR.string.kline_period_short to 0,
            CommonR.string.kline_period_long to 1,
            CommonR.string.kline_period_ma to 2
        )
        "BOLL" -> listOf(
            CommonR.string.kline_period_calculating to 0,
            CommonR.string.kline_period_bandwidth to 1
        )
        else -> null // other indicators have no period rows
    }

    /**
     * Fills the side's period container with one inflated row per label, or hides the container
     * when the key has no labels; returns at once when there is no binding or container.
     */
    fun rebuildPeriodRows(isMain: Boolean) {
        val key = if (isMain) mainIndicatorKey else stubIndicatorKey
        val container = (if (isMain) mBinding?.mainPeriodContainer else mBinding?.subPeriodContainer)
            ?: return
        val labels = periodLabelsFor(key)
        if (labels == null) {
            container.visibility = View.GONE
            return
        }
        val models = if (isMain) mainIndicatorModels else stubIndicatorModels
        // When period rows exist, the side's number title is hidden.
        if (isMain) mBinding?.mainNumTitle?.visibility = View.GONE
        else mBinding?.stubNumTitle?.visibility = View.GONE
        // Old rows are removed first, so rerunning this after a reset does not duplicate rows, and
        // the old watchers leave with their rows.
        container.removeAllViews()
        container.visibility = View.VISIBLE
        labels.forEach { (labelRes, periodIndex) ->
            val row = layoutInflater.inflate(R.layout.item_kline_set_period, container, false)
            row.findViewById<TextView>(R.id.period_label).setText(labelRes)
            val edit = row.findViewById<EditText>(R.id.period_edit)
            // A missing model or a negative indicatorNum shows an empty field; for example, a BOLL
            // list with one model leaves the bandwidth row empty.
            val value = models?.getOrNull(periodIndex)?.indicatorNum ?: -1
            edit.setText(if (value >= 0) value.toString() else "")
            // The watcher keeps the list passed in now; reset replaces the list, which is why
            // resetIndicator calls this method again to bind fresh rows to the new list.
            edit.addTextChangedListener(PeriodTextWatcher(models, periodIndex, this, isMain))
            container.addView(row)
        }
    }

    /**
     * Writes a typed period into the model at index in the captured list and reloads that side on
     * every text change.
     */
    inner class PeriodTextWatcher(
        private val indicates: List<KLineSetModel>?, private val index: Int,
        private val activity: KLineIndicatorEditActivity, private val isMainReset: Boolean
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Only positive Ints are stored. Empty, zero, negative, non-numeric or out-of-range
            // text leaves the model as it was, but the reload below still runs.
            val v = s?.toString()?.toIntOrNull()?.takeIf { it > 0 }
            if (v != null) indicates?.getOrNull(index)?.indicatorNum = v
            activity.reloadIndicator(isMainReset)
        }
    }

    /**
     * Binds a recycled row's edit field; the current watcher is kept in the root view's tag so the
     * next bind can detach it first.
     */
    fun bindEditText(
        binding: KlineSetBinding,
        model: KLineSetModel,
        isMainReset: Boolean
    ) {
        val editText = binding.editText
        val rootLayout = binding.rootView
        // 上一次绑定的监听保存在根布局的 tag 中，复用时先移除
        editText.removeTextChangedListener(rootLayout.getTag(R.id.kline_set_edit) as? ItemTextWatcher)
        val textWatcher = ItemTextWatcher(editText, model, isMainReset)
        editText.addTextChangedListener(textWatcher)
        rootLayout.setTag(R.id.kline_set_edit, textWatcher)
        // Text is set after the watcher is attached, so binding itself fires afterTextChanged. A
        // stored value is written back and reloaded; a negative value gives empty text, which
        // skips the write but still reloads.
        editText.text = Editable.Factory.getInstance()
            .newEditable(if (model.indicatorNum < 0) "" else model.indicatorNum.toString())
        editText.onFocusChangeListener = EditFocusListener(this, binding)
    }

    inner class ItemTextWatcher(
        val editText: EditText, val model: KLineSetModel, val isMainReset: Boolean
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (!TextUtils.isEmpty(editText.text)) {
                // Non-empty text that is not a base-10 Int, such as a lone minus sign or a number
                // above Int.MAX_VALUE, is stored as 1; unlike PeriodTextWatcher, zero and
                // negatives are stored as typed.
                val indicatorNum = editText.text.toString().toIntOrNull(10) ?: 1
                model.indicatorNum = indicatorNum
                editText.post(a0_2(this, 4))
            }
            // Runs whether or not the text was empty, so clearing the field still reloads this
            // side.
            reloadIndicator(isMainReset)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Closes without saving; edits made so far exist only in the in-memory models.
            R.id.close_btn -> finish()
            R.id.reset_all_btn -> {
                //恢复默认
                resetIndicator(true)
                // Resets main and then stub; each side is skipped when its key is null.
                resetIndicator(false)
            }
            R.id.confirm_btn -> {
                //确定
                //清除本次输入框的焦点
                mEditText?.clearFocus()

                // Saving happens only here: each non-null key gets its side's current list as
                // JSON, and the broadcast below goes out after both writes.
                mainIndicatorKey?.let {
                    StorageManager.Initializer.getInstance().kvStore.putString(it,
                        GsonFactory.getStringGson().toJson(mainIndicatorModels))
                }
                stubIndicatorKey?.let {
                    StorageManager.Initializer.getInstance().kvStore.putString(it,
                        GsonFactory.getStringGson().toJson(stubIndicatorModels))
                }

                //主、副图指标确定后发送广播
                LocalBroadcaster.getInstance(this).sendBroadcast(Intent("change_kline_set_filter"))
                finish()
            }
            R.id.main_reset -> {
                //主图栏重置
                resetIndicator(true)
            }
            R.id.stub_reset -> {
                //副图栏重置
                resetIndicator(false)
            }
        }
    }

    override fun onItemClick(view: View, adapterItem: Any) {
        val model: KLineSetModel = adapterItem as KLineSetModel
        // The view's tag marks the side: only a Boolean true means main, and any other tag,
        // including none, means stub.
        val isMainReset = view.tag as? Boolean == true
        // The parent of the clicked layout is searched for the edit field so its focus and
        // keyboard are dropped before a popup opens; the cast needs the view to have a View
        // parent.
        val layout = view.parent as View
        val editText: EditText? = layout.findViewById(R.id.kline_set_edit)
        editText?.clearFocus()
        //隐藏键盘
        editText?.let { KLineIndicators.hideKeyboard(it) }
        when (view.id) {
            R.id.kline_set_line_width_layout -> {
                // The position is the model's index in that side's adapter items, found by
                // equality through indexOf, or -1 when it is not there.
                showLineWidthList(
                    view as RelativeLayout,
                    view.findViewById(R.id.selected_line_width_indicator),
                    model,
                    if (isMainReset) mAdapter.items
                        .indexOf(model) else mStubAdapter.items
                        .indexOf(model),
                    isMainReset
                )
            }
            R.id.kline_set_color_layout -> {
                //显示颜色列表
                showLineColorList(
                    view as RelativeLayout,
                    view.findViewById(R.id.selected_line_color_indicator),
                    model,
                    if (isMainReset) mAdapter.items
                        .indexOf(model) else mStubAdapter.items
                        .indexOf(model),
                    isMainReset
                )
            }
        }
    }

    /**
     * 展示颜色列表
     * @param view rootView
     * @param imageView 点击的颜色的小箭头视图
     * @param model item的model
     * @param position item的位置
     * @param isMainReset true 主图 false 副图
     * */
    fun showLineColorList(
        view: RelativeLayout,
        imageView: ImageView,
        model: KLineSetModel,
        position: Int,
        isMainReset: Boolean
    ) {
        // The arrow turns from 0 to -180 degrees over 300 ms as the popup opens; the dismiss
        // listener gets the same image view.
        val animator = ValueAnimator.ofFloat(0.0f, -180.0f)
        animator.addUpdateListener(ArrowRotationUpdateListener(imageView, this))
        animator.duration = 300
        animator.start()
        // The popup starts from the model's current color and is offered only this side's unused
        // color names.
        val klineColorPopup = KLineColorPopup(
            this,
            model.lineColor,
            if (isMainReset) mainIndicatorColorNameList.toTypedArray() else stubIndicatorColorNameList.toTypedArray(),
            z0_2(position, 1, model, this, isMainReset)
        )
        klineColorPopup.setOnDismissListener(ArrowResetDismissListener(this, imageView))

        val location = IntArray(2)

        //获取在窗口内的坐标
        view.getLocationInWindow(location)
        val x = location[0]
        // The popup's top-left goes just under the clicked layout. For example, a layout at window
        // (40, 500) with height 120 and 1dp = 3px gives (40, 623).
        val y: Int = location[1] + view.height
        val baseYOffset = 1.0f
        klineColorPopup.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            x,
            y + ScreenUtils.dp2px(klineColorPopup.activity, baseYOffset)
        )
        klineColorPopup.contentView.post(TradeRunnable(1, klineColorPopup, view))
    }

    /**
     * 展示固定线宽
     * */
    fun showLineWidthList(
        view: RelativeLayout,
        imageView: ImageView,
        model: KLineSetModel,
        position: Int,
        isMainReset: Boolean
    ) {
        val animator = ValueAnimator.ofFloat(0.0f, -180.0f)
        animator.addUpdateListener(ArrowRotationUpdateListener(imageView, this))
        animator.duration = 300
        animator.start()
        val klineWidthPopup = KLineWidthPopup(this, model.lineWidth,
            d1_2(position, 2, model, this, isMainReset))
        klineWidthPopup.setOnDismissListener(ArrowResetDismissListenerAlt(this, imageView))
        val location = IntArray(2)

        //获取在窗口内的坐标
        view.getLocationInWindow(location)
        // Half the popup's measured width is taken off here and half the layout width is added
        // below, which centers the popup under the layout; for example, layout x 100, width 200
        // and popup width 80 give 100 - 40 + 100 = 160.
        val x = location[0] - klineWidthPopup.contentView.measuredWidth / 2
        val y: Int = location[1] + view.height
        klineWidthPopup.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            x + view.width / 2,
            y + ScreenUtils.dp2px(klineWidthPopup.activity, 1.0f)
        )
    }

    companion object {
        /**
         * Keys compared in start; MA, EMA and BOLL form the main-chart set.
         */
        const val KEY_TYPE_MA = "MA"
        const val KEY_TYPE_EMA = "EMA"
        const val KEY_TYPE_BOLL = "BOLL"
        const val KEY_TYPE_MACD = "MACD"
        const val KEY_TYPE_RSI = "RSI"
        const val KEY_TYPE_KDJ = "KDJ"

        /**
         * Height in px of the bottom button bar (reset all, confirm): an edit field that ends
         * closer than this to the bottom of its root is scrolled up ([EditFocusListener]).
         */
        val BUTTON_BAR_HEIGHT: Int get() = ScreenUtils.dpToPx(56)

        /**
         * Opens the editor of the indicator [key]. MA, EMA and BOLL are drawn on the main chart,
         * the others on the sub chart, so the key goes in as the main or the sub indicator.
         */
        @JvmStatic
        fun start(context: Context, key: String) {
            // Any key outside those three, even an unknown one, is passed as stubIndicator; for
            // example, start(context, "RSI") puts RSI under stubIndicator.
            val onMainChart = key == KEY_TYPE_MA || key == KEY_TYPE_EMA || key == KEY_TYPE_BOLL
            val intent = Intent(context, KLineIndicatorEditActivity::class.java)
                .putExtra(if (onMainChart) "mainIndicator" else "stubIndicator", key)
            context.startActivity(intent)
        }
    }
}
