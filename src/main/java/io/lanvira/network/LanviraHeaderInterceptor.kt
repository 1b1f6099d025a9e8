package io.lanvira.network

/**
 * The SDK's network client, which adds the Lanvira headers to each request, under the names its
 * callers use.
 */
internal typealias LanviraHeaderInterceptor = KtorWrapper

internal typealias HeaderInterceptor = KtorWrapper

internal typealias ApiClient = KtorWrapper

/** The error body the Lanvira API sends, under the name some callers use. */
typealias HttpErrorResponse = LanviraHttpErrorResponse
