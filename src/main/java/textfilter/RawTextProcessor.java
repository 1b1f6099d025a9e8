/*
 * Identity ApiAuthenticationOptions: transform returns the same text it receives.
 */
package textfilter;

import processing.ApiAuthenticationOptions;

public final class RawTextProcessor extends ApiAuthenticationOptions {
    @Override
    public final String transform(String text) {
        return text;
    }
}
