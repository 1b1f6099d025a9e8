package com.landaza.dexaccount.account

import com.landaza.dexaccount.account.beans.LoginRespPo
import reflect.TypeTokenBase
import response.Response2

/**
 * A subclass keeps Response2<LoginRespPo> readable at runtime despite erasure.
 */
class LoginResponseType : TypeTokenBase<Response2<LoginRespPo>>() {
}
