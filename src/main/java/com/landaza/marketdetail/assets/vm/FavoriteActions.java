/*
 * Holds the favorite-list change action string, built from this class's fully qualified name plus
 * .ACTION_FAVORITE_LIST_CHANGE.
 */
package com.landaza.marketdetail.assets.vm;

import org.jetbrains.annotations.NotNull;

public final class FavoriteActions {
   @NotNull
   public static final String FAVORITE_LIST_CHANGE_ACTION = FavoriteActions.class.getName().concat(".ACTION_FAVORITE_LIST_CHANGE");
}
