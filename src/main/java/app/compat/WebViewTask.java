/*
 * A Callable whose call() picks one of six actions by the integer kind and casts payload to the
 * type that action expects, so kind and payload must be paired or the cast throws
 * ClassCastException. Kinds 0 to 4 wrap a JS reply boundary, build an object from a host's
 * clientData, check a service bridge, start a session task, or handle a Uri. Any other kind reads
 * view signals. The second constructor fixes kind at 2.
 */
package app.compat;

import android.net.Uri;

import com.google.android.gms.internal.ads.C4_2;
import com.google.android.gms.internal.ads.D4_2;
import com.google.android.gms.internal.ads.r5;
import com.google.android.gms.internal.ads.s5;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.K1_2;

import measurement.CallOptions;
import measurement.Components;
import measurement.FrameContext;
import measurement.PresetHost;
import measurement.ServiceBridge;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import ads.AdRuntime;
import ads.AdSession;
import ads.signals.UriHandler;
import ads.signals.UriHandlerDefaults;
import ads.view.SignalSource;

public final class WebViewTask implements Callable {
    /**
     * Selects the branch in call(); a value outside 0 to 4, such as 7, reaches the default branch
     * and reads view signals.
     */
    public final int kind;
    public final Object payload;

    public WebViewTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        Object result;

        switch (this.kind) {
            case 0: {
                JsReplyProxyHolder wrapper = new JsReplyProxyHolder();
                wrapper.boundary =
                        ((JsReplyProxyBoundaryInterface) this.payload);
                result = wrapper;
                break;
            }

            case 1: {
                PresetHost presetHost = (PresetHost) this.payload;
                K1_2 hostClient =
                        new K1_2(presetHost.clientData);
                result = hostClient;
                break;
            }

            // Starts the bridged service and checks its frame context, then always throws, so this
            // kind never yields a result.
            case 2: {
                ServiceBridge bridge = (ServiceBridge) this.payload;
                bridge.service.ensureStarted();
                FrameContext frameCtx = bridge.service.frameContext;
                Components.requireReady(frameCtx);
                frameCtx.verifyState();
                throw new IllegalStateException(
                        "Unexpected call on client side");
            }

            case 3: {
                AdSession self = (AdSession) this.payload;
                String beaconId =
                        self.info.id;
                // Fills a hint with the session id, false and a fresh value, then passes it with
                // the session context to a factory whose task is wrapped as the result.
                H1_2 rlHint = new H1_2();
                rlHint.v = beaconId;
                rlHint.u = false;
                rlHint.w = C4_2.x();
                int sdkFlag = D4_2.zza;
                r5 adTask =
                        r5
                                .u(self.context, rlHint);
                result = new s5(adTask);
                break;
            }

            case 4: {
                UriHandlerDefaults probeRegistry = UriHandler.DEFAULTS;
                UriHandler bidRuntime = AdRuntime.instance.uriHandler;
                // The payload must be a Uri here.
                result = UriHandler.handle((Uri) this.payload);
                break;
            }

            default: {
                SignalSource adSignalProvider =
                        (SignalSource) this.payload;
                result = adSignalProvider.getViewSignals();
                break;
            }
        }

        return result;
    }

    /**
     * Ignores options and name; a null bridge fails here with NullPointerException instead of
     * later inside call().
     */
    public WebViewTask(ServiceBridge bridge, CallOptions options, String name) {
        this.kind = 2;
        Objects.requireNonNull(bridge);
        this.payload = bridge;
    }
}
