/*
 * Supplies a fixed list of five Domain entries through the DomainProvider interface. Each entry is
 * built from a wildcard host pattern and several host names under the same base domain.
 */
package app.config3;

import app.domain.Domain;
import app.domain.DomainProvider;

import java.util.Arrays;
import java.util.List;

public final class DomainConfigProvider implements DomainProvider {
    @Override
    public final List<Domain> getDomainConfigs() {
        // Arrays.asList returns a fixed-size list, so a caller that adds or removes entries gets
        // UnsupportedOperationException. Only the last entry passes a non-null final argument.
        return Arrays.asList(new Domain("*.primary.example", "www.primary.example", "www.primary.example", "static.primary.example", "static.primary.example", "sstream.primary.example", null), new Domain("*.secondary.example", "www.secondary.example", "www.secondary.example", "static.secondary.example", "static.secondary.example", "sstream.secondary.example", null), new Domain("*.mobile.example", "www.mobile.example", "www.mobile.example", "static.mobile.example", "static.mobile.example", "sstream.mobile.example", null), new Domain("*.media.example", "www.media.example", "www.media.example", "static.media.example", "static.media.example", "sstream.media.example", null), new Domain("*.fallback.example", "www.fallback.example", "www.fallback.example", "static.fallback.example", "static.fallback.example", "sstream.fallback.example", "A"));
    }
}
