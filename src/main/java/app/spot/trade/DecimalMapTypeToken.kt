/*
 * Gson type token for deserializing a map of strings to DecimalBean.
 */
package app.spot.trade

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.DecimalBean
import java.util.HashMap

class DecimalMapTypeToken : TypeToken<HashMap<String, DecimalBean>>()
