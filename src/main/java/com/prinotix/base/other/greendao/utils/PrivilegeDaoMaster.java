/*
 * Entry point to the privilege schema: static helpers create or drop its one table, and an
 * instance wraps an open database and hands out sessions built from its DAO configs.
 */
package com.prinotix.base.other.greendao.utils;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the privilege database (schema version 1), in the form greenDAO 3 generates: it makes
 * the tables and opens sessions.
 */
public class PrivilegeDaoMaster extends AbstractDaoMaster {
    /**
     * PrivilegeOpenHelper opens the database with this number; raising it triggers the drop and
     * rebuild in onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PrivilegeDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        PrivilegeDao.dropTable(db, ifExists);
    }

    public PrivilegeDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public PrivilegeDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Puts PrivilegeDao's config into daoConfigMap; PrivilegeDaoSession looks it up by class
        // and fails without it.
        registerDaoClass(PrivilegeDao.class);
    }

    public PrivilegeDaoSession newSession() {
        // The Session identity scope keeps one object per row id within the session.
        return new PrivilegeDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public PrivilegeDaoSession newSession(IdentityScopeType type) {
        return new PrivilegeDaoSession(db, type, daoConfigMap);
    }
}
