/*
 * Captures Response2<Phase3PersonRh> for Gson; RhStageRequest parses its responses with it.
 */
package stage.rh

import app.phase3.Phase3PersonRh
import com.google.gson.reflect.TypeToken
import response.Response2

class RhResultTypeToken : TypeToken<Response2<Phase3PersonRh>>()
