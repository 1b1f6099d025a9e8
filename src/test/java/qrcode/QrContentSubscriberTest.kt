/*
 * Calls QrContentSubscriber directly and records which ScanCallback methods it invokes, in order.
 * answer clears the log and sets isRequesting before each call, then checks that the subscriber
 * cleared it. The expected lists show how the status and the action type together pick the
 * callback.
 */
package qrcode

import app.provider2.ScanCallback
import com.brivadex.qrscan.api.pojo.ScanContentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import response.ResponseWrapper

/**
 * The QR scan screen's content request (QrScanPresenter): the server's status and action type
 * decide what the scanner does next; every answer ends the request and finishes the scan.
 */
class QrContentSubscriberTest {
    private val calls = mutableListOf<String>()
    private val state = QrScanConfig().apply {
        isRequesting = true
        scanCallback = object : ScanCallback {
            override fun onCancel() { calls.add("cancel") }
            override fun onContentScanned(result: ScanContentModel) { calls.add("scanned:" + result.qrCode) }
            override fun onError(t: Throwable) { calls.add("error:" + t.message) }
            override fun onFinish() { calls.add("finish") }
            override fun onStart() { calls.add("start") }
        }
    }

    private fun answer(status: String?, action: String?): List<String> {
        calls.clear()
        state.isRequesting = true
        // Action is the second constructor argument and status the sixth; the response code is
        // 200.
        QrContentSubscriber(state).onNext(ResponseWrapper(ScanContentModel("q1", action, null, null, null, status), 200))
        assertFalse(state.isRequesting)
        return calls.toList()
    }

    @Test
    fun statusAndActionPickTheNextStep() {
        assertEquals(listOf("scanned:q1", "finish"), answer("SCAN", "DEEPLINK"))
        // A LOGIN action with status SCAN calls onStart instead of onContentScanned.
        assertEquals(listOf("start", "finish"), answer("SCAN", "LOGIN"))
        assertEquals(listOf("finish"), answer("SCAN", "CONFIRM"))
        // An EXPIRED status cancels even when the action would otherwise deliver the content.
        assertEquals(listOf("cancel", "finish"), answer("EXPIRED", "DEEPLINK"))
        assertEquals(listOf("finish"), answer("CONFIRM", "DEEPLINK"))

        calls.clear()
        state.isRequesting = true
        // An error calls only onError, with the throwable's message, and still clears
        // isRequesting.
        QrContentSubscriber(state).onError(IllegalStateException("000002"))
        assertEquals(listOf("error:000002"), calls)
        assertFalse(state.isRequesting)
    }
}
