/*
 * On click, stores values[index] as the dash gap of the drawing config, creating a default trend
 * config when none exists yet, then dismisses the popup held in the shared reference.
 */
package com.landaza.marketdetail.kline.dialog

import android.view.View
import android.widget.PopupWindow
import com.finance.skylinef.plugin.plugins.DrawingType
import kline.DrawingData
import kotlin.jvm.internal.Ref

/**
 * 绘图属性弹窗区。
 */
class DrawLineValueClickListener(
    private val values: Array<Double>,
    private val index: Int,
    private val dialog: DrawLineFloatToolDialog,
    private val popupRef: Ref.ObjectRef<PopupWindow?>
) : View.OnClickListener {

    /**
     * 写入绘图间隔配置。
     */
    override fun onClick(v: View?) {
        // index is fixed when the listener is built, so each row carries its own listener; an
        // index outside values throws here before the config is touched.
        val value = values[index]
        val vm = dialog.viewModel
        val config = vm.drawConfig.value
            ?: DrawingData(
                DrawingType.trend,
                false,
                false,
                vm.errorColor,
                1,
                vm.errorColor,
                0.0,
                5.0
            )
        config.dashGap = value
        vm.setDrawConfig(config)
        popupRef.element?.dismiss()
    }
}
