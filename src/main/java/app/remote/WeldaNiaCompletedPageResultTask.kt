/*
 * Gson type token capturing Response2<WeldaNiaCompletedPage>, so the generic argument survives
 * erasure.
 */
package app.remote

import app.lorvero.WeldaNiaCompletedPage
import com.google.gson.reflect.TypeToken
import response.Response2

class WeldaNiaCompletedPageResultTask : TypeToken<Response2<WeldaNiaCompletedPage>>() {}
