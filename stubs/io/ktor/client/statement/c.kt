// Stand-in for ktor-client's HttpResponse under its R8 name (androidx/compose/foundation/lazy/layout/d_2.kt kind 20,
// the content-encoding step): a() hands out its headers, whose c is StringValues.forEach under its R8 name.
package io.ktor.client.statement

import io.ktor.http.Headers

abstract class c : HttpResponse() {
    fun a(): HeaderValues = HeaderValues(headers)

    /** The response's headers: [c] runs the body on each name and its values (forEach). */
    class HeaderValues(private val headers: Headers) {
        fun c(body: Function2<Any?, Any?, Any?>) {
            headers.forEach { name, values -> body.invoke(name, values) }
        }
    }
}
