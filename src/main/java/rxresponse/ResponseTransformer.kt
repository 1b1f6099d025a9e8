package rxresponse

import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

/**
 * Narrows a request's replies to the part the caller reads: each `ResponseWrapper` the client hands on (its result the
 * successful response's data, as AquariusHttpClient.analyzeResult unwraps it) becomes a `ResponseWrapper` of [extract]'s
 * result over that response, with the same HTTP code, as the app's ResultObservers take it.
 */
object ResponseTransformer {

    @JvmStatic
    fun transform(request: Observable<*>, extract: (Response2<*>) -> Any?): Observable<ResponseWrapper<Any?>> =
        request.map { reply ->
            val wrapper = reply as ResponseWrapper<*>
            ResponseWrapper(extract(Response2(data = wrapper.result)), wrapper.httpCode)
        }
}
