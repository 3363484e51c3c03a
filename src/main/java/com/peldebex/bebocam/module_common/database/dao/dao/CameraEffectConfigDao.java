/*
 * Declares Room multimap queries that inner-join camera_config with effect_config and group the
 * joined rows into a map from each CameraConfig to its EffectConfig list. Configs without any
 * effect row are absent from the result.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.peldebex.bebocam.module_common.bean.bean.CameraConfig;
import com.peldebex.bebocam.module_common.bean.bean.EffectConfig;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Dao
public interface CameraEffectConfigDao {
  @Transaction
  @Query("SELECT * FROM camera_config JOIN effect_config ON camera_config_id=parent_camera_config_id")
  @NotNull
  public Map<CameraConfig, List<EffectConfig>> getCameraEffectConfig();

  @Transaction
  @Query("SELECT * FROM camera_config JOIN effect_config ON camera_config_id=parent_camera_config_id WHERE effectKey=:effectKey")
  @NotNull
  public Map<CameraConfig, List<EffectConfig>> getUserCameraEffectConfig(@NotNull final String effectKey);

  /**
   * Same join, restricted to configs whose effectKey is any of the given keys; each key is bound
   * as its own parameter.
   */
  @Transaction
  @Query("SELECT * FROM camera_config JOIN effect_config ON camera_config_id=parent_camera_config_id WHERE effectKey IN (:effectKey)")
  @NotNull
  public Map<CameraConfig, List<EffectConfig>> getUserCameraEffectConfig(@NotNull final List<String> effectKey);
}
