/*
 * Exercises the runtime object protocol on two script classes, Size and EqulateralTriangle. The
 * tests initialize an object literal step by step, follow bound functions and their dependents,
 * bind one object's variable to another's, and check the ranges reported for sequence writes.
 * Dependent notices are recorded with the Recorder from DepChainTest, whose ranges read
 * start,end,newLength@phase.
 */
package com.sun.javafx.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Size;
import com.sun.stylesheet.css.SizeUnits;

import javafx.animation.KeyValueTarget;
import javafx.lang.Builtins;

import org.junit.Test;

import pelritix.fxgui.EqulateralTriangle;

/** The object protocol at work in a compiled script class: bindings, sequence writes, flags. */
public class ScriptObjectTest {

    /** An object literal as compiled code builds it: given values, other defaults, then postInit$. */
    @Test
    public void anObjectLiteralGetsItsValuesDefaultsAndPostInit() {
        Size size = new Size(true);
        size.initVars$();
        size.varChangeBits$(Size.VOFF$value, -1, 8);
        size.varChangeBits$(Size.VOFF$units, -1, 8);
        // The switch below relies on makeInitMap$ mapping value to 1 and units to 2, in the order
        // the offsets are passed, and every other variable to 0, which takes its default.
        short[] map = FXBase.makeInitMap$(Size.VCNT$(), Size.VOFF$value, Size.VOFF$units);
        // Each variable is visited once, setting given values and applying defaults for the rest,
        // before complete$ ends initialization.
        for (int varNum = 0; varNum < size.count$(); varNum++) {
            size.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1:
                    size.set$value(10.0F);
                    break;
                case 2:
                    size.set$units(SizeUnits.MM);
                    break;
                default:
                    size.applyDefaults$(varNum);
                    break;
            }
        }
        size.complete$();
        // 10mm is 10 * 72 / 25.4 points; 25.4 is the script-level default of MM_PER_INCH.
        assertEquals(28.35F, size.get$value(), 0.01F);
        // The 10 mm literal comes out converted to points and marked absolute.
        assertEquals(SizeUnits.PT, size.get$units());
        assertTrue(size.get$absolute());
    }

    /** A size change reaches the bound points once per phase, with the range of the points it changed. */
    @Test
    public void boundPointsFollowTheSize() {
        EqulateralTriangle triangle = new EqulateralTriangle();
        Pointer points = triangle.pointArray$bFunc$();
        Sequence<?> vertices = (Sequence<?>) points.get();
        // Index 4 of the point sequence starts at 10 and follows the size, while index 2 stays at
        // 10 after the size becomes 20.
        assertEquals(10.0F, vertices.getAsFloat(4), 0.0F);
        DepChainTest.Recorder dependent = new DepChainTest.Recorder();
        // 6 is the slot of the bound function's result in its binding object
        points.getFXObject().addDependent$(6, dependent, 0);
        triangle.set$size(20.0F);
        assertEquals(20.0F, vertices.getAsFloat(4), 0.0F);
        assertEquals(10.0F, vertices.getAsFloat(2), 0.0F);
        // Each phase is reported once: the phase 65 notice carries -1000 for end and new length,
        // and the phase 92 notice gives start 1, end 6 and new length 5.
        assertEquals("[0,-1000,-1000@65, 1,6,5@92]", dependent.ranges.toString());
    }

    @Test
    public void aBoundPointerCopiesItsMaster() {
        EqulateralTriangle master = new EqulateralTriangle();
        EqulateralTriangle copy = new EqulateralTriangle();
        // bind makes the copy's size follow the master's, and the copy's points, which depend on
        // its own size, follow in turn.
        Pointer.BoundPointer binding = Pointer.make(KeyValueTarget.Type.FLOAT, copy, EqulateralTriangle.VOFF$size)
                .bind(Pointer.make(KeyValueTarget.Type.FLOAT, master, EqulateralTriangle.VOFF$size));
        master.set$size(30.0F);
        assertEquals(30.0F, copy.get$size(), 0.0F);
        assertEquals(30.0F, copy.get$points().getAsFloat(4), 0.0F);
    }

    @Test
    public void aSequenceWriteInvalidatesItsRangeInBothPhases() {
        EqulateralTriangle triangle = new EqulateralTriangle();
        DepChainTest.Recorder dependent = new DepChainTest.Recorder();
        triangle.addDependent$(EqulateralTriangle.VOFF$points, dependent, 0);
        // Inserting one float after the six starting points reports start 6, end 6 and new length
        // 1 in both phases and leaves seven points.
        Sequences.insert(triangle, EqulateralTriangle.VOFF$points, 1.0F);
        assertEquals("[6,6,1@65, 6,6,1@92]", dependent.ranges.toString());
        assertEquals(7, triangle.get$points().size());
    }

    @Test
    public void aVariableWithoutDefaultIsNotInitializedUntilSet() {
        EqulateralTriangle triangle = new EqulateralTriangle();
        // color has no default, so a new triangle reports it uninitialized, and setting it even to
        // null counts as initializing it.
        assertFalse(Builtins.isInitialized(triangle, EqulateralTriangle.VOFF$color));
        triangle.set$color(null);
        assertTrue(Builtins.isInitialized(triangle, EqulateralTriangle.VOFF$color));
    }

    @Test(expected = AssignToBoundException.class)
    public void aBoundSequenceRefusesAssignment() {
        // The pointer to a bound function's result refuses any assignment, even of an empty float
        // sequence.
        new EqulateralTriangle().pointArray$bFunc$().set(TypeInfo.Float_2.emptySequence);
    }
}
