package com.misanor.thread.elasticexecutor.stats

import org.json.JSONObject

/**
 * Callback that receives one JSON record per finished task that passes the stats filters.
 */
interface IStatsReporter {

    /**
     * 外部数据上报
     *
     * @param content 上报数据，{"name":"taskName", "waitTime":1000, "exeTime":202}
     * @param cacheData 标识该数据是否是从离线队列中取出，即Stats数据初始化之前，放入的数据。
     */
    fun onReportStatsData(content: JSONObject, cacheData: Boolean)

}
