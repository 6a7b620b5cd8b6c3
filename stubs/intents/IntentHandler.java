// Stand-in for a library-internal intent handler.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
