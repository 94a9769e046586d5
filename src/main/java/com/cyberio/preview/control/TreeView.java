/*
 * Declares a control with two script-visible variables, root and selectedItem, both TreeItemBase
 * references that start null. VCNT$() numbers them after Control's variables. The generic
 * accessors send numbers -2 and -1, counted relative to that total, to the typed members and send
 * every other number to Control. select() goes through set$selectedItem, so dependents are
 * notified as for any other assignment. The rows come from the theme's tree view skin.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

/**
 * A tree of items shown as rows, from root down through the children of expanded items, with
 * one selected item.
 */
@Public
public class TreeView extends Control implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$root;
    public static int VOFF$selectedItem;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If Control.VCNT$() gives n, root is numbered n and selectedItem n + 1, which is
            // VCNT$ - 2 and VCNT$ - 1.
            VCNT$ = Control.VCNT$() + 2;
            VOFF$root = VCNT$ - 2;
            VOFF$selectedItem = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$root = 1;
    @Public @SourceName("root") public TreeItemBase $root;

    public TreeItemBase get$root() {
        return $root;
    }

    public TreeItemBase set$root(TreeItemBase value) {
        if ((VFLG$root & 0x200) != 0) {
            restrictSet$(VFLG$root);
        }
        TreeItemBase oldValue = $root;
        short oldFlags = VFLG$root;
        VFLG$root |= 0x18;
        // References are compared, so after the first set, assigning the same item again does
        // nothing. A different item, or null, runs both invalidate phases and onReplace$root.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 moves the low flag bits from 1 to 6 and notifies with 65; after the store,
            // phase 94 gives state 5 and notifies with 92.
            invalidate$root(97);
            $root = value;
            invalidate$root(94);
            onReplace$root(oldValue, value);
        }
        // The state returns to 1 on every path, ready for the next assignment.
        VFLG$root = (short) (VFLG$root & ~7 | 1);
        return $root;
    }

    public void invalidate$root(int phase) {
        int state = VFLG$root & 7;
        // The state bits must all be present in phase; otherwise nothing is flagged or notified.
        if ((state & phase) == state) {
            VFLG$root = (short) (VFLG$root & ~7 | phase >> 4);
            notifyDependents$(VOFF$root, phase & ~0x22);
        }
    }

    public void onReplace$root(TreeItemBase oldValue, TreeItemBase newValue) {}


    public short VFLG$selectedItem = 1;
    @Public @SourceName("selectedItem") public TreeItemBase $selectedItem;

    public TreeItemBase get$selectedItem() {
        return $selectedItem;
    }

    public TreeItemBase set$selectedItem(TreeItemBase value) {
        if ((VFLG$selectedItem & 0x200) != 0) {
            restrictSet$(VFLG$selectedItem);
        }
        TreeItemBase oldValue = $selectedItem;
        short oldFlags = VFLG$selectedItem;
        VFLG$selectedItem |= 0x18;
        // selectedItem is not checked against root here, so any TreeItemBase, or null, is
        // accepted.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectedItem(97);
            $selectedItem = value;
            invalidate$selectedItem(94);
            onReplace$selectedItem(oldValue, value);
        }
        VFLG$selectedItem = (short) (VFLG$selectedItem & ~7 | 1);
        return $selectedItem;
    }

    public void invalidate$selectedItem(int phase) {
        int state = VFLG$selectedItem & 7;
        if ((state & phase) == state) {
            VFLG$selectedItem = (short) (VFLG$selectedItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectedItem, phase & ~0x22);
        }
    }

    public void onReplace$selectedItem(TreeItemBase oldValue, TreeItemBase newValue) {}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$root();
            case -1:
                return get$selectedItem();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // The value is cast, so an object of another type throws ClassCastException before
                // any flag changes.
                set$root((TreeItemBase) value);
                return;
            case -1:
                set$selectedItem((TreeItemBase) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$root(phase);
                return;
            case -1:
                invalidate$selectedItem(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                // Clears clearBits, then sets setBits, and returns the result. For example, 1 with
                // clearBits 7 and setBits 8 gives 8.
                return VFLG$root = (short) (VFLG$root & ~clearBits | setBits);
            case -1:
                return VFLG$selectedItem = (short) (VFLG$selectedItem & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TreeView() {
        this(false);
        initialize$(true);
    }

    /**
     * Only fixes the numbering; initialize$(true) comes from the no-argument constructor, or else
     * from the caller.
     */
    public TreeView(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** A tree view is styled as "tree-view" and takes the focus, for its keys. */
    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("tree-view");
        } else if (varNum == Node.VOFF$focusTraversable && varTestBits$(varNum, 56, 8)) {
            set$focusTraversable(true);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /** Makes item (null for none) the selected item. */
    @Public
    public void select(TreeItemBase item) {
        set$selectedItem(item);
    }

    @Package
    public Skin createDefaultSkin() {
        // The skin comes from whatever Theme.getTheme() returns at the time of the call.
        return Theme.getTheme().createTreeViewSkin();
    }
}
