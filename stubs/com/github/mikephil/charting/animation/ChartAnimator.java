// Stand-in for MPAndroidChart: how much of the data is revealed (1 = all; no animation runs).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = Math.max(0f, Math.min(1f, phase));
    }
}
