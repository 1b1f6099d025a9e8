/*
 * Base for the indicator option strips: subclasses supply a map from SubViewType to view, and this
 * class routes each view's click to onClick, keeps the selected set and restyles the views from
 * it. A click toggles the tapped type, and the new set passes through the selectedSubViewType
 * setter, which keeps at most one of MA, EMA and BOLL and drops FULLSCREEN. Then
 * refreshSelectionState redraws and the listener hears the result. Callers setting the selection
 * directly should use setViewSelected so the views are redrawn.
 */
package com.landaza.marketdetail.kline.skyline.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.velnenor.android.uikit.R
import fonts.FontLoader

abstract class KlineSubOptionView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleRes: Int = 0
) : LinearLayoutCompat(
    context, attrs, 0
), View.OnClickListener {

    //常规字体
    private val typefaceNormal: Typeface? by lazy {
        loadTypeface(R.font.manrope_regular)
    }

    //选中字体
    private val typefaceSelected: Typeface? by lazy {
        loadTypeface(R.font.manrope_semi_bold)
    }

    //可选类型集合
    abstract val subViewsDic: Map<SubViewType, View>

    //用户选中的类型集合
    var selectedSubViewType: Set<SubViewType>? = null
        set(value) {
            // Null clears the selection. Otherwise the first MA, EMA or BOLL in iteration order
            // survives and moves to the end, so {EMA, Vol, BOLL, FULLSCREEN} becomes {Vol, EMA}.
            // The setter reads defaultSubViewTypes, which is initialised after this property, so
            // it must not run during construction.
            if (value == null) {
                field = null
                return
            }

            // MA、EMA、BOLL 只保留第一个选中的
            val mainSubViewType: SubViewType? =
                value.firstOrNull { it in defaultSubViewTypes }

            //先过滤掉一个指标、fullScreen ，最后在加回来
            val newSelectedSubViewType = value.toMutableSet().apply {
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item in defaultSubViewTypes || item == SubViewType.FULLSCREEN) {
                        iterator.remove()
                    }
                }
            }

            mainSubViewType?.let {
                newSelectedSubViewType.add(it)
            }

            field = newSelectedSubViewType
        }

    //默认指标类型
    private val defaultSubViewTypes = arrayOf(
        SubViewType.MA, SubViewType.EMA, SubViewType.BOLL
    )

    var optionViewClickListener: SubViewSelectionListener? = null

    abstract fun setActionIconHidden(hidden: Boolean)

    /**
     * Returns null instead of throwing when the font cannot be loaded.
     */
    fun loadTypeface(fontRes: Int): Typeface? =
        runCatching { FontLoader.load(context, fontRes) }.getOrNull()

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are set on attach rather than in the constructor, because subViewsDic is a
        // subclass property that is not yet built while this constructor runs.
        subViewsDic.values.forEach { it.setOnClickListener(this) }
    }

    final override fun onClick(v: View?) {
        // Without a listener the click is ignored entirely, so the selection does not toggle
        // either.
        optionViewClickListener ?: return
        if (v == null) {
            return
        }

        val kv = subViewsDic.entries.firstOrNull { it.value == v } ?: return
        val key = kv.key ?: return

        if (key != SubViewType.FULLSCREEN) {
            val selected = selectedSubViewType?.contains(key) == true
            // A selected key is removed. An unselected key is added, after first clearing any MA,
            // EMA or BOLL when the key is one of them, so {MA, Vol} plus EMA gives {Vol, EMA}.
            // With no selection yet, the set is just the key.
            val newSet: Set<SubViewType> = selectedSubViewType?.let { dic ->
                if (selected) {
                    dic.toMutableSet().apply {
                        remove(key)
                    }
                } else {
                    (dic.toMutableSet()).also { newDic ->
                        // MA、EMA、BOLL 互斥，选中新的时移除已选的
                        val isDefaultType = newDic.any { item ->
                            defaultSubViewTypes.contains(item)
                        } && defaultSubViewTypes.contains(key)
                        if (isDefaultType) {
                            val it = newDic.iterator()
                            while (it.hasNext()) {
                                val item = it.next()
                                if (defaultSubViewTypes.indexOf(item) >= 0) {
                                    it.remove()
                                }
                            }
                        }
                        newDic.add(key)
                    }
                }
            } ?: setOf(key)

            this.selectedSubViewType = newSet
            this.refreshSelectionState()
        }

        // The listener receives the set as stored after the setter's filtering, or an empty array
        // when nothing is selected.
        optionViewClickListener?.onSubViewSelected(
            v, key, selectedSubViewType?.toTypedArray() ?: emptyArray()
        )
    }

    fun setViewSelected(vararg subViewTypes: SubViewType) {
        this.selectedSubViewType = subViewTypes.toSet()
        this.refreshSelectionState()
    }

    fun refreshSelectionState() {
        subViewsDic.forEach {
            val type = it.key // subViewType
            val view = it.value // view
            val selected = selectedSubViewType?.contains(type) ?: false

            (view as? AppCompatTextView)?.let { tv ->
                tv.typeface = if (selected) {
                    typefaceSelected
                } else {
                    typefaceNormal
                }

                tv.setTextColor(
                    tv.context.getColor(
                        if (selected) R.color.color_t_secondary else R.color.color_t_third
                    )
                )
            }

            view.isSelected = selected
        }
    }

}
