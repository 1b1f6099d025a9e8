package rxresponse

import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

/**
 * Narrows a request's replies to the part the caller reads: each `ResponseWrapper<Response2<T>>`
 * becomes a `ResponseWrapper` of [extract]'s result with the same HTTP code, as the app's
 * ResultObservers take it.
 */
object ResponseTransformer {

    @JvmStatic
    fun transform(request: Observable<*>, extract: (Response2<*>) -> Any?): Observable<ResponseWrapper<Any?>> =
        request.map { reply ->
            val wrapper = reply as ResponseWrapper<*>
            ResponseWrapper(extract(wrapper.result as Response2<*>), wrapper.httpCode)
        }
}
