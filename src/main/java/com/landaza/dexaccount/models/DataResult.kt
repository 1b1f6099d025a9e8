package com.landaza.dexaccount.models

/**
 * The value a finished request hands back to its callback ([com.landaza.dexaccount.devrive.ApproveAgentLauncher]).
 */
data class DataResult<T>(val data: T)
