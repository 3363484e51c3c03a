/*
 * Lists each camera model the home screen offers, pairing it with its HomeCameraDrawerInfo entry,
 * its HomeCameraDrawerBanner entry and a string resource id for its series name. Callers mostly
 * pick a constant and read its fields, as the note below shows. aliasOf turns a stored name string
 * back into a constant. Several models share one series string, so seriesName groups models but
 * does not identify any one of them.
 */
package com.peldebex.bebocam.module_home.enums

import com.peldebex.bebocam.module_common.R

/**
 * 枚举类型的  使用   CameraTypeEnum.C1.homeCameraDrawerInfo 获取其他字段
 */
enum class CameraTypeEnum(
        val homeCameraDrawerInfo: HomeCameraDrawerInfo,
        val homeCameraDrawerBanner: HomeCameraDrawerBanner,
        val seriesName: Int
) {
    /**
     * The nine C models all point at common_c_series, and each takes the drawer info and banner
     * entry of the same name.
     */
    C1(
            HomeCameraDrawerInfo.C1,
            HomeCameraDrawerBanner.C1,
            R.string.common_c_series
    ),
    C2(
            HomeCameraDrawerInfo.C2,
            HomeCameraDrawerBanner.C2,
            R.string.common_c_series
    ),
    C3(
            HomeCameraDrawerInfo.C3,
            HomeCameraDrawerBanner.C3,
            R.string.common_c_series
    ),
    C4(
            HomeCameraDrawerInfo.C4,
            HomeCameraDrawerBanner.C4,
            R.string.common_c_series
    ),
    C5(
            HomeCameraDrawerInfo.C5,
            HomeCameraDrawerBanner.C5,
            R.string.common_c_series
    ),
    C6(
            HomeCameraDrawerInfo.C6,
            HomeCameraDrawerBanner.C6,
            R.string.common_c_series
    ),
    C7(
            HomeCameraDrawerInfo.C7,
            HomeCameraDrawerBanner.C7,
            R.string.common_c_series
    ),
    C8(
            HomeCameraDrawerInfo.C8,
            HomeCameraDrawerBanner.C8,
            R.string.common_c_series
    ),
    C9(
            HomeCameraDrawerInfo.C9,
            HomeCameraDrawerBanner.C9,
            R.string.common_c_series
    ),
    /**
     * The constant is named I3D1, while getCameraStyle keys this model as "3D1", so aliasOf
     * accepts only "I3D1" for it.
     */
    I3D1(
            HomeCameraDrawerInfo.I3D1,
            HomeCameraDrawerBanner.I3D1,
            R.string.common_3d_series
    ),
    /**
     * CM1 has its own series string, apart from the C models, even though its name also begins
     * with C.
     */
    CM1(
            HomeCameraDrawerInfo.CM1,
            HomeCameraDrawerBanner.CM1,
            R.string.common_cm_series
    ),
    /**
     * DE1 and DE2 share common_de_series.
     */
    DE1(
            HomeCameraDrawerInfo.DE1,
            HomeCameraDrawerBanner.DE1,
            R.string.common_de_series
    ),
    DE2(
            HomeCameraDrawerInfo.DE2,
            HomeCameraDrawerBanner.DE2,
            R.string.common_de_series
    ),
    /**
     * LC1 through LC5 share common_lc_series.
     */
    LC1(
            HomeCameraDrawerInfo.LC1,
            HomeCameraDrawerBanner.LC1,
            R.string.common_lc_series
    ),
    LC2(
            HomeCameraDrawerInfo.LC2,
            HomeCameraDrawerBanner.LC2,
            R.string.common_lc_series
    ),
    LC3(
            HomeCameraDrawerInfo.LC3,
            HomeCameraDrawerBanner.LC3,
            R.string.common_lc_series
    ),
    LC4(
            HomeCameraDrawerInfo.LC4,
            HomeCameraDrawerBanner.LC4,
            R.string.common_lc_series
    ),
    LC5(
            HomeCameraDrawerInfo.LC5,
            HomeCameraDrawerBanner.LC5,
            R.string.common_lc_series
    ),
    /**
     * SE1 and SE2 share common_se_series, and FP1 below is alone in its series.
     */
    SE1(
            HomeCameraDrawerInfo.SE1,
            HomeCameraDrawerBanner.SE1,
            R.string.common_se_series
    ),
    SE2(
            HomeCameraDrawerInfo.SE2,
            HomeCameraDrawerBanner.SE2,
            R.string.common_se_series
    ),
    FP1(
            HomeCameraDrawerInfo.FP1,
            HomeCameraDrawerBanner.FP1,
            R.string.common_fp_series
    ),
    /**
     * BW1 and BW2 share common_bw_series.
     */
    BW1(
            HomeCameraDrawerInfo.BW1,
            HomeCameraDrawerBanner.BW1,
            R.string.common_bw_series
    ),
    BW2(
            HomeCameraDrawerInfo.BW2,
            HomeCameraDrawerBanner.BW2,
            R.string.common_bw_series
    ),
    /**
     * SC1 to SC3 share common_sc_series, and the semicolon after SC3 ends the constant list so the
     * companion can follow.
     */
    SC1(
            HomeCameraDrawerInfo.SC1,
            HomeCameraDrawerBanner.SC1,
            R.string.common_sc_series
    ),
    SC2(
            HomeCameraDrawerInfo.SC2,
            HomeCameraDrawerBanner.SC2,
            R.string.common_sc_series
    ),
    SC3(
            HomeCameraDrawerInfo.SC3,
            HomeCameraDrawerBanner.SC3,
            R.string.common_sc_series
    );

    companion object {
        /**
         * Looks a constant up by its exact, case-sensitive name, so "c1" or "3D1" throws
         * IllegalArgumentException instead of returning null. Callers that want a soft miss must
         * catch the exception.
         */
        fun aliasOf(value: String): CameraTypeEnum {
            return entries.firstOrNull { it.name == value }
                ?: throw IllegalArgumentException("Invalid value $value for CameraTypeEnum")
        }
    }
}
