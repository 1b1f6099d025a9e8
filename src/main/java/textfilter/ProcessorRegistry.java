/*
 * Holds a static, initially empty list of ApiAuthenticationOptions processors shared across the
 * process.
 */
package textfilter;

import java.util.ArrayList;

import processing.ApiAuthenticationOptions;

public final class ProcessorRegistry {

    public static final ArrayList<ApiAuthenticationOptions> processors = new ArrayList<>();

    static {
        new ArrayList<>();
    }
}
