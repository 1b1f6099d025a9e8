package app.market2

import com.landaza.data.beans.FutureExchangeInfo

/**
 * A named subclass fixes the type argument in its declared supertype, where it survives erasure.
 */
class FutureExchangeInfoType : vc.a_2<FutureExchangeInfo>()
