package com.landaza.finance;

public final class R {
    private R() {}

    public static final class anim {
      /**
       * 截图页面退出动画
       */
      public static final int finance_screenshot_out_down = 0x7f010021;
    }
    public static final class attr {
      /**
       * 金额颜色
       */
      public static final int amountTextColor = 0x7f040041;
    
      /**
       * 字体允许的最大大小
       */
      public static final int autoMaxTextSize = 0x7f04005c;
    
      /**
       * 字体允许的最小大小
       */
      public static final int autoMinTextSize = 0x7f04005d;
    
      /**
       * 最大尺寸文本
       */
      public static final int autoSizeMaxTextSize = 0x7f04005f;
    
      /**
       * 最小尺寸文本
       */
      public static final int autoSizeMinTextSize = 0x7f040060;
    
      /**
       * 尺寸调整步长
       */
      public static final int autoSizeStep = 0x7f040062;
    
      /**
       * 每次迭代字体的变化大小
       */
      public static final int autoStep = 0x7f040065;
    
      /**
       * 业务名称
       */
      public static final int bizName = 0x7f040099;
    
      /**
       * 居中方式
       */
      public static final int centerInHorizontal = 0x7f0400e4;
    
      /**
       * A separate attribute from dialogActionType and dialogConfirmType, with its own id, so setting
       * one in a layout or style does not set the others. Read it through the same styled-attribute
       * lookup as the rest of the dialog attributes.
       */
      public static final int dialogActionFAQType = 0x7f0401e7;
    
      /**
       * Like every id in this class, this is only the attribute's key. Passing it where a color,
       * string or drawable resource id is expected compiles, because both are plain ints, but does not
       * resolve to the value the style set.
       */
      public static final int dialogActionType = 0x7f0401e8;
    
      /**
       * 取消按钮文言
       */
      public static final int dialogBtnCancelText = 0x7f0401e9;
    
      /**
       * 弹窗类型
       */
      public static final int dialogConfirmType = 0x7f0401eb;
    
      /**
       * 是否可选中
       */
      public static final int enableSelect = 0x7f040235;
    
      /**
       * 标题字词后的字符串
       */
      public static final int endHint = 0x7f040237;
    
      /**
       * 是否隐藏长按
       */
      public static final int hideLongClick = 0x7f0402d2;
    
      /**
       * 提示文字
       */
      public static final int hint = 0x7f0402d7;
    
      /**
       * 提示文字大小
       */
      public static final int hintSize = 0x7f0402db;
    
      /**
       * 指示器的颜色
       */
      public static final int indicatorColor = 0x7f040305;
    
      /**
       * 指示器是否左对齐
       */
      public static final int isIndicatorAlignLeft = 0x7f040314;
    
      /**
       * 指示器是否在进度区域之外
       */
      public static final int isIndicatorOutsideProgressRect = 0x7f040315;
    
      /**
       * 价格是否在左边
       */
      public static final int isPriceLeft = 0x7f04031b;
    
      /**
       * 当前的进度条是左边的还是右边的
       */
      public static final int isProgressAlignLeft = 0x7f04031c;
    
      /**
       * 对应布局文件
       */
      public static final int layoutProvider = 0x7f040374;
    
      /**
       * 布局位置
       */
      public static final int layout_position = 0x7f0403bf;
    
      /**
       * 最大值
       */
      public static final int max = 0x7f040445;
    
      /**
       * 最小值
       */
      public static final int min = 0x7f040458;
    
      /**
       * 每个item的间距
       */
      public static final int orderBookItemGap = 0x7f0404d2;
    
      /**
       * 每个item的高度
       */
      public static final int orderBookItemHeight = 0x7f0404d3;
    
      /**
       * 方向
       */
      public static final int orientation = 0x7f0404d5;
    
      /**
       * 价格颜色
       */
      public static final int priceTextColor = 0x7f040514;
    
      /**
       * 进度条的颜色
       */
      public static final int progressColor = 0x7f040519;
    
      /**
       * 滑动条对齐方式
       */
      public static final int rsb_gravity = 0x7f040550;
    
      /**
       * 进度条指示器箭头的大小
       */
      public static final int rsb_indicator_arrow_size = 0x7f040551;
    
      /**
       * 进度指示器背景颜色
       */
      public static final int rsb_indicator_background_color = 0x7f040552;
    
      /**
       * 进度指示器渐变颜色结束值
       */
      public static final int rsb_indicator_background_color_end = 0x7f040553;
    
      /**
       * 进度指示器渐变颜色起始值
       */
      public static final int rsb_indicator_background_color_start = 0x7f040554;
    
      /**
       * 指示器背景是否渐变
       */
      public static final int rsb_indicator_background_gradient = 0x7f040555;
    
      /**
       * 指示器drawable资源
       */
      public static final int rsb_indicator_drawable = 0x7f040556;
    
      /**
       * 进度指示器高度
       */
      public static final int rsb_indicator_height = 0x7f040557;
    
      /**
       * 指示器外边距
       */
      public static final int rsb_indicator_margin = 0x7f040558;
    
      /**
       * 指示器内边距下
       */
      public static final int rsb_indicator_padding_bottom = 0x7f040559;
    
      /**
       * 指示器内边距左
       */
      public static final int rsb_indicator_padding_left = 0x7f04055a;
    
      /**
       * 指示器内边距右
       */
      public static final int rsb_indicator_padding_right = 0x7f04055b;
    
      /**
       * 指示器内边距上
       */
      public static final int rsb_indicator_padding_top = 0x7f04055c;
    
      /**
       * 指示器圆角半径
       */
      public static final int rsb_indicator_radius = 0x7f04055d;
    
      /**
       * 指示器显示模式
       */
      public static final int rsb_indicator_show_mode = 0x7f04055e;
    
      /**
       * 进度指示器文字颜色
       */
      public static final int rsb_indicator_text_color = 0x7f04055f;
    
      /**
       * 进度指示器文字大小
       */
      public static final int rsb_indicator_text_size = 0x7f040560;
    
      /**
       * 进度指示器宽度
       */
      public static final int rsb_indicator_width = 0x7f040561;
    
      /**
       * 设定最大值
       */
      public static final int rsb_max = 0x7f040562;
    
      /**
       * 设定最小值
       */
      public static final int rsb_min = 0x7f040563;
    
      /**
       * 最小间隔
       */
      public static final int rsb_min_interval = 0x7f040564;
    
      /**
       * 滑动条模式
       */
      public static final int rsb_mode = 0x7f040565;
    
      /**
       * 进度条颜色
       */
      public static final int rsb_progress_color = 0x7f040566;
    
      /**
       * 默认进度条颜色
       */
      public static final int rsb_progress_default_color = 0x7f040567;
    
      /**
       * 进度条drawable资源
       */
      public static final int rsb_progress_drawable = 0x7f040568;
    
      /**
       * 默认进度条drawable
       */
      public static final int rsb_progress_drawable_default = 0x7f040569;
    
      /**
       * 进度条高度
       */
      public static final int rsb_progress_height = 0x7f04056a;
    
      /**
       * 进度条圆角半径
       */
      public static final int rsb_progress_radius = 0x7f04056b;
    
      /**
       * 步进自动吸附
       */
      public static final int rsb_step_auto_bonding = 0x7f04056c;
    
      /**
       * 设定分隔断点的颜色
       */
      public static final int rsb_step_color = 0x7f04056d;
    
      /**
       * 步进默认drawable
       */
      public static final int rsb_step_default_drawable = 0x7f04056e;
    
      /**
       * 步进drawable
       */
      public static final int rsb_step_drawable = 0x7f04056f;
    
      /**
       * 步进高度
       */
      public static final int rsb_step_height = 0x7f040570;
    
      /**
       * 步进圆角半径
       */
      public static final int rsb_step_radius = 0x7f040571;
    
      /**
       * 步进宽度
       */
      public static final int rsb_step_width = 0x7f040572;
    
      /**
       * 设定分隔断点的个数
       */
      public static final int rsb_steps = 0x7f040573;
    
      /**
       * 滑块drawable资源
       */
      public static final int rsb_thumb_drawable = 0x7f040574;
    
      /**
       * 滑块高度
       */
      public static final int rsb_thumb_height = 0x7f040575;
    
      /**
       * 滑块未激活drawable资源
       */
      public static final int rsb_thumb_inactivated_drawable = 0x7f040576;
    
      /**
       * 滑块放大倍数
       */
      public static final int rsb_thumb_scale_ratio = 0x7f040577;
    
      /**
       * 滑块宽度
       */
      public static final int rsb_thumb_width = 0x7f040578;
    
      /**
       * 刻度标记 排列方式
       */
      public static final int rsb_tick_mark_gravity = 0x7f040579;
    
      /**
       * 刻度文字（区间内）颜色
       */
      public static final int rsb_tick_mark_in_range_text_color = 0x7f04057a;
    
      /**
       * 刻度 布局的排列方式
       */
      public static final int rsb_tick_mark_layout_gravity = 0x7f04057b;
    
      /**
       * 刻度标记模式
       */
      public static final int rsb_tick_mark_mode = 0x7f04057c;
    
      /**
       * 刻度标记数量
       */
      public static final int rsb_tick_mark_number = 0x7f04057d;
    
      /**
       * 刻度文字数组
       */
      public static final int rsb_tick_mark_text_array = 0x7f04057e;
    
      /**
       * 刻度文字颜色
       */
      public static final int rsb_tick_mark_text_color = 0x7f04057f;
    
      /**
       * 刻度文字与刻度之间的 距离
       */
      public static final int rsb_tick_mark_text_margin = 0x7f040580;
    
      /**
       * 刻度文字大小
       */
      public static final int rsb_tick_mark_text_size = 0x7f040581;
    
      /**
       * 缩放比例
       */
      public static final int scale = 0x7f040584;
    
      /**
       * 显示指示器
       */
      public static final int showIndicator = 0x7f0405c7;
    
      /**
       * 标题字词前的字符串
       */
      public static final int startHint = 0x7f040643;
    
      /**
       * tif的圆角样式
       */
      public static final int tifCornerStyle = 0x7f040720;
    
      /**
       * 单位
       */
      public static final int unit = 0x7f04076e;
    
      /**
       * 一屏显示的条目的数量
       */
      public static final int visibleCount = 0x7f040780;
    }
    public static final class color {
      /**
       * 资产切换对话框的菜单项的默认背景色
       */
      public static final int bg_asset_switch_item_default = 0x7f0600c6;
    
      /**
       * 资产切换对话框的菜单项的选中背景色
       */
      public static final int bg_asset_switch_item_selected = 0x7f0600c7;
    
      /**
       * 高风险对话框确认按钮背景不可点击状态时的颜色
       */
      public static final int bg_high_risk_dialog_confirm_button_disabled = 0x7f0600d1;
    
      /**
       * 确认按钮的文字色
       */
      public static final int btn_confirm_text_color = 0x7f0601a2;
    
      /**
       * 钱包按钮的文字色
       */
      public static final int btn_wallet_text_color = 0x7f0601b0;
    
      /**
       * The field name is only the resource name. The color shown comes from the resource itself, and
       * the id value bears no relation to it.
       */
      public static final int color_707a8a = 0x7f0601fd;
    
      /**
       * 交易-市场类型颜色
       */
      public static final int color_trade_market_type = 0x7f0602b0;
    
      /**
       * 交易百分比的颜色
       */
      public static final int color_trade_percent_new = 0x7f0602b1;
    
      /**
       * 暂停交易背景颜色
       */
      public static final int finance_bg_trading_suspended = 0x7f060335;
    
      /**
       * 禁用文字
       */
      public static final int finance_color_primary_text_disable_text = 0x7f060336;
    
      /**
       * A link text that has alpha
       */
      public static final int finance_color_text_link_alpha = 0x7f060337;
    
      /**
       * 交易Tab Kline文字颜色
       */
      public static final int finance_color_trade_kline_text = 0x7f060338;
    
      /**
       * 交易页面的分段按钮文字颜色
       */
      public static final int finance_color_trade_segment_text = 0x7f060339;
    
      /**
       * 每单选中的按钮背景选择器
       */
      public static final int futures_scaled_order_sub_option_bg_selector = 0x7f060356;
    
      /**
       * 每单选中的文本选择器
       */
      public static final int futures_scaled_order_sub_option_text_selector = 0x7f060357;
    
      /**
       * 合约说明checkbox文字选择色
       */
      public static final int futures_selector_text_color_instruction_check_box = 0x7f060358;
    
      /**
       * Same rule as color_707a8a: resolve it through a color lookup, and never read the name or the
       * id as the color.
       */
      public static final int gray_828A98 = 0x7f060363;
    
      /**
       * 描边灰色
       */
      public static final int login_mobile_button_stork_gray = 0x7f0603ca;
    
      /**
       * 高风险对话框确认按钮的文字颜色
       */
      public static final int text_color_high_risk_dialog_confirm_button = 0x7f0607e7;
    
      /**
       * 高风险对话框禁用状态的确认按钮的文字颜色
       */
      public static final int text_color_high_risk_dialog_confirm_button_disable = 0x7f0607e8;
    
      /**
       * 高风险对话框启用状态的确认按钮的文字颜色
       */
      public static final int text_color_high_risk_dialog_confirm_button_enable = 0x7f0607e9;
    
      /**
       * Text color token for content of high risk dialog messages
       */
      public static final int text_color_high_risk_dialog_content = 0x7f0607ea;
    
      /**
       * 选择时间的文字颜色
       */
      public static final int text_color_time_select = 0x7f0607ff;
    }
    public static final class drawable {
      /**
       * 选择器：底部
       */
      public static final int base_bbo_selector_bottom = 0x7f0800c6;
    
      /**
       * 禁用的背景
       */
      public static final int base_bbo_selector_disabled = 0x7f0800c7;
    
      /**
       * A lookup by id resolves against the current configuration, so night-mode or density variants
       * of this file can yield a different drawable for the same id.
       */
      public static final int bg_filter_dialog_item = 0x7f0800f5;
    
      public static final int bg_finance_btn_coming_soon = 0x7f0800f6;
    
      public static final int bg_finance_countdown_digit = 0x7f0800f7;
    
      /**
       * This is a drawable id, while bg_high_risk_dialog_confirm_button_disabled is a color id in
       * another class. The compiler sees only ints, so passing one to the other kind of lookup fails
       * only at run time.
       */
      public static final int bg_high_risk_dialog_confirm_button = 0x7f0800fb;
    
      public static final int bg_input_card_12dp = 0x7f0800fd;
    
      /**
       * 灰色圆角背景
       */
      public static final int bg_round_gray_radius_4 = 0x7f08011d;
    
      public static final int bg_search_filter_dialog = 0x7f080121;
    
      public static final int bg_um_select_item_selector = 0x7f080140;
    
      /**
       * 历史tab选中背景
       */
      public static final int bnc_history_tab_bg_selected = 0x7f080145;
    
      /**
       * 追逐挂单价格买入
       */
      public static final int chase_guide_bid_ask_buy = 0x7f08017f;
    
      /**
       * 追逐挂单价格卖出
       */
      public static final int chase_guide_bid_ask_sell = 0x7f080180;
    
      /**
       * 追逐挂单买卖价差买入
       */
      public static final int chase_guide_gap_bid_ask_buy = 0x7f080181;
    
      /**
       * 追逐挂单买卖价差卖出
       */
      public static final int chase_guide_gap_bid_ask_sell = 0x7f080182;
    
      /**
       * 追单双向箭头
       */
      public static final int chase_two_side_arrow = 0x7f080183;
    
      /**
       * TWAP说明图
       */
      public static final int explanation_pic_twap = 0x7f0801e8;
    
      public static final int finance_bg_add_favorite_text = 0x7f0801eb;
    
      /**
       * bbo背景
       */
      public static final int finance_bg_bbo_view = 0x7f0801ec;
    
      /**
       * bbo背景下半部
       */
      public static final int finance_bg_bbo_view_bottom = 0x7f0801ed;
    
      public static final int finance_bg_bottom_dialog_corner_10_color_card_bg = 0x7f0801ee;
    
      public static final int finance_bg_btn_corner_3_color_input = 0x7f0801ef;
    
      public static final int finance_bg_btn_corner_3_color_input_nor = 0x7f0801f0;
    
      public static final int finance_bg_btn_gray_border_radius = 0x7f0801f1;
    
      public static final int finance_bg_future_tutorial_dialog_top = 0x7f0801f2;
    
      public static final int finance_bg_grid_input_text = 0x7f0801f4;
    
      /**
       * K线横屏内容背景
       */
      public static final int finance_bg_kline_land_content = 0x7f0801f5;
    
      public static final int finance_bg_orderbook_pill = 0x7f0801f6;
    
      /**
       * 持仓排序选中时的背景
       */
      public static final int finance_bg_position_sort_cell_selected = 0x7f0801f7;
    
      public static final int finance_bg_rect_buy_tab = 0x7f0801f8;
    
      /**
       * 开仓平仓Tab布局背景
       */
      public static final int finance_bg_rect_open_close_tab_layout = 0x7f0801f9;
    
      public static final int finance_bg_round_bottom_dialog_fragment = 0x7f0801fa;
    
      public static final int finance_bg_round_top_14 = 0x7f0801fb;
    
      public static final int finance_bg_select_cumulative_pnl_period = 0x7f0801fd;
    
      public static final int finance_bg_shell_off = 0x7f0801fe;
    
      public static final int finance_bg_time_select_item = 0x7f0801ff;
    
      public static final int finance_bg_time_select_left = 0x7f080200;
    
      public static final int finance_bg_time_select_right = 0x7f080201;
    
      public static final int finance_bg_toast_copy_order_no = 0x7f080202;
    
      /**
       * 交易百分比新样式默认背景
       */
      public static final int finance_bg_trade_percent_new_normal = 0x7f080203;
    
      /**
       * Part of a set with the _start and _end variants below. The three ids are distinct resources,
       * so a change to one file does not carry over to the others.
       */
      public static final int finance_bg_trade_press_item = 0x7f080204;
    
      public static final int finance_bg_trade_press_item_end = 0x7f080205;
    
      public static final int finance_bg_trade_press_item_start = 0x7f080206;
    
      /**
       * The left, middle and right segment backgrounds are three separate files. Restyling one segment
       * leaves the other two as they were.
       */
      public static final int finance_bg_trade_segment_left = 0x7f080207;
    
      public static final int finance_bg_trade_segment_middle = 0x7f080208;
    
      public static final int finance_bg_trade_segment_right = 0x7f080209;
    
      /**
       * 交易顶部单个tab背景
       */
      public static final int finance_bg_trade_top_single_tab = 0x7f08020a;
    
      /**
       * 交易视图背景
       */
      public static final int finance_bg_trade_view = 0x7f08020b;
    
      /**
       * 交易视图末尾的背景
       */
      public static final int finance_bg_trade_view_end = 0x7f08020c;
    
      /**
       * 交易视图只有左边是圆角的背景
       */
      public static final int finance_bg_trade_view_left_corners = 0x7f08020d;
    
      /**
       * 交易视图开头的背景
       */
      public static final int finance_bg_trade_view_start = 0x7f08020e;
    
      public static final int finance_bg_trade_view_top_corners = 0x7f08020f;
    
      public static final int finance_bg_wallet_header = 0x7f080210;
    
      public static final int finance_corner_bg_announcement = 0x7f080211;
    
      /**
       * Referencing the field rather than looking up the name at run time turns a removed or renamed
       * icon into a compile error. A getIdentifier lookup of the same name would instead return 0, and
       * that 0 fails only when it is used.
       */
      public static final int finance_dialog_ic_gridtrading = 0x7f080213;
    
      public static final int finance_dialog_ic_more_battle = 0x7f080214;
    
      public static final int finance_dialog_ic_more_calculator = 0x7f080215;
    
      public static final int finance_dialog_ic_more_chat_room = 0x7f080216;
    
      public static final int finance_dialog_ic_more_cooling_period = 0x7f080217;
    
      public static final int finance_dialog_ic_more_earn_bonus = 0x7f080218;
    
      public static final int finance_dialog_ic_more_faq = 0x7f080219;
    
      public static final int finance_dialog_ic_more_fee_rate = 0x7f08021a;
    
      public static final int finance_dialog_ic_more_history = 0x7f08021b;
    
      public static final int finance_dialog_ic_more_info = 0x7f08021c;
    
      public static final int finance_dialog_ic_more_layout = 0x7f08021d;
    
      public static final int finance_dialog_ic_more_leader_board = 0x7f08021e;
    
      /**
       * The field keeps the resource file's spelling, and callers refer to
       * finance_dialog_ic_more_perference exactly. Correcting the file name changes the field name for
       * every caller.
       */
      public static final int finance_dialog_ic_more_perference = 0x7f08021f;
    
      public static final int finance_dialog_ic_more_responsible_trading = 0x7f080220;
    
      public static final int finance_dialog_ic_more_tradepage_rules = 0x7f080221;
    
      public static final int finance_dialog_ic_more_trading_data = 0x7f080222;
    
      public static final int finance_etf_symbol = 0x7f080223;
    
      /**
       * 公告---公告
       */
      public static final int finance_ic_announcement_notice = 0x7f080224;
    
      /**
       * 公告---喇叭
       */
      public static final int finance_ic_announcement_trumpet = 0x7f080225;
    
      public static final int finance_ic_arrow_right_gray_small = 0x7f080226;
    
      public static final int finance_ic_arrow_up_down = 0x7f080227;
    
      public static final int finance_ic_calender = 0x7f08022b;
    
      public static final int finance_ic_calender_select = 0x7f08022c;
    
      public static final int finance_ic_close = 0x7f08022d;
    
      public static final int finance_ic_cross_coll_empty = 0x7f08022e;
    
      public static final int finance_ic_dialog_close = 0x7f08022f;
    
      public static final int finance_ic_exchange_detail = 0x7f080230;
    
      public static final int finance_ic_exclamation_small = 0x7f080231;
    
      public static final int finance_ic_future_position_info_setting = 0x7f080232;
    
      public static final int finance_ic_general_warning = 0x7f080233;
    
      public static final int finance_ic_go_back = 0x7f080234;
    
      /**
       * 警告图标
       */
      public static final int finance_ic_il_general_warning = 0x7f080235;
    
      public static final int finance_ic_longclick_add = 0x7f080236;
    
      public static final int finance_ic_longclick_sub = 0x7f080237;
    
      public static final int finance_ic_margin_borrow_repay_history = 0x7f080238;
    
      public static final int finance_ic_menu_more = 0x7f080239;
    
      public static final int finance_ic_more_new_tag = 0x7f08023a;
    
      public static final int finance_ic_order_id_copy = 0x7f08023b;
    
      public static final int finance_ic_order_no_left = 0x7f08023c;
    
      public static final int finance_ic_position_sort_checkmark = 0x7f08023d;
    
      /**
       * 现货历史日历图标
       */
      public static final int finance_ic_spot_history_calender = 0x7f08023e;
    
      public static final int finance_ic_tooltip = 0x7f080240;
    
      public static final int finance_ic_trade_asset_convert = 0x7f080241;
    
      public static final int finance_ic_trade_crypto = 0x7f080242;
    
      public static final int finance_ic_trade_dialog_horizontal = 0x7f080243;
    
      public static final int finance_ic_trade_dialog_vertical = 0x7f080244;
    
      public static final int finance_ic_trade_horizontal = 0x7f080245;
    
      public static final int finance_ic_trade_layout_horizontal = 0x7f080246;
    
      public static final int finance_ic_trade_layout_left = 0x7f080247;
    
      public static final int finance_ic_trade_layout_right = 0x7f080248;
    
      public static final int finance_ic_trade_markets_compare = 0x7f080249;
    
      public static final int finance_ic_trade_more = 0x7f08024a;
    
      /**
       * 交易新下拉箭头
       */
      public static final int finance_ic_trade_new_arrow = 0x7f08024b;
    
      public static final int finance_ic_trade_order_history = 0x7f08024c;
    
      /**
       * 排序
       */
      public static final int finance_ic_trade_sort = 0x7f08024d;
    
      /**
       * 选择排序
       */
      public static final int finance_ic_trade_sort_select = 0x7f08024e;
    
      public static final int finance_ic_trade_vertical = 0x7f08024f;
    
      public static final int finance_ic_trading_suspended = 0x7f080250;
    
      public static final int finance_ic_wallet_setting = 0x7f080251;
    
      public static final int finance_icon_switch_symbol = 0x7f080252;
    
      public static final int finance_pw_below = 0x7f080253;
    
      /**
       * 分享-复制
       */
      public static final int finance_share_copy = 0x7f080254;
    
      public static final int finance_vector_down = 0x7f080255;
    
      /**
       * 买入背景图片
       */
      public static final int future_buy_bg = 0x7f080259;
    
      public static final int future_instruct_selector = 0x7f08025e;
    
      /**
       * tab选中背景
       */
      public static final int future_instruction_tab_bg = 0x7f08025f;
    
      /**
       * 卖出背景图片
       */
      public static final int future_sell_bg = 0x7f080261;
    
      public static final int futures_bg_helpful_button = 0x7f08028a;
    
      public static final int futures_bg_instruction_button_selected = 0x7f08028c;
    
      public static final int futures_bg_instruction_dialog_fragment = 0x7f08028d;
    
      public static final int futures_instruction_radio_off = 0x7f0802c1;
    
      public static final int futures_instruction_radio_on = 0x7f0802c2;
    
      public static final int futures_instruction_segment_tab_bg = 0x7f0802c3;
    
      /**
       * 限价买入组图
       */
      public static final int guide_image_limit_buy = 0x7f0802d6;
    
      /**
       * 限价卖出组图
       */
      public static final int guide_image_limit_sell = 0x7f0802d7;
    
      /**
       * 市价的组图
       */
      public static final int guide_image_market = 0x7f0802d8;
    
      /**
       * 被动委托买入
       */
      public static final int guide_image_postonly_buy = 0x7f0802d9;
    
      /**
       * 被动委托卖出
       */
      public static final int guide_image_postonly_sell = 0x7f0802da;
    
      /**
       * 每单相差数量递减的组图
       */
      public static final int guide_image_scaled_decreasing_different = 0x7f0802db;
    
      /**
       * 每单比例递减
       */
      public static final int guide_image_scaled_decreasing_ratio = 0x7f0802dc;
    
      /**
       * 每单相同份数
       */
      public static final int guide_image_scaled_equal = 0x7f0802dd;
    
      /**
       * 每单相差数量递增的组图
       */
      public static final int guide_image_scaled_increasing_different = 0x7f0802de;
    
      /**
       * 每单比例递增
       */
      public static final int guide_image_scaled_increasing_ratio = 0x7f0802df;
    
      /**
       * 每单比例随机
       */
      public static final int guide_image_scaled_random = 0x7f0802e0;
    
      /**
       * 止盈止损限价组图
       */
      public static final int guide_image_stop_limit = 0x7f0802e1;
    
      /**
       * 止盈止损市价组图
       */
      public static final int guide_image_stop_market = 0x7f0802e2;
    
      /**
       * 跟踪止盈买入
       */
      public static final int guide_image_trailing_stop_buy = 0x7f0802e3;
    
      /**
       * 跟踪止盈卖出
       */
      public static final int guide_image_trailing_stop_sell = 0x7f0802e4;
    
      public static final int ic_arrow_right_light_gray = 0x7f0802ef;
    
      public static final int ic_asset_switch_sorter_default = 0x7f0802f2;
    
      public static final int ic_asset_switch_sorter_in_order = 0x7f0802f3;
    
      /**
       * 答对的图标
       */
      public static final int ic_high_risk_dialog_answer_right = 0x7f080329;
    
      /**
       * 答错的图标
       */
      public static final int ic_high_risk_dialog_answer_wrong = 0x7f08032a;
    
      /**
       * 未选中状态的答题checker图标
       */
      public static final int ic_high_risk_dialog_checker_default = 0x7f08032b;
    
      /**
       * 追逐挂单图标
       */
      public static final int ic_order_type_chase = 0x7f080356;
    
      /**
       * 限价单图标
       */
      public static final int ic_order_type_limit = 0x7f080357;
    
      /**
       * 市价单图标
       */
      public static final int ic_order_type_market = 0x7f080358;
    
      /**
       * 被动委托图标
       */
      public static final int ic_order_type_post_only = 0x7f080359;
    
      /**
       * 组合订单图标
       */
      public static final int ic_order_type_scaled_order = 0x7f08035a;
    
      /**
       * 止盈止损限价单图标
       */
      public static final int ic_order_type_stop_limit = 0x7f08035b;
    
      /**
       * 止盈止损市价单图标
       */
      public static final int ic_order_type_stop_market = 0x7f08035c;
    
      /**
       * 追踪止盈图标
       */
      public static final int ic_order_type_trailing_stop = 0x7f08035d;
    
      /**
       * 分仓下单图标
       */
      public static final int ic_order_type_twap = 0x7f08035e;
    
      public static final int icon_countdown_colon_dots = 0x7f0803ae;
    
      public static final int icon_margin_data_tips = 0x7f0803d1;
    
      /**
       * Named exactly as its resource file, so code must use ordebook_change_icon as spelled. Renaming
       * the file breaks each reference at compile time.
       */
      public static final int ordebook_change_icon = 0x7f08051b;
    
      /**
       * 低风险等级图标
       */
      public static final int risk_low = 0x7f080531;
    
      /**
       * 进度条滑块
       */
      public static final int rsb_default_thumb = 0x7f080535;
    }
    public static final class id {
        // the same ids as in the other R classes that name these resources
        public static final int et_input = 2131362617;
        public static final int tvTitle = 2131364970;
        /**
         * IDs follow the usual Android layout 0xPPTTEEEE. 2131361794 is 0x7F0A0002, which is package
         * 0x7F, type 0x0A and entry 0x0002. Every value in this class starts with 0x7F0A, up to
         * 2131365909 = 0x7F0A1015.
         */
        public static final int AvgLiq = 2131361794;
        /**
         * The numbering skips values, e.g. 0x0002 above and 0x0005 here, so the entries are not dense.
         * Never work out one ID by adding an offset to another.
         */
        public static final int COST = 2131361797;
        public static final int DeliveryFundingRateHistory = 2131361801;
        public static final int Funding = 2131361805;
        public static final int FutureFundingRateHistory = 2131361806;
        public static final int Hidden = 2131361810;
        public static final int TPSL = 2131361829;
        public static final int UMAsset = 2131361831;
        public static final int all = 2131361913;
        public static final int alwaysHide = 2131361918;
        public static final int alwaysShow = 2131361919;
        public static final int alwaysShowAfterTouch = 2131361920;
        public static final int announce_text_width_key = 2131361928;
        public static final int appCompatImageView = 2131361932;
        public static final int appCompatImageViewCheckBox = 2131361935;
        public static final int appCompatImageViewInstruction = 2131361952;
        public static final int appCompatTextView11 = 2131361956;
        public static final int appCompatTextView2 = 2131361962;
        public static final int appCompatTextView4 = 2131361965;
        public static final int appCompatTextView7 = 2131361966;
        public static final int appCompatTextView8 = 2131361967;
        public static final int appCompatTextViewCoinSymbol = 2131361970;
        public static final int appCompatTextViewFirstSentence = 2131361973;
        public static final int appCompatTextViewIllustration = 2131361975;
        public static final int appCompatTextViewName = 2131361981;
        public static final int appCompatTextViewNo = 2131361982;
        public static final int appCompatTextViewSecondSentence = 2131361984;
        public static final int appCompatTextViewYes = 2131361992;
        public static final int barrierContentBottom = 2131362042;
        public static final int barrier_top = 2131362091;
        public static final int bboInputField = 2131362110;
        public static final int bboTextInputField = 2131362111;
        public static final int bnc_refresh_layout = 2131362134;
        public static final int bottom = 2131362143;
        public static final int btnCancelAllConfirm = 2131362167;
        public static final int btnCancelAllNegative = 2131362168;
        /**
         * btnConfirm, btn_confirm, tvConfirm, tv_confirm and textViewConfirm are five separate IDs. A
         * view must be looked up by the name its layout declares, because names that look alike do not
         * share a value.
         */
        public static final int btnConfirm = 2131362170;
        public static final int btnConstantsArea = 2131362173;
        public static final int btnScaledDiff = 2131362187;
        public static final int btnScaledRatio = 2131362188;
        public static final int btnTipsOk = 2131362192;
        public static final int btnTipsViewMore = 2131362193;
        public static final int btn_cancel = 2131362206;
        public static final int btn_confirm = 2131362207;
        public static final int btn_confirm_cancel = 2131362209;
        public static final int btn_max_time = 2131362218;
        public static final int cancelAll = 2131362245;
        public static final int center = 2131362289;
        public static final int checkBoxBuy = 2131362302;
        public static final int checkBoxScaledDecreasing = 2131362304;
        public static final int checkBoxScaledEqual = 2131362305;
        public static final int checkBoxScaledIncreasing = 2131362306;
        public static final int checkBoxScaledRandom = 2131362307;
        public static final int checkBoxSell = 2131362308;
        public static final int checkmark = 2131362313;
        public static final int chevron = 2131362314;
        public static final int clDateFilter = 2131362327;
        public static final int clOffShelfParent = 2131362332;
        public static final int clPositionAndRisk = 2131362334;
        public static final int clRoot = 2131362335;
        public static final int clSymbolLayout = 2131362341;
        public static final int cl_dialog_root = 2131362347;
        public static final int cl_share_parent = 2131362358;
        public static final int cl_time_select_container = 2131362360;
        public static final int constraintLayoutContent = 2131362407;
        public static final int dateEnd = 2131362455;
        public static final int dateMiddle = 2131362456;
        public static final int dateStart = 2131362457;
        public static final int description = 2131362475;
        public static final int dialog_fragment_high_risk_agreement = 2131362504;
        public static final int done = 2131362524;
        public static final int editText = 2131362545;
        public static final int end = 2131362575;
        public static final int etInput = 2131362594;
        public static final int etLongClick = 2131362597;
        public static final int etLongClickUnitArrow = 2131362598;
        public static final int etLongClickUnitEt = 2131362599;
        public static final int etLongClickUnitLayout = 2131362600;
        public static final int etLongClickUnitMidPriceTv = 2131362601;
        public static final int etLongClickUnitTv = 2131362602;
        public static final int et_search = 2131362623;
        public static final int flBorrowRepay = 2131362668;
        public static final int flClose = 2131362670;
        public static final int fl_kline_dragger = 2131362688;
        public static final int fl_rootview = 2131362690;
        public static final int fl_widgets = 2131362697;
        public static final int flow2 = 2131362705;
        public static final int flowImgInstructions = 2131362710;
        public static final int futureUmBBOArrowIv = 2131362777;
        public static final int futureUmBBOEntry = 2131362778;
        public static final int futureUmBBOInputLayout = 2131362779;
        public static final int futureUmBBOTypeTitle = 2131362780;
        public static final int futureUmBBOTypeTv = 2131362781;
        public static final int groupHidePairs = 2131362814;
        /**
         * The four group_percent IDs are separate values that happen to sit next to each other,
         * 2131362834 to 2131362837. The tv_percent and v_bg entries for the same percentages are in
         * other places. Map each percentage to its ID by name, not by arithmetic.
         */
        public static final int group_percent_100 = 2131362834;
        public static final int group_percent_25 = 2131362835;
        public static final int group_percent_50 = 2131362836;
        public static final int group_percent_75 = 2131362837;
        public static final int guide_line_m = 2131362862;
        public static final int guideline1 = 2131362866;
        public static final int guideline2 = 2131362867;
        public static final int guideline3 = 2131362868;
        public static final int guidelineContent = 2131362872;
        public static final int guidelineTopRadius = 2131362874;
        public static final int helpfulView = 2131362894;
        public static final int ibAddLongClick = 2131362919;
        public static final int ibSubLongClick = 2131362920;
        public static final int icon = 2131362923;
        public static final int image = 2131362931;
        public static final int imageViewAgreement = 2131362937;
        /**
         * The answer and checker IDs run without gaps, 2131362938 to 2131362945. That is a result of
         * how they were numbered, not something to rely on when looping or indexing.
         */
        public static final int imageViewAnswer1A = 2131362938;
        public static final int imageViewAnswer1B = 2131362939;
        public static final int imageViewAnswer2A = 2131362940;
        public static final int imageViewAnswer2B = 2131362941;
        public static final int imageViewChecker1A = 2131362942;
        public static final int imageViewChecker1B = 2131362943;
        public static final int imageViewChecker2A = 2131362944;
        public static final int imageViewChecker2B = 2131362945;
        public static final int imageViewClose = 2131362946;
        public static final int imageViewIcon = 2131362951;
        public static final int imageViewSorter = 2131362961;
        public static final int include_layout_high_risk = 2131363000;
        public static final int inputLayout = 2131363010;
        public static final int item_select_pop = 2131363022;
        public static final int item_share = 2131363023;
        public static final int ivCancelAllIllustration = 2131363036;
        public static final int ivCheckmark = 2131363038;
        public static final int ivDecimal = 2131363049;
        public static final int ivInfo = 2131363060;
        public static final int ivOffShelf = 2131363071;
        public static final int ivOffShelfClose = 2131363072;
        public static final int ivPositionSort = 2131363081;
        public static final int ivSortDirection = 2131363090;
        public static final int ivSwitchSymbol = 2131363092;
        public static final int ivTradeDetail = 2131363096;
        public static final int ivTradeFiat = 2131363097;
        public static final int ivTradeMore = 2131363098;
        public static final int ivTradeType = 2131363099;
        public static final int iv_clear = 2131363113;
        public static final int iv_close = 2131363115;
        public static final int iv_decorate = 2131363125;
        public static final int iv_download = 2131363128;
        public static final int iv_facebook = 2131363134;
        public static final int iv_logo = 2131363142;
        public static final int iv_search = 2131363157;
        public static final int iv_share_more = 2131363165;
        public static final int iv_telegram = 2131363175;
        public static final int iv_widget_icon = 2131363188;
        public static final int iv_widget_tag = 2131363189;
        public static final int label = 2131363220;
        public static final int landscape = 2131363240;
        public static final int layout_decimal = 2131363299;
        public static final int layout_high_risk_agreement_content = 2131363304;
        public static final int layout_trade_type = 2131363326;
        public static final int left = 2131363332;
        public static final int line = 2131363348;
        public static final int llAmountTotalArea = 2131363379;
        public static final int llContent2 = 2131363382;
        public static final int llDateEnd = 2131363383;
        public static final int llDateStart = 2131363384;
        public static final int llLabels = 2131363393;
        public static final int llList = 2131363394;
        public static final int llSelectPop = 2131363402;
        public static final int llSubOption = 2131363404;
        public static final int llSymbol = 2131363405;
        public static final int llTradeType = 2131363410;
        public static final int ll_function_list = 2131363418;
        public static final int ll_search_input = 2131363427;
        public static final int ll_total_ask_area = 2131363432;
        public static final int ll_total_bid_area = 2131363433;
        public static final int middle = 2131363547;
        public static final int msgView = 2131363560;
        public static final int nestedScrollView2 = 2131363601;
        public static final int no = 2131363606;
        public static final int normal = 2131363610;
        public static final int number = 2131363617;
        public static final int oco_popup_amount_total_title = 2131363619;
        public static final int orderBookView_ask = 2131363650;
        public static final int orderBookView_bid = 2131363651;
        public static final int other = 2131363660;
        public static final int pb_loading = 2131363676;
        public static final int placeholder_exchange = 2131363696;
        public static final int placeholder_footer = 2131363697;
        public static final int placeholder_header = 2131363698;
        public static final int placeholder_kline = 2131363699;
        public static final int portrait = 2131363714;
        public static final int range = 2131363779;
        /**
         * recyclerView and recycler_view are different IDs, 2131363793 and 2131363797. Swapping one
         * for the other makes the lookup miss.
         */
        public static final int recyclerView = 2131363793;
        public static final int recycler_view = 2131363797;
        public static final int refresh_layout = 2131363805;
        public static final int right = 2131363816;
        public static final int rvItems = 2131363864;
        public static final int rvList = 2131363866;
        public static final int rvSelectPop = 2131363869;
        public static final int rvSortOptions = 2131363870;
        public static final int scroll_view = 2131363916;
        public static final int sectionCheckBoxBuy = 2131363938;
        public static final int sectionCheckBoxSell = 2131363939;
        public static final int sectionDescription = 2131363940;
        public static final int sectionExplanationContainer = 2131363941;
        public static final int sectionExplanationFlow = 2131363942;
        public static final int sectionImage = 2131363943;
        public static final int sectionSideLabel = 2131363944;
        public static final int sectionTitle = 2131363945;
        public static final int sectionsContainer = 2131363946;
        public static final int share_container = 2131364020;
        public static final int share_img = 2131364021;
        public static final int share_text = 2131364023;
        public static final int showWhenTouch = 2131364044;
        public static final int single = 2131364046;
        public static final int spaceBottom = 2131364083;
        public static final int start = 2131364142;
        public static final int switchHidePairs = 2131364203;
        public static final int tabLayout = 2131364218;
        public static final int textViewAgreement = 2131364272;
        public static final int textViewAnswer1A = 2131364277;
        public static final int textViewAnswer1B = 2131364278;
        public static final int textViewAnswer2A = 2131364279;
        public static final int textViewAnswer2B = 2131364280;
        public static final int textViewAsset = 2131364281;
        public static final int textViewCommon1 = 2131364288;
        public static final int textViewCommon2 = 2131364289;
        public static final int textViewConfirm = 2131364290;
        public static final int textViewContent = 2131364291;
        public static final int textViewHour = 2131364308;
        public static final int textViewLabel = 2131364311;
        public static final int textViewMinute = 2131364315;
        public static final int textViewSecond = 2131364325;
        public static final int textViewSymbol = 2131364332;
        public static final int timeInForceRv = 2131364387;
        public static final int tips_ic = 2131364403;
        public static final int tips_title = 2131364404;
        public static final int top = 2131364436;
        public static final int total_time_wheel_view = 2131364451;
        public static final int tradeModeTv = 2131364465;
        public static final int tvBBOPrice = 2131364533;
        public static final int tvBorrowRepayAmount = 2131364537;
        public static final int tvBorrowRepayTitle = 2131364538;
        public static final int tvCancel = 2131364542;
        public static final int tvCancelAllBody = 2131364543;
        public static final int tvCancelAllTip = 2131364545;
        public static final int tvCancelAllTitle = 2131364546;
        public static final int tvConfirm = 2131364583;
        public static final int tvConfirmTitle = 2131364588;
        public static final int tvContent1 = 2131364590;
        public static final int tvContent2 = 2131364591;
        public static final int tvDateEnd = 2131364617;
        public static final int tvDateStart = 2131364620;
        public static final int tvDecimal = 2131364621;
        public static final int tvEndHint = 2131364652;
        public static final int tvError = 2131364656;
        public static final int tvHideOtherPair = 2131364708;
        public static final int tvItemText = 2131364732;
        public static final int tvLabel = 2131364734;
        public static final int tvLast = 2131364736;
        public static final int tvMark = 2131364763;
        public static final int tvOffShelf = 2131364801;
        public static final int tvOptionName = 2131364812;
        public static final int tvSelectPop = 2131364896;
        public static final int tvSubOptionText = 2131364937;
        public static final int tvSymbol = 2131364942;
        public static final int tvTipsContent = 2131364969;
        public static final int tvTradeAction = 2131365007;
        public static final int tvUpAndDown = 2131365025;
        public static final int tv_12h = 2131365063;
        public static final int tv_1h = 2131365064;
        public static final int tv_24h = 2131365066;
        public static final int tv_6h = 2131365076;
        public static final int tv_add_to_favorite = 2131365082;
        public static final int tv_amount_ask = 2131365092;
        public static final int tv_amount_bid = 2131365093;
        public static final int tv_amount_title = 2131365095;
        public static final int tv_amount_unit = 2131365096;
        public static final int tv_cancel = 2131365144;
        public static final int tv_cash_price = 2131365149;
        public static final int tv_component_info = 2131365201;
        public static final int tv_confirm = 2131365207;
        public static final int tv_content = 2131365209;
        public static final int tv_day_hour_colon = 2131365224;
        public static final int tv_days_content = 2131365225;
        public static final int tv_download = 2131365235;
        public static final int tv_duration_content = 2131365236;
        public static final int tv_empty = 2131365242;
        public static final int tv_hint = 2131365288;
        public static final int tv_hours_content = 2131365299;
        public static final int tv_item_percent = 2131365322;
        public static final int tv_latest_price = 2131365335;
        public static final int tv_local_currency_price = 2131365343;
        public static final int tv_mark_price = 2131365351;
        public static final int tv_mins_content = 2131365362;
        public static final int tv_more = 2131365363;
        public static final int tv_percent_100 = 2131365389;
        public static final int tv_percent_25 = 2131365390;
        public static final int tv_percent_50 = 2131365391;
        public static final int tv_percent_75 = 2131365392;
        public static final int tv_price_ask = 2131365411;
        public static final int tv_price_bid = 2131365412;
        public static final int tv_price_title = 2131365414;
        public static final int tv_telegram = 2131365550;
        public static final int tv_tips2 = 2131365565;
        public static final int tv_title_ask = 2131365568;
        public static final int tv_title_bid = 2131365569;
        public static final int tv_title_total_ask = 2131365574;
        public static final int tv_title_total_bid = 2131365575;
        public static final int tv_total_time_value = 2131365590;
        public static final int tv_total_title = 2131365591;
        public static final int tv_unit_total_ask = 2131365634;
        public static final int tv_unit_total_bid = 2131365635;
        public static final int tv_widget_title = 2131365649;
        public static final int umPlaceBBOSelectRv = 2131365743;
        public static final int umPlaceSelectRv = 2131365744;
        public static final int umPlaceSelectTip = 2131365745;
        public static final int viewIndicator = 2131365821;
        public static final int viewMore = 2131365825;
        public static final int viewPageContent = 2131365826;
        public static final int viewPopGapBottom = 2131365829;
        public static final int viewPopGapTop = 2131365830;
        public static final int viewSelectPop = 2131365831;
        public static final int view_time_select = 2131365852;
        public static final int wrap_content = 2131365896;
        public static final int yes = 2131365909;
        /**
         * The v_bg and v_divider entries, and value, have smaller numbers than the view entries
         * declared above them. The order of declarations does not follow the order of values, so code
         * must not assume this list is sorted by number.
         */
        public static final int v_bg_100 = 2131365775;
        public static final int v_bg_25 = 2131365776;
        public static final int v_bg_50 = 2131365777;
        public static final int v_bg_75 = 2131365778;
        public static final int v_divider = 2131365780;
        public static final int value = 2131365798;
        public static final int txt_layout = 2131369638;
        public static final int ly_label = 2131369639;
        public static final int tv_label = 2131369640;
    }
    public static final class layout {
        /**
         * These are compile-time constants, so javac copies each value into every class that reads it.
         * A changed value only takes effect once those reading classes are rebuilt too.
         */
        public static final int dex_item_deposit_selection = 2131558510;
        public static final int dialog_bottom_select_items = 2131558522;
        public static final int dialog_cancel_all_open_orders = 2131558523;
        public static final int dialog_fragment_high_risk_agreement = 2131558531;
        public static final int dialog_position_sort_layout = 2131558536;
        public static final int dialog_select_total_time = 2131558543;
        public static final int dialog_time_in_force = 2131558545;
        public static final int dialog_um_place_order_bbo_select_layout = 2131558547;
        public static final int dialog_um_place_order_select_layout = 2131558548;
        public static final int finance_activity_base_share = 2131558551;
        public static final int finance_biz_sharing_bottom_layout = 2131558552;
        public static final int finance_dialog_blocked_product = 2131558553;
        public static final int finance_dialog_cancel_all_orders = 2131558554;
        public static final int finance_dialog_drop_down = 2131558555;
        public static final int finance_dialog_drop_down_item = 2131558556;
        public static final int finance_dialog_drop_down_item_widget = 2131558557;
        public static final int finance_dialog_secondary_confirm = 2131558558;
        public static final int finance_dialog_share_bottom = 2131558559;
        public static final int finance_dialog_user_educationl = 2131558560;
        public static final int finance_fragment_trade = 2131558561;
        public static final int finance_grid_two_hints_edit_text = 2131558562;
        public static final int finance_item_off_shelf = 2131558563;
        public static final int finance_item_percent = 2131558564;
        public static final int finance_item_secondary_confirm_menu = 2131558565;
        public static final int finance_item_share = 2131558566;
        public static final int finance_item_trade_bottom_list = 2131558567;
        public static final int finance_item_trade_kline_period = 2131558568;
        public static final int finance_layout_cancel_all_dialog_buttons = 2131558569;
        public static final int finance_layout_cancel_all_dialog_content = 2131558570;
        public static final int finance_layout_count_down_timer_h = 2131558571;
        public static final int finance_layout_count_down_timer_v = 2131558572;
        public static final int finance_layout_date_filter = 2131558573;
        public static final int finance_layout_emergency_announcement = 2131558574;
        public static final int finance_layout_hide_other_pair = 2131558575;
        public static final int finance_layout_orders_preferences_item = 2131558576;
        public static final int finance_layout_trading_suspended = 2131558577;
        public static final int finance_min_value_tips = 2131558578;
        public static final int finance_popupwindow_future_depth_decimal_top = 2131558579;
        public static final int finance_tips_swipe_sheet_content_view_more = 2131558580;
        public static final int finance_toast_order_no = 2131558581;
        public static final int finance_view_component_order_book_delivery_market = 2131558582;
        public static final int finance_view_component_order_book_landscape = 2131558583;
        public static final int finance_view_component_order_book_market = 2131558584;
        public static final int finance_view_longclick_edittext = 2131558585;
        public static final int finance_view_longclick_slect_unit_edittext = 2131558586;
        public static final int finance_view_order_book_detail_portrait = 2131558587;
        public static final int finance_view_order_book_portrait = 2131558588;
        public static final int finance_view_order_book_portrait_spot = 2131558589;
        public static final int finance_view_order_history = 2131558590;
        public static final int finance_view_percent_selected = 2131558591;
        public static final int finance_view_search_filter_content = 2131558592;
        /**
         * IDs are not contiguous; this one follows 2131558592 with a gap. Never derive one layout ID
         * by adding an offset to another.
         */
        public static final int finance_view_trade_symbol_bar = 2131558594;
        public static final int finance_viewholder_empty = 2131558595;
        public static final int finances_item_trade_search_bottom_list = 2131558597;
        public static final int fix_hour_select_layout = 2131558599;
        public static final int future_um_order_bbo_layout = 2131558629;
        public static final int futures_dialog_fragment_instruction = 2131558655;
        public static final int futures_fragment_instruction_pager = 2131558676;
        public static final int futures_instruction_section_item = 2131558684;
        public static final int futures_layout_helpful_view = 2131558711;
        public static final int futures_layout_instruction_check_box = 2131558712;
        public static final int item_list_popup = 2131558760;
        public static final int item_position_sort_option = 2131558765;
        public static final int item_select_pop = 2131558769;
        public static final int item_um_place_order_select = 2131558771;
        public static final int layout_bbo_input_field = 2131558802;
        public static final int layout_high_risk_agreement_content = 2131558808;
        public static final int layout_sort_text_view = 2131558822;
        public static final int layout_text_input_field = 2131558824;
        public static final int popupwindow_select = 2131559028;
        public static final int twap_layout_select_time = 2131559185;
        /**
         * Passing LayoutInflater.inflate a value that is not in the app's resource table throws
         * Resources.NotFoundException. It does not return null.
         */
        public static final int widget_empty_refresh_recycler_view = 2131559263;
        public static final int widget_risk_dash_view = 2131559264;
    }
    public static final class string {
        /**
         * Names are ordered by character code, and '_' (0x5F) sorts before every lowercase letter.
         * That is why this entry comes first and holds the lowest string ID in the class.
         */
        public static final int _history = 2131951652;
        public static final int change_margin_mode_cross_str = 2131951826;
        public static final int change_margin_mode_isolated_str = 2131951827;
        public static final int common_explorer = 2131951870;
        public static final int common_explorer_tooltips = 2131951871;
        public static final int convert = 2131951927;
        public static final int delivery_in_delivery = 2131951976;
        public static final int delivery_price_usd = 2131951978;
        public static final int delivery_quantity_unit = 2131951979;
        public static final int delivery_size = 2131951981;
        public static final int delivery_size_cont = 2131951982;
        public static final int dex_asset_account_title = 2131952035;
        public static final int dex_asset_vip_close_fee = 2131952052;
        public static final int dex_asset_vip_current_level = 2131952053;
        public static final int dex_asset_vip_current_vip = 2131952054;
        public static final int dex_asset_vip_item_stock = 2131952055;
        public static final int dex_asset_vip_maker_fee = 2131952056;
        public static final int dex_asset_vip_open_fee = 2131952057;
        public static final int dex_asset_vip_taker_fee = 2131952058;
        public static final int dex_asset_vip_title_new = 2131952059;
        public static final int estimated_pnl = 2131952313;
        public static final int finance_add_to_favorites = 2131952385;
        public static final int finance_chart = 2131952390;
        public static final int finance_chart_lowercase = 2131952391;
        public static final int finance_features = 2131952393;
        public static final int finance_insufficient_balance = 2131952394;
        public static final int finance_poa_title_ip = 2131952395;
        public static final int finance_poa_title_kyc = 2131952396;
        public static final int finance_trade_kline_chart_title = 2131952397;
        public static final int finance_trade_layout = 2131952398;
        public static final int finance_trade_layout_place_order_left = 2131952399;
        public static final int finance_trade_layout_place_order_right = 2131952400;
        public static final int finance_trade_layout_switch_tips1 = 2131952401;
        public static final int finance_trade_pull_expand_chart_tip = 2131952403;
        public static final int finance_trading_suspended = 2131952404;
        public static final int format_balance_usdt = 2131952424;
        /**
         * The same ordering puts every "future_" name ahead of every "futures_" name, because '_'
         * precedes 's'. The two prefixes therefore form separate ID runs rather than one interleaved
         * block.
         */
        public static final int future_close = 2131952511;
        public static final int future_funds_unrealized_pnl = 2131952550;
        public static final int future_limit_profit_position = 2131952567;
        public static final int future_liquidation_price = 2131952570;
        public static final int future_lvt_content_tips = 2131952575;
        public static final int future_multi_asset_desc_new = 2131952584;
        public static final int future_no_position = 2131952590;
        /**
         * These timeframe IDs run 1d, 1h, 2h, 4h in ascending order. That is name order, not duration
         * order, so code that lists timeframes must keep its own order instead of sorting by ID.
         */
        public static final int future_option_trade_timeframe_1d = 2131952604;
        public static final int future_option_trade_timeframe_1h = 2131952605;
        public static final int future_option_trade_timeframe_2h = 2131952606;
        public static final int future_option_trade_timeframe_4h = 2131952607;
        public static final int future_preference = 2131952637;
        public static final int future_remove_trade_pair_tips = 2131952640;
        public static final int future_symbol_stock_buffer_period = 2131952685;
        public static final int future_trade_coin_future = 2131952731;
        public static final int future_trade_coin_m = 2131952732;
        public static final int future_trade_stop_limit_small = 2131952741;
        public static final int future_trade_stop_limit_str = 2131952742;
        public static final int future_trade_usdt_m = 2131952744;
        public static final int future_trading_rules = 2131952746;
        public static final int futures_advance_tpsl_dialog_title = 2131952804;
        public static final int futures_advance_tpsl_pnl_tip = 2131952805;
        public static final int futures_history_symbol_search_input_hint = 2131952858;
        public static final int futures_history_symbol_select_symbol_title = 2131952859;
        /**
         * The ask and bid entries sit next to each other only because their names do (2131952861 and
         * 2131952862). Pick each by name, never by adding one to the other.
         */
        public static final int futures_instruction_chase_best_ask_price = 2131952861;
        public static final int futures_instruction_chase_best_bid_price = 2131952862;
        public static final int futures_instruction_chase_chase_gap = 2131952863;
        public static final int futures_instruction_chase_main_content = 2131952864;
        public static final int futures_instruction_chase_section_bbo_desc = 2131952865;
        public static final int futures_instruction_chase_section_bbo_title = 2131952866;
        public static final int futures_instruction_chase_section_offset_desc = 2131952867;
        public static final int futures_instruction_chase_section_offset_title = 2131952868;
        public static final int futures_instruction_chase_side = 2131952869;
        public static final int futures_instruction_illustration = 2131952870;
        public static final int futures_instruction_limit_buy_sub_content = 2131952872;
        /**
         * The _0 and _1 highlight entries are adjacent here (2131952873 and 2131952874). Adding or
         * renaming any string can shift that, so highlight indices must not be turned into IDs by
         * arithmetic.
         */
        public static final int futures_instruction_limit_buy_sub_content_highlight_0 = 2131952873;
        public static final int futures_instruction_limit_buy_sub_content_highlight_1 = 2131952874;
        public static final int futures_instruction_limit_explanation_for_b_and_c = 2131952876;
        public static final int futures_instruction_limit_main_content = 2131952877;
        public static final int futures_instruction_limit_sell_sub_content = 2131952878;
        public static final int futures_instruction_limit_sell_sub_content_highlight_0 = 2131952879;
        public static final int futures_instruction_limit_sell_sub_content_highlight_1 = 2131952880;
        public static final int futures_instruction_market_main_content = 2131952881;
        public static final int futures_instruction_market_sub_content = 2131952882;
        public static final int futures_instruction_market_sub_content_highlight_0 = 2131952883;
        public static final int futures_instruction_no = 2131952884;
        public static final int futures_instruction_post_only_buy_sub_content = 2131952885;
        public static final int futures_instruction_post_only_buy_sub_content_highlight_0 = 2131952886;
        public static final int futures_instruction_post_only_buy_sub_content_highlight_1 = 2131952887;
        public static final int futures_instruction_post_only_main_content = 2131952888;
        public static final int futures_instruction_post_only_sell_sub_content = 2131952889;
        public static final int futures_instruction_post_only_sell_sub_content_highlight_0 = 2131952890;
        public static final int futures_instruction_post_only_sell_sub_content_highlight_1 = 2131952891;
        public static final int futures_instruction_show_all = 2131952893;
        public static final int futures_instruction_stop_limit_explanation_for_others = 2131952895;
        public static final int futures_instruction_stop_limit_main_content = 2131952896;
        public static final int futures_instruction_stop_limit_sub_content = 2131952897;
        public static final int futures_instruction_stop_limit_sub_content_highlight_0 = 2131952898;
        public static final int futures_instruction_stop_limit_sub_content_highlight_1 = 2131952899;
        public static final int futures_instruction_stop_limit_sub_content_highlight_2 = 2131952900;
        public static final int futures_instruction_stop_market_main_content = 2131952901;
        public static final int futures_instruction_stop_market_sub_content = 2131952902;
        public static final int futures_instruction_trailing_stop_b_activation_price = 2131952903;
        public static final int futures_instruction_trailing_stop_buy_sub_content = 2131952904;
        public static final int futures_instruction_trailing_stop_c_callback_rate = 2131952905;
        public static final int futures_instruction_trailing_stop_main_content = 2131952906;
        public static final int futures_instruction_trailing_stop_sell_sub_content = 2131952907;
        public static final int futures_instruction_twap_main_content_new = 2131952908;
        public static final int futures_instruction_yes = 2131952909;
        public static final int futures_perpetual_history = 2131952933;
        public static final int futures_positions = 2131952941;
        public static final int futures_referral_code = 2131952953;
        public static final int futures_tutorial_content = 2131952996;
        public static final int futures_view = 2131952997;
        /**
         * The margin_ block starts at 2131953536, far past the previous entry at 2131952997. ID
         * distance says nothing about how many names lie between two entries.
         */
        public static final int margin_available = 2131953536;
        public static final int margin_borrow_ratio = 2131953538;
        public static final int margin_borrow_ratio_explain = 2131953539;
        public static final int margin_cross_off_shelf = 2131953540;
        public static final int margin_data_title = 2131953541;
        public static final int margin_deatail_money_inflow = 2131953542;
        public static final int margin_debt_explain = 2131953543;
        public static final int margin_debt_growth = 2131953544;
        /**
         * Resource names are case-sensitive, so a name lookup such as Resources.getIdentifier must
         * spell "auto_BR" with the same uppercase letters.
         */
        public static final int margin_double_confirm_auto_BR = 2131953545;
        public static final int margin_five_day_large_inflow_text = 2131953546;
        public static final int margin_five_day_large_inflow_title = 2131953547;
        public static final int margin_inflow = 2131953548;
        public static final int margin_isolated_off_shelf = 2131953549;
        public static final int margin_large_buys = 2131953550;
        public static final int margin_large_orders = 2131953551;
        public static final int margin_large_sells = 2131953552;
        public static final int margin_last_24_hours = 2131953553;
        public static final int margin_medium_buys = 2131953554;
        public static final int margin_medium_orders = 2131953555;
        public static final int margin_medium_sells = 2131953556;
        public static final int margin_money_flow = 2131953557;
        public static final int margin_money_flow_analysis = 2131953558;
        public static final int margin_money_flow_explain_dialog_msg = 2131953559;
        /**
         * The money-flow periods are ordered hours, minutes, one_day, one_hour, following their names.
         * Any UI that shows them by duration has to map each one explicitly.
         */
        public static final int margin_money_flow_past_hours = 2131953560;
        public static final int margin_money_flow_past_minutes = 2131953561;
        public static final int margin_money_flow_past_one_day = 2131953562;
        public static final int margin_money_flow_past_one_hour = 2131953563;
        public static final int margin_no_open_orders = 2131953564;
        public static final int margin_positions_ratio = 2131953565;
        public static final int margin_positions_ratio_explain = 2131953566;
        public static final int margin_small_buys = 2131953567;
        public static final int margin_small_orders = 2131953568;
        public static final int margin_small_sells = 2131953569;
        public static final int margin_tip_confirm_margin_borrow_buy = 2131953570;
        public static final int margin_total_up = 2131953571;
        public static final int margin_trade_tutorial = 2131953572;
        public static final int margin_trading_data = 2131953573;
        public static final int margin_transfer_out_warning = 2131953574;
        public static final int no_records_found = 2131953895;
        public static final int options_choose_spot_wallet_tip = 2131953923;
        public static final int order_confirmation = 2131953930;
        public static final int order_confirmation_tips = 2131953931;
        public static final int order_history_only_support_the_past_6_months = 2131953935;
        /**
         * The longer name sorts right after its own prefix, so it gets the next ID (2131953936 after
         * 2131953935). That adjacency holds only while no name sorts between them.
         */
        public static final int order_history_only_support_the_past_6_months_and_less_than_3_months = 2131953936;
        public static final int order_history_tips_dialog_content = 2131953937;
        public static final int order_history_tips_dialog_title = 2131953938;
        public static final int perp_transaction_history_close_shield_position_nonusdt = 2131953983;
        public static final int perp_transaction_history_close_shield_position_usdt = 2131953984;
        public static final int perp_transaction_history_open_shield_position = 2131953985;
        public static final int perp_transaction_history_shield_refund = 2131953986;
        public static final int perp_transaction_history_usdf_base_rewards = 2131953988;
        public static final int perp_transaction_history_usdf_trade_rewards = 2131953989;
        public static final int please_select_start_and_end_time_period_with_3_months = 2131954009;
        public static final int pls_input_valid_num = 2131954010;
        public static final int shield_history = 2131954278;
        public static final int spot_countdown_to_open_sublable = 2131954329;
        public static final int spot_leverage_token_daily_management_fee = 2131954526;
        public static final int spot_leveraged_token_market_basket = 2131954534;
        public static final int spot_leveraged_token_market_funding_rate = 2131954537;
        public static final int spot_leveraged_token_market_leverage = 2131954538;
        public static final int spot_leveraged_token_market_nav = 2131954539;
        public static final int spot_leveraged_token_market_tokens_issued = 2131954540;
        public static final int spot_leveraged_token_market_underlying = 2131954541;
        public static final int spot_trade_amount = 2131954582;
        public static final int spot_trade_off_shelf = 2131954589;
        public static final int spot_trade_off_shelf_time = 2131954590;
        public static final int spot_trade_total = 2131954594;
        public static final int spot_trade_try_later = 2131954595;
        public static final int spot_trade_view_now = 2131954596;
        public static final int start_time_should_be_earlier_than_end_time = 2131954639;
        public static final int symbol_not_exist_tips = 2131954682;
        public static final int trade_compliance_policies_tips = 2131954767;
        public static final int trade_compliance_policies_tips_new = 2131954768;
        public static final int trade_exchange = 2131954771;
        public static final int trade_low_circulating_tips = 2131954779;
        /**
         * Resources.getString throws Resources.NotFoundException for an ID absent from the packaged
         * table. Callers get an exception, not an empty string.
         */
        public static final int transaction_history_less_than_3_months = 2131954831;
    }
    public static final class style {
        public static final int AddInputBtn = 2132017153;
        public static final int FinanceDropDownDialog = 2132017497;
        public static final int FinanceGrid_Input = 2132017498;
        public static final int InstructionDialogFragment = 2132017515;
        public static final int InstructionDialogFragmentWindowAnimation = 2132017516;
        public static final int SubInputBtn = 2132017803;
        public static final int TradeEditText = 2132018254;
        /**
         * Underscores in these field names stand for the dots in the XML style names.
         * Wallet_Button_Main is the style Wallet.Button.Main, which by Android's dot-naming rule
         * inherits from Wallet.Button unless it names a parent explicitly.
         */
        public static final int Wallet_Button = 2132018265;
        public static final int Wallet_Button_Main = 2132018266;
        public static final int Wallet_Swicher = 2132018276;
        public static final int Wallet_Swicher_Default = 2132018277;
        public static final int Wallet_Swicher_Selected = 2132018278;
        public static final int Wallet_Text = 2132018279;
        public static final int Wallet_Text_FlowDetail = 2132018280;
        public static final int Wallet_Text_FlowDetail_Label1 = 2132018281;
        public static final int Wallet_Text_FlowDetail_Label2 = 2132018282;
        public static final int Wallet_Text_FlowDetail_Title = 2132018283;
        public static final int Wallet_Text_MainValue = 2132018284;
        public static final int Wallet_Text_MainValueTitle = 2132018285;
        public static final int Wallet_Text_SubValue = 2132018286;
        public static final int Widget = 2132018291;
        public static final int Widget_App = 2132018292;
        public static final int Widget_App_HintText = 2132018293;
        public static final int Widget_App_TradeInputEditText = 2132018294;
        public static final int Widget_App_TradeInputLayout = 2132018295;
    }
    public static final class styleable {
       public static final int AutoSizeTextView_autoMaxTextSize = 0;
       public static final int AutoSizeTextView_autoMinTextSize = 1;
       public static final int AutoSizeTextView_autoStep = 2;
       /**
        * Three IDs, matching the three AutoSizeTextView indices 0 to 2. The declaration being final
        * fixes only the reference. Any caller can still change the contents, which would misdirect
        * every lookup.
        */
       public static final int[] AutoSizeTextView;
       public static final int BaseOrderBookLayout_bizName = 0;
       public static final int BaseOrderBookLayout_layoutProvider = 1;
       public static final int BaseOrderBookLayout_orientation = 2;
       public static final int BaseOrderBookLayout_visibleCount = 3;
       public static final int[] BaseOrderBookLayout;
       public static final int FAQTipsTextView_dialogActionFAQType = 0;
       public static final int FAQTipsTextView_dialogConfirmType = 1;
       public static final int[] FAQTipsTextView;
       public static final int FinanceFlowLayout_centerInHorizontal = 0;
       public static final int[] FinanceFlowLayout;
       /**
        * These indices follow the array's ascending ID order, not name order. textAppearance,
        * textColor, button and text take slots 0 to 3.
        */
       public static final int InstructionCheckBox_android_button = 2;
       public static final int InstructionCheckBox_android_text = 3;
       public static final int InstructionCheckBox_android_textAppearance = 0;
       public static final int InstructionCheckBox_android_textColor = 1;
       public static final int[] InstructionCheckBox;
       public static final int NavigationTipsTextView_dialogActionType = 0;
       public static final int NavigationTipsTextView_dialogBtnCancelText = 1;
       public static final int[] NavigationTipsTextView;
       public static final int OrderBookView_amountTextColor = 0;
       public static final int OrderBookView_autoSizeMaxTextSize = 1;
       public static final int OrderBookView_autoSizeMinTextSize = 2;
       public static final int OrderBookView_autoSizeStep = 3;
       public static final int OrderBookView_enableSelect = 4;
       public static final int OrderBookView_indicatorColor = 5;
       public static final int OrderBookView_isIndicatorAlignLeft = 6;
       public static final int OrderBookView_isIndicatorOutsideProgressRect = 7;
       public static final int OrderBookView_isPriceLeft = 8;
       public static final int OrderBookView_isProgressAlignLeft = 9;
       public static final int OrderBookView_orderBookItemGap = 10;
       public static final int OrderBookView_orderBookItemHeight = 11;
       public static final int OrderBookView_priceTextColor = 12;
       public static final int OrderBookView_progressColor = 13;
       public static final int OrderBookView_showIndicator = 14;
       public static final int[] OrderBookView;
       public static final int RangeSeekBar_rsb_gravity = 0;
       public static final int RangeSeekBar_rsb_indicator_arrow_size = 1;
       public static final int RangeSeekBar_rsb_indicator_background_color = 2;
       public static final int RangeSeekBar_rsb_indicator_background_color_end = 3;
       public static final int RangeSeekBar_rsb_indicator_background_color_start = 4;
       public static final int RangeSeekBar_rsb_indicator_background_gradient = 5;
       public static final int RangeSeekBar_rsb_indicator_drawable = 6;
       public static final int RangeSeekBar_rsb_indicator_height = 7;
       public static final int RangeSeekBar_rsb_indicator_margin = 8;
       public static final int RangeSeekBar_rsb_indicator_padding_bottom = 9;
       public static final int RangeSeekBar_rsb_indicator_padding_left = 10;
       public static final int RangeSeekBar_rsb_indicator_padding_right = 11;
       public static final int RangeSeekBar_rsb_indicator_padding_top = 12;
       public static final int RangeSeekBar_rsb_indicator_radius = 13;
       public static final int RangeSeekBar_rsb_indicator_show_mode = 14;
       public static final int RangeSeekBar_rsb_indicator_text_color = 15;
       public static final int RangeSeekBar_rsb_indicator_text_size = 16;
       public static final int RangeSeekBar_rsb_indicator_width = 17;
       public static final int RangeSeekBar_rsb_max = 18;
       public static final int RangeSeekBar_rsb_min = 19;
       public static final int RangeSeekBar_rsb_min_interval = 20;
       public static final int RangeSeekBar_rsb_mode = 21;
       public static final int RangeSeekBar_rsb_progress_color = 22;
       public static final int RangeSeekBar_rsb_progress_default_color = 23;
       public static final int RangeSeekBar_rsb_progress_drawable = 24;
       public static final int RangeSeekBar_rsb_progress_drawable_default = 25;
       public static final int RangeSeekBar_rsb_progress_height = 26;
       public static final int RangeSeekBar_rsb_progress_radius = 27;
       public static final int RangeSeekBar_rsb_step_auto_bonding = 28;
       public static final int RangeSeekBar_rsb_step_color = 29;
       public static final int RangeSeekBar_rsb_step_default_drawable = 30;
       public static final int RangeSeekBar_rsb_step_drawable = 31;
       public static final int RangeSeekBar_rsb_step_height = 32;
       public static final int RangeSeekBar_rsb_step_radius = 33;
       public static final int RangeSeekBar_rsb_step_width = 34;
       public static final int RangeSeekBar_rsb_steps = 35;
       public static final int RangeSeekBar_rsb_thumb_drawable = 36;
       public static final int RangeSeekBar_rsb_thumb_height = 37;
       public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 38;
       public static final int RangeSeekBar_rsb_thumb_scale_ratio = 39;
       public static final int RangeSeekBar_rsb_thumb_width = 40;
       public static final int RangeSeekBar_rsb_tick_mark_gravity = 41;
       public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 42;
       public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 43;
       public static final int RangeSeekBar_rsb_tick_mark_mode = 44;
       public static final int RangeSeekBar_rsb_tick_mark_number = 45;
       public static final int RangeSeekBar_rsb_tick_mark_text_array = 46;
       public static final int RangeSeekBar_rsb_tick_mark_text_color = 47;
       public static final int RangeSeekBar_rsb_tick_mark_text_margin = 48;
       public static final int RangeSeekBar_rsb_tick_mark_text_size = 49;
       /**
        * Fifty entries with indices 0 to 49 and no gaps. A new attribute needs both an array entry and
        * an index equal to its sorted position.
        */
       public static final int[] RangeSeekBar;
       public static final int TextInputField_tifCornerStyle = 0;
       public static final int[] TextInputField;
       /**
        * The android_ attribute takes index 0 because its ID is the smaller of the two in the array.
        */
       public static final int TradeDepthView_android_layout_gravity = 0;
       public static final int TradeDepthView_layout_position = 1;
       public static final int[] TradeDepthView;
       public static final int TwoHintsEditText_endHint = 0;
       public static final int TwoHintsEditText_startHint = 1;
       public static final int[] TwoHintsEditText;
       public static final int longclick_edittext_hideLongClick = 0;
       public static final int longclick_edittext_hint = 1;
       public static final int longclick_edittext_hintSize = 2;
       public static final int longclick_edittext_max = 3;
       public static final int longclick_edittext_min = 4;
       public static final int longclick_edittext_scale = 5;
       public static final int longclick_edittext_unit = 6;
       public static final int[] longclick_edittext;
    
       static {
          // The arrays are filled once, when the class is initialised. Every array is in ascending
          // numeric order, which is what the index constants assume.
          int[] autoSizeTextViewAttrs = new int[]{2130968668, 2130968669, 2130968677};
          AutoSizeTextView = autoSizeTextViewAttrs;
          int[] baseOrderBookLayoutAttrs = new int[]{2130968729, 2130969460, 2130969813, 2130970496};
          BaseOrderBookLayout = baseOrderBookLayoutAttrs;
          int[] faqTipsTextViewAttrs = new int[]{2130969063, 2130969067};
          FAQTipsTextView = faqTipsTextViewAttrs;
          int[] financeFlowLayoutAttrs = new int[]{2130968804};
          FinanceFlowLayout = financeFlowLayoutAttrs;
          // The four IDs here are ascending. That order produces the out-of-name-order indices
          // declared for InstructionCheckBox.
          int[] instructionCheckBoxAttrs = new int[]{16842804, 16842904, 16843015, 16843087};
          InstructionCheckBox = instructionCheckBoxAttrs;
          int[] navigationTipsTextViewAttrs = new int[]{2130969064, 2130969065};
          NavigationTipsTextView = navigationTipsTextViewAttrs;
          // Fifteen IDs, one for each OrderBookView index 0 to 14, in the same order.
          int[] orderBookViewAttrs = new int[]{2130968641, 2130968671, 2130968672, 2130968674, 2130969141, 2130969349, 2130969364, 2130969365, 2130969371, 2130969372, 2130969810, 2130969811, 2130969876, 2130969881, 2130970055};
          OrderBookView = orderBookViewAttrs;
          // The IDs are consecutive, so position n holds the first ID plus n. This matches the
          // RangeSeekBar_rsb_ indices in name order.
          int[] rangeSeekBarAttrs = new int[]{2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985};
          RangeSeekBar = rangeSeekBarAttrs;
          int[] textInputFieldAttrs = new int[]{2130970400};
          TextInputField = textInputFieldAttrs;
          int[] tradeDepthViewAttrs = new int[]{16842931, 2130969535};
          TradeDepthView = tradeDepthViewAttrs;
          int[] twoHintsEditTextAttrs = new int[]{2130969143, 2130970179};
          TwoHintsEditText = twoHintsEditTextAttrs;
          // Seven IDs, one for each longclick_edittext index 0 to 6, kept in ascending order.
          int[] longClickEditTextAttrs = new int[]{2130969298, 2130969303, 2130969307, 2130969669, 2130969688, 2130969988, 2130970478};
          longclick_edittext = longClickEditTextAttrs;
       }
    }
}
