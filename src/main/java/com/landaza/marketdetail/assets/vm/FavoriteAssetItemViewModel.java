/*
 * Final AssetItemViewModel subclass for favorites that adds no members of its own.
 */
package com.landaza.marketdetail.assets.vm;

import com.landaza.marketdetail.vm.AssetItemViewModel;

public final class FavoriteAssetItemViewModel  extends AssetItemViewModel {
}
