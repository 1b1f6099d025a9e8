package futures.provider

import response.Response2
import com.google.gson.reflect.TypeToken

/** @suppress */ class ReferralBooleanType : TypeToken<Response2<Boolean>>()
