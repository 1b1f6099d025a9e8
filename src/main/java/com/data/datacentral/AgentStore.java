package com.data.datacentral;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns the values data blocks keep into text and back: JSON through Gson, one shared instance.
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

    public <T> T deserialize(String text, Type type) {
        return gson.fromJson(text, type);
    }
}
