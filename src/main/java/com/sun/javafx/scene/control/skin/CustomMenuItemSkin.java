/*
 * Renders a custom menu item by showing the item's own node, with a transparent rectangle laid
 * over it that passes mouse events on to the item. Derived values (item, parent menu, control,
 * width, height) are cached in fields, and each has a flag short. A get method recomputes a value
 * when its flags mark it stale. An invalidate method updates the flags and passes the change to
 * dependents and to values derived from it. update$ turns change notices from the current item and
 * control into calls to those invalidators. The content sequence is the item node followed by the
 * rectangle, each contributing zero or one element. Partial content changes are batched across a
 * two-phase invalidation, and invoke$ runs the three mouse handlers.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.CustomMenuItem;
import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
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
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.CustomMenuItemBehavior;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Default skin implementation for the {@link com.cyberio.preview.control.CustomMenuItem}.
 */
@Public
public class CustomMenuItemSkin extends MenuItemSkinBase implements FXObject {

    /**
     * The item shown by this skin: the control cast to CustomMenuItem, refreshed by getItem and
     * read through getItem everywhere else.
     */
    @Def
    @ScriptPrivate
    @SourceName("item")
    private CustomMenuItem item;
    /**
     * Parent menu of the current item, recomputed by getMenu; null whenever there is no item.
     */
    @Def
    @ScriptPrivate
    @SourceName("menu")
    private Menu menu;
    /**
     * Transparent rectangle built in the applyDefaults$ branch for this field's offset and placed
     * at the origin by doLayout; null until that branch has run.
     */
    @Def
    @ScriptPrivate
    @SourceName("glasspane")
    private Rectangle glasspane;
    //----------------------------------------------------------
    //  NODES
    //----------------------------------------------------------

    @ScriptPrivate
    @SourceName("_$Z1")
    private Node itemNode;
    /**
     * Length (0 or 1) of the first content slice, which is the item node. Because the rectangle
     * follows it, this is also the rectangle's index in the content.
     */
    @ScriptPrivate
    @SourceName("_$02")
    private int itemNodeCount = 0;
    /**
     * Cached rectangle for the second content slice, refreshed together with glasspaneNodeCount.
     */
    @ScriptPrivate
    @SourceName("_$12")
    private Rectangle glasspaneNode;
    /**
     * Length (0 or 1) of the second content slice, so the total content length is itemNodeCount
     * plus this.
     */
    @ScriptPrivate
    @SourceName("_$22")
    private int glasspaneNodeCount = 0;
    // Bookkeeping for pending partial updates of the content sequence
    @ScriptPrivate
    @SourceName("_$32")
    private int sizeLow = -1000;
    /**
     * sizeLow and sizeHigh are the lowest and highest slice indices (0 for the item node, 1 for
     * the rectangle) touched by the open batch. A sizeHigh of -1000 means no batch is open, and
     * the invalidators test for that with sizeHigh < 0.
     */
    @ScriptPrivate
    @SourceName("_$42")
    private int sizeHigh = -1000;
    /**
     * Number of slices that have had their first-phase invalidation but not yet their second. The
     * combined range is sent out only when this returns to 0.
     */
    @ScriptPrivate
    @SourceName("_$52")
    private int pendingCount = 0;
    /**
     * Total content length, set by sizeContent and adjusted by each slice's size change.
     * sizeContent returns it only when no batch is pending.
     */
    @ScriptPrivate
    @SourceName("_$62")
    private int cachedSize = -1000;
    /**
     * Net change in content length summed over the slices of the open batch. It is added to the
     * old range length to give the new length that is reported.
     */
    @ScriptPrivate
    @SourceName("_$72")
    private int changeDelta = 0;
    /**
     * Start, in old indices, of the content range covered by the open batch. For example, a batch
     * opened by the rectangle slice with one item node starts at 1.
     */
    @ScriptPrivate
    @SourceName("_$82")
    private int changeStart = 0;
    /**
     * End, exclusive and in old indices, of the batch range. It widens to itemNodeCount +
     * glasspaneNodeCount when the rectangle joins a batch opened by the item node, for example 1 +
     * 1 = 2.
     */
    @ScriptPrivate
    @SourceName("_$92")
    private int changeEnd = 0;
    /**
     * Set while a slice re-reads its node, so that invalidations raised during that read do not
     * open or change a batch.
     */
    @ScriptPrivate
    @SourceName("_$a2")
    private boolean updating = false;
    /**
     * Starts as the shared empty sequence. getContent replaces it with a SequenceRef on this
     * object the first time it is asked, once bit 256 is set.
     */
    @ScriptPrivate
    @SourceName("_$b2")
    private Sequence<? extends Node> content = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cached control, kept so that onReplaceControl can move the width and height dependencies
     * from the old control to the new one.
     */
    @ScriptPrivate
    @SourceName("_$c2")
    private Control control;
    /**
     * Cached width of the control, or 0 with no control. The overlay rectangle binds its width to
     * this value.
     */
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $CustomMenuItemSkin$$width$ol$0;
    /**
     * Cached height of the control, or 0 with no control. The overlay rectangle binds its height
     * to this value.
     */
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $CustomMenuItemSkin$$height$ol$1;
    //----------------------------------------------------------
    //  STATE VALIDATION LOGIC
    //----------------------------------------------------------

    @Override
    public void invalidate$control(final int __state) {
        // Proceeds only when the incoming state holds every one of the low three bits now set on
        // the control's flags; other states are ignored.
        final int __mask = VFLG$control & 7;
        if ((__mask & __state) == __mask) {
            super.invalidate$control(__state);
            // After the parent handles the change, bits 2 and 32 (0x22) are cleared from the state
            // before it goes to the item and control caches, since both are read from the control.
            final int __mask1 = __state & ~0x22;
            invalidateItem(__mask1);
            invalidateControl(__mask1);
        }
    }

    /**
     * If bits 8 and 16 are both clear, it only records bit 1024 and returns the current field. If
     * bits 4 and 256 are both set, it recomputes the item from the control. Otherwise it returns
     * the cached field.
     */
    private CustomMenuItem getItem() {
        if ((itemFlags & 24) == 0) {
            itemFlags |= 1024;
        }
        else if ((itemFlags & 260) == 260) {
            final short flags$ = itemFlags;
            // Clears bits 8 and 16 while the control is read. A nested getItem call in that time
            // takes the first branch and gets the old field instead of recursing.
            itemFlags = (short) (itemFlags & ~24 | 0);
            CustomMenuItem newItem = (CustomMenuItem) get$control();
            itemFlags |= 512;
            // If bit 1 is still clear while bit 4 is set, the saved flags are restored and the
            // fresh value is returned without being stored, so the cache stays as it was.
            if ((itemFlags & 5) == 4) {
                itemFlags = flags$;
                return newItem;
            }
            CustomMenuItem item = this.item;
            // Clears the low three bits and sets 1, 8 and 16. For example, the starting value 769
            // becomes 768 and then 793.
            itemFlags = (short) (itemFlags & ~7 | 25);
            // The saved flags lack bit 16 on the first computation, so onReplaceItem runs at least
            // once even when both the new and the old item are null.
            if (item != newItem || (flags$ & 16) == 0) {
                this.item = newItem;
                onReplaceItem(item, newItem);
            }
        }

        return item;
    }

    /**
     * Acts only when the state covers all of the low bits now set. It returns early in the second
     * phase (bit 8) while the control's flags have bit 4 set and bit 1 clear.
     */
    private void invalidateItem(final int __state) {
        final int __bits = itemFlags & 7;
        if ((__bits & __state) == __bits) {
            if ((8 & __state) == 8 && (VFLG$control & 5) == 4) {
                return;
            }

            // The new low bits are the state shifted right by four. The two phases used in this
            // file, 65 and 92, give 4 and 5.
            itemFlags = (short) (itemFlags & ~7 | __state >> 4);
            // The state, with bits 2 and 32 removed, goes to dependents and to the menu and
            // item-node caches, which are both derived from the item.
            final int __mask = __state & ~(2 | 32);
            notifyDependents$(VOFF$item, __mask);
            invalidateMenu(__mask);
            invalidateItemNode(__mask);
        }
    }

    /**
     * Moves this skin's registrations for parentMenu and node from the old item to the new one.
     * update$ also checks that the source object is the current item, so stale items are ignored.
     */
    private void onReplaceItem(CustomMenuItem old, CustomMenuItem nju) {
        int parentMenuOffset = MenuItemBase.VOFF$parentMenu;
        FXBase.switchDependence$(this, old, parentMenuOffset, nju, parentMenuOffset, DEP$item$_$parentMenu);
        int nodeOffset = CustomMenuItem.VOFF$node;
        FXBase.switchDependence$(this, old, nodeOffset, nju, nodeOffset, DEP$item$_$node);
    }

    /**
     * Same lazy pattern as getItem, but with no replace callback: the recomputed menu is stored
     * straight into the field.
     */
    private Menu getMenu() {
        if ((menuFlags & 24) == 0) {
            menuFlags |= 1024;
        }
        else if ((menuFlags & 260) == 260) {
            final short flags$ = menuFlags;
            menuFlags = (short) (menuFlags & ~24 | 0);
            Menu menu = getItem() != null ? getItem().get$parentMenu() : null;
            menuFlags |= 512;
            if ((menuFlags & 5) == 4) {
                menuFlags = flags$;
                return menu;
            }
            menuFlags = (short) (menuFlags & ~7 | 25);
            this.menu = menu;
        }

        return menu;
    }

    /**
     * Gated in the second phase by the item's flags, because the menu is read through the item.
     * Only dependents are notified, since nothing in this class is derived from the menu.
     */
    private void invalidateMenu(final int __state) {
        final int __bits = menuFlags & 7;
        if ((__bits & __state) == __bits) {
            if ((8 & __state) == 8 && (itemFlags & 5) == 4) {
                return;
            }

            menuFlags = (short) (menuFlags & ~7 | __state >> 4);
            final int __mask = __state & ~(2 | 32);
            notifyDependents$(VOFF$menu, __mask);
        }
    }

    private Rectangle getGlasspane() {
        return glasspane;
    }

    /**
     * Has no second-phase gate, unlike the other invalidators here. It also forwards the change to
     * the rectangle slice of the content.
     */
    private void invalidateGlasspane(final int __state) {
        final int __bits = glasspaneFlags & 7;
        if ((__bits & __state) == __bits) {
            glasspaneFlags = (short) (glasspaneFlags & ~7 | __state >> 4);
            final int __mask = __state & ~(2 | 32);
            notifyDependents$(VOFF$glasspane, __mask);
            invalidateGlasspaneNode(__mask);
        }
    }

    //----------------------------------------------------------
    //  NODE PART VALIDATION
    //----------------------------------------------------------

    private Node getItemNode() {
        // Reads the item's node on every call with no caching of its own. Both the slice refresh
        // and the pending-batch reads in elemContent use it.
        final short flags$ = itemNodeFlags;
        return getItem() != null ? getItem().get$node() : null;
    }

    /**
     * Handles the item-node slice, index 0. isInitial is computed before the early return, so the
     * flag check uses the bits as they were on entry.
     */
    private void invalidateItemNode(final int __state) {
        final int __bits = itemNodeFlags & 7;
        final boolean isInitial = (__bits & __state) == __bits;
        if ((8 & __state) == 8 && (itemFlags & 5) == 4) {
            return;
        }

        if (isInitial) {
            itemNodeFlags = (short) (itemNodeFlags & ~7 | __state >> 4);
            final int __mask = __state & ~(2 | 32);
            // Does nothing to the content until it has been sized (bit 128), and ignores
            // invalidations raised while a slice is being refreshed.
            if ((contentFlags & 128) == 128 && !updating) {
                // First phase: it opens a batch covering [0, itemNodeCount), or joins the open
                // one. Only the call that opens the batch announces a first-phase content change,
                // and that call sends the whole-range markers.
                if ((__mask & 8) == 0) {
                    if (sizeHigh < 0) {
                        assert sizeHigh == -1000;
                        assert pendingCount == 0;
                        sizeHigh = 0;
                        sizeLow = 0;
                        pendingCount = 1;
                        changeDelta = 0;
                        changeStart = (0);
                        changeEnd = (changeStart + itemNodeCount);
                        invalidateContentRange(0, -1000, -1000, 65);
                    } else {
                        pendingCount++;
                        // Item node is the lowest slice, so if the batch was opened by the
                        // rectangle (sizeLow 1), the batch start moves back to index 0.
                        if (0 < sizeLow) {
                            changeStart = (0);
                            sizeLow = 0;
                        }
                        if (0 > sizeHigh) {
                            changeEnd = (itemNodeCount);
                            sizeHigh = 0;
                        }
                    }
                } else {
                    assert 0 >= sizeLow && 0 <= sizeHigh;
                    assert pendingCount > 0;
                    pendingCount--;
                    int oldsize = itemNodeCount;
                    updating = true;
                    // Recomputes the cache and its count together, so the count always matches
                    // whether the stored node is null.
                    itemNodeCount = ((itemNode = getItemNode()) == null) ? 0 : 1;
                    itemNodeFlags = (short) (itemNodeFlags & ~7 | 25);
                    updating = false;
                    int newSize = itemNodeCount;
                    cachedSize += (newSize - oldsize);
                    changeDelta += (newSize - oldsize);
                    // Only the last pending slice sends the range. Example: the node goes from
                    // present to null, so the delta is -1 with start 0 and end 1, and the call is
                    // (0, 1, -1 + 1 = 0, 92).
                    if (pendingCount == 0) {
                        sizeHigh = -1000;
                        invalidateContentRange(changeStart, changeEnd, changeDelta + (changeEnd - changeStart), 92);
                    }
                }
            }
        }
    }

    /**
     * Rectangle slice source: it simply returns the glasspane field.
     */
    private Rectangle getGlasspaneNode() {
        final short flags$ = glasspaneNodeFlags;
        return getGlasspane();
    }

    /**
     * Mirror of invalidateItemNode for slice index 1. Its range begins at itemNodeCount because
     * the rectangle follows the item node in the content.
     */
    private void invalidateGlasspaneNode(final int __state) {
        final int __bits = glasspaneNodeFlags & 7;
        final boolean isInitial = (__bits & __state) == __bits;
        if ((8 & __state) == 8 && (glasspaneFlags & 5) == 4) {
            return;
        }

        if (isInitial) {
            glasspaneNodeFlags = (short) (glasspaneNodeFlags & ~7 | __state >> 4);
            final int __mask = __state & ~(2 | 32);
            if ((contentFlags & 128) == 128 && !updating) {
                if ((__mask & 8) == 0) {
                    if (sizeHigh < 0) {
                        assert sizeHigh == -1000;
                        assert pendingCount == 0;
                        sizeHigh = 1;
                        sizeLow = 1;
                        pendingCount = 1;
                        changeDelta = 0;
                        // Example: with an item node present and the rectangle present, the batch
                        // range is [1, 2).
                        changeStart = (itemNodeCount);
                        changeEnd = (changeStart + glasspaneNodeCount);
                        invalidateContentRange(0, -1000, -1000, 65);
                    } else {
                        pendingCount++;
                        if (1 < sizeLow) {
                            changeStart = (itemNodeCount);
                            sizeLow = 1;
                        }
                        // When the item node opened the batch (sizeHigh 0), the end extends over
                        // the rectangle too, for example to 1 + 1 = 2.
                        if (1 > sizeHigh) {
                            changeEnd = (itemNodeCount + glasspaneNodeCount);
                            sizeHigh = 1;
                        }
                    }
                } else {
                    assert 1 >= sizeLow && 1 <= sizeHigh;
                    assert pendingCount > 0;
                    pendingCount--;
                    int oldsize = glasspaneNodeCount;
                    updating = true;
                    glasspaneNodeCount = ((glasspaneNode = getGlasspaneNode()) == null) ? 0 : 1;
                    glasspaneNodeFlags = (short) (glasspaneNodeFlags & ~7 | 25);
                    updating = false;
                    int newSize = glasspaneNodeCount;
                    cachedSize += (newSize - oldsize);
                    changeDelta += (newSize - oldsize);
                    if (pendingCount == 0) {
                        sizeHigh = -1000;
                        invalidateContentRange(changeStart, changeEnd, changeDelta + (changeEnd - changeStart), 92);
                    }
                }
            }
        }
    }

    //----------------------------------------------------------
    //  SKELETON LOGIC
    //----------------------------------------------------------

    private Sequence<? extends Node> getContent() {
        // Until content is bound (bit 256), the empty sequence is returned as is. Once it is
        // bound, the content is sized first and then wrapped in a SequenceRef on this object and
        // the content offset.
        if (content == TypeInfo.getTypeInfo().emptySequence && (contentFlags & 256) == 256) {
            sizeContent();
            if (content == TypeInfo.getTypeInfo().emptySequence) {
                content = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$_$b2);
            }
        }
        return content;
    }

    /**
     * Negative indices give null. The content is sized first if it has not yet been filled, so the
     * cached slices exist.
     */
    private Node elemContent(int i) {
        if (i < 0)
        return null;
        if ((contentFlags & 128) == 0) {
            sizeContent();
        }
        // With no batch pending, the cached nodes are used. Example: no item node and a rectangle
        // present gives itemNodeCount 0, so index 0 returns the rectangle and index 1 returns
        // null.
        if (pendingCount == 0) {
            if (i < 0 + itemNodeCount)
            return itemNode;
            int offset = 0 + itemNodeCount;
            if (i < offset + glasspaneNodeCount)
            return glasspaneNode;
            offset = offset + glasspaneNodeCount;
        } else {
            // While a batch is pending, a slice whose flags have bit 4 set is read from its getter
            // instead of its cache. Readers between the two phases therefore get the current node
            // and offsets.
            int offset = 0 + (((itemNodeFlags & 4) == 4) ? ((getItemNode() == null) ? 0 : 1) : itemNodeCount);
            if (i < offset)
            return ((itemNodeFlags & 4) == 4) ? getItemNode() : itemNode;
            offset += (((glasspaneNodeFlags & 4) == 4) ? ((getGlasspaneNode() == null) ? 0 : 1) : glasspaneNodeCount);
            if (i < offset)
            return ((glasspaneNodeFlags & 4) == 4) ? getGlasspaneNode() : glasspaneNode;
        }

        // Indices beyond both slices return null.
        return null;
    }

    /**
     * First call: both slices are filled and marked valid, and bits 128, 16 and 8 are set. The
     * whole range is then announced, for example (0, 0, 2, 92) when both nodes exist.
     */
    private int sizeContent() {
        if ((contentFlags & 128) == 0) {
            itemNodeCount = ((itemNode = getItemNode()) == null) ? 0 : 1;
            itemNodeFlags = (short) (itemNodeFlags & ~7 | 25);
            glasspaneNodeCount = ((glasspaneNode = getGlasspaneNode()) == null) ? 0 : 1;
            glasspaneNodeFlags = (short) (glasspaneNodeFlags & ~7 | 25);
            int cnt = (itemNodeCount + glasspaneNodeCount);
            contentFlags |= 128 | 16 | 8;
            cachedSize = cnt;
            invalidateContentRange(0, -1000, -1000, 65);
            invalidateContentRange(0, 0, cnt, 92);
            return cnt;
        } else if (pendingCount == 0) {
            return cachedSize;
        } else {
            // Batch open: each slice is counted the same way elemContent reads it, fresh if bit 4
            // is set and cached otherwise.
            return (((itemNodeFlags & 4) == 4) ? ((getItemNode() == null) ? 0 : 1) : itemNodeCount) + (((glasspaneNodeFlags & 4) == 4) ? ((getGlasspaneNode() == null) ? 0 : 1) : glasspaneNodeCount);
        }
    }

    /**
     * Changes are forwarded only once bit 16 is set, by sizeContent or by the applyDefaults$
     * content branch. Before that they are dropped.
     */
    private void invalidateContentRange(final int start$, final int end$, final int newLength$, final int phase$) {
        if ((contentFlags & 16) == 16) {
            invalidate$content(start$, end$, newLength$, phase$);
            notifyDependents$(VOFF$_$b2, start$, end$, newLength$, phase$);
        }
    }

    //----------------------------------------------------------
    //  REFERENCE PART VALIDATION
    //----------------------------------------------------------

    private Control getControl() {
        // Same lazy pattern as getItem. The control read here is not cast, and onReplaceControl
        // runs on change or on the first computation.
        if ((controlFlags & 24) == 0) {
            controlFlags |= 1024;
        }
        else if ((controlFlags & 260) == 260) {
            final short flags$ = controlFlags;
            controlFlags = (short) (controlFlags & ~24 | 0);
            Control newControl = get$control();
            controlFlags |= 512;
            if ((controlFlags & 5) == 4) {
                controlFlags = flags$;
                return newControl;
            }
            Control control = this.control;
            controlFlags = (short) (controlFlags & ~7 | 25);
            if (control != newControl || (flags$ & 16) == 0) {
                this.control = newControl;
                onReplaceControl(control, newControl);
            }
        }

        return control;
    }

    /**
     * A control change invalidates the cached width and height, which read it.
     */
    private void invalidateControl(final int __state) {
        final int __bits = controlFlags & 7;
        if ((__bits & __state) == __bits) {
            if ((8 & __state) == 8 && (VFLG$control & 5) == 4) {
                return;
            }

            controlFlags = (short) (controlFlags & ~7 | __state >> 4);
            final int __mask = __state & ~(2 | 32);
            notifyDependents$(VOFF$_$c2, __mask);
            invalidate$CustomMenuItemSkin$$width$ol$0(__mask);
            invalidate$CustomMenuItemSkin$$height$ol$1(__mask);
        }
    }

    /**
     * Moves the width and height dependencies from the old control to the new one. For a null
     * side, offset 0 is passed.
     */
    private void onReplaceControl(Control old, Control nju) {
        FXBase.switchDependence$(this, old, (old == null) ? 0 : old.getVOFF$width(),
        nju, (nju == null) ? 0 : nju.getVOFF$width(),
        DEP$_$c2$_$width);
        FXBase.switchDependence$(this, old, (old == null) ? 0 : old.getVOFF$height(),
        nju, (nju == null) ? 0 : nju.getVOFF$height(),
        DEP$_$c2$_$height);
    }

    /**
     * Lazily caches the control width, using the same flag steps as getItem. Without a control the
     * value is 0.
     */
    public float get$CustomMenuItemSkin$$width$ol$0() {
        if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 24) == 0) {
            VFLG$CustomMenuItemSkin$$width$ol$0 |= 1024;
        }
        else if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 260) == 260) {
            final short flags$ = VFLG$CustomMenuItemSkin$$width$ol$0;
            VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~24 | 0);
            float tmp = getControl() != null ? getControl().get$width() : 0.0f;
            VFLG$CustomMenuItemSkin$$width$ol$0 |= 512;
            if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 5) == 4) {
                VFLG$CustomMenuItemSkin$$width$ol$0 = flags$;
                return tmp;
            }
            VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~7 | 25);
            $CustomMenuItemSkin$$width$ol$0 = tmp;
        }

        return $CustomMenuItemSkin$$width$ol$0;
    }

    /**
     * Gated in the second phase by the control's flags, because the width is read through the
     * control.
     */
    public void invalidate$CustomMenuItemSkin$$width$ol$0(final int __state) {
        final int __bits = VFLG$CustomMenuItemSkin$$width$ol$0 & 7;
        if ((__bits & __state) == __bits) {
            if ((8 & __state) == 8 && (controlFlags & 5) == 4) {
                return;
            }

            VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~7 | __state >> 4);
            notifyDependents$(VOFF$CustomMenuItemSkin$$width$ol$0, __state & ~(2 | 32));
        }
    }

    /**
     * Height counterpart of the width cache: it reads the control height, or 0 when there is no
     * control.
     */
    public float get$CustomMenuItemSkin$$height$ol$1() {
        if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 24) == 0) {
            VFLG$CustomMenuItemSkin$$height$ol$1 |= 1024;
        }
        else if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 260) == 260) {
            final short flags$ = VFLG$CustomMenuItemSkin$$height$ol$1;
            VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~24 | 0);
            float tmp = getControl() != null ? getControl().get$height() : 0.0f;
            VFLG$CustomMenuItemSkin$$height$ol$1 |= 512;
            if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 5) == 4) {
                VFLG$CustomMenuItemSkin$$height$ol$1 = flags$;
                return tmp;
            }
            VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~7 | 25);
            $CustomMenuItemSkin$$height$ol$1 = tmp;
        }

        return $CustomMenuItemSkin$$height$ol$1;
    }

    /**
     * Gated in the second phase by the control's flags, like the width invalidator.
     */
    public void invalidate$CustomMenuItemSkin$$height$ol$1(final int __state) {
        final int __bits = VFLG$CustomMenuItemSkin$$height$ol$1 & 7;
        if ((__bits & __state) == __bits) {
            if ((8 & __state) == 8 && (controlFlags & 5) == 4) {
                return;
            }

            VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~7 | __state >> 4);
            notifyDependents$(VOFF$CustomMenuItemSkin$$height$ol$1, __state & ~(2 | 32));
        }
    }

    /**
     * Returns the stored behavior directly. It is filled by the default set in applyDefaults$.
     */
    @Override
    public Behavior get$behavior() {
        return $behavior;
    }
    /**
     * restrictSet$ is called only when bit 512 is set. A change, or the first set (bit 16 clear),
     * runs both invalidation phases around the store and then onReplace. The low bits end as 1.
     */
    @Override
    public Behavior set$behavior(Behavior value) {
        if ((VFLG$behavior & 512) != 0) restrictSet$(VFLG$behavior);
        Behavior oldValue$ = $behavior;
        final short flagsBefore$ = VFLG$behavior;
        VFLG$behavior |= 24;
        if (oldValue$ != value || ((flagsBefore$ & 16) == 0)) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue$, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    /**
     * For the inherited content variable: when bit 256 is set, elements come from elemContent. If
     * bits 8 and 16 are clear, it records bit 1024 and returns null without computing. Otherwise
     * the stored sequence is read.
     */
    @Override
    public Node elem$content(final int $i$) {
        if ((VFLG$content & 256) == 256) {
            if ((VFLG$content & 24) == 0) {
                VFLG$content |= 1024;
                return null;
            }
            if ((VFLG$content & 128) == 0) {
                size$content();
            }
            return elemContent($i$);
        }
        return $content.get($i$);
    }
    /**
     * Same gate as elem$content, returning 0. The first sized read marks the inherited variable
     * and announces its whole new length in two phases, separately from the skin's own content
     * flags.
     */
    @Override
    public int size$content() {
        if ((VFLG$content & 256) == 256) {
            if ((VFLG$content & 24) == 0) {
                VFLG$content |= 1024;
                return 0;
            }
            int size = sizeContent();
            if ((VFLG$content & 128) == 0) {
                VFLG$content |= 128 | 16 | 8;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, size, 92);
            }
            return size;
        }
        return $content.size();
    }
    /**
     * Acts only when varTestBits$ passes for this offset with 56 and 8. It then switches on the
     * offset relative to VCNT$: -9 item, -8 menu, -7 rectangle, -4 own content. Everything else
     * goes to the inherited cases.
     */
    @Override
    public void applyDefaults$(final int VOFF$$) {
        if (varTestBits$(VOFF$$, 56, 8)) {
            switch (VOFF$$ - VCNT$) {
                case -9:
                    // Both phases run, and then the value is computed at once if bit 64 or 1024 is
                    // set (1088 = 1024 + 64).
                    invalidateItem(65);
                    invalidateItem(92);
                    if ((itemFlags & 1088) != 0) {
                        getItem();
                    }
                    return;
                case -8:
                    invalidateMenu(65);
                    invalidateMenu(92);
                    if ((menuFlags & 1088) != 0) {
                        getMenu();
                    }
                    return;
                case -7: {
                    // The width and height caches get their defaults first when their bits 8 and
                    // 16 read exactly 8. The rectangle built below binds to them.
                    if ((VFLG$CustomMenuItemSkin$$width$ol$0 & 24) == 8) {
                        applyDefaults$(VOFF$CustomMenuItemSkin$$width$ol$0);
                    }
                    if ((VFLG$CustomMenuItemSkin$$height$ol$1 & 24) == 8) {
                        applyDefaults$(VOFF$CustomMenuItemSkin$$height$ol$1);
                    }
                    // Transparent rectangle laid over the item that forwards mouse events to it
                    @ScriptPrivate
                    final class Glasspane extends Rectangle implements FXObject {
                        /**
                         * Count of dependency ids for this rectangle type, computed once by
                         * DCNT$(). A value of -1 means it has not yet been computed.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$skinHeight;
                        public static int DEP$skinWidth;

                        static {
                            // Runs when the first rectangle is created, before GETMAP$ is read
                            // below. The construction loop switches on the entries it returns:
                            // cases 1 to 4 set fill and the three mouse handlers named here.
                            CustomMenuItemSkin.MAP$Rectangle$ObjLit$6 = FXBase.makeInitMap$(VCNT$(), VOFF$fill,
                                    VOFF$onMouseEntered, VOFF$onMouseExited, VOFF$onMouseReleased);
                        }

                        /**
                         * The width is bound to the skin's cached width. A RuntimeException from
                         * that read is passed to ErrorHandler.bindException and gives a width of
                         * 0.
                         */
                        @Override
                        public float get$width() {
                            if ((VFLG$width & 24) == 0) {
                                VFLG$width |= 1024;
                            }
                            else if ((VFLG$width & 260) == 260) {
                                final short flags$ = VFLG$width;
                                VFLG$width = (short) (VFLG$width & ~24 | 0);
                                float tmp;
                                try {
                                    tmp = CustomMenuItemSkin.this.get$CustomMenuItemSkin$$width$ol$0();
                                }
                                catch (RuntimeException __e) {
                                    ErrorHandler.bindException(__e);
                                    tmp = 0.0f;
                                }
                                VFLG$width |= 512;
                                if ((VFLG$width & 5) == 4) {
                                    VFLG$width = flags$;
                                    return tmp;
                                }
                                float oldWidth = $width;
                                VFLG$width = (short) (VFLG$width & ~7 | 25);
                                // onReplace$width runs only when the value changed or on the first
                                // computation (saved bit 16 clear).
                                if (oldWidth != tmp || (flags$ & 16) == 0) {
                                    $width = tmp;
                                    onReplace$width(oldWidth, tmp);
                                }
                            }

                            return $width;
                        }
                        /**
                         * Unlike the skin's behavior setter, this calls restrictSet$ every time
                         * before setting bit 512.
                         */
                        @Override
                        public float set$width(float $nju$) {
                            restrictSet$(VFLG$width);
                            VFLG$width |= 512;
                            final float $old$ = $width;
                            final short flags$ = VFLG$width;
                            VFLG$width |= 24;
                            if ($old$ != $nju$ || ((flags$ & 16) == 0)) {
                                invalidate$width(97);
                                $width = $nju$;
                                invalidate$width(94);
                                onReplace$width($old$, $nju$);
                            }
                            VFLG$width = (short) (VFLG$width & ~7 | 1);
                            return $width;
                        }

                        /**
                         * Height is bound to the skin's cached height in the same way as width,
                         * falling back to 0 when the read throws.
                         */
                        @Override
                        public float get$height() {
                            if ((VFLG$height & 24) == 0) {
                                VFLG$height |= 1024;
                            }
                            else if ((VFLG$height & 260) == 260) {
                                final short flags$ = VFLG$height;
                                VFLG$height = (short) (VFLG$height & ~24 | 0);
                                float tmp;
                                try {
                                    tmp = CustomMenuItemSkin.this.get$CustomMenuItemSkin$$height$ol$1();
                                }
                                catch (RuntimeException __e) {
                                    ErrorHandler.bindException(__e);
                                    tmp = 0.0f;
                                }
                                VFLG$height |= 512;
                                if ((VFLG$height & 5) == 4) {
                                    VFLG$height = flags$;
                                    return tmp;
                                }
                                float oldHeight = $height;
                                VFLG$height = (short) (VFLG$height & ~7 | 25);
                                if (oldHeight != tmp || (flags$ & 16) == 0) {
                                    $height = tmp;
                                    onReplace$height(oldHeight, tmp);
                                }
                            }

                            return $height;
                        }
                        @Override
                        public float set$height(float $nju$) {
                            restrictSet$(VFLG$height);
                            VFLG$height |= 512;
                            final float $old$ = $height;
                            final short flags$ = VFLG$height;
                            VFLG$height |= 24;
                            if ($old$ != $nju$ || ((flags$ & 16) == 0)) {
                                invalidate$height(97);
                                $height = $nju$;
                                invalidate$height(94);
                                onReplace$height($old$, $nju$);
                            }
                            VFLG$height = (short) (VFLG$height & ~7 | 1);
                            return $height;
                        }

                        /**
                         * For width and height it runs both invalidation phases and computes at
                         * once if bit 64 or 1024 is set. Other variables get the Rectangle
                         * defaults.
                         */
                        @Override
                        public void applyDefaults$(final int VOFF$$) {
                            if (varTestBits$(VOFF$$, 56, 8)) {
                                if (Rectangle.VOFF$height == VOFF$$) {
                                    invalidate$height(65);
                                    invalidate$height(92);
                                    if ((VFLG$height & 1088) != 0) get$height();
                                    return;
                                }
                                if (Rectangle.VOFF$width == VOFF$$) {
                                    invalidate$width(65);
                                    invalidate$width(92);
                                    if ((VFLG$width & 1088) != 0) get$width();
                                    return;
                                }
                                super.applyDefaults$(VOFF$$);
                            }
                        }
                        /**
                         * Registers this rectangle as a dependent of the skin's width and height
                         * caches, using its two dependency ids, so that update$ receives their
                         * changes.
                         */
                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(CustomMenuItemSkin.this,
                                    CustomMenuItemSkin.VOFF$CustomMenuItemSkin$$width$ol$0, this, DEP$skinWidth);
                            FXBase.addDependent$(CustomMenuItemSkin.this,
                                    CustomMenuItemSkin.VOFF$CustomMenuItemSkin$$height$ol$1, this, DEP$skinHeight);
                        }

                        /**
                         * Adds two ids after Rectangle's. Example: if Rectangle.DCNT$() is 10,
                         * then DCNT$ is 12, skinWidth is 10 and skinHeight is 11.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int count = DCNT$ = Rectangle.DCNT$() + 2;
                                DEP$skinHeight = count - 1;
                                DEP$skinWidth = count - 2;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(final FXObject $obj, final int $dep, final int $out,
                        final int $begin, final int $size, final int $newLength
                        ) {
                            // Relative to DCNT$, -2 is the width id and -1 the height id.
                            // Notifications from any other source object return false.
                            switch ($dep - DCNT$) {
                                case -2: if ($obj == CustomMenuItemSkin.this) {
                                    invalidate$width($newLength);
                                    return true; } break;
                                case -1: if ($obj == CustomMenuItemSkin.this) {
                                    invalidate$height($newLength);
                                    return true; } break;
                                default: return super.update$($obj, $dep, $out, $begin, $size, $newLength);
                            }
                            return false;
                        }

                        public Glasspane() {
                            this(false);
                            initialize$(false);
                        }

                        /**
                         * Keeps only bit 0x40 of the width and height flags and sets the rest to
                         * 0x301 (769), the same starting value the skin uses for its item flags.
                         */
                        public Glasspane(boolean $dummy) {
                            super($dummy);
                            DCNT$();
                            VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                            VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                        }
                    }
                    // Built with the dummy flag so that variables can be set up here before
                    // complete$. Fill and the three mouse handlers get bit 8 set with all other
                    // bits cleared, before the loop sets bit 8 on every variable.
                    Glasspane glassPane = new Glasspane(true);
                    glassPane.initVars$();
                    glassPane.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    glassPane.varChangeBits$(Node.VOFF$onMouseEntered, -1, 8);
                    glassPane.varChangeBits$(Node.VOFF$onMouseExited, -1, 8);
                    glassPane.varChangeBits$(Node.VOFF$onMouseReleased, -1, 8);
                    int $count = glassPane.count$();
                    short[] $map = GETMAP$Rectangle$ObjLit$6();
                    for (int $var$0 = 0; $var$0 < $count; $var$0++) {
                        glassPane.varChangeBits$($var$0, 0, 8);
                        // Variables with a map entry get the values written here, and every other
                        // variable gets its default.
                        switch ($map[$var$0]) {
                            case 1:
                                glassPane.set$fill(Color.get$TRANSPARENT());
                                break;
                            case 2:
                                // Each handler is a Function1 on this skin. Ids FCNT$ + 0, 1 and 2
                                // arrive in invoke$ as cases 0, 1 and 2 (entered, exited,
                                // released).
                                glassPane.set$onMouseEntered(new Function1<>(this, FCNT$ + 0));
                                break;
                            case 3:
                                glassPane.set$onMouseExited(new Function1<>(this, FCNT$ + 1));
                                break;
                            case 4:
                                glassPane.set$onMouseReleased(new Function1<>(this, FCNT$ + 2));
                                break;
                            default:
                                glassPane.applyDefaults$($var$0);
                                break;
                        }
                    }
                    glassPane.complete$();

                    // Stores the new rectangle the way a setter would. On a change or first store,
                    // both invalidation phases run, and invalidateGlasspane passes them on to the
                    // rectangle's content slice.
                    glasspaneFlags |= 512;
                    Rectangle oldGlasspane = glasspane;
                    final short flags$ = glasspaneFlags;
                    glasspaneFlags |= 24;
                    if (oldGlasspane != glassPane || (flags$ & 16) == 0) {
                        invalidateGlasspane(97);
                        glasspane = glassPane;
                        invalidateGlasspane(94);
                    }
                    glasspaneFlags = (short) (glasspaneFlags & ~7 | 1);
                    return;
                }
                // The skin's own content: if bit 64 or 1024 is set, it is sized now. Otherwise bit
                // 16 is set and bit 8 cleared, which lets invalidateContentRange forward later
                // changes.
                case -4:
                    if ((contentFlags & 1088) != 0) {
                        sizeContent();
                    } else {
                        contentFlags = (short) (contentFlags & ~24 | 16);
                    }
                    return;
                default: {
                    // The inherited content variable is handled the same way, through its own
                    // VFLG$content flags.
                    if (Container.VOFF$content == VOFF$$) {
                        if ((VFLG$content & 1088) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~24 | 16);
                        }
                        return;
                    }
                    // The default behavior is a new CustomMenuItemBehavior.
                    if (SkinBase.VOFF$behavior == VOFF$$) {
                        set$behavior(new CustomMenuItemBehavior());
                        return;
                    }
                    super.applyDefaults$(VOFF$$);
                    break;
                }
            }
        }
    }
    /**
     * Number of variables up to and including this class; -1 until VCNT$() has run.
     */
    private static int VCNT$ = -1;
    public static int VOFF$item;
    public static int VOFF$menu;
    public static int VOFF$glasspane;
    public static int VOFF$_$Z1;
    public static int VOFF$_$12;
    public static int VOFF$_$b2;
    public static int VOFF$_$c2;
    public static int VOFF$CustomMenuItemSkin$$width$ol$0;
    public static int VOFF$CustomMenuItemSkin$$height$ol$1;
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds nine offsets after the parent's. Example: a parent count of 30 gives VCNT$ 39,
            // item 30, menu 31, glasspane 32, and so on up to height 38. The switch cases use
            // these values minus VCNT$, from -9 to -1.
            int count = VCNT$ = MenuItemSkinBase.VCNT$() + 9;
            VOFF$item = count - 9;
            VOFF$menu = count - 8;
            VOFF$glasspane = count - 7;
            VOFF$_$Z1 = count - 6;
            VOFF$_$12 = count - 5;
            VOFF$_$b2 = count - 4;
            VOFF$_$c2 = count - 3;
            VOFF$CustomMenuItemSkin$$width$ol$0 = count - 2;
            VOFF$CustomMenuItemSkin$$height$ol$1 = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() { return VCNT$(); }

    /**
     * The no-argument constructor runs the full initialization. The dummy form only sets up counts
     * and flags.
     */
    public CustomMenuItemSkin() { this(false); initialize$(true); }
    public CustomMenuItemSkin(final boolean $dummy) {
        super($dummy);
        // Computes the static offset, dependency and function counts before any flags are set or
        // any dispatch happens.
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    /**
     * Starting flags: 769 is 512 | 256 | 1, 781 adds 8 and 4, and the glasspane field starts at 1.
     */
    private short itemFlags = 769;
    private short menuFlags = 769;
    private short glasspaneFlags = 1;
    private short itemNodeFlags = 781;
    private short glasspaneNodeFlags = 781;
    private short contentFlags = 781;
    private short controlFlags = 781;
    public short VFLG$CustomMenuItemSkin$$width$ol$0 = 781;
    public short VFLG$CustomMenuItemSkin$$height$ol$1 = 781;

    @Override
    @Protected
    public void doLayout() {
        // The node is stretched to the control's size when either the item or its node is managed;
        // otherwise its preferred size is used. The size is reduced by the padding, for example a
        // 200x24 control with 4 padding on each side gives 192x16.
        Node node = getItem() != null ? getItem().get$node() : null;
        boolean stretchToFit = getItem() != null && getItem().get$managed() || node != null && node.get$managed();
        float computedPrefWidth = stretchToFit ? (get$control() != null ? get$control().get$width() : 0.0F) : Container.getNodePrefWidth(getItem());
        float computedPrefHeight = stretchToFit ? (get$control() != null ? get$control().get$height() : 0.0F) : Container.getNodePrefHeight(getItem());
        Container.resizeNode(getItem() != null ? getItem().get$node() : null,
                computedPrefWidth - (get$padding() != null ? get$padding().get$left() : 0.0F)
                - (get$padding() != null ? get$padding().get$right() : 0.0F),
                computedPrefHeight - (get$padding() != null ? get$padding().get$top() : 0.0F)
                - (get$padding() != null ? get$padding().get$bottom() : 0.0F));
        // The node is centered inside the full control bounds, and the overlay rectangle is placed
        // at the origin.
        Container.positionNode(getItem() != null ? getItem().get$node() : null, 0.0F, 0.0F,
                get$control() != null ? get$control().get$width() : 0.0F,
                get$control() != null ? get$control().get$height() : 0.0F, HPos.CENTER, VPos.CENTER, false);
        Container.positionNode(getGlasspane(), 0.0F, 0.0F);
    }

    @Override
    @Protected
    public float impl_computePrefWidth(float x) {
        // Preferred width is the left padding plus the node's preferred width plus the right
        // padding. A null padding counts as 0.
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + Container.getNodePrefWidth(getItem() != null ? getItem().get$node() : null)
                + (get$padding() != null ? get$padding().get$right() : 0.0F);
    }

    @Override
    @Protected
    public float impl_computePrefHeight(float x) {
        // Preferred height is the top padding plus the node's preferred height plus the bottom
        // padding. A null padding counts as 0.
        return (get$padding() != null ? get$padding().get$top() : 0.0F)
                + Container.getNodePrefHeight(getItem() != null ? getItem().get$node() : null)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F);
    }

    private static int FCNT$ = -1;
    /**
     * Stores the parent's function count as this class's base and returns the base plus 3, which
     * reserves the three mouse-handler ids used in invoke$.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = MenuItemSkinBase.FCNT$();
        }
        return FCNT$ + 3;
    }

    @Override
    public Object invoke$(final int id, final Object arg0, final Object arg1, final Object[] rest) {
        // Ids are taken relative to FCNT$; all other ids go to the parent. Each case passes the
        // event on to the item's matching handler when it has one.
        switch (id - FCNT$) {
            case 0: {
                MouseEvent e = (MouseEvent) arg0;
                Function1 onMouseEntered = getItem() != null ? getItem().get$onMouseEntered() : null;
                if (onMouseEntered != null)
                onMouseEntered.invoke$(e, null, null);
                break;
            }
            case 1: {
                MouseEvent e = (MouseEvent) arg0;
                Function1 onMouseExited = getItem() != null ? getItem().get$onMouseExited() : null;
                if (onMouseExited != null)
                onMouseExited.invoke$(e, null, null);
                break;
            }
            case 2: {
                MouseEvent e = (MouseEvent) arg0;
                Function1 onMouseReleased = getItem() != null ? getItem().get$onMouseReleased() : null;
                if (onMouseReleased != null)
                onMouseReleased.invoke$(e, null, null);
                // After the item's own release handler runs, and when hideOnClick is set, each
                // menu up the parent chain is hidden. The item's action is run after that.
                if (getItem() != null && getItem().get$hideOnClick()) {
                    Menu menu = (getItem() != null) ? getItem().get$parentMenu() : null;
                    while (menu != null) {
                        if (menu != null) menu.hide();
                        menu = (menu != null) ? menu.get$parentMenu() : null;
                    }
                }
                Function0 action = getItem() != null ? getItem().get$action() : null;
                if (action != null)
                action.invoke$(null, null, null);
                break;
            }
            default:
            return super.invoke$(id, arg0, arg1, rest);
        }
        return null;
    }

    public static int DEP$_$c2$_$height;
    public static int DEP$item$_$node;
    public static int DEP$_$c2$_$width;
    public static int DEP$item$_$parentMenu;

    private static int DCNT$ = -1;
    /**
     * Four ids after the parent's: node is count - 4, parentMenu count - 3, height count - 2,
     * width count - 1. Example: a parent count of 5 gives node 5 and width 8.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = MenuItemSkinBase.DCNT$() + 4;
            DEP$_$c2$_$height = count - 2;
            DEP$item$_$node = count - 4;
            DEP$_$c2$_$width = count - 1;
            DEP$item$_$parentMenu = count - 3;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(final FXObject $obj, final int $dep, final int $out,
    final int $begin, final int $size, final int $newLength
    ) {
        // Each case acts only when the source object is the current cached item or control.
        // Otherwise it breaks out and returns false.
        switch ($dep - DCNT$) {
            case -4: if ($obj == item) {
                invalidateItemNode($newLength);
                return true; } break;
            case -3:
                if ($obj == item) {
                invalidateMenu($newLength);
                return true;
            } break;
            case -2: if ($obj == control) {
                invalidate$CustomMenuItemSkin$$height$ol$1($newLength);
                return true; } break;
            case -1: if ($obj == control) {
                invalidate$CustomMenuItemSkin$$width$ol$0($newLength);
                return true; } break;
            default: return super.update$($obj, $dep, $out, $begin, $size, $newLength);
        }
        return false;
    }

    @Override
    public Object get$(int VOFF$$) {
        // Generic read by offset. Each case goes through the lazy getter, so a read can trigger
        // recomputation.
        switch (VOFF$$ - VCNT$) {
            case -9:
                return getItem();
            case -8:
                return getMenu();
            case -7:
                return getGlasspane();
            case -4:
                return getContent();
            case -3:
                return getControl();
            case -2:
                return get$CustomMenuItemSkin$$width$ol$0();
            case -1:
                return get$CustomMenuItemSkin$$height$ol$1();
            default:
                return super.get$(VOFF$$);
        }
    }

    @Override
    public Object elem$(int VOFF$$, int i) {
        // Only the content offset has its own element access; all others go to the parent.
        switch (VOFF$$ - VCNT$) {
            case -4:
                return elemContent(i);
            default:
                return super.elem$(VOFF$$, i);
        }
    }

    @Override
    public int size$(int VOFF$$) {
        // The content size comes from sizeContent, which may fill the slices on first use.
        switch (VOFF$$ - VCNT$) {
            case -4:
                return sizeContent();
            default:
                return super.size$(VOFF$$);
        }
    }

    @Override
    public void set$(int VOFF$$, Object newVal) {
        // Content is set through Sequences.set. The control and the two size caches are written
        // straight to their fields, without the flag changes or invalidation that the getters
        // perform.
        switch (VOFF$$ - VCNT$) {
            case -4:
                Sequences.set(this, VOFF$_$b2, (Sequence) newVal);
                return;
            case -3:
                control = (Control) newVal;
                return;
            case -2:
                $CustomMenuItemSkin$$width$ol$0 = Util.objectToFloat(newVal);
                return;
            case -1:
                $CustomMenuItemSkin$$height$ol$1 = Util.objectToFloat(newVal);
                return;
            default:
                super.set$(VOFF$$, newVal);
                return;
        }
    }

    @Override
    public void seq$(int VOFF$$, Object newVal) {
        switch (VOFF$$ - VCNT$) {
            // Replaces the content field directly.
            case -4: this.content = (Sequence) newVal; return;
            default: super.seq$(VOFF$$, newVal); return;
        }
    }

    @Override
    public void invalidate$(int VOFF$$, int
        start$, int end$, int newLength$, int phase$) {
        // Only the content offset uses the range arguments. For the other offsets only the phase
        // is passed on.
        switch (VOFF$$ - VCNT$) {
            case -9:
                invalidateItem(phase$); return;
            case -8:
                invalidateMenu(phase$); return;
            case -7:
                invalidateGlasspane(phase$); return;
            case -4:
                invalidateContentRange(start$, end$, newLength$, phase$); return;
            case -3:
                invalidateControl(phase$); return;
            case -2:
                invalidate$CustomMenuItemSkin$$width$ol$0(phase$); return;
            case -1:
                invalidate$CustomMenuItemSkin$$height$ol$1(phase$); return;
            default:
                super.invalidate$(VOFF$$, start$, end$, newLength$, phase$); return;
        }
    }

    @Override
    public int varChangeBits$(int VOFF$$, int clear$, int set$) {
        // Clears the given bits and then sets the others, returning the new flags. Example: 769
        // with clear -1 and set 8 gives 8.
        switch (VOFF$$ - VCNT$) {
            case -9:
                return itemFlags = (short) (itemFlags & ~clear$ | set$);
            case -8:
                return menuFlags = (short) (menuFlags & ~clear$ | set$);
            case -7:
                return glasspaneFlags = (short) (glasspaneFlags & ~clear$ | set$);
            case -4:
                return contentFlags = (short) (contentFlags & ~clear$ | set$);
            case -3:
                return controlFlags = (short) (controlFlags & ~clear$ | set$);
            case -2:
                return VFLG$CustomMenuItemSkin$$width$ol$0 = (short) (VFLG$CustomMenuItemSkin$$width$ol$0 & ~clear$ | set$);
            case -1:
                return VFLG$CustomMenuItemSkin$$height$ol$1 = (short) (VFLG$CustomMenuItemSkin$$height$ol$1 & ~clear$ | set$);
            default:
                return super.varChangeBits$(VOFF$$, clear$, set$);
        }
    }

    /**
     * Filled by the rectangle type's static initializer the first time a rectangle is created, so
     * it is set before the construction loop reads it.
     */
    static short[] MAP$Rectangle$ObjLit$6;

    public static short[] GETMAP$Rectangle$ObjLit$6() {
        return MAP$Rectangle$ObjLit$6;
    }

}
