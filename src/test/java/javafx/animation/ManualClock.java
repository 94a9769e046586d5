package javafx.animation;

/** Lets tests outside this package step the animation clock by hand. */
public class ManualClock {
    public static void stop() {
        Timeline.manualTime$ = 0;
    }

    public static void release() {
        Timeline.manualTime$ = -1;
    }

    public static void at(long millis) {
        Timeline.manualTime$ = millis;
        Timeline.pulse$();
    }
}
