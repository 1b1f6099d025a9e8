package com.data.datacentral;

import com.google.gson.Gson;

/**
 * Turns the values data blocks keep into text: JSON through Gson, one shared instance.
 */
public final class AgentStore {
    private static final AgentStore INSTANCE = new AgentStore();

    private final Gson gson = new Gson();

    private AgentStore() {
    }

    public static AgentStore getInstance() {
        return INSTANCE;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
