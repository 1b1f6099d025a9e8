// Stand-in for compose-shimmer: the area a shimmer spans, under the short name the app reads; a is
// the window-wide bounds.
package com.valentinilk.shimmer.c;

public final class c_2 {
    public static final c_2 a = new c_2("Window");

    private final String name;

    private c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
