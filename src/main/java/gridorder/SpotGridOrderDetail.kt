package gridorder

/** A spot grid order's detail as com.landaza.shield.dialog.DialogCallbackDispatcher kind 11 shows it. */
class SpotGridOrderDetail(
    val status: String?,
    val gridId: String?,
    val createTime: String?,
    val updateTime: String?,
    val lowerPrice: String?,
    val upperPrice: String?,
    val gridCount: String?,
    val investment: String?,
    val symbol: String?,
    val profit: String?
)
