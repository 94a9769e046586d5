/*
 * Matches a chain of simple selectors against a node and its ancestors, working backward from the
 * last selector. Each earlier selector must match the parent (for ">") or some ancestor (for " ")
 * of the node matched by the next one. Both lists are observable sequence variables, each with its
 * own flag word. A set of methods keyed by variable number routes generic reads, writes and
 * invalidations to them. stateMatches adds pseudoclass checks, specificity sums the parts, and
 * toString rebuilds the selector text.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * Simple selectors joined by relationships: selectors[i] and selectors[i + 1] are joined by
 * relationships[i], " " for a descendant and ">" for a child. The last selector is matched against
 * the node itself, the earlier ones against its ancestors.
 */
@Public
public class CompoundSelector extends FXBase implements FXObject, Selector$Mixin {
    /**
     * -1 until VCNT$() first runs; after that it is 2.
     */
    private static int VCNT$ = -1;
    public static int VOFF$selectors;
    public static int VOFF$relationships;

    /**
     * Assigns the offsets once: with a count of 2, selectors gets 0 and relationships gets 1. The
     * dispatch methods below switch on varNum - VCNT$, so -2 means selectors and -1 means
     * relationships.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$selectors = VCNT$ - 2;
            VOFF$relationships = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$selectors = 129;
    @Public @SourceName("selectors") public Sequence<? extends SimpleSelector> $selectors = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends SimpleSelector> get$selectors() {
        return $selectors;
    }

    public SimpleSelector elem$selectors(int index) {
        return $selectors.get(index);
    }

    public int size$selectors() {
        return $selectors.size();
    }

    /**
     * Does nothing until bit 0x10 of the flag word is set, and then notifies dependents.
     * onReplace$selectors also runs, but only in a phase with bit 8, a start position of 0 or
     * more, and bits 0x10 and 0x08 both set.
     */
    public void invalidate$selectors(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$selectors & 0x10) == 16) {
            notifyDependents$(VOFF$selectors, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$selectors & 0x18) == 24) {
                onReplace$selectors(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$selectors(int startPos, int endPos, int newLength) {}

    public short VFLG$relationships = 129;
    @Public @SourceName("relationships") public Sequence<? extends String> $relationships = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends String> get$relationships() {
        return $relationships;
    }

    public String elem$relationships(int index) {
        return $relationships.get(index);
    }

    public int size$relationships() {
        return $relationships.size();
    }

    /**
     * Same gating as invalidate$selectors, applied to the relationships flag word.
     */
    public void invalidate$relationships(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$relationships & 0x10) == 16) {
            notifyDependents$(VOFF$relationships, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$relationships & 0x18) == 24) {
                onReplace$relationships(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$relationships(int startPos, int endPos, int newLength) {}

    /**
     * Any number other than this class's two offsets is passed to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$selectors();
            case -1:
                return get$relationships();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // Writes go through Sequences.set with the variable's offset, while seq$ below
                // assigns the field directly with no invalidation.
                Sequences.set(this, VOFF$selectors, (Sequence) value);
                return;
            case -1:
                Sequences.set(this, VOFF$relationships, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $selectors = (Sequence) value;
                return;
            case -1:
                $relationships = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2:
                return elem$selectors(index);
            case -1:
                return elem$relationships(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return size$selectors();
            case -1:
                return size$relationships();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$selectors(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$relationships(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits on the chosen flag word and returns the result. For
     * example, flags 129 with clear 0x01 and set 0x10 give 144.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$selectors = (short) (VFLG$selectors & ~clearBits | setBits);
            case -1:
                return VFLG$relationships = (short) (VFLG$relationships & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor calls VCNT$() so the offsets exist before initialize$(true) touches
     * any variable.
     */
    public CompoundSelector() {
        this(false);
        initialize$(true);
    }

    public CompoundSelector(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public boolean applies(Node node) {
        // Starts at the last selector, which must match the node itself. With no selectors the
        // index is -1 and the result is false.
        return matches(node, size$selectors() - 1, false);
    }

    /**
     * The node's own pseudoclasses are tested against the given states, an ancestor's against that
     * ancestor's current state.
     */
    @Public
    public boolean stateMatches(Node node, Sequence<? extends String> states) {
        // The last selector's pseudoclasses are tested against the given states here, because
        // matches never checks states for the starting node. An empty selector list gives false.
        int last = size$selectors() - 1;
        return last >= 0 && elem$selectors(last).stateMatches(node, states) && matches(node, last, true);
    }

    /** Whether the ancestors of node match selectors[0 .. index - 1], with or without their states. */
    private boolean matches(Node node, int index, boolean withStates) {
        // Fails for a negative index, or when selectors[index] does not match the node on type, id
        // and classes.
        if (index < 0 || !elem$selectors(index).applies(node)) {
            return false;
        }
        // selectors[0] needs no ancestor, so the chain is complete.
        if (index == 0) {
            return true;
        }
        // relationships[index - 1] joins selectors[index - 1] to selectors[index]. For example,
        // with "A > B C" tested on a node: C must match the node, B any ancestor of it, and A that
        // B-ancestor's direct parent.
        boolean child = ">".equals(elem$relationships(index - 1));
        // Climbs the ancestors. The first one that matches the earlier part of the chain (and, in
        // state mode, passes its own current pseudoclass state) ends the search with true.
        for (Parent parent = node.get$parent(); parent != null; parent = parent.get$parent()) {
            SimpleSelector selector = elem$selectors(index - 1);
            if (matches(parent, index - 1, withStates)
                    && (!withStates || selector.stateMatches(parent, parent.impl_getPseudoClassState()))) {
                return true;
            }
            // A child relation allows only the direct parent, so the search stops after one try.
            if (child) {
                return false;
            }
        }
        // The root was passed without a match.
        return false;
    }

    @Public
    public int specificity() {
        // Sums each part's specificity. For example, "#ok .big" gives 10000 + 100 = 10100.
        int sum = 0;
        for (int i = 0; i < size$selectors(); i++) {
            sum += elem$selectors(i).specificity();
        }
        return sum;
    }

    @Public
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size$selectors(); i++) {
            if (i > 0) {
                // Writes " > " for a child relation and a single space otherwise, so selectors A
                // and B joined by ">" print "A > B".
                sb.append(">".equals(elem$relationships(i - 1)) ? " > " : " ");
            }
            sb.append(elem$selectors(i));
        }
        return sb.toString();
    }
}
