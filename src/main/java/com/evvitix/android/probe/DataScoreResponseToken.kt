package com.evvitix.android.probe

import response.Response2
import typetoken.TypeTokenBase

/**
 * Gives the type used to parse a score response; both the wrapper and its payload may be null.
 */
class DataScoreResponseToken : TypeTokenBase<Response2<DataScore?>?>()
