package interceptor

import chain.Chain
import chain.Response
import java.io.IOException

/**
 * One step of a websocket client's message pipeline: it reads the chain's request (a received
 * message), and either answers it or hands it, changed or not, to the next step.
 */
fun interface WssInterceptor {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response
}
