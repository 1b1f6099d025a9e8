package app.remote

import app.version.PlaceOrder
import com.google.gson.reflect.TypeToken
import response.Response2

/**
 * A PlaceOrder payload inside Response2. Subclassing keeps the argument readable.
 */
class PlaceOrderDataResultTask : TypeToken<Response2<PlaceOrder>>() {}
