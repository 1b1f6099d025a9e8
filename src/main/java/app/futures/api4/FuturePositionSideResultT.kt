/*
 * TypeToken subclass giving Gson the full Response2<FuturePositionSideResp> type at runtime.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FuturePositionSideResp
import response.Response2

class FuturePositionSideResultT : TypeToken<Response2<FuturePositionSideResp>>()
