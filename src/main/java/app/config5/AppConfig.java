package app.config5;

import com.landaza.util.ChannelInfo;

public final class AppConfig {
    /**
     * Assigned only in the static block below, and always 0 there.
     */
    public static final int gpProductId;

    static {
        gpProductId = 0;
        // The channel comparison result is not used; the value stays 0.
        ChannelInfo.channel.equals("play");
    }
}
