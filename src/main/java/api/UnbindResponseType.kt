package api

import reflect.TypeTokenBase
import response.Response2

/** The authenticator unbind answer's envelope type, kept readable at run time by the subclass. */
class UnbindResponseType : TypeTokenBase<Response2<Boolean?>>()
