/*
 * Builds one session's DAOs from the master's registered configs. Each config is cloned, so this
 * session gets its own identity scope of the requested type. Each DAO is then created and
 * registered under its entity class. DaoMaster must have registered both DAO classes first, or the
 * lookup returns null and clone fails.
 */
package com.app.shanjiang.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cbdCartDaoConfig;
    private final DaoConfig cbdKeywordDaoConfig;

    private final CbdCartDao cbdCartDao;
    private final CbdKeywordDao cbdKeywordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity-scope cache apart from other sessions built from
        // the same map.
        cbdCartDaoConfig = daoConfigMap.get(CbdCartDao.class).clone();
        cbdCartDaoConfig.initIdentityScope(type);

        cbdKeywordDaoConfig = daoConfigMap.get(CbdKeywordDao.class).clone();
        cbdKeywordDaoConfig.initIdentityScope(type);

        cbdCartDao = new CbdCartDao(cbdCartDaoConfig, this);
        cbdKeywordDao = new CbdKeywordDao(cbdKeywordDaoConfig, this);

        // Registering by entity class lets the session's generic entity calls find the matching
        // DAO.
        registerDao(CbdCart.class, cbdCartDao);
        registerDao(CbdKeyword.class, cbdKeywordDao);
    }

    public CbdCartDao getCbdCartDao() {
        return cbdCartDao;
    }

    public CbdKeywordDao getCbdKeywordDao() {
        return cbdKeywordDao;
    }

}
