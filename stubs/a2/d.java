// Stand-in for a GMS app-scoped object (R8-renamed).
package a2;

import android.app.Application;

public class d {
    public d(Application application) {
    }
}
