/*
 * Captures Response2<ArrayList<DexDepositAsset>> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import com.landaza.dexasset.deposit.model.DexDepositAsset
import response.Response2

class DepositAssetListResultTypeToken : TypeToken<Response2<ArrayList<DexDepositAsset>>>()
