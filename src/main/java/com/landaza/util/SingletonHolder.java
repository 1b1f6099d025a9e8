/*
 * Holds one shared SingletonHolder in a static field that starts null.
 */
package com.landaza.util;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
