/*
 * Opens the named privilege database at PrivilegeDaoMaster's schema version.
 */
package com.prinotix.base.other.greendao.helper;

import android.content.Context;

import com.prinotix.base.other.greendao.utils.PrivilegeDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens the privilege database, creating its tables on first use. The table only holds what the
 * bundled privilege list loads, so an upgrade drops and recreates it, as greenDAO's DevOpenHelper
 * does.
 */
public class PrivilegeOpenHelper extends DatabaseOpenHelper {

    public PrivilegeOpenHelper(Context context, String name) {
        // This version decides when onUpgrade runs: raising PrivilegeDaoMaster.SCHEMA_VERSION
        // wipes the table on installed apps.
        super(context, name, PrivilegeDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        PrivilegeDaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when the table is missing; every stored row is
        // lost and must be loaded again.
        PrivilegeDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
