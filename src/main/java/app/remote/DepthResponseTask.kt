/*
 * Gson type token for a bare DepthResponseBean, without a Response2 wrapper.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.DepthResponseBean

class DepthResponseTask : TypeToken<DepthResponseBean>() {}
