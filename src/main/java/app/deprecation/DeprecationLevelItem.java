/*
 * Orders items by their deprecation level using DeprecationLevelValue's own compareTo; comparing
 * with an object that is not a DeprecationLevelItem throws ClassCastException.
 */
package app.deprecation;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

import org.jetbrains.annotations.NotNull;

public abstract class DeprecationLevelItem implements Comparable {

    @NotNull
    public abstract DeprecationLevelValue getDeprecationLevel();

    @Override
    public final int compareTo(Object other) {
        DeprecationLevelItem deprecationLevelItem = (DeprecationLevelItem) other;
        return this.getDeprecationLevel().compareTo(deprecationLevelItem.getDeprecationLevel());
    }
}
