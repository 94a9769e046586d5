/*
 * Adapts Timeline so that a subclass supplies the key frames from its own variables.
 * playFromStart, which Timeline's play reaches only when the timeline is not running, first
 * rebuilds the frames through rebuildKeyFrames if markDirty was called since the last build or
 * alwaysRebuild is set. It then stores them as keyFrames and lets Timeline read them. Replacing
 * node or interpolator marks the frames dirty, while action, alwaysRebuild and cycleDuration mark
 * nothing. The dirty flag starts set, so the first play always builds.
 */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;

/**
 * A timeline whose key frames a subclass builds from its own variables in rebuildKeyFrames. They
 * are built again on the next play after markDirty, or on every play while alwaysRebuild is set.
 */
@Public
public abstract class Transition extends Timeline implements FXObject {
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's variables, filled in by VCNT$(). They stay 0 until that first runs,
     * which the boolean constructor does before any variable is reached by number.
     */
    public static int VOFF$action;
    public static int VOFF$interpolator;
    public static int VOFF$node;
    public static int VOFF$alwaysRebuild;
    public static int VOFF$cycleDuration;
    public short VFLG$action = 1;
    public short VFLG$interpolator = 1;
    public short VFLG$node = 1;
    public short VFLG$alwaysRebuild = 1;
    public short VFLG$cycleDuration = 1;
    /**
     * The function a subclass's frame action calls when it fires, as PauseTransition does. Its
     * setter compares by identity, so only a different function object counts as a change.
     */
    @Public
    @SourceName("action")
    public Function0<Void> $action;
    /**
     * Defaulted to LINEAR in applyDefaults$. Unlike action, its setter uses Checks.equals, so an
     * equal interpolator neither replaces the field nor marks the frames dirty unless the old
     * flags lack the 0x10 bit.
     */
    @Public
    @SourceName("interpolator")
    public Interpolator $interpolator;
    @Public
    @SourceName("node")
    public Node $node;
    /**
     * While true, every playFromStart calls rebuildKeyFrames even when dirty$ is clear; changing
     * it marks nothing dirty.
     */
    @Protected
    @SourceName("alwaysRebuild")
    public boolean $alwaysRebuild;
    /**
     * Set by subclasses, as PauseTransition does from its duration. Its onReplace is empty, so
     * replacing it does not mark the frames dirty.
     */
    @Protected
    @SourceName("cycleDuration")
    public Duration $cycleDuration = Duration.$ZERO;
    // "Not given" for the float variables of subclasses; compared with ==, so it must not be NaN.
    @Static
    @Def
    @Public
    @SourceName("UNDEFINED")
    public static float $UNDEFINED = Float.NEGATIVE_INFINITY;
    // Set by markDirty; the key frames are rebuilt before the next run.
    private boolean dirty$ = true;

    // This class's five variables follow Timeline's.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Timeline's variables hold offsets 0 to 3, so here action is 4, interpolator 5, node
            // 6, alwaysRebuild 7 and cycleDuration 8, and the count is 9, where a subclass's
            // variables begin. Each switch below subtracts this class's count, so -5 is action and
            // -1 is cycleDuration.
            int count = VCNT$ = Timeline.VCNT$() + 5;
            VOFF$action = count - 5;
            VOFF$interpolator = count - 4;
            VOFF$node = count - 3;
            VOFF$alwaysRebuild = count - 2;
            VOFF$cycleDuration = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static float get$UNDEFINED() {
        return $UNDEFINED;
    }

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Function0<Void> oldValue$ = $action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue$, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    /**
     * The setters call this twice, with 97 before the field is stored and 94 after. Dependents are
     * notified only when the state held in the low three flag bits is wholly contained in phase$,
     * and that state then becomes phase$ shifted right by four.
     */
    public void invalidate$action(int phase$) {
        int state = VFLG$action & 7;
        if ((state & phase$) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$action, phase$ & ~0x22);
        }
    }

    public void onReplace$action(Function0<Void> oldValue$, Function0<Void> newValue$) {}

    public Interpolator get$interpolator() {
        return $interpolator;
    }

    public Interpolator set$interpolator(Interpolator value) {
        if ((VFLG$interpolator & 0x200) != 0) {
            restrictSet$(VFLG$interpolator);
        }
        Interpolator oldValue$ = $interpolator;
        short oldFlags = VFLG$interpolator;
        VFLG$interpolator |= 0x18;
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            invalidate$interpolator(97);
            $interpolator = value;
            invalidate$interpolator(94);
            onReplace$interpolator(oldValue$, value);
        }
        VFLG$interpolator = (short) (VFLG$interpolator & ~7 | 1);
        return $interpolator;
    }

    public void invalidate$interpolator(int phase$) {
        int state = VFLG$interpolator & 7;
        if ((state & phase$) == state) {
            VFLG$interpolator = (short) (VFLG$interpolator & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$interpolator, phase$ & ~0x22);
        }
    }

    // The key values carry the interpolator of their build.
    public void onReplace$interpolator(Interpolator oldValue$, Interpolator newValue$) {
        {
            this.markDirty();
        }
    }

    public Node get$node() {
        return $node;
    }

    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue$ = $node;
        short oldFlags = VFLG$node;
        VFLG$node |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue$, value);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase$) {
        int state = VFLG$node & 7;
        if ((state & phase$) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$node, phase$ & ~0x22);
        }
    }

    // The key values point at the node of their build.
    public void onReplace$node(Node oldValue$, Node newValue$) {
        {
            this.markDirty();
        }
    }

    public boolean get$alwaysRebuild() {
        return $alwaysRebuild;
    }

    public boolean set$alwaysRebuild(boolean value) {
        if ((VFLG$alwaysRebuild & 0x200) != 0) {
            restrictSet$(VFLG$alwaysRebuild);
        }
        boolean oldValue$ = $alwaysRebuild;
        short oldFlags = VFLG$alwaysRebuild;
        VFLG$alwaysRebuild |= 0x18;
        if (oldValue$ != value || (oldFlags & 0x10) == 0) {
            invalidate$alwaysRebuild(97);
            $alwaysRebuild = value;
            invalidate$alwaysRebuild(94);
            onReplace$alwaysRebuild(oldValue$, value);
        }
        VFLG$alwaysRebuild = (short) (VFLG$alwaysRebuild & ~7 | 1);
        return $alwaysRebuild;
    }

    public void invalidate$alwaysRebuild(int phase$) {
        int state = VFLG$alwaysRebuild & 7;
        if ((state & phase$) == state) {
            VFLG$alwaysRebuild = (short) (VFLG$alwaysRebuild & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$alwaysRebuild, phase$ & ~0x22);
        }
    }

    public void onReplace$alwaysRebuild(boolean oldValue$, boolean newValue$) {}

    public Duration get$cycleDuration() {
        return $cycleDuration;
    }

    public Duration set$cycleDuration(Duration value) {
        if ((VFLG$cycleDuration & 0x200) != 0) {
            restrictSet$(VFLG$cycleDuration);
        }
        Duration oldValue$ = $cycleDuration;
        short oldFlags = VFLG$cycleDuration;
        VFLG$cycleDuration |= 0x18;
        if (!Checks.equals(oldValue$, value) || (oldFlags & 0x10) == 0) {
            invalidate$cycleDuration(97);
            $cycleDuration = value;
            invalidate$cycleDuration(94);
            onReplace$cycleDuration(oldValue$, value);
        }
        VFLG$cycleDuration = (short) (VFLG$cycleDuration & ~7 | 1);
        return $cycleDuration;
    }

    public void invalidate$cycleDuration(int phase$) {
        int state = VFLG$cycleDuration & 7;
        if ((state & phase$) == state) {
            VFLG$cycleDuration = (short) (VFLG$cycleDuration & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$cycleDuration, phase$ & ~0x22);
        }
    }

    public void onReplace$cycleDuration(Duration oldValue$, Duration newValue$) {}

    /**
     * Only sets the flag. A running timeline keeps the frames read at its start, and the rebuild
     * waits for the next playFromStart; PauseTransition calls it when duration changes.
     */
    @Public
    public void markDirty() {
        dirty$ = true;
    }

    /**
     * Returns node as it is now, which differs from the node the current frames were built with if
     * node changed since the last play.
     */
    @Public
    public Node getTargetNode() {
        return get$node();
    }

    /**
     * Called from playFromStart before Timeline reads the frames. The frames need not come in time
     * order, since Timeline sorts them by time when it starts.
     */
    @Protected
    protected abstract Sequence<? extends KeyFrame> rebuildKeyFrames();

    @Override
    public void playFromStart() {
        // Clearing dirty$ before the build means a markDirty made during rebuildKeyFrames is kept
        // and forces another build at the next play. A stop followed by play reuses the old frames
        // unless one of these two conditions holds.
        if (dirty$ || get$alwaysRebuild()) {
            dirty$ = false;
            Sequences.set(this, VOFF$keyFrames, rebuildKeyFrames());
        }
        super.playFromStart();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // Only interpolator gets its default here, through set$interpolator, so its
                // markDirty also runs; the flag already starts set. Other numbers go to Timeline's
                // applyDefaults$, which for example sets repeatCount to 1.
                case -4:
                    set$interpolator(Interpolator.get$LINEAR());
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        // Numbers below this class's first offset fall through to Timeline's switch, which
        // subtracts Timeline's own count, so each class matches only its own range.
        switch (varNum - VCNT$) {
            case -5:
                return get$action();
            case -4:
                return get$interpolator();
            case -3:
                return get$node();
            case -2:
                return get$alwaysRebuild();
            case -1:
                return get$cycleDuration();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // Goes through the typed setters, so the onReplace handlers run as with a direct call;
        // setting node by number still marks the frames dirty.
        switch (varNum - VCNT$) {
            case -5:
                set$action((Function0<Void>) value);
                return;
            case -4:
                set$interpolator((Interpolator) value);
                return;
            case -3:
                set$node((Node) value);
                return;
            case -2:
                set$alwaysRebuild(Util.objectToBoolean(value));
                return;
            case -1:
                set$cycleDuration((Duration) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$action(phase$);
                return;
            case -4:
                invalidate$interpolator(phase$);
                return;
            case -3:
                invalidate$node(phase$);
                return;
            case -2:
                invalidate$alwaysRebuild(phase$);
                return;
            case -1:
                invalidate$cycleDuration(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears, then sets, bits in one variable's flag word and returns the new flags. A
        // clearBits of -1, as PauseTransition passes for a KeyFrame, wipes every bit before
        // setBits is applied.
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            case -4:
                return VFLG$interpolator = (short) (VFLG$interpolator & ~clearBits | setBits);
            case -3:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -2:
                return VFLG$alwaysRebuild = (short) (VFLG$alwaysRebuild & ~clearBits | setBits);
            case -1:
                return VFLG$cycleDuration = (short) (VFLG$cycleDuration & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Calls initialize$(true) once, after the boolean constructor. Subclasses chain through the
     * boolean constructor, as PauseTransition does, so a PauseTransition is initialized once, by
     * its own no-argument constructor.
     */
    public Transition() {
        this(false);
        initialize$(true);
    }

    public Transition(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
