/*
 * Checks BottomListDialog through a minimal subclass. Showing it through the fragment manager
 * inflates the subclass's layout, passes the inflated view to initContentView and shows the
 * dialog. Dismissing it removes the fragment and disposes its subscriptions. The main looper is
 * idled after each call because the fragment transactions run on it.
 */
package com.landaza.widget

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomListDialogTest {
    /**
     * The subclass supplies only a background, a platform one-line list layout, and a hook that
     * keeps the content view for the assertions.
     */
    class Sheet : BottomListDialog() {
        var content: View? = null
        override fun getBackgroundRes() = android.R.color.white
        override fun getLayoutRes() = android.R.layout.simple_list_item_1
        override fun initContentView(contentView: View) { content = contentView }
    }

    @Test
    fun sheetShowsItsListLayoutAndGoesAwayOnDismiss() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup() creates it, so it is already in place
        // when the sheet inflates.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "list")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)
        // simple_list_item_1 is a single TextView, so this shows the subclass's layout was the one
        // inflated.
        assertTrue(sheet.content is TextView)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("list"))

        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("list"))
        assertTrue(sheet.disposables.isDisposed) // its subscriptions end with it
    }
}
