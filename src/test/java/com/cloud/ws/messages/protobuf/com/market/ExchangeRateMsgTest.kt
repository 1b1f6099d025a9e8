/*
 * Builds protobuf wire bytes by hand with CodedOutputStream and parses them with the generated
 * ExchangeRateMsg, so the test pins the field numbers the parser expects. The push holds a
 * repeated ExchangeRateMessage, written as two length-delimited entries under the same field
 * number. The second entry uses raw numbers and leaves out the v2 rate and the scale.
 */
package com.cloud.ws.messages.protobuf.com.market

import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The fiat exchange-rate push, written field by field on the wire as the server sends it. */
class ExchangeRateMsgTest {
    /**
     * Runs the writes against a fresh stream. flush() is needed because CodedOutputStream buffers
     * its output and would otherwise leave bytes out of the array.
     */
    private fun bytes(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply { write(); flush() }
        return out.toByteArray()
    }

    @Test
    fun exchangeRatePushReadsEveryFieldByItsNumber() {
        val rate = bytes {
            writeString(ExchangeRateMsg.ExchangeRateMessage.BASEASSET_FIELD_NUMBER, "USDT")
            writeString(ExchangeRateMsg.ExchangeRateMessage.QUOTEASSET_FIELD_NUMBER, "EUR")
            writeInt64(ExchangeRateMsg.ExchangeRateMessage.TIME_FIELD_NUMBER, 1_700_000_000_000L)
            writeInt64(ExchangeRateMsg.ExchangeRateMessage.EXCHANGERATE_FIELD_NUMBER, 92_150_000L)
            writeInt64(ExchangeRateMsg.ExchangeRateMessage.EXCHANGERATEV2_FIELD_NUMBER, 921_500_000L)
            writeInt32(ExchangeRateMsg.ExchangeRateMessage.RATESCALE_FIELD_NUMBER, 8)
        }
        val push = ExchangeRateMsg.parseFrom(bytes {
            // writeByteArray writes a length-delimited field, the same wire form as an embedded
            // message, so the inner bytes parse as one ExchangeRateMessage.
            writeByteArray(ExchangeRateMsg.EXCHANGERATE_FIELD_NUMBER, rate)
            // Raw numbers 2 and 4 are read back below as the quote asset and the exchange rate.
            writeByteArray(ExchangeRateMsg.EXCHANGERATE_FIELD_NUMBER, bytes { writeString(1, "USDT"); writeString(2, "JPY"); writeInt64(3, 1L); writeInt64(4, 15_000_000_000L) })
        })
        // Two writes under one repeated field give two list entries, in the order written.
        assertEquals(2, push.exchangeRateCount)
        with(push.exchangeRateList[0]) {
            assertEquals(listOf("USDT", "EUR"), listOf(baseAsset, quoteAsset))
            assertEquals(listOf(1_700_000_000_000L, 92_150_000L, 921_500_000L), listOf(time, exchangeRate, exchangeRateV2))
            assertEquals(8, rateScale)
        }
        // the optional v2 rate and scale may be absent
        with(push.exchangeRateList[1]) { assertEquals(listOf("JPY", 15_000_000_000L, 0L, 0), listOf(quoteAsset, exchangeRate, exchangeRateV2, rateScale)) }
    }
}
