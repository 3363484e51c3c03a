package com.peldebex.bebocam.module_setting.repo;

import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse;
import com.peldebex.bebocam.module_common.bean.bean.BindMobleBean;
import com.peldebex.bebocam.module_common.bean.bean.LoginInfoBean;
import com.peldebex.bebocam.module_common.bean.bean.VipForTestBean;
import com.peldebex.bebocam.module_common.viewmodel.CommonApiService;
import com.peldebex.bebocam.module_setting.bean.CheckCodeBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for setting endpoints, adding to those in CommonApiService. Paths are
 * relative to the Retrofit base URL. Each body map is written by the configured converter.
 * verifyRedeemCode and useVerifyRedeemCode post to the same coupon path and differ only in the
 * response type decoded.
 */
public interface SettingApiService extends CommonApiService {
  /**
   * 登录
   */
  @POST("api/1.0/Bebo/login")
  @Nullable
  Object login(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<LoginInfoBean>> $completion);

  /**
   * 发送短信
   */
  @POST("api/1.0/Bebo/sendSms")
  @Nullable
  Object sendSms(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<String>> $completion);

  /**
   * 兑换码校验
   */
  @POST("api/1.0/Bebo/coupon")
  @Nullable
  Object verifyRedeemCode(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<CheckCodeBean>> $completion);

  /**
   * 使用兑换码
   */
  @POST("api/1.0/Bebo/coupon")
  @Nullable
  Object useVerifyRedeemCode(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<VipForTestBean>> $completion);

  /**
   * 删除账号
   */
  @POST("api/1.0/Bebo/deleteAccountDo")
  @Nullable
  Object deleteAccount(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<String>> $completion);

  /**
   * 绑定手机号
   */
  @POST("api/1.0/Bebo/bindMobile")
  @Nullable
  Object bindMoble(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<BindMobleBean>> $completion);

  /**
   * 开始删除账号
   */
  @POST("api/1.0/Bebo/deleteAccountStart")
  @Nullable
  Object deleteAccountStart(@Body @NotNull Map<String, String> postData,
      @NotNull Continuation<? super BaseApiResponse<String>> $completion);
}
