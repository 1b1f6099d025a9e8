/*
 * Lazily builds the vector icon named FavoriteDisabled from fixed coordinates and a fixed colour,
 * caching it in a static field so later calls return the same instance.
 */
package icons.favorite;

import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.k_2;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoriteDisabledIcon {

    /**
     * Null until the first getFavoriteDisabled call; this slot is separate from the ones in
     * FavoriteFilledIcon and IconCache.
     */
    @Nullable
    public static androidx.compose.ui.graphics.vector.c cachedIcon;

    @NotNull
    public static final androidx.compose.ui.graphics.vector.c getFavoriteDisabled() {
        // Once built, the cached icon is returned without rebuilding the path.
        androidx.compose.ui.graphics.vector.c icon = cachedIcon;
        if (icon != null) {
            return icon;
        }

        androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2(
                "FavoriteDisabled",
                24, 24, 24.0F, 24.0F, 0L, 0, false, 224);
        EmptyList emptyList = k_2.a;
        d_2 pathBuilder = new d_2();
        // The point sequence starts and ends at (14.264, 8.501) and is nearly mirrored about x =
        // 12.0, with pairs such as 7.353 and 16.646 on either side.
        pathBuilder.e(14.264F, 8.501F);
        pathBuilder.d(14.379F, 8.726F);
        pathBuilder.d(14.629F, 8.766F);
        pathBuilder.d(19.518F, 9.557F);
        pathBuilder.d(16.027F, 13.071F);
        pathBuilder.d(15.85F, 13.251F);
        pathBuilder.d(15.889F, 13.501F);
        pathBuilder.d(16.646F, 18.396F);
        pathBuilder.d(12.226F, 16.162F);
        pathBuilder.d(12.0F, 16.048F);
        pathBuilder.d(11.774F, 16.162F);
        pathBuilder.d(7.353F, 18.396F);
        pathBuilder.d(8.111F, 13.501F);
        pathBuilder.d(8.15F, 13.251F);
        pathBuilder.d(7.973F, 13.071F);
        pathBuilder.d(4.481F, 9.557F);
        pathBuilder.d(9.371F, 8.766F);
        pathBuilder.d(9.621F, 8.726F);
        pathBuilder.d(9.736F, 8.501F);
        pathBuilder.d(12.0F, 4.093F);
        pathBuilder.d(14.264F, 8.501F);
        pathBuilder.a();
        // Unlike the filled icon, the colour object goes in the slot after null and the trailing
        // float is 1.0F rather than 0.0F.
        androidx.compose.ui.graphics.vector.c.a_2.b(builder, pathBuilder.a,
                0, null, new s1_2(j0_2.d(4280953386L)), 1.0F);
        androidx.compose.ui.graphics.vector.c fav_disabled = builder.c();
        cachedIcon = fav_disabled;
        return fav_disabled;
    }
}
