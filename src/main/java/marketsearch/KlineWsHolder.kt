package marketsearch

import com.landaza.data.beans.KlineWsBean
import reflect.TypeTokenBase

/**
 * This concrete subclass records KlineWsBean as its superclass type argument, readable at runtime.
 */
class KlineWsHolder : TypeTokenBase<KlineWsBean>()
