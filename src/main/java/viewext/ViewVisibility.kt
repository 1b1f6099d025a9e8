package viewext

import android.view.View
import com.landaza.base.ext.setVisible

/** Shows [view] when [visible], otherwise hides it with GONE; see [com.landaza.base.ext.setVisible]. */
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisible(visible)
