/*
 * Gson TypeToken carrying Response2<FutureCollaterals> with its type argument intact.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureCollaterals
import response.Response2

class FutureCollateralsResult : TypeToken<Response2<FutureCollaterals>>()
