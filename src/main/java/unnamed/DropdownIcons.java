package unnamed;

import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a 20 by 20 vector icon of one filled triangle on the first call and keeps it in a static
 * field, so later calls return the same object.
 */
public final class DropdownIcons {
    @Nullable
    public static c cachedIcon;

    @NotNull
    public static final c getDropdownIcon() {
        c icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        c.a_2 builder = new c.a_2("BDropdown", 20.0F, 20.0F, 20.0F, 20.0F, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4286808964L));
        EmptyList emptyPath = k_2.a;
        // Downward-pointing triangle
        ArrayList path = new ArrayList<>(32);
        // The points run (10, 13.417), (4.167, 7.583), (15.833, 7.583) and back to the start
        // before closing. The apex sits below the wide edge, because y grows downward.
        path.add(new e_2.f_2(10.0F, 13.417F));
        path.add(new e_2.e_3(4.167F, 7.583F));
        path.add(new e_2.e_3(15.833F, 7.583F));
        path.add(new e_2.e_3(10.0F, 13.417F));
        path.add(e_2.b_2.c);
        c.a_2.b(builder, path, 0, fill, null, 0.0F);
        // Stores the built icon before returning it, so later calls skip the build.
        return cachedIcon = builder.c();
    }
}
