package androidx.compose.foundation.layout;

import android.content.Context;

import app.deeplink.DeepLinkHandler;

import com.landaza.strapi.model.AppHomeBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks over one captured object, merged under one class: {@link #b}
 * picks the body. Kind 4 is the dex home's banner click (BannerItem, captured: the context): the
 * banner's link is opened by DeepLinkHandler.openDeepLink, the app's opener of a link from a
 * context (in-app trade pages, the web container for the site's subdomains, else the system). A
 * banner without a link (AppHomeBannerRepository turns a blank one into null) opens nothing.
 */
public final class HomeBannerClickCallback implements Function1<Object, Object> {
    public final Object a;
    public final int b;

    public HomeBannerClickCallback(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.b) {
            case 4: {
                String link = ((AppHomeBanner) value).getLink();
                if (link != null) {
                    DeepLinkHandler.INSTANCE.openDeepLink((Context) this.a, link);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("HomeBannerClickCallback: no callback of kind " + this.b);
        }
    }
}
