package app.prefs.types

import app.reflect.TypeTokenBase
import com.landaza.data.beans.WebViewCachePolicyGroup

/**
 * Subclassing records List<WebViewCachePolicyGroup> in the superclass signature, so it survives
 * erasure.
 */
class WebViewCachePolicyGroupListType : TypeTokenBase<List<WebViewCachePolicyGroup>>()
