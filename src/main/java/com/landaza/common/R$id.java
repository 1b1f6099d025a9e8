package com.landaza.common;

/**
 * Android view ids, used wherever a view is looked up by id.
 */
public final class R$id {
    public static final int amountTv = 2131361922;
    public static final int equalTv = 2131362586;
    public static final int hintTv = 2131362906;
    public static final int iconIv = 2131362924;
    public static final int titleTv = 2131364409;
}
