package app.telemetry

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A websocket text frame that comes gzip-compressed is read as the text it holds; a plain one as itself. */
@RunWith(RobolectricTestRunner::class)
class GzipUtilsTest {
    @Test
    fun gzipFramesAreUnpackedAndPlainOnesReadAsUtf8() {
        // longer than the 256-byte read buffer, with non-ASCII text
        val text = "{\"stream\":\"btcusdt@depth\",\"data\":\"" + "₮".repeat(200) + "\"}"
        val packed = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        assertEquals(text, gunzipToString(packed))
        assertEquals("{\"e\":\"PING\"}", gunzipToString("{\"e\":\"PING\"}".toByteArray()))
        assertNull(gunzipToString(ByteArray(0)))
    }
}
