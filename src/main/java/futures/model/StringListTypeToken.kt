package futures.model

import response.Response2
import typetoken.TypeTokenBase

class StringListTypeToken : TypeTokenBase<Response2<List<String>>>()
