package com.peldebex.bebocam.module_setting.repo;

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse;
import com.peldebex.bebocam.module_common.bean.bean.BindMobleBean;
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend functions seen from Java. The result arrives through $completion, and the Object
 * return is either that result or the coroutine suspension marker.
 */
public interface ISettingApiRepository {
  /**
   * 发送短信
   */
  @Nullable
  Object sendSms(@NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<String>> $completion);

  /**
   * 绑定手机号
   */
  @Nullable
  Object bindMoble(@NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<BindMobleBean>> $completion);

  /**
   * 校验手机号
   */
  @Nullable
  Object checkMobile(@NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<BindMobleBean>> $completion);

  /**
   * 登录
   */
  @Nullable
  Object login(@NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<LoginInfoBean>> $completion);

  /**
   * 注销
   */
  @Nullable
  Object closeAccount(@NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<String>> $completion);

  /**
   * Same request and response types as closeAccount.
   */
  @Nullable
  Object closeAccountSms(@NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<String>> $completion);
}
