/*
 * Stores a node's mouse and key handler functions, a drag anchor point, and the blocksMouse, hover
 * and pressed flags. Each variable has a public field, a short flag word and a static offset.
 * Every setter runs the same sequence: it tests bit 0x200 and may call restrictSet$, then marks
 * the flag word with 0x18. When the value changed, or has never been set, it calls the variable's
 * invalidate method once before and once after the store, then calls its empty onReplace hook.
 * Each invalidate call moves the low three state bits and passes the variable's offset and a phase
 * to notifyDependents$. For hover and pressed the second phase also calls
 * impl_pseudoClassStateChanged with the variable's name.
 */
package javafx.scene;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.geometry.Point2D;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * Abstract, so only subclasses are created. All the variables below share one pattern: a
 * $-prefixed field that holds the value, a VFLG$ flag word with state and marker bits, and a VOFF$
 * offset that names the variable in every notifyDependents$ call.
 */
@Public public abstract class Node extends FXBase implements FXObject {

    /**
     * Offsets 46 to 59 follow declaration order, one per variable. Each invalidate method reads
     * its offset at call time and sends it as the variable's identifier. onKeyTyped has no offset
     * in this list, so no notification here ever names it.
     */
    public static int VOFF$blocksMouse = 46;
    public static int VOFF$hover = 47;
    public static int VOFF$pressed = 48;
    public static int VOFF$onMouseClicked = 49;
    public static int VOFF$onMouseDragged = 50;
    public static int VOFF$onMouseEntered = 51;
    public static int VOFF$onMouseExited = 52;
    public static int VOFF$onMouseMoved = 53;
    public static int VOFF$onMousePressed = 54;
    public static int VOFF$onMouseReleased = 55;
    public static int VOFF$onMouseWheelMoved = 56;
    public static int VOFF$impl_dragAnchorXY = 57;
    public static int VOFF$onKeyPressed = 58;
    public static int VOFF$onKeyReleased = 59;
    // The low three bits of each flag word hold the variable's invalidation state.
    public short VFLG$blocksMouse = 1;
    /**
     * Each flag word starts at 1, which puts the state bits at 1 and leaves bit 0x10 clear. So the
     * first set call on each variable always runs both invalidations and onReplace, even when the
     * new value equals the default false or null.
     */
    public short VFLG$hover = 1;
    public short VFLG$pressed = 1;
    public short VFLG$onMouseClicked = 1;
    public short VFLG$onMouseDragged = 1;
    public short VFLG$onMouseEntered = 1;
    public short VFLG$onMouseExited = 1;
    public short VFLG$onMouseMoved = 1;
    public short VFLG$onMousePressed = 1;
    public short VFLG$onMouseReleased = 1;
    public short VFLG$onMouseWheelMoved = 1;
    public short VFLG$impl_dragAnchorXY = 1;
    public short VFLG$onKeyPressed = 1;
    public short VFLG$onKeyReleased = 1;

    /**
     * blocksMouse is written through set$blocksMouse. Its invalidation sends only the offset
     * notification, with none of the pseudo-class calls that hover and pressed make.
     */
    @SourceName(value="blocksMouse")
    @Public public boolean $blocksMouse;
    /**
     * Returns the field after the update. Trace from the initial word 0x0001 and value true: bit
     * 0x200 is clear, so restrictSet$ is not called, and the word becomes 0x0019. Bit 0x10 was
     * clear, so the change branch runs. The two invalidations set the state bits to 6 and then 5
     * (words 0x001E and 0x001D), and the final line leaves 0x0019.
     */
    public boolean set$blocksMouse(boolean value) {
        // When bit 0x200 is set, restrictSet$ receives the whole flag word. If that call returns
        // normally, the rest of the assignment proceeds as usual.
        if ((this.VFLG$blocksMouse & 0x200) != 0) restrictSet$(this.VFLG$blocksMouse);
        boolean oldValue = this.$blocksMouse;
        short oldFlags = this.VFLG$blocksMouse;
        // Bit 0x10 marks that the variable has been assigned at least once; later calls test it
        // through oldFlags. Bit 0x08 is set at the same time, but no method shown here reads it.
        this.VFLG$blocksMouse = (short) (this.VFLG$blocksMouse | 0x18);
        // The test uses oldFlags, taken before the OR above. The updated word always has 0x10 set,
        // so testing it would skip the forced first assignment. Once 0x10 is set, storing true
        // over true skips the notifications and onReplace; only the state reset below still runs.
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$blocksMouse(97);
            // The store sits between the two invalidations. Phase 97 is signalled while the field
            // still holds the old value, and phase 94 once the new value is in place.
            this.$blocksMouse = value;
            // This second call normally finds state 6, left by phase 97, and moves it to 5 while
            // notifying dependents with phase 92.
            invalidate$blocksMouse(94);
            // The hook runs last, after both notifications, and receives the previous and new
            // values. It is empty here, so only a subclass override does anything with them.
            onReplace$blocksMouse(oldValue, value);
        }
        // Whatever state the invalidations left (6, then 5), the low three bits go back to 1, so
        // the next set passes the subset test in invalidate again. This reset runs even when the
        // change branch was skipped.
        this.VFLG$blocksMouse = (short) (this.VFLG$blocksMouse & ~7 | 1);
        return this.$blocksMouse;
    }
    /**
     * Applies one phase to the state bits. It notifies dependents only when every bit of the
     * current state is also present in the phase.
     */
    public void invalidate$blocksMouse(final int phase) {
                int currentState = this.VFLG$blocksMouse & 7;
                // Trace for a set that starts at state 1: phase 97 (binary 1100001) contains bit
                // 1, so it proceeds. Phase 94 (binary 1011110) then meets state 6, and 6 & 94 = 6,
                // so it proceeds too. State 0 passes any phase. A nested set made while the state
                // is 5 gives 5 & 97 = 1 and 5 & 94 = 4, so both phases are skipped and no
                // notification is sent.
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        // The new state is phase >> 4: 97 >> 4 = 6 and 94 >> 4 = 5. The & ~7 mask
                        // keeps every flag bit above the state, including 0x10 and 0x200.
                        this.VFLG$blocksMouse = (short) (this.VFLG$blocksMouse & ~7 | (phase >> 4));
                        // Clearing bits 0x22 gives the phase that dependents receive: 97 becomes
                        // 65 (0x41) and 94 becomes 92 (0x5C).
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$blocksMouse, intersectingPhase);
                }
        }
    /**
     * Empty change hook, called only from the setter's change branch, with both values passed in
     * the order old, new.
     */
    public void onReplace$blocksMouse(boolean oldValue, boolean newValue) {
    }

    /**
     * Protected and publicly readable. Besides notifying dependents, a change reports the name
     * "hover" through impl_pseudoClassStateChanged during the second invalidation.
     */
    @Protected @PublicReadable @SourceName(value="hover")
    public boolean $hover;
    /**
     * Besides returning the field, resets the state bits to 1. After a read, the next invalidate
     * call sees state 1 and lets both phases 97 and 94 through.
     */
    public boolean get$hover() {
        this.VFLG$hover = (short) (this.VFLG$hover & ~7 | 1);
        return this.$hover;
    }
    /**
     * Follows the same sequence and flag trace as set$blocksMouse. Any difference in effect comes
     * from invalidate$hover.
     */
    public boolean set$hover(boolean value) {
        if ((this.VFLG$hover & 0x200) != 0) restrictSet$(this.VFLG$hover);
        boolean oldValue = this.$hover;
        short oldFlags = this.VFLG$hover;
        this.VFLG$hover = (short) (this.VFLG$hover | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$hover(97);
            this.$hover = value;
            invalidate$hover(94);
            onReplace$hover(oldValue, value);
        }
        this.VFLG$hover = (short) (this.VFLG$hover & ~7 | 1);
        return this.$hover;
    }
    /**
     * Uses the same state test and transition as invalidate$blocksMouse, and adds a pseudo-class
     * call after notifying dependents.
     */
    public void invalidate$hover(final int phase) {
                int currentState = this.VFLG$hover & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$hover = (short) (this.VFLG$hover & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$hover, intersectingPhase);
                        // Only the second phase reaches this call: for phase 97, 65 & 8 = 0, and
                        // for phase 94, 92 & 8 = 8. So impl_pseudoClassStateChanged runs once per
                        // effective change, after the new hover value is stored and after
                        // dependents have had the second notification.
                        if ((intersectingPhase & 8) == 8 && (need$Invalidate || (this.VFLG$hover & 0x100) == 0)) { impl_pseudoClassStateChanged("hover");}
                }
        }
    public void onReplace$hover(boolean oldValue, boolean newValue) {
    }

    /**
     * Protected and publicly readable, like hover. A change reports the name "pressed" through
     * impl_pseudoClassStateChanged.
     */
    @Protected @PublicReadable @SourceName(value="pressed")
    public boolean $pressed;
    /**
     * Resets the state bits to 1 on every read, like get$hover, before returning the field.
     */
    public boolean get$pressed() {
        this.VFLG$pressed = (short) (this.VFLG$pressed & ~7 | 1);
        return this.$pressed;
    }
    /**
     * Same steps as set$hover: a first assignment or a changed value runs both invalidations
     * around the store, then onReplace$pressed.
     */
    public boolean set$pressed(boolean value) {
        if ((this.VFLG$pressed & 0x200) != 0) restrictSet$(this.VFLG$pressed);
        boolean oldValue = this.$pressed;
        short oldFlags = this.VFLG$pressed;
        this.VFLG$pressed = (short) (this.VFLG$pressed | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$pressed(97);
            this.$pressed = value;
            invalidate$pressed(94);
            onReplace$pressed(oldValue, value);
        }
        this.VFLG$pressed = (short) (this.VFLG$pressed & ~7 | 1);
        return this.$pressed;
    }
    /**
     * Same state rules as invalidate$hover: notifies under VOFF$pressed, then makes the
     * pseudo-class call when the phase is 94.
     */
    public void invalidate$pressed(final int phase) {
                int currentState = this.VFLG$pressed & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$pressed = (short) (this.VFLG$pressed & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$pressed, intersectingPhase);
                        // Phase 97 leaves 65, which lacks bit 8, so
                        // impl_pseudoClassStateChanged("pressed") fires only after the new value
                        // is stored, during phase 94.
                        if ((intersectingPhase & 8) == 8 && (need$Invalidate || (this.VFLG$pressed & 0x100) == 0)) { impl_pseudoClassStateChanged("pressed");}
                }
        }
    public void onReplace$pressed(boolean oldValue, boolean newValue) {
    }

    /**
     * Handler function that takes a MouseEvent. Its setter follows the common sequence, and the
     * change test uses reference comparison.
     */
    @Public @SourceName(value="onMouseClicked")
    public Function1<Void,? super MouseEvent> $onMouseClicked;
    /**
     * Returns the field only and does not touch the state bits, unlike get$hover and get$pressed.
     */
    public Function1<Void,? super MouseEvent> get$onMouseClicked() {
        return this.$onMouseClicked;
    }
    /**
     * The comparison uses !=, which for objects compares references. Assigning a distinct function
     * object that behaves the same still counts as a change and notifies twice. Replacing a
     * handler with null is also a change once bit 0x10 is set.
     */
    public Function1<Void,? super MouseEvent> set$onMouseClicked(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseClicked & 0x200) != 0) restrictSet$(this.VFLG$onMouseClicked);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseClicked;
        short oldFlags = this.VFLG$onMouseClicked;
        this.VFLG$onMouseClicked = (short) (this.VFLG$onMouseClicked | 0x18);
        // Passing the very same function object twice skips the second notification pair. Passing
        // null as the first assignment still notifies, because bit 0x10 was clear.
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseClicked(97);
            this.$onMouseClicked = value;
            invalidate$onMouseClicked(94);
            onReplace$onMouseClicked(oldValue, value);
        }
        this.VFLG$onMouseClicked = (short) (this.VFLG$onMouseClicked & ~7 | 1);
        return this.$onMouseClicked;
    }
    public void invalidate$onMouseClicked(final int phase) {
                int currentState = this.VFLG$onMouseClicked & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseClicked = (short) (this.VFLG$onMouseClicked & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseClicked, intersectingPhase);
                }
        }
    public void onReplace$onMouseClicked(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Drag handler. It is stored and notified under offset 50, with the same reference-based
     * change test as onMouseClicked.
     */
    @Public @SourceName(value="onMouseDragged")
    public Function1<Void,? super MouseEvent> $onMouseDragged;
    public Function1<Void,? super MouseEvent> get$onMouseDragged() {
        return this.$onMouseDragged;
    }
    /**
     * Same ordering as the other setters: invalidate with 97, store, invalidate with 94, then the
     * empty onReplace$onMouseDragged.
     */
    public Function1<Void,? super MouseEvent> set$onMouseDragged(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseDragged & 0x200) != 0) restrictSet$(this.VFLG$onMouseDragged);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseDragged;
        short oldFlags = this.VFLG$onMouseDragged;
        this.VFLG$onMouseDragged = (short) (this.VFLG$onMouseDragged | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseDragged(97);
            this.$onMouseDragged = value;
            invalidate$onMouseDragged(94);
            onReplace$onMouseDragged(oldValue, value);
        }
        this.VFLG$onMouseDragged = (short) (this.VFLG$onMouseDragged & ~7 | 1);
        return this.$onMouseDragged;
    }
    public void invalidate$onMouseDragged(final int phase) {
                int currentState = this.VFLG$onMouseDragged & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseDragged = (short) (this.VFLG$onMouseDragged & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseDragged, intersectingPhase);
                }
        }
    public void onReplace$onMouseDragged(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Handler for MouseEvents named entered, announced under offset 51. Its getter returns the
     * field without resetting state bits.
     */
    @Public @SourceName(value="onMouseEntered")
    public Function1<Void,? super MouseEvent> $onMouseEntered;
    public Function1<Void,? super MouseEvent> get$onMouseEntered() {
        return this.$onMouseEntered;
    }
    public Function1<Void,? super MouseEvent> set$onMouseEntered(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseEntered & 0x200) != 0) restrictSet$(this.VFLG$onMouseEntered);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseEntered;
        short oldFlags = this.VFLG$onMouseEntered;
        this.VFLG$onMouseEntered = (short) (this.VFLG$onMouseEntered | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseEntered(97);
            this.$onMouseEntered = value;
            invalidate$onMouseEntered(94);
            onReplace$onMouseEntered(oldValue, value);
        }
        this.VFLG$onMouseEntered = (short) (this.VFLG$onMouseEntered & ~7 | 1);
        return this.$onMouseEntered;
    }
    public void invalidate$onMouseEntered(final int phase) {
                int currentState = this.VFLG$onMouseEntered & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseEntered = (short) (this.VFLG$onMouseEntered & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseEntered, intersectingPhase);
                }
        }
    public void onReplace$onMouseEntered(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Handler for MouseEvents named exited, announced under offset 52. It has the same
     * identity-based change test.
     */
    @Public @SourceName(value="onMouseExited")
    public Function1<Void,? super MouseEvent> $onMouseExited;
    public Function1<Void,? super MouseEvent> get$onMouseExited() {
        return this.$onMouseExited;
    }
    public Function1<Void,? super MouseEvent> set$onMouseExited(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseExited & 0x200) != 0) restrictSet$(this.VFLG$onMouseExited);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseExited;
        short oldFlags = this.VFLG$onMouseExited;
        this.VFLG$onMouseExited = (short) (this.VFLG$onMouseExited | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseExited(97);
            this.$onMouseExited = value;
            invalidate$onMouseExited(94);
            onReplace$onMouseExited(oldValue, value);
        }
        this.VFLG$onMouseExited = (short) (this.VFLG$onMouseExited & ~7 | 1);
        return this.$onMouseExited;
    }
    public void invalidate$onMouseExited(final int phase) {
                int currentState = this.VFLG$onMouseExited & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseExited = (short) (this.VFLG$onMouseExited & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseExited, intersectingPhase);
                }
        }
    public void onReplace$onMouseExited(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Handler for MouseEvents named moved, announced under offset 53.
     */
    @Public @SourceName(value="onMouseMoved")
    public Function1<Void,? super MouseEvent> $onMouseMoved;
    public Function1<Void,? super MouseEvent> get$onMouseMoved() {
        return this.$onMouseMoved;
    }
    public Function1<Void,? super MouseEvent> set$onMouseMoved(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseMoved & 0x200) != 0) restrictSet$(this.VFLG$onMouseMoved);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseMoved;
        short oldFlags = this.VFLG$onMouseMoved;
        this.VFLG$onMouseMoved = (short) (this.VFLG$onMouseMoved | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseMoved(97);
            this.$onMouseMoved = value;
            invalidate$onMouseMoved(94);
            onReplace$onMouseMoved(oldValue, value);
        }
        this.VFLG$onMouseMoved = (short) (this.VFLG$onMouseMoved & ~7 | 1);
        return this.$onMouseMoved;
    }
    public void invalidate$onMouseMoved(final int phase) {
                int currentState = this.VFLG$onMouseMoved & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseMoved = (short) (this.VFLG$onMouseMoved & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseMoved, intersectingPhase);
                }
        }
    public void onReplace$onMouseMoved(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Handler for MouseEvents named pressed. It is unrelated to the pressed boolean above: this
     * one uses offset 54 and makes no pseudo-class call.
     */
    @Public @SourceName(value="onMousePressed")
    public Function1<Void,? super MouseEvent> $onMousePressed;
    public Function1<Void,? super MouseEvent> get$onMousePressed() {
        return this.$onMousePressed;
    }
    public Function1<Void,? super MouseEvent> set$onMousePressed(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMousePressed & 0x200) != 0) restrictSet$(this.VFLG$onMousePressed);
        Function1<Void,? super MouseEvent> oldValue = this.$onMousePressed;
        short oldFlags = this.VFLG$onMousePressed;
        this.VFLG$onMousePressed = (short) (this.VFLG$onMousePressed | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMousePressed(97);
            this.$onMousePressed = value;
            invalidate$onMousePressed(94);
            onReplace$onMousePressed(oldValue, value);
        }
        this.VFLG$onMousePressed = (short) (this.VFLG$onMousePressed & ~7 | 1);
        return this.$onMousePressed;
    }
    public void invalidate$onMousePressed(final int phase) {
                int currentState = this.VFLG$onMousePressed & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMousePressed = (short) (this.VFLG$onMousePressed & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMousePressed, intersectingPhase);
                }
        }
    public void onReplace$onMousePressed(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Handler for MouseEvents named released, announced under offset 55.
     */
    @Public @SourceName(value="onMouseReleased")
    public Function1<Void,? super MouseEvent> $onMouseReleased;
    public Function1<Void,? super MouseEvent> get$onMouseReleased() {
        return this.$onMouseReleased;
    }
    public Function1<Void,? super MouseEvent> set$onMouseReleased(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseReleased & 0x200) != 0) restrictSet$(this.VFLG$onMouseReleased);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseReleased;
        short oldFlags = this.VFLG$onMouseReleased;
        this.VFLG$onMouseReleased = (short) (this.VFLG$onMouseReleased | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseReleased(97);
            this.$onMouseReleased = value;
            invalidate$onMouseReleased(94);
            onReplace$onMouseReleased(oldValue, value);
        }
        this.VFLG$onMouseReleased = (short) (this.VFLG$onMouseReleased & ~7 | 1);
        return this.$onMouseReleased;
    }
    public void invalidate$onMouseReleased(final int phase) {
                int currentState = this.VFLG$onMouseReleased & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseReleased = (short) (this.VFLG$onMouseReleased & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseReleased, intersectingPhase);
                }
        }
    public void onReplace$onMouseReleased(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Handler for MouseEvents named wheel-moved, announced under offset 56.
     */
    @Public @SourceName(value="onMouseWheelMoved")
    public Function1<Void,? super MouseEvent> $onMouseWheelMoved;
    public Function1<Void,? super MouseEvent> get$onMouseWheelMoved() {
        return this.$onMouseWheelMoved;
    }
    public Function1<Void,? super MouseEvent> set$onMouseWheelMoved(Function1<Void,? super MouseEvent> value) {
        if ((this.VFLG$onMouseWheelMoved & 0x200) != 0) restrictSet$(this.VFLG$onMouseWheelMoved);
        Function1<Void,? super MouseEvent> oldValue = this.$onMouseWheelMoved;
        short oldFlags = this.VFLG$onMouseWheelMoved;
        this.VFLG$onMouseWheelMoved = (short) (this.VFLG$onMouseWheelMoved | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onMouseWheelMoved(97);
            this.$onMouseWheelMoved = value;
            invalidate$onMouseWheelMoved(94);
            onReplace$onMouseWheelMoved(oldValue, value);
        }
        this.VFLG$onMouseWheelMoved = (short) (this.VFLG$onMouseWheelMoved & ~7 | 1);
        return this.$onMouseWheelMoved;
    }
    public void invalidate$onMouseWheelMoved(final int phase) {
                int currentState = this.VFLG$onMouseWheelMoved & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onMouseWheelMoved = (short) (this.VFLG$onMouseWheelMoved & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onMouseWheelMoved, intersectingPhase);
                }
        }
    public void onReplace$onMouseWheelMoved(Function1<Void,? super MouseEvent> oldValue, Function1<Void,? super MouseEvent> newValue) {
    }

    /**
     * Point2D value announced under offset 57. It uses the same public protocol as the handlers,
     * even though its name carries the impl_ prefix.
     */
    @Public @SourceName(value="impl_dragAnchorXY")
    public Point2D $impl_dragAnchorXY;
    public Point2D get$impl_dragAnchorXY() {
        return this.$impl_dragAnchorXY;
    }
    /**
     * Compares Point2D by reference, so a new Point2D with the same coordinates still triggers
     * both notifications and onReplace$impl_dragAnchorXY. Only passing the identical object again
     * skips them.
     */
    public Point2D set$impl_dragAnchorXY(Point2D value) {
        if ((this.VFLG$impl_dragAnchorXY & 0x200) != 0) restrictSet$(this.VFLG$impl_dragAnchorXY);
        Point2D oldValue = this.$impl_dragAnchorXY;
        short oldFlags = this.VFLG$impl_dragAnchorXY;
        this.VFLG$impl_dragAnchorXY = (short) (this.VFLG$impl_dragAnchorXY | 0x18);
        // Assigning null to a never-set anchor still runs the change branch, because oldFlags
        // lacks 0x10 even though the old and new values are both null.
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$impl_dragAnchorXY(97);
            this.$impl_dragAnchorXY = value;
            invalidate$impl_dragAnchorXY(94);
            onReplace$impl_dragAnchorXY(oldValue, value);
        }
        this.VFLG$impl_dragAnchorXY = (short) (this.VFLG$impl_dragAnchorXY & ~7 | 1);
        return this.$impl_dragAnchorXY;
    }
    public void invalidate$impl_dragAnchorXY(final int phase) {
                int currentState = this.VFLG$impl_dragAnchorXY & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$impl_dragAnchorXY = (short) (this.VFLG$impl_dragAnchorXY & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$impl_dragAnchorXY, intersectingPhase);
                }
        }
    public void onReplace$impl_dragAnchorXY(Point2D oldValue, Point2D newValue) {
    }

    /**
     * Handler function that takes a KeyEvent, announced under offset 58. It follows the same
     * setter and invalidate sequence as the mouse handlers.
     */
    @Public @SourceName(value="onKeyPressed")
    public Function1<Void,? super KeyEvent> $onKeyPressed;
    public Function1<Void,? super KeyEvent> get$onKeyPressed() {
        return this.$onKeyPressed;
    }
    /**
     * Returns the stored handler. After this call the flag word holds 0x18 plus state 1, unless
     * bit 0x200 or other bits were already set.
     */
    public Function1<Void,? super KeyEvent> set$onKeyPressed(Function1<Void,? super KeyEvent> value) {
        if ((this.VFLG$onKeyPressed & 0x200) != 0) restrictSet$(this.VFLG$onKeyPressed);
        Function1<Void,? super KeyEvent> oldValue = this.$onKeyPressed;
        short oldFlags = this.VFLG$onKeyPressed;
        this.VFLG$onKeyPressed = (short) (this.VFLG$onKeyPressed | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onKeyPressed(97);
            this.$onKeyPressed = value;
            invalidate$onKeyPressed(94);
            onReplace$onKeyPressed(oldValue, value);
        }
        this.VFLG$onKeyPressed = (short) (this.VFLG$onKeyPressed & ~7 | 1);
        return this.$onKeyPressed;
    }
    public void invalidate$onKeyPressed(final int phase) {
                int currentState = this.VFLG$onKeyPressed & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onKeyPressed = (short) (this.VFLG$onKeyPressed & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onKeyPressed, intersectingPhase);
                }
        }
    public void onReplace$onKeyPressed(Function1<Void,? super KeyEvent> oldValue, Function1<Void,? super KeyEvent> newValue) {
    }

    /**
     * Handler function that takes a KeyEvent, announced under offset 59, the last offset defined
     * in this class.
     */
    @Public @SourceName(value="onKeyReleased")
    public Function1<Void,? super KeyEvent> $onKeyReleased;
    public Function1<Void,? super KeyEvent> get$onKeyReleased() {
        return this.$onKeyReleased;
    }
    /**
     * The same identity check applies here: null replacing a handler, or a new handler replacing
     * null, both run the full notification pair.
     */
    public Function1<Void,? super KeyEvent> set$onKeyReleased(Function1<Void,? super KeyEvent> value) {
        if ((this.VFLG$onKeyReleased & 0x200) != 0) restrictSet$(this.VFLG$onKeyReleased);
        Function1<Void,? super KeyEvent> oldValue = this.$onKeyReleased;
        short oldFlags = this.VFLG$onKeyReleased;
        this.VFLG$onKeyReleased = (short) (this.VFLG$onKeyReleased | 0x18);
        if (oldValue != value||(oldFlags & 0x10) == 0) {
            // The value needs to be set
            invalidate$onKeyReleased(97);
            this.$onKeyReleased = value;
            invalidate$onKeyReleased(94);
            onReplace$onKeyReleased(oldValue, value);
        }
        this.VFLG$onKeyReleased = (short) (this.VFLG$onKeyReleased & ~7 | 1);
        return this.$onKeyReleased;
    }
    public void invalidate$onKeyReleased(final int phase) {
                int currentState = this.VFLG$onKeyReleased & 7;
                boolean need$Invalidate = (currentState & phase) == currentState;
                if (need$Invalidate) {
                        this.VFLG$onKeyReleased = (short) (this.VFLG$onKeyReleased & ~7 | (phase >> 4));
                        int intersectingPhase = phase & ~0x22;
                        notifyDependents$(VOFF$onKeyReleased, intersectingPhase);
                }
        }
    public void onReplace$onKeyReleased(Function1<Void,? super KeyEvent> oldValue, Function1<Void,? super KeyEvent> newValue) {
    }

    /**
     * Typed-key handler. It is read through get$onKeyTyped, and there is no flag word or offset
     * for it in this class, so assigning the field directly runs no change test and notifies no
     * dependents.
     */
    @Public @SourceName(value="onKeyTyped")
    public Function1<Void,? super KeyEvent> $onKeyTyped;
    /**
     * Returns the field as stored, without any state-bit handling.
     */
    public Function1<Void,? super KeyEvent> get$onKeyTyped() {
        return this.$onKeyTyped;
    }

}
