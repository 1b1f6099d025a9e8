/*
 * Wraps a set of main presenters in a final field; the constructor stores the given set by
 * reference without copying it.
 */
package com.landaza.launcher.activities.main;

import java.util.Set;

import base.presenter.BaseMainPresenter;

public final class ProviderSetHolder {
    public final Set<BaseMainPresenter> providers;

    public ProviderSetHolder(Set<BaseMainPresenter> providers) {
        this.providers = providers;
    }
}
