/*
 * Maps Privilege objects to rows of the PRIVILEGE table for greenDAO's AbstractDao, which runs the
 * queries and inserts and calls back here to bind and read columns. Column order is fixed in
 * places that must agree: the Properties ordinals, the CREATE TABLE text, the bind indices and the
 * cursor offsets. The key is the nullable _id column, filled by SQLite on insert and written back
 * into the entity. PrivilegeDaoSession builds it from a config held by PrivilegeDaoMaster.
 */
package com.prinotix.base.other.greendao.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinotix.base.other.greendao.entity.Privilege;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRIVILEGE", in the form greenDAO 3 generates.
 */
public class PrivilegeDao extends AbstractDao<Privilege, Long> {

    public static final String TABLENAME = "PRIVILEGE";

    /**
     * Properties of entity Privilege.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match column positions: readEntity reads ordinal n at offset + n, and
         * statements bind it at index n + 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property accessDescribe = new Property(1, String.class, "accessDescribe", false, "ACCESS_DESCRIBE");
        public final static Property cityId = new Property(2, String.class, "cityId", false, "CITY_ID");
        public final static Property cityName = new Property(3, String.class, "cityName", false, "CITY_NAME");
        public final static Property funcName = new Property(4, String.class, "funcName", false, "FUNC_NAME");
        public final static Property funcUri = new Property(5, String.class, "funcUri", false, "FUNC_URI");
        public final static Property levelId = new Property(6, String.class, "levelId", false, "LEVEL_ID");
        public final static Property levelName = new Property(7, String.class, "levelName", false, "LEVEL_NAME");
    }

    public PrivilegeDao(DaoConfig config) {
        super(config);
    }

    public PrivilegeDao(DaoConfig config, PrivilegeDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing table makes execSQL throw;
        // PrivilegeOpenHelper.onCreate passes false because the database is new there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite assigns the row id when none is bound, and
        // AUTOINCREMENT keeps ids of deleted rows from being reused; all other columns are
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVILEGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + //
                "\"ACCESS_DESCRIBE\" TEXT," + //
                "\"CITY_ID\" TEXT," + //
                "\"CITY_NAME\" TEXT," + //
                "\"FUNC_NAME\" TEXT," + //
                "\"FUNC_URI\" TEXT," + //
                "\"LEVEL_ID\" TEXT," + //
                "\"LEVEL_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; PrivilegeOpenHelper.onUpgrade
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVILEGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Privilege entity) {
        // Cleared first because greenDAO reuses statements: without this, a null field would keep
        // the previous entity's value instead of being NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bound only when set; an unbound _id is NULL on insert, which makes SQLite pick a new
            // row id.
            stmt.bindLong(1, id);
        }

        String accessDescribe = entity.getAccessDescribe();
        if (accessDescribe != null) {
            // Index 2 is Properties.accessDescribe, ordinal 1; every later field follows the same
            // rule of index = ordinal + 1.
            stmt.bindString(2, accessDescribe);
        }

        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(4, cityName);
        }

        String funcName = entity.getFuncName();
        if (funcName != null) {
            stmt.bindString(5, funcName);
        }

        String funcUri = entity.getFuncUri();
        if (funcUri != null) {
            stmt.bindString(6, funcUri);
        }

        String levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindString(7, levelId);
        }

        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(8, levelName);
        }
    }

    /**
     * Same bindings for the raw SQLiteStatement form; any column change must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Privilege entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String accessDescribe = entity.getAccessDescribe();
        if (accessDescribe != null) {
            stmt.bindString(2, accessDescribe);
        }

        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }

        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(4, cityName);
        }

        String funcName = entity.getFuncName();
        if (funcName != null) {
            stmt.bindString(5, funcName);
        }

        String funcUri = entity.getFuncUri();
        if (funcUri != null) {
            stmt.bindString(6, funcUri);
        }

        String levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindString(7, levelId);
        }

        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(8, levelName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Privilege readEntity(Cursor cursor, int offset) {
        // The isNull guards matter most for the id: getLong would return 0 for NULL, giving a
        // false key.
        Privilege entity = new Privilege( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accessDescribe
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // funcName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // funcUri
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // levelId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // levelName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Privilege entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccessDescribe(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFuncName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFuncUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevelId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevelName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Privilege entity, long rowId) {
        // The SQLite row id is the _id value, so it is written into the entity; a later update or
        // delete of the same object then finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Privilege entity) {
        // A null entity and an unsaved entity both give a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Privilege entity) {
        // An entity with no id counts as unsaved, such as a freshly parsed bundled row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao run UPDATE statements for Privilege rows by key.
        return true;
    }
}
