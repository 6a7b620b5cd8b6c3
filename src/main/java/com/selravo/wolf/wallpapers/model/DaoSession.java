package com.selravo.wolf.wallpapers.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

import identity.IdentityCache;
import identity.ScopeType;

import daoconfig.DaoConfiguration;

/**
 * Holds one DAO per entity, each built on its own DaoConfiguration, with the given scope type
 * applied.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfiguration appConfigDaoConfig;
    private final DaoConfiguration categoryDaoConfig;
    private final DaoConfiguration wallpaperDaoConfig;
    private final AppConfigDao appConfigDao;
    private final CategoryDao categoryDao;
    private final WallpaperDao wallpaperDao;

    public DaoSession(Database db, ScopeType type, Map<Class<? extends AbstractDao>, DaoConfiguration>
        configMap) {
        super(db);
        // A new DaoConfiguration is made from the master's entry before the scope type is applied
        // to it.
        appConfigDaoConfig = new DaoConfiguration(configMap.get(AppConfigDao.class));
        appConfigDaoConfig.applyScopeType(type);
        categoryDaoConfig = new DaoConfiguration(configMap.get(CategoryDao.class));
        categoryDaoConfig.applyScopeType(type);
        wallpaperDaoConfig = new DaoConfiguration(configMap.get(WallpaperDao.class));
        wallpaperDaoConfig.applyScopeType(type);
        // DAOs are created after their configurations are fully set up, because each takes its
        // configuration at construction.
        appConfigDao = new AppConfigDao(appConfigDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        wallpaperDao = new WallpaperDao(wallpaperDaoConfig, this);
        registerDao(AppConfig.class, appConfigDao);
        registerDao(Category.class, categoryDao);
        registerDao(Wallpaper.class, wallpaperDao);
    }

    /**
     * Empties only the identity caches. Database rows stay. A null identityScope means that DAO
     * keeps no cache.
     */
    public void clear() {
        IdentityCache appConfigIdentityCache = appConfigDaoConfig.identityScope;
        if(appConfigIdentityCache != null) {
            appConfigIdentityCache.clear();
        }
        IdentityCache categoryIdentityCache = categoryDaoConfig.identityScope;
        if(categoryIdentityCache != null) {
            categoryIdentityCache.clear();
        }
        IdentityCache wallpaperIdentityCache = wallpaperDaoConfig.identityScope;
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
