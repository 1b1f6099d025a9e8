package com.brivadex.qrscan.error

import android.widget.TextView
import com.brivadex.qrscan.R
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule

/** The scan error screen finds its views before it binds them: it comes up telling that the code can't be read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class QrCodeErrorActivityTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @Test
    fun anUnreadableCodeIsTold() {
        val screen = node.open(QrCodeErrorActivity::class.java)
        assertEquals(screen.getString(com.landaza.common.R.string.unable_reco_qr_code),
            screen.findViewById<TextView>(R.id.tvWarning).text.toString())
    }
}
