/*
 * Gson type token that keeps the generic Response2<DataScore?>? type for parsing probe responses.
 */
package com.evvitix.android.probe

import com.google.gson.reflect.TypeToken
import response.Response2

class DataScoreResponseToken : TypeToken<Response2<DataScore?>?>()
