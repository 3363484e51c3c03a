package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peldebex.bebocam.module_common.enums.Mode3D

/**
 * BeBo 相机 UI 初始配置数据类
 * 该类也是ui_config_setting表实体类
 * 详情见注释：
 * id                --- config_id
 * updateTime        --- update_time 更新时间
 * isShowGuide       --- show_guide 是否显示指引类型
 * isShowTearGuide   --- show_tear_guide 是否显示撕掉下面的撕的指引
 * isShowTearItemClose --- show_tear_item_close
 * isShowTearItem    --- show_tear_item 是否显示撕掉下面的撕掉你的4D的小项目
 * isSyncServer      --- sync_server 是否同步云端数据
 * isShutterGuide    --- is_shutter_guide 快门按钮指引
 * isFilmsGuide      --- is_films_guide 点击胶卷的指引
 * isPaperGuide      --- is_frames_guide 点击画框的指引
 * isSecDialog       --- is_sec_dialog 通用弹窗
 * i3dSaveMode       --- 3d_save_mode 3D模式保存
 * is3dDescShow      --- is_3d_desc_show 是否显示3D点击教程
 * isSecBubble       --- is_sec_bubble 用户首次去编辑
 * isBebo2Guide      --- is_bebo2_guide 首次启用安装应用内指引
 * isShowFrameGuide  --- show_frame_guide 是否显示交互画框指引
 * isDeDialog        --- is_de_dialog 电商弹窗
 * isLc4Dialog       --- is_lc4_dialog 滤镜弹窗
 * isLc5Dialog       --- is_lc5_dialog 滤镜弹窗
 * is3d1Dialog       --- is_3d1_dialog 3D模式弹窗
 * isDe2Dialog       --- is_de2_dialog 3D模式，电商促销弹窗
 * isCm1Dialog       --- is_cm1_dialog 社区二次确认分享弹窗
 * isDeBubble        --- is_de_bubble
 */
@Keep
@Entity(tableName = "ui_config_setting")
data class UiConfigSetting(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "config_id")
    val id: Int,

    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0,

    @ColumnInfo(name = "show_guide")
    val isShowGuide: Boolean = false,

    @ColumnInfo(name = "show_tear_guide")
    var isShowTearGuide: Boolean = true,

    @ColumnInfo(name = "show_tear_item_close")
    var isShowTearItemClose: Boolean = false,

    @ColumnInfo(name = "show_tear_item")
    var isShowTearItem: Boolean = true,

    @ColumnInfo(name = "sync_server")
    var isSyncServer: Boolean = true,

    @ColumnInfo(name = "is_shutter_guide", defaultValue = "0")
    var isShutterGuide: Boolean = false,

    @ColumnInfo(name = "is_films_guide", defaultValue = "0")
    var isFilmsGuide: Boolean = false,

    @ColumnInfo(name = "is_frames_guide", defaultValue = "0")
    var isPaperGuide: Boolean = false,

    @ColumnInfo(name = "is_sec_dialog", defaultValue = "1")
    var isSecDialog: Boolean = true,

    @ColumnInfo(name = "3d_save_mode", defaultValue = "POPUP")
    var i3dSaveMode: Mode3D = Mode3D.POPUP,

    @ColumnInfo(name = "is_3d_desc_show", defaultValue = "0")
    var is3dDescShow: Boolean = false,//是否显示3D点击教程

    @ColumnInfo(name = "is_sec_bubble", defaultValue = "1")//用户首次去编辑
    var isSecBubble: Boolean = true,

    @ColumnInfo(name = "is_bebo2_guide", defaultValue = "1")//首次启用安装应用内指引
    var isBebo2Guide: Boolean = true,

    @ColumnInfo(name = "show_frame_guide", defaultValue = "0")//是否显示交互画框指引
    var isShowFrameGuide: Boolean = true,

    @ColumnInfo(name = "is_de_dialog", defaultValue = "1")//电商弹窗
    var isDeDialog: Boolean = true,

    @ColumnInfo(name = "is_lc4_dialog", defaultValue = "1")//滤镜弹窗
    var isLc4Dialog: Boolean = true,

    @ColumnInfo(name = "is_lc5_dialog", defaultValue = "1")//滤镜弹窗
    var isLc5Dialog: Boolean = true,

    @ColumnInfo(name = "is_3d1_dialog", defaultValue = "1")//3D模式弹窗
    var is3d1Dialog: Boolean = true,

    @ColumnInfo(name = "is_de2_dialog", defaultValue = "1")//3D模式电商促销引导
    var isDe2Dialog: Boolean = true,

    @ColumnInfo(name = "is_cm1_dialog", defaultValue = "1")
    var isCm1Dialog: Boolean = true,

    @ColumnInfo(name = "is_de_bubble", defaultValue = "1")//处理DE页面新商品Bubble
    var isDeBubble: Boolean = true,
)
