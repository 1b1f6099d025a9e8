package io.lanvira.network

/** The SDK's network client, which adds the Lanvira headers to each request, under its callers' name. */
internal typealias LanviraHeaderInterceptor = KtorWrapper
