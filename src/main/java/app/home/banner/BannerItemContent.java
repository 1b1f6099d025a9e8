/*
 * Renders one page of the banner pager: a clickable box with rounded corners, filled with
 * BannerComposables' placeholder color and overlay brush, that holds the banner's image through
 * coil. The click handler is a BannerPageClickAction kept in the composer's slot and rebuilt only
 * when the banner, the list or the callback changes. The box node is built in the same call order
 * as showLoadingBanner's column.
 */
package app.home.banner;

import lambdas.ComposableLambda4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.lazy.BannerPageClickAction;
import androidx.compose.foundation.n_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.shape.ShapeDefaults;

import com.landaza.strapi.model.AppHomeBanner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerItemContent implements ComposableLambda4 {
    /**
     * The full list given to every page's click action, together with that page's own banner.
     */
    public final List<AppHomeBanner> banners;
    public final Function1<AppHomeBanner, Unit> onBannerClick;

    public BannerItemContent(List<AppHomeBanner> banners, Function1<? super AppHomeBanner, Unit> onBannerClick) {
        this.banners = banners;
        this.onBannerClick = (Function1<AppHomeBanner, Unit>) onBannerClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the second and third arguments are read: the page's banner and the composer. The
        // first and fourth are ignored.
        AppHomeBanner banner = (AppHomeBanner) obj2;
        k_2 composer = (k_2) obj3;
        FillElement fillMaxSize = SizeKt.c;
        float cornerRadius = 12;
        // The same 12-radius shape is used for the clip and for the overlay, so the overlay's
        // edges follow the clipped corners.
        j_2 bannerModifier = n_2.b(BackgroundKt.b(h_2.a(fillMaxSize, ShapeDefaults.dpShape(cornerRadius)), BannerComposables.placeholderColor, k1_2.a), 0.5F, BannerComposables.overlayBrush, ShapeDefaults.dpShape(cornerRadius));
        composer.L(-517307792);
        boolean bannerChanged = composer.y(banner);
        List<AppHomeBanner> banners = this.banners;
        // The change flags are combined with | rather than ||, so y() and K() are called for every
        // input each time instead of stopping at the first change.
        boolean listChanged = bannerChanged | composer.y(banners);
        Function1<AppHomeBanner, Unit> onBannerClick = this.onBannerClick;
        boolean invalid = listChanged | composer.K(onBannerClick);
        Object remembered = composer.w();
        // Rebuild the click handler only when its inputs change.
        if (invalid || remembered == k_2.a_2.a) {
            remembered = new BannerPageClickAction(banner, 1, banners, onBannerClick);
            composer.p(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.F();
        j_2 clickableModifier = b0_2.d(15, bannerModifier, null, onClick, false);
        n0_2 measurePolicy = m_2.d(d_2.a_2.a, false);
        int keyHash = Long.hashCode(composer.k());
        b2_2 localMap = composer.m();
        j_2 materializedModifier = ComposedModifierKt.c(composer, clickableModifier);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        if (composer.f()) {
            composer.C(constructor);
        } else {
            composer.n();
        }
        x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
        x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
        x3_2.c(composer, ComposeUiNode.Companion.h);
        x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
        // The image is given fillMaxSize again, so it covers the whole clipped box that carries
        // the click modifier.
        coil.compose.i_2.a(banner.getImage(), fillMaxSize, null, composer, 1573296, 4024);
        composer.q();
        return Unit.INSTANCE;
    }
}
