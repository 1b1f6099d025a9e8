package com.landaza.futures.common.utils

import com.landaza.finance.bean.DecimalBean
import reflect.TypeTokenBase

/**
 * Subclass whose type carries the full map generics for fromJson.
 */
class DecimalBeanMapType : TypeTokenBase<HashMap<String, DecimalBean>>()
