package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Runs its key frames over time. One cycle lasts until the latest frame; it is run repeatCount
 * times (INDEFINITE: until stopped), every second cycle backwards when autoReverse is set.
 * Between two frames each target moves from its value at the earlier one to its value at the
 * later one; before a target's first frame it starts from the value it had when the cycle began.
 * A frame's action runs when its time is passed. All running timelines are driven by one shared
 * clock, a Swing timer, on the event thread.
 */
@Public
public class Timeline extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$keyFrames;
    public static int VOFF$repeatCount;
    public static int VOFF$autoReverse;
    public static int VOFF$running;
    public short VFLG$keyFrames = 129;
    public short VFLG$repeatCount = 1;
    public short VFLG$autoReverse = 1;
    public short VFLG$running = 1;
    @PublicInitable
    @SourceName("keyFrames")
    public Sequence<? extends KeyFrame> $keyFrames = TypeInfo.getTypeInfo().emptySequence;
    @PublicInitable
    @SourceName("repeatCount")
    public float $repeatCount;
    @PublicInitable
    @SourceName("autoReverse")
    public boolean $autoReverse;
    @PublicReadable
    @SourceName("running")
    public boolean $running;
    @Static
    @Def
    @Public
    @SourceName("INDEFINITE")
    public static float $INDEFINITE = -1.0F;

    // The shared clock: the running timelines and the Swing timer that ticks them.
    private static final ArrayList<Timeline> RUNNING$ = new ArrayList<Timeline>();
    private static javax.swing.Timer PULSE$;
    // A time of 0 or more stops the clock at that time; it then moves only when set again and
    // pulse$() is called (tests step it so).
    static long manualTime$ = -1;

    // The state of the current run, set up by playFromStart: the frames in time order, the
    // length of a cycle, one track per target, the start time, the cycle and the position
    // reached in it (-1 before the frames at 0 have been passed), and a count of runs that
    // tells a tick whether an action stopped or restarted this timeline.
    private KeyFrame[] frames$;
    private double[] frameTimes$;
    private double cycleLength$;
    private Track[] tracks$;
    private long startTime$;
    private int cycle$;
    private double cyclePos$;
    private int run$;

    // Offsets are keyFrames 0, repeatCount 1, autoReverse 2 and running 3; subclasses follow.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = 4;
            VOFF$keyFrames = count - 4;
            VOFF$repeatCount = count - 3;
            VOFF$autoReverse = count - 2;
            VOFF$running = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static float get$INDEFINITE() {
        return $INDEFINITE;
    }

    public int size$keyFrames() {
        return $keyFrames.size();
    }

    public KeyFrame elem$keyFrames(int index$) {
        return $keyFrames.get(index$);
    }

    public Sequence<? extends KeyFrame> get$keyFrames() {
        if ($keyFrames == TypeInfo.getTypeInfo().emptySequence && (VFLG$keyFrames & 0x100) == 256) {
            size$keyFrames();
            if ($keyFrames == TypeInfo.getTypeInfo().emptySequence) {
                $keyFrames = new SequenceRef<KeyFrame>(TypeInfo.getTypeInfo(), this, VOFF$keyFrames);
            }
        }
        return $keyFrames;
    }

    public void invalidate$keyFrames(int start$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$keyFrames & 0x10) == 16) {
            notifyDependents$(VOFF$keyFrames, start$, endPos$, newLength$, phase$);
        }
    }

    public float get$repeatCount() {
        return $repeatCount;
    }

    public float set$repeatCount(float value) {
        if ((VFLG$repeatCount & 0x200) != 0) {
            restrictSet$(VFLG$repeatCount);
        }
        float oldValue$ = $repeatCount;
        short oldFlags = VFLG$repeatCount;
        VFLG$repeatCount |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$repeatCount(97);
            $repeatCount = value;
            invalidate$repeatCount(94);
            onReplace$repeatCount(oldValue$, value);
        }
        VFLG$repeatCount = (short) (VFLG$repeatCount & ~7 | 1);
        return $repeatCount;
    }

    public void invalidate$repeatCount(int phase$) {
        int state = VFLG$repeatCount & 7;
        if ((state & phase$) == state) {
            VFLG$repeatCount = (short) (VFLG$repeatCount & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$repeatCount, phase$ & ~0x22);
        }
    }

    public void onReplace$repeatCount(float oldValue$, float newValue$) {}

    public boolean get$autoReverse() {
        return $autoReverse;
    }

    public boolean set$autoReverse(boolean value) {
        if ((VFLG$autoReverse & 0x200) != 0) {
            restrictSet$(VFLG$autoReverse);
        }
        boolean oldValue$ = $autoReverse;
        short oldFlags = VFLG$autoReverse;
        VFLG$autoReverse |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$autoReverse(97);
            $autoReverse = value;
            invalidate$autoReverse(94);
            onReplace$autoReverse(oldValue$, value);
        }
        VFLG$autoReverse = (short) (VFLG$autoReverse & ~7 | 1);
        return $autoReverse;
    }

    public void invalidate$autoReverse(int phase$) {
        int state = VFLG$autoReverse & 7;
        if ((state & phase$) == state) {
            VFLG$autoReverse = (short) (VFLG$autoReverse & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$autoReverse, phase$ & ~0x22);
        }
    }

    public void onReplace$autoReverse(boolean oldValue$, boolean newValue$) {}

    public boolean get$running() {
        return $running;
    }

    public boolean set$running(boolean value) {
        if ((VFLG$running & 0x200) != 0) {
            restrictSet$(VFLG$running);
        }
        boolean oldValue$ = $running;
        short oldFlags = VFLG$running;
        VFLG$running |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$running(97);
            $running = value;
            invalidate$running(94);
            onReplace$running(oldValue$, value);
        }
        VFLG$running = (short) (VFLG$running & ~7 | 1);
        return $running;
    }

    public void invalidate$running(int phase$) {
        int state = VFLG$running & 7;
        if ((state & phase$) == state) {
            VFLG$running = (short) (VFLG$running & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$running, phase$ & ~0x22);
        }
    }

    public void onReplace$running(boolean oldValue$, boolean newValue$) {}

    /**
     * Starts the timeline from the beginning unless it is running already.
     */
    @Public
    public void play() {
        if (!get$running()) {
            playFromStart();
        }
    }

    /**
     * (Re)starts the timeline at time 0. The frame times and values are read now, so a bound time
     * counts as it is at the start; frames at 0 take effect at once.
     */
    @Public
    public void playFromStart() {
        run$++;
        Sequence<? extends KeyFrame> keyFrames = get$keyFrames();
        int count = Sequences.size(keyFrames);
        frames$ = new KeyFrame[count];
        frameTimes$ = new double[count];
        // Insertion by time keeps frames with equal times in their given order.
        for (int i = 0; i < count; i++) {
            KeyFrame frame = keyFrames.get(i);
            double time = frame.get$time().toMillis();
            int at = i;
            for (; at > 0 && frameTimes$[at - 1] > time; at--) {
                frames$[at] = frames$[at - 1];
                frameTimes$[at] = frameTimes$[at - 1];
            }
            frames$[at] = frame;
            frameTimes$[at] = time;
        }
        cycleLength$ = count > 0 ? frameTimes$[count - 1] : 0;
        LinkedHashMap<KeyValueTarget, Track> tracks = new LinkedHashMap<KeyValueTarget, Track>();
        for (int i = 0; i < count; i++) {
            Sequence<? extends KeyValue> values = frames$[i].get$values();
            for (int k = 0; k < Sequences.size(values); k++) {
                KeyValue keyValue = values.get(k);
                // A pointer made on a null object is null; such a value has nothing to move.
                if (keyValue.get$target() == null) {
                    continue;
                }
                Track track = tracks.get(keyValue.get$target());
                if (track == null) {
                    tracks.put(keyValue.get$target(), track = new Track(keyValue.get$target()));
                }
                // The value is a function yielding the end value; it is called once per run.
                Object value = ((Function0) keyValue.get$value()).invoke$(null, null, null);
                track.add(frameTimes$[i], value, keyValue.get$interpolate());
            }
        }
        tracks$ = tracks.values().toArray(new Track[tracks.size()]);
        for (Track track : tracks$) {
            track.startValue = track.target.get();
        }
        cycle$ = 0;
        cyclePos$ = -1;
        startTime$ = now$();
        if (!RUNNING$.contains(this)) {
            RUNNING$.add(this);
        }
        if (manualTime$ < 0) {
            if (PULSE$ == null) {
                PULSE$ = new javax.swing.Timer(16, new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        if (manualTime$ < 0) {
                            pulse$();
                        }
                    }
                });
            }
            PULSE$.start();
        }
        set$running(true);
        visit$(0);
    }

    /**
     * Stops the timeline where it is; the next play starts it from the beginning.
     */
    @Public
    public void stop() {
        run$++;
        RUNNING$.remove(this);
        set$running(false);
    }

    static long now$() {
        return manualTime$ >= 0 ? manualTime$ : System.nanoTime() / 1000000L;
    }

    // One tick of the shared clock; a timeline stopped by another's action is left out.
    static void pulse$() {
        long now = now$();
        for (Timeline timeline : RUNNING$.toArray(new Timeline[RUNNING$.size()])) {
            if (RUNNING$.contains(timeline)) {
                timeline.visit$(now - timeline.startTime$);
            }
        }
        if (RUNNING$.isEmpty() && PULSE$ != null) {
            PULSE$.stop();
        }
    }

    /**
     * Moves the timeline to the given time since its start. Every cycle passed on the way runs
     * the actions of its frames in order (backwards in a reversed cycle) and ends with the targets
     * at their values there. The frame at the turning point of autoReverse runs once, a frame at
     * 0 runs again at the start of every forward repeat. Past the last cycle the timeline stops.
     */
    private void visit$(double elapsed) {
        int run = run$;
        float repeatCount = get$repeatCount();
        double end = cycleLength$ == 0 ? 0 : repeatCount < 0 ? Double.POSITIVE_INFINITY : repeatCount * cycleLength$;
        elapsed = Math.min(elapsed, end);
        while (true) {
            boolean back = get$autoReverse() && (cycle$ & 1) == 1;
            double pos = Math.min(elapsed - cycle$ * cycleLength$, cycleLength$);
            for (int k = 0; k < frames$.length; k++) {
                int i = back ? frames$.length - 1 - k : k;
                double at = back ? cycleLength$ - frameTimes$[i] : frameTimes$[i];
                if (at > cyclePos$ && at <= pos && frames$[i].get$action() != null) {
                    moveTracks$(frameTimes$[i]);
                    frames$[i].get$action().invoke$(null, null, null);
                    if (run != run$) {
                        return;
                    }
                }
            }
            moveTracks$(back ? cycleLength$ - pos : pos);
            cyclePos$ = pos;
            if (cycle$ * cycleLength$ + pos >= end) {
                stop();
                return;
            }
            if (pos < cycleLength$) {
                return;
            }
            cycle$++;
            cyclePos$ = get$autoReverse() ? 0 : -1;
            if (!get$autoReverse() || (cycle$ & 1) == 0) {
                for (Track track : tracks$) {
                    track.startValue = track.target.get();
                }
            }
        }
    }

    private void moveTracks$(double time) {
        for (Track track : tracks$) {
            track.target.set(track.valueAt(time));
        }
    }

    // The key values of one target in time order, and the target's value when the cycle began.
    private static final class Track {
        final KeyValueTarget target;
        final ArrayList<Double> times = new ArrayList<Double>();
        final ArrayList<Object> values = new ArrayList<Object>();
        final ArrayList<Interpolator> interpolators = new ArrayList<Interpolator>();
        Object startValue;

        Track(KeyValueTarget target) {
            this.target = target;
        }

        void add(double time, Object value, Interpolator interpolator) {
            times.add(time);
            values.add(value);
            interpolators.add(interpolator);
        }

        // E.g. values 0.2 at 500 and 0.8 at 2000 give 0.5 at 1250; after 2000 it stays 0.8.
        Object valueAt(double time) {
            int next = 0;
            while (next < times.size() && times.get(next) < time) {
                next++;
            }
            if (next == times.size()) {
                return values.get(next - 1);
            }
            double from = next > 0 ? times.get(next - 1) : 0;
            double span = times.get(next) - from;
            return interpolators.get(next).interpolate(next > 0 ? values.get(next - 1) : startValue,
                    values.get(next), span > 0 ? (float) ((time - from) / span) : 1);
        }
    }

    @Override
    public void applyDefaults$(int varNum) {
        // repeatCount defaults to one cycle; the other variables start at their zero values.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    set$repeatCount(1.0F);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$keyFrames();
            case -3:
                return get$repeatCount();
            case -2:
                return get$autoReverse();
            case -1:
                return get$running();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public Object elem$(int varNum, int index$) {
        switch (varNum - VCNT$) {
            case -4:
                return elem$keyFrames(index$);
            default:
                return super.elem$(varNum, index$);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return size$keyFrames();
            default:
                return super.size$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                Sequences.set(this, VOFF$keyFrames, (Sequence) value);
                return;
            case -3:
                set$repeatCount(Util.objectToFloat(value));
                return;
            case -2:
                set$autoReverse(Util.objectToBoolean(value));
                return;
            case -1:
                set$running(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                $keyFrames = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$keyFrames(startPos, endPos, newLength, phase$);
                return;
            case -3:
                invalidate$repeatCount(phase$);
                return;
            case -2:
                invalidate$autoReverse(phase$);
                return;
            case -1:
                invalidate$running(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$keyFrames = (short) (VFLG$keyFrames & ~clearBits | setBits);
            case -3:
                return VFLG$repeatCount = (short) (VFLG$repeatCount & ~clearBits | setBits);
            case -2:
                return VFLG$autoReverse = (short) (VFLG$autoReverse & ~clearBits | setBits);
            case -1:
                return VFLG$running = (short) (VFLG$running & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Timeline() {
        this(false);
        initialize$(true);
    }

    public Timeline(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
