/*
 * Subclassing TypeToken keeps List<DomainInfo> available to Gson at runtime.
 */
package app.prefs.types

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.DomainInfo

class DomainInfoListType : TypeToken<List<DomainInfo>>()
