package com.landaza.marketdetail.kline.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import app.binding.ExtendableCardBinding
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.marketdetail.kline.view.ColoredExtendableView
import com.landaza.marketdetail.kline.view.SimpleExtendableView
import com.landaza.marketdetail.kline.vm.DrawLineViewModel

/**
 * The floating toolbar of the kline drawing mode: it sets the background, the line type, the
 * dash and the colour of the drawing being edited, each from a popup panel, and can be dragged
 * over the chart. The settings go to the activity's DrawLineViewModel.
 */
class DrawLineFloatToolDialog : AppCompatDialogFragment() {

    /** The popup panels of the toolbar. */
    enum class SubPanel { COLORED, WIDTH, DASHED, BACKGROUND }

    lateinit var binding: ExtendableCardBinding

    val viewModel: DrawLineViewModel by activityViewModels()

    /** The line colours, in the order of the colour panel's cards. */
    val lineColors: List<Int> = listOf(
        Color.parseColor("#F0B90B"),
        Color.parseColor("#2EBD85"),
        Color.parseColor("#F6465D"),
        Color.parseColor("#1E9FF2"),
        Color.parseColor("#8B5CF6"),
        Color.parseColor("#EAECEF"),
    )

    /** The fill colours of a drawing's background, in the order of the background panel's cards. */
    val backgroundColors: List<Int> = lineColors.map { Color.argb(0x33, Color.red(it), Color.green(it), Color.blue(it)) }

    /** The window of the shown dialog; null before it is shown. */
    val window: Window?
        get() = dialog?.window

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val root = CardView(context).apply { addView(row) }
        binding = ExtendableCardBinding(
            root,
            ColoredExtendableView(context, null),
            SimpleExtendableView(context, null),
            AppCompatImageView(context),
            AppCompatImageView(context),
            ColoredExtendableView(context, null),
            SimpleExtendableView(context, null),
            AppCompatImageView(context),
        )
        with(binding) {
            listOf<View>(topArrow, topExtendable, middleExtendable, middleArrow, bottomSimple, bottomColored, closeIcon)
                .forEach { row.addView(it) }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topExtendable.setOnClickListener(SubPanelClickListener(this, SubPanel.BACKGROUND))
        binding.middleExtendable.setOnClickListener(SubPanelClickListener(this, SubPanel.DASHED))
        binding.bottomSimple.setOnClickListener(SubPanelClickListener(this, SubPanel.WIDTH))
        binding.bottomColored.setOnClickListener(SubPanelClickListener(this, SubPanel.COLORED))
        // The close icon leaves the drawing mode.
        binding.closeIcon.setOnClickListener { viewModel.emitHideEvent() }
        // The arrow drags the toolbar; it stays below the status bar area.
        binding.topArrow.setOnTouchListener(
            DragTouchListener(PointF(), PointF(), Point(), Point(), this, view.resources.displayMetrics.heightPixels / 10)
        )
        viewModel.drawTypeOptionData.observe(viewLifecycleOwner) { PositionDialogLambda(this, 19).invoke(it) }
        viewModel.lineColor.observe(viewLifecycleOwner) { TwapCallbackHandler(this, 17).invoke(it) }
        viewModel.lineVisibility.observe(viewLifecycleOwner) { DrawLineStyleAction(this, 1).invoke(it) }
    }

    /** Shows [content] in a popup above [anchor] and returns it, so that a choice can close it. */
    fun showPopupAtView(anchor: View, content: View): PopupWindow {
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popup.showAsDropDown(anchor, 0, -(anchor.height + content.measuredHeight))
        return popup
    }
}
