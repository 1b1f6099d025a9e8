/*
 * TypeToken for ServiceStatusPo, giving Gson the target type of the JSON.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.ServiceStatusPo

class ServiceStatusType : TypeToken<ServiceStatusPo>()
