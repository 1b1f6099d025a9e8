// Stand-in for the product-analytics SDK's event (not rebuilt): one captured event as the SDK
// queues and stores it, read back from its queue file with Gson.
package com.brimelio;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

public class BrimeLioEvent {
    public final String event;
    public final String distinctId;
    public final Map<String, Object> properties;
    public final Date timestamp;
    public final UUID uuid;

    public BrimeLioEvent(String event, String distinctId, Map<String, Object> properties, Date timestamp, UUID uuid) {
        this.event = event;
        this.distinctId = distinctId;
        this.properties = properties;
        this.timestamp = timestamp;
        this.uuid = uuid;
    }

    public String getEvent() {
        return event;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
