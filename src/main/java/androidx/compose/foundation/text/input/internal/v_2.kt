package androidx.compose.foundation.text.input.internal

import android.graphics.Rect
import app.ui3.GuideData
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.FirstStepGuide
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideCompleteAction
import functions.TriFunction

/**
 * The app's three-argument callbacks over a captured value [a], merged under one class: [kind]
 * picks the callback. Kind 2 is GuideLaunchAction's step factory for the header variant: the same
 * step DrawlineGuideViewModel's entrance guide builds (FirstStepGuide from a location and a
 * highlight rect, or null while either is missing). Kind 3 is the TPSL dialogs' `inputState`
 * (WeldaNiaTradeAction kind 8): it is held and handed on to the dialogs' sides, and invoked nowhere.
 */
class v_2(@JvmField val a: Any?, @JvmField val kind: Int) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(location: Any?, highlight: Any?, p3: Any?): Any? = when (kind) {
        2 -> {
            val model = a as DrawlineGuideViewModel
            if (location != null && highlight != null) {
                FirstStepGuide(location as GuideData.Location, highlight as Rect, model, GuideCompleteAction(model, 0))
            } else null
        }
        // No other kind is invoked in the tree (kind 3 is only stored); no guide is built.
        else -> null
    }
}
