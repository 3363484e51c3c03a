/*
 * Room entity for the table user_edit_setting, holding one set of editing choices: frame, brush,
 * size, a light leakage flag and a 3D mode. Plain getters and setters expose each column, and
 * toString prints them all.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 修图选中的框架的id和其他设置
 */
@Entity(tableName = "user_edit_setting")
@StabilityInferred(parameters = 0)
public class UserEditSetting {

    public static final int $stable = 8;


    /**
     * Null until the row is stored; with autoGenerate, a null id tells Room to let SQLite assign
     * the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private @Nullable Long id;

    @ColumnInfo(name = "lightLeakage")
    private boolean lightLeakage;

    //尺寸
    @ColumnInfo(name = "size")
    private int size;

    /**
     * New objects start with frame and brush set to 1 from these initializers, while the schema
     * declares no default for these columns.
     */
    @ColumnInfo(name = "frame_id")
    private int frameId = 1;

    @ColumnInfo(name = "brush_id")
    private int brushId = 1;

    /**
     * The SQL default of 0 fills rows inserted by statements that omit this column, and it matches
     * the Java default for new objects.
     */
    @ColumnInfo(name = "three_d_mode",defaultValue = "0")
    private int threeDMode;

    public final int getBrushId() {
        return brushId;
    }

    public final int getFrameId() {
        return frameId;
    }

    public final @Nullable Long getId() {
        return id;
    }

    public final boolean getLightLeakage() {
        return lightLeakage;
    }

    public final int getSize() {
        return size;
    }

    public final int getThreeDMode() {
        return threeDMode;
    }

    public final void setBrushId(int brushId) {
        this.brushId = brushId;
    }

    public final void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setLightLeakage(boolean lightLeakage) {
        this.lightLeakage = lightLeakage;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setThreeDMode(int threeDMode) {
        this.threeDMode = threeDMode;
    }

    @Override
    @NotNull
    public String toString() {
        Long id = this.id;
        boolean lightLeakage = this.lightLeakage;
        int size = this.size;
        int frameId = this.frameId;
        int brushId = this.brushId;
        int threeDMode = this.threeDMode;
        return "UserEditSetting(id=" + id + ", lightLeakage=" + lightLeakage + ", size=" + size + ", frameId=" + frameId + ", brushId=" + brushId + ", threeDMode=" + threeDMode + ")";
    }
}
