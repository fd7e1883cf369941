/*
 * Base for renderers that pull samples from a SampleStream, shift their timestamps by the stream
 * offset and track the furthest position read. start stores the stream, formats and offset and
 * then calls the subclass render. readSource is the read path that applies the offset.
 * createRendererException asks the subclass for format support while guarding against re-entry.
 * The non-abstract hooks do nothing by default, and subclasses supply the abstract callbacks.
 */
package app.runtime;

import checks.StateChecks;

public abstract class BaseRenderer implements Renderer {
    public final FormatHolder formatHolder;
    public final int trackType;
    public RendererConfiguration configuration;
    public int index;
    public SampleStream stream;
    public MediaPeriod streamFormatHolder;
    public int state;
    public long readingPositionUs;
    public DrmSession drmSession;
    public boolean inputFormatRead;
    public PendingReset pendingResetFuture;
    public long streamOffsetUs;
    public Format[] streamFormats;
    public boolean streamIsFinal;
    public long lastReadPositionUs;
    public Clock clock;
    public final Object lock;

    public BaseRenderer(int trackType) {
        this.lock = new Object();
        this.trackType = trackType;
        this.formatHolder = new FormatHolder(6);
        // Long.MIN_VALUE is a sentinel: hasReadStreamToEnd reports true while it is set, and start
        // replaces it with the playback position.
        this.lastReadPositionUs = Long.MIN_VALUE;
        this.clock = Clock.DEFAULT;
    }

    public void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
    }

    public final void start(Format[] streamFormats, SampleStream stream, long playbackPositionUs, long offsetUs, StreamOffsets mediaPeriodId) {
        // Refused once streamIsFinal is set. lastReadPositionUs is seeded only while it still
        // holds the sentinel, so a later start keeps the furthest position already read.
        StateChecks.checkState(!this.streamIsFinal);
        this.stream = stream;
        if (this.lastReadPositionUs == Long.MIN_VALUE) {
            this.lastReadPositionUs = playbackPositionUs;
        }
        this.streamFormats = streamFormats;
        this.streamOffsetUs = offsetUs;
        render(playbackPositionUs, offsetUs);
    }

    public final void maybeThrowStreamError() {
        DrmSession sess = this.drmSession;
        // getClass() dereferences drmSession, so a null session throws NullPointerException here.
        sess.getClass();
    }

    public final void resetStreamFormatHolder() {
        // lock guards pendingResetFuture.
        synchronized (this.lock) {
            pendingResetFuture = null;
        }
    }

    public int getCapabilities() {
        return 0;
    }

    public final void enable() {
        StateChecks.checkState(this.state == 0);
        onReset();
    }

    public void onReset() {
    }

    public final void disable() {
        // Like enable, this requires state to be 0. It clears the holder's DRM session and format
        // before onRelease runs.
        StateChecks.checkState(this.state == 0);
        FormatHolder holder = this.formatHolder;
        holder.drmSession = null;
        holder.format = null;
        onRelease();
    }

    public void onRelease() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onReadyCheck() {
    }

    public void onStreamEnd() {
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleStream stream = this.stream;
        // Dereferences stream, so calling readSource before start throws NullPointerException.
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // A buffer carrying flag 4 resets the sentinel, so hasReadStreamToEnd turns true. The
            // caller gets -4 only when the stream is final, and -3 otherwise.
            if (buffer.hasFlag(4)) {
                lastReadPositionUs = Long.MIN_VALUE;
                if (streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Example: timeUs 1000 with streamOffsetUs 500 becomes 1500 in the buffer, and
            // lastReadPositionUs becomes 1500 unless it already held a larger value.
            long offset = buffer.timeUs += streamOffsetUs;
            lastReadPositionUs = Math.max(lastReadPositionUs, offset);
        } else if (result == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            long value = format.subsampleOffsetUs;
            // Long.MAX_VALUE is left unchanged. Any other value is copied into a new Format with
            // the offset added, so 200 with offset 500 gives 700.
            if (value != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = value + streamOffsetUs;
                formatHolder.format = new Format(builder);
                return -5;
            }
        }
        return result;
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return lastReadPositionUs == Long.MIN_VALUE;
    }

    public final boolean isStreamFinal() {
        return streamIsFinal;
    }

    public final RendererException createRendererException(int errorCode, Format format, Exception cause, boolean isRecoverable) {
        // 4 is kept when format is null, when a support query is already running, or when
        // supportsFormat throws RendererException.
        int formatSupport = 4;
        resolved:
        {
            querySupport:
            {
                // The flag keeps the support query from re-entering this method.
                if (format != null && !inputFormatRead) {
                    inputFormatRead = true;
                    int support;
                    try {
                        // Only the low three bits of the answer are kept, so a result of 27
                        // (binary 11011) yields 3.
                        support = supportsFormat(format) & 7;
                    } catch (RendererException e) {
                        break querySupport;
                    } finally {
                        inputFormatRead = false;
                    }
                    formatSupport = support;
                    break resolved;
                }
            }
        }

        String name = getName();
        int index = this.index;
        return new RendererException(1, cause, errorCode, name, index, format, formatSupport, isRecoverable);
    }

    public final void ensureStreamPresent() {
        configuration.getClass();
    }

    public final SampleStream getStream() {
        return stream;
    }

    public abstract String getName();

    /**
     * createRendererException keeps only the low three bits of this result.
     */
    public abstract int supportsFormat(Format format);

    public abstract void renderToBuffer(long playbackPositionUs, long timeUs);

    public abstract void onPositionReset(long pos, boolean joining);

    public abstract void onDisabled();

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void render(long pos, long timeUs);

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }
}
