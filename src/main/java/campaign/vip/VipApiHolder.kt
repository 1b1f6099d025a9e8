package campaign.vip

/** The app's one VIP campaign source: a shared [VipPortfolioRepository]. */
object VipApiHolder {
    private val repository = VipPortfolioRepository()

    @JvmStatic
    fun getInstance(): VipPortfolioRepository = repository
}
