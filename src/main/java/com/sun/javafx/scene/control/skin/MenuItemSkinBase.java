package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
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
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.text.Font;

/**
 * Abstract skin whose box, label and right slots are built in applyDefaults$; mark and right can
 * be reassigned through set$mark and set$right, each followed by the empty onReplace$mark or
 * onReplace$right hook, which subclasses may override.
 */
@Public
public abstract class MenuItemSkinBase extends SkinBase implements FXObject
{

    /**
     * Stays -1 until VCNT$ first runs; until then every VOFF$ field below is still 0 and cannot be
     * used for dispatch.
     */
    private static int varCountCache = -1;
    /**
     * Absolute variable numbers, with item lowest at varCountCache - 19 and font$ol$4 highest at
     * varCountCache - 1. get$, set$, invalidate$, varChangeBits$ and applyDefaults$ all switch on
     * varNum - varCountCache, so these offsets and those case labels must change together.
     */
    public static int VOFF$item;
    public static int VOFF$menu;
    public static int VOFF$iconGutter;
    public static int VOFF$acceleratorGutter;
    public static int VOFF$mark;
    public static int VOFF$box;
    public static int VOFF$label;
    public static int VOFF$right;
    public static int VOFF$_$x1;
    public static int VOFF$_$z1;
    public static int VOFF$_$B1;
    public static int VOFF$_$L1;
    public static int VOFF$_$M1;
    public static int VOFF$MenuItemSkinBase$$content$ol$0;
    public static int VOFF$MenuItemSkinBase$$text$ol$1;
    public static int VOFF$MenuItemSkinBase$$font$ol$2;
    public static int VOFF$_$P1;
    public static int VOFF$MenuItemSkinBase$$text$ol$3;
    public static int VOFF$MenuItemSkinBase$$font$ol$4;

    /**
     * One flag word per variable. The low three bits gate each invalidation pass, and getters test
     * bits 8, 16, 256 and 1024 (see getItem). itemFlags and menuFlags start at 769 = 512 + 256 +
     * 1, with bits 8 and 16 clear, so a read before applyDefaults$ only records bit 1024. The slot
     * and helper flags start at 781 = 768 + 13, whose low three bits are 5 and include bit 4.
     */
    private short itemFlags = 769;
    private short menuFlags = 769;
    private short iconGutterFlags = 1;
    private short acceleratorGutterFlags = 1;
    public short VFLG$mark = 1;
    public short VFLG$box = 1;
    public short VFLG$label = 1;
    public short VFLG$right = 1;
    private short boxNodeFlags = 781;
    private short labelNodeFlags = 781;
    private short rightNodeFlags = 781;
    private short childrenFlags = 781;
    private short markNodeFlags = 781;
    public short VFLG$MenuItemSkinBase$$content$ol$0 = 781;
    public short VFLG$MenuItemSkinBase$$text$ol$1 = 781;
    public short VFLG$MenuItemSkinBase$$font$ol$2 = 781;
    private short acceleratorFlags = 781;
    public short VFLG$MenuItemSkinBase$$text$ol$3 = 781;
    public short VFLG$MenuItemSkinBase$$font$ol$4 = 781;

    /**
     * The control cast to MenuItemBase, cached by getItem; a new value triggers onReplaceItem so
     * the item dependencies move with it.
     */
    @Def
    @ScriptPrivate
    @SourceName("item")
    private MenuItemBase item;

    /**
     * Parent menu of item, or null when item is null; recomputed by getMenu and read only through
     * get$.
     */
    @Def
    @ScriptPrivate
    @SourceName("menu")
    private Menu menu;

    /**
     * Minimum width of the box column in doLayout and impl_computePrefWidth; applyDefaults$ sets
     * it to 19, and the CSS key -fx-icon-gutter can change it.
     */
    @ScriptPrivate
    @SourceName("iconGutter")
    private float iconGutter;

    /**
     * Minimum width of the right column; applyDefaults$ sets it to 20, and the CSS key
     * -fx-accelerator-gutter can change it.
     */
    @ScriptPrivate
    @SourceName("acceleratorGutter")
    private float acceleratorGutter;

    /**
     * Region placed in the box when the item has no graphic; getMarkNode falls back to it.
     */
    @Protected
    @SourceName("mark")
    public Region $mark;

    /**
     * Set once by applyDefaults$ to a BoxRegion with style class "box"; its assignment reaches the
     * children sequence through invalidate$box.
     */
    @Def
    @Protected
    @SourceName("box")
    public Region $box;

    /**
     * Set once by applyDefaults$ to a label whose text and font follow the item.
     */
    @Def
    @Protected
    @SourceName("label")
    public Label $label;

    /**
     * Set by applyDefaults$ to a region whose only content is the accelerator label.
     */
    @Protected
    @SourceName("right")
    public Region $right;

    /**
     * Slot value as last counted into the children sequence. boxNode, labelNode and rightNode each
     * pair with a count that is 1 when the node is non-null and 0 otherwise, so a null slot takes
     * no index.
     */
    @ScriptPrivate
    @SourceName("_$x1")
    private Region boxNode;

    @ScriptPrivate
    @SourceName("_$y1")
    private int boxCount;

    @ScriptPrivate
    @SourceName("_$z1")
    private Label labelNode;

    @ScriptPrivate
    @SourceName("_$A1")
    private int labelCount;

    @ScriptPrivate
    @SourceName("_$B1")
    private Region rightNode;

    @ScriptPrivate
    @SourceName("_$C1")
    private int rightCount;

    // Lowest and highest child slot (0 = box, 1 = label, 2 = right) with a pending change; -1000 when none.
    @ScriptPrivate
    @SourceName("_$D1")
    private int changeFrom = -1000;

    /**
     * Any value below zero means no batch is open; the code resets it to -1000 whenever a batch
     * closes.
     */
    @ScriptPrivate
    @SourceName("_$E1")
    private int changeTo = -1000;

    /**
     * Number of slot first passes in the open batch whose second pass has not yet arrived; the
     * batch is reported when it drops back to 0.
     */
    @ScriptPrivate
    @SourceName("_$F1")
    private int pendingChanges;

    /**
     * Number of non-null slots, which is the children size once settled; -1000 until sizeChildren
     * first counts.
     */
    @ScriptPrivate
    @SourceName("_$G1")
    private int totalCount = -1000;

    /**
     * Sum of count changes (new minus old, each -1, 0 or 1) of the slots completed in the open
     * batch.
     */
    @ScriptPrivate
    @SourceName("_$H1")
    private int countDelta;

    /**
     * Children index where the batch's affected range begins, computed from the old slot counts.
     */
    @ScriptPrivate
    @SourceName("_$I1")
    private int changeStart;

    /**
     * End, exclusive, of the affected range in the old children sequence.
     */
    @ScriptPrivate
    @SourceName("_$J1")
    private int changeEnd;

    /**
     * True while a slot is being recounted; slot invalidations that arrive then are ignored.
     */
    @ScriptPrivate
    @SourceName("_$K1")
    private boolean updatingChildren;

    /**
     * Empty until getChildren replaces it with a SequenceRef on this object and VOFF$_$L1, a
     * number that elem$ and size$ map to elemChildren and sizeChildren.
     */
    @ScriptPrivate
    @SourceName("_$L1")
    private Sequence<? extends Node> children = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Mark slot of the box content, counted by markCount as 0 or 1 in the same way as the child
     * slots.
     */
    @ScriptPrivate
    @SourceName("_$M1")
    private Node markNode;

    @ScriptPrivate
    @SourceName("_$N1")
    private int markCount;

    /**
     * True while markNode is being recounted, so that nested mark invalidations are ignored.
     */
    @ScriptPrivate
    @SourceName("_$O1")
    private boolean updatingMark;

    /**
     * Sequence of zero or one node bound into the BoxRegion's content; its only element is
     * markNode.
     */
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public Sequence<? extends Node> $MenuItemSkinBase$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Item text, or "" when item is null; the MenuTextLabel's text reads it.
     */
    @ScriptPrivate
    @SourceName("$text$ol$1")
    public String $MenuItemSkinBase$$text$ol$1 = "";

    /**
     * Item font, or null when item is null; the MenuTextLabel's font reads it.
     */
    @ScriptPrivate
    @SourceName("$font$ol$2")
    public Font $MenuItemSkinBase$$font$ol$2;

    /**
     * Item accelerator cached by getAccelerator; get$MenuItemSkinBase$$text$ol$3 also reads this
     * field directly to compare the old keystroke with the new one.
     */
    @ScriptPrivate
    @SourceName("_$P1")
    private Keystroke accelerator;

    /**
     * Accelerator rendered by KeystrokeUtils.toString, or "" when that throws; the
     * AcceleratorLabel's text reads it.
     */
    @ScriptPrivate
    @SourceName("$text$ol$3")
    public String $MenuItemSkinBase$$text$ol$3 = "";

    /**
     * Item font kept in a second cache for the AcceleratorLabel; update$ invalidates both font
     * caches on a font change.
     */
    @ScriptPrivate
    @SourceName("$font$ol$4")
    public Font $MenuItemSkinBase$$font$ol$4;

    /**
     * Dependency numbers that update$ switches on; DCNT$ places them after SkinBase's.
     */
    private static int depCountCache = -1;
    public static int DEP$item$_$graphic;
    public static int DEP$item$_$accelerator;
    public static int DEP$item$_$parentMenu;
    public static int DEP$item$_$text;
    public static int DEP$item$_$font;

    /**
     * Static key list shared by all instances; the script object's applyDefaults$ fills it.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Holder object for the static variable impl_CSS_KEYS; it is created and given its defaults
     * once, at class load, before any instance exists.
     */
    public static MenuItemSkinBase$Script $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$ = new MenuItemSkinBase$Script(false);

    static {
        // initialize$ runs before applyDefaults$, so the script's variable number is assigned
        // before its key list is built.
        $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$.applyDefaults$();
    }

    /**
     * Assigns this class's 19 variable numbers once, after SkinBase's. Example: if
     * SkinBase.VCNT$() returns 40, the count becomes 59, VOFF$item is 40 and
     * VOFF$MenuItemSkinBase$$font$ol$4 is 58.
     */
    public static int VCNT$() {
        if (varCountCache == -1) {
            varCountCache = SkinBase.VCNT$() + 19;
            VOFF$item = varCountCache - 19;
            VOFF$menu = varCountCache - 18;
            VOFF$iconGutter = varCountCache - 17;
            VOFF$acceleratorGutter = varCountCache - 16;
            VOFF$mark = varCountCache - 15;
            VOFF$box = varCountCache - 14;
            VOFF$label = varCountCache - 13;
            VOFF$right = varCountCache - 12;
            VOFF$_$x1 = varCountCache - 11;
            VOFF$_$z1 = varCountCache - 10;
            VOFF$_$B1 = varCountCache - 9;
            VOFF$_$L1 = varCountCache - 8;
            VOFF$_$M1 = varCountCache - 7;
            VOFF$MenuItemSkinBase$$content$ol$0 = varCountCache - 6;
            VOFF$MenuItemSkinBase$$text$ol$1 = varCountCache - 5;
            VOFF$MenuItemSkinBase$$font$ol$2 = varCountCache - 4;
            VOFF$_$P1 = varCountCache - 3;
            VOFF$MenuItemSkinBase$$text$ol$3 = varCountCache - 2;
            VOFF$MenuItemSkinBase$$font$ol$4 = varCountCache - 1;
        }
        return varCountCache;
    }

    /**
     * Reports the full count, inherited variables included, so generic code sees all 19 added
     * variables.
     */
    public int count$() {
        return MenuItemSkinBase.VCNT$();
    }

    /**
     * When the control changes, item is invalidated with the same pass. The mask -35 clears bits 2
     * and 32, so a first pass 97 arrives as 65 and a second pass 94 arrives as 92; these are the
     * values that every cascade below passes on.
     */
    public void invalidate$control(int flags) {
        if (((VFLG$control & 7) & flags) == (VFLG$control & 7)) {
            super.invalidate$control(flags);
            invalidateItem(flags & -35);
        }
    }

    /**
     * Lazy getter that every item-derived value uses. With bits 8 and 16 both clear it records the
     * read in bit 1024, which applyDefaults$ later checks to compute eagerly. With bits 256 and 4
     * set it recomputes from get$control(). Otherwise it returns the cached item.
     */
    private MenuItemBase getItem() {
        if ((itemFlags & 24) == 0) {
            itemFlags |= 1024;
        } else if ((itemFlags & 260) == 260) {
            short flags$ = itemFlags;
            // Clears bits 8 and 16 (-25 is ~24) while the value is computed.
            itemFlags = (short) (itemFlags & -25 | 0);
            MenuItemBase item$ = (MenuItemBase) get$control();
            itemFlags |= 512;
            // When the low bits are 4 or 6, as they are between a first pass (65 >> 4 or 97 >> 4)
            // and its second, masking with 5 gives 4. In that case the fresh value is returned
            // without being cached, and the saved flags are restored so the pending second pass
            // still applies.
            if ((itemFlags & 5) == 4) {
                itemFlags = flags$;
                return item$;
            }
            MenuItemBase oldItem = item;
            // Sets the low bits back to 1 and sets bits 8 and 16: 25 = 16 + 8 + 1.
            itemFlags = (short) (itemFlags & -8 | 25);
            // onReplaceItem also runs when the saved flags lacked bit 16, so the first computation
            // registers the dependencies even when the item is unchanged.
            if ((oldItem != item$) || ((flags$ & 16) == 0)) {
                item = item$;
                onReplaceItem(oldItem, item$);
            }
        }
        return item;
    }

    /**
     * An item invalidation pass runs only if its flags contain every low state bit. From state 1,
     * a 97 pass gets through and leaves 97 >> 4 = 6. A 94 pass then gets through (6 & 94 = 6) and
     * leaves 94 >> 4 = 5. A further 97 is stopped (5 & 97 = 1) until a read resets the low bits to
     * 1.
     */
    private void invalidateItem(int flags) {
        if (((itemFlags & 7) & flags) == (itemFlags & 7)) {
            // A second pass is dropped while control still shows 4 under mask 5, that is, while it
            // is between its own two passes; each derived value below applies the same test to its
            // own source.
            if (((flags & 8) == 8) && ((VFLG$control & 5) == 4)) {
                return;
            }
            itemFlags = (short) (itemFlags & -8 | flags >> 4);
            // The masked flags go to dependents and to every value computed from item: menu, the
            // mark node, text, both fonts and the accelerator.
            int flags$ = flags & -35;
            notifyDependents$(VOFF$item, flags$);
            invalidateMenu(flags$);
            invalidateMarkNode(flags$);
            invalidate$MenuItemSkinBase$$text$ol$1(flags$);
            invalidate$MenuItemSkinBase$$font$ol$2(flags$);
            invalidateAccelerator(flags$);
            invalidate$MenuItemSkinBase$$font$ol$4(flags$);
        }
    }

    /**
     * Moves this skin's dependencies from the old item to the new one. Each call pairs a
     * MenuItemBase variable (parentMenu, graphic, text, font, accelerator) with the DEP number
     * that update$ switches on.
     */
    private void onReplaceItem(MenuItemBase oldItem, MenuItemBase newItem) {
        int selector$;
        selector$ = MenuItemBase.VOFF$parentMenu;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$parentMenu);
        selector$ = MenuItemBase.VOFF$graphic;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$graphic);
        selector$ = MenuItemBase.VOFF$graphic;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$graphic);
        selector$ = MenuItemBase.VOFF$text;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$text);
        selector$ = MenuItemBase.VOFF$font;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$font);
        selector$ = MenuItemBase.VOFF$accelerator;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$accelerator);
        selector$ = MenuItemBase.VOFF$font;
        FXBase.switchDependence$(this, (FXObject) oldItem, selector$, (FXObject) newItem, selector$, DEP$item$_$font);
    }

    /**
     * Uses the same lazy scheme as getItem and computes item's parent menu, or null when there is
     * no item; unlike getItem it fires no replace hook. getItem is called inside, so reading menu
     * can compute item first.
     */
    private Menu getMenu() {
        if ((menuFlags & 24) == 0) {
            menuFlags |= 1024;
        } else if ((menuFlags & 260) == 260) {
            short flags$ = menuFlags;
            menuFlags = (short) (menuFlags & -25 | 0);
            Menu menu$ = ((getItem() != null) ? getItem().get$parentMenu() : null);
            menuFlags |= 512;
            if ((menuFlags & 5) == 4) {
                menuFlags = flags$;
                return menu$;
            }
            menuFlags = (short) (menuFlags & -8 | 25);
            menu = menu$;
        }
        return menu;
    }

    /**
     * Records the pass in menuFlags only; nothing in this class is computed from menu, so there is
     * no cascade.
     */
    private void invalidateMenu(int flags) {
        if (((menuFlags & 7) & flags) == (menuFlags & 7)) {
            if (((flags & 8) == 8) && ((itemFlags & 5) == 4)) {
                return;
            }
            menuFlags = (short) (menuFlags & -8 | flags >> 4);
            int flags$ = flags & -35;
        }
    }

    /**
     * Plain field read; the gutter is stored, not derived.
     */
    private float getIconGutter() {
        return iconGutter;
    }

    /**
     * Stores a new gutter and notifies dependents with a 97 pass and a 94 pass around the write.
     * Float inequality decides whether the value changed, and a value whose saved flags lack bit
     * 16 is always treated as new.
     */
    private float setIconGutter(float value) {
        float value$ = iconGutter;
        short flags$ = iconGutterFlags;
        iconGutterFlags |= 24;
        if ((value$ != value) || ((flags$ & 16) == 0)) {
            invalidateIconGutter(97);
            iconGutter = value;
            invalidateIconGutter(94);
        }
        // Resets the low bits to 1 so the next set's 97 pass gets through the gate.
        iconGutterFlags = (short) (iconGutterFlags & -8 | 1);
        return iconGutter;
    }

    /**
     * Only dependents are notified; doLayout and impl_computePrefWidth read the field directly
     * each time they run.
     */
    private void invalidateIconGutter(int flags) {
        if (((iconGutterFlags & 7) & flags) == (iconGutterFlags & 7)) {
            iconGutterFlags = (short) (iconGutterFlags & -8 | flags >> 4);
            notifyDependents$(VOFF$iconGutter, flags & -35);
        }
    }

    private float getAcceleratorGutter() {
        return acceleratorGutter;
    }

    /**
     * Same scheme as setIconGutter, for the minimum width of the right column.
     */
    private float setAcceleratorGutter(float value) {
        float value$ = acceleratorGutter;
        short flags$ = acceleratorGutterFlags;
        acceleratorGutterFlags |= 24;
        if ((value$ != value) || ((flags$ & 16) == 0)) {
            invalidateAcceleratorGutter(97);
            acceleratorGutter = value;
            invalidateAcceleratorGutter(94);
        }
        acceleratorGutterFlags = (short) (acceleratorGutterFlags & -8 | 1);
        return acceleratorGutter;
    }

    /**
     * Notifies dependents only, as for the icon gutter.
     */
    private void invalidateAcceleratorGutter(int flags) {
        if (((acceleratorGutterFlags & 7) & flags) == (acceleratorGutterFlags & 7)) {
            acceleratorGutterFlags = (short) (acceleratorGutterFlags & -8 | flags >> 4);
            notifyDependents$(VOFF$acceleratorGutter, flags & -35);
        }
    }

    public Region get$mark() {
        return $mark;
    }

    /**
     * restrictSet$ runs only once bit 512 is set. The change check and the two passes follow the
     * gutter setters, and then the onReplace$mark hook runs.
     */
    public Region set$mark(Region value) {
        if ((VFLG$mark & 512) != 0) {
            restrictSet$(VFLG$mark);
        }
        Region value$ = $mark;
        short flags$ = VFLG$mark;
        VFLG$mark |= 24;
        if (((value$ != value) || ((flags$ & 16) == 0))) {
            invalidate$mark(97);
            $mark = value;
            invalidate$mark(94);
            onReplace$mark(value$, value);
        }
        VFLG$mark = (short) (VFLG$mark & -8 | 1);
        return $mark;
    }

    /**
     * A mark change reaches the mark node, because getMarkNode falls back to mark when the item
     * has no graphic.
     */
    public void invalidate$mark(int flags) {
        if (((VFLG$mark & 7) & flags) == (VFLG$mark & 7)) {
            VFLG$mark = (short) (VFLG$mark & -8 | flags >> 4);
            int flags$ = flags & -35;
            notifyDependents$(VOFF$mark, flags$);
            invalidateMarkNode(flags$);
        }
    }

    public void onReplace$mark(Region oldMark, Region newMark) {
    }

    public Region get$box() {
        return $box;
    }

    /**
     * Always calls restrictSet$ and then sets bit 512; applyDefaults$ case -14 calls it with a
     * completed BoxRegion.
     */
    public Region set$box(Region value) {
        restrictSet$(VFLG$box);
        VFLG$box |= 512;
        Region value$ = $box;
        short flags$ = VFLG$box;
        VFLG$box |= 24;
        if (((value$ != value) || ((flags$ & 16) == 0))) {
            invalidate$box(97);
            $box = value;
            invalidate$box(94);
        }
        VFLG$box = (short) (VFLG$box & -8 | 1);
        return $box;
    }

    /**
     * Forwards the box change to slot 0 of the children sequence through invalidateBoxNode.
     */
    public void invalidate$box(int flags) {
        if (((VFLG$box & 7) & flags) == (VFLG$box & 7)) {
            VFLG$box = (short) (VFLG$box & -8 | flags >> 4);
            int flags$ = flags & -35;
            notifyDependents$(VOFF$box, flags$);
            invalidateBoxNode(flags$);
        }
    }

    public Label get$label() {
        return $label;
    }

    /**
     * Same as set$box, for the label slot; applyDefaults$ calls it with the completed
     * MenuTextLabel.
     */
    public Label set$label(Label value) {
        restrictSet$(VFLG$label);
        VFLG$label |= 512;
        Label value$ = $label;
        short flags$ = VFLG$label;
        VFLG$label |= 24;
        if (((value$ != value) || ((flags$ & 16) == 0))) {
            invalidate$label(97);
            $label = value;
            invalidate$label(94);
        }
        VFLG$label = (short) (VFLG$label & -8 | 1);
        return $label;
    }

    /**
     * Forwards the label change to slot 1 through invalidateLabelNode.
     */
    public void invalidate$label(int flags) {
        if (((VFLG$label & 7) & flags) == (VFLG$label & 7)) {
            VFLG$label = (short) (VFLG$label & -8 | flags >> 4);
            int flags$ = flags & -35;
            notifyDependents$(VOFF$label, flags$);
            invalidateLabelNode(flags$);
        }
    }

    public Region get$right() {
        return $right;
    }

    /**
     * Same guarded pattern as set$mark; applyDefaults$ calls it with the right region, and
     * onReplace$right runs afterwards.
     */
    public Region set$right(Region value) {
        if ((VFLG$right & 512) != 0) {
            restrictSet$(VFLG$right);
        }
        Region value$ = $right;
        short flags$ = VFLG$right;
        VFLG$right |= 24;
        if (((value$ != value) || ((flags$ & 16) == 0))) {
            invalidate$right(97);
            $right = value;
            invalidate$right(94);
            onReplace$right(value$, value);
        }
        VFLG$right = (short) (VFLG$right & -8 | 1);
        return $right;
    }

    /**
     * Forwards the right change to slot 2 through invalidateRightNode.
     */
    public void invalidate$right(int flags) {
        if (((VFLG$right & 7) & flags) == (VFLG$right & 7)) {
            VFLG$right = (short) (VFLG$right & -8 | flags >> 4);
            int flags$ = flags & -35;
            notifyDependents$(VOFF$right, flags$);
            invalidateRightNode(flags$);
        }
    }

    public void onReplace$right(Region oldRight, Region newRight) {
    }

    /**
     * The slot value is box itself; the label and right slot getters do the same with their own
     * slots.
     */
    private Region getBoxNode() {
        short flags$ = boxNodeFlags;
        return get$box();
    }

    // Records or completes a change of the box slot (index 0) in the children sequence.
    private void invalidateBoxNode(int flags) {
        // The gate is computed before the early return, so a dropped second pass leaves
        // boxNodeFlags untouched.
        boolean pick$ = ((boxNodeFlags & 7) & flags) == (boxNodeFlags & 7);
        if (((flags & 8) == 8) && ((VFLG$box & 5) == 4)) {
            return;
        }
        if (pick$) {
            boxNodeFlags = (short) (boxNodeFlags & -8 | flags >> 4);
            int flags$ = flags & -35;
            int pos$ = 0;
            int newLength$ = 0;
            int repFlags$ = 65;
            int count$;
            // Nothing is tracked until sizeChildren has counted once; it sets 152, which includes
            // bit 128. Before that, the next sizeChildren counts every slot from scratch.
            if ((childrenFlags & 128) == 128) {
                if (!updatingChildren) {
                    // First pass (no bit 8 after masking, e.g. 65): records the slot in the batch
                    // without recounting it.
                    if ((flags$ & 8) == 0) {
                        // With no batch open, starts one that covers slot 0 only. With box
                        // present, changeStart is 0 and changeEnd is 1. The -1000 positions with
                        // 65 tell content that a replacement is coming, without giving its range
                        // yet.
                        if (changeTo < 0) {
                            assert changeTo == -1000;
                            assert pendingChanges == 0;
                            changeTo = 0;
                            changeFrom = 0;
                            pendingChanges = 1;
                            countDelta = 0;
                            changeStart = 0;
                            changeEnd = changeStart + boxCount;
                            newLength$ = -1000;
                            pos$ = -1000;
                            invalidateChildren(0, pos$, newLength$, repFlags$);
                        } else {
                            // With a batch already open, counts this pass and widens the slot
                            // range; slot 0 can only lower the start.
                            pendingChanges = pendingChanges + 1;
                            if (0 < changeFrom) {
                                changeStart = 0;
                                changeFrom = 0;
                            }
                            if (0 > changeTo) {
                                changeEnd = boxCount;
                                changeTo = 0;
                            }
                        }
                    } else {
                        // Second pass (bit 8, e.g. 92): the asserts require that slot 0 lies
                        // inside the batch and that a first pass is outstanding.
                        assert 0 >= changeFrom && 0 <= changeTo;
                        assert pendingChanges > 0;
                        pendingChanges = pendingChanges + -1;
                        int oldCount$ = boxCount;
                        updatingChildren = true;
                        // Recounts the slot with updatingChildren set, then marks it counted with
                        // low bits 1 and bits 8 and 16 set (25).
                        count$ = ((boxNode = getBoxNode()) != null) ? 1 : 0;
                        boxCount = count$;
                        boxNodeFlags = (short) (boxNodeFlags & -8 | 25);
                        updatingChildren = false;
                        int newCount$ = boxCount;
                        // The count change (new minus old) goes into both the settled total and
                        // the batch delta.
                        totalCount = totalCount + (newCount$ - oldCount$);
                        countDelta = countDelta + (newCount$ - oldCount$);
                        // The last outstanding pass closes the batch and reports one replacement
                        // of the old range [changeStart, changeEnd) by newLength elements.
                        // Example: box and label both change while both are present, so the range
                        // is [0, 2) with two passes pending. If box becomes null (delta -1) and
                        // label stays (0), newLength is -1 + 2 = 1.
                        if (pendingChanges == 0) {
                            changeTo = -1000;
                            newLength$ = countDelta + (changeEnd - changeStart);
                            pos$ = changeEnd;
                            repFlags$ = 92;
                            invalidateChildren(changeStart, pos$, newLength$, repFlags$);
                        }
                    }
                }
            }
        }
    }

    private Label getLabelNode() {
        short flags$ = labelNodeFlags;
        return get$label();
    }

    // Records or completes a change of the label slot (index 1) in the children sequence.
    private void invalidateLabelNode(int flags) {
        // Same scheme as invalidateBoxNode, for slot 1; its old elements start after the box's, at
        // index boxCount.
        boolean pick$ = ((labelNodeFlags & 7) & flags) == (labelNodeFlags & 7);
        if (((flags & 8) == 8) && ((VFLG$label & 5) == 4)) {
            return;
        }
        if (pick$) {
            labelNodeFlags = (short) (labelNodeFlags & -8 | flags >> 4);
            int flags$ = flags & -35;
            int pos$ = 0;
            int newLength$ = 0;
            int repFlags$ = 65;
            int count$;
            if ((childrenFlags & 128) == 128) {
                if (!updatingChildren) {
                    if ((flags$ & 8) == 0) {
                        if (changeTo < 0) {
                            assert changeTo == -1000;
                            assert pendingChanges == 0;
                            changeTo = 1;
                            changeFrom = 1;
                            pendingChanges = 1;
                            countDelta = 0;
                            // Example: with box and label both present, the range is [1, 2).
                            changeStart = boxCount;
                            changeEnd = changeStart + labelCount;
                            newLength$ = -1000;
                            pos$ = -1000;
                            invalidateChildren(0, pos$, newLength$, repFlags$);
                        } else {
                            pendingChanges = pendingChanges + 1;
                            // Joining a batch that began at slot 2 lowers the start to boxCount.
                            // Joining one that began at slot 0 raises the end to boxCount +
                            // labelCount.
                            if (1 < changeFrom) {
                                changeStart = boxCount;
                                changeFrom = 1;
                            }
                            if (1 > changeTo) {
                                changeEnd = boxCount + labelCount;
                                changeTo = 1;
                            }
                        }
                    } else {
                        assert 1 >= changeFrom && 1 <= changeTo;
                        assert pendingChanges > 0;
                        pendingChanges = pendingChanges + -1;
                        int oldCount$ = labelCount;
                        updatingChildren = true;
                        count$ = ((labelNode = getLabelNode()) != null) ? 1 : 0;
                        labelCount = count$;
                        labelNodeFlags = (short) (labelNodeFlags & -8 | 25);
                        updatingChildren = false;
                        int newCount$ = labelCount;
                        totalCount = totalCount + (newCount$ - oldCount$);
                        countDelta = countDelta + (newCount$ - oldCount$);
                        if (pendingChanges == 0) {
                            changeTo = -1000;
                            newLength$ = countDelta + (changeEnd - changeStart);
                            pos$ = changeEnd;
                            repFlags$ = 92;
                            invalidateChildren(changeStart, pos$, newLength$, repFlags$);
                        }
                    }
                }
            }
        }
    }

    private Region getRightNode() {
        short flags$ = rightNodeFlags;
        return get$right();
    }

    // Records or completes a change of the right slot (index 2) in the children sequence.
    private void invalidateRightNode(int flags) {
        // Same scheme, for slot 2; its old elements start at boxCount + labelCount.
        boolean pick$ = ((rightNodeFlags & 7) & flags) == (rightNodeFlags & 7);
        if (((flags & 8) == 8) && ((VFLG$right & 5) == 4)) {
            return;
        }
        if (pick$) {
            rightNodeFlags = (short) (rightNodeFlags & -8 | flags >> 4);
            int flags$ = flags & -35;
            int pos$ = 0;
            int newLength$ = 0;
            int repFlags$ = 65;
            int count$;
            if ((childrenFlags & 128) == 128) {
                if (!updatingChildren) {
                    if ((flags$ & 8) == 0) {
                        if (changeTo < 0) {
                            assert changeTo == -1000;
                            assert pendingChanges == 0;
                            changeTo = 2;
                            changeFrom = 2;
                            pendingChanges = 1;
                            countDelta = 0;
                            // Example: with box null and label and right present, the range is [1,
                            // 2).
                            changeStart = boxCount + labelCount;
                            changeEnd = changeStart + rightCount;
                            newLength$ = -1000;
                            pos$ = -1000;
                            invalidateChildren(0, pos$, newLength$, repFlags$);
                        } else {
                            pendingChanges = pendingChanges + 1;
                            if (2 < changeFrom) {
                                changeStart = boxCount + labelCount;
                                changeFrom = 2;
                            }
                            // Joining a batch that so far stopped below slot 2 raises the end to
                            // the old total of the three counts.
                            if (2 > changeTo) {
                                changeEnd = boxCount + labelCount + rightCount;
                                changeTo = 2;
                            }
                        }
                    } else {
                        assert 2 >= changeFrom && 2 <= changeTo;
                        assert pendingChanges > 0;
                        pendingChanges = pendingChanges + -1;
                        int oldCount$ = rightCount;
                        updatingChildren = true;
                        count$ = ((rightNode = getRightNode()) != null) ? 1 : 0;
                        rightCount = count$;
                        rightNodeFlags = (short) (rightNodeFlags & -8 | 25);
                        updatingChildren = false;
                        int newCount$ = rightCount;
                        totalCount = totalCount + (newCount$ - oldCount$);
                        countDelta = countDelta + (newCount$ - oldCount$);
                        if (pendingChanges == 0) {
                            changeTo = -1000;
                            newLength$ = countDelta + (changeEnd - changeStart);
                            pos$ = changeEnd;
                            repFlags$ = 92;
                            invalidateChildren(changeStart, pos$, newLength$, repFlags$);
                        }
                    }
                }
            }
        }
    }

    private Sequence<? extends Node> getChildren() {
        // Until sized, the field holds the shared empty sequence. When bit 256 is set,
        // sizeChildren counts the slots, and a still-empty field is replaced by a SequenceRef.
        if (((children == TypeInfo.getTypeInfo().emptySequence) && ((childrenFlags & 256) == 256))) {
            sizeChildren();
            if (children == TypeInfo.getTypeInfo().emptySequence) {
                children = new SequenceRef<> (TypeInfo.getTypeInfo(), this, VOFF$_$L1);
            }
        }
        return children;
    }

    private Node elemChildren(int seq) {
        // A negative index returns null, and so does any index past the last non-null slot.
        if (seq < 0) {
            return null;
        }
        if ((childrenFlags & 128) == 0) {
            sizeChildren();
        }
        int index$ = 0;
        // When settled, walks the cached counts. Example: with box null and label and right
        // present, index 0 is the label, 1 is the right region and 2 returns null.
        if (pendingChanges == 0) {
            index$ = index$ + boxCount;
            if (seq < index$) {
                return boxNode;
            }
            index$ = index$ + labelCount;
            if (seq < index$) {
                return labelNode;
            }
            index$ = index$ + rightCount;
            if (seq < index$) {
                return rightNode;
            }
        } else {
            index$ = index$ + (((boxNodeFlags & 4) == 4) ? (getBoxNode() != null) ? 1 : 0 : boxCount);
            if (seq < index$) {
                return ((boxNodeFlags & 4) == 4) ? getBoxNode() : boxNode;
            }
            index$ = index$ + (((labelNodeFlags & 4) == 4) ? (getLabelNode() != null) ? 1 : 0 : labelCount);
            if (seq < index$) {
                return ((labelNodeFlags & 4) == 4) ? getLabelNode() : labelNode;
            }
            index$ = index$ + (((rightNodeFlags & 4) == 4) ? (getRightNode() != null) ? 1 : 0 : rightCount);
            if (seq < index$) {
                return ((rightNodeFlags & 4) == 4) ? getRightNode() : rightNode;
            }
        }
        return null;
    }

    private int sizeChildren() {
        // The first call counts all three slots, marks each counted, sets 152 on childrenFlags and
        // reports the whole sequence as inserted: first a 65 notice, then (0, 0, tCount$) with 92.
        if ((childrenFlags & 128) == 0) {
            int tCount$ = 0;
            boxCount = ((boxNode = getBoxNode()) != null) ? 1 : 0;
            boxNodeFlags = (short) (boxNodeFlags & -8 | 25);
            labelCount = ((labelNode = getLabelNode()) != null) ? 1 : 0;
            labelNodeFlags = (short) (labelNodeFlags & -8 | 25);
            rightCount = ((rightNode = getRightNode()) != null) ? 1 : 0;
            rightNodeFlags = (short) (rightNodeFlags & -8 | 25);
            tCount$ = tCount$ + boxCount + labelCount + rightCount;
            childrenFlags |= 152;
            totalCount = tCount$;
            invalidateChildren(0, -1000, -1000, 65);
            invalidateChildren(0, 0, tCount$, 92);
            return tCount$;
        } else {
            // Later calls return totalCount when no batch is open; inside a batch they return a
            // live count that uses the same bit 4 rule as elemChildren.
            if (pendingChanges == 0) {
                return totalCount;
            } else {
                return (((boxNodeFlags & 4) == 4) ? (getBoxNode() != null) ? 1 : 0 : boxCount) + (((labelNodeFlags & 4) == 4) ? (getLabelNode() != null) ? 1 : 0 : labelCount) + (((rightNodeFlags & 4) == 4) ? (getRightNode() != null) ? 1 : 0 : rightCount);
            }
        }
    }

    // Forwards a change of the children sequence to the bound content and its dependents.
    private void invalidateChildren(int start$, int end$, int newLength$, int flags) {
        // Bit 16 is set by sizeChildren (through 152) or by applyDefaults$ case -8; before that,
        // slot changes reach neither content nor the dependents of VOFF$_$L1.
        if (((childrenFlags & 16) == 16)) {
            invalidate$content(start$, end$, newLength$, flags);
            notifyDependents$(VOFF$_$L1, start$, end$, newLength$, flags);
        }
    }

    /**
     * Returns the item's graphic when the item and its graphic are non-null, otherwise mark.
     * Example: with no item the result is mark; an item with a graphic gives that graphic even
     * when mark is set.
     */
    private Node getMarkNode() {
        short flags$ = markNodeFlags;
        return ((((getItem() != null) ? getItem().get$graphic() : null) == null) ? get$mark() : (getItem() != null) ? getItem().get$graphic() : null);
    }

    /**
     * Box content holds at most one node, so unlike the child slots it keeps no batch. The first
     * pass sends content a 65 notice with -1000 positions. The second pass recounts and reports
     * [0, oldCount) replaced by markCount elements; a graphic replacing a shown mark gives (0, 1,
     * 1).
     */
    private void invalidateMarkNode(int flags) {
        boolean pick$ = ((markNodeFlags & 7) & flags) == (markNodeFlags & 7);
        // The second pass is dropped while either mark or item is between its own two passes.
        if (((flags & 8) == 8) && (((VFLG$mark & 5) == 4) || ((itemFlags & 5) == 4))) {
            return;
        }
        if (pick$) {
            markNodeFlags = (short) (markNodeFlags & -8 | flags >> 4);
            int flags$ = flags & -35;
            int count$;
            // Tracked only after size$MenuItemSkinBase$$content$ol$0 has counted once, which sets
            // bit 128.
            if ((VFLG$MenuItemSkinBase$$content$ol$0 & 128) == 128) {
                if (!updatingMark) {
                    if ((flags$ & 8) == 0) {
                        invalidate$MenuItemSkinBase$$content$ol$0(0, -1000, -1000, 65);
                    } else {
                        int oldCount$ = markCount;
                        updatingMark = true;
                        count$ = ((markNode = getMarkNode()) != null) ? 1 : 0;
                        markCount = count$;
                        markNodeFlags = (short) (markNodeFlags & -8 | 25);
                        updatingMark = false;
                        invalidate$MenuItemSkinBase$$content$ol$0(0, oldCount$, markCount, 92);
                    }
                }
            }
        }
    }

    public Sequence<? extends Node> get$MenuItemSkinBase$$content$ol$0() {
        // Same lazy wrapping as getChildren, on the variable VOFF$MenuItemSkinBase$$content$ol$0.
        if ((($MenuItemSkinBase$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence) && ((VFLG$MenuItemSkinBase$$content$ol$0 & 256) == 256))) {
            size$MenuItemSkinBase$$content$ol$0();
            if ($MenuItemSkinBase$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
                $MenuItemSkinBase$$content$ol$0 = new SequenceRef<> (TypeInfo.getTypeInfo(), this, VOFF$MenuItemSkinBase$$content$ol$0);
            }
        }
        return $MenuItemSkinBase$$content$ol$0;
    }

    public Node elem$MenuItemSkinBase$$content$ol$0(int seq) {
        // Only index 0 can hold a node. It is read live while markNodeFlags has bit 4 set and from
        // the cache otherwise, and it is null when the mark slot is empty.
        if (seq != 0) {
            return null;
        }
        if ((VFLG$MenuItemSkinBase$$content$ol$0 & 128) == 0) {
            size$MenuItemSkinBase$$content$ol$0();
        }
        return ((markNodeFlags & 4) == 4) ? getMarkNode() : markNode;
    }

    /**
     * The first call counts the mark slot and reports an insertion of 0 or 1 elements, as
     * sizeChildren does; later calls give the live or cached count.
     */
    public int size$MenuItemSkinBase$$content$ol$0() {
        if ((VFLG$MenuItemSkinBase$$content$ol$0 & 128) == 0) {
            markCount = ((markNode = getMarkNode()) != null) ? 1 : 0;
            markNodeFlags = (short) (markNodeFlags & -8 | 25);
            int tCount$ = ((markNodeFlags & 4) == 4) ? (getMarkNode() != null) ? 1 : 0 : markCount;
            VFLG$MenuItemSkinBase$$content$ol$0 |= 152;
            invalidate$MenuItemSkinBase$$content$ol$0(0, -1000, -1000, 65);
            invalidate$MenuItemSkinBase$$content$ol$0(0, 0, tCount$, 92);
            return tCount$;
        } else {
            return ((markNodeFlags & 4) == 4) ? (getMarkNode() != null) ? 1 : 0 : markCount;
        }
    }

    /**
     * Only dependents are notified; the BoxRegion registers as one in its initVars$.
     */
    public void invalidate$MenuItemSkinBase$$content$ol$0(int start$, int end$, int newLength$, int flags) {
        if (((VFLG$MenuItemSkinBase$$content$ol$0 & 16) == 16)) {
            notifyDependents$(VOFF$MenuItemSkinBase$$content$ol$0, start$, end$, newLength$, flags);
        }
    }

    /**
     * Lazy getter following the getItem scheme, without a replace hook; the value is "" when item
     * is null.
     */
    public String get$MenuItemSkinBase$$text$ol$1() {
        if ((VFLG$MenuItemSkinBase$$text$ol$1 & 24) == 0) {
            VFLG$MenuItemSkinBase$$text$ol$1 |= 1024;
        } else if ((VFLG$MenuItemSkinBase$$text$ol$1 & 260) == 260) {
            short flags$ = VFLG$MenuItemSkinBase$$text$ol$1;
            VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & -25 | 0);
            String text$ = ((getItem() != null) ? getItem().get$text() : "");
            VFLG$MenuItemSkinBase$$text$ol$1 |= 512;
            if ((VFLG$MenuItemSkinBase$$text$ol$1 & 5) == 4) {
                VFLG$MenuItemSkinBase$$text$ol$1 = flags$;
                return text$;
            }
            VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & -8 | 25);
            $MenuItemSkinBase$$text$ol$1 = text$;
        }
        return $MenuItemSkinBase$$text$ol$1;
    }

    /**
     * Guarded by item's state, as every value computed from item is.
     */
    public void invalidate$MenuItemSkinBase$$text$ol$1(int flags) {
        if (((VFLG$MenuItemSkinBase$$text$ol$1 & 7) & flags) == (VFLG$MenuItemSkinBase$$text$ol$1 & 7)) {
            if (((flags & 8) == 8) && ((itemFlags & 5) == 4)) {
                return;
            }
            VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & -8 | flags >> 4);
            notifyDependents$(VOFF$MenuItemSkinBase$$text$ol$1, flags & -35);
        }
    }

    /**
     * Same scheme as the text getter; the value is null when item is null.
     */
    public Font get$MenuItemSkinBase$$font$ol$2() {
        if ((VFLG$MenuItemSkinBase$$font$ol$2 & 24) == 0) {
            VFLG$MenuItemSkinBase$$font$ol$2 |= 1024;
        } else if ((VFLG$MenuItemSkinBase$$font$ol$2 & 260) == 260) {
            short flags$ = VFLG$MenuItemSkinBase$$font$ol$2;
            VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & -25 | 0);
            Font font$ = ((getItem() != null) ? getItem().get$font() : null);
            VFLG$MenuItemSkinBase$$font$ol$2 |= 512;
            if ((VFLG$MenuItemSkinBase$$font$ol$2 & 5) == 4) {
                VFLG$MenuItemSkinBase$$font$ol$2 = flags$;
                return font$;
            }
            VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & -8 | 25);
            $MenuItemSkinBase$$font$ol$2 = font$;
        }
        return $MenuItemSkinBase$$font$ol$2;
    }

    public void invalidate$MenuItemSkinBase$$font$ol$2(int flags) {
        if (((VFLG$MenuItemSkinBase$$font$ol$2 & 7) & flags) == (VFLG$MenuItemSkinBase$$font$ol$2 & 7)) {
            if (((flags & 8) == 8) && ((itemFlags & 5) == 4)) {
                return;
            }
            VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & -8 | flags >> 4);
            notifyDependents$(VOFF$MenuItemSkinBase$$font$ol$2, flags & -35);
        }
    }

    /**
     * Same lazy scheme; the value is null when item is null.
     */
    private Keystroke getAccelerator() {
        if ((acceleratorFlags & 24) == 0) {
            acceleratorFlags |= 1024;
        } else if ((acceleratorFlags & 260) == 260) {
            short flags$ = acceleratorFlags;
            acceleratorFlags = (short) (acceleratorFlags & -25 | 0);
            Keystroke accelerator$ = ((getItem() != null) ? getItem().get$accelerator() : null);
            acceleratorFlags |= 512;
            if ((acceleratorFlags & 5) == 4) {
                acceleratorFlags = flags$;
                return accelerator$;
            }
            acceleratorFlags = (short) (acceleratorFlags & -8 | 25);
            accelerator = accelerator$;
        }
        return accelerator;
    }

    /**
     * Cascades to the accelerator text, the only value computed from accelerator.
     */
    private void invalidateAccelerator(int flags) {
        if (((acceleratorFlags & 7) & flags) == (acceleratorFlags & 7)) {
            if (((flags & 8) == 8) && ((itemFlags & 5) == 4)) {
                return;
            }
            acceleratorFlags = (short) (acceleratorFlags & -8 | flags >> 4);
            int flags$ = flags & -35;
            notifyDependents$(VOFF$_$P1, flags$);
            invalidate$MenuItemSkinBase$$text$ol$3(flags$);
        }
    }

    public String get$MenuItemSkinBase$$text$ol$3() {
        if ((VFLG$MenuItemSkinBase$$text$ol$3 & 24) == 0) {
            VFLG$MenuItemSkinBase$$text$ol$3 |= 1024;
        } else if ((VFLG$MenuItemSkinBase$$text$ol$3 & 260) == 260) {
            short flags$ = VFLG$MenuItemSkinBase$$text$ol$3;
            VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & -25 | 0);
            String acceleratorText$;
            try {
                // accelerator is read before getAccelerator refreshes it, so the two locals hold
                // the cached keystroke and the current one.
                Keystroke oldAccelerator = accelerator;
                Keystroke newAccelerator = getAccelerator();
                // When the keystroke is the same instance and the text was valid before (saved bit
                // 16), the cached string is reused; otherwise KeystrokeUtils.toString converts the
                // new keystroke.
                acceleratorText$ = ((oldAccelerator == newAccelerator) && ((flags$ & 16) != 0)) ? $MenuItemSkinBase$$text$ol$3 : KeystrokeUtils.toString(newAccelerator);
            } catch (RuntimeException addError$) {
                // A RuntimeException is passed to ErrorHandler.bindException and yields "", rather
                // than propagating into the label's read.
                ErrorHandler.bindException(addError$);
                acceleratorText$ = "";
            }
            VFLG$MenuItemSkinBase$$text$ol$3 |= 512;
            if ((VFLG$MenuItemSkinBase$$text$ol$3 & 5) == 4) {
                VFLG$MenuItemSkinBase$$text$ol$3 = flags$;
                return acceleratorText$;
            }
            VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & -8 | 25);
            $MenuItemSkinBase$$text$ol$3 = acceleratorText$;
        }
        return $MenuItemSkinBase$$text$ol$3;
    }

    /**
     * Guarded by accelerator's state rather than item's, because accelerator is its source.
     */
    public void invalidate$MenuItemSkinBase$$text$ol$3(int flags) {
        if (((VFLG$MenuItemSkinBase$$text$ol$3 & 7) & flags) == (VFLG$MenuItemSkinBase$$text$ol$3 & 7)) {
            if (((flags & 8) == 8) && ((acceleratorFlags & 5) == 4)) {
                return;
            }
            VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & -8 | flags >> 4);
            notifyDependents$(VOFF$MenuItemSkinBase$$text$ol$3, flags & -35);
        }
    }

    /**
     * Same as get$MenuItemSkinBase$$font$ol$2, kept in a separate cache that only the accelerator
     * label reads.
     */
    public Font get$MenuItemSkinBase$$font$ol$4() {
        if ((VFLG$MenuItemSkinBase$$font$ol$4 & 24) == 0) {
            VFLG$MenuItemSkinBase$$font$ol$4 |= 1024;
        } else if ((VFLG$MenuItemSkinBase$$font$ol$4 & 260) == 260) {
            short flags$ = VFLG$MenuItemSkinBase$$font$ol$4;
            VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & -25 | 0);
            Font acceleratorFont$ = ((getItem() != null) ? getItem().get$font() : null);
            VFLG$MenuItemSkinBase$$font$ol$4 |= 512;
            if ((VFLG$MenuItemSkinBase$$font$ol$4 & 5) == 4) {
                VFLG$MenuItemSkinBase$$font$ol$4 = flags$;
                return acceleratorFont$;
            }
            VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & -8 | 25);
            $MenuItemSkinBase$$font$ol$4 = acceleratorFont$;
        }
        return $MenuItemSkinBase$$font$ol$4;
    }

    public void invalidate$MenuItemSkinBase$$font$ol$4(int flags) {
        if (((VFLG$MenuItemSkinBase$$font$ol$4 & 7) & flags) == (VFLG$MenuItemSkinBase$$font$ol$4 & 7)) {
            if (((flags & 8) == 8) && ((itemFlags & 5) == 4)) {
                return;
            }
            VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & -8 | flags >> 4);
            notifyDependents$(VOFF$MenuItemSkinBase$$font$ol$4, flags & -35);
        }
    }

    /**
     * Gets an element from the sequence variable content.
     *
     * @param seq  the index into the sequence
     * @return  the value in the sequence, or null
     * if index is not valid
     */
    public Node elem$content(int seq) {
        // With content bound (bit 256, set by the constructor), elements come from the children
        // slots, and a read made before bits 8 or 16 are set only records bit 1024 and returns
        // null. Unbound content is answered by the stored sequence.
        if ((VFLG$content & 256) == 256) {
            if ((VFLG$content & 24) == 0) {
                VFLG$content |= 1024;
                return null;
            }
            if ((VFLG$content & 128) == 0) {
                size$content();
            }
            return elemChildren(seq);
        } else {
            return $content.<Node>get(seq);
        }
    }

    /**
     * Same bound and unbound split as elem$content; the first bound call adds 152 and reports the
     * whole size as inserted into content.
     */
    public int size$content() {
        if ((VFLG$content & 256) == 256) {
            if ((VFLG$content & 24) == 0) {
                VFLG$content |= 1024;
                return 0;
            }
            int newSize$ = sizeChildren();
            if ((VFLG$content & 128) == 0) {
                VFLG$content |= 152;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, newSize$, 92);
            }
            return newSize$;
        } else {
            return $content.size();
        }
    }

    /**
     * Applies one variable's default, chosen by its offset from varCountCache; variables without a
     * case here fall to the default branch.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - varCountCache) {
                case -19: 
                    // Sends two passes, then reads eagerly if bit 1024 (an earlier read) or bit 64
                    // is set: 1088 = 1024 + 64.
                    invalidateItem(65);
                    invalidateItem(92);
                    if ((itemFlags & 1088) != 0) {
                        getItem();
                    }
                    return;
                case -18: 
                    invalidateMenu(65);
                    invalidateMenu(92);
                    if ((menuFlags & 1088) != 0) {
                        getMenu();
                    }
                    return;
                case -17: 
                    {
                        // The defaults 19 and 20 equal the third arguments of the two gutter keys
                        // in the script's key list.
                        setIconGutter(19);
                        return;
                    }
                case -16: 
                    {
                        setAcceleratorGutter(20);
                        return;
                    }
                case -14: 
                    {
                        // The box reads the mark slot sequence, so that sequence's default is
                        // applied first when its bits 8 and 16 read exactly 8.
                        if ((VFLG$MenuItemSkinBase$$content$ol$0 & 24) == 8) {
                            applyDefaults$(VOFF$MenuItemSkinBase$$content$ol$0);
                        }
                        // Region whose content is bound to the mark or the item's graphic.
                        @ScriptPrivate
                        final class BoxRegion extends Region
                                implements FXObject
                        {

                            @ScriptPrivate
                            public Node elem$content(int seq) {
                                // Bound content is served from the skin's mark slot at the same
                                // index; unbound content reads the stored sequence.
                                if ((VFLG$content & 256) == 256) {
                                    if ((VFLG$content & 24) == 0) {
                                        VFLG$content |= 1024;
                                        return null;
                                    }
                                    if ((VFLG$content & 128) == 0) {
                                        size$content();
                                    }
                                    return MenuItemSkinBase.this.elem$MenuItemSkinBase$$content$ol$0(seq);
                                } else {
                                    return $content.get(seq);
                                }
                            }

                            @ScriptPrivate
                            public int size$content() {
                                // The bound size is the skin's mark slot count, 0 or 1; the first
                                // bound call adds 152 and reports the whole content as inserted.
                                if ((VFLG$content & 256) == 256) {
                                    if ((VFLG$content & 24) == 0) {
                                        VFLG$content |= 1024;
                                        return 0;
                                    }
                                    int newSize$ = MenuItemSkinBase.this.size$MenuItemSkinBase$$content$ol$0();
                                    if ((VFLG$content & 128) == 0) {
                                        VFLG$content |= 152;
                                        invalidate$content(0, -1000, -1000, 65);
                                        invalidate$content(0, 0, newSize$, 92);
                                    }
                                    return newSize$;
                                } else {
                                    return $content.size();
                                }
                            }

                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    // Content default: computes now if a read was recorded or bit
                                    // 64 is set; otherwise it only sets bit 16 so that later
                                    // changes are forwarded.
                                    if (varNum == Container.VOFF$content) {
                                        if ((VFLG$content & 1088) != 0) {
                                            size$content();
                                        } else {
                                            VFLG$content = (short) (VFLG$content & -25 | 16);
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            public void initVars$() {
                                super.initVars$();
                                // Registers on the skin's mark slot sequence, so its changes
                                // arrive in update$ under menuContentDep.
                                FXBase.addDependent$(MenuItemSkinBase.this, MenuItemSkinBase.VOFF$MenuItemSkinBase$$content$ol$0, this, menuContentDep);
                            }

                            private static int depCountCache = -1;
                            public static int menuContentDep;

                            /**
                             * Assigns one dependency number past Region's, once per class.
                             */
                            public static int depCount() {
                                if (depCountCache == -1) {
                                    depCountCache = Region.DCNT$() + 1;
                                    menuContentDep = depCountCache - 1;
                                }
                                return depCountCache;
                            }

                            public boolean update$(FXObject arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
                                // A change of the skin's mark slot sequence is applied to content
                                // with the same start, end, length and flags; other numbers go to
                                // Region.
                                switch (arg1 - depCountCache) {
                                    case -1: 
                                        if (arg0 == MenuItemSkinBase.this) {
                                            invalidate$content(arg2, arg3, arg4, arg5);
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    default: 
                                        return super.update$(arg0, arg1, arg2, arg3, arg4, arg5);
                                }
                            }

                            public BoxRegion() {
                                this(false);
                                initialize$(false);
                            }

                            public BoxRegion(boolean finishLater) {
                                super(finishLater);
                                depCount();
                                // Marks content bound: bit 64 is kept and bits 768 and 1 are set,
                                // so content is read through the overrides above.
                                int flags$ = (VFLG$content & 64) | 768 | 1;
                                VFLG$content = (short) flags$;
                            }
                        }

                        // Builds the box: it is created unfinished and its variables initialized;
                        // then every variable gets its default except styleClass, which is set to
                        // "box"; complete$ finishes it.
                        BoxRegion boxRegion = new BoxRegion(true);
                        boxRegion.initVars$();
                        // ~(-1) is 0, so styleClass's flag word becomes exactly 8 before the loop.
                        boxRegion.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        int varCount$ = boxRegion.count$();
                        int varNum$ = Node.VOFF$styleClass;
                        for (int index$ = 0; index$ < varCount$; index$++) {
                            // ~0 is -1, so this only ORs bit 8 into each variable's flags.
                            boxRegion.varChangeBits$(index$, 0, 8);
                            if (index$ == varNum$) {
                                boxRegion.set$styleClass("box");
                            } else {
                                boxRegion.applyDefaults$(index$);
                            }
                        }
                        boxRegion.complete$();
                        // Assigning box reaches slot 0 of children through invalidate$box.
                        set$box(boxRegion);
                        return;
                    }
                case -13: 
                    {
                        // The text and font helpers get their defaults first when their bits 8 and
                        // 16 read exactly 8, before the label that reads them is built.
                        if ((VFLG$MenuItemSkinBase$$text$ol$1 & 24) == 8) {
                            applyDefaults$(VOFF$MenuItemSkinBase$$text$ol$1);
                        }
                        if ((VFLG$MenuItemSkinBase$$font$ol$2 & 24) == 8) {
                            applyDefaults$(VOFF$MenuItemSkinBase$$font$ol$2);
                        }
                        // Label whose text and font are bound to the item.
                        @ScriptPrivate
                        final class MenuTextLabel extends Label
                                implements FXObject
                        {

                            /**
                             * Pulls the skin's item text and stores it only when Checks.equals
                             * finds it different or the text was never valid, then calls
                             * onReplace$text; a RuntimeException yields "".
                             */
                            public String get$text() {
                                if ((VFLG$text & 24) == 0) {
                                    VFLG$text |= 1024;
                                } else if ((VFLG$text & 260) == 260) {
                                    short flags$ = VFLG$text;
                                    VFLG$text = (short) (VFLG$text & -25 | 0);
                                    String text$;
                                    try {
                                        text$ = MenuItemSkinBase.this.get$MenuItemSkinBase$$text$ol$1();
                                    } catch (RuntimeException addError$) {
                                        ErrorHandler.bindException(addError$);
                                        text$ = "";
                                    }
                                    VFLG$text |= 512;
                                    // Between an invalidation's two passes the fresh text is
                                    // returned without being stored, as in getItem.
                                    if ((VFLG$text & 5) == 4) {
                                        VFLG$text = flags$;
                                        return text$;
                                    }
                                    String oldText = getMixin$text();
                                    VFLG$text = (short) (VFLG$text & -8 | 25);
                                    if (!Checks.equals(oldText, text$) || ((flags$ & 16) == 0)) {
                                        setMixin$text(text$);
                                        onReplace$text(oldText, text$);
                                    }
                                }
                                return getMixin$text();
                            }

                            public String set$text(String value$) {
                                // Direct assignment: calls restrictSet$ and sets bit 512, then
                                // applies the usual change check, the two passes and
                                // onReplace$text.
                                restrictSet$(VFLG$text);
                                VFLG$text |= 512;
                                String oldValue = getMixin$text();
                                short flags$ = VFLG$text;
                                VFLG$text |= 24;
                                if ((!Checks.equals(oldValue, value$) || ((flags$ & 16) == 0))) {
                                    invalidate$text(97);
                                    setMixin$text(value$);
                                    invalidate$text(94);
                                    onReplace$text(oldValue, value$);
                                }
                                VFLG$text = (short) (VFLG$text & -8 | 1);
                                return getMixin$text();
                            }

                            public void invalidate$text(int flags) {
                                // Forwards the pass to Label's own invalidation when the gate lets
                                // it through.
                                if (((VFLG$text & 7) & flags) == (VFLG$text & 7)) {
                                    super.invalidate$text(flags);
                                    int flags$ = flags & -35;
                                }
                            }

                            public Font get$font() {
                                // Same scheme as get$text for the font, comparing by identity; a
                                // RuntimeException yields null.
                                if ((VFLG$font & 24) == 0) {
                                    VFLG$font |= 1024;
                                } else if ((VFLG$font & 260) == 260) {
                                    short flags$ = VFLG$font;
                                    VFLG$font = (short) (VFLG$font & -25 | 0);
                                    Font font$;
                                    try {
                                        font$ = MenuItemSkinBase.this.get$MenuItemSkinBase$$font$ol$2();
                                    } catch (RuntimeException addError$) {
                                        ErrorHandler.bindException(addError$);
                                        font$ = null;
                                    }
                                    VFLG$font |= 512;
                                    if ((VFLG$font & 5) == 4) {
                                        VFLG$font = flags$;
                                        return font$;
                                    }
                                    Font oldFont = getMixin$font();
                                    VFLG$font = (short) (VFLG$font & -8 | 25);
                                    if ((oldFont != font$) || ((flags$ & 16) == 0)) {
                                        setMixin$font(font$);
                                        onReplace$font(oldFont, font$);
                                    }
                                }
                                return getMixin$font();
                            }

                            public Font set$font(Font value$) {
                                restrictSet$(VFLG$font);
                                VFLG$font |= 512;
                                Font oldValue = getMixin$font();
                                short flags$ = VFLG$font;
                                VFLG$font |= 24;
                                if (((oldValue != value$) || ((flags$ & 16) == 0))) {
                                    invalidate$font(97);
                                    setMixin$font(value$);
                                    invalidate$font(94);
                                    onReplace$font(oldValue, value$);
                                }
                                VFLG$font = (short) (VFLG$font & -8 | 1);
                                return getMixin$font();
                            }

                            public void invalidate$font(int flags) {
                                if (((VFLG$font & 7) & flags) == (VFLG$font & 7)) {
                                    super.invalidate$font(flags);
                                    int flags$ = flags & -35;
                                }
                            }

                            public void applyDefaults$(int varNum) {
                                // Text and font defaults: two passes, then an eager read when one
                                // was recorded; every other variable gets Label's default.
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (getVOFF$font() == varNum) {
                                        invalidate$font(65);
                                        invalidate$font(92);
                                        if ((VFLG$font & 1088) != 0) {
                                            get$font();
                                        }
                                        return;
                                    }
                                    if (getVOFF$text() == varNum) {
                                        invalidate$text(65);
                                        invalidate$text(92);
                                        if ((VFLG$text & 1088) != 0) {
                                            get$text();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            public void initVars$() {
                                super.initVars$();
                                // Registers on the skin's item text and item font, so update$
                                // receives their passes.
                                FXBase.addDependent$(MenuItemSkinBase.this, MenuItemSkinBase.VOFF$MenuItemSkinBase$$text$ol$1, this, itemTextDepLocal);
                                FXBase.addDependent$(MenuItemSkinBase.this, MenuItemSkinBase.VOFF$MenuItemSkinBase$$font$ol$2, this, itemFontDepLocal);
                            }

                            private static int depCountCache = -1;
                            public static int itemTextDepLocal;
                            public static int itemFontDepLocal;

                            /**
                             * Two numbers past Label's: text at count - 2 and font at count - 1.
                             */
                            public static int depCount() {
                                if (depCountCache == -1) {
                                    depCountCache = Label.DCNT$() + 2;
                                    itemTextDepLocal = depCountCache - 2;
                                    itemFontDepLocal = depCountCache - 1;
                                }
                                return depCountCache;
                            }

                            public boolean update$(FXObject arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
                                // Only the skin's own notices are handled; the same number from
                                // another source returns false instead of reaching Label.
                                switch (arg1 - depCountCache) {
                                    case -1: 
                                        if (arg0 == MenuItemSkinBase.this) {
                                            invalidate$font(arg5);
                                            return true;
                                        } else {
                                            break;
                                        }
                                    case -2: 
                                        if (arg0 == MenuItemSkinBase.this) {
                                            invalidate$text(arg5);
                                            return true;
                                        } else {
                                            break;
                                        }
                                    default: 
                                        return super.update$(arg0, arg1, arg2, arg3, arg4, arg5);
                                }
                                return false;
                            }

                            public MenuTextLabel() {
                                this(false);
                                initialize$(false);
                            }

                            public MenuTextLabel(boolean finishLater) {
                                super(finishLater);
                                depCount();
                                // Marks text and font bound, as BoxRegion does for content.
                                int flags$ = (VFLG$text & 64) | 768 | 1;
                                VFLG$text = (short) flags$;
                                flags$ = (VFLG$font & 64) | 768 | 1;
                                VFLG$font = (short) flags$;
                            }
                        }

                        // Unlike the box, no variable is preset, so every default applies.
                        MenuTextLabel menuTextLabel = new MenuTextLabel(true);
                        menuTextLabel.initVars$();
                        menuTextLabel.applyDefaults$();
                        menuTextLabel.complete$();
                        // Reaches slot 1 of children through invalidate$label.
                        set$label(menuTextLabel);
                        return;
                    }
                case -12: 
                    {
                        // A plain Region whose content will be the single accelerator label.
                        Region right$ = new Region(true);
                        right$.initVars$();
                        ObjectArraySequence<Node> tContent_3$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                        // The accelerator text and font helpers get their defaults first, under
                        // the same rule as for the item label.
                        if ((VFLG$MenuItemSkinBase$$text$ol$3 & 24) == 8) {
                            applyDefaults$(VOFF$MenuItemSkinBase$$text$ol$3);
                        }
                        if ((VFLG$MenuItemSkinBase$$font$ol$4 & 24) == 8) {
                            applyDefaults$(VOFF$MenuItemSkinBase$$font$ol$4);
                        }
                        // Label whose text is the item's accelerator and whose font is the item's font.
                        @ScriptPrivate
                        final class AcceleratorLabel extends Label
                                implements FXObject
                        {

                            /**
                             * Same scheme as MenuTextLabel.get$text, but the source is the
                             * accelerator text.
                             */
                            public String get$text() {
                                if ((VFLG$text & 24) == 0) {
                                    VFLG$text |= 1024;
                                } else if ((VFLG$text & 260) == 260) {
                                    short flags$ = VFLG$text;
                                    VFLG$text = (short) (VFLG$text & -25 | 0);
                                    String acceleratorText$;
                                    try {
                                        acceleratorText$ = MenuItemSkinBase.this.get$MenuItemSkinBase$$text$ol$3();
                                    } catch (RuntimeException addError$) {
                                        ErrorHandler.bindException(addError$);
                                        acceleratorText$ = "";
                                    }
                                    VFLG$text |= 512;
                                    if ((VFLG$text & 5) == 4) {
                                        VFLG$text = flags$;
                                        return acceleratorText$;
                                    }
                                    String text$ = getMixin$text();
                                    VFLG$text = (short) (VFLG$text & -8 | 25);
                                    if (!Checks.equals(text$, acceleratorText$) || ((flags$ & 16) == 0)) {
                                        setMixin$text(acceleratorText$);
                                        onReplace$text(text$, acceleratorText$);
                                    }
                                }
                                return getMixin$text();
                            }

                            public String set$text(String value$) {
                                restrictSet$(VFLG$text);
                                VFLG$text |= 512;
                                String oldValue = getMixin$text();
                                short flags$ = VFLG$text;
                                VFLG$text |= 24;
                                if ((!Checks.equals(oldValue, value$) || ((flags$ & 16) == 0))) {
                                    invalidate$text(97);
                                    setMixin$text(value$);
                                    invalidate$text(94);
                                    onReplace$text(oldValue, value$);
                                }
                                VFLG$text = (short) (VFLG$text & -8 | 1);
                                return getMixin$text();
                            }

                            public void invalidate$text(int flags) {
                                if (((VFLG$text & 7) & flags) == (VFLG$text & 7)) {
                                    super.invalidate$text(flags);
                                    int flags$ = flags & -35;
                                }
                            }

                            /**
                             * Same scheme as get$text, for the copy of the item font kept for the
                             * accelerator label.
                             */
                            public Font get$font() {
                                if ((VFLG$font & 24) == 0) {
                                    VFLG$font |= 1024;
                                } else if ((VFLG$font & 260) == 260) {
                                    short flags$ = VFLG$font;
                                    VFLG$font = (short) (VFLG$font & -25 | 0);
                                    Font font$;
                                    try {
                                        font$ = MenuItemSkinBase.this.get$MenuItemSkinBase$$font$ol$4();
                                    } catch (RuntimeException addError$) {
                                        ErrorHandler.bindException(addError$);
                                        font$ = null;
                                    }
                                    VFLG$font |= 512;
                                    if ((VFLG$font & 5) == 4) {
                                        VFLG$font = flags$;
                                        return font$;
                                    }
                                    Font oldFont = getMixin$font();
                                    VFLG$font = (short) (VFLG$font & -8 | 25);
                                    if ((oldFont != font$) || ((flags$ & 16) == 0)) {
                                        setMixin$font(font$);
                                        onReplace$font(oldFont, font$);
                                    }
                                }
                                return getMixin$font();
                            }

                            public Font set$font(Font value$) {
                                restrictSet$(VFLG$font);
                                VFLG$font |= 512;
                                Font oldValue = getMixin$font();
                                short flags$ = VFLG$font;
                                VFLG$font |= 24;
                                if (((oldValue != value$) || ((flags$ & 16) == 0))) {
                                    invalidate$font(97);
                                    setMixin$font(value$);
                                    invalidate$font(94);
                                    onReplace$font(oldValue, value$);
                                }
                                VFLG$font = (short) (VFLG$font & -8 | 1);
                                return getMixin$font();
                            }

                            public void invalidate$font(int flags) {
                                if (((VFLG$font & 7) & flags) == (VFLG$font & 7)) {
                                    super.invalidate$font(flags);
                                    int flags$ = flags & -35;
                                }
                            }

                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (getVOFF$font() == varNum) {
                                        invalidate$font(65);
                                        invalidate$font(92);
                                        if ((VFLG$font & 1088) != 0) {
                                            get$font();
                                        }
                                        return;
                                    }
                                    if (getVOFF$text() == varNum) {
                                        invalidate$text(65);
                                        invalidate$text(92);
                                        if ((VFLG$text & 1088) != 0) {
                                            get$text();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            public void initVars$() {
                                super.initVars$();
                                // Registers on the skin's accelerator text and accelerator font.
                                FXBase.addDependent$(MenuItemSkinBase.this, MenuItemSkinBase.VOFF$MenuItemSkinBase$$text$ol$3, this, acceleratorTextDepLocal);
                                FXBase.addDependent$(MenuItemSkinBase.this, MenuItemSkinBase.VOFF$MenuItemSkinBase$$font$ol$4, this, acceleratorFontDepLocal);
                            }

                            private static int depCountCache = -1;
                            public static int acceleratorFontDepLocal;
                            public static int acceleratorTextDepLocal;

                            /**
                             * Same numbering as MenuTextLabel: text at count - 2 and font at count
                             * - 1.
                             */
                            public static int depCount() {
                                if (depCountCache == -1) {
                                    depCountCache = Label.DCNT$() + 2;
                                    acceleratorFontDepLocal = depCountCache - 1;
                                    acceleratorTextDepLocal = depCountCache - 2;
                                }
                                return depCountCache;
                            }

                            public boolean update$(FXObject arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
                                // Same handling as MenuTextLabel: -1 is the font and -2 is the
                                // text, and notices from other sources return false.
                                switch (arg1 - depCountCache) {
                                    case -1: 
                                        if (arg0 == MenuItemSkinBase.this) {
                                            invalidate$font(arg5);
                                            return true;
                                        } else {
                                            break;
                                        }
                                    case -2: 
                                        if (arg0 == MenuItemSkinBase.this) {
                                            invalidate$text(arg5);
                                            return true;
                                        } else {
                                            break;
                                        }
                                    default: 
                                        return super.update$(arg0, arg1, arg2, arg3, arg4, arg5);
                                }
                                return false;
                            }

                            public AcceleratorLabel() {
                                this(false);
                                initialize$(false);
                            }

                            public AcceleratorLabel(boolean finishLater) {
                                super(finishLater);
                                depCount();
                                int flags$ = (VFLG$text & 64) | 768 | 1;
                                VFLG$text = (short) flags$;
                                flags$ = (VFLG$font & 64) | 768 | 1;
                                VFLG$font = (short) flags$;
                            }
                        }

                        // Built like the box, with hpos preset to HPos.RIGHT in place of a style
                        // class.
                        AcceleratorLabel acceleratorLabel = new AcceleratorLabel(true);
                        acceleratorLabel.initVars$();
                        acceleratorLabel.varChangeBits$(acceleratorLabel.getVOFF$hpos(), -1, 8);
                        int labelVarCount$ = acceleratorLabel.count$();
                        int hposVarNum$ = acceleratorLabel.getVOFF$hpos();
                        for (int index$ = 0; index$ < labelVarCount$; index$++) {
                            acceleratorLabel.varChangeBits$(index$, 0, 8);
                            if (index$ == hposVarNum$) {
                                acceleratorLabel.set$hpos(HPos.RIGHT);
                            } else {
                                acceleratorLabel.applyDefaults$(index$);
                            }
                        }
                        acceleratorLabel.complete$();
                        tContent_3$.add(acceleratorLabel);
                        // The content flag word becomes 136 = 128 + 8, since ~(-1) is 0; the loop
                        // then stores the one-element sequence with Sequences.set and gives every
                        // other variable its default.
                        right$.varChangeBits$(Container.VOFF$content, -1, 136);
                        int regionVarCount$ = right$.count$();
                        int contentVarNum$ = Container.VOFF$content;
                        for (int index$ = 0; index$ < regionVarCount$; index$++) {
                            right$.varChangeBits$(index$, 0, 8);
                            if (index$ == contentVarNum$) {
                                Sequences.set(right$, Container.VOFF$content, tContent_3$);
                            } else {
                                right$.applyDefaults$(index$);
                            }
                        }
                        right$.complete$();
                        // Reaches slot 2 of children through invalidate$right.
                        set$right(right$);
                        return;
                    }
                case -8: 
                    // Children default: counts now if a read was recorded; otherwise it clears bit
                    // 8 and sets bit 16 so that slot changes are forwarded.
                    if ((childrenFlags & 1088) != 0) {
                        sizeChildren();
                    } else {
                        childrenFlags = (short) (childrenFlags & -25 | 16);
                    }
                    return;
                case -6: 
                    // Same rule for the mark slot sequence.
                    if ((VFLG$MenuItemSkinBase$$content$ol$0 & 1088) != 0) {
                        size$MenuItemSkinBase$$content$ol$0();
                    } else {
                        VFLG$MenuItemSkinBase$$content$ol$0 = (short) (VFLG$MenuItemSkinBase$$content$ol$0 & -25 | 16);
                    }
                    return;
                default: 
                    // Content is inherited but bound here, so its default is either sized now or
                    // marked with bit 16 and never applied by Container.
                    if (Container.VOFF$content == varNum) {
                        if ((VFLG$content & 1088) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & -25 | 16);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
            }
        }
    }

    public static int DCNT$() {
        // Five dependency numbers past SkinBase's: font at count - 5, graphic at count - 4,
        // accelerator at count - 3, parentMenu at count - 2 and text at count - 1. onReplaceItem
        // registers each one with the matching item variable.
        if (depCountCache == -1) {
            depCountCache = SkinBase.DCNT$() + 5;
            DEP$item$_$graphic = depCountCache - 4;
            DEP$item$_$accelerator = depCountCache - 3;
            DEP$item$_$parentMenu = depCountCache - 2;
            DEP$item$_$text = depCountCache - 1;
            DEP$item$_$font = depCountCache - 5;
        }
        return depCountCache;
    }

    public boolean update$(FXObject arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        // A notice counts only when it comes from the current item. Its number selects what is
        // invalidated: text, menu, accelerator, the mark node, or both font caches. Notices from
        // other sources return false.
        switch (arg1 - depCountCache) {
            case -1: 
                if (arg0 == item) {
                    invalidate$MenuItemSkinBase$$text$ol$1(arg5);
                    return true;
                } else {
                    return false;
                }
            case -2: 
                if (arg0 == item) {
                    invalidateMenu(arg5);
                    return true;
                } else {
                    return false;
                }
            case -3: 
                if (arg0 == item) {
                    invalidateAccelerator(arg5);
                    return true;
                } else {
                    return false;
                }
            case -4: 
                if (arg0 == item) {
                    invalidateMarkNode(arg5);
                    return true;
                } else {
                    return false;
                }
            case -5: 
                if (arg0 == item) {
                    invalidate$MenuItemSkinBase$$font$ol$2(arg5);
                    invalidate$MenuItemSkinBase$$font$ol$4(arg5);
                    return true;
                } else {
                    return false;
                }
            default: 
                return super.update$(arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public Object get$(int varNum) {
        // Generic read by absolute number. Example: VOFF$label is count - 13 and returns
        // get$label(); numbers without a case here go to SkinBase.
        switch (varNum - varCountCache) {
            case -19: 
                return getItem();
            case -18: 
                return getMenu();
            case -17: 
                return getIconGutter();
            case -16: 
                return getAcceleratorGutter();
            case -15: 
                return get$mark();
            case -14: 
                return get$box();
            case -13: 
                return get$label();
            case -12: 
                return get$right();
            case -8: 
                return getChildren();
            case -6: 
                return get$MenuItemSkinBase$$content$ol$0();
            case -5: 
                return get$MenuItemSkinBase$$text$ol$1();
            case -4: 
                return get$MenuItemSkinBase$$font$ol$2();
            case -3: 
                return getAccelerator();
            case -2: 
                return get$MenuItemSkinBase$$text$ol$3();
            case -1: 
                return get$MenuItemSkinBase$$font$ol$4();
            default: 
                return super.get$(varNum);
        }
    }

    public Object elem$(int varNum, int seq) {
        // Only the two sequence variables have elements served here.
        switch (varNum - varCountCache) {
            case -8: 
                return elemChildren(seq);
            case -6: 
                return elem$MenuItemSkinBase$$content$ol$0(seq);
            default: 
                return super.elem$(varNum, seq);
        }
    }

    public int size$(int varNum) {
        // Only the two sequence variables have sizes served here.
        switch (varNum - varCountCache) {
            case -8: 
                return sizeChildren();
            case -6: 
                return size$MenuItemSkinBase$$content$ol$0();
            default: 
                return super.size$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        // Generic write. The gutters are converted with Util.objectToFloat and go through their
        // setters. The five helper values at -5 to -1 are written straight to their fields, with
        // no flag change and no dependents notified.
        switch (varNum - varCountCache) {
            case -17: 
                {
                    setIconGutter(Util.objectToFloat(value));
                    return;
                }
            case -16: 
                {
                    setAcceleratorGutter(Util.objectToFloat(value));
                    return;
                }
            case -15: 
                {
                    set$mark((Region) value);
                    return;
                }
            case -12: 
                {
                    set$right((Region) value);
                    return;
                }
            case -8: 
                {
                    // Sequence variables are assigned with Sequences.set on this object's variable
                    // number.
                    Sequences.set(this, VOFF$_$L1, (Sequence) value);
                    return;
                }
            case -6: 
                {
                    Sequences.set(this, VOFF$MenuItemSkinBase$$content$ol$0, (Sequence) value);
                    return;
                }
            case -5: 
                $MenuItemSkinBase$$text$ol$1 = (String) value;
                return ;
            case -4: 
                $MenuItemSkinBase$$font$ol$2 = (Font) value;
                return ;
            case -3: 
                accelerator = (Keystroke) value;
                return ;
            case -2: 
                $MenuItemSkinBase$$text$ol$3 = (String) value;
                return ;
            case -1: 
                $MenuItemSkinBase$$font$ol$4 = (Font) value;
                return ;
            default: 
                super.set$(varNum, value);
                return ;
        }
    }

    public void seq$(int varNum, Object seq) {
        // Stores a sequence reference directly, with no notification; the case numbers are the
        // same as in get$.
        switch (varNum - varCountCache) {
            case -8: 
                children = (Sequence) seq;
                return;
            case -6: 
                $MenuItemSkinBase$$content$ol$0 = (Sequence) seq;
                return;
            default: 
                super.seq$(varNum, seq);
                return;
        }
    }

    public void invalidate$(int varNum, int arg0, int arg1, int arg2, int arg3) {
        // Generic invalidation; the three range arguments matter only for the two sequence
        // variables, and scalar variables use just the flags in arg3.
        switch (varNum - varCountCache) {
            case -19: 
                invalidateItem(arg3);
                return;
            case -18: 
                invalidateMenu(arg3);
                return;
            case -17: 
                invalidateIconGutter(arg3);
                return;
            case -16: 
                invalidateAcceleratorGutter(arg3);
                return;
            case -15: 
                invalidate$mark(arg3);
                return;
            case -14: 
                invalidate$box(arg3);
                return;
            case -13: 
                invalidate$label(arg3);
                return;
            case -12: 
                invalidate$right(arg3);
                return;
            case -8: 
                invalidateChildren(arg0, arg1, arg2, arg3);
                return;
            case -6: 
                invalidate$MenuItemSkinBase$$content$ol$0(arg0, arg1, arg2, arg3);
                return;
            case -5: 
                invalidate$MenuItemSkinBase$$text$ol$1(arg3);
                return;
            case -4: 
                invalidate$MenuItemSkinBase$$font$ol$2(arg3);
                return;
            case -3: 
                invalidateAccelerator(arg3);
                return;
            case -2: 
                invalidate$MenuItemSkinBase$$text$ol$3(arg3);
                return;
            case -1: 
                invalidate$MenuItemSkinBase$$font$ol$4(arg3);
                return;
            default: 
                super.invalidate$(varNum, arg0, arg1, arg2, arg3);
                return;
        }
    }

    public int varChangeBits$(int varNum, int startPos, int endPos) {
        // Updates a flag word as flags & ~startPos | endPos and returns the result. Example: (-1,
        // 8) sets the word to exactly 8, and (0, 8) only adds bit 8.
        switch (varNum - varCountCache) {
            case -19: 
                return itemFlags = (short) (itemFlags & ~startPos | endPos);
            case -18: 
                return menuFlags = (short) (menuFlags & ~startPos | endPos);
            case -17: 
                return iconGutterFlags = (short) (iconGutterFlags & ~startPos | endPos);
            case -16: 
                return acceleratorGutterFlags = (short) (acceleratorGutterFlags & ~startPos | endPos);
            case -15: 
                return VFLG$mark = (short) (VFLG$mark & ~startPos | endPos);
            case -14: 
                return VFLG$box = (short) (VFLG$box & ~startPos | endPos);
            case -13: 
                return VFLG$label = (short) (VFLG$label & ~startPos | endPos);
            case -12: 
                return VFLG$right = (short) (VFLG$right & ~startPos | endPos);
            case -8: 
                return childrenFlags = (short) (childrenFlags & ~startPos | endPos);
            case -6: 
                return VFLG$MenuItemSkinBase$$content$ol$0 = (short) (VFLG$MenuItemSkinBase$$content$ol$0 & ~startPos | endPos);
            case -5: 
                return VFLG$MenuItemSkinBase$$text$ol$1 = (short) (VFLG$MenuItemSkinBase$$text$ol$1 & ~startPos | endPos);
            case -4: 
                return VFLG$MenuItemSkinBase$$font$ol$2 = (short) (VFLG$MenuItemSkinBase$$font$ol$2 & ~startPos | endPos);
            case -3: 
                return acceleratorFlags = (short) (acceleratorFlags & ~startPos | endPos);
            case -2: 
                return VFLG$MenuItemSkinBase$$text$ol$3 = (short) (VFLG$MenuItemSkinBase$$text$ol$3 & ~startPos | endPos);
            case -1: 
                return VFLG$MenuItemSkinBase$$font$ol$4 = (short) (VFLG$MenuItemSkinBase$$font$ol$4 & ~startPos | endPos);
            default: 
                return super.varChangeBits$(varNum, startPos, endPos);
        }
    }

    /**
     * Builds and finishes in one step: initialize$(true) runs after the other constructor's body.
     */
    public MenuItemSkinBase() {
        this(false);
        initialize$(true);
    }

    public MenuItemSkinBase(boolean finishLater) {
        // Computes both counts first, so the VOFF$ and DEP$ numbers exist before any variable is
        // touched, and then marks content bound.
        super(finishLater);
        MenuItemSkinBase.VCNT$();
        MenuItemSkinBase.DCNT$();
        int flags$ = (VFLG$content & 64) | 768 | 1;
        VFLG$content = (short) flags$;
    }

    /**
     * Lays out the box, the label and the right region from left to right
     * inside the padding. The box and the right region take at least the
     * icon and accelerator gutters.
     */
    @Override
    @Protected
    public void doLayout() {
        // A null padding counts as 0 on every side.
        float padLeft$ = (get$padding() != null) ? get$padding().get$left() : 0;
        float padTop$ = (get$padding() != null) ? get$padding().get$top() : 0;
        float padWidth$ = get$width() - (((get$padding() != null) ? get$padding().get$left() : 0) + ((get$padding() != null) ? get$padding().get$right() : 0));
        float padHeight$ = get$height() - (((get$padding() != null) ? get$padding().get$top() : 0) + ((get$padding() != null) ? get$padding().get$bottom() : 0));
        // The box and the right region take their preferred widths (argument -1); the label gets
        // what remains.
        float boxWidth$ = (get$box() != null) ? get$box().getPrefWidth(-1) : 0;
        float rightWidth$ = (get$right() != null) ? get$right().getPrefWidth(-1) : 0;
        float remainingWidth = padWidth$;
        Container.resizeNode(get$box(), boxWidth$, (get$box() != null) ? get$box().getPrefHeight(-1) : 0);
        // Example: with width 200, padding 4 on the left and right, a box preferring 16 and an
        // icon gutter of 19, padWidth$ is 192 and 192 - max(16, 19) = 173 remains.
        float widthAfterBox = remainingWidth - javafx.util.Math.max(boxWidth$, getIconGutter());
        Container.resizeNode(get$right(), rightWidth$, (get$right() != null) ? get$right().getPrefHeight(-1) : 0);
        // Continuing the example: the right region prefers 40 and the accelerator gutter is 20, so
        // the label gets 173 - max(40, 20) = 133.
        float labelWidth = widthAfterBox - javafx.util.Math.max(rightWidth$, getAcceleratorGutter());
        Container.resizeNode(get$label(), labelWidth, padHeight$);
        float boxX = padLeft$;
        // The box is centered in a cell as wide as the larger of its preferred width and the
        // gutter, spanning the full padded height.
        Container.positionNode(get$box(), boxX, padTop$, javafx.util.Math.max(boxWidth$, getIconGutter()), padHeight$, HPos.CENTER, VPos.CENTER, true);
        // Uses the box's width after resizing; continuing the example with the box at 16, labelX
        // is 4 + max(16, 19) = 23.
        float labelX = boxX + javafx.util.Math.max((get$box() != null) ? get$box().get$width() : 0, getIconGutter());
        Container.positionNode(get$label(), labelX, padTop$);
        // Continuing the example: rightX is 23 + 133 = 156, and the right cell is 200 - (156 + 4)
        // = 40 wide, with its content right-aligned and vertically centered.
        float rightX = labelX + ((get$label() != null) ? get$label().get$width() : 0);
        Container.positionNode(get$right(), rightX, padTop$, get$width() - (rightX + ((get$padding() != null) ? get$padding().get$right() : 0)), padHeight$, HPos.RIGHT, VPos.CENTER, true);
    }

    /**
     * Computes the preferred width: the box and the right region (each at
     * least as wide as its gutter), the label, and the horizontal padding.
     *
     * @param height the height that should be used to compute the preferred width.
     */
    @Override
    @Protected
    public float impl_computePrefWidth(float height) {
        // Sums the three columns and the padding. Example: box 16 with gutter 19 gives 19, the
        // label adds 100, right 40 with gutter 20 adds 40, and padding 4 on each side gives 4 +
        // 159 + 4 = 167. The height argument is not used.
        float contentWidth = javafx.util.Math.max((get$box() != null) ? get$box().getPrefWidth(-1) : 0, getIconGutter());
        contentWidth += ((get$label() != null) ? get$label().getPrefWidth(-1) : 0);
        contentWidth += javafx.util.Math.max((get$right() != null) ? get$right().getPrefWidth(-1) : 0, getAcceleratorGutter());
        return ((get$padding() != null) ? get$padding().get$left() : 0) + contentWidth + ((get$padding() != null) ? get$padding().get$right() : 0);
    }

    /**
     * Returns the CSS {@code Key}s of this skin.
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Returns the static list, which is the same for every instance.
        return get$impl_CSS_KEYS();
    }

    /**
     * Sets the value of the property with the specified {@code propertyKey}.
     */
    @Override
    @Public
    public boolean impl_cssSet(String propertyKey, Object value) {
        // The two gutter keys are matched with Checks.equals and their values converted with
        // Util.objectToFloat; any other key goes to SkinBase.
        if (Checks.equals(propertyKey, "-fx-icon-gutter")) {
            setIconGutter(Util.objectToFloat(value));
            return true;
        } else if (Checks.equals(propertyKey, "-fx-accelerator-gutter")) {
            setAcceleratorGutter(Util.objectToFloat(value));
            return true;
        }
        return super.impl_cssSet(propertyKey, value);
    }

    /**
     * Tests whether the property with the specified {@code propertyKey} is settable.
     */
    @Override
    @Public
    public boolean impl_cssSettable(String propertyKey) {
        // A gutter key is settable unless Builtins.isReadOnly reports its variable read-only.
        if (Checks.equals(propertyKey, "-fx-icon-gutter")) {
            return !Builtins.isReadOnly(this, VOFF$iconGutter);
        } else if (Checks.equals(propertyKey, "-fx-accelerator-gutter")) {
            return !Builtins.isReadOnly(this, VOFF$acceleratorGutter);
        }
        return super.impl_cssSettable(propertyKey);
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Wraps the static list in a SequenceRef on the script object only when the list is still
        // empty and bit 256 of its flags is set. VFLG$impl_CSS_KEYS starts at 129, which lacks bit
        // 256, so from the start the stored list is returned as it is.
        if (($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence)) {
            if ((MenuItemSkinBase$Script.VFLG$impl_CSS_KEYS & 256) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<> (TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$, MenuItemSkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int seq) {
        // Elements and size are read straight from the stored sequence.
        return $impl_CSS_KEYS.get(seq);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int start$, int end$, int newLength$, int flags) {
        // Notifies dependents through the script object once bit 16 is set. For a second pass with
        // a real start index, with bits 8 and 16 both set, the onReplace hook also runs.
        if (((MenuItemSkinBase$Script.VFLG$impl_CSS_KEYS & 16) == 16)) {
            $script$com$sun$javafx$scene$control$skin$MenuItemSkinBase$.notifyDependents$(MenuItemSkinBase$Script.VOFF$impl_CSS_KEYS, start$, end$, newLength$, flags);
            if (((flags & 8) == 8) && ((start$ >= 0))) {
                if ((MenuItemSkinBase$Script.VFLG$impl_CSS_KEYS & 24) == 24) {
                    onReplace$impl_CSS_KEYS(start$, end$, newLength$);
                }
            }
        }
    }

    /**
     * Empty hook for changes of the static key list.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {
    }

    /**
     * Carries the static variable impl_CSS_KEYS as the one variable of a holder object, numbered
     * SkinBase.VCNT$() + 1, so the static list uses the same number-based dispatch as instance
     * variables.
     */
    @Static
    @Public
    static public class MenuItemSkinBase$Script extends FXBase
            implements FXObject
    {

        private static int varCountCache = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * The flags start at 129 = 128 + 1.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (varCountCache == -1) {
                varCountCache = SkinBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = varCountCache - 1;
            }
            return varCountCache;
        }

        public int count$() {
            return MenuItemSkinBase$Script.VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // Builds the static key list: SkinBase's keys first, then -fx-icon-gutter and
            // -fx-accelerator-gutter as SIZE keys with 19 and 20, stored with Sequences.set.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - varCountCache) {
                    case -1: 
                        {
                            int varNum$ = VOFF$impl_CSS_KEYS;
                            ObjectArraySequence<Key> tContent_4$ = new ObjectArraySequence<Key>(3, TypeInfo.getTypeInfo());
                            tContent_4$.add(SkinBase.get$impl_CSS_KEYS());
                            tContent_4$.add(Key.createKey("-fx-icon-gutter", Type.get$SIZE(), 19));
                            tContent_4$.add(Key.createKey("-fx-accelerator-gutter", Type.get$SIZE(), 20));
                            Sequences.set(this, varNum$, tContent_4$);
                            return;
                        }
                    default: 
                        super.applyDefaults$(varNum);
                }
            }
        }

        public Object get$(int varNum) {
            // Reads of the single variable go to MenuItemSkinBase's static accessors.
            switch (varNum - varCountCache) {
                case -1: 
                    return MenuItemSkinBase.get$impl_CSS_KEYS();
                default: 
                    return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int seq) {
            switch (varNum - varCountCache) {
                case -1: 
                    return MenuItemSkinBase.elem$impl_CSS_KEYS(seq);
                default: 
                    return super.elem$(varNum, seq);
            }
        }

        public int size$(int varNum) {
            switch (varNum - varCountCache) {
                case -1: 
                    return MenuItemSkinBase.size$impl_CSS_KEYS();
                default: 
                    return super.size$(varNum);
            }
        }

        public void seq$(int varNum, Object seq) {
            switch (varNum - varCountCache) {
                case -1: 
                    MenuItemSkinBase.$impl_CSS_KEYS = (Sequence) seq;
                    return;
                default: 
                    super.seq$(varNum, seq);
                    return;
            }
        }

        public void invalidate$(int varNum, int arg0, int arg1, int arg2, int arg3) {
            // Invalidation of the single variable is delegated to
            // MenuItemSkinBase.invalidate$impl_CSS_KEYS.
            switch (varNum - varCountCache) {
                case -1: 
                    MenuItemSkinBase.invalidate$impl_CSS_KEYS(arg0, arg1, arg2, arg3);
                    return;
                default: 
                    super.invalidate$(varNum, arg0, arg1, arg2, arg3);
                    return;
            }
        }

        public int varChangeBits$(int varNum, int startPos, int endPos) {
            // Flag changes use the same formula as the instance's varChangeBits$, applied to the
            // static flag word.
            switch (varNum - varCountCache) {
                case -1: 
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~startPos | endPos);
                default: 
                    return super.varChangeBits$(varNum, startPos, endPos);
            }
        }

        public MenuItemSkinBase$Script(boolean finishLater) {
            // Assigns the variable number at construction, before the static block calls
            // initialize$ and applyDefaults$.
            super(finishLater);
            MenuItemSkinBase$Script.VCNT$();
        }
    }

}
