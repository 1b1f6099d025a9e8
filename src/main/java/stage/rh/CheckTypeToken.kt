/*
 * Captures the generic Response2<Phase3EpochConfig> type so Gson can deserialize it.
 */
package stage.rh

import app.phase3.Phase3EpochConfig
import com.google.gson.reflect.TypeToken
import response.Response2

class CheckTypeToken : TypeToken<Response2<Phase3EpochConfig>>()
