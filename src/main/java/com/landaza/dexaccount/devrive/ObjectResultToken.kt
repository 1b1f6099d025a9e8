package com.landaza.dexaccount.devrive

import reflect.TypeTokenBase
import response.Response2

/**
 * Keeps the generic type Response2<Any> for parsing replies whose data is untyped.
 */
class ObjectResultToken : TypeTokenBase<Response2<Any>>()
