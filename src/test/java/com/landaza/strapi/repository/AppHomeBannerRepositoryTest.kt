package com.landaza.strapi.repository

import app.domain.UrlBuilder
import com.landaza.strapi.model.AppHomeBanner
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The home screen's banners come from the content API: every entry's banners in order, with their image populated;
 * a banner without an image is left out, blank links and texts count as none, and a banner without id takes one
 * from its image URL.
 */
class AppHomeBannerRepositoryTest {
    private val server = MockWebServer()
    private var oldBase = ""

    @Before
    fun start() {
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun stop() {
        UrlBuilder.baseUrl = oldBase
        server.shutdown()
    }

    @Test
    fun bannersOfAllEntriesWithAnImageAreShown() {
        server.enqueue(MockResponse().setBody("""
            {"data":[
              {"id":1,"documentId":"d1","banners":[
                {"id":11,"Link":"app://earn","description":"Earn","image":{"id":5,"url":"https://cdn.test/a.png"}},
                {"id":12,"Link":"x","description":"no image","image":null},
                {"id":13,"Link":"y","description":"blank image","image":{"id":6,"url":"  "}}]},
              {"id":2,"documentId":"d2","banners":null},
              {"id":3,"documentId":"d3","banners":[
                {"id":null,"Link":" ","description":"","image":{"id":7,"url":"https://cdn.test/b.png"}}]}],
             "meta":{}}
        """.trimIndent()))

        val banners = runBlocking { AppHomeBannerRepository.fetchBanners() }

        assertEquals(listOf(
            AppHomeBanner(id = 11, image = "https://cdn.test/a.png", link = "app://earn", description = "Earn"),
            AppHomeBanner(id = "https://cdn.test/b.png".hashCode(), image = "https://cdn.test/b.png", link = null, description = null),
        ), banners)
        val request = server.takeRequest()
        assertEquals("/content-api/app-home-banners", request.requestUrl!!.encodedPath)
        assertEquals("*", request.requestUrl!!.queryParameter("populate[banners][populate]"))
    }
}
