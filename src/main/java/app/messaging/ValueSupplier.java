/*
 * Builds a value on each get call, chosen by the type fixed at construction; any type other than 0
 * to 3 builds the default retry policy.
 */
package app.messaging;

import android.util.Base64;

import androidx.media3.effect.DefaultVideoFrameProcessor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.concurrent.ExecutorAdapter;
import app.concurrent.ExtendedExecutorService;
import app.concurrent.ScheduledExecutorAdapter;
import app.inject.ValueSource;
import app.player.RetryPolicy;
import app.screen.ScreenActionsKt;
import app.time.DefaultClock;

public final class ValueSupplier implements ValueSource {
    public final int type;

    public ValueSupplier(int i2) {
        this.type = i2;
    }

    @Override
    public final Object get() {
        Object object;
        int n4 = this.type;
        switch (n4) {
            default: {
                // Each default call creates a new policy with its own clock.
                RetryPolicy retryPolicy = new RetryPolicy(new DefaultClock(), 1000, 2000);
                return retryPolicy;
            }
            case 3: {
                // Each call starts a new single-thread executor. It is returned unchanged if it
                // already implements the extended interface. Otherwise it goes in the scheduled
                // adapter when it supports scheduling, or in the plain adapter when it does not.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                if (executorService instanceof ExtendedExecutorService) {
                    object = (ExtendedExecutorService) executorService;
                } else if (executorService instanceof ScheduledExecutorService) {
                    object = new ScheduledExecutorAdapter((ScheduledExecutorService) executorService);
                } else {
                    object = new ExecutorAdapter(executorService);
                }
                return object;
            }
            case 2: {
                ValueSource defaultSource = ScreenActionsKt.INSTANCE;
                return DefaultVideoFrameProcessor.Factory.Builder.class;
            }
            case 1: {
                IllegalStateException illegalStateException = new IllegalStateException();
                // Every call for this type throws.
                throw illegalStateException;
            }
            case 0: {
                // Twelve random bytes from the shared generator encode to 16 Base64 data
                // characters with no padding, because 12 is a multiple of 3.
                byte[] bytes = new byte[12];
                TimelineHolder.RANDOM.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            }
        }
    }
}
