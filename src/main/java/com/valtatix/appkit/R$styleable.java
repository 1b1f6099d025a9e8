package com.valtatix.appkit;

/**
 * Each int is an index into its array: Web3Button uses 0 for account_button_type and 1 for
 * connect_button_size. Array entries equal the matching R$attr IDs.
 */
public final class R$styleable {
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
