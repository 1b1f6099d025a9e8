package com.landaza.launcher;

/**
 * Animation IDs for screen transitions; each value has to match the packaged resource table, or
 * the lookup finds the wrong entry or none.
 */
public final class R$anim {
    public static final int launcher_alpha_out = 2130772004;
    public static final int launcher_screenshot_out_down = 2130772005;
}
