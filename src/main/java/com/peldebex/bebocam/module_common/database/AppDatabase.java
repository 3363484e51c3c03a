/*
 * Declares the Room database that stores user, camera, effect, picture, text, red-dot, UI and
 * push-configuration records, and exposes one abstract accessor for each DAO, which Room
 * implements. Callers get a DAO from an AppDatabase instance and run queries through it, and all
 * the DAOs share the one SQLite file that the @Database annotation describes. The schema is at
 * version 20. A file stored at an older version, from 1 upward, is brought forward by the declared
 * automatic migrations, one step at a time. Each step runs its SQL and then its spec's
 * onPostMigrate call.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.camera.db.AppNewDotConfigDao;
import app.camera.db.CameraTypeDao;

import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig;
import com.peldebex.bebocam.module_common.bean.bean.CameraConfig;
import com.peldebex.bebocam.module_common.bean.bean.CameraType;
import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo;
import com.peldebex.bebocam.module_common.bean.bean.EffectConfig;
import com.peldebex.bebocam.module_common.bean.bean.EffectSetting;
import com.peldebex.bebocam.module_common.bean.bean.PicInfo;
import com.peldebex.bebocam.module_common.bean.bean.UiConfigSetting;
import com.peldebex.bebocam.module_common.bean.bean.UmengPushConfig;
import com.peldebex.bebocam.module_common.bean.bean.UserEditSetting;
import com.peldebex.bebocam.module_common.bean.bean.UserInfo;
import com.peldebex.bebocam.module_common.bean.bean.UserSetting;
import com.peldebex.bebocam.module_common.database.dao.dao.CameraConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.CameraEffectConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.EditTextInfoDao;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.PicInfoSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UMengConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UiConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UserEditSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UserInfoDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UserSettingDao;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@Database(
        entities = {
                UserInfo.class,                 //用户基本信息
                UserSetting.class,              //用户软件内设置配置
                CameraConfig.class,             //相机底板配置信息
                EffectConfig.class,             //特效配置信息
                CameraType.class,               //相机镜头底板配置信息
                EffectSetting.class,            //用于记录特色设置的效果
                UserEditSetting.class,          //用于特色图片的设置
                PicInfo.class,                  //用于图片信息
                EditTextInfo.class,             //照片文字信息
                AppNewDotConfig.class,          //APP红点配置信息
                UiConfigSetting.class,          //界面配置信息
                UmengPushConfig.class           //友盟推送配置信息
        },
        version = 20,
        exportSchema = true,
        autoMigrations = {
                @AutoMigration(from = 1, to = 2, spec = MyAutoMigrationSpec.class),         //用户信息增加头像字段
                @AutoMigration(from = 2, to = 3, spec = MyAutoMigrationSpec34.class),       //用户设置增加设置照片保存背景
                @AutoMigration(from = 3, to = 4, spec = MyAutoMigrationSpec34.class),       //用户增加APP新功能点
                @AutoMigration(from = 4, to = 5, spec = MyAutoMigrationSpec45.class),       //用户增加UI配置信息
                @AutoMigration(from = 5, to = 6, spec = MyAutoMigrationSpec45.class),       //用户设置照片保存类型
                @AutoMigration(from = 6, to = 7, spec = MyAutoMigrationSpec45.class),       //用户信息增加倒计时状态
                @AutoMigration(from = 7, to = 8, spec = MyAutoMigrationSpec45.class),       //新增胶片保存状态 及引导信息设置
                @AutoMigration(from = 8, to = 9, spec = MyAutoMigrationSpec45.class),
                @AutoMigration(from = 9, to = 10, spec = MyAutoMigrationSpec45.class),
                @AutoMigration(from = 10, to = 11, spec = MyAutoMigrationSpec45.class),//增加de贴纸路径及弹窗、气泡提示配置
                @AutoMigration(from = 11, to = 12, spec = MyAutoMigrationSpec45.class),//增加图片对应效果配置信息
                @AutoMigration(from = 12, to = 13, spec = MyAutoMigrationSpec45.class),//增加图片lucky_string信息 增加lc4弹窗配置信息
                @AutoMigration(from = 13, to = 14, spec = MyAutoMigrationSpec45.class),//增加lc5 弹窗引导
                @AutoMigration(from = 14, to = 15, spec = MyAutoMigrationSpec45.class),//增加3d 存储模式及显示状态
                @AutoMigration(from = 15, to = 16, spec = MyAutoMigrationSpec45.class),//用户编辑设置增加3d模式
                @AutoMigration(from = 16, to = 17, spec = MyAutoMigrationSpec45.class),//增加3d 存储及弹窗提示
                @AutoMigration(from = 17, to = 18, spec = MyAutoMigrationSpec45.class),//增加de2 弹窗提示
                @AutoMigration(from = 18, to = 19, spec = MyAutoMigrationSpec45.class),//图片信息增加pic_bnp_mode
                @AutoMigration(from = 19, to = 20, spec = MyAutoMigrationSpec45.class)//增加cm1 弹窗提示
        }
)
public abstract class AppDatabase extends RoomDatabase {

    //用户设置信息
    abstract public @NotNull UserSettingDao userSettingDao();

    //用户基本信息
    abstract public @NotNull UserInfoDao userInfoDao();

    //用于特色设置
    abstract public @NotNull EffectSettingDao effectSettingDao();

    //用于特色图片的设置
    abstract public @NotNull UserEditSettingDao userEditSettingDao();

    //相机相关配置
    abstract public @NotNull CameraConfigDao cameraConfigDao();

    //效果配置
    abstract public @NotNull EffectConfigDao effectConfigDao();

    //每个效果对应的相机配置
    abstract public @NotNull CameraEffectConfigDao cameraEffectConfigDao();

    //用于图片信息
    abstract public @NotNull PicInfoSettingDao picInfoSettingDao();

    //相机类型信息
    abstract public @NotNull CameraTypeDao cameraTypeDap();

    //照片文字特效信息
    abstract public @NotNull EditTextInfoDao editTextInfoDao();

    //APP新功能提示红点配置信息
    abstract public @NotNull AppNewDotConfigDao newDotDao();

    //APP界面的配置信息
    abstract public @NotNull UiConfigDao uiConfigDao();

    //友盟数据信息
    abstract public @NotNull UMengConfigDao umengConfigDao();

}
