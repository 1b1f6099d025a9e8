/*
 * Pairs a private stream name with one nullable FuturesBookPriceInWss object rather than a list,
 * settable only inside.
 */
package app.rallevia

import com.landaza.market.net.ws.FuturesBookPriceInWss
import sc.a_2
import sc.c

class FuturesBookPriceWssBean {
    /**
     * #:流
     */
    @a_2
    @c("stream")
    private var stream = ""
    @c("data")
    @a_2
    var data: FuturesBookPriceInWss? = null
        private set
}
