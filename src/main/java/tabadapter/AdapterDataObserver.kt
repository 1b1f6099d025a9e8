package tabadapter

import android.database.DataSetObserver
import com.landaza.widget.tablayout.XTabLayout

/** Rebuilds an XTabLayout's tabs whenever its adapter reports that the tab data changed. */
class AdapterDataObserver(private val layout: XTabLayout) : DataSetObserver() {
    override fun onChanged() {
        layout.populateTabs()
    }

    override fun onInvalidated() {
        layout.populateTabs()
    }
}
