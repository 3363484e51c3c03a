/*
 * Groups integer identifiers into nested classes by kind (layout, id, drawable, color, navigation,
 * string, style, xml), so other code names one as SettingResources.id.app_bar and the like.
 * Neither the outer class nor any group can be subclassed or instantiated from outside, so they
 * act only as namespaces. Every field is static and not final: there is one shared value per
 * field, and any assignment changes it for all later readers. Within each group, values rise as
 * the names go in character-code order. No value repeats anywhere in the class, and no two groups'
 * value ranges overlap.
 */
package com.peldebex.bebocam.module_setting;

/**
 * Final with a private constructor, so it only holds the nested groups and has no instance state.
 */
public final class SettingResources {
    private SettingResources(){}

    /**
     * Twenty-two layout identifiers. activity_login, the only one without the setting_ prefix, is
     * 2131558434, well below the other twenty-one, which run with no gaps from 2131558651 to
     * 2131558671. A membership test by range must allow for both blocks.
     */
    public final static class layout{
        /**
         * These fields are not final, so they are not compile-time constants: none can be a switch
         * case label or an annotation value. Each read fetches the current value at run time
         * rather than a copy fixed into the caller when it was compiled.
         */
        public static int activity_login = 2131558434;
        public static int setting_activity_animation_layout = 2131558651;
        public static int setting_activity_copy_email = 2131558652;
        public static int setting_activity_home_page_layout = 2131558653;
        public static int setting_activity_inner_set_layout = 2131558654;
        public static int setting_activity_setting_main = 2131558655;
        public static int setting_activity_test = 2131558656;
        public static int setting_camera_style_layout = 2131558657;
        public static int setting_feedback_activity = 2131558658;
        public static int setting_fragment_mobile_number = 2131558659;
        public static int setting_fragment_verifiable_code = 2131558660;
        public static int setting_frames_appbar_right_top_view = 2131558661;
        public static int setting_frames_details_dialog_layout = 2131558662;
        public static int setting_frames_fragment_layout = 2131558663;
        public static int setting_frames_header_view = 2131558664;
        public static int setting_frames_item_layout = 2131558665;
        public static int setting_frames_none_item_layout = 2131558666;
        public static int setting_frames_tear_desc_item_layout = 2131558667;
        public static int setting_frames_type_item_layout = 2131558668;
        public static int setting_google_account_dialog = 2131558669;
        public static int setting_item_camera_style_layout = 2131558670;
        public static int setting_user_login_info_fragment_layout = 2131558671;

        /**
         * Private, as in every group, so the group serves only as a namespace for its static
         * fields.
         */
        private layout(){}
    }

    /**
     * View identifiers, the largest group. A few names here also appear in other groups with
     * different values, so the group qualifier, not the name alone, picks the identifier.
     */
    public final static class id{
        public static int app_bar = 2131361897;
        public static int backward = 2131361910;
        public static int banner_unlock_desc_tv = 2131361913;
        public static int banner_unlock_tv = 2131361914;
        public static int banner_vip_type_tv = 2131361915;
        public static int btn_reset_discount_times = 2131361950;
        public static int camera_frames_use_tv = 2131361954;
        public static int camera_style_camera_bg = 2131361957;
        public static int camera_style_camera_icon = 2131361958;
        public static int camera_style_camera_mask_view = 2131361959;
        public static int camera_style_camera_not_use_tv = 2131361960;
        public static int camera_style_camera_use_state_tv = 2131361961;
        public static int code_edit = 2131361995;
        public static int common_login_fragment_wechat_bg = 2131362036;
        public static int common_login_fragment_wechat_tv = 2131362037;
        public static int content_root_cl = 2131362063;
        public static int copy_email_dialog_desc = 2131362067;
        public static int copy_email_dialog_email_address_root = 2131362068;
        public static int copy_email_dialog_title = 2131362069;
        public static int end = 2131362161;
        public static int et_google_account = 2131362171;
        public static int et_google_account_confirm = 2131362172;
        public static int et_setting_mobile_number_login = 2131362173;
        public static int forward = 2131362255;
        public static int frames_desc_item_root = 2131362268;
        public static int frames_details_back = 2131362269;
        public static int frames_details_banner = 2131362270;
        public static int frames_details_content = 2131362271;
        public static int frames_details_description = 2131362272;
        public static int frames_details_status = 2131362273;
        public static int frames_details_status_tv = 2131362274;
        public static int frames_details_title = 2131362275;
        public static int frames_details_type = 2131362276;
        public static int frames_details_type_pro = 2131362277;
        public static int frames_tear_item_bg = 2131362279;
        public static int frames_tear_item_desc = 2131362280;
        public static int frames_tear_item_title = 2131362281;
        public static int gp_internal_setting = 2131362290;
        public static int guideline_left = 2131362306;
        public static int guideline_right = 2131362307;
        public static int img_login_read_protocol = 2131362480;
        public static int internal_login_state_cl = 2131362487;
        public static int item_status_pro = 2131362495;
        public static int iv_close = 2131362497;
        public static int iv_setting_login_phone_arrow = 2131362502;
        public static int iv_setting_login_wechat_arrow = 2131362503;
        public static int iv_setting_login_wechat_head = 2131362504;
        public static int login_back_img = 2131362549;
        /**
         * Same name as navigation.login_nav, but the value is 2131362550 here against 2131755008
         * there, so writing the wrong group yields a different identifier.
         */
        public static int login_nav = 2131362550;
        public static int mobile_number_loading = 2131362630;
        public static int nav_host_fragment = 2131362670;
        public static int next = 2131362682;
        public static int previous = 2131362740;
        public static int rb_is_first_use = 2131362749;
        public static int rb_is_reset_ui_config = 2131362750;
        public static int rb_is_trail = 2131362751;
        public static int rb_no_sync_server = 2131362752;
        public static int rb_no_trail = 2131362753;
        public static int rb_no_vip = 2131362754;
        public static int rb_sync_server = 2131362755;
        public static int rb_vip = 2131362756;
        public static int rb_vip_type_annual = 2131362757;
        public static int rb_vip_type_continuing = 2131362758;
        public static int rb_vip_type_month = 2131362759;
        public static int rg_sync_server = 2131362777;
        public static int rg_trail = 2131362778;
        public static int rg_vip = 2131362779;
        public static int rg_vip_type = 2131362780;
        /**
         * The names of these two entries embed the names of setting_mobilenumberfragment and
         * setting_verifiablecodefragment, which are both fields of this group; one entry lists
         * them in each order.
         */
        public static int setting_action_setting_mobilenumberfragment_to_setting_verifiablecodefragment = 2131362828;
        public static int setting_action_setting_verifiablecodefragment_to_setting_mobilenumberfragment = 2131362829;
        public static int setting_activity_company_icon = 2131362830;
        public static int setting_activity_company_icp_number = 2131362831;
        public static int setting_activity_company_name = 2131362832;
        public static int setting_activity_tool_bar = 2131362835;
        public static int setting_activity_version = 2131362836;
        public static int setting_animation_after_auto_save_sv = 2131362837;
        public static int setting_animation_during_shooting_sv = 2131362838;
        public static int setting_auto_save_sv = 2131362839;
        public static int setting_bg_color_sv_blur = 2131362840;
        public static int setting_bg_color_sv_image = 2131362841;
        public static int setting_bg_color_sv_red = 2131362842;
        public static int setting_bg_title_tv = 2131362843;
        public static int setting_camera_style_recycler_view = 2131362844;
        public static int setting_camera_style_sv = 2131362845;
        public static int setting_contact_us_tv = 2131362846;
        public static int setting_feedback_item_1 = 2131362847;
        public static int setting_feedback_item_2 = 2131362848;
        public static int setting_feedback_item_3 = 2131362849;
        public static int setting_feedback_item_4 = 2131362850;
        public static int setting_feedback_item_5 = 2131362851;
        /**
         * Shares its name with string.setting_feedback_title (2131952540); the values differ, so
         * which group is written matters.
         */
        public static int setting_feedback_title = 2131362852;
        public static int setting_frames_appbar_right_top_image = 2131362853;
        public static int setting_frames_appbar_right_top_title = 2131362854;
        public static int setting_frames_appbar_right_top_title_value = 2131362855;
        /**
         * The value skips 2131362856 after setting_frames_appbar_right_top_title_value at
         * 2131362855. This is one of several gaps in this group, so an identifier can never be
         * found by adding one to the previous one.
         */
        public static int setting_frames_item_icon = 2131362857;
        public static int setting_frames_item_new = 2131362858;
        public static int setting_frames_item_root = 2131362859;
        public static int setting_frames_item_title = 2131362860;
        public static int setting_frames_recycler_view = 2131362861;
        public static int setting_frames_type_recycler_view = 2131362862;
        public static int setting_general_tv = 2131362873;
        public static int setting_image_background_sv = 2131362874;
        public static int setting_item_container_common = 2131362875;
        public static int setting_item_container_contact_us = 2131362876;
        public static int setting_item_container_more = 2131362877;
        public static int setting_item_container_selfie = 2131362878;
        public static int setting_item_container_user_guide = 2131362879;
        public static int setting_item_theme = 2131362880;
        public static int setting_item_user_libary_desc = 2131362881;
        public static int setting_item_user_personal_information = 2131362882;
        public static int setting_item_user_privacy_policy = 2131362883;
        public static int setting_light_leakage_when_shooting_sv = 2131362884;
        public static int setting_login_info_close_im = 2131362885;
        public static int setting_login_user_cl = 2131362886;
        public static int setting_login_user_desc = 2131362887;
        public static int setting_login_user_divider = 2131362888;
        public static int setting_login_user_nickname = 2131362889;
        public static int setting_login_user_sync_cl = 2131362890;
        public static int setting_login_user_sync_tv = 2131362891;
        public static int setting_login_user_sync_tv_desc = 2131362892;
        public static int setting_medialib_media_lib_sv = 2131362894;
        public static int setting_mirror_front = 2131362895;
        public static int setting_mobilenumberfragment = 2131362896;
        public static int setting_more_tv = 2131362897;
        public static int setting_save_original_sv = 2131362898;
        public static int setting_save_pic_style_0 = 2131362899;
        public static int setting_save_pic_style_1 = 2131362900;
        public static int setting_save_pic_style_2 = 2131362901;
        public static int setting_save_pic_style_3 = 2131362902;
        public static int setting_save_pic_style_des_cl = 2131362903;
        public static int setting_save_pic_style_point_tv = 2131362904;
        public static int setting_save_to_album_sv = 2131362905;
        public static int setting_selfie_set_sv = 2131362906;
        public static int setting_selfie_tv = 2131362907;
        public static int setting_start_page_camera_list_sv = 2131362908;
        public static int setting_start_page_camera_sv = 2131362909;
        public static int setting_theme_tv = 2131362910;
        public static int setting_user_contact_us_sv = 2131362911;
        public static int setting_user_guide_sv = 2131362912;
        public static int setting_user_guide_tv = 2131362913;
        public static int setting_user_profile_ic = 2131362914;
        public static int setting_verifiablecodefragment = 2131362915;
        public static int setting_vip_bg = 2131362916;
        public static int setting_vip_login_hint_close = 2131362917;
        public static int setting_vip_login_hint_desc = 2131362918;
        public static int setting_vip_login_hint_root = 2131362919;
        public static int setting_vip_login_hint_title = 2131362920;
        public static int setting_vip_state_discount_countdown_tv = 2131362921;
        /**
         * Also a field of drawable, where the value is 2131232233 rather than 2131362922.
         */
        public static int setting_vip_state_iv = 2131362922;
        public static int setting_vip_state_iv_root = 2131362923;
        public static int setting_vip_state_iv_root_round = 2131362924;
        public static int setting_vip_state_root = 2131362925;
        public static int setting_vip_state_tv = 2131362926;
        /**
         * The only name in this group that starts with settings_ rather than setting_. In
         * character order it still comes after every setting_ name, because the underscore sorts
         * before s, and before start, which keeps the values rising.
         */
        public static int settings_login_user_sync_ic = 2131362927;
        public static int start = 2131362963;
        public static int tv_code_error = 2131363088;
        public static int tv_copy_email_dialog_copy = 2131363089;
        public static int tv_copy_email_dialog_email_address = 2131363090;
        public static int tv_copy_email_dialog_ok = 2131363091;
        public static int tv_countdown = 2131363092;
        public static int tv_diff_time = 2131363098;
        public static int tv_diff_vip_time = 2131363099;
        public static int tv_discount_time = 2131363100;
        public static int tv_install_time = 2131363119;
        public static int tv_install_time_value = 2131363120;
        public static int tv_login_next_btn = 2131363121;
        public static int tv_login_read_protocol = 2131363122;
        public static int tv_protocol_item = 2131363127;
        public static int tv_reset = 2131363128;
        public static int tv_save = 2131363129;
        public static int tv_setting_close_an_account_title = 2131363130;
        public static int tv_setting_login_info_title = 2131363131;
        public static int tv_setting_login_nickname_title = 2131363132;
        public static int tv_setting_login_phone = 2131363133;
        public static int tv_setting_login_phone_title = 2131363134;
        public static int tv_setting_login_wechat = 2131363135;
        public static int tv_setting_logout_title = 2131363140;
        public static int tv_setting_mobile_number_login = 2131363141;
        public static int tv_setting_mobile_number_login_86 = 2131363142;
        public static int tv_setting_mobile_number_login_des = 2131363143;
        public static int tv_setting_mobile_number_msg_des = 2131363144;
        public static int tv_setting_pro_state = 2131363145;
        public static int tv_setting_pro_title = 2131363146;
        public static int tv_title = 2131363154;
        public static int tv_vip_time = 2131363155;
        public static int tv_vip_time_value = 2131363156;
        public static int verifiable_code_loading = 2131363166;

        private id(){}
    }

    /**
     * Fourteen drawable identifiers in two blocks. The two common_activity_ entries are 2131230862
     * and 2131230863. The setting_ entries run from 2131232220 to 2131232234, with gaps at
     * 2131232227, 2131232229 and 2131232232.
     */
    public final static class drawable{
        public static int common_activity_back_gray = 2131230862;
        public static int common_activity_common_back = 2131230863;
        public static int setting_banner_bebo_pro = 2131232220;
        public static int setting_banner_unluck_icon = 2131232221;
        public static int setting_bg_login_next_step_btn = 2131232222;
        public static int setting_bg_radius_32_ffffff = 2131232223;
        public static int setting_bg_radius_32_ffffff20 = 2131232224;
        public static int setting_bg_setting_btn_confirm_gradient = 2131232225;
        public static int setting_frameless_icon = 2131232226;
        public static int setting_ic_arrow_right_green = 2131232228;
        public static int setting_pro_banner_right_ic = 2131232230;
        public static int setting_sava_pic_style_tab_bg = 2131232231;
        public static int setting_vip_state_iv = 2131232233;
        public static int setting_vip_type_camera_icon = 2131232234;

        private drawable(){}
    }

    /**
     * The color and navigation groups hold one field each; the group name still qualifies the
     * identifier, which matters for navigation because id also has a login_nav.
     */
    public final static class color{
        public static int setting_login_next_btn_text_color = 2131100057;

        private color(){}
    }

    public final static class navigation{
        public static int login_nav = 2131755008;

        private navigation(){}
    }

    /**
     * String identifiers: 108 fields whose values run from 2131952510 to 2131952617 with no gaps,
     * unlike layout, id and drawable. Each value is therefore the first value plus the field's
     * position counted from zero; for example, setting_auto_save is at position 5 and its value is
     * 2131952515.
     */
    public final static class string{
        public static int setting_24_hour = 2131952510;
        /**
         * This entry comes second although it has a capital letter. The order follows character
         * codes, in which the digit in setting_24_hour comes before uppercase L, and uppercase L
         * comes before lowercase a.
         */
        public static int setting_List_of_third_party_information_sharing = 2131952511;
        public static int setting_account_closed = 2131952512;
        public static int setting_activate_pro_to_enjoy_all_features = 2131952513;
        public static int setting_animation_during_shooting = 2131952514;
        public static int setting_auto_save = 2131952515;
        public static int setting_banner_no_vip_desc = 2131952516;
        public static int setting_camera_style = 2131952517;
        public static int setting_check_account = 2131952518;
        public static int setting_choose_the_bg_color = 2131952519;
        public static int setting_choose_your_camera_style = 2131952520;
        public static int setting_close_account = 2131952521;
        public static int setting_close_account_desc_2 = 2131952522;
        public static int setting_close_warn = 2131952523;
        public static int setting_close_warn_desc = 2131952524;
        public static int setting_color = 2131952525;
        public static int setting_company_icp_number = 2131952526;
        public static int setting_contact_us_feedback = 2131952527;
        public static int setting_copy_email_address = 2131952528;
        public static int setting_copy_email_desc = 2131952529;
        public static int setting_costom_date_and_time = 2131952530;
        public static int setting_countdown_text = 2131952531;
        public static int setting_current_account = 2131952532;
        public static int setting_current_frame = 2131952533;
        public static int setting_custom_data = 2131952534;
        public static int setting_date_and_time_inner = 2131952535;
        public static int setting_date_time_follow_system = 2131952536;
        public static int setting_enter_the_redemption_code = 2131952537;
        public static int setting_feedback_des = 2131952538;
        public static int setting_feedback_item_3_desc = 2131952539;
        public static int setting_feedback_title = 2131952540;
        public static int setting_fixed_effect = 2131952541;
        public static int setting_frameless = 2131952542;
        public static int setting_frames = 2131952543;
        public static int setting_frames_blank = 2131952544;
        public static int setting_free_to_set_the_save_effect = 2131952545;
        public static int setting_general = 2131952546;
        public static int setting_go_bind = 2131952547;
        public static int setting_handbook = 2131952548;
        public static int setting_home_page_set = 2131952549;
        public static int setting_image_background = 2131952550;
        public static int setting_input_verifiable_code = 2131952551;
        public static int setting_is_bind = 2131952552;
        public static int setting_item_user_feedback = 2131952553;
        public static int setting_led_des = 2131952554;
        public static int setting_led_style = 2131952555;
        public static int setting_light_leakage_when_shooting = 2131952556;
        public static int setting_list_of_personal_information_collection = 2131952557;
        public static int setting_lofi_cam_annual_desc = 2131952558;
        public static int setting_lofi_cam_month_desc = 2131952559;
        /**
         * Comes after both setting_lofi_cam_ entries (2131952558 and 2131952559) because the
         * underscore has a lower character code than c.
         */
        public static int setting_loficam_feedback = 2131952560;
        public static int setting_login_hint_desc = 2131952561;
        public static int setting_login_hint_title = 2131952562;
        public static int setting_login_info_pro = 2131952563;
        public static int setting_login_phone = 2131952564;
        public static int setting_logout = 2131952565;
        public static int setting_logout_account = 2131952566;
        public static int setting_logout_complete = 2131952567;
        public static int setting_logout_des = 2131952568;
        public static int setting_mirror_front_camera = 2131952569;
        public static int setting_more = 2131952570;
        public static int setting_my_account = 2131952571;
        public static int setting_no_effect = 2131952572;
        public static int setting_no_water_mark = 2131952573;
        public static int setting_not_login = 2131952574;
        public static int setting_not_login_not_vip_decs = 2131952575;
        public static int setting_out = 2131952576;
        public static int setting_peldebex_gmail = 2131952577;
        public static int setting_please_input_mobile = 2131952578;
        public static int setting_resent_code = 2131952579;
        public static int setting_save_orginal_pic = 2131952580;
        public static int setting_save_pic_style = 2131952581;
        public static int setting_save_to_album_automatically = 2131952582;
        public static int setting_save_video_style_bottom_des = 2131952583;
        public static int setting_select_save_style = 2131952584;
        public static int setting_selfie = 2131952585;
        public static int setting_selfie_inner = 2131952586;
        public static int setting_send_msg_to_mobile = 2131952587;
        public static int setting_set_pic_style_no_wm_desc = 2131952588;
        public static int setting_set_pic_style_number_desc = 2131952589;
        public static int setting_set_pic_style_phone_shell_desc = 2131952590;
        public static int setting_set_pic_style_video_vintage_desc = 2131952591;
        public static int setting_set_pic_style_vintage_desc = 2131952592;
        /**
         * The repeated setting_ prefixes are part of these names as they stand. These fields are
         * distinct and sort like any others, which places them right after the
         * setting_set_pic_style_ entries, at 2131952593 onward.
         */
        public static int setting_setting_feedback_item_1_desc = 2131952593;
        public static int setting_setting_feedback_item_2_content = 2131952594;
        public static int setting_setting_feedback_item_2_desc = 2131952595;
        public static int setting_setting_feedback_item_4_desc = 2131952596;
        public static int setting_setting_feedback_item_5_desc = 2131952597;
        public static int setting_setting_item_save_pic_style_siv_des = 2131952598;
        public static int setting_setting_setting_feedback_item_1_content = 2131952599;
        public static int setting_setting_setting_feedback_item_3_content = 2131952600;
        public static int setting_setting_setting_setting_feedback_item_4_content = 2131952601;
        public static int setting_shooting_preference = 2131952602;
        public static int setting_start_app_page = 2131952603;
        public static int setting_start_page_camera = 2131952604;
        public static int setting_start_page_camera_list = 2131952605;
        public static int setting_sync_decs2 = 2131952606;
        public static int setting_sync_desc1 = 2131952607;
        public static int setting_system_setting_and_feedback = 2131952608;
        public static int setting_thanks_for_you_feedback = 2131952609;
        public static int setting_theme = 2131952610;
        public static int setting_trial_all = 2131952611;
        public static int setting_uninstall_app_will_lost_state = 2131952612;
        public static int setting_user_guide = 2131952613;
        public static int setting_verifiable_code_error = 2131952614;
        public static int setting_view_account_info = 2131952615;
        public static int setting_wechat_name = 2131952616;
        public static int setting_wechat_num = 2131952617;

        private string(){}
    }

    /**
     * A single style identifier, 2132017473, which is higher than every value in the groups above
     * and lower than every value in xml.
     */
    public final static class style{
        public static int Setting_ShapeAppearanceOverlay_TopRounded = 2132017473;

        private style(){}
    }

    /**
     * Three identifiers with no gaps, from 2132148240 to 2132148242, the highest values in the
     * class.
     */
    public final static class xml{
        public static int network_security_config = 2132148240;
        public static int setting_pic_style_top_view_motiondes = 2132148241;
        public static int setting_save_pic_style_motion_des = 2132148242;

        private xml(){}
    }
}
