/*
 * Suspend combiner of a data value and a possibly null event; its result depends on the data
 * alone.
 */
package com.landaza.marketdetail.vm

import com.landaza.finance.base.support.livedata.Event

internal class CombineWithFavoriteChangeEvent1 : suspend (Any?, Event<Unit>?) -> Any? {
    override suspend fun invoke(
        data: Any?,
        favoriteChangeEvent: Event<Unit>?
    ): Any? {
        // 忽略事件，原样返回数据
        return data
    }
}
