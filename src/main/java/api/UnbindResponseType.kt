package api

import com.google.gson.reflect.TypeToken
import response.Response2

/** The authenticator unbind answer's envelope type, kept readable at run time by the subclass. */
class UnbindResponseType : TypeToken<Response2<Boolean?>>()
