package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import javafx.geometry.Bounds;
import javafx.scene.Node;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$focused;
    private static int DCNT$ = -1;

    /**
     * Skin content for a popup menu. It tracks which of items is focused through a bound helper
     * with one part per item, and shifts ty to keep that item inside rect.
     */
    @Static @ScriptPrivate public static class PopupMenuContent extends SkinBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$_$q4;
        public static int VOFF$_$r4;
        public static int VOFF$_$s4;
        public static int VOFF$_$t4;
        public static int VOFF$_$u4;
        private short VFLG$_$q4 = 781;
        private short VFLG$_$r4 = 781;
        private short VFLG$_$s4 = 781;
        public short VFLG$PopupMenuContent$focusedItem = 833;
        private short VFLG$_$t4 = 781;
        private short VFLG$_$u4 = 781;
        @ScriptPrivate @SourceName("_$r4") private Sequence<? extends Node> $_$r4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate @SourceName("helper$focusedItem") private BoundForOverNullableSingleton<Node,Node> $helper$focusedItem = null;
        @ScriptPrivate @SourceName("_$s4") private Sequence<? extends Node> $_$s4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate @SourceName("focusedItem") public Node $PopupMenuContent$focusedItem;
        @ScriptPrivate @SourceName("_$t4") private Sequence<? extends Node> $_$t4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate @SourceName("helper$hoveredItem") private BoundForOverNullableSingleton<Node,Node> $helper$hoveredItem = null;
        @ScriptPrivate @SourceName("_$u4") private Sequence<? extends Node> $_$u4 = TypeInfo.getTypeInfo().emptySequence;
        private static int DCNT$ = -1;

        /**
         * Changes are forwarded to content only once bit 16 is set.
         */
        private void invalidate$_$q4(int startPos, int endPos, int newLength, int phase$) {
            if (((VFLG$_$q4 & 16)) == 16) {
                invalidate$content(startPos, endPos, newLength, phase$);
                notifyDependents$(VOFF$_$q4, startPos, endPos, newLength, phase$);
            }
        }

        /**
         * Stays the shared empty sequence until bit 256 is set. size$_$r4 runs first so the
         * initial notices go out, then a SequenceRef that reads through this object takes its
         * place.
         */
        private Sequence<? extends Node> get$_$r4() {
            if ($_$r4 == TypeInfo.getTypeInfo().emptySequence && ((VFLG$_$r4 & 256) == 256)) {
                size$_$r4();
                if ($_$r4 == TypeInfo.getTypeInfo().emptySequence) {
                    $_$r4 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$r4);
                }
            }
            return $_$r4;
        }

        /**
         * Reads straight from items, after making sure the first-size notices have been sent.
         */
        private Node elem$_$r4(int $p$) {
            if ((VFLG$_$r4 & 128) == 0) {
                size$_$r4();
            }
            return elem$items($p$);
        }

        /**
         * The first call marks the sequence with 0x98. It then tells the helper and dependents
         * that it went from nothing to all current items: range (0, -1000, -1000) at phase 65,
         * then (0, 0, n) at phase 92. Later calls only return the size of items.
         */
        private int size$_$r4() {
            int $tmp$ = size$items();
            if ((VFLG$_$r4 & 128) == 0) {
                VFLG$_$r4 |= 0x98;
                invalidate$_$r4(0, -1000, -1000, 65);
                invalidate$_$r4(0, 0, $tmp$, 92);
            }
            return $tmp$;
        }

        /**
         * Changes to items reach $helper$focusedItem so it can replace the matching parts, but
         * only once bit 16 is set. A helper not yet created receives nothing.
         */
        private void invalidate$_$r4(int startPos, int endPos, int newLength, int phase$) {
            if (((VFLG$_$r4 & 16)) == 16) {
                if ($helper$focusedItem != null) {
                    $helper$focusedItem.replaceParts(startPos, endPos, newLength, phase$);
                }
                notifyDependents$(VOFF$_$r4, startPos, endPos, newLength, phase$);
            }
        }

        private Sequence<? extends Node> get$_$s4() {
            if ($_$s4 == TypeInfo.getTypeInfo().emptySequence && ((VFLG$_$s4 & 256) == 256)) {
                size$_$s4();
                if ($_$s4 == TypeInfo.getTypeInfo().emptySequence) {
                    $_$s4 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$s4);
                }
            }
            return $_$s4;
        }

        /**
         * A null helper is built through size$_$s4 before the element is read.
         */
        private Node elem$_$s4(int $p$) {
            if (($helper$focusedItem == null)) {
                size$_$s4();
            }
            return ($helper$focusedItem.get($p$));
        }

        /**
         * Builds the focused-item helper over _$r4 on first use, with one FocusedItemPart per
         * element, and returns the helper's size.
         */
        private int size$_$s4() {
            if (($helper$focusedItem == null)) {
                VFLG$_$s4 |= 0x98;
                $helper$focusedItem = new BoundForOverNullableSingleton<Node,Node>(this, VOFF$_$s4, VOFF$_$r4, false) {

                    // Called with each element's position; the new part's index starts from
                    // index$.
                    @Override
                    public BoundFor.FXForPart<Node> makeForPart$(final int index$) {
                        // One part per item: yields the item while it is focused, otherwise null
                        @com.sun.javafx.runtime.annotation.Package
                        final class FocusedItemPart extends FXBase implements FXObject, BoundFor.FXForPart<Node> {
                            private static int VCNT$ = 3;
                            public static final int VOFF$index = 0;
                            public static final int VOFF$item = 1;
                            public static final int VOFF$result = 2;
                            public short VFLG$index = 33;
                            public short VFLG$item = 33;
                            public short VFLG$result = 801;
                            @com.sun.javafx.runtime.annotation.Package @SourceName("$indexof$i") public int $index;
                            @ScriptPrivate @SourceName("i") public Node $item;
                            @Def @com.sun.javafx.runtime.annotation.Package @SourceName("$result$i") public Node $result;
                            private static int DCNT$ = 1;
                            public static final int DEP$item$focused = 0;

                            public static int VCNT$() {
                                return 3;
                            }

                            @Override
                            public int count$() {
                                return 3;
                            }

                            public int get$index() {
                                return $index;
                            }

                            public int set$index(int $value) {
                                VFLG$index |= 0x18;
                                $index = $value;
                                return $index;
                            }

                            public Node get$item() {
                                return $item;
                            }

                            /**
                             * Fires only on a real change, or on the first set when 0x10 is absent
                             * from the old flags. The value is stored between the 97 and 94
                             * notices, and the focused dependence is moved after both. Whichever
                             * branch runs, the state bits end at 1.
                             */
                            public Node set$item(Node $value) {
                                final Node $oldValue$ = $item;  final short $flags$ = VFLG$item;
                                VFLG$item |= 0x18;
                                if (($oldValue$ != $value) || (($flags$ & 0x10) == 0)) {
                                    invalidate$item(97);
                                    $item = $value;
                                    invalidate$item(94);
                                    onReplace$item($oldValue$, $value);
                                }
                                VFLG$item = (short) (VFLG$item & ~7 | 1);
                                return $item;
                            }

                            /**
                             * A phase applies only when every current state bit is also set in it,
                             * and the new state becomes phase >> 4. Bits 0x22 are stripped before
                             * dependents see it. So 97 sets state 6 and goes out as 65, and 94
                             * sets state 5 and goes out as 92, the same pair that size$_$r4 fires.
                             */
                            public void invalidate$item(int phase$) {
                                int state = VFLG$item & 7;
                                if ((state & phase$) == state) {
                                    VFLG$item = (short) (VFLG$item & ~7 | phase$ >> 4);
                                    int masked = phase$ & ~0x22;
                                    notifyDependents$(VOFF$item, masked);
                                    invalidate$result(masked);
                                }
                            }

                            /**
                             * Moves this part's dependence on the focused var from the old node to
                             * the new one under DEP$item$focused, so update$ case 0 fires when the
                             * current item's focus changes.
                             */
                            public void onReplace$item(Node $oldValue$, Node $newValue$) {
                                int focusedVar = Node.VOFF$focused;
                                FXBase.switchDependence$(this, $oldValue$, focusedVar, $newValue$, focusedVar, DEP$item$focused);
                            }

                            /**
                             * Result is the item while it reports focused, otherwise null. Before
                             * initialization a read only records 0x400, so applyDefaults$ knows to
                             * compute it eagerly.
                             */
                            public Node get$result() {
                                if ((VFLG$result & 0x18) == 0) {
                                    VFLG$result |= 0x400;
                                } else if ((VFLG$result & 0x104) == 260) {
                                    final short savedFlags = VFLG$result;
                                    VFLG$result = (short) (VFLG$result & ~0x18 | 0);
                                    final Node newValue = (get$item() != null && get$item().get$focused() ? get$item() : null);
                                    VFLG$result |= 0x200;
                                    // If the state bits read 4 after computing, the value is
                                    // returned without being stored and the earlier flags are
                                    // restored, so the next read computes it again.
                                    if ((VFLG$result & 5) == 4) {
                                        VFLG$result = savedFlags;
                                        return newValue;
                                    }
                                    VFLG$result = (short) (VFLG$result & ~7 | 0x19);
                                    $result = newValue;
                                }
                                return $result;
                            }

                            public Node set$result(Node $value) {
                                restrictSet$(VFLG$result);
                                VFLG$result |= 0x200;
                                final Node $oldValue$ = $result;  final short $flags$ = VFLG$result;
                                VFLG$result |= 0x18;
                                if (($oldValue$ != $value) || (($flags$ & 0x10) == 0)) {
                                    invalidate$result(97);
                                    $result = $value;
                                    invalidate$result(94);
                                }
                                VFLG$result = (short) (VFLG$result & ~7 | 1);
                                return $result;
                            }

                            public void invalidate$result(int phase$) {
                                int state = VFLG$result & 7;
                                if ((state & phase$) == state) {
                                    // A notice carrying bit 8, such as 92, is dropped while item's
                                    // state bits read 4, as they do right after a 65.
                                    if ((phase$ & 8) == 8 && (VFLG$item & 5) == 4) {
                                        return;
                                    }
                                    VFLG$result = (short) (VFLG$result & ~7 | phase$ >> 4);
                                    notifyDependents$(VOFF$result, phase$ & ~0x22);
                                }
                            }

                            @Override
                            public void applyDefaults$(final int varNum$) {
                                // Acts only on a var whose default is still pending. Index comes
                                // from the part's position index$. Result gets the 65/92 notice
                                // pair and is computed at once if it was already read or bit 0x40
                                // is set.
                                if (varTestBits$(varNum$, 56, 8)) {
                                    switch (varNum$) {
                                        case 0 :
                                            set$index(index$);
                                            return;
                                        case 2 :
                                            invalidate$result(65);
                                            invalidate$result(92);
                                            if ((VFLG$result & 0x440) != 0) {
                                                get$result();
                                            }
                                            return;
                                        default :
                                            super.applyDefaults$(varNum$);
                                            break;
                                    }
                                }
                            }

                            public static int DCNT$() {
                                return 1;
                            }

                            @Override
                            public boolean update$(final FXObject arg$, final int id$, final int startPos, final int endPos, final int newLength, final int phase$) {
                                switch (id$) {
                                    case 0 :
                                        // A notice from a node that is no longer $item is refused.
                                        if (arg$ == $item) {
                                            invalidate$result(phase$);
                                            return true;
                                        }
                                        return false;
                                    default :
                                        return super.update$(arg$, id$, startPos, endPos, newLength, phase$);
                                }
                            }

                            @Override
                            public Object get$(final int varNum$) {
                                switch (varNum$) {
                                    case 0 : return get$index();
                                    case 1 : return get$item();
                                    case 2 : return get$result();
                                    default : return super.get$(varNum$);
                                }
                            }

                            @Override
                            public void set$(final int varNum$, final Object $value$) {
                                switch (varNum$) {
                                    case 0 :
                                        set$index(Util.objectToInt($value$));
                                        return;
                                    case 1 :
                                        set$item(((Node) $value$));
                                        return;
                                    default :
                                        super.set$(varNum$, $value$);
                                        return;
                                }
                            }

                            @Override
                            public void invalidate$(final int varNum$, final int startPos, final int endPos, final int newLength, final int phase$) {
                                switch (varNum$) {
                                    case 1 : invalidate$item(phase$);return;
                                    case 2 : invalidate$result(phase$);return;
                                    default :
                                        super.invalidate$(varNum$, startPos, endPos, newLength, phase$);
                                        return;
                                }
                            }

                            @Override
                            public int varChangeBits$(final int varNum$, final int bitNum$, final int bitVal$) {
                                switch (varNum$) {
                                    case 0 : return VFLG$index = (short) ((VFLG$index & ~bitNum$) | bitVal$) ;
                                    case 1 : return VFLG$item = (short) ((VFLG$item & ~bitNum$) | bitVal$) ;
                                    case 2 : return VFLG$result = (short) ((VFLG$result & ~bitNum$) | bitVal$) ;
                                    default : return super.varChangeBits$(varNum$, bitNum$, bitVal$);
                                }
                            }

                            public FocusedItemPart() {
                                this(false);
                                initialize$(false);
                            }
                            public FocusedItemPart(final boolean initDone$) {
                                super(initDone$);
                            }
                            /**
                             * Defaults run in declaration order, index then item then result,
                             * since result is derived from item.
                             */
                            @ScriptPrivate public FocusedItemPart doIt() {
                                final FocusedItemPart me$ = this;
                                VFLG$index = (short) (VFLG$index & ~0x38 | 8);
                                applyDefaults$(VOFF$index);
                                VFLG$item = (short) (VFLG$item & ~0x38 | 8);
                                applyDefaults$(VOFF$item);
                                VFLG$result = (short) (VFLG$result & ~0x38 | 8);
                                applyDefaults$(VOFF$result);
                                return this;
                            }

                            public void setInductionVar$(final Node sv) {
                                set$item(sv);
                            }
                            public int getIndex$() {
                                return $index;
                            }
                            /**
                             * Shifts the stored position when parts ahead of this one are added or
                             * removed. set$index notifies no dependents.
                             */
                            public void adjustIndex$(final int adjust) {
                                set$index($index + adjust);
                            }
                        }
                        FocusedItemPart.VCNT$();
                        // Tells the helper which var of each part holds the yielded value. It is
                        // reassigned every time a part is created.
                        PopupMenuContent.this.$helper$focusedItem.partResultVarNum = FocusedItemPart.VOFF$result;
                        return (new FocusedItemPart()).doIt();
                    }
                };
            }
            return $helper$focusedItem.size();
        }

        /**
         * Only the phase is passed on to focusedItem, since it holds a single value and needs no
         * range.
         */
        private void invalidate$_$s4(int startPos, int endPos, int newLength, int phase$) {
            if (((VFLG$_$s4 & 16)) == 16) {
                invalidate$PopupMenuContent$focusedItem(phase$);
                notifyDependents$(VOFF$_$s4, startPos, endPos, newLength, phase$);
            }
        }

        /**
         * Takes element 0 of _$s4. onReplace runs only when the value changed, or on the first
         * computation when 0x10 is absent from the saved flags. A state of 4 after computing
         * returns the value uncached, as in get$result.
         */
        public Node get$PopupMenuContent$focusedItem() {
            if ((VFLG$PopupMenuContent$focusedItem & 0x18) == 0) {
                VFLG$PopupMenuContent$focusedItem |= 0x400;
            } else if (((VFLG$PopupMenuContent$focusedItem & 260) == 260)) {
                final short savedFlags = VFLG$PopupMenuContent$focusedItem;
                VFLG$PopupMenuContent$focusedItem = (short) (VFLG$PopupMenuContent$focusedItem & ~0x18 | 0);
                final Node newValue = elem$_$s4(0);
                VFLG$PopupMenuContent$focusedItem |= 0x200;
                if ((VFLG$PopupMenuContent$focusedItem & 5) == 4) {
                    VFLG$PopupMenuContent$focusedItem = savedFlags;
                    return newValue;
                }
                final Node oldValue = $PopupMenuContent$focusedItem;
                VFLG$PopupMenuContent$focusedItem = (short) (VFLG$PopupMenuContent$focusedItem & ~7 | 0x19);
                if (oldValue != newValue || (savedFlags & 0x10) == 0) {
                    $PopupMenuContent$focusedItem = newValue;
                    onReplace$PopupMenuContent$focusedItem(oldValue, newValue);
                }
            }
            return $PopupMenuContent$focusedItem;
        }

        /**
         * When the notice carries bit 8 and flag 0x40 is set, the value is pulled right away, so
         * the shift in onReplace happens without waiting for a read.
         */
        public void invalidate$PopupMenuContent$focusedItem(int phase$) {
            int state = VFLG$PopupMenuContent$focusedItem & 7;
            if ((state & phase$) == state) {
                VFLG$PopupMenuContent$focusedItem = (short) (VFLG$PopupMenuContent$focusedItem & ~7 | phase$ >> 4);
                if ((phase$ & ~0x22 & 8) == 8 && (VFLG$PopupMenuContent$focusedItem & 0x40) == 64) {
                    get$PopupMenuContent$focusedItem();
                }
            }
        }

        /**
         * Runs only after focusedItem has really changed. If the item's bottom reaches or passes
         * the rect's bottom, ty moves by rect.maxY minus item.maxY. For example, ty 0 with item
         * maxY 120 and rect maxY 100 gives ty -20. Otherwise, if the item's top is at or above the
         * rect's top, ty moves by rect.minY minus item.minY, so minY 10 against 30 adds 20. Null
         * bounds count as 0.0, and a null focused item leaves ty unchanged.
         */
        public void onReplace$PopupMenuContent$focusedItem(Node previous, Node current) {
            // Shift the content so that the focused item stays inside the visible rect
            if (get$PopupMenuContent$focusedItem() != null) {
                Bounds itemBounds = get$PopupMenuContent$focusedItem() != null
                        ? get$PopupMenuContent$focusedItem().get$boundsInParent() : null;
                Bounds rectBounds = get$rect() != null ? get$rect().get$boundsInParent() : null;
                if ((itemBounds != null ? itemBounds.get$maxY() : 0.0F) >= (rectBounds != null ? rectBounds.get$maxY() : 0.0F)) {
                    Bounds focusedBounds = get$PopupMenuContent$focusedItem() != null
                            ? get$PopupMenuContent$focusedItem().get$boundsInParent() : null;
                    Bounds visibleBounds = get$rect() != null ? get$rect().get$boundsInParent() : null;
                    set$ty(get$ty() - (focusedBounds != null ? focusedBounds.get$maxY() : 0.0F)
                            + (visibleBounds != null ? visibleBounds.get$maxY() : 0.0F));
                } else {
                    Bounds focusedBounds = get$PopupMenuContent$focusedItem() != null
                            ? get$PopupMenuContent$focusedItem().get$boundsInParent() : null;
                    Bounds visibleBounds = get$rect() != null ? get$rect().get$boundsInParent() : null;
                    if ((focusedBounds != null ? focusedBounds.get$minY() : 0.0F) <= (visibleBounds != null ? visibleBounds.get$minY() : 0.0F)) {
                        Bounds currentBounds = get$PopupMenuContent$focusedItem() != null
                                ? get$PopupMenuContent$focusedItem().get$boundsInParent() : null;
                        Bounds currentRectBounds = get$rect() != null ? get$rect().get$boundsInParent() : null;
                        set$ty(get$ty() - (currentBounds != null ? currentBounds.get$minY() : 0.0F)
                                + (currentRectBounds != null ? currentRectBounds.get$minY() : 0.0F));
                    }
                }
            }
        }

        private Sequence<? extends Node> get$_$t4() {
            if ($_$t4 == TypeInfo.getTypeInfo().emptySequence && ((VFLG$_$t4 & 256) == 256)) {
                size$_$t4();
                if ($_$t4 == TypeInfo.getTypeInfo().emptySequence) {
                    $_$t4 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$t4);
                }
            }
            return $_$t4;
        }

        private Node elem$_$t4(int $p$) {
            if ((VFLG$_$t4 & 128) == 0) {
                size$_$t4();
            }
            return elem$items($p$);
        }

        /**
         * Same first-call notices as size$_$r4, feeding $helper$hoveredItem instead.
         */
        private int size$_$t4() {
            int $tmp$ = size$items();
            if ((VFLG$_$t4 & 128) == 0) {
                VFLG$_$t4 |= 0x98;
                invalidate$_$t4(0, -1000, -1000, 65);
                invalidate$_$t4(0, 0, $tmp$, 92);
            }
            return $tmp$;
        }

        /**
         * Forwards item changes to $helper$hoveredItem only once bit 16 is set.
         */
        private void invalidate$_$t4(int startPos, int endPos, int newLength, int phase$) {
            if (((VFLG$_$t4 & 16)) == 16) {
                if ($helper$hoveredItem != null) {
                    $helper$hoveredItem.replaceParts(startPos, endPos, newLength, phase$);
                }
                notifyDependents$(VOFF$_$t4, startPos, endPos, newLength, phase$);
            }
        }

        private Sequence<? extends Node> get$_$u4() {
            if ($_$u4 == TypeInfo.getTypeInfo().emptySequence && ((VFLG$_$u4 & 256) == 256)) {
                size$_$u4();
                if ($_$u4 == TypeInfo.getTypeInfo().emptySequence) {
                    $_$u4 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$u4);
                }
            }
            return $_$u4;
        }

        /**
         * size$_$u4 must create $helper$hoveredItem before the first element is read.
         */
        private Node elem$_$u4(int $p$) {
            if (($helper$hoveredItem == null)) {
                size$_$u4();
            }
            return ($helper$hoveredItem.get($p$));
        }
    }
}
