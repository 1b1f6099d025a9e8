/*
 * Shows a frameless, full-screen, undimmed dialog holding a slider that sets the K-line chart
 * height, with its content pinned to the top-end corner at offsets taken from the arguments. While
 * it is open, each slider progress value is pushed onto the companion progressFlow, so collectors
 * elsewhere can resize the chart live. On dismiss, the last progress is clamped to 0..1 and turned
 * into a height by the activity-scoped ChartHeightViewModel. That height is stored per user only
 * when it differs from the adaptive height. binding is assigned in onCreateView and read with !!
 * in onViewCreated and onDismiss, so both rely on onCreateView having run first.
 */
package com.landaza.marketdetail.kline.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.fragment.app.activityViewModels
import app.binding.KLineSliderBinding
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.view.SliderView
import com.landaza.marketdetail.kline.vm.ChartHeightViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.prefs.types.UserPrefs
import app.prefs.types.SecureStore
import app.settings2.StorageManager

class KlineHeightChangeDialog : AppCompatDialogFragment() {
    companion object {
        /**
         * Lives in the companion, so it outlives each dialog instance. tryEmit with 8 extra slots
         * and DROP_OLDEST never suspends: a slow collector loses the oldest values, and values
         * emitted while nothing collects are lost.
         */
        @JvmField
        val progressFlow = MutableSharedFlow<Float>(
            extraBufferCapacity = 8,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
        /**
         * Read-only view for collectors; with no replay, a late subscriber sees only later
         * progress values.
         */
        val progressEvents = progressFlow.asSharedFlow()
    }

    /**
     * Scoped to the host activity, so the height conversion uses the same state as the chart
     * screen.
     */
    private val viewModel: ChartHeightViewModel by activityViewModels()
    /**
     * Null until onCreateView assigns it.
     */
    private var binding: KLineSliderBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window exist by this point. The window fills the screen, drops the
        // dim, extends into short-edge cutouts and gets transparent system bars, so only the
        // positioned content shows.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                val clearColor = Color.TRANSPARENT
                statusBarColor = clearColor
                navigationBarColor = clearColor
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 with STYLE_NO_FRAME removes the default dialog frame, leaving the look to the
        // window settings in onActivityCreated.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.market_layout_kline_hight_setting, container, false)
        // A missing child fails inflation with a NullPointerException naming the resource.
        val imageView = t1_2.u(R.id.imageViewClose, v) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.imageViewClose))
        val slider = t1_2.u(R.id.sliderView, v) as SliderView?
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.sliderView))
        val root = v as ConstraintLayout
        binding = KLineSliderBinding(root, imageView, slider)
        return root

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        with(binding!!) {
            // A missing value counts as 0, and out-of-range values are clamped, e.g. 1.3 becomes 1
            // and -0.2 becomes 0.
            var progress = slider.progressLiveData.value ?: 0f
            if (progress < 0f) {
                progress = 0f
            } else if (progress > 1f) {
                progress = 1f
            }
            val chartHeight =
                viewModel.fractionToHeight(progress)
            // When the result equals the adaptive height, nothing is written.
            if (chartHeight != viewModel.getAdaptiveHeight()) {
                // Store the chosen height as the new default
                val storageManager = StorageManager.Initializer.getInstance()
                val store = storageManager.store
                // The key joins a fixed prefix with the current user ID, so each user has a
                // separate saved height; the write is skipped when mmkv is null.
                val key = SecureStore.hashKey("userDefaultKlineHeight" + UserPrefs.getUserId(storageManager))
                store.mmkv?.putFloat(key, chartHeight)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            // The params are replaced only after attach, once the parent's FrameLayout params
            // exist. The content wraps its size at the top-end corner, offset by the top and end
            // arguments, which default to 0.
            root.doOnAttach {
                it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).apply {
                    height = FrameLayout.LayoutParams.WRAP_CONTENT
                    width = FrameLayout.LayoutParams.WRAP_CONTENT
                    topMargin = arguments?.getInt("com.landaza.marketdetail.kline.dialog.KlineHeightChangeDialog.EXTRA_KEY_TOP") ?: 0
                    marginEnd = arguments?.getInt("com.landaza.marketdetail.kline.dialog.KlineHeightChangeDialog.EXTRA_KEY_END") ?: 0
                    gravity = Gravity.TOP or Gravity.END
                }
            }

            imageView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Tied to the view lifecycle, so forwarding stops when the view is destroyed.
            slider.progressLiveData.observe(viewLifecycleOwner) {
                progressFlow.tryEmit(it)
            }
            // The starting position comes from the arguments and defaults to 0.
            slider.progress = arguments?.getFloat("com.landaza.marketdetail.kline.dialog.KlineHeightChangeDialog.EXTRA_KEY_CURRENT_PROGRESS") ?: 0f
        }
    }

}
