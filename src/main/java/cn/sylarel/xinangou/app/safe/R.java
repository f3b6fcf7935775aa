package cn.sylarel.xinangou.app.safe;

public final class R {
  public static final class color {
    public static final int color_EB7350=0x59060000;
    public static final int color_F8F8F8=0x59060001;
    public static final int color_FFF9E0=0x59060002;
    public static final int textcolor_evaluate_label=0x59060003;
    public static final int textcolor_radio_button=0x59060004;
  }
  public static final class dimen {
    public static final int activity_horizontal_margin=0x59050000;
    public static final int activity_vertical_margin=0x59050001;
  }
  public static final class drawable {
    public static final int background_radiogroup=0x59020000;
    public static final int background_rdo_left=0x59020001;
    public static final int background_rdo_right=0x59020002;
    public static final int bg_safe_enquiries=0x59020003;
    public static final int bg_safe_feedback=0x59020004;
    public static final int bg_safe_reputation=0x59020005;
    public static final int bg_safe_serch=0x59020006;
    public static final int details_demo=0x59020007;
    public static final int ic_feedback_empty=0x59020008;
    public static final int ic_message_empty=0x59020009;
    public static final int ic_message_new=0x5902000a;
    public static final int ic_message_none=0x5902000b;
    public static final int ic_safe_address=0x5902000c;
    public static final int ic_safe_back=0x5902000d;
    public static final int ic_safe_delete=0x5902000e;
    public static final int ic_safe_empty=0x5902000f;
    public static final int ic_safe_feedback=0x59020010;
    public static final int ic_safe_logo=0x59020011;
    public static final int ic_safe_more=0x59020012;
    public static final int ic_safe_red=0x59020013;
    public static final int ic_safe_serch=0x59020014;
    public static final int ic_safe_time=0x59020015;
    public static final int ic_user_info=0x59020016;
    public static final int indicator_red=0x59020017;
    public static final int searchresult_no=0x59020018;
  }
  public static final class id {
    public static final int activity_main=0x59070001;
    public static final int bottom_text_layout=0x59070054;
    public static final int bottom_textview=0x59070055;
    public static final int btn_fill_commit=0x59070059;
    public static final int content_textview=0x59070053;
    public static final int et_fill_address=0x59070015;
    public static final int et_fill_describe=0x5907001e;
    public static final int et_fill_name=0x59070014;
    public static final int et_fill_orderaddress=0x59070019;
    public static final int et_fill_phone=0x59070016;
    public static final int et_search=0x59070021;
    public static final int frag_searchresult=0x59070000;
    public static final int fragment=0x59070002;
    public static final int frame=0x59070005;
    public static final int iv_detail_personpic=0x5907000c;
    public static final int iv_safe_back=0x59070020;
    public static final int iv_safe_feedbackresultmore=0x59070045;
    public static final int iv_safe_myreportmore=0x5907004a;
    public static final int iv_safe_searchresultmore=0x5907004f;
    public static final int iv_safecase_avatar=0x5907003a;
    public static final int ll_fill_chargetime=0x5907001a;
    public static final int ll_fill_ordertime=0x59070017;
    public static final int ll_fill_paytime=0x5907001c;
    public static final int ll_footer=0x5907002d;
    public static final int ll_history=0x5907004b;
    public static final int ll_item_feedbackresult=0x59070040;
    public static final int ll_item_searchresult=0x5907004c;
    public static final int ll_safe_case=0x59070039;
    public static final int ll_safe_circular=0x59070030;
    public static final int ll_safe_feedbackresultmore=0x59070041;
    public static final int ll_safe_myreportmore=0x59070046;
    public static final int ll_safe_searchresultmore=0x5907004d;
    public static final int loadingLayout=0x59070057;
    public static final int loading_layout=0x59070056;
    public static final int rb_company_feedback=0x59070003;
    public static final int rb_company_information=0x59070004;
    public static final int rc_safe_case=0x59070026;
    public static final int rc_safe_cp_complaintdetail=0x5907002c;
    public static final int rc_safe_cp_feedbackdetail=0x59070027;
    public static final int rc_safe_myreport=0x5907001f;
    public static final int rc_safe_serch=0x59070024;
    public static final int rl_safe_historytitle=0x59070023;
    public static final int safe_toolbar=0x59070025;
    public static final int stv_detail_servey=0x5907000b;
    public static final int textView2=0x5907000d;
    public static final int textView3=0x59070012;
    public static final int textView4=0x5907000f;
    public static final int toolbar=0x59070058;
    public static final int tv_circular1=0x59070031;
    public static final int tv_circular1t=0x59070032;
    public static final int tv_circular2=0x59070033;
    public static final int tv_circular2t=0x59070034;
    public static final int tv_detail_address=0x59070007;
    public static final int tv_detail_degree=0x59070008;
    public static final int tv_detail_money=0x59070009;
    public static final int tv_detail_name=0x59070006;
    public static final int tv_detail_people=0x5907000a;
    public static final int tv_detail_personid=0x59070013;
    public static final int tv_detail_personname=0x5907000e;
    public static final int tv_detail_personnational=0x59070010;
    public static final int tv_detail_personpost=0x59070011;
    public static final int tv_enquiries=0x5907002f;
    public static final int tv_feedback_content=0x59070035;
    public static final int tv_fill_chargetime=0x5907001b;
    public static final int tv_fill_ordertime=0x59070018;
    public static final int tv_fill_paytime=0x5907001d;
    public static final int tv_information_address=0x59070029;
    public static final int tv_information_content=0x59070038;
    public static final int tv_information_manager=0x5907002a;
    public static final int tv_information_name=0x59070028;
    public static final int tv_information_num=0x59070036;
    public static final int tv_information_phone=0x5907002b;
    public static final int tv_information_time=0x59070037;
    public static final int tv_safe_company=0x5907003e;
    public static final int tv_safe_doserch=0x59070022;
    public static final int tv_safe_feedbackaddress=0x59070044;
    public static final int tv_safe_feedbackname=0x59070042;
    public static final int tv_safe_myreportname=0x59070047;
    public static final int tv_safe_myreportstatus=0x59070048;
    public static final int tv_safe_myreporttime=0x59070049;
    public static final int tv_safe_reputation=0x59070043;
    public static final int tv_safe_searchaddress=0x5907004e;
    public static final int tv_safe_searchname=0x5907002e;
    public static final int tv_safe_time=0x5907003f;
    public static final int tv_safecase_casename=0x5907003b;
    public static final int tv_safecase_casetime=0x5907003c;
    public static final int tv_safecase_caseviewer=0x5907003d;
    public static final int viewswitcher_ll=0x59070050;
    public static final int viewswitcher_tv_one=0x59070051;
    public static final int viewswitcher_tv_two=0x59070052;
  }
  public static final class layout {
    public static final int activity_circularlist=0x59030000;
    public static final int activity_main=0x59030001;
    public static final int activity_safe_caselist=0x59030002;
    public static final int activity_safe_company=0x59030003;
    public static final int activity_safe_details=0x59030004;
    public static final int activity_safe_fill=0x59030005;
    public static final int activity_safe_myreport=0x59030006;
    public static final int activity_safe_search=0x59030007;
    public static final int activity_safe_searchresult=0x59030008;
    public static final int fragment_caselist=0x59030009;
    public static final int fragment_safe=0x5903000a;
    public static final int fragment_safe_cpfeedback=0x5903000b;
    public static final int fragment_safe_cpinformation=0x5903000c;
    public static final int fragment_safe_footer=0x5903000d;
    public static final int fragment_safe_header=0x5903000e;
    public static final int fragment_searchresult=0x5903000f;
    public static final int item_cp_feedback=0x59030010;
    public static final int item_cp_information=0x59030011;
    public static final int item_safe_case=0x59030012;
    public static final int item_safe_circular=0x59030013;
    public static final int item_safe_feedbackresult=0x59030014;
    public static final int item_safe_myreport=0x59030015;
    public static final int item_safe_search=0x59030016;
    public static final int item_safe_searchresult=0x59030017;
    public static final int item_viewswitch=0x59030018;
    public static final int stretchy_text_layout=0x59030019;
  }
  public static final class string {
    public static final int retract=0x59040000;
    public static final int safe_case=0x59040001;
    public static final int safe_circular=0x59040002;
    public static final int safe_cp_address=0x59040003;
    public static final int safe_cp_complaintdetail=0x59040004;
    public static final int safe_cp_feedback=0x59040005;
    public static final int safe_cp_manager=0x59040006;
    public static final int safe_cp_message=0x59040007;
    public static final int safe_cp_name=0x59040008;
    public static final int safe_cp_phone=0x59040009;
    public static final int safe_cpfeedback=0x5904000a;
    public static final int safe_cpinformation=0x5904000b;
    public static final int safe_details=0x5904000c;
    public static final int safe_details_degree=0x5904000d;
    public static final int safe_details_disc=0x5904000e;
    public static final int safe_details_money=0x5904000f;
    public static final int safe_details_people=0x59040010;
    public static final int safe_details_person=0x59040011;
    public static final int safe_details_personid=0x59040012;
    public static final int safe_details_personname=0x59040013;
    public static final int safe_details_personnational=0x59040014;
    public static final int safe_details_personpost=0x59040015;
    public static final int safe_details_servey=0x59040016;
    public static final int safe_fill=0x59040017;
    public static final int safe_fill_chargeaddress=0x59040018;
    public static final int safe_fill_chargetime=0x59040019;
    public static final int safe_fill_ordertime=0x5904001a;
    public static final int safe_fill_paytime=0x5904001b;
    public static final int safe_fill_title1=0x5904001c;
    public static final int safe_fill_title2=0x5904001d;
    public static final int safe_fill_title3=0x5904001e;
    public static final int safe_inserch=0x5904001f;
    public static final int safe_menu=0x59040020;
    public static final int safe_myreport=0x59040021;
    public static final int safe_name=0x59040022;
    public static final int safe_report=0x59040023;
    public static final int safe_serch=0x59040024;
    public static final int safe_serchresult=0x59040025;
    public static final int safe_serchword=0x59040026;
    public static final int spread=0x59040027;
  }
  public static final class styleable {
    public static final int[] AdaptionImageView={
      0x7f01003b
    };
    public static final int AdaptionImageView_ratio=0;
    public static final int[] AndroidTagView={
      0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045,
      0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049,
      0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d,
      0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
      0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055,
      0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059,
      0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d,
      0x7f01005e, 0x7f01005f, 0x7f010060
    };
    public static final int AndroidTagView_container_background_color=5;
    public static final int AndroidTagView_container_border_color=4;
    public static final int AndroidTagView_container_border_radius=3;
    public static final int AndroidTagView_container_border_width=2;
    public static final int AndroidTagView_container_drag_sensitivity=7;
    public static final int AndroidTagView_container_enable_drag=6;
    public static final int AndroidTagView_container_gravity=9;
    public static final int AndroidTagView_container_max_lines=8;
    public static final int AndroidTagView_horizontal_interval=1;
    public static final int AndroidTagView_tag_background_color=18;
    public static final int AndroidTagView_tag_bd_distance=15;
    public static final int AndroidTagView_tag_border_color=17;
    public static final int AndroidTagView_tag_border_width=10;
    public static final int AndroidTagView_tag_clickable=20;
    public static final int AndroidTagView_tag_corner_radius=11;
    public static final int AndroidTagView_tag_cross_area_padding=30;
    public static final int AndroidTagView_tag_cross_color=28;
    public static final int AndroidTagView_tag_cross_line_width=29;
    public static final int AndroidTagView_tag_cross_width=27;
    public static final int AndroidTagView_tag_enable_cross=26;
    public static final int AndroidTagView_tag_horizontal_padding=12;
    public static final int AndroidTagView_tag_max_length=19;
    public static final int AndroidTagView_tag_ripple_alpha=24;
    public static final int AndroidTagView_tag_ripple_color=23;
    public static final int AndroidTagView_tag_ripple_duration=25;
    public static final int AndroidTagView_tag_text_color=16;
    public static final int AndroidTagView_tag_text_direction=22;
    public static final int AndroidTagView_tag_text_size=14;
    public static final int AndroidTagView_tag_theme=21;
    public static final int AndroidTagView_tag_vertical_padding=13;
    public static final int AndroidTagView_vertical_interval=0;
    public static final int[] BezelImageView={
      0x7f0100dc, 0x7f0100dd, 0x7f0100de
    };
    public static final int BezelImageView_borderDrawable=1;
    public static final int BezelImageView_desaturateOnPress=2;
    public static final int BezelImageView_maskDrawable=0;
    public static final int[] ChooseImageLayout={
      0x7f0100e3, 0x7f0100e4, 0x7f0100e5, 0x7f0100e6,
      0x7f0100e7, 0x7f0100e8
    };
    public static final int ChooseImageLayout_cil_addRes=2;
    public static final int ChooseImageLayout_cil_deleteRes=1;
    public static final int ChooseImageLayout_cil_emptyLayout=3;
    public static final int ChooseImageLayout_cil_enable_main_pic=5;
    public static final int ChooseImageLayout_cil_enable_move=4;
    public static final int ChooseImageLayout_cil_maxCount=0;
    public static final int[] CountDownTimerButton={
      0x7f010109, 0x7f01010a
    };
    public static final int CountDownTimerButton_disableBackground=1;
    public static final int CountDownTimerButton_normalBackground=0;
    public static final int[] CropImageView={
      0x7f01010b, 0x7f01010c, 0x7f01010d, 0x7f01010e
    };
    public static final int CropImageView_highlightColor=0;
    public static final int CropImageView_showCircle=2;
    public static final int CropImageView_showHandles=3;
    public static final int CropImageView_showThirds=1;
    public static final int[] FlowIconLayout={
      0x7f010120, 0x7f010121
    };
    public static final int FlowIconLayout_fil_itemmargin=1;
    public static final int FlowIconLayout_fil_itemsize=0;
    public static final int[] InkPageIndicator={
      0x7f010124, 0x7f010125, 0x7f010126, 0x7f010127,
      0x7f010128
    };
    public static final int InkPageIndicator_animationDuration=2;
    public static final int InkPageIndicator_currentPageIndicatorColor=4;
    public static final int InkPageIndicator_dotDiameter=0;
    public static final int InkPageIndicator_dotGap=1;
    public static final int InkPageIndicator_pageIndicatorColor=3;
    public static final int[] LoadingLayout={
      0x7f01012c, 0x7f01012d, 0x7f01012e, 0x7f01012f,
      0x7f010130, 0x7f010131, 0x7f010132, 0x7f010133,
      0x7f010134, 0x7f010135, 0x7f010136, 0x7f010137,
      0x7f010138
    };
    public static final int LoadingLayout_llButtonBackground=12;
    public static final int LoadingLayout_llButtonTextColor=10;
    public static final int LoadingLayout_llButtonTextSize=11;
    public static final int LoadingLayout_llEmptyImage=3;
    public static final int LoadingLayout_llEmptyResId=0;
    public static final int LoadingLayout_llEmptyText=4;
    public static final int LoadingLayout_llErrorImage=5;
    public static final int LoadingLayout_llErrorResId=2;
    public static final int LoadingLayout_llErrorText=6;
    public static final int LoadingLayout_llLoadingResId=1;
    public static final int LoadingLayout_llRetryText=7;
    public static final int LoadingLayout_llTextColor=8;
    public static final int LoadingLayout_llTextSize=9;
    public static final int[] MarqueeViewStyle={
      0x7f01013e, 0x7f01013f, 0x7f010140, 0x7f010141,
      0x7f010142, 0x7f010143, 0x7f010144, 0x7f010145,
      0x7f010146
    };
    public static final int MarqueeViewStyle_itemAnimationTime=8;
    public static final int MarqueeViewStyle_paddingBottom=4;
    public static final int MarqueeViewStyle_paddingLeft=2;
    public static final int MarqueeViewStyle_paddingTop=3;
    public static final int MarqueeViewStyle_paddingTopBottom=5;
    public static final int MarqueeViewStyle_reRepeatDelayTime=7;
    public static final int MarqueeViewStyle_startDelayTime=6;
    public static final int MarqueeViewStyle_textColor=1;
    public static final int MarqueeViewStyle_textSize=0;
    public static final int[] MaterialToolBar={
      0x7f010147, 0x7f010148, 0x7f010149, 0x7f01014a,
      0x7f01014b, 0x7f01014c, 0x7f01014d
    };
    public static final int MaterialToolBar_dividerColor=6;
    public static final int MaterialToolBar_menu1=0;
    public static final int MaterialToolBar_menu2=1;
    public static final int MaterialToolBar_menu3=2;
    public static final int MaterialToolBar_menu4=3;
    public static final int MaterialToolBar_showDivider=5;
    public static final int MaterialToolBar_titleText=4;
    public static final int[] PasswordEditText={
      0x7f01015a, 0x7f01015b, 0x7f01015c, 0x7f01015d,
      0x7f01015e
    };
    public static final int PasswordEditText_pet_disableIconAlpha=4;
    public static final int PasswordEditText_pet_hoverShowsPw=2;
    public static final int PasswordEditText_pet_iconHide=1;
    public static final int PasswordEditText_pet_iconShow=0;
    public static final int PasswordEditText_pet_nonMonospaceFont=3;
    public static final int[] PullRefreshLayoutBase={
      0x7f01016b, 0x7f01016c, 0x7f01016d
    };
    public static final int PullRefreshLayoutBase_refreshColor=2;
    public static final int PullRefreshLayoutBase_refreshColors=1;
    public static final int PullRefreshLayoutBase_refreshType=0;
    public static final int[] ShapedImageView={
      0x7f010183, 0x7f010184, 0x7f010185, 0x7f010186
    };
    public static final int ShapedImageView_round_radius=1;
    public static final int ShapedImageView_shape_mode=0;
    public static final int ShapedImageView_stroke_color=3;
    public static final int ShapedImageView_stroke_width=2;
  }
}
