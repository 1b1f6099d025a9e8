/*
 * Subclassing TypeToken keeps List<NetworkPolicyGroup> available to Gson at runtime.
 */
package app.prefs.types

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.NetworkPolicyGroup

class NetworkPolicyGroupListType : TypeToken<List<NetworkPolicyGroup>>()
