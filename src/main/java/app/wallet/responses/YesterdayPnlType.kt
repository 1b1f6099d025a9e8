/*
 * Captures Response2<YesterdayPNL> for Gson, kept at runtime through this subclass's generic
 * superclass.
 */
package app.wallet.responses

import com.google.gson.reflect.TypeToken
import com.landaza.wallet.pojo.YesterdayPNL
import response.Response2

class YesterdayPnlType : TypeToken<Response2<YesterdayPNL>>()
