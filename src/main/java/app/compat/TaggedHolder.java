/*
 * Gathers many unrelated callback and adapter implementations in one class. Each method either
 * switches on kind or casts payload to the one type it needs. The Retrofit and Picasso callbacks
 * switch a view flipper between children 1, 2 and 3, or resume a continuation. The WebView
 * boundary methods forward to a wrapped provider factory, and the ContentInfo accessors read a
 * wrapped platform object. Calling a method whose cast does not match the stored payload fails
 * with ClassCastException. So each instance must only be reached through the interface its
 * constructor prepared it for.
 */
package app.compat;

import A3.F_2;

import retrofit2.Response;

import M.q_2;
import M.x0;

import a2.M_2;
import a2.x_2;
import a2.y_2;
import a2.z_2;

import wallpaper.ui.CategoryViewHolder;
import wallpaper.ui.WallpaperAdapter;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.E_2;
import androidx.fragment.app.H;
import androidx.fragment.app.r_2;

import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.nC;
import com.google.android.gms.internal.ads.q2_2;
import com.google.android.gms.internal.ads.ub;
import com.google.android.gms.internal.measurement.I1_2;
import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import f2.C0_2;
import f2.M1_2;
import f2.Q0_2;
import f2.W_2;
import f2.k0_2;
import f2.q0_2;
import f2.z0_2;

import fragment.WallpapersFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

// Plays one of several callback or wrapper roles; kind selects which one and payload holds its target.
public final class TaggedHolder implements
        WebMessageListenerBoundaryInterface, retrofit2.Callback, com.squareup.picasso.Callback, p_2, u0.a_2, q_2, M.e_2, j2.a_2,
        M_2, c.b_2, Z0.b_2, M1_2 {

    /**
     * Fixed at construction. The switches in onError, onFailure, onResponse, onSuccess, a() and
     * toString read it, and kinds they do not list take their default branch or, in onError, do
     * nothing.
     */
    public final int kind;

    /**
     * Not final. The int-only constructor leaves it null, so it must be assigned before any method
     * that dereferences it runs.
     */
    public Object payload;

    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    public TaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private void noOp() {
    }

    @Override
    public void onError() {
        // Only kind 2 reacts, showing the same child 2 that onFailure and onResponse show on
        // failure. Errors for any other kind are ignored.
        switch (kind) {
            case 2:
                ((SetWallpaperActivity) payload).viewFlipper.setDisplayedChild(2);
                return;
        }
    }

    /**
     * Matches an activity result to the fragment that launched it. The fragment manager's C holds
     * one launch record per pending request, oldest first. pollFirst removes the record even when
     * the later fragment lookup fails, so each result consumes exactly one record.
     */
    @Override
    public void g(Object o) {
        c.a_2 result = (c.a_2) o;
        H fragmentManager = (H) payload;
        E_2 launchedInfo = (E_2) fragmentManager.C.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        N0.h_2 store = fragmentManager.c;
        String who = launchedInfo.u;
        // Looks the fragment up by the who string recorded at launch; a fragment removed since
        // then yields null and only a warning.
        r_2 target = store.f(who);
        if (target == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment "
                    + who);
            return;
        }
        target.q(launchedInfo.v, result.u, result.v);
    }

    /**
     * type is 1-based: index = type - 1. Type 1 uses channel G, type 4 uses H, and types 2 and 5
     * split three ways on the flags. Every other type, including 3, uses F. For the split,
     * isLengthGtThreeHundred is checked first, then !isTimeLtFiftyMillis. For example, type 2 with
     * both flags false picks B, and type 5 with both true picks D.
     */
    public void reportEvent(int type, String event, List parameters,
            boolean isLengthGtThreeHundred, boolean isTimeLtFiftyMillis) {
        ub channel;
        int index = type - 1;
        k0_2 service = (k0_2) payload;
        if (index == 0) {
            q0_2 owner = (q0_2) service.u;
            W_2 logger = owner.z;
            q0_2.l(logger);
            channel = logger.G;
        } else if (index == 1) {
            if (isLengthGtThreeHundred) {
                W_2 logger = ((q0_2) service.u).z;
                q0_2.l(logger);
                channel = logger.A;
            } else if (!isTimeLtFiftyMillis) {
                W_2 logger = ((q0_2) service.u).z;
                q0_2.l(logger);
                channel = logger.B;
            } else {
                W_2 logger = ((q0_2) service.u).z;
                q0_2.l(logger);
                channel = logger.z;
            }
        } else if (index == 3) {
            W_2 logger = ((q0_2) service.u).z;
            q0_2.l(logger);
            channel = logger.H;
        } else if (index != 4) {
            W_2 logger = ((q0_2) service.u).z;
            q0_2.l(logger);
            channel = logger.F;
        } else if (isLengthGtThreeHundred) {
            W_2 logger = ((q0_2) service.u).z;
            q0_2.l(logger);
            channel = logger.D;
        } else if (!isTimeLtFiftyMillis) {
            W_2 logger = ((q0_2) service.u).z;
            q0_2.l(logger);
            channel = logger.E;
        } else {
            W_2 logger = ((q0_2) service.u).z;
            q0_2.l(logger);
            channel = logger.C;
        }
        // One or two parameters go first and event last; three parameters go after event. An empty
        // list, or one with more than three entries, logs event alone and drops the parameters.
        switch (parameters.size()) {
            case 1:
                channel.g(parameters.get(0), event);
                return;
            case 2:
                channel.h(parameters.get(0), parameters.get(1), event);
                return;
            case 3:
                channel.i(event, parameters.get(0), parameters.get(1), parameters.get(2));
                return;
            default:
                channel.f(event);
                return;
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        // Kind 1 and the default branch show flipper child 2. Kind 3 hands the throwable, wrapped
        // by w4.b_2.n, to the continuation's d. Any kind other than 1 and 3 treats payload as a
        // WallpapersFragment.
        switch (kind) {
            case 1:
                ((ListWallpActivity) payload).viewFlipper.setDisplayedChild(2);
                return;
            case 3:
                V3.e_2.f(call, "call");
                ((d4.d) payload).d(w4.b_2.n(th));
                return;
            default:
                ((WallpapersFragment) payload).viewFlipper.setDisplayedChild(2);
                return;
        }
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        switch (kind) {
            case 1:
                {
                    // A failed response or a null body shows child 2. An empty list body returns
                    // without changing the flipper, so the current child stays visible.
                    boolean successful = response.isSuccessful();
                    ListWallpActivity activity = (ListWallpActivity) payload;
                    if (successful) {
                        Object body = response.body();
                        if (body != null) {
                            if (((List) body).size() != 0) {
                                activity.viewFlipper.setDisplayedChild(1);
                                // Items are appended, so repeated responses accumulate in
                                // activity.wallpapers. The first adapter gets a copy of the list,
                                // not the list itself.
                                activity.wallpapers.addAll((Collection) body);
                                ArrayList list = activity.wallpapers;
                                WallpaperAdapter adapter = activity.adapter;
                                if (adapter == null) {
                                    String category = activity.category;
                                    WallpaperAdapter newAdapter = activity.adapter = new WallpaperAdapter(category, new ArrayList(list), activity);
                                    activity.recyclerView.setAdapter(newAdapter);
                                    return;
                                }
                                // Clearing and re-adding keeps the adapter's list equal to
                                // activity.wallpapers. For example, 20 items held plus 10 received
                                // leaves 30 in both.
                                adapter.wallpapers.clear();
                                activity.adapter.wallpapers.addAll(list);
                                activity.adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                    activity.viewFlipper.setDisplayedChild(2);
                    return;
                }
            case 3:
                {
                    // Resumes the continuation with exactly one outcome. That is the body itself,
                    // an HttpException for a non-2xx status, or a K3.a_2 error when a successful
                    // response carries no body.
                    boolean successful = response.isSuccessful();
                    d4.d continuation = (d4.d) payload;
                    if (successful) {
                        Object body = response.body();
                        if (body == null) {
                            okhttp3.Request request = call.request();
                            // The Invocation tag identifies the interface method that issued the
                            // call; here it is used only to name that method in the error message.
                            retrofit2.Invocation invocation = request.tag(retrofit2.Invocation.class);
                            StringBuilder builder = new StringBuilder("Response from ");
                            Method method = invocation.method();
                            String message = builder.append(method.getDeclaringClass().getName()).append('.')
                                    .append(method.getName())
                                    .append(" was null but response body type was declared as non-null").toString();
                            continuation.d(w4.b_2.n(new K3.a_2(message)));
                        } else {
                            continuation.d(body);
                        }
                    } else {
                        continuation.d(w4.b_2.n(new retrofit2.HttpException(response)));
                    }
                    return;
                }
            default:
                {
                    // Unlike kind 1, this branch replaces fragment.wallpapers with a fresh list on
                    // each response, so earlier results are dropped rather than accumulated.
                    boolean successful = response.isSuccessful();
                    WallpapersFragment fragment = (WallpapersFragment) payload;
                    if (successful) {
                        Object body = response.body();
                        if (body != null) {
                            (fragment.wallpapers = new ArrayList<>()).addAll((Collection) body);
                            List list = (List) body;
                            if (!list.isEmpty()) {
                                // isLast is read from the last item in the order received, before
                                // the shuffle, so it does not depend on the displayed order.
                                fragment.isLast = ((Wallpaper) list.get(list.size() - 1)).getIsLast();
                            }
                            // Only fragment.wallpapers is shuffled; list still refers to the
                            // response body in its original order.
                            Collections.shuffle(fragment.wallpapers);
                            if (fragment.wallpapers.size() != 0) {
                                ArrayList wallpapers = fragment.wallpapers;
                                fragment.viewFlipper.setDisplayedChild(1);
                                WallpaperAdapter adapter = fragment.adapter;
                                if (adapter == null) {
                                    Context context = fragment.getContext();
                                    WallpaperAdapter newAdapter = fragment.adapter = new WallpaperAdapter("top Category", wallpapers, context);
                                    fragment.recyclerView.setAdapter(newAdapter);
                                    return;
                                }
                                adapter.wallpapers.clear();
                                fragment.adapter.wallpapers.addAll(wallpapers);
                                fragment.adapter.notifyDataSetChanged();
                                return;
                            }
                            // A successful but empty body shows child 3 with a message string,
                            // which is distinct from the child-2 failure view.
                            fragment.messageView.setText(2131820828);
                            fragment.viewFlipper.setDisplayedChild(3);
                            return;
                        }
                    }
                    fragment.viewFlipper.setDisplayedChild(2);
                    return;
                }
        }
    }

    @Override
    public void onSuccess() {
        // Kind 2 shows flipper child 1. Any other kind re-enables the CategoryViewHolder's card
        // view, and its payload must be one.
        switch (kind) {
            case 2:
                ((SetWallpaperActivity) payload).viewFlipper.setDisplayedChild(1);
                return;
            default:
                ((CategoryViewHolder) payload).cardView.setEnabled(true);
                return;
        }
    }

    /**
     * Only a null or empty event name is accepted; TextUtils.isEmpty covers both. The params are
     * then passed to p with origin "auto", name "_err", both flags true and the current wall-clock
     * time in milliseconds.
     */
    @Override
    public void a0(String event_to_log, String reason_string, Bundle params) {
        Q0_2 service = (Q0_2) payload;
        if (!TextUtils.isEmpty(event_to_log)) {
            service.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((q0_2) service.u).E.getClass();
        service.p("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Only a string of exactly one character is mapped through C0_2.e. Null, empty and longer
     * input becomes z0_2.UNINITIALIZED; for example, "ab" has length 2 and fails the <= 1 test.
     */
    public static TaggedHolder fromString(String str) {
        z0_2 status = !TextUtils.isEmpty(str) && str.length() <= 1 ? C0_2.e(str.charAt(0)) : z0_2.UNINITIALIZED;
        return new TaggedHolder(27, status);
    }

    /**
     * Requires a callback in configuration.x, a non-null payload used as the Context, and a
     * non-empty name in configuration.w, and throws IllegalArgumentException otherwise. It then
     * rebuilds the configuration with true as the fourth argument and wraps the rebuilt fields in
     * a v0.e_2.
     */
    @Override
    public final u0.b_2 b(q2_2 configuration) {
        androidx.fragment.app.e_2 callback = (androidx.fragment.app.e_2) configuration.x;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context = (Context) payload;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        String name = (String) configuration.w;
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        q2_2 built = new q2_2(context, name, callback, true);
        return new v0.e_2((Context) built.v, (String) built.w, (androidx.fragment.app.e_2) built.x, built.u);
    }

    /**
     * Acts only when task.i() and task.d are both false and the exception is a K1.d. Status codes
     * 17 and 43001 to 43003 fall back to client.w.c(). Codes 43000 and 15 become failed results
     * carrying explanatory messages. Every other case returns the task unchanged.
     */
    @Override
    public final Object f(j2.m_2 task) {
        A4.f_2 client = (A4.f_2) payload;
        if (!task.i() && !task.d) {
            Exception exception = task.f();
            if (exception instanceof K1.d) {
                K1.d apiException = (K1.d) exception;
                int statusCode = apiException.u.u;
                // The status code sits two levels down, in apiException.u.u.
                if (statusCode == 17 || statusCode == 43001 || statusCode == 43002 || statusCode == 43003) {
                    return ((W1.e_2) client.w).c();
                }
                if (statusCode == 43000) {
                    return I1_2.m(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return I1_2.m(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    /**
     * These four accessors expect kind 13, where payload is the platform ContentInfo, and read
     * from it directly.
     */
    @Override
    public final ClipData c() {
        return ((ContentInfo) payload).getClip();
    }

    @Override
    public final int i() {
        return ((ContentInfo) payload).getFlags();
    }

    @Override
    public final ContentInfo j() {
        return (ContentInfo) payload;
    }

    @Override
    public final int k() {
        return ((ContentInfo) payload).getSource();
    }

    public TaggedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 14;
        // API 25 and later store an R.f_2. Earlier releases store a W1.e_2, which receives the
        // same three values plus the extra argument 11.
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new R.f_2(uri, clipDescription, uri2);
        } else {
            this.payload = new W1.e_2(uri, clipDescription, uri2, 11);
        }
    }

    public TaggedHolder(TextView textView) {
        super();
        this.kind = 17;
        this.payload = new Z.g(textView);
    }

    /**
     * contentInfo.getClass() makes a null argument fail with NullPointerException here rather than
     * at the first accessor call.
     */
    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 13;
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    /**
     * Kind 28 is the form reportEvent expects, since that method casts payload to k0_2;
     * requireNonNull rejects null up front.
     */
    public TaggedHolder(final k0_2 service) {
        this.kind = 28;
        this.payload = Objects.requireNonNull(service);
    }

    /**
     * Builds a new e1.k_2 on every call, from the Context held in payload's v field and the fixed
     * name "com.google.android.datatransport.events".
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Q0.f_2) payload).v;
        return new e1.k_2(e1.k_2.x, context, "com.google.android.datatransport.events");
    }

    /**
     * Kind 29 is the form a0 expects, since that method casts payload to Q0_2.
     */
    public TaggedHolder(final Q0_2 service) {
        this.kind = 29;
        this.payload = Objects.requireNonNull(service);
    }

    /**
     * The factory returns raw handler objects. Passing them through w4.b_2.e with the boundary
     * interface class produces an object that can be cast to that interface.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) w4.b_2
                .e(WebViewProviderBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) payload)
                                .createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) w4.b_2
                .e(StaticsBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) payload)
                                .getStatics());
    }

    /**
     * Forwards the wrapped factory's feature list, whereas getSupportedFeatures below returns a
     * fixed pair for the message-listener side.
     */
    @Override
    public final String[] d() {
        return ((WebViewProviderFactoryBoundaryInterface) payload)
                .getSupportedFeatures();
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 18:
                Application application = (Application) ((TaggedHolder) payload).payload;
                return new a2.d(application);
            case 19:
                x_2 factoryToUse = y_2.b;
                z_2.c(factoryToUse);
                return new a2.k_2((q3.c_2) payload, factoryToUse);
            default:
                return payload;
        }
    }

    /**
     * payload must be a WeakReference to a Context. Once that reference is cleared, nothing
     * happens at all, not even the request. The request is still queued when the activity is
     * finishing; only the dialog is skipped.
     */
    public void startDownload(SetWallpaperActivity context, String fileUrl, String fileFormat) {
        Context storedContext;
        storedContext = (Context) ((WeakReference) payload).get();
        if (storedContext != null) {
            final String message = storedContext.getString(2131820639);
            if (!context.isFinishing()) {
                // The dialog is static and shared, so it is created once and reused, and it keeps
                // the Context of the first activity that created it.
                if (util.ProgressHolder.dialog == null) {
                    util.ProgressHolder.dialog = new ProgressDialog(context);
                }
                util.ProgressHolder.dialog.setMessage(message);
                util.ProgressHolder.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                util.ProgressHolder.dialog.setCancelable(false);
                // Progress runs from 0 to 100, so a value of 50 shows half done.
                util.ProgressHolder.dialog.setMax(100);
                util.ProgressHolder.dialog.setProgress(0);
                util.ProgressHolder.dialog.show();
            }
            services.Services.api().getJsonFile(fileUrl).enqueue(new callbacks.DownloadCallback(context, storedContext, fileFormat));
        }
    }

    /**
     * Unwraps a WebView message into an F_2, then interprets string messages as JSON commands that
     * start or finish ad sessions.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler messageHandler,
            Uri uri, boolean isMainFrame, InvocationHandler replyHandler) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) w4.b_2.e(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] messagePorts = webMessageBoundaryInterface.getPorts();
        // Each incoming port is wrapped in a Q0.f_2 built with 8, holding the port's boundary
        // proxy.
        Q0.f_2[] portWrappers = new Q0.f_2[messagePorts.length];
        for (int index = 0; index < messagePorts.length; index++) {
            InvocationHandler portHandler = messagePorts[index];
            Q0.f_2 portWrapper = new Q0.f_2(8);
            portWrapper.v = (WebMessagePortBoundaryInterface) w4.b_2.e(WebMessagePortBoundaryInterface.class, portHandler);
            portWrappers[index] = portWrapper;
        }
        F_2 message;
        // When n_2.a.b() is true, the payload's type decides the accessor: 0 reads a string and 1
        // reads a byte array. Any other type gives no message, and the method returns without a
        // reply. Otherwise the older getData string is used.
        if (n_2.a.b()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) w4.b_2.e(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    message = new F_2(asArrayBuffer);
                } else {
                    message = null;
                }
            } else {
                String text = webMessagePayloadBoundaryInterface.getAsString();
                message = new F_2(text);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            message = new F_2(data);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) w4.b_2.e(JsReplyProxyBoundaryInterface.class, replyHandler);
            // The reply proxy's peer is obtained before the type check, so it exists even when the
            // check then throws.
            JsReplyProxyHolder peer = (JsReplyProxyHolder) jsReplyProxyBoundaryInterface.getOrCreatePeer(new WebViewTask(0, jsReplyProxyBoundaryInterface));
            lr listener = (lr) payload;
            int dataType = message.v;
            // message.v holds the data type, and only string data (0) is handled here. Any other
            // type throws IllegalStateException.
            if (dataType != 0) {
                String typeName = dataType != 1 ? "Unknown" : "ArrayBuffer";
                throw new IllegalStateException("Wrong data accessor type detected. " + typeName + " expected, but got " + "String");
            }
            String json = (String) message.w;
            try {
                // The expected shape is {"method": ..., "data": {"adSessionId": ...}}. A missing
                // key or malformed text raises JSONException, which is logged and swallowed.
                JSONObject jsonObject = new JSONObject(json);
                String method = jsonObject.getString("method");
                String sessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                A3.y_2 channelReplyProxy = (A3.y_2) listener.v;
                // startSession hands the id to A3.y_2.G. finishSession calls a() on the stored
                // session and then removes it. Unknown methods and unknown ids are ignored.
                if (method.equals("startSession")) {
                    A3.y_2.G(channelReplyProxy, sessionId);
                } else if (method.equals("finishSession")) {
                    Ts session = (Ts) ((HashMap) channelReplyProxy.y).get(sessionId);
                    if (session != null) {
                        session.a();
                        ((HashMap) channelReplyProxy.y).remove(sessionId);
                    }
                }
            } catch (JSONException e) {
                nC.k("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    /**
     * Copies three inset values into target's l, m and n fields before calling target.e(), so e()
     * sees the new values. It returns the same insets object it received.
     */
    @Override
    public final x0 p(View view, x0 insets) {
        I2.i_2 target = (I2.i_2) payload;
        int topWindowInset = insets.a();
        target.l = topWindowInset;
        target.m = insets.b();
        target.n = insets.c();
        target.e();
        return insets;
    }

    /**
     * Kind 13 prints the wrapped ContentInfo inside "ContentInfoCompat{...}". Other kinds fall
     * back to Object's default text, since the class extends nothing else.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 13:
                return "ContentInfoCompat{" + payload + "}";
            default:
                return super.toString();
        }
    }
}
