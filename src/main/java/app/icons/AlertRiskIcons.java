/*
 * Builds the image named "AlertRisk" on the first call of getAlertRisk, stores it in a public
 * static field, and returns that same instance on every later call. It takes six groups of path
 * calls, each ended by path.a(). All six go to c.a_2.b in a single call with one s1_2 fill, and
 * builder.c() then produces the value that is cached.
 */
package app.icons;

import androidx.appcompat.widget.x_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.k_2;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertRiskIcons {

    /**
     * Null until the first call. Because the field is public and writable, setting it to null
     * makes the next call rebuild the image, and setting any other value makes the getter return
     * that value.
     */
    @Nullable
    public static c alertRiskCache;

    @NotNull
    public static final c getAlertRisk() {
        c cached = alertRiskCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("AlertRisk", size = 24, size, 24.0f, 24.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4291480267L));
        EmptyList emptyPath = k_2.a;
        // The start point (12, 20) equals the end point of this group's last call, so the first
        // outline closes on its start. Its points span x 4.3 to 19.7 and are symmetric about x =
        // 12: 4.3 and 19.7 are each 7.7 away from 12.
        d_2 path = x_2.f(12.0f, 20.0f);
        path.b(9.95783f, 20.0f, 7.99931f, 19.2098f, 6.55528f, 17.8033f);
        path.b(5.11125f, 16.3968f, 4.3f, 14.4891f, 4.3f, 12.5f);
        path.b(4.3f, 10.5109f, 5.11125f, 8.60322f, 6.55528f, 7.1967f);
        path.b(7.99931f, 5.79018f, 9.95783f, 5.0f, 12.0f, 5.0f);
        path.b(14.0422f, 5.0f, 16.0007f, 5.79018f, 17.4447f, 7.1967f);
        path.b(18.8888f, 8.60322f, 19.7f, 10.5109f, 19.7f, 12.5f);
        path.b(19.7f, 14.4891f, 18.8888f, 16.3968f, 17.4447f, 17.8033f);
        path.b(16.0007f, 19.2098f, 14.0422f, 20.0f, 12.0f, 20.0f);
        path.a();
        path.e(12.0f, 6.07143f);
        path.b(11.1333f, 6.07143f, 10.275f, 6.23771f, 9.47429f, 6.56077f);
        path.b(8.67354f, 6.88384f, 7.94596f, 7.35737f, 7.3331f, 7.95431f);
        path.b(6.72023f, 8.55126f, 6.23408f, 9.25994f, 5.9024f, 10.0399f);
        path.b(5.57071f, 10.8198f, 5.4f, 11.6558f, 5.4f, 12.5f);
        path.b(5.4f, 13.3442f, 5.57071f, 14.1802f, 5.9024f, 14.9601f);
        path.b(6.23408f, 15.7401f, 6.72023f, 16.4487f, 7.3331f, 17.0457f);
        path.b(7.94596f, 17.6426f, 8.67354f, 18.1162f, 9.47429f, 18.4392f);
        path.b(10.275f, 18.7623f, 11.1333f, 18.9286f, 12.0f, 18.9286f);
        path.b(12.8667f, 18.9286f, 13.725f, 18.7623f, 14.5257f, 18.4392f);
        path.b(15.3265f, 18.1162f, 16.054f, 17.6426f, 16.6669f, 17.0457f);
        path.b(17.2798f, 16.4487f, 17.7659f, 15.7401f, 18.0976f, 14.9601f);
        path.b(18.4293f, 14.1802f, 18.6f, 13.3442f, 18.6f, 12.5f);
        path.b(18.6f, 11.6558f, 18.4293f, 10.8198f, 18.0976f, 10.0399f);
        path.b(17.7659f, 9.25994f, 17.2798f, 8.55126f, 16.6669f, 7.95431f);
        path.b(16.054f, 7.35737f, 15.3265f, 6.88384f, 14.5257f, 6.56077f);
        path.b(13.725f, 6.23771f, 12.8667f, 6.07143f, 12.0f, 6.07143f);
        path.a();
        // The third group, between x 1.0 and 3.95969, mirrors the fourth across x = 12. Each left
        // x and its right counterpart add up to about 24, as in 3.95969 + 20.0403, 3.035 + 20.965
        // and 1.0 + 23.0.
        path.e(3.95969f, 6.84821f);
        path.d(3.66406f, 7.30022f);
        path.b(2.67406f, 8.79687f, 2.1f, 10.5848f, 2.1f, 12.5f);
        path.b(2.1f, 14.4152f, 2.67406f, 16.2031f, 3.66406f, 17.7031f);
        path.d(3.95969f, 18.1551f);
        path.d(3.035f, 18.7344f);
        path.d(2.73594f, 18.2824f);
        path.b(1.63594f, 16.6116f, 1.0f, 14.6295f, 1.0f, 12.5f);
        path.b(1.0f, 10.3705f, 1.63594f, 8.38504f, 2.73594f, 6.71763f);
        path.d(3.035f, 6.26897f);
        path.d(3.95969f, 6.84821f);
        path.a();
        path.e(21.2641f, 6.72098f);
        path.b(22.3641f, 8.38504f, 23.0f, 10.3705f, 23.0f, 12.5f);
        path.b(23.0f, 14.6295f, 22.3606f, 16.6116f, 21.2641f, 18.2824f);
        path.d(20.965f, 18.7344f);
        path.d(20.0403f, 18.1551f);
        path.d(20.3359f, 17.7031f);
        path.b(21.3259f, 16.2031f, 21.9f, 14.4152f, 21.9f, 12.5f);
        path.b(21.9f, 10.5848f, 21.3259f, 8.79687f, 20.3359f, 7.29687f);
        path.d(20.0403f, 6.84487f);
        path.d(20.965f, 6.26563f);
        path.d(21.2641f, 6.71429f);
        path.f(6.72098f);
        path.a();
        path.e(12.6875f, 16.6518f);
        path.c(11.3125f);
        path.f(15.3125f);
        path.c(12.6875f);
        path.f(16.6518f);
        path.a();
        // This group runs from y 8.21429 to 14.1071. It is narrower at 14.1071 (11.615 to 12.385)
        // than at 8.21429 (11.175 to 12.825), and it is centred on x = 12.
        path.e(12.385f, 14.1071f);
        path.c(11.615f);
        path.d(11.175f, 8.21429f);
        path.c(12.825f);
        path.d(12.385f, 14.1071f);
        path.a();
        // All six groups reach c.a_2.b through path.a, so they share one fill. Checkmark and
        // ChevronLeft pass 1 where this call passes 0.
        c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
        return alertRiskCache = builder.c();
    }
}
