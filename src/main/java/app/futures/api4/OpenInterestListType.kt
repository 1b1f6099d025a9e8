/*
 * Captures List<OpenInterestPo> so Gson parses a JSON array of those entries.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.api.po.OpenInterestPo

class OpenInterestListType : TypeToken<List<OpenInterestPo>>()
