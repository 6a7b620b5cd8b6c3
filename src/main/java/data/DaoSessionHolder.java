package data;

import com.selravo.wolf.wallpapers.model.DaoSession;

/** Process-wide holder of the DaoSession App opens. */
public class DaoSessionHolder {
    /**
     * Set at application start, as AppStartTest checks. It is null before that.
     */
    public static DaoSessionHolder instance;
    public DaoSession daoSession;
}
