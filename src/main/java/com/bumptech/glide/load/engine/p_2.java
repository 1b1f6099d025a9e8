package com.bumptech.glide.load.engine;

/**
 * The app's one-slot holder: a group of URL matchers in the web-view settings, or the component a
 * state object points back to.
 */
public final class p_2 {
    public Object a;

    public p_2() {
    }
}
