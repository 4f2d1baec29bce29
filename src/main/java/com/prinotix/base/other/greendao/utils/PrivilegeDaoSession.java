/*
 * Builds one PrivilegeDao per session from the master's config and registers it, so the session's
 * generic calls for Privilege reach it.
 */
package com.prinotix.base.other.greendao.utils;

import com.prinotix.base.other.greendao.entity.Privilege;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session over the privilege database, in the form greenDAO 3 generates: it hands out the DAO.
 */
public class PrivilegeDaoSession extends AbstractDaoSession {

    private final DaoConfig privilegeDaoConfig;

    private final PrivilegeDao privilegeDao;

    public PrivilegeDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope stays its own; initializing the shared config
        // directly would let sessions share cached entities.
        privilegeDaoConfig = daoConfigMap.get(PrivilegeDao.class).clone();
        privilegeDaoConfig.initIdentityScope(type);

        privilegeDao = new PrivilegeDao(privilegeDaoConfig, this);

        registerDao(Privilege.class, privilegeDao);
    }

    public PrivilegeDao getPrivilegeDao() {
        return privilegeDao;
    }
}
