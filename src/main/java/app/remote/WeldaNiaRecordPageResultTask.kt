/*
 * Gson type token capturing Response2<WeldaNiaRecordPage>, so the generic argument survives
 * erasure.
 */
package app.remote

import app.lorvero.WeldaNiaRecordPage
import com.google.gson.reflect.TypeToken
import response.Response2

class WeldaNiaRecordPageResultTask : TypeToken<Response2<WeldaNiaRecordPage>>() {}
