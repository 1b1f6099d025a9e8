package app.remote

import com.landaza.data.beans.DepthResponseBean
import typetoken.TypeTokenBase

/**
 * Unlike most tokens here, this bean is not wrapped in Response2.
 */
class DepthResponseTask : TypeTokenBase<DepthResponseBean>() {}
