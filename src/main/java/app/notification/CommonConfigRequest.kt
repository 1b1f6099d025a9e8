package app.notification

import com.landaza.data.beans.CommonConfig
import response.Response2
import vc.a_2

/**
 * Declared only to fix the generic argument to Response2<CommonConfig>; it adds no members.
 */
class CommonConfigRequest : a_2<Response2<CommonConfig>>()
