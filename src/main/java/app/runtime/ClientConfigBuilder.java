/*
 * Gathers the default settings for a client configuration. The constructor builds suppliers and a
 * resolver around the given context and options, throws if the context is null, and gives every
 * remaining field except built a fixed default. All fields except context are public and
 * non-final, so callers can change them after construction.
 */
package app.runtime;

import android.content.Context;
import android.os.Looper;

public final class ClientConfigBuilder {
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean built;
    public final Context context;
    public OptionsSupplier optionsSupplier;
    public ContextSupplier contextSupplier;
    public ComponentSupplier contextComponentSupplier;
    public ComponentSupplier defaultComponentSupplier;
    public ContextResolver contextResolver;
    public IndexedFunction indexedFunction;
    public Looper looper;
    public TimeSource timeSource;
    public int mode;
    public boolean enabled;
    public PolicyValue policy;
    public TimeoutRange timeouts;
    public LogSink logSink;
    public long intervalMs;
    public long timeoutMs;
    public boolean active;
    public String name;
    public int priority;

    public ClientConfigBuilder(Context context, options.FcOptions fcOptions) {
        OptionsSupplier optionsSupplier = new OptionsSupplier(fcOptions);
        ContextSupplier contextSupplier = new ContextSupplier(context);
        // Of the two component suppliers, only the context one receives the context.
        IndexedContextSupplier contextComponentSupplier = new IndexedContextSupplier(15, context);
        IndexedSupplier defaultComponentSupplier = new IndexedSupplier(0, 0);
        ContextResolver contextResolver = new ContextResolver(context);
        IndexedFunction indexedFunction = new IndexedFunction(2);
        // Throws on a null context.
        context.getClass();
        this.context = context;
        this.optionsSupplier = optionsSupplier;
        this.contextSupplier = contextSupplier;
        this.contextComponentSupplier = contextComponentSupplier;
        this.defaultComponentSupplier = defaultComponentSupplier;
        this.contextResolver = contextResolver;
        this.indexedFunction = indexedFunction;
        this.looper = Time.defaultLooper();
        this.timeSource = TimeSource.DEFAULT;
        this.mode = 1;
        this.enabled = true;
        this.policy = PolicyValue.DEFAULT;
        // Built from 20 and 500 milliseconds through Time.millis; 500 is also the intervalMs
        // default.
        this.timeouts = new TimeoutRange(Time.millis(20L), Time.millis(500L));
        this.logSink = LogSinks.DEFAULT;
        this.intervalMs = 500L;
        this.timeoutMs = 2000L;
        this.active = true;
        this.name = "";
        this.priority = -1000;
    }
}
