/*
 * Serves two unrelated roles, chosen by which interface the caller uses. As a task continuation it
 * serializes a built log event and hands it to the clearcut logger that the finished task
 * produced. As an event callback it forwards the stored value and tag to a view event listener.
 * Both roles read the same two fields set by the constructor, so value must be a LogEventBuilder
 * for run and an EventTarget for accept.
 */
package app.runtime;

import android.os.RemoteException;
import android.util.Log;

public final class ClearcutLogTask implements AsyncTasks.Continuation, EventCallback {
    public final Object value;
    public final int tag;

    @Override
    public final Object run(AsyncTasks.Task task) {
        Boolean result;
        // The result reports only whether the upstream task succeeded; it stays TRUE even when the
        // logger is disabled or sending hits a RemoteException.
        if (task.isSuccessful()) {
            int eventCode = this.tag;
            MessageBuilder builder = (LogEventBuilder) this.value;
            ClearcutLogger logger = (ClearcutLogger) task.getResult();
            // The event is built and serialized before the enabled check, so this work happens
            // even when nothing is sent.
            byte[] payload = ((LogEvent) builder.build()).toBytes();
            try {
                try {
                    // Keeps the RemoteException handler below reachable.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (logger.enabled) {
                        logger.eventBuilder.setPayload(payload);
                        logger.eventBuilder.setFlags(0);
                        // The tag field becomes the event code, and the flags are always zero.
                        logger.eventBuilder.setEventCode(eventCode);
                        logger.eventBuilder.finish();
                        logger.eventBuilder.send();
                    }
                } catch (RemoteException e) {
                    Log.d("GASS", "Clearcut log failed", e);
                }
            } catch (Throwable e) {
                throw e;
            }
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

    public ClearcutLogTask(int tag, Object value) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final void accept(Object listener) {
        ViewEventListener eventListener = (ViewEventListener) listener;
        int marker = EventRegistry.MARKER;
        // A value that is not an EventTarget fails here with ClassCastException.
        eventListener.onEvent((EventTarget) value, tag);
    }
}
