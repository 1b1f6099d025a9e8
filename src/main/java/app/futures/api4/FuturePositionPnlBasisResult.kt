/*
 * Gson TypeToken that keeps Response2<FuturePositionPnlBasis> with its type argument for
 * deserialization.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.bean.FuturePositionPnlBasis
import response.Response2

class FuturePositionPnlBasisResult : TypeToken<Response2<FuturePositionPnlBasis>>()
