/*
 * Builds two color schemes once, when the class is first initialized, and exposes them through the
 * static fields lightPalette and darkPalette. The static block fills each scheme's six color
 * groups through positional factory calls. It then joins each set with one gradient object that
 * both schemes reference. Both fields are final, so nothing reassigns them, and an exception in
 * any constructor here would surface as an ExceptionInInitializerError on first access.
 */
package app.theme3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.s1_2;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Holds no instance state; every declared member is static and is set in the initializer below.
 */
public final class ThemeColors {
    /**
     * Assigned from the first set of groups built in the static block; being static final, it is
     * set exactly once, and readers see the finished scheme after class initialization.
     */
    public static final AsterColorScheme lightPalette;
    /**
     * Takes the same gradient object as lightPalette, so editing a gradient changes both fields,
     * while edits to the six grouped factory calls stay with one scheme.
     */
    public static final AsterColorScheme darkPalette;

    static {
        // TextColors.of is positional with seventeen values, and the second scheme's call passes
        // the same count in the same slot order, so a new slot has to be added to both calls.
        // Slots 6, 7, 9 and 10 carry identical values in both schemes. Slot 8 differs: here it
        // repeats slot 7, while in the second call it repeats slot 6.
        AsterColorScheme.TextColors textColors = AsterColorScheme.TextColors.of(ColorKt.Color(4294967295L), ColorKt.Color(4291480267L), ColorKt.Color(4286808964L), ColorKt.Color(4284900967L), ColorKt.Color(4283979865L), ColorKt.Color(4294967295L), ColorKt.Color(4279374355L), ColorKt.Color(4279374355L), ColorKt.Color(4294967295L), ColorKt.Color(4279374355L), ColorKt.Color(4280273799L), ColorKt.Color(4294274154L), ColorKt.Color(4294923120L), ColorKt.Color(4279547773L), ColorKt.Color(4294960511L), ColorKt.Color(4293311627L), ColorKt.Color(4294236603L));
        // Seven positional values; slots 2 and 3 repeat one value, slots 4 and 6 equal their
        // counterparts in the second scheme, and slot 1 reuses the last text value above.
        AsterColorScheme.PrimaryColors primaryColors = AsterColorScheme.PrimaryColors.of(ColorKt.Color(4294236603L), ColorKt.Color(4294962638L), ColorKt.Color(4294962638L), ColorKt.Color(4293311627L), ColorKt.Color(4294236603L), ColorKt.Color(4294236603L), ColorKt.Color(4291284991L));
        // Slots 2 and 3 match, as do slots 5 and 6, here and in the second scheme, so changing one
        // member of a pair alone breaks that equality.
        AsterColorScheme.BuySellColors buySellColors = AsterColorScheme.BuySellColors.of(ColorKt.Color(4279207254L), ColorKt.Color(4281572459L), ColorKt.Color(4281572459L), ColorKt.Color(4290986562L), ColorKt.Color(4292367699L), ColorKt.Color(4292367699L));
        // Seventeen positional values; slots 8 through 12 share one value and 13 through 15
        // another, a grouping the second scheme repeats.
        AsterColorScheme.BackgroundColors backgroundColors = AsterColorScheme.BackgroundColors.of(ColorKt.Color(4278453253L), ColorKt.Color(4279374355L), ColorKt.Color(4280098078L), ColorKt.Color(4280098078L), ColorKt.Color(4280887594L), ColorKt.Color(4281874489L), ColorKt.Color(4281874489L), ColorKt.Color(4280756008L), ColorKt.Color(4280756008L), ColorKt.Color(4280756008L), ColorKt.Color(4280756008L), ColorKt.Color(4280756008L), ColorKt.Color(4281545524L), ColorKt.Color(4281545524L), ColorKt.Color(4281545524L), ColorKt.Color(4282532419L), ColorKt.Color(4281084973L));
        // Three values, matched by three in the second scheme's LineColors call.
        AsterColorScheme.LineColors lineColors = AsterColorScheme.LineColors.of(ColorKt.Color(4281216559L), ColorKt.Color(4280098078L), ColorKt.Color(4282071868L));
        // Values that fit in a signed int are plain int literals and pick the Color(Int) overload,
        // while larger ones need the L suffix to compile and go through Color(Long); both
        // overloads take the packed ARGB form, so the suffix does not change meaning.
        AsterColorScheme.OverlayColors overlayColors = AsterColorScheme.OverlayColors.of(ColorKt.Color(652655755), ColorKt.Color(1088863371), ColorKt.Color(856142970), ColorKt.Color(452940656), ColorKt.Color(3003384837L), ColorKt.Color(3675394579L), ColorKt.Color(650629119));

        // Each AngleGradientShader takes a float first, then an array of (position, color) pairs
        // whose positions rise within 0 to 1; here the stops sit at 0.0001 and 0.8478.
        AngleGradientShader gradient278 = new AngleGradientShader(278.0F, new Pair[]{new Pair<>(0.0001F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294962638L))), new Pair<>(0.8478F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4293970852L)))});
        // Three stops at 0, 0.43 and 1; second GradientColors argument.
        AngleGradientShader gradient99 = new AngleGradientShader(99.0F, new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294967295L))), new Pair<>(0.43F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(16777215))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(3019898879L)))});
        // Built but used by neither palette
        new AngleGradientShader(278.0F, new Pair[]{new Pair<>(0.0001F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294967295L))), new Pair<>(0.8478F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294964430L)))});
        // Two stops spanning 0 to 1; its first argument is fractional, unlike the whole numbers of
        // the other gradients. Third GradientColors argument.
        AngleGradientShader gradient72 = new AngleGradientShader(72.87F, new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(350665867))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(702987403)))});
        // Four stops at 0, 0.292, 0.532 and 1; fourth GradientColors argument.
        AngleGradientShader gradient301 = new AngleGradientShader(301.0F, new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(653580731))), new Pair<>(0.292F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(992882222))), new Pair<>(0.532F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(439497266))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(3019168187L)))});
        new AngleGradientShader(86.0F, new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(250002571))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(501660811)))});
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(1306967179)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(451329163))), 0.0F, 0.0F, 14);
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4279374355L)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4280887850L))), 0.0F, 0.0F, 14);
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4293980659L)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4292796126L))), 0.0F, 0.0F, 14);
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4279547773L)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4282568448L))), 0.0F, 0.0F, 14);
        new AngleGradientShader(45.0F, new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294923036L))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294909468L)))});
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294960511L)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294887683L))), 0.0F, 0.0F, 14);
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4281162737L)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4281503229L))), 0.0F, 0.0F, 14);
        // Built from one color instead of a stop array; it fills the fifth GradientColors slot.
        s1_2 solidColor = new s1_2(ColorKt.Color(871064418));
        Brush.Companion.c(new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(448181942))), new Pair<>(0.39F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(3289650))), new Pair<>(0.8F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(3289650))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(1505080757)))});
        Brush.Companion.b(Arrays.asList(new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294901503L)), new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294243576L))), 0.0F, 0.0F, 14);
        Brush.Companion.c(new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(2162747625L))), new Pair<>(0.5F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4294967295L))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4292796126L)))});
        // Also built from one color; sixth GradientColors slot.
        s1_2 translucentSolidColor = new s1_2(ColorKt.Color(2151168057L));
        // Stops begin at 0.3156 rather than 0 and end at 1; seventh GradientColors slot.
        AngleGradientShader gradient120 = new AngleGradientShader(120.0F, new Pair[]{new Pair<>(0.3156F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4279374355L))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4278190080L)))});
        // Eighth and last slot; its middle stop equals the first scheme's first BackgroundColors
        // value, and its last stop equals that group's third value.
        AngleGradientShader gradient163 = new AngleGradientShader(163.0F, new Pair[]{new Pair<>(0.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(2150181162L))), new Pair<>(0.5397F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4278453253L))), new Pair<>(1.0F, new androidx.compose.ui.graphics.h0_2(ColorKt.Color(4280098078L)))});
        // Shared by both palettes
        AsterColorScheme.GradientColors gradients = new AsterColorScheme.GradientColors(gradient278, gradient99, gradient72, gradient301, solidColor, translucentSolidColor, gradient120, gradient163);
        // Constructor order is text, primary, buy/sell, background, line, overlay, gradients; the
        // second scheme's call keeps the same order.
        lightPalette = new AsterColorScheme(textColors, primaryColors, buySellColors, backgroundColors, lineColors, overlayColors, gradients);

        // Only these six groups are rebuilt for the second scheme, since gradients is reused; the
        // last value here equals the last PrimaryColors value below.
        AsterColorScheme.TextColors darkTextColors = AsterColorScheme.TextColors.of(ColorKt.Color(4279374355L), ColorKt.Color(4281545523L), ColorKt.Color(4284900966L), ColorKt.Color(4287203722L), ColorKt.Color(4288585375L), ColorKt.Color(4294967295L), ColorKt.Color(4279374355L), ColorKt.Color(4294967295L), ColorKt.Color(4294967295L), ColorKt.Color(4279374355L), ColorKt.Color(4279475807L), ColorKt.Color(4292497743L), ColorKt.Color(4293804899L), ColorKt.Color(4278233713L), ColorKt.Color(4290739200L), ColorKt.Color(4279381188L), ColorKt.Color(4281228273L));
        // Same seven slots as the first scheme's primary group, with slots 2 and 3 again sharing
        // one value.
        AsterColorScheme.PrimaryColors darkPrimaryColors = AsterColorScheme.PrimaryColors.of(ColorKt.Color(4279374355L), ColorKt.Color(4282071868L), ColorKt.Color(4282071868L), ColorKt.Color(4293311627L), ColorKt.Color(4287453440L), ColorKt.Color(4294236603L), ColorKt.Color(4281228273L));
        AsterColorScheme.BuySellColors darkBuySellColors = AsterColorScheme.BuySellColors.of(ColorKt.Color(4279475807L), ColorKt.Color(4281970549L), ColorKt.Color(4281970549L), ColorKt.Color(4292497743L), ColorKt.Color(4293550944L), ColorKt.Color(4293550944L));
        // Slots 16 and 17 are equal here but differ in the first scheme, so the two background
        // groups do not mirror each other slot for slot.
        AsterColorScheme.BackgroundColors darkBackgroundColors = AsterColorScheme.BackgroundColors.of(ColorKt.Color(4294243576L), ColorKt.Color(4294901503L), ColorKt.Color(4294441210L), ColorKt.Color(4293980659L), ColorKt.Color(4293454057L), ColorKt.Color(4292796127L), ColorKt.Color(4292796127L), ColorKt.Color(4293520108L), ColorKt.Color(4293520108L), ColorKt.Color(4293520108L), ColorKt.Color(4293520108L), ColorKt.Color(4293520108L), ColorKt.Color(4292993506L), ColorKt.Color(4292993506L), ColorKt.Color(4292993506L), ColorKt.Color(4292335576L), ColorKt.Color(4292335576L));
        AsterColorScheme.LineColors darkLineColors = AsterColorScheme.LineColors.of(ColorKt.Color(4292796385L), ColorKt.Color(4293783280L), ColorKt.Color(4290625216L));
        // Mixes int and long literals just as the first overlay group does, with the same meaning
        // for both forms.
        AsterColorScheme.OverlayColors darkOverlayColors = AsterColorScheme.OverlayColors.of(ColorKt.Color(650083328), ColorKt.Color(1086290944), ColorKt.Color(1292350586), ColorKt.Color(1308578672), ColorKt.Color(3875471103L), ColorKt.Color(3690987519L), ColorKt.Color(640572401));
        // Assigned last, after every group and the shared gradients exist; class initialization
        // completes only once this line runs.
        darkPalette = new AsterColorScheme(darkTextColors, darkPrimaryColors, darkBuySellColors, darkBackgroundColors, darkLineColors, darkOverlayColors, gradients);
    }
}
