package kline.provider

import app.kline4.KlineViewModel

/**
 * Provider接口，通过服务加载器查找其实现
 */
interface KlineViewModelProvider {
    /**
     * 获取 KlineViewModel 实例
     * @return KlineViewModel
     */
    fun getKlineViewModel(): KlineViewModel
}
