package api

import com.google.gson.k_2
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps the full generic argument Response2<k_2> available at runtime despite erasure.
 */
class ResponseHolder : TypeTokenBase<Response2<k_2>>()
