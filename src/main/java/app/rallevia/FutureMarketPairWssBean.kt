/*
 * Pairs a private stream name, empty by default, with a nullable FutureMarketPairInWss list that
 * only this class can assign.
 */
package app.rallevia

import com.landaza.market.net.ws.FutureMarketPairInWss
import sc.a_2
import sc.c

class FutureMarketPairWssBean {
    /**
     * #:流
     */
    @a_2
    @c("stream")
    private var stream = ""

    /**
     * #:data
     */
    @c("data")
    @a_2
    var data: List<FutureMarketPairInWss>? = null
        private set
}
