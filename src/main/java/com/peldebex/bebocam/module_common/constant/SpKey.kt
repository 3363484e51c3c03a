/*
 * Collects the SharedPreferences key strings for first-run flags, privacy consent, "new" badges,
 * dialog counters and permission records, all in one object. `getDeOpenKey` is the one piece of
 * logic here: it maps a camera ID to the key that stores whether that camera's visual matching is
 * enabled. Some values end in an underscore, so they are used as prefixes rather than whole keys.
 */
package com.peldebex.bebocam.module_common.constant

//sharePreference文件中的key
object SpKey {
    /** 第一次检查了权限 */
    const val FIRST_CHECK_PERMISSION = "first_check_permission"

    /** 第一次使用开始指导页面 */
    const val FIRST_USE_GUIDE = "first_use_guide"

    /** 是否新用户，true为是 */
    const val IS_NEW_SPLASH = "is_new_splash"

    /** 是否已阅读隐私协议，true为已读 */
    const val IS_PRIVACY_POLICY = "is_privacy_policy"

    /** 视觉匹配（DE）是否开启 */
    const val IS_DE_OPEN = "is_de_open"

    /** 视觉匹配（DE2）是否开启 */
    const val IS_DE2_OPEN = "is_de2_open"

    /** 是否需要清除相机配置 */
    const val IS_NEED_CLEAR_CAMERA_CONFIG = "is_need_clear_camera_config"

    /**
     * 获取视觉匹配（DE2）是否开启key
     */
    fun getDeOpenKey(cameraName:String):String{
        // Only the exact string `DE2` gets its own key. Every other name, including `DE` and
        // unknown names, shares `IS_DE_OPEN`, so those cameras read and write the same flag.
        return if(cameraName==DE2 ) IS_DE2_OPEN else IS_DE_OPEN
    }

    /** 已使用天数下载底片数量 */
    const val USED_DAY_NUM = "used_day_num"

    /** 获取底片是否为新的 */
    const val SHOW_NEW_NEGATIVE = "show_new_negative"

    /** 获取相机底片T9是否显示New标签 */
    const val SHOW_NEW_CAMERA_T9 = "show_new_camera_t9"
    /** 获取相机底片TEAR是否显示New标签 */
    const val SHOW_NEW_CAMERA_TEAR = "show_new_camera_tear"

    /**  获取底片 是否为新 **/
    const val NEGATIVE_IS_NEW = "negative_is_new_"

    /**  获取底片 是否免费获取 选择底片-点击显示**/
    const val GET_FREE_NEGATIVE_ = "get_free_negative_"

    /**  底部导航控件 小红点  收藏-点击隐藏**/
    const val BOTTOM_NAVIGATION_DOT_ = "bottom_navigation_dot_"



    /** 登录弹窗是否展示 */
    const val LOGIN_HINT_SHOW = "login_hint_show"

    /** cm1BNP页面显示模式 */
    const val CM1_BNP_MODE = "cm1_bnp_mode"

    /** 总共显示折扣弹窗次数 */
    const val DISCOUNT_DIALOG_SHOW_TIMES = "discount_dialog_show_times"

    /** 折扣总使用天数  */
    const val DISCOUNT_USED_DAY_NUM = "discount_used_day_num"
    /**
     * 总共订阅弹窗时间
     */
    const val SUBSCRIBE_DIALOG_DAYS = "subscribe_dialog_days"

    /**
     *  订阅弹窗是否弹出
     */
    const val SUBSCRIBE_DIALOG_IS_SHOW = "subscribe_dialog_is_show"



    /** 权限 **/
    const val PERMISSION_EXTERNAL = "permissionExternal"
    /**
     * These values are camelCase while the other keys are snake_case, so stored data must be read
     * with these exact strings.
     */
    const val PERMISSION_RECORD_AUDIO = "permissionRecordAudio"
    const val PERMISSION_LOCATION = "permissionLocation"

}
