/*
 * Sends diagnostic events as serialized LogEventProto messages over a LogClient's binder proxy.
 * The constructor schedules ClearcutInitTask on the shared executor. logEvent blocks on the static
 * initialized condition until it is opened, then checks enabled and the static logger before
 * building the message. Each event carries the package name and time, plus an optional detail and,
 * for an exception, its stack trace and class name. The bytes, event code and log source go out as
 * a fixed sequence of transactions. Failures are swallowed so that logging never throws to the
 * caller.
 */
package app.core;

import android.os.ConditionVariable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class ClearcutLogger {
    public static volatile Random random;
    public static volatile LogClient logger;
    /**
     * Shared by all instances; once it is opened, block returns at once for every later call.
     */
    public static final ConditionVariable initialized;
    public final SharedState2 context;
    /**
     * Boxed Boolean: if it is still null when logEvent runs, unboxing throws NullPointerException,
     * the outer catch swallows it, and nothing is logged.
     */
    public volatile Boolean enabled;

    static {
        random = null;
        logger = null;
        initialized = new ConditionVariable();
    }

    public ClearcutLogger(SharedState2 context) {
        this.context = context;
        context.executor.execute(new ClearcutInitTask(this));
    }

    /**
     * Double-checked lazy creation of one shared Random; the volatile field keeps the unlocked
     * read from seeing a half-built instance.
     */
    public static Random getRandom() {
        if (ClearcutLogger.random == null) {
            synchronized (ClearcutLogger.class) {
                if (ClearcutLogger.random == null) {
                    ClearcutLogger.random = new Random();
                }
            }
        }
        return ClearcutLogger.random;
    }

    public final void logEvent(int clearcutLogSource, int event, long timeMillis, String detail, Exception exception) {
        try {
            // Waits with no timeout, so a call made before the condition opens stalls its thread.
            initialized.block();
            if (!enabled || logger == null) {
                return;
            }
            LogEventProtoBuilder builder = LogEventProto.newBuilder();
            String packageName = this.context.context.getPackageName();
            // Each setter is preceded by this copy-on-write check, so the builder never mutates a
            // message that build has already returned.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LogEventProto.setPackageName((LogEventProto) builder.instance, packageName);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LogEventProto.setEventTime((LogEventProto) builder.instance, timeMillis);
            if (detail != null) {
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LogEventProto.setDetail((LogEventProto) builder.instance, detail);
            }
            if (exception != null) {
                final StringWriter stringWriter = new StringWriter();
                StackTraces.INSTANCE.printTo(exception, new PrintWriter(stringWriter));
                String stackTrace = stringWriter.toString();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LogEventProto.setStackTrace((LogEventProto) builder.instance, stackTrace);
                String name = exception.getClass().getName();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LogEventProto.setExceptionName((LogEventProto) builder.instance, name);
            }
            LogClient log = logger;
            byte[] byteArray = ((LogEventProto) builder.build()).toByteArray();
            // An event of -1 is sent as 0; every other value passes through unchanged.
            if (event == -1) {
                event = 0;
            }
            // Transactions go in a fixed order: 5 with the payload bytes, 6 with the event, 7 with
            // the log source, 4 with a null int array, then 3 with an empty parcel. All of them
            // are skipped when the client is not connected.
            try {
                if (log.connected) {
                    ProxyBase proxy = log.proxy;
                    Parcel obtainParcel = proxy.obtainParcel();
                    obtainParcel.writeByteArray(byteArray);
                    proxy.transact(5, obtainParcel);
                    ProxyBase proxy2 = log.proxy;
                    Parcel obtainParcel2 = proxy2.obtainParcel();
                    obtainParcel2.writeInt(event);
                    proxy2.transact(6, obtainParcel2);
                    ProxyBase proxy3 = log.proxy;
                    Parcel obtainParcel3 = proxy3.obtainParcel();
                    obtainParcel3.writeInt(clearcutLogSource);
                    proxy3.transact(7, obtainParcel3);
                    ProxyBase proxy4 = log.proxy;
                    Parcel obtainParcel4 = proxy4.obtainParcel();
                    obtainParcel4.writeIntArray(null);
                    proxy4.transact(4, obtainParcel4);
                    ProxyBase proxy5 = log.proxy;
                    proxy5.transact(3, proxy5.obtainParcel());
                }
            } catch (IllegalStateException e) {
                // Only IllegalStateException is logged here; any other exception reaches the outer
                // empty catch.
                Log.d("GASS", "Clearcut log failed", e);
            }
        } catch (Exception e2) {
        }
    }
}
