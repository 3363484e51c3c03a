/*
 * Holds integer handles for the home module's resources, grouped into nine nested classes whose
 * names match the Android resource types array, color, drawable, id, layout, mipmap, string, style
 * and xml. No logic runs here: a caller reads a field such as HomeResources.string.home_flash and
 * passes the int to a resource or view lookup elsewhere. The fields are static but not final, so
 * they are not compile-time constants: reads go through the field at run time, a switch statement
 * cannot use them as case labels, and an assignment to one would change the value every reader
 * sees. The outer class and every nested class are final with private constructors, so none of
 * them is ever instantiated.
 */
package com.peldebex.bebocam.module_home;

/**
 * Works only as a namespace. One name can appear under two nested classes with different values,
 * so references must be qualified by the type class: color.ic_launcher_background is 2131099946
 * while drawable.ic_launcher_background is 2131231988, and passing one where the other is expected
 * hands over the wrong int without a compile error.
 */
public final class HomeResources {
    /**
     * Private, and no code in this class calls it, so the holder is never constructed and every
     * member is reached statically.
     */
    private HomeResources() {
    }

    /**
     * Twenty-six array handles, one for each suffix in the set 3d1, bw1, bw2, c1 to c9, cm1, de1,
     * de2, fp1, lc1 to lc5, sc1 to sc3, se1, se2. The same 26 suffixes recur in
     * string.home_camera_details_desc_* and string.home_drawer_name_*. A suffix added or removed
     * here has matching entries in those string lists only if they are changed too.
     */
    public static final class array {
        /**
         * This list has no gaps: 3d1 is 2130903044 and se2 is 2130903069, a span of 25 over 26
         * names, one step per entry in declaration order.
         */
        public static int home_desc_txt_3d1 = 2130903044;
        public static int home_desc_txt_bw1 = 2130903045;
        public static int home_desc_txt_bw2 = 2130903046;
        public static int home_desc_txt_c1 = 2130903047;
        public static int home_desc_txt_c2 = 2130903048;
        public static int home_desc_txt_c3 = 2130903049;
        public static int home_desc_txt_c4 = 2130903050;
        public static int home_desc_txt_c5 = 2130903051;
        public static int home_desc_txt_c6 = 2130903052;
        public static int home_desc_txt_c7 = 2130903053;
        public static int home_desc_txt_c8 = 2130903054;
        public static int home_desc_txt_c9 = 2130903055;
        /**
         * cm1 comes after c9 because names are ordered by character, not by the number in the
         * suffix. '9' sorts before 'm', so c9 < cm1 < de1. The same rule puts c1 before c2, and it
         * would put a c10 between c1 and c2.
         */
        public static int home_desc_txt_cm1 = 2130903056;
        public static int home_desc_txt_de1 = 2130903057;
        public static int home_desc_txt_de2 = 2130903058;
        /**
         * fp1 is the only suffix starting with f. It has one entry here, one details description,
         * one drawer name and drawer banners _1 to _5.
         */
        public static int home_desc_txt_fp1 = 2130903059;
        public static int home_desc_txt_lc1 = 2130903060;
        public static int home_desc_txt_lc2 = 2130903061;
        public static int home_desc_txt_lc3 = 2130903062;
        public static int home_desc_txt_lc4 = 2130903063;
        public static int home_desc_txt_lc5 = 2130903064;
        /**
         * Only sc1 to sc3 appear in this list. drawable.home_main_camera_top_sc* and
         * home_main_camera_bottom_sc* run to sc5, so sc4 and sc5 have top and bottom images but no
         * array, description or drawer-name entries.
         */
        public static int home_desc_txt_sc1 = 2130903065;
        public static int home_desc_txt_sc2 = 2130903066;
        public static int home_desc_txt_sc3 = 2130903067;
        public static int home_desc_txt_se1 = 2130903068;
        public static int home_desc_txt_se2 = 2130903069;

        /**
         * Like every other nested holder, array keeps a private constructor and stays a purely
         * static namespace.
         */
        private array() {
        }
    }

    /**
     * Eight color handles whose values are not contiguous. black is 2131099689 and the next name,
     * ic_launcher_background, is 2131099946, a jump of 257, so adjacent names say nothing about
     * adjacent values.
     */
    public static final class color {
        public static int black = 2131099689;
        /**
         * Shares its name with drawable.ic_launcher_background (2131231988). These are distinct
         * handles of different resource types, and only the qualifying class tells them apart.
         */
        public static int ic_launcher_background = 2131099946;
        /**
         * purple_200, purple_500 and purple_700 take the consecutive values 2131100047 to
         * 2131100049. teal_200 and teal_700 follow at 2131100064 and 2131100065. The shade number
         * is part of the name only and does not enter the value.
         */
        public static int purple_200 = 2131100047;
        public static int purple_500 = 2131100048;
        public static int purple_700 = 2131100049;
        public static int teal_200 = 2131100064;
        public static int teal_700 = 2131100065;
        /**
         * white, at 2131100072, is the largest value in this class, because it sorts last by name.
         */
        public static int white = 2131100072;

        private color() {
        }
    }

    /**
     * The largest holder, made of families that share a stem and differ by variant suffix, button
     * state or color, for example home_flash_icon_<v>, home_flash_icon_press_<v> and
     * home_flash_icon_selected_<v>. Families do not cover the same suffixes, and a suffix present
     * in one family is not guaranteed in another, so confirm the exact field name exists before
     * referring to it.
     */
    public static final class drawable {
        /**
         * first_guide_second_1 to _6 take the six consecutive values 2131231505 to 2131231510.
         */
        public static int first_guide_second_1 = 2131231505;
        public static int first_guide_second_2 = 2131231506;
        public static int first_guide_second_3 = 2131231507;
        public static int first_guide_second_4 = 2131231508;
        public static int first_guide_second_5 = 2131231509;
        public static int first_guide_second_6 = 2131231510;
        /**
         * After first_use_guide_first_img at 2131231511 the next value here is 2131231514 for
         * guide_first_bebo_logo, so 2131231512 and 2131231513 match no field of this class.
         */
        public static int first_use_guide_first_img = 2131231511;
        public static int guide_first_bebo_logo = 2131231514;
        /**
         * guide_third_1 to _9 use single digits, so character order and numeric order agree here.
         * A guide_third_10 would sort between _1 and _2.
         */
        public static int guide_third_1 = 2131231515;
        public static int guide_third_2 = 2131231516;
        public static int guide_third_3 = 2131231517;
        public static int guide_third_4 = 2131231518;
        public static int guide_third_5 = 2131231519;
        public static int guide_third_6 = 2131231520;
        public static int guide_third_7 = 2131231521;
        public static int guide_third_8 = 2131231522;
        public static int guide_third_9 = 2131231523;
        /**
         * Size-bar backgrounds exist for 3d1 here and, further down, for cm1, de1, de2, lc1 to
         * lc5, sc, se1, se2 and tear. In this family sc has no digit.
         */
        public static int home_3d1_camera_size_bar_btn_bg = 2131231524;
        public static int home_3d_info_dialog_im = 2131231525;
        public static int home_3d_mode_tab_selected_bg = 2131231526;
        public static int home_bebo_2_banner_1 = 2131231527;
        public static int home_bebo_2_banner_2 = 2131231528;
        public static int home_bebo_2_icon = 2131231529;
        public static int home_camera_de_mask = 2131231530;
        /**
         * Flash-off selectors come in a plain form plus 3d1, cm1, de1, de2, lc1 to lc5, sc and se.
         * The on state has only the single plain selector right after them, so in this family only
         * the off state varies by suffix.
         */
        public static int home_camera_flash_btn_selector_off = 2131231531;
        public static int home_camera_flash_btn_selector_off_3d1 = 2131231532;
        public static int home_camera_flash_btn_selector_off_cm1 = 2131231533;
        public static int home_camera_flash_btn_selector_off_de1 = 2131231534;
        public static int home_camera_flash_btn_selector_off_de2 = 2131231535;
        public static int home_camera_flash_btn_selector_off_lc1 = 2131231536;
        public static int home_camera_flash_btn_selector_off_lc2 = 2131231537;
        public static int home_camera_flash_btn_selector_off_lc3 = 2131231538;
        public static int home_camera_flash_btn_selector_off_lc4 = 2131231539;
        public static int home_camera_flash_btn_selector_off_lc5 = 2131231540;
        public static int home_camera_flash_btn_selector_off_sc = 2131231541;
        public static int home_camera_flash_btn_selector_off_se = 2131231542;
        public static int home_camera_flash_btn_selector_on = 2131231543;
        public static int home_camera_permission_bg = 2131231544;
        /**
         * Shutter selectors split se into se1 and se2, unlike the flash-off family above, which
         * has a single se. sc again appears without a digit.
         */
        public static int home_camera_shutter_btn_selector_3d1 = 2131231545;
        public static int home_camera_shutter_btn_selector_cm1 = 2131231546;
        public static int home_camera_shutter_btn_selector_de1 = 2131231547;
        public static int home_camera_shutter_btn_selector_de2 = 2131231548;
        public static int home_camera_shutter_btn_selector_lc1 = 2131231549;
        public static int home_camera_shutter_btn_selector_lc2 = 2131231550;
        public static int home_camera_shutter_btn_selector_lc3 = 2131231551;
        public static int home_camera_shutter_btn_selector_lc4 = 2131231552;
        public static int home_camera_shutter_btn_selector_lc5 = 2131231553;
        public static int home_camera_shutter_btn_selector_sc = 2131231554;
        public static int home_camera_shutter_btn_selector_se1 = 2131231555;
        public static int home_camera_shutter_btn_selector_se2 = 2131231556;
        /**
         * Swap selectors split sc into sc_black and sc_white and keep se whole, the reverse of the
         * shutter family. Choosing an sc swap selector therefore needs a color as well as the
         * suffix.
         */
        public static int home_camera_swap_btn_selector_3d1 = 2131231557;
        public static int home_camera_swap_btn_selector_cm1 = 2131231558;
        public static int home_camera_swap_btn_selector_de1 = 2131231559;
        public static int home_camera_swap_btn_selector_de2 = 2131231560;
        public static int home_camera_swap_btn_selector_lc1 = 2131231561;
        public static int home_camera_swap_btn_selector_lc2 = 2131231562;
        public static int home_camera_swap_btn_selector_lc3 = 2131231563;
        public static int home_camera_swap_btn_selector_lc4 = 2131231564;
        public static int home_camera_swap_btn_selector_lc5 = 2131231565;
        public static int home_camera_swap_btn_selector_sc_black = 2131231566;
        public static int home_camera_swap_btn_selector_sc_white = 2131231567;
        public static int home_camera_swap_btn_selector_se = 2131231568;
        /**
         * Part of the tear group. That group, together with home_main_tear_* and home_tear_*, uses
         * the word tear in the place where other families carry a variant suffix.
         */
        public static int home_camera_tear_pic_bg = 2131231569;
        public static int home_camera_update_dialog_app_icon = 2131231570;
        public static int home_cm1_camera_size_bar_btn_bg = 2131231571;
        /**
         * cm1 mode images come in nor/sel pairs for b, n and p: six handles from 2131231572 to
         * 2131231577, alternating nor then sel because 'n' sorts before 's'.
         */
        public static int home_cm1_mode_b_nor = 2131231572;
        public static int home_cm1_mode_b_sel = 2131231573;
        public static int home_cm1_mode_n_nor = 2131231574;
        public static int home_cm1_mode_n_sel = 2131231575;
        public static int home_cm1_mode_p_nor = 2131231576;
        public static int home_cm1_mode_p_sel = 2131231577;
        public static int home_cm1_slider_bar = 2131231578;
        public static int home_cm1_slider_border = 2131231579;
        public static int home_collage_pro_badge = 2131231580;
        /**
         * The countdown icons sort as 10, 3, 5 because names compare by character and '1' < '3' <
         * '5'. Their values follow that order: 2131231582 for 10, 2131231583 for 3 and 2131231584
         * for 5. Declaration order is therefore not seconds order.
         */
        public static int home_countdown_ic = 2131231581;
        public static int home_countdown_ic_10 = 2131231582;
        public static int home_countdown_ic_3 = 2131231583;
        public static int home_countdown_ic_5 = 2131231584;
        /**
         * de1 and de2 each have a button selector, on and off images, three indicator images and a
         * size-bar background. The de2 selector is named home_de2_camera_de2_btn_selector, so its
         * name differs from the de1 one in more than the prefix.
         */
        public static int home_de1_camera_de_btn_selector = 2131231585;
        public static int home_de1_camera_de_img_off = 2131231586;
        public static int home_de1_camera_de_img_on = 2131231587;
        public static int home_de1_camera_de_indicator_1 = 2131231588;
        public static int home_de1_camera_de_indicator_2 = 2131231589;
        public static int home_de1_camera_de_indicator_3 = 2131231590;
        public static int home_de1_camera_size_bar_btn_bg = 2131231591;
        public static int home_de2_camera_de2_btn_selector = 2131231592;
        public static int home_de2_camera_de_img_off = 2131231593;
        public static int home_de2_camera_de_img_on = 2131231594;
        public static int home_de2_camera_de_indicator_1 = 2131231595;
        public static int home_de2_camera_de_indicator_2 = 2131231596;
        public static int home_de2_camera_de_indicator_3 = 2131231597;
        public static int home_de2_camera_size_bar_btn_bg = 2131231598;
        public static int home_de_dialog_banner_1 = 2131231599;
        public static int home_dialog_banner_1 = 2131231600;
        public static int home_drawer_foot_ic = 2131231601;
        /**
         * Drawer banner index ranges differ by suffix. 3d1, cm1 and fp1 run _1 to _5; bw1 and c1
         * to c9 run _0 to _4; bw2 and sc2 run _0 to _2; de1 runs _0 to _5; lc1 to lc3, sc1 and sc3
         * run _0 to _3; lc4 runs _1 to _4; lc5 runs _1 to _6; se1 and se2 run _1 to _3. Any index
         * range over these names needs its own start and end for each suffix.
         */
        public static int home_drawer_item_banner_3d1_1 = 2131231602;
        public static int home_drawer_item_banner_3d1_2 = 2131231603;
        public static int home_drawer_item_banner_3d1_3 = 2131231604;
        public static int home_drawer_item_banner_3d1_4 = 2131231605;
        public static int home_drawer_item_banner_3d1_5 = 2131231606;
        public static int home_drawer_item_banner_bw1_0 = 2131231607;
        public static int home_drawer_item_banner_bw1_1 = 2131231608;
        public static int home_drawer_item_banner_bw1_2 = 2131231609;
        public static int home_drawer_item_banner_bw1_3 = 2131231610;
        public static int home_drawer_item_banner_bw1_4 = 2131231611;
        public static int home_drawer_item_banner_bw2_0 = 2131231612;
        public static int home_drawer_item_banner_bw2_1 = 2131231613;
        public static int home_drawer_item_banner_bw2_2 = 2131231614;
        public static int home_drawer_item_banner_c1_0 = 2131231615;
        public static int home_drawer_item_banner_c1_1 = 2131231616;
        public static int home_drawer_item_banner_c1_2 = 2131231617;
        public static int home_drawer_item_banner_c1_3 = 2131231618;
        public static int home_drawer_item_banner_c1_4 = 2131231619;
        public static int home_drawer_item_banner_c2_0 = 2131231620;
        public static int home_drawer_item_banner_c2_1 = 2131231621;
        public static int home_drawer_item_banner_c2_2 = 2131231622;
        public static int home_drawer_item_banner_c2_3 = 2131231623;
        public static int home_drawer_item_banner_c2_4 = 2131231624;
        public static int home_drawer_item_banner_c3_0 = 2131231625;
        public static int home_drawer_item_banner_c3_1 = 2131231626;
        public static int home_drawer_item_banner_c3_2 = 2131231627;
        public static int home_drawer_item_banner_c3_3 = 2131231628;
        public static int home_drawer_item_banner_c3_4 = 2131231629;
        public static int home_drawer_item_banner_c4_0 = 2131231630;
        public static int home_drawer_item_banner_c4_1 = 2131231631;
        public static int home_drawer_item_banner_c4_2 = 2131231632;
        public static int home_drawer_item_banner_c4_3 = 2131231633;
        public static int home_drawer_item_banner_c4_4 = 2131231634;
        public static int home_drawer_item_banner_c5_0 = 2131231635;
        public static int home_drawer_item_banner_c5_1 = 2131231636;
        public static int home_drawer_item_banner_c5_2 = 2131231637;
        public static int home_drawer_item_banner_c5_3 = 2131231638;
        public static int home_drawer_item_banner_c5_4 = 2131231639;
        public static int home_drawer_item_banner_c6_0 = 2131231640;
        public static int home_drawer_item_banner_c6_1 = 2131231641;
        public static int home_drawer_item_banner_c6_2 = 2131231642;
        public static int home_drawer_item_banner_c6_3 = 2131231643;
        public static int home_drawer_item_banner_c6_4 = 2131231644;
        public static int home_drawer_item_banner_c7_0 = 2131231645;
        public static int home_drawer_item_banner_c7_1 = 2131231646;
        public static int home_drawer_item_banner_c7_2 = 2131231647;
        public static int home_drawer_item_banner_c7_3 = 2131231648;
        public static int home_drawer_item_banner_c7_4 = 2131231649;
        public static int home_drawer_item_banner_c8_0 = 2131231650;
        public static int home_drawer_item_banner_c8_1 = 2131231651;
        public static int home_drawer_item_banner_c8_2 = 2131231652;
        public static int home_drawer_item_banner_c8_3 = 2131231653;
        public static int home_drawer_item_banner_c8_4 = 2131231654;
        public static int home_drawer_item_banner_c9_0 = 2131231655;
        public static int home_drawer_item_banner_c9_1 = 2131231656;
        public static int home_drawer_item_banner_c9_2 = 2131231657;
        public static int home_drawer_item_banner_c9_3 = 2131231658;
        public static int home_drawer_item_banner_c9_4 = 2131231659;
        public static int home_drawer_item_banner_cm1_1 = 2131231660;
        public static int home_drawer_item_banner_cm1_2 = 2131231661;
        public static int home_drawer_item_banner_cm1_3 = 2131231662;
        public static int home_drawer_item_banner_cm1_4 = 2131231663;
        public static int home_drawer_item_banner_cm1_5 = 2131231664;
        public static int home_drawer_item_banner_de1_0 = 2131231665;
        public static int home_drawer_item_banner_de1_1 = 2131231666;
        public static int home_drawer_item_banner_de1_2 = 2131231667;
        public static int home_drawer_item_banner_de1_3 = 2131231668;
        public static int home_drawer_item_banner_de1_4 = 2131231669;
        public static int home_drawer_item_banner_de1_5 = 2131231670;
        public static int home_drawer_item_banner_de2_0 = 2131231671;
        public static int home_drawer_item_banner_de2_1 = 2131231672;
        public static int home_drawer_item_banner_de2_2 = 2131231673;
        public static int home_drawer_item_banner_de2_3 = 2131231674;
        /**
         * de2 banners carry the indices _0, _1, _2, _3 and _5. _5 has 2131231675, one above _3 at
         * 2131231674, so stepping the index up by one from _0 meets _3 and then a name that is not
         * in this class.
         */
        public static int home_drawer_item_banner_de2_5 = 2131231675;
        public static int home_drawer_item_banner_fp1_1 = 2131231676;
        public static int home_drawer_item_banner_fp1_2 = 2131231677;
        public static int home_drawer_item_banner_fp1_3 = 2131231678;
        public static int home_drawer_item_banner_fp1_4 = 2131231679;
        public static int home_drawer_item_banner_fp1_5 = 2131231680;
        public static int home_drawer_item_banner_lc1_0 = 2131231681;
        public static int home_drawer_item_banner_lc1_1 = 2131231682;
        public static int home_drawer_item_banner_lc1_2 = 2131231683;
        public static int home_drawer_item_banner_lc1_3 = 2131231684;
        public static int home_drawer_item_banner_lc2_0 = 2131231685;
        public static int home_drawer_item_banner_lc2_1 = 2131231686;
        public static int home_drawer_item_banner_lc2_2 = 2131231687;
        public static int home_drawer_item_banner_lc2_3 = 2131231688;
        public static int home_drawer_item_banner_lc3_0 = 2131231689;
        public static int home_drawer_item_banner_lc3_1 = 2131231690;
        public static int home_drawer_item_banner_lc3_2 = 2131231691;
        public static int home_drawer_item_banner_lc3_3 = 2131231692;
        public static int home_drawer_item_banner_lc4_1 = 2131231693;
        public static int home_drawer_item_banner_lc4_2 = 2131231694;
        public static int home_drawer_item_banner_lc4_3 = 2131231695;
        public static int home_drawer_item_banner_lc4_4 = 2131231696;
        public static int home_drawer_item_banner_lc5_1 = 2131231697;
        public static int home_drawer_item_banner_lc5_2 = 2131231698;
        public static int home_drawer_item_banner_lc5_3 = 2131231699;
        public static int home_drawer_item_banner_lc5_4 = 2131231700;
        public static int home_drawer_item_banner_lc5_5 = 2131231701;
        public static int home_drawer_item_banner_lc5_6 = 2131231702;
        public static int home_drawer_item_banner_sc1_0 = 2131231703;
        public static int home_drawer_item_banner_sc1_1 = 2131231704;
        public static int home_drawer_item_banner_sc1_2 = 2131231705;
        public static int home_drawer_item_banner_sc1_3 = 2131231706;
        public static int home_drawer_item_banner_sc2_0 = 2131231707;
        public static int home_drawer_item_banner_sc2_1 = 2131231708;
        public static int home_drawer_item_banner_sc2_2 = 2131231709;
        public static int home_drawer_item_banner_sc3_0 = 2131231710;
        public static int home_drawer_item_banner_sc3_1 = 2131231711;
        public static int home_drawer_item_banner_sc3_2 = 2131231712;
        public static int home_drawer_item_banner_sc3_3 = 2131231713;
        public static int home_drawer_item_banner_se1_1 = 2131231714;
        public static int home_drawer_item_banner_se1_2 = 2131231715;
        public static int home_drawer_item_banner_se1_3 = 2131231716;
        public static int home_drawer_item_banner_se2_1 = 2131231717;
        public static int home_drawer_item_banner_se2_2 = 2131231718;
        public static int home_drawer_item_banner_se2_3 = 2131231719;
        public static int home_drawer_shoot_ic = 2131231720;
        /**
         * These bottom, middle and top images sit beside the id entries
         * home_first_guide_third_bottom_iv, home_first_guide_third_middle_iv and
         * home_first_guide_third_top_rv. Note that the top id ends in _rv, not _iv.
         */
        public static int home_first_guide_third_bottom = 2131231721;
        public static int home_first_guide_third_middle = 2131231722;
        public static int home_first_guide_third_top = 2131231723;
        /**
         * Each plain flash icon has press and selected companions, but suffix coverage differs
         * among the three lists. The plain and selected lists use se1 while the press list uses
         * se, and all three carry sc without a digit.
         */
        public static int home_flash_icon_3d1 = 2131231724;
        public static int home_flash_icon_cm1 = 2131231725;
        public static int home_flash_icon_de1 = 2131231726;
        public static int home_flash_icon_de2 = 2131231727;
        public static int home_flash_icon_lc1 = 2131231728;
        public static int home_flash_icon_lc2 = 2131231729;
        public static int home_flash_icon_lc3 = 2131231730;
        public static int home_flash_icon_lc4 = 2131231731;
        public static int home_flash_icon_lc5 = 2131231732;
        public static int home_flash_icon_press_3d1 = 2131231733;
        public static int home_flash_icon_press_cm1 = 2131231734;
        public static int home_flash_icon_press_de1 = 2131231735;
        public static int home_flash_icon_press_de2 = 2131231736;
        public static int home_flash_icon_press_lc1 = 2131231737;
        public static int home_flash_icon_press_lc2 = 2131231738;
        public static int home_flash_icon_press_lc3 = 2131231739;
        public static int home_flash_icon_press_lc4 = 2131231740;
        public static int home_flash_icon_press_lc5 = 2131231741;
        public static int home_flash_icon_press_sc = 2131231742;
        public static int home_flash_icon_press_se = 2131231743;
        public static int home_flash_icon_sc = 2131231744;
        public static int home_flash_icon_se1 = 2131231745;
        public static int home_flash_icon_selected_3d1 = 2131231746;
        public static int home_flash_icon_selected_cm1 = 2131231747;
        public static int home_flash_icon_selected_de1 = 2131231748;
        public static int home_flash_icon_selected_de2 = 2131231749;
        public static int home_flash_icon_selected_lc1 = 2131231750;
        public static int home_flash_icon_selected_lc2 = 2131231751;
        public static int home_flash_icon_selected_lc3 = 2131231752;
        public static int home_flash_icon_selected_lc4 = 2131231753;
        public static int home_flash_icon_selected_lc5 = 2131231754;
        public static int home_flash_icon_selected_sc = 2131231755;
        public static int home_flash_icon_selected_se1 = 2131231756;
        public static int home_flash_off_img = 2131231757;
        public static int home_flash_on_img = 2131231758;
        public static int home_focus_point = 2131231759;
        public static int home_guide_third_camera = 2131231760;
        public static int home_lc1_camera_size_bar_btn_bg = 2131231761;
        public static int home_lc2_camera_size_bar_btn_bg = 2131231762;
        public static int home_lc3_camera_size_bar_btn_bg = 2131231763;
        public static int home_lc4_camera_size_bar_btn_bg = 2131231764;
        public static int home_lc5_camera_size_bar_btn_bg = 2131231765;
        /**
         * Bottom images mix suffix entries (3d1, c1 to c9, cm1, de1, de2, fp1, lc1 to lc5, sc1 to
         * sc5, se1, se2) with color-named ones (black, gray, purple, red, yellow, border_yellow)
         * and a negative group. The top images further down cover the same suffix set but have no
         * color names.
         */
        public static int home_main_camera_bottom_3d1 = 2131231766;
        public static int home_main_camera_bottom_black = 2131231767;
        public static int home_main_camera_bottom_border_yellow = 2131231768;
        public static int home_main_camera_bottom_c1 = 2131231769;
        public static int home_main_camera_bottom_c2 = 2131231770;
        public static int home_main_camera_bottom_c3 = 2131231771;
        public static int home_main_camera_bottom_c4 = 2131231772;
        public static int home_main_camera_bottom_c5 = 2131231773;
        public static int home_main_camera_bottom_c6 = 2131231774;
        public static int home_main_camera_bottom_c7 = 2131231775;
        public static int home_main_camera_bottom_c8 = 2131231776;
        public static int home_main_camera_bottom_c9 = 2131231777;
        public static int home_main_camera_bottom_cm1 = 2131231778;
        public static int home_main_camera_bottom_de1 = 2131231779;
        public static int home_main_camera_bottom_de2 = 2131231780;
        public static int home_main_camera_bottom_fp1 = 2131231781;
        public static int home_main_camera_bottom_gray = 2131231782;
        public static int home_main_camera_bottom_lc1 = 2131231783;
        public static int home_main_camera_bottom_lc2 = 2131231784;
        public static int home_main_camera_bottom_lc3 = 2131231785;
        public static int home_main_camera_bottom_lc4 = 2131231786;
        public static int home_main_camera_bottom_lc5 = 2131231787;
        /**
         * The negative group holds black, blue, white and a top image. Because names sort by
         * character, top falls between blue and white.
         */
        public static int home_main_camera_bottom_negative_black = 2131231788;
        public static int home_main_camera_bottom_negative_blue = 2131231789;
        public static int home_main_camera_bottom_negative_top = 2131231790;
        public static int home_main_camera_bottom_negative_white = 2131231791;
        public static int home_main_camera_bottom_purple = 2131231792;
        public static int home_main_camera_bottom_red = 2131231793;
        public static int home_main_camera_bottom_sc1 = 2131231794;
        public static int home_main_camera_bottom_sc2 = 2131231795;
        public static int home_main_camera_bottom_sc3 = 2131231796;
        public static int home_main_camera_bottom_sc4 = 2131231797;
        public static int home_main_camera_bottom_sc5 = 2131231798;
        public static int home_main_camera_bottom_se1 = 2131231799;
        public static int home_main_camera_bottom_se2 = 2131231800;
        public static int home_main_camera_bottom_yellow = 2131231801;
        public static int home_main_camera_btn_bg = 2131231802;
        /**
         * The spelling withe is part of these three names and recurs in the tear flash and swap
         * entries further down. Java resolves field names exactly, so references must match it
         * character for character.
         */
        public static int home_main_camera_flash_on_withe = 2131231803;
        public static int home_main_camera_flash_press_withe = 2131231804;
        public static int home_main_camera_flash_withe = 2131231805;
        public static int home_main_camera_mask = 2131231806;
        /**
         * Preview borders mix suffixes (3d1, c9, cm1, de, de2, lc1 to lc5, sc, se1, se2) with
         * colors (blue, gold, iridescent, purple_gray, red, white, yellow) and tear. de here has
         * no digit while de2 does, so the de1 variant has no border named after it in this family.
         */
        public static int home_main_camera_preview_border_3d1 = 2131231807;
        public static int home_main_camera_preview_border_blue = 2131231808;
        public static int home_main_camera_preview_border_c9 = 2131231809;
        public static int home_main_camera_preview_border_cm1 = 2131231810;
        public static int home_main_camera_preview_border_de = 2131231811;
        public static int home_main_camera_preview_border_de2 = 2131231812;
        public static int home_main_camera_preview_border_gold = 2131231813;
        public static int home_main_camera_preview_border_iridescent = 2131231814;
        public static int home_main_camera_preview_border_lc1 = 2131231815;
        public static int home_main_camera_preview_border_lc2 = 2131231816;
        public static int home_main_camera_preview_border_lc3 = 2131231817;
        public static int home_main_camera_preview_border_lc4 = 2131231818;
        public static int home_main_camera_preview_border_lc5 = 2131231819;
        public static int home_main_camera_preview_border_purple_gray = 2131231820;
        public static int home_main_camera_preview_border_red = 2131231821;
        public static int home_main_camera_preview_border_sc = 2131231822;
        public static int home_main_camera_preview_border_se1 = 2131231823;
        public static int home_main_camera_preview_border_se2 = 2131231824;
        public static int home_main_camera_preview_border_tear = 2131231825;
        public static int home_main_camera_preview_border_white = 2131231826;
        public static int home_main_camera_preview_border_yellow = 2131231827;
        public static int home_main_camera_preview_mask_3d1 = 2131231828;
        /**
         * Shutter backgrounds are named 3d, c6 and white. The 3d entry carries no 1, unlike the
         * 3d1 suffix used elsewhere.
         */
        public static int home_main_camera_shutter_bg_3d = 2131231829;
        public static int home_main_camera_shutter_bg_c6 = 2131231830;
        public static int home_main_camera_shutter_bg_white = 2131231831;
        /**
         * t10 sorts before t9 by character order, which gives t10 the lower value, 2131231838, and
         * t9 2131231839.
         */
        public static int home_main_camera_shutter_black = 2131231832;
        public static int home_main_camera_shutter_c3 = 2131231833;
        public static int home_main_camera_shutter_c6 = 2131231834;
        public static int home_main_camera_shutter_gray = 2131231835;
        public static int home_main_camera_shutter_iridescent = 2131231836;
        public static int home_main_camera_shutter_rainbow = 2131231837;
        public static int home_main_camera_shutter_t10 = 2131231838;
        public static int home_main_camera_shutter_t9 = 2131231839;
        public static int home_main_camera_shutter_white = 2131231840;
        public static int home_main_camera_shutter_yellow = 2131231841;
        /**
         * Switch images and their press images cover the same five colors, black, blue, purple,
         * white and yellow. These are also the five colors of home_switch_camera_selector_*
         * further down.
         */
        public static int home_main_camera_switch_black = 2131231842;
        public static int home_main_camera_switch_blue = 2131231843;
        public static int home_main_camera_switch_press_black = 2131231844;
        public static int home_main_camera_switch_press_blue = 2131231845;
        public static int home_main_camera_switch_press_purple = 2131231846;
        public static int home_main_camera_switch_press_white = 2131231847;
        public static int home_main_camera_switch_press_yellow = 2131231848;
        public static int home_main_camera_switch_purple = 2131231849;
        public static int home_main_camera_switch_white = 2131231850;
        public static int home_main_camera_switch_yellow = 2131231851;
        /**
         * Top images run from 2131231852 for 3d1 to 2131231877 for se2, a span of 25 over these 26
         * names with no gap.
         */
        public static int home_main_camera_top_3d1 = 2131231852;
        public static int home_main_camera_top_c1 = 2131231853;
        public static int home_main_camera_top_c2 = 2131231854;
        public static int home_main_camera_top_c3 = 2131231855;
        public static int home_main_camera_top_c4 = 2131231856;
        public static int home_main_camera_top_c5 = 2131231857;
        public static int home_main_camera_top_c6 = 2131231858;
        public static int home_main_camera_top_c7 = 2131231859;
        public static int home_main_camera_top_c8 = 2131231860;
        public static int home_main_camera_top_c9 = 2131231861;
        public static int home_main_camera_top_cm1 = 2131231862;
        public static int home_main_camera_top_de1 = 2131231863;
        public static int home_main_camera_top_de2 = 2131231864;
        public static int home_main_camera_top_fp1 = 2131231865;
        public static int home_main_camera_top_lc1 = 2131231866;
        public static int home_main_camera_top_lc2 = 2131231867;
        public static int home_main_camera_top_lc3 = 2131231868;
        public static int home_main_camera_top_lc4 = 2131231869;
        public static int home_main_camera_top_lc5 = 2131231870;
        public static int home_main_camera_top_sc1 = 2131231871;
        public static int home_main_camera_top_sc2 = 2131231872;
        public static int home_main_camera_top_sc3 = 2131231873;
        public static int home_main_camera_top_sc4 = 2131231874;
        public static int home_main_camera_top_sc5 = 2131231875;
        public static int home_main_camera_top_se1 = 2131231876;
        public static int home_main_camera_top_se2 = 2131231877;
        /**
         * The tear camera uses its own state naming: shutter_on_press and shutter_press,
         * swap_onpress and swap_press_withe. These do not follow the press_<suffix> pattern of the
         * main families.
         */
        public static int home_main_tear_camera_flash_press_withe = 2131231878;
        public static int home_main_tear_camera_flash_withe = 2131231879;
        public static int home_main_tear_camera_shutter_on_press = 2131231880;
        public static int home_main_tear_camera_shutter_press = 2131231881;
        public static int home_main_tear_camera_swap_onpress = 2131231882;
        public static int home_main_tear_camera_swap_press_withe = 2131231883;
        /**
         * After home_main_tear_camera_swap_press_withe at 2131231883 the next value is 2131231886,
         * so 2131231884 and 2131231885 match no field here.
         */
        public static int home_navigation_gallery_bg = 2131231886;
        public static int home_new_negative_dialog_se = 2131231887;
        public static int home_puzzle_add_flag = 2131231888;
        public static int home_sc_camera_size_bar_btn_bg = 2131231889;
        public static int home_se1_camera_size_bar_btn_bg = 2131231890;
        public static int home_se2_camera_size_bar_btn_bg = 2131231891;
        /**
         * Plain and press shutter icons cover 3d1, cm1, de1, de2 and lc1 to lc5. sc appears only
         * as sc_black, and se is split into se1 and se2 in both lists.
         */
        public static int home_shutter_icon_3d1 = 2131231892;
        public static int home_shutter_icon_cm1 = 2131231893;
        public static int home_shutter_icon_de1 = 2131231894;
        public static int home_shutter_icon_de2 = 2131231895;
        public static int home_shutter_icon_lc1 = 2131231896;
        public static int home_shutter_icon_lc2 = 2131231897;
        public static int home_shutter_icon_lc3 = 2131231898;
        public static int home_shutter_icon_lc4 = 2131231899;
        public static int home_shutter_icon_lc5 = 2131231900;
        public static int home_shutter_icon_press_3d1 = 2131231901;
        public static int home_shutter_icon_press_cm1 = 2131231902;
        public static int home_shutter_icon_press_de1 = 2131231903;
        public static int home_shutter_icon_press_de2 = 2131231904;
        public static int home_shutter_icon_press_lc1 = 2131231905;
        public static int home_shutter_icon_press_lc2 = 2131231906;
        public static int home_shutter_icon_press_lc3 = 2131231907;
        public static int home_shutter_icon_press_lc4 = 2131231908;
        public static int home_shutter_icon_press_lc5 = 2131231909;
        public static int home_shutter_icon_press_sc_black = 2131231910;
        public static int home_shutter_icon_press_se1 = 2131231911;
        public static int home_shutter_icon_press_se2 = 2131231912;
        public static int home_shutter_icon_sc_black = 2131231913;
        public static int home_shutter_icon_se1 = 2131231914;
        public static int home_shutter_icon_se2 = 2131231915;
        /**
         * Size images step by two: mini selected 2131231916, mini unselected 2131231918, round
         * selected 2131231924, round unselected 2131231926, square 2131231928 and 2131231930. The
         * odd values between them match no field here. wide has only a selected image, at
         * 2131231932.
         */
        public static int home_size_mini_selected = 2131231916;
        public static int home_size_mini_unselected = 2131231918;
        /**
         * Four motion selectors, mini, round, square and wide, sit on the consecutive values
         * 2131231920 to 2131231923, between the mini and round images.
         */
        public static int home_size_motion_mini_selector = 2131231920;
        public static int home_size_motion_round_selector = 2131231921;
        public static int home_size_motion_square_selector = 2131231922;
        public static int home_size_motion_wide_selector = 2131231923;
        public static int home_size_round_selected = 2131231924;
        public static int home_size_round_unselected = 2131231926;
        public static int home_size_square_selected = 2131231928;
        public static int home_size_square_unselected = 2131231930;
        public static int home_size_wide_selected = 2131231932;
        /**
         * Among swap icons, de1 exists only as de1_black in both the plain and press lists, while
         * de2 has no color. sc comes in black and white and se stays whole.
         */
        public static int home_swap_icon_3d1 = 2131231936;
        public static int home_swap_icon_cm1 = 2131231937;
        public static int home_swap_icon_de1_black = 2131231938;
        public static int home_swap_icon_de2 = 2131231939;
        public static int home_swap_icon_lc1 = 2131231940;
        public static int home_swap_icon_lc2 = 2131231941;
        public static int home_swap_icon_lc3 = 2131231942;
        public static int home_swap_icon_lc4 = 2131231943;
        public static int home_swap_icon_lc5 = 2131231944;
        public static int home_swap_icon_press_3d1 = 2131231945;
        public static int home_swap_icon_press_cm1 = 2131231946;
        public static int home_swap_icon_press_de1_black = 2131231947;
        public static int home_swap_icon_press_de2 = 2131231948;
        public static int home_swap_icon_press_lc1 = 2131231949;
        public static int home_swap_icon_press_lc2 = 2131231950;
        public static int home_swap_icon_press_lc3 = 2131231951;
        public static int home_swap_icon_press_lc4 = 2131231952;
        public static int home_swap_icon_press_lc5 = 2131231953;
        public static int home_swap_icon_press_sc_black = 2131231954;
        public static int home_swap_icon_press_sc_white = 2131231955;
        public static int home_swap_icon_press_se = 2131231956;
        public static int home_swap_icon_sc_black = 2131231957;
        public static int home_swap_icon_sc_white = 2131231958;
        public static int home_swap_icon_se = 2131231959;
        /**
         * Five switch selectors, one per color of the switch and press images above.
         */
        public static int home_switch_camera_selector_black = 2131231960;
        public static int home_switch_camera_selector_blue = 2131231961;
        public static int home_switch_camera_selector_purple = 2131231962;
        public static int home_switch_camera_selector_white = 2131231963;
        public static int home_switch_camera_selector_yellow = 2131231964;
        /**
         * Tear selectors cover flash off and on but only the off state for shutter and swap.
         */
        public static int home_tear_camera_flash_btn_selector_off = 2131231965;
        public static int home_tear_camera_flash_btn_selector_on = 2131231966;
        public static int home_tear_camera_shutter_btn_selector_off = 2131231967;
        public static int home_tear_camera_size_bar_btn_bg = 2131231968;
        public static int home_tear_camera_swap_btn_selector_off = 2131231969;
        /**
         * These three images share their names with id.home_tear_guide_item_1_img to _3_img, but
         * not their values: drawable _1 is 2131231970 while the id is 2131362417.
         */
        public static int home_tear_guide_item_1_img = 2131231970;
        public static int home_tear_guide_item_2_img = 2131231971;
        public static int home_tear_guide_item_3_img = 2131231972;
        public static int home_tear_guide_top_img = 2131231973;
        /**
         * ic_launcher_foreground appears both here (2131231989) and in mipmap (2131689475), and
         * ic_launcher_background also appears in color. The holder class decides which resource
         * type is meant.
         */
        public static int ic_launcher_background = 2131231988;
        public static int ic_launcher_foreground = 2131231989;
        /**
         * Bottom navigation images come in plain/selected pairs for collage, frames, gallery and
         * setting. The collage pair uses the spelling seleted while the others use selected, and a
         * reference must use the exact form.
         */
        public static int img_bottom_navigation_collage = 2131231999;
        public static int img_bottom_navigation_collage_seleted = 2131232000;
        public static int img_bottom_navigation_frames = 2131232001;
        public static int img_bottom_navigation_frames_selected = 2131232002;
        public static int img_bottom_navigation_gallery = 2131232003;
        public static int img_bottom_navigation_gallery_selected = 2131232004;
        /**
         * img_bottom_navigation_setting is also an id, at 2131362471. This drawable is 2131232005,
         * so the drawable and the view it may be shown in hold different handles.
         */
        public static int img_bottom_navigation_setting = 2131232005;
        public static int img_bottom_navigation_setting_selected = 2131232006;

        /**
         * Private, like the other holders, so drawable is never instantiated.
         */
        private drawable() {
        }
    }

    /**
     * View id handles. Several names also exist in drawable, string or layout with other values,
     * so the id class must be named when one is meant.
     */
    public static final class id {
        public static int camera_params_flash_tv = 2131361955;
        public static int camera_root = 2131361956;
        public static int drawer_camera_name_recycler_view = 2131362120;
        public static int drawer_details_down_ic = 2131362121;
        public static int drawer_item_desc_container = 2131362122;
        public static int drawer_item_img_bg = 2131362123;
        public static int drawer_item_img_icon = 2131362124;
        public static int drawer_item_is_new = 2131362125;
        public static int drawer_item_name = 2131362126;
        public static int drawer_item_recycler_view = 2131362127;
        public static int drawer_item_status = 2131362128;
        public static int drawer_item_status_pro = 2131362129;
        public static int drawer_item_status_to_use = 2131362130;
        public static int drawer_root = 2131362131;
        /**
         * Short generic ids. start and end pair with start_in_step_one/end_in_step_one,
         * start_out_step_two/end_out_step_two and start_step_two/end_step_two, and end_step_one
         * also appears. The pairing comes from the names alone, so verify it against the code that
         * reads them.
         */
        public static int end = 2131362161;
        public static int end_in_step_one = 2131362163;
        public static int end_out_step_two = 2131362164;
        public static int end_step_one = 2131362166;
        public static int end_step_two = 2131362167;
        public static int gradient_view = 2131362291;
        /**
         * Three guide container ids, first, second and third, take consecutive values 2131362297
         * to 2131362299.
         */
        public static int guide_first_cl = 2131362297;
        public static int guide_second_cl = 2131362298;
        public static int guide_third_cl = 2131362299;
        public static int guide_view_close_iv = 2131362300;
        public static int guide_view_container = 2131362301;
        public static int guide_view_desc_tv = 2131362302;
        public static int guide_view_shooting_set_tv = 2131362303;
        public static int guide_view_title_tv = 2131362304;
        /**
         * The 3d mode ids: a mask, a tab container, a popup tab and a stand tab. The tab
         * background for the selected state is the drawable home_3d_mode_tab_selected_bg.
         */
        public static int home_3d_mode_mask = 2131362315;
        public static int home_3d_mode_tab_container = 2131362316;
        public static int home_3d_mode_tab_popup = 2131362317;
        public static int home_3d_mode_tab_stand = 2131362318;
        /**
         * There is one banner view id here, while drawable has two banner images,
         * home_bebo_2_banner_1 and _2. Both images would therefore be shown through this single
         * view handle.
         */
        public static int home_bebo_2_banner = 2131362319;
        public static int home_bebo_2_btn_tv = 2131362320;
        public static int home_bebo_2_btn_view = 2131362321;
        public static int home_bebo_2_close_iv = 2131362322;
        public static int home_bebo_2_container = 2131362323;
        public static int home_bebo_2_desc_title_tv = 2131362324;
        public static int home_bebo_2_desc_tv = 2131362325;
        public static int home_bebo_2_title_tv = 2131362326;
        /**
         * Bottom navigation ids include a save mask, the view and its root, plus 3d mode and save
         * media sub-views.
         */
        public static int home_bottom_navigation_save_mask = 2131362327;
        public static int home_bottom_navigation_view = 2131362328;
        public static int home_bottom_navigation_view_root = 2131362329;
        public static int home_bottom_view_3d_mode_view = 2131362330;
        public static int home_bottom_view_save_media_view = 2131362331;
        public static int home_camera_3d_mask_ic = 2131362332;
        public static int home_camera_effect_countdown_tv = 2131362333;
        public static int home_camera_fragment_top_root = 2131362334;
        public static int home_camera_fragment_viewpager = 2131362335;
        public static int home_camera_fragment_viewpager_root = 2131362336;
        public static int home_camera_permission_tv = 2131362337;
        /**
         * home_camera_zoom_layout exists both as an id (2131362339) and as a layout (2131558523).
         * The xml class also has home_camera_zoom_motion_layout, a third, separate handle.
         */
        public static int home_camera_zoom_bg = 2131362338;
        public static int home_camera_zoom_layout = 2131362339;
        public static int home_camera_zoom_text = 2131362340;
        public static int home_camera_zoom_view = 2131362341;
        public static int home_dcv_drawer_content = 2131362342;
        /**
         * Only de1 has the de image and indicator ids here. de2 images exist in drawable but have
         * no ids of their own in this class.
         */
        public static int home_de1_camera_de_img = 2131362343;
        public static int home_de1_camera_de_indicator = 2131362344;
        public static int home_drawer_back_ic = 2131362346;
        public static int home_drawer_banner_img = 2131362347;
        public static int home_drawer_content_list_footer_tv = 2131362349;
        /**
         * The transition-up id has two step ids, step_1 and step_2, with consecutive values
         * 2131362350 to 2131362352.
         */
        public static int home_drawer_content_transition_up = 2131362350;
        public static int home_drawer_content_transition_up_step_1 = 2131362351;
        public static int home_drawer_content_transition_up_step_2 = 2131362352;
        public static int home_drawer_item_details_desc = 2131362353;
        public static int home_drawer_item_details_icon = 2131362354;
        public static int home_drawer_item_details_name = 2131362355;
        public static int home_drawer_item_details_recycler_view = 2131362356;
        public static int home_drawer_item_details_to_use = 2131362357;
        public static int home_drawer_item_details_to_use_bg = 2131362358;
        public static int home_drawer_root = 2131362359;
        public static int home_drawer_title = 2131362360;
        public static int home_first_guide_third_bottom_iv = 2131362370;
        public static int home_first_guide_third_iv = 2131362371;
        public static int home_first_guide_third_middle_iv = 2131362372;
        public static int home_first_guide_third_top_rv = 2131362373;
        public static int home_guide_third_camera_iv = 2131362374;
        /**
         * Main camera ids name single views such as the bottom image and the shutter. The
         * per-variant images for those views live in the drawable families with the same stems.
         */
        public static int home_main_camera_bg = 2131362375;
        public static int home_main_camera_bottom_img = 2131362376;
        public static int home_main_camera_countdown = 2131362377;
        public static int home_main_camera_ct_tv = 2131362378;
        public static int home_main_camera_effect_preview = 2131362379;
        public static int home_main_camera_flash = 2131362380;
        public static int home_main_camera_preview = 2131362381;
        public static int home_main_camera_preview_root = 2131362382;
        public static int home_main_camera_shutter = 2131362383;
        public static int home_main_camera_shutter_bg = 2131362384;
        public static int home_main_camera_switch = 2131362385;
        public static int home_main_view_exposure = 2131362386;
        public static int home_pro_ic = 2131362387;
        /**
         * After home_pro_ic at 2131362387 the next value is 2131362400, a jump of 13, so the
         * values between match no field of this class.
         */
        public static int home_save_media_progress = 2131362400;
        public static int home_shutter_guide_view_circle = 2131362401;
        public static int home_shutter_guide_view_text = 2131362402;
        public static int home_shutter_guide_view_text_desc = 2131362403;
        public static int home_shutter_guide_view_text_root = 2131362404;
        public static int home_sp_bar_size = 2131362405;
        public static int home_sp_bg_img = 2131362406;
        public static int home_sp_motion_root = 2131362407;
        /**
         * The take-picture ids sort as in, one, out, two by character. The xml entries
         * home_take_pic_in_scene and home_take_pic_scene share the stem.
         */
        public static int home_take_pic_in = 2131362409;
        public static int home_take_pic_one = 2131362410;
        public static int home_take_pic_out = 2131362411;
        public static int home_take_pic_two = 2131362412;
        public static int home_tear_book_page_view = 2131362413;
        public static int home_tear_guide_close_img = 2131362414;
        public static int home_tear_guide_content = 2131362415;
        /**
         * Each of the three tear guide items has four ids: the item itself, its image, its mask
         * and its text. Item 1 uses 2131362416 to 2131362419, and the later items step on by four.
         */
        public static int home_tear_guide_item_1 = 2131362416;
        public static int home_tear_guide_item_1_img = 2131362417;
        public static int home_tear_guide_item_1_mask = 2131362418;
        public static int home_tear_guide_item_1_tv = 2131362419;
        public static int home_tear_guide_item_2 = 2131362420;
        public static int home_tear_guide_item_2_img = 2131362421;
        public static int home_tear_guide_item_2_mask = 2131362422;
        public static int home_tear_guide_item_2_tv = 2131362423;
        public static int home_tear_guide_item_3 = 2131362424;
        public static int home_tear_guide_item_3_img = 2131362425;
        public static int home_tear_guide_item_3_mask = 2131362426;
        public static int home_tear_guide_item_3_tv = 2131362427;
        public static int home_tear_guide_title = 2131362428;
        public static int home_tear_guide_title_desc = 2131362429;
        public static int home_tear_guide_top_img = 2131362430;
        public static int home_tear_img = 2131362431;
        public static int home_tear_img_bg = 2131362432;
        public static int home_tear_jump_btn = 2131362433;
        public static int home_tear_root = 2131362434;
        /**
         * closeMask and mainMask use camel case inside otherwise snake-case names, and references
         * must keep that mix. Under character order close < main < top < view.
         */
        public static int home_user_bottom_open_drawer_v = 2131362435;
        public static int home_user_guide_closeMask = 2131362436;
        public static int home_user_guide_mainMask = 2131362437;
        public static int home_user_guide_topMask = 2131362438;
        public static int home_user_guide_view = 2131362439;
        /**
         * Navigation image ids cover camera (with a close variant), jigsaw, media_lib (with bg and
         * preview), save media frame (with enter), setting and watermark.
         */
        public static int img_bottom_media_lib_bg = 2131362457;
        public static int img_bottom_navigation_camera = 2131362460;
        public static int img_bottom_navigation_camera_close = 2131362461;
        public static int img_bottom_navigation_jigsaw = 2131362465;
        public static int img_bottom_navigation_media_lib = 2131362466;
        public static int img_bottom_navigation_media_lib_bg = 2131362467;
        public static int img_bottom_navigation_media_lib_preview = 2131362468;
        public static int img_bottom_navigation_save_media_frame = 2131362469;
        public static int img_bottom_navigation_save_media_frame_enter = 2131362470;
        public static int img_bottom_navigation_setting = 2131362471;
        public static int img_bottom_navigation_watermark = 2131362472;
        /**
         * item_root at 2131362492 and iv_guide_first at 2131362498 are separate handles. Values
         * between them match no field here.
         */
        public static int item_bottom_navigation_save_media_frame = 2131362492;
        public static int item_root = 2131362494;
        public static int iv_guide_first = 2131362498;
        public static int iv_guide_first_bebo_logo = 2131362499;
        public static int iv_guide_first_next = 2131362500;
        public static int iv_guide_first_next_icon = 2131362501;
        public static int main_camera_root = 2131362558;
        public static int next = 2131362682;
        /**
         * Preview ids hold backward and forward controls, four source images indexed 0 to 3 and a
         * current image. Under character order curr sorts after 3.
         */
        public static int preview_backward = 2131362726;
        public static int preview_forward = 2131362729;
        public static int preview_src_img_0 = 2131362734;
        public static int preview_src_img_1 = 2131362735;
        public static int preview_src_img_2 = 2131362736;
        public static int preview_src_img_3 = 2131362737;
        public static int preview_src_img_curr = 2131362738;
        public static int previous = 2131362740;
        /**
         * Root ids exist for five tabs: camera, jigsaw, media_lib, setting and watermark. The img_
         * and tv_ navigation ids have the same five plus save media extras.
         */
        public static int root_bottom_navigation_camera = 2131362789;
        public static int root_bottom_navigation_jigsaw = 2131362793;
        public static int root_bottom_navigation_media_lib = 2131362794;
        public static int root_bottom_navigation_setting = 2131362795;
        public static int root_bottom_navigation_watermark = 2131362796;
        /**
         * Settings item ids: frames items have a root and a title, and function items have a value
         * switch and a vip icon.
         */
        public static int setting_frames_item_root = 2131362859;
        public static int setting_frames_item_title = 2131362860;
        public static int setting_function_item_function_value_switch = 2131362863;
        public static int setting_function_item_vip_icon = 2131362872;
        public static int start = 2131362963;
        public static int start_in_step_one = 2131362967;
        public static int start_out_step_two = 2131362970;
        public static int start_step_two = 2131362971;
        /**
         * tv_1 is the only text id with a bare number. tv_3d_mode_save follows at 2131363065.
         */
        public static int tv_1 = 2131363064;
        public static int tv_3d_mode_save = 2131363065;
        public static int tv_bottom_navigation_camera = 2131363074;
        public static int tv_bottom_navigation_jigsaw = 2131363078;
        public static int tv_bottom_navigation_media_lib = 2131363079;
        public static int tv_bottom_navigation_save_media = 2131363080;
        public static int tv_bottom_navigation_save_media_frame_enter = 2131363081;
        public static int tv_bottom_navigation_save_media_frame_name = 2131363082;
        public static int tv_bottom_navigation_save_media_frame_title = 2131363083;
        public static int tv_bottom_navigation_setting = 2131363084;
        public static int tv_bottom_navigation_watermark = 2131363085;
        /**
         * Guide text ids cover second and third with title and desc. The first step has the single
         * tv_guide_first.
         */
        public static int tv_guide_first = 2131363109;
        public static int tv_guide_second_desc = 2131363110;
        public static int tv_guide_second_title = 2131363111;
        public static int tv_guide_third_desc = 2131363112;
        public static int tv_guide_third_title = 2131363113;
        /**
         * view_bottom_navigation_camera has the largest id value, 2131363173. Only the camera tab
         * has a view_ id.
         */
        public static int view_bottom_navigation_camera = 2131363173;

        /**
         * Private constructor, as in every holder, so id is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Twenty-four layout handles from 2131558519 to 2131558543, a span of 24. Exactly one value in
     * that range matches no field, 2131558538, between home_main_camera_framgent and
     * home_shutter_guide_view.
     */
    public static final class layout {
        public static int home_bebo_2_dialog_layout = 2131558519;
        public static int home_bebo_bottom_navigation_view_layout = 2131558520;
        public static int home_camera_3d_mask_view = 2131558521;
        public static int home_camera_fragment_layout = 2131558522;
        public static int home_camera_zoom_layout = 2131558523;
        /**
         * The spellings camere here and framgent further down are part of the layout names, and
         * references must use them exactly.
         */
        public static int home_camere_params_view_layout = 2131558524;
        public static int home_change_frame_guide_view_layout = 2131558525;
        public static int home_drawer_camera_name_item_layout = 2131558526;
        public static int home_drawer_content_item_list_layout = 2131558527;
        public static int home_drawer_content_layout = 2131558528;
        public static int home_drawer_content_list_footer_view = 2131558529;
        public static int home_drawer_details_banner_layout = 2131558530;
        public static int home_drawer_details_view_layout = 2131558531;
        public static int home_drawer_details_view_layout_header = 2131558532;
        public static int home_first_guide_third_item_view = 2131558533;
        public static int home_first_guide_third_view = 2131558534;
        public static int home_first_use_guide_view = 2131558535;
        /**
         * home_main_activity and home_main_camera_framgent are the only layouts named for the main
         * screen, at 2131558536 and 2131558537.
         */
        public static int home_main_activity = 2131558536;
        public static int home_main_camera_framgent = 2131558537;
        public static int home_shutter_guide_view = 2131558539;
        public static int home_tear_out_view_layout = 2131558540;
        public static int home_view_3d_mode_selector = 2131558541;
        public static int home_view_de1_camera_de = 2131558542;
        public static int home_view_tear_guide = 2131558543;

        private layout() {
        }
    }

    /**
     * Three launcher mipmaps on consecutive values 2131689474 to 2131689476.
     * ic_launcher_foreground here is a different handle from the drawable of the same name.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131689474;
        public static int ic_launcher_foreground = 2131689475;
        public static int ic_launcher_round = 2131689476;

        private mipmap() {
        }
    }

    /**
     * String handles. Most of the 26-suffix lists, details descriptions and drawer names, sit in
     * contiguous blocks.
     */
    public static final class string {
        /**
         * app_name is 2131951647 and the next string is 2131952199, so the values between match no
         * field here.
         */
        public static int app_name = 2131951647;
        public static int home_3d_info_dialog_continue = 2131952199;
        public static int home_3d_info_dialog_desc_1 = 2131952200;
        public static int home_3d_info_dialog_desc_2 = 2131952201;
        public static int home_3d_info_dialog_go_shoot = 2131952202;
        public static int home_3d_info_dialog_headline_1 = 2131952203;
        public static int home_3d_info_dialog_headline_2 = 2131952204;
        public static int home_3d_info_dialog_logo = 2131952205;
        public static int home_3d_info_dialog_title = 2131952206;
        public static int home_back_to_camera = 2131952207;
        public static int home_bebo2_title = 2131952208;
        public static int home_bebo_2_desc = 2131952209;
        public static int home_bebo_2_desc_1 = 2131952210;
        public static int home_bebo_2_desc_title = 2131952211;
        public static int home_bebo_2_desc_title_1 = 2131952212;
        public static int home_camera_3d_mask_title = 2131952213;
        public static int home_camera_de_close = 2131952214;
        public static int home_camera_de_open = 2131952215;
        /**
         * The 26 details descriptions run from 2131952216 for 3d1 to 2131952241 for se2, a span of
         * 25, with no gap and in the same suffix order as the array class.
         */
        public static int home_camera_details_desc_3d1 = 2131952216;
        public static int home_camera_details_desc_bw1 = 2131952217;
        public static int home_camera_details_desc_bw2 = 2131952218;
        public static int home_camera_details_desc_c1 = 2131952219;
        public static int home_camera_details_desc_c2 = 2131952220;
        public static int home_camera_details_desc_c3 = 2131952221;
        public static int home_camera_details_desc_c4 = 2131952222;
        public static int home_camera_details_desc_c5 = 2131952223;
        public static int home_camera_details_desc_c6 = 2131952224;
        public static int home_camera_details_desc_c7 = 2131952225;
        public static int home_camera_details_desc_c8 = 2131952226;
        public static int home_camera_details_desc_c9 = 2131952227;
        public static int home_camera_details_desc_cm1 = 2131952228;
        public static int home_camera_details_desc_de1 = 2131952229;
        public static int home_camera_details_desc_de2 = 2131952230;
        public static int home_camera_details_desc_fp1 = 2131952231;
        public static int home_camera_details_desc_lc1 = 2131952232;
        public static int home_camera_details_desc_lc2 = 2131952233;
        public static int home_camera_details_desc_lc3 = 2131952234;
        public static int home_camera_details_desc_lc4 = 2131952235;
        public static int home_camera_details_desc_lc5 = 2131952236;
        public static int home_camera_details_desc_sc1 = 2131952237;
        public static int home_camera_details_desc_sc2 = 2131952238;
        public static int home_camera_details_desc_sc3 = 2131952239;
        public static int home_camera_details_desc_se1 = 2131952240;
        public static int home_camera_details_desc_se2 = 2131952241;
        public static int home_change_frame = 2131952242;
        public static int home_change_frame_guide_desc = 2131952243;
        public static int home_change_frame_guide_title = 2131952244;
        /**
         * Four collage templates each have a title string and a _desc string: animated_reveal,
         * bottom_eject, mist_of_water_eject and top_eject. Each desc sorts directly after its
         * title.
         */
        public static int home_collage_free_create = 2131952245;
        public static int home_collage_template_animated_reveal = 2131952246;
        public static int home_collage_template_animated_reveal_desc = 2131952247;
        public static int home_collage_template_bottom_eject = 2131952248;
        public static int home_collage_template_bottom_eject_desc = 2131952249;
        public static int home_collage_template_mist_of_water_eject = 2131952250;
        public static int home_collage_template_mist_of_water_eject_desc = 2131952251;
        public static int home_collage_template_top_eject = 2131952252;
        public static int home_collage_template_top_eject_desc = 2131952253;
        public static int home_collage_thats_all = 2131952254;
        public static int home_collage_title = 2131952255;
        public static int home_de_camera_is_start_not_support_close = 2131952256;
        public static int home_de_camera_update_dialog_desc = 2131952257;
        public static int home_de_camera_update_dialog_title = 2131952258;
        /**
         * Drawer names run from 2131952259 to 2131952284 over the same 26 suffixes, again without
         * gaps.
         */
        public static int home_drawer_name_3d1 = 2131952259;
        public static int home_drawer_name_bw1 = 2131952260;
        public static int home_drawer_name_bw2 = 2131952261;
        public static int home_drawer_name_c1 = 2131952262;
        public static int home_drawer_name_c2 = 2131952263;
        public static int home_drawer_name_c3 = 2131952264;
        public static int home_drawer_name_c4 = 2131952265;
        public static int home_drawer_name_c5 = 2131952266;
        public static int home_drawer_name_c6 = 2131952267;
        public static int home_drawer_name_c7 = 2131952268;
        public static int home_drawer_name_c8 = 2131952269;
        public static int home_drawer_name_c9 = 2131952270;
        public static int home_drawer_name_cm1 = 2131952271;
        public static int home_drawer_name_de1 = 2131952272;
        public static int home_drawer_name_de2 = 2131952273;
        public static int home_drawer_name_fp1 = 2131952274;
        public static int home_drawer_name_lc1 = 2131952275;
        public static int home_drawer_name_lc2 = 2131952276;
        public static int home_drawer_name_lc3 = 2131952277;
        public static int home_drawer_name_lc4 = 2131952278;
        public static int home_drawer_name_lc5 = 2131952279;
        public static int home_drawer_name_sc1 = 2131952280;
        public static int home_drawer_name_sc2 = 2131952281;
        public static int home_drawer_name_sc3 = 2131952282;
        public static int home_drawer_name_se1 = 2131952283;
        public static int home_drawer_name_se2 = 2131952284;
        public static int home_first_guide_third_btn_txt = 2131952285;
        /**
         * These three use the spelling thrid while the button text above uses third, so the stems
         * differ and a search for one will not find the other.
         */
        public static int home_first_guide_thrid_tv_1 = 2131952286;
        public static int home_first_guide_thrid_tv_2 = 2131952287;
        public static int home_first_guide_thrid_tv_3 = 2131952288;
        /**
         * home_flash, home_flash_off and home_flash_on are three separate strings on consecutive
         * values, 2131952289 to 2131952291.
         */
        public static int home_flash = 2131952289;
        public static int home_flash_off = 2131952290;
        public static int home_flash_on = 2131952291;
        public static int home_guide_second_desc = 2131952292;
        public static int home_guide_third_desc = 2131952293;
        public static int home_live_collage = 2131952294;
        public static int home_new_camera_desc = 2131952295;
        public static int home_new_camera_title1 = 2131952296;
        public static int home_new_camera_title2 = 2131952297;
        public static int home_open_de = 2131952298;
        public static int home_press_shutter = 2131952299;
        public static int home_se_dialog_title = 2131952300;
        public static int home_se_dialog_title_desc = 2131952301;
        public static int home_select_template = 2131952302;
        public static int home_shoot = 2131952303;
        public static int home_shutter = 2131952304;
        public static int home_start_bebo = 2131952305;
        public static int home_start_bebo_4_0 = 2131952306;
        public static int home_switch_cam = 2131952307;
        public static int home_switch_retro = 2131952308;
        public static int home_take_your_first_shot = 2131952309;
        /**
         * The tear guide item strings _1 to _3 and the title strings share their names with id
         * entries, but their values differ: the string home_tear_guide_item_1 is 2131952310 while
         * the id is 2131362416.
         */
        public static int home_tear_guide_item_1 = 2131952310;
        public static int home_tear_guide_item_2 = 2131952311;
        public static int home_tear_guide_item_3 = 2131952312;
        public static int home_tear_guide_title = 2131952313;
        public static int home_tear_guide_title_desc = 2131952314;
        public static int home_timer = 2131952315;
        public static int home_to_try_tear = 2131952316;
        public static int home_turn_on_camera_permission = 2131952317;
        public static int home_we_likes_you = 2131952318;
        public static int home_welcome_use = 2131952319;
        public static int home_yzyw = 2131952320;

        private string() {
        }
    }

    /**
     * The single style handle, Theme_BeboCam, at 2132017617.
     */
    public static final class style {
        public static int Theme_BeboCam = 2132017617;

        private style() {
        }
    }

    /**
     * Seven xml handles. backup_rules is 2132148224 and data_extraction_rules is 2132148228, so
     * values in this class are not contiguous either.
     */
    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148228;
        /**
         * The scene entries share stems with ids: home_take_pic_in_scene and home_take_pic_scene
         * with the take_pic ids, and home_camera_zoom_motion_layout with the zoom ids.
         */
        public static int home_activity_main_scene = 2132148230;
        public static int home_camera_zoom_motion_layout = 2132148231;
        public static int home_size_layout_scene = 2132148232;
        public static int home_take_pic_in_scene = 2132148233;
        public static int home_take_pic_scene = 2132148234;

        /**
         * Private constructor, so xml, the last holder, is also never instantiated.
         */
        private xml() {
        }
    }
}
