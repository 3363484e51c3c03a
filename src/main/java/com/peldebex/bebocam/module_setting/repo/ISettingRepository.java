package com.peldebex.bebocam.module_setting.repo;

import com.peldebex.bebocam.module_common.bean.bean.CameraType;
import com.peldebex.bebocam.module_common.bean.bean.UserInfo;
import com.peldebex.bebocam.module_common.bean.bean.UserSetting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend functions. The two updates complete with Unit and carry no value. getUserSetting
 * suspends once to hand back a Flow, which yields settings only when collected.
 */
public interface ISettingRepository {
  /**
   * 更新用户信息
   */
  @Nullable
  Object updateUserInfo(@NotNull UserInfo userInfo,
      @NotNull Continuation<? super Unit> $completion);

  /**
   * 更新用户设置
   */
  @Nullable
  Object updateUserSetting(@NotNull UserSetting userSetting,
      @NotNull Continuation<? super Unit> $completion);

  /**
   * 获取用户设置
   */
  @Nullable
  Object getUserSetting(@NotNull Continuation<? super Flow<? extends UserSetting>> $completion);

  @Nullable
  Object getCameraInfoByName(@NotNull String cameraName,
      @NotNull Continuation<? super CameraType> $completion);
}
