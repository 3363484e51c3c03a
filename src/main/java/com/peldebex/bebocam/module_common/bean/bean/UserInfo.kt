package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户基本信息，user_info 表实体类。VIP 状态只来自这里保存的 isVip / vipType。
 */
@Keep
@Entity(tableName = "user_info")
data class UserInfo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "user_id")
    var userId: Long,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "gender")
    var gender: Gender = Gender.MALE,

    @ColumnInfo(name = "age")
    var age: Int = 0,

    @ColumnInfo(name = "birthday")
    var birthday: String = "",

    @ColumnInfo(name = "mobile")
    var mobile: String = "",

    @ColumnInfo(name = "nationality")
    var nationality: String = "",

    @ColumnInfo(name = "province")
    var province: String = "",

    @ColumnInfo(name = "city")
    var city: String = "",

    @ColumnInfo(name = "county")
    var county: String = "",

    @ColumnInfo(name = "address")
    var address: String = "",

    @ColumnInfo(name = "head_portrait", defaultValue = "")
    var headPortrait: String = "",

    @ColumnInfo(name = "bind_mobile", defaultValue = "false")
    var isBindMobile: Boolean = false,

    @ColumnInfo(name = "update_time")
    var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "is_vip")
    var isVip: Boolean = false,

    @ColumnInfo(name = "is_bind_wechat")
    var isBindWechat: Boolean = false,

    @ColumnInfo(name = "wechat_name")
    var wechatName: String = "",

    @ColumnInfo(name = "is_bind_alipay")
    var isBindAlipay: Boolean = false,

    @ColumnInfo(name = "alipay_name")
    var alipayName: String = "",

    @ColumnInfo(name = "is_first_use")
    var isFirstUse: Boolean = true,

    @ColumnInfo(name = "is_login")
    var isLogin: Boolean = false,

    @ColumnInfo(name = "token")
    var token: String = "",

    @ColumnInfo(name = "vip_type")
    var vipType: VipType? = null,

    @ColumnInfo(name = "create_time")
    var createTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "is_trail")
    var isTrail: Boolean? = null,

    @ColumnInfo(name = "purchase_time")
    var purchaseTime: Long? = null,

    @ColumnInfo(name = "version_name")
    var versionName: String = "",

    @ColumnInfo(name = "version_code")
    var versionCode: Int = 0,

    @ColumnInfo(name = "is_guide")
    var isGuide: Boolean = false,

    @ColumnInfo(name = "discounts", defaultValue = "false")
    var discounts: Boolean = false,

    @ColumnInfo(name = "countdown_state", defaultValue = "END")
    var countdownState: DisCountsCountdownState = DisCountsCountdownState.END,
)
