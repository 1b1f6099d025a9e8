package app.spot.trade

import app.reflect.TypeTokenBase
import com.landaza.finance.bean.DecimalBean
import java.util.HashMap

/**
 * As a concrete subclass, it keeps HashMap<String, DecimalBean> in its generic superclass despite
 * type erasure.
 */
class DecimalMapTypeToken : TypeTokenBase<HashMap<String, DecimalBean>>()
