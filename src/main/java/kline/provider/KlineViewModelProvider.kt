package kline.provider

/**
 * Provider接口，通过服务加载器查找其实现
 */
interface KlineViewModelProvider {
    /**
     * 获取 KlineViewModel 实例: the skyline navigator the app's component provides
     */
    fun getSkylineNavigator(): SkylineNavigator
}
