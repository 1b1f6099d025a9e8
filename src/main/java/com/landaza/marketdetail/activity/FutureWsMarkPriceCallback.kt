package com.landaza.marketdetail.activity

import com.landaza.finance.bean.FutureWsMarkPriceResponse
import typetoken.TypeTokenBase

// Carries the response type of the mark price stream
class FutureWsMarkPriceCallback :
    TypeTokenBase<FutureWsMarkPriceResponse?>()
