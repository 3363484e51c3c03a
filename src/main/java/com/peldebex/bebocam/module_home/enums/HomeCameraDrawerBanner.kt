/*
 * Each of the 26 constants carries a fixed, ordered list of drawable resource ids from the home
 * module's R class. The lists are built once, when the enum class is initialized. They range from
 * three to six items, so any lookup by index has to respect that constant's own size. For example,
 * SE1.resId[3] is out of range.
 */
package com.peldebex.bebocam.module_home.enums

import com.peldebex.bebocam.module_home.R

/**
 * resId is a read-only List<Int> fixed at declaration, and listOf keeps the ids in the order
 * written.
 */
enum class HomeCameraDrawerBanner(val resId: List<Int>) {
    /**
     * C1 through C9 share one shape: five ids with suffixes 0 to 4, so index i holds suffix i.
     */
    C1(listOf(R.drawable.home_drawer_item_banner_c1_0, R.drawable.home_drawer_item_banner_c1_1, R.drawable.home_drawer_item_banner_c1_2, R.drawable.home_drawer_item_banner_c1_3, R.drawable.home_drawer_item_banner_c1_4)),
    C2(listOf(R.drawable.home_drawer_item_banner_c2_0, R.drawable.home_drawer_item_banner_c2_1, R.drawable.home_drawer_item_banner_c2_2, R.drawable.home_drawer_item_banner_c2_3, R.drawable.home_drawer_item_banner_c2_4)),
    C3(listOf(R.drawable.home_drawer_item_banner_c3_0, R.drawable.home_drawer_item_banner_c3_1, R.drawable.home_drawer_item_banner_c3_2, R.drawable.home_drawer_item_banner_c3_3, R.drawable.home_drawer_item_banner_c3_4)),
    C4(listOf(R.drawable.home_drawer_item_banner_c4_0, R.drawable.home_drawer_item_banner_c4_1, R.drawable.home_drawer_item_banner_c4_2, R.drawable.home_drawer_item_banner_c4_3, R.drawable.home_drawer_item_banner_c4_4)),
    C5(listOf(R.drawable.home_drawer_item_banner_c5_0, R.drawable.home_drawer_item_banner_c5_1, R.drawable.home_drawer_item_banner_c5_2, R.drawable.home_drawer_item_banner_c5_3, R.drawable.home_drawer_item_banner_c5_4)),
    C6(listOf(R.drawable.home_drawer_item_banner_c6_0, R.drawable.home_drawer_item_banner_c6_1, R.drawable.home_drawer_item_banner_c6_2, R.drawable.home_drawer_item_banner_c6_3, R.drawable.home_drawer_item_banner_c6_4)),
    C7(listOf(R.drawable.home_drawer_item_banner_c7_0, R.drawable.home_drawer_item_banner_c7_1, R.drawable.home_drawer_item_banner_c7_2, R.drawable.home_drawer_item_banner_c7_3, R.drawable.home_drawer_item_banner_c7_4)),
    C8(listOf(R.drawable.home_drawer_item_banner_c8_0, R.drawable.home_drawer_item_banner_c8_1, R.drawable.home_drawer_item_banner_c8_2, R.drawable.home_drawer_item_banner_c8_3, R.drawable.home_drawer_item_banner_c8_4)),
    C9(listOf(R.drawable.home_drawer_item_banner_c9_0, R.drawable.home_drawer_item_banner_c9_1, R.drawable.home_drawer_item_banner_c9_2, R.drawable.home_drawer_item_banner_c9_3, R.drawable.home_drawer_item_banner_c9_4)),
    /**
     * I3D1 and CM1 number their ids from 1, so index 0 holds suffix 1 and index i holds suffix
     * i+1.
     */
    I3D1(listOf(R.drawable.home_drawer_item_banner_3d1_1, R.drawable.home_drawer_item_banner_3d1_2, R.drawable.home_drawer_item_banner_3d1_3, R.drawable.home_drawer_item_banner_3d1_4, R.drawable.home_drawer_item_banner_3d1_5)),
    CM1(listOf(R.drawable.home_drawer_item_banner_cm1_1, R.drawable.home_drawer_item_banner_cm1_2, R.drawable.home_drawer_item_banner_cm1_3, R.drawable.home_drawer_item_banner_cm1_4, R.drawable.home_drawer_item_banner_cm1_5)),
    /**
     * DE1 is one of two six-item lists, with suffixes 0 to 5. The other is LC5.
     */
    DE1(listOf(R.drawable.home_drawer_item_banner_de1_0, R.drawable.home_drawer_item_banner_de1_1, R.drawable.home_drawer_item_banner_de1_2, R.drawable.home_drawer_item_banner_de1_3, R.drawable.home_drawer_item_banner_de1_4, R.drawable.home_drawer_item_banner_de1_5)),
    /**
     * DE2 has five ids with suffixes 0, 1, 2, 3 and 5, so index 4 holds suffix 5.
     */
    DE2(listOf(R.drawable.home_drawer_item_banner_de2_0, R.drawable.home_drawer_item_banner_de2_1, R.drawable.home_drawer_item_banner_de2_2, R.drawable.home_drawer_item_banner_de2_3, R.drawable.home_drawer_item_banner_de2_5)),
    /**
     * LC1 to LC3 hold four ids each, with suffixes 0 to 3.
     */
    LC1(listOf(R.drawable.home_drawer_item_banner_lc1_0, R.drawable.home_drawer_item_banner_lc1_1, R.drawable.home_drawer_item_banner_lc1_2, R.drawable.home_drawer_item_banner_lc1_3)),
    LC2(listOf(R.drawable.home_drawer_item_banner_lc2_0, R.drawable.home_drawer_item_banner_lc2_1, R.drawable.home_drawer_item_banner_lc2_2, R.drawable.home_drawer_item_banner_lc2_3)),
    LC3(listOf(R.drawable.home_drawer_item_banner_lc3_0, R.drawable.home_drawer_item_banner_lc3_1, R.drawable.home_drawer_item_banner_lc3_2, R.drawable.home_drawer_item_banner_lc3_3)),
    /**
     * LC4 also holds four ids but counts from 1. LC5 holds six, with suffixes 1 to 6.
     */
    LC4(listOf(R.drawable.home_drawer_item_banner_lc4_1, R.drawable.home_drawer_item_banner_lc4_2, R.drawable.home_drawer_item_banner_lc4_3, R.drawable.home_drawer_item_banner_lc4_4)),
    LC5(listOf(R.drawable.home_drawer_item_banner_lc5_1, R.drawable.home_drawer_item_banner_lc5_2, R.drawable.home_drawer_item_banner_lc5_3, R.drawable.home_drawer_item_banner_lc5_4, R.drawable.home_drawer_item_banner_lc5_5, R.drawable.home_drawer_item_banner_lc5_6)),
    /**
     * SE1 and SE2 are among the shortest lists, with three ids each starting at suffix 1.
     */
    SE1(listOf(R.drawable.home_drawer_item_banner_se1_1, R.drawable.home_drawer_item_banner_se1_2, R.drawable.home_drawer_item_banner_se1_3)),
    SE2(listOf(R.drawable.home_drawer_item_banner_se2_1, R.drawable.home_drawer_item_banner_se2_2, R.drawable.home_drawer_item_banner_se2_3)),
    /**
     * FP1 has five ids numbered 1 to 5, while BW1 goes back to numbering from 0.
     */
    FP1(listOf(R.drawable.home_drawer_item_banner_fp1_1, R.drawable.home_drawer_item_banner_fp1_2, R.drawable.home_drawer_item_banner_fp1_3, R.drawable.home_drawer_item_banner_fp1_4, R.drawable.home_drawer_item_banner_fp1_5)),
    BW1(listOf(R.drawable.home_drawer_item_banner_bw1_0, R.drawable.home_drawer_item_banner_bw1_1, R.drawable.home_drawer_item_banner_bw1_2, R.drawable.home_drawer_item_banner_bw1_3, R.drawable.home_drawer_item_banner_bw1_4)),
    /**
     * BW2 and SC2 hold three ids each, starting at suffix 0. SC1 and SC3 hold four.
     */
    BW2(listOf(R.drawable.home_drawer_item_banner_bw2_0, R.drawable.home_drawer_item_banner_bw2_1, R.drawable.home_drawer_item_banner_bw2_2)),
    SC1(listOf(R.drawable.home_drawer_item_banner_sc1_0, R.drawable.home_drawer_item_banner_sc1_1, R.drawable.home_drawer_item_banner_sc1_2, R.drawable.home_drawer_item_banner_sc1_3)),
    SC2(listOf(R.drawable.home_drawer_item_banner_sc2_0, R.drawable.home_drawer_item_banner_sc2_1, R.drawable.home_drawer_item_banner_sc2_2)),
    /**
     * The semicolon ends the constant list. No members follow, so each constant carries only
     * resId.
     */
    SC3(listOf(R.drawable.home_drawer_item_banner_sc3_0, R.drawable.home_drawer_item_banner_sc3_1, R.drawable.home_drawer_item_banner_sc3_2, R.drawable.home_drawer_item_banner_sc3_3));
}
