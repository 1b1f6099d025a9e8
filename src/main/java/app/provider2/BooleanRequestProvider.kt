package app.provider2

/**
 * 请求提供者接口
 */
interface BooleanRequestProvider {
    /**
     * 获取请求
     *
     * @return 返回一个 PresenterFactory 对象
     */
    fun request(): PresenterFactory
}
