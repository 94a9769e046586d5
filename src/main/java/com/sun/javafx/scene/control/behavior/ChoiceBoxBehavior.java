/*
 * Maps keyboard and mouse input on a choice box to showing, hiding and selecting, always reaching
 * the ChoiceBox afresh through the skin's control and doing nothing when either is null. A
 * script-level sequence of key bindings is built lazily: the nested script object's applyDefaults$
 * assembles six KeyBinding objects (Space and Enter on press and on release, Escape and Back on
 * release) plus the traversal bindings. Each behavior instance's keyBindings variable defaults to
 * that sequence. A binding supplies an action string that callAction dispatches for "Cancel",
 * "Press" and "Release", passing any other string to the base class.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.control.ChoiceBox;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

@Public
public class ChoiceBoxBehavior extends BehaviorBase implements FXObject
{
    /**
     * Cached slot map for KeyBinding; stays null until GETMAP$ builds it on first use and is then
     * reused by every binding builder.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;

    /**
     * Starts as the shared empty-sequence sentinel; get$CHOICE_BUTTON_BINDINGS compares against
     * that sentinel to decide whether lazy setup is still needed.
     */
    @Static @Def
    @Protected @SourceName("CHOICE_BUTTON_BINDINGS")
    public static Sequence<? extends KeyBinding> $CHOICE_BUTTON_BINDINGS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Single script object that owns the slot of the static bindings variable.
     */
    public static ChoiceBoxBehavior$Script $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$ = new ChoiceBoxBehavior$Script(false);

    static {
        // initialize$ must run before applyDefaults$ so the script's slot counts and flags exist
        // when the defaults are written.
        $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$.applyDefaults$();
    }

    /**
     * Reads the backing field directly, so an index outside 0..size-1 is handled by the sequence's
     * own get.
     */
    @Override
    public KeyBinding elem$keyBindings(int index)
    {
        return $keyBindings.get(index);
    }
    @Override
    public int size$keyBindings()
    {
        return $keyBindings.size();
    }
    @Override
    public void applyDefaults$(int varNum)
    {
        // When this flag test fails, no default is applied for any variable, including
        // keyBindings.
        if (varTestBits$(varNum, 56, 8))
        {
            if (BehaviorBase.VOFF$keyBindings == varNum)
            {
                // keyBindings takes the shared script sequence; the early return keeps the base
                // class from overwriting it with its own default.
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$CHOICE_BUTTON_BINDINGS());
                return;
            }
            super.applyDefaults$(varNum);
        }
    }
    public ChoiceBoxBehavior()
    {
        // Builds through the dummy constructor first, then runs full initialization so
        // applyDefaults$ sees the flags set there.
        this(false);
        initialize$(true);
    }
    public ChoiceBoxBehavior(boolean dummy)
    {
        super(dummy);
        // Keeps only bit 0x40 of the existing flags and adds 0x81; for example, flags 0x47 become
        // 0x40 | 0x81 = 0xC1.
        VFLG$keyBindings = (short)(VFLG$keyBindings & 0x40 | 0x81);
    }
    @Override
    @Protected
    public void callAction(String action)
    {
        // Action names must match the strings stored in the bindings below exactly; any other name
        // falls through to the base behavior.
        if (Checks.equals(action, "Cancel"))
        {
            cancel();
        }
        else
        {
            if (Checks.equals(action, "Press"))
            {
                keyPressed();
            }
            else
            {
                if (Checks.equals(action, "Release"))
                {
                    keyReleased();
                }
                else
                {
                    super.callAction(action);
                }
            }
        }
    }
    @Public
    public void select(int index)
    {
        // The cast throws ClassCastException if the skin's control is not a ChoiceBox; a null skin
        // or control yields null and the method does nothing.
        ChoiceBox box = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if (box != null)
        {
            // The index is passed on unchecked, so any range handling is left to ChoiceBox.select.
            box.select(index);
        }
    }
    @Public
    public void close()
    {
        ChoiceBox box = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if (box != null)
        {
            // Hides without checking whether the popup is showing, so closing an already closed
            // box just repeats the hide call.
            box.hide();
        }
    }
    @Override
    @Public
    public void mousePressed(MouseEvent event)
    {
        ChoiceBox box = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        // Base handling runs before focus is requested and the popup is shown.
        super.mousePressed(event);
        if (box != null)
        {
            box.requestFocus();
        }
        if (box != null)
        {
            // Shows on every press, even when the popup is already open.
            box.show();
        }
    }
    @Override
    @Public
    public void mouseReleased(MouseEvent event)
    {
        ChoiceBox box = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        super.mouseReleased(event);
        // A null event is treated as a release at (0, 0).
        float x = event != null ? event.get$x() : 0.0F;
        float y = event != null ? event.get$y() : 0.0F;
        // Hides only when a box exists and the release point lies outside it; a release inside the
        // box leaves the popup open so the user can pick an item.
        if (!(box != null ? box.contains(x, y) : false) && box != null)
        {
            box.hide();
        }
    }
    @ScriptPrivate
    public void keyPressed()
    {
        ChoiceBox box = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        // Effectively "box exists and is not showing", so a repeated Press while the popup is open
        // has no effect.
        if ((box == null || !box.get$showing()) && box != null)
        {
            box.show();
        }
    }
    /**
     * The Space and Enter release bindings route here and currently change nothing.
     */
    @ScriptPrivate
    public void keyReleased()
    {
    }
    @Public
    public void cancel()
    {
        // Escape and Back releases reach this through the "Cancel" action.
        ChoiceBox box = (ChoiceBox) (get$skin() != null ? get$skin().get$control() : null);
        if (box != null)
        {
            box.hide();
        }
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding()
    {
        // Built once from KeyBinding's variable count and three offsets; the order code,
        // eventType, action gives the values 1, 2 and 3 that the builders switch on.
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(),
                KeyBinding.VOFF$code, KeyBinding.VOFF$eventType, KeyBinding.VOFF$action))
                : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }
    public static Sequence<? extends KeyBinding> get$CHOICE_BUTTON_BINDINGS()
    {
        // Lazy path runs only while the field still holds the sentinel and flag bit 0x100 (256) is
        // set.
        if ($CHOICE_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence)
        {
            if ((ChoiceBoxBehavior$Script.VFLG$CHOICE_BUTTON_BINDINGS & 0x100) == 256)
            {
                // Called for its side effect; the result is discarded, and the field is tested
                // again afterwards.
                size$CHOICE_BUTTON_BINDINGS();
                // still unset: expose the script variable through a live reference
                if ($CHOICE_BUTTON_BINDINGS == TypeInfo.getTypeInfo().emptySequence)
                {
                    // If the field is still the sentinel, it is replaced with a reference into the
                    // script object's slot, so later calls skip the lazy path and return that
                    // reference.
                    $CHOICE_BUTTON_BINDINGS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$,
                            ChoiceBoxBehavior$Script.VOFF$CHOICE_BUTTON_BINDINGS);
                }
            }
        }
        return $CHOICE_BUTTON_BINDINGS;
    }
    public static KeyBinding elem$CHOICE_BUTTON_BINDINGS(int index)
    {
        // Reads the field directly without the lazy path in get$, so before setup it indexes the
        // empty sentinel.
        return $CHOICE_BUTTON_BINDINGS.get(index);
    }
    public static int size$CHOICE_BUTTON_BINDINGS()
    {
        return $CHOICE_BUTTON_BINDINGS.size();
    }
    public static void invalidate$CHOICE_BUTTON_BINDINGS(int startPos, int endPos, int newLength, int phase)
    {
        // Dependents are notified only when bit 0x10 is set in the script flags.
        if ((ChoiceBoxBehavior$Script.VFLG$CHOICE_BUTTON_BINDINGS & 0x10) == 16)
        {
            $script$com$sun$javafx$scene$control$behavior$ChoiceBoxBehavior$.notifyDependents$(ChoiceBoxBehavior$Script.VOFF$CHOICE_BUTTON_BINDINGS,
                    startPos, endPos, newLength, phase);
            // onReplace needs phase bit 8, a non-negative start and both flag bits 0x10 and 0x08;
            // flags 0x18 pass, flags 0x10 alone notify but skip it.
            if ((phase & 8) == 8 && startPos >= 0)
            {
                if ((ChoiceBoxBehavior$Script.VFLG$CHOICE_BUTTON_BINDINGS & 0x18) == 24)
                {
                    onReplace$CHOICE_BUTTON_BINDINGS(startPos, endPos, newLength);
                }
            }
        }
    }
    /**
     * Empty, so replacing the bindings triggers no extra work here.
     */
    public static void onReplace$CHOICE_BUTTON_BINDINGS(int startPos, int endPos, int newLength)
    {
    }

    /**
     * Builds the Space-pressed binding that maps to "Press", setting each variable once in slot
     * order and leaving unlisted variables to their defaults.
     */
    private static KeyBinding $KeyBinding$Anon() {
    KeyBinding $self = new KeyBinding(true);
    { 
    $self.initVars$();
    // Each listed variable is marked with clear mask -1 and set mask 8 before the loop assigns
    // values.
    $self.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
    int count = $self.count$();
    short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
    for (int varNum = 0; varNum < count; varNum++)
    {
        // Every slot, listed or not, gets bit 8 added with nothing cleared.
        $self.varChangeBits$(varNum, 0, 8);
        // Slots absent from the map read 0 and fall to default; for example, the code slot reads 1
        // and receives the key code.
        switch (map[varNum])
        {
        case 1:
        {
        $self.set$code(KeyCode.VK_SPACE);
        break;
        }
        case 2:
        {
        $self.set$eventType(KeyEventID.PRESSED);
        break;
        }
        case 3:
        {
        $self.set$action("Press");
        break;
        }
        default:
        {
        $self.applyDefaults$(varNum);
        break;
        }
        }
    }
    }
    // complete$ is called only after every slot has been assigned or defaulted.
    $self.complete$();
    return $self;
    }
    /**
     * Enter pressed maps to "Press", built the same way as the Space binding.
     */
    private static KeyBinding $KeyBinding$Anon_1() {
    KeyBinding $self = new KeyBinding(true);
    { 
    $self.initVars$();
    $self.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
    int count = $self.count$();
    short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
    for (int varNum = 0; varNum < count; varNum++)
    {
        $self.varChangeBits$(varNum, 0, 8);
        switch (map[varNum])
        {
        case 1:
        {
        $self.set$code(KeyCode.VK_ENTER);
        break;
        }
        case 2:
        {
        $self.set$eventType(KeyEventID.PRESSED);
        break;
        }
        case 3:
        {
        $self.set$action("Press");
        break;
        }
        default:
        {
        $self.applyDefaults$(varNum);
        break;
        }
        }
    }
    }
    $self.complete$();
    return $self;
    }
    /**
     * Space released maps to "Release".
     */
    private static KeyBinding $KeyBinding$Anon_2() {
    KeyBinding $self = new KeyBinding(true);
    { 
    $self.initVars$();
    $self.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
    int count = $self.count$();
    short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
    for (int varNum = 0; varNum < count; varNum++)
    {
        $self.varChangeBits$(varNum, 0, 8);
        switch (map[varNum])
        {
        case 1:
        {
        $self.set$code(KeyCode.VK_SPACE);
        break;
        }
        case 2:
        {
        $self.set$eventType(KeyEventID.RELEASED);
        break;
        }
        case 3:
        {
        $self.set$action("Release");
        break;
        }
        default:
        {
        $self.applyDefaults$(varNum);
        break;
        }
        }
    }
    }
    $self.complete$();
    return $self;
    }
    /**
     * Enter released maps to "Release".
     */
    private static KeyBinding $KeyBinding$Anon_3() {
    KeyBinding $self = new KeyBinding(true);
    { 
    $self.initVars$();
    $self.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
    int count = $self.count$();
    short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
    for (int varNum = 0; varNum < count; varNum++)
    {
        $self.varChangeBits$(varNum, 0, 8);
        switch (map[varNum])
        {
        case 1:
        {
        $self.set$code(KeyCode.VK_ENTER);
        break;
        }
        case 2:
        {
        $self.set$eventType(KeyEventID.RELEASED);
        break;
        }
        case 3:
        {
        $self.set$action("Release");
        break;
        }
        default:
        {
        $self.applyDefaults$(varNum);
        break;
        }
        }
    }
    }
    $self.complete$();
    return $self;
    }
    /**
     * Escape released maps to "Cancel".
     */
    private static KeyBinding $KeyBinding$Anon_4() {
    KeyBinding $self = new KeyBinding(true);
    { 
    $self.initVars$();
    $self.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
    int count = $self.count$();
    short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
    for (int varNum = 0; varNum < count; varNum++)
    {
        $self.varChangeBits$(varNum, 0, 8);
        switch (map[varNum])
        {
        case 1:
        {
        $self.set$code(KeyCode.VK_ESCAPE);
        break;
        }
        case 2:
        {
        $self.set$eventType(KeyEventID.RELEASED);
        break;
        }
        case 3:
        {
        $self.set$action("Cancel");
        break;
        }
        default:
        {
        $self.applyDefaults$(varNum);
        break;
        }
        }
    }
    }
    $self.complete$();
    return $self;
    }
    /**
     * Back released maps to "Cancel".
     */
    private static KeyBinding $KeyBinding$Anon_5() {
    KeyBinding $self = new KeyBinding(true);
    { 
    $self.initVars$();
    $self.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$eventType, -1, 8);
    $self.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
    int count = $self.count$();
    short[] map = GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
    for (int varNum = 0; varNum < count; varNum++)
    {
        $self.varChangeBits$(varNum, 0, 8);
        switch (map[varNum])
        {
        case 1:
        {
        $self.set$code(KeyCode.VK_BACK);
        break;
        }
        case 2:
        {
        $self.set$eventType(KeyEventID.RELEASED);
        break;
        }
        case 3:
        {
        $self.set$action("Cancel");
        break;
        }
        default:
        {
        $self.applyDefaults$(varNum);
        break;
        }
        }
    }
    }
    $self.complete$();
    return $self;
    }

    /**
     * Holds the bookkeeping for the single script-level variable, placed after every slot
     * inherited from BehaviorBase.
     */
    @Static
    @Public
    public static class ChoiceBoxBehavior$Script extends FXBase implements FXObject
    {
        /**
         * -1 marks the count as not yet computed.
         */
        private static int VCNT$ = -1;
        public static int VOFF$CHOICE_BUTTON_BINDINGS;
        /**
         * 129 is 0x81, the same low bits the instance constructor sets on keyBindings.
         */
        public static short VFLG$CHOICE_BUTTON_BINDINGS = 129;

        public static int VCNT$()
        {
            // Computed once; for example, if BehaviorBase.VCNT$() returns 5, VCNT$ becomes 6 and
            // the bindings offset becomes 5, which is why each switch below tests varNum - VCNT$
            // == -1.
            if (VCNT$ == -1)
            {
                VOFF$CHOICE_BUTTON_BINDINGS = (VCNT$ = BehaviorBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }
        @Override
        public int count$()
        {
            return VCNT$();
        }
        @Override
        public void applyDefaults$(int varNum)
        {
            if (varTestBits$(varNum, 56, 8))
            {
                switch (varNum - VCNT$)
                {
                case -1:
                {
                    int offset = VOFF$CHOICE_BUTTON_BINDINGS;
                    // Capacity 7 holds the six key bindings plus the traversal entry added last.
                    ObjectArraySequence sequence = new ObjectArraySequence<>(7, TypeInfo.getTypeInfo());
                    sequence.add($KeyBinding$Anon());
                    sequence.add($KeyBinding$Anon_1());
                    sequence.add($KeyBinding$Anon_2());
                    sequence.add($KeyBinding$Anon_3());
                    sequence.add($KeyBinding$Anon_4());
                    sequence.add($KeyBinding$Anon_5());
                    // The traversal bindings go last, after the choice-box keys.
                    sequence.add(TraversalBindings.get$BINDINGS());
                    // Stores the built sequence through the script object's own slot at the
                    // computed offset.
                    Sequences.set(this, offset, sequence);
                    return;
                }

                default:
                {
                    super.applyDefaults$(varNum);
                    break;
                }

                }
            }
        }
        @Override
        public Object get$(int varNum)
        {
            switch (varNum - VCNT$)
            {
            case -1:
                // Routes through the static getter so reads get the lazy reference setup.
                return ChoiceBoxBehavior.get$CHOICE_BUTTON_BINDINGS();
            default:
                return super.get$(varNum);
            }
        }
        @Override
        public Object elem$(int varNum, int index)
        {
            switch (varNum - VCNT$)
            {
            case -1:
                // Goes straight to the field, bypassing the lazy path in get$.
                return ChoiceBoxBehavior.elem$CHOICE_BUTTON_BINDINGS(index);
            default:
                return super.elem$(varNum, index);
            }
        }
        @Override
        public int size$(int varNum)
        {
            switch (varNum - VCNT$)
            {
            case -1:
                return ChoiceBoxBehavior.size$CHOICE_BUTTON_BINDINGS();
            default:
                return super.size$(varNum);
            }
        }
        @Override
        public void seq$(int varNum, Object value)
        {
            switch (varNum - VCNT$)
            {
            case -1:
                // Overwrites the static field; a value that is not a Sequence throws
                // ClassCastException.
                ChoiceBoxBehavior.$CHOICE_BUTTON_BINDINGS = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
                return;
            }
        }
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
        {
            switch (varNum - VCNT$)
            {
            case -1:
                // Forwards to the static handler, which checks the flag bits before notifying.
                ChoiceBoxBehavior.invalidate$CHOICE_BUTTON_BINDINGS(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
            }
        }
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits)
        {
            switch (varNum - VCNT$)
            {
            case -1:
                // Clears and then sets bits and returns the new flags; for example, 0x81 with
                // clear 0x01 and set 0x10 gives 0x90.
                return VFLG$CHOICE_BUTTON_BINDINGS = (short)(VFLG$CHOICE_BUTTON_BINDINGS & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
        public ChoiceBoxBehavior$Script(boolean dummy)
        {
            super(dummy);
            // Fixes the counts and offsets before the static block calls initialize$.
            VCNT$();
        }
    }
}
