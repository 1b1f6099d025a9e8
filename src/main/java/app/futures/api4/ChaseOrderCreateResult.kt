/*
 * Gson TypeToken that keeps Response2<ChaseOrderCreateResultPo> with its type argument for
 * parsing.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.ChaseOrderCreateResultPo
import response.Response2

class ChaseOrderCreateResult : TypeToken<Response2<ChaseOrderCreateResultPo>>()
