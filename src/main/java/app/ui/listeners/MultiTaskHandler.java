/*
 * Bundles several small callbacks in one class, with `kind` choosing what most interface methods
 * return. apply ignores kind; it reads from SQLite every transport context that has at least one
 * event and rebuilds each with its backend name, priority and Base64-decoded extras.
 * createComponents maps kinds 10 to 18 to executors and registrar factories and falls back to a
 * UserAgentBuilder. dispatch maps kinds 24 to 27 to specific listener calls. getCode gives 403
 * only for kind 19.
 */
package app.ui.listeners;

import callbacks.Callback;

import components.ComponentCreator;
import components.LazyValue;
import components.QualifiedType;

import concurrent.DefaultExecutor;

import container.ComponentProvider;

import encoding.PriorityMapping;

import events.EventData;
import events.EventDispatcher;
import events.EventListener;

import platforminfo.UserAgentBuilder;
import platforminfo.VersionInfo;
import platforminfo.VersionRegistry;

import status.StatusProvider;
import status.StatusRequest;

import store.DatabaseFunction;

import tasks.TaskHandler;

import transport.ContextBuilder;

import transportdata.TransportContexts;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiTaskHandler implements TaskHandler, ComponentCreator, Callback, StatusProvider, DatabaseFunction, EventDispatcher {
    /**
     * Read by createComponents, dispatch and getCode; apply does not use it.
     */
    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Joining with events under DISTINCT returns each context once even when it has many
        // events, and leaves out contexts with none.
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        // The finally block closes the cursor even when a row fails to convert, such as a
        // malformed Base64 extras value.
        try {
            ArrayList arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                ContextBuilder builder = TransportContexts.builder();
                builder.setBackendName(cursor.getString(1));
                // Column 2 holds the stored integer priority, turned back into a PriorityMapping
                // value.
                builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                String extras = cursor.getString(3);
                // A NULL extras column stays null rather than becoming an empty array.
                builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object createComponents(ComponentProvider provider) {
        // Kinds 10 to 12 read three different lazy executor holders, and 13 returns a default
        // executor. Kinds 14 to 16 and 18 delegate to registrar factories with the provider. Kind
        // 17 and every unlisted kind fall to the default branch.
        switch (this.kind) {
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 13: {
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            }
            case 14:
                return TransportRegistrar.c(provider);
            case 15:
                return TransportRegistrar.b(provider);
            case 16:
                return TransportRegistrar.a(provider);
            case 18:
                return FirebaseInstallationsRegistrar.a(provider);
            default: {
                // Gathers every registered VersionInfo component for the user agent builder.
                Set set = provider.setOf(QualifiedType.of(VersionInfo.class));
                // Lazily create the shared registry (double-checked locking)
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // Rereading under the lock stops two threads that both saw null from each
                        // creating a registry; the unlocked read above skips locking once one
                        // exists.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentBuilder(set, registry);
            }
        }
    }

    @Override
    public void dispatch(EventListener listener, EventData data) {
        // Kinds 24 to 27 each pick one listener call; any other kind, including those used by
        // other interfaces, calls onReset.
        switch (this.kind) {
            case 24:
                listener.onEventReceived(data);
                return;
            case 25:
                listener.onEventUpdated(data);
                return;
            case 26:
                listener.onEventRemoved(data);
                return;
            case 27:
                listener.onCleared();
                return;
            default:
                listener.onReset();
                return;
        }
    }

    @Override
    public Object getCode(StatusRequest request) {
        switch (this.kind) {
            case 19:
                // Returned boxed as an Integer, since the method's result type is Object.
                return 403;
            default:
                return -1;
        }
    }
}
