/*
 * Groups link strings by kind, such as website, explorer and source code; each list is nullable
 * and defaults to null, so absent groups stay null, not empty.
 */
package app.market.model

import sc.a_2
import sc.c

data class CmcUrls(
    @a_2 @c("website")     val website: List<String>? = null,
    @a_2 @c("twitter")     val twitter: List<String>? = null,
    @a_2 @c("chat")        val chat: List<String>? = null,
    @a_2 @c("explorer")    val explorer: List<String>? = null,
    @a_2 @c("source_code") val sourceCode: List<String>? = null,
    @a_2 @c("technical_doc") val technicalDoc: List<String>? = null,
    @a_2 @c("reddit")      val reddit: List<String>? = null
)
