package app.remote

import app.version.PlaceOrderData
import response.Response2
import typetoken.TypeTokenBase

/**
 * A PlaceOrderData payload inside Response2. Subclassing keeps the argument readable.
 */
class PlaceOrderDataResultTask : TypeTokenBase<Response2<PlaceOrderData>>() {}
