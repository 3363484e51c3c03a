/*
 * Contract for looking up camera type records: the full list, those in one series, or one by name,
 * which may be absent.
 */
package com.peldebex.bebocam.module_common.vinterface;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICameraTypeProvider {

    @NotNull List<CameraTypeVO> getCameraTypes();

    @NotNull List<CameraTypeVO> getCameraTypesBySeries(@NotNull String series);

    @Nullable CameraTypeVO getCameraTypeByName(@NotNull String name);
}
