package com.evneto.acadly.android.new_design.attendance;

import androidx.annotation.NonNull;

import com.evneto.acadly.android.new_design.Utils;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Counts down in steps of intervalSecs on its own scheduler thread, so onTick and onFinish run on that
 * thread and not on the caller's.
 */
public class AcadlyCountdownTimer extends ScheduledThreadPoolExecutor {

    private final int totalSecs;
    private final int intervalSecs;
    private final CountdownCallback callback;

    private volatile int remainingSecs;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (remainingSecs > 0) {
                // Each run lowers the count by intervalSecs, never below zero.
                remainingSecs = Math.max(remainingSecs - intervalSecs, 0);

                callback.onTick(remainingSecs);
            }
            else {
                // Stopping first ensures nothing else is scheduled. shutdownNow also sets the
                // interrupt flag on this worker thread, so onFinish runs on an interrupted thread.
                stopTimer();
                callback.onFinish();
            }
        }
    };

    public AcadlyCountdownTimer(int timeInSecs, int intervalSecs, @NonNull CountdownCallback callback) {
        // A single core thread runs every tick, so ticks never overlap.
        super(1);

        Utils.throwIfNotTrue(timeInSecs > 0, "Please provide a time in secs greater than 0");
        Utils.throwIfNotTrue(intervalSecs > 0, "Please provide an interval in secs greater than 0");
        Utils.throwIfTrue(timeInSecs < intervalSecs, "Total time cannot be less than the interval");
        Utils.throwIfNull(callback, "Can't proceed with a null CountdownCallback");

        this.totalSecs = timeInSecs;
        this.intervalSecs = intervalSecs;
        this.callback = callback;

        // Starts one interval above the total because the first run happens at zero delay and
        // decrements before reporting. With 5 and an interval of 1, onTick reports 5, 4, 3, 2, 1,
        // 0, and the next run calls onFinish.
        remainingSecs = timeInSecs + intervalSecs;
    }

    @SuppressWarnings("unused")
    public int getSecsPassed() {
        // Clamped at zero because remainingSecs begins above totalSecs.
        return Math.max(totalSecs - remainingSecs, 0);
    }
    
    @SuppressWarnings("unused")
    public boolean isRunning() {
        return !this.isTerminated();
    }

    public void startTimer() {
        // The first run is immediate. A shut-down executor rejects new tasks, so a stopped timer
        // cannot be started again.
        scheduleWithFixedDelay(ticker, 0, intervalSecs, TimeUnit.SECONDS);
    }

    public void stopTimer() {
        shutdownNow();
    }

    public interface CountdownCallback {
        void onTick(int left);
        void onFinish();
    }
}
