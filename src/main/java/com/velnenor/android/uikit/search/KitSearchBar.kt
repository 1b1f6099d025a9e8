/*
 * Search bar view that inflates its layout, builds a binding from its child views and exposes the
 * container, edit text and cancel button as properties. Construction then reads the KitSearchBar
 * styleable attributes and applies them in a fixed order: wrap height, background, hint, IME
 * label, cancel text and visibility, then the miniType overrides, then custom icons. The clear
 * button empties the text, focus changes show or hide the clear button, and cancel clicks go to
 * searchCancelCallBack, which callers set after construction.
 */
package com.velnenor.android.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import com.velnenor.android.uikit.R
import com.landaza.futures.trade.component.FuturesInputTextWatcher
import databinding.SearchBarBinding

class KitSearchBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: SearchBarBinding

    lateinit var searchContainer: LinearLayout

    lateinit var searchInputEditView: EditText

    lateinit var searchCancelButton: TextView


    var searchCancelCallBack: ((View) -> Unit)? = null

    var searchClearCallBack: ((View) -> Unit)? = null



    init {
        // With attachToRoot false, inflate returns the layout's own root, which is then added by
        // hand; the cast below requires that root to be a LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.uikit_search, this, false)
        addView(view)
        // 逐个查找子视图，缺失时抛出异常
        var missingId = R.id.uikit_search_cancel
        // missingId is updated before each lookup, so when the chain stops it still holds the ID
        // that came back null; the binding stays null unless all five lookups succeed.
        var searchBarBinding: SearchBarBinding? = null
        val cancelView = t1_2.u(missingId, view) as TextView?
        if (cancelView != null) {
            val rootLayout = view as LinearLayout
            missingId = R.id.uikit_search_edit
            val editView = t1_2.u(missingId, view) as EditText?
            if (editView != null) {
                missingId = R.id.uikit_search_icon
                val iconView = t1_2.u(missingId, view) as ImageView?
                if (iconView != null) {
                    missingId = R.id.uikit_search_input
                    val inputLayout = t1_2.u(missingId, view) as LinearLayout?
                    if (inputLayout != null) {
                        missingId = R.id.uikit_search_input_clear
                        val clearView = t1_2.u(missingId, view) as ImageView?
                        if (clearView != null) {
                            // The root LinearLayout fills two of the constructor's slots.
                            searchBarBinding = SearchBarBinding(
                                rootLayout,
                                cancelView,
                                rootLayout,
                                editView,
                                iconView,
                                inputLayout,
                                clearView
                            )
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the ID that stopped the chain, in the form
        // package:id/uikit_search_edit.
        binding = searchBarBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        searchContainer = binding.inputLayout
        searchInputEditView = binding.editText
        searchCancelButton = binding.cancel
        // Resource IDs read with a default of 0 count as unset, so each one is checked against 0
        // before it is applied.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitSearchBar)
        val searchHintResId = typedArray.getResourceId(R.styleable.KitSearchBar_searchHint, 0)
        val imeActionResId = typedArray.getResourceId(R.styleable.KitSearchBar_imeActionLabel, 0)
        val cancelTextResId = typedArray.getResourceId(R.styleable.KitSearchBar_cancelText, 0)
        val cancelHideBoolean = typedArray.getBoolean(R.styleable.KitSearchBar_cancelHide, false)
        val wrapHeightBoolean = typedArray.getBoolean(R.styleable.KitSearchBar_wrapHeight, false)
        val miniTypeBoolean = typedArray.getBoolean(R.styleable.KitSearchBar_miniType, false)
        val searchIconResId = typedArray.getResourceId(R.styleable.KitSearchBar_search_icon, 0)
        val cancelIconResId = typedArray.getResourceId(R.styleable.KitSearchBar_cancel_icon, 0)
        if (wrapHeightBoolean) {
            val params = binding.container.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.container.layoutParams = params
        }
        // Defaults to Color_CardBg when the attribute is absent; miniType later replaces this with
        // transparent.
        val backgroundResId = typedArray.getResourceId(R.styleable.KitSearchBar_background_color,R.color.Color_CardBg)
        binding.container.setBackgroundResource(backgroundResId)
        if (searchHintResId != 0) {
            binding.editText.setHint(searchHintResId)
        }
        if (imeActionResId != 0) {
            // The label is shown on the keyboard action key for IME_ACTION_SEARCH.
            binding.editText.setImeActionLabel(context.getString(imeActionResId), EditorInfo.IME_ACTION_SEARCH)
        }
        binding.editText.addTextChangedListener(FuturesInputTextWatcher(this, 4))
        // Gaining focus with text "abc" shows the clear button, and gaining focus with empty text
        // keeps it gone; losing focus always hides it.
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.clear.visibility=if (binding.editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.clear.visibility=View.GONE
            }
        }
        if (cancelTextResId != 0) {
            binding.cancel.setText(cancelTextResId)
        }
        binding.clear.setOnClickListener {
            // Clearing the text does not change the clear button's visibility here.
            binding.editText.text!!.clear()
        }
        binding.cancel.setOnClickListener {
            // Without a callback, a cancel click does nothing.
            searchCancelCallBack?.invoke(it)
        }
        // miniType can hide the button again afterwards, whatever cancelHide says.
        if (cancelHideBoolean) {
            this.searchCancelButton.visibility = View.GONE
        } else {
            this.searchCancelButton.visibility = View.VISIBLE
        }
        // MiniType 快捷覆盖（在解析完成后一次性应用所有改动）
        if (miniTypeBoolean) {
            // 1) 最外层容器：高度适应
            run {
                val params = binding.container.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.container.layoutParams = params
            }
            // 2) 搜索框：收缩左右边距 & 高度 24dp
            run {
                // This cast throws ClassCastException unless inputLayout's parent uses margin
                // layout params.
                val lp = binding.inputLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMarginStart(0)
                lp.setMarginEnd(0)
                // The result is truncated, not rounded: at density 2.75, 24 × 2.75 = 66 px, and 16
                // × 2.75 = 44 px for the icon below.
                val heightPx = (24f * context.resources.displayMetrics.density).toInt()
                lp.height = heightPx
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.inputLayout.layoutParams = lp
            }
            // 3) 搜索图标：16dp
            run {
                // This cast requires the icon's parent to be a LinearLayout.
                val lp = binding.icon.layoutParams as LinearLayout.LayoutParams
                val sizePx = (16f * context.resources.displayMetrics.density).toInt()
                lp.height = sizePx
                lp.width = sizePx
                lp.marginStart = (10f * context.resources.displayMetrics.density).toInt()
                binding.icon.layoutParams = lp
            }
            // 4) 输入文字颜色随可用状态变化
            if (binding.editText.isEnabled) {
                binding.editText.setTextColor(context.getColor(R.color.Color_PrimaryText))
                binding.editText.setHintTextColor(
                    context.getColor(R.color.Color_PlaceHolder)
                )
            } else {
                binding.editText.setTextColor(context.getColor(R.color.Color_DisableText))
                binding.editText.setHintTextColor(context.getColor(R.color.Color_DisableText))
            }
            // 5) 统一背景为透明
            binding.container.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            // 6) Cancel 按钮隐藏
            this.searchCancelButton.visibility = View.GONE
        }
        // Icons are applied last and independently of miniType; cancel_icon sets the clear
        // button's image, not the cancel text view.
        if (searchIconResId != 0) {
            binding.icon.setImageResource(searchIconResId)
        }
        if (cancelIconResId != 0) {
            binding.clear.setImageResource(cancelIconResId)
        }
        // The TypedArray must not be read after this call.
        typedArray.recycle()
    }
}
