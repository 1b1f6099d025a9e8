/*
 * Captures Response2<FuturePositionSideResp> so Gson can deserialize the wrapped payload type.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FuturePositionSideResp
import response.Response2

class FuturePositionSideResult : TypeToken<Response2<FuturePositionSideResp>>()
