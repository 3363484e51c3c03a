/*
 * Maps AppNewDotConfig objects to rows of the app_new_dot_config table and back, using Room's
 * insertion and deletion/update adapters plus hand-built SELECT queries. Each write method wraps
 * its adapter call in a transaction on the shared RoomDatabase. Each read builds a pooled
 * RoomSQLiteQuery and hands it to queryList, which turns the cursor into entities and then
 * releases the query. The DotType column is written and read through the two private switch
 * converters, so a stored name that neither of them knows makes a read throw. upsert has no
 * statement of its own and runs the interface's default body.
 */
package app.camera.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig;
import com.peldebex.bebocam.module_common.bean.bean.DotType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for app_new_dot_config. The dot type is stored by its constant name.
 */
public final class AppNewDotConfigDaoImpl implements AppNewDotConfigDao {

    public final EntityInsertionAdapter<AppNewDotConfig> __insertAdapterOfAppNewDotConfig;

    public final EntityDeletionOrUpdateAdapter<AppNewDotConfig> __deleteAdapterOfAppNewDotConfig;

    public final EntityDeletionOrUpdateAdapter<AppNewDotConfig> __updateAdapterOfAppNewDotConfig;

    public final RoomDatabase __db;

    public AppNewDotConfigDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAppNewDotConfig = new EntityInsertionAdapter<AppNewDotConfig>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                // nullif(?, 0) binds NULL when the entity id is 0, so SQLite assigns a new dot_id.
                // For example, getId() 0 gets a fresh id, while getId() 7 inserts with id 7 and,
                // under OR ABORT, throws if that id already exists.
                return "INSERT OR ABORT INTO `app_new_dot_config` (`dot_id`,`dot_type`,`dot_version`,`frames_id`,`is_show_dot`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AppNewDotConfig entity) {
                // The bind indexes must follow the column list in createQuery: 1 id, 2 type name,
                // 3 version, 4 frames id, and 5 and 6 the two flags.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, __DotType_enumToString(entity.getDotType()));
                statement.bindLong(3, entity.getDotVersion());
                statement.bindLong(4, entity.getFramesId());
                // Booleans are stored as 1 or 0. queryList reads any nonzero value back as true.
                statement.bindLong(5, entity.isShowDot() ? 1 : 0);
                statement.bindLong(6, entity.getChecked() ? 1 : 0);
            }
        };
        // Deletion matches on dot_id alone, so the other fields of the passed entity play no part.
        this.__deleteAdapterOfAppNewDotConfig = new EntityDeletionOrUpdateAdapter<AppNewDotConfig>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            @NonNull
            public String createQuery() {
                return "DELETE FROM `app_new_dot_config` WHERE `dot_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AppNewDotConfig entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfAppNewDotConfig = new EntityDeletionOrUpdateAdapter<AppNewDotConfig>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            @NonNull
            public String createQuery() {
                // dot_id appears in both SET and WHERE. The row keyed by the entity's id is
                // rewritten with all six columns, and an id with no row changes nothing.
                return "UPDATE OR ABORT `app_new_dot_config` SET `dot_id` = ?,`dot_type` = ?,`dot_version` = ?,`frames_id` = ?,`is_show_dot` = ?,`checked` = ? WHERE `dot_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AppNewDotConfig entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, __DotType_enumToString(entity.getDotType()));
                statement.bindLong(3, entity.getDotVersion());
                statement.bindLong(4, entity.getFramesId());
                statement.bindLong(5, entity.isShowDot() ? 1 : 0);
                statement.bindLong(6, entity.getChecked() ? 1 : 0);
                // Parameter 7 is the WHERE key. It is the same id as parameter 1, so an update
                // never moves a row to a different id.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The dot type is converted by the private methods below.
        return Collections.emptyList();
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public int delete(final AppNewDotConfig appNewDotConfig) {
        // Room throws here if this blocking call is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted: 1 when a row with this dot_id existed, 0
            // otherwise.
            int handled = this.__deleteAdapterOfAppNewDotConfig.handle(appNewDotConfig);
            // Marking success before endTransaction is what commits. If handle throws, this line
            // is skipped and endTransaction rolls the change back.
            this.__db.setTransactionSuccessful();
            return handled;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public List<AppNewDotConfig> query() {
        // The query has no bind arguments. queryList gives it back to the pool after reading.
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM app_new_dot_config", 0));
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public long insert(final AppNewDotConfig appNewDotConfig) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid of the new row. When getId() is 0, this is the id SQLite
            // generated.
            long insertedId = this.__insertAdapterOfAppNewDotConfig.insertAndReturnId(appNewDotConfig);
            this.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public int update(final AppNewDotConfig appNewDotConfig) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the number of rows changed: 1 when dot_id matched, 0 otherwise. A constraint
            // failure under OR ABORT throws and the transaction rolls back.
            int handled = this.__updateAdapterOfAppNewDotConfig.handle(appNewDotConfig);
            this.__db.setTransactionSuccessful();
            return handled;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public List<AppNewDotConfig> findShownByVersion(final long versionCode) {
        // Only rows flagged shown (is_show_dot = 1) with exactly this version are returned. For
        // example, versionCode 42 skips a shown row of version 41 and a hidden row of version 42.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_new_dot_config where is_show_dot = 1 and dot_version = ?", 1);
        query.bindLong(1, versionCode);
        return queryList(query);
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public List<AppNewDotConfig> findByVersionName(final String versionName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_new_dot_config WHERE dot_version = ?", 1);
        // A null name is bound as SQL NULL, and "dot_version = NULL" is never true in SQLite, so
        // null yields an empty list.
        if (versionName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, versionName);
        }
        return queryList(query);
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public Object upsert(final AppNewDotConfig appNewDotConfig, final Continuation<? super Long> continuation) {
        // Hands off to the Kotlin interface's DefaultImpls body, passing this DAO so that body can
        // call the methods here.
        return AppNewDotConfigDao.DefaultImpls.upsert(this, appNewDotConfig, continuation);
    }

    @Override // app.camera.db.AppNewDotConfigDao
    public AppNewDotConfig getItemById(final Long cameraTypeId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_new_dot_config WHERE dot_id = ?", 1);
        // A null id binds SQL NULL, which matches no row, so the method returns null.
        if (cameraTypeId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, cameraTypeId.longValue());
        }
        List<AppNewDotConfig> list = queryList(query);
        // Only the first matching row is returned. The result is null when nothing matched.
        return list.isEmpty() ? null : list.get(0);
    }

    // Reads every row of the query and gives the query back to the pool.
    private List<AppNewDotConfig> queryList(final RoomSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dot_id");
            int dotTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dot_type");
            int dotVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dot_version");
            int framesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frames_id");
            int isShowDotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_show_dot");
            int checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked");
            // getCount sizes the list up front. An empty result gives an empty list, never null.
            ArrayList<AppNewDotConfig> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor arguments come in this order: id, type, version, frames id, then
                // the two flags, where any nonzero integer counts as true.
                list.add(new AppNewDotConfig(
                        cursor.getLong(idIndex),
                        __DotType_stringToEnum(cursor.getString(dotTypeIndex)),
                        cursor.getInt(dotVersionIndex),
                        cursor.getInt(framesIdIndex),
                        cursor.getInt(isShowDotIndex) != 0,
                        cursor.getInt(checkedIndex) != 0));
            }
            return list;
        } finally {
            // Both cleanups run even when converting a row throws, so the pooled query always goes
            // back.
            cursor.close();
            query.release();
        }
    }

    /**
     * Writes the enum constant's name. The default branch fires only for a DotType constant that
     * has no case here.
     */
    private String __DotType_enumToString(@NonNull final DotType _value) {
        switch (_value) {
            case GALLERY: return "GALLERY";
            case FRAMES: return "FRAMES";
            case SETTING: return "SETTING";
            case PHOTO_BG: return "PHOTO_BG";
            case CAMERA_STYLE: return "CAMERA_STYLE";
            case FRAME_ITEM: return "FRAME_ITEM";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * This is the inverse of __DotType_enumToString. A stored string other than the six names
     * throws, which aborts the whole list read in queryList.
     */
    private DotType __DotType_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "GALLERY": return DotType.GALLERY;
            case "FRAMES": return DotType.FRAMES;
            case "SETTING": return DotType.SETTING;
            case "PHOTO_BG": return DotType.PHOTO_BG;
            case "CAMERA_STYLE": return DotType.CAMERA_STYLE;
            case "FRAME_ITEM": return DotType.FRAME_ITEM;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
