/*
 * Subclassing TypeToken keeps List<WebViewCachePolicyGroup> available to Gson at runtime.
 */
package app.prefs.types

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.WebViewCachePolicyGroup

class WebViewCachePolicyGroupListType : TypeToken<List<WebViewCachePolicyGroup>>()
