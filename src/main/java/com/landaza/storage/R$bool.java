package com.landaza.storage;

import androidx.annotation.BoolRes;

/**
 * Boolean resource IDs, type 0x05: 2131034112 is 0x7f050000.
 */
public final class R$bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034115;
    }
