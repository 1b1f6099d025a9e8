/*
 * Lazily builds the vector icon named FavoriteFilled from fixed coordinates and a fixed colour,
 * caching it in its own static field so later calls return the same instance.
 */
package icons.favorite;

import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.k_2;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoriteFilledIcon {

    @Nullable
    public static androidx.compose.ui.graphics.vector.c cachedIcon;

    @NotNull
    public final static androidx.compose.ui.graphics.vector.c getFavoriteFilled() {
        // Returns the cached icon when present; otherwise it is built once and stored below.
        androidx.compose.ui.graphics.vector.c icon = cachedIcon;
        if (icon != null) {
            return icon;
        }

        androidx.compose.ui.graphics.vector.c.a_2 builderr = new androidx.compose.ui.graphics.vector.c.a_2(
                "FavoriteFilled",
                24, 24, 24.0F, 24.0F, 0L, 0, false, 224);
        EmptyList emptyList = k_2.a;
        d_2 pathBuilder = new d_2();
        // The sequence starts and ends at (17.8716, 21.0) and reaches (12.0, 2.0); pairs like 2.5
        // and 21.5 sit symmetrically about x = 12.0.
        pathBuilder.e(17.8716F, 21.0F);
        pathBuilder.d(12.0F, 17.9647F);
        pathBuilder.d(6.12841F, 21.0F);
        pathBuilder.d(7.06039F, 14.1906F);
        pathBuilder.d(2.5F, 9.25746F);
        pathBuilder.d(8.94658F, 8.0845F);
        pathBuilder.d(12.0F, 2.0F);
        pathBuilder.d(15.0534F, 8.0845F);
        pathBuilder.d(21.5F, 9.25746F);
        pathBuilder.d(16.9396F, 14.1906F);
        pathBuilder.d(17.8716F, 21.0F);
        pathBuilder.a();
        // Here the colour object fills the slot before null, the reverse of FavoriteDisabledIcon,
        // with 0.0F as the trailing float.
        androidx.compose.ui.graphics.vector.c.a_2.b(builderr, pathBuilder.a,
                0, new s1_2(j0_2.d(4294236603L)), null, 0.0F);
        androidx.compose.ui.graphics.vector.c fav_filled = builderr.c();
        cachedIcon = fav_filled;
        return fav_filled;
    }
}
