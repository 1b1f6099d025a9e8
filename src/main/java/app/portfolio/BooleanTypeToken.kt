package app.portfolio

import com.google.gson.reflect.TypeToken
import response.Response2

/** The response type of a request whose data is a Boolean (the fee-burn switch update). */
class BooleanTypeToken : TypeToken<Response2<Boolean>>()
