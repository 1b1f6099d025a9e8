/*
 * On click, writes the chosen width into the view model's drawing config, building a default trend
 * config when none exists yet, then dismisses whatever popup the shared reference holds at that
 * moment.
 */
package com.landaza.marketdetail.kline.dialog

import android.view.View
import android.widget.PopupWindow
import com.finance.skylinef.plugin.plugins.DrawingType
import kline.DrawingData
import kotlin.jvm.internal.Ref

/**
 * 绘图宽度弹窗点击适配区。
 */
class DrawLineOptionClickListener(
    private val dialog: DrawLineFloatToolDialog,
    private val option: Int,
    private val popupRef: Ref.ObjectRef<PopupWindow?>
) : View.OnClickListener {

    /**
     * 写入绘图宽度配置。
     */
    override fun onClick(v: View?) {
        val vm = dialog.viewModel
        // With no current config, a fresh trend DrawingData is built that uses errorColor in both
        // colour slots, so the width still has an object to land on.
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
        config.width = option
        vm.setDrawConfig(config)
        popupRef.element?.dismiss()
    }
}
