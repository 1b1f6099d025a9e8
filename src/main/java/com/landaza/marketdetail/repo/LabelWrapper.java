/*
 * Wraps one non-null string value and has no other behavior.
 */
package com.landaza.marketdetail.repo;

import org.jetbrains.annotations.NotNull;

public final class LabelWrapper {

    @NotNull
    public final String value;

    public LabelWrapper(@NotNull String value) {
        this.value = value;
    }
}
