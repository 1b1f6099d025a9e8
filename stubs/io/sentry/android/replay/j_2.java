// Stand-in for Sentry's replay recorder config under the short name the code uses (sentry-android-replay
// is not served here): a recording width, b height, c and d the x and y scale, e frame rate, f bit rate.
package io.sentry.android.replay;

public final class j_2 {
    public final int a;
    public final int b;
    public final float c;
    public final float d;
    public final int e;
    public final int f;

    public j_2(int width, int height, float scaleX, float scaleY, int frameRate, int bitRate) {
        this.a = width;
        this.b = height;
        this.c = scaleX;
        this.d = scaleY;
        this.e = frameRate;
        this.f = bitRate;
    }
}
