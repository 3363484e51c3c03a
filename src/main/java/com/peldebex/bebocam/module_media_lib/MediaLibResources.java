/*
 * Maps resource names to fixed integer identifiers for the media library module, grouped by kind
 * into six nested holder classes: color, drawable, layout, id, string and xml. Callers reach a
 * value through both levels, such as MediaLibResources.layout.medialib_activity_media_lib, and the
 * nested class name is the only thing that keeps equal field names in different holders apart.
 * Nothing here computes or checks anything. Every field is a public static int set from a literal
 * when its nested class is first initialized, and each nested class initializes on its own,
 * independently of the others. The holders share no state and need no call order, but because no
 * field is final, any code that can see a field can also assign it.
 */
package com.peldebex.bebocam.module_media_lib;

/**
 * MediaLib模块资源类
 */
public final class MediaLibResources {
    
    /**
     * Because the class is also final, this constructor leaves the outer type usable only as a
     * namespace: it has no instance members, and every access goes through its static nested
     * classes.
     */
    private MediaLibResources() {
        // 防止实例化
    }
    
    /**
     * 颜色资源
     */
    public static final class color {
        /**
         * Every nested holder follows this same pattern, a private no-argument constructor plus
         * public static int fields read by name. The lowercase class name is part of every
         * qualified reference, so renaming a holder breaks all of its callers.
         */
        private color() {}
        
        /**
         * These fields are not final, so they are not compile-time constant expressions. Java does
         * not inline them into callers and does not accept them as switch case labels or
         * annotation values, so code that branches on them has to compare with if-else. A read
         * always returns the field's current value.
         */
        public static int common_white_and_ff5c5c_selected = 2131099888;
        /**
         * This value is exactly one more than the previous field's. Nothing in the code ties the
         * two together, so each must be read by its own name rather than derived from its
         * neighbour.
         */
        public static int common_white_and_ffffff_30_selected = 2131099889;
    }
    
    /**
     * 可绘制资源
     */
    public static final class drawable {
        private drawable() {}
        
        /**
         * Values in this holder rise with each declared line, but not always by one. 2131232067 on
         * the next line is followed by 2131232069, so a caller cannot reach one drawable by adding
         * an offset to another.
         */
        public static int medalib_bottom_navigation_camera = 2131232066;
        public static int medalib_bottom_navigation_camera_selected = 2131232067;
        public static int medialib_3d_pause_ic = 2131232069;
        public static int medialib_3d_play_ic = 2131232070;
        public static int medialib_3d_play_ic_40 = 2131232071;
        public static int medialib_3d_play_ic_bg = 2131232072;
        public static int medialib_3d_tab_selected_bg = 2131232073;
        /**
         * Several entries come in selected and unselected pairs with adjacent values, such as
         * 2131232074 here and 2131232075 two lines down. The pairing exists only in the names, so
         * code that switches between the two states must reference both fields explicitly.
         */
        public static int medialib_add_text_color_selected = 2131232074;
        public static int medialib_add_text_color_unselected = 2131232075;
        public static int medialib_add_text_directin_left = 2131232076;
        public static int medialib_add_text_directin_middle = 2131232077;
        public static int medialib_add_text_directin_right = 2131232078;
        public static int medialib_add_text_key_board_selected = 2131232079;
        public static int medialib_add_text_key_board_unselected = 2131232080;
        public static int medialib_add_text_type_face_selected = 2131232081;
        public static int medialib_add_text_type_face_unselected = 2131232082;
        public static int medialib_bg_item_selected = 2131232083;
        public static int medialib_bg_item_unselected = 2131232084;
        public static int medialib_bg_radius_16_333135 = 2131232085;
        public static int medialib_bg_radius_16_strock_c2e148_color_333135 = 2131232086;
        public static int medialib_bottom_menu_film_seleted_ic = 2131232087;
        public static int medialib_bottom_navigation_background = 2131232088;
        public static int medialib_bottom_navigation_background_seleted = 2131232089;
        public static int medialib_bottom_navigation_frame = 2131232090;
        public static int medialib_bottom_navigation_frame_seleted = 2131232091;
        public static int medialib_bottom_navigation_graffiti = 2131232092;
        public static int medialib_bottom_navigation_graffiti_seleted = 2131232093;
        public static int medialib_bottom_navigation_style = 2131232094;
        public static int medialib_bottom_navigation_style_seleted = 2131232095;
        public static int medialib_brush_picker_item_bg = 2131232096;
        public static int medialib_close_white_32_32 = 2131232097;
        public static int medialib_close_white_36_36 = 2131232098;
        public static int medialib_collage_delete_icon_normal = 2131232099;
        public static int medialib_collage_delete_icon_select = 2131232100;
        public static int medialib_collage_gradient_mask = 2131232101;
        public static int medialib_collage_scale_handle = 2131232102;
        public static int medialib_crop_ic = 2131232103;
        public static int medialib_de_camara_import_ic = 2131232104;
        public static int medialib_diary_style_1 = 2131232105;
        public static int medialib_diary_style_2 = 2131232106;
        public static int medialib_diary_style_3 = 2131232107;
        public static int medialib_diary_style_4 = 2131232108;
        public static int medialib_edit_background_black = 2131232109;
        public static int medialib_edit_background_import = 2131232110;
        public static int medialib_edit_background_none = 2131232111;
        public static int medialib_edit_background_red = 2131232112;
        public static int medialib_edit_background_transparent = 2131232113;
        public static int medialib_edit_background_white = 2131232114;
        public static int medialib_edit_brush_thickness = 2131232115;
        public static int medialib_edit_change_size_icon_mini_selector = 2131232116;
        public static int medialib_edit_change_size_icon_round_selector = 2131232117;
        public static int medialib_edit_change_size_icon_square_selector = 2131232118;
        public static int medialib_edit_change_size_icon_wide_selector = 2131232119;
        public static int medialib_edit_font_pen_icon = 2131232120;
        public static int medialib_edit_puzzle_rate_16_9 = 2131232121;
        public static int medialib_edit_puzzle_rate_1_1 = 2131232122;
        public static int medialib_edit_puzzle_rate_3_4 = 2131232123;
        public static int medialib_edit_puzzle_rate_4_3 = 2131232124;
        public static int medialib_edit_puzzle_rate_9_16 = 2131232125;
        public static int medialib_edit_puzzle_rate_wallpaper = 2131232126;
        public static int medialib_edit_sort_drag = 2131232127;
        public static int medialib_edit_sort_font = 2131232128;
        public static int medialib_edit_sort_graffic = 2131232129;
        public static int medialib_edit_sort_remove = 2131232130;
        public static int medialib_edit_sort_top = 2131232131;
        public static int medialib_edit_tear_size_hint_selector = 2131232132;
        public static int medialib_edit_tool_item_bkgd_normal = 2131232133;
        public static int medialib_edit_tool_item_bkgd_select = 2131232134;
        public static int medialib_edit_tool_item_graffiti_normal = 2131232135;
        public static int medialib_edit_tool_item_graffiti_select = 2131232136;
        public static int medialib_edit_tool_item_rate_normal = 2131232137;
        public static int medialib_edit_tool_item_rate_select = 2131232138;
        public static int medialib_edit_tool_item_sort_normal = 2131232139;
        public static int medialib_edit_tool_item_sort_select = 2131232140;
        public static int medialib_graffiti_add_text = 2131232141;
        /**
         * The graffiti brush entries from bear down to the last brush form one unbroken run of
         * fifteen values, 2131232142 through 2131232156, in declaration order. The run ends at the
         * eraser entry, which continues the numbering without being a brush name.
         */
        public static int medialib_graffiti_brush_bear = 2131232142;
        public static int medialib_graffiti_brush_colorbar = 2131232143;
        public static int medialib_graffiti_brush_colordot = 2131232144;
        public static int medialib_graffiti_brush_flash = 2131232145;
        public static int medialib_graffiti_brush_flower = 2131232146;
        public static int medialib_graffiti_brush_heart = 2131232147;
        public static int medialib_graffiti_brush_lightdot = 2131232148;
        public static int medialib_graffiti_brush_note = 2131232149;
        public static int medialib_graffiti_brush_pop = 2131232150;
        public static int medialib_graffiti_brush_rainbow = 2131232151;
        public static int medialib_graffiti_brush_sea = 2131232152;
        public static int medialib_graffiti_brush_smile = 2131232153;
        public static int medialib_graffiti_brush_snow = 2131232154;
        public static int medialib_graffiti_brush_star = 2131232155;
        public static int medialib_graffiti_brush_xmas_2025 = 2131232156;
        public static int medialib_graffiti_eraser = 2131232157;
        public static int medialib_graffiti_highlighters = 2131232158;
        public static int medialib_graffiti_magic = 2131232159;
        public static int medialib_graffiti_pen = 2131232160;
        public static int medialib_graffiti_pencil = 2131232161;
        public static int medialib_ic_check_selected = 2131232162;
        public static int medialib_ic_checkmark = 2131232163;
        public static int medialib_ic_undo = 2131232164;
        public static int medialib_import_media_ic = 2131232165;
        public static int medialib_import_top_icon = 2131232166;
        public static int medialib_library_import_btn = 2131232167;
        public static int medialib_mask_layout_highlighters = 2131232168;
        public static int medialib_mask_layout_pen = 2131232169;
        public static int medialib_mask_layout_pencil = 2131232170;
        public static int medialib_nav_close_btn = 2131232171;
        public static int medialib_pro_negative_32_16_btn = 2131232172;
        public static int medialib_pro_save_lock_icon = 2131232173;
        public static int medialib_puzzle_check_icon_normal = 2131232174;
        public static int medialib_puzzle_check_icon_select = 2131232175;
        public static int medialib_puzzle_edit_pencil_shadow_dark = 2131232176;
        public static int medialib_puzzle_import_refresh_flag = 2131232177;
        public static int medialib_puzzle_undo_icon_normal = 2131232178;
        public static int medialib_puzzle_undo_icon_select = 2131232179;
        public static int medialib_select_media_delete_img_selector = 2131232180;
        public static int medialib_select_media_dialog_delete_img = 2131232181;
        public static int medialib_select_media_dialog_delete_selected_img = 2131232182;
        public static int medialib_select_media_dialog_save_img = 2131232183;
        public static int medialib_select_media_dialog_save_selected_img = 2131232184;
        public static int medialib_select_media_save_img_selector = 2131232185;
        public static int medialib_tab_top_library_shadow = 2131232186;
        public static int medialib_tear_size_hint = 2131232187;
        public static int medialib_tear_size_hint_select = 2131232188;
        
        /**
         * These six entries carry lower values, from 2131231503 up to 2131232008, than the
         * medialib entries declared above them. Declaration order inside a holder therefore says
         * nothing about numeric order, and any range check or search over drawable values must not
         * assume they are sorted.
         */
        public static int film_next_icon_img = 2131231503;
        public static int film_pre_icon_img = 2131231504;
        /**
         * The same name, img_bottom_navigation_adjust, also appears in the id holder with the
         * value 2131362458, while here it is 2131231997. Both compile because each lives in its
         * own nested class. Swapping the qualifier silently gives a different int of the same
         * type.
         */
        public static int img_bottom_navigation_adjust = 2131231997;
        public static int img_bottom_navigation_adjust_selected = 2131231998;
        public static int img_bottom_navigation_text = 2131232007;
        public static int img_bottom_navigation_text_selected = 2131232008;
    }
    
    /**
     * 布局资源
     */
    public static final class layout {
        private layout() {}
        
        /**
         * Each field here names a whole layout and is separate from the view identifiers in the id
         * holder. Passing a layout value where a view id is expected still compiles, because both
         * are plain int, so the holder name is the only guard against mixing them up.
         */
        public static int medialib_activity_collage_edit = 2131558567;
        public static int medialib_activity_media_lib = 2131558568;
        public static int medialib_activity_media_lib_preview = 2131558569;
        public static int medialib_add_text_edit_view_layout = 2131558570;
        public static int medialib_bottom_menu_add_text_layout = 2131558571;
        public static int medialib_bottom_menu_background_layout = 2131558572;
        public static int medialib_bottom_menu_film_item_layout = 2131558573;
        public static int medialib_bottom_menu_film_layout = 2131558574;
        public static int medialib_bottom_menu_film_seekbar = 2131558575;
        public static int medialib_bottom_menu_frame_layout = 2131558576;
        public static int medialib_bottom_menu_graffiti_item_layout = 2131558577;
        public static int medialib_bottom_menu_graffiti_layout = 2131558578;
        public static int medialib_bottom_menu_rotate_and_crop_layout = 2131558579;
        public static int medialib_brush_picker_item_layout = 2131558580;
        public static int medialib_brush_picker_layout = 2131558581;
        public static int medialib_collage_bottom_navigation_layout = 2131558582;
        public static int medialib_dragable_textview = 2131558583;
        public static int medialib_edit_bottom_menu_manage_view = 2131558584;
        public static int medialib_edit_bottom_navigation_view_layout = 2131558585;
        public static int medialib_edit_de_camera_import_pic_view = 2131558586;
        public static int medialib_edit_effect_setting_bottom_view_layout = 2131558587;
        public static int medialib_edit_media_activity = 2131558588;
        public static int medialib_fragment_edit_effect = 2131558589;
        public static int medialib_frames_list_item_layout = 2131558590;
        public static int medialib_frames_list_none_item_layout = 2131558591;
        public static int medialib_frames_type_item_layout = 2131558592;
        public static int medialib_main_appbar_right_top_view = 2131558593;
        public static int medialib_media_lib_footer_text = 2131558594;
        public static int medialib_media_list_item_layout = 2131558595;
        public static int medialib_preview_bottom_menu = 2131558596;
        public static int medialib_preview_imageview_layout = 2131558597;
        public static int medialib_rotate_crop_list_item_layout = 2131558598;
        /**
         * The previous entry holds 2131558598 and this one holds 2131558600, so the layout values
         * skip one integer at this point. That is one more reason to refer to each layout by name
         * and never by position.
         */
        public static int medialib_select_media_dialog_layout = 2131558600;
        public static int medialib_type_face_item_layout = 2131558601;
    }
    
    /**
     * ID资源
     */
    public static final class id {
        private id() {}
        
        /**
         * The id holder mixes module-specific names with generic ones such as app_bar, guideline,
         * start and end. They live only in this holder's namespace, so a field with the same name
         * elsewhere never clashes with them.
         */
        public static int app_bar = 2131361897;
        public static int bottom_graffiti_color_view = 2131361928;
        public static int bottom_graffiti_mask_image = 2131361929;
        public static int bottom_graffiti_mask_layout = 2131361930;
        public static int bottom_graffiti_seek_progress = 2131361931;
        public static int bottom_graffiti_seek_title = 2131361932;
        public static int bottom_graffiti_seek_value = 2131361933;
        public static int bottom_manege_root = 2131361934;
        public static int bottom_menu_root = 2131361935;

        /**
         * bottom_menu_root just above holds 2131361935 and this field holds 2131361937, so the ids
         * keep ascending but are not consecutive here.
         */
        public static int bottom_seek_progress = 2131361937;
        public static int bottom_seek_value = 2131361938;
        public static int changed_indicator_view = 2131361975;
        public static int close_ic = 2131361992;
        public static int close_iv = 2131361993;
        public static int collage_edit_bottom_nav = 2131361997;
        public static int collage_edit_close = 2131361998;
        public static int collage_edit_gradient_mask = 2131361999;
        public static int collage_edit_play_button = 2131362000;
        public static int collage_edit_play_icon = 2131362001;
        public static int collage_edit_render_container = 2131362002;
        public static int collage_edit_render_root = 2131362003;
        public static int collage_edit_save = 2131362004;
        public static int collage_edit_save_luck_icon = 2131362005;
        public static int collage_edit_save_progress = 2131362006;
        public static int collage_edit_save_root = 2131362007;
        public static int collage_edit_tab_content = 2131362008;
        public static int collage_nav_background = 2131362009;
        public static int collage_nav_background_icon = 2131362010;
        public static int collage_nav_background_text = 2131362011;
        public static int collage_nav_graffiti = 2131362012;
        public static int collage_nav_graffiti_icon = 2131362013;
        public static int collage_nav_graffiti_text = 2131362014;
        public static int collage_nav_style = 2131362015;
        public static int collage_nav_style_icon = 2131362016;
        public static int collage_nav_style_text = 2131362017;
        public static int common_brush_picker_item_iv = 2131362020;
        public static int common_brush_picker_recycler = 2131362021;
        public static int common_single_imageview = 2131362042;
        public static int complete_ic = 2131362054;
        public static int de_camera_import_icon = 2131362084;
        public static int de_camera_import_import_text = 2131362085;
        public static int de_camera_import_text = 2131362086;
        public static int de_group = 2131362087;
        public static int drag_able_root = 2131362118;
        public static int drag_view_group = 2131362119;
        public static int edit_bottom_navigation_view = 2131362139;
        public static int edit_brush_pro_ic = 2131362140;
        public static int edit_frame_pro_ic = 2131362141;
        public static int edit_media_back = 2131362142;
        public static int edit_media_bottom_menu_manage_view = 2131362143;
        public static int edit_media_bottom_menu_manage_view2 = 2131362144;
        public static int edit_media_bottom_menu_manage_view_drag = 2131362145;
        public static int edit_media_bottom_menu_manage_view_drag_img = 2131362146;
        public static int edit_media_save = 2131362147;
        public static int edit_media_save_luck_icon = 2131362148;
        public static int edit_media_save_root = 2131362149;
        public static int edit_pic_bitmap_render_container = 2131362150;
        public static int edit_pic_bitmap_render_view_root = 2131362151;
        public static int edit_pic_bitmap_render_view_root_guideline = 2131362152;
        public static int edit_pic_bottom_menu_view = 2131362153;
        public static int edit_pic_container = 2131362154;
        public static int effect_name = 2131362157;
        public static int empty_group = 2131362159;
        /**
         * end and start, further down, are unrelated ids, 2131362161 and 2131362963, even though
         * the names read as a pair. Nothing in this class links them.
         */
        public static int end = 2131362161;
        public static int film_next_icon = 2131362235;
        public static int film_pre_icon = 2131362236;
        public static int film_recycler_view_root = 2131362237;
        public static int film_top_group = 2131362238;
        public static int film_top_layout = 2131362239;
        public static int film_top_on = 2131362240;
        public static int film_top_title = 2131362241;
        public static int first_item_tv = 2131362243;
        public static int frame_recycler_view = 2131362258;
        public static int frame_size_bg = 2131362259;
        public static int frame_top_group = 2131362260;
        public static int frame_top_layout = 2131362261;
        public static int frame_top_mini = 2131362262;
        public static int frame_top_round = 2131362263;
        public static int frame_top_square = 2131362264;
        public static int frame_top_tear = 2131362265;
        public static int frame_top_wide = 2131362266;
        public static int frame_type_recycler_view = 2131362267;
        public static int guideline = 2131362305;
        public static int home_de_params_sticker_root = 2131362345;
        public static int home_eye_params_sticker_root = 2131362369;
        /**
         * The same name exists in the drawable holder with 2131231997, while here the value is
         * 2131362458. Looking up a view with the drawable value, or loading an image with this
         * one, compiles without complaint and yields a different resource.
         */
        public static int img_bottom_navigation_adjust = 2131362458;
        public static int img_bottom_navigation_background = 2131362459;
        public static int img_bottom_navigation_film = 2131362462;
        public static int img_bottom_navigation_frame = 2131362463;
        public static int img_bottom_navigation_graffiti = 2131362464;
        public static int img_empty = 2131362476;
        public static int key_board_ic = 2131362516;
        public static int layout_root = 2131362525;
        public static int medialib_add_text_bottom_container = 2131362589;
        public static int medialib_add_text_bottom_motion = 2131362590;
        public static int medialib_add_text_edit = 2131362591;
        public static int medialib_bottom_menu_add_image = 2131362592;
        public static int medialib_bottom_menu_background_color_rv = 2131362593;
        public static int medialib_bottom_menu_background_ratio = 2131362594;
        public static int medialib_bottom_menu_film_item_image = 2131362595;
        public static int medialib_bottom_menu_film_item_image_original = 2131362596;
        public static int medialib_bottom_menu_film_item_text = 2131362597;
        public static int medialib_bottom_menu_graffiti_recycler = 2131362598;
        public static int medialib_bottom_menu_rotate_and_crop_recycler_view = 2131362599;
        /**
         * id.medialib_done is 2131362600 and string.medialib_done is 2131952422. The same split
         * applies to medialib_drag_here_to_delete, and medialib_graffiti_add_text appears in
         * drawable, id and string with three different values. Only the qualifying holder decides
         * which integer a caller gets.
         */
        public static int medialib_done = 2131362600;
        public static int medialib_drag_here_to_delete = 2131362601;
        public static int medialib_dragable_ic = 2131362602;
        public static int medialib_dragable_text = 2131362603;
        public static int medialib_edit_ic = 2131362604;
        public static int medialib_graffiti_add_text = 2131362605;
        public static int medialib_main_top_right_import = 2131362606;
        public static int medialib_main_top_right_tv_1 = 2131362607;
        public static int medialib_main_top_right_tv_2 = 2131362608;
        public static int medialib_media_list = 2131362609;
        public static int medialib_media_list_item_iv = 2131362610;
        public static int medialib_media_list_item_mask_view = 2131362611;
        public static int medialib_media_list_item_selected_iv = 2131362612;
        public static int medialib_media_list_item_video_ic = 2131362613;
        public static int medialib_preview_player_view = 2131362614;
        public static int medialib_preview_take_pic_film_tv = 2131362615;
        public static int medialib_preview_take_pic_frame_tv = 2131362616;
        public static int medialib_preview_take_pic_time_tv = 2131362617;
        public static int medialib_preview_viewpager = 2131362618;
        public static int medialib_rotate_crop_list_item_imageview = 2131362619;
        public static int medialib_rotate_crop_list_item_textview = 2131362620;
        public static int medialib_select_media_dialog_delete_tv = 2131362621;
        public static int medialib_select_media_dialog_edit_tv = 2131362622;
        public static int medialib_select_media_dialog_save_count_tv = 2131362623;
        public static int medialib_select_media_dialog_save_tv = 2131362624;
        public static int medialib_type_face_item_tv = 2131362625;
        public static int motion_root = 2131362643;
        public static int preview_save_media_root = 2131362731;
        public static int pro_ic = 2131362741;
        public static int progress_bar = 2131362742;
        public static int render_into = 2131362769;
        public static int root_bottom_navigation_adjust = 2131362787;
        public static int root_bottom_navigation_background = 2131362788;
        public static int root_bottom_navigation_film = 2131362790;
        public static int root_bottom_navigation_frame = 2131362791;
        public static int root_bottom_navigation_graffiti = 2131362792;
        public static int save_pic_progress_root = 2131362804;
        public static int setting_activity_tool_bar = 2131362835;
        public static int setting_frames_item_icon = 2131362857;
        public static int setting_frames_item_root = 2131362859;
        public static int setting_frames_item_title = 2131362860;
        public static int start = 2131362963;
        public static int start_into = 2131362968;
        public static int sure_iv = 2131362993;
        public static int text_color_ic = 2131363025;
        public static int text_direction_ic = 2131363026;
        public static int text_type_face_ic = 2131363030;
        public static int three_d_divider = 2131363038;
        public static int three_d_group = 2131363039;
        public static int three_d_play_btn = 2131363040;
        public static int three_d_play_icon = 2131363041;
        public static int three_d_tab_shake = 2131363042;
        public static int three_d_tab_stand = 2131363043;
        public static int three_d_tabs_container = 2131363044;
        public static int tv_bottom_menu_desc = 2131363068;
        public static int tv_bottom_menu_left_txt = 2131363069;
        public static int tv_bottom_menu_right_txt = 2131363070;
        public static int tv_bottom_menu_title = 2131363071;
        public static int tv_bottom_navigation_adjust = 2131363072;
        public static int tv_bottom_navigation_background = 2131363073;
        public static int tv_bottom_navigation_film = 2131363075;
        public static int tv_bottom_navigation_frame = 2131363076;
        public static int tv_bottom_navigation_graffiti = 2131363077;
        /**
         * tv_empty closes the id holder with 2131363106, its highest value. It shares the empty
         * wording with img_empty and empty_group above, but as plain ints the three are unrelated.
         */
        public static int tv_empty = 2131363106;
    }
    
    /**
     * 字符串资源
     */
    public static final class string {
        private string() {}
        
        /**
         * String values start at 2131952407 and rise by exactly one per line through 2131952446.
         * That makes forty entries with no gap, unlike the drawable, layout and id holders.
         */
        public static int medialib_add_text = 2131952407;
        public static int medialib_adjust = 2131952408;
        public static int medialib_background = 2131952409;
        public static int medialib_brush_icon = 2131952410;
        public static int medialib_collage_background_title = 2131952411;
        public static int medialib_collage_drag_delete = 2131952412;
        public static int medialib_collage_gallery_info = 2131952413;
        public static int medialib_collage_gallery_tip21 = 2131952414;
        public static int medialib_collage_gallery_title = 2131952415;
        public static int medialib_collage_graffiti_title = 2131952416;
        public static int medialib_collage_ratio_title = 2131952417;
        public static int medialib_collage_remove_title = 2131952418;
        public static int medialib_collage_save_title = 2131952419;
        public static int medialib_collage_sort_title = 2131952420;
        public static int medialib_confirm_delete_seleced_media = 2131952421;
        public static int medialib_done = 2131952422;
        public static int medialib_double_exposure = 2131952423;
        public static int medialib_drag_here_to_delete = 2131952424;
        public static int medialib_film = 2131952425;
        public static int medialib_frame = 2131952426;
        public static int medialib_graffiti = 2131952427;
        public static int medialib_graffiti_add_text = 2131952428;
        public static int medialib_light_leakage = 2131952429;
        public static int medialib_media_lib_footer_text = 2131952430;
        public static int medialib_media_lib_footer_text_single = 2131952431;
        public static int medialib_off = 2131952432;
        public static int medialib_on = 2131952433;
        public static int medialib_ratio_default = 2131952434;
        public static int medialib_ratio_wallpaper = 2131952435;
        public static int medialib_replace = 2131952436;
        public static int medialib_select_all = 2131952437;
        public static int medialib_select_photo = 2131952438;
        public static int medialib_selected_any = 2131952439;
        public static int medialib_strength = 2131952440;
        public static int medialib_text = 2131952441;
        public static int medialib_thickness = 2131952442;
        public static int medialib_type_something = 2131952443;
        public static int medialib_unluck_and_use = 2131952444;
        /**
         * Like every field here, this holds only the int that identifies a string. Any count or
         * text placed into that string is supplied wherever the string is loaded, not in this
         * class.
         */
        public static int medialib_up_to_n_photo = 2131952445;
        public static int medialib_your_photo_studio = 2131952446;
    }
    
    /**
     * XML资源
     */
    public static final class xml {
        private xml() {}
        
        /**
         * The three xml entries hold consecutive values from 2132148237 to 2132148239, the highest
         * in the whole class. As in every holder, the int itself does not record what kind of
         * resource it names, so the holder it was read from is the only record of that.
         */
        public static int medialib_edit_bottom_menu_out_in_motiondes = 2132148237;
        public static int medialib_edit_edit_text_out_in_motiondes = 2132148238;
        public static int medialib_edit_render_view_out_in_motion = 2132148239;
    }
}
