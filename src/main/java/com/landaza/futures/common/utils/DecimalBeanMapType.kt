/*
 * Gives Gson the full HashMap<String, DecimalBean> type that a plain class literal would lose to
 * erasure.
 */
package com.landaza.futures.common.utils

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.DecimalBean

class DecimalBeanMapType : TypeToken<HashMap<String, DecimalBean>>()
