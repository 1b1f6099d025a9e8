/*
 * Pairs a private stream name with a nullable list of FutureTradeInfo that is readable outside but
 * settable only inside.
 */
package app.rallevia

import com.landaza.data.beans.FutureTradeInfo
import sc.a_2
import sc.c

class FutureTradeWssBean {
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
    var data: List<FutureTradeInfo>? = null
        private set
}
