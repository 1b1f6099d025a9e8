package com.landaza.base;

/**
 * Animator IDs, loaded with AnimatorInflater rather than AnimationUtils.
 */
public final class R$animator {
  public static final int arrow_rotate_down = 2130837504;

  public static final int arrow_rotate_up = 2130837505;
}
