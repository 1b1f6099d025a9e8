package com.landaza.dexaccount.devrive

import com.landaza.dexaccount.devrive.model.AgentPo
import reflect.TypeTokenBase
import response.Response2

/**
 * Keeps the generic type Response2<List<AgentPo>> so list elements parse as AgentPo.
 */
class AgentListResultToken : TypeTokenBase<Response2<List<AgentPo>>>()
