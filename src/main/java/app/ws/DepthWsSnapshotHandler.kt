package app.ws

import com.landaza.finance.bean.DepthWsBean
import reflect.TypeTokenBase

/**
 * Subclassing binds DepthWsBean as the base class's type argument.
 */
class DepthWsSnapshotHandler : TypeTokenBase<DepthWsBean>()
