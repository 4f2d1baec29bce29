/*
 * Lets code get a PrivilegeDaoSession without knowing which class supplies it.
 */
package com.prinotix.base.other.greendao.provider;

import com.prinotix.base.other.greendao.utils.PrivilegeDaoSession;

/**
 * Implemented by the application: hands out its greenDAO session.
 */
public interface SessionProvider {

    PrivilegeDaoSession getSession();
}
