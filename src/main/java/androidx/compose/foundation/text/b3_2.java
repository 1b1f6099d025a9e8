/*
 * Contract of six callbacks: four take no arguments, one takes a long, and one takes a long with a
 * selection value.
 */
package androidx.compose.foundation.text;

import org.jetbrains.annotations.NotNull;

public interface b3_2 {
    void a();

    void b();

    void c();

    void d(long p0, @NotNull androidx.compose.foundation.text.selection.y_2 p1);

    void e(long p0);

    void onCancel();
}
