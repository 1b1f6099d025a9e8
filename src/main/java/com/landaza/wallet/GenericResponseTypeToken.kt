package com.landaza.wallet

import app.reflect.TypeTokenBase
import response.Response2

/**
 * Type token for responses whose data stays untyped as Any.
 */
class GenericResponseTypeToken : TypeTokenBase<Response2<Any>>()
