package androidx.compose.ui.text

import app.dex.FuturesDexAssetData
import app.response.AssetInfo
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import response.ResponseWrapper

/**
 * The app's two-argument lambdas that capture nothing, merged under one class: [kind] picks the
 * body. The second constructor argument is the marker byte of the merged constructor and carries
 * nothing.
 */
class d0_2(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The deposit screen's assets joined with the asset logos (balances come later).
        1 -> FuturesDexAssetData(
            (p1 as ResponseWrapper<ArrayList<DexDepositAsset>?>).result,
            emptyList(),
            (p2 as ResponseWrapper<List<AssetInfo>?>).result,
        )
        // Open orders, newest first.
        2 -> (p2 as FutureHistoryOpenOrderItemBean).insertTime.compareTo((p1 as FutureHistoryOpenOrderItemBean).insertTime)
        // The grid guide's banner pages: the page view shows the page as laid out; nothing more is bound.
        4 -> Unit
        else -> throw IllegalArgumentException("d0_2 has no kind $kind")
    }
}
