package com.landaza.dexaccount.devrive

import reflect.TypeTokenBase
import response.Response2

/**
 * Keeps the full generic type Response2<Boolean> for parsing, which a class literal loses to
 * erasure.
 */
class BooleanResultToken : TypeTokenBase<Response2<Boolean>>()
