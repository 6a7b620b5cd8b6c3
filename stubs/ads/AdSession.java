// Stand-in for a Google Mobile Ads internal session (not served by any registry).
package ads;

import android.content.Context;

public class AdSession {
    public Info info = new Info();
    public Context context;

    public static class Info {
        public String id;
    }
}
