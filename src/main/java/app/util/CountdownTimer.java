package app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Second-by-second countdowns, e.g. before a verification code may be sent again.
 */
public final class CountdownTimer {

    private CountdownTimer() {
    }

    /**
     * Emits the seconds left, seconds first and then once a second down to 0, and completes:
     * countdown(3) emits 3, 2, 1, 0. It ticks on the computation scheduler.
     */
    public static Observable<Integer> countdown(int seconds) {
        final int start = Math.max(0, seconds);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(start + 1)
                .map(tick -> start - tick.intValue());
    }
}
