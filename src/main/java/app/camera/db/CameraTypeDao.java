/*
 * Declares Room access to the camera_type table: the full list, lookups by title or
 * camera_type_id, insert, update, delete, and an upsert implemented in DefaultImpls on top of
 * getItemById, insert and update.
 */
package app.camera.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import kotlin.coroutines.jvm.internal.Boxing;

import com.peldebex.bebocam.module_common.bean.bean.CameraType;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CameraTypeDao {
    @Delete
    int delete(@NotNull CameraType cameraType);

    @NotNull
    @Query("SELECT * FROM camera_type")
    List<CameraType> query();

    /**
     * Returns one matching row or null; nothing in the query requires titles to be unique.
     */
    @Query("SELECT * FROM camera_type WHERE title = :cameraName")
    @Nullable
    CameraType findByTitle(@NotNull String cameraName);

    @Insert
    long insert(@NotNull CameraType cameraType);

    @Update
    int update(@NotNull CameraType cameraType);

    @Query("SELECT * FROM camera_type WHERE camera_type_id = :cameraTypeId")
    @Nullable
    CameraType getItemById(@Nullable Long cameraTypeId);

    @Nullable
    Object upsert(@NotNull CameraType cameraType, @NotNull Continuation<? super Long> continuation);

    /**
     * Runs the same query as getItemById but takes a primitive long, so a null id cannot be
     * passed.
     */
    @Query("SELECT * FROM camera_type WHERE camera_type_id = :cameraId")
    @Nullable
    CameraType queryById(long cameraId);

    final class DefaultImpls {
        @Nullable
        public static Object upsert(@NotNull CameraTypeDao cameraTypeDao, @NotNull CameraType cameraType, @NotNull Continuation<? super Long> continuation) {
            CameraType itemById = cameraTypeDao.getItemById(Boxing.boxLong(cameraType.getCameraTypeId()));
            try {
                if (itemById == null) {
                    return Boxing.boxLong(cameraTypeDao.insert(cameraType));
                }
                cameraTypeDao.update(cameraType);
                return Boxing.boxLong(cameraType.getCameraTypeId());
            } catch (Exception e) {
                e.printStackTrace();
                return Boxing.boxLong(0L);
            }
        }
    }
}
