package com.landaza.dexaccount.account

import com.landaza.dexaccount.account.beans.LoginRespPo
import app.reflect.TypeTokenBase
import response.Response2

/**
 * An empty subclass keeps the full generic argument in its supertype, where erasure does not
 * remove it.
 */
internal class LoginRespTypeToken : TypeTokenBase<Response2<LoginRespPo>>()
