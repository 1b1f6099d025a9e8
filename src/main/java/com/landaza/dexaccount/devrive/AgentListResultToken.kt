/*
 * Captures the full generic type Response2<List<AgentPo>> at runtime so Gson can deserialize agent
 * lists.
 */
package com.landaza.dexaccount.devrive

import com.google.gson.reflect.TypeToken
import com.landaza.dexaccount.devrive.model.AgentPo
import response.Response2

class AgentListResultToken : TypeToken<Response2<List<AgentPo>>>()
