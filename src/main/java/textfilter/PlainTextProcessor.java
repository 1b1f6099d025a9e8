/*
 * Pass-through ApiAuthenticationOptions whose transform returns its input exactly as given,
 * including null.
 */
package textfilter;

import processing.ApiAuthenticationOptions;

public final class PlainTextProcessor extends ApiAuthenticationOptions {
    // Leaves the text unchanged.
    @Override
    public final String transform(String text) {
        return text;
    }
}
