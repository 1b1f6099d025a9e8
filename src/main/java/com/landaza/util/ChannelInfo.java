package com.landaza.util;

/** The distribution channel of this build ({@link AppConfig#channelName}) when this class loads. */
public final class ChannelInfo {
    public static final String channel = AppConfig.channelName == null ? "" : AppConfig.channelName;

    private ChannelInfo() {
    }
}
