package com.landaza.common;

public final class R {
    private R() {}

    public static final class anim {
       public static final int alpha_in_60 = 2130771980;
       public static final int alpha_out_60 = 2130771981;
    }
    public static final class color {
        /**
         * Worked split of an ID using the standard resource layout 0xPPTTEEEE. For 0x7F060061, the
         * package byte is 0x7F (the app's own package), the type byte is 0x06 and the entry index is
         * 0x0061. Every field in this class shares the 0x7F06 prefix, so only the low 16 bits tell the
         * entries apart. That also caps the type at 0x10000 entries. None of the values is zero. Code
         * that treats 0 as "no color chosen" will therefore never mistake one of these for the unset
         * case.
         */
        public static final int Color_TextLink=0x7F060061;
        /**
         * The entry index jumps from 0x0061 to 0x00B2 here. IDs are unique and rise with the field
         * order, but they are not contiguous. Never derive an ID by adding to a neighbor's value, and
         * never loop over a numeric range expecting every number to be a valid entry.
         */
        public static final int account_activity_divide_line=0x7F0600B2;
        public static final int app_common_content=0x7F0600B5;
        public static final int background_color=0x7F0600B7;
        public static final int banner_indicator=0x7F0600BC;
        public static final int bg_asset_dispose_alert=0x7F0600C2;
        public static final int bg_asset_switch_asset_item_selected=0x7F0600C3;
        public static final int bg_asset_switch_dialog=0x7F0600C4;
        public static final int bg_asset_switch_gap_line=0x7F0600C5;
        public static final int bg_asset_switch_search_bar=0x7F0600C8;
        public static final int bg_black=0x7F0600CA;
        public static final int bg_button_normal=0x7F0600CB;
        public static final int bg_common_remind_alert=0x7F0600CC;
        public static final int bg_country_code_input_key=0x7F0600CD;
        public static final int bg_enable_btn=0x7F0600CE;
        public static final int bg_future_asset_convert_note=0x7F0600D0;
        /**
         * This name and the next differ only in letter case and suffix. Java names are case-sensitive,
         * so both fields exist side by side with different IDs. Renaming either to match the other's
         * case would produce a clash.
         */
        public static final int bg_kLine=0x7F0600D2;
        /**
         * This is a separate entry from bg_kLine above, with its own ID one higher.
         */
        public static final int bg_kline_bg=0x7F0600D3;
        public static final int bg_kline_interval_setting_btn_save=0x7F0600D4;
        public static final int bg_kline_land_content=0x7F0600D5;
        public static final int bg_kline_land_header=0x7F0600D6;
        public static final int bg_kline_setting=0x7F0600D7;
        public static final int bg_kline_setting_interval_setting_divider=0x7F0600D8;
        public static final int bg_kline_setting_interval_setting_item=0x7F0600D9;
        public static final int bg_kline_setting_toolbar=0x7F0600DA;
        public static final int bg_layout_convert_asset_solid=0x7F0600DB;
        public static final int bg_lending_rate_chart_tip=0x7F0600DC;
        public static final int bg_margin_switch_root=0x7F0600DD;
        public static final int bg_margin_switch_select=0x7F0600DE;
        public static final int bg_ocbs_loading_alert_bottom=0x7F0600DF;
        public static final int bg_ocbs_loading_alert_top=0x7F0600E0;
        public static final int bg_ocbs_theme_dialog=0x7F0600E1;
        public static final int bg_ocbs_theme_dialog_half=0x7F0600E2;
        public static final int bg_open_close_tab=0x7F0600E3;
        public static final int bg_order_confirm_center=0x7F0600E4;
        public static final int bg_order_status_canceled_color=0x7F0600E5;
        public static final int bg_order_status_expired_color=0x7F0600E6;
        public static final int bg_order_status_failed_color=0x7F0600E7;
        public static final int bg_order_status_filled_color=0x7F0600E8;
        public static final int bg_order_status_partially_filled_color=0x7F0600E9;
        public static final int bg_order_status_rejected_color=0x7F0600EA;
        public static final int bg_pnl_color=0x7F0600EB;
        public static final int bg_pnl_zero_color=0x7F0600EC;
        public static final int bg_pos_history_gap=0x7F0600ED;
        public static final int bg_repayment_selected=0x7F0600EE;
        public static final int bg_screen=0x7F0600EF;
        public static final int bg_search=0x7F0600F0;
        public static final int bg_seek_progress=0x7F0600F2;
        public static final int bg_sell_btn=0x7F0600F3;
        public static final int bg_skyline_controller_option=0x7F0600F4;
        public static final int bg_spot_fav_guide_color=0x7F0600F5;
        public static final int bg_spot_order_bottom_sheet_gap=0x7F0600F6;
        public static final int bg_trial_fund=0x7F0600F7;
        public static final int bg_wallet_button=0x7F0600F8;
        public static final int bg_wallet_day_wins=0x7F0600F9;
        public static final int bg_wallet_header=0x7F0600FA;
        public static final int bg_wallet_interest=0x7F0600FB;
        public static final int bg_wallet_normal=0x7F0600FC;
        public static final int bg_wallet_pnl_analysis=0x7F0600FD;
        public static final int bg_with_draw_detail=0x7F0600FF;
        public static final int bg_with_draw_detail_line=0x7F060100;
        /**
         * The bare name black and the names below that add hex-looking suffixes are all distinct
         * entries. The digits in a name are only part of the name. The field's value is always the
         * 0x7F06 resource ID, never the number written in the name, so code must not parse names to
         * get a color.
         */
        public static final int black=0x7F060102;
        public static final int black_020202=0x7F060103;
        public static final int black_030303=0x7F060104;
        public static final int black_12161c=0x7F060105;
        public static final int black_181e27=0x7F060106;
        public static final int black_191e21=0x7F060107;
        public static final int black_1A2028=0x7F060108;
        public static final int black_20272C=0x7F060109;
        public static final int black_21272d_50=0x7F06010A;
        public static final int black_323C45=0x7F06010B;
        /**
         * The numeric suffixes on these names are part of the identifier. Nothing in this class ties
         * them to an opacity or any other property. The value is still just an ID.
         */
        public static final int black_40=0x7F06010C;
        public static final int black_50=0x7F06010D;
        public static final int blue_cancel=0x7F06010F;
        public static final int bnc_1e2026=0x7F060111;
        public static final int bnc_1f2833=0x7F060112;
        public static final int bnc_1f2833_op=0x7F060113;
        public static final int bnc_242d3d=0x7F060114;
        public static final int bnc_242d3d_op=0x7F060115;
        public static final int bnc_26dbdbdb=0x7F060116;
        public static final int bnc_828A98_op=0x7F060117;
        public static final int bnc_848e8c=0x7F060118;
        public static final int bnc_848e8c_op=0x7F060119;
        public static final int bnc_959eb1=0x7F06011A;
        public static final int bnc_alipay=0x7F06011B;
        public static final int bnc_assist_text_color=0x7F06011C;
        public static final int bnc_auxiliary1=0x7F06011D;
        public static final int bnc_back_tool=0x7F06011E;
        public static final int bnc_background_color2=0x7F060120;
        public static final int bnc_bg1=0x7F060121;
        public static final int bnc_bg10=0x7F060122;
        public static final int bnc_bg11=0x7F060123;
        public static final int bnc_bg12=0x7F060124;
        public static final int bnc_bg13=0x7F060125;
        public static final int bnc_bg14=0x7F060126;
        public static final int bnc_bg15=0x7F060127;
        public static final int bnc_bg16=0x7F060128;
        public static final int bnc_bg17=0x7F060129;
        public static final int bnc_bg18=0x7F06012A;
        public static final int bnc_bg2=0x7F06012B;
        public static final int bnc_bg2_c2c=0x7F06012C;
        public static final int bnc_bg3=0x7F06012D;
        public static final int bnc_bg4=0x7F06012E;
        public static final int bnc_bg5=0x7F06012F;
        public static final int bnc_bg6=0x7F060130;
        public static final int bnc_bg7=0x7F060131;
        public static final int bnc_bg8=0x7F060132;
        public static final int bnc_bg9=0x7F060133;
        /**
         * Several names here join two hex-like groups with "night". Both groups are plain text inside
         * the name. The single int value remains one resource ID, whatever the name lists.
         */
        public static final int bnc_bg_f5f5f5_night_12161c=0x7F060134;
        public static final int bnc_bg_fff_night_12161c=0x7F060135;
        public static final int bnc_bg_fff_night_171b23=0x7F060136;
        public static final int bnc_bg_fff_night_20262f=0x7F060137;
        public static final int bnc_button_color_disable=0x7F060139;
        public static final int bnc_button_green_background_color_end=0x7F06013A;
        public static final int bnc_button_green_background_color_start=0x7F06013B;
        public static final int bnc_button_red_background_color_end=0x7F06013C;
        public static final int bnc_button_red_background_color_start=0x7F06013D;
        public static final int bnc_button_text_color=0x7F06013E;
        public static final int bnc_button_yellow_background_color_end=0x7F06013F;
        public static final int bnc_button_yellow_background_color_start=0x7F060140;
        public static final int bnc_buy_green=0x7F060141;
        public static final int bnc_card_color=0x7F060142;
        public static final int bnc_chat_font_bg=0x7F060143;
        public static final int bnc_click_enable_color=0x7F060144;
        public static final int bnc_container_color=0x7F060145;
        public static final int bnc_dbdbdb=0x7F060146;
        public static final int bnc_dbdbdb_323c45=0x7F060147;
        public static final int bnc_dbdbdb_323c45_alpha50=0x7F060148;
        public static final int bnc_dbdbdb_op=0x7F060149;
        public static final int bnc_disable_text_color=0x7F06014A;
        public static final int bnc_divider_color=0x7F06014B;
        public static final int bnc_divider_op=0x7F06014C;
        public static final int bnc_error_color=0x7F06014D;
        public static final int bnc_ffffff_323c45=0x7F06014F;
        public static final int bnc_green=0x7F060150;
        public static final int bnc_green_10=0x7F060151;
        public static final int bnc_green_alpha_33=0x7F060152;
        public static final int bnc_green_back=0x7F060153;
        public static final int bnc_grid_color=0x7F060154;
        public static final int bnc_input_background_color=0x7F060155;
        public static final int bnc_line1=0x7F060156;
        public static final int bnc_line2=0x7F060157;
        public static final int bnc_link_color=0x7F060159;
        public static final int bnc_main_title_color=0x7F06015A;
        public static final int bnc_ms_000000_EAECEF=0x7F06015B;
        public static final int bnc_ms_171E25_4F5867=0x7F06015C;
        public static final int bnc_ms_202630_EAECEF=0x7F06015D;
        public static final int bnc_ms_272E38=0x7F06015E;
        public static final int bnc_ms_272E38_EAECEF=0x7F06015F;
        public static final int bnc_ms_272E38_F0B90B=0x7F060160;
        public static final int bnc_ms_2EBD85=0x7F060161;
        public static final int bnc_ms_40000000_80000000=0x7F060162;
        public static final int bnc_ms_4d848E9C=0x7F060163;
        public static final int bnc_ms_848E9C=0x7F060164;
        public static final int bnc_ms_B7BDC6_4F5867=0x7F060165;
        public static final int bnc_ms_D89F00=0x7F060166;
        public static final int bnc_ms_D8DCE1_333B47=0x7F060167;
        public static final int bnc_ms_EAECEF_181E25=0x7F060168;
        public static final int bnc_ms_EAECEF_333B47=0x7F060169;
        public static final int bnc_ms_EAECEF_434C5A=0x7F06016A;
        public static final int bnc_ms_EAECEF_848E9C=0x7F06016B;
        public static final int bnc_ms_F5F5F5_181E25=0x7F06016C;
        public static final int bnc_ms_F5F5F5_1C222A=0x7F06016D;
        public static final int bnc_ms_F5F5F5_7E29313D=0x7F06016E;
        public static final int bnc_ms_FAFAFA_29313D=0x7F06016F;
        public static final int bnc_ms_FFFFFF_202630=0x7F060170;
        public static final int bnc_ms_FFFFFF_272E38=0x7F060171;
        public static final int bnc_orange=0x7F060172;
        public static final int bnc_pink=0x7F060173;
        public static final int bnc_pink_back=0x7F060174;
        public static final int bnc_placeholder_text_color=0x7F060175;
        /**
         * bnc_read and bnc_red on the next line are two separate entries with adjacent IDs. A typo
         * when choosing between them still compiles and simply picks the other resource.
         */
        public static final int bnc_read=0x7F060176;
        public static final int bnc_red=0x7F060177;
        public static final int bnc_red_10=0x7F060178;
        public static final int bnc_red_back=0x7F060179;
        public static final int bnc_secondary_button_color=0x7F06017A;
        public static final int bnc_secondary_title_color=0x7F06017B;
        public static final int bnc_sell_red=0x7F06017C;
        public static final int bnc_success_color=0x7F06017D;
        public static final int bnc_tag_bg=0x7F06017E;
        public static final int bnc_tag_color=0x7F06017F;
        public static final int bnc_title1=0x7F060180;
        public static final int bnc_title2=0x7F060181;
        public static final int bnc_title3=0x7F060182;
        public static final int bnc_title4=0x7F060183;
        public static final int bnc_title5=0x7F060184;
        public static final int bnc_title6=0x7F060185;
        public static final int bnc_title7=0x7F060186;
        public static final int bnc_title8=0x7F060187;
        public static final int bnc_title9=0x7F060188;
        public static final int bnc_title_848e9c_night_fff=0x7F060189;
        public static final int bnc_user_guide=0x7F06018A;
        public static final int bnc_warning_color=0x7F06018B;
        public static final int bnc_wechatpay=0x7F06018C;
        public static final int bnc_yellow=0x7F06018D;
        public static final int bnc_yellow_alpha_00=0x7F06018E;
        public static final int bnc_yellow_alpha_9f=0x7F06018F;
        public static final int bnc_yellow_back=0x7F060190;
        public static final int bnc_yellow_op=0x7F060191;
        public static final int book_merge_solid=0x7F060192;
        public static final int borderColor=0x7F060193;
        public static final int borderColorTrue=0x7F060194;
        public static final int border_skyline_controller_option=0x7F060195;
        public static final int bottom_with_draw_exp_dialog=0x7F060196;
        public static final int bt_ocbs_confirm=0x7F0601A1;
        public static final int btn_disable_bg=0x7F0601A3;
        public static final int btn_disable_text=0x7F0601A4;
        public static final int btn_enable_text=0x7F0601A5;
        public static final int btn_gray_back=0x7F0601A6;
        public static final int btn_market_full=0x7F0601A7;
        public static final int btn_market_trade_selected=0x7F0601A8;
        public static final int btn_ocbs_confirm_disable=0x7F0601A9;
        public static final int btn_ocbs_confirm_safe_notice=0x7F0601AA;
        public static final int btn_ocbs_edit_bg=0x7F0601AB;
        public static final int btn_ocbs_edit_outline=0x7F0601AC;
        public static final int btn_ocbs_edit_solid=0x7F0601AD;
        public static final int btn_ocbs_edit_solid_new=0x7F0601AE;
        public static final int btn_ocbs_loading_alert_confirm=0x7F0601AF;
        public static final int centralColorAccent=0x7F0601B9;
        public static final int centralColorPrimary=0x7F0601BA;
        public static final int centralColorPrimaryDark=0x7F0601BB;
        public static final int centralTitleColor=0x7F0601BC;
        public static final int centralToastBackground=0x7F0601BD;
        public static final int centralToastTextColor=0x7F0601BE;
        public static final int centralToolbarBottomLine=0x7F0601BF;
        public static final int centralToolbarRightText=0x7F0601C0;
        public static final int chat_agent_message=0x7F0601C1;
        public static final int chat_bottom_bar=0x7F0601C2;
        public static final int chat_bubble_stroke=0x7F0601C3;
        public static final int chat_rating_checked_button=0x7F0601C4;
        public static final int chat_rating_unchecked_button=0x7F0601C5;
        public static final int chat_visitor_message=0x7F0601C6;
        public static final int cloud_tab_text_color=0x7F0601CA;
        public static final int collasping_toolbar_bg_lite_wallet=0x7F0601CD;
        public static final int collateral_amount_text=0x7F0601CE;
        public static final int collateral_background=0x7F0601CF;
        public static final int collateral_item=0x7F0601D0;
        public static final int collateral_ltv=0x7F0601D1;
        public static final int collateral_percentage=0x7F0601D2;
        public static final int collateral_text=0x7F0601D3;
        public static final int collateral_tips_text=0x7F0601D4;
        public static final int colorAccent=0x7F0601D5;
        public static final int colorAccent15=0x7F0601D6;
        public static final int colorControlActivated=0x7F0601D7;
        public static final int colorControlNormal=0x7F0601D8;
        public static final int colorEquivalentPopup=0x7F0601D9;
        public static final int colorForeground=0x7F0601DA;
        /**
         * Suffixes compare as text, not as numbers. So _2 sorts before _20, _30 and _50, and the IDs
         * follow that text order. _50_2 and _50_3 are further distinct entries, not variants of _50.
         */
        public static final int colorPrimary_2=0x7F0601DD;
        public static final int colorPrimary_20=0x7F0601DE;
        public static final int colorPrimary_30=0x7F0601DF;
        public static final int colorPrimary_50=0x7F0601E0;
        public static final int colorPrimary_50_2=0x7F0601E1;
        public static final int colorPrimary_50_3=0x7F0601E2;
        public static final int colorResidentialAddress=0x7F0601E3;
        public static final int colorSwitchThumbNormal=0x7F0601E4;
        public static final int color_0B0E11_EAECEF=0x7F0601E5;
        public static final int color_0ECB81=0x7F0601E6;
        public static final int color_1e2026=0x7F0601E9;
        public static final int color_1e2026_665A28=0x7F0601EA;
        public static final int color_1e2026_e6e8ea=0x7F0601EB;
        public static final int color_1e2026_ffffff=0x7F0601EC;
        public static final int color_202630_EAECEF=0x7F0601ED;
        public static final int color_212833=0x7F0601EE;
        public static final int color_212833_DCA90A=0x7F0601EF;
        public static final int color_212833_EAECEF=0x7F0601F0;
        /**
         * A name that repeats the same group twice is still one entry with one ID. It shares nothing
         * with an entry whose name holds that group once.
         */
        public static final int color_26828A98_26828A98=0x7F0601F1;
        public static final int color_272E38=0x7F0601F2;
        public static final int color_2EBD85_2EBD85=0x7F0601F3;
        public static final int color_5F5F5F_2B3038=0x7F0601F9;
        public static final int color_66=0x7F0601FB;
        public static final int color_707A8A_707A8A=0x7F0601FC;
        public static final int color_76808F_929AA5=0x7F0601FE;
        public static final int color_76808f=0x7F0601FF;
        public static final int color_80212833_80EAECEF=0x7F060200;
        public static final int color_80848E9C=0x7F060201;
        public static final int color_828A98_FFFFFF=0x7F060202;
        public static final int color_848E9C_707A8A=0x7F060203;
        public static final int color_848E9C_848E9C=0x7F060204;
        public static final int color_848E9C_EAECEF=0x7F060205;
        public static final int color_929AA5_707A8A=0x7F060206;
        public static final int color_99=0x7F060207;
        public static final int color_B7BDC6_434C5A=0x7F060208;
        public static final int color_B7BDC6_4F5867=0x7F060209;
        public static final int color_B7BDC6_848E9C=0x7F06020A;
        public static final int color_B7BDC6_B7BDC6=0x7F06020B;
        public static final int color_D1D3D6_48515D=0x7F06020C;
        public static final int color_D89F00_F0B90B=0x7F06020D;
        public static final int color_D8DCE1_434C5A=0x7F06020E;
        public static final int color_DBDBDB_323C45=0x7F06020F;
        public static final int color_EAECEF_0B0E11=0x7F060210;
        public static final int color_EAECEF_151A1D=0x7F060211;
        public static final int color_EAECEF_333B47=0x7F060212;
        public static final int color_EAECEF_EAECEF=0x7F060214;
        /**
         * color_F0B90B here and color_F0B90B_F0B90B two lines down are different fields with different
         * IDs (0x7F060215 and 0x7F060217). Swapping one for the other changes which resource is looked
         * up, even though the names look alike.
         */
        public static final int color_F0B90B=0x7F060215;
        /**
         * The entry index skips 0x0216 between this field and color_F0B90B. The gap is another reason
         * IDs must be read from fields and not computed.
         */
        public static final int color_F0B90B_F0B90B=0x7F060217;
        public static final int color_F5F5F5_181E25=0x7F060218;
        public static final int color_F5F5F5_29313D=0x7F060219;
        public static final int color_F6465D_F6465D=0x7F06021A;
        public static final int color_F8D12F_665A28=0x7F06021B;
        public static final int color_FAFAFA_212833=0x7F06021D;
        public static final int color_FAFAFA_29313D=0x7F06021E;
        public static final int color_FAFAFA_2B2F36=0x7F06021F;
        public static final int color_FFFFFF_202630=0x7F060220;
        public static final int color_FFFFFF_FFFFFF=0x7F060221;
        public static final int color_alpha_EAECEF_333B47=0x7F060222;
        public static final int color_alpha_EAECEF_434C5A=0x7F060223;
        public static final int color_collateral_repayment_warning_background=0x7F06022B;
        public static final int color_collateral_repayment_warning_border=0x7F06022C;
        public static final int color_collateral_repayment_warning_text=0x7F06022D;
        public static final int color_common=0x7F06022E;
        public static final int color_deposit_copy_btn_bg=0x7F060230;
        public static final int color_divider_line_select_future_order_cancel_type=0x7F060232;
        public static final int color_dsb_pointer=0x7F060233;
        public static final int color_dsb_yellow=0x7F060234;
        public static final int color_face_result_end=0x7F060236;
        public static final int color_face_result_start=0x7F060237;
        public static final int color_fall_press=0x7F060238;
        public static final int color_future_asset_convert_note=0x7F060239;
        public static final int color_future_close_position_unit=0x7F06023A;
        public static final int color_future_history_order_cancel_progress=0x7F06023B;
        public static final int color_future_history_order_cancel_progress_text=0x7F06023C;
        public static final int color_future_history_order_cancel_type=0x7F06023D;
        public static final int color_future_select_pair_input=0x7F06023E;
        public static final int color_gray_yellow=0x7F060240;
        public static final int color_margin_data_tab_bg=0x7F060259;
        public static final int color_ms_user_bg=0x7F06025A;
        public static final int color_ms_user_patch=0x7F06025B;
        public static final int color_oauth_account_name=0x7F06025C;
        public static final int color_oauth_dialog_tips=0x7F06025D;
        public static final int color_oauth_divider=0x7F06025E;
        public static final int color_oauth_tips=0x7F06025F;
        public static final int color_opt_gt_inactive=0x7F060267;
        public static final int color_opt_lt_inactive=0x7F06026C;
        public static final int color_pos_date_range_picker_devider=0x7F060278;
        public static final int color_real_212833_EAECEF=0x7F060280;
        public static final int color_red_packet_detail_minor_text=0x7F060281;
        public static final int color_red_packet_detail_status_2_text=0x7F060282;
        public static final int color_red_packet_detail_status_text=0x7F060283;
        public static final int color_red_packet_layout_theme_bg=0x7F060284;
        public static final int color_text_link_alpha=0x7F0602A5;
        public static final int color_tips=0x7F0602A6;
        public static final int color_tips_bg=0x7F0602A7;
        public static final int color_trade_line=0x7F0602AF;
        public static final int color_up_press=0x7F0602B2;
        public static final int color_with_draw=0x7F0602B3;
        public static final int color_with_draw_common_dyna=0x7F0602B4;
        public static final int color_with_draw_common_static=0x7F0602B5;
        public static final int color_with_draw_disable_solid=0x7F0602B6;
        public static final int color_with_draw_disable_stroke=0x7F0602B7;
        public static final int color_with_draw_exp=0x7F0602B8;
        public static final int color_with_draw_exp_bg=0x7F0602B9;
        public static final int color_with_draw_status=0x7F0602BA;
        public static final int color_with_draw_tip=0x7F0602BB;
        public static final int color_yellow_with_draw_exp_bg=0x7F0602BC;
        public static final int convert_detail_title_color=0x7F0602C8;
        public static final int crypto_tab_bg=0x7F0602CF;
        public static final int crypto_tab_line_color=0x7F0602D0;
        public static final int cursor=0x7F0602D1;
        public static final int dark_home_bottom=0x7F0602D3;
        public static final int dashGap_line=0x7F0602D4;
        public static final int deep_gray_454545=0x7F0602D8;
        public static final int default_future_step_color=0x7F0602D9;
        public static final int default_future_step_solid=0x7F0602DA;
        public static final int default_market_tab_baseline_color=0x7F0602DB;
        public static final int default_market_tab_indicator_color=0x7F0602DC;
        public static final int default_market_tab_text_selected_background_color=0x7F0602DD;
        public static final int default_market_tab_text_selected_color=0x7F0602DE;
        public static final int default_market_tab_text_unselected_background_color=0x7F0602DF;
        public static final int default_market_tab_text_unselected_color=0x7F0602E0;
        public static final int delete_color=0x7F0602E7;
        public static final int delivery_order_symbol_text_color=0x7F0602E8;
        public static final int depth_list_amount=0x7F0602E9;
        public static final int divider=0x7F06031E;
        public static final int divider_kline_sub_option=0x7F06031F;
        public static final int divider_main=0x7F060320;
        public static final int divider_money_flow=0x7F060321;
        public static final int divider_spot_order=0x7F060322;
        public static final int end_color_fav_guide_btn=0x7F060324;
        public static final int equivalent_text_color=0x7F060325;
        public static final int error_tip_color=0x7F060328;
        public static final int face_next_btn_color=0x7F060329;
        public static final int face_result_tx_color=0x7F06032A;
        public static final int face_scan_tv=0x7F06032B;
        public static final int face_shape_color=0x7F06032C;
        public static final int face_tx_color=0x7F06032D;
        public static final int fg_asset_change_dialog_main_option_fade=0x7F06032E;
        public static final int fiat_entrance_main_bg_color=0x7F06032F;
        public static final int fiat_entrance_title_text_color=0x7F060330;
        public static final int fiat_entrance_way_title_text_color=0x7F060331;
        public static final int fiat_entrance_whole_bg_color=0x7F060332;
        public static final int fifth_background=0x7F060333;
        public static final int filter_market_title_color=0x7F060334;
        public static final int five_text_color=0x7F06033A;
        public static final int fiveth_divider=0x7F06033B;
        public static final int foot_tip_color=0x7F060341;
        public static final int fourth_background=0x7F060344;
        public static final int fourth_divider=0x7F060345;
        public static final int fourth_gray=0x7F060346;
        public static final int fourth_text_color=0x7F060347;
        public static final int funds_balance_item=0x7F060348;
        public static final int funds_deposit_border_color=0x7F060349;
        public static final int funds_history_color=0x7F06034A;
        public static final int future_order_strategy_bg=0x7F06034B;
        public static final int future_order_strategy_input_bg=0x7F06034C;
        public static final int future_order_strategy_line_color=0x7F06034D;
        public static final int future_step_color=0x7F06034E;
        public static final int future_step_solid=0x7F06034F;
        public static final int futures_tp_sl_tips_normal_text_color=0x7F060359;
        public static final int global_line_color=0x7F06035C;
        public static final int global_orange_light=0x7F06035D;
        public static final int gray_313C44=0x7F06035E;
        public static final int gray_3E4B56=0x7F06035F;
        public static final int gray_4C535F=0x7F060360;
        public static final int gray_666666=0x7F060361;
        public static final int gray_7f_828A98=0x7F060362;
        public static final int gray_828A98=0x7F060363;
        public static final int gray_888888=0x7F060364;
        public static final int gray_8e8e93=0x7F060365;
        public static final int gray_999999=0x7F060366;
        public static final int gray_aaaaaa=0x7F060367;
        public static final int gray_back=0x7F060368;
        public static final int gray_cccccc=0x7F06036A;
        public static final int gray_d4d4d4=0x7F06036B;
        public static final int gray_d4d4d4_50=0x7F06036C;
        public static final int gray_e6e6e6=0x7F06036D;
        public static final int gray_spline=0x7F06036F;
        public static final int gray_text=0x7F060370;
        public static final int head_title=0x7F060372;
        public static final int head_title_50=0x7F060373;
        public static final int index_buy_with_cash_label_text_color=0x7F060378;
        public static final int index_divider_line_color=0x7F060379;
        public static final int index_gap=0x7F06037A;
        public static final int index_header_color=0x7F06037B;
        public static final int index_header_color_end=0x7F06037C;
        public static final int index_indicator_normal=0x7F06037D;
        public static final int index_rank_list_divider_color=0x7F06037E;
        public static final int index_rank_list_label_bg_select_color=0x7F06037F;
        public static final int index_rank_list_label_normal_text_color=0x7F060380;
        public static final int index_select_currency_stork_color=0x7F060381;
        public static final int index_view_bg=0x7F060382;
        public static final int innerColor=0x7F060384;
        public static final int innerColorTrue=0x7F060385;
        public static final int input=0x7F060386;
        public static final int input_base_line=0x7F060387;
        public static final int input_base_line_active=0x7F060388;
        public static final int input_base_line_error=0x7F060389;
        public static final int input_border_default=0x7F06038A;
        public static final int input_border_default_white=0x7F06038B;
        public static final int input_content_default=0x7F06038C;
        public static final int input_content_default_white=0x7F06038D;
        public static final int input_refine_border_default=0x7F06038E;
        public static final int input_refine_border_focus=0x7F06038F;
        public static final int input_refine_content_default=0x7F060390;
        public static final int item_divider=0x7F060391;
        /**
         * The entries with this prefix form a run of consecutive IDs from 0x7F060392 to 0x7F0603A9.
         * The run is contiguous only by how this list falls. Other code must still name each field and
         * not rely on the span.
         */
        public static final int jumio_colorPrimary=0x7F060392;
        public static final int jumio_colorPrimaryDark=0x7F060393;
        public static final int jumio_customAndroid_background=0x7F060394;
        public static final int jumio_dialogPositiveButtonTextColor=0x7F060395;
        public static final int jumio_netverify_background=0x7F060396;
        public static final int jumio_netverify_confirmationBackground=0x7F060397;
        public static final int jumio_netverify_countryListCountryName=0x7F060398;
        public static final int jumio_netverify_countryListSeperator=0x7F060399;
        public static final int jumio_netverify_scanOptionsItemBackground=0x7F06039A;
        public static final int jumio_netverify_scanOptionsItemForeground=0x7F06039B;
        public static final int jumio_netverify_scanOptionsItemHeaderBackground=0x7F06039C;
        public static final int jumio_netverify_scanOptionsLoadingBackground=0x7F06039D;
        public static final int jumio_netverify_scanOptionsLoadingProgress=0x7F06039E;
        public static final int jumio_netverify_submissionErrorBackground=0x7F06039F;
        public static final int jumio_netverify_submissionErrorStatusBar=0x7F0603A0;
        public static final int jumio_netverify_submissionErrorTitle=0x7F0603A1;
        public static final int jumio_netverify_submissionProgressSuccessBackground=0x7F0603A2;
        public static final int jumio_netverify_submissionProgressSuccessDescription=0x7F0603A3;
        public static final int jumio_netverify_submissionProgressSuccessImage=0x7F0603A4;
        public static final int jumio_netverify_submissionProgressSuccessSeperator=0x7F0603A5;
        public static final int jumio_netverify_submissionProgressSuccessTitle=0x7F0603A6;
        public static final int jumio_netverify_textColor=0x7F0603A7;
        public static final int jumio_shutterbutton_pressed=0x7F0603A8;
        public static final int jumio_textColorPrimary=0x7F0603A9;
        /**
         * This sorts after the prefix above and before k_cross_line, because 'L' (0x4C) orders below
         * '_' (0x5F) in character codes. If it were renamed to lower case it would sort differently.
         * Any other code that depends on this ordering would then see the fields rearranged.
         */
        public static final int kLine_checked=0x7F0603AA;
        public static final int k_cross_line=0x7F0603AB;
        public static final int k_line_color_default=0x7F0603AC;
        public static final int k_line_detail_text_color=0x7F0603AD;
        public static final int k_text_color_default=0x7F0603AE;
        public static final int kline_set_edit_disable_color=0x7F0603B4;
        public static final int kline_set_edit_normal_color=0x7F0603B5;
        public static final int kline_set_reset_color=0x7F0603B7;
        public static final int learn_more_text_color=0x7F0603BD;
        public static final int lending_agreement_color=0x7F0603BE;
        public static final int light_grey=0x7F0603C3;
        public static final int line_black=0x7F0603C6;
        public static final int line_default=0x7F0603C7;
        public static final int line_default_op=0x7F0603C8;
        public static final int line_default_share=0x7F0603C9;
        public static final int login_mobile_button_yellow_end=0x7F0603CB;
        public static final int login_mobile_button_yellow_start=0x7F0603CC;
        /**
         * The entry index jumps from 0x03CC on the line above to 0x062B here. Within this class, IDs
         * cannot be assumed to fall in any dense range between the first and last field.
         */
        public static final int maker_taker_color=0x7F06062B;
        public static final int margin_detail_bg=0x7F06062C;
        public static final int margin_detail_item_bg=0x7F06062D;
        public static final int margin_detail_line=0x7F06062E;
        public static final int margin_funds_chart_line_color=0x7F06062F;
        public static final int margin_funds_chart_text_color=0x7F060630;
        public static final int margin_history_date_pop_divider=0x7F060631;
        public static final int margin_history_line_color=0x7F060632;
        public static final int margin_history_pair_filter_fill_color=0x7F060633;
        public static final int margin_history_pair_filter_stroke_color=0x7F060634;
        public static final int margin_history_reset_text_color=0x7F060635;
        public static final int margin_isolated_text_color=0x7F060636;
        public static final int margin_isolated_text_green_color=0x7F060637;
        public static final int margin_liquidation_history_title_text_color=0x7F060638;
        public static final int margin_open_isolated_account_bg=0x7F060639;
        public static final int margin_pnl_axis_line_color=0x7F06063A;
        public static final int margin_pnl_chart_line_color=0x7F06063B;
        public static final int margin_pnl_chart_tip_bg_color=0x7F06063C;
        public static final int margin_pnl_chart_unselect_line_color=0x7F06063D;
        public static final int margin_tint_yellow_dim=0x7F06063F;
        public static final int margin_trade_divider_line=0x7F060640;
        public static final int mark_price_text_color=0x7F060641;
        public static final int market_filter=0x7F060644;
        public static final int market_item=0x7F060645;
        public static final int market_item_pressed_bg_color=0x7F060646;
        public static final int market_popwindow_divider_color=0x7F060647;
        public static final int market_popwindow_text_color=0x7F060648;
        /**
         * A second large jump, from 0x0648 to 0x06F1. The field order still matches the ID order, so
         * sorted lookups by ID keep working across the gap.
         */
        public static final int mini_market_pair_background=0x7F0606F1;
        public static final int ms_color_F9FBFC_0B0E11=0x7F0606F2;
        public static final int ms_risk_bottom_bg=0x7F0606F3;
        public static final int ms_risk_cancel=0x7F0606F4;
        public static final int ms_risk_line=0x7F0606F5;
        public static final int ms_risk_lock_title=0x7F0606F6;
        public static final int ms_risk_lock_understand=0x7F0606F7;
        public static final int ms_risk_photo_cancel=0x7F0606F8;
        public static final int ms_risk_photo_line=0x7F0606F9;
        public static final int ms_risk_photo_title=0x7F0606FA;
        public static final int ms_risk_select_photo=0x7F0606FB;
        public static final int ms_risk_sub=0x7F0606FC;
        public static final int ms_risk_top_bg=0x7F0606FD;
        public static final int ms_risk_unlock_title=0x7F0606FE;
        public static final int ms_search_bg_color=0x7F0606FF;
        public static final int ms_user_msg_color=0x7F060700;
        public static final int ms_user_patch_bg=0x7F060701;
        public static final int ms_user_select_color=0x7F060702;
        public static final int ms_user_skip_color=0x7F060703;
        public static final int ms_user_title_color=0x7F060704;
        public static final int ms_wallet_active_bg=0x7F060705;
        public static final int ms_wallet_list_bg_ffffff_12161c=0x7F060706;
        public static final int ms_wallet_list_line_E6E8EA_8048515D=0x7F060707;
        public static final int ms_wallet_list_tv_848E9C_848E9C=0x7F060708;
        public static final int ms_wd_list_left=0x7F060709;
        public static final int ms_wd_list_status=0x7F06070A;
        /**
         * The index jumps again, from 0x070A to 0x0743. As elsewhere, the only safe way to get this
         * entry's ID is to name the field.
         */
        public static final int new_tips_red=0x7F060743;
        public static final int ocbs_bg_buy_or_sell_button=0x7F060747;
        public static final int ocbs_bg_color_order_success_wallet_entrance_from_buy=0x7F060748;
        public static final int ocbs_bg_confirm_order_info=0x7F060749;
        public static final int ocbs_bg_divider_select_asset=0x7F06074A;
        public static final int ocbs_bg_item_third_payment=0x7F06074B;
        public static final int ocbs_confirm_dialog_bg=0x7F06074C;
        public static final int ocbs_confirm_tips=0x7F06074D;
        public static final int ocbs_crypto_trading_method_outline=0x7F06074E;
        public static final int ocbs_edit_text_hint_color=0x7F06074F;
        public static final int ocbs_kyc_address_verify_amount=0x7F060750;
        public static final int ocbs_kyc_address_verify_subtitle=0x7F060751;
        public static final int ocbs_kyc_limit_remind_tip=0x7F060752;
        public static final int ocbs_light_dialog_fragment_line=0x7F060753;
        public static final int ocbs_light_dialog_fragment_title=0x7F060754;
        public static final int ocbs_light_gray=0x7F060755;
        public static final int ocbs_payment_card_disabled_text=0x7F060756;
        public static final int ocbs_payment_card_edittext_stroke=0x7F060757;
        public static final int ocbs_payment_card_text_color=0x7F060758;
        public static final int ocbs_payment_edittext_background=0x7F060759;
        public static final int ocbs_text_color_kyc_dialog_title=0x7F06075A;
        public static final int ocbs_text_color_order_success_wallet_entrance_from_buy=0x7F06075B;
        public static final int ocbs_text_item_third_payment=0x7F06075C;
        public static final int ocbs_tv_buy_or_sell_button=0x7F06075D;
        public static final int option_call_tag_color=0x7F06075E;
        public static final int option_kline_axis=0x7F06075F;
        public static final int option_primary_background=0x7F060760;
        public static final int option_put_tag_color=0x7F060761;
        public static final int option_title_panel_border=0x7F060762;
        public static final int option_title_selected=0x7F060763;
        public static final int option_tutorial_content_text_color=0x7F060764;
        public static final int option_tutorial_dialog_top_color=0x7F060765;
        public static final int option_tutorial_title_text_color=0x7F060766;
        public static final int order_drawerlayout_background=0x7F060767;
        public static final int order_history_head_marking_color=0x7F060768;
        public static final int order_unfilled_background=0x7F060769;
        public static final int order_unfilled_text_color=0x7F06076A;
        public static final int pad_color=0x7F06076B;
        public static final int pie_gray=0x7F06077A;
        public static final int pop_currency_item=0x7F06077B;
        public static final int popup_solid_color=0x7F06077C;
        public static final int popup_stroke_color=0x7F06077D;
        public static final int primary_background=0x7F060780;
        public static final int primary_background_color=0x7F060781;
        public static final int primary_divider=0x7F060784;
        public static final int primary_gray=0x7F060785;
        public static final int primary_gray_50=0x7F060786;
        public static final int primary_gray_deep=0x7F060787;
        public static final int primary_gray_deep_2=0x7F060788;
        public static final int primary_gray_light=0x7F060789;
        public static final int primary_gray_light_2=0x7F06078A;
        public static final int primary_text_color=0x7F06078E;
        public static final int prob_line=0x7F060793;
        public static final int product_manager_content=0x7F060794;
        public static final int red=0x7F060795;
        public static final int red_delete=0x7F060796;
        public static final int register_password_message_default=0x7F060797;
        public static final int register_submit_button_disable=0x7F060798;
        public static final int scan_cancel_color=0x7F06079B;
        public static final int scan_confirm_color=0x7F06079C;
        public static final int scan_logo_text_color=0x7F06079D;
        public static final int scan_split_line_color=0x7F06079E;
        public static final int scan_text_color=0x7F06079F;
        public static final int secondary_background=0x7F0607A0;
        public static final int secondary_background_c2c=0x7F0607A1;
        public static final int secondary_divider=0x7F0607A2;
        public static final int secondary_gray=0x7F0607A3;
        public static final int secondary_text_color=0x7F0607A5;
        public static final int select_isolated_coin_divider=0x7F0607AA;
        public static final int six_text_color=0x7F0607AC;
        public static final int sixth_background=0x7F0607AD;
        public static final int skylinef_axis_text_color=0x7F0607AE;
        public static final int skylinef_border_color=0x7F0607AF;
        public static final int skylinef_close_text_color=0x7F0607B0;
        public static final int skylinef_closelabel_solidcolor=0x7F0607B1;
        public static final int skylinef_closelabel_strokecolor=0x7F0607B2;
        public static final int skylinef_closeline_color=0x7F0607B3;
        public static final int skylinef_closeline_rect_color=0x7F0607B4;
        public static final int skylinef_crossline_color=0x7F0607B5;
        public static final int skylinef_crossline_text_color=0x7F0607B6;
        public static final int skylinef_crossline_text_rect_color=0x7F0607B7;
        public static final int skylinef_mark_label_color=0x7F0607B8;
        public static final int skylinef_time_line_color=0x7F0607B9;
        public static final int skylinef_time_line_fill_color=0x7F0607BA;
        /**
         * spLine and the two spLine_yellow fields below are three entries. The trailing _75 is part of
         * the name like any other suffix.
         */
        public static final int spLine=0x7F0607BB;
        public static final int spLine_yellow=0x7F0607BC;
        public static final int spLine_yellow_75=0x7F0607BD;
        public static final int spinner_background=0x7F0607BE;
        public static final int splash_color=0x7F0607BF;
        public static final int spot_asset_trade_color=0x7F0607C0;
        public static final int spot_pnl_dialog_text_color=0x7F0607C3;
        public static final int spot_trade_line_color=0x7F0607C4;
        public static final int spot_trade_text_cancel_color=0x7F0607C5;
        public static final int spot_trade_text_color=0x7F0607C6;
        public static final int start_color_fav_guide_btn=0x7F0607C8;
        public static final int status_gray=0x7F0607C9;
        public static final int status_green=0x7F0607CA;
        public static final int status_orange=0x7F0607CB;
        public static final int status_red=0x7F0607CC;
        public static final int tab_text_color=0x7F0607D3;
        public static final int tab_text_normal_color=0x7F0607D4;
        public static final int tab_text_selected_color=0x7F0607D5;
        public static final int tab_text_unselected=0x7F0607D6;
        public static final int tab_unselected=0x7F0607D7;
        public static final int text_black=0x7F0607D8;
        public static final int text_blue=0x7F0607D9;
        public static final int text_color_1E2329_EAECEF=0x7F0607DA;
        public static final int text_color_202630=0x7F0607DB;
        public static final int text_color_asset_dispose_alert=0x7F0607DC;
        public static final int text_color_asset_switch_asset_name=0x7F0607DD;
        public static final int text_color_asset_switch_dialog_asset_default=0x7F0607DE;
        public static final int text_color_asset_switch_dialog_asset_selected=0x7F0607DF;
        public static final int text_color_asset_switch_search_holder=0x7F0607E0;
        public static final int text_color_asset_switch_sort_item=0x7F0607E1;
        public static final int text_color_fav_guide=0x7F0607E5;
        public static final int text_color_fav_guide_btn=0x7F0607E6;
        public static final int text_color_kline_sub_option_default=0x7F0607EC;
        public static final int text_color_kline_sub_option_selected=0x7F0607ED;
        public static final int text_color_main=0x7F0607EE;
        public static final int text_color_margin_borrow_more=0x7F0607EF;
        public static final int text_color_margin_isolated_borrow_detail=0x7F0607F0;
        public static final int text_color_pnl_analysis=0x7F0607F1;
        public static final int text_color_pos_history_goto_web_to_check=0x7F0607F2;
        public static final int text_color_quote_fav_guide=0x7F0607F3;
        public static final int text_color_setting_interval_btn_save_default=0x7F0607F4;
        public static final int text_color_setting_interval_btn_save_disable=0x7F0607F5;
        public static final int text_color_setting_interval_setting_item=0x7F0607F6;
        public static final int text_color_share_redpacket=0x7F0607F7;
        public static final int text_color_skyline_controller_item_default=0x7F0607F9;
        public static final int text_color_skyline_controller_item_selected=0x7F0607FA;
        public static final int text_color_spot_order=0x7F0607FB;
        public static final int text_color_use_bnb_for_fee=0x7F060800;
        public static final int text_color_wallet_button=0x7F060802;
        public static final int text_color_wallet_switcher_default=0x7F060803;
        public static final int text_color_wallet_switcher_selected=0x7F060804;
        public static final int text_gray=0x7F060805;
        public static final int text_hint_color_default=0x7F060806;
        public static final int third_background=0x7F060807;
        public static final int third_divider=0x7F060808;
        public static final int third_gray=0x7F060809;
        public static final int third_text_color=0x7F06080A;
        public static final int thumb_future_background=0x7F06080B;
        public static final int thumb_future_indicator=0x7F06080C;
        public static final int thumb_future_stroke=0x7F06080D;
        public static final int thumb_future_text_color=0x7F06080E;
        public static final int tiny_color_asset_switch_button_delete=0x7F06080F;
        public static final int tiny_color_asset_switch_scope=0x7F060810;
        public static final int toolbar_right_text=0x7F060811;
        public static final int toolbar_title_color=0x7F060812;
        public static final int top_with_draw_exp_dialog=0x7F060815;
        public static final int trade_depth_border=0x7F060818;
        public static final int trade_top_tab_layout_stroke_color=0x7F060823;
        /**
         * translucent and transparent are separate entries with adjacent IDs. So are the transparent_*
         * fields that follow. Choosing between them picks a different resource, and the compiler does
         * not catch a mix-up because every field has the same int type.
         */
        public static final int translucent=0x7F060828;
        public static final int transparent=0x7F060829;
        public static final int transparent_30=0x7F06082A;
        public static final int transparent_5=0x7F06082B;
        public static final int transparent_50=0x7F06082C;
        /**
         * The words and digits in these names are text only. The field value is an ID like all the
         * others in this class.
         */
        public static final int transparent_75_black=0x7F06082D;
        public static final int transparent_80_black=0x7F06082E;
        public static final int tv_with_draw_exp_dialog=0x7F06082F;
        public static final int universal_scan_bg=0x7F060838;
        public static final int universal_scan_bottom_bg=0x7F060839;
        public static final int vol_yellow=0x7F06083C;
        /**
         * white, the white_NN fields and the white_ fields with hex suffixes are all distinct entries.
         * The numbering skips between white_2 (0x083E) and white_50 (0x0841).
         */
        public static final int white=0x7F06083D;
        public static final int white_2=0x7F06083E;
        public static final int white_50=0x7F060841;
        public static final int white_55=0x7F060842;
        public static final int white_66=0x7F060843;
        public static final int white_70=0x7F060844;
        public static final int white_75=0x7F060845;
        public static final int white_80=0x7F060846;
        public static final int white_fafafa=0x7F060847;
        public static final int white_fcfcfc=0x7F060848;
        public static final int whitelist_button_text=0x7F060849;
        public static final int whitelist_input_hint=0x7F06084A;
        public static final int widget_button_color=0x7F06084B;
        public static final int widget_button_text_color=0x7F06084C;
        public static final int widget_gray_text=0x7F06084D;
        public static final int widget_list_divider=0x7F06084E;
        public static final int widget_pop_divider=0x7F06084F;
        public static final int widget_title=0x7F060850;
        public static final int yellow=0x7F060851;
        public static final int yellow_back=0x7F060852;
        public static final int yellow_fbb03b=0x7F060853;
        /**
         * This is the last field and holds the highest ID in the class, 0x7F060854. Every value here
         * lies between 0x7F060061 and this one, with gaps along the way.
         */
        public static final int yellow_touch=0x7F060854;
    }
    public static final class dimen {
       /**
        * Elevation ids resolve to pixels like any other dimension. View.setElevation takes pixels, so
        * pass the resolved float, not the id.
        */
       public static final int app_bar_elevation = 2131165265;
       /**
        * This resolves to a fixed value from the resources, not the live status bar height. Using it
        * for layout assumes the device bar matches that value.
        */
       public static final int app_status_bar_height = 2131165266;
       public static final int balance_detail_bottom_btn_width = 2131165268;
       public static final int balance_detail_center_bottom_margin = 2131165269;
       public static final int balance_detail_code_text_size = 2131165270;
       public static final int balance_detail_go_to_trade_bottom_padding = 2131165271;
       public static final int balance_detail_go_to_trade_top_padding = 2131165272;
       public static final int balance_detail_head_bottom_padding = 2131165273;
       public static final int balance_detail_head_logo_margin_end = 2131165274;
       public static final int balance_detail_head_logo_width = 2131165275;
       public static final int balance_detail_head_top_padding = 2131165276;
       public static final int balance_detail_hori_div_margin = 2131165277;
       public static final int balance_detail_line_space = 2131165278;
       public static final int balance_detail_name_text_size = 2131165279;
       public static final int balance_detail_start_padding = 2131165280;
       public static final int balance_detail_total_text_size = 2131165281;
       public static final int balance_detail_total_value_text_size = 2131165282;
       public static final int balance_normal_text_size = 2131165283;
       public static final int balance_pair_padding = 2131165284;
       public static final int balance_small_text_size = 2131165285;
       /**
        * Heights resolved with getDimensionPixelSize are rounded to whole pixels. Adding several
        * rounded heights can differ by a pixel from rounding their sum once.
        */
       public static final int bottom_tab_height = 2131165287;
       public static final int button_whitelist_padding = 2131165290;
       public static final int buy_fiat_title_max_width = 2131165291;
       public static final int buy_fiat_title_text_size = 2131165292;
       public static final int buy_with_cash_label_text_size = 2131165293;
       public static final int card_margin = 2131165294;
       public static final int central_toolbar_height = 2131165298;
       public static final int central_toolbar_progress_width = 2131165299;
       public static final int central_toolbar_right_text_size = 2131165300;
       public static final int central_toolbar_title_size = 2131165301;
       public static final int chat_bubble_radius = 2131165302;
       public static final int chat_bubble_stroke = 2131165303;
       public static final int chat_item_start_padding = 2131165304;
       public static final int chat_item_top_padding = 2131165305;
       public static final int chat_rating_button_size = 2131165306;
       public static final int convert_bnb_btn_padding = 2131165315;
       public static final int convert_bnb_large_text_size = 2131165316;
       public static final int convert_bnb_row_name_size = 2131165317;
       public static final int convert_bnb_small_text_size = 2131165318;
       public static final int default_button_height = 2131165320;
       public static final int default_divider = 2131165321;
       /**
        * A dimension declared in px does not change with screen density, so it stays the same pixel
        * count on every device. Only the resource file shows which unit this entry uses. The name
        * alone does not prove it.
        */
       public static final int default_divider_1px = 2131165322;
       public static final int default_indicator_line_width = 2131165323;
       public static final int default_input_height = 2131165324;
       public static final int default_list_item_padding = 2131165325;
       public static final int default_market_tab_baseline_thickness = 2131165326;
       public static final int default_market_tab_indicator_thickness = 2131165327;
       public static final int default_market_tab_text_size = 2131165328;
       public static final int default_tab_bar_height = 2131165333;
       public static final int default_toolbar_with_tabbar_height = 2131165337;
       public static final int deposit_address_text_size = 2131165338;
       public static final int deposit_asset_text_size = 2131165339;
       public static final int deposit_coin_text_size = 2131165340;
       public static final int deposit_copy_address_drawable_padding = 2131165341;
       public static final int deposit_copy_address_text_size = 2131165342;
       public static final int deposit_copy_address_top_padding = 2131165343;
       public static final int deposit_end_margin = 2131165344;
       public static final int deposit_gap = 2131165345;
       public static final int deposit_hor_divider_bottom_padding = 2131165346;
       public static final int deposit_hor_divider_top_padding = 2131165347;
       public static final int deposit_ll_address_padding = 2131165348;
       public static final int deposit_ll_address_top_margin = 2131165349;
       public static final int deposit_ll_coin_start_padding = 2131165350;
       public static final int deposit_ll_coin_top_padding = 2131165351;
       public static final int deposit_ll_tag_top_margin = 2131165352;
       public static final int deposit_logo_width = 2131165353;
       public static final int deposit_tv_address_top_margin = 2131165354;
       public static final int dialog_margin = 2131165403;
       public static final int divider_width = 2131165406;
       /**
        * Every value here is an id, not a size. dp_0 does not hold 0, and dp_10 does not hold 10.
        * Resolve an id through Resources (getDimension, getDimensionPixelSize or
        * getDimensionPixelOffset) to get pixels for the current screen. Many platform APIs treat an id
        * of zero as "no resource". This id is nonzero, so it still names a real entry that resolves to
        * whatever the dimension named dp_0 holds.
        */
       public static final int dp_0 = 2131165407;
       /**
        * The three Resources getters differ on fractional results. getDimension returns the exact
        * float. getDimensionPixelOffset truncates. getDimensionPixelSize rounds and returns at least
        * one pixel for any nonzero value. If this entry holds half a dip, it gives 0.5 px at density
        * 1.0: the size getter returns 1 and the offset getter returns 0. At density 2.0 all three give
        * 1.
        */
       public static final int dp_0_5 = 2131165408;
       public static final int dp_1 = 2131165409;
       public static final int dp_10 = 2131165410;
       public static final int dp_100 = 2131165411;
       public static final int dp_101 = 2131165412;
       public static final int dp_102 = 2131165413;
       public static final int dp_103 = 2131165414;
       public static final int dp_104 = 2131165415;
       public static final int dp_105 = 2131165416;
       public static final int dp_109 = 2131165417;
       public static final int dp_11 = 2131165418;
       public static final int dp_110 = 2131165419;
       public static final int dp_115 = 2131165420;
       public static final int dp_116 = 2131165421;
       public static final int dp_12 = 2131165422;
       public static final int dp_120 = 2131165423;
       public static final int dp_122 = 2131165424;
       public static final int dp_128 = 2131165425;
       public static final int dp_13 = 2131165426;
       public static final int dp_130 = 2131165427;
       public static final int dp_132 = 2131165428;
       public static final int dp_135 = 2131165429;
       public static final int dp_14 = 2131165430;
       public static final int dp_140 = 2131165431;
       public static final int dp_145 = 2131165434;
       public static final int dp_146 = 2131165435;
       public static final int dp_15 = 2131165436;
       public static final int dp_155 = 2131165437;
       public static final int dp_16 = 2131165438;
       public static final int dp_160 = 2131165439;
       public static final int dp_164 = 2131165440;
       public static final int dp_17 = 2131165441;
       public static final int dp_174 = 2131165442;
       public static final int dp_175 = 2131165443;
       public static final int dp_18 = 2131165444;
       public static final int dp_180 = 2131165445;
       public static final int dp_19 = 2131165447;
       public static final int dp_2 = 2131165448;
       public static final int dp_20 = 2131165449;
       public static final int dp_200 = 2131165450;
       public static final int dp_21 = 2131165451;
       public static final int dp_210 = 2131165452;
       public static final int dp_22 = 2131165453;
       public static final int dp_220 = 2131165454;
       public static final int dp_23 = 2131165455;
       public static final int dp_24 = 2131165456;
       public static final int dp_240 = 2131165457;
       public static final int dp_25 = 2131165458;
       public static final int dp_250 = 2131165459;
       public static final int dp_253 = 2131165460;
       public static final int dp_26 = 2131165462;
       public static final int dp_260 = 2131165463;
       public static final int dp_27 = 2131165464;
       public static final int dp_28 = 2131165465;
       public static final int dp_280 = 2131165466;
       public static final int dp_29 = 2131165467;
       public static final int dp_3 = 2131165468;
       public static final int dp_30 = 2131165469;
       public static final int dp_300 = 2131165470;
       public static final int dp_31 = 2131165471;
       public static final int dp_315 = 2131165472;
       public static final int dp_32 = 2131165473;
       public static final int dp_33 = 2131165474;
       public static final int dp_34 = 2131165475;
       public static final int dp_340 = 2131165476;
       public static final int dp_345 = 2131165477;
       public static final int dp_35 = 2131165478;
       public static final int dp_350 = 2131165479;
       public static final int dp_36 = 2131165480;
       public static final int dp_37 = 2131165481;
       public static final int dp_38 = 2131165482;
       public static final int dp_39 = 2131165483;
       public static final int dp_4 = 2131165484;
       public static final int dp_40 = 2131165485;
       public static final int dp_41 = 2131165486;
       public static final int dp_42 = 2131165487;
       public static final int dp_43 = 2131165488;
       public static final int dp_44 = 2131165489;
       public static final int dp_45 = 2131165490;
       public static final int dp_46 = 2131165491;
       public static final int dp_47 = 2131165492;
       public static final int dp_48 = 2131165493;
       public static final int dp_49 = 2131165494;
       public static final int dp_5 = 2131165495;
       public static final int dp_50 = 2131165496;
       public static final int dp_54 = 2131165497;
       public static final int dp_55 = 2131165498;
       public static final int dp_56 = 2131165499;
       public static final int dp_57 = 2131165500;
       public static final int dp_58 = 2131165501;
       public static final int dp_6 = 2131165502;
       public static final int dp_60 = 2131165503;
       public static final int dp_62 = 2131165504;
       public static final int dp_64 = 2131165505;
       public static final int dp_65 = 2131165506;
       public static final int dp_66 = 2131165507;
       public static final int dp_68 = 2131165508;
       public static final int dp_7 = 2131165509;
       public static final int dp_70 = 2131165510;
       public static final int dp_71 = 2131165511;
       public static final int dp_72 = 2131165512;
       public static final int dp_75 = 2131165514;
       public static final int dp_76 = 2131165515;
       public static final int dp_77 = 2131165516;
       public static final int dp_78 = 2131165517;
       public static final int dp_8 = 2131165518;
       public static final int dp_80 = 2131165519;
       public static final int dp_82 = 2131165520;
       public static final int dp_83 = 2131165521;
       public static final int dp_84 = 2131165522;
       public static final int dp_85 = 2131165523;
       public static final int dp_86 = 2131165524;
       public static final int dp_88 = 2131165525;
       public static final int dp_9 = 2131165526;
       public static final int dp_90 = 2131165527;
       public static final int dp_91 = 2131165528;
       public static final int dp_94 = 2131165529;
       public static final int dp_96 = 2131165530;
       public static final int empty_view_top_margin = 2131165531;
       public static final int exchange_depth_tip_bottom_margin = 2131165532;
       public static final int exchange_depth_tip_top_margin = 2131165533;
       public static final int fiat_title_text_size = 2131165537;
       public static final int future_history_line_space = 2131165539;
       public static final int future_history_subtitle_line_space = 2131165540;
       public static final int future_order_confirmation_elevation = 2131165541;
       public static final int future_order_type = 2131165542;
       public static final int future_trade_img_gap = 2131165543;
       public static final int future_trade_title_gap = 2131165544;
       public static final int future_trade_title_left = 2131165545;
       public static final int guild_view_arrow_offset = 2131165546;
       public static final int index_btc_24h_vol_row_title_height = 2131165554;
       public static final int index_btc_24h_vol_row_title_size = 2131165555;
       public static final int index_btc_24h_vol_top_text_size = 2131165556;
       public static final int index_fast_action_drawable_padding = 2131165557;
       public static final int index_fast_action_padding_bottom = 2131165558;
       public static final int index_fast_action_padding_top = 2131165559;
       public static final int index_fast_action_text_size = 2131165560;
       public static final int index_foot_more_text_size = 2131165561;
       public static final int index_gainers_text_size = 2131165562;
       public static final int index_guide_transcation_desc_text_size = 2131165563;
       public static final int index_guide_transcation_title_text_size = 2131165564;
       public static final int index_notice_flipper_height = 2131165565;
       public static final int index_notice_height = 2131165566;
       public static final int index_notice_text_size = 2131165567;
       public static final int index_pair_base_asset_size = 2131165568;
       public static final int index_pair_padding_bottom = 2131165569;
       public static final int index_pair_padding_top = 2131165570;
       public static final int index_pair_precent_size = 2131165571;
       public static final int index_pair_quote_asset_size = 2131165572;
       public static final int index_recommend_height = 2131165573;
       public static final int index_recommend_more_size = 2131165574;
       public static final int index_recommend_padding_top = 2131165575;
       public static final int index_recommend_percent_size = 2131165576;
       public static final int index_recommend_price_size = 2131165577;
       public static final int index_recommend_symbol_size = 2131165578;
       public static final int install_gauth_bottom_padding = 2131165579;
       public static final int install_gauth_next_button_height = 2131165580;
       public static final int install_gauth_next_button_margin = 2131165581;
       public static final int install_gauth_next_button_text_size = 2131165582;
       public static final int install_gauth_top_padding = 2131165583;
       public static final int isolated_detail_drawable_padding = 2131165584;
       public static final int isolated_detail_left_padding = 2131165585;
       public static final int isolated_detail_line_space = 2131165586;
       public static final int isolated_detail_padding = 2131165587;
       public static final int isolated_detail_right_padding = 2131165588;
       public static final int isolated_detail_text_top_margin = 2131165589;
       public static final int isolated_detail_top_margin = 2131165590;
       public static final int isolated_detail_top_padding = 2131165591;
       public static final int kline_embedding_height = 2131165595;
       public static final int kv_default_depth_view_border_width = 2131165596;
       public static final int kv_default_depth_view_label_size = 2131165597;
       public static final int kv_default_depth_view_x_axis_height = 2131165598;
       public static final int kv_indicator_chooser_text_size = 2131165599;
       public static final int kv_indicator_chooser_width = 2131165600;
       public static final int kv_text_size_10 = 2131165601;
       public static final int land_kline_header_height = 2131165602;
       public static final int long_click_height = 2131165603;
       public static final int margin_data_tab_stroke_width = 2131166218;
       public static final int margin_funds_switcher_text_size = 2131166219;
       public static final int margin_history_horizontal_padding = 2131166220;
       public static final int margin_history_left_title_width = 2131166221;
       public static final int margin_trade_open_account_horizontal_margin = 2131166222;
       public static final int market_cap_item_small_text_size = 2131166223;
       public static final int market_cap_item_text_size = 2131166224;
       public static final int market_item_vh_base_asset_size = 2131166225;
       public static final int market_item_vh_money_size = 2131166226;
       public static final int market_item_vh_percent_height = 2131166227;
       public static final int market_item_vh_percent_size = 2131166228;
       public static final int market_item_vh_percent_width = 2131166229;
       public static final int market_item_vh_price_size = 2131166230;
       public static final int market_item_vh_quote_asset_size = 2131166231;
       public static final int market_item_vh_symbol_div_size = 2131166232;
       public static final int market_item_vh_vol_size = 2131166233;
       public static final int market_tab_text_size = 2131166234;
       public static final int ocbs_payment_card_elevation = 2131166488;
       public static final int open_order_cancel_padding_start = 2131166489;
       public static final int open_order_cancel_padding_top = 2131166490;
       public static final int open_order_mini_text_size = 2131166491;
       public static final int open_order_normal_text_size = 2131166492;
       public static final int open_order_progress_width = 2131166493;
       public static final int open_order_small_text_size = 2131166494;
       public static final int open_order_type_min_width = 2131166495;
       public static final int open_order_type_size = 2131166496;
       public static final int options_trades_input_height = 2131166497;
       public static final int options_trades_input_size = 2131166498;
       public static final int order_list_barrier_margin = 2131166499;
       public static final int popup_kline_type_triangle_height = 2131166506;
       public static final int popup_kline_type_triangle_width = 2131166507;
       /**
        * Cursor and line widths may be small enough that the offset getter truncates them to zero. The
        * size getter keeps them at least one pixel when nonzero.
        */
       public static final int pv_pin_view_cursor_width = 2131166528;
       public static final int pv_pin_view_item_line_width = 2131166529;
       public static final int pv_pin_view_item_radius = 2131166530;
       public static final int pv_pin_view_item_size = 2131166531;
       public static final int pv_pin_view_item_spacing = 2131166532;
       public static final int rect_border_length = 2131166542;
       public static final int rect_border_width = 2131166543;
       public static final int scan_face_drawable_padding = 2131166544;
       public static final int scan_face_image_height = 2131166545;
       public static final int scan_face_image_width = 2131166546;
       public static final int scan_face_middle_margin = 2131166547;
       public static final int scan_face_top_margin = 2131166548;
       public static final int select_tab_text_size = 2131166549;
       public static final int share_img_gap = 2131166550;
       /**
        * Text size ids resolve to pixels, after density and, for sp units, the user's font scale are
        * applied. Passing that pixel number to TextView.setTextSize(float) scales it again, because
        * that overload reads its argument as sp. Use setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        * instead. For example, 10sp at density 3.0 and font scale 1.0 resolves to 30 px. Passed back
        * as sp, it would draw at 90 px.
        */
       public static final int text_size_10 = 2131166569;
       public static final int text_size_11 = 2131166570;
       public static final int text_size_12 = 2131166571;
       public static final int text_size_13 = 2131166572;
       public static final int text_size_14 = 2131166573;
       public static final int text_size_15 = 2131166574;
       public static final int text_size_16 = 2131166575;
       public static final int text_size_17 = 2131166576;
       public static final int text_size_18 = 2131166577;
       public static final int text_size_19 = 2131166578;
       public static final int text_size_20 = 2131166579;
       public static final int text_size_21 = 2131166580;
       public static final int text_size_22 = 2131166581;
       public static final int text_size_23 = 2131166582;
       public static final int text_size_24 = 2131166583;
       public static final int text_size_25 = 2131166584;
       public static final int text_size_26 = 2131166585;
       public static final int text_size_28 = 2131166586;
       /**
        * The _fit suffix is part of the resource name. This entry resolves like any other text size.
        */
       public static final int text_size_28_fit = 2131166587;
       public static final int text_size_32 = 2131166588;
       public static final int text_size_34 = 2131166589;
       public static final int text_size_36 = 2131166590;
       public static final int text_size_42_fit = 2131166591;
       public static final int text_size_45 = 2131166592;
       public static final int text_size_5 = 2131166593;
       public static final int text_size_6 = 2131166594;
       public static final int text_size_7 = 2131166595;
       public static final int text_size_8 = 2131166596;
       public static final int text_size_9 = 2131166597;
       public static final int text_size_land_kline_date = 2131166598;
       public static final int text_size_land_kline_label = 2131166599;
       public static final int text_size_land_kline_symbol = 2131166600;
       public static final int toolbar_height = 2131166601;
       public static final int toolbar_progress_width = 2131166602;
       public static final int toolbar_right_text_size = 2131166603;
       public static final int toolbar_title_size = 2131166604;
       public static final int toolbar_with_status_bar_height = 2131166605;
       /**
        * Gaps and paddings used as layout offsets usually go through getDimensionPixelOffset, which
        * truncates. Switching to the size getter can change a value by one pixel.
        */
       public static final int trade_btn_gap = 2131166616;
       public static final int trade_btn_padding = 2131166617;
       public static final int trade_line_half_padding = 2131166618;
       public static final int trade_line_padding = 2131166619;
       public static final int trade_page_elevation = 2131166620;
       public static final int trade_stop_limit_about_min_width = 2131166621;
       /**
        * The mixed-case name is used exactly as generated. Renaming the field here without renaming
        * the resource breaks the generated link on the next build.
        */
       public static final int trade_symbol_bar_paddingTop = 2131166622;
       public static final int trade_symbol_size = 2131166623;
       public static final int trade_symbol_top = 2131166624;
       public static final int trade_tab_margin_bottom = 2131166625;
       public static final int trades_buy_size = 2131166626;
       public static final int trades_decimals_size = 2131166627;
       public static final int trades_depth_list_mark_size = 2131166628;
       public static final int trades_depth_list_text_size = 2131166629;
       public static final int trades_depth_view_tip_gap = 2131166630;
       public static final int trades_depth_view_tip_label_width = 2131166631;
       public static final int trades_depth_view_tip_text_size = 2131166632;
       public static final int trades_input_height = 2131166633;
       public static final int trades_input_size = 2131166634;
       public static final int trades_open_order_tab_end_padding = 2131166635;
       public static final int trades_order_type_size = 2131166636;
       public static final int trades_percent_size = 2131166637;
       public static final int trades_price_avbl_size = 2131166638;
       public static final int trades_price_equivalent_size = 2131166639;
       public static final int trades_price_tag_size = 2131166640;
       public static final int trades_triangle_height = 2131166641;
       public static final int trades_triangle_width = 2131166642;
       public static final int wallet_bottom_margin = 2131166648;
       /**
        * The number in the name is part of the resource name only. Like every field here, this value
        * is an id, and it must be resolved through Resources before it can be used as a length.
        */
       public static final int withdraw_15px = 2131166650;
       public static final int withdraw_29px = 2131166651;
       public static final int withdraw_address_text_size = 2131166652;
       public static final int withdraw_address_top_padding = 2131166653;
       public static final int withdraw_avbl_balance_text_size = 2131166654;
       public static final int withdraw_avbl_balance_text_top_padding = 2131166655;
       public static final int withdraw_avbl_text_size = 2131166656;
       public static final int withdraw_btn_withdrawal_height = 2131166657;
       public static final int withdraw_btn_withdrawal_text_size = 2131166658;
       public static final int withdraw_coin_text_size = 2131166659;
       public static final int withdraw_coin_top_padding = 2131166660;
       public static final int withdraw_edt_amount_error_text_size = 2131166661;
       public static final int withdraw_edt_amount_height = 2131166662;
       public static final int withdraw_edt_amount_inner_start_padding = 2131166663;
       public static final int withdraw_edt_amount_start_end_padding = 2131166664;
       public static final int withdraw_edt_amount_text_size = 2131166665;
       public static final int withdraw_edt_amount_top_padding = 2131166666;
       public static final int withdraw_edt_tag_text_size = 2131166667;
       public static final int withdraw_edt_tag_top_padding = 2131166668;
       public static final int withdraw_limit_notice_drawable_padding = 2131166669;
       public static final int withdraw_limit_notice_text_size = 2131166670;
       public static final int withdraw_ll_address_start_margin = 2131166671;
       public static final int withdraw_ll_address_top_margin = 2131166672;
       public static final int withdraw_ll_tag_checkbox_top_margin = 2131166673;
       public static final int withdraw_ll_tag_top_margin = 2131166674;
       public static final int withdraw_logo_end_padding = 2131166675;
       public static final int withdraw_logo_width = 2131166676;
       public static final int withdraw_max_padding = 2131166677;
       public static final int withdraw_max_text_size = 2131166678;
       public static final int withdraw_no_label_text_size = 2131166679;
       public static final int withdraw_rl_show_address_width = 2131166680;
       /**
        * withdraw_text_12_px is resolved in the same way as any other field here. Its id says nothing
        * about how many pixels it yields.
        */
       public static final int withdraw_text_12_px = 2131166681;
    }
    public static final class drawable {
        public static final int aster_logo = 2131230910;
        public static final int bg_asset_switch_asset_item = 2131230941;
        public static final int bg_asset_switch_search = 2131230942;
        public static final int bg_button = 2131230947;
        public static final int bg_button_border_highlight = 2131230948;
        public static final int bg_button_disenable = 2131230949;
        public static final int bg_button_grey = 2131230950;
        public static final int bg_convert_dialog_recommend_feature = 2131230953;
        public static final int bg_corner_3_color_white_black = 2131230957;
        public static final int bg_index_guide_bg = 2131230972;
        public static final int bg_launch = 2131230982;
        public static final int bg_list_item = 2131230983;
        public static final int bg_margin_data_tab = 2131230986;
        public static final int bg_market_pair_tag = 2131230993;
        public static final int bg_ocbs_btn_confirm_disable = 2131230996;
        public static final int bg_ocbs_btn_confirm_normal = 2131230997;
        public static final int bg_ocbs_confirm_dialog = 2131230998;
        public static final int bg_option_select_style_1 = 2131230999;
        public static final int bg_round_corner_r2 = 2131231004;
        public static final int bg_rounded_light_focus = 2131231007;
        public static final int bg_select_future_pair = 2131231010;
        public static final int bg_select_future_pair_flat_bottom = 2131231011;
        public static final int bg_select_future_pair_input = 2131231012;
        public static final int bg_trade_top_tab_layout = 2131231039;
        public static final int bg_yellow_gradient_radius_4 = 2131231042;
        public static final int choose_icon = 2131231109;
        /**
         * choose_icon and chooseicon are separate entries with separate ids, 2131231109 and
         * 2131231110. Changing one leaves the other as it is.
         */
        public static final int chooseicon = 2131231110;
        public static final int cloud_launcher_logo = 2131231111;
        public static final int common_ic_transfer = 2131231132;
        public static final int convert_buy_crypto_icon = 2131231133;
        public static final int cursor_color = 2131231134;
        public static final int device_active = 2131231144;
        public static final int device_normal = 2131231145;
        public static final int drawableBtnBookActive = 2131231202;
        public static final int drawableColorAccentBtn = 2131231203;
        public static final int drawableColorAccentBtnDisable = 2131231204;
        public static final int drawableColorAccentBtnPressed = 2131231205;
        public static final int drawableColorPrimary = 2131231206;
        public static final int face_result_next_shape = 2131231209;
        /**
         * This field is blank final and gets its value from the static block below. It is therefore
         * not a compile-time constant: callers read it at run time instead of inlining it, and it
         * cannot serve as a switch case label.
         */
        public static final int global_back;
        public static final int global_list_item_right_arrow = 2131231436;
        public static final int ic_about_deep_gray = 2131231465;
        public static final int ic_arrow_right = 2131231469;
        public static final int ic_asset_switch_delete_all = 2131231472;
        public static final int ic_asset_switch_search = 2131231473;
        public static final int ic_aster_copy = 2131231477;
        public static final int ic_auth_arrow_button = 2131231478;
        public static final int ic_auth_arrow_button_disabled = 2131231479;
        public static final int ic_auth_button_arrow_enabled = 2131231480;
        public static final int ic_chat_end_chat = 2131231489;
        public static final int ic_chevron_left;
        public static final int ic_clear_txt = 2131231498;
        public static final int ic_close_no_circle;
        public static final int ic_convert_recommend_list_close = 2131231505;
        public static final int ic_gray_x = 2131231528;
        public static final int ic_image_placeorder = 2131231532;
        public static final int ic_logo;
        public static final int ic_market_arrow_down = 2131231555;
        public static final int ic_nav_security_new;
        public static final int ic_paste = 2131231586;
        public static final int ic_pay_method_select_mark = 2131231587;
        public static final int ic_refresh = 2131231599;
        public static final int ic_shell_off_close = 2131231607;
        public static final int ic_shell_off_warning = 2131231608;
        public static final int ic_symbol_empty;
        public static final int icon_gray_arrow_right = 2131231672;
        public static final int icon_page_warning = 2131231706;
        public static final int icon_pie_cahrt_point = 2131231707;
        public static final int icon_user_restricted_batch_register = 2131231763;
        public static final int img_home_logo;
        public static final int img_qrcode_expired = 2131231770;
        public static final int market_ic_fav_edit;
        public static final int market_sort_arrows_asc;
        public static final int market_sort_arrows_default;
        public static final int market_sort_arrows_desc;
        public static final int ms_no_network = 2131231965;
        public static final int ms_transfer_down = 2131231967;
        public static final int ms_wallet_p2p = 2131231969;
        public static final int ms_wallet_transfer = 2131231970;
        public static final int no_data = 2131232011;
        public static final int no_records_found = 2131232012;
        public static final int popup_notice = 2131232028;
        public static final int pw_above = 2131232035;
        public static final int rect_color_accent = 2131232036;
        public static final int rect_color_accent_border = 2131232037;
        public static final int rect_color_yellow_border_back = 2131232040;
        public static final int rect_percent_border_ct = 2131232041;
        public static final int rect_yellow_back = 2131232042;
        public static final int selector_circle_button = 2131232055;
        public static final int shape_circle_button = 2131232065;
        public static final int shape_circle_button_press = 2131232066;
        public static final int share_bg_layers = 2131232070;
        public static final int trade_mode_switch = 2131232135;
    
        static {
            // Each blank final above must be assigned exactly once here, or the class does not
            // compile. These ids keep the same ascending order as the inline ones around them.
            global_back = 2131231435;
            ic_chevron_left = 2131231491;
            ic_close_no_circle = 2131231503;
            ic_logo = 2131231551;
            ic_nav_security_new = 2131231571;
            ic_symbol_empty = 2131231617;
            img_home_logo = 2131231769;
            market_ic_fav_edit = 2131231886;
            market_sort_arrows_asc = 2131231932;
            market_sort_arrows_default = 2131231933;
            market_sort_arrows_desc = 2131231934;
        }
        public static final int ic_feature_hub_perpetual = 2131238400;
        public static final int ic_feature_hub_spot = 2131238401;
        public static final int ic_feature_hub_shield = 2131238402;
        public static final int ic_feature_hub_grid = 2131238403;
        public static final int ic_feature_hub_vaults = 2131238404;
        public static final int ic_feature_hub_earn = 2131238405;
        public static final int ic_feature_hub_staking = 2131238406;
        public static final int ic_feature_hub_trade_and_earn = 2131238407;
        public static final int ic_feature_hub_points = 2131238408;
        public static final int ic_feature_hub_airdrop = 2131238409;
        public static final int ic_feature_hub_rocket_launch = 2131238410;
        public static final int ic_feature_hub_explorer = 2131238411;
        public static final int ic_feature_hub_referral = 2131238412;
        public static final int ic_feature_hub_leaderboard = 2131238413;
        public static final int ic_feature_hub_feedback = 2131238414;
        public static final int ic_feature_hub_help = 2131238415;
    }
    public static final class id {
        public static final int amountTv = 2131361922;
        public static final int equalTv = 2131362586;
        public static final int hintTv = 2131362906;
        public static final int iconIv = 2131362924;
        public static final int titleTv = 2131364409;
    }
    public static final class layout {
        public static final int item_choose_coin_v2 = 2131558752;
        public static final int layout_market_pair_tag = 2131558815;
    }
    public static final class plurals {
        /**
         * Plural resource ids for day, hour and minute counts, assigned below.
         */
        public static final int placeholder_day;
        public static final int placeholder_hour;
        public static final int placeholder_minute;
    
        static {
            placeholder_day = 2131820545;
            placeholder_hour = 2131820546;
            placeholder_minute = 2131820547;
        }
    }
    /** Ids the code reads through this R; the same numbers as in the other R classes. */
    public static final class string {
        public static final int shield_long_tp_price_must_higher_than_mark_price = 2131959712;
        public static final int shield_long_sl_price_must_lower_than_mark_price = 2131959713;
        public static final int shield_long_sl_price_must_higher_than_est_liq_price = 2131959714;
        public static final int shield_short_tp_price_must_lower_than_mark_price = 2131959715;
        public static final int shield_short_sl_price_must_higher_than_mark_price = 2131959716;
        public static final int shield_short_sl_price_must_lower_than_est_liq_price = 2131959717;
        public static final int dex_asset_line_24H = 2131958295;
        public static final int dex_asset_line_7D = 2131958296;
        public static final int dex_asset_line_14D = 2131958297;
        public static final int dex_asset_line_30D = 2131958298;
        public static final int dex_asset_line_all = 2131958299;
        public static final int dex_asset_line_24H_pnl = 2131958300;
        public static final int dex_asset_line_7D_pnl = 2131958301;
        public static final int dex_asset_line_14D_pnl = 2131958302;
        public static final int dex_asset_line_30D_pnl = 2131958303;
        public static final int dex_asset_line_all_pnl = 2131958304;
        public static final int position_status_liquidation = 2131958305;
        public static final int position_status_closed = 2131958306;
        public static final int position_status_partially_closed = 2131958307;
        public static final int k_time = 2131958308;
        public static final int k_1s = 2131958309;
        public static final int k_1min = 2131958310;
        public static final int k_3min = 2131958311;
        public static final int k_5min = 2131958312;
        public static final int k_15min = 2131958313;
        public static final int time_30min = 2131958314;
        public static final int k_1h = 2131958315;
        public static final int k_2h = 2131958316;
        public static final int k_4h = 2131958317;
        public static final int k_6h = 2131958318;
        public static final int k_8h = 2131958319;
        public static final int k_12h = 2131958320;
        public static final int k_1d = 2131958321;
        public static final int k_3d = 2131958322;
        public static final int k_1w = 2131958323;
        public static final int k_1mon = 2131958324;
        public static final int depth = 2131958325;
        public static final int more = 2131958326;
        public static final int stop_loss = 2131958327;
        public static final int future_chase_create_order_success = 2131958328;
        public static final int faild_to_connect_to_server = 2131958329;
        public static final int grid_form_margin_min = 2131958330;
        public static final int grid_account_action_explorer = 2131958331;
        public static final int grid_account_action_margin = 2131958332;
        public static final int grid_account_action_details = 2131958333;
        public static final int grid_account_action_end = 2131958334;
        public static final int grid_account_action_copy = 2131958335;
        public static final int low_risk = 2131958336;
        public static final int moderate_risk = 2131958337;
        public static final int high_risk = 2131958338;
        public static final int limit_order = 2131958339;
        public static final int post_only = 2131958340;
        public static final int market_order = 2131958341;
        public static final int future_stop_market_small = 2131958342;
        public static final int future_trailing_stop_small = 2131958343;
        public static final int future_order_type_twap = 2131958344;
        public static final int future_scaled_order = 2131958345;
        public static final int future_order_type_chase = 2131958346;
        public static final int future_avl_withdraw = 2131958347;
        public static final int future_limit = 2131958272;
        public static final int future_market = 2131958273;
        public static final int future_stop_limit = 2131958274;
        public static final int future_take_profit_limit = 2131958275;
        public static final int future_order_type_liquidation = 2131958276;
        public static final int future_stop_market_str = 2131958277;
        public static final int future_take_profit_market = 2131958278;
        public static final int future_deleverage = 2131958279;
        public static final int future_trailing_stop = 2131958280;
        public static final int success = 2131958281;
        public static final int order_type_desc_limit = 2131958282;
        public static final int order_type_desc_market = 2131958283;
        public static final int order_type_desc_post_only = 2131958284;
        public static final int order_type_desc_stop_limit = 2131958285;
        public static final int order_type_desc_stop_market = 2131958286;
        public static final int order_type_desc_trailing_stop = 2131958287;
        public static final int order_type_desc_scaled_order = 2131958288;
        public static final int order_type_desc_twap = 2131958289;
        public static final int order_type_desc_chase = 2131958290;
        public static final int grid_account_cross_margin = 2131958291;
        public static final int grid_tooltip_cross_margin_balance = 2131958292;
        public static final int grid_account_isolated_margin = 2131958293;
        public static final int grid_tooltip_isolated_margin_balance = 2131958294;
        public static final int added_to_favourtes = 2131954906;
        public static final int failed = 2131954907;
        public static final int format_vol = 2131954908;
        public static final int future_close = 2131952511;
        public static final int future_funds_unrealized_pnl = 2131952550;
        public static final int future_position_size = 2131952633;
        public static final int future_shield_liquidation_price_short = 2131952667;
        public static final int removed_from_favourtes = 2131954911;
        public static final int start_time_should_be_earlier_than_end_time = 2131954639;
        public static final int terms_and_conditions = 2131954693;
        public static final int _all = 2131955712;
        public static final int canceled = 2131955713;
        public static final int crypto = 2131955714;
        public static final int dex_over_view_pnl_tip = 2131955715;
        public static final int dex_over_view_pnl_title = 2131955716;
        public static final int est_total_value_desc = 2131955717;
        public static final int feedback_placeholder = 2131955718;
        public static final int feedback_support_img = 2131955719;
        public static final int feedback_upload_img = 2131955720;
        public static final int filled_completely = 2131955721;
        public static final int future_mark_price = 2131955722;
        public static final int give_feedback_thank_you = 2131955723;
        public static final int kline_range = 2131955724;
        public static final int last_price = 2131955725;
        public static final int leave_email_address = 2131955726;
        public static final int market_tab_ai = 2131955727;
        public static final int market_tab_commodities = 2131955728;
        public static final int market_tab_forex = 2131955729;
        public static final int market_tab_hk_stock = 2131955730;
        public static final int market_tab_meme = 2131955731;
        public static final int market_tab_new = 2131955732;
        public static final int market_tab_pre_launch = 2131955733;
        public static final int market_tab_rocket_launch = 2131955734;
        public static final int market_tab_stock = 2131955735;
        public static final int market_tab_top = 2131955736;
        public static final int points_stage_placeholder = 2131955737;
        public static final int price_alert_badge_perp = 2131955738;
        public static final int price_alert_badge_spot = 2131955739;
        public static final int price_alert_freq_only_once = 2131955740;
        public static final int price_alert_freq_only_once_desc = 2131955741;
        public static final int price_alert_freq_repeat = 2131955742;
        public static final int price_alert_freq_repeat_desc = 2131955743;
        public static final int price_alert_period_1h = 2131955744;
        public static final int price_alert_period_24h = 2131955745;
        public static final int price_alert_period_4h = 2131955746;
        public static final int price_alert_period_5m = 2131955747;
        public static final int price_alert_type_drop_reaches = 2131955748;
        public static final int price_alert_type_drop_reaches_desc = 2131955749;
        public static final int price_alert_type_drops_to = 2131955750;
        public static final int price_alert_type_drops_to_desc = 2131955751;
        public static final int price_alert_type_reaches = 2131955752;
        public static final int price_alert_type_reaches_desc = 2131955753;
        public static final int price_alert_type_rise_reaches = 2131955754;
        public static final int price_alert_type_rise_reaches_desc = 2131955755;
        public static final int price_alert_type_rises_to = 2131955756;
        public static final int price_alert_type_rises_to_desc = 2131955757;
        public static final int spot_est_total_value_desc = 2131955758;
        public static final int spot_fee_burn_tip_content = 2131955759;
        public static final int spot_fee_burn_tip_title = 2131955760;
        public static final int spot_hide_low_balances = 2131955761;
        public static final int spot_hide_low_balances_tips = 2131955762;
        public static final int state_expired = 2131955763;
        public static final int state_partially_filled = 2131955764;
        public static final int time = 2131955765;
        public static final int title_est_total_value = 2131955766;
        public static final int token_info_all_time_high = 2131955767;
        public static final int token_info_all_time_low = 2131955768;
        public static final int _buy = 2131959040;
        public static final int _sell = 2131959041;
        public static final int limit_maker = 2131959042;
        public static final int stop_limit_order = 2131959043;
        public static final int deposit_coin_processing_title = 2131959044;
        public static final int deposit_coin_processing_message = 2131959045;
        public static final int deposit_coin_success_title = 2131959046;
        public static final int deposit_coin_success_message = 2131959047;
        public static final int withdraw_coin_processing_title = 2131959048;
        public static final int withdraw_coin_processing_message = 2131959049;
        public static final int withdraw_coin_success_title = 2131959050;
        public static final int withdraw_coin_success_message = 2131959051;
        public static final int no_more_data = 2131959296;
        public static final int feature_hub_perpetual = 2131959297;
        public static final int feature_hub_spot = 2131959298;
        public static final int feature_hub_shield = 2131959299;
        public static final int feature_hub_grid = 2131959300;
        public static final int feature_hub_vaults = 2131959301;
        public static final int feature_hub_earn = 2131959302;
        public static final int feature_hub_staking = 2131959303;
        public static final int feature_hub_trade_and_earn = 2131959304;
        public static final int feature_hub_points = 2131959305;
        public static final int feature_hub_airdrop = 2131959306;
        public static final int feature_hub_rocket_launch = 2131959307;
        public static final int feature_hub_explorer = 2131959308;
        public static final int feature_hub_referral = 2131959309;
        public static final int feature_hub_leaderboard = 2131959310;
        public static final int feature_hub_feedback = 2131959311;
        public static final int feature_hub_help = 2131959312;
        public static final int feature_hub_category_trade = 2131959313;
        public static final int feature_center_category_advanced = 2131959314;
        public static final int feature_hub_category_earn_rewards = 2131959315;
        public static final int feature_hub_category_explore = 2131959316;
        public static final int feature_hub_category_support = 2131959317;
    }
}
