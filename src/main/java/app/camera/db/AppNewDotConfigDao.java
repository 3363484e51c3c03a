/*
 * Declares Room queries and writes for the app_new_dot_config table, plus an upsert whose body
 * lives in the nested DefaultImpls. That upsert is built only from the interface's own
 * getItemById, insert and update. Lookups filter on dot_id or dot_version.
 */
package app.camera.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import kotlin.coroutines.jvm.internal.Boxing;

import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AppNewDotConfigDao {
    @Delete
    int delete(@NotNull AppNewDotConfig appNewDotConfig);

    @NotNull
    @Query("SELECT * FROM app_new_dot_config")
    List<AppNewDotConfig> query();

    @Insert
    long insert(@NotNull AppNewDotConfig appNewDotConfig);

    @Update
    int update(@NotNull AppNewDotConfig appNewDotConfig);

    /**
     * Only rows with is_show_dot equal to 1 and a dot_version equal to the given number are
     * returned, or an empty list when none match.
     */
    @NotNull
    @Query("SELECT * FROM app_new_dot_config where is_show_dot = 1 and dot_version = :versionCode")
    List<AppNewDotConfig> findShownByVersion(long versionCode);

    /**
     * Matches the same dot_version column as findShownByVersion, but takes a string argument and
     * has no is_show_dot filter.
     */
    @Query("SELECT * FROM app_new_dot_config WHERE dot_version = :versionName")
    @NotNull
    List<AppNewDotConfig> findByVersionName(@NotNull String versionName);

    @Nullable
    Object upsert(@NotNull AppNewDotConfig appNewDotConfig, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT * FROM app_new_dot_config WHERE dot_id = :cameraTypeId")
    @Nullable
    AppNewDotConfig getItemById(@Nullable Long cameraTypeId);

    final class DefaultImpls {
        @Nullable
        public static Object upsert(@NotNull AppNewDotConfigDao appNewDotConfigDao, @NotNull AppNewDotConfig appNewDotConfig, @NotNull Continuation<? super Long> continuation) {
            AppNewDotConfig itemById = appNewDotConfigDao.getItemById(Boxing.boxLong(appNewDotConfig.getId()));
            try {
                if (itemById == null) {
                    return Boxing.boxLong(appNewDotConfigDao.insert(appNewDotConfig));
                }
                appNewDotConfigDao.update(appNewDotConfig);
                return Boxing.boxLong(appNewDotConfig.getId());
            } catch (Exception e) {
                e.printStackTrace();
                // Any caught failure is reported as 0 after its stack trace is printed.
                return Boxing.boxLong(0L);
            }
        }
    }
}
