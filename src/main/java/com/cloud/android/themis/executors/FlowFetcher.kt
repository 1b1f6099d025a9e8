package com.cloud.android.themis.executors

import com.cloud.android.themis.net.ThemisHttpService

/** Fetches the experiment strategies (flows) through [api]. */
class FlowFetcher(val api: ThemisHttpService)
