/*
 * Declares audio renderer callbacks and a dispatcher that moves each one onto a Handler. The
 * dispatcher is built once with a listener that may be null. Each dispatch method checks the
 * listener and, when there is one, posts a task carrying the call's arguments. On the handler's
 * thread the task reads the listener back through getListener and invokes the matching callback.
 * Tasks posted to the same handler run in the order they were posted.
 */
package app.player;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import app.player.decoder.DecoderCounters;
import app.player.util.EventTask;
import app.player.util.HandlerUtil;

/**
 * Each callback receives exactly the values given to the dispatcher's matching dispatch method,
 * and runs on the dispatcher's handler.
 */
public interface AudioEventListener {
    void onAudioEnabled(DecoderCounters counters);

    void onAudioSessionId(int audioSessionId);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(Format format);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDisabled(DecoderCounters counters);

    public static final class AudioEventDispatcher {
        /**
         * Null exactly when listener is null; otherwise made by HandlerUtil.createHandler from the
         * handler given to the constructor.
         */
        public final Handler eventHandler;
        public final AudioEventListener listener;

        public AudioEventDispatcher(Handler handler, AudioEventListener listener) {
            // No handler is made without a listener. Every dispatch method tests listener first,
            // so a null eventHandler is never dereferenced.
            this.eventHandler = listener != null ? HandlerUtil.createHandler(handler) : null;
            this.listener = listener;
        }

        /**
         * The three underrun values are captured by the posted task and passed on unchanged.
         */
        public void dispatchAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            if (listener != null) {
                eventHandler.post(new EventTask() {
                    @Override
                    public void run() {
                        getListener(AudioEventDispatcher.this).onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                    }
                });
            }
        }

        public void dispatchAudioEnabled(DecoderCounters counters) {
            if (listener != null) {
                eventHandler.post(new EventTask() {
                    @Override
                    public void run() {
                        // ensureUpdated runs inside the posted task, on the handler's thread, just
                        // before the listener receives the same counters object.
                        counters.ensureUpdated();
                        getListener(AudioEventDispatcher.this).onAudioEnabled(counters);
                    }
                });
            }
        }

        public void dispatchAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (listener != null) {
                eventHandler.post(new EventTask() {
                    @Override
                    public void run() {
                        getListener(AudioEventDispatcher.this).onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void dispatchAudioSessionId(int audioSessionId) {
            if (listener != null) {
                eventHandler.post(new EventTask() {
                    @Override
                    public void run() {
                        getListener(AudioEventDispatcher.this).onAudioSessionId(audioSessionId);
                    }
                });
            }
        }

        public void dispatchAudioDisabled(DecoderCounters decoderCounters) {
            if (listener != null) {
                eventHandler.post(new EventTask() {
                    @Override
                    public void run() {
                        getListener(AudioEventDispatcher.this).onAudioDisabled(decoderCounters);
                    }
                });
            }
        }

        public void dispatchAudioInputFormatChanged(Format format) {
            if (listener != null) {
                eventHandler.post(new EventTask() {
                    @Override
                    public void run() {
                        getListener(AudioEventDispatcher.this).onAudioInputFormatChanged(format);
                    }
                });
            }
        }

        /**
         * Static accessor the posted tasks use. The parameter shares the class's name, so the body
         * reads that instance's listener field.
         */
        public static AudioEventListener getListener(AudioEventDispatcher AudioEventDispatcher) {
            return AudioEventDispatcher.listener;
        }

    }
}
