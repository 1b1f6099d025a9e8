/*
 * Static helpers with no shared state. They cover sRGB/linear conversion, which blendColor uses to
 * mix ARGB colors, and floor division and step alignment for integers. They also provide a root
 * check that falls back to shell probes through commandSucceeds, and an error report for a
 * repeated subscription.
 */
package com.cloud.hydrogen.utils;

import android.os.Build;

import app.startup2.StartupState;

import density.FinanceViewModel;

import control.AutoCloseController;

import io.reactivex.exceptions.ProtocolViolationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import colorspace.ColorSpaceHolder;

public final class MiscUtils implements AutoCloseController {
    public static final int ZERO_X = 0;
    public static final int ZERO_Y = 0;
    public static StartupState sharedHandler;

    public static FinanceViewModel createUnitSize() {
        return new FinanceViewModel(1.0f, 1.0f);
    }

    /**
     * @param srgb : GAMMA颜色
     * @return 线性颜色
     */
    public static float srgbToLinear(float srgb) {
        // Inputs up to 0.04045 use the linear segment and larger ones use the 2.4 power curve; 0.5
        // becomes ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
        return (srgb <= 0.04045f) ? (srgb / 12.92f) : ((float) Math.pow(((srgb + 0.055f) / 1.055f), 2.4f));
    }

    /**
     * @param srgb : 线性颜色
     * @return : GAMMA颜色
     */
    public static float linearToSrgb(float srgb) {
        // Inverse of srgbToLinear with its cutoff at 0.0031308, so 0.214 maps back to about 0.5.
        return (srgb <= 0.0031308f) ? (srgb * 12.92f) : ((float) (1.055f * Math.pow(srgb, 1.0f / 2.4f) - 0.055f));
    }

    public static boolean commandSucceeds(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Success only means the command printed at least one line; the exit code is ignored,
            // and any failure to start or read yields false.
            return in.readLine() != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static int blendColor(float progress, int startColor, int endColor) {
        // Equal colors or progress at or below 0 give startColor, and progress at or above 1 gives
        // endColor, so the mixing below only sees progress strictly between 0 and 1.
        if (startColor == endColor || progress <= 0f) {
            return startColor;
        } else if (progress >= 1f) {
            return endColor;
        }
        // 颜色分量在线性空间中插值
        float startA = (startColor >> 24 & 0xff) / 255f,
                r1 = srgbToLinear((startColor >> 16 & 0xff) / 255f),
                g1 = srgbToLinear((startColor >> 8 & 0xff) / 255f),
                b1 = srgbToLinear((startColor & 0xff) / 255f),
                r2 = srgbToLinear((endColor >> 16 & 0xff) / 255f),
                g2 = srgbToLinear((endColor >> 8 & 0xff) / 255f),
                b2 = srgbToLinear((endColor & 0xff) / 255f),
                a = androidx.appcompat.widget.a_2.a((endColor >> 24 & 0xff) / 255f, startA, progress, startA);
        // Alpha is mixed from its raw 0..1 value, while the three color channels are mixed in
        // their linear form.
        r1 = androidx.appcompat.widget.a_2.a(r2, r1, progress, r1);
        g1 = androidx.appcompat.widget.a_2.a(g2, g1, progress, g1);
        b1 = androidx.appcompat.widget.a_2.a(b2, b1, progress, b1);
        // Each channel is re-encoded to sRGB, scaled and rounded to 0..255 and shifted back into
        // its ARGB position; the bit ranges do not overlap, so the OR order is irrelevant.
        return (Math.round(linearToSrgb(r1) * 255) << 16)
                | (Math.round(a * 255) << 24)
                | (Math.round(linearToSrgb(g1) * 255) << 8)
                | Math.round(linearToSrgb(b1) * 255);
    }

    public static long floorDivide(long x, long y) {
        long floor = x / y;
        // Division truncates toward zero, so a nonzero remainder with operands of opposite sign
        // lowers the quotient by one: -7 / 2 gives -3, remainder -1, result -4. A zero y throws
        // ArithmeticException.
        if ((x - y * floor) != 0 && ((x ^ y) >> 63) != 0) return --floor;
        return floor;
    }

    public static final int alignToStep(int value, int align, int step) {
        if (step > 0) {
            // Positive step: align drops to the nearest number at or below it that is congruent to
            // value modulo step; value 3, align 10, step 4 gives remainders 3 and 2, offset (2 -
            // 3) mod 4 = 3, result 7.
            if (value < align) {
                int alignRemainder = align % step;
                if (alignRemainder < 0) {
                    alignRemainder += step;
                }
                int valueRemainder = value % step;
                if (valueRemainder < 0) {
                    valueRemainder += step;
                }
                int nextIndex = (alignRemainder - valueRemainder) % step;
                if (nextIndex < 0) {
                    nextIndex += step;
                }
                align -= nextIndex;
            }
        } else if (step < 0) {
            // Negative step mirrors this upward: value 10, align 3, step -4 gives offset 3 and
            // result 6. If value is not past align in the step's direction, align is returned
            // unchanged.
            if (value > align) {
                int divisor = -step;
                int valueRemainder = value % divisor;
                if (valueRemainder < 0) {
                    valueRemainder += divisor;
                }
                int alignRemainder = align % divisor;
                if (alignRemainder < 0) {
                    alignRemainder += divisor;
                }
                int nextIndex = (valueRemainder - alignRemainder) % divisor;
                if (nextIndex < 0) {
                    nextIndex += divisor;
                }
                align += nextIndex;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return align;
    }

    /**
     * 判断 Rooted 机器
     * @return True for rooted, False for otherwise
     */
    public static boolean isRooted() {
        try {
            // The checks stop at the first hit, and any exception thrown along the way counts as
            // not rooted.
            if (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                return true;
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            } else if(commandSucceeds("/system/xbin/which su") ||
                    commandSucceeds("/system/bin/which su") ||
                    commandSucceeds("which su") ||
                    commandSucceeds("busybox which su")) {
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    public static void reportDuplicateSubscription(Class duplicated) {
        // The exception is passed to ColorSpaceHolder.reportError rather than thrown.
        ColorSpaceHolder.reportError(new ProtocolViolationException("It is not allowed to subscribe with a(n) "
                + duplicated.getName()
                + " multiple times. " +
                "Please create a fresh instance of "
                + duplicated.getName() + " and subscribe " +
                "that to the target source instead."));
    }
}
