/*
 * A popup menu control that holds item nodes, links each menu-item entry back to itself, and
 * tracks whether it is showing, where, and relative to which anchor. Each show overload checks its
 * node, fires onShowing, stops on empty items, computes or takes a screen point and calls doShow.
 * doShow stores anchor and coordinates before setting showing and firing onShown, and hide
 * reverses this with onHiding and onHidden. Every property has a getter, setter, invalidate method
 * and onReplace hook driven by a per-instance flag word, and the generic slot methods reach them
 * through offsets computed once by VCNT$().
 */
package com.cyberio.preview.control;

import com.sun.javafx.UtilsFX;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.geometry.HPos;
import javafx.geometry.Point2D;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Skin;

/**
 * JavaFX Context Menu
 */
@Public
public class PopupMenu  extends Control implements FXObject {

    // -- showing
    /**
     * The read-only state of the popup: {@code true} if the popup is showing and {@code false} otherwise
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("showing")
    public boolean $showing;

    // -- anchor
    /**
     * The node to which the menu should be attached
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("anchor")
    public Node $anchor;

    /**
     * The screen x-coordinate at which the menu is shown
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenX")
    public float $screenX;

    /**
     * The screen y-coordinate at which the menu is shown
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("screenY")
    public float $screenY;


    // -- on action event handler
    /**
     * Default action handler for the popup menu's items
     */
    @Public
    @SourceName("onAction")
    public Function1<Void, ? super MenuItem> $onAction;

    // -- on showing event handler
    /**
     * Called when a menu is to be shown
     */
    @Public
    @SourceName("onShowing")
    public Function0<Void> $onShowing;

    // -- on shown event handler
    /**
     * Called when a menu has been shown
     */
    @Public
    @SourceName("onShown")
    public Function0<Void> $onShown;

    // -- on hiding event handler
    /**
     * Called when a menu is to be hidden
     */
    @Public
    @SourceName("onHiding")
    public Function0<Void> $onHiding;

    // -- on hidden event handler
    /**
     * Called when a menu has been hidden
     */
    @Public
    @SourceName("onHidden")
    public Function0<Void> $onHidden;

    
    // -- items
    /**
     * The sequence of item nodes which will be rendered.
     */
    @Public
    @SourceName("items")
    public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;
    
    // Previous contents of items, used to detach removed entries
    @ScriptPrivate
    @SourceName("_$l")
    private Sequence<? extends Node> oldItems = TypeInfo.getTypeInfo().emptySequence;
    
    /**
     * Receives a slice change: old entries from start$ up to endPos$ were replaced by newLength$
     * new entries starting at start$. Removed MenuItemBase entries get parentPopup cleared and new
     * ones get this popup. Example: old [a,b,c] with start$=1, endPos$=2, newLength$=2 giving
     * [a,x,y,c] detaches b, attaches x and y, and leaves oldItems as [a,x,y,c].
     */
    public void onReplace$items (final int start$, final int endPos$, final int newLength$) {
        Sequence<? extends Node> oldSeq$ = Sequences.incrementSharing(oldItems);
        try {
            int from$ = Math.max(start$, 0);
            // Clamping to the snapshot's size keeps an endPos$ beyond the recorded contents from
            // reading out of range, and a negative start$ is raised to 0.
            int to$ = Math.min(endPos$, Sequences.size(oldSeq$));
            for(int j$ = from$; j$ < to$; j$++){
                final Node oldItem$ = (Node)oldSeq$.get(j$);
                if (oldItem$ instanceof MenuItemBase && ((oldItem$) != null)) {
                    ((MenuItemBase)oldItem$).set$parentPopup(null);
                }
            }
            // Detaching runs before attaching, so an item that is both removed and re-inserted in
            // the same change ends up with this popup as its parent.
            for(int k$ = 0; k$ < newLength$; k$++) {
                // New elements are fetched by relative index k$ from the items slot, not from
                // oldItems, because the snapshot still holds the old contents at this point.
                final Node newItem$ = (Node)Sequences.getFromNewElements(this, VOFF$items, start$, newLength$, k$);
                if (newItem$ instanceof MenuItemBase && ((newItem$) != null)) {
                    ((MenuItemBase)newItem$).set$parentPopup(this);
                }
            }
        }  finally {
            // Runs even if a set$parentPopup call throws, so the snapshot is always released and
            // brought in line with items for the next change.
            oldItems.decrementSharing();
            // getNewElements takes the newLength$ entries at start$ from the current items, and
            // they replace old positions start$ to endPos$ in the snapshot.
            oldItems = Sequences.replaceSlice(oldItems, Sequences.getNewElements(this.get$items(), start$, newLength$), start$, endPos$);
        }
    }


    /**
     * Creates the default skin from the current theme
     */
    @com.sun.javafx.runtime.annotation.Package
    @Override public Skin createDefaultSkin() { 
        // With no current theme the control gets no default skin, and null is returned.
        final Theme theme = Theme.getTheme();
        if (theme != null) {
            return theme.createPopupMenuSkin();
        } else {
            return null;
        }
    }

    /**
     * Sets the node to which the menu is attached.
     */
    @Public public void impl_setAnchor(Node node) {
        // Goes through set$anchor, so dependents are notified the same way as when doShow sets the
        // anchor.
        set$anchor(node);
    }
    
    /**
     * Places the menu next to the current anchor using the given horizontal and vertical
     * placement, and does nothing without an anchor. onShowing fires before the empty-items check,
     * so a handler can add items and still have the menu shown. If items stay empty, onShowing has
     * fired but showing and onShown are untouched.
     */
    @Public public void show(HPos hPos, VPos vPos) {
        if (get$anchor() == null) {
            return;
        }
        if (get$onShowing() != null) {
            get$onShowing().invoke$(null, null, null);
        }
        if (Sequences.size(get$items()) == 0) {
            return;
        }
        
        // The menu's preferred width and height, queried with -1, are passed with the placement to
        // compute the screen point; a null point falls back to 0,0.
        Point2D point$ = UtilsFX.pointRelativeTo(get$anchor(), getPrefWidth(-1.0f), getPrefHeight(-1.0f), hPos, vPos, true);
        float x$ = point$ != null ? point$.get$x() : 0.0f;
        float y$ = point$ != null ? point$.get$y() : 0.0f;
        
        doShow(this.get$anchor(), x$, y$);
    }
    
    /**
     * Like the anchor-based overload, but places relative to the given node and also hands screenX
     * and screenY to pointRelativeTo. A null node returns before onShowing fires, and doShow makes
     * the node the new anchor.
     */
    @Public public void show(Node node, HPos hPos, VPos vPos, float screenX, float screenY) {
        if (node == null) {
            return;
        }
        if (get$onShowing() != null) {
            get$onShowing().invoke$(null, null, null);
        }
        if (Sequences.size(get$items()) == 0) {
            return;
        }
        
        Point2D point$ = UtilsFX.pointRelativeTo(node, getPrefWidth(-1.0f), getPrefHeight(-1.0f), hPos, vPos, screenX, screenY, true);
        float x$ = point$ != null ? point$.get$x() : 0.0f;
        float y$ = point$ != null ? point$.get$y() : 0.0f;
        
        doShow(node, x$, y$);
    }
    
    /**
     * Shows at exactly the given screen coordinates with no placement computation; the node only
     * becomes the anchor.
     */
    @Public public void show(Node node, float screenX, float screenY) {
        if (node == null) {
            return;
        }
        if (get$onShowing() != null) {
            get$onShowing().invoke$(null, null, null);
        }
        if (Sequences.size(get$items()) == 0) {
            return;
        }
        doShow(node, screenX, screenY);
    }
    
    /**
     * Common tail of all show overloads. Anchor and coordinates are stored before showing becomes
     * true, so anything reacting to showing, including the pseudo-class update in
     * onReplace$showing, already sees the new position. Called while already showing, it stores
     * the new position and leaves showing unchanged without re-running its onReplace, yet still
     * invokes onShown again.
     */
    @ScriptPrivate public void doShow(Node node, float _screenX, float _screenY) {
        final PopupMenu popup = this;
        popup.set$anchor(node);
        popup.set$screenX(_screenX);
        popup.set$screenY(_screenY);
        popup.set$showing(true);
        if (get$onShown() != null) {
            get$onShown().invoke$(null, null, null);
        }
    }
    
    /**
     * Returns silently when not showing, so onHiding and onHidden fire only on a real transition.
     * showing is cleared between the two callbacks, so onHiding runs while the menu still counts
     * as showing and onHidden after it is hidden.
     */
    @Public public void hide() {
        if (!get$showing()) {
            return;
        }
        if (get$onHiding() != null) {
            get$onHiding().invoke$(null, null, null);
        }
        this.set$showing(false);
        if (get$onHidden() != null) {
            get$onHidden().invoke$(null, null, null);
        }
    }
    
    
    @Override
    @Public public Sequence<? extends String> impl_getPseudoClassState() {
        // Builds the pseudo-class state from a "showing" entry, present only while showing is
        // true, followed by the states from Control; capacity 2 covers the two added parts.
        ObjectArraySequence<String> ret = new ObjectArraySequence<String>(2, TypeInfo.String);
        Sequence<? extends String> toAdd = TypeInfo.String.emptySequence;
        if (get$showing()) {
            ObjectArraySequence<String> showingSeq = new ObjectArraySequence<String>(1, TypeInfo.String);
            showingSeq.add("showing");
            toAdd = showingSeq;
        }        ret.add(toAdd);
        ret.add(super.impl_getPseudoClassState());
        return ret;
    }
    
    
    /**
     * Runs the boolean constructor first, so slot offsets and default flags exist before
     * initialize$(true) is called.
     */
    public PopupMenu() {
        this(false);
        initialize$(true);
    }

    public PopupMenu(boolean dummy) {
        super(dummy);
        // Called before any slot is touched, so the VOFF$ offsets and the VCNT$ base used by every
        // switch below are set.
        VCNT$();
        // Keeps only bit 0x40 of each inherited flag word and sets bit 1; these two inherited
        // properties take their defaults from applyDefaults$ below, "popup-menu" and false.
        VFLG$focusTraversable  = (short)(VFLG$focusTraversable  & 0x40 | 1);
        VFLG$styleClass  = (short)(VFLG$styleClass  & 0x40 | 1);
    }

    @Override
    public int count$() {
        // Total slot count: Control's slots plus the ten declared here.
        return VCNT$();
    }

    @Override
    public void applyDefaults$(int i$) {
        // Only slots accepted by varTestBits$ with these masks get defaults. Case labels are
        // offsets from VCNT$: -10 is items and -9 is showing, and other slots fall through to the
        // styleClass and focusTraversable checks and then to Control.
        if (varTestBits$(i$, 56, 8)) {
            switch (i$ - VCNT$) {
                case -10:
                // Items is marked by clearing 0x18 and setting 0x10, then dependents are told of
                // an empty change (0,0,0) with phases 65 and 92. These are the same values the
                // setters pass on after masking 97 and 94 with ~0x22. With zero ranges,
                // onReplace$items runs empty loops.
                VFLG$items  = (short)(VFLG$items  & ~0x18 | 0x10);
                int start$ = 0;
                int endPos$ = 0;
                int newLength$ = 0;
                invalidate$items(start$, endPos$, newLength$, 65);
                invalidate$items(start$, endPos$, newLength$, 92);
                if ((VFLG$items & 0x18) == 16) {
                    onReplace$items(start$, endPos$, newLength$);
                }
                return;
                case -9:
                // The field keeps its value, but onReplace$showing still runs with equal old and
                // new values, so the pseudo-class state is refreshed for the default.
                VFLG$showing  = (short)(VFLG$showing  & ~0x18 | 0x10);
                onReplace$showing($showing, $showing);
                return;
                default:
                // Inherited slots are matched by Node's offsets; these two get this class's
                // defaults, and any other slot gets Control's.
                if (Node.VOFF$styleClass == i$) {
                    set$styleClass("popup-menu");
                    return;
                }
                if (Node.VOFF$focusTraversable == i$) {
                    set$focusTraversable(false);
                    return;
                }
                super.applyDefaults$(i$);
            }
        }
    }

    @Override
    public Object get$(int i$) {
        // Subtracting VCNT$ maps this class's ten offsets onto -10..-1. Example: if
        // Control.VCNT$() is 40, VCNT$ is 50 and VOFF$anchor is 42, so 42-50 = -8 selects anchor;
        // any other offset goes to Control. Primitive values come back boxed.
        switch (i$ - VCNT$) {
            case -10: return (Object)get$items();
            case -9: return (Object)get$showing();
            case -8: return (Object)get$anchor();
            case -7: return (Object)get$screenX();
            case -6: return (Object)get$screenY();
            case -5: return (Object)get$onAction();
            case -4: return (Object)get$onShowing();
            case -3: return (Object)get$onShown();
            case -2: return (Object)get$onHiding();
            case -1: return (Object)get$onHidden();
            default: return super.get$(i$);
        }
    }

    @Override
    public Object elem$(int i$, int index$) {
        switch (i$ - VCNT$) {
            // items is the only sequence slot here, so it is the only one with element access.
            case -10: return (Object)elem$items(index$);
            default: return super.elem$(i$, index$);
        }
    }

    @Override
    public int size$(int i$) {
        switch (i$ - VCNT$) {
            case -10: return size$items();
            default: return super.size$(i$);
        }
    }

    @Override
    public void set$(int i$, Object __value$) {
        switch (i$ - VCNT$) {
            // Items are stored through Sequences.set with the slot offset instead of a setter; the
            // other slots convert the Object with Util helpers or a cast.
            case -10: Sequences.set(this, VOFF$items, (Sequence) __value$);
            return;
            // The primitive slots are unboxed through Util; the function slots use unchecked
            // casts, so a value of the wrong type fails here with ClassCastException.
            case -9: set$showing(Util.objectToBoolean(__value$));
            return;
            case -8: set$anchor((Node) __value$);
            return;
            case -7: set$screenX(Util.objectToFloat(__value$));
            return;
            case -6: set$screenY(Util.objectToFloat(__value$));
            return;
            case -5: set$onAction((Function1) __value$);
            return;
            case -4: set$onShowing((Function0) __value$);
            return;
            case -3: set$onShown((Function0) __value$);
            return;
            case -2: set$onHiding((Function0) __value$);
            return;
            case -1: set$onHidden((Function0) __value$);
            return;
            default: super.set$(i$,__value$);
        }
    }

    @Override
    public void seq$(int i$, Object __value$) {
        switch (i$ - VCNT$) {
            // Writes the field directly, with no invalidation, no onReplace$items and no update of
            // oldItems.
            case -10: this.$items = (Sequence) __value$;
            return;
            default: super.seq$(i$,__value$);
        }
    }

    @Override
    public void invalidate$(int i$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (i$ - VCNT$) {
            // Only items carries the range arguments; scalar slots take just the phase.
            case -10: invalidate$items(startPos$, endPos$, newLength$, phase$);
            return;
            case -9: invalidate$showing(phase$);
            return;
            case -8: invalidate$anchor(phase$);
            return;
            case -7: invalidate$screenX(phase$);
            return;
            case -6: invalidate$screenY(phase$);
            return;
            case -5: invalidate$onAction(phase$);
            return;
            case -4: invalidate$onShowing(phase$);
            return;
            case -3: invalidate$onShown(phase$);
            return;
            case -2: invalidate$onHiding(phase$);
            return;
            case -1: invalidate$onHidden(phase$);
            return;
            default: super.invalidate$(i$,startPos$,endPos$,newLength$,phase$);
        }
    }

    @Override
    public int varChangeBits$(int i$, int clearBits$, int setBits$) {
        switch (i$ - VCNT$) {
            // Returns the updated word, clearing bits before setting them. Example: VFLG$showing
            // 65 with clearBits 0x18 and setBits 0x10 becomes 81.
            case -10: return VFLG$items = (short)(VFLG$items  & ~clearBits$ | setBits$);
            case -9: return VFLG$showing = (short)(VFLG$showing  & ~clearBits$ | setBits$);
            case -8: return VFLG$anchor = (short)(VFLG$anchor  & ~clearBits$ | setBits$);
            case -7: return VFLG$screenX = (short)(VFLG$screenX  & ~clearBits$ | setBits$);
            case -6: return VFLG$screenY = (short)(VFLG$screenY  & ~clearBits$ | setBits$);
            case -5: return VFLG$onAction = (short)(VFLG$onAction  & ~clearBits$ | setBits$);
            case -4: return VFLG$onShowing = (short)(VFLG$onShowing  & ~clearBits$ | setBits$);
            case -3: return VFLG$onShown = (short)(VFLG$onShown  & ~clearBits$ | setBits$);
            case -2: return VFLG$onHiding = (short)(VFLG$onHiding  & ~clearBits$ | setBits$);
            case -1: return VFLG$onHidden = (short)(VFLG$onHidden  & ~clearBits$ | setBits$);
            default: return super.varChangeBits$(i$,clearBits$,setBits$);
        }
    }

    /**
     * -1 means not yet computed; the first VCNT$() call fills it and the ten offsets. It is
     * static, so all instances share it.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$showing;
    public static int VOFF$anchor;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$onAction;
    public static int VOFF$onShowing;
    public static int VOFF$onShown;
    public static int VOFF$onHiding;
    public static int VOFF$onHidden;
    /**
     * Offsets follow Control's slots in declaration order. Example: Control.VCNT$() of 40 gives
     * VCNT$ 50, VOFF$items 40 and VOFF$onHidden 49, matching case labels -10 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count$ = VCNT$ = Control.VCNT$() + 10;
            VOFF$items = count$ - 10;
            VOFF$showing = count$ - 9;
            VOFF$anchor = count$ - 8;
            VOFF$screenX = count$ - 7;
            VOFF$screenY = count$ - 6;
            VOFF$onAction = count$ - 5;
            VOFF$onShowing = count$ - 4;
            VOFF$onShown = count$ - 3;
            VOFF$onHiding = count$ - 2;
            VOFF$onHidden = count$ - 1;
        }
        return VCNT$;
    }

    /**
     * Per-instance flag words. The low three bits are the state checked by invalidate, and every
     * setter sets 0x10 and 0x08. 0x200 makes setters call restrictSet$ first, and 0x40 on showing
     * makes invalidate re-read the value. items starts at 193 (0xC1) and showing at 65 (0x41), so
     * both have 0x40; the rest start at 1.
     */
    public short VFLG$items = 193;
    public short VFLG$showing = 65;
    public short VFLG$anchor = 1;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    public short VFLG$onAction = 1;
    public short VFLG$onShowing = 1;
    public short VFLG$onShown = 1;
    public short VFLG$onHiding = 1;
    public short VFLG$onHidden = 1;


// Sequence accessors for items

    public int size$items() {
        // Reads the field directly, so it never triggers the lazy SequenceRef creation in
        // get$items.
        return $items.size();
    }

    public Node elem$items(int index$) {
        return $items.get(index$);
    }

    public Sequence<? extends Node> get$items() {
        // When items still holds the shared empty sequence and flag 0x100 is set, size$items is
        // called. If the field is still the empty sequence afterwards, it is replaced by a
        // SequenceRef bound to this object's items slot. With 0x100 clear, the empty sequence is
        // returned as is.
        if ($items == TypeInfo.getTypeInfo().emptySequence && (VFLG$items & 0x100) == 256) {
            size$items();
            if ($items == TypeInfo.getTypeInfo().emptySequence) {
                $items = new SequenceRef<Node>(TypeInfo.getTypeInfo()  , this, VOFF$items);
            }
        }
        return $items;
    }

    public void invalidate$items(int start$, int endPos$, int newLength$, int phase$) {
        // Without 0x10, nothing is notified. onReplace$items runs here only for phases with bit 8,
        // a non-negative start$, and both 0x10 and 0x08 set; applyDefaults$ calls it itself
        // instead.
        if ((VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, start$, endPos$, newLength$, phase$);
             if ((phase$ & 8) == 8 && start$ >= 0 && (VFLG$items & 0x18) == 24) {
                 onReplace$items(start$, endPos$, newLength$);
             }
        }
    }

    //-------------------------------------------------------------------------

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Shared setter pattern. The value is stored and announced when it differs, or when 0x10 was
     * clear before this call, so the first assignment always notifies even if it equals the
     * default. Trace: state 1 passes invalidate with 97 and becomes 6, then 94 passes and the
     * state becomes 5, and at the end the low bits reset to 1.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) { restrictSet$(this.VFLG$showing); }
        boolean $oldValue$ = this.$showing;
        int $flags$ = this.VFLG$showing;
        this.VFLG$showing |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$showing(97);
            this.$showing = value;
            this.invalidate$showing(94);
            this.onReplace$showing($oldValue$, value);
        }
        this.VFLG$showing = (short)(this.VFLG$showing & ~7 | 1);
        return this.$showing;
    }

    public void invalidate$showing(int phase$) {
        // Proceeds only when every bit of the current three-bit state is also in phase$, so
        // repeating the same phase is skipped: after 97 the state is 6, and 97&6 is 0. phase$>>4
        // becomes the new state, and dependents get the phase with 0x22 cleared, so 94 becomes 92.
        int state$ = VFLG$showing & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$showing = (short)(this.VFLG$showing & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$showing, flags$);
             // For phase 94 the masked flags are 92, which has bit 8, and showing starts with 0x40
             // set, so the value is read again right after being stored.
             if ((flags$ & 8) == 8 && (VFLG$showing & 0x40) == 64) {
                 get$showing();
             }
       }
    }

    public void onReplace$showing(final boolean $oldValue$, final boolean value) {
        // Runs on every real change and on the default pass, marking the "showing" pseudo-class
        // for re-evaluation.
        impl_pseudoClassStateChanged("showing");
    }

    public Node get$anchor() {
        return $anchor;
    }

    /**
     * Same pattern as set$showing; Node references compare by identity, so a different object
     * always notifies.
     */
    public Node set$anchor(Node value) {
        if ((VFLG$anchor & 0x200) != 0) { restrictSet$(this.VFLG$anchor); }
        Node $oldValue$ = this.$anchor;
        int $flags$ = this.VFLG$anchor;
        this.VFLG$anchor |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$anchor(97);
            this.$anchor = value;
            this.invalidate$anchor(94);
            this.onReplace$anchor($oldValue$, value);
        }
        this.VFLG$anchor = (short)(this.VFLG$anchor & ~7 | 1);
        return this.$anchor;
    }

    public void invalidate$anchor(int phase$) {
        int state$ = VFLG$anchor & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$anchor = (short)(this.VFLG$anchor & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$anchor, flags$);
       }
    }

    /**
     * Empty hook run after a new anchor is stored; screenX, screenY and the handler properties
     * have the same empty hooks.
     */
    public void onReplace$anchor(final Node $oldValue$, final Node value) {
    }

    public float get$screenX() {
        return $screenX;
    }

    /**
     * Floats compare with !=, so NaN never equals itself and setting NaN notifies again on every
     * call.
     */
    public float set$screenX(float value) {
        if ((VFLG$screenX & 0x200) != 0) { restrictSet$(this.VFLG$screenX); }
        float $oldValue$ = this.$screenX;
        int $flags$ = this.VFLG$screenX;
        this.VFLG$screenX |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$screenX(97);
            this.$screenX = value;
            this.invalidate$screenX(94);
            this.onReplace$screenX($oldValue$, value);
        }
        this.VFLG$screenX = (short)(this.VFLG$screenX & ~7 | 1);
        return this.$screenX;
    }

    public void invalidate$screenX(int phase$) {
        int state$ = VFLG$screenX & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$screenX = (short)(this.VFLG$screenX & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$screenX, flags$);
       }
    }

    public void onReplace$screenX(final float $oldValue$, final float value) {
    }

    public float get$screenY() {
        return $screenY;
    }

    public float set$screenY(float value) {
        if ((VFLG$screenY & 0x200) != 0) { restrictSet$(this.VFLG$screenY); }
        float $oldValue$ = this.$screenY;
        int $flags$ = this.VFLG$screenY;
        this.VFLG$screenY |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$screenY(97);
            this.$screenY = value;
            this.invalidate$screenY(94);
            this.onReplace$screenY($oldValue$, value);
        }
        this.VFLG$screenY = (short)(this.VFLG$screenY & ~7 | 1);
        return this.$screenY;
    }

    public void invalidate$screenY(int phase$) {
        int state$ = VFLG$screenY & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$screenY = (short)(this.VFLG$screenY & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$screenY, flags$);
       }
    }

    public void onReplace$screenY(final float $oldValue$, final float value) {
    }

    //-------------------------------------------------------------------------

    public Function1<Void, ? super MenuItem> get$onAction() {
        return $onAction;
    }

    /**
     * Handlers compare by reference; assigning the same function object again notifies only on the
     * first set, while 0x10 is still clear.
     */
    public Function1<Void, ? super MenuItem> set$onAction(Function1<Void, ? super MenuItem> value) {
        if ((VFLG$onAction & 0x200) != 0) { restrictSet$(this.VFLG$onAction); }
        Function1<Void, ? super MenuItem> $oldValue$ = this.$onAction;
        int $flags$ = this.VFLG$onAction;
        this.VFLG$onAction |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$onAction(97);
            this.$onAction = value;
            this.invalidate$onAction(94);
            this.onReplace$onAction($oldValue$, value);
        }
        this.VFLG$onAction = (short)(this.VFLG$onAction & ~7 | 1);
        return this.$onAction;
    }

    public void invalidate$onAction(int phase$) {
        int state$ = VFLG$onAction & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$onAction = (short)(this.VFLG$onAction & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$onAction, flags$);
       }
    }

    public void onReplace$onAction(final Function1<Void, ? super MenuItem> $oldValue$, final Function1<Void, ? super MenuItem> value) {
    }

    //-------------------------------------------------------------------------

    public Function0<Void> get$onShowing() {
        return $onShowing;
    }

    /**
     * onShowing is invoked by each show overload before the empty-items check.
     */
    public Function0<Void> set$onShowing(Function0<Void> value) {
        if ((VFLG$onShowing & 0x200) != 0) { restrictSet$(this.VFLG$onShowing); }
        Function0<Void> $oldValue$ = this.$onShowing;
        int $flags$ = this.VFLG$onShowing;
        this.VFLG$onShowing |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$onShowing(97);
            this.$onShowing = value;
            this.invalidate$onShowing(94);
            this.onReplace$onShowing($oldValue$, value);
        }
        this.VFLG$onShowing = (short)(this.VFLG$onShowing & ~7 | 1);
        return this.$onShowing;
    }

    public void invalidate$onShowing(int phase$) {
        int state$ = VFLG$onShowing & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$onShowing = (short)(this.VFLG$onShowing & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$onShowing, flags$);
       }
    }

    public void onReplace$onShowing(final Function0<Void> $oldValue$, final Function0<Void> value) {
    }

    //-------------------------------------------------------------------------

    public Function0<Void> get$onShown() {
        return $onShown;
    }

    /**
     * onShown is invoked at the end of doShow, even when showing was already true.
     */
    public Function0<Void> set$onShown(Function0<Void> value) {
        if ((VFLG$onShown & 0x200) != 0) { restrictSet$(this.VFLG$onShown); }
        Function0<Void> $oldValue$ = this.$onShown;
        int $flags$ = this.VFLG$onShown;
        this.VFLG$onShown |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$onShown(97);
            this.$onShown = value;
            this.invalidate$onShown(94);
            this.onReplace$onShown($oldValue$, value);
        }
        this.VFLG$onShown = (short)(this.VFLG$onShown & ~7 | 1);
        return this.$onShown;
    }

    public void invalidate$onShown(int phase$) {
        int state$ = VFLG$onShown & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$onShown = (short)(this.VFLG$onShown & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$onShown, flags$);
       }
    }

    public void onReplace$onShown(final Function0<Void> $oldValue$, final Function0<Void> value) {
    }

    //-------------------------------------------------------------------------

    public Function0<Void> get$onHiding() {
        return $onHiding;
    }

    /**
     * onHiding is invoked by hide while showing is still true.
     */
    public Function0<Void> set$onHiding(Function0<Void> value) {
        if ((VFLG$onHiding & 0x200) != 0) { restrictSet$(this.VFLG$onHiding); }
        Function0<Void> $oldValue$ = this.$onHiding;
        int $flags$ = this.VFLG$onHiding;
        this.VFLG$onHiding |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$onHiding(97);
            this.$onHiding = value;
            this.invalidate$onHiding(94);
            this.onReplace$onHiding($oldValue$, value);
        }
        this.VFLG$onHiding = (short)(this.VFLG$onHiding & ~7 | 1);
        return this.$onHiding;
    }

    public void invalidate$onHiding(int phase$) {
        int state$ = VFLG$onHiding & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$onHiding = (short)(this.VFLG$onHiding & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$onHiding, flags$);
       }
    }

    public void onReplace$onHiding(final Function0<Void> $oldValue$, final Function0<Void> value) {
    }

    //-------------------------------------------------------------------------

    public Function0<Void> get$onHidden() {
        return $onHidden;
    }

    /**
     * onHidden is invoked by hide after showing has become false.
     */
    public Function0<Void> set$onHidden(Function0<Void> value) {
        if ((VFLG$onHidden & 0x200) != 0) { restrictSet$(this.VFLG$onHidden); }
        Function0<Void> $oldValue$ = this.$onHidden;
        int $flags$ = this.VFLG$onHidden;
        this.VFLG$onHidden |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$onHidden(97);
            this.$onHidden = value;
            this.invalidate$onHidden(94);
            this.onReplace$onHidden($oldValue$, value);
        }
        this.VFLG$onHidden = (short)(this.VFLG$onHidden & ~7 | 1);
        return this.$onHidden;
    }

    public void invalidate$onHidden(int phase$) {
        int state$ = VFLG$onHidden & 7;
         if ((state$ & phase$) == state$) {
             this.VFLG$onHidden = (short)(this.VFLG$onHidden & ~7 | phase$ >> 4);
             final int flags$ = phase$ & ~0x22;
             notifyDependents$(VOFF$onHidden, flags$);
       }
    }

    public void onReplace$onHidden(final Function0<Void> $oldValue$, final Function0<Void> value) {
    }

    //-------------------------------------------------------------------------

    @Override
    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    @Override
    public boolean set$focusTraversable(boolean value) {
        // Overrides Control's setter with the same pattern; applyDefaults$ uses it to default
        // focusTraversable to false.
        if ((VFLG$focusTraversable & 0x200) != 0) { restrictSet$(this.VFLG$focusTraversable); }
        boolean $oldValue$ = this.$focusTraversable;
        int $flags$ = this.VFLG$focusTraversable;
        this.VFLG$focusTraversable |= 0x18;
        if ($oldValue$ != value || ($flags$ & 0x10) == 0) {
            this.invalidate$focusTraversable(97);
            this.$focusTraversable = value;
            this.invalidate$focusTraversable(94);
            this.onReplace$focusTraversable($oldValue$, value);
        }
        this.VFLG$focusTraversable = (short)(this.VFLG$focusTraversable & ~7 | 1);
        return this.$focusTraversable;
    }

    @Override
    public String get$styleClass() {
        return $styleClass;
    }

    @Override
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0) { restrictSet$(this.VFLG$styleClass); }
        String $oldValue$ = this.$styleClass;
        int $flags$ = this.VFLG$styleClass;
        this.VFLG$styleClass |= 0x18;
        // Unlike the other setters, the string is compared through Checks.equals rather than !=;
        // applyDefaults$ sets "popup-menu" through here.
        if (!Checks.equals($oldValue$, value) || ($flags$ & 0x10) == 0) {
            this.invalidate$styleClass(97);
            this.$styleClass = value;
            this.invalidate$styleClass(94);
            this.onReplace$styleClass($oldValue$, value);
        }
        this.VFLG$styleClass = (short)(this.VFLG$styleClass & ~7 | 1);
        return this.$styleClass;
    }
}
