/*
 * Turns keyboard and mouse input on a tree view into row selection, expansion and scrolling. The
 * tree is not held directly. The inherited skin is mirrored into a cached variable, and the tree
 * is read lazily from that skin's control, with a dependency moved from skin to skin so that a
 * control change invalidates it. Row moves rely on caller-supplied getItem and getRow functions
 * and on itemCount, plus optional callbacks run after scrolling or selecting. A nested script
 * object builds one shared key binding sequence, partly platform-dependent, whose action names
 * reach callAction for dispatch.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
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
import com.sun.javafx.scene.control.Platform;

import javafx.scene.control.Skin;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;

/**
 * Each script variable here is a triple: a $-prefixed value field, a VFLG$ short of state bits and
 * a VOFF$ integer offset. The offset-based methods get$, set$, invalidate$ and varChangeBits$
 * subtract VCNT$ and switch on the result. A key from -13 through -1 selects one of the thirteen
 * variables declared here, and anything else is passed to BehaviorBase.
 */
@Public
public class TreeViewBehavior extends BehaviorBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs and then the total variable count including
     * BehaviorBase's. The -1 test makes the offset assignment happen once only.
     */
    private static int VCNT$ = -1;
    /**
     * These offsets read 0 until VCNT$() runs. Both constructors call it, so the offsets are
     * filled in before any instance dispatches on them.
     */
    public static int VOFF$_$01;
    public static int VOFF$tree;
    public static int VOFF$itemCount;
    public static int VOFF$getItem;
    public static int VOFF$getRow;
    public static int VOFF$onScrollPageUp;
    public static int VOFF$onScrollPageDown;
    public static int VOFF$onFocusPreviousRow;
    public static int VOFF$onFocusNextRow;
    public static int VOFF$onSelectPreviousRow;
    public static int VOFF$onSelectNextRow;
    public static int VOFF$onSelectFirstRow;
    public static int VOFF$onSelectLastRow;
    /**
     * The two derived variables start with different flags from the plain ones. For cachedSkin,
     * 781 is 0x30D, so (flags & 0x104) equals 260 and the first read takes the recompute branch of
     * get$cachedSkin. For tree, 769 is 0x301, so (flags & 0x18) is 0, and get$tree returns the
     * stored field until one of those bits is set.
     */
    private short VFLG$cachedSkin = 781;
    private short VFLG$tree = 769;
    /**
     * Each public variable starts with only bit 1 set. This is also the value every setter leaves
     * in the low three bits when it finishes.
     */
    public short VFLG$itemCount = 1;
    public short VFLG$getItem = 1;
    public short VFLG$getRow = 1;
    public short VFLG$onScrollPageUp = 1;
    public short VFLG$onScrollPageDown = 1;
    public short VFLG$onFocusPreviousRow = 1;
    public short VFLG$onFocusNextRow = 1;
    public short VFLG$onSelectPreviousRow = 1;
    public short VFLG$onSelectNextRow = 1;
    public short VFLG$onSelectFirstRow = 1;
    public short VFLG$onSelectLastRow = 1;
    /**
     * Copy of the inherited skin, kept so that a change of skin can move the dependency on the
     * skin's control. It is refreshed by get$cachedSkin and can also be written through set$ with
     * offset -13.
     */
    @ScriptPrivate
    @SourceName("_$01")
    private Skin $cachedSkin;
    /**
     * Never assigned from outside. get$tree derives it from the cached skin's control, and set$
     * has no case for its offset.
     */
    @Def
    @ScriptPrivate
    @SourceName("tree")
    private TreeView $tree;
    /**
     * Number of rows the navigation may visit. selectNextRow stops at itemCount - 1 and
     * selectLastRow passes that index to getItem, so itemCount must agree with the indexes getItem
     * accepts.
     */
    @Public
    @SourceName("itemCount")
    public int $itemCount;
    /**
     * Maps a row index to its tree item. The selection methods call it with 0, with itemCount - 1,
     * or with a neighbour of the current row.
     */
    @Public
    @SourceName("getItem")
    public Function1<? extends TreeItemBase, ? super Integer> $getItem;
    /**
     * Inverse of getItem: it maps the selected item to its row index. When it is null, the
     * selection methods treat the current row as 0.
     */
    @Public
    @SourceName("getRow")
    public Function1<? extends Integer, ? super TreeItemBase> $getRow;
    /**
     * Optional callbacks that take no arguments. The scroll callbacks are the whole effect of the
     * page keys, while the select callbacks run after the selection step.
     */
    @Public
    @SourceName("onScrollPageUp")
    public Function0<Void> $onScrollPageUp;
    @Public
    @SourceName("onScrollPageDown")
    public Function0<Void> $onScrollPageDown;
    @Public
    @SourceName("onFocusPreviousRow")
    public Function0<Void> $onFocusPreviousRow;
    @Public
    @SourceName("onFocusNextRow")
    public Function0<Void> $onFocusNextRow;
    @Public
    @SourceName("onSelectPreviousRow")
    public Function0<Void> $onSelectPreviousRow;
    @Public
    @SourceName("onSelectNextRow")
    public Function0<Void> $onSelectNextRow;
    @Public
    @SourceName("onSelectFirstRow")
    public Function0<Void> $onSelectFirstRow;
    @Public
    @SourceName("onSelectLastRow")
    public Function0<Void> $onSelectLastRow;
    /**
     * DCNT$ counts dependency numbers the way VCNT$ counts variables. DEP$_$01$_$control is the
     * single number this class adds, used for the cached skin's control.
     */
    private static int DCNT$ = -1;
    public static int DEP$_$01$_$control;
    /**
     * Null until GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() first builds it; after
     * that it is reused for every KeyBinding built in this file.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    /**
     * Key bindings shared by all instances. Java runs static initializers in textual order, so
     * this field must hold the empty sequence before the static block below runs. If the
     * declaration came after the block, its initializer would overwrite the bindings the script
     * object builds with the empty sequence.
     */
    @Static
    @Def
    @Protected
    @SourceName("TREE_BINDINGS")
    public static Sequence<? extends KeyBinding> $TREE_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Script object that owns TREE_BINDINGS as a variable, so the static sequence gets the same
     * offset, flag and invalidation handling as instance variables.
     */
    public static TreeViewBehavior$Script $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$ = new TreeViewBehavior$Script(false);

    static {
        // The script's initialization and defaults are run here, before any instance exists, so
        // TREE_BINDINGS can be copied into keyBindings when an instance applies its defaults.
        $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$.applyDefaults$();
    }

    // Assigns the variable offsets, placed after those of the superclass.
    public static int VCNT$() {
        // Example: if BehaviorBase.VCNT$() returns 10, count is 23, so _$01 gets 10, tree gets 11
        // and onSelectLastRow gets 22. The switch keys -13 through -1 then map to offsets 10
        // through 22.
        if (VCNT$ == -1) {
            int count = VCNT$ = BehaviorBase.VCNT$() + 13;
            VOFF$_$01 = count - 13;
            VOFF$tree = count - 12;
            VOFF$itemCount = count - 11;
            VOFF$getItem = count - 10;
            VOFF$getRow = count - 9;
            VOFF$onScrollPageUp = count - 8;
            VOFF$onScrollPageDown = count - 7;
            VOFF$onFocusPreviousRow = count - 6;
            VOFF$onFocusNextRow = count - 5;
            VOFF$onSelectPreviousRow = count - 4;
            VOFF$onSelectNextRow = count - 3;
            VOFF$onSelectFirstRow = count - 2;
            VOFF$onSelectLastRow = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        // Instances report the class-wide count, so generic code walks inherited and own variables
        // alike.
        return VCNT$();
    }

    @Override
    public void invalidate$skin(int phase) {
        // Uses the same phase test as the other invalidate methods: it proceeds only when every
        // bit in the low three bits of the skin's flags is also present in phase. Example: state 1
        // with phase 97 (0x61) gives 1 & 97 = 1, so the change goes through.
        int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            super.invalidate$skin(phase);
            // Clearing bits 0x22 before passing the phase on turns 97 into 65 and 94 into 92.
            // These are the same two values applyDefaults$ later replays for tree.
            invalidate$cachedSkin(phase & ~0x22);
        }
    }

    // Lazily re-evaluates the cached copy of the bound skin.
    private Skin get$cachedSkin() {
        // When neither 0x08 nor 0x10 is set, the read only marks 0x400 and returns the stored
        // field. 0x400 is the bit applyDefaults$ tests for tree to recompute a value that was read
        // too early.
        if ((VFLG$cachedSkin & 0x18) == 0) {
            VFLG$cachedSkin |= 0x400;
        } else if ((VFLG$cachedSkin & 0x104) == 260) {
            short oldFlags = VFLG$cachedSkin;
            // 0x18 is cleared while get$skin runs. A nested read of this variable during that call
            // therefore takes the first branch and returns the stored field instead of recursing.
            VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~0x18);
            Skin newValue = get$skin();
            VFLG$cachedSkin |= 0x200;
            // With low bits 4 or 6 (6 is left by phase 97), the freshly read skin is returned
            // without being stored and the old flags are restored. A read after the next phase,
            // with low bits 5, performs the real store.
            if ((VFLG$cachedSkin & 5) == 4) {
                VFLG$cachedSkin = oldFlags;
                return newValue;
            }
            Skin oldValue = $cachedSkin;
            // The low bits drop to 1 and 0x18 is set, so reads return the field until the next
            // invalidation.
            VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~7 | 0x19);
            // onReplace runs when the skin really changes, or on the first store while 0x10 was
            // still clear in oldFlags. Storing the same skin again skips it, so the control
            // dependency is switched only on an actual change.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $cachedSkin = newValue;
                onReplace$cachedSkin(oldValue, newValue);
            }
        }
        return $cachedSkin;
    }

    private void invalidate$cachedSkin(int phase) {
        int state = VFLG$cachedSkin & 7;
        if ((state & phase) == state) {
            // Phases carrying bit 8, such as 92, are ignored while the skin's flags give 4 under
            // mask 5. This is the same (flags & 5) == 4 test that get$cachedSkin applies to its
            // own flags before declining to store.
            if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
                return;
            }
            // Records the phase in the low three bits, for example 65 >> 4 = 4, which makes the
            // next get$cachedSkin recompute.
            VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            // Dependents of the cached skin are told first, then tree, which is derived from it.
            // Phase 65 stays 65 after masking 0x22, so both receive the same phase.
            notifyDependents$(VOFF$_$01, nextPhase);
            invalidate$tree(nextPhase);
        }
    }

    // Moves the dependency on the skin's control from the old skin to the new one.
    private void onReplace$cachedSkin(Skin oldSkin, Skin newSkin) {
        // When the skin changes from A to B, dependency number DEP$_$01$_$control is switched from
        // A's control variable to B's, through FXBase. update$ matches that number and compares
        // the source with $cachedSkin, so a notice from A is refused once B is cached.
        int controlVar = Skin.VOFF$control;
        FXBase.switchDependence$(this, oldSkin, controlVar, newSkin, controlVar, DEP$_$01$_$control);
    }

    private TreeView get$tree() {
        // Same lazy pattern as get$cachedSkin, but there is no onReplace step: a recomputed tree
        // is simply stored.
        if ((VFLG$tree & 0x18) == 0) {
            VFLG$tree |= 0x400;
        } else if ((VFLG$tree & 0x104) == 260) {
            short oldFlags = VFLG$tree;
            VFLG$tree = (short) (VFLG$tree & ~0x18);
            // The skin's control is cast to TreeView, so this behavior must sit on a skin whose
            // control is a TreeView or null. A null cached skin yields a null tree, and every
            // caller below checks for that.
            TreeView newValue = (TreeView) (get$cachedSkin() != null ? get$cachedSkin().get$control() : null);
            VFLG$tree |= 0x200;
            if ((VFLG$tree & 5) == 4) {
                VFLG$tree = oldFlags;
                return newValue;
            }
            VFLG$tree = (short) (VFLG$tree & ~7 | 0x19);
            $tree = newValue;
        }
        return $tree;
    }

    private void invalidate$tree(int phase) {
        int state = VFLG$tree & 7;
        if ((state & phase) == state) {
            // Ignores phases with bit 8 while the cached skin's flags give 4 under mask 5. Unlike
            // the other invalidate methods, it calls notifyDependents$ for nothing, so the change
            // is seen only on the next get$tree.
            if ((phase & 8) == 8 && (VFLG$cachedSkin & 5) == 4) {
                return;
            }
            VFLG$tree = (short) (VFLG$tree & ~7 | phase >> 4);
        }
    }

    public int get$itemCount() {
        return $itemCount;
    }

    public int set$itemCount(int value) {
        // The 0x200 test runs before any field or flag is touched, so restrictSet$ receives the
        // flags exactly as they were.
        if ((VFLG$itemCount & 0x200) != 0) {
            restrictSet$(VFLG$itemCount);
        }
        // Two-phase write, starting from low bits 1. invalidate(97) sees 1 & 97 = 1, sets the low
        // bits to 6 and notifies with 65. The value is then stored. invalidate(94) sees 6 & 94 =
        // 6, sets the low bits to 5 and notifies with 92. Finally onReplace runs and the last line
        // resets the low bits to 1.
        int oldValue = $itemCount;
        short oldFlags = VFLG$itemCount;
        // 0x18 is set before the comparison, but the comparison reads oldFlags. As a result, the
        // very first set always fires, even when the new value equals the default 0.
        VFLG$itemCount |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$itemCount(97);
            $itemCount = value;
            invalidate$itemCount(94);
            onReplace$itemCount(oldValue, value);
        }
        VFLG$itemCount = (short) (VFLG$itemCount & ~7 | 1);
        return $itemCount;
    }

    public void invalidate$itemCount(int phase) {
        // A nested invalidation with phase 97 is dropped while the low bits are 5, because 5 & 97
        // = 1, not 5.
        int state = VFLG$itemCount & 7;
        if ((state & phase) == state) {
            VFLG$itemCount = (short) (VFLG$itemCount & ~7 | phase >> 4);
            notifyDependents$(VOFF$itemCount, phase & ~0x22);
        }
    }

    /**
     * Empty hook. set$itemCount calls it only after both invalidations, when the new count is
     * already readable.
     */
    public void onReplace$itemCount(int oldValue, int newValue) {}

    public Function1<? extends TreeItemBase, ? super Integer> get$getItem() {
        return $getItem;
    }

    public Function1<? extends TreeItemBase, ? super Integer> set$getItem(Function1<? extends TreeItemBase, ? super Integer> value) {
        if ((VFLG$getItem & 0x200) != 0) {
            restrictSet$(VFLG$getItem);
        }
        Function1 oldValue = $getItem;
        short oldFlags = VFLG$getItem;
        VFLG$getItem |= 0x18;
        // Functions are compared by reference, so assigning a new but equivalent function object
        // still notifies dependents twice and calls onReplace$getItem.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$getItem(97);
            $getItem = value;
            invalidate$getItem(94);
            onReplace$getItem(oldValue, value);
        }
        VFLG$getItem = (short) (VFLG$getItem & ~7 | 1);
        return $getItem;
    }

    public void invalidate$getItem(int phase) {
        int state = VFLG$getItem & 7;
        if ((state & phase) == state) {
            VFLG$getItem = (short) (VFLG$getItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$getItem, phase & ~0x22);
        }
    }

    public void onReplace$getItem(Function1<? extends TreeItemBase, ? super Integer> oldValue,
            Function1<? extends TreeItemBase, ? super Integer> newValue) {}

    public Function1<? extends Integer, ? super TreeItemBase> get$getRow() {
        return $getRow;
    }

    public Function1<? extends Integer, ? super TreeItemBase> set$getRow(Function1<? extends Integer, ? super TreeItemBase> value) {
        if ((VFLG$getRow & 0x200) != 0) {
            restrictSet$(VFLG$getRow);
        }
        Function1 oldValue = $getRow;
        short oldFlags = VFLG$getRow;
        VFLG$getRow |= 0x18;
        // The selection methods call get$getRow at every key press, so a replaced function takes
        // effect on the next navigation with no further step.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$getRow(97);
            $getRow = value;
            invalidate$getRow(94);
            onReplace$getRow(oldValue, value);
        }
        VFLG$getRow = (short) (VFLG$getRow & ~7 | 1);
        return $getRow;
    }

    public void invalidate$getRow(int phase) {
        int state = VFLG$getRow & 7;
        if ((state & phase) == state) {
            VFLG$getRow = (short) (VFLG$getRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$getRow, phase & ~0x22);
        }
    }

    public void onReplace$getRow(Function1<? extends Integer, ? super TreeItemBase> oldValue,
            Function1<? extends Integer, ? super TreeItemBase> newValue) {}

    public Function0<Void> get$onScrollPageUp() {
        return $onScrollPageUp;
    }

    public Function0<Void> set$onScrollPageUp(Function0<Void> value) {
        if ((VFLG$onScrollPageUp & 0x200) != 0) {
            restrictSet$(VFLG$onScrollPageUp);
        }
        Function0 oldValue = $onScrollPageUp;
        short oldFlags = VFLG$onScrollPageUp;
        VFLG$onScrollPageUp |= 0x18;
        // null is accepted. scrollPageUp tests for null before invoking, so clearing the callback
        // turns Page Up into a no-op.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onScrollPageUp(97);
            $onScrollPageUp = value;
            invalidate$onScrollPageUp(94);
            onReplace$onScrollPageUp(oldValue, value);
        }
        VFLG$onScrollPageUp = (short) (VFLG$onScrollPageUp & ~7 | 1);
        return $onScrollPageUp;
    }

    public void invalidate$onScrollPageUp(int phase) {
        int state = VFLG$onScrollPageUp & 7;
        if ((state & phase) == state) {
            VFLG$onScrollPageUp = (short) (VFLG$onScrollPageUp & ~7 | phase >> 4);
            notifyDependents$(VOFF$onScrollPageUp, phase & ~0x22);
        }
    }

    public void onReplace$onScrollPageUp(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onScrollPageDown() {
        return $onScrollPageDown;
    }

    public Function0<Void> set$onScrollPageDown(Function0<Void> value) {
        if ((VFLG$onScrollPageDown & 0x200) != 0) {
            restrictSet$(VFLG$onScrollPageDown);
        }
        Function0 oldValue = $onScrollPageDown;
        short oldFlags = VFLG$onScrollPageDown;
        VFLG$onScrollPageDown |= 0x18;
        // Same two-phase write as set$itemCount: dependents are notified with 65 before the store
        // and with 92 after it.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onScrollPageDown(97);
            $onScrollPageDown = value;
            invalidate$onScrollPageDown(94);
            onReplace$onScrollPageDown(oldValue, value);
        }
        VFLG$onScrollPageDown = (short) (VFLG$onScrollPageDown & ~7 | 1);
        return $onScrollPageDown;
    }

    public void invalidate$onScrollPageDown(int phase) {
        int state = VFLG$onScrollPageDown & 7;
        if ((state & phase) == state) {
            VFLG$onScrollPageDown = (short) (VFLG$onScrollPageDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$onScrollPageDown, phase & ~0x22);
        }
    }

    public void onReplace$onScrollPageDown(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onFocusPreviousRow() {
        return $onFocusPreviousRow;
    }

    public Function0<Void> set$onFocusPreviousRow(Function0<Void> value) {
        if ((VFLG$onFocusPreviousRow & 0x200) != 0) {
            restrictSet$(VFLG$onFocusPreviousRow);
        }
        Function0 oldValue = $onFocusPreviousRow;
        short oldFlags = VFLG$onFocusPreviousRow;
        VFLG$onFocusPreviousRow |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onFocusPreviousRow(97);
            $onFocusPreviousRow = value;
            invalidate$onFocusPreviousRow(94);
            onReplace$onFocusPreviousRow(oldValue, value);
        }
        VFLG$onFocusPreviousRow = (short) (VFLG$onFocusPreviousRow & ~7 | 1);
        return $onFocusPreviousRow;
    }

    public void invalidate$onFocusPreviousRow(int phase) {
        int state = VFLG$onFocusPreviousRow & 7;
        if ((state & phase) == state) {
            VFLG$onFocusPreviousRow = (short) (VFLG$onFocusPreviousRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onFocusPreviousRow, phase & ~0x22);
        }
    }

    public void onReplace$onFocusPreviousRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onFocusNextRow() {
        return $onFocusNextRow;
    }

    public Function0<Void> set$onFocusNextRow(Function0<Void> value) {
        if ((VFLG$onFocusNextRow & 0x200) != 0) {
            restrictSet$(VFLG$onFocusNextRow);
        }
        Function0 oldValue = $onFocusNextRow;
        short oldFlags = VFLG$onFocusNextRow;
        VFLG$onFocusNextRow |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onFocusNextRow(97);
            $onFocusNextRow = value;
            invalidate$onFocusNextRow(94);
            onReplace$onFocusNextRow(oldValue, value);
        }
        VFLG$onFocusNextRow = (short) (VFLG$onFocusNextRow & ~7 | 1);
        return $onFocusNextRow;
    }

    public void invalidate$onFocusNextRow(int phase) {
        int state = VFLG$onFocusNextRow & 7;
        if ((state & phase) == state) {
            VFLG$onFocusNextRow = (short) (VFLG$onFocusNextRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onFocusNextRow, phase & ~0x22);
        }
    }

    public void onReplace$onFocusNextRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectPreviousRow() {
        return $onSelectPreviousRow;
    }

    public Function0<Void> set$onSelectPreviousRow(Function0<Void> value) {
        if ((VFLG$onSelectPreviousRow & 0x200) != 0) {
            restrictSet$(VFLG$onSelectPreviousRow);
        }
        Function0 oldValue = $onSelectPreviousRow;
        short oldFlags = VFLG$onSelectPreviousRow;
        VFLG$onSelectPreviousRow |= 0x18;
        // The callback set here runs after every selectPreviousRow that found a selection,
        // including when the selection is already at row 0 and did not move.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onSelectPreviousRow(97);
            $onSelectPreviousRow = value;
            invalidate$onSelectPreviousRow(94);
            onReplace$onSelectPreviousRow(oldValue, value);
        }
        VFLG$onSelectPreviousRow = (short) (VFLG$onSelectPreviousRow & ~7 | 1);
        return $onSelectPreviousRow;
    }

    public void invalidate$onSelectPreviousRow(int phase) {
        int state = VFLG$onSelectPreviousRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectPreviousRow = (short) (VFLG$onSelectPreviousRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectPreviousRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectPreviousRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectNextRow() {
        return $onSelectNextRow;
    }

    public Function0<Void> set$onSelectNextRow(Function0<Void> value) {
        if ((VFLG$onSelectNextRow & 0x200) != 0) {
            restrictSet$(VFLG$onSelectNextRow);
        }
        Function0 oldValue = $onSelectNextRow;
        short oldFlags = VFLG$onSelectNextRow;
        VFLG$onSelectNextRow |= 0x18;
        // The callback set here runs after every selectNextRow that found a selection, including
        // when it is already on the last row.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onSelectNextRow(97);
            $onSelectNextRow = value;
            invalidate$onSelectNextRow(94);
            onReplace$onSelectNextRow(oldValue, value);
        }
        VFLG$onSelectNextRow = (short) (VFLG$onSelectNextRow & ~7 | 1);
        return $onSelectNextRow;
    }

    public void invalidate$onSelectNextRow(int phase) {
        int state = VFLG$onSelectNextRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectNextRow = (short) (VFLG$onSelectNextRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectNextRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectNextRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectFirstRow() {
        return $onSelectFirstRow;
    }

    public Function0<Void> set$onSelectFirstRow(Function0<Void> value) {
        if ((VFLG$onSelectFirstRow & 0x200) != 0) {
            restrictSet$(VFLG$onSelectFirstRow);
        }
        Function0 oldValue = $onSelectFirstRow;
        short oldFlags = VFLG$onSelectFirstRow;
        VFLG$onSelectFirstRow |= 0x18;
        // The callback set here is invoked by selectFirstRow, and so also when Down is pressed
        // with nothing selected.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onSelectFirstRow(97);
            $onSelectFirstRow = value;
            invalidate$onSelectFirstRow(94);
            onReplace$onSelectFirstRow(oldValue, value);
        }
        VFLG$onSelectFirstRow = (short) (VFLG$onSelectFirstRow & ~7 | 1);
        return $onSelectFirstRow;
    }

    public void invalidate$onSelectFirstRow(int phase) {
        int state = VFLG$onSelectFirstRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectFirstRow = (short) (VFLG$onSelectFirstRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectFirstRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectFirstRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectLastRow() {
        return $onSelectLastRow;
    }

    public Function0<Void> set$onSelectLastRow(Function0<Void> value) {
        if ((VFLG$onSelectLastRow & 0x200) != 0) {
            restrictSet$(VFLG$onSelectLastRow);
        }
        Function0 oldValue = $onSelectLastRow;
        short oldFlags = VFLG$onSelectLastRow;
        VFLG$onSelectLastRow |= 0x18;
        // The callback set here is invoked by selectLastRow, and so also when Up is pressed with
        // nothing selected.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onSelectLastRow(97);
            $onSelectLastRow = value;
            invalidate$onSelectLastRow(94);
            onReplace$onSelectLastRow(oldValue, value);
        }
        VFLG$onSelectLastRow = (short) (VFLG$onSelectLastRow & ~7 | 1);
        return $onSelectLastRow;
    }

    public void invalidate$onSelectLastRow(int phase) {
        int state = VFLG$onSelectLastRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectLastRow = (short) (VFLG$onSelectLastRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectLastRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectLastRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    @Override
    public KeyBinding elem$keyBindings(int index) {
        // Reads the inherited keyBindings field directly. applyDefaults$ below is what fills that
        // field with TREE_BINDINGS.
        return $keyBindings.get(index);
    }

    @Override
    public int size$keyBindings() {
        return $keyBindings.size();
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // The switch key is the offset minus VCNT$, so -12 is tree. cachedSkin and the public
            // variables have no case here, and their offsets reach the default branch.
            switch (varNum - VCNT$) {
                case -12:
                    // The two calls replay a setter's two phases, already masked by 0x22 (97 to
                    // 65, 94 to 92). From the initial flags 0x301, phase 65 moves the low bits to
                    // 4. Phase 92, with 4 & 92 = 4, then moves them to 5.
                    invalidate$tree(65);
                    invalidate$tree(92);
                    // Recomputes at once only when 0x400 or 0x40 is set. get$tree sets 0x400 when
                    // it takes its first branch, so a value read before setup is refreshed here.
                    if ((VFLG$tree & 0x440) != 0) {
                        get$tree();
                    }
                    return;
                default:
                    // keyBindings is inherited, so it is recognised by BehaviorBase's offset
                    // rather than by a case key. Every instance receives the one shared
                    // TREE_BINDINGS sequence.
                    if (BehaviorBase.VOFF$keyBindings == varNum) {
                        Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$TREE_BINDINGS());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Example: if BehaviorBase.DCNT$() returns 2, DCNT$ becomes 3 and DEP$_$01$_$control
            // becomes 2. update$ then recognises it as depNum - DCNT$ = -1.
            DEP$_$01$_$control = (DCNT$ = BehaviorBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -1:
                // Only a notice from the skin currently cached invalidates tree. A late notice
                // from a replaced skin returns false.
                if (source == $cachedSkin) {
                    invalidate$tree(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public Object get$(int varNum) {
        // Offsets map in declaration order: -13 is the cached skin, -12 is tree, -11 is itemCount,
        // and so on down to -1 for onSelectLastRow. Reading -13 or -12 goes through the lazy
        // getters, so a generic read may trigger recomputation.
        switch (varNum - VCNT$) {
            case -13:
                return get$cachedSkin();
            case -12:
                return get$tree();
            case -11:
                return get$itemCount();
            case -10:
                return get$getItem();
            case -9:
                return get$getRow();
            case -8:
                return get$onScrollPageUp();
            case -7:
                return get$onScrollPageDown();
            case -6:
                return get$onFocusPreviousRow();
            case -5:
                return get$onFocusNextRow();
            case -4:
                return get$onSelectPreviousRow();
            case -3:
                return get$onSelectNextRow();
            case -2:
                return get$onSelectFirstRow();
            case -1:
                return get$onSelectLastRow();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // There is no case for -12, so a generic write to tree's offset reaches BehaviorBase.set$.
        // The -13 case stores the skin without changing flags or calling onReplace$cachedSkin, so
        // it does not switch the control dependency.
        switch (varNum - VCNT$) {
            case -13:
                $cachedSkin = (Skin) value;
                return;
            case -11:
                // Util.objectToInt converts the generic value to an int. The other cases cast, so
                // a value of another type fails there with ClassCastException.
                set$itemCount(Util.objectToInt(value));
                return;
            case -10:
                set$getItem((Function1) value);
                return;
            case -9:
                set$getRow((Function1) value);
                return;
            case -8:
                set$onScrollPageUp((Function0) value);
                return;
            case -7:
                set$onScrollPageDown((Function0) value);
                return;
            case -6:
                set$onFocusPreviousRow((Function0) value);
                return;
            case -5:
                set$onFocusNextRow((Function0) value);
                return;
            case -4:
                set$onSelectPreviousRow((Function0) value);
                return;
            case -3:
                set$onSelectNextRow((Function0) value);
                return;
            case -2:
                set$onSelectFirstRow((Function0) value);
                return;
            case -1:
                set$onSelectLastRow((Function0) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Routes a generic invalidation to the per-variable method. Start, end and length matter
        // only for sequence variables, and none are declared in this class.
        switch (varNum - VCNT$) {
            case -13:
                invalidate$cachedSkin(phase);
                return;
            case -12:
                invalidate$tree(phase);
                return;
            case -11:
                invalidate$itemCount(phase);
                return;
            case -10:
                invalidate$getItem(phase);
                return;
            case -9:
                invalidate$getRow(phase);
                return;
            case -8:
                invalidate$onScrollPageUp(phase);
                return;
            case -7:
                invalidate$onScrollPageDown(phase);
                return;
            case -6:
                invalidate$onFocusPreviousRow(phase);
                return;
            case -5:
                invalidate$onFocusNextRow(phase);
                return;
            case -4:
                invalidate$onSelectPreviousRow(phase);
                return;
            case -3:
                invalidate$onSelectNextRow(phase);
                return;
            case -2:
                invalidate$onSelectFirstRow(phase);
                return;
            case -1:
                invalidate$onSelectLastRow(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, sets setBits, and returns the new flags widened to int. Example:
        // clearBits -1 with setBits 8 leaves the flags exactly 8, the pattern applied to each
        // KeyBinding in the script's applyDefaults$.
        switch (varNum - VCNT$) {
            case -13:
                return VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~clearBits | setBits);
            case -12:
                return VFLG$tree = (short) (VFLG$tree & ~clearBits | setBits);
            case -11:
                return VFLG$itemCount = (short) (VFLG$itemCount & ~clearBits | setBits);
            case -10:
                return VFLG$getItem = (short) (VFLG$getItem & ~clearBits | setBits);
            case -9:
                return VFLG$getRow = (short) (VFLG$getRow & ~clearBits | setBits);
            case -8:
                return VFLG$onScrollPageUp = (short) (VFLG$onScrollPageUp & ~clearBits | setBits);
            case -7:
                return VFLG$onScrollPageDown = (short) (VFLG$onScrollPageDown & ~clearBits | setBits);
            case -6:
                return VFLG$onFocusPreviousRow = (short) (VFLG$onFocusPreviousRow & ~clearBits | setBits);
            case -5:
                return VFLG$onFocusNextRow = (short) (VFLG$onFocusNextRow & ~clearBits | setBits);
            case -4:
                return VFLG$onSelectPreviousRow = (short) (VFLG$onSelectPreviousRow & ~clearBits | setBits);
            case -3:
                return VFLG$onSelectNextRow = (short) (VFLG$onSelectNextRow & ~clearBits | setBits);
            case -2:
                return VFLG$onSelectFirstRow = (short) (VFLG$onSelectFirstRow & ~clearBits | setBits);
            case -1:
                return VFLG$onSelectLastRow = (short) (VFLG$onSelectLastRow & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TreeViewBehavior() {
        // Construction is split: the dummy constructor fixes the counts and flags, and only then
        // is initialize$(true) called.
        this(false);
        initialize$(true);
    }

    public TreeViewBehavior(boolean dummy) {
        super(dummy);
        // Counts are computed before anything in this instance reads a VOFF$ or DEP$ field.
        VCNT$();
        DCNT$();
        // Keeps only the 0x40 bit of the keyBindings flags that BehaviorBase left, and adds 0x81.
        // For example, 0xC5 becomes 0xC1.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Override
    @Protected
    public void callAction(String action) {
        // Action strings come from the KeyBinding entries in TREE_BINDINGS, so renaming one here
        // needs the same rename there. TraverseNext, TraversePrevious and TraverseDebug match none
        // of these branches and go to BehaviorBase.callAction.
        if (Checks.equals(action, "SelectPreviousRow")) {
            selectPreviousRow();
        } else if (Checks.equals(action, "SelectNextRow")) {
            selectNextRow();
        } else if (Checks.equals(action, "SelectFirstRow")) {
            selectFirstRow();
        } else if (Checks.equals(action, "SelectLastRow")) {
            selectLastRow();
        } else if (Checks.equals(action, "ClearSelection")) {
            clearSelection();
        } else if (Checks.equals(action, "ScrollUp")) {
            scrollPageUp();
        } else if (Checks.equals(action, "ScrollDown")) {
            scrollPageDown();
        } else if (Checks.equals(action, "ExpandRow")) {
            expandRow();
        } else if (Checks.equals(action, "CollapseRow")) {
            collapseRow();
        } else if (Checks.equals(action, "ExpandOrCollapseRow")) {
            expandOrCollapseRow();
        } else {
            super.callAction(action);
        }
    }

    @ScriptPrivate
    public void scrollPageUp() {
        // The page keys only forward to the callback. The behavior itself never scrolls.
        if (get$onScrollPageUp() != null) {
            get$onScrollPageUp().invoke$(null, null, null);
        }
    }

    @ScriptPrivate
    public void scrollPageDown() {
        if (get$onScrollPageDown() != null) {
            get$onScrollPageDown().invoke$(null, null, null);
        }
    }

    @Override
    @Public
    public void mousePressed(MouseEvent e) {
        // The tree is read from the skin directly, not through get$tree, and the base handler runs
        // before the focus request.
        TreeView tree = (TreeView) (get$skin() != null ? get$skin().get$control() : null);
        super.mousePressed(e);
        // The test reduces to: tree is not null, not focused and focus traversable. A click on a
        // focused tree, or with no skin, requests nothing.
        if ((tree == null || !tree.get$focused()) && tree != null && tree.get$focusTraversable() && tree != null) {
            tree.requestFocus();
        }
    }

    @Override
    @Public
    public void mouseReleased(MouseEvent e) {
        TreeView tree = (TreeView) (get$skin() != null ? get$skin().get$control() : null);
        super.mouseReleased(e);
        // Only a click count of exactly 2 toggles the selected row. A count of 3 does not, and a
        // null event counts as 0.
        if ((e != null ? e.get$clickCount() : 0) == 2) {
            expandOrCollapseRow();
        }
    }

    @ScriptPrivate
    public void clearSelection() {
        // Passing null to select is how the selection is cleared. With no tree, nothing happens.
        if (get$tree() != null) {
            get$tree().select(null);
        }
    }

    @ScriptPrivate
    public void selectPreviousRow() {
        // With nothing selected, Up jumps to the last row instead.
        if ((get$tree() != null ? get$tree().get$selectedItem() : null) != null) {
            TreeItemBase old = get$tree() != null ? get$tree().get$selectedItem() : null;
            // Example: an item at row 3 gives i = 3, so getItem(2) is selected. At row 0 nothing
            // moves, but onSelectPreviousRow still runs.
            int i = get$getRow() != null ? Util.objectToInt(get$getRow().invoke$(old, null, null)) : 0;
            if (i > 0) {
                // If getItem is null, t is null, and the select call below receives null, the same
                // argument clearSelection uses.
                TreeItemBase t = get$getItem() != null
                        ? (TreeItemBase) get$getItem().invoke$(Integer.valueOf(i - 1), null, null) : null;
                if (get$tree() != null) {
                    get$tree().select(t);
                }
            }
            if (get$onSelectPreviousRow() != null) {
                get$onSelectPreviousRow().invoke$(null, null, null);
            }
        } else {
            selectLastRow();
        }
    }

    @ScriptPrivate
    public void selectNextRow() {
        if ((get$tree() != null ? get$tree().get$selectedItem() : null) != null) {
            TreeItemBase old = get$tree() != null ? get$tree().get$selectedItem() : null;
            int i = get$getRow() != null ? Util.objectToInt(get$getRow().invoke$(old, null, null)) : 0;
            // Example: with itemCount 5, row 3 moves to row 4 while row 4 stays put. With
            // itemCount 0 the bound is -1, so nothing moves.
            if (i < get$itemCount() - 1) {
                TreeItemBase t = get$getItem() != null
                        ? (TreeItemBase) get$getItem().invoke$(Integer.valueOf(i + 1), null, null) : null;
                if (get$tree() != null) {
                    get$tree().select(t);
                }
            }
            if (get$onSelectNextRow() != null) {
                get$onSelectNextRow().invoke$(null, null, null);
            }
        } else {
            // With nothing selected, Down starts at the first row.
            selectFirstRow();
        }
    }

    @ScriptPrivate
    public void selectFirstRow() {
        // Row 0 is requested even when itemCount is 0. How getItem answers an index outside its
        // range decides what gets selected.
        TreeItemBase t = get$getItem() != null ? (TreeItemBase) get$getItem().invoke$(Integer.valueOf(0), null, null)
                : null;
        if (get$tree() != null) {
            get$tree().select(t);
        }
        if (get$onSelectFirstRow() != null) {
            get$onSelectFirstRow().invoke$(null, null, null);
        }
    }

    @ScriptPrivate
    public void selectLastRow() {
        // Example: itemCount 5 selects getItem(4), and itemCount 0 passes -1 to getItem.
        TreeItemBase t = get$getItem() != null
                ? (TreeItemBase) get$getItem().invoke$(Integer.valueOf(get$itemCount() - 1), null, null) : null;
        if (get$tree() != null) {
            get$tree().select(t);
        }
        if (get$onSelectLastRow() != null) {
            get$onSelectLastRow().invoke$(null, null, null);
        }
    }

    @ScriptPrivate
    public void expandRow() {
        // Acts only on the selected item. With no tree or no selection, nothing changes.
        TreeItemBase item = get$tree() != null ? get$tree().get$selectedItem() : null;
        if (item != null) {
            item.set$expanded(true);
        }
    }

    @ScriptPrivate
    public void collapseRow() {
        TreeItemBase item = get$tree() != null ? get$tree().get$selectedItem() : null;
        if (item != null) {
            item.set$expanded(false);
        }
    }

    @ScriptPrivate
    public void expandOrCollapseRow() {
        TreeItemBase item = get$tree() != null ? get$tree().get$selectedItem() : null;
        // expand is the inverse of the item's current state, so Enter on a device or a double
        // click toggles the row. With no selection, nothing is set.
        boolean expand = item == null || !item.get$expanded();
        if (item != null) {
            item.set$expanded(expand);
        }
    }

    // Maps KeyBinding variable offsets to the order used when initializing bindings.
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        // Built once on the first call and then reused. The switches in
        // TreeViewBehavior$Script.applyDefaults$ read entry 1 as code, 2 as action, 3 as shift, 4
        // as alt and 5 as ctrl, matching the order of the offsets passed here. Any other entry
        // falls to the default branch.
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(),
                KeyBinding.VOFF$code, KeyBinding.VOFF$action, KeyBinding.VOFF$shift, KeyBinding.VOFF$alt,
                KeyBinding.VOFF$ctrl)) : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    public static Sequence<? extends KeyBinding> get$TREE_BINDINGS() {
        // The comparison is by identity with the shared empty sequence, so any other value is
        // returned directly.
        if ($TREE_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
            if ((TreeViewBehavior$Script.VFLG$TREE_BINDINGS & 0x100) == 256) {
                size$TREE_BINDINGS();
                if ($TREE_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                    // If the script flag has 0x100 and the field is still that empty instance
                    // after size$ is asked, it is replaced by a SequenceRef tied to the script
                    // object's TREE_BINDINGS offset.
                    $TREE_BINDINGS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$,
                            TreeViewBehavior$Script.VOFF$TREE_BINDINGS);
                }
            }
        }
        return $TREE_BINDINGS;
    }

    public static KeyBinding elem$TREE_BINDINGS(int index) {
        // Both this and size$TREE_BINDINGS read the static field directly, bypassing the
        // replacement step in get$TREE_BINDINGS.
        return $TREE_BINDINGS.get(index);
    }

    public static int size$TREE_BINDINGS() {
        return $TREE_BINDINGS.size();
    }

    public static void invalidate$TREE_BINDINGS(int startPos, int endPos, int newLength, int phase) {
        // Acts only once the script flag has 0x10. Before that, invalidations are dropped without
        // notifying anyone.
        if ((TreeViewBehavior$Script.VFLG$TREE_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$TreeViewBehavior$.notifyDependents$(TreeViewBehavior$Script.VOFF$TREE_BINDINGS,
                    startPos, endPos, newLength, phase);
            // The hook runs only for phases with bit 8, for a real range with startPos 0 or more,
            // and when both 0x08 and 0x10 are set. The hook is empty here.
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((TreeViewBehavior$Script.VFLG$TREE_BINDINGS & 0x18) == 24) {
                    onReplace$TREE_BINDINGS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$TREE_BINDINGS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level holder for TREE_BINDINGS. Its generic methods forward offset -1 to
     * TreeViewBehavior's static members, so the value lives in the outer class while its flags
     * live here.
     */
    @Static
    @Public
    public static class TreeViewBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$TREE_BINDINGS;
        /**
         * 129 is 0x81, the same bits the outer constructor sets for keyBindings.
         */
        public static short VFLG$TREE_BINDINGS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // TREE_BINDINGS takes the slot just after BehaviorBase's count, so key -1 in the
                // switches below is that variable.
                VOFF$TREE_BINDINGS = (VCNT$ = BehaviorBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        // Builds the default key bindings; the last entries depend on the current platform.
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            int bindingsVar = VOFF$TREE_BINDINGS;
                            // Fourteen fixed bindings are appended in the order written, and the
                            // platform-dependent sequence is added after them.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(15, TypeInfo.getTypeInfo());
                            // Every binding is built the same way. It is created with the dummy
                            // constructor and initVars$, and each variable given a value here has
                            // its flags reset to exactly 8. The loop then sets 8 on every
                            // variable, routing code, action and modifiers to their setters and
                            // the rest to applyDefaults$, and complete$ finishes the binding
                            // before it is added.
                            KeyBinding tabNext = new KeyBinding(true);
                            tabNext.initVars$();
                            tabNext.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            tabNext.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int tabNextCount = tabNext.count$();
                            short[] tabNextMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < tabNextCount; var++) {
                                tabNext.varChangeBits$(var, 0, 8);
                                switch (tabNextMap[var]) {
                                    case 1:
                                        // Tab with no modifier set here. Its TraverseNext action
                                        // is left to BehaviorBase by callAction.
                                        tabNext.set$code(KeyCode.VK_TAB);
                                        break;
                                    case 2:
                                        tabNext.set$action("TraverseNext");
                                        break;
                                    default:
                                        tabNext.applyDefaults$(var);
                                        break;
                                }
                            }
                            tabNext.complete$();
                            sequence.add(tabNext);
                            // Shift+Tab. shift is also marked beforehand, and map entry 3 sets it
                            // to OptionalBoolean.TRUE.
                            KeyBinding tabPrevious = new KeyBinding(true);
                            tabPrevious.initVars$();
                            tabPrevious.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            tabPrevious.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
                            tabPrevious.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int tabPreviousCount = tabPrevious.count$();
                            short[] tabPreviousMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < tabPreviousCount; var++) {
                                tabPrevious.varChangeBits$(var, 0, 8);
                                switch (tabPreviousMap[var]) {
                                    case 1:
                                        tabPrevious.set$code(KeyCode.VK_TAB);
                                        break;
                                    case 2:
                                        tabPrevious.set$action("TraversePrevious");
                                        break;
                                    case 3:
                                        tabPrevious.set$shift(OptionalBoolean.TRUE);
                                        break;
                                    default:
                                        tabPrevious.applyDefaults$(var);
                                        break;
                                }
                            }
                            tabPrevious.complete$();
                            sequence.add(tabPrevious);
                            // F4 with Ctrl, Alt and Shift all TRUE. All five mapped variables are
                            // marked and set, so none of them falls to applyDefaults$.
                            KeyBinding traverseDebug = new KeyBinding(true);
                            traverseDebug.initVars$();
                            traverseDebug.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            traverseDebug.varChangeBits$(KeyBinding.VOFF$alt, -1, 8);
                            traverseDebug.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
                            traverseDebug.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
                            traverseDebug.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int traverseDebugCount = traverseDebug.count$();
                            short[] traverseDebugMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < traverseDebugCount; var++) {
                                traverseDebug.varChangeBits$(var, 0, 8);
                                switch (traverseDebugMap[var]) {
                                    case 1:
                                        traverseDebug.set$code(KeyCode.VK_F4);
                                        break;
                                    case 2:
                                        traverseDebug.set$action("TraverseDebug");
                                        break;
                                    case 3:
                                        traverseDebug.set$shift(OptionalBoolean.TRUE);
                                        break;
                                    case 4:
                                        traverseDebug.set$alt(OptionalBoolean.TRUE);
                                        break;
                                    case 5:
                                        traverseDebug.set$ctrl(OptionalBoolean.TRUE);
                                        break;
                                    default:
                                        traverseDebug.applyDefaults$(var);
                                        break;
                                }
                            }
                            traverseDebug.complete$();
                            sequence.add(traverseDebug);
                            // Up and keypad Up both select the previous row. Only code and action
                            // are set, so the modifiers keep KeyBinding's defaults.
                            KeyBinding up = new KeyBinding(true);
                            up.initVars$();
                            up.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            up.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int upCount = up.count$();
                            short[] upMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < upCount; var++) {
                                up.varChangeBits$(var, 0, 8);
                                switch (upMap[var]) {
                                    case 1:
                                        up.set$code(KeyCode.VK_UP);
                                        break;
                                    case 2:
                                        up.set$action("SelectPreviousRow");
                                        break;
                                    default:
                                        up.applyDefaults$(var);
                                        break;
                                }
                            }
                            up.complete$();
                            sequence.add(up);
                            KeyBinding keypadUp = new KeyBinding(true);
                            keypadUp.initVars$();
                            keypadUp.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            keypadUp.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int keypadUpCount = keypadUp.count$();
                            short[] keypadUpMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < keypadUpCount; var++) {
                                keypadUp.varChangeBits$(var, 0, 8);
                                switch (keypadUpMap[var]) {
                                    case 1:
                                        keypadUp.set$code(KeyCode.VK_KP_UP);
                                        break;
                                    case 2:
                                        keypadUp.set$action("SelectPreviousRow");
                                        break;
                                    default:
                                        keypadUp.applyDefaults$(var);
                                        break;
                                }
                            }
                            keypadUp.complete$();
                            sequence.add(keypadUp);
                            // Down and keypad Down select the next row, or the first row when
                            // nothing is selected.
                            KeyBinding down = new KeyBinding(true);
                            down.initVars$();
                            down.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            down.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int downCount = down.count$();
                            short[] downMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < downCount; var++) {
                                down.varChangeBits$(var, 0, 8);
                                switch (downMap[var]) {
                                    case 1:
                                        down.set$code(KeyCode.VK_DOWN);
                                        break;
                                    case 2:
                                        down.set$action("SelectNextRow");
                                        break;
                                    default:
                                        down.applyDefaults$(var);
                                        break;
                                }
                            }
                            down.complete$();
                            sequence.add(down);
                            KeyBinding keypadDown = new KeyBinding(true);
                            keypadDown.initVars$();
                            keypadDown.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            keypadDown.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int keypadDownCount = keypadDown.count$();
                            short[] keypadDownMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < keypadDownCount; var++) {
                                keypadDown.varChangeBits$(var, 0, 8);
                                switch (keypadDownMap[var]) {
                                    case 1:
                                        keypadDown.set$code(KeyCode.VK_KP_DOWN);
                                        break;
                                    case 2:
                                        keypadDown.set$action("SelectNextRow");
                                        break;
                                    default:
                                        keypadDown.applyDefaults$(var);
                                        break;
                                }
                            }
                            keypadDown.complete$();
                            sequence.add(keypadDown);
                            // Home and End select the first and last rows through getItem(0) and
                            // getItem(itemCount - 1).
                            KeyBinding home = new KeyBinding(true);
                            home.initVars$();
                            home.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            home.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int homeCount = home.count$();
                            short[] homeMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < homeCount; var++) {
                                home.varChangeBits$(var, 0, 8);
                                switch (homeMap[var]) {
                                    case 1:
                                        home.set$code(KeyCode.VK_HOME);
                                        break;
                                    case 2:
                                        home.set$action("SelectFirstRow");
                                        break;
                                    default:
                                        home.applyDefaults$(var);
                                        break;
                                }
                            }
                            home.complete$();
                            sequence.add(home);
                            KeyBinding end = new KeyBinding(true);
                            end.initVars$();
                            end.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            end.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int endCount = end.count$();
                            short[] endMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < endCount; var++) {
                                end.varChangeBits$(var, 0, 8);
                                switch (endMap[var]) {
                                    case 1:
                                        end.set$code(KeyCode.VK_END);
                                        break;
                                    case 2:
                                        end.set$action("SelectLastRow");
                                        break;
                                    default:
                                        end.applyDefaults$(var);
                                        break;
                                }
                            }
                            end.complete$();
                            sequence.add(end);
                            // Page Up and Page Down reach only the scroll callbacks, through the
                            // ScrollUp and ScrollDown branches of callAction.
                            KeyBinding pageUp = new KeyBinding(true);
                            pageUp.initVars$();
                            pageUp.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            pageUp.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int pageUpCount = pageUp.count$();
                            short[] pageUpMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < pageUpCount; var++) {
                                pageUp.varChangeBits$(var, 0, 8);
                                switch (pageUpMap[var]) {
                                    case 1:
                                        pageUp.set$code(KeyCode.VK_PAGE_UP);
                                        break;
                                    case 2:
                                        pageUp.set$action("ScrollUp");
                                        break;
                                    default:
                                        pageUp.applyDefaults$(var);
                                        break;
                                }
                            }
                            pageUp.complete$();
                            sequence.add(pageUp);
                            KeyBinding pageDown = new KeyBinding(true);
                            pageDown.initVars$();
                            pageDown.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            pageDown.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int pageDownCount = pageDown.count$();
                            short[] pageDownMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < pageDownCount; var++) {
                                pageDown.varChangeBits$(var, 0, 8);
                                switch (pageDownMap[var]) {
                                    case 1:
                                        pageDown.set$code(KeyCode.VK_PAGE_DOWN);
                                        break;
                                    case 2:
                                        pageDown.set$action("ScrollDown");
                                        break;
                                    default:
                                        pageDown.applyDefaults$(var);
                                        break;
                                }
                            }
                            pageDown.complete$();
                            sequence.add(pageDown);
                            // Keypad Right and Left expand and collapse the selected row on every
                            // platform. The plain arrow keys are added only in the desktop branch
                            // below.
                            KeyBinding keypadRight = new KeyBinding(true);
                            keypadRight.initVars$();
                            keypadRight.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            keypadRight.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int keypadRightCount = keypadRight.count$();
                            short[] keypadRightMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < keypadRightCount; var++) {
                                keypadRight.varChangeBits$(var, 0, 8);
                                switch (keypadRightMap[var]) {
                                    case 1:
                                        keypadRight.set$code(KeyCode.VK_KP_RIGHT);
                                        break;
                                    case 2:
                                        keypadRight.set$action("ExpandRow");
                                        break;
                                    default:
                                        keypadRight.applyDefaults$(var);
                                        break;
                                }
                            }
                            keypadRight.complete$();
                            sequence.add(keypadRight);
                            KeyBinding keypadLeft = new KeyBinding(true);
                            keypadLeft.initVars$();
                            keypadLeft.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            keypadLeft.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int keypadLeftCount = keypadLeft.count$();
                            short[] keypadLeftMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < keypadLeftCount; var++) {
                                keypadLeft.varChangeBits$(var, 0, 8);
                                switch (keypadLeftMap[var]) {
                                    case 1:
                                        keypadLeft.set$code(KeyCode.VK_KP_LEFT);
                                        break;
                                    case 2:
                                        keypadLeft.set$action("CollapseRow");
                                        break;
                                    default:
                                        keypadLeft.applyDefaults$(var);
                                        break;
                                }
                            }
                            keypadLeft.complete$();
                            sequence.add(keypadLeft);
                            // Ctrl+Backslash clears the selection. Its map routes entry 5 to ctrl
                            // and leaves shift and alt to applyDefaults$.
                            KeyBinding clear = new KeyBinding(true);
                            clear.initVars$();
                            clear.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                            clear.varChangeBits$(KeyBinding.VOFF$ctrl, -1, 8);
                            clear.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                            int clearCount = clear.count$();
                            short[] clearMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                            for (int var = 0; var < clearCount; var++) {
                                clear.varChangeBits$(var, 0, 8);
                                switch (clearMap[var]) {
                                    case 1:
                                        clear.set$code(KeyCode.VK_BACK_SLASH);
                                        break;
                                    case 2:
                                        clear.set$action("ClearSelection");
                                        break;
                                    case 5:
                                        clear.set$ctrl(OptionalBoolean.TRUE);
                                        break;
                                    default:
                                        clear.applyDefaults$(var);
                                        break;
                                }
                            }
                            clear.complete$();
                            sequence.add(clear);
                            ObjectArraySequence platformBindings;
                            // Any platform other than TV and MOBILE gets the desktop bindings. The
                            // platform is read when this method runs, and the result stays in the
                            // one shared TREE_BINDINGS.
                            if (!Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.TV)
                                    && !Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.MOBILE)) {
                                ObjectArraySequence desktopBindings = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                                // The Right and Left arrows expand and collapse, like the keypad
                                // arrows.
                                KeyBinding right = new KeyBinding(true);
                                right.initVars$();
                                right.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                right.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int rightCount = right.count$();
                                short[] rightMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int var = 0; var < rightCount; var++) {
                                    right.varChangeBits$(var, 0, 8);
                                    switch (rightMap[var]) {
                                        case 1:
                                            right.set$code(KeyCode.VK_RIGHT);
                                            break;
                                        case 2:
                                            right.set$action("ExpandRow");
                                            break;
                                        default:
                                            right.applyDefaults$(var);
                                            break;
                                    }
                                }
                                right.complete$();
                                desktopBindings.add(right);
                                KeyBinding left = new KeyBinding(true);
                                left.initVars$();
                                left.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                left.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int leftCount = left.count$();
                                short[] leftMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int var = 0; var < leftCount; var++) {
                                    left.varChangeBits$(var, 0, 8);
                                    switch (leftMap[var]) {
                                        case 1:
                                            left.set$code(KeyCode.VK_LEFT);
                                            break;
                                        case 2:
                                            left.set$action("CollapseRow");
                                            break;
                                        default:
                                            left.applyDefaults$(var);
                                            break;
                                    }
                                }
                                left.complete$();
                                desktopBindings.add(left);
                                platformBindings = desktopBindings;
                            } else {
                                ObjectArraySequence deviceBindings = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                                // Without the arrow bindings, Enter toggles the selected row, and
                                // TraversalBindings.get$BINDINGS() is added after it.
                                KeyBinding enter = new KeyBinding(true);
                                enter.initVars$();
                                enter.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
                                enter.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
                                int enterCount = enter.count$();
                                short[] enterMap = TreeViewBehavior.GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding();
                                for (int var = 0; var < enterCount; var++) {
                                    enter.varChangeBits$(var, 0, 8);
                                    switch (enterMap[var]) {
                                        case 1:
                                            enter.set$code(KeyCode.VK_ENTER);
                                            break;
                                        case 2:
                                            enter.set$action("ExpandOrCollapseRow");
                                            break;
                                        default:
                                            enter.applyDefaults$(var);
                                            break;
                                    }
                                }
                                enter.complete$();
                                deviceBindings.add(enter);
                                deviceBindings.add(TraversalBindings.get$BINDINGS());
                                platformBindings = deviceBindings;
                            }
                            sequence.add(platformBindings);
                            // Stores the assembled sequence in the script's TREE_BINDINGS
                            // variable. For this offset, the seq$ override below writes the static
                            // TreeViewBehavior.$TREE_BINDINGS field.
                            Sequences.set(this, bindingsVar, sequence);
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
                case -1:
                    // Reads through get$TREE_BINDINGS, so a generic read can trigger the
                    // SequenceRef replacement.
                    return TreeViewBehavior.get$TREE_BINDINGS();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1:
                    return TreeViewBehavior.elem$TREE_BINDINGS(index);
                default:
                    return super.elem$(varNum, index);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return TreeViewBehavior.size$TREE_BINDINGS();
                default:
                    return super.size$(varNum);
            }
        }

        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    // Assigns the outer static field directly, without flags or notification.
                    TreeViewBehavior.$TREE_BINDINGS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    // The outer static method reads VFLG$TREE_BINDINGS from this class to decide
                    // whether to notify.
                    TreeViewBehavior.invalidate$TREE_BINDINGS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    // The flags are a static field, so a change here applies to TREE_BINDINGS for
                    // every script instance.
                    return VFLG$TREE_BINDINGS = (short) (VFLG$TREE_BINDINGS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public TreeViewBehavior$Script(boolean dummy) {
            super(dummy);
            // The offset is computed at construction, before the outer static block calls
            // initialize$ on this object.
            VCNT$();
        }
    }
}
