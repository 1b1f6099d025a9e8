package com.landaza.base.websocket.bean

import app.domain.UrlBuilder
import app.socket.WebSocketHost
import com.landaza.util.JsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The stream endpoints read from the server's URL config (Gson, the app's keys); what the config
 * leaves out is built from the app's domain (WebSocketHost): "www." or "dex." taken off, and no
 * stream host at all on a QA domain.
 */
class StreamUrlDefaultsTest {
    private val savedBaseUrl = UrlBuilder.baseUrl

    @After
    fun restore() {
        UrlBuilder.baseUrl = savedBaseUrl
    }

    @Test
    fun missingEndpointsComeFromTheAppDomain() {
        UrlBuilder.baseUrl = "https://www.example.com"
        val bean = JsonUtils.GSON.fromJson(
            """{"spot":"wss://stream.example.org","futures":{"wss":"wss://f.example.org/plain"},"c2c-im":"wss://im.example.org"}""",
            WssUrlBean::class.java)
        assertEquals("wss://stream.example.org", bean.spot)
        assertEquals("wss://f.example.org/plain", bean.um.wss)
        assertEquals("wss://sfstream.example.com", bean.um.gzipWss)
        assertEquals("wss://im.example.org", bean.c2cIm)
        assertEquals("wss://sstream.example.com", bean.spotDex)
        assertEquals("wss://margin-stream.example.com", bean.marginStream)
        assertEquals("wss://bstream.example.com", bean.bstream)
        assertEquals("wss://nbstream.example.com", bean.newWss)

        UrlBuilder.baseUrl = "https://dex.example.com/"
        assertEquals("example.com", WebSocketHost.getHost())
        assertEquals("wss://fstream5.example.com/plain", WssUmUrlBean().wss)
    }

    @Test
    fun aQaDomainGivesNoStreamHost() {
        UrlBuilder.baseUrl = "https://www.ExampleQA.net"
        assertEquals("", WebSocketHost.getSafeHost())
        assertEquals("wss://sstream.", WssUrlBean().spotDex)
        assertEquals("wss://margin-stream.ExampleQA.net", WssUrlBean().marginStream)
    }
}
