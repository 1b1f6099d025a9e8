package app.prefs.types

import app.reflect.TypeTokenBase
import com.landaza.data.beans.NetworkPolicyGroup

/**
 * Subclassing records List<NetworkPolicyGroup> in the superclass signature, so it survives
 * erasure.
 */
class NetworkPolicyGroupListType : TypeTokenBase<List<NetworkPolicyGroup>>()
