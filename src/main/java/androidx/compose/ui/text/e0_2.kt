package androidx.compose.ui.text

import app.dex.FuturesDexAssetData
import app.response.AssetInfo
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.grid.perp.marketplace.GridMarketplaceKt
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt
import response.ResponseWrapper

/**
 * The app's lambdas that capture nothing (or only a composable's changed flags), merged under one
 * class: [kind] picks the body. Kind 10 takes one argument or two (a header's name and a value), the others two.
 */
class e0_2 private constructor(
    @JvmField val kind: Int,
    @JvmField val changed: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit?,
) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {

    constructor(kind: Int) : this(kind, 0, null)

    /** A composable's restart block: the flags it was called with, then the kind. */
    constructor(changed: Int, kind: Int) : this(kind, changed, null)

    // Kind 10: which of a request's headers the encoded copy keeps - all but Content-Length,
    // which no longer holds once the body is encoded.
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> !(p1 as String).equals("Content-Length", ignoreCase = true)
        else -> throw IllegalArgumentException("e0_2 has no one-argument kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // ktor's appendFiltered hands the filter each value with its header's name.
        10 -> invoke(p1)
        // The deposit assets joined with the asset logos (balances come later).
        2 -> FuturesDexAssetData(
            (p1 as ResponseWrapper<ArrayList<DexDepositAsset>?>).result,
            emptyList(),
            (p2 as ResponseWrapper<List<AssetInfo>?>).result,
        )
        // The shared-parameter notice composed again with the flags it was called with.
        4 -> {
            GridMarketplaceKt.SharedParamNotice(p1 as androidx.compose.runtime.k_2, com.google.firebase.b_2.p(changed or 1))
            Unit
        }
        // The Shield market list's secondary item action: Shield rows have none.
        6 -> Unit
        // The select-one sheet's divider composed again with the flags it was called with.
        8 -> {
            SelectOneBottomSheetKt.showDivider(p1 as androidx.compose.runtime.Composer, com.google.firebase.b_2.p(changed or 1))
            Unit
        }
        else -> throw IllegalArgumentException("e0_2 has no two-argument kind $kind")
    }
}
