package app.prefs.types

import app.reflect.TypeTokenBase
import com.landaza.data.beans.DomainInfo

/**
 * Subclassing records List<DomainInfo> in the superclass signature, so it survives erasure.
 */
class DomainInfoListType : TypeTokenBase<List<DomainInfo>>()
