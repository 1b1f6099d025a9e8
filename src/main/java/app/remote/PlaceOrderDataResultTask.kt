package app.remote

import app.version.PlaceOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * A PlaceOrder payload inside Response2. Subclassing keeps the argument readable.
 */
class PlaceOrderDataResultTask : TypeTokenBase<Response2<PlaceOrder>>() {}
