package com.valtatix.appkit;

/**
 * Generated view and enum IDs; views look these up at runtime, so values follow the resources.
 */
public final class R$id {
    public static final int AUTO = 2131361793;
    public static final int DARK = 2131361800;
    public static final int LIGHT = 2131361813;
    public static final int MIXED = 2131361815;
    public static final int NORMAL = 2131361817;
    public static final int SMALL = 2131361824;
    public static final int root = 2131363846;
    public static final int web3ModalGraph = 2131365882;
    public static final int web3ModalSheet = 2131365883;
}
