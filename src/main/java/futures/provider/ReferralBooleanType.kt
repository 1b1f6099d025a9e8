package futures.provider

import response.Response2
import reflect.TypeTokenBase

/** @suppress */ class ReferralBooleanType : TypeTokenBase<Response2<Boolean>>()
