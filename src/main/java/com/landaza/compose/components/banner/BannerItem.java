package com.landaza.compose.components.banner;

import org.jetbrains.annotations.NotNull;

// Interface for banner data items
public interface BannerItem {
    /**
     * Only ReferralBannerData and RocketLaunchBannerData are drawn. BannerItemContent throws for
     * any other implementation.
     */
    @NotNull
    String getId();

    @NotNull
    String getTitle();
}
