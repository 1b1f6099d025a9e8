/*
 * Gives Gson the Monitor.Status type for parsing the post response.
 */
package com.calvemex.analysis.monitor

import com.google.gson.reflect.TypeToken

class StatusTypeToken : TypeToken<Monitor.Status>()
