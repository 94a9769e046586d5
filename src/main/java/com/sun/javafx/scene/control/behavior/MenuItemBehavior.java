/*
 * Supplies the keyboard and mouse behaviour of a menu item. A static sequence of key bindings maps
 * Enter and Space to "PerformAction" and Escape and Back to "hide", followed by the traversal
 * bindings. That sequence replaces the inherited keyBindings default, and callAction turns those
 * action names into method calls. The menu item is not stored directly: it is derived from the
 * control of the current skin through the private _$s variable, and a dependency on that skin's
 * control re-invalidates it. Mouse release runs performAction. That method hides popups and menus
 * up the parent chain while calling their onAction handlers, runs the item's action, then focuses
 * the topmost menu reached.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItem;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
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

import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;

@Public
public class MenuItemBehavior extends BehaviorBase implements FXObject {
    /**
     * Cached number of variable slots for this class; -1 means VCNT$() has not yet numbered them.
     */
    private static int VCNT$ = -1;

    /**
     * Mirror of the inherited skin, refreshed by get$_$s and invalidated from invalidate$skin;
     * menuItem is computed from its control.
     */
    @ScriptPrivate
    @SourceName("_$s")
    private Skin $_$s;

    /**
     * Cache of the derived menu item; read it through get$menuItem so a pending recomputation is
     * applied first.
     */
    @Protected
    @SourceName("menuItem")
    public MenuItem $menuItem;

    /**
     * Starts as the shared empty sequence; get$MENU_ITEM_BINDINGS tests for that exact instance by
     * identity to decide whether it still needs linking to the script holder.
     */
    @Static @Def @Protected
    @SourceName("MENU_ITEM_BINDINGS")
    public static Sequence<? extends KeyBinding> $MENU_ITEM_BINDINGS = TypeInfo.getTypeInfo().emptySequence;

    public static MenuItemBehavior$Script $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$ = new MenuItemBehavior$Script(false);

    /**
     * The holder's constructor numbers its slots by calling VCNT$(), so initialize$ and
     * applyDefaults$ can then run once at class load, filling MENU_ITEM_BINDINGS before any
     * instance asks for it.
     */
    static
    {
        $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$.applyDefaults$();
    }         

    /**
     * Holds the script-level state of the static MENU_ITEM_BINDINGS: its slot offset, its flag
     * word, and dispatchers that route that slot number to the outer class's static accessors and
     * field.
     */
    @Static
    @Public
    static public class MenuItemBehavior$Script extends com.sun.javafx.runtime.FXBase implements FXObject
    {
        private static int VCNT$ = -1;
        public static int VOFF$MENU_ITEM_BINDINGS;
        /**
         * Flag word for MENU_ITEM_BINDINGS; only varChangeBits$ of this holder changes it.
         */
        public static short VFLG$MENU_ITEM_BINDINGS = 129;

        /**
         * With BehaviorBase.VCNT$() returning N, the count becomes N+1 and MENU_ITEM_BINDINGS
         * takes slot N, so every dispatcher below matches it as VOFF$ - VCNT$ == -1.
         */
        public static int VCNT$()
        {
            if(VCNT$ == -1)
            {
                VCNT$ = BehaviorBase.VCNT$() + 1; 
                VOFF$MENU_ITEM_BINDINGS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() { return VCNT$(); }

        /**
         * Only acts when varTestBits$ accepts the slot; the binding slot is built here as a
         * literal and any other slot falls through to the base defaults.
         */
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            int offset = VOFF$MENU_ITEM_BINDINGS;
                            // Capacity 5 covers the four key bindings built below plus the
                            // traversal bindings appended last.
                            ObjectArraySequence _obj_lit = new ObjectArraySequence(5, com.sun.javafx.runtime.TypeInfo.getTypeInfo());
                            // Each binding is created, its variables initialised, and the flag
                            // words of code and action reset to just bit 8 before the per-slot
                            // loop assigns them.
                            KeyBinding _obj_lit_riap$0 = new KeyBinding(true);
                            _obj_lit_riap$0.initVars$();
                            _obj_lit_riap$0.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            _obj_lit_riap$0.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int VCNT$ = _obj_lit_riap$0.count$();
                            // The map gives each KeyBinding slot a case number: the switch treats
                            // 1 as code and 2 as action, and every other slot gets its own
                            // default.
                            short[] MAP = com.sun.javafx.scene.control.behavior.MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            // Visits every slot in order, so slots without a literal value still
                            // receive defaults before complete$() runs.
                            for (int VOFF$ = 0; VOFF$ < VCNT$; VOFF$++) {
                                _obj_lit_riap$0.varChangeBits$(VOFF$, 0, 8);
                                switch (MAP[VOFF$]) {
                                    case 1:
                                        {
                                            _obj_lit_riap$0.set$code(KeyCode.VK_ENTER);
                                            break;
                                        }
                                    case 2:
                                        {
                                            _obj_lit_riap$0.set$action("PerformAction");
                                            break;
                                        }
                                    default:
                                        _obj_lit_riap$0.applyDefaults$(VOFF$);
                                        break;
                                }
                            }
                            // The binding is completed before it is added, so the sequence only
                            // ever holds finished bindings.
                            _obj_lit_riap$0.complete$();
                            _obj_lit.add(_obj_lit_riap$0);
                            // Same construction as above, binding Space to "PerformAction".
                            KeyBinding _obj_lit_riap$1 = new KeyBinding(true);
                            _obj_lit_riap$1.initVars$();
                            _obj_lit_riap$1.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            _obj_lit_riap$1.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int VCNT$0 = _obj_lit_riap$1.count$();
                            short[] MAP0 = com.sun.javafx.scene.control.behavior.MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int VOFF$0 = 0; VOFF$0 < VCNT$0; VOFF$0++) {
                                _obj_lit_riap$1.varChangeBits$(VOFF$0, 0, 8);
                                switch (MAP0[VOFF$0]) {
                                    case 1:
                                        {
                                            _obj_lit_riap$1.set$code(KeyCode.VK_SPACE);
                                            break;
                                        }
                                    case 2:
                                        {
                                            _obj_lit_riap$1.set$action("PerformAction");
                                            break;
                                        }
                                    default:
                                        _obj_lit_riap$1.applyDefaults$(VOFF$0);
                                        break;
                                }
                            }
                            _obj_lit_riap$1.complete$();
                            _obj_lit.add(_obj_lit_riap$1);
                            // Escape is bound to "hide", which callAction routes to hide().
                            KeyBinding _obj_lit_riap$2 = new KeyBinding(true);
                            _obj_lit_riap$2.initVars$();
                            _obj_lit_riap$2.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            _obj_lit_riap$2.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int VCNT$1 = _obj_lit_riap$2.count$();
                            short[] MAP1 = com.sun.javafx.scene.control.behavior.MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int VOFF$1 = 0; VOFF$1 < VCNT$1; VOFF$1++) {
                                _obj_lit_riap$2.varChangeBits$(VOFF$1, 0, 8);
                                switch (MAP1[VOFF$1]) {
                                    case 1:
                                        {
                                            _obj_lit_riap$2.set$code(KeyCode.VK_ESCAPE);
                                            break;
                                        }
                                    case 2:
                                        {
                                            _obj_lit_riap$2.set$action("hide");
                                            break;
                                        }
                                    default:
                                        _obj_lit_riap$2.applyDefaults$(VOFF$1);
                                        break;
                                }
                            }
                            _obj_lit_riap$2.complete$();
                            _obj_lit.add(_obj_lit_riap$2);
                            // Back is bound to "hide" as well.
                            KeyBinding _obj_lit_riap$3 = new KeyBinding(true);
                            _obj_lit_riap$3.initVars$();
                            _obj_lit_riap$3.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            _obj_lit_riap$3.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int VCNT$2 = _obj_lit_riap$3.count$();
                            short[] MAP2 = com.sun.javafx.scene.control.behavior.MenuItemBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int VOFF$2 = 0; VOFF$2 < VCNT$2; VOFF$2++) {
                                _obj_lit_riap$3.varChangeBits$(VOFF$2, 0, 8);
                                switch (MAP2[VOFF$2]) {
                                    case 1:
                                        {
                                            _obj_lit_riap$3.set$code(KeyCode.VK_BACK);
                                            break;
                                        }
                                    case 2:
                                        {
                                            _obj_lit_riap$3.set$action("hide");
                                            break;
                                        }
                                    default:
                                        _obj_lit_riap$3.applyDefaults$(VOFF$2);
                                        break;
                                }
                            }
                            _obj_lit_riap$3.complete$();
                            _obj_lit.add(_obj_lit_riap$3);
                            // Traversal bindings go after the four item bindings, so Enter, Space,
                            // Escape and Back come first in the sequence.
                            _obj_lit.add(TraversalBindings.get$BINDINGS());
                            // Writes the finished literal into the binding slot at offset through
                            // Sequences.set, not by assigning the field directly.
                            com.sun.javafx.runtime.sequence.Sequences.set(this, offset, _obj_lit);
                            break;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Slot reads for MENU_ITEM_BINDINGS go to the outer static accessors; any other slot
         * number is passed to the base holder.
         */
        public Object get$(final int VOFF$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                    return get$MENU_ITEM_BINDINGS();
                default:
                    return super.get$(VOFF$);
            }
        }

        public Object elem$(final int VOFF$, final int mappedoffset) {
            switch (VOFF$ - VCNT$) {
                case -1:
                    return elem$MENU_ITEM_BINDINGS(mappedoffset);
                default:
                    return super.elem$(VOFF$, mappedoffset);
            }
        }

        public int size$(final int VOFF$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                    return size$MENU_ITEM_BINDINGS();
                default:
                    return super.size$(VOFF$);
            }
        }

        /**
         * Replaces the outer static field directly with the given sequence.
         */
        public void seq$(final int VOFF$, final Object jfx$$VAL$) {
            switch (VOFF$ - VCNT$) {
                case -1:
                    MenuItemBehavior.$MENU_ITEM_BINDINGS = (Sequence) jfx$$VAL$;
                    break;
                default:
                    super.seq$(VOFF$, jfx$$VAL$);
                    break;
            }
        }

        public void invalidate$(final int VOFF$, final int startPos, int endPos, int newLength, int phase) {
            switch (VOFF$ - VCNT$) {
                case -1:
                    invalidate$MENU_ITEM_BINDINGS(startPos, endPos, newLength, phase);
                    break;
                default:
                    super.invalidate$(VOFF$, startPos, endPos, newLength, phase);
                    break;
            }
        }

        /**
         * Clears then sets bits in the flag word and returns it; e.g. flags 129 with clearBits -1
         * and setBits 8 gives 8, while clearBits 0 and setBits 8 gives 137.
         */
        public int varChangeBits$(final int VOFF$, final int clearBits, final int setBits) {
            switch (VOFF$ - VCNT$) {
                case -1:
                    return VFLG$MENU_ITEM_BINDINGS = (short)(VFLG$MENU_ITEM_BINDINGS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(VOFF$, clearBits, setBits);
            }
        }

        /**
         * Calls VCNT$() so the slot offset exists before any dispatch on this holder.
         */
        public MenuItemBehavior$Script(final boolean setProxyInstance) {
            super(setProxyInstance);
            VCNT$();
        }

    }

    /**
     * Initial flag words for _$s and menuItem; all later changes go through the get$, set$,
     * invalidate$ and varChangeBits$ methods below.
     */
    private short VFLG$_$s = 781;
    public static int VOFF$_$s;
    public short VFLG$menuItem = 769;
    public static int VOFF$menuItem;
    /**
     * With BehaviorBase.VCNT$() returning N, the count becomes N+2, _$s takes slot N and menuItem
     * slot N+1, matched below as offsets -2 and -1 from VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = BehaviorBase.VCNT$() + 2;
            VOFF$_$s = VCNT$ - 2;
            VOFF$menuItem = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Base invalidation runs first, then _$s follows with the phase masked by -35, which clears
     * bits 0x2 and 0x20; e.g. phase 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$skin(final int phase) {
        // Proceeds only when the low three flag bits of skin are all contained in phase; when
        // those bits are 0, any phase passes.
        int VFLGS$0 = VFLG$skin & 0x0007;
        if ((VFLGS$0 & phase) == VFLGS$0) {
            super.invalidate$skin(phase);
            invalidate$_$s(phase & -35);
        }
    }
    
    /**
     * Lazily refreshes the skin mirror: when the flags call for it, it reads get$skin(), caches
     * the value and calls onReplace$_$s if the value changed or bit 0x10 was clear before the
     * read.
     */
    private Skin get$_$s() {
        int flags = VFLG$_$s;
        if ((flags & 0x18) == 0) {
            VFLG$_$s |= 0x400;
        } else if ((flags &  0x104) == 0x104) {
            short VFLGS$0 = VFLG$_$s;
            // Masking with -25 clears bits 0x8 and 0x10 while the skin is read; the saved word
            // lets the early return restore them.
            VFLG$_$s = (short)(VFLG$_$s & -25 | 0);
            Skin $value = get$skin();
            VFLG$_$s |= 0x200;
            flags = VFLG$_$s;
            // If the flags show the pattern 4 in bits 0x1 and 0x4 after the read, the saved flags
            // are restored and the fresh value is returned without being cached.
            if ((flags & 5) == 0x4) {
                VFLG$_$s = VFLGS$0;
                return $value;
            }
            Skin $old$_$s = $_$s;
            // Clears the low three bits and sets 25 (0x19) after a cached read.
            VFLG$_$s = (short)(VFLG$_$s & -8 | 25);
            if (($old$_$s != $value) || ((VFLGS$0 & 0x10) == 0)) {
                $_$s = $value;
                onReplace$_$s($old$_$s, $value);
            }
        }
        return $_$s;
    }
    
    /**
     * Same phase guard as for skin. In a phase with bit 0x8 it stops when skin's flags show 4 in
     * bits 0x1 and 0x4. Otherwise it stores phase >> 4 in the low bits (65 gives 4, 92 gives 5),
     * notifies dependents and cascades to menuItem.
     */
    private void invalidate$_$s(final int phase) {
        int VFLGS$0 = VFLG$_$s & 0x0007;
        if ((VFLGS$0 & phase) == VFLGS$0) {
            if (((phase & 0x8) == 0x8)
                    && ((VFLG$skin & 0x5) == 0x4)) {
                    return;
                }
            VFLG$_$s = (short)(VFLG$_$s & -8 | phase >> 4);
            int phase$ = phase & -35;
            notifyDependents$(VOFF$_$s, phase$);
            invalidate$menuItem(phase$);
        }
    }
    
    /**
     * Moves this object's dependency from the old skin's control slot to the new one's, so update$
     * is called when the current skin's control changes.
     */
    private void onReplace$_$s(final Skin $old$_$s, final Skin $value) {
        FXBase.switchDependence$(this, $old$_$s, Skin.VOFF$control, $value, Skin.VOFF$control, DEP$_$s$_$control);
    }
    
    /**
     * Same lazy pattern as get$_$s; the value is the control of the mirrored skin cast to
     * MenuItem, or null when there is no skin.
     */
    public MenuItem get$menuItem() {
        int flags = VFLG$menuItem;
        if ((flags & 0x18) == 0) {
            VFLG$menuItem |= 0x400;
        } else if ((flags &  0x104) == 0x104) {
            short VFLGS$0 = VFLG$menuItem;
            VFLG$menuItem = (short)(VFLG$menuItem & -25 | 0);
            final MenuItem $value = (MenuItem) ((get$_$s() != null) ? get$_$s().get$control() : null);
            VFLG$menuItem |= 0x200;
            flags = VFLG$menuItem;
            if ((flags & 5) == 0x4) {
                VFLG$menuItem = VFLGS$0;
                return $value;
            }
            MenuItem $old$menuItem = $menuItem;
            VFLG$menuItem = (short)(VFLG$menuItem & -8 | 25);
            if (($old$menuItem != $value) || ((VFLGS$0 & 0x10) == 0)) {
                $menuItem = $value;
                onReplace$menuItem($old$menuItem, $value);
            }
        }
        return $menuItem;
    }
    
    /**
     * restrictSet$ is consulted only when bit 0x200 is already set. Around the assignment,
     * menuItem is invalidated with phase 97 before the new value is stored and 94 after it.
     * onReplace$menuItem runs last, and only on a change or when bit 0x10 was clear.
     */
    public MenuItem set$menuItem(final MenuItem $value) {
        if ((VFLG$menuItem & 0x200) != 0) { restrictSet$(VFLG$menuItem); }{
            VFLG$menuItem |= 0x200;
            MenuItem $old$menuItem = $menuItem;
            short VFLGS$0 = VFLG$menuItem;
            VFLG$menuItem |= 0x18;
            if (($old$menuItem != $value) || ((VFLGS$0 & 0x10) == 0)) {
                invalidate$menuItem(97);
                $menuItem = $value;
                invalidate$menuItem(94);
                onReplace$menuItem($old$menuItem, $value);
            }
            // Leaves the low three bits at 1 whether or not the value changed.
            VFLG$menuItem =(short)(VFLG$menuItem & -8 | 0x1);
            return $menuItem;
        }
    }
    
    /**
     * Mirrors invalidate$_$s, but the early return depends on _$s's flags, so menuItem waits on
     * the skin mirror in the same way the mirror waits on skin.
     */
    public void invalidate$menuItem(final int phase) {
        int VFLGS$0 = VFLG$menuItem & 0x0007;
        if ((VFLGS$0 & phase) == VFLGS$0) {
            if (((phase & 0x8) == 0x8)
                    && ((VFLG$_$s & 0x5) == 0x4)) {
                    return;
                }
            VFLG$menuItem = (short)(VFLG$menuItem & -8| phase >> 4);
            notifyDependents$(VOFF$menuItem, phase & -35);
        }
    }
    
    /**
     * Empty hook called after menuItem changes.
     */
    public void onReplace$menuItem(final MenuItem $old$menuItem,
                              final MenuItem $value) {}
    
    /**
     * Element and size reads go straight to the inherited keyBindings sequence.
     */
    public KeyBinding elem$keyBindings(final int index) { return $keyBindings.get(index); }
    
    public int size$keyBindings() { return $keyBindings.size(); }
    
    /**
     * For menuItem it invalidates with 65 and 92, the masked forms of 97 and 94, then reads the
     * value if bits 0x400 or 0x40 are set. For keyBindings it stores MENU_ITEM_BINDINGS and
     * returns without calling super, so the base default is never applied.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    invalidate$menuItem(65);
                    invalidate$menuItem(92);
                    if ((VFLG$menuItem & 0x440)!=0x0) get$menuItem();
                    break;
                default:
                    final int offset = com.sun.javafx.scene.control.behavior.BehaviorBase.VOFF$keyBindings;
                    if (com.sun.javafx.scene.control.behavior.BehaviorBase.VOFF$keyBindings==varNum) {
                        com.sun.javafx.runtime.sequence.Sequences.set(this, offset, get$MENU_ITEM_BINDINGS());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * With BehaviorBase.DCNT$() returning M, dependency numbers extend to M+1 and the skin-control
     * dependency takes number M.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$s$_$control;
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = BehaviorBase.DCNT$() + 1;
            DEP$_$s$_$control = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * Handles only the skin-control dependency: menuItem is invalidated and true returned only
     * when the source is the current mirrored skin; otherwise false. Other dependency numbers go
     * to the base class.
     */
    public boolean update$(final com.sun.javafx.runtime.FXObject src, final int depNum, int $currentBlock, int startPos, int endPos, final int phase) {
        switch (depNum - DCNT$) {
            case -1:
                if ((src == $_$s)) {
                    invalidate$menuItem(phase);
                    return true;
                }
                return false;
        }
                return super.update$(src, depNum, $currentBlock, startPos, endPos, phase);
    }

    /**
     * Dispatches slot reads by offset from VCNT$: -2 is the skin mirror, -1 is menuItem.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$_$s();
            case -1:
                return get$menuItem();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The -2 case writes the mirror field directly with no flag change or onReplace call; menuItem
     * goes through set$menuItem.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -2:
                $_$s = (Skin) value;
                return;
            case -1:
                set$menuItem((MenuItem) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$_$s(phase);
                return;
            case -1:
                invalidate$menuItem(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Same bit update as the holder's version, applied to whichever flag word the slot number
     * selects.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$_$s = (short)(VFLG$_$s & ~clearBits | setBits);
            case -1:
                return VFLG$menuItem = (short)(VFLG$menuItem & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    
    /**
     * Builds the KeyBinding slot map on the first call from KeyBinding's slot count and the code
     * and action offsets; later calls return the cached array.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;  static public short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() { return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null ? MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$action) : MAP$com$sun$javafx$scene$control$behavior$KeyBinding; }
    

    /**
     * Builds the object without initialising it, then runs initialize$(true).
     */
    public MenuItemBehavior() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Numbers slots and dependencies before anything else, then resets keyBindings flags to bit
     * 0x40 if it was set, plus 0x81.
     */
    public MenuItemBehavior(final boolean setProxyInstance) {
        super(setProxyInstance);
        VCNT$();
        DCNT$();
        VFLG$keyBindings = (short)(VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Names match the action strings in MENU_ITEM_BINDINGS; any other name goes to the base class.
     */
    @Protected
    public void callAction(String action) {
        if(Checks.equals(action, "PerformAction"))
            performAction();
        else if(Checks.equals(action, "hide"))
            hide();
        else
            super.callAction(action);
    }

    /**
     * Base handling runs first, then every release triggers performAction.
     */
    @Public   
     public void mouseReleased(final MouseEvent e) {
        super.mouseReleased(e);
        performAction();
     }
     
     /**
      * The parent menu is read before the base handler runs; each Menu among its items is then
      * hidden and non-Menu items are skipped.
      */
     @Public   
     public void mouseEntered(final MouseEvent e) {
        final Menu $menu = ((get$menuItem() != null) ? get$menuItem().get$parentMenu() : null);
        super.mouseEntered(e);
        // hide sibling sub-menus, in case one of them is showing
        {
            if ($menu != null) {
                Sequence menu$items = $menu != null ?
                            $menu.get$items(): TypeInfo.getTypeInfo().emptySequence;
                
                final int menu$items$size = Sequences.size(menu$items);
                for (int menu$items$pos = 0; menu$items$pos < menu$items$size; menu$items$pos++) {
                    final Node n = (Node) menu$items.get(menu$items$pos);
                    if ((n instanceof Menu)) {final Menu subMenu = (Menu) n;if (subMenu != null) subMenu.hide();}
                }
            }
        }
        // The event is forwarded to the item's own onMouseEntered handler, if one is set.
        final Function1 $onMouseEntered = ((get$menuItem() != null) ? get$menuItem().get$onMouseEntered() : null);
        if ($onMouseEntered != null) {
            $onMouseEntered.invoke$(e, null, null);
        }
     }
     
     /**
      * Hides both the parent menu and the parent popup; either one may be null and is then
      * skipped.
      */
     @ScriptPrivate
     public void hide() {
        {
            final Menu $a_menu = ((get$menuItem() != null) ? get$menuItem().get$parentMenu() : null);
            if ($a_menu != null) $a_menu.hide();
        }
        {
            final PopupMenu $popup = ((get$menuItem() != null) ? get$menuItem().get$parentPopup() : null);
            if ($popup != null) $popup.hide();
        }     
     }
     
     /**
      * Runs in a fixed order: the parent popup is hidden and its onAction called, then each
      * enclosing menu is notified and hidden, then the item's own action runs, and finally focus
      * moves to the topmost menu reached.
      */
     @Public   
     public void performAction() {
        final PopupMenu $parentPopup = ((get$menuItem() != null) ? get$menuItem().get$parentPopup() : null);
        if ($parentPopup != null) $parentPopup.hide();
        // The popup is read again after hiding, and its onAction receives this item.
        final PopupMenu $actionPopup = ((get$menuItem() != null) ? get$menuItem().get$parentPopup() : null);
        final Function1 $onAction = ((($actionPopup) != null) ? $actionPopup.get$onAction() : null);
        if ($onAction != null) $onAction.invoke$(get$menuItem(), null, null);
        
        // walk up the chain of parent menus, notifying and hiding each one
        {
            // Starts from the item's parent menu; if there is none, the loop is skipped and
            // nothing gets focus.
            Menu $_n$ =((get$menuItem() != null) ? get$menuItem().get$parentMenu() : null);
            while ($_n$ != null) {
                {
                    final PopupMenu $a_parentPopup = (($_n$ != null) ? $_n$.get$parentPopup() : null);
                    final Function1 $a_onAction = (($a_parentPopup != null) ? $a_parentPopup.get$onAction() : null);
                    if ($a_onAction != null) $a_onAction.invoke$(get$menuItem(), null, null);
                    final PopupMenu $b_parentPopup = (($_n$ != null) ? $_n$.get$parentPopup() : null);
                    if ($b_parentPopup != null) $b_parentPopup.hide();
                    
                    if ($_n$ != null) $_n$.hide();
                }
                // stop at the top-level menu so it can take the focus
                if (($_n$ != null ? $_n$.get$parentMenu() : null) == null) break;
                $_n$ = ($_n$ != null ? $_n$.get$parentMenu() : null);
            }
            
            // The item's action runs only after all popups and menus on the chain have been
            // hidden.
            final Function0 $action = ((get$menuItem() != null) ? get$menuItem().get$action() : null);
            if ($action != null) $action.invoke$(null, null, null);
            if ($_n$ != null) $_n$.requestFocus();
        }
     }
     
     /**
      * Moving between items is delegated to MenuBehavior, given the current item.
      */
     @Public   
     public void traverseUp() {
        MenuBehavior.moveToPrevMenuItem(get$menuItem());
     }

     @Public   
     public void traverseDown() {
        MenuBehavior.moveToNextMenuItem(get$menuItem());
     }

     /**
      * Inside a submenu, Left only closes that submenu; at the top level it moves to the previous
      * menu, passing the parent menu, which may be null.
      */
     @Public   
     public void traverseLeft() {
        final Menu $theMenu = ((get$menuItem() != null) ? get$menuItem().get$parentMenu() : null);
        final Menu $parentMenu = (($theMenu != null) ? $theMenu.get$parentMenu() : null);
        if ($parentMenu != null) {
            if ($theMenu != null) $theMenu.hide();
        } else {
            MenuBehavior.moveToPrevMenu($theMenu); 
        }
     }

     /**
      * Right always moves to the next menu relative to the item's parent menu.
      */
     @Public   
     public void traverseRight() {
        MenuBehavior.moveToNextMenu(((get$menuItem() != null) ? get$menuItem().get$parentMenu() : null));
     }

     /**
      * While the field is still the shared empty sequence and flag bit 0x100 is set, size$ is
      * called. If the field is still that empty instance afterwards, it is replaced with a
      * SequenceRef bound to the script holder and the binding slot offset.
      */
     public static Sequence<? extends KeyBinding> get$MENU_ITEM_BINDINGS() {
        if ($MENU_ITEM_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
            if ((MenuItemBehavior$Script.VFLG$MENU_ITEM_BINDINGS & 0x100) == 256) {
                MenuItemBehavior.size$MENU_ITEM_BINDINGS();
                if (MenuItemBehavior.$MENU_ITEM_BINDINGS == TypeInfo.getTypeInfo().emptySequence)
                    MenuItemBehavior.$MENU_ITEM_BINDINGS = new com.sun.javafx.runtime.sequence.SequenceRef<>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$, MenuItemBehavior$Script.VOFF$MENU_ITEM_BINDINGS);
            }
        }
        return MenuItemBehavior.$MENU_ITEM_BINDINGS;
    }

    /**
     * These read the field directly, without the linking step of get$MENU_ITEM_BINDINGS.
     */
    public static KeyBinding elem$MENU_ITEM_BINDINGS(final int index) { return MenuItemBehavior.$MENU_ITEM_BINDINGS.get(index); }
    public static int size$MENU_ITEM_BINDINGS() { return MenuItemBehavior.$MENU_ITEM_BINDINGS.size(); }
    /**
     * Acts only when flag bit 16 is set: dependents get the changed range. In a phase with bit
     * 0x8, a non-negative startPos and flag bits 8 and 16 both set, onReplace$MENU_ITEM_BINDINGS
     * is also called.
     */
    public static void invalidate$MENU_ITEM_BINDINGS(final int startPos, final int endPos, final int newLength, final int phase) {
        if ((MenuItemBehavior$Script.VFLG$MENU_ITEM_BINDINGS &   16) == 16) { $script$com$sun$javafx$scene$control$behavior$MenuItemBehavior$.notifyDependents$(MenuItemBehavior$Script.VOFF$MENU_ITEM_BINDINGS, startPos, endPos, newLength, phase);
            if ((phase & 0x8) ==0x8 && startPos >= 0) {
                if ((MenuItemBehavior$Script.VFLG$MENU_ITEM_BINDINGS & 24) == 24) {
                    MenuItemBehavior.onReplace$MENU_ITEM_BINDINGS(startPos, endPos, newLength);
                }
            }
        }
    }
    /**
     * Empty hook receiving the replaced range and new length.
     */
    public static void onReplace$MENU_ITEM_BINDINGS(final int startPos, final int endPos, final int newLength) {
    }

}
