/*
 * Gson TypeToken subclass for DepthWsBean, with the same structure as DepthWsPushHandler.
 */
package app.ws

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.DepthWsBean

class DepthWsSnapshotHandler : TypeToken<DepthWsBean>()
