package com.landaza.marketdetail.activity

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.FutureWsMarkPriceResponse

// Carries the response type of the mark price stream
class FutureWsMarkPriceCallback :
    TypeToken<FutureWsMarkPriceResponse?>()
