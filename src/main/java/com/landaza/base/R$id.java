package com.landaza.base;

/**
 * View IDs for findViewById. A lookup finds only a view whose layout declares this same name.
 */
public final class R$id {
  public static final int adaptiveScrollingChild = 2131361896;

  public static final int bottomBarContainer = 2131362144;

  public static final int bsToastText = 2131362162;

  public static final int btnLearnMore = 2131362180;

  public static final int btnOk = 2131362183;

  public static final int btn_cancel = 2131362206;

  public static final int btn_confirm = 2131362207;

  public static final int cardView = 2131362253;

  public static final int chip_end = 2131362316;

  public static final int chip_start = 2131362317;

  public static final int code = 2131362379;

  public static final int codell = 2131362381;

  public static final int customContainer = 2131362447;

  public static final int dialog_risk_camera_layout = 2131362505;

  public static final int downToUp = 2131362525;

  public static final int emptyLayout = 2131362572;

  public static final int exchange_root_layout = 2131362636;

  public static final int footerLayout = 2131362725;

  public static final int footerTV = 2131362726;

  public static final int iconIv = 2131362924;

  public static final int ivAlert = 2131363029;

  /**
   * ivClose (2131363039) and iv_close (2131363115) are different IDs, and findViewById with one
   * never returns a view declared with the other. tvContent and tv_content, and tvTitle and
   * tv_title, follow the same rule.
   */
  public static final int ivClose = 2131363039;

  public static final int iv_close = 2131363115;

  public static final int leftButton = 2131363333;

  public static final int llRightValues = 2131363398;

  public static final int llRootLayout = 2131363400;

  public static final int loading = 2131363437;

  public static final int logo = 2131363441;

  /**
   * This name shares its field name with R$attr.name (2130969779) but holds a different ID,
   * 2131363586. The enclosing class decides which one a reference means.
   */
  public static final int name = 2131363586;

  public static final int placeholder_order_book = 2131363700;

  public static final int placeholder_place_order = 2131363701;

  public static final int preset_row = 2131363730;

  public static final int progressBar = 2131363744;

  public static final int rightButton = 2131363817;

  public static final int right_icon_new_note = 2131363821;

  public static final int riskAlbum = 2131363825;

  public static final int riskCamera = 2131363826;

  public static final int riskCancel = 2131363827;

  public static final int riskContent = 2131363828;

  public static final int screenshotShareCta = 2131363901;

  public static final int screenshotShareDivider = 2131363902;

  public static final int screenshotShareLogo = 2131363903;

  public static final int screenshotShareQrCode = 2131363904;

  public static final int screenshotShareReferralCode = 2131363905;

  public static final int screenshotShareReferralGroup = 2131363906;

  public static final int screenshotShareReferralLabel = 2131363907;

  public static final int screenshotShareTopBorder = 2131363908;

  public static final int scrollingMediator = 2131363919;

  public static final int suspend = 2131364199;

  public static final int tick = 2131364374;

  public static final int tipTv = 2131364396;

  public static final int tips_container = 2131364402;

  public static final int toolbar = 2131364423;

  public static final int toolbar_nav_icon = 2131364425;

  public static final int toolbar_progress = 2131364426;

  public static final int toolbar_right_icon = 2131364427;

  public static final int toolbar_right_text_view = 2131364428;

  public static final int toolbar_second_right_icon = 2131364430;

  public static final int toolbar_title = 2131364431;

  public static final int toolbar_title_container = 2131364432;

  public static final int toolbar_title_left_icon = 2131364433;

  public static final int toolbar_title_right_icon = 2131364434;

  public static final int top_image = 2131364440;

  public static final int tvAlert = 2131364500;

  public static final int tvContent = 2131364589;

  public static final int tvHead = 2131364701;

  public static final int tvTitle = 2131364970;

  public static final int tv_content = 2131365209;

  public static final int tv_end_chip = 2131365243;

  public static final int tv_header = 2131365286;

  public static final int tv_start_chip = 2131365511;

  public static final int tv_tab_asset = 2131365540;

  public static final int tv_tab_positions = 2131365541;

  public static final int tv_tips = 2131365563;

  public static final int tv_title = 2131365567;

  public static final int tv_to = 2131365576;

  public static final int tv_understand = 2131365631;

  public static final int uikit_dialog_btn_cancel = 2131365687;

  public static final int uikit_dialog_btn_ok = 2131365688;

  public static final int uikit_list_dialog_rv = 2131365696;

  public static final int uikit_ok_dialog_btn_ll_holder = 2131365710;

  public static final int uikit_ok_dialog_header_tv = 2131365711;

  public static final int uikit_ok_dialog_root = 2131365713;

  public static final int uikit_ok_dialog_ti_img = 2131365715;

  public static final int uikit_ok_dialog_txt = 2131365716;

  public static final int uikit_ok_dilaog_holder = 2131365717;

  public static final int upToDown = 2131365755;

  public static final int valueAmount = 2131365799;

  public static final int valueCash = 2131365800;

  public static final int viewStub = 2131365832;

  public static final int wheel_container = 2131365888;
}
