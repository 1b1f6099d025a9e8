package com.landaza.finance;

/**
 * Attribute index constants and attribute-ID arrays for custom views. Each <View>_<attr> constant
 * is the position of that attribute in the matching <View> array. A TypedArray built from that
 * array is read at these indices, so an array and its constants must change together or the wrong
 * attribute is read.
 */
public final class R$styleable {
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
