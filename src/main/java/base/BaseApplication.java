package base;

import android.app.Application;

/** Application base class of App. */
public class BaseApplication extends Application {
}
