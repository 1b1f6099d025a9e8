/*
 * Captures the generic Response2<StageConfigResponse> type so Gson can deserialize it.
 */
package stage.rh

import app.phase3.StageConfigResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class RhStageTypeToken : TypeToken<Response2<StageConfigResponse>>()
