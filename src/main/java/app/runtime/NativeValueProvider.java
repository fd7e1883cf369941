/*
 * Each getValue call casts the held task's value to zzbvb and returns its u field, without caching
 * it.
 */
package app.runtime;

import com.google.android.gms.internal.ads.zzbvb;

public final class NativeValueProvider implements Factory {
    public final ClearcutLogTask task;

    @Override
    public final Object getValue() {
        return ((zzbvb) this.task.value).u;
    }

    public NativeValueProvider(ClearcutLogTask task) {
        this.task = task;
    }
}
