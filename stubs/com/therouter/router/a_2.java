// Stand-in for TheRouter's description of an injected field: its type and the key it is read under.
package com.therouter.router;

public final class a_2 {
    private final String type;
    private final String name;

    public a_2(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** The key the value is read under. */
    public String a() {
        return name;
    }

    public String getType() {
        return type;
    }
}
