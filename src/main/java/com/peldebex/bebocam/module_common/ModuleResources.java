/*
 * Holds int identifiers for one module's animations, arrays, attributes, colors, drawables, fonts,
 * view ids, layouts, menus, mipmaps, strings, styles and xml entries, grouped into nested holder
 * classes named after each kind, in the shape of an Android R class. None of the code runs logic:
 * the classes contain only static fields and private constructors. Within one holder every value
 * shares the same upper 16 bits, so the holder a value sits in fixes that upper half. The
 * styleable holder links the rest: its int arrays copy values from the attr holder, and its plain
 * int constants are positions into those arrays.
 */
package com.peldebex.bebocam.module_common;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers read the nested holders statically, as in
 * ModuleResources.color.common_white. Every field below is static but not final, so under Java
 * rules none is a compile-time constant: none can be a switch case label, none is inlined into
 * other classes, and each read fetches the field's current value.
 */
public final class ModuleResources {

    /**
     * Empty and private, so no instance of the outer class can be created from outside it; each
     * nested holder repeats the same pattern with its own private constructor.
     */
    private ModuleResources() {
    }

    /**
     * Five animation identifiers, all of the form 0x7F01xxxx. The low halves are not contiguous
     * (0x000C, 0x000D, 0x001A, 0x001B, 0x0028), so no identifier can be derived from another by
     * adding an offset; each must be read by name.
     */
    public static final class anim {

        private anim() {
        }

        /**
         * bottom_in and bottom_out hold adjacent values, 0x7F01000C and 0x7F01000D; the next pair,
         * common_slide_in_right and common_slide_out_left, is also adjacent but starts 13 higher,
         * at 0x7F01001A.
         */
        public static int bottom_in = 0x7F01000C;
        public static int bottom_out = 0x7F01000D;
        public static int common_slide_in_right = 0x7F01001A;
        public static int common_slide_out_left = 0x7F01001B;
        /**
         * Last both in listing order and in value: 0x7F010028 is 13 above common_slide_out_left
         * (0x28 - 0x1B = 40 - 27 = 13).
         */
        public static int normal = 0x7F010028;
    }

    /**
     * Single-entry holder; its one value carries the upper half 0x7F03, which keeps it apart from
     * the attr holder below, whose values all start 0x7F04.
     */
    public static final class array {

        private array() {
        }

        public static int common_color_picker = 0x7F030002;
    }

    /**
     * Attribute identifiers, all 0x7F04xxxx, 59 in total. Each of these 59 values is copied
     * exactly once into one of the 13 int arrays of the styleable holder, whose lengths
     * 3+4+2+3+4+12+6+4+2+1+4+8+6 also add up to 59. The arrays hold the numbers themselves, not
     * references to these fields, so changing a value here without changing the matching array
     * element leaves the two out of step.
     */
    public static final class attr {

        private attr() {
        }

        /**
         * 0x7F040072, the lowest attr value, is element 0 of styleable.CommonZoomBarView and is
         * read there through CommonZoomBarView_bar_stroke_width = 0.
         */
        public static int bar_stroke_width = 0x7F040072;
        /**
         * Element 0 of styleable.CommonCameraBgImageView, reached through the index constant
         * CommonCameraBgImageView_bg_src = 0.
         */
        public static int bg_src = 0x7F040081;
        /**
         * common_content_text (0x7F040215) is element 0 of styleable.Common_New_User_Bubble; that
         * array also takes common_ic_margin_start, common_text_color and common_text_size, but not
         * the fade and orientation attributes listed between them.
         */
        public static int common_content_text = 0x7F040215;
        /**
         * The three fade attributes, 0x7F040216 to 0x7F040218, fill styleable.CommonFadeInOutView
         * in listing order, at indices 0, 1 and 2.
         */
        public static int common_fade_init_show = 0x7F040216;
        public static int common_fade_orientation = 0x7F040217;
        public static int common_fade_with_anim = 0x7F040218;
        /**
         * common_ic_margin_start (0x7F040219) is element 1 of Common_New_User_Bubble, between
         * common_content_text at 0 and common_text_color at 2.
         */
        public static int common_ic_margin_start = 0x7F040219;
        /**
         * common_need_stroke and common_orientation (0x7F04021A, 0x7F04021B) make up the whole
         * two-element styleable.CommonDateAndTime array; common_orientation is a separate
         * attribute from common_fade_orientation above, which belongs to CommonFadeInOutView.
         */
        public static int common_need_stroke = 0x7F04021A;
        public static int common_orientation = 0x7F04021B;
        /**
         * common_text_color and common_text_size are elements 2 and 3 of Common_New_User_Bubble;
         * this common_text_size is a different value from the plain text_size and txt_size
         * attributes further down.
         */
        public static int common_text_color = 0x7F04021C;
        public static int common_text_size = 0x7F04021D;
        /**
         * crop_start (0x7F04026F) is element 1 of CommonCameraBgImageView, between bg_src at 0 and
         * mask_src at 2.
         */
        public static int crop_start = 0x7F04026F;
        /**
         * font_size (0x7F04030A) is element 0 of styleable.NewStrokeTextView, ahead of the three
         * stroke_ attributes at 0x7F040559 to 0x7F04055B.
         */
        public static int font_size = 0x7F04030A;
        /**
         * home_menu_img and home_menu_txt hold adjacent values and form the whole two-element
         * FadeOrTranslationView array, at indices 0 and 1.
         */
        public static int home_menu_img = 0x7F040328;
        public static int home_menu_txt = 0x7F040329;
        /**
         * is_select_able (0x7F04034A) is element 0 of the 12-element
         * styleable.CommonSettingItemView array, being that array's lowest value.
         */
        public static int is_select_able = 0x7F04034A;
        /**
         * left_icon and left_text are elements 1 and 2 of CommonSettingItemView; the
         * lf_scale_view_ attributes that follow them in value belong to a different array.
         */
        public static int left_icon = 0x7F0403B5;
        public static int left_text = 0x7F0403B6;
        /**
         * The four lf_scale_view_ values, 0x7F0403B7 to 0x7F0403BA, fill styleable.CommonScaleView
         * at indices 0 to 3 in this order: height, margin, max, min.
         */
        public static int lf_scale_view_height = 0x7F0403B7;
        public static int lf_scale_view_margin = 0x7F0403B8;
        public static int lf_scale_view_max = 0x7F0403B9;
        public static int lf_scale_view_min = 0x7F0403BA;
        /**
         * mask_src (0x7F0403EB) is element 2 of CommonCameraBgImageView, while mask_target_src,
         * one higher, is the only element of styleable.MaskLayout.
         */
        public static int mask_src = 0x7F0403EB;
        public static int mask_target_src = 0x7F0403EC;
        /**
         * right_icon (0x7F0404C2) is element 3 of CommonSettingItemView, after left_text and
         * before the show_ attributes.
         */
        public static int right_icon = 0x7F0404C2;
        /**
         * selectTextColor and selectTextSize are elements 0 and 1 of
         * styleable.CommonCustomItemTabLayout; the unSelect pair further down, at 0x7F040629 and
         * 0x7F04062A, fills elements 2 and 3.
         */
        public static int selectTextColor = 0x7F0404DF;
        public static int selectTextSize = 0x7F0404E0;
        /**
         * The six show_ attributes are elements 4 to 9 of CommonSettingItemView; their values have
         * gaps (0x51D, 0x51E, 0x521, 0x523, 0x526, 0x528 in the low half) while their array
         * positions run 4 to 9 without gaps.
         */
        public static int show_left_icon = 0x7F04051D;
        public static int show_line = 0x7F04051E;
        public static int show_pro = 0x7F040521;
        public static int show_right_icon = 0x7F040523;
        public static int show_switch = 0x7F040526;
        public static int show_value_text = 0x7F040528;
        /**
         * slide_bar_height and slide_bar_width are elements 1 and 2 of
         * styleable.CommonZoomBarView.
         */
        public static int slide_bar_height = 0x7F040530;
        public static int slide_bar_width = 0x7F040531;
        /**
         * stroke_color, stroke_textColor and stroke_width (0x7F040559 to 0x7F04055B) are elements
         * 1 to 3 of NewStrokeTextView; the stv_ attributes that follow are a separate set owned by
         * StrokeTextView.
         */
        public static int stroke_color = 0x7F040559;
        public static int stroke_textColor = 0x7F04055A;
        public static int stroke_width = 0x7F04055B;
        /**
         * The eight stv_ values run without gaps from 0x7F04055C to 0x7F040563 and fill
         * styleable.StrokeTextView at indices 0 to 7 in listing order.
         */
        public static int stv_content = 0x7F04055C;
        public static int stv_gravity = 0x7F04055D;
        public static int stv_lineFeedIs = 0x7F04055E;
        public static int stv_strokeColor = 0x7F04055F;
        public static int stv_strokeIs = 0x7F040560;
        public static int stv_strokeNumColor = 0x7F040561;
        public static int stv_strokeTextColor = 0x7F040562;
        public static int stv_strokeWidth = 0x7F040563;
        /**
         * text_size (0x7F0405BD) is element 3 of CommonZoomBarView; txt_size on the next line is a
         * distinct value, 0x7F040628, and is element 10 of CommonSettingItemView.
         */
        public static int text_size = 0x7F0405BD;
        public static int txt_size = 0x7F040628;
        /**
         * unSelectTextColor and unSelectTextSize sit at elements 2 and 3 of
         * CommonCustomItemTabLayout, after the select pair, because their values are higher.
         */
        public static int unSelectTextColor = 0x7F040629;
        public static int unSelectTextSize = 0x7F04062A;
        /**
         * value_text (0x7F040632) is the highest value in CommonSettingItemView and so its last
         * element, index 11.
         */
        public static int value_text = 0x7F040632;
        /**
         * The six vtv_ values, 0x7F04063D to 0x7F040642 without gaps, fill
         * styleable.VideoTrimmerView at indices 0 to 5 in listing order.
         */
        public static int vtv_overlay_color = 0x7F04063D;
        public static int vtv_window_bar_width = 0x7F04063E;
        public static int vtv_window_border_color = 0x7F04063F;
        public static int vtv_window_border_width = 0x7F040640;
        public static int vtv_window_left_bar = 0x7F040641;
        public static int vtv_window_right_bar = 0x7F040642;
        /**
         * zoom_bar_height and zoom_bar_width are the two highest attr values and the last two
         * elements, 4 and 5, of CommonZoomBarView.
         */
        public static int zoom_bar_height = 0x7F04067A;
        public static int zoom_bar_width = 0x7F04067B;
    }

    /**
     * Color identifiers sharing the upper half 0x7F06. Names are ordered by character code rather
     * than case-blind alphabet, and values rise with that order: digits sort before uppercase
     * letters, which sort before lowercase ones.
     */
    public static final class color {

        private color() {
        }

        /**
         * The seven names with a digit or an uppercase letter straight after common_ take values
         * ahead of every common_color_ name, since both kinds of character come before 'c';
         * common_d0d1dc_ names, common_ff6060 and common_white come after the common_color_ run
         * for the same reason.
         */
        public static int common_000000_85 = 0x7F060039;
        public static int common_191919 = 0x7F06003A;
        public static int common_191919_20 = 0x7F06003B;
        public static int common_3962C5 = 0x7F06003C;
        public static int common_454444_85 = 0x7F06003D;
        public static int common_FF0000 = 0x7F06003E;
        public static int common_FFFFFF_12 = 0x7F06003F;
        /**
         * common_color_000000 and its ten suffixed variants take consecutive values 0x7F060040 to
         * 0x7F06004A; the bare name sorts first because it is a prefix of the others, and the
         * suffixes compare as text, starting with _0 before _20.
         */
        public static int common_color_000000 = 0x7F060040;
        public static int common_color_000000_0 = 0x7F060041;
        public static int common_color_000000_20 = 0x7F060042;
        public static int common_color_000000_25 = 0x7F060043;
        public static int common_color_000000_32 = 0x7F060044;
        public static int common_color_000000_40 = 0x7F060045;
        public static int common_color_000000_50 = 0x7F060046;
        public static int common_color_000000_60 = 0x7F060047;
        public static int common_color_000000_70 = 0x7F060048;
        public static int common_color_000000_80 = 0x7F060049;
        public static int common_color_000000_90 = 0x7F06004A;
        public static int common_color_101010 = 0x7F06004B;
        public static int common_color_131313 = 0x7F06004C;
        public static int common_color_14A53E = 0x7F06004D;
        public static int common_color_161616 = 0x7F06004E;
        public static int common_color_17ACE8 = 0x7F06004F;
        /**
         * common_color_1a000000 (0x7F060050) follows common_color_17ACE8 (0x7F06004F) because the
         * character '7' sorts before 'a'.
         */
        public static int common_color_1a000000 = 0x7F060050;
        public static int common_color_1a1a1a = 0x7F060051;
        public static int common_color_1a1a1a_10 = 0x7F060052;
        public static int common_color_1a1a1a_50 = 0x7F060053;
        public static int common_color_1c1c1e = 0x7F060054;
        public static int common_color_1e1e1e = 0x7F060055;
        public static int common_color_1e1e1e_80 = 0x7F060056;
        public static int common_color_1e1e23_80 = 0x7F060057;
        public static int common_color_1e1e23_90 = 0x7F060058;
        public static int common_color_201E22 = 0x7F060059;
        public static int common_color_201E22_0 = 0x7F06005A;
        public static int common_color_201E22_50 = 0x7F06005B;
        public static int common_color_242222 = 0x7F06005C;
        public static int common_color_252524 = 0x7F06005D;
        public static int common_color_28292C = 0x7F06005E;
        public static int common_color_29272B = 0x7F06005F;
        public static int common_color_292A2B = 0x7F060060;
        public static int common_color_2B292F = 0x7F060061;
        public static int common_color_2B292F_40 = 0x7F060062;
        public static int common_color_2C2C2C = 0x7F060063;
        public static int common_color_2D2D2D = 0x7F060064;
        public static int common_color_2FCD61 = 0x7F060065;
        /**
         * common_color_2c2d2f (0x7F060066) comes after common_color_2FCD61 (0x7F060065) because
         * uppercase 'F' has a lower character code than lowercase 'c'; names differing only in
         * letter case are separate fields with separate values.
         */
        public static int common_color_2c2d2f = 0x7F060066;
        public static int common_color_2f2f2f = 0x7F060067;
        public static int common_color_303030 = 0x7F060068;
        public static int common_color_30312F = 0x7F060069;
        public static int common_color_333135 = 0x7F06006A;
        public static int common_color_333333 = 0x7F06006B;
        public static int common_color_353535 = 0x7F06006C;
        public static int common_color_362413 = 0x7F06006D;
        public static int common_color_393939 = 0x7F06006E;
        public static int common_color_3A3535 = 0x7F06006F;
        public static int common_color_3C3A3F = 0x7F060070;
        public static int common_color_3C3E3B = 0x7F060071;
        public static int common_color_3D2F1A = 0x7F060072;
        public static int common_color_3D3D3D = 0x7F060073;
        public static int common_color_498E31 = 0x7F060074;
        public static int common_color_4BE9F3 = 0x7F060075;
        public static int common_color_4BE9F3_0 = 0x7F060076;
        public static int common_color_4D4753 = 0x7F060077;
        public static int common_color_4E54E4 = 0x7F060078;
        public static int common_color_4EDBE4 = 0x7F060079;
        public static int common_color_4EE466 = 0x7F06007A;
        public static int common_color_4EE4D2 = 0x7F06007B;
        public static int common_color_4dffffff = 0x7F06007C;
        public static int common_color_571D00 = 0x7F06007D;
        public static int common_color_57C76A = 0x7F06007E;
        public static int common_color_5AAD67 = 0x7F06007F;
        public static int common_color_5F0E0E = 0x7F060080;
        public static int common_color_5F5F5F = 0x7F060081;
        public static int common_color_60B62E = 0x7F060082;
        public static int common_color_636363 = 0x7F060083;
        public static int common_color_64e701 = 0x7F060084;
        public static int common_color_66F7A0 = 0x7F060085;
        public static int common_color_6C543D = 0x7F060086;
        public static int common_color_6F0903 = 0x7F060087;
        public static int common_color_7A340D = 0x7F060088;
        public static int common_color_80ffffff = 0x7F060089;
        public static int common_color_89E354 = 0x7F06008A;
        public static int common_color_8B5A00 = 0x7F06008B;
        public static int common_color_8B8B8B = 0x7F06008C;
        public static int common_color_92140D = 0x7F06008D;
        public static int common_color_A10F07 = 0x7F06008E;
        public static int common_color_A24EE4 = 0x7F06008F;
        public static int common_color_A2E44E = 0x7F060090;
        public static int common_color_A6FF35 = 0x7F060091;
        public static int common_color_A74DED = 0x7F060092;
        public static int common_color_A9F34B = 0x7F060093;
        public static int common_color_A9F34B_0 = 0x7F060094;
        public static int common_color_A9F34B_10 = 0x7F060095;
        public static int common_color_BC7D25 = 0x7F060096;
        public static int common_color_C09657 = 0x7F060097;
        public static int common_color_C2E148 = 0x7F060098;
        public static int common_color_C2E148_10 = 0x7F060099;
        public static int common_color_C2E148_50 = 0x7F06009A;
        public static int common_color_C32616 = 0x7F06009B;
        public static int common_color_C39A4F = 0x7F06009C;
        public static int common_color_C6AA80 = 0x7F06009D;
        public static int common_color_C8C8C8 = 0x7F06009E;
        public static int common_color_CFAF80 = 0x7F06009F;
        public static int common_color_D0D1DC = 0x7F0600A0;
        public static int common_color_D0D1DC_10 = 0x7F0600A1;
        public static int common_color_D0D1DC_40 = 0x7F0600A2;
        public static int common_color_D0D1DC_60 = 0x7F0600A3;
        public static int common_color_D1431A = 0x7F0600A4;
        public static int common_color_D49524 = 0x7F0600A5;
        public static int common_color_D6B77F = 0x7F0600A6;
        public static int common_color_D98565 = 0x7F0600A7;
        public static int common_color_DA6E38 = 0x7F0600A8;
        public static int common_color_DE570A = 0x7F0600A9;
        public static int common_color_DEDEDE = 0x7F0600AA;
        public static int common_color_E44E4E = 0x7F0600AB;
        public static int common_color_E44E72 = 0x7F0600AC;
        public static int common_color_E4694E = 0x7F0600AD;
        public static int common_color_E47B4E = 0x7F0600AE;
        public static int common_color_E4B14E = 0x7F0600AF;
        public static int common_color_E4D54E = 0x7F0600B0;
        public static int common_color_E86CA0 = 0x7F0600B1;
        public static int common_color_E96B62 = 0x7F0600B2;
        public static int common_color_E9CA92 = 0x7F0600B3;
        public static int common_color_ECEDF2 = 0x7F0600B4;
        public static int common_color_EDCF94 = 0x7F0600B5;
        public static int common_color_EDE4C4 = 0x7F0600B6;
        public static int common_color_EEC380 = 0x7F0600B7;
        public static int common_color_EEEEE2 = 0x7F0600B8;
        public static int common_color_EEEEE2_20 = 0x7F0600B9;
        public static int common_color_EEEEF2 = 0x7F0600BA;
        public static int common_color_F0B74F = 0x7F0600BB;
        public static int common_color_F35836 = 0x7F0600BC;
        public static int common_color_F35858 = 0x7F0600BD;
        public static int common_color_F35F4B = 0x7F0600BE;
        public static int common_color_F35F4B_0 = 0x7F0600BF;
        public static int common_color_F3D7AD = 0x7F0600C0;
        public static int common_color_F3DCAD = 0x7F0600C1;
        public static int common_color_F3E24B = 0x7F0600C2;
        public static int common_color_F3E24B_0 = 0x7F0600C3;
        public static int common_color_F3F0F5_90 = 0x7F0600C4;
        public static int common_color_F4FFDE = 0x7F0600C5;
        public static int common_color_FB499E = 0x7F0600C6;
        public static int common_color_FB9A42 = 0x7F0600C7;
        public static int common_color_FBCC30 = 0x7F0600C8;
        public static int common_color_FCE7C8 = 0x7F0600C9;
        public static int common_color_FF5C5C = 0x7F0600CA;
        public static int common_color_FF7B31 = 0x7F0600CB;
        public static int common_color_FF8CC3 = 0x7F0600CC;
        public static int common_color_FF9449 = 0x7F0600CD;
        public static int common_color_FFDF6D = 0x7F0600CE;
        public static int common_color_FFE8DE = 0x7F0600CF;
        public static int common_color_FFEDD2 = 0x7F0600D0;
        public static int common_color_FFF2D8 = 0x7F0600D1;
        /**
         * The common_color_FFFFFF_ suffixes sort as text, not as numbers: _5 (0x7F0600D7) falls
         * between _40 and _50, and _8 (0x7F0600DB) between _70 and _90, so a suffix says nothing
         * about a value's position.
         */
        public static int common_color_FFFFFF_10 = 0x7F0600D2;
        public static int common_color_FFFFFF_20 = 0x7F0600D3;
        public static int common_color_FFFFFF_25 = 0x7F0600D4;
        public static int common_color_FFFFFF_30 = 0x7F0600D5;
        public static int common_color_FFFFFF_40 = 0x7F0600D6;
        public static int common_color_FFFFFF_5 = 0x7F0600D7;
        public static int common_color_FFFFFF_50 = 0x7F0600D8;
        public static int common_color_FFFFFF_60 = 0x7F0600D9;
        public static int common_color_FFFFFF_70 = 0x7F0600DA;
        public static int common_color_FFFFFF_8 = 0x7F0600DB;
        public static int common_color_FFFFFF_90 = 0x7F0600DC;
        public static int common_color_d65a53 = 0x7F0600DD;
        public static int common_color_transparent = 0x7F0600DE;
        /**
         * Three consecutive values, 0x7F0600DF to 0x7F0600E1, placed after the whole common_color_
         * run because 'd' sorts after 'c'.
         */
        public static int common_d0d1dc_40_and_2b292f = 0x7F0600DF;
        public static int common_d0d1dc_40_and_c2e148 = 0x7F0600E0;
        public static int common_d0d1dc_40_and_d0d1dc = 0x7F0600E1;
        /**
         * common_ff6060 (0x7F0600E2) ends a run; common_white follows at 0x7F0600EE, 12 higher, so
         * 0x7F0600E3 to 0x7F0600ED are not used by this holder.
         */
        public static int common_ff6060 = 0x7F0600E2;
        public static int common_white = 0x7F0600EE;
        public static int common_white_and_a9f34b = 0x7F0600EF;
    }

    /**
     * Drawable identifiers sharing the upper half 0x7F08, the largest holder here. Names compare
     * as text, so numeric suffixes do not sort as numbers, and the values have gaps at several
     * points, so no identifier can be computed from a neighbour.
     */
    public static final class drawable {

        private drawable() {
        }

        public static int app_common_im_white_back = 0x7F080056;
        public static int app_common_im_white_inter = 0x7F080057;
        public static int bg_edittext = 0x7F08005B;
        public static int border_base_beboblack = 0x7F08005C;
        public static int border_base_bebowhite = 0x7F08005D;
        public static int border_base_black = 0x7F08005E;
        public static int border_base_white = 0x7F08005F;
        /**
         * Worked example of text order: border_gradient_1 = 0x7F080060, border_gradient_10 =
         * 0x7F080061, border_gradient_2 = 0x7F080062, so _10 takes the slot a numeric order would
         * give _2.
         */
        public static int border_gradient_1 = 0x7F080060;
        public static int border_gradient_10 = 0x7F080061;
        public static int border_gradient_2 = 0x7F080062;
        public static int border_gradient_3 = 0x7F080063;
        public static int border_gradient_4 = 0x7F080064;
        public static int border_gradient_5 = 0x7F080065;
        public static int border_gradient_6 = 0x7F080066;
        public static int border_gradient_7 = 0x7F080067;
        public static int border_gradient_8 = 0x7F080068;
        public static int border_gradient_9 = 0x7F080069;
        public static int border_loving_heart_flag_1 = 0x7F08006A;
        public static int border_loving_heart_flag_2 = 0x7F08006B;
        public static int border_loving_heart_flag_3 = 0x7F08006C;
        /**
         * The twelve border_rainbow_ names run without gaps from 0x7F08006D to 0x7F080078, ordered
         * by the text of their suffixes.
         */
        public static int border_rainbow_blue = 0x7F08006D;
        public static int border_rainbow_blue_yellow = 0x7F08006E;
        public static int border_rainbow_cyanblue = 0x7F08006F;
        public static int border_rainbow_darkgreen = 0x7F080070;
        public static int border_rainbow_green = 0x7F080071;
        public static int border_rainbow_orange = 0x7F080072;
        public static int border_rainbow_orangered = 0x7F080073;
        public static int border_rainbow_pink = 0x7F080074;
        public static int border_rainbow_purple = 0x7F080075;
        public static int border_rainbow_red = 0x7F080076;
        public static int border_rainbow_rosered = 0x7F080077;
        public static int border_rainbow_yellow = 0x7F080078;
        public static int border_single_antique_white = 0x7F080079;
        public static int border_single_ink = 0x7F08007A;
        public static int border_single_pencil = 0x7F08007B;
        public static int border_stardust_1_flag = 0x7F08007C;
        public static int border_stardust_2_flag = 0x7F08007D;
        public static int border_stardust_3_flag = 0x7F08007E;
        public static int border_stardust_4_flag = 0x7F08007F;
        public static int border_teddy_1_flag = 0x7F080080;
        public static int border_teddy_2_flag = 0x7F080081;
        public static int border_teddy_3_flag = 0x7F080082;
        /**
         * common_3_point (0x7F08008D) is 11 above border_teddy_3_flag (0x7F080082), leaving
         * 0x7F080083 to 0x7F08008C unused in this holder; it precedes every lettered common_ name
         * because '3' sorts before letters.
         */
        public static int common_3_point = 0x7F08008D;
        public static int common_activity_back_gray = 0x7F08008E;
        public static int common_add_element_ic_app_color = 0x7F080090;
        public static int common_arrows_black = 0x7F080091;
        public static int common_art_frame_page_desc = 0x7F080092;
        public static int common_base_frame_page_desc = 0x7F080093;
        public static int common_bebo_pro_subscribe = 0x7F080094;
        public static int common_big_close_black_ic = 0x7F080095;
        /**
         * common_border_art_ runs 1, 10, 11, 12, 2 and on to 9 in text order, so
         * common_border_art_2 (0x7F08009A) is four above common_border_art_1 (0x7F080096).
         */
        public static int common_border_art_1 = 0x7F080096;
        public static int common_border_art_10 = 0x7F080097;
        public static int common_border_art_11 = 0x7F080098;
        public static int common_border_art_12 = 0x7F080099;
        public static int common_border_art_2 = 0x7F08009A;
        public static int common_border_art_3 = 0x7F08009B;
        public static int common_border_art_4 = 0x7F08009C;
        public static int common_border_art_5 = 0x7F08009D;
        public static int common_border_art_6 = 0x7F08009E;
        public static int common_border_art_7 = 0x7F08009F;
        public static int common_border_art_8 = 0x7F0800A0;
        public static int common_border_art_9 = 0x7F0800A1;
        public static int common_border_art_flag_1 = 0x7F0800A2;
        public static int common_border_art_flag_10 = 0x7F0800A3;
        public static int common_border_art_flag_11 = 0x7F0800A4;
        public static int common_border_art_flag_12 = 0x7F0800A5;
        public static int common_border_art_flag_2 = 0x7F0800A6;
        public static int common_border_art_flag_3 = 0x7F0800A7;
        public static int common_border_art_flag_4 = 0x7F0800A8;
        public static int common_border_art_flag_5 = 0x7F0800A9;
        public static int common_border_art_flag_6 = 0x7F0800AA;
        public static int common_border_art_flag_7 = 0x7F0800AB;
        public static int common_border_art_flag_8 = 0x7F0800AC;
        public static int common_border_art_flag_9 = 0x7F0800AD;
        public static int common_border_cute_dot = 0x7F0800AE;
        public static int common_border_cute_dot_flag = 0x7F0800AF;
        public static int common_border_cute_dotred = 0x7F0800B0;
        public static int common_border_cute_dotred_flag = 0x7F0800B1;
        public static int common_border_cute_plaid = 0x7F0800B2;
        public static int common_border_cute_plaid_flag = 0x7F0800B3;
        public static int common_border_diamond_blingleopard = 0x7F0800B4;
        public static int common_border_diamond_blingleopard_flag = 0x7F0800B5;
        /**
         * common_border_diamond_blue is followed directly by the eight diamond_flag_ names
         * (0x7F0800B7 to 0x7F0800BE) before common_border_diamond_green, because 'f' sorts between
         * 'b' and 'g'.
         */
        public static int common_border_diamond_blue = 0x7F0800B6;
        public static int common_border_diamond_flag_blue = 0x7F0800B7;
        public static int common_border_diamond_flag_green = 0x7F0800B8;
        public static int common_border_diamond_flag_light_blue = 0x7F0800B9;
        public static int common_border_diamond_flag_pink = 0x7F0800BA;
        public static int common_border_diamond_flag_purple = 0x7F0800BB;
        public static int common_border_diamond_flag_rose_pink = 0x7F0800BC;
        public static int common_border_diamond_flag_white = 0x7F0800BD;
        public static int common_border_diamond_flag_yellow = 0x7F0800BE;
        public static int common_border_diamond_green = 0x7F0800BF;
        public static int common_border_diamond_leopard = 0x7F0800C0;
        public static int common_border_diamond_leopard_flag = 0x7F0800C1;
        public static int common_border_diamond_light_blue = 0x7F0800C2;
        public static int common_border_diamond_mosaic = 0x7F0800C3;
        public static int common_border_diamond_mosaic_flag = 0x7F0800C4;
        public static int common_border_diamond_pink = 0x7F0800C5;
        public static int common_border_diamond_purple = 0x7F0800C6;
        public static int common_border_diamond_rose_pink = 0x7F0800C7;
        public static int common_border_diamond_starflash = 0x7F0800C8;
        public static int common_border_diamond_starflash_flag = 0x7F0800C9;
        public static int common_border_diamond_white = 0x7F0800CA;
        public static int common_border_diamond_yellow = 0x7F0800CB;
        public static int common_border_doll_1 = 0x7F0800CC;
        public static int common_border_doll_2 = 0x7F0800CD;
        public static int common_border_doll_3 = 0x7F0800CE;
        public static int common_border_doll_4 = 0x7F0800CF;
        public static int common_border_doll_5 = 0x7F0800D0;
        public static int common_border_doll_6 = 0x7F0800D1;
        public static int common_border_doll_7 = 0x7F0800D2;
        public static int common_border_doll_flag_1 = 0x7F0800D3;
        public static int common_border_doll_flag_2 = 0x7F0800D4;
        public static int common_border_doll_flag_3 = 0x7F0800D5;
        public static int common_border_doll_flag_4 = 0x7F0800D6;
        public static int common_border_doll_flag_5 = 0x7F0800D7;
        public static int common_border_doll_flag_6 = 0x7F0800D8;
        public static int common_border_doll_flag_7 = 0x7F0800D9;
        public static int common_border_holiday_8_flag = 0x7F0800DA;
        public static int common_border_holiday_8_small = 0x7F0800DB;
        public static int common_border_loving_hear_1 = 0x7F0800DC;
        public static int common_border_loving_hear_2 = 0x7F0800DD;
        public static int common_border_loving_hear_3 = 0x7F0800DE;
        public static int common_border_material_1 = 0x7F0800DF;
        public static int common_border_material_2 = 0x7F0800E0;
        public static int common_border_material_3 = 0x7F0800E1;
        public static int common_border_material_4 = 0x7F0800E2;
        public static int common_border_material_5 = 0x7F0800E3;
        public static int common_border_material_6 = 0x7F0800E4;
        public static int common_border_material_7 = 0x7F0800E5;
        public static int common_border_material_8 = 0x7F0800E6;
        public static int common_border_material_bluedye = 0x7F0800E7;
        public static int common_border_material_bluedye_flag = 0x7F0800E8;
        public static int common_border_material_flag_1 = 0x7F0800E9;
        public static int common_border_material_flag_2 = 0x7F0800EA;
        public static int common_border_material_flag_3 = 0x7F0800EB;
        public static int common_border_material_flag_4 = 0x7F0800EC;
        public static int common_border_material_flag_5 = 0x7F0800ED;
        public static int common_border_material_flag_6 = 0x7F0800EE;
        public static int common_border_material_flag_7 = 0x7F0800EF;
        public static int common_border_material_flag_8 = 0x7F0800F0;
        public static int common_border_material_greenery = 0x7F0800F1;
        public static int common_border_material_greenery_flag = 0x7F0800F2;
        public static int common_border_material_lace = 0x7F0800F3;
        public static int common_border_material_lace_flag = 0x7F0800F4;
        public static int common_border_material_pinkfloral = 0x7F0800F5;
        public static int common_border_material_pinkfloral_flag = 0x7F0800F6;
        public static int common_border_material_yellowfloral = 0x7F0800F7;
        public static int common_border_material_yellowfloral_flag = 0x7F0800F8;
        public static int common_border_mermaid_1 = 0x7F0800F9;
        public static int common_border_mermaid_1_flag = 0x7F0800FA;
        public static int common_border_mermaid_2 = 0x7F0800FB;
        public static int common_border_mermaid_2_flag = 0x7F0800FC;
        public static int common_border_mermaid_3 = 0x7F0800FD;
        public static int common_border_mermaid_3_flag = 0x7F0800FE;
        public static int common_border_mermaid_4 = 0x7F0800FF;
        public static int common_border_mermaid_4_flag = 0x7F080100;
        public static int common_border_peelapart_bookofanswers = 0x7F080101;
        public static int common_border_peelapart_bookofanswers_flag = 0x7F080102;
        public static int common_border_stardust_1 = 0x7F080103;
        public static int common_border_stardust_2 = 0x7F080104;
        public static int common_border_stardust_3 = 0x7F080105;
        public static int common_border_stardust_4 = 0x7F080106;
        public static int common_border_tear_1_flag = 0x7F080107;
        public static int common_border_tear_1_small = 0x7F080108;
        public static int common_border_tear_2_flag = 0x7F080109;
        public static int common_border_tear_2_small = 0x7F08010A;
        public static int common_border_tear_3_flag = 0x7F08010B;
        public static int common_border_tear_3_small = 0x7F08010C;
        public static int common_border_tear_frameless_small = 0x7F08010D;
        public static int common_border_teddy_1 = 0x7F08010E;
        public static int common_border_teddy_2 = 0x7F08010F;
        public static int common_border_teddy_3 = 0x7F080110;
        public static int common_bottom_seek_poster = 0x7F080111;
        public static int common_bottom_sheet_close = 0x7F080112;
        public static int common_bottom_sheet_dialog_bg = 0x7F080113;
        public static int common_bubble_triangle = 0x7F080114;
        public static int common_buy_success_imge = 0x7F080115;
        public static int common_camera_3d_mask_ic = 0x7F080116;
        public static int common_change_camera_bg = 0x7F080117;
        public static int common_check_box_default = 0x7F080118;
        public static int common_check_box_selected = 0x7F080119;
        public static int common_check_box_selector = 0x7F08011A;
        public static int common_circle_ic = 0x7F08011B;
        public static int common_close_black_without_bg = 0x7F08011C;
        public static int common_close_round_black_bg = 0x7F08011D;
        public static int common_close_subscriobe_ic = 0x7F08011E;
        public static int common_close_white_ic_bold = 0x7F08011F;
        public static int common_close_white_without_bg = 0x7F080120;
        public static int common_color_alpha_bar_bg = 0x7F080121;
        public static int common_color_picker_selected_white_ic = 0x7F080122;
        public static int common_complete_ic = 0x7F080123;
        public static int common_crop_cross = 0x7F080124;
        public static int common_custom_cursor_color = 0x7F080125;
        public static int common_de_close_ic = 0x7F080126;
        public static int common_de_open_ic = 0x7F080127;
        public static int common_delete_img_black = 0x7F080128;
        public static int common_dialog_down_icon_white = 0x7F080129;
        public static int common_diamond_frame_page_desc = 0x7F08012A;
        public static int common_discount_main_top_ic = 0x7F08012B;
        public static int common_discounts_dialog_bg_discount = 0x7F08012C;
        public static int common_discounts_dialog_bg_trial = 0x7F08012D;
        public static int common_down_icon = 0x7F08012E;
        public static int common_drag_ic = 0x7F08012F;
        /**
         * The common_drawer_item_bg_, _details_icon_ and _phone_ groups each hold the same 26
         * suffixes in the same order (3d1, bw1, bw2, c1 to c9, cm1, de1, de2, fp1, lc1 to lc5, sc1
         * to sc3, se1, se2), so matching entries sit 26 apart: bg_c1 = 0x7F080133 and
         * details_icon_c1 = 0x7F08014D.
         */
        public static int common_drawer_item_bg_3d1 = 0x7F080130;
        public static int common_drawer_item_bg_bw1 = 0x7F080131;
        public static int common_drawer_item_bg_bw2 = 0x7F080132;
        public static int common_drawer_item_bg_c1 = 0x7F080133;
        public static int common_drawer_item_bg_c2 = 0x7F080134;
        public static int common_drawer_item_bg_c3 = 0x7F080135;
        public static int common_drawer_item_bg_c4 = 0x7F080136;
        public static int common_drawer_item_bg_c5 = 0x7F080137;
        public static int common_drawer_item_bg_c6 = 0x7F080138;
        public static int common_drawer_item_bg_c7 = 0x7F080139;
        public static int common_drawer_item_bg_c8 = 0x7F08013A;
        public static int common_drawer_item_bg_c9 = 0x7F08013B;
        public static int common_drawer_item_bg_cm1 = 0x7F08013C;
        public static int common_drawer_item_bg_de1 = 0x7F08013D;
        public static int common_drawer_item_bg_de2 = 0x7F08013E;
        public static int common_drawer_item_bg_fp1 = 0x7F08013F;
        public static int common_drawer_item_bg_lc1 = 0x7F080140;
        public static int common_drawer_item_bg_lc2 = 0x7F080141;
        public static int common_drawer_item_bg_lc3 = 0x7F080142;
        public static int common_drawer_item_bg_lc4 = 0x7F080143;
        public static int common_drawer_item_bg_lc5 = 0x7F080144;
        public static int common_drawer_item_bg_sc1 = 0x7F080145;
        public static int common_drawer_item_bg_sc2 = 0x7F080146;
        public static int common_drawer_item_bg_sc3 = 0x7F080147;
        public static int common_drawer_item_bg_se1 = 0x7F080148;
        public static int common_drawer_item_bg_se2 = 0x7F080149;
        public static int common_drawer_item_details_icon_3d1 = 0x7F08014A;
        public static int common_drawer_item_details_icon_bw1 = 0x7F08014B;
        public static int common_drawer_item_details_icon_bw2 = 0x7F08014C;
        public static int common_drawer_item_details_icon_c1 = 0x7F08014D;
        public static int common_drawer_item_details_icon_c2 = 0x7F08014E;
        public static int common_drawer_item_details_icon_c3 = 0x7F08014F;
        public static int common_drawer_item_details_icon_c4 = 0x7F080150;
        public static int common_drawer_item_details_icon_c5 = 0x7F080151;
        public static int common_drawer_item_details_icon_c6 = 0x7F080152;
        public static int common_drawer_item_details_icon_c7 = 0x7F080153;
        public static int common_drawer_item_details_icon_c8 = 0x7F080154;
        public static int common_drawer_item_details_icon_c9 = 0x7F080155;
        public static int common_drawer_item_details_icon_cm1 = 0x7F080156;
        public static int common_drawer_item_details_icon_de1 = 0x7F080157;
        public static int common_drawer_item_details_icon_de2 = 0x7F080158;
        public static int common_drawer_item_details_icon_fp1 = 0x7F080159;
        public static int common_drawer_item_details_icon_lc1 = 0x7F08015A;
        public static int common_drawer_item_details_icon_lc2 = 0x7F08015B;
        public static int common_drawer_item_details_icon_lc3 = 0x7F08015C;
        public static int common_drawer_item_details_icon_lc4 = 0x7F08015D;
        public static int common_drawer_item_details_icon_lc5 = 0x7F08015E;
        public static int common_drawer_item_details_icon_sc1 = 0x7F08015F;
        public static int common_drawer_item_details_icon_sc2 = 0x7F080160;
        public static int common_drawer_item_details_icon_sc3 = 0x7F080161;
        public static int common_drawer_item_details_icon_se1 = 0x7F080162;
        public static int common_drawer_item_details_icon_se2 = 0x7F080163;
        public static int common_drawer_item_phone_3d1 = 0x7F080164;
        public static int common_drawer_item_phone_bw1 = 0x7F080165;
        public static int common_drawer_item_phone_bw2 = 0x7F080166;
        public static int common_drawer_item_phone_c1 = 0x7F080167;
        public static int common_drawer_item_phone_c2 = 0x7F080168;
        public static int common_drawer_item_phone_c3 = 0x7F080169;
        public static int common_drawer_item_phone_c4 = 0x7F08016A;
        public static int common_drawer_item_phone_c5 = 0x7F08016B;
        public static int common_drawer_item_phone_c6 = 0x7F08016C;
        public static int common_drawer_item_phone_c7 = 0x7F08016D;
        public static int common_drawer_item_phone_c8 = 0x7F08016E;
        public static int common_drawer_item_phone_c9 = 0x7F08016F;
        public static int common_drawer_item_phone_cm1 = 0x7F080170;
        public static int common_drawer_item_phone_de1 = 0x7F080171;
        public static int common_drawer_item_phone_de2 = 0x7F080172;
        public static int common_drawer_item_phone_fp1 = 0x7F080173;
        public static int common_drawer_item_phone_lc1 = 0x7F080174;
        public static int common_drawer_item_phone_lc2 = 0x7F080175;
        public static int common_drawer_item_phone_lc3 = 0x7F080176;
        public static int common_drawer_item_phone_lc4 = 0x7F080177;
        public static int common_drawer_item_phone_lc5 = 0x7F080178;
        public static int common_drawer_item_phone_sc1 = 0x7F080179;
        public static int common_drawer_item_phone_sc2 = 0x7F08017A;
        public static int common_drawer_item_phone_sc3 = 0x7F08017B;
        public static int common_drawer_item_phone_se1 = 0x7F08017C;
        public static int common_drawer_item_phone_se2 = 0x7F08017D;
        public static int common_drawer_page_white_enter = 0x7F08017E;
        public static int common_drawer_view_top_bg = 0x7F08017F;
        public static int common_edit_drag_ic = 0x7F080180;
        /**
         * This group holds five select and five unselect entries (1 to 4 plus none), and each
         * unselect value is five above its select counterpart, e.g. select_1 = 0x7F080181 and
         * unselect_1 = 0x7F080186.
         */
        public static int common_edit_eye_film_sticker_select_1 = 0x7F080181;
        public static int common_edit_eye_film_sticker_select_2 = 0x7F080182;
        public static int common_edit_eye_film_sticker_select_3 = 0x7F080183;
        public static int common_edit_eye_film_sticker_select_4 = 0x7F080184;
        public static int common_edit_eye_film_sticker_select_none = 0x7F080185;
        public static int common_edit_eye_film_sticker_unselect_1 = 0x7F080186;
        public static int common_edit_eye_film_sticker_unselect_2 = 0x7F080187;
        public static int common_edit_eye_film_sticker_unselect_3 = 0x7F080188;
        public static int common_edit_eye_film_sticker_unselect_4 = 0x7F080189;
        public static int common_edit_eye_film_sticker_unselect_none = 0x7F08018A;
        public static int common_edit_original_ic = 0x7F08018B;
        public static int common_edit_pro_black_ic = 0x7F08018C;
        public static int common_edit_pro_luck = 0x7F08018D;
        /**
         * Four select and four unselect entries, each unselect four above its select counterpart:
         * select_1 = 0x7F08018E, unselect_1 = 0x7F080192.
         */
        public static int common_edit_sc4_film_sticker_select_1 = 0x7F08018E;
        public static int common_edit_sc4_film_sticker_select_2 = 0x7F08018F;
        public static int common_edit_sc4_film_sticker_select_3 = 0x7F080190;
        public static int common_edit_sc4_film_sticker_select_4 = 0x7F080191;
        public static int common_edit_sc4_film_sticker_unselect_1 = 0x7F080192;
        public static int common_edit_sc4_film_sticker_unselect_2 = 0x7F080193;
        public static int common_edit_sc4_film_sticker_unselect_3 = 0x7F080194;
        public static int common_edit_sc4_film_sticker_unselect_4 = 0x7F080195;
        public static int common_enter_gray = 0x7F080196;
        public static int common_enter_tear_dialog_gray = 0x7F080197;
        public static int common_enter_white_alpha = 0x7F080198;
        /**
         * Same five-by-five layout as the edit group above: select_1 = 0x7F080199 and unselect_1 =
         * 0x7F08019E, five apart.
         */
        public static int common_eye_film_sticker_select_1 = 0x7F080199;
        public static int common_eye_film_sticker_select_2 = 0x7F08019A;
        public static int common_eye_film_sticker_select_3 = 0x7F08019B;
        public static int common_eye_film_sticker_select_4 = 0x7F08019C;
        public static int common_eye_film_sticker_select_none = 0x7F08019D;
        public static int common_eye_film_sticker_unselect_1 = 0x7F08019E;
        public static int common_eye_film_sticker_unselect_2 = 0x7F08019F;
        public static int common_eye_film_sticker_unselect_3 = 0x7F0801A0;
        public static int common_eye_film_sticker_unselect_4 = 0x7F0801A1;
        public static int common_eye_film_sticker_unselect_none = 0x7F0801A2;
        public static int common_eye_no_sticker_ic = 0x7F0801A3;
        public static int common_eys_fime_params_list_selected_bg = 0x7F0801A4;
        public static int common_first_guide_bottom_line = 0x7F0801A5;
        public static int common_five_star = 0x7F0801A6;
        public static int common_frame_details_pro_ic = 0x7F0801A7;
        public static int common_frame_original = 0x7F0801A8;
        public static int common_frames_art_banner_1 = 0x7F0801A9;
        public static int common_frames_art_banner_10 = 0x7F0801AA;
        public static int common_frames_art_banner_11 = 0x7F0801AB;
        public static int common_frames_art_banner_12 = 0x7F0801AC;
        public static int common_frames_art_banner_2 = 0x7F0801AD;
        public static int common_frames_art_banner_3 = 0x7F0801AE;
        public static int common_frames_art_banner_4 = 0x7F0801AF;
        public static int common_frames_art_banner_5 = 0x7F0801B0;
        public static int common_frames_art_banner_6 = 0x7F0801B1;
        public static int common_frames_art_banner_7 = 0x7F0801B2;
        public static int common_frames_art_banner_8 = 0x7F0801B3;
        public static int common_frames_art_banner_9 = 0x7F0801B4;
        /**
         * Each common_frames_basic_ number is followed by its _banner entry one higher, e.g.
         * basic_1 = 0x7F0801B5 and basic_1_banner = 0x7F0801B6; the numbers present are 1, 2, 4
         * and 5.
         */
        public static int common_frames_basic_1 = 0x7F0801B5;
        public static int common_frames_basic_1_banner = 0x7F0801B6;
        public static int common_frames_basic_2 = 0x7F0801B7;
        public static int common_frames_basic_2_banner = 0x7F0801B8;
        public static int common_frames_basic_4 = 0x7F0801B9;
        public static int common_frames_basic_4_banner = 0x7F0801BA;
        public static int common_frames_basic_5 = 0x7F0801BB;
        public static int common_frames_basic_5_banner = 0x7F0801BC;
        public static int common_frames_cute_dot_banner = 0x7F0801BD;
        public static int common_frames_cute_dotred_banner = 0x7F0801BE;
        public static int common_frames_cute_plaid_banner = 0x7F0801BF;
        public static int common_frames_diamond_blingleopard_banner = 0x7F0801C0;
        public static int common_frames_diamond_blue_banner = 0x7F0801C1;
        public static int common_frames_diamond_green_banner = 0x7F0801C2;
        public static int common_frames_diamond_leopard_banner = 0x7F0801C3;
        public static int common_frames_diamond_light_blue_banner = 0x7F0801C4;
        public static int common_frames_diamond_mosaic_banner = 0x7F0801C5;
        public static int common_frames_diamond_pink_banner = 0x7F0801C6;
        public static int common_frames_diamond_purple_banner = 0x7F0801C7;
        public static int common_frames_diamond_rose_pink_banner = 0x7F0801C8;
        public static int common_frames_diamond_starflash_banner = 0x7F0801C9;
        public static int common_frames_diamond_white_banner = 0x7F0801CA;
        public static int common_frames_diamond_yellow_banner = 0x7F0801CB;
        public static int common_frames_doll_1_banner = 0x7F0801CC;
        public static int common_frames_doll_2_banner = 0x7F0801CD;
        public static int common_frames_doll_3_banner = 0x7F0801CE;
        public static int common_frames_doll_4_banner = 0x7F0801CF;
        public static int common_frames_doll_5_banner = 0x7F0801D0;
        public static int common_frames_doll_6_banner = 0x7F0801D1;
        public static int common_frames_doll_7_banner = 0x7F0801D2;
        /**
         * Text order splits these pairs: common_frames_gradient_10 (0x7F0801D4) and its banner
         * (0x7F0801D5) come before common_frames_gradient_1_banner (0x7F0801D6), because '0' sorts
         * before '_'.
         */
        public static int common_frames_gradient_1 = 0x7F0801D3;
        public static int common_frames_gradient_10 = 0x7F0801D4;
        public static int common_frames_gradient_10_banner = 0x7F0801D5;
        public static int common_frames_gradient_1_banner = 0x7F0801D6;
        public static int common_frames_gradient_2 = 0x7F0801D7;
        public static int common_frames_gradient_2_banner = 0x7F0801D8;
        public static int common_frames_gradient_3 = 0x7F0801D9;
        public static int common_frames_gradient_3_banner = 0x7F0801DA;
        public static int common_frames_gradient_4 = 0x7F0801DB;
        public static int common_frames_gradient_4_banner = 0x7F0801DC;
        public static int common_frames_gradient_5 = 0x7F0801DD;
        public static int common_frames_gradient_5_banner = 0x7F0801DE;
        public static int common_frames_gradient_6 = 0x7F0801DF;
        public static int common_frames_gradient_6_banner = 0x7F0801E0;
        public static int common_frames_gradient_7 = 0x7F0801E1;
        public static int common_frames_gradient_7_banner = 0x7F0801E2;
        public static int common_frames_gradient_8 = 0x7F0801E3;
        public static int common_frames_gradient_8_banner = 0x7F0801E4;
        public static int common_frames_gradient_9 = 0x7F0801E5;
        public static int common_frames_gradient_9_banner = 0x7F0801E6;
        public static int common_frames_holiday_8_banner = 0x7F0801E7;
        public static int common_frames_loving_heart_1_banner = 0x7F0801E8;
        public static int common_frames_loving_heart_2_banner = 0x7F0801E9;
        public static int common_frames_loving_heart_3_banner = 0x7F0801EA;
        public static int common_frames_material_1_banner = 0x7F0801EB;
        public static int common_frames_material_2_banner = 0x7F0801EC;
        public static int common_frames_material_3_banner = 0x7F0801ED;
        public static int common_frames_material_4_banner = 0x7F0801EE;
        public static int common_frames_material_5_banner = 0x7F0801EF;
        public static int common_frames_material_6_banner = 0x7F0801F0;
        public static int common_frames_material_7_banner = 0x7F0801F1;
        public static int common_frames_material_8_banner = 0x7F0801F2;
        public static int common_frames_material_bluedye_banner = 0x7F0801F3;
        public static int common_frames_material_greenery_banner = 0x7F0801F4;
        public static int common_frames_material_lace_banner = 0x7F0801F5;
        public static int common_frames_material_pinkfloral_banner = 0x7F0801F6;
        public static int common_frames_material_yellowfloral_banner = 0x7F0801F7;
        public static int common_frames_mermaid_1_banner = 0x7F0801F8;
        public static int common_frames_mermaid_2_banner = 0x7F0801F9;
        public static int common_frames_mermaid_3_banner = 0x7F0801FA;
        public static int common_frames_mermaid_4_banner = 0x7F0801FB;
        public static int common_frames_peelapart_bookofanswers_banner = 0x7F0801FC;
        /**
         * common_frames_rainbow_1_banner (0x7F080204) lies seven above common_frames_rainbow_1
         * (0x7F0801FD), since the 10, 11 and 12 entries and their banners sort between them.
         */
        public static int common_frames_rainbow_1 = 0x7F0801FD;
        public static int common_frames_rainbow_10 = 0x7F0801FE;
        public static int common_frames_rainbow_10_banner = 0x7F0801FF;
        public static int common_frames_rainbow_11 = 0x7F080200;
        public static int common_frames_rainbow_11_banner = 0x7F080201;
        public static int common_frames_rainbow_12 = 0x7F080202;
        public static int common_frames_rainbow_12_banner = 0x7F080203;
        public static int common_frames_rainbow_1_banner = 0x7F080204;
        public static int common_frames_rainbow_2 = 0x7F080205;
        public static int common_frames_rainbow_2_banner = 0x7F080206;
        public static int common_frames_rainbow_3 = 0x7F080207;
        public static int common_frames_rainbow_3_banner = 0x7F080208;
        public static int common_frames_rainbow_4 = 0x7F080209;
        public static int common_frames_rainbow_4_banner = 0x7F08020A;
        public static int common_frames_rainbow_5 = 0x7F08020B;
        public static int common_frames_rainbow_5_banner = 0x7F08020C;
        public static int common_frames_rainbow_6 = 0x7F08020D;
        public static int common_frames_rainbow_6_banner = 0x7F08020E;
        public static int common_frames_rainbow_7 = 0x7F08020F;
        public static int common_frames_rainbow_7_banner = 0x7F080210;
        public static int common_frames_rainbow_8 = 0x7F080211;
        public static int common_frames_rainbow_8_banner = 0x7F080212;
        public static int common_frames_rainbow_9 = 0x7F080213;
        public static int common_frames_rainbow_9_banner = 0x7F080214;
        public static int common_frames_single_1_banner = 0x7F080215;
        public static int common_frames_single_2_banner = 0x7F080216;
        public static int common_frames_single_3_banner = 0x7F080217;
        public static int common_frames_stardust_1_banner = 0x7F080218;
        public static int common_frames_stardust_2_banner = 0x7F080219;
        public static int common_frames_stardust_3_banner = 0x7F08021A;
        public static int common_frames_stardust_4_banner = 0x7F08021B;
        public static int common_frames_tear_1_banner = 0x7F08021C;
        public static int common_frames_tear_2_banner = 0x7F08021D;
        public static int common_frames_tear_3_banner = 0x7F08021E;
        public static int common_frames_tear_item_bg = 0x7F08021F;
        public static int common_frames_teddy_1_banner = 0x7F080220;
        public static int common_frames_teddy_2_banner = 0x7F080221;
        public static int common_frames_teddy_3_banner = 0x7F080222;
        /**
         * common_gradient_frame_page_desc (0x7F080236) is 20 above common_frames_teddy_3_banner
         * (0x7F080222), so 0x7F080223 to 0x7F080235 are not used by this holder.
         */
        public static int common_gradient_frame_page_desc = 0x7F080236;
        public static int common_head_discount_countdown_bg = 0x7F080237;
        public static int common_holiday_frame_page_desc = 0x7F080238;
        public static int common_ic_beautify = 0x7F080239;
        public static int common_ic_blur = 0x7F08023A;
        public static int common_ic_bright = 0x7F08023B;
        public static int common_ic_contract = 0x7F08023C;
        public static int common_ic_ev = 0x7F08023D;
        public static int common_ic_glow = 0x7F08023E;
        public static int common_ic_launcher_background = 0x7F08023F;
        public static int common_ic_noise = 0x7F080240;
        public static int common_ic_rotate = 0x7F080241;
        public static int common_ic_saturation = 0x7F080242;
        public static int common_ic_temp = 0x7F080243;
        public static int common_ic_vignette = 0x7F080244;
        public static int common_is_need_vip_icon = 0x7F080245;
        public static int common_login_choose_fragment_wechat_ic = 0x7F080246;
        public static int common_login_choose_phone = 0x7F080247;
        public static int common_main_botom_bg = 0x7F080248;
        public static int common_main_bottom_navigation_bg = 0x7F080249;
        public static int common_main_take_pic_gradient_view = 0x7F08024A;
        public static int common_main_take_pic_gradient_view_3d = 0x7F08024B;
        public static int common_material_frame_page_desc = 0x7F08024C;
        public static int common_media_edit_ic = 0x7F08024D;
        public static int common_media_empty = 0x7F08024E;
        public static int common_media_selected_ic = 0x7F08024F;
        public static int common_medialib_edit_seekbar = 0x7F080250;
        public static int common_new_camera_top_im_t9 = 0x7F080251;
        public static int common_new_nagetive_bubble_bottom_ic = 0x7F080252;
        public static int common_new_negative_top_im = 0x7F080253;
        public static int common_original_ic = 0x7F080254;
        public static int common_peel_apart_frame_page_desc = 0x7F080255;
        public static int common_peel_apart_original = 0x7F080256;
        public static int common_pro_big_icon = 0x7F080257;
        public static int common_pro_icon = 0x7F080258;
        public static int common_pro_icon_main = 0x7F080259;
        public static int common_rainbow_bar = 0x7F08025A;
        public static int common_rainbow_frame_page_desc = 0x7F08025B;
        public static int common_reset_ic = 0x7F08025C;
        public static int common_rotate_x_ic = 0x7F08025D;
        public static int common_sc4_film_sticker_select_1 = 0x7F08025E;
        public static int common_sc4_film_sticker_select_2 = 0x7F08025F;
        public static int common_sc4_film_sticker_select_3 = 0x7F080260;
        public static int common_sc4_film_sticker_select_4 = 0x7F080261;
        public static int common_sc4_film_sticker_unselect_1 = 0x7F080262;
        public static int common_sc4_film_sticker_unselect_2 = 0x7F080263;
        public static int common_sc4_film_sticker_unselect_3 = 0x7F080264;
        public static int common_sc4_film_sticker_unselect_4 = 0x7F080265;
        public static int common_seek_poster_normal = 0x7F080266;
        public static int common_seek_poster_pressed = 0x7F080267;
        /**
         * The camera style suffixes follow text order, t1, t10, t11, t12, then t2 to t9, so
         * common_setting_camera_style_t2 is 0x7F08026C, four above t1.
         */
        public static int common_setting_camera_style_t1 = 0x7F080268;
        public static int common_setting_camera_style_t10 = 0x7F080269;
        public static int common_setting_camera_style_t11 = 0x7F08026A;
        public static int common_setting_camera_style_t12 = 0x7F08026B;
        public static int common_setting_camera_style_t2 = 0x7F08026C;
        public static int common_setting_camera_style_t3 = 0x7F08026D;
        public static int common_setting_camera_style_t4 = 0x7F08026E;
        public static int common_setting_camera_style_t5 = 0x7F08026F;
        public static int common_setting_camera_style_t6 = 0x7F080270;
        public static int common_setting_camera_style_t7 = 0x7F080271;
        public static int common_setting_camera_style_t8 = 0x7F080272;
        public static int common_setting_camera_style_t9 = 0x7F080273;
        public static int common_setting_pro_icon = 0x7F080274;
        public static int common_setting_pro_icon_small = 0x7F080275;
        public static int common_setting_top_has_discount_icon = 0x7F080276;
        public static int common_setting_top_has_trail = 0x7F080277;
        public static int common_setting_top_monthly = 0x7F080278;
        public static int common_setting_top_unlock = 0x7F080279;
        public static int common_setting_top_yearly = 0x7F08027A;
        public static int common_single_antique_white = 0x7F08027B;
        public static int common_single_ink = 0x7F08027C;
        public static int common_single_pencil = 0x7F08027D;
        public static int common_subcribe_banner_indicator_ic_selecter_1 = 0x7F08027E;
        public static int common_subcribe_banner_indicator_ic_selecter_2 = 0x7F08027F;
        public static int common_subcribe_banner_indicator_ic_selecter_3 = 0x7F080280;
        public static int common_subcribe_banner_indicator_ic_selecter_4 = 0x7F080281;
        public static int common_subcribe_banner_indicator_ic_selecter_5 = 0x7F080282;
        /**
         * Each common_subscribe_banner_N sits directly below its _bg entry: banner_1 = 0x7F080283,
         * banner_1_bg = 0x7F080284, up to banner_5_bg = 0x7F08028C, with
         * common_subscribe_banner_bg following at 0x7F08028D.
         */
        public static int common_subscribe_banner_1 = 0x7F080283;
        public static int common_subscribe_banner_1_bg = 0x7F080284;
        public static int common_subscribe_banner_2 = 0x7F080285;
        public static int common_subscribe_banner_2_bg = 0x7F080286;
        public static int common_subscribe_banner_3 = 0x7F080287;
        public static int common_subscribe_banner_3_bg = 0x7F080288;
        public static int common_subscribe_banner_4 = 0x7F080289;
        public static int common_subscribe_banner_4_bg = 0x7F08028A;
        public static int common_subscribe_banner_5 = 0x7F08028B;
        public static int common_subscribe_banner_5_bg = 0x7F08028C;
        public static int common_subscribe_banner_bg = 0x7F08028D;
        public static int common_subscribe_banner_indicator_1 = 0x7F08028E;
        public static int common_subscribe_banner_indicator_2 = 0x7F08028F;
        public static int common_subscribe_banner_indicator_3 = 0x7F080290;
        public static int common_subscribe_banner_indicator_4 = 0x7F080291;
        public static int common_subscribe_banner_indicator_5 = 0x7F080292;
        public static int common_subscribe_banner_indicator_selected_1 = 0x7F080293;
        public static int common_subscribe_banner_indicator_selected_2 = 0x7F080294;
        public static int common_subscribe_banner_indicator_selected_3 = 0x7F080295;
        public static int common_subscribe_banner_indicator_selected_4 = 0x7F080296;
        public static int common_subscribe_banner_indicator_selected_5 = 0x7F080297;
        public static int common_subscribe_feature_big_icon_1 = 0x7F080298;
        public static int common_subscribe_feature_big_icon_2 = 0x7F080299;
        public static int common_subscribe_feature_icon_1 = 0x7F08029A;
        public static int common_subscribe_feature_icon_2 = 0x7F08029B;
        public static int common_subscribe_feature_icon_3 = 0x7F08029C;
        public static int common_subscribe_feature_icon_4 = 0x7F08029D;
        public static int common_subscribe_feature_icon_5 = 0x7F08029E;
        public static int common_subscribe_feature_icon_6 = 0x7F08029F;
        public static int common_subscribe_price_item_bg = 0x7F0802A0;
        public static int common_subscribe_price_item_bg_select = 0x7F0802A1;
        public static int common_subscribe_price_item_bg_select_discount = 0x7F0802A2;
        public static int common_subsrcribe_feature_title_icon_1 = 0x7F0802A3;
        public static int common_subsrcribe_feature_title_icon_2 = 0x7F0802A4;
        public static int common_subsrcribe_feature_title_icon_3 = 0x7F0802A5;
        public static int common_subsrcribe_feature_title_icon_4 = 0x7F0802A6;
        public static int common_subsrcribe_feature_title_icon_5 = 0x7F0802A7;
        public static int common_subsrcribe_feature_title_icon_6 = 0x7F0802A8;
        public static int common_switch_ios_thumb = 0x7F0802A9;
        public static int common_switch_ios_track_off = 0x7F0802AA;
        public static int common_switch_ios_track_on = 0x7F0802AB;
        public static int common_switch_ios_track_selector = 0x7F0802AC;
        public static int common_sync_user_info_ic = 0x7F0802AD;
        public static int common_teddy_frame_page_desc = 0x7F0802AE;
        public static int common_triangle_guide = 0x7F0802AF;
        public static int common_user_default_profile_ic = 0x7F0802B0;
        public static int common_user_guide_view_ic = 0x7F0802B1;
        public static int common_version_icon = 0x7F0802B2;
        public static int common_video_ic = 0x7F0802B3;
        public static int common_video_progress_bar = 0x7F0802B4;
        public static int common_wechat_gray_ic = 0x7F0802B5;
        public static int common_white_back_down = 0x7F0802B6;
        /**
         * edit_media_sava_success (0x7F0802BF) is 9 above common_white_back_down (0x7F0802B6);
         * after it the values jump to 0x7F08048C, so the remaining drawables are spread far apart.
         */
        public static int edit_media_sava_success = 0x7F0802BF;
        public static int home_main_tear_size_bar_img = 0x7F08048C;
        public static int home_main_tear_size_bar_img_w = 0x7F08048D;
        /**
         * Each home_size_ shape has four entries on consecutive values, selected, selected_w,
         * unselected, unselected_w; mini spans 0x7F0804AC to 0x7F0804AF, and round starts at
         * 0x7F0804B4, leaving 0x7F0804B0 to 0x7F0804B3 unused here.
         */
        public static int home_size_mini_selected = 0x7F0804AC;
        public static int home_size_mini_selected_w = 0x7F0804AD;
        public static int home_size_mini_unselected = 0x7F0804AE;
        public static int home_size_mini_unselected_w = 0x7F0804AF;
        public static int home_size_round_selected = 0x7F0804B4;
        public static int home_size_round_selected_w = 0x7F0804B5;
        public static int home_size_round_unselected = 0x7F0804B6;
        public static int home_size_round_unselected_w = 0x7F0804B7;
        public static int home_size_square_selected = 0x7F0804B8;
        public static int home_size_square_selected_w = 0x7F0804B9;
        public static int home_size_square_unselected = 0x7F0804BA;
        public static int home_size_square_unselected_w = 0x7F0804BB;
        public static int home_size_wide_selected = 0x7F0804BC;
        public static int home_size_wide_selected_w = 0x7F0804BD;
        public static int home_size_wide_unselected = 0x7F0804BE;
        public static int home_size_wide_unselected_w = 0x7F0804BF;
        public static int home_tear_mask_img = 0x7F0804E6;
        public static int home_tear_mask_img_book = 0x7F0804E7;
        public static int home_zoom_view_indicator = 0x7F0804E8;
        public static int ic_launcher_foreground = 0x7F0804F5;
        public static int loading_black = 0x7F080537;
        public static int media_main_media_list_item_select_normal = 0x7F080544;
        public static int medialib_crop_ic = 0x7F080567;
        public static int new_user_bubble_top = 0x7F0805C8;
        public static int setting_function_item_pro_im = 0x7F0805E3;
        public static int setting_item_inter_ic = 0x7F0805E5;
        public static int setting_start_page_select = 0x7F0805E8;
    }

    /**
     * Font identifiers sharing 0x7F09, numbered from 0x7F090000 upward in listing order with one
     * gap: 0x7F09000B, between permanent_marker_regular (0x7F09000A) and
     * rubik_marker_hatch_regular (0x7F09000C), is not used by this holder.
     */
    public static final class font {

        private font() {
        }

        public static int abril_fatface_regular = 0x7F090000;
        public static int alfa_slab_one_regular = 0x7F090001;
        public static int caroni_regular = 0x7F090002;
        public static int cherry_bomb_one_regular = 0x7F090003;
        public static int cutive_mono_regular = 0x7F090004;
        public static int hubballi_regular = 0x7F090005;
        public static int lobster_regular = 0x7F090006;
        public static int molle_italic = 0x7F090007;
        public static int oradanogsrr = 0x7F090008;
        public static int pacifico_regular = 0x7F090009;
        public static int permanent_marker_regular = 0x7F09000A;
        public static int rubik_marker_hatch_regular = 0x7F09000C;
        public static int sarina_regular = 0x7F09000D;
        public static int sf_pro_rounded_heavy = 0x7F09000E;
        public static int sf_pro_rounded_regular = 0x7F09000F;
        public static int special_elite_regular = 0x7F090010;
        public static int walter_turncoat_regular = 0x7F090011;
    }

    /**
     * View identifiers sharing 0x7F0A. The five uppercase names come first and take the lowest
     * values because uppercase letters sort before lowercase ones; they are separate fields from
     * the lowercase bottom, end, start and top further down.
     */
    public static final class id {

        private id() {
        }

        public static int CENTER = 0x7F0A000A;
        public static int HORIZONTAL = 0x7F0A000F;
        public static int LEFT = 0x7F0A0011;
        public static int RIGHT = 0x7F0A0016;
        public static int VERTICAL = 0x7F0A0021;
        /**
         * app_bar_right_top_root (0x7F0A006A) sorts before appbar_left_top_image (0x7F0A006B)
         * because at the fourth character '_' has a lower code than 'b'.
         */
        public static int app_bar_right_top_root = 0x7F0A006A;
        public static int appbar_left_top_image = 0x7F0A006B;
        public static int bebo_end = 0x7F0A0080;
        public static int bottom = 0x7F0A0086;
        public static int bottom_graffiti_color_seek_progress = 0x7F0A0087;
        public static int bottom_sheet_dialog_close_im = 0x7F0A0093;
        public static int bottom_sheet_dialog_content_cl = 0x7F0A0094;
        public static int bottom_sheet_dialog_right_tv = 0x7F0A0095;
        public static int bottom_sheet_dialog_title_tv = 0x7F0A0096;
        public static int chosen_login_type_desc = 0x7F0A00BF;
        public static int cl_subscribe_root = 0x7F0A00C2;
        public static int close_iv = 0x7F0A00C9;
        public static int common_bebo_pro_subscribe_img = 0x7F0A00E3;
        public static int common_buy_success_desc = 0x7F0A00E6;
        /**
         * A view id, 0x7F0A00E7, distinct from the drawable of the same name (0x7F080115); the
         * holder named in code decides which value is read.
         */
        public static int common_buy_success_imge = 0x7F0A00E7;
        public static int common_buy_success_later = 0x7F0A00E8;
        public static int common_buy_success_title = 0x7F0A00E9;
        public static int common_color_alpha_bar_bg = 0x7F0A00EA;
        public static int common_color_picker_recycler = 0x7F0A00EB;
        public static int common_color_picker_recycler_root = 0x7F0A00EC;
        public static int common_double_btn_desc = 0x7F0A00ED;
        public static int common_layout_new_negative_img = 0x7F0A00EE;
        public static int common_layout_new_negative_name = 0x7F0A00EF;
        public static int common_layout_new_negative_new_film = 0x7F0A00F0;
        public static int common_login_choose_fragment_title = 0x7F0A00F1;
        public static int common_login_choose_fragment_wechat_bg = 0x7F0A00F2;
        public static int common_login_choose_phone = 0x7F0A00F3;
        public static int common_login_fragment_wechat_bg = 0x7F0A00F4;
        public static int common_login_fragment_wechat_tv = 0x7F0A00F5;
        public static int common_privacy_policy_tv_agree = 0x7F0A00F6;
        public static int common_privacy_policy_tv_content = 0x7F0A00F7;
        public static int common_privacy_policy_tv_disagree = 0x7F0A00F8;
        public static int common_privacy_policy_tv_title = 0x7F0A00F9;
        public static int common_single_imageview = 0x7F0A00FA;
        public static int common_single_textview = 0x7F0A00FB;
        public static int common_user_guide_cl = 0x7F0A00FC;
        public static int common_user_guide_content = 0x7F0A00FD;
        public static int common_user_guide_layout = 0x7F0A00FE;
        public static int common_user_guide_next = 0x7F0A00FF;
        public static int common_user_guide_rv = 0x7F0A0100;
        public static int common_user_guide_step_tv = 0x7F0A0101;
        public static int common_user_guide_title = 0x7F0A0102;
        public static int common_web_view_close = 0x7F0A0103;
        public static int common_webview = 0x7F0A0104;
        public static int container = 0x7F0A010B;
        public static int content_root = 0x7F0A010E;
        public static int copy_email_dialog_desc = 0x7F0A0113;
        public static int copy_email_dialog_title = 0x7F0A0115;
        public static int cropImageView = 0x7F0A0118;
        public static int ctl_base_dialog_fragment_content = 0x7F0A011A;
        public static int ctl_discounts_dialog_btn = 0x7F0A011B;
        public static int empty_group = 0x7F0A016F;
        public static int end = 0x7F0A0171;
        public static int end_tear_iv = 0x7F0A0178;
        public static int frames_tear_item_3_4 = 0x7F0A01E6;
        public static int frames_tear_item_bg = 0x7F0A01E7;
        public static int frames_tear_item_desc = 0x7F0A01E8;
        public static int frames_tear_item_title = 0x7F0A01E9;
        public static int generate_edit_text = 0x7F0A01EC;
        public static int generate_list_edit_text = 0x7F0A01ED;
        public static int got_it_tv = 0x7F0A01F1;
        public static int home_drawer_banner_img = 0x7F0A022B;
        public static int home_drawer_banner_tv = 0x7F0A022C;
        public static int home_eye_params_no_sticker_bg = 0x7F0A0239;
        public static int home_eye_params_no_sticker_tv = 0x7F0A023A;
        public static int home_eye_params_size_bg = 0x7F0A023B;
        public static int home_eye_params_size_item_tv = 0x7F0A023C;
        public static int home_eye_params_size_tv = 0x7F0A023D;
        public static int home_eye_params_sticker_bg = 0x7F0A023E;
        public static int home_eye_params_sticker_item_iv = 0x7F0A023F;
        public static int home_eye_params_sticker_iv = 0x7F0A0240;
        public static int home_eye_params_sticker_root = 0x7F0A0241;
        public static int home_review_album_tv_pull_down_content = 0x7F0A0254;
        public static int home_review_album_tv_pull_down_root = 0x7F0A0255;
        public static int home_review_album_tv_pull_down_title = 0x7F0A0256;
        public static int home_review_crop_im_back = 0x7F0A0257;
        public static int home_review_crop_im_complete = 0x7F0A0258;
        public static int home_review_crop_im_cross = 0x7F0A0259;
        public static int home_review_crop_im_ratio_4_3 = 0x7F0A025A;
        public static int home_review_crop_im_ratio_z = 0x7F0A025B;
        public static int home_review_crop_im_rotate = 0x7F0A025C;
        public static int home_review_crop_progress = 0x7F0A025D;
        public static int home_review_crop_tv_title = 0x7F0A025E;
        public static int home_review_crop_ucrop_frame = 0x7F0A025F;
        public static int home_subscribe_close = 0x7F0A0268;
        public static int img_activity_top_back = 0x7F0A0297;
        public static int img_base_dialog_fragment_dismiss = 0x7F0A0298;
        public static int img_dialog_fragment_close = 0x7F0A02A9;
        public static int img_dialog_fragment_top_img = 0x7F0A02AA;
        public static int img_discounts_dialog_bg = 0x7F0A02AB;
        public static int img_empty = 0x7F0A02AC;
        public static int img_feature_bg_image = 0x7F0A02AD;
        public static int img_feature_icon = 0x7F0A02AE;
        public static int img_feature_title_icon = 0x7F0A02AF;
        public static int img_login_read_protocol = 0x7F0A02B0;
        public static int img_new_user_bubble = 0x7F0A02B1;
        public static int img_subscribe_comment_star = 0x7F0A02B2;
        public static int item_image = 0x7F0A02BD;
        public static int jigsaw_select_pic_bottom_layout = 0x7F0A02CA;
        public static int jigsaw_select_pic_camera_type_tab = 0x7F0A02CB;
        public static int jigsaw_select_pic_rcy = 0x7F0A02CC;
        public static int jigsaw_select_pic_tv_max_num = 0x7F0A02CD;
        public static int jigsaw_select_pic_tv_max_num_value = 0x7F0A02CE;
        public static int jigsaw_select_pic_tv_next_step = 0x7F0A02CF;
        public static int jigsaw_selected_pic_list_item_delete = 0x7F0A02D0;
        public static int jigsaw_selected_pic_list_item_img = 0x7F0A02D1;
        public static int ll_base_dialog_fragment_dismiss = 0x7F0A02E9;
        /**
         * main_action_flip (0x7F0A02FA) sorts before its _horizontally and _vertically variants
         * because it is a prefix of them; main_action_rotate follows at 0x7F0A02FD.
         */
        public static int main_action_crop = 0x7F0A02F9;
        public static int main_action_flip = 0x7F0A02FA;
        public static int main_action_flip_horizontally = 0x7F0A02FB;
        public static int main_action_flip_vertically = 0x7F0A02FC;
        public static int main_action_rotate = 0x7F0A02FD;
        public static int media_activity_camera_type_vp = 0x7F0A0316;
        public static int media_activty_media_list_rcy = 0x7F0A0317;
        public static int media_list_item_duration_tv = 0x7F0A0319;
        public static int media_list_item_img = 0x7F0A031A;
        public static int media_list_item_select_ic_img = 0x7F0A031B;
        public static int media_list_item_select_ic_tv = 0x7F0A031C;
        public static int motionLayout = 0x7F0A0351;
        public static int next = 0x7F0A037A;
        public static int nsv_subscribe_root = 0x7F0A0383;
        public static int preview_back = 0x7F0A03A5;
        public static int preview_carousel = 0x7F0A03A7;
        public static int preview_delete = 0x7F0A03A8;
        public static int preview_forward = 0x7F0A03A9;
        public static int preview_motion_root = 0x7F0A03AA;
        public static int preview_share_img = 0x7F0A03AC;
        public static int preview_src_img = 0x7F0A03AD;
        /**
         * preview_src_img, its numbered variants 0 to 3 and preview_src_img_curr take consecutive
         * values 0x7F0A03AD to 0x7F0A03B2, the unnumbered name first as a prefix of the others.
         */
        public static int preview_src_img_0 = 0x7F0A03AE;
        public static int preview_src_img_1 = 0x7F0A03AF;
        public static int preview_src_img_2 = 0x7F0A03B0;
        public static int preview_src_img_3 = 0x7F0A03B1;
        public static int preview_src_img_curr = 0x7F0A03B2;
        public static int preview_start = 0x7F0A03B3;
        public static int previous = 0x7F0A03B4;
        public static int rcy_home_subscribe_comment = 0x7F0A03C8;
        public static int rcy_home_subscribe_comment_title = 0x7F0A03C9;
        public static int rcy_subscribe_features = 0x7F0A03CA;
        public static int recycler_view_bottom = 0x7F0A03CF;
        public static int recycler_view_top = 0x7F0A03D0;
        public static int root = 0x7F0A03E2;
        public static int save_pic_progress_root = 0x7F0A03F4;
        public static int seekbar_edit_effect_save = 0x7F0A0407;
        public static int setting_activity_setting_title_tv = 0x7F0A0411;
        public static int setting_activity_setting_version_tv = 0x7F0A0412;
        public static int setting_frames_desc = 0x7F0A0428;
        public static int setting_frames_item_root = 0x7F0A042B;
        public static int setting_frames_item_title = 0x7F0A042C;
        public static int setting_function_item_function_value_switch = 0x7F0A042F;
        public static int setting_function_item_function_value_tv = 0x7F0A0430;
        public static int setting_function_item_icon_img = 0x7F0A0431;
        public static int setting_function_item_inter_img = 0x7F0A0432;
        public static int setting_function_item_line_view = 0x7F0A0433;
        public static int setting_function_item_name = 0x7F0A0434;
        public static int setting_function_item_pro_img = 0x7F0A0435;
        public static int setting_function_item_root_layout = 0x7F0A0436;
        public static int setting_function_item_selectable_img = 0x7F0A0437;
        public static int setting_logout_title = 0x7F0A044D;
        public static int setting_save_pic_style_0 = 0x7F0A0453;
        public static int setting_save_pic_style_1 = 0x7F0A0454;
        public static int setting_save_pic_style_2 = 0x7F0A0455;
        public static int show_tv = 0x7F0A0476;
        public static int start = 0x7F0A0493;
        public static int subscribe_banner_img = 0x7F0A04A3;
        public static int subscribe_banner_img_bg = 0x7F0A04A4;
        public static int subscribe_banner_root = 0x7F0A04A5;
        public static int subscribe_big_text = 0x7F0A04A6;
        public static int subscribe_price_item_desc = 0x7F0A04A7;
        public static int subscribe_price_item_month = 0x7F0A04A8;
        public static int subscribe_price_item_price = 0x7F0A04A9;
        public static int subscribe_price_item_price2 = 0x7F0A04AA;
        public static int subscribe_price_item_right_top_ic = 0x7F0A04AB;
        public static int subscribe_price_item_right_top_tv = 0x7F0A04AC;
        public static int subscribe_price_item_right_top_value_tv = 0x7F0A04AD;
        public static int subscribe_price_motion_root = 0x7F0A04AE;
        public static int tab_layout_img = 0x7F0A04B6;
        public static int tab_layout_txt_view = 0x7F0A04B7;
        public static int tear_desc_fp1_root = 0x7F0A04C5;
        public static int toast_message = 0x7F0A04E9;
        public static int top = 0x7F0A04EB;
        public static int top_page_bebo_header = 0x7F0A04ED;
        public static int tv_activity_top_title = 0x7F0A04FA;
        public static int tv_base_dialog_fragment_title = 0x7F0A04FB;
        public static int tv_copy_email_dialog_ok = 0x7F0A0513;
        public static int tv_dialog_fragment_new = 0x7F0A0516;
        public static int tv_dialog_fragment_new_desc = 0x7F0A0517;
        public static int tv_dialog_fragment_new_go = 0x7F0A0518;
        public static int tv_dialog_fragment_new_title = 0x7F0A0519;
        public static int tv_discounts_dialog_btn_txt1 = 0x7F0A051D;
        public static int tv_discounts_dialog_discount_num = 0x7F0A051E;
        public static int tv_discounts_dialog_save = 0x7F0A051F;
        public static int tv_edit_effect_save = 0x7F0A0521;
        public static int tv_empty = 0x7F0A0522;
        public static int tv_feature_content = 0x7F0A0523;
        public static int tv_feature_title = 0x7F0A0524;
        public static int tv_home_privacy_policy = 0x7F0A052A;
        public static int tv_home_subscribe_now = 0x7F0A052B;
        public static int tv_home_subscribe_now_price = 0x7F0A052C;
        public static int tv_home_user_agreement = 0x7F0A052D;
        public static int tv_home_vip_agreement = 0x7F0A052E;
        public static int tv_login_read_protocol = 0x7F0A0532;
        public static int tv_new_user_bubble = 0x7F0A0533;
        public static int tv_protocol_item = 0x7F0A0537;
        public static int tv_setting_logout_cancel = 0x7F0A0540;
        public static int tv_setting_logout_confirm = 0x7F0A0541;
        public static int tv_setting_logout_des = 0x7F0A0542;
        public static int tv_setting_logout_des_2 = 0x7F0A0543;
        public static int tv_subscribe_comment_content = 0x7F0A054B;
        public static int tv_subscribe_comment_from = 0x7F0A054C;
        public static int tv_subscribe_comment_title = 0x7F0A054D;
        public static int tv_subscribe_desc = 0x7F0A054E;
        public static int tv_subscribe_features_title = 0x7F0A054F;
        public static int tv_subscribe_vivo_desc = 0x7F0A0550;
        public static int tv_webview_title = 0x7F0A0556;
        public static int ucrop_photobox = 0x7F0A0557;
        public static int v_home_subscribe_now_bg = 0x7F0A055D;
        public static int view_vip_agreement = 0x7F0A056C;
        public static int webview_top_layout = 0x7F0A0573;
    }

    /**
     * Layout identifiers sharing 0x7F0D. The common_ layouts run without gaps from 0x7F0D0027 to
     * 0x7F0D0056, 48 values for 48 names; activity_tactivity sits below them at 0x7F0D0023, and
     * the last three names jump to 0x7F0D008A, 0x7F0D00C7 and 0x7F0D0121.
     */
    public static final class layout {

        private layout() {
        }

        public static int activity_tactivity = 0x7F0D0023;
        public static int common_activity_subscrib = 0x7F0D0027;
        public static int common_activity_top_view = 0x7F0D0028;
        public static int common_album_select_meida_list_item_layout = 0x7F0D0029;
        public static int common_bottom_sheet_dialog_fragment_base_layout = 0x7F0D002A;
        public static int common_buy_success_dialog_layout = 0x7F0D002B;
        public static int common_center_confirm_dialog_layout = 0x7F0D002C;
        public static int common_center_show_view_layout = 0x7F0D002D;
        public static int common_color_picker_item_layout = 0x7F0D002E;
        public static int common_color_picker_layout = 0x7F0D002F;
        public static int common_crop_fragment_photobox = 0x7F0D0030;
        public static int common_discounts_dialog_layout = 0x7F0D0031;
        public static int common_edit_eye_film_list_item_layout = 0x7F0D0032;
        public static int common_edit_eye_film_params_view = 0x7F0D0033;
        public static int common_edit_view_dialog = 0x7F0D0034;
        public static int common_eye_film_list_item_layout = 0x7F0D0035;
        public static int common_eye_film_params_view = 0x7F0D0036;
        public static int common_frames_tear_desc_dialog_layout = 0x7F0D0037;
        public static int common_full_edit_view_dialog = 0x7F0D0038;
        public static int common_ganged_type_item_layout = 0x7F0D0039;
        public static int common_layout_base_dialog_fragment = 0x7F0D003A;
        public static int common_layout_base_new_dialog_fragment = 0x7F0D003B;
        public static int common_layout_new_negative_bubble = 0x7F0D003C;
        public static int common_layout_tab_layout_camera_type_item = 0x7F0D003D;
        public static int common_list_name_and_image_layout = 0x7F0D003E;
        public static int common_login_choose_fragment_layout = 0x7F0D003F;
        public static int common_logout_dialog_layout = 0x7F0D0040;
        public static int common_motion_10_coordinatorlayout_header = 0x7F0D0041;
        public static int common_my_new_crop_activity_layout = 0x7F0D0042;
        public static int common_new_negative_dialog_layout = 0x7F0D0043;
        public static int common_permission_desc_layout = 0x7F0D0044;
        public static int common_preview_layout = 0x7F0D0045;
        public static int common_privacy_policy_dialog_layout = 0x7F0D0046;
        public static int common_select_album_media_fragmnet = 0x7F0D0047;
        public static int common_select_media_activity = 0x7F0D0048;
        public static int common_selected_pic_list_item_layout = 0x7F0D0049;
        public static int common_setting_activity_functin_item_layout = 0x7F0D004A;
        public static int common_single_imageview_layout = 0x7F0D004B;
        public static int common_single_textview_layout = 0x7F0D004C;
        public static int common_subscribe_banner_indicator_item_layout = 0x7F0D004D;
        public static int common_subscribe_banner_layout = 0x7F0D004E;
        public static int common_subscribe_comment_item_layout = 0x7F0D004F;
        public static int common_subscribe_features_item_layout = 0x7F0D0050;
        public static int common_subscribe_price_item_layout = 0x7F0D0051;
        public static int common_toast_center_view_preview = 0x7F0D0052;
        public static int common_user_guide_layout = 0x7F0D0053;
        public static int common_vertical_ganged_recyclerview_layout = 0x7F0D0054;
        public static int common_warning_dialog_layout = 0x7F0D0055;
        public static int common_webview_layout = 0x7F0D0056;
        public static int home_new_user_bubble_layout = 0x7F0D008A;
        public static int medialib_save_media_progress_layout = 0x7F0D00C7;
        public static int ucrop_new_fragment_photobox = 0x7F0D0121;
    }

    /**
     * Single-entry holder; its value is 0x7F0E0001, and 0x7F0E0000 is not used by any field here.
     */
    public static final class menu {

        private menu() {
        }

        public static int main = 0x7F0E0001;
    }

    /**
     * Two launcher entries at 0x7F0F0002 and 0x7F0F0004; 0x7F0F0003 is not used by this holder.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 0x7F0F0002;
        public static int ic_launcher_round = 0x7F0F0004;
    }

    /**
     * String identifiers sharing 0x7F13, the second-largest holder. Because '_' sorts between
     * uppercase and lowercase letters, common_I_see (0x7F13003C) comes before common__6_yuan
     * (0x7F13003D), which comes before common_a_taste_of_the_new (0x7F130041).
     */
    public static final class string {

        private string() {
        }

        /**
         * The three uppercase names take the three lowest string values, 0x7F130000 to 0x7F130002;
         * the common_ names then resume at 0x7F130037. Each field holds an identifier, not the
         * text itself.
         */
        public static int UMENG_APP_KEY = 0x7F130000;
        public static int UMENG_APP_KEY_DEBUG = 0x7F130001;
        public static int WECHAT_PAY_APP_ID = 0x7F130002;
        /**
         * The five names with a digit straight after common_ precede all lettered names, and '2' <
         * '3' < '4' fixes their order among themselves.
         */
        public static int common_28_yuan = 0x7F130037;
        public static int common_3d_mode_popup = 0x7F130038;
        public static int common_3d_mode_stand = 0x7F130039;
        public static int common_3d_series = 0x7F13003A;
        public static int common_45_yuan = 0x7F13003B;
        public static int common_I_see = 0x7F13003C;
        public static int common__6_yuan = 0x7F13003D;
        public static int common__one_year = 0x7F13003E;
        public static int common__save_61_percent = 0x7F13003F;
        public static int common__subscribe_now = 0x7F130040;
        public static int common_a_taste_of_the_new = 0x7F130041;
        public static int common_about_account_warn_desc = 0x7F130042;
        public static int common_account_closed = 0x7F130043;
        public static int common_activate = 0x7F130044;
        public static int common_activate_pro_and_save = 0x7F130045;
        public static int common_agree = 0x7F130046;
        public static int common_ali_pay = 0x7F130047;
        public static int common_all_media = 0x7F130048;
        public static int common_am = 0x7F130049;
        public static int common_annual_vip = 0x7F13004A;
        public static int common_attention = 0x7F13004B;
        public static int common_back = 0x7F13004C;
        public static int common_back_edit_desc = 0x7F13004D;
        public static int common_back_top = 0x7F13004E;
        public static int common_bakc_home_page = 0x7F13004F;
        public static int common_be_from = 0x7F130050;
        public static int common_black = 0x7F130051;
        public static int common_blur = 0x7F130052;
        public static int common_bright = 0x7F130053;
        public static int common_buy_history_no_exist = 0x7F130054;
        public static int common_buy_history_no_exist_desc = 0x7F130055;
        public static int common_buy_success_desc = 0x7F130056;
        public static int common_buy_success_title = 0x7F130057;
        public static int common_bw_series = 0x7F130058;
        public static int common_c_series = 0x7F130059;
        public static int common_camera = 0x7F13005A;
        public static int common_camera_info = 0x7F13005B;
        public static int common_camera_operations = 0x7F13005C;
        public static int common_camera_permission_content = 0x7F13005D;
        public static int common_camera_permission_title = 0x7F13005E;
        public static int common_camera_use = 0x7F13005F;
        public static int common_cancel = 0x7F130060;
        public static int common_change_account = 0x7F130061;
        public static int common_change_camera = 0x7F130062;
        public static int common_check_again = 0x7F130063;
        public static int common_choose_pay_channel = 0x7F130064;
        public static int common_choose_your_favorite_frame = 0x7F130065;
        public static int common_choose_your_favorite_style = 0x7F130066;
        public static int common_claim_free_has_trail_fuji_desc = 0x7F130067;
        public static int common_claim_free_has_trail_grd_desc = 0x7F130068;
        public static int common_claim_free_has_trail_lfb_desc = 0x7F130069;
        public static int common_claim_free_no_trail_fuji_desc = 0x7F13006A;
        public static int common_claim_free_no_trail_grd_desc = 0x7F13006B;
        public static int common_claim_free_no_trail_lfb_desc = 0x7F13006C;
        public static int common_close_app = 0x7F13006D;
        public static int common_cm_series = 0x7F13006E;
        public static int common_collage = 0x7F13006F;
        public static int common_color = 0x7F130070;
        public static int common_comfirm = 0x7F130071;
        public static int common_comfirm_delete_video = 0x7F130072;
        /**
         * common_comments_congtent_3 (0x7F130073) sorts ahead of common_comments_content_1 because
         * at the fourth letter of the last word 'g' precedes 't'; the content entries then run 1,
         * 2, 4, 5 at 0x7F130074 to 0x7F130077.
         */
        public static int common_comments_congtent_3 = 0x7F130073;
        public static int common_comments_content_1 = 0x7F130074;
        public static int common_comments_content_2 = 0x7F130075;
        public static int common_comments_content_4 = 0x7F130076;
        public static int common_comments_content_5 = 0x7F130077;
        public static int common_comments_name_1 = 0x7F130078;
        public static int common_comments_name_2 = 0x7F130079;
        public static int common_comments_name_3 = 0x7F13007A;
        public static int common_comments_name_4 = 0x7F13007B;
        public static int common_comments_name_5 = 0x7F13007C;
        public static int common_comments_title_1 = 0x7F13007D;
        public static int common_comments_title_2 = 0x7F13007E;
        public static int common_comments_title_3 = 0x7F13007F;
        public static int common_comments_title_4 = 0x7F130080;
        public static int common_comments_title_5 = 0x7F130081;
        public static int common_company_name = 0x7F130082;
        public static int common_complete = 0x7F130083;
        public static int common_confirm = 0x7F130084;
        public static int common_confirm_close_account_content = 0x7F130085;
        public static int common_confirm_close_account_title = 0x7F130086;
        public static int common_continuing_vip = 0x7F130087;
        public static int common_contract = 0x7F130088;
        public static int common_count_down_ing_txt = 0x7F130089;
        public static int common_crop = 0x7F13008A;
        public static int common_crop_complate = 0x7F13008B;
        public static int common_current_account = 0x7F13008C;
        public static int common_current_version = 0x7F13008D;
        public static int common_date = 0x7F13008E;
        public static int common_day = 0x7F13008F;
        public static int common_day_tian = 0x7F130090;
        public static int common_de_series = 0x7F130091;
        public static int common_delete = 0x7F130092;
        public static int common_different_openid_desc = 0x7F130093;
        public static int common_different_openid_title = 0x7F130094;
        public static int common_disagree = 0x7F130095;
        public static int common_discount_countdown_state_text = 0x7F130096;
        public static int common_discounts_title = 0x7F130097;
        public static int common_display_params = 0x7F130098;
        public static int common_edit = 0x7F130099;
        public static int common_edit_clip = 0x7F13009A;
        public static int common_edit_crop = 0x7F13009B;
        public static int common_edit_effect = 0x7F13009C;
        public static int common_edit_sticker_and_size = 0x7F13009D;
        public static int common_ev = 0x7F13009E;
        public static int common_external_permission_content = 0x7F13009F;
        public static int common_external_permission_title = 0x7F1300A0;
        public static int common_films = 0x7F1300A1;
        public static int common_fp_series = 0x7F1300A2;
        public static int common_fp_series_film_desc = 0x7F1300A3;
        public static int common_frame_page_art_desc = 0x7F1300A4;
        public static int common_frame_page_base_frame_desc = 0x7F1300A5;
        public static int common_frame_page_cute_desc = 0x7F1300A6;
        public static int common_frame_page_diamond_desc = 0x7F1300A7;
        public static int common_frame_page_frames_doll_frame_desc = 0x7F1300A8;
        public static int common_frame_page_gradient_frame_desc = 0x7F1300A9;
        public static int common_frame_page_holiday_desc = 0x7F1300AA;
        public static int common_frame_page_loving_heart_frame_desc = 0x7F1300AB;
        public static int common_frame_page_material_desc = 0x7F1300AC;
        public static int common_frame_page_mermaid_desc = 0x7F1300AD;
        public static int common_frame_page_rainbow_frame_desc = 0x7F1300AE;
        public static int common_frame_page_single_item_frame_desc = 0x7F1300AF;
        public static int common_frame_page_sparkle_desc = 0x7F1300B0;
        public static int common_frame_page_stardust_frame_desc = 0x7F1300B1;
        public static int common_frame_page_tear_frame_desc = 0x7F1300B2;
        public static int common_frame_page_teddy_frame_desc = 0x7F1300B3;
        public static int common_frames = 0x7F1300B4;
        public static int common_frames_art = 0x7F1300B5;
        /**
         * As in the drawable holder, the numbered art strings follow text order, 1, 10, 11, 12,
         * then 2 to 9, so common_frames_art_2 is 0x7F1300BA, four above common_frames_art_1.
         */
        public static int common_frames_art_1 = 0x7F1300B6;
        public static int common_frames_art_10 = 0x7F1300B7;
        public static int common_frames_art_11 = 0x7F1300B8;
        public static int common_frames_art_12 = 0x7F1300B9;
        public static int common_frames_art_2 = 0x7F1300BA;
        public static int common_frames_art_3 = 0x7F1300BB;
        public static int common_frames_art_4 = 0x7F1300BC;
        public static int common_frames_art_5 = 0x7F1300BD;
        public static int common_frames_art_6 = 0x7F1300BE;
        public static int common_frames_art_7 = 0x7F1300BF;
        public static int common_frames_art_8 = 0x7F1300C0;
        public static int common_frames_art_9 = 0x7F1300C1;
        public static int common_frames_basic = 0x7F1300C2;
        public static int common_frames_basic_1 = 0x7F1300C3;
        public static int common_frames_basic_2 = 0x7F1300C4;
        public static int common_frames_basic_4 = 0x7F1300C5;
        public static int common_frames_basic_5 = 0x7F1300C6;
        public static int common_frames_cute = 0x7F1300C7;
        public static int common_frames_cute_1 = 0x7F1300C8;
        public static int common_frames_cute_2 = 0x7F1300C9;
        public static int common_frames_cute_3 = 0x7F1300CA;
        public static int common_frames_diamond = 0x7F1300CB;
        public static int common_frames_diamond_1 = 0x7F1300CC;
        public static int common_frames_diamond_10 = 0x7F1300CD;
        public static int common_frames_diamond_11 = 0x7F1300CE;
        public static int common_frames_diamond_12 = 0x7F1300CF;
        public static int common_frames_diamond_2 = 0x7F1300D0;
        public static int common_frames_diamond_3 = 0x7F1300D1;
        public static int common_frames_diamond_4 = 0x7F1300D2;
        public static int common_frames_diamond_5 = 0x7F1300D3;
        public static int common_frames_diamond_6 = 0x7F1300D4;
        public static int common_frames_diamond_7 = 0x7F1300D5;
        public static int common_frames_diamond_8 = 0x7F1300D6;
        public static int common_frames_diamond_9 = 0x7F1300D7;
        public static int common_frames_doll = 0x7F1300D8;
        public static int common_frames_doll_1 = 0x7F1300D9;
        public static int common_frames_doll_2 = 0x7F1300DA;
        public static int common_frames_doll_3 = 0x7F1300DB;
        public static int common_frames_doll_4 = 0x7F1300DC;
        public static int common_frames_doll_5 = 0x7F1300DD;
        public static int common_frames_doll_6 = 0x7F1300DE;
        public static int common_frames_doll_7 = 0x7F1300DF;
        public static int common_frames_gradient = 0x7F1300E0;
        public static int common_frames_gradient_1 = 0x7F1300E1;
        public static int common_frames_gradient_10 = 0x7F1300E2;
        public static int common_frames_gradient_2 = 0x7F1300E3;
        public static int common_frames_gradient_3 = 0x7F1300E4;
        public static int common_frames_gradient_4 = 0x7F1300E5;
        public static int common_frames_gradient_5 = 0x7F1300E6;
        public static int common_frames_gradient_6 = 0x7F1300E7;
        public static int common_frames_gradient_7 = 0x7F1300E8;
        public static int common_frames_gradient_8 = 0x7F1300E9;
        public static int common_frames_gradient_9 = 0x7F1300EA;
        public static int common_frames_holiday = 0x7F1300EB;
        public static int common_frames_holiday_1 = 0x7F1300EC;
        public static int common_frames_holiday_10 = 0x7F1300ED;
        public static int common_frames_holiday_2 = 0x7F1300EE;
        public static int common_frames_holiday_3 = 0x7F1300EF;
        public static int common_frames_holiday_4 = 0x7F1300F0;
        public static int common_frames_holiday_5 = 0x7F1300F1;
        public static int common_frames_holiday_6 = 0x7F1300F2;
        public static int common_frames_holiday_7 = 0x7F1300F3;
        public static int common_frames_holiday_8 = 0x7F1300F4;
        public static int common_frames_holiday_9 = 0x7F1300F5;
        public static int common_frames_loving_heart = 0x7F1300F6;
        public static int common_frames_loving_heart_1 = 0x7F1300F7;
        public static int common_frames_loving_heart_2 = 0x7F1300F8;
        public static int common_frames_loving_heart_3 = 0x7F1300F9;
        public static int common_frames_material = 0x7F1300FA;
        public static int common_frames_material_1 = 0x7F1300FB;
        public static int common_frames_material_10 = 0x7F1300FC;
        public static int common_frames_material_11 = 0x7F1300FD;
        public static int common_frames_material_12 = 0x7F1300FE;
        public static int common_frames_material_13 = 0x7F1300FF;
        public static int common_frames_material_2 = 0x7F130100;
        public static int common_frames_material_3 = 0x7F130101;
        public static int common_frames_material_4 = 0x7F130102;
        public static int common_frames_material_5 = 0x7F130103;
        public static int common_frames_material_6 = 0x7F130104;
        public static int common_frames_material_7 = 0x7F130105;
        public static int common_frames_material_8 = 0x7F130106;
        public static int common_frames_material_9 = 0x7F130107;
        public static int common_frames_mermaid = 0x7F130108;
        public static int common_frames_mermaid_1 = 0x7F130109;
        public static int common_frames_mermaid_2 = 0x7F13010A;
        public static int common_frames_mermaid_3 = 0x7F13010B;
        public static int common_frames_mermaid_4 = 0x7F13010C;
        public static int common_frames_rainbow = 0x7F13010D;
        public static int common_frames_rainbow_1 = 0x7F13010E;
        public static int common_frames_rainbow_10 = 0x7F13010F;
        public static int common_frames_rainbow_11 = 0x7F130110;
        public static int common_frames_rainbow_12 = 0x7F130111;
        public static int common_frames_rainbow_2 = 0x7F130112;
        public static int common_frames_rainbow_3 = 0x7F130113;
        public static int common_frames_rainbow_4 = 0x7F130114;
        public static int common_frames_rainbow_5 = 0x7F130115;
        public static int common_frames_rainbow_6 = 0x7F130116;
        public static int common_frames_rainbow_7 = 0x7F130117;
        public static int common_frames_rainbow_8 = 0x7F130118;
        public static int common_frames_rainbow_9 = 0x7F130119;
        public static int common_frames_single_item = 0x7F13011A;
        public static int common_frames_single_item_1 = 0x7F13011B;
        public static int common_frames_single_item_2 = 0x7F13011C;
        public static int common_frames_single_item_3 = 0x7F13011D;
        public static int common_frames_sparkle = 0x7F13011E;
        public static int common_frames_stardust = 0x7F13011F;
        public static int common_frames_stardust_1 = 0x7F130120;
        public static int common_frames_stardust_2 = 0x7F130121;
        public static int common_frames_stardust_3 = 0x7F130122;
        public static int common_frames_stardust_4 = 0x7F130123;
        public static int common_frames_tear = 0x7F130124;
        public static int common_frames_tear_1 = 0x7F130125;
        public static int common_frames_tear_2 = 0x7F130126;
        public static int common_frames_tear_3 = 0x7F130127;
        public static int common_frames_tear_4 = 0x7F130128;
        public static int common_frames_tear_5 = 0x7F130129;
        public static int common_frames_teddy = 0x7F13012A;
        public static int common_frames_teddy_1 = 0x7F13012B;
        public static int common_frames_teddy_2 = 0x7F13012C;
        public static int common_frames_teddy_3 = 0x7F13012D;
        public static int common_free_grd = 0x7F13012E;
        public static int common_free_trial = 0x7F13012F;
        public static int common_free_unluck = 0x7F130130;
        public static int common_fx_film = 0x7F130131;
        public static int common_gallery = 0x7F130132;
        public static int common_get_a_camer_a_for_free = 0x7F130133;
        public static int common_go_and_see = 0x7F130134;
        /**
         * common_got_it follows common_go_t0_close (0x7F130135) at 0x7F130145, 16 higher, so
         * 0x7F130136 to 0x7F130144 are not used by this holder.
         */
        public static int common_go_t0_close = 0x7F130135;
        public static int common_got_it = 0x7F130145;
        public static int common_home_camera_empty = 0x7F130146;
        public static int common_home_comfirm_delete = 0x7F130147;
        public static int common_home_comfirn_save = 0x7F130148;
        public static int common_home_comfirn_save_video = 0x7F130149;
        public static int common_home_delete = 0x7F13014A;
        public static int common_home_pic_deleted = 0x7F13014B;
        public static int common_home_save = 0x7F13014C;
        public static int common_home_saved_to_app = 0x7F13014D;
        public static int common_hour = 0x7F13014E;
        public static int common_image = 0x7F13014F;
        public static int common_import_from_album = 0x7F130150;
        public static int common_import_from_media_lib_album = 0x7F130151;
        public static int common_in_the_clip = 0x7F130152;
        public static int common_in_the_crop = 0x7F130153;
        public static int common_in_use = 0x7F130154;
        public static int common_intensity = 0x7F130155;
        public static int common_jigsaw = 0x7F130156;
        public static int common_lc_negatives = 0x7F130157;
        public static int common_lc_series = 0x7F130158;
        public static int common_limited_time_benefit = 0x7F130159;
        public static int common_link_successful = 0x7F13015A;
        public static int common_list = 0x7F13015B;
        public static int common_location_permission_content = 0x7F13015C;
        public static int common_location_permission_title = 0x7F13015D;
        public static int common_login = 0x7F13015E;
        public static int common_login_no_record = 0x7F13015F;
        public static int common_login_phone = 0x7F130160;
        public static int common_login_success = 0x7F130161;
        public static int common_login_with_wechat = 0x7F130162;
        public static int common_logout_and_login_change_account = 0x7F130163;
        public static int common_lump_sum_buyout = 0x7F130164;
        public static int common_many_rave_reviews = 0x7F130165;
        public static int common_media_empty = 0x7F130166;
        public static int common_medialib_edit_media_wm_smlxj_desc = 0x7F130167;
        public static int common_medialib_edit_media_wm_smlxj_txt = 0x7F130168;
        public static int common_medialib_media_lib = 0x7F130169;
        public static int common_menu_beauty = 0x7F13016A;
        public static int common_menu_reset = 0x7F13016B;
        public static int common_menu_subdued_light = 0x7F13016C;
        public static int common_min = 0x7F13016D;
        public static int common_mini = 0x7F13016E;
        public static int common_mini_dv = 0x7F13016F;
        public static int common_mobile_number_login = 0x7F130170;
        public static int common_month = 0x7F130171;
        public static int common_month_vip = 0x7F130172;
        public static int common_more_camera = 0x7F130173;
        public static int common_more_people_choices = 0x7F130174;
        public static int common_new = 0x7F130175;
        public static int common_new_film = 0x7F130176;
        public static int common_new_lc_desc = 0x7F130177;
        public static int common_new_negative = 0x7F130178;
        public static int common_next = 0x7F130179;
        public static int common_next_step = 0x7F13017A;
        public static int common_noise = 0x7F13017B;
        public static int common_not_connected_google_play_content = 0x7F13017C;
        public static int common_not_connected_google_play_title = 0x7F13017D;
        public static int common_numerical = 0x7F13017E;
        public static int common_okay = 0x7F13017F;
        public static int common_one_month = 0x7F130180;
        /**
         * 0x7F130182 is skipped between common_one_weekly (0x7F130181) and common_original
         * (0x7F130183).
         */
        public static int common_one_weekly = 0x7F130181;
        public static int common_original = 0x7F130183;
        public static int common_paired_with_fp_series_film = 0x7F130184;
        public static int common_peel_apart_frames = 0x7F130185;
        public static int common_perpetual = 0x7F130186;
        public static int common_perpetual_discount_dese = 0x7F130187;
        public static int common_phoneshell = 0x7F130188;
        public static int common_pic = 0x7F130189;
        public static int common_please_read_protocol = 0x7F13018A;
        public static int common_pm = 0x7F13018B;
        public static int common_pre_step = 0x7F13018C;
        public static int common_privacy_policy = 0x7F13018D;
        public static int common_privacy_policy_content = 0x7F13018E;
        public static int common_privacy_policy_content2 = 0x7F13018F;
        public static int common_privacy_policy_title = 0x7F130190;
        public static int common_read_and_agree_protocol = 0x7F130191;
        public static int common_recover_price = 0x7F130192;
        public static int common_red_color = 0x7F130193;
        public static int common_release_and_back_camera = 0x7F130194;
        public static int common_release_and_into_camera_list = 0x7F130195;
        public static int common_reminder_later = 0x7F130196;
        public static int common_restore_price = 0x7F130197;
        public static int common_retry_connection = 0x7F130198;
        public static int common_rotate = 0x7F130199;
        public static int common_round = 0x7F13019A;
        public static int common_saturation = 0x7F13019B;
        public static int common_save_after_shooting = 0x7F13019C;
        public static int common_save_now = 0x7F13019D;
        public static int common_saving = 0x7F13019E;
        public static int common_sc_series = 0x7F13019F;
        public static int common_se_series = 0x7F1301A0;
        public static int common_second = 0x7F1301A1;
        public static int common_select = 0x7F1301A2;
        public static int common_select_media = 0x7F1301A3;
        public static int common_select_photo_num = 0x7F1301A4;
        public static int common_selfie = 0x7F1301A5;
        public static int common_set = 0x7F1301A6;
        public static int common_set_save_style = 0x7F1301A7;
        public static int common_set_water_mark = 0x7F1301A8;
        public static int common_setting_video = 0x7F1301A9;
        public static int common_settings = 0x7F1301AA;
        /**
         * 0x7F1301AC and 0x7F1301AD are skipped between this entry and common_special_animation
         * (0x7F1301AE).
         */
        public static int common_sign_in_to_unlock_or_restore_PRO_features = 0x7F1301AB;
        public static int common_special_animation = 0x7F1301AE;
        public static int common_special_offers_time = 0x7F1301AF;
        public static int common_square = 0x7F1301B0;
        public static int common_start_free_trial = 0x7F1301B1;
        /**
         * String identifiers 0x7F1301B2 to 0x7F1301B6; they share only their names with the
         * drawable common_subscribe_banner_ entries, whose values differ, e.g. the drawable
         * common_subscribe_banner_1 is 0x7F080283.
         */
        public static int common_subscribe_banner_1 = 0x7F1301B2;
        public static int common_subscribe_banner_2 = 0x7F1301B3;
        public static int common_subscribe_banner_3 = 0x7F1301B4;
        public static int common_subscribe_banner_4 = 0x7F1301B5;
        public static int common_subscribe_banner_5 = 0x7F1301B6;
        public static int common_subscribe_big_text_countdown = 0x7F1301B7;
        public static int common_subscribe_big_text_countdown_second = 0x7F1301B8;
        public static int common_subscribe_big_text_countdown_third = 0x7F1301B9;
        public static int common_subscribe_bottom_now_price = 0x7F1301BA;
        public static int common_subscribe_bottom_now_price_continuing = 0x7F1301BB;
        public static int common_subscribe_bottom_now_price_month = 0x7F1301BC;
        public static int common_subscribe_camera_des_txt = 0x7F1301BD;
        public static int common_subscribe_desc = 0x7F1301BE;
        public static int common_subscribe_desc_internal = 0x7F1301BF;
        public static int common_subscribe_feature_content_1 = 0x7F1301C0;
        public static int common_subscribe_feature_content_2 = 0x7F1301C1;
        public static int common_subscribe_feature_content_3 = 0x7F1301C2;
        public static int common_subscribe_feature_content_4 = 0x7F1301C3;
        public static int common_subscribe_feature_content_5 = 0x7F1301C4;
        public static int common_subscribe_feature_content_6 = 0x7F1301C5;
        public static int common_subscribe_feature_content_7 = 0x7F1301C6;
        public static int common_subscribe_feature_title_1 = 0x7F1301C7;
        public static int common_subscribe_feature_title_2 = 0x7F1301C8;
        public static int common_subscribe_feature_title_3 = 0x7F1301C9;
        public static int common_subscribe_feature_title_4 = 0x7F1301CA;
        public static int common_subscribe_feature_title_5 = 0x7F1301CB;
        public static int common_subscribe_feature_title_6 = 0x7F1301CC;
        public static int common_subscribe_feature_title_7 = 0x7F1301CD;
        public static int common_sure_reset = 0x7F1301CE;
        public static int common_swipe_up_or_tap_to_switch_films = 0x7F1301CF;
        public static int common_tap_to_try_more_frames = 0x7F1301D0;
        public static int common_tear_frame_desc = 0x7F1301D1;
        public static int common_temp = 0x7F1301D2;
        public static int common_then = 0x7F1301D3;
        public static int common_time = 0x7F1301D4;
        public static int common_time_limit = 0x7F1301D5;
        public static int common_time_limit_discount = 0x7F1301D6;
        public static int common_time_limit_discount_day_4 = 0x7F1301D7;
        public static int common_to_take_pic = 0x7F1301D8;
        public static int common_today = 0x7F1301D9;
        public static int common_trail_start = 0x7F1301DA;
        public static int common_transparent = 0x7F1301DB;
        public static int common_un_watermark = 0x7F1301DC;
        public static int common_unclock_all_camera_trail_desc = 0x7F1301DD;
        public static int common_unit_zhang = 0x7F1301DE;
        public static int common_unlimited_use_of_all_cameras = 0x7F1301DF;
        public static int common_unlock = 0x7F1301E0;
        public static int common_unlock_all = 0x7F1301E1;
        public static int common_unlock_all_camera = 0x7F1301E2;
        public static int common_unlock_all_camera_already = 0x7F1301E3;
        public static int common_unlock_all_films_for_free = 0x7F1301E4;
        public static int common_unlock_all_films_for_free_desc = 0x7F1301E5;
        public static int common_unlock_c2_only = 0x7F1301E6;
        public static int common_unlock_now = 0x7F1301E7;
        public static int common_unlock_permanent_membership = 0x7F1301E8;
        public static int common_use_immediately_after_unlocking = 0x7F1301E9;
        public static int common_use_now = 0x7F1301EA;
        public static int common_user_agreement = 0x7F1301EB;
        public static int common_user_guide = 0x7F1301EC;
        public static int common_video_save_complete = 0x7F1301ED;
        public static int common_view_now = 0x7F1301EE;
        public static int common_vignette = 0x7F1301EF;
        public static int common_vintage = 0x7F1301F0;
        public static int common_vintage_dv = 0x7F1301F1;
        public static int common_vip_agreement = 0x7F1301F2;
        public static int common_vip_end_time = 0x7F1301F3;
        public static int common_vip_type_continuing_decs = 0x7F1301F4;
        public static int common_vivo_desc = 0x7F1301F5;
        public static int common_watermark = 0x7F1301F6;
        public static int common_wechat_not_installed = 0x7F1301F7;
        public static int common_wechat_not_installed_desc = 0x7F1301F8;
        public static int common_wechat_pay = 0x7F1301F9;
        public static int common_week_vip = 0x7F1301FA;
        /**
         * common_white also exists in the color holder as 0x7F0600EE; here it is the string
         * identifier 0x7F1301FB.
         */
        public static int common_white = 0x7F1301FB;
        public static int common_wide = 0x7F1301FC;
        public static int common_year = 0x7F1301FD;
        public static int common_you_already_menber = 0x7F1301FE;
        public static int common_you_are = 0x7F1301FF;
        public static int common_you_will_get_features = 0x7F130200;
        /**
         * After common_you_will_get_features (0x7F130200) the values jump to 0x7F130276 for the
         * home_ names; among them 0x7F13027A and 0x7F13027B go unused, as
         * home_collage_template_bottom_eject_desc (0x7F130279) is followed by
         * home_collage_template_top_eject (0x7F13027C).
         */
        public static int home_collage_template_animated_reveal = 0x7F130276;
        public static int home_collage_template_animated_reveal_desc = 0x7F130277;
        public static int home_collage_template_bottom_eject = 0x7F130278;
        public static int home_collage_template_bottom_eject_desc = 0x7F130279;
        public static int home_collage_template_top_eject = 0x7F13027C;
        public static int home_collage_template_top_eject_desc = 0x7F13027D;
        public static int home_live_collage = 0x7F1302A6;
        public static int home_select_template = 0x7F1302AE;
        /**
         * The two medialib_ strings are 7 apart, 0x7F130336 and 0x7F13033D.
         */
        public static int medialib_select_photo = 0x7F130336;
        public static int medialib_up_to_n_photo = 0x7F13033D;
    }

    /**
     * Style identifiers sharing 0x7F14. In this holder listing order and value order disagree:
     * CommonBottomDialogAnimation is listed before Common_AppTheme_Splash, since 'B' sorts before
     * '_', yet holds 0x7F1400F2, one above Common_AppTheme_Splash at 0x7F1400F1, so list position
     * says nothing about relative value.
     */
    public static final class style {

        private style() {
        }

        public static int AppBottomSheet = 0x7F140008;
        public static int AppBottomSheetEdit = 0x7F140009;
        public static int AppBottomSheetStyle = 0x7F14000A;
        public static int CommonBottomDialogAnimation = 0x7F1400F2;
        public static int Common_AppTheme_Splash = 0x7F1400F1;
        /**
         * The lowercase common_ names sort after every name starting with uppercase Common, and
         * take 0x7F14030D to 0x7F140310.
         */
        public static int common_BottomPopupAnimation = 0x7F14030D;
        public static int common_BottomPopupTheme = 0x7F14030E;
        public static int common_bottom_sheet_actionbar = 0x7F14030F;
        public static int common_roundedCornerImageStyle = 0x7F140310;
    }

    /**
     * Groups attribute sets: each int[] field copies values from the attr holder, and each int
     * field named Array_attr holds that attribute's position in its array. Every array is in
     * ascending order and the index constants count 0, 1, 2 in that order, so inserting or
     * removing an element shifts every later position and the constants after it must be
     * renumbered. These are ordinary mutable arrays behind non-final fields, so a write to an
     * element or to the field is seen by every later reader.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * Trace: CommonCameraBgImageView_crop_start = 1 selects element 1, 0x7F04026F, which
         * equals attr.crop_start; bg_src at 0 is 0x7F040081 and mask_src at 2 is 0x7F0403EB.
         */
        public static int[] CommonCameraBgImageView = {0x7F040081, 0x7F04026F, 0x7F0403EB};
        public static int CommonCameraBgImageView_bg_src = 0;
        public static int CommonCameraBgImageView_crop_start = 1;
        public static int CommonCameraBgImageView_mask_src = 2;
        /**
         * Trace: CommonCustomItemTabLayout_unSelectTextColor = 2 selects 0x7F040629, equal to
         * attr.unSelectTextColor; the two select attributes come first because their values are
         * lower.
         */
        public static int[] CommonCustomItemTabLayout = {0x7F0404DF, 0x7F0404E0, 0x7F040629, 0x7F04062A};
        public static int CommonCustomItemTabLayout_selectTextColor = 0;
        public static int CommonCustomItemTabLayout_selectTextSize = 1;
        public static int CommonCustomItemTabLayout_unSelectTextColor = 2;
        public static int CommonCustomItemTabLayout_unSelectTextSize = 3;
        /**
         * Two elements, 0x7F04021A then 0x7F04021B; CommonDateAndTime_common_orientation = 1 picks
         * the second, attr.common_orientation.
         */
        public static int[] CommonDateAndTime = {0x7F04021A, 0x7F04021B};
        public static int CommonDateAndTime_common_need_stroke = 0;
        public static int CommonDateAndTime_common_orientation = 1;
        /**
         * Three consecutive attr values; CommonFadeInOutView_common_fade_with_anim = 2 picks
         * 0x7F040218, attr.common_fade_with_anim.
         */
        public static int[] CommonFadeInOutView = {0x7F040216, 0x7F040217, 0x7F040218};
        public static int CommonFadeInOutView_common_fade_init_show = 0;
        public static int CommonFadeInOutView_common_fade_orientation = 1;
        public static int CommonFadeInOutView_common_fade_with_anim = 2;
        /**
         * CommonScaleView_lf_scale_view_max = 2 selects 0x7F0403B9 and
         * CommonScaleView_lf_scale_view_min = 3 selects 0x7F0403BA; the order height, margin, max,
         * min comes from the ascending values.
         */
        public static int[] CommonScaleView = {0x7F0403B7, 0x7F0403B8, 0x7F0403B9, 0x7F0403BA};
        public static int CommonScaleView_lf_scale_view_height = 0;
        public static int CommonScaleView_lf_scale_view_margin = 1;
        public static int CommonScaleView_lf_scale_view_max = 2;
        public static int CommonScaleView_lf_scale_view_min = 3;
        /**
         * Twelve elements, the longest array. Trace: CommonSettingItemView_txt_size = 10 selects
         * 0x7F040628, attr.txt_size, and CommonSettingItemView_value_text = 11 selects 0x7F040632,
         * attr.value_text.
         */
        public static int[] CommonSettingItemView = {
                0x7F04034A, 0x7F0403B5, 0x7F0403B6,
                0x7F0404C2, 0x7F04051D, 0x7F04051E,
                0x7F040521, 0x7F040523, 0x7F040526,
                0x7F040528, 0x7F040628, 0x7F040632
        };
        public static int CommonSettingItemView_is_select_able = 0;
        public static int CommonSettingItemView_left_icon = 1;
        public static int CommonSettingItemView_left_text = 2;
        public static int CommonSettingItemView_right_icon = 3;
        /**
         * Positions 4 to 9 follow the value order 0x7F04051D, 0x7F04051E, 0x7F040521, 0x7F040523,
         * 0x7F040526, 0x7F040528, which is also the text order of the show_ names.
         */
        public static int CommonSettingItemView_show_left_icon = 4;
        public static int CommonSettingItemView_show_line = 5;
        public static int CommonSettingItemView_show_pro = 6;
        public static int CommonSettingItemView_show_right_icon = 7;
        public static int CommonSettingItemView_show_switch = 8;
        public static int CommonSettingItemView_show_value_text = 9;
        public static int CommonSettingItemView_txt_size = 10;
        public static int CommonSettingItemView_value_text = 11;
        /**
         * CommonZoomBarView_text_size = 3 selects 0x7F0405BD, attr.text_size, not attr.txt_size
         * (0x7F040628), which belongs to CommonSettingItemView; the array runs from the lowest
         * attr value, bar_stroke_width, to the highest, zoom_bar_width.
         */
        public static int[] CommonZoomBarView = {0x7F040072, 0x7F040530, 0x7F040531, 0x7F0405BD, 0x7F04067A, 0x7F04067B};
        public static int CommonZoomBarView_bar_stroke_width = 0;
        public static int CommonZoomBarView_slide_bar_height = 1;
        public static int CommonZoomBarView_slide_bar_width = 2;
        public static int CommonZoomBarView_text_size = 3;
        public static int CommonZoomBarView_zoom_bar_height = 4;
        public static int CommonZoomBarView_zoom_bar_width = 5;
        /**
         * Common_New_User_Bubble_common_ic_margin_start = 1 selects 0x7F040219; the three fade
         * values 0x7F040216 to 0x7F040218, which fall between elements 0 and 1, belong to
         * CommonFadeInOutView instead.
         */
        public static int[] Common_New_User_Bubble = {0x7F040215, 0x7F040219, 0x7F04021C, 0x7F04021D};
        public static int Common_New_User_Bubble_common_content_text = 0;
        public static int Common_New_User_Bubble_common_ic_margin_start = 1;
        public static int Common_New_User_Bubble_common_text_color = 2;
        public static int Common_New_User_Bubble_common_text_size = 3;
        /**
         * Two adjacent values; FadeOrTranslationView_home_menu_txt = 1 picks 0x7F040329.
         */
        public static int[] FadeOrTranslationView = {0x7F040328, 0x7F040329};
        public static int FadeOrTranslationView_home_menu_img = 0;
        public static int FadeOrTranslationView_home_menu_txt = 1;
        /**
         * One-element array, so MaskLayout_mask_target_src = 0 is its only valid position; it
         * holds 0x7F0403EC, attr.mask_target_src, not attr.mask_src (0x7F0403EB), which belongs to
         * CommonCameraBgImageView.
         */
        public static int[] MaskLayout = {0x7F0403EC};
        public static int MaskLayout_mask_target_src = 0;
        /**
         * NewStrokeTextView_font_size = 0 selects 0x7F04030A; positions 1 to 3 hold the
         * consecutive stroke_ values 0x7F040559 to 0x7F04055B.
         */
        public static int[] NewStrokeTextView = {0x7F04030A, 0x7F040559, 0x7F04055A, 0x7F04055B};
        public static int NewStrokeTextView_font_size = 0;
        public static int NewStrokeTextView_stroke_color = 1;
        public static int NewStrokeTextView_stroke_textColor = 2;
        public static int NewStrokeTextView_stroke_width = 3;
        /**
         * Eight consecutive attr values; StrokeTextView_stv_strokeWidth = 7 selects the last,
         * 0x7F040563, and every index constant for this array must stay below its length of 8.
         */
        public static int[] StrokeTextView = {
                0x7F04055C, 0x7F04055D, 0x7F04055E,
                0x7F04055F, 0x7F040560, 0x7F040561,
                0x7F040562, 0x7F040563
        };
        public static int StrokeTextView_stv_content = 0;
        public static int StrokeTextView_stv_gravity = 1;
        public static int StrokeTextView_stv_lineFeedIs = 2;
        public static int StrokeTextView_stv_strokeColor = 3;
        public static int StrokeTextView_stv_strokeIs = 4;
        public static int StrokeTextView_stv_strokeNumColor = 5;
        public static int StrokeTextView_stv_strokeTextColor = 6;
        public static int StrokeTextView_stv_strokeWidth = 7;
        /**
         * VideoTrimmerView_vtv_window_right_bar = 5 selects 0x7F040642, the last of six
         * consecutive values starting at 0x7F04063D.
         */
        public static int[] VideoTrimmerView = {0x7F04063D, 0x7F04063E, 0x7F04063F, 0x7F040640, 0x7F040641, 0x7F040642};
        public static int VideoTrimmerView_vtv_overlay_color = 0;
        public static int VideoTrimmerView_vtv_window_bar_width = 1;
        public static int VideoTrimmerView_vtv_window_border_color = 2;
        public static int VideoTrimmerView_vtv_window_border_width = 3;
        public static int VideoTrimmerView_vtv_window_left_bar = 4;
        public static int VideoTrimmerView_vtv_window_right_bar = 5;
    }

    /**
     * Two xml identifiers, 0x7F160002 and 0x7F160003, sharing the upper half 0x7F16; this is the
     * last holder in the outer class.
     */
    public static final class xml {

        private xml() {
        }

        public static int common_bebo_page_top_scene_header = 0x7F160002;
        public static int common_preview_layout_scene = 0x7F160003;
    }
}
