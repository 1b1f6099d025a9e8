package guidebinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.landaza.widget.indicator.IndexPageIndicator
import com.velnenor.android.uikit.button.AsterButton
import androidx.viewbinding.ViewBinding

/**
 * Binding of the spot grid guide (spot_grid_guide_activity); WeldaNiaGuideActivity looks its views
 * up and builds it: the banner pages with their indicator, the page counters and the buttons.
 */
class SpotGridGuideActivityBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val arBannerIndicator: IndexPageIndicator,
    @JvmField val btnNext: AsterButton,
    @JvmField val btnOk: AsterButton,
    @JvmField val btnPrevious: AsterButton,
    @JvmField val rvBanner: RecyclerView,
    @JvmField val tvGuide: TextView,
    @JvmField val tvGuideDescription: TextView,
    @JvmField val tvGuideTitle: TextView,
    @JvmField val tvIndex: TextView,
    @JvmField val tvTotalIndex: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
