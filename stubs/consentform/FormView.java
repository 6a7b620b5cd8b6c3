// Stand-in for UMP's consent form web view.
package consentform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class FormView extends View {
    public FormBridge bridge = new FormBridge();
    public Handler handler = new Handler(Looper.getMainLooper());

    public FormView(Context context) {
        super(context);
    }

    public void sendEvent(String name, String args) {
    }
}
