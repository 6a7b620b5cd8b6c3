/*
 * Builds one DAO for each of the three entities on its own copy of the master's config, so
 * sessions made from the same DaoMaster keep separate identity caches. The DAOs are registered
 * with the base session by entity class. clear empties those caches without touching the database.
 */
package com.selravo.wolf.wallpapers.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each built on its own DaoConfig, with the given scope type
 * applied.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig appConfigDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig wallpaperDaoConfig;
    private final AppConfigDao appConfigDao;
    private final CategoryDao categoryDao;
    private final WallpaperDao wallpaperDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
        configMap) {
        super(db);
        // A new DaoConfig is made from the master's entry before the scope type is applied
        // to it.
        appConfigDaoConfig = new DaoConfig(configMap.get(AppConfigDao.class));
        appConfigDaoConfig.initIdentityScope(type);
        categoryDaoConfig = new DaoConfig(configMap.get(CategoryDao.class));
        categoryDaoConfig.initIdentityScope(type);
        wallpaperDaoConfig = new DaoConfig(configMap.get(WallpaperDao.class));
        wallpaperDaoConfig.initIdentityScope(type);
        appConfigDao = new AppConfigDao(appConfigDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        wallpaperDao = new WallpaperDao(wallpaperDaoConfig, this);
        // Registering by entity class lets the base session's generic calls find the right DAO for
        // a given object.
        registerDao(AppConfig.class, appConfigDao);
        registerDao(Category.class, categoryDao);
        registerDao(Wallpaper.class, wallpaperDao);
    }

    /**
     * Drops cached entities so later loads read from the database again. A scope is null when the
     * session was made with the None type, and the checks skip it in that case.
     */
    public void clear() {
        IdentityScope<?, ?> appConfigIdentityCache = appConfigDaoConfig.getIdentityScope();
        if(appConfigIdentityCache != null) {
            appConfigIdentityCache.clear();
        }
        IdentityScope<?, ?> categoryIdentityCache = categoryDaoConfig.getIdentityScope();
        if(categoryIdentityCache != null) {
            categoryIdentityCache.clear();
        }
        IdentityScope<?, ?> wallpaperIdentityCache = wallpaperDaoConfig.getIdentityScope();
        if(wallpaperIdentityCache != null) {
            wallpaperIdentityCache.clear();
        }
    }

    public AppConfigDao getAppConfigDao() {
        return appConfigDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public WallpaperDao getWallpaperDao() {
        return wallpaperDao;
    }

}
