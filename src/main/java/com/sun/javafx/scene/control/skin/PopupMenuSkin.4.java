package com.sun.javafx.scene.control.skin;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.scene.control.Control;

/**
 * Skin for {@link PopupMenu}, shown through a popup holding a {@link PopupMenuContent}.
 */
@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    private short VFLG$popupMenu = 769;
    private short VFLG$_$v4 = 781;
    private short VFLG$_$w4 = 781;
    private short VFLG$_$x4 = 781;
    private short VFLG$focused = 833;
    private short VFLG$_$y4 = 781;
    private short VFLG$popupShowing = 833;
    public short VFLG$PopupMenuSkin$$control$ol$9 = 781;
    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 781;
    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 781;
    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 781;
    @ScriptPrivate
    @SourceName("popupMenu")
    private PopupMenu $popupMenu;
    @ScriptPrivate
    @SourceName("_$v4")
    private boolean $_$v4;
    @ScriptPrivate
    @SourceName("_$w4")
    private float $_$w4;
    @ScriptPrivate
    @SourceName("_$x4")
    private float $_$x4;
    @ScriptPrivate
    @SourceName("focused")
    private boolean $focused;
    @ScriptPrivate
    @SourceName("_$y4")
    private Popup $_$y4;
    @ScriptPrivate
    @SourceName("$control$ol$9")
    public Control $PopupMenuSkin$$control$ol$9;
    @ScriptPrivate
    @SourceName("$popupMenu$ol$10")
    public PopupMenu $PopupMenuSkin$$popupMenu$ol$10;
    @ScriptPrivate
    @SourceName("$popupContent$ol$11")
    public PopupMenuContent $PopupMenuSkin$$popupContent$ol$11;
    @ScriptPrivate
    @SourceName("$autoHide$ol$12")
    public boolean $PopupMenuSkin$$autoHide$ol$12;
    private static int DCNT$ = -1;
    static short[] MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;
    static short[] MAP$Rectangle$ObjLit$23;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__PROFILE__")
    public static String $__PROFILE__ = "";
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static PopupMenuSkin$Script $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$ = new PopupMenuSkin$Script(false);

    /**
     * Routes a dependency notification by its slot relative to DCNT$, so case -1 is the last
     * dependency slot this class adds. A matching slot from any other source object returns false,
     * and unknown slots go to the superclass.
     */
    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // The source checks make each slot act only for one object: slots -6 to -3 for popupMenu,
        // -2 for the script instance and -1 for _$y4.
        switch (depNum - DCNT$) {
            case -6:
                if (source == $popupMenu) {
                    invalidate$focused(phase);
                    return true;
                }
                break;
            case -5:
                if (source == $popupMenu) {
                    invalidate$_$x4(phase);
                    return true;
                }
                break;
            case -4:
                if (source == $popupMenu) {
                    invalidate$_$w4(phase);
                    return true;
                }
                break;
            case -3:
                if (source == $popupMenu) {
                    invalidate$_$v4(phase);
                    return true;
                }
                break;
            case -2:
                // A change reported by the script-level instance invalidates the autoHide
                // override.
                if (source == $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$) {
                    invalidate$PopupMenuSkin$$autoHide$ol$12(phase);
                    return true;
                }
                break;
            case -1:
                if (source == $_$y4) {
                    invalidate$popupShowing(phase);
                    return true;
                }
                break;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    @Override
    public Object get$(int varNum) {
        // The eleven own variables take the offsets -11 to -1 below VCNT$ in declaration order;
        // anything else belongs to the superclass.
        switch (varNum - VCNT$) {
            case -11:
                return get$popupMenu();
            case -10:
                return get$_$v4();
            case -9:
                return get$_$w4();
            case -8:
                return get$_$x4();
            case -7:
                return get$focused();
            case -6:
                return get$_$y4();
            case -5:
                return get$popupShowing();
            case -4:
                return get$PopupMenuSkin$$control$ol$9();
            case -3:
                return get$PopupMenuSkin$$popupMenu$ol$10();
            case -2:
                return get$PopupMenuSkin$$popupContent$ol$11();
            case -1:
                return get$PopupMenuSkin$$autoHide$ol$12();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // Keep this offset table in step with get$, invalidate$ and varChangeBits$, since all four
        // decode the same numbering.
        switch (varNum - VCNT$) {
            case -11:
                $popupMenu = (PopupMenu) value;
                return;
            case -10:
                $_$v4 = Util.objectToBoolean(value);
                return;
            case -9:
                $_$w4 = Util.objectToFloat(value);
                return;
            case -8:
                $_$x4 = Util.objectToFloat(value);
                return;
            case -7:
                $focused = Util.objectToBoolean(value);
                return;
            case -6:
                $_$y4 = (Popup) value;
                return;
            case -4:
                $PopupMenuSkin$$control$ol$9 = (Control) value;
                return;
            case -3:
                $PopupMenuSkin$$popupMenu$ol$10 = (PopupMenu) value;
                return;
            case -2:
                $PopupMenuSkin$$popupContent$ol$11 = (PopupMenuContent) value;
                return;
            case -1:
                $PopupMenuSkin$$autoHide$ol$12 = Util.objectToBoolean(value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -11:
                invalidate$popupMenu(phase);
                return;
            case -10:
                invalidate$_$v4(phase);
                return;
            case -9:
                invalidate$_$w4(phase);
                return;
            case -8:
                invalidate$_$x4(phase);
                return;
            case -7:
                invalidate$focused(phase);
                return;
            case -6:
                invalidate$_$y4(phase);
                return;
            case -5:
                invalidate$popupShowing(phase);
                return;
            case -4:
                invalidate$PopupMenuSkin$$control$ol$9(phase);
                return;
            case -3:
                invalidate$PopupMenuSkin$$popupMenu$ol$10(phase);
                return;
            case -2:
                invalidate$PopupMenuSkin$$popupContent$ol$11(phase);
                return;
            case -1:
                invalidate$PopupMenuSkin$$autoHide$ol$12(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears, then sets, bits in one variable's flag word and returns the new value. For example,
     * flags 0x0301 with clearBits 0x300 and setBits 0x08 give 0x0009.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -11:
                return VFLG$popupMenu = (short) (VFLG$popupMenu & ~clearBits | setBits);
            case -10:
                return VFLG$_$v4 = (short) (VFLG$_$v4 & ~clearBits | setBits);
            case -9:
                return VFLG$_$w4 = (short) (VFLG$_$w4 & ~clearBits | setBits);
            case -8:
                return VFLG$_$x4 = (short) (VFLG$_$x4 & ~clearBits | setBits);
            case -7:
                return VFLG$focused = (short) (VFLG$focused & ~clearBits | setBits);
            case -6:
                return VFLG$_$y4 = (short) (VFLG$_$y4 & ~clearBits | setBits);
            case -5:
                return VFLG$popupShowing = (short) (VFLG$popupShowing & ~clearBits | setBits);
            case -4:
                return VFLG$PopupMenuSkin$$control$ol$9 = (short) (VFLG$PopupMenuSkin$$control$ol$9 & ~clearBits | setBits);
            case -3:
                return VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) (VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~clearBits | setBits);
            case -2:
                return VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) (VFLG$PopupMenuSkin$$popupContent$ol$11 & ~clearBits
                        | setBits);
            case -1:
                return VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) (VFLG$PopupMenuSkin$$autoHide$ol$12 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the skin, then runs initialize$(true), so all offsets and flags are in place before
     * initialization starts.
     */
    public PopupMenuSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Offset and dependency counts are set up before the inherited flags are rewritten below.
     */
    public PopupMenuSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Overridden inherited variables: keep only the 0x40 bit, then set the new initial state
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$screenX = (short) (VFLG$screenX & 0x40 | 0x301);
        VFLG$screenY = (short) (VFLG$screenY & 0x40 | 0x301);
    }

    /**
     * The first call builds the init map and caches it in the static field. Later calls return the
     * same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem() {
        return MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem == null
                ? (MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem = FXBase.makeInitMap$(ArrowMenuItem.VCNT$(),
                ArrowMenuItem.VOFF$up, ArrowMenuItem.VOFF$popupMenuContent))
                : MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;
    }

    public static short[] GETMAP$Rectangle$ObjLit$23() {
        return MAP$Rectangle$ObjLit$23;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    public static String get$__PROFILE__() {
        return $__PROFILE__;
    }

    /**
     * Invalidates only when every state bit currently in the low three bits is also present in
     * phase. The low bits then take phase >> 4, so phase 97 (0x61) stores 6 and phase 94 (0x5E)
     * stores 5. Dependents get phase with bits 0x22 cleared, so 97 is passed on as 65 and 94 as
     * 92.
     */
    public static void invalidate$__PROFILE__(int phase) {
        int stateBits = PopupMenuSkin$Script.VFLG$__PROFILE__ & 7;
        if ((stateBits & phase) == stateBits) {
            PopupMenuSkin$Script.VFLG$__PROFILE__ = (short) (PopupMenuSkin$Script.VFLG$__PROFILE__ & ~7 | phase >> 4);
            $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.notifyDependents$(PopupMenuSkin$Script.VOFF$__PROFILE__,
                    phase & ~0x22);
        }
    }

    /**
     * Returns the CSS key sequence, and only replaces the shared empty sequence when the 0x100
     * flag bit is set.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // This is a reference comparison with the shared empty sequence. Any other empty sequence
        // counts as already set.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((PopupMenuSkin$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                // Still empty after initialization: hand out a live reference to the sequence variable
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$,
                            PopupMenuSkin$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Nothing is passed on until the 0x10 flag bit is set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((PopupMenuSkin$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.notifyDependents$(PopupMenuSkin$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            // onReplace runs only in a phase with the 8 bit, for a real range (startPos not
            // negative), and only once both 0x08 and 0x10 are set.
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((PopupMenuSkin$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Empty hook, so a replacement of the key sequence has no side effect here.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Holder of the script-level variables {@code __PROFILE__} and {@code impl_CSS_KEYS}.
     */
    @Static
    @Public
    public static class PopupMenuSkin$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$__PROFILE__;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$__PROFILE__ = 1;
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Computed once, with -1 meaning not yet computed. The two script variables take the last
         * two offsets after the superclass's. For example, a superclass count of 40 gives 42, with
         * __PROFILE__ at 40 and impl_CSS_KEYS at 41.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PopupControlSkin.VCNT$() + 2;
                VOFF$__PROFILE__ = count - 2;
                VOFF$impl_CSS_KEYS = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum) {
            // Defaults are applied only when, of the bits 0x38, just 0x08 is set.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -2:
                        {
                            String profile = PseudoVariables.get__PROFILE__();
                            // A null profile is stored as "".
                            String newValue = profile != null ? profile : "";
                            VFLG$__PROFILE__ |= 0x200;
                            String oldValue = PopupMenuSkin.$__PROFILE__;
                            short oldFlags = VFLG$__PROFILE__;
                            VFLG$__PROFILE__ |= 0x18;
                            // Invalidation runs either when the value actually changes or when the
                            // 0x10 bit was not yet set. So the first apply always notifies, even
                            // if the value is equal.
                            if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
                                // The invalidations run in order around the assignment (97 before,
                                // 94 after), so dependents see the new value only in the second
                                // pass.
                                PopupMenuSkin.invalidate$__PROFILE__(97);
                                PopupMenuSkin.$__PROFILE__ = newValue;
                                PopupMenuSkin.invalidate$__PROFILE__(94);
                            }
                            // The low three state bits go back to 1 whether or not anything
                            // changed.
                            VFLG$__PROFILE__ = (short) (VFLG$__PROFILE__ & ~7 | 1);
                            return;
                        }
                    case -1:
                        {
                            // Inherited CSS keys plus the -fx-effect key
                            int offset = VOFF$impl_CSS_KEYS;
                            // Capacity 2 for the two parts added: the inherited key sequence and
                            // the effect key.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(SkinBase.get$impl_CSS_KEYS());
                            sequence.add(Key.createKey("-fx-effect", Type.get$EFFECT(), null));
                            // Stored through Sequences.set on this instance's offset, not by
                            // direct assignment to the static field.
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return PopupMenuSkin.get$__PROFILE__();
                case -1:
                    return PopupMenuSkin.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1:
                    return PopupMenuSkin.elem$impl_CSS_KEYS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return PopupMenuSkin.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    // Direct write to the shared static field, with no invalidation or flag
                    // change.
                    PopupMenuSkin.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    PopupMenuSkin.invalidate$__PROFILE__(phase);
                    return;
                case -1:
                    PopupMenuSkin.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$__PROFILE__ = (short) (VFLG$__PROFILE__ & ~clearBits | setBits);
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public PopupMenuSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
