/*
 * Acts as a signal source of type 49 whose signals are an empty Bundle. The Bundle is put through
 * a timeout taken from a flag and then mapped by ResultMapper on the direct executor.
 */
package app.runtime;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalDelayTask implements SignalSource {
    public final ScheduledExecutorService scheduledExecutor;

    public SignalDelayTask(ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final int getType() {
        return 49;
    }

    @Override
    public final async.ListenableResult getSignals() {
        ImmediateResult result = FutureUtils.immediate(new Bundle());
        // The flag's value is cast to Long, so a value of any other type throws ClassCastException
        // before the timeout is set up.
        Flag timeoutFlag = Flags.SIGNAL_TIMEOUT_MS;
        // An empty bundle, bounded by the flag's timeout in milliseconds.
        return FutureUtils.transform(FutureUtils.withTimeout(result, (Long) zzba.zzc().a(timeoutFlag), TimeUnit.MILLISECONDS, scheduledExecutor), new ResultMapper(3), AdExecutors.direct);
    }
}
