package futurescommonbinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.progress.AsterCircleProgress
import com.velnenor.android.uikit.tag.AsterTag
import n3.a_2

/** The TWAP order header's views (twapHeaderOverview); serves androidx/compose/animation/core/p1_2.kt's kind 20. */
class TwapHeaderOverviewBinding(
    private val rootView: ConstraintLayout,
    val btnStopOrder: AsterButton,
    val cpTwapProgress: AsterCircleProgress,
    val ivCoin: ImageView,
    val tvFilledPercent: TextView,
    val tvHiddenOrderLabel: AsterTag,
    val tvLeverage: AsterTag,
    val tvOrderDirection: AsterTag,
    val tvOrderErrorInfo: TextView,
    val tvOrderStatus: AsterTag,
    val tvPositionMode: AsterTag,
    val tvRunTime: TextView,
    val tvSymbol: TextView,
) : a_2 {
    override fun getRoot(): ConstraintLayout = rootView
}
