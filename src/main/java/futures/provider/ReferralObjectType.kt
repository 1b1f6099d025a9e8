package futures.provider

import response.Response2
import com.google.gson.reflect.TypeToken

/** @suppress */ class ReferralObjectType : TypeToken<Response2<Any>>()
