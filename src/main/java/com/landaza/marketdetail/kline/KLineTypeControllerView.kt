/*
 * Shows a set of K-line type options, plus separate "more" and depth entries, inside a
 * ConstraintLayout whose children come from a LayoutProvider picked by the layout_type attribute.
 * The provider supplies the text views. bindTypes maps each view position to a TypeOptionItem.
 * Clicks go back through the provider's findOptionItem and reach onItemClickListener. Selection is
 * shown by isSelected plus a font weight, which is loaded through cached RxJava Maybes in
 * FontController. optionViews is set in init only when the provider returns text views, and
 * setting bindTypes depends on that having happened.
 */
package com.landaza.marketdetail.kline

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.finance.bean.TypeOptionItem
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Locale
import klinetype.FontLoader
import klinetype.GridLayoutProvider
import klinetype.LayoutProvider
import klinetype.ListLayoutProvider
import mainthread.MainScheduler

@Suppress("LongMethod")
class KLineTypeControllerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), View.OnClickListener, MarketDetailTrackMixin {
    /**
     * Declared above the init block because property initializers run in order and init already
     * calls applyFont, which reads this field.
     */
    val fontController = FontController(context)

    /**
     * The setter pushes display names to the views at once, so it needs the lateinit optionViews
     * to be assigned first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    var bindTypes: List<TypeOptionItem>? = null
        set(value) {
            field = value
            setItemTexts(value)
        }
    var onFullScreenClickListener: (() -> Unit)? = null
    /**
     * Not called here directly; onClick hands it to the provider's findOptionItem.
     */
    var onOptionClickListener: (() -> Unit)? = null
    var onItemClickListener: ((TypeOptionItem) -> Unit)? = null

    /**
     * Lazy, so the drawable is built on the first setMoreArrowUp call. Bounds are set explicitly
     * because setCompoundDrawablesRelative draws with the drawable's existing bounds; at density
     * 2.0 they become 0,0,32,32.
     */
    private val arrowUpDrawable: Drawable? by lazy {
        context.getDrawable(com.landaza.marketdetail.R.drawable.ic_kline_item_more_arrow_up)?.apply {
            setBounds(0, 0, getIconSizePx().toInt(), getIconSizePx().toInt())
        }
    }
    private val arrowDownDrawable: Drawable? by lazy {
        context.getDrawable(com.landaza.marketdetail.R.drawable.ic_kline_item_more_arrow_down)?.apply {
            setBounds(0, 0, getIconSizePx().toInt(), getIconSizePx().toInt())
        }
    }

    var layoutProvider: LayoutProvider? = null
        set(value) {
            // Null and the provider already in use are ignored. A different provider first removes
            // the current children, so only one provider's views stay attached.
            if (value != null && field != value) {
                field = value
                if (childCount > 0) {
                    removeAllViews()
                }
                value.attachTo(this)
            }
        }

    // 存储TextView的引用
    private lateinit var optionViews: List<AppCompatTextView?>

    init {
        // 读取自定义属性，确定布局类型
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                com.landaza.marketdetail.R.styleable.KLineTypeControllerView,
            ).run {
                // Only the value 1 selects the grid; any other value, including the default 0 when
                // the attribute is absent, gives the list.
                layoutProvider = when (
                    getInt(
                        com.landaza.marketdetail.R.styleable.KLineTypeControllerView_layout_type,
                        0,
                    )
                ) {
                    1 -> GridLayoutProvider()
                    else -> ListLayoutProvider() // 默认布局
                }
                // The TypedArray must be returned once its value has been read.
                recycle()
            }
        } else {
            // 无属性时使用默认布局
            layoutProvider = ListLayoutProvider()
        }

        // 初始化View引用
        layoutProvider?.getTextViews()?.let {
            optionViews = it
            // 设置初始文案
            setMoreViewText(TypeOptionItem.TypeMore)
            setMoreArrowUp(false)
            // 应用字体样式
            val language = context.resources.configuration.locales.get(0)
            // Only the language code is compared, so any Chinese region counts as Chinese and
            // keeps the default typeface; every other language gets the regular font on the option
            // views.
            val isChineseLanguage = (language?.language) == Locale.CHINESE.language
            if (!isChineseLanguage) {
                layoutProvider?.getOptionViews()?.forEach {
                    it?.let { applyFont(it, fontType = FontController.FontType.Normal) }
                }
            }
        }

        // 为可点击的视图设置点击事件和埋点
        layoutProvider?.getClickableViews()?.forEach { view ->
            if (view != null) {
                // Exposure is reported once per non-null clickable view, at construction time.
                MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(view)
            }
            view?.setOnClickListener(this)
        }
    }

    /**
     * Delegates to the shared tracker, so this view adds no URL logic of its own.
     */
    override fun buildDetailUrl(
        symbol: String,
        market: String,
        isMore: Boolean
    ): String {
        return MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(symbol, market, isMore)
    }

    /**
     * Delegates click reporting to the same tracker.
     */
    override fun trackClick(
        pageName: String,
        module: String,
        componentName: String?
    ) {
        MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(
            pageName,
            module,
            componentName
        )
    }

    fun getViewForItem(item: TypeOptionItem): AppCompatTextView? {
        return when (item) {
            TypeOptionItem.TypeMore -> layoutProvider?.getMoreView()
            TypeOptionItem.TypeDepth -> layoutProvider?.getDepthView()
            else -> {
                // With bindTypes [A, B, C], B gives index 1 and so optionViews[1]. An item not in
                // the list gives indexOf -1, and getOrNull(-1) returns null. A null bindTypes
                // returns null directly.
                val index = bindTypes?.indexOf(item) ?: return null
                optionViews.getOrNull(index)
            }
        }
    }

    // 根据选项列表设置每个View的文案
    fun setItemTexts(typeItems: List<TypeOptionItem>?) {
        // The loop follows the number of views, not items. With 5 views and 3 items, views 3 and 4
        // get null text, and extra items are never shown.
        optionViews.forEachIndexed { index, textView ->
            val typeItem = typeItems?.getOrNull(index)
            val displayName = typeItem?.toDisplayName(context)
            textView?.text = displayName // 可能为null，依赖setText内部的null处理
        }
    }

    // 设置 更多 向上、下翻转
    fun setMoreArrowUp(isUp: Boolean) {
        // Only the end slot gets the arrow; start, top and bottom drawables are cleared on each
        // call.
        val arrow = if (isUp) arrowUpDrawable else arrowDownDrawable
        arrow?.let {
            layoutProvider?.getMoreView()?.setCompoundDrawablesRelative(
                /* start = */
                null,
                /* top = */
                null,
                /* end = */
                it,
                /* bottom = */
                null,
            )
        }
    }

    // 更新View选中状态
    fun selectItem(typeItem: TypeOptionItem?) {
        // Marks only this item's view; views selected earlier stay selected.
        typeItem?.let {
            getViewForItem(it)?.isSelected = true
            getViewForItem(it)?.let { view ->
                applyFont(view, fontType = FontController.FontType.Medium)
            }
        }
    }

    /**
     * Restores the generic "more" label as well as clearing selection and weight on every view
     * from getOptionViews.
     */
    fun resetSelection() {
        setMoreViewText(TypeOptionItem.TypeMore)
        layoutProvider?.getOptionViews()?.forEach {
            it?.isSelected = false
            it?.let { view ->
                applyFont(view, fontType = FontController.FontType.Normal)
            }
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        // The provider maps the view id to an item and also receives onOptionClickListener. A null
        // result skips onItemClickListener.
        layoutProvider?.findOptionItem(
            v.id,
            bindTypes,
            onOptionClickListener,
        )?.let {
            onItemClickListener?.invoke(it)
        }
    }

    /**
     * Only direct children change clickability; nested views keep their own state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (0 until childCount).map { getChildAt(it) }.forEach { child ->
            child.isClickable = enabled
        }
    }

    // 设置深度图View的选中状态
    fun setDepthViewSelected(isSelected: Boolean) {
        layoutProvider?.getDepthView()?.isSelected = isSelected
        layoutProvider?.getDepthView()?.let { view ->
            applyFont(
                view,
                fontType = if (isSelected) FontController.FontType.Medium else FontController.FontType.Normal,
            )
        }
    }

    // 设置更多View的选中状态
    fun setMoreViewSelected(isSelected: Boolean) {
        layoutProvider?.getMoreView()?.isSelected = isSelected
        layoutProvider?.getMoreView()?.let { view ->
            applyFont(
                view,
                fontType = if (isSelected) FontController.FontType.Medium else FontController.FontType.Normal,
            )
        }
    }

    // 设置更多View的文案
    fun setMoreViewText(type: TypeOptionItem) {
        layoutProvider?.getMoreView()?.text = type.toDisplayName(context)
    }

    /**
     * cache() makes each Maybe run its FontLoader once on the first subscription and replay that
     * result afterwards, so repeated applyFont calls reuse the loaded typeface.
     */
    class FontController(
        context: Context,
    ) {
        enum class FontType {
            Normal,
            Medium,
        }

        val regularFontCache =
            Maybe.create(
                FontLoader(
                    context,
                    com.velnenor.android.uikit.R.font.uikit_plex_regular,
                ),
            ).cache()
        val mediumFontCache =
            Maybe.create(
                FontLoader(
                    context,
                    com.velnenor.android.uikit.R.font.uikit_plex_medium,
                ),
            ).cache()
    }

    // 加载对应字体并在主线程设置到View上
    fun applyFont(
        view: AppCompatTextView,
        fontType: FontController.FontType,
    ) {
        // Chooses the medium or regular cache. If the Maybe completes empty, doAfterSuccess never
        // runs and the view keeps its typeface.
        val typefaceMaybe = Single.just(fontType).flatMapMaybe {
            if (fontType == FontController.FontType.Medium) {
                fontController.mediumFontCache
            } else {
                fontController.regularFontCache
            }
        }
        // Subscription happens on the scheduler from MainScheduler.mainThread(). The returned
        // Disposable is not kept, so the request cannot be cancelled from here.
        typefaceMaybe.doAfterSuccess { typeface -> view.typeface = typeface }
            .subscribeOn(MainScheduler.mainThread())
            .subscribe()
    }

    /**
     * Converts 16dp to pixels with the current density; at 3.0 this gives 48f, which the arrow
     * drawables then truncate with toInt.
     */
    fun getIconSizePx(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics,
        )
    }
}
