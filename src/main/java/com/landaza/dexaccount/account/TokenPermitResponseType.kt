package com.landaza.dexaccount.account

import com.landaza.dexaccount.account.beans.TokenPermitPo
import reflect.TypeTokenBase
import response.Response2

/**
 * A subclass keeps Response2<TokenPermitPo> readable at runtime despite erasure.
 */
class TokenPermitResponseType : TypeTokenBase<Response2<TokenPermitPo>>() {
}
