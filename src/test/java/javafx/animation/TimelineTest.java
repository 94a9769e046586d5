/*
 * Tests Timeline playback of key frames on a Group's translate and visible variables, with the
 * shared static clock set by hand instead of following real time. Before each test the manual time
 * is set to 0. Each at(ms) sets the time and calls pulse$ once, so frames and actions up to that
 * time take effect. After each test the time goes back to -1, so the fixed time doesn't carry into
 * other tests. The frame and timeline helpers build the objects through their generated setters
 * and sequences, and actions[0] counts how often the count action has run.
 */
package javafx.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Timelines on a node's variables, with the shared clock stepped by hand. */
public class TimelineTest {

    private final Group node = new Group();
    /**
     * A one-element array, so the anonymous count function can increment it.
     */
    private final int[] actions = new int[1];
    private final Function0<Void> count = new Function0<Void>(null, 0) {
        @Override
        public Object invoke$(Object arg1, Object arg2, Object[] args) {
            actions[0]++;
            return null;
        }
    };

    @Before
    public void stopClock() {
        Timeline.manualTime$ = 0;
    }

    @After
    public void releaseClock() {
        Timeline.manualTime$ = -1;
    }

    private static void at(long millis) {
        Timeline.manualTime$ = millis;
        Timeline.pulse$();
    }

    private static Function0<Object> constant(final Object value) {
        return new Function0<Object>(null, 0) {
            @Override
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                return value;
            }
        };
    }

    private KeyFrame frame(double millis, int varNum, Object value, Function0<Void> action) {
        KeyFrame frame = new KeyFrame();
        frame.set$time(Duration.valueOf(millis));
        frame.set$action(action);
        // A null value makes a frame that only runs its action, and varNum is then unused.
        if (value != null) {
            KeyValue keyValue = new KeyValue();
            // Boolean values target the variable as BOOLEAN and all others as FLOAT; varNum is a
            // variable offset such as Node.VOFF$translateX.
            keyValue.set$target(Pointer.make(value instanceof Boolean ? KeyValueTarget.Type.BOOLEAN
                    : KeyValueTarget.Type.FLOAT, node, varNum));
            keyValue.set$value(constant(value));
            ObjectArraySequence<KeyValue> values = new ObjectArraySequence<KeyValue>(1, TypeInfo.getTypeInfo());
            values.add(keyValue);
            Sequences.set(frame, KeyFrame.VOFF$values, values);
        }
        return frame;
    }

    private static Timeline timeline(float repeatCount, boolean autoReverse, KeyFrame... frames) {
        Timeline timeline = new Timeline();
        ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence<KeyFrame>(3, TypeInfo.getTypeInfo());
        for (KeyFrame frame : frames) {
            keyFrames.add(frame);
        }
        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
        timeline.set$repeatCount(repeatCount);
        timeline.set$autoReverse(autoReverse);
        return timeline;
    }

    // GameHexTester's elevation timeline: no frame at 0, so the run starts from the value at hand.
    @Test
    public void movesFromTheCurrentValueThroughTheFramesAndRepeats() {
        node.set$translateX(100);
        Timeline timeline = timeline(Timeline.get$INDEFINITE(), false, frame(500, Node.VOFF$translateX, 20F, null),
                frame(1500, 0, null, count), frame(2000, Node.VOFF$translateX, 80F, null));
        timeline.playFromStart();
        at(250);
        // With no frame at 0, the current 100 is the start value: halfway to the 500 ms frame
        // gives 100 + (20 - 100) * 0.5 = 60.
        assertEquals(60, node.get$translateX(), 0.001);
        at(1250);
        // The action-only frame at 1500 doesn't split the span: 750 of 1500 ms from 20 to 80 gives
        // 50.
        assertEquals(50, node.get$translateX(), 0.001);
        at(2000);
        assertEquals(80, node.get$translateX(), 0.001);
        at(2250);
        // The second cycle starts from 80, the value at hand: 80 + (20 - 80) * 0.5 = 50.
        assertEquals(50, node.get$translateX(), 0.001);
        at(7600);
        // 7600 is 1600 ms into the fourth 2000 ms cycle, giving 20 + 60 * 1100 / 1500 = 64. The
        // action ran at 1500, 3500, 5500 and 7500, even though a single pulse jumped over three
        // cycles.
        assertEquals(64, node.get$translateX(), 0.001);
        assertEquals(4, actions[0]);
        assertTrue(timeline.get$running());
        timeline.stop();
        at(8000);
        // After stop, later pulses leave the value where it was.
        assertEquals(64, node.get$translateX(), 0.001);
        assertFalse(timeline.get$running());
    }

    // The turning frame runs once; the reversed cycle ends at the start value and stops.
    @Test
    public void autoReverseRunsBackAndStopsAfterTheRepeats() {
        Timeline timeline = timeline(2, true, frame(0, Node.VOFF$translateY, 0F, null),
                frame(1000, Node.VOFF$translateY, 10F, count));
        timeline.playFromStart();
        at(1250);
        // The first cycle runs from 0 to 10 and the second runs back, so 250 ms into the second
        // gives 10 - 10 * 0.25 = 7.5.
        assertEquals(7.5, node.get$translateY(), 0.001);
        assertEquals(1, actions[0]);
        at(5000);
        // The two cycles take 2000 ms, so by 5000 the run is over, back at the start value 0.
        assertEquals(0, node.get$translateY(), 0.001);
        assertEquals(1, actions[0]);
        assertFalse(timeline.get$running());
    }

    // A frame at 0 acts at once and at every repeat; booleans switch when their frame is reached.
    @Test
    public void framesAtZeroRunEachCycleAndBooleansSwitch() {
        Timeline timeline = timeline(3, false, frame(0, 0, null, count), frame(500, Node.VOFF$visible, false, null),
                frame(1000, Node.VOFF$visible, true, null));
        timeline.playFromStart();
        // playFromStart runs the action of the frame at 0 at once, before any pulse.
        assertEquals(1, actions[0]);
        at(499);
        assertTrue(node.get$visible());
        at(500);
        assertFalse(node.get$visible());
        at(1100);
        // 1100 is 100 ms into the second cycle, whose frame at 0 has run; visible was set back to
        // true at 1000.
        assertEquals(2, actions[0]);
        assertTrue(node.get$visible());
        at(9000);
        // Three cycles mean three runs of the frame at 0, and then the timeline stops at 3000 ms.
        assertEquals(3, actions[0]);
        assertFalse(timeline.get$running());
    }

    @Test
    public void easeBothStartsAndEndsSlowly() {
        assertEquals(5F, Interpolator.get$EASEBOTH().interpolate(0F, 10F, 0.5F));
        // At 0.1 a linear result would be 1, so a value below 1 shows the slow start.
        assertTrue((Float) Interpolator.get$EASEBOTH().interpolate(0F, 10F, 0.1F) < 1F);
        // For ints, 2.5 comes back as the Integer 3.
        assertEquals(3, Interpolator.get$LINEAR().interpolate(0, 10, 0.25F));
    }
}
