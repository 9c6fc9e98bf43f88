package com.fenvanor.invest;

/**R文件
 */

public final class R {
	
	public static final class anim {
		
		public static final int interpolator_cycle=0x7f040000;
		
		public static final int push_up_in=0x7f040001;
		
		public static final int push_up_out=0x7f040002;
		
		public static final int shake_x=0x7f040003;
	}
	
	public static final class array {
		
		public static final int bank_name=0x7f06000e;
		
		public static final int debt_status=0x7f060005;
		
		public static final int fund_record_error=0x7f060006;
		
		public static final int invest_error=0x7f060003;
		
		public static final int invest_money_error=0x7f060009;
		
		public static final int login_error=0x7f060001;
		
		public static final int message_detail_status=0x7f06000c;
		
		public static final int message_status=0x7f06000b;
		
		public static final int net_error=0x7f060000;
		
		public static final int pay_error=0x7f060007;
		
		public static final int pay_mode=0x7f060004;
		
		public static final int pwd_error=0x7f06000a;
		
		public static final int register_error=0x7f060002;
		
		public static final int withdraw_error=0x7f060008;
		
		public static final int withdraw_status=0x7f06000d;
	}
	
	public static final class attr {
		
		public static final int arrowGreenUp=0x7f01001f;
		
		public static final int arrowRedUp=0x7f010020;
		
		public static final int aspect=0x7f010018;
		
		public static final int barColor=0x7f01000d;
		
		public static final int barLength=0x7f010015;
		
		public static final int barWidth=0x7f010014;
		
		public static final int btnNormal=0x7f01001a;
		
		public static final int btnTouched=0x7f01001b;
		
		public static final int circleColor=0x7f010012;
		
		public static final int circleGreen=0x7f01001d;
		
		public static final int circleNormal=0x7f01001c;
		
		public static final int circleRed=0x7f01001e;
		
		public static final int contourColor=0x7f010016;
		
		public static final int contourSize=0x7f010017;
		
		public static final int delayMillis=0x7f010011;
		
		public static final int internalLayout=0x7f010033;
		
		public static final int internalMaxHeight=0x7f010030;
		
		public static final int internalMaxWidth=0x7f010032;
		
		public static final int internalMinHeight=0x7f01002f;
		
		public static final int internalMinWidth=0x7f010031;
		
		public static final int left_action=0x7f010006;
		
		public static final int left_image=0x7f010000;
		
		public static final int left_title_name=0x7f010005;
		
		public static final int left_visable=0x7f010004;
		
		public static final int line=0x7f010019;
		
		public static final int numberPickerStyle=0x7f01002a;
		
		public static final int ptr_content=0x7f010022;
		
		public static final int ptr_duration_to_close=0x7f010025;
		
		public static final int ptr_duration_to_close_header=0x7f010026;
		
		public static final int ptr_header=0x7f010021;
		
		public static final int ptr_keep_header_when_refresh=0x7f010028;
		
		public static final int ptr_pull_to_fresh=0x7f010027;
		
		public static final int ptr_ratio_of_header_height_to_refresh=0x7f010024;
		
		public static final int ptr_resistance=0x7f010023;
		
		public static final int ptr_rotate_ani_time=0x7f010029;
		
		public static final int radius=0x7f010013;
		
		public static final int right_image=0x7f010001;
		
		public static final int right_title_name=0x7f010003;
		
		public static final int right_visable=0x7f010002;
		
		public static final int rimColor=0x7f01000e;
		
		public static final int rimWidth=0x7f01000f;
		
		public static final int selectionDivider=0x7f01002c;
		
		public static final int selectionDividerHeight=0x7f01002d;
		
		public static final int selectionDividersDistance=0x7f01002e;
		
		public static final int shape=0x7f010008;
		
		public static final int solidColor=0x7f01002b;
		
		public static final int spinSpeed=0x7f010010;
		
		public static final int svg_raw_resource=0x7f010009;
		
		public static final int text=0x7f01000a;
		
		public static final int textColor=0x7f01000b;
		
		public static final int textSize=0x7f01000c;
		
		public static final int title_name=0x7f010007;
		
		public static final int virtualButtonPressedDrawable=0x7f010034;
	}
	
	public static final class color {
		
		public static final int background=0x7f070003;
		
		public static final int black=0x7f070005;
		
		public static final int deep_gray=0x7f070009;
		
		public static final int deep_orange=0x7f070008;
		
		public static final int gray=0x7f070004;
		
		public static final int light_black=0x7f070006;
		
		public static final int light_orange=0x7f070007;
		
		public static final int orange=0x7f070002;
		
		public static final int transparent=0x7f070001;
		
		public static final int white=0x7f070000;
	}
	
	public static final class drawable {
		
		public static final int btn_common_selector=0x7f020000;
		
		public static final int btn_normal=0x7f020001;
		
		public static final int btn_pressed=0x7f020002;
		
		public static final int btn_selector=0x7f020003;
		
		public static final int button_selector=0x7f020004;
		
		public static final int checkbox_selector=0x7f020005;
		
		public static final int default_ptr_flip=0x7f020006;
		
		public static final int default_ptr_rotate=0x7f020007;
		
		public static final int dialog_loading=0x7f020008;
		
		public static final int dialog_loading_bg=0x7f020009;
		
		public static final int dialog_loading_selector=0x7f02000a;
		
		public static final int dot_focused=0x7f02000b;
		
		public static final int dot_normal=0x7f02000c;
		
		public static final int gesture_create_grid_bg=0x7f02000d;
		
		public static final int gesture_create_grid_selected=0x7f02000e;
		
		public static final int gesture_pattern_item_bg=0x7f02000f;
		
		public static final int gesture_pattern_selected=0x7f020010;
		
		public static final int gesture_pattern_selected_wrong=0x7f020011;
		
		public static final int ic_launcher=0x7f020012;
		
		public static final int ico_check_box=0x7f020013;
		
		public static final int ico_check_box_d=0x7f020014;
		
		public static final int icon_account_head_bg=0x7f020015;
		
		public static final int icon_ad_default=0x7f020016;
		
		public static final int icon_arr=0x7f020017;
		
		public static final int icon_back=0x7f020018;
		
		public static final int icon_bank=0x7f020019;
		
		public static final int icon_bank_bottom_bg=0x7f02001a;
		
		public static final int icon_bank_mid_bg=0x7f02001b;
		
		public static final int icon_bank_top_bg=0x7f02001c;
		
		public static final int icon_baofu=0x7f02001d;
		
		public static final int icon_h_auto_invest=0x7f02001e;
		
		public static final int icon_h_debt=0x7f02001f;
		
		public static final int icon_h_finance=0x7f020020;
		
		public static final int icon_h_fund_record=0x7f020021;
		
		public static final int icon_h_my_bankcard=0x7f020022;
		
		public static final int icon_h_my_invest=0x7f020023;
		
		public static final int icon_h_recharge=0x7f020024;
		
		public static final int icon_h_withdraw=0x7f020025;
		
		public static final int icon_huichao=0x7f020026;
		
		public static final int icon_invest_dot=0x7f020027;
		
		public static final int icon_item_normal=0x7f020028;
		
		public static final int icon_item_pressed=0x7f020029;
		
		public static final int icon_item_selector=0x7f02002a;
		
		public static final int icon_left_check_selector=0x7f02002b;
		
		public static final int icon_left_checked=0x7f02002c;
		
		public static final int icon_left_unchecked=0x7f02002d;
		
		public static final int icon_line=0x7f02002e;
		
		public static final int icon_logo=0x7f02002f;
		
		public static final int icon_no_project=0x7f020030;
		
		public static final int icon_p_check=0x7f020031;
		
		public static final int icon_p_uncheck=0x7f020032;
		
		public static final int icon_right_check_selector=0x7f020033;
		
		public static final int icon_right_checked=0x7f020034;
		
		public static final int icon_right_unchecked=0x7f020035;
		
		public static final int icon_tab_account=0x7f020036;
		
		public static final int icon_tab_bottom_bg=0x7f020037;
		
		public static final int icon_tab_home=0x7f020038;
		
		public static final int icon_tab_invest=0x7f020039;
		
		public static final int icon_tab_more=0x7f02003a;
		
		public static final int icon_tab_normal=0x7f02003b;
		
		public static final int icon_tab_pressed=0x7f02003c;
		
		public static final int icon_tab_selector=0x7f02003d;
		
		public static final int icon_top_tab_check=0x7f02003e;
		
		public static final int icon_top_tab_uncheck=0x7f02003f;
		
		public static final int icon_unlogin_bg=0x7f020040;
		
		public static final int icon_unlogin_tips=0x7f020041;
		
		public static final int icon_user_default=0x7f020042;
		
		public static final int icon_user_night=0x7f020043;
		
		public static final int icon_w_cancel=0x7f020044;
		
		public static final int icon_w_canceled=0x7f020045;
		
		public static final int icon_w_complete=0x7f020046;
		
		public static final int icon_w_failed=0x7f020047;
		
		public static final int icon_w_transfer=0x7f020048;
		
		public static final int icon_w_withdraw=0x7f020049;
		
		public static final int item_background_holo_dark=0x7f02004a;
		
		public static final int item_background_holo_light=0x7f02004b;
		
		public static final int item_details_triangle=0x7f02004c;
		
		public static final int list_focused_holo=0x7f02004d;
		
		public static final int list_longpressed_holo=0x7f02004e;
		
		public static final int list_pressed_holo_dark=0x7f02004f;
		
		public static final int list_pressed_holo_light=0x7f020050;
		
		public static final int list_selector_background_transition_holo_dark=0x7f020051;
		
		public static final int list_selector_background_transition_holo_light=0x7f020052;
		
		public static final int list_selector_disabled_holo_dark=0x7f020053;
		
		public static final int list_selector_disabled_holo_light=0x7f020054;
		
		public static final int np_numberpicker_selection_divider=0x7f020055;
		
		public static final int p_checkbox_selector=0x7f020056;
		
		public static final int progress_clip=0x7f020057;
		
		public static final int projcet_detail_progress=0x7f020058;
		
		public static final int project_detail_b=0x7f020059;
		
		public static final int project_detail_bg=0x7f02005a;
		
		public static final int ptr_rotate=0x7f02005b;
		
		public static final int scrubber_control_normal_holo=0x7f02005c;
		
		public static final int scrubber_control_pressed_holo=0x7f02005d;
		
		public static final int tab_top_check_selector=0x7f02005e;
		
		public static final int text_check_selector=0x7f02005f;
		
		public static final int text_selector=0x7f020060;
		
		public static final int text_top_check_selector=0x7f020061;
		
		public static final int welcome=0x7f020062;
	}
	
	public static final class id {
		
		public static final int activity_title=0x7f090009;
		
		public static final int ad_ViewPager=0x7f09005f;
		
		public static final int btn_1=0x7f090079;
		
		public static final int btn_2=0x7f09007a;
		
		public static final int btn_back=0x7f090062;
		
		public static final int btn_bind=0x7f090010;
		
		public static final int btn_bind_bankcard=0x7f09003b;
		
		public static final int btn_change=0x7f09005c;
		
		public static final int btn_code=0x7f090052;
		
		public static final int btn_forget_password=0x7f090033;
		
		public static final int btn_invest=0x7f090018;
		
		public static final int btn_login=0x7f090034;
		
		public static final int btn_logout=0x7f090085;
		
		public static final int btn_ok=0x7f0900b9;
		
		public static final int btn_recharge=0x7f090050;
		
		public static final int btn_register=0x7f090056;
		
		public static final int btn_right=0x7f090064;
		
		public static final int btn_status=0x7f0900af;
		
		public static final int btn_withdraw=0x7f09005e;
		
		public static final int checkBox1=0x7f090022;
		
		public static final int circle=0x7f090003;
		
		public static final int container=0x7f090035;
		
		public static final int content=0x7f090060;
		
		public static final int dot=0x7f09006c;
		
		public static final int dots_layout=0x7f090061;
		
		public static final int empty_view=0x7f09003a;
		
		public static final int et_account=0x7f090032;
		
		public static final int et_bank_code=0x7f09000e;
		
		public static final int et_bank_sub=0x7f09000d;
		
		public static final int et_code=0x7f090053;
		
		public static final int et_new_pwd=0x7f09005a;
		
		public static final int et_new_pwd_1=0x7f09005b;
		
		public static final int et_num=0x7f090016;
		
		public static final int et_phone=0x7f090051;
		
		public static final int et_pwd=0x7f09000f;
		
		public static final int et_pwd_1=0x7f090054;
		
		public static final int et_refferee=0x7f090055;
		
		public static final int finace_group=0x7f09007c;
		
		public static final int fragment_container=0x7f090040;
		
		public static final int gesturepwd_creat_gap1=0x7f090086;
		
		public static final int gesturepwd_creat_gap4=0x7f090093;
		
		public static final int gesturepwd_create_lockview=0x7f090092;
		
		public static final int gesturepwd_create_text=0x7f090091;
		
		public static final int gesturepwd_root=0x7f090094;
		
		public static final int gesturepwd_setting_preview=0x7f090087;
		
		public static final int gesturepwd_setting_preview_0=0x7f090088;
		
		public static final int gesturepwd_setting_preview_1=0x7f090089;
		
		public static final int gesturepwd_setting_preview_2=0x7f09008a;
		
		public static final int gesturepwd_setting_preview_3=0x7f09008b;
		
		public static final int gesturepwd_setting_preview_4=0x7f09008c;
		
		public static final int gesturepwd_setting_preview_5=0x7f09008d;
		
		public static final int gesturepwd_setting_preview_6=0x7f09008e;
		
		public static final int gesturepwd_setting_preview_7=0x7f09008f;
		
		public static final int gesturepwd_setting_preview_8=0x7f090090;
		
		public static final int gesturepwd_unlock_failtip=0x7f090096;
		
		public static final int gesturepwd_unlock_forget=0x7f090098;
		
		public static final int gesturepwd_unlock_lockview=0x7f090097;
		
		public static final int gesturepwd_unlock_text=0x7f090095;
		
		public static final int gridView1=0x7f09007d;
		
		public static final int iv_baofu=0x7f09004b;
		
		public static final int iv_huicao=0x7f09004e;
		
		public static final int iv_launcher=0x7f090031;
		
		public static final int iv_progress=0x7f09002c;
		
		public static final int iv_unlogin=0x7f0900b0;
		
		public static final int iv_user_icon=0x7f09006e;
		
		public static final int layout_baofu=0x7f09004a;
		
		public static final int layout_gesture=0x7f090082;
		
		public static final int layout_huicao=0x7f09004d;
		
		public static final int layout_modity_gesture=0x7f090023;
		
		public static final int layout_my_bankcard=0x7f090071;
		
		public static final int layout_my_deal=0x7f090075;
		
		public static final int layout_my_debt=0x7f090073;
		
		public static final int layout_my_fund=0x7f09006f;
		
		public static final int layout_my_invest=0x7f090072;
		
		public static final int layout_my_message=0x7f090076;
		
		public static final int layout_my_withdraw=0x7f090074;
		
		public static final int layout_safe=0x7f090080;
		
		public static final int layout_sum=0x7f09009d;
		
		public static final int layout_tel=0x7f090083;
		
		public static final int layout_triangle=0x7f090025;
		
		public static final int layout_update=0x7f09007e;
		
		public static final int layout_validate=0x7f090081;
		
		public static final int line=0x7f090038;
		
		public static final int line_top=0x7f0900b8;
		
		public static final int listView1=0x7f090020;
		
		public static final int load_more_footer=0x7f0900b1;
		
		public static final int load_more_progressBar=0x7f0900b3;
		
		public static final int load_more_textView=0x7f0900b4;
		
		public static final int loading_bar=0x7f09006a;
		
		public static final int loading_txt=0x7f09006b;
		
		public static final int lockHeight=0x7f090006;
		
		public static final int lockWidth=0x7f090007;
		
		public static final int np__decrement=0x7f090002;
		
		public static final int np__increment=0x7f090001;
		
		public static final int np__numberpicker_input=0x7f0900b6;
		
		public static final int num_bank=0x7f0900ba;
		
		public static final int num_city=0x7f0900bc;
		
		public static final int num_province=0x7f0900bb;
		
		public static final int pay_type_layout=0x7f090049;
		
		public static final int pb_progress=0x7f0900a5;
		
		public static final int ptr_classic_header_rotate_view=0x7f090068;
		
		public static final int ptr_classic_header_rotate_view_header_last_update=0x7f090067;
		
		public static final int ptr_classic_header_rotate_view_header_text=0x7f090065;
		
		public static final int ptr_classic_header_rotate_view_header_title=0x7f090066;
		
		public static final int ptr_classic_header_rotate_view_progressbar=0x7f090069;
		
		public static final int pwd_group=0x7f090057;
		
		public static final int r_baofu=0x7f09004c;
		
		public static final int r_deal_pwd=0x7f090059;
		
		public static final int r_debt=0x7f09003d;
		
		public static final int r_debted=0x7f09003f;
		
		public static final int r_debting=0x7f09003e;
		
		public static final int r_huicao=0x7f09004f;
		
		public static final int r_invest=0x7f090046;
		
		public static final int r_login_pwd=0x7f090058;
		
		public static final int r_return=0x7f090047;
		
		public static final int r_returned=0x7f090048;
		
		public static final int radioGroup1=0x7f09003c;
		
		public static final int rectangle=0x7f090004;
		
		public static final int rotate_header_list_view_frame=0x7f09007b;
		
		public static final int selected_view=0x7f090000;
		
		public static final int square=0x7f090008;
		
		public static final int svg=0x7f090005;
		
		public static final int tab_item=0x7f0900b5;
		
		public static final int textView1=0x7f0900a9;
		
		public static final int top_line=0x7f0900b2;
		
		public static final int tv_EarnSum=0x7f090041;
		
		public static final int tv_account=0x7f09006d;
		
		public static final int tv_account_name=0x7f0900ab;
		
		public static final int tv_all=0x7f090043;
		
		public static final int tv_annualRate=0x7f090026;
		
		public static final int tv_annualRate_name=0x7f090027;
		
		public static final int tv_auditOpinion=0x7f09001c;
		
		public static final int tv_balance=0x7f090017;
		
		public static final int tv_bank=0x7f09000c;
		
		public static final int tv_bank_city=0x7f0900a4;
		
		public static final int tv_bank_code=0x7f0900a1;
		
		public static final int tv_bank_name=0x7f0900a2;
		
		public static final int tv_base=0x7f090015;
		
		public static final int tv_brrow_title=0x7f09002e;
		
		public static final int tv_content=0x7f090039;
		
		public static final int tv_date=0x7f090012;
		
		public static final int tv_deadline=0x7f090028;
		
		public static final int tv_deadline_name=0x7f090029;
		
		public static final int tv_debt_base_name=0x7f09009e;
		
		public static final int tv_debt_title=0x7f090019;
		
		public static final int tv_earnAmount=0x7f09002f;
		
		public static final int tv_for_sum=0x7f09009c;
		
		public static final int tv_for_sum_name=0x7f09009b;
		
		public static final int tv_freeze=0x7f090045;
		
		public static final int tv_fund=0x7f090070;
		
		public static final int tv_fundMode=0x7f0900a6;
		
		public static final int tv_in_spend=0x7f0900a7;
		
		public static final int tv_info=0x7f09001a;
		
		public static final int tv_invest=0x7f09002a;
		
		public static final int tv_invest_money=0x7f090024;
		
		public static final int tv_invest_name=0x7f09002b;
		
		public static final int tv_message=0x7f090077;
		
		public static final int tv_msg_time=0x7f090037;
		
		public static final int tv_msg_title=0x7f090036;
		
		public static final int tv_name=0x7f09009f;
		
		public static final int tv_other=0x7f090042;
		
		public static final int tv_pay_mode=0x7f090030;
		
		public static final int tv_phone=0x7f09005d;
		
		public static final int tv_poundage=0x7f0900ae;
		
		public static final int tv_poundage_name=0x7f0900ad;
		
		public static final int tv_progress=0x7f09002d;
		
		public static final int tv_province_city=0x7f09000b;
		
		public static final int tv_purpose=0x7f09001b;
		
		public static final int tv_rate=0x7f090013;
		
		public static final int tv_rate_name=0x7f090099;
		
		public static final int tv_risk_fund=0x7f09001f;
		
		public static final int tv_status=0x7f0900aa;
		
		public static final int tv_sub_bank=0x7f0900a3;
		
		public static final int tv_sum=0x7f090014;
		
		public static final int tv_sum_name=0x7f09009a;
		
		public static final int tv_tel=0x7f090084;
		
		public static final int tv_time=0x7f0900a8;
		
		public static final int tv_time_name=0x7f0900ac;
		
		public static final int tv_title=0x7f090063;
		
		public static final int tv_total=0x7f09001d;
		
		public static final int tv_type=0x7f090011;
		
		public static final int tv_useable=0x7f090044;
		
		public static final int tv_user_invest=0x7f09001e;
		
		public static final int tv_ver=0x7f09007f;
		
		public static final int unlogin_view=0x7f090078;
		
		public static final int update_progress=0x7f0900b7;
		
		public static final int v_line=0x7f0900a0;
		
		public static final int view_empty=0x7f090021;
		
		public static final int webView1=0x7f09000a;
	}
	
	public static final class layout {
		
		public static final int activity_account=0x7f030000;
		
		public static final int activity_add_assign_debt=0x7f030001;
		
		public static final int activity_baofu=0x7f030002;
		
		public static final int activity_bind_bankcard=0x7f030003;
		
		public static final int activity_debt=0x7f030004;
		
		public static final int activity_debt_detail=0x7f030005;
		
		public static final int activity_financial=0x7f030006;
		
		public static final int activity_fund_record=0x7f030007;
		
		public static final int activity_gesture_password=0x7f030008;
		
		public static final int activity_invest=0x7f030009;
		
		public static final int activity_invest_detail=0x7f03000a;
		
		public static final int activity_launcher=0x7f03000b;
		
		public static final int activity_login=0x7f03000c;
		
		public static final int activity_main=0x7f03000d;
		
		public static final int activity_message=0x7f03000e;
		
		public static final int activity_message_detail=0x7f03000f;
		
		public static final int activity_my_bankcard=0x7f030010;
		
		public static final int activity_my_debt=0x7f030011;
		
		public static final int activity_my_fund=0x7f030012;
		
		public static final int activity_my_invest=0x7f030013;
		
		public static final int activity_my_withdraw=0x7f030014;
		
		public static final int activity_recharge=0x7f030015;
		
		public static final int activity_register=0x7f030016;
		
		public static final int activity_safe=0x7f030017;
		
		public static final int activity_validate=0x7f030018;
		
		public static final int activity_withdraw=0x7f030019;
		
		public static final int banner=0x7f03001a;
		
		public static final int com_title=0x7f03001b;
		
		public static final int cube_ptr_classic_default_header=0x7f03001c;
		
		public static final int cube_ptr_simple_loading=0x7f03001d;
		
		public static final int dialog_loading=0x7f03001e;
		
		public static final int dialog_phone=0x7f03001f;
		
		public static final int dot_view=0x7f030020;
		
		public static final int fragment_account=0x7f030021;
		
		public static final int fragment_assign=0x7f030022;
		
		public static final int fragment_aucted=0x7f030023;
		
		public static final int fragment_aucting=0x7f030024;
		
		public static final int fragment_borrow_recycle=0x7f030025;
		
		public static final int fragment_borrow_recycled=0x7f030026;
		
		public static final int fragment_borrow_tender_in=0x7f030027;
		
		public static final int fragment_debt=0x7f030028;
		
		public static final int fragment_finance=0x7f030029;
		
		public static final int fragment_home=0x7f03002a;
		
		public static final int fragment_invest=0x7f03002b;
		
		public static final int fragment_more=0x7f03002c;
		
		public static final int gesturepassword_create=0x7f03002d;
		
		public static final int gesturepassword_unlock=0x7f03002e;
		
		public static final int item_assign_debt=0x7f03002f;
		
		public static final int item_aucted_debt=0x7f030030;
		
		public static final int item_aucting_debt=0x7f030031;
		
		public static final int item_bank=0x7f030032;
		
		public static final int item_borrow_recyle=0x7f030033;
		
		public static final int item_borrow_recyled=0x7f030034;
		
		public static final int item_borrow_tender_in=0x7f030035;
		
		public static final int item_debt=0x7f030036;
		
		public static final int item_fund_record=0x7f030037;
		
		public static final int item_fund_record_head=0x7f030038;
		
		public static final int item_home=0x7f030039;
		
		public static final int item_invest=0x7f03003a;
		
		public static final int item_message=0x7f03003b;
		
		public static final int item_tender=0x7f03003c;
		
		public static final int item_withdraw=0x7f03003d;
		
		public static final int layout_unlogin_view=0x7f03003e;
		
		public static final int load_more_footer=0x7f03003f;
		
		public static final int main_tab_item=0x7f030040;
		
		public static final int number_picker_with_selector_wheel=0x7f030041;
		
		public static final int softupdate_progress=0x7f030042;
		
		public static final int view_bank=0x7f030043;
		
		public static final int view_city=0x7f030044;
		
		public static final int view_empty=0x7f030045;
	}
	
	public static final class raw {
		
		public static final int addresses=0x7f050000;
		
		public static final int shape_circle_2=0x7f050001;
	}
	
	public static final class string {
		
		public static final int a_all=0x7f080034;
		
		public static final int a_balance=0x7f080032;
		
		public static final int a_my_bankcard=0x7f080036;
		
		public static final int a_my_deal=0x7f08003a;
		
		public static final int a_my_debt=0x7f080039;
		
		public static final int a_my_fund=0x7f080035;
		
		public static final int a_my_invest=0x7f080037;
		
		public static final int a_my_message=0x7f08003b;
		
		public static final int a_my_withdraw=0x7f080038;
		
		public static final int a_recharge=0x7f080030;
		
		public static final int a_total=0x7f080033;
		
		public static final int a_withdraw=0x7f080031;
		
		public static final int app_name=0x7f080009;
		
		public static final int b_bank_city=0x7f080076;
		
		public static final int b_bank_name=0x7f080074;
		
		public static final int b_sub_bank=0x7f080075;
		
		public static final int com_loading=0x7f08000a;
		
		public static final int cube_ptr_hours_ago=0x7f080008;
		
		public static final int cube_ptr_last_update=0x7f080005;
		
		public static final int cube_ptr_minutes_ago=0x7f080007;
		
		public static final int cube_ptr_pull_down=0x7f080000;
		
		public static final int cube_ptr_pull_down_to_refresh=0x7f080001;
		
		public static final int cube_ptr_refresh_complete=0x7f080004;
		
		public static final int cube_ptr_refreshing=0x7f080003;
		
		public static final int cube_ptr_release_to_refresh=0x7f080002;
		
		public static final int cube_ptr_seconds_ago=0x7f080006;
		
		public static final int d_debt=0x7f0800bb;
		
		public static final int d_debted=0x7f0800bd;
		
		public static final int d_debting=0x7f0800bc;
		
		public static final int f_load_failed=0x7f080050;
		
		public static final int f_risk_fund=0x7f08004f;
		
		public static final int f_total=0x7f08004d;
		
		public static final int f_user_invest=0x7f08004e;
		
		public static final int g_back=0x7f08000f;
		
		public static final int home_auto_invest=0x7f080014;
		
		public static final int home_debt=0x7f080016;
		
		public static final int home_finance=0x7f080017;
		
		public static final int home_fund_record=0x7f080013;
		
		public static final int home_my_bankcard=0x7f080015;
		
		public static final int home_my_invest=0x7f080010;
		
		public static final int home_recharge=0x7f080011;
		
		public static final int home_withdraw=0x7f080012;
		
		public static final int i_add_assign_debt=0x7f0800cc;
		
		public static final int i_an_deadline=0x7f080057;
		
		public static final int i_an_rate=0x7f080056;
		
		public static final int i_auditOpinion=0x7f0800b5;
		
		public static final int i_balance_1=0x7f080096;
		
		public static final int i_bank_code=0x7f08007f;
		
		public static final int i_bank_code_empty=0x7f080087;
		
		public static final int i_bank_code_hint=0x7f080084;
		
		public static final int i_bank_empty=0x7f08008b;
		
		public static final int i_bank_sub_empty=0x7f080086;
		
		public static final int i_bind_bankcard=0x7f08007b;
		
		public static final int i_bind_bankcard_tips=0x7f08007e;
		
		public static final int i_bind_bankcard_title=0x7f08007d;
		
		public static final int i_bind_failed=0x7f08008c;
		
		public static final int i_bind_phone_hint=0x7f08009d;
		
		public static final int i_bind_succeed=0x7f08008d;
		
		public static final int i_btn_invest=0x7f080094;
		
		public static final int i_cancel=0x7f08007a;
		
		public static final int i_change_gesture_password=0x7f08009c;
		
		public static final int i_city_empty=0x7f08008a;
		
		public static final int i_day=0x7f080040;
		
		public static final int i_deadline=0x7f08003d;
		
		public static final int i_deal_pwd=0x7f080080;
		
		public static final int i_deal_pwd_hint=0x7f080085;
		
		public static final int i_debt=0x7f08002f;
		
		public static final int i_debt_base_price=0x7f080099;
		
		public static final int i_debt_info=0x7f0800b3;
		
		public static final int i_debt_purpose=0x7f0800b4;
		
		public static final int i_debt_sum=0x7f08009a;
		
		public static final int i_exit_tips=0x7f0800c9;
		
		public static final int i_forget_password=0x7f08009b;
		
		public static final int i_fortotalsum=0x7f0800ca;
		
		public static final int i_freezeAmount=0x7f0800d1;
		
		public static final int i_invalidate=0x7f0800c2;
		
		public static final int i_invest=0x7f08002e;
		
		public static final int i_invest_can_brow=0x7f080097;
		
		public static final int i_invest_detail=0x7f080054;
		
		public static final int i_invest_lb=0x7f0800b2;
		
		public static final int i_invest_ljtb=0x7f0800ad;
		
		public static final int i_invest_money=0x7f080095;
		
		public static final int i_invest_name=0x7f080058;
		
		public static final int i_invest_succeed=0x7f080098;
		
		public static final int i_invest_sum=0x7f0800cb;
		
		public static final int i_invest_title=0x7f080093;
		
		public static final int i_invest_yjhw=0x7f0800b1;
		
		public static final int i_invest_zzcs=0x7f0800ac;
		
		public static final int i_invest_zzfs=0x7f0800ae;
		
		public static final int i_invest_zzhg=0x7f0800af;
		
		public static final int i_invest_zzhk=0x7f0800b0;
		
		public static final int i_investing=0x7f0800c5;
		
		public static final int i_load_data_failed=0x7f08008e;
		
		public static final int i_login_pwd=0x7f08009f;
		
		public static final int i_logout=0x7f080055;
		
		public static final int i_logout_tips=0x7f08009e;
		
		public static final int i_message_detail=0x7f0800ab;
		
		public static final int i_modify_login_pwd=0x7f0800a4;
		
		public static final int i_modify_pay_pwd=0x7f0800a5;
		
		public static final int i_modify_succeed=0x7f0800aa;
		
		public static final int i_money_empty=0x7f080090;
		
		public static final int i_mouth=0x7f08003f;
		
		public static final int i_new_password_1_hint=0x7f0800a3;
		
		public static final int i_new_password_hint=0x7f0800a2;
		
		public static final int i_new_pwd_1_empty=0x7f0800a8;
		
		public static final int i_new_pwd_empty=0x7f0800a7;
		
		public static final int i_new_pwd_not_equal=0x7f0800a9;
		
		public static final int i_no_bind_bank=0x7f08008f;
		
		public static final int i_no_data=0x7f0800c3;
		
		public static final int i_no_update=0x7f0800c4;
		
		public static final int i_ok=0x7f080079;
		
		public static final int i_old_password_hint=0x7f0800a1;
		
		public static final int i_old_pwd_empty=0x7f0800a6;
		
		public static final int i_otherEarnAmount=0x7f0800cf;
		
		public static final int i_pay_mode=0x7f080059;
		
		public static final int i_pay_pwd=0x7f0800a0;
		
		public static final int i_phone_validate=0x7f0800cd;
		
		public static final int i_please_login=0x7f0800c8;
		
		public static final int i_province_empty=0x7f080089;
		
		public static final int i_purpose=0x7f08005a;
		
		public static final int i_pwd_empty=0x7f080088;
		
		public static final int i_rate=0x7f08003c;
		
		public static final int i_rateEarnAmount=0x7f0800ce;
		
		public static final int i_return=0x7f0800c6;
		
		public static final int i_returned=0x7f0800c7;
		
		public static final int i_select_city=0x7f080082;
		
		public static final int i_select_province=0x7f080081;
		
		public static final int i_sub_bank_name_hint=0x7f080083;
		
		public static final int i_sum=0x7f08003e;
		
		public static final int i_unbind_bankcard=0x7f08007c;
		
		public static final int i_usableAmount=0x7f0800d0;
		
		public static final int i_w_account=0x7f0800be;
		
		public static final int i_w_fee=0x7f0800c0;
		
		public static final int i_w_sum=0x7f0800bf;
		
		public static final int i_w_time=0x7f0800c1;
		
		public static final int i_withdraw_failed=0x7f080091;
		
		public static final int i_withdraw_succeed=0x7f080092;
		
		public static final int i_yuan=0x7f080041;
		
		public static final int lockpattern_confirm_button_text=0x7f080061;
		
		public static final int lockpattern_continue_button_text=0x7f080060;
		
		public static final int lockpattern_need_to_confirm=0x7f08006a;
		
		public static final int lockpattern_need_to_unlock_wrong=0x7f08006b;
		
		public static final int lockpattern_pattern_confirmed_header=0x7f08006c;
		
		public static final int lockpattern_pattern_entered_header=0x7f080069;
		
		public static final int lockpattern_pattern_less=0x7f080064;
		
		public static final int lockpattern_recording_incorrect_too_short=0x7f080068;
		
		public static final int lockpattern_recording_inprogress=0x7f08006d;
		
		public static final int lockpattern_recording_intro_header=0x7f080066;
		
		public static final int lockpattern_retry_button_text=0x7f08005f;
		
		public static final int lockpattern_retry_rest=0x7f080063;
		
		public static final int lockpattern_set_succeed=0x7f080065;
		
		public static final int lockpattern_settings_help_how_to_record=0x7f080067;
		
		public static final int lockpattern_unlock_succeed=0x7f080062;
		
		public static final int lockscreen_access_pattern_cell_added=0x7f08005d;
		
		public static final int lockscreen_access_pattern_cleared=0x7f08005c;
		
		public static final int lockscreen_access_pattern_detected=0x7f08005e;
		
		public static final int lockscreen_access_pattern_start=0x7f08005b;
		
		public static final int more_gesture=0x7f08001b;
		
		public static final int more_safe=0x7f080019;
		
		public static final int more_tel=0x7f08001c;
		
		public static final int more_tel_num=0x7f08001d;
		
		public static final int more_update=0x7f080018;
		
		public static final int more_validate=0x7f08001a;
		
		public static final int r_balance=0x7f080051;
		
		public static final int r_fund_mode=0x7f08006e;
		
		public static final int r_fund_time=0x7f08006f;
		
		public static final int r_in_spend=0x7f080070;
		
		public static final int r_mark=0x7f080071;
		
		public static final int r_money_not_empty=0x7f080072;
		
		public static final int r_pay_baofu=0x7f080077;
		
		public static final int r_pay_huicao=0x7f080078;
		
		public static final int r_pay_refresh=0x7f0800d2;
		
		public static final int r_pay_succeed=0x7f080073;
		
		public static final int r_recharge_tips=0x7f080052;
		
		public static final int soft_update_cancel=0x7f0800ba;
		
		public static final int soft_update_ok=0x7f0800b9;
		
		public static final int soft_updating=0x7f0800b7;
		
		public static final int soft_updating_tips=0x7f0800b8;
		
		public static final int soft_updating_title=0x7f0800b6;
		
		public static final int tab_account=0x7f08000d;
		
		public static final int tab_home=0x7f08000b;
		
		public static final int tab_invest=0x7f08000c;
		
		public static final int tab_more=0x7f08000e;
		
		public static final int u_account=0x7f08001f;
		
		public static final int u_account_empty=0x7f080045;
		
		public static final int u_account_hint=0x7f080024;
		
		public static final int u_code=0x7f08002c;
		
		public static final int u_code_empty=0x7f080044;
		
		public static final int u_code_hint=0x7f08002d;
		
		public static final int u_confirm=0x7f080021;
		
		public static final int u_confirm_hint=0x7f080026;
		
		public static final int u_forget_password=0x7f08002b;
		
		public static final int u_get_code_failed=0x7f08004a;
		
		public static final int u_get_coding=0x7f080049;
		
		public static final int u_login=0x7f08002a;
		
		public static final int u_password=0x7f080020;
		
		public static final int u_password_hint=0x7f080025;
		
		public static final int u_phone=0x7f08001e;
		
		public static final int u_phone_empty=0x7f080042;
		
		public static final int u_phone_error=0x7f080043;
		
		public static final int u_phone_hint=0x7f080023;
		
		public static final int u_please_login=0x7f08004c;
		
		public static final int u_pwd1_empty=0x7f080047;
		
		public static final int u_pwd_empty=0x7f080046;
		
		public static final int u_pwd_not_equal=0x7f080048;
		
		public static final int u_pwd_tips=0x7f080029;
		
		public static final int u_refferee=0x7f080022;
		
		public static final int u_refferee_hint=0x7f080027;
		
		public static final int u_register=0x7f080028;
		
		public static final int u_time_left=0x7f08004b;
		
		public static final int w_withdraw_tips=0x7f080053;
	}
	
	public static final class style {
		
		public static final int ActionSheet=0x7f0a0005;
		
		public static final int ActionSheetAnimation=0x7f0a0004;
		
		public static final int AppTheme=0x7f0a0000;
		
		public static final int CustomDialog=0x7f0a0002;
		
		public static final int CustomProgressDialog=0x7f0a0001;
		
		public static final int NPWidget=0x7f0a0006;
		
		public static final int NPWidget_Holo_Light_NumberPicker=0x7f0a0009;
		
		public static final int NPWidget_Holo_NumberPicker=0x7f0a0008;
		
		public static final int NPWidget_NumberPicker=0x7f0a0007;
		
		public static final int dot_style=0x7f0a0003;
	}
	
	public static final class styleable {
		
		public static final int[] ComTitle={
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
		};
		
		public static final int ComTitle_left_action=6;
		
		public static final int ComTitle_left_image=0;
		
		public static final int ComTitle_left_title_name=5;
		
		public static final int ComTitle_left_visable=4;
		
		public static final int ComTitle_right_image=1;
		
		public static final int ComTitle_right_title_name=3;
		
		public static final int ComTitle_right_visable=2;
		
		public static final int ComTitle_title_name=7;
		
		public static final int[] CustomShapeImageView={
			0x7f010008, 0x7f010009
		};
		
		public static final int CustomShapeImageView_shape=0;
		
		public static final int CustomShapeImageView_svg_raw_resource=1;
		
		public static final int[] LockPatternView={
			0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
			0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
			0x7f010020
		};
		
		public static final int LockPatternView_arrowGreenUp=7;
		
		public static final int LockPatternView_arrowRedUp=8;
		
		public static final int LockPatternView_aspect=0;
		
		public static final int LockPatternView_btnNormal=2;
		
		public static final int LockPatternView_btnTouched=3;
		
		public static final int LockPatternView_circleGreen=5;
		
		public static final int LockPatternView_circleNormal=4;
		
		public static final int LockPatternView_circleRed=6;
		
		public static final int LockPatternView_line=1;
		
		public static final int[] NumberPicker={
			0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
			0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
			0x7f010033, 0x7f010034
		};
		
		public static final int NumberPicker_internalLayout=8;
		
		public static final int NumberPicker_internalMaxHeight=5;
		
		public static final int NumberPicker_internalMaxWidth=7;
		
		public static final int NumberPicker_internalMinHeight=4;
		
		public static final int NumberPicker_internalMinWidth=6;
		
		public static final int NumberPicker_selectionDivider=1;
		
		public static final int NumberPicker_selectionDividerHeight=2;
		
		public static final int NumberPicker_selectionDividersDistance=3;
		
		public static final int NumberPicker_solidColor=0;
		
		public static final int NumberPicker_virtualButtonPressedDrawable=9;
		
		public static final int[] ProgressWheel={
			0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
			0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
			0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
			0x7f010016, 0x7f010017
		};
		
		public static final int ProgressWheel_barColor=3;
		
		public static final int ProgressWheel_barLength=11;
		
		public static final int ProgressWheel_barWidth=10;
		
		public static final int ProgressWheel_circleColor=8;
		
		public static final int ProgressWheel_contourColor=12;
		
		public static final int ProgressWheel_contourSize=13;
		
		public static final int ProgressWheel_delayMillis=7;
		
		public static final int ProgressWheel_radius=9;
		
		public static final int ProgressWheel_rimColor=4;
		
		public static final int ProgressWheel_rimWidth=5;
		
		public static final int ProgressWheel_spinSpeed=6;
		
		public static final int ProgressWheel_text=0;
		
		public static final int ProgressWheel_textColor=1;
		
		public static final int ProgressWheel_textSize=2;
		
		public static final int[] PtrClassicHeader={
			0x7f010029
		};
		
		public static final int PtrClassicHeader_ptr_rotate_ani_time=0;
		
		public static final int[] PtrFrameLayout={
			0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
			0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028
		};
		
		public static final int PtrFrameLayout_ptr_content=1;
		
		public static final int PtrFrameLayout_ptr_duration_to_close=4;
		
		public static final int PtrFrameLayout_ptr_duration_to_close_header=5;
		
		public static final int PtrFrameLayout_ptr_header=0;
		
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh=7;
		
		public static final int PtrFrameLayout_ptr_pull_to_fresh=6;
		
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh=3;
		
		public static final int PtrFrameLayout_ptr_resistance=2;
	}
}
