/*
 * Captures Response2<List<Phase3RhHistory>> for Gson, the same type as FeeTierListTypeToken.
 */
package stage.rh

import app.phase3.Phase3RhHistory
import com.google.gson.reflect.TypeToken
import response.Response2

class OrderListTypeToken : TypeToken<Response2<List<Phase3RhHistory>>>()
