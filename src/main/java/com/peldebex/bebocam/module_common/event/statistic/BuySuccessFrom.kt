/*
 * Each constant pairs a readable description with a numeric code, and the codes run 1 to 15 in
 * declaration order, so ordinal + 1 equals value for every entry as written.
 */
package com.peldebex.bebocam.module_common.event.statistic

/**
 * 打开订阅页的来源，desc 与 value 一起写入统计描述
 */
enum class BuySuccessFrom(val desc: String, val value: Int) {
    INSTALL_FIRST("首次安装", 1),
    EVERY_DAY("每日首次打开", 2),
    FIRST_FILM_PAGE("首次进入胶卷页", 3),
    FIRST_FRAME_PAGE("首次进入相框页", 4),
    FIRST_TAKE_PICTURE("首次拍照", 5),
    FIRST_DISCOUNT_DIALOG("首次折扣弹窗", 6),
    VIP_VIEW("会员页", 7),
    CAMERA_STYLE_PRO("相机样式会员", 8),
    COLLAGE_PAGE_PRO("拼图会员", 9),
    EDIT_PAGE("编辑页", 10),
    FILM_PAGE_PRO("胶卷会员", 11),
    FRAME_PAGE_PRO("相框会员", 12),
    SAVE_AFTER_TAKE_PHOTO("拍照后保存", 13),
    SETTING_PAGE_DATE("设置页日期", 14),
    SETTING_PAGE_TOP_RIGHT("设置页右上角", 15)
}
