// Stand-in for a play-services-measurement listener interface (R8-renamed).
package f2;

import android.os.Bundle;

public interface M1_2 {
    void a0(String eventToLog, String reason, Bundle params);
}
