package com.landaza.dex.api.bean

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageJumpParamsTest {
    // The splash screen hands the target page to the main screen as an extra; the extras are flattened on the way.
    private fun handedOn(params: PageJumpParams): PageJumpParams? {
        val parcel = Parcel.obtain()
        try {
            Intent().putExtra("page_jump_params", params).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val intent = Intent.CREATOR.createFromParcel(parcel)
            intent.setExtrasClassLoader(PageJumpParams::class.java.classLoader)
            return intent.getParcelableExtra("page_jump_params")
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theTargetPageItsArgumentsAndFlagsReachTheMainScreen() {
        val main = PageJumpParams("/dex/main", mapOf("bundle_tag" to "home", "bundle_pending_custom_tab_link" to "https://example.org/x"),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val back = handedOn(main)!!
        assertEquals(main, back)
        assertEquals(listOf("bundle_tag", "bundle_pending_custom_tab_link"), back.params.keys.toList())
        // no flags stays no flags, not zero
        assertEquals(PageJumpParams("/notification/center"), handedOn(PageJumpParams("/notification/center")))
    }
}
