/*
 * Captures the generic Response2<StageEpochsConfig> type so Gson can deserialize it.
 */
package stage.rh

import app.phase3.StageEpochsConfig
import com.google.gson.reflect.TypeToken
import response.Response2

class RhPhaseTypeToken : TypeToken<Response2<StageEpochsConfig>>()
