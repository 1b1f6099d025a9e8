package com.landaza.dexaccount.account

import reflect.TypeTokenBase
import response.Response2

/**
 * A named subclass keeps Response2<Any> readable at runtime despite generic erasure.
 */
class ObjectResponseType: TypeTokenBase<Response2<Any>>()
