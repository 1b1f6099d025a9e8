package futures.provider

import response.Response2
import reflect.TypeTokenBase

/** @suppress */ class ReferralObjectType : TypeTokenBase<Response2<Any>>()
