package vallenor

import com.landaza.dexasset.deposit.model.DexDepositAsset
import response.Response2
import typetoken.TypeTokenBase

/**
 * Keeps the element type of the ArrayList in Response2<ArrayList<DexDepositAsset>>.
 */
class DepositAssetListResultTypeToken : TypeTokenBase<Response2<ArrayList<DexDepositAsset>>>()
