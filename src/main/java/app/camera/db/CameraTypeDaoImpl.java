/*
 * Implements CameraTypeDao over a RoomDatabase with fixed SQL for the camera_type table. The
 * constructor creates three statement adapters on the shared database for insert, update and
 * delete, and each write runs in its own transaction. Each read acquires a pooled RoomSQLiteQuery
 * and runs it through DBUtil. It maps the five columns into CameraType, then closes the cursor and
 * releases the query. upsert is delegated to CameraTypeDao.DefaultImpls, which calls back into
 * getItemById, insert and update on this instance.
 */
package app.camera.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.peldebex.bebocam.module_common.bean.bean.CameraType;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CameraTypeDaoImpl implements CameraTypeDao {

    /**
     * Insert adapter; its bind fills the five columns in the order listed in its SQL.
     */
    public final EntityInsertionAdapter<CameraType> __insertAdapterOfCameraType;

    /**
     * Delete adapter that matches rows by camera_type_id only; the entity's other fields play no
     * part.
     */
    public final EntityDeletionOrUpdateAdapter<CameraType> __deleteAdapterOfCameraType;

    /**
     * Update adapter that rewrites all five columns of the row whose camera_type_id equals the
     * entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<CameraType> __updateAdapterOfCameraType;

    /**
     * Database that every adapter and query in this class runs against; the write transactions
     * begin and end on it.
     */
    public final RoomDatabase __db;
    /**
     * The adapters are built once here, so each write method only has to bind and execute.
     */
    public CameraTypeDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCameraType = new EntityInsertionAdapter<CameraType>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            @NonNull
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity with id 0 does not insert a
                // literal 0 key. OR ABORT makes a constraint conflict, such as an existing
                // camera_type_id, throw instead of replacing the row.
                return "INSERT OR ABORT INTO `camera_type` (`camera_type_id`,`title`,`resource_name`,`effects_json`,`effect_list`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CameraType entity) {
                // Position 1 is the id. Positions 2 to 5 are title, resource name, effects JSON
                // and effect list, and each is bound as NULL when its getter returns null, so
                // bindString is never handed a null.
                statement.bindLong(1, entity.getCameraTypeId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getEffectJson() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEffectJson());
                }
                if (entity.getEffectList() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getEffectList());
                }
            }
        };
        this.__deleteAdapterOfCameraType = new EntityDeletionOrUpdateAdapter<CameraType>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            @NonNull
            public String createQuery() {
                return "DELETE FROM `camera_type` WHERE `camera_type_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CameraType entity) {
                // Only the key is bound, so a delete for an id with no row affects 0 rows.
                statement.bindLong(1, entity.getCameraTypeId());
            }
        };
        this.__updateAdapterOfCameraType = new EntityDeletionOrUpdateAdapter<CameraType>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            @NonNull
            public String createQuery() {
                // The id appears twice, as the new value at position 1 and in the WHERE at
                // position 6, both taken from the same getter, so this update never changes a
                // row's key.
                return "UPDATE OR ABORT `camera_type` SET `camera_type_id` = ?,`title` = ?,`resource_name` = ?,`effects_json` = ?,`effect_list` = ? WHERE `camera_type_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CameraType entity) {
                statement.bindLong(1, entity.getCameraTypeId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getResourceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResourceName());
                }
                if (entity.getEffectJson() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEffectJson());
                }
                if (entity.getEffectList() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getEffectList());
                }
                // Binds the WHERE key; an id with no row makes handle report 0 affected rows.
                statement.bindLong(6, entity.getCameraTypeId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to a long or a String.
        return Collections.emptyList();
    }

    @Override // app.camera.db.CameraTypeDao
    public Object upsert(final CameraType cameraType, final Continuation<? super Long> continuation) {
        // Delegates to the shared default, which runs getItemById and then insert or update on
        // this same instance.
        return CameraTypeDao.DefaultImpls.upsert(this, cameraType, continuation);
    }

    @Override // app.camera.db.CameraTypeDao
    public CameraType findByTitle(final String cameraName) {
        // The query comes from Room's pool and is released in the finally below; 1 is the number
        // of bind arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM camera_type WHERE title = ?", 1);
        if (cameraName == null) {
            // A null name binds SQL NULL, and title = NULL never matches, so the result is then
            // null.
            query.bindNull(1);
        } else {
            query.bindString(1, cameraName);
        }
        // Room's check that a blocking query is not run inside a suspending transaction; every
        // read and write in this class starts with it.
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor without copying it, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name, so a missing column throws instead of
            // reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_type_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int resourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
            int effectsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effects_json");
            int effectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effect_list");
            CameraType cameraType = null;
            // Only the first row is mapped; further matches are ignored, and with no match the
            // result stays null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // The isNull checks keep a SQL NULL as a Java null rather than relying on what
                // getString returns for it.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String resourceName = cursor.isNull(resourceNameIndex) ? null : cursor.getString(resourceNameIndex);
                String effectJson = cursor.isNull(effectsJsonIndex) ? null : cursor.getString(effectsJsonIndex);
                String effectList = cursor.isNull(effectListIndex) ? null : cursor.getString(effectListIndex);
                cameraType = new CameraType(id, title, resourceName, effectJson, effectList);
            }
            return cameraType;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override // app.camera.db.CameraTypeDao
    public long insert(final CameraType cameraType) {
        this.__db.assertNotSuspendingTransaction();
        // Begin, mark successful, end: if insertAndReturnId throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the insert back.
        this.__db.beginTransaction();
        try {
            // The row id of the inserted row, which upsert passes on as its result.
            long insertedId = this.__insertAdapterOfCameraType.insertAndReturnId(cameraType);
            this.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.camera.db.CameraTypeDao
    public int delete(final CameraType cameraType) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Number of rows deleted, 0 when no row had this id.
            int handled = this.__deleteAdapterOfCameraType.handle(cameraType);
            this.__db.setTransactionSuccessful();
            return handled;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.camera.db.CameraTypeDao
    public int update(final CameraType cameraType) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Number of rows updated; upsert ignores this count and returns the entity's id
            // instead.
            int handled = this.__updateAdapterOfCameraType.handle(cameraType);
            this.__db.setTransactionSuccessful();
            return handled;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.camera.db.CameraTypeDao
    public CameraType getItemById(final Long cameraTypeId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM camera_type WHERE camera_type_id = ?", 1);
        // A null id binds NULL, which no row equals, so null is returned; upsert always passes a
        // boxed long, never null.
        if (cameraTypeId == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, cameraTypeId.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_type_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int resourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
            int effectsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effects_json");
            int effectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effect_list");
            CameraType cameraType = null;
            // At most one row is read, as in findByTitle.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String resourceName = cursor.isNull(resourceNameIndex) ? null : cursor.getString(resourceNameIndex);
                String effectJson = cursor.isNull(effectsJsonIndex) ? null : cursor.getString(effectsJsonIndex);
                String effectList = cursor.isNull(effectListIndex) ? null : cursor.getString(effectListIndex);
                cameraType = new CameraType(id, title, resourceName, effectJson, effectList);
            }
            return cameraType;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.camera.db.CameraTypeDao
    public List<CameraType> query() {
        // No bind arguments, so a query with 0 slots is acquired.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM camera_type", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_type_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int resourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
            int effectsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effects_json");
            int effectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effect_list");
            // The list is sized from the row count, and moveToNext starts before the first row, so
            // an empty table yields an empty list.
            ArrayList<CameraType> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String resourceName = cursor.isNull(resourceNameIndex) ? null : cursor.getString(resourceNameIndex);
                String effectJson = cursor.isNull(effectsJsonIndex) ? null : cursor.getString(effectsJsonIndex);
                String effectList = cursor.isNull(effectListIndex) ? null : cursor.getString(effectListIndex);
                list.add(new CameraType(id, title, resourceName, effectJson, effectList));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.camera.db.CameraTypeDao
    public CameraType queryById(final long cameraId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM camera_type WHERE camera_type_id = ?", 1);
        // The primitive id is bound directly, with no null branch as in getItemById.
        query.bindLong(1, cameraId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "camera_type_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int resourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
            int effectsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effects_json");
            int effectListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effect_list");
            CameraType cameraType = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String resourceName = cursor.isNull(resourceNameIndex) ? null : cursor.getString(resourceNameIndex);
                String effectJson = cursor.isNull(effectsJsonIndex) ? null : cursor.getString(effectsJsonIndex);
                String effectList = cursor.isNull(effectListIndex) ? null : cursor.getString(effectListIndex);
                cameraType = new CameraType(id, title, resourceName, effectJson, effectList);
            }
            return cameraType;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
