/*
 * Skins a split menu button: it keeps a typed reference to the skinned control, installs a
 * SplitMenuButtonBehavior as the default behavior, and routes mouse events from the arrow button
 * and the label to that behavior. Each attribute is a numbered slot with a short flag word. The
 * generic get$, set$, invalidate$, varChangeBits$ and applyDefaults$ methods handle a slot number
 * here when it equals the one slot this class adds, and pass every other number to MenuButtonSkin.
 * postInit$ hooks the popup's action so that choosing a MenuItem selects it on the button.
 * wireUpBehavior builds a local holder that takes a snapshot of the behavior and hands out
 * numbered handlers, which its invoke$ sends to that snapshot.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.MenuItem;
import com.cyberio.preview.control.MenuItemBase;
import com.cyberio.preview.control.SplitMenuButton;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.SplitMenuButtonBehavior;

import javafx.scene.control.Behavior;
import javafx.scene.input.MouseEvent;

@Public
public class SplitMenuButtonSkin extends MenuButtonSkin implements FXObject
{
    /**
     * Total slot count including the parent's slots. It is -1 until VCNT$() computes it once and
     * caches it.
     */
    private static int VCNT$ = -1;
    /**
     * Slot number of splitMenuButton, equal to the parent's slot count. get$, set$ and related
     * methods detect it as varNum - VCNT$ == -1.
     */
    public static int VOFF$splitMenuButton;
    /**
     * Flag word for splitMenuButton. get$splitMenuButton and invalidate$splitMenuButton read and
     * rewrite its bit groups, and the low three bits act as the current phase bits.
     */
    private short VFLG$splitMenuButton = 0x301;
    @ScriptPrivate
    @SourceName("splitMenuButton")
    private SplitMenuButton $splitMenuButton;
    /**
     * Cached parent function count. It is -1 until FCNT$() runs, and this class's single function
     * is numbered FCNT$ + 0.
     */
    private static int FCNT$ = -1;

    /**
     * Lazily computes the counts by appending one slot after MenuButtonSkin's. For example, if the
     * parent reports 10, VOFF$splitMenuButton becomes 10 and VCNT$ becomes 11.
     */
    public static int VCNT$()
    {
        if (VCNT$ == -1)
        {
            VOFF$splitMenuButton = (VCNT$ = MenuButtonSkin.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() { return VCNT$(); }

    /**
     * Invalidation of control also reaches splitMenuButton, because that slot is derived from
     * control.
     */
    @Override
    public void invalidate$control(int phase)
    {
        // The pass goes ahead only when every low phase bit currently set on control is also
        // present in phase. For example, current bits 0x1 with phase 0x21 pass, but current bits
        // 0x2 with phase 0x1 stop here.
        int curBits = VFLG$control & 0x7;
        if ((curBits & phase) == curBits)
        {
            super.invalidate$control(phase);
            // The bits 0x20 and 0x02 are stripped from the phase before it is forwarded to the
            // dependent slot.
            invalidate$splitMenuButton(phase & ~0x22);
        }
    }

    // splitMenuButton is bound to the control, cast to SplitMenuButton
    private SplitMenuButton get$splitMenuButton()
    {
        // When neither bit in 0x18 is set, the method only marks 0x400 and returns the stored
        // field unchanged.
        if ((VFLG$splitMenuButton & 0x18) == 0)
        {
            VFLG$splitMenuButton |= 0x400;
        }
        else if ((VFLG$splitMenuButton & 0x104) == 0x104)
        {
            short savedFlags = VFLG$splitMenuButton;
            VFLG$splitMenuButton = (short) (VFLG$splitMenuButton & ~0x18 | 0);
            SplitMenuButton button = (SplitMenuButton) get$control();
            VFLG$splitMenuButton |= 0x200;
            // If the low bits masked by 0x5 equal 0x4 after the read, the saved flags are restored
            // and the fresh value is returned without being stored, so the next call reads control
            // again.
            if ((VFLG$splitMenuButton & 0x5) == 0x4)
            {
                VFLG$splitMenuButton = savedFlags;
                return button;
            }
            // Otherwise the phase bits are set to 1 and 0x18 is set before the new value is cached
            // in the field.
            VFLG$splitMenuButton = (short) (VFLG$splitMenuButton & ~0x7 | 0x19);
            $splitMenuButton = button;
        }
        return $splitMenuButton;
    }

    /**
     * Records a pending phase on splitMenuButton, using the same subset test as
     * invalidate$control.
     */
    private void invalidate$splitMenuButton(int phase)
    {
        int curBits = VFLG$splitMenuButton & 0x7;
        if ((curBits & phase) == curBits)
        {
            // A pass carrying bit 0x8 is dropped while control's bits masked by 0x5 read 0x4, the
            // same condition get$splitMenuButton uses to skip caching.
            if (((phase & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4))
            {
                return;
            }
            // The new phase bits are the phase shifted right by four. For example, phase 65 (0x41)
            // yields 4 and phase 92 (0x5C) yields 5.
            VFLG$splitMenuButton = (short) ((VFLG$splitMenuButton & ~0x7) | (phase >> 4));
        }
    }

    @Override
    public Behavior get$behavior()
    {
        return $behavior;
    }

    /**
     * Stores the behavior and announces the change through invalidate$behavior and
     * onReplace$behavior.
     */
    @Override
    public Behavior set$behavior(Behavior value)
    {
        // When bit 0x200 is set, restrictSet$ receives the current flags before any change is
        // made.
        if ((VFLG$behavior & 0x200) != 0)
        {
            restrictSet$(VFLG$behavior);
        }
        Behavior oldValue = $behavior;
        short oldFlags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        // A replacement happens when the value differs, or when bit 0x10 was clear before this
        // call. The first assignment therefore still fires even if both old and new values are
        // null.
        if (oldValue != value || (oldFlags & 0x10) == 0)
        {
            // The two passes bracket the store. Phase 97 (0x61) sets the phase bits to 6 before
            // the write, and phase 94 (0x5E) sets them to 5 after it, so onReplace$behavior runs
            // once the value is in place.
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue, value);
        }
        // The phase bits end at 1 whether or not a replacement happened.
        VFLG$behavior = (short) (VFLG$behavior & ~0x7 | 0x1);
        return $behavior;
    }

    /**
     * Supplies default values for a slot. The work is done only when varTestBits$ accepts the slot
     * with the arguments 56 and 8.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
        if (varTestBits$(varNum, 56, 8))
        {
            switch (varNum - VCNT$)
            {
                // For splitMenuButton, two invalidation passes are run, and the value is
                // recomputed at once only if bit 0x40 or bit 0x400 is set in its flags.
                case -1:
                    invalidate$splitMenuButton(65);
                    invalidate$splitMenuButton(92);
                    if ((VFLG$splitMenuButton & 0x440) != 0)
                    {
                        get$splitMenuButton();
                    }
                    return;
                default:
                    // The behavior slot defaults to a new SplitMenuButtonBehavior instead of the
                    // parent's default, and the return stops the parent from overriding it.
                    if (SkinBase.VOFF$behavior == varNum)
                    {
                        set$behavior(new SplitMenuButtonBehavior());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Dispatches numbered functions. Number FCNT$ + 0 belongs to this class, and lower numbers
     * fall through to MenuButtonSkin.
     */
    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs)
    {
        switch (number - FCNT$)
        {
            case 0:
            {
                // popup action: select the chosen menu item
                MenuItemBase item = (MenuItemBase) arg1;
                // instanceof is false for null, so a null or non-MenuItem item is ignored, as is a
                // button that resolves to null.
                if (item instanceof MenuItem && get$splitMenuButton() != null)
                {
                    get$splitMenuButton().select((MenuItem) item);
                }
                return null;
            }
            default:
                return super.invoke$(number, arg1, arg2, rargs);
        }
    }

    /**
     * Returns the parent's function count plus one for the popup action handler. The cached value
     * is the parent count, so FCNT$ + 0 in invoke$ and postInit$ is this class's number.
     */
    public static int FCNT$()
    {
        if (FCNT$ == -1)
        {
            FCNT$ = MenuButtonSkin.FCNT$();
        }
        return FCNT$ + 1;
    }

    @Override
    public Object get$(int varNum)
    {
        switch (varNum - VCNT$)
        {
            case -1:
                return get$splitMenuButton();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes the field directly, leaving the flag word untouched.
     */
    @Override
    public void set$(int varNum, Object value)
    {
        switch (varNum - VCNT$)
        {
            case -1:
                $splitMenuButton = (SplitMenuButton) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
        switch (varNum - VCNT$)
        {
            case -1:
                invalidate$splitMenuButton(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears clearBits and then sets setBits on the slot's flag word, and returns the result
     * widened to int.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits)
    {
        switch (varNum - VCNT$)
        {
            case -1:
                return VFLG$splitMenuButton = (short) (VFLG$splitMenuButton & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor fixes counts and flags first, and initialize$(true) then runs the
     * initialization steps on that state.
     */
    public SplitMenuButtonSkin()
    {
        this(false);
        initialize$(true);
    }

    public SplitMenuButtonSkin(boolean dummy)
    {
        super(dummy);
        // Both counts must be computed here, because slot dispatch and the function number used in
        // postInit$ read the cached statics.
        VCNT$();
        FCNT$();
        // Only bit 0x40 of the inherited behavior flags is kept, and the phase bits are reset to
        // 1.
        VFLG$behavior = (short) ((VFLG$behavior & 0x40) | 0x1);
    }

    @Override
    public void postInit$()
    {
        super.postInit$();
        // Makes the arrow button block mouse events. This step and the popup hook are skipped when
        // the node is null.
        if (get$arrowButton() != null)
        {
            get$arrowButton().set$blocksMouse(true);
        }
        // The handler carries this skin and function number FCNT$ + 0. invoke$ maps that number to
        // case 0, which selects the chosen item.
        Function1 onAction = new Function1<>(this, FCNT$ + 0);
        if (get$popup() != null)
        {
            get$popup().set$onAction(onAction);
        }
    }

    /**
     * Clears the skin's own press and release handlers and attaches eight handlers, four on the
     * arrow button and four on the label, each calling a SplitMenuButtonBehavior method. It
     * returns the result of setting the label's release handler, or null when there is no label.
     */
    @Override
    @ScriptPrivate
    public Function1<Void, ? super MouseEvent> wireUpBehavior()
    {
        // Routes the mouse events of the arrow button and the label to the behavior
        @com.sun.javafx.runtime.annotation.Package
        final class Local$365 extends FXBase implements FXObject
        {
            /**
             * Nine slots. Slot 0 holds the behavior snapshot, and slots 1 to 8 each hold a copy
             * used by one handler.
             */
            private static int VCNT$ = 9;
            public static final int VOFF$Local$365$behavior = 0;
            public static final int VOFF$$rec$1 = 1;
            public static final int VOFF$$rec$3 = 2;
            public static final int VOFF$$rec$5 = 3;
            public static final int VOFF$$rec$7 = 4;
            public static final int VOFF$$rec$9 = 5;
            public static final int VOFF$$rec$11 = 6;
            public static final int VOFF$$rec$13 = 7;
            public static final int VOFF$$rec$15 = 8;
            public short VFLG$Local$365$behavior = 545;
            public short VFLG$$rec$1 = 33;
            public short VFLG$$rec$3 = 33;
            public short VFLG$$rec$5 = 33;
            public short VFLG$$rec$7 = 33;
            public short VFLG$$rec$9 = 33;
            public short VFLG$$rec$11 = 33;
            public short VFLG$$rec$13 = 33;
            public short VFLG$$rec$15 = 33;
            @Def
            @ScriptPrivate
            @SourceName("behavior")
            public SplitMenuButtonBehavior $Local$365$behavior;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$1")
            public SplitMenuButtonBehavior $$rec$1;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$3")
            public SplitMenuButtonBehavior $$rec$3;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$5")
            public SplitMenuButtonBehavior $$rec$5;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$7")
            public SplitMenuButtonBehavior $$rec$7;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$9")
            public SplitMenuButtonBehavior $$rec$9;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$11")
            public SplitMenuButtonBehavior $$rec$11;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$13")
            public SplitMenuButtonBehavior $$rec$13;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$15")
            public SplitMenuButtonBehavior $$rec$15;
            /**
             * Function numbers start at 0, so handler numbers 0 to 7 match invoke$ cases 0 to 7
             * directly.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() { return 9; }

            @Override
            public int count$() { return 9; }

            public SplitMenuButtonBehavior get$Local$365$behavior() { return $Local$365$behavior; }

            public SplitMenuButtonBehavior get$$rec$1() { return $$rec$1; }

            public SplitMenuButtonBehavior set$$rec$1(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$1 |= 0x18;
                $$rec$1 = value;
                return $$rec$1;
            }

            public SplitMenuButtonBehavior get$$rec$3() { return $$rec$3; }

            public SplitMenuButtonBehavior set$$rec$3(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$3 |= 0x18;
                $$rec$3 = value;
                return $$rec$3;
            }

            public SplitMenuButtonBehavior get$$rec$5() { return $$rec$5; }

            public SplitMenuButtonBehavior set$$rec$5(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$5 |= 0x18;
                $$rec$5 = value;
                return $$rec$5;
            }

            public SplitMenuButtonBehavior get$$rec$7() { return $$rec$7; }

            public SplitMenuButtonBehavior set$$rec$7(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$7 |= 0x18;
                $$rec$7 = value;
                return $$rec$7;
            }

            public SplitMenuButtonBehavior get$$rec$9() { return $$rec$9; }

            public SplitMenuButtonBehavior set$$rec$9(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$9 |= 0x18;
                $$rec$9 = value;
                return $$rec$9;
            }

            public SplitMenuButtonBehavior get$$rec$11() { return $$rec$11; }

            public SplitMenuButtonBehavior set$$rec$11(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$11 |= 0x18;
                $$rec$11 = value;
                return $$rec$11;
            }

            public SplitMenuButtonBehavior get$$rec$13() { return $$rec$13; }

            public SplitMenuButtonBehavior set$$rec$13(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$13 |= 0x18;
                $$rec$13 = value;
                return $$rec$13;
            }

            public SplitMenuButtonBehavior get$$rec$15() { return $$rec$15; }

            public SplitMenuButtonBehavior set$$rec$15(SplitMenuButtonBehavior value)
            {
                VFLG$$rec$15 |= 0x18;
                $$rec$15 = value;
                return $$rec$15;
            }

            /**
             * Slot 0 reads the skin's current behavior, and slots 1 to 8 copy slot 0. The copies
             * depend on slot 0 having been filled first, which doit$$364 ensures by applying slot
             * 0 before the others.
             */
            @Override
            public void applyDefaults$(int varNum)
            {
                if (varTestBits$(varNum, 56, 8))
                {
                    switch (varNum)
                    {
                        case 0:
                            // The cast throws ClassCastException if the skin's behavior is not a
                            // SplitMenuButtonBehavior.
                            $Local$365$behavior = (SplitMenuButtonBehavior) SplitMenuButtonSkin.this.get$behavior();
                            return;
                        case 1:
                            set$$rec$1(get$Local$365$behavior());
                            return;
                        case 2:
                            set$$rec$3(get$Local$365$behavior());
                            return;
                        case 3:
                            set$$rec$5(get$Local$365$behavior());
                            return;
                        case 4:
                            set$$rec$7(get$Local$365$behavior());
                            return;
                        case 5:
                            set$$rec$9(get$Local$365$behavior());
                            return;
                        case 6:
                            set$$rec$11(get$Local$365$behavior());
                            return;
                        case 7:
                            set$$rec$13(get$Local$365$behavior());
                            return;
                        case 8:
                            set$$rec$15(get$Local$365$behavior());
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }

            /**
             * Cases 0 to 3 call the arrow-button ("MnuBtn") methods and cases 4 to 7 call the
             * label methods. Each checks its own copy for null and returns null.
             */
            @Override
            public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs)
            {
                switch (number)
                {
                    case 0:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$1() != null)
                        {
                            get$$rec$1().mouseEnteredMnuBtn(event);
                        }
                        break;
                    }
                    case 1:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$3() != null)
                        {
                            get$$rec$3().mouseExitedMnuBtn(event);
                        }
                        break;
                    }
                    case 2:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$5() != null)
                        {
                            get$$rec$5().mousePressedMnuBtn(event);
                        }
                        break;
                    }
                    case 3:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$7() != null)
                        {
                            get$$rec$7().mouseReleasedMnuBtn(event);
                        }
                        break;
                    }
                    case 4:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$9() != null)
                        {
                            get$$rec$9().mouseEntered(event);
                        }
                        break;
                    }
                    case 5:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$11() != null)
                        {
                            get$$rec$11().mouseExited(event);
                        }
                        break;
                    }
                    case 6:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$13() != null)
                        {
                            get$$rec$13().mousePressed(event);
                        }
                        break;
                    }
                    case 7:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        if (get$$rec$15() != null)
                        {
                            get$$rec$15().mouseReleased(event);
                        }
                        break;
                    }
                    default:
                        return super.invoke$(number, arg1, arg2, rargs);
                }
                return null;
            }

            public static int FCNT$() { return 8; }

            @Override
            public Object get$(int varNum)
            {
                switch (varNum)
                {
                    case 0:
                        return get$Local$365$behavior();
                    case 1:
                        return get$$rec$1();
                    case 2:
                        return get$$rec$3();
                    case 3:
                        return get$$rec$5();
                    case 4:
                        return get$$rec$7();
                    case 5:
                        return get$$rec$9();
                    case 6:
                        return get$$rec$11();
                    case 7:
                        return get$$rec$13();
                    case 8:
                        return get$$rec$15();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Slot 0 has no case here, so a write to it goes to the parent.
             */
            @Override
            public void set$(int varNum, Object value)
            {
                switch (varNum)
                {
                    case 1:
                        set$$rec$1((SplitMenuButtonBehavior) value);
                        return;
                    case 2:
                        set$$rec$3((SplitMenuButtonBehavior) value);
                        return;
                    case 3:
                        set$$rec$5((SplitMenuButtonBehavior) value);
                        return;
                    case 4:
                        set$$rec$7((SplitMenuButtonBehavior) value);
                        return;
                    case 5:
                        set$$rec$9((SplitMenuButtonBehavior) value);
                        return;
                    case 6:
                        set$$rec$11((SplitMenuButtonBehavior) value);
                        return;
                    case 7:
                        set$$rec$13((SplitMenuButtonBehavior) value);
                        return;
                    case 8:
                        set$$rec$15((SplitMenuButtonBehavior) value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits)
            {
                switch (varNum)
                {
                    case 0:
                        return VFLG$Local$365$behavior = (short) (VFLG$Local$365$behavior & ~clearBits | setBits);
                    case 1:
                        return VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~clearBits | setBits);
                    case 2:
                        return VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~clearBits | setBits);
                    case 3:
                        return VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~clearBits | setBits);
                    case 4:
                        return VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~clearBits | setBits);
                    case 5:
                        return VFLG$$rec$9 = (short) (VFLG$$rec$9 & ~clearBits | setBits);
                    case 6:
                        return VFLG$$rec$11 = (short) (VFLG$$rec$11 & ~clearBits | setBits);
                    case 7:
                        return VFLG$$rec$13 = (short) (VFLG$$rec$13 & ~clearBits | setBits);
                    case 8:
                        return VFLG$$rec$15 = (short) (VFLG$$rec$15 & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * initialize$(false) is passed false, whereas the skin's own constructor passes true.
             */
            public Local$365()
            {
                this(false);
                initialize$(false);
            }

            public Local$365(boolean dummy)
            {
                super(dummy);
            }

            /**
             * Each step prepares one slot's flags, fills the slot through applyDefaults$, then
             * builds a handler only if the copy is non-null. A null handler is still assigned,
             * which clears any previous one on that node.
             */
            @ScriptPrivate
            public Function1<Void, ? super MouseEvent> doit$$364()
            {
                // Clearing 0x38 and then setting 0x8 gives (flags & 56) == 8, matching the 56 and
                // 8 that applyDefaults$ passes to varTestBits$.
                VFLG$Local$365$behavior = (short) (VFLG$Local$365$behavior & ~0x38 | 0x8);
                applyDefaults$(0);
                // The skin-level press and release handlers are set to null, so from here on only
                // the arrow-button and label handlers below react to those events.
                SplitMenuButtonSkin.this.set$onMousePressed(null);
                SplitMenuButtonSkin.this.set$onMouseReleased(null);

                VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~0x38 | 0x8);
                applyDefaults$(1);
                // Handler FCNT$ + 0 is case 0 in invoke$, which sends arrow-button enter events to
                // mouseEnteredMnuBtn.
                Function1 arrowEntered = get$$rec$1() == null ? null : new Function1<>(this, FCNT$ + 0);
                if (SplitMenuButtonSkin.this.get$arrowButton() != null)
                {
                    SplitMenuButtonSkin.this.get$arrowButton().set$onMouseEntered(arrowEntered);
                }

                VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~0x38 | 0x8);
                applyDefaults$(2);
                // Handler FCNT$ + 1 is case 1 in invoke$, which sends arrow-button exit events to
                // mouseExitedMnuBtn.
                Function1 arrowExited = get$$rec$3() == null ? null : new Function1<>(this, FCNT$ + 1);
                if (SplitMenuButtonSkin.this.get$arrowButton() != null)
                {
                    SplitMenuButtonSkin.this.get$arrowButton().set$onMouseExited(arrowExited);
                }

                VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~0x38 | 0x8);
                applyDefaults$(3);
                // Handler FCNT$ + 2 is case 2 in invoke$, which sends arrow-button presses to
                // mousePressedMnuBtn.
                Function1 arrowPressed = get$$rec$5() == null ? null : new Function1<>(this, FCNT$ + 2);
                if (SplitMenuButtonSkin.this.get$arrowButton() != null)
                {
                    SplitMenuButtonSkin.this.get$arrowButton().set$onMousePressed(arrowPressed);
                }

                VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~0x38 | 0x8);
                applyDefaults$(4);
                // Handler FCNT$ + 3 is case 3 in invoke$, which sends arrow-button releases to
                // mouseReleasedMnuBtn.
                Function1 arrowReleased = get$$rec$7() == null ? null : new Function1<>(this, FCNT$ + 3);
                if (SplitMenuButtonSkin.this.get$arrowButton() != null)
                {
                    SplitMenuButtonSkin.this.get$arrowButton().set$onMouseReleased(arrowReleased);
                }

                VFLG$$rec$9 = (short) (VFLG$$rec$9 & ~0x38 | 0x8);
                applyDefaults$(5);
                // Handlers FCNT$ + 4 to FCNT$ + 7 drive the label and map to cases 4 to 7, which
                // call mouseEntered, mouseExited, mousePressed and mouseReleased.
                Function1 labelEntered = get$$rec$9() == null ? null : new Function1<>(this, FCNT$ + 4);
                if (SplitMenuButtonSkin.this.get$label() != null)
                {
                    SplitMenuButtonSkin.this.get$label().set$onMouseEntered(labelEntered);
                }

                VFLG$$rec$11 = (short) (VFLG$$rec$11 & ~0x38 | 0x8);
                applyDefaults$(6);
                Function1 labelExited = get$$rec$11() == null ? null : new Function1<>(this, FCNT$ + 5);
                if (SplitMenuButtonSkin.this.get$label() != null)
                {
                    SplitMenuButtonSkin.this.get$label().set$onMouseExited(labelExited);
                }

                VFLG$$rec$13 = (short) (VFLG$$rec$13 & ~0x38 | 0x8);
                applyDefaults$(7);
                Function1 labelPressed = get$$rec$13() == null ? null : new Function1<>(this, FCNT$ + 6);
                if (SplitMenuButtonSkin.this.get$label() != null)
                {
                    SplitMenuButtonSkin.this.get$label().set$onMousePressed(labelPressed);
                }

                VFLG$$rec$15 = (short) (VFLG$$rec$15 & ~0x38 | 0x8);
                applyDefaults$(8);
                Function1 labelReleased = get$$rec$15() == null ? null : new Function1<>(this, FCNT$ + 7);
                if (SplitMenuButtonSkin.this.get$label() != null)
                {
                    // The method's result is whatever set$onMouseReleased returns for the label.
                    return SplitMenuButtonSkin.this.get$label().set$onMouseReleased(labelReleased);
                }
                return null;
            }
        }
        // A new holder is built on each call, so every call takes a fresh snapshot of the current
        // behavior.
        return new Local$365().doit$$364();
    }
}
