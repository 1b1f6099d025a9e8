/*
 * Empty marker type; ActivityInjectListener casts the component of
 * Hilt_FutureShieldHistoryActivity to it and does nothing more with it.
 */
package com.landaza.futures.history.shield;

public interface ShieldComponent {
}
