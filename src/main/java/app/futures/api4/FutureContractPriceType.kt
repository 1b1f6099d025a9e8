/*
 * TypeToken for FutureContractPrice, giving Gson the target type of the JSON.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureContractPrice

class FutureContractPriceType : TypeToken<FutureContractPrice>()
