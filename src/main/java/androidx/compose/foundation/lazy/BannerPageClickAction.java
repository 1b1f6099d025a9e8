package androidx.compose.foundation.lazy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's no-argument actions over three captured values, merged under one class: {@link #b}
 * picks the body. Kind 1 is one page of the home banner carousel (app.home.banner.BannerItemContent,
 * captured: the page's banner, the carousel's banners and its click callback): the banner is handed
 * to the callback.
 */
public final class BannerPageClickAction implements Function0<Object> {
    public final Object a;
    public final int b;
    public final List c;
    public final Function1 d;

    public BannerPageClickAction(Object banner, int kind, List banners, Function1 onClick) {
        this.a = banner;
        this.b = kind;
        this.c = banners;
        this.d = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 1:
                this.d.invoke(this.a);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("BannerPageClickAction: no action of kind " + this.b);
        }
    }
}
