/*
 * Fixed PlatformInfo implementation whose getters all return constants: the route path, priority
 * 2, a user-agent string, and isEnabled false.
 */
package app.lifecycle4;

import app.platform.PlatformInfo;

public final class ConnectConfig implements PlatformInfo {
    @Override // app.platform.PlatformInfo
    public final String getPlatform() {
        return "/dex/connect";
    }

    @Override // app.platform.PlatformInfo
    public final int getPriority() {
        return 2;
    }

    @Override // app.platform.PlatformInfo
    public final String getUserAgent() {
        return "sample.example";
    }

    @Override // app.platform.PlatformInfo
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Identity mapping: the key comes back unchanged, including null.
     */
    @Override // app.platform.PlatformInfo
    public final String lookupValue(String str) {
        return str;
    }
}
