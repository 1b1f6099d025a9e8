/*
 * Public static deep-link constants: three route paths and three scheme-plus-host prefixes, read
 * directly by callers.
 */
package app.constants;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DeepLinks {

    /**
     * Each entry is a bare path starting with a slash, with no scheme or host.
     */
    @NotNull
    public static final String[] ROUTES = new String[]{"/setting/register", "/setting/registerWithCountry", "/trade/strategy"};

    /**
     * 支持的深度链接 scheme 列表
     */
    @NotNull
    public static final List<String> SCHEMES = Arrays.asList(
            "alpha://app.alpha.example",
            "bravo://bravo.example",
            "charlie://bravo.example"
    );
}
