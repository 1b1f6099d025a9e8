/*
 * A single-method callback that receives a ProviderSetHolder.
 */
package com.landaza.launcher.activities.main.components;

import com.landaza.launcher.activities.main.ProviderSetHolder;

public interface ComponentCallback {
    void accept(ProviderSetHolder providerSetHolder);
}
