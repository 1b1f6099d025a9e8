package com.calvemex.analysis.monitor

import vc.a_2

/**
 * Monitor passes this token's b to gson.fromJson to parse Status.
 */
class StatusTypeToken : a_2<Monitor.Status>()
