/*
 * Gson type token that keeps Response2<CommonConfig> available at runtime as a Type.
 */
package app.notification

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.CommonConfig
import response.Response2

class CommonConfigRequest : TypeToken<Response2<CommonConfig>>()
