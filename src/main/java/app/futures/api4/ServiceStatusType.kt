package app.futures.api4

import com.landaza.futures.api.po.ServiceStatusPo
import typetoken.TypeTokenBase

/**
 * Bare ServiceStatusPo with no Response2 wrapper, unlike most types here.
 */
class ServiceStatusType : TypeTokenBase<ServiceStatusPo>()
