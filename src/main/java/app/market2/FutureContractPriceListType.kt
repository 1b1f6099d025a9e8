/*
 * Gson type token for parsing a JSON list of FutureContractPrice.
 */
package app.market2

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureContractPrice

class FutureContractPriceListType : TypeToken<List<FutureContractPrice>>()
