package com.landaza.marketdetail.kline.controller

import androidx.fragment.app.FragmentManager
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.util.ext.DimenExt

/**
 * Opens the KLine extra-setting dialog for the type-controller view.
 *
 * The edge value is the current chart size ratio clamped to 0..1 when a chart view model
 * exists, otherwise 238dp in px; without a host activity it stays 238.
 */
class KLineSettingWindowOpener(
    private val controller: KLineController,
    private val view: KLineTypeControllerView,
    private val fm: FragmentManager,
) {
    suspend fun open() {
        // With a view model the value is a 0..1 ratio, not pixels. For example, adaptiveHeight
        // 300, minHeight 200 and heightRange 400 give 0.25.
        val edgePx = controller.provider?.getHostActivity()?.let { context ->
            controller.getKlineViewModel()
                ?.let { ((it.getAdaptiveHeight() - it.minHeight) / it.heightRange).coerceIn(0f, 1f) }
                ?: DimenExt.dipToPx(context, 238f)
        } ?: 238f

        val dialog = controller.createExtraSettingDialog(view, edgePx)
        // Uses the controller's tag so onPause can find this dialog by the same tag.
        dialog.show(fm, controller.extraSettingDialogTag)
    }
}
