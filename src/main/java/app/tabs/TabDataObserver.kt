package app.tabs

import android.database.DataSetObserver
import com.velnenor.android.uikit.tabs.KitTabLayout

/** Rebuilds the layout's tabs whenever its adapter reports that the tab data changed. */
class TabDataObserver(private val layout: KitTabLayout) : DataSetObserver() {
    override fun onChanged() {
        layout.populateTabs()
    }

    override fun onInvalidated() {
        layout.populateTabs()
    }
}
