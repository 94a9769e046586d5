/*
 * Renders a menu entry that opens a popup menu. It mirrors the control's menu text, showing state,
 * items and four show/hide handlers into local lazily computed variables, and it builds a popup
 * whose items and handlers read from those mirrors. It opens or closes that popup when the
 * mirrored showing state changes. Each variable keeps a short of flag bits: the low three bits
 * hold its invalidation state, and invalidations arrive in two phases, the second marked by bit 8.
 * A change on the menu reaches update$, which calls the matching invalidate method, which notifies
 * dependents. Setup runs through applyDefaults$ per variable offset, and then userInit$ wires the
 * mouse handlers to the behavior.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.UtilsFX;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.MenuBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Point2D;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;

@Public public class MenuSkin extends MenuItemSkinBase implements FXObject {

/**
 * Holds -1 until VCNT$ first runs, and afterwards the total variable count including the
 * superclass's. Every switch below subtracts it from a variable number to pick a case.
 */
private static int varCount = -1;
/**
 * Assigns this class's nineteen offsets directly after the superclass's. Example: if the
 * superclass count is 100, varCount becomes 119, menu gets offset 100 and $rec$8 gets 118. get$,
 * set$ and the other dispatchers then see menu as 100 - 119 = -19.
 */
public static int VCNT$() {
    if (varCount == -1) {
        int count = varCount = MenuItemSkinBase.VCNT$() + 19;
        VOFF$menu = count - 19;
        VOFF$popup = count - 18;
        VOFF$_$Z2 = count - 17;
        VOFF$_$13 = count - 16;
        VOFF$_$33 = count - 15;
        VOFF$_$53 = count - 14;
        VOFF$_$f3 = count - 13;
        VOFF$text = count - 12;
        VOFF$showing = count - 11;
        VOFF$popupShowing = count - 10;
        VOFF$_$g3 = count - 9;
        VOFF$MenuSkin$$items$ol$0 = count - 8;
        VOFF$MenuSkin$$onShowing$ol$1 = count - 7;
        VOFF$MenuSkin$$onShown$ol$2 = count - 6;
        VOFF$MenuSkin$$onHiding$ol$3 = count - 5;
        VOFF$MenuSkin$$onHidden$ol$4 = count - 4;
        VOFF$MenuSkin$menuBehavior = count - 3;
        VOFF$$rec$6 = count - 2;
        VOFF$$rec$8 = count - 1;
    }
    return varCount;
}
@Override
public int count$() {
    return VCNT$();
}

/**
 * These offsets are only meaningful after VCNT$ has run, which the boolean constructor does before
 * anything else.
 */
public static int VOFF$menu;
public static int VOFF$popup;
public static int VOFF$_$Z2;
public static int VOFF$_$13;
public static int VOFF$_$33;
public static int VOFF$_$53;
public static int VOFF$_$f3;
public static int VOFF$text;
public static int VOFF$showing;
public static int VOFF$popupShowing;
public static int VOFF$_$g3;
public static int VOFF$MenuSkin$$items$ol$0;
public static int VOFF$MenuSkin$$onShowing$ol$1;
public static int VOFF$MenuSkin$$onShown$ol$2;
public static int VOFF$MenuSkin$$onHiding$ol$3;
public static int VOFF$MenuSkin$$onHidden$ol$4;
public static int VOFF$MenuSkin$menuBehavior;
public static int VOFF$$rec$6;
public static int VOFF$$rec$8;
/**
 * Passes a control invalidation on to the menu mirror, because menu is read from get$control().
 * Bits 32 and 2 are stripped from the flags first.
 */
@Override
public void invalidate$control(int flags) {
    // The method proceeds only when every bit of the current low three state bits is also set in
    // flags. Example: state 1 with flags 97 passes, since 1 & 97 is 1.
    int mask = VFLG$control & 7;
    if ((mask & flags) == mask) {
        super.invalidate$control(flags);
        invalidateMenu(flags & ~32 & ~2);
    }
}

@Override
public void invalidate$box(int flags) {
    int mask = VFLG$box & 7;
    if ((mask & flags) == mask) {
        super.invalidate$box(flags);
        invalidateBoxNode(flags & ~32 & ~2);
    }
}

@Override
public void invalidate$label(int flags) {
    int mask = VFLG$label & 7;
    if ((mask & flags) == mask) {
        super.invalidate$label(flags);
        invalidateLabelNode(flags & ~32 & ~2);
    }
}

/**
 * Holds the control cast to Menu. It is refreshed only through getMenu, which also moves listeners
 * from the old menu to the new one.
 */
@Def @ScriptPrivate @SourceName("menu") private Menu menu;
/**
 * 769 is 512 | 256 | 1: state bits 1, plus bits 256 and 512. Bits 8 and 16 start clear, so getMenu
 * returns the stored field until they are set.
 */
private short menuFlags = 769;
/**
 * Lazy getter. When bits 8 and 16 are both clear, it marks bit 1024 and returns the stored value
 * without computing. When bits 256 and 4 are both set, it recomputes from get$control(). Otherwise
 * it returns the cached field.
 */
private Menu getMenu() {
    if ((menuFlags & 24) == 0) {
        menuFlags |= 1024;
        return menu;
    } else {
        if ((menuFlags & 260) == 260) {
            short oldFlags = menuFlags;
            // Bits 8 and 16 are cleared before computing, so a reentrant call during get$control()
            // takes the first branch and returns the stored field instead of recursing.
            menuFlags = (short)(menuFlags & ~24 | 0);
            Menu newValue = (Menu)(get$control());
            menuFlags |= 512;
            // If the state shows bit 4 without bit 1 once the computation returns, the fresh value
            // is returned without being stored, and the flags are restored to what they were
            // before the call.
            if ((menuFlags & 5) == 4) {
                menuFlags = oldFlags;
                return newValue;
            }
            Menu oldValue = menu;
            // The state is reset to 1 and bits 8 and 16 are set. This lets later invalidations
            // pass the mask check again and marks the value as computed.
            menuFlags = (short) (((menuFlags & ~7) | 1) | 24);
            // onReplaceMenu runs when the menu object changes, or on the first computation, when
            // bit 16 of the old flags was still clear, even if both values are null.
            if (oldValue != newValue || (oldFlags & 16) == 0) {
                menu = newValue;
                onReplaceMenu(oldValue, newValue);
            }
        }
        return menu;
    }
}

/**
 * Invalidates the menu mirror and then every variable derived from it. These are text, showing,
 * the items holder, and the four handler mirrors, so each of them recomputes on its next read.
 */
private void invalidateMenu(int flags) {
    int mask = menuFlags & 7;
    if ((mask & flags) == mask) {
        // This is the second phase, bit 8. It stops here while the control's own state still shows
        // bit 4 without bit 1, leaving derived variables to be updated later.
        if ((flags & 8) == 8) {
            if ((VFLG$control & 5) == 4)
            return;
        }
        // The new state is flags >> 4. Example: 97 gives 6, 94 gives 5, 65 gives 4 and 92 gives 5.
        // Tracing state 1 through 97 and then 94 ends at 5. A further 97 then fails the mask check
        // (5 & 97 is 1), so repeated invalidations are dropped until a read resets the state to 1.
        menuFlags = (short)((menuFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        notifyDependents$(VOFF$menu, flags);
        invalidateText(flags);
        invalidateShowing(flags);
        invalidateItemsMenu(flags);
        invalidate$MenuSkin$$onShowing$ol$1(flags);
        invalidate$MenuSkin$$onShown$ol$2(flags);
        invalidate$MenuSkin$$onHiding$ol$3(flags);
        invalidate$MenuSkin$$onHidden$ol$4(flags);
    }
}

/**
 * Dependency ids that update$ matches against id - depCount. Each one must stay in step with its
 * case there, for example text at count - 2 with case -2.
 */
public static int DEP$menu$_$onHidden;
public static int DEP$menu$_$text;
public static int DEP$menu$_$onShown;
public static int DEP$menu$_$onHiding;
public static int DEP$popup$_$showing;
public static int DEP$_$g3$_$items;
public static int DEP$menu$_$showing;
public static int DEP$menu$_$onShowing;
private static int depCount = -1;
/**
 * Reserves eight dependency ids after the superclass's, in the range count - 8 to count - 1. The
 * ids are assigned out of declaration order, so change them only together with update$.
 */
public static int DCNT$() {
if (depCount == -1) {
    int count = depCount = MenuItemSkinBase.DCNT$() + 8;
    DEP$menu$_$onHidden = count - 4;
    DEP$menu$_$text = count - 2;
    DEP$menu$_$onShown = count - 3;
    DEP$menu$_$onHiding = count - 5;
    DEP$popup$_$showing = count - 1;
    DEP$_$g3$_$items = count - 8;
    DEP$menu$_$showing = count - 6;
    DEP$menu$_$onShowing = count - 7;
}
return depCount;
}

/**
 * Moves the six listener registrations (text, showing and the four handlers) from the old menu to
 * the new one. Without this step, changes on a newly assigned menu would never reach update$, and
 * the old menu would keep notifying this skin. Text uses the MenuItemBase offset, and the rest use
 * the Menu offsets.
 */
private void onReplaceMenu(Menu oldValue, Menu newValue) {
    int offset = MenuItemBase.VOFF$text;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$menu$_$text);
    offset = Menu.VOFF$showing;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$menu$_$showing);
    offset = Menu.VOFF$onShowing;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$menu$_$onShowing);
    offset = Menu.VOFF$onShown;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$menu$_$onShown);
    offset = Menu.VOFF$onHiding;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$menu$_$onHiding);
    offset = Menu.VOFF$onHidden;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$menu$_$onHidden);
}

/**
 * Holds the popup built in applyDefaults$. It is replaced only there, in the inline two-phase set
 * sequence, or raw by set$.
 */
@ScriptPrivate @SourceName("popup") private PopupMenu popup;
private short popupFlags = 1;
/**
 * Returns the field directly. The popup is assigned once and not derived from anything.
 */
private PopupMenu getPopup() {
    return popup;
}

/**
 * Invalidates the popup and its two dependents: the popup child slot and the popupShowing mirror.
 */
private void invalidatePopup(int flags) {
    int mask = popupFlags & 7;
    if ((mask & flags) == mask) {
        popupFlags = (short)((popupFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        notifyDependents$(VOFF$popup, flags);
        invalidatePopupNode(flags);
        invalidatePopupShowing(flags);
    }
}

/**
 * Moves the showing listener from the old popup to the new one, so popup visibility changes reach
 * update$ as case -1.
 */
private void onReplacePopup(PopupMenu oldValue, PopupMenu newValue) {
    int offset = PopupMenu.VOFF$showing;
    FXBase.switchDependence$(this, oldValue, offset, newValue, offset, DEP$popup$_$showing);
}

/**
 * Cached child for slot 0 of the children sequence. boxCount is 1 when it is non-null and 0
 * otherwise, and it gives the slot's width in the sequence.
 */
@ScriptPrivate @SourceName("_$Z2") private Region boxNode;
@ScriptPrivate @SourceName("_$03") private int boxCount = 0;
private short boxNodeFlags = 781;
/**
 * Reads the inherited box variable. This slot only mirrors it and never stores into it.
 */
private Region getBoxNode() {
    return get$box();
}

/**
 * Keeps slot 0 of children in step with the box. The first phase opens or widens a pending change
 * range. The second phase re-reads the node, adjusts the cached size, and fires the final range
 * change once every nested slot update has closed.
 */
private void invalidateBoxNode(int flags) {
    int mask = boxNodeFlags & 7;
    boolean isInvalidated = false;
    if ((mask & flags) == mask) {
        isInvalidated = true;
    }
    // In the second phase, it stops while the box's own state shows bit 4 without bit 1, in the
    // same way invalidateMenu does.
    if ((flags & 8) == 8) {
        if ((VFLG$box & 5) == 4)
        return;
    }
    if (isInvalidated) {
        boxNodeFlags = (short)((boxNodeFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        int index = 0;
        // Range tracking is done only after children has been sized (bit 128). Before that,
        // sizeChildren reads every slot fresh. It is also skipped while a slot is already being
        // refreshed, so the refresh's own getter calls do not reopen a batch.
        boolean del = (childrenFlags & 128) == 128;
        if (!updating && del) {
            // First phase with no batch open, marked by the -1000 sentinel: a batch starts
            // covering just this slot, and dependents of children get a pending-change notice with
            // no range.
            if ((flags & 8) == 0) {
                if (maxIndex < 0) {
                    assert maxIndex == -1000;
                    assert updateDepth == 0;
                    minIndex = maxIndex = index;
                    updateDepth = 1;
                    shift = 0;
                    startIndex = 0;
                    endIndex = startIndex + boxCount;
                    invalidateChildren(0, -1000, -1000, 65);
                } else {
                    // First phase while a batch is already open, for example when several slots
                    // change from one menu update. The depth counter goes up, and the range is
                    // widened to start at 0 if this slot lies before the current minimum or to end
                    // after this slot if it lies after the maximum.
                    updateDepth++;
                    if (index < minIndex) {
                        startIndex = 0;
                        minIndex = index;
                    }
                    if (index > maxIndex) {
                        endIndex = boxCount;
                        maxIndex = index;
                    }
                }
            } else {
                // Second phase: the depth is closed, the node is re-read, and the size difference
                // is added to both sizeCache and shift.
                assert index >= minIndex && index <= maxIndex;
                assert updateDepth > 0;
                updateDepth--;
                int oldSize = boxCount;
                {
                    updating = true;
                    // updating is set around the re-read, so invalidations it causes do not
                    // disturb the batch fields.
                    boxNode = getBoxNode();
                    boxCount = boxNode == null ? 0 : 1;
                    boxNodeFlags = (short) (((boxNodeFlags & ~7) | 1) | 24);
                    updating = false;
                }
                int newSize = boxCount;
                sizeCache += newSize - oldSize;
                shift += newSize - oldSize;
                // Only the outermost close fires the change and resets maxIndex to the sentinel.
                // The new length is the old range width plus the accumulated shift.
                if (updateDepth == 0) {
                    maxIndex = -1000;
                    int max = shift;
                    max += (endIndex - startIndex);
                    // Example: the box was null, so startIndex and endIndex are 0, and it becomes
                    // a Region. boxCount goes 0 to 1 and shift goes to 1, so max is 1 + (0 - 0) =
                    // 1. The call reports one element inserted at position 0.
                    invalidateChildren(startIndex, endIndex, max, 92);
                }
            }
        }
    }
}

/**
 * Cached child for slot 1. It follows the box slot, so its position in children is boxCount.
 */
@ScriptPrivate @SourceName("_$13") private Label labelNode;
@ScriptPrivate @SourceName("_$23") private int labelCount = 0;
private short labelNodeFlags = 781;
private Label getLabelNode() {
    return get$label();
}

/**
 * Same two-phase range tracking as the box slot, for index 1. Example: box present and label newly
 * non-null: startIndex = endIndex = 1, labelCount goes to 1 and shift goes to 1. The final call
 * (1, 1, 1, 92) inserts one element at position 1.
 */
private void invalidateLabelNode(int flags) {
    int mask = labelNodeFlags & 7;
    boolean isInvalidated = false;
    if ((mask & flags) == mask) {
        isInvalidated = true;
    }
    if ((flags & 8) == 8) {
        if ((VFLG$label & 5) == 4)
        return;
    }
    if (isInvalidated) {
        labelNodeFlags = (short)((labelNodeFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        int index = 1;
        boolean del = (childrenFlags & 128) == 128;
        if (!updating && del) {
            if ((flags & 8) == 0) {
                if (maxIndex < 0) {
                    assert maxIndex == -1000;
                    assert updateDepth == 0;
                    minIndex = maxIndex = index;
                    updateDepth = 1;
                    shift = 0;
                    // The range start for slot 1 is the width of the slots before it, so it moves
                    // whenever boxCount changes.
                    startIndex = boxCount;
                    endIndex = startIndex + labelCount;
                    invalidateChildren(0, -1000, -1000, 65);
                } else {
                    updateDepth++;
                    if (index < minIndex) {
                        startIndex = boxCount;
                        minIndex = index;
                    }
                    if (index > maxIndex) {
                        endIndex = boxCount + labelCount;
                        maxIndex = index;
                    }
                }
            } else {
                assert index >= minIndex && index <= maxIndex;
                assert updateDepth > 0;
                updateDepth--;
                int oldSize = labelCount;
                {
                    updating = true;
                    labelNode = getLabelNode();
                    labelCount = labelNode == null ? 0 : 1;
                    labelNodeFlags = (short) (((labelNodeFlags & ~7) | 1) | 24);
                    updating = false;
                }
                int newSize = labelCount;
                sizeCache += newSize - oldSize;
                shift += newSize - oldSize;
                if (updateDepth == 0) {
                    maxIndex = -1000;
                    int max = shift;
                    max += (endIndex - startIndex);
                    invalidateChildren(startIndex, endIndex, max, 92);
                }
            }
        }
    }
}

/**
 * Cached child for slot 2, holding the arrow region set as right in applyDefaults$.
 */
@ScriptPrivate @SourceName("_$33") private Region rightNode;
@ScriptPrivate @SourceName("_$43") private int rightCount = 0;
private short rightNodeFlags = 781;
private Region getRightNode() {
    return get$right();
}

/**
 * Same two-phase range tracking for slot 2, whose range starts after the box and label slots. It
 * is reached from invalidate$right.
 */
private void invalidateRightNode(int flags) {
    int mask = rightNodeFlags & 7;
    boolean isInvalidated = false;
    if ((mask & flags) == mask) {
        isInvalidated = true;
    }
    if ((flags & 8) == 8) {
        if ((VFLG$right & 5) == 4)
        return;
    }
    if (isInvalidated) {
        rightNodeFlags = (short)((rightNodeFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        int index = 2;
        boolean del = (childrenFlags & 128) == 128;
        if (!updating && del) {
            if ((flags & 8) == 0) {
                if (maxIndex < 0) {
                    assert maxIndex == -1000;
                    assert updateDepth == 0;
                    minIndex = maxIndex = index;
                    updateDepth = 1;
                    shift = 0;
                    // Example: box and label both present and right newly set: the range opens at
                    // 2. Closing reports one element inserted at position 2.
                    startIndex = boxCount + labelCount;
                    endIndex = startIndex + rightCount;
                    invalidateChildren(0, -1000, -1000, 65);
                } else {
                    updateDepth++;
                    if (index < minIndex) {
                        startIndex = boxCount + labelCount;
                        minIndex = index;
                    }
                    if (index > maxIndex) {
                        endIndex = boxCount + labelCount + rightCount;
                        maxIndex = index;
                    }
                }
            } else {
                assert index >= minIndex && index <= maxIndex;
                assert updateDepth > 0;
                updateDepth--;
                int oldSize = rightCount;
                {
                    updating = true;
                    rightNode = getRightNode();
                    rightCount = rightNode == null ? 0 : 1;
                    rightNodeFlags = (short) (((rightNodeFlags & ~7) | 1) | 24);
                    updating = false;
                }
                int newSize = rightCount;
                sizeCache += newSize - oldSize;
                shift += newSize - oldSize;
                if (updateDepth == 0) {
                    maxIndex = -1000;
                    int max = shift;
                    max += (endIndex - startIndex);
                    invalidateChildren(startIndex, endIndex, max, 92);
                }
            }
        }
    }
}

/**
 * Cached child for slot 3, the popup itself. It is placed last in children, after box, label and
 * right.
 */
@ScriptPrivate @SourceName("_$53") private PopupMenu popupNode;
@ScriptPrivate @SourceName("_$63") private int popupCount = 0;
private short popupNodeFlags = 781;
/**
 * Reads through getPopup, so this slot follows popup replacements.
 */
private PopupMenu getPopupNode() {
    return getPopup();
}

/**
 * The second-phase guard checks popupFlags rather than an inherited variable, because this slot is
 * derived from popup.
 */
private void invalidatePopupNode(int flags) {
    int mask = popupNodeFlags & 7;
    boolean isInvalidated = false;
    if ((mask & flags) == mask) {
        isInvalidated = true;
    }
    if ((flags & 8) == 8) {
        if ((popupFlags & 5) == 4)
        return;
    }
    if (isInvalidated) {
        popupNodeFlags = (short)((popupNodeFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        int index = 3;
        boolean del = (childrenFlags & 128) == 128;
        if (!updating && del) {
            if ((flags & 8) == 0) {
                if (maxIndex < 0) {
                    assert maxIndex == -1000;
                    assert updateDepth == 0;
                    minIndex = maxIndex = index;
                    updateDepth = 1;
                    shift = 0;
                    // Slot 3 starts after all three earlier slots. With all of them present, a
                    // popup insertion is reported at position 3.
                    startIndex = boxCount + labelCount + rightCount;
                    endIndex = startIndex + popupCount;
                    invalidateChildren(0, -1000, -1000, 65);
                } else {
                    updateDepth++;
                    if (index < minIndex) {
                        startIndex = boxCount + labelCount + rightCount;
                        minIndex = index;
                    }
                    if (index > maxIndex) {
                        endIndex = boxCount + labelCount + rightCount + popupCount;
                        maxIndex = index;
                    }
                }
            } else {
                assert index >= minIndex && index <= maxIndex;
                assert updateDepth > 0;
                updateDepth--;
                int oldSize = popupCount;
                {
                    updating = true;
                    popupNode = getPopupNode();
                    popupCount = popupNode == null ? 0 : 1;
                    popupNodeFlags = (short) (((popupNodeFlags & ~7) | 1) | 24);
                    updating = false;
                }
                int newSize = popupCount;
                sizeCache += newSize - oldSize;
                shift += newSize - oldSize;
                if (updateDepth == 0) {
                    maxIndex = -1000;
                    int max = shift;
                    max += (endIndex - startIndex);
                    invalidateChildren(startIndex, endIndex, max, 92);
                }
            }
        }
    }
}

/**
 * Batch state shared by the four slot invalidators. minIndex and maxIndex bound the slots touched,
 * with -1000 meaning no batch is open. updateDepth counts first phases not yet closed, and shift
 * sums size changes. startIndex and endIndex are the pre-change positions reported to dependents.
 */
@ScriptPrivate @SourceName("_$73") private int minIndex = -1000;
@ScriptPrivate @SourceName("_$83") private int maxIndex = -1000;
@ScriptPrivate @SourceName("_$93") private int updateDepth = 0;
/**
 * Total child count, valid only once sizeChildren has set bit 128 on childrenFlags. While a batch
 * is open, the size is recomputed instead of read from here.
 */
@ScriptPrivate @SourceName("_$a3") private int sizeCache = -1000;
@ScriptPrivate @SourceName("_$b3") private int shift = 0;
@ScriptPrivate @SourceName("_$c3") private int startIndex = 0;
@ScriptPrivate @SourceName("_$d3") private int endIndex = 0;
/**
 * Set only while a slot re-reads its node, so the slot invalidators ignore notifications that come
 * from that read.
 */
@ScriptPrivate @SourceName("_$e3") private boolean updating = false;
/**
 * Holds the empty-sequence sentinel until getChildren replaces it with a SequenceRef view.
 * Elements themselves are served by elemChildren and not stored here.
 */
@ScriptPrivate @SourceName("_$f3") private Sequence<? extends Node> children = TypeInfo.getTypeInfo().emptySequence;
private short childrenFlags = 781;
/**
 * When children is bound (bit 256) and still the sentinel, it sizes the slots first and then
 * creates a view that reads back through this object at the _$f3 offset.
 */
private Sequence<? extends Node> getChildren() {
    if (children == TypeInfo.getTypeInfo().emptySequence && (childrenFlags & 256) == 256) {
        sizeChildren();
        if (children == TypeInfo.getTypeInfo().emptySequence) {
            children = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$f3);
        }
    }
    return children;
}

/**
 * Maps a position to a slot by summing the slot widths in order: box, label, right, popup.
 * Example: box null and label present: after box the end is 0, and after label it is 1, so
 * position 0 returns labelNode. Negative positions and positions past the last slot return null.
 */
private Node elemChildren(int pos) {
    if (pos < 0) return null;
    if ((childrenFlags & 128) == 0) {
        sizeChildren();
    }
    // With no batch open, the cached nodes and counts are current.
    if (updateDepth == 0) {
        int endpos = 0;
        endpos += boxCount;
        if (pos < endpos) return boxNode;
        endpos += labelCount;
        if (pos < endpos) return labelNode;
        endpos += rightCount;
        if (pos < endpos) return rightNode;
        endpos += popupCount;
        if (pos < endpos) return popupNode;
    } else {
        // While a batch is open, a slot whose state bit 4 is set has a pending change. Its width
        // and node are then read fresh from the getter, so positions reflect the new values rather
        // than the stale cache.
        int endpos = 0;
        {
            int valCount = ((boxNodeFlags & 4) == 4)? (getBoxNode() == null? 0 : 1) : boxCount;
            endpos += valCount;
            if (pos < endpos) {
                if ((boxNodeFlags & 4) == 4) {
                    return getBoxNode();
                } else {
                    return boxNode;
                }
            }
        }
        {
            int valCount = ((labelNodeFlags & 4) == 4)? (getLabelNode() == null? 0 : 1) : labelCount;
            endpos += valCount;
            if (pos < endpos) {
                if ((labelNodeFlags & 4) == 4) {
                    return getLabelNode();
                } else {
                    return labelNode;
                }
            }
        }
        {
            int valCount = ((rightNodeFlags & 4) == 4)? (getRightNode() == null? 0 : 1) : rightCount;
            endpos += valCount;
            if (pos < endpos) {
                if ((rightNodeFlags & 4) == 4) {
                    return getRightNode();
                } else {
                    return rightNode;
                }
            }
        }
        {
            int valCount = ((popupNodeFlags & 4) == 4)? (getPopupNode() == null? 0 : 1) : popupCount;
            endpos += valCount;
            if (pos < endpos) {
                if ((popupNodeFlags & 4) == 4) {
                    return getPopupNode();
                } else {
                    return popupNode;
                }
            }
        }
    }
    return null;
}

/**
 * The first call fills all four slot caches, marks each slot's state as 1, stores the total, and
 * sets bits 128, 16 and 8. It then announces a full replacement from an empty range (0, 0) to the
 * new total. Later calls return sizeCache, or a fresh per-slot count while a batch is open.
 */
private int sizeChildren() {
    if ((childrenFlags & 128) == 0) {
        boxNode = getBoxNode();
        boxCount = boxNode == null ? 0 : 1;
        boxNodeFlags = (short) (((boxNodeFlags & ~7) | 1) | 24);
        labelNode = getLabelNode();
        labelCount = labelNode == null ? 0 : 1;
        labelNodeFlags = (short) (((labelNodeFlags & ~7) | 1) | 24);
        rightNode = getRightNode();
        rightCount = rightNode == null ? 0 : 1;
        rightNodeFlags = (short) (((rightNodeFlags & ~7) | 1) | 24);
        popupNode = getPopupNode();
        popupCount = popupNode == null ? 0 : 1;
        popupNodeFlags = (short) (((popupNodeFlags & ~7) | 1) | 24);
        int ret = boxCount + labelCount + rightCount + popupCount;
        // 152 is 128 | 16 | 8. Bit 128 makes later calls skip this setup, and bit 16 lets
        // invalidateChildren forward changes from now on.
        childrenFlags |= 152;
        sizeCache = ret;
        // Announces the change in both phases, first without a range and then with (0, 0, ret).
        // Dependents that read children earlier treat everything as newly inserted.
        invalidateChildren(0, -1000, -1000, 65);
        invalidateChildren(0, 0, ret, 92);
        return ret;
    } else {
        if (updateDepth == 0) {
            return sizeCache;
        } else {
            // Mid-batch size: slots with a pending change are counted from their getters, and the
            // rest are counted from their cached widths.
            int size = 0;
            size += ((boxNodeFlags & 4) == 4)? (getBoxNode() == null? 0 : 1) : boxCount;
            size += ((labelNodeFlags & 4) == 4)? (getLabelNode() == null? 0 : 1) : labelCount;
            size += ((rightNodeFlags & 4) == 4)? (getRightNode() == null? 0 : 1) : rightCount;
            size += ((popupNodeFlags & 4) == 4)? (getPopupNode() == null? 0 : 1) : popupCount;
            return size;
        }
    }
}

/**
 * Forwards a range change to the inherited content variable, whose elements come from
 * elemChildren, and then to dependents of children. Nothing is sent until sizeChildren has set bit
 * 16.
 */
private void invalidateChildren(int start, int end, int newLength, int phase) {
    if ((childrenFlags & 16) == 16) {
        invalidate$content(start, end, newLength, phase);
        notifyDependents$(VOFF$_$f3, start, end, newLength, phase);
    }
}

/**
 * The menu's text, or an empty string when there is no menu. Replacing it requests a layout.
 */
@ScriptPrivate @SourceName("text") @Def private String text = "";
/**
 * 833 is 512 | 256 | 64 | 1. Bit 64 makes invalidateText recompute eagerly in the second phase, so
 * onReplaceText runs without waiting for a read.
 */
private short textFlags = 833;
private String getText() {
    if ((textFlags & 24) == 0) {
        textFlags |= 1024;
        return text;
    } else {
        if ((textFlags & 260) == 260) {
            short oldFlags = textFlags;
            textFlags = (short)(textFlags & ~24 | 0);
            // getMenu is called twice here. Each call returns the cached menu unless that menu is
            // itself pending recomputation.
            String newValue = getMenu() != null ? getMenu().get$text() : "";
            textFlags |= 512;
            if ((textFlags & 5) == 4) {
                textFlags = oldFlags;
                return newValue;
            }
            String oldValue = text;
            textFlags = (short) (((textFlags & ~7) | 1) | 24);
            // Strings are compared with Checks.equals, not by identity, so equal text from a new
            // menu does not request a layout. The first computation (bit 16 clear) always
            // triggers.
            if (!Checks.equals(oldValue, newValue) || (oldFlags & 16) == 0) {
                text = newValue;
                onReplaceText(oldValue, newValue);
            }
        }
        return text;
    }
}

/**
 * Invalidates the text when the menu or its text changes. In the second phase it is recomputed
 * immediately because bit 64 is set, which is what drives onReplaceText.
 */
private void invalidateText(int flags) {
    int mask = textFlags & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((menuFlags & 5) == 4)
            return;
        }
        textFlags = (short)((textFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        if ((flags & 8) == 8) {
            if ((textFlags & 64) == 64) {
                getText();
            }
        }
    }
}

/**
 * Text changes alter the label's size, so the layout is requested again.
 */
private void onReplaceText(String oldValue, String newValue) {
    requestLayout();
}

/**
 * Mirrors the menu's showing state, false when there is no menu. Each change opens or closes the
 * popup through onReplaceShowing.
 */
@ScriptPrivate @SourceName("showing") @Def private boolean showing;
private short showingFlags = 833;
private boolean getShowing() {
    if ((showingFlags & 24) == 0) {
        showingFlags |= 1024;
        return showing;
    } else {
        if ((showingFlags & 260) == 260) {
            short oldFlags = showingFlags;
            showingFlags = (short)(showingFlags & ~24 | 0);
            // This is the only place the menu's showing state enters this skin. Other code reads
            // it through getShowing.
            boolean newValue = getMenu() != null ? getMenu().get$showing() : false;
            showingFlags |= 512;
            if ((showingFlags & 5) == 4) {
                showingFlags = oldFlags;
                return newValue;
            }
            boolean oldValue = showing;
            showingFlags = (short) (((showingFlags & ~7) | 1) | 24);
            if (oldValue != newValue || (oldFlags & 16) == 0) {
                showing = newValue;
                onReplaceShowing(oldValue, newValue);
            }
        }
        return showing;
    }
}

/**
 * Like invalidateText, it recomputes eagerly in the second phase because bit 64 is set in 833.
 * This way a menu shown or hidden elsewhere opens or closes the popup at once.
 */
private void invalidateShowing(int flags) {
    int mask = showingFlags & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((menuFlags & 5) == 4)
            return;
        }
        showingFlags = (short)((showingFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        if ((flags & 8) == 8) {
            if ((showingFlags & 64) == 64) {
                getShowing();
            }
        }
    }
}

/**
 * Reads the just-stored value back through getShowing, which returns the cached field because the
 * state was reset to 1 before this call. Example: menu showing goes true, so show() positions and
 * opens the popup.
 */
private void onReplaceShowing(boolean oldValue, boolean newValue) {
    if (getShowing()) {
        show();
    } else {
        hide();
    }
}

/**
 * Mirrors whether the popup reports itself showing, false when there is no popup.
 */
@ScriptPrivate @SourceName("popupShowing") @Def private boolean popupShowing;
private short popupShowingFlags = 833;
private boolean getPopupShowing() {
    if ((popupShowingFlags & 24) == 0) {
        popupShowingFlags |= 1024;
        return popupShowing;
    } else {
        if ((popupShowingFlags & 260) == 260) {
            short oldFlags = popupShowingFlags;
            popupShowingFlags = (short)(popupShowingFlags & ~24 | 0);
            // The popup's showing state reaches this getter through the dependency that
            // onReplacePopup registers.
            boolean newValue = getPopup() != null ? getPopup().get$showing() : false;
            popupShowingFlags |= 512;
            if ((popupShowingFlags & 5) == 4) {
                popupShowingFlags = oldFlags;
                return newValue;
            }
            boolean oldValue = popupShowing;
            popupShowingFlags = (short) (((popupShowingFlags & ~7) | 1) | 24);
            if (oldValue != newValue || (oldFlags & 16) == 0) {
                popupShowing = newValue;
                onReplacePopupShowing(oldValue, newValue);
            }
        }
        return popupShowing;
    }
}

/**
 * Eagerly recomputed in the second phase (bit 64), so a popup closed on its own is noticed
 * immediately.
 */
private void invalidatePopupShowing(int flags) {
    int mask = popupShowingFlags & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((popupFlags & 5) == 4)
            return;
        }
        popupShowingFlags = (short)((popupShowingFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        if ((flags & 8) == 8) {
            if ((popupShowingFlags & 64) == 64) {
                getPopupShowing();
            }
        }
    }
}

/**
 * Keeps the menu in step when the popup closes by itself. If the menu still says showing but the
 * popup does not, hide() also hides the menu and returns focus to the anchor.
 */
private void onReplacePopupShowing(boolean oldValue, boolean newValue) {
    if (getShowing() && !getPopupShowing()) {
        hide();
    }
}

/**
 * Holds the menu whose item list this skin currently listens to. It is tracked apart from menu, so
 * the old listener can be removed before the new value is read.
 */
@ScriptPrivate @SourceName("_$g3") private Menu itemsMenu;
/**
 * Running count of items last reported to dependents. It is adjusted in
 * invalidate$MenuSkin$$items$ol$0 and used as the old size when the menu changes.
 */
@ScriptPrivate @SourceName("_$h3") private int itemsSize = 0;
private short itemsMenuFlags = 781;
/**
 * 781 is 512 | 256 | 8 | 4 | 1. Bit 64 is absent, so the item list is not recomputed eagerly.
 */
public short VFLG$MenuSkin$$items$ol$0 = 781;
/**
 * Same lazy pattern as getMenu, but it has no replace hook. Dependency changes on the items are
 * handled in invalidateItemsMenu instead.
 */
private Menu getItemsMenu() {
    if ((itemsMenuFlags & 24) == 0) {
        itemsMenuFlags |= 1024;
        return itemsMenu;
    } else {
        if ((itemsMenuFlags & 260) == 260) {
            short oldFlags = itemsMenuFlags;
            itemsMenuFlags = (short)(itemsMenuFlags & ~24 | 0);
            Menu newValue = getMenu();
            itemsMenuFlags |= 512;
            if ((itemsMenuFlags & 5) == 4) {
                itemsMenuFlags = oldFlags;
                return newValue;
            }
            itemsMenuFlags = (short) (((itemsMenuFlags & ~7) | 1) | 24);
            itemsMenu = newValue;
        }
        return itemsMenu;
    }
}

/**
 * Moves the items listener between menus in two phases. The first phase drops the listener on the
 * old menu and announces a pending change. The second phase recomputes the menu, registers on the
 * new one, and reports that the whole old list was replaced by the new one.
 */
private void invalidateItemsMenu(int flags) {
    int mask = itemsMenuFlags & 7;
    boolean isInvalidated = false;
    if ((mask & flags) == mask) isInvalidated = true;
    if ((flags & 8) == 8) {
        if ((menuFlags & 5) == 4)
        return;
    }
    if (isInvalidated) {
        itemsMenuFlags = (short)((itemsMenuFlags & ~7) | (flags >> 4));
        flags &= ~32;
        flags &= ~2;
        // Bit 8 clear means the first phase. The old itemsMenu is still stored here, so this is
        // the only point where its listener can be removed.
        boolean isPlainReplace = (flags & 8) == 0;
        if (isPlainReplace) {
            if (itemsMenu != null) {
                FXBase.removeDependent$(itemsMenu, Menu.VOFF$items, this);
            }
            invalidate$MenuSkin$$items$ol$0(0, -1000, -1000, 65);
        } else {
            // Example: old menu with 3 items and new menu with 5 gives (0, 3, 5, 92), replacing
            // all 3 positions with 5 elements.
            int oldSize = itemsSize;
            getItemsMenu();
            int newSize = itemsMenu == null? 0 : itemsMenu.size$items();
            if (itemsMenu != null) {
                FXBase.addDependent$(itemsMenu, Menu.VOFF$items, this, DEP$_$g3$_$items);
            }
            invalidate$MenuSkin$$items$ol$0(0, oldSize, newSize, 92);
        }
    }
}

/**
 * Sequence view of the menu's items, exposed to the popup. The elements live on the menu and are
 * fetched through elem$MenuSkin$$items$ol$0.
 */
@ScriptPrivate @SourceName("$items$ol$0") public Sequence<? extends Node> $MenuSkin$$items$ol$0 = TypeInfo.getTypeInfo().emptySequence;
/**
 * When bound (bit 256) and still the sentinel, it sizes the list first and then creates a view
 * that reads back through this object.
 */
public Sequence<? extends Node> get$MenuSkin$$items$ol$0() {
    if ($MenuSkin$$items$ol$0 == TypeInfo.getTypeInfo().emptySequence && (VFLG$MenuSkin$$items$ol$0 & 256) == 256) {
        size$MenuSkin$$items$ol$0();
        if ($MenuSkin$$items$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
            $MenuSkin$$items$ol$0 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$MenuSkin$$items$ol$0);
        }
    }
    return $MenuSkin$$items$ol$0;
}

/**
 * Makes sure the items dependency is set up, then reads the position from the current menu's
 * items. It returns null when there is no menu.
 */
public Node elem$MenuSkin$$items$ol$0(int pos) {
    if ((VFLG$MenuSkin$$items$ol$0 & 128) == 0) {
        size$MenuSkin$$items$ol$0();
    }
    if (getItemsMenu() != null) {
        return getItemsMenu().elem$items(pos);
    } else return null;
}

/**
 * The first call sets bits 152, clears the low five bits of itemsMenuFlags, and marks them
 * computed. It then runs both invalidation phases, which registers the items listener and reports
 * the initial size. Later calls just ask the current menu for its item count, or return 0 without
 * one.
 */
public int size$MenuSkin$$items$ol$0() {
    if ((VFLG$MenuSkin$$items$ol$0 & 128) == 0) {
        VFLG$MenuSkin$$items$ol$0 |= 152;
        // Clearing bits up to 16 before setting state 1 and bits 8 and 16 makes the 97 phase pass
        // the mask check (1 & 97 is 1), so the listener setup always runs once.
        itemsMenuFlags = (short) (((itemsMenuFlags & ~31) | 1) | 24);
        invalidateItemsMenu(97);
        invalidateItemsMenu(94);
    }
    if (getItemsMenu() != null) {
        return getItemsMenu().size$items();
    } else return 0;
}

/**
 * Forwards item changes to dependents, such as the popup, once bit 16 is set. In the second phase
 * it also keeps itemsSize in step.
 */
public void invalidate$MenuSkin$$items$ol$0(int start, int end, int newLength, int phase) {
    if ((VFLG$MenuSkin$$items$ol$0 & 16) == 16) {
        if ((phase & 8) == 8) {
            // Example: itemsSize 3 with (0, 3, 5) adds 5 - (3 - 0) = 2, giving 5.
            itemsSize += newLength - (end - start);
        }
        notifyDependents$(VOFF$MenuSkin$$items$ol$0, start, end, newLength, phase);
    }
}

/**
 * Mirrors the menu's onShowing handler, null without a menu. The popup reads it through its own
 * get$onShowing.
 */
@ScriptPrivate @SourceName("$onShowing$ol$1") public Function0<Void> $MenuSkin$$onShowing$ol$1;
/**
 * Same lazy pattern as getMenu, without a replace hook. Dependents learn of changes from the
 * invalidate method, not from here.
 */
public Function0<Void> get$MenuSkin$$onShowing$ol$1() {
    if ((VFLG$MenuSkin$$onShowing$ol$1 & 24) == 0) {
        VFLG$MenuSkin$$onShowing$ol$1 |= 1024;
        return $MenuSkin$$onShowing$ol$1;
    } else {
        if ((VFLG$MenuSkin$$onShowing$ol$1 & 260) == 260) {
            short oldFlags = VFLG$MenuSkin$$onShowing$ol$1;
            VFLG$MenuSkin$$onShowing$ol$1 = (short)(VFLG$MenuSkin$$onShowing$ol$1 & ~24 | 0);
            Function0<Void> newValue = getMenu() != null ? getMenu().get$onShowing() : null;
            VFLG$MenuSkin$$onShowing$ol$1 |= 512;
            if ((VFLG$MenuSkin$$onShowing$ol$1 & 5) == 4) {
                VFLG$MenuSkin$$onShowing$ol$1 = oldFlags;
                return newValue;
            }
            VFLG$MenuSkin$$onShowing$ol$1 = (short) (((VFLG$MenuSkin$$onShowing$ol$1 & ~7) | 1) | 24);
            $MenuSkin$$onShowing$ol$1 = newValue;
        }
        return $MenuSkin$$onShowing$ol$1;
    }
}

public short VFLG$MenuSkin$$onShowing$ol$1 = 781;
/**
 * Drops repeated invalidations through the mask check and defers the second phase while the menu
 * itself shows bit 4 without bit 1. It then tells the popup, which re-reads the handler.
 */
public void invalidate$MenuSkin$$onShowing$ol$1(int flags) {
    int mask = VFLG$MenuSkin$$onShowing$ol$1 & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((menuFlags & 5) == 4)
            return;
        }
        VFLG$MenuSkin$$onShowing$ol$1 = (short)((VFLG$MenuSkin$$onShowing$ol$1 & ~7) | (flags >> 4));
        notifyDependents$(VOFF$MenuSkin$$onShowing$ol$1, flags & ~32 & ~2);
    }
}

/**
 * Mirrors the menu's onShown handler, null without a menu. It uses the same getter and
 * invalidation pattern as onShowing.
 */
@ScriptPrivate @SourceName("$onShown$ol$2") public Function0<Void> $MenuSkin$$onShown$ol$2;
public Function0<Void> get$MenuSkin$$onShown$ol$2() {
    if ((VFLG$MenuSkin$$onShown$ol$2 & 24) == 0) {
        VFLG$MenuSkin$$onShown$ol$2 |= 1024;
        return $MenuSkin$$onShown$ol$2;
    } else {
        if ((VFLG$MenuSkin$$onShown$ol$2 & 260) == 260) {
            short oldFlags = VFLG$MenuSkin$$onShown$ol$2;
            VFLG$MenuSkin$$onShown$ol$2 = (short)(VFLG$MenuSkin$$onShown$ol$2 & ~24 | 0);
            Function0<Void> newValue = getMenu() != null ? getMenu().get$onShown() : null;
            VFLG$MenuSkin$$onShown$ol$2 |= 512;
            if ((VFLG$MenuSkin$$onShown$ol$2 & 5) == 4) {
                VFLG$MenuSkin$$onShown$ol$2 = oldFlags;
                return newValue;
            }
            VFLG$MenuSkin$$onShown$ol$2 = (short) (((VFLG$MenuSkin$$onShown$ol$2 & ~7) | 1) | 24);
            $MenuSkin$$onShown$ol$2 = newValue;
        }
        return $MenuSkin$$onShown$ol$2;
    }
}

public short VFLG$MenuSkin$$onShown$ol$2 = 781;
public void invalidate$MenuSkin$$onShown$ol$2(int flags) {
    int mask = VFLG$MenuSkin$$onShown$ol$2 & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((menuFlags & 5) == 4)
            return;
        }
        VFLG$MenuSkin$$onShown$ol$2 = (short)((VFLG$MenuSkin$$onShown$ol$2 & ~7) | (flags >> 4));
        notifyDependents$(VOFF$MenuSkin$$onShown$ol$2, flags & ~32 & ~2);
    }
}

/**
 * Mirrors the menu's onHiding handler, null without a menu, using the same pattern.
 */
@ScriptPrivate @SourceName("$onHiding$ol$3") public Function0<Void> $MenuSkin$$onHiding$ol$3;
public Function0<Void> get$MenuSkin$$onHiding$ol$3() {
    if ((VFLG$MenuSkin$$onHiding$ol$3 & 24) == 0) {
        VFLG$MenuSkin$$onHiding$ol$3 |= 1024;
        return $MenuSkin$$onHiding$ol$3;
    } else {
        if ((VFLG$MenuSkin$$onHiding$ol$3 & 260) == 260) {
            short oldFlags = VFLG$MenuSkin$$onHiding$ol$3;
            VFLG$MenuSkin$$onHiding$ol$3 = (short)(VFLG$MenuSkin$$onHiding$ol$3 & ~24 | 0);
            Function0<Void> newValue = getMenu() != null ? getMenu().get$onHiding() : null;
            VFLG$MenuSkin$$onHiding$ol$3 |= 512;
            if ((VFLG$MenuSkin$$onHiding$ol$3 & 5) == 4) {
                VFLG$MenuSkin$$onHiding$ol$3 = oldFlags;
                return newValue;
            }
            VFLG$MenuSkin$$onHiding$ol$3 = (short) (((VFLG$MenuSkin$$onHiding$ol$3 & ~7) | 1) | 24);
            $MenuSkin$$onHiding$ol$3 = newValue;
        }
        return $MenuSkin$$onHiding$ol$3;
    }
}

public short VFLG$MenuSkin$$onHiding$ol$3 = 781;
public void invalidate$MenuSkin$$onHiding$ol$3(int flags) {
    int mask = VFLG$MenuSkin$$onHiding$ol$3 & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((menuFlags & 5) == 4)
            return;
        }
        VFLG$MenuSkin$$onHiding$ol$3 = (short)((VFLG$MenuSkin$$onHiding$ol$3 & ~7) | (flags >> 4));
        notifyDependents$(VOFF$MenuSkin$$onHiding$ol$3, flags & ~32 & ~2);
    }
}

/**
 * Mirrors the menu's onHidden handler, null without a menu, using the same pattern.
 */
@ScriptPrivate @SourceName("$onHidden$ol$4") public Function0<Void> $MenuSkin$$onHidden$ol$4;
public Function0<Void> get$MenuSkin$$onHidden$ol$4() {
    if ((VFLG$MenuSkin$$onHidden$ol$4 & 24) == 0) {
        VFLG$MenuSkin$$onHidden$ol$4 |= 1024;
        return $MenuSkin$$onHidden$ol$4;
    } else {
        if ((VFLG$MenuSkin$$onHidden$ol$4 & 260) == 260) {
            short oldFlags = VFLG$MenuSkin$$onHidden$ol$4;
            VFLG$MenuSkin$$onHidden$ol$4 = (short)(VFLG$MenuSkin$$onHidden$ol$4 & ~24 | 0);
            Function0<Void> newValue = getMenu() != null ? getMenu().get$onHidden() : null;
            VFLG$MenuSkin$$onHidden$ol$4 |= 512;
            if ((VFLG$MenuSkin$$onHidden$ol$4 & 5) == 4) {
                VFLG$MenuSkin$$onHidden$ol$4 = oldFlags;
                return newValue;
            }
            VFLG$MenuSkin$$onHidden$ol$4 = (short) (((VFLG$MenuSkin$$onHidden$ol$4 & ~7) | 1) | 24);
            $MenuSkin$$onHidden$ol$4 = newValue;
        }
        return $MenuSkin$$onHidden$ol$4;
    }
}

public short VFLG$MenuSkin$$onHidden$ol$4 = 781;
public void invalidate$MenuSkin$$onHidden$ol$4(int flags) {
    int mask = VFLG$MenuSkin$$onHidden$ol$4 & 7;
    if ((mask & flags) == mask) {
        if ((flags & 8) == 8) {
            if ((menuFlags & 5) == 4)
            return;
        }
        VFLG$MenuSkin$$onHidden$ol$4 = (short)((VFLG$MenuSkin$$onHidden$ol$4 & ~7) | (flags >> 4));
        notifyDependents$(VOFF$MenuSkin$$onHidden$ol$4, flags & ~32 & ~2);
    }
}

/**
 * The inherited behavior cast to MenuBehavior. It is assigned once in applyDefaults$ and read by
 * the two $rec fields.
 */
@ScriptPrivate @SourceName("menuBehavior") @Def public MenuBehavior $MenuSkin$menuBehavior;
/**
 * 545 is 512 | 32 | 1.
 */
public short VFLG$MenuSkin$menuBehavior = 545;
public MenuBehavior get$MenuSkin$menuBehavior() {
    return $MenuSkin$menuBehavior;
}

/**
 * Behavior used by the mouse-pressed handler that invoke$ runs as function 0. It is copied from
 * menuBehavior during userInit$.
 */
@com.sun.javafx.runtime.annotation.Package @SourceName("$rec$6") public MenuBehavior $$rec$6;
public short VFLG$$rec$6 = 33;
public MenuBehavior get$$rec$6() { return $$rec$6; }
/**
 * The two invalidation phases bracket the store, so dependents see a pending change before the new
 * value lands. onReplace runs only when the value changes, or on the first set while bit 16 is
 * clear.
 */
public MenuBehavior set$$rec$6(MenuBehavior value) {
    // restrictSet$ is consulted only when bit 512 is set on this variable.
    if ((VFLG$$rec$6 & 512) != 0) restrictSet$(VFLG$$rec$6);
    MenuBehavior oldValue = $$rec$6;
    short oldFlags = VFLG$$rec$6;
    VFLG$$rec$6 |= 24;
    if (oldValue !=  value || (oldFlags & 16) == 0) {
        invalidate$$rec$6(97);
        $$rec$6 = value;
        invalidate$$rec$6(94);
        onReplace$$rec$6(oldValue, value);
    }
    // The state is reset to 1 after the store, but bits 8 and 16, set above, stay on. Later sets
    // therefore compare against the stored value instead of always firing.
    VFLG$$rec$6 = (short) (((VFLG$$rec$6 & ~7) | 1));
    return $$rec$6;
}
public void invalidate$$rec$6(int flags) {
    int mask = VFLG$$rec$6 & 7;
    if ((mask & flags) == mask) {
        VFLG$$rec$6 = (short)((VFLG$$rec$6 & ~7) | (flags >> 4));
        notifyDependents$(VOFF$$rec$6, flags & ~32 & ~2);
    }
}
/**
 * Empty hook. Nothing reacts to this value changing.
 */
public void onReplace$$rec$6(MenuBehavior oldValue, MenuBehavior newValue) {
}

/**
 * Behavior used by the mouse-entered handler, function 1 in invoke$. It follows the same set and
 * invalidation rules as $rec$6.
 */
@com.sun.javafx.runtime.annotation.Package @SourceName("$rec$8") public MenuBehavior $$rec$8;
public short VFLG$$rec$8 = 33;
public MenuBehavior get$$rec$8() { return $$rec$8; }
public MenuBehavior set$$rec$8(MenuBehavior value) {
    if ((VFLG$$rec$8 & 512) != 0) restrictSet$(VFLG$$rec$8);
    MenuBehavior oldValue = $$rec$8;
    short oldFlags = VFLG$$rec$8;
    VFLG$$rec$8 |= 24;
    if (oldValue !=  value || (oldFlags & 16) == 0) {
        invalidate$$rec$8(97);
        $$rec$8 = value;
        invalidate$$rec$8(94);
        onReplace$$rec$8(oldValue, value);
    }
    VFLG$$rec$8 = (short) (((VFLG$$rec$8 & ~7) | 1));
    return $$rec$8;
}
public void invalidate$$rec$8(int flags) {
    int mask = VFLG$$rec$8 & 7;
    if ((mask & flags) == mask) {
        VFLG$$rec$8 = (short)((VFLG$$rec$8 & ~7) | (flags >> 4));
        notifyDependents$(VOFF$$rec$8, flags & ~32 & ~2);
    }
}
public void onReplace$$rec$8(MenuBehavior oldValue, MenuBehavior newValue) {
}

/**
 * Plain read of the stored behavior. The constructor resets this variable's flags to state 1, and
 * applyDefaults$ stores a new MenuBehavior.
 */
@Override
public Behavior get$behavior() { return $behavior; }

/**
 * Same two-phase set as the $rec setters. Listeners of behavior are invalidated before and after
 * the store, then onReplace$behavior runs.
 */
@Override
public Behavior set$behavior(Behavior value) {
    if ((VFLG$behavior & 512) != 0) restrictSet$(VFLG$behavior);
    Behavior oldValue = $behavior;
    short oldFlags = VFLG$behavior;
    VFLG$behavior |= 24;
    if (oldValue !=  value || (oldFlags & 16) == 0) {
        invalidate$behavior(97);
        $behavior = value;
        invalidate$behavior(94);
        onReplace$behavior(oldValue, value);
    }
    VFLG$behavior = (short) (((VFLG$behavior & ~7) | 1));
    return $behavior;
}

@Override
public Region get$right() { return $right; }

/**
 * Same two-phase set, so invalidate$right runs in both phases and slot 2 of children follows the
 * new region.
 */
@Override
public Region set$right(Region value) {
    if ((VFLG$right & 512) != 0) restrictSet$(VFLG$right);
    Region oldValue = $right;
    short oldFlags = VFLG$right;
    VFLG$right |= 24;
    if (oldValue !=  value || (oldFlags & 16) == 0) {
        invalidate$right(97);
        $right = value;
        invalidate$right(94);
        onReplace$right(oldValue, value);
    }
    VFLG$right = (short) (((VFLG$right & ~7) | 1));
    return $right;
}

/**
 * Adds slot 2 tracking on top of the inherited invalidation, stripping bits 32 and 2 as the other
 * slot forwards do.
 */
@Override
public void invalidate$right(int flags) {
    int mask = VFLG$right & 7;
    if ((mask & flags) == mask) {
        super.invalidate$right(flags);
        invalidateRightNode(flags & ~32 & ~2);
    }
}

/**
 * When content is bound (bit 256), its elements come from elemChildren. Before bits 8 and 16 are
 * set, it marks bit 1024 and returns null rather than computing.
 */
@Override
public Node elem$content(int pos) {
    if ((VFLG$content & 256) == 256) {
        if ((VFLG$content & 24) == 0) {
            VFLG$content |= 1024;
            return null;
        }   if ((VFLG$content & 128) == 0) {
            size$content();
        }
        return elemChildren(pos);
    }  else return $content.get(pos);
}

/**
 * Bound content takes its size from sizeChildren. The first sized read sets bits 152 and announces
 * the whole list as inserted at 0. Before bits 8 and 16 are set it returns 0. Unbound content uses
 * the stored sequence.
 */
@Override
public int size$content() {
    if ((VFLG$content & 256) == 256) {
        if ((VFLG$content & 24) == 0) {
            VFLG$content |= 1024;
            return 0;
        }   int size = sizeChildren();
        // Announced only once. Later size reads just return the count, and changes then arrive
        // through invalidateChildren.
        if ((VFLG$content & 128) == 0) {
            VFLG$content |= 152;
            invalidate$content(0, -1000, -1000, 65);
            invalidate$content(0, 0, size, 92);
        }
        return size;
    }  else return $content.size();
}

/**
 * Sets each variable's initial value, chosen by its offset relative to varCount. The varTestBits$
 * check with 56 and 8 gates every case.
 */
@Override
public void applyDefaults$(int varNum) {
    if (varTestBits$(varNum, 56, 8)) {
        switch (varNum - varCount) {
        // Menu: the two phases run as 65 then 92, taking the state from 1 through 4 to 5. The
        // value is read at once only if bit 64 or 1024 is set, since 1088 is their union.
        case -19:
            invalidateMenu(65);
            invalidateMenu(92);
            if ((menuFlags & 1088) != 0) {
                getMenu();
            }
            return;
        // Popup: the item and handler mirrors are initialized first when their bits 8 and 16 are
        // exactly 8. The popup built next binds to them and reads them during its own setup.
        case -18:
            {
                if ((VFLG$MenuSkin$$items$ol$0 & 24) == 8) {
                    applyDefaults$(VOFF$MenuSkin$$items$ol$0);
                }
                if ((VFLG$MenuSkin$$onShowing$ol$1 & 24) == 8) {
                    applyDefaults$(VOFF$MenuSkin$$onShowing$ol$1);
                }
                if ((VFLG$MenuSkin$$onShown$ol$2 & 24) == 8) {
                    applyDefaults$(VOFF$MenuSkin$$onShown$ol$2);
                }
                if ((VFLG$MenuSkin$$onHiding$ol$3 & 24) == 8) {
                    applyDefaults$(VOFF$MenuSkin$$onHiding$ol$3);
                }
                if ((VFLG$MenuSkin$$onHidden$ol$4 & 24) == 8) {
                    applyDefaults$(VOFF$MenuSkin$$onHidden$ol$4);
                }
                // Popup whose items and handlers are bound to this skin's menu
                @ScriptPrivate final class PopupMenuLiteral extends PopupMenu implements FXObject {
                    /**
                     * Dependency ids for the popup's five listeners on this skin. DCNT$ assigns
                     * them after PopupMenu's own ids, and update$ matches them against id -
                     * depCount.
                     */
                    private static int depCount = -1;
                    public static int onHiddenDep;
                    public static int onShownDep;
                    public static int onHidingDep;
                    public static int itemsDep;
                    public static int onShowingDep;

                    /**
                     * When items are bound, each element is read from the skin's item mirror,
                     * which in turn reads the menu's items. The popup therefore stores no copy.
                     */
                    @Override
                    public Node elem$items(int pos) {
                        if ((VFLG$items & 256) == 256) {
                            if ((VFLG$items & 24) == 0) {
                                VFLG$items |= 1024;
                                return null;
                            }
                            if ((VFLG$items & 128) == 0) {
                                size$items();
                            }
                            // Makes sure the size was announced before the element is read, so
                            // dependents saw an insertion before reading elements.
                            return MenuSkin.this.elem$MenuSkin$$items$ol$0(pos);
                        }
                        return $items.get(pos);
                    }

                    /**
                     * The first bound read sets bits 152 and announces all of the skin's items as
                     * inserted at 0. Later reads return the skin's current count.
                     */
                    @Override
                    public int size$items() {
                        if ((VFLG$items & 256) == 256) {
                            if ((VFLG$items & 24) == 0) {
                                VFLG$items |= 1024;
                                return 0;
                            }
                            int size = MenuSkin.this.size$MenuSkin$$items$ol$0();
                            if ((VFLG$items & 128) == 0) {
                                VFLG$items |= 152;
                                invalidate$items(0, -1000, -1000, 65);
                                invalidate$items(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $items.size();
                    }

                    /**
                     * Reads the skin's onShowing mirror with the same lazy pattern, running
                     * onReplace$onShowing when the handler object changes.
                     */
                    @Override
                    public Function0<Void> get$onShowing() {
                        if ((VFLG$onShowing & 24) == 0) {
                            VFLG$onShowing |= 1024;
                            return $onShowing;
                        } else {
                            if ((VFLG$onShowing & 260) == 260) {
                                short oldFlags = VFLG$onShowing;
                                VFLG$onShowing = (short)(VFLG$onShowing & ~24 | 0);
                                Function0<Void> newValue;
                                try {
                                    newValue = MenuSkin.this.get$MenuSkin$$onShowing$ol$1();
                                } catch (RuntimeException e) {
                                    // A RuntimeException from the skin's getter is handed to
                                    // ErrorHandler.bindException, and null is used instead, so a
                                    // failing read leaves the popup with no handler.
                                    ErrorHandler.bindException(e);
                                    newValue = null;
                                }
                                VFLG$onShowing |= 512;
                                if ((VFLG$onShowing & 5) == 4) {
                                    VFLG$onShowing = oldFlags;
                                    return newValue;
                                }
                                Function0<Void> oldValue = $onShowing;
                                VFLG$onShowing = (short) (((VFLG$onShowing & ~7) | 1) | 24);
                                if (oldValue != newValue || (oldFlags & 16) == 0) {
                                    $onShowing = newValue;
                                    onReplace$onShowing(oldValue, newValue);
                                }
                            }
                            return $onShowing;
                        }
                    }

                    /**
                     * restrictSet$ is called before every direct set. Bit 512 is then set, and the
                     * value is stored with the usual two-phase invalidation.
                     */
                    @Override
                    public Function0<Void> set$onShowing(Function0<Void> value) {
                        restrictSet$(VFLG$onShowing);
                        VFLG$onShowing |= 512;
                        Function0<Void> oldValue = $onShowing;
                        short oldFlags = VFLG$onShowing;
                        VFLG$onShowing |= 24;
                        if (oldValue != value || (oldFlags & 16) == 0) {
                            invalidate$onShowing(97);
                            $onShowing = value;
                            invalidate$onShowing(94);
                            onReplace$onShowing(oldValue, value);
                        }
                        VFLG$onShowing = (short) (((VFLG$onShowing & ~7) | 1));
                        return $onShowing;
                    }

                    /**
                     * onShown is bound to the skin's onShown mirror, with the same exception
                     * handling as onShowing.
                     */
                    @Override
                    public Function0<Void> get$onShown() {
                        if ((VFLG$onShown & 24) == 0) {
                            VFLG$onShown |= 1024;
                            return $onShown;
                        } else {
                            if ((VFLG$onShown & 260) == 260) {
                                short oldFlags = VFLG$onShown;
                                VFLG$onShown = (short)(VFLG$onShown & ~24 | 0);
                                Function0<Void> newValue;
                                try {
                                    newValue = MenuSkin.this.get$MenuSkin$$onShown$ol$2();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    newValue = null;
                                }
                                VFLG$onShown |= 512;
                                if ((VFLG$onShown & 5) == 4) {
                                    VFLG$onShown = oldFlags;
                                    return newValue;
                                }
                                Function0<Void> oldValue = $onShown;
                                VFLG$onShown = (short) (((VFLG$onShown & ~7) | 1) | 24);
                                if (oldValue != newValue || (oldFlags & 16) == 0) {
                                    $onShown = newValue;
                                    onReplace$onShown(oldValue, newValue);
                                }
                            }
                            return $onShown;
                        }
                    }

                    /**
                     * Direct set of onShown, using the same restrictSet$ check and two-phase store
                     * as set$onShowing.
                     */
                    @Override
                    public Function0<Void> set$onShown(Function0<Void> value) {
                        restrictSet$(VFLG$onShown);
                        VFLG$onShown |= 512;
                        Function0<Void> oldValue = $onShown;
                        short oldFlags = VFLG$onShown;
                        VFLG$onShown |= 24;
                        if (oldValue != value || (oldFlags & 16) == 0) {
                            invalidate$onShown(97);
                            $onShown = value;
                            invalidate$onShown(94);
                            onReplace$onShown(oldValue, value);
                        }
                        VFLG$onShown = (short) (((VFLG$onShown & ~7) | 1));
                        return $onShown;
                    }

                    /**
                     * onHiding is bound to the skin's onHiding mirror, with the same exception
                     * handling.
                     */
                    @Override
                    public Function0<Void> get$onHiding() {
                        if ((VFLG$onHiding & 24) == 0) {
                            VFLG$onHiding |= 1024;
                            return $onHiding;
                        } else {
                            if ((VFLG$onHiding & 260) == 260) {
                                short oldFlags = VFLG$onHiding;
                                VFLG$onHiding = (short)(VFLG$onHiding & ~24 | 0);
                                Function0<Void> newValue;
                                try {
                                    newValue = MenuSkin.this.get$MenuSkin$$onHiding$ol$3();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    newValue = null;
                                }
                                VFLG$onHiding |= 512;
                                if ((VFLG$onHiding & 5) == 4) {
                                    VFLG$onHiding = oldFlags;
                                    return newValue;
                                }
                                Function0<Void> oldValue = $onHiding;
                                VFLG$onHiding = (short) (((VFLG$onHiding & ~7) | 1) | 24);
                                if (oldValue != newValue || (oldFlags & 16) == 0) {
                                    $onHiding = newValue;
                                    onReplace$onHiding(oldValue, newValue);
                                }
                            }
                            return $onHiding;
                        }
                    }

                    /**
                     * Direct set of onHiding, using the same restrictSet$ check and two-phase
                     * store.
                     */
                    @Override
                    public Function0<Void> set$onHiding(Function0<Void> value) {
                        restrictSet$(VFLG$onHiding);
                        VFLG$onHiding |= 512;
                        Function0<Void> oldValue = $onHiding;
                        short oldFlags = VFLG$onHiding;
                        VFLG$onHiding |= 24;
                        if (oldValue != value || (oldFlags & 16) == 0) {
                            invalidate$onHiding(97);
                            $onHiding = value;
                            invalidate$onHiding(94);
                            onReplace$onHiding(oldValue, value);
                        }
                        VFLG$onHiding = (short) (((VFLG$onHiding & ~7) | 1));
                        return $onHiding;
                    }

                    /**
                     * onHidden is bound to the skin's onHidden mirror, with the same exception
                     * handling.
                     */
                    @Override
                    public Function0<Void> get$onHidden() {
                        if ((VFLG$onHidden & 24) == 0) {
                            VFLG$onHidden |= 1024;
                            return $onHidden;
                        } else {
                            if ((VFLG$onHidden & 260) == 260) {
                                short oldFlags = VFLG$onHidden;
                                VFLG$onHidden = (short)(VFLG$onHidden & ~24 | 0);
                                Function0<Void> newValue;
                                try {
                                    newValue = MenuSkin.this.get$MenuSkin$$onHidden$ol$4();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    newValue = null;
                                }
                                VFLG$onHidden |= 512;
                                if ((VFLG$onHidden & 5) == 4) {
                                    VFLG$onHidden = oldFlags;
                                    return newValue;
                                }
                                Function0<Void> oldValue = $onHidden;
                                VFLG$onHidden = (short) (((VFLG$onHidden & ~7) | 1) | 24);
                                if (oldValue != newValue || (oldFlags & 16) == 0) {
                                    $onHidden = newValue;
                                    onReplace$onHidden(oldValue, newValue);
                                }
                            }
                            return $onHidden;
                        }
                    }

                    /**
                     * Direct set of onHidden, using the same restrictSet$ check and two-phase
                     * store.
                     */
                    @Override
                    public Function0<Void> set$onHidden(Function0<Void> value) {
                        restrictSet$(VFLG$onHidden);
                        VFLG$onHidden |= 512;
                        Function0<Void> oldValue = $onHidden;
                        short oldFlags = VFLG$onHidden;
                        VFLG$onHidden |= 24;
                        if (oldValue != value || (oldFlags & 16) == 0) {
                            invalidate$onHidden(97);
                            $onHidden = value;
                            invalidate$onHidden(94);
                            onReplace$onHidden(oldValue, value);
                        }
                        VFLG$onHidden = (short) (((VFLG$onHidden & ~7) | 1));
                        return $onHidden;
                    }

                    /**
                     * Each bound handler runs both phases (65, 92) and is read at once when bit 64
                     * or 1024 is set. Any other variable gets PopupMenu's default.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (PopupMenu.VOFF$onHidden == varNum) {
                                invalidate$onHidden(65);
                                invalidate$onHidden(92);
                                if ((VFLG$onHidden & 1088) != 0) {
                                    get$onHidden();
                                }
                                return;
                            }
                            if (PopupMenu.VOFF$onHiding == varNum) {
                                invalidate$onHiding(65);
                                invalidate$onHiding(92);
                                if ((VFLG$onHiding & 1088) != 0) {
                                    get$onHiding();
                                }
                                return;
                            }
                            if (PopupMenu.VOFF$onShown == varNum) {
                                invalidate$onShown(65);
                                invalidate$onShown(92);
                                if ((VFLG$onShown & 1088) != 0) {
                                    get$onShown();
                                }
                                return;
                            }
                            if (PopupMenu.VOFF$onShowing == varNum) {
                                invalidate$onShowing(65);
                                invalidate$onShowing(92);
                                if ((VFLG$onShowing & 1088) != 0) {
                                    get$onShowing();
                                }
                                return;
                            }
                            // Items are only sized here, when bit 64 or 1024 is set. Otherwise
                            // bits 8 and 16 become just 16, which leaves bound reads returning
                            // empty until a later read sizes the list.
                            if (PopupMenu.VOFF$items == varNum) {
                                if ((VFLG$items & 1088) != 0) {
                                    size$items();
                                } else {
                                    VFLG$items = (short) (((VFLG$items & ~24) | 16));
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    /**
                     * Registers the popup as a listener on five of the skin's variables. This must
                     * follow super.initVars$(), and the ids must match the cases in update$.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(MenuSkin.this, MenuSkin.VOFF$MenuSkin$$onHiding$ol$3, this, onHidingDep);
                        FXBase.addDependent$(MenuSkin.this, MenuSkin.VOFF$MenuSkin$$onShown$ol$2, this, onShownDep);
                        FXBase.addDependent$(MenuSkin.this, MenuSkin.VOFF$MenuSkin$$items$ol$0, this, itemsDep);
                        FXBase.addDependent$(MenuSkin.this, MenuSkin.VOFF$MenuSkin$$onHidden$ol$4, this, onHiddenDep);
                        FXBase.addDependent$(MenuSkin.this, MenuSkin.VOFF$MenuSkin$$onShowing$ol$1, this, onShowingDep);
                    }

                    /**
                     * Five ids after PopupMenu's, assigned out of declaration order. Keep them in
                     * step with the cases in update$.
                     */
                    public static int DCNT$() {
                    if (depCount == -1) {
                        int count = depCount = PopupMenu.DCNT$() + 5;
                        onHiddenDep = count - 2;
                        onShownDep = count - 4;
                        onHidingDep = count - 5;
                        itemsDep = count - 3;
                        onShowingDep = count - 1;
                    }
                    return depCount;
                    }

                    /**
                     * Passes a skin notification to the matching popup variable. It checks the
                     * sender is this popup's enclosing skin, and ids outside these five go to
                     * PopupMenu.
                     */
                    @Override
                    public boolean update$(FXObject object, int id, int startPos, int endPos, int newLength, int phase) {
                        switch (id - depCount) {
                        case -5:
                           if (object == MenuSkin.this) {
                               invalidate$onHiding(phase);
                               return true;
                           }
                           break;
                        case -4:
                           if (object == MenuSkin.this) {
                               invalidate$onShown(phase);
                               return true;
                           }
                           break;
                        case -3:
                           if (object == MenuSkin.this) {
                               invalidate$items(startPos, endPos, newLength, phase);
                               return true;
                           }
                           break;
                        case -2:
                           if (object == MenuSkin.this) {
                               invalidate$onHidden(phase);
                               return true;
                           }
                           break;
                        case -1:
                           if (object == MenuSkin.this) {
                               invalidate$onShowing(phase);
                               return true;
                           }
                           break;
                       default:
                           return super.update$(object, id, startPos, endPos, newLength, phase);
                       }
                       return false;
                    }

                    /**
                     * The no-argument form skips defaults and then initializes. The skin itself
                     * uses the boolean form and drives setup step by step.
                     */
                    public PopupMenuLiteral() {
                        this(false);
                        initialize$(false);
                    }
                    /**
                     * DCNT$ runs before any listener id is used. The five bound variables are
                     * reset to 769, keeping only bit 64 from before.
                     */
                    public PopupMenuLiteral(boolean initDefaults) {
                        super(initDefaults);
                        DCNT$();
                        VFLG$items = (short)((VFLG$items & 64) | 769);
                        VFLG$onShowing = (short)((VFLG$onShowing & 64) | 769);
                        VFLG$onShown = (short)((VFLG$onShown & 64) | 769);
                        VFLG$onHiding = (short)((VFLG$onHiding & 64) | 769);
                        VFLG$onHidden = (short)((VFLG$onHidden & 64) | 769);
                    }
                }
                // Builds the popup by hand: listeners first, then every variable's default in
                // offset order, except managed, which is set to false. complete$ is called last.
                PopupMenuLiteral newPopup = new PopupMenuLiteral(true);
                newPopup.initVars$();
                // Marks managed before the loop, so the loop's own per-index setup finds it and
                // sets it to false instead of applying its default.
                newPopup.varChangeBits$(Node.VOFF$managed, -1, 8);
                int count = newPopup.count$();
                int managedOffset = Node.VOFF$managed;
                for (int index = 0; index < count; index++) {
                    newPopup.varChangeBits$(index, 0, 8);
                    if (managedOffset == index) {
                        newPopup.set$managed(false);
                    } else newPopup.applyDefaults$(index);
                }
                // The popup is fully initialized before it is stored, so invalidatePopup and
                // onReplacePopup see a complete object.
                newPopup.complete$();
                // Inline two-phase set of popup: invalidate with 97, store, invalidate with 94,
                // then onReplacePopup registers the showing listener.
                PopupMenu oldValue = popup;
                short oldFlags = popupFlags;
                popupFlags |= 24;
                if (oldValue != newPopup || (oldFlags & 16) == 0) {
                    invalidatePopup(97);
                    popup = newPopup;
                    invalidatePopup(94);
                    onReplacePopup(oldValue, newPopup);
                }
                popupFlags = (short) (((popupFlags & ~7) | 1));
            }
            return;
        // Children: it sizes the slots at once when bit 64 or 1024 is set. Otherwise it sets bit
        // 16 and clears bit 8, leaving sizing to the first read.
        case -13:
            if ((childrenFlags & 1088) != 0) {
                sizeChildren();
            } else {
                childrenFlags = (short) (((childrenFlags & ~24) | 16));
            }
            return;
        // Text runs both phases and is read at once when bit 64 or 1024 is set. With 833 as its
        // starting flags, bit 64 is set, so the first value is computed here.
        case -12:
            invalidateText(65);
            invalidateText(92);
            if ((textFlags & 1088) != 0) {
                getText();
            }
            return;
        // Showing is computed here as well, because of bit 64. If the menu is already showing,
        // onReplaceShowing opens the popup during setup.
        case -11:
            invalidateShowing(65);
            invalidateShowing(92);
            if ((showingFlags & 1088) != 0) {
                getShowing();
            }
            return;
        case -10:
            invalidatePopupShowing(65);
            invalidatePopupShowing(92);
            if ((popupShowingFlags & 1088) != 0) {
                getPopupShowing();
            }
            return;
        // Item mirror: the same size-now-or-defer choice as children, based on bit 64 or 1024.
        case -8:
            if ((VFLG$MenuSkin$$items$ol$0 & 1088) != 0) {
                size$MenuSkin$$items$ol$0();
            } else {
                VFLG$MenuSkin$$items$ol$0 = (short) (((VFLG$MenuSkin$$items$ol$0 & ~24) | 16));
            }
            return;
        // Must run before the $rec cases, which copy this field. userInit$ applies them in that
        // order.
        case -3:
            $MenuSkin$menuBehavior = (MenuBehavior)((get$behavior()));
            return;
        // Copies the behavior through the setter, so listeners of $rec$6 are invalidated.
        case -2: {
            set$$rec$6(get$MenuSkin$menuBehavior());
            return;
        }
        case -1: {
            set$$rec$8(get$MenuSkin$menuBehavior());
            return;
        }
        // Offsets owned by ancestors are matched by equality here, because they fall outside this
        // class's range.
        default:
            if (Container.VOFF$content == varNum) {
                if ((VFLG$content & 1088) != 0) {
                    size$content();
                } else {
                    VFLG$content = (short) (((VFLG$content & ~24) | 16));
                }
                return;
            }
            // The right slot gets a new Region whose style class is set to "arrow" during its
            // per-variable setup. It is stored through set$right, so slot 2 of children is
            // tracked.
            if (MenuItemSkinBase.VOFF$right == varNum) {
                Region region = new Region(true);
                region.initVars$();
                region.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                int count = region.count$();
                int styleClassOffset = Node.VOFF$styleClass;
                for (int index = 0; index < count; index++) {
                    region.varChangeBits$(index, 0, 8);
                    if (styleClassOffset == index) {
                        region.set$styleClass("arrow");
                    } else region.applyDefaults$(index);
                }
                region.complete$();
                set$right(region);
                return;
            }
            // The default behavior is a new MenuBehavior. menuBehavior later casts it back to that
            // type.
            if (SkinBase.VOFF$behavior == varNum) {
                set$behavior(new MenuBehavior());
                return;
            }
            super.applyDefaults$(varNum);
            break;
        }
    }
}

/**
 * Reserves two function numbers after the superclass's: funcCount is mouse pressed and funcCount +
 * 1 is mouse entered. userInit$ passes these numbers to the Function1 handlers.
 */
public static int FCNT$() {
if (funcCount == -1)  {
    funcCount = MenuItemSkinBase.FCNT$();
}
return funcCount + 2;
}
private static int funcCount = -1;
/**
 * Runs the two mouse handlers by function number. Each does nothing when its behavior is null and
 * returns null, and other numbers go to the superclass.
 */
@Override
public Object invoke$(int funcNum, Object arg0, Object arg1, Object[] args) {
    switch (funcNum - funcCount) {
        case 0: {
            MouseEvent event = (MouseEvent) arg0;
            if (get$$rec$6() != null) {
                get$$rec$6().mousePressed(event);
            }
            break;
        }
        case 1: {
            MouseEvent event = (MouseEvent) arg0;
            if (get$$rec$8() != null) {
                get$$rec$8().mouseEntered(event);
            }
            break;
        }
        default: return super.invoke$(funcNum, arg0, arg1, args);
   }
   return null;
}

/**
 * Maps a listener id back to the variable to invalidate. The sender must be the menu, popup or
 * item menu currently stored. A notice from a replaced object matches none of them and returns
 * false.
 */
@Override
public boolean update$(FXObject object, int id, int startPos, int endPos, int newLength, int phase) {
    switch (id - depCount) {
    case -8:
        if (object == itemsMenu) {
            invalidate$MenuSkin$$items$ol$0(startPos, endPos, newLength, phase);
            return true;
        }
        break;
    case -7:
        if (object == menu) {
            invalidate$MenuSkin$$onShowing$ol$1(phase);
            return true;
        }
        break;
    case -6:
        if (object == menu) {
            invalidateShowing(phase);
            return true;
        }
        break;
    case -5:
        if (object == menu) {
            invalidate$MenuSkin$$onHiding$ol$3(phase);
            return true;
        }
        break;
    case -4:
        if (object == menu) {
            invalidate$MenuSkin$$onHidden$ol$4(phase);
            return true;
        }
        break;
    case -3:
        if (object == menu) {
            invalidate$MenuSkin$$onShown$ol$2(phase);
            return true;
        }
        break;
    case -2:
        if (object == menu) {
            invalidateText(phase);
            return true;
        }
        break;
    case -1:
        if (object == popup) {
            invalidatePopupShowing(phase);
            return true;
        }
        break;
    default:
        return super.update$(object, id, startPos, endPos, newLength, phase);
    }
    return false;
}

/**
 * Reads a variable by offset. Offsets -17 through -14 have no case here and go to the superclass.
 */
@Override
public Object get$(int varNum) {
    switch (varNum - varCount) {
    case -19: return getMenu();
    case -18: return getPopup();
    case -13: return getChildren();
    case -12: return getText();
    case -11: return getShowing();
    case -10: return getPopupShowing();
    case -9: return getItemsMenu();
    case -8: return get$MenuSkin$$items$ol$0();
    case -7: return get$MenuSkin$$onShowing$ol$1();
    case -6: return get$MenuSkin$$onShown$ol$2();
    case -5: return get$MenuSkin$$onHiding$ol$3();
    case -4: return get$MenuSkin$$onHidden$ol$4();
    case -3: return get$MenuSkin$menuBehavior();
    case -2: return get$$rec$6();
    case -1: return get$$rec$8();
    default: return super.get$(varNum);
    }
}

/**
 * Element access exists only for the two sequence variables: children (-13) and the item mirror
 * (-8).
 */
@Override
public Object elem$(int varNum, int pos) {
    switch (varNum - varCount) {
    case -13: return elemChildren(pos);
    case -8: return elem$MenuSkin$$items$ol$0(pos);
    default: return super.elem$(varNum, pos);
    }
}

/**
 * Size access for the same two sequences. Reading either may trigger its first sizing and
 * announcement.
 */
@Override
public int size$(int varNum) {
    switch (varNum - varCount) {
    case -13: return sizeChildren();
    case -8: return size$MenuSkin$$items$ol$0();
    default: return super.size$(varNum);
    }
}

/**
 * Most cases store the value raw, without invalidation. The $rec cases go through their setters,
 * and the sequence cases go through Sequences.set.
 */
@Override
@SuppressWarnings("unchecked")
public void set$(int varNum, Object value) {
    switch (varNum - varCount) {
    case -18:
        popup = (PopupMenu) value;
        return;
    case -13:
        Sequences.set(this, VOFF$_$f3, (Sequence) value);
        return;
    case -9:
        itemsMenu = (Menu) value;
        return;
    case -8:
        Sequences.set(this, VOFF$MenuSkin$$items$ol$0, (Sequence) value);
        return;
    case -7:
        $MenuSkin$$onShowing$ol$1 = (Function0<Void>) value;
        return;
    case -6:
        $MenuSkin$$onShown$ol$2 = (Function0<Void>) value;
        return;
    case -5:
        $MenuSkin$$onHiding$ol$3 = (Function0<Void>) value;
        return;
    case -4:
        $MenuSkin$$onHidden$ol$4 = (Function0<Void>) value;
        return;
    case -2:
        set$$rec$6((MenuBehavior) value);
        return;
    case -1:
        set$$rec$8((MenuBehavior) value);
        return;
    default:
        super.set$(varNum, value);
        return;
    }
}

/**
 * Replaces the backing sequence field of children or the item mirror. It does not notify
 * dependents.
 */
@Override
@SuppressWarnings("unchecked")
public void seq$(int varNum, Object value) {
    switch (varNum - varCount) {
    case -13:
        children = (Sequence<? extends Node>) value;
        return;
    case -8:
        $MenuSkin$$items$ol$0 = (Sequence<? extends Node>) value;
        return;
    default:
        super.seq$(varNum, value);
        return;
    }
}

/**
 * Routes invalidation by offset to the matching method. Sequence variables get the full range and
 * others only the phase.
 */
@Override
public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    switch (varNum - varCount) {
    case -19: invalidateMenu(phase); return;
    case -18: invalidatePopup(phase); return;
    case -13: invalidateChildren(startPos, endPos, newLength, phase); return;
    case -12: invalidateText(phase); return;
    case -11: invalidateShowing(phase); return;
    case -10: invalidatePopupShowing(phase); return;
    case -9: invalidateItemsMenu(phase); return;
    case -8: invalidate$MenuSkin$$items$ol$0(startPos, endPos, newLength, phase); return;
    case -7: invalidate$MenuSkin$$onShowing$ol$1(phase); return;
    case -6: invalidate$MenuSkin$$onShown$ol$2(phase); return;
    case -5: invalidate$MenuSkin$$onHiding$ol$3(phase); return;
    case -4: invalidate$MenuSkin$$onHidden$ol$4(phase); return;
    case -2: invalidate$$rec$6(phase); return;
    case -1: invalidate$$rec$8(phase); return;
    default: super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
    }
}

/**
 * Clears and then sets flag bits on the variable at the offset, returning the new flags as an int.
 */
@Override
public int varChangeBits$(int varNum, int clearBits, int setBits) {
    switch (varNum - varCount) {
    case -19: return menuFlags = (short) (menuFlags & ~clearBits | setBits);
    case -18: return popupFlags = (short) (popupFlags & ~clearBits | setBits);
    case -13: return childrenFlags = (short) (childrenFlags & ~clearBits | setBits);
    case -12: return textFlags = (short) (textFlags & ~clearBits | setBits);
    case -11: return showingFlags = (short) (showingFlags & ~clearBits | setBits);
    case -10: return popupShowingFlags = (short) (popupShowingFlags & ~clearBits | setBits);
    case -9: return itemsMenuFlags = (short) (itemsMenuFlags & ~clearBits | setBits);
    case -8: return VFLG$MenuSkin$$items$ol$0 = (short) (VFLG$MenuSkin$$items$ol$0 & ~clearBits | setBits);
    case -7: return VFLG$MenuSkin$$onShowing$ol$1 = (short) (VFLG$MenuSkin$$onShowing$ol$1 & ~clearBits | setBits);
    case -6: return VFLG$MenuSkin$$onShown$ol$2 = (short) (VFLG$MenuSkin$$onShown$ol$2 & ~clearBits | setBits);
    case -5: return VFLG$MenuSkin$$onHiding$ol$3 = (short) (VFLG$MenuSkin$$onHiding$ol$3 & ~clearBits | setBits);
    case -4: return VFLG$MenuSkin$$onHidden$ol$4 = (short) (VFLG$MenuSkin$$onHidden$ol$4 & ~clearBits | setBits);
    case -3: return VFLG$MenuSkin$menuBehavior = (short) (VFLG$MenuSkin$menuBehavior & ~clearBits | setBits);
    case -2: return VFLG$$rec$6 = (short) (VFLG$$rec$6 & ~clearBits | setBits);
    case -1: return VFLG$$rec$8 = (short) (VFLG$$rec$8 & ~clearBits | setBits);
    default: return super.varChangeBits$(varNum, clearBits, setBits);
    }
}

/**
 * Runs the shared construction and then initialize$(true), which drives applyDefaults$ and
 * userInit$.
 */
public MenuSkin() {
this(false);
initialize$(true);
}

/**
 * Computes the variable, listener and function counts before any offset is used. It then resets
 * behavior, right and content to their starting flags, keeping bit 64.
 */
public MenuSkin(boolean $present) {
super($present);
VCNT$();
DCNT$();
FCNT$();
VFLG$behavior = (short)((VFLG$behavior & 64) | 1);
VFLG$right = (short)((VFLG$right & 64) | 1);
// Content starts with bit 256, 769, so its elements are taken from elemChildren rather than a
// stored sequence.
VFLG$content = (short)((VFLG$content & 64) | 769);
}

/**
 * Applies defaults in a fixed order: menuBehavior, then $rec$6 and $rec$8, which copy it. Each
 * mouse handler is installed only when its behavior ended up non-null.
 */
@Override
public void userInit$() {
super.userInit$();
VFLG$MenuSkin$menuBehavior = (short) (((VFLG$MenuSkin$menuBehavior & ~56) | 8));
applyDefaults$(VOFF$MenuSkin$menuBehavior);
VFLG$$rec$6 = (short) (((VFLG$$rec$6 & ~56) | 8));
applyDefaults$(VOFF$$rec$6);
// The Function1 calls back into invoke$ with function number funcCount, which calls mousePressed
// on $rec$6.
set$onMousePressed((get$$rec$6() == null? null : new Function1<Void, MouseEvent>(this, MenuSkin.funcCount + 0)));
VFLG$$rec$8 = (short) (((VFLG$$rec$8 & ~56) | 8));
applyDefaults$(VOFF$$rec$8);
set$onMouseEntered((get$$rec$8() == null? null : new Function1<Void, MouseEvent>(this, MenuSkin.funcCount + 1)));
}
/**
 * After the superclass lays out, it resizes the popup to its preferred size, or to 0 by 0 when
 * there is none.
 */
@Override
@Protected public void doLayout() {
super.doLayout();
Container.resizeNode(getPopup(), ((getPopup() != null ? getPopup().getPrefWidth(-1.0F) : 0.0F )), ((getPopup() != null ? getPopup().getPrefHeight(-1.0F) : 0.0F )));
}
/**
 * Anchors the popup to the menu and opens it next to the menu. A menu with a parent menu opens to
 * the right, vertically centered, and a top-level menu opens centered below. The coordinates come
 * from UtilsFX.pointRelativeTo using the popup's preferred size.
 */
@ScriptPrivate public void show() {
if (getPopup() != null) {
    getPopup().impl_setAnchor(getMenu());
}
Point2D point = null;
if ((getMenu() != null ? getMenu().get$parentMenu() : null) != null) {
    point = UtilsFX.pointRelativeTo(getMenu(), ((getPopup() != null ? getPopup().getPrefWidth(-1.0F) : 0.0F )), ((getPopup() != null ? getPopup().getPrefHeight(-1.0F) : 0.0F )), HPos.RIGHT, VPos.CENTER, true);
} else {
    point = UtilsFX.pointRelativeTo(getMenu(), ((getPopup() != null ? getPopup().getPrefWidth(-1.0F) : 0.0F )), ((getPopup() != null ? getPopup().getPrefHeight(-1.0F) : 0.0F )), HPos.CENTER, VPos.BOTTOM, true);
}
// A null point falls back to 0, 0.
float x = ( (point != null ? point.get$x() : 0.0F ));
float y = ( (point != null ? point.get$y() : 0.0F ));
if (getPopup() != null) {
    getPopup().show(getMenu(), x, y);
}
}
/**
 * Closes the popup, then hides the menu if the mirror still says showing. This keeps the two in
 * step when the popup closed first. Focus goes back to the popup's anchor, if it has one.
 */
@ScriptPrivate public void hide() {
if (getPopup() != null) {
    getPopup().hide();
}
// Checks getShowing, so a hide started by the menu itself does not hide it again.
if (getShowing() && getMenu() != null) {
    getMenu().hide();
}
Node tmpAnchor = getPopup() != null ? getPopup().get$anchor() : null;
if (tmpAnchor != null) {
    tmpAnchor.requestFocus();
}
}
}
