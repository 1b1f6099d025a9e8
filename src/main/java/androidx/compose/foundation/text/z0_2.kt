package androidx.compose.foundation.text

import app.account.AccountTypeUi
import app.dalnolin.KLineColorPopup
import app.kline2.KLineSetModel
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity

/**
 * Two-argument lambda shared by two call sites; [kind] selects the body, as in [d1_2].
 * [number] is the adapter position for the line colour body and the changed flags for the
 * option item's recompose body.
 */
class z0_2(
    val number: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val indSetting = first as KLineSetModel
                val activity = second as KLineIndicatorEditActivity
                val color = p1 as String
                val popup = p2 as KLineColorPopup
                // Choosing the colour already set does nothing, as the line width popup does.
                if (color != indSetting.lineColor) {
                    indSetting.lineColor = color
                    // flag picks which adapter holds the row at position number.
                    if (flag) {
                        activity.mAdapter.notifyItemChanged(number)
                    } else {
                        activity.mStubAdapter.notifyItemChanged(number)
                    }
                    activity.reloadIndicator(flag)
                    popup.dismiss()
                }
            }

            else -> {
                // Recomposes one account type option with the arguments it was first called with.
                val title = first as String
                @Suppress("UNCHECKED_CAST")
                val onClick = second as Function0<Unit>
                p2 as Int
                AccountTypeUi.OptionItem(title, flag, onClick, p1 as androidx.compose.runtime.k_2,
                    com.google.firebase.b_2.p(number or 1))
            }
        }
    }
}
