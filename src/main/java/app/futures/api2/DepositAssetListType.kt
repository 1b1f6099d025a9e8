/*
 * Gson type token for a Response2 holding an ArrayList of DepositAssetBean.
 */
package app.futures.api2

import com.landaza.futures.common.bean.DepositAssetBean
import response.Response2
import com.google.gson.reflect.TypeToken

class DepositAssetListType : TypeToken<Response2<ArrayList<DepositAssetBean?>?>?>()
