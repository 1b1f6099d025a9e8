package com.valtatix.appkit;

public final class R {
    private R() {}

    public static final class attr {
        public static final int account_button_type = 2130968579;
        public static final int connect_button_size = 2130968962;
        public static final int modalAccent100 = 2130969701;
        public static final int modalAccent80 = 2130969702;
        public static final int modalAccent90 = 2130969703;
        public static final int modalBackground100 = 2130969704;
        public static final int modalBackground125 = 2130969705;
        public static final int modalBackground150 = 2130969706;
        public static final int modalBackground175 = 2130969707;
        public static final int modalBackground200 = 2130969708;
        public static final int modalBackground225 = 2130969709;
        public static final int modalBackground250 = 2130969710;
        public static final int modalBackground275 = 2130969711;
        public static final int modalBackground300 = 2130969712;
        public static final int modalError = 2130969713;
        public static final int modalForeground100 = 2130969714;
        public static final int modalForeground125 = 2130969715;
        public static final int modalForeground150 = 2130969716;
        public static final int modalForeground175 = 2130969717;
        public static final int modalForeground200 = 2130969718;
        public static final int modalForeground225 = 2130969719;
        public static final int modalForeground250 = 2130969720;
        public static final int modalForeground275 = 2130969721;
        public static final int modalForeground300 = 2130969722;
        public static final int modalGrayGlass = 2130969723;
        public static final int modalMode = 2130969724;
        public static final int modalSuccess = 2130969725;
        public static final int open_network_select = 2130969807;
    }
    public static final class drawable {
        public static final int browser = 2131231049;
        public static final int dao = 2131231135;
        public static final int defi = 2131231136;
        public static final int defi_alt = 2131231137;
        public static final int eth = 2131231207;
        public static final int ic_all_wallets = 2131231466;
        public static final int ic_browser = 2131231482;
        public static final int ic_check = 2131231490;
        public static final int ic_chevron_left = 2131231491;
        public static final int ic_chevron_right = 2131231492;
        public static final int ic_close = 2131231500;
        public static final int ic_compass = 2131231504;
        public static final int ic_copy = 2131231506;
        public static final int ic_disconnect = 2131231509;
        public static final int ic_email = 2131231512;
        public static final int ic_error = 2131231514;
        public static final int ic_external_link = 2131231517;
        public static final int ic_forward_chevron = 2131231523;
        public static final int ic_google_playstore = 2131231527;
        public static final int ic_info = 2131231534;
        public static final int ic_mobile = 2131231564;
        public static final int ic_question_mark = 2131231597;
        public static final int ic_retry = 2131231600;
        public static final int ic_scan = 2131231601;
        public static final int ic_scan_qr = 2131231602;
        public static final int ic_search = 2131231603;
        public static final int ic_select_network = 2131231606;
        public static final int ic_success = 2131231615;
        public static final int ic_swap = 2131231616;
        public static final int ic_wallet = 2131231619;
        public static final int ic_wallet_connect_logo = 2131231620;
        public static final int ic_wallet_connect_qr_logo = 2131231621;
        public static final int ic_web = 2131231624;
        public static final int layers = 2131231834;
        public static final int lock = 2131231840;
        public static final int login = 2131231841;
        public static final int network = 2131232009;
        public static final int nft = 2131232010;
        public static final int noun = 2131232026;
        public static final int profile = 2131232034;
        public static final int system = 2131232121;
        public static final int wallet_placeholder = 2131232231;
        public static final int walletconnect_blue = 2131232232;
    }
    public static final class id {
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
    public static final class layout {
        public static final int view_button = 2131559249;
        public static final int view_web3modal = 2131559254;
    }
    public static final class navigation {
        public static final int web3modal_graph = 2131755008;
    }
    public static final class style {
        public static final int Web3ModalBottomSheetDialogTheme = 2132018287;
        public static final int Web3ModalStyle = 2132018288;
        public static final int Web3ModalTheme = 2132018289;
        public static final int Web3ModalTheme_DialogTheme = 2132018290;
    }
    public static final class styleable {
        public static final int AccountButton_account_button_type = 0;
        public static final int ConnectButton_connect_button_size = 0;
        public static final int[] AccountButton = {2130968579};
        public static final int[] ConnectButton = {2130968962};
        public static final int[] Web3Button = {2130968579, 2130968962};
        public static final int Web3Button_account_button_type = 0;
        public static final int Web3Button_connect_button_size = 1;
        public static final int[] Web3ModalView = {2130969807};
        public static final int Web3ModalView_open_network_select = 0;
    }
}
