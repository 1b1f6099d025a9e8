// Stand-in for Compose Material under the R8 name `c`: `a` is PlatformMaterialTheme(content), whose restart
// block is LayoutFunction2 kind 1. The platform adds nothing around the content here: the composition runs it once.
package androidx.compose.material;

import androidx.compose.runtime.k_2;

import kotlin.jvm.functions.Function2;

public final class c {
    private c() {
    }

    public static void a(Function2 content, k_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
