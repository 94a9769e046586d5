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
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;

    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$_$t4;
        public static int VOFF$_$u4;
        public static int VOFF$rect;
        public static int VOFF$upArrow;
        public static int VOFF$downArrow;
        public static int VOFF$glasspane;
        public static int VOFF$PopupMenuContent$$content$ol$0;
        public static int VOFF$PopupMenuContent$$clip$ol$1;
        private short VFLG$_$u4 = 781;
        private short VFLG$hoveredItem = 833;
        private short VFLG$ty = 65;
        private short VFLG$rect = 1;
        private short VFLG$upArrow = 1;
        private short VFLG$downArrow = 1;
        private short VFLG$glasspane = 1;
        public short VFLG$PopupMenuContent$$content$ol$0 = 781;
        public short VFLG$PopupMenuContent$$clip$ol$1 = 781;
        @ScriptPrivate
        @SourceName("helper$hoveredItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;
        @ScriptPrivate
        @SourceName("hoveredItem")
        private Node $hoveredItem;
        @ScriptPrivate
        @SourceName("ty")
        private float $ty;
        @ScriptPrivate
        @SourceName("rect")
        private Rectangle $rect;
        @ScriptPrivate
        @SourceName("upArrow")
        private ArrowMenuItem $upArrow;
        @ScriptPrivate
        @SourceName("downArrow")
        private ArrowMenuItem $downArrow;
        @ScriptPrivate
        @SourceName("glasspane")
        private Rectangle $glasspane;
        @ScriptPrivate
        @SourceName("$content$ol$0")
        public Sequence<? extends Node> $PopupMenuContent$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("$clip$ol$1")
        public Node $PopupMenuContent$$clip$ol$1;
        private static int DCNT$ = -1;

        // Lazily builds the bound "for" that picks the item currently under the mouse.
        private int size$_$u4() {
            if ($helper$hoveredItem == null) {
                // Flags are set before the helper is built. Invalidations sent during construction
                // then pass the 0x10 test in invalidate$_$u4.
                VFLG$_$u4 |= 0x98;
                $helper$hoveredItem = new BoundForOverNullableSingleton<Node, Node>(this, VOFF$_$u4, VOFF$_$t4, false) {
                    @Override
                    public BoundFor.FXForPart<Node> makeForPart$(int $index$) {
                        @com.sun.javafx.runtime.annotation.Package
                        final class ForPart$254 extends FXBase implements FXObject, BoundFor.FXForPart<Node> {
                            private static int VCNT$ = 3;
                            public static final int VOFF$$indexof$i = 0;
                            public static final int VOFF$ForPart$254$i = 1;
                            public static final int VOFF$$result$i = 2;
                            public short VFLG$$indexof$i = 33;
                            public short VFLG$ForPart$254$i = 33;
                            public short VFLG$$result$i = 801;
                            @com.sun.javafx.runtime.annotation.Package
                            @SourceName("$indexof$i")
                            public int $$indexof$i;
                            @ScriptPrivate
                            @SourceName("i")
                            public Node $ForPart$254$i;
                            @Def
                            @com.sun.javafx.runtime.annotation.Package
                            @SourceName("$result$i")
                            public Node $$result$i;
                            private static int DCNT$ = 1;
                            public static final int DEP$i$_$hover = 0;

                            public static int VCNT$() {
                                return 3;
                            }

                            @Override
                            public int count$() {
                                return 3;
                            }

                            public int get$$indexof$i() {
                                return $$indexof$i;
                            }

                            public int set$$indexof$i(int index) {
                                VFLG$$indexof$i |= 0x18;
                                $$indexof$i = index;
                                return $$indexof$i;
                            }

                            public Node get$ForPart$254$i() {
                                return $ForPart$254$i;
                            }

                            public Node set$ForPart$254$i(Node value) {
                                Node oldValue = $ForPart$254$i;
                                short oldFlags = VFLG$ForPart$254$i;
                                VFLG$ForPart$254$i |= 0x18;
                                // The body runs when the value differs, or when the 0x10 bit was
                                // still clear before this call. So the very first assignment
                                // always notifies and runs the replace trigger, even if it stores
                                // the value the field already held.
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    // Dependents are invalidated in two phases, one before the
                                    // store and one after. 97 >> 4 = 6 and 94 >> 4 = 5 go into the
                                    // low three flag bits. Outgoing phases are 97 & ~0x22 = 65 and
                                    // 94 & ~0x22 = 92, the same pair that applyDefaults$ sends
                                    // directly.
                                    invalidate$ForPart$254$i(97);
                                    $ForPart$254$i = value;
                                    invalidate$ForPart$254$i(94);
                                    onReplace$ForPart$254$i(oldValue, value);
                                }
                                // Low bits go back to 1 (valid) so the next change can start a new
                                // first phase.
                                VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~7 | 1);
                                return $ForPart$254$i;
                            }

                            public void invalidate$ForPart$254$i(int phase) {
                                int guardBits = VFLG$ForPart$254$i & 7;
                                // A phase passes only if it contains every low bit now held. From
                                // state 1 (valid), 97 passes and leaves 6, and a second 97 is then
                                // dropped (0x61 & 6 = 0). 94 passes from 6 but is dropped from 1
                                // (0x5E & 1 = 0), so the second phase only lands after the first.
                                if ((guardBits & phase) == guardBits) {
                                    VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~7 | phase >> 4);
                                    int phaseOut = phase & ~0x22;
                                    notifyDependents$(1, phaseOut);
                                    invalidate$$result$i(phaseOut);
                                }
                            }

                            // Moves the hover dependency from the old item to the new one.
                            public void onReplace$ForPart$254$i(Node oldValue, Node newValue) {
                                int hoverVarNum = Node.VOFF$hover;
                                // Dependency number 0 matches DEP$i$_$hover and case 0 in update$.
                                // A hover change on the new item therefore reaches
                                // invalidate$$result$i, and the old item stops notifying this
                                // part.
                                FXBase.switchDependence$(this, oldValue, hoverVarNum, newValue, hoverVarNum, 0);
                            }

                            public Node get$$result$i() {
                                if ((VFLG$$result$i & 0x18) == 0) {
                                    VFLG$$result$i |= 0x400;
                                } else if ((VFLG$$result$i & 0x104) == 260) {
                                    short oldFlags = VFLG$$result$i;
                                    VFLG$$result$i = (short) (VFLG$$result$i & ~0x18 | 0);
                                    Node hovered;
                                    // Each part yields its item only while that item is hovered,
                                    // otherwise null.
                                    if (get$ForPart$254$i() != null && get$ForPart$254$i().get$hover()) {
                                        hovered = get$ForPart$254$i();
                                    } else {
                                        hovered = null;
                                    }
                                    Node result = hovered;
                                    VFLG$$result$i |= 0x200;
                                    // Low bits equal to 4 mean only phase 65 has arrived (65 >> 4
                                    // = 4) and 92 has not. The fresh value is returned but not
                                    // cached, and the old flags are restored, so the variable
                                    // stays invalid and is computed again after the second phase.
                                    if ((VFLG$$result$i & 5) == 4) {
                                        VFLG$$result$i = (short) oldFlags;
                                        return result;
                                    }
                                    // 0x19 marks the result valid (low bits 1) and initialized
                                    // (0x18) before it is stored.
                                    VFLG$$result$i = (short) (VFLG$$result$i & ~7 | 0x19);
                                    $$result$i = result;
                                }
                                return $$result$i;
                            }

                            public Node set$$result$i(Node value) {
                                restrictSet$(VFLG$$result$i);
                                VFLG$$result$i |= 0x200;
                                Node oldValue = $$result$i;
                                short oldFlags = VFLG$$result$i;
                                VFLG$$result$i |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$$result$i(97);
                                    $$result$i = value;
                                    invalidate$$result$i(94);
                                }
                                VFLG$$result$i = (short) (VFLG$$result$i & ~7 | 1);
                                return $$result$i;
                            }

                            public void invalidate$$result$i(int phase) {
                                int guardBits = VFLG$$result$i & 7;
                                if ((guardBits & phase) == guardBits) {
                                    // A second-phase notice (bit 8, present in 92 but not 65) is
                                    // ignored while the induction variable is itself between
                                    // phases (low bits & 5 == 4). Its own second phase will
                                    // invalidate this result again.
                                    if ((phase & 8) == 8 && (VFLG$ForPart$254$i & 5) == 4) {
                                        return;
                                    }
                                    VFLG$$result$i = (short) (VFLG$$result$i & ~7 | phase >> 4);
                                    notifyDependents$(2, phase & ~0x22);
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    switch (varNum) {
                                        case 0:
                                            {
                                                // The index comes from the $index$ argument the
                                                // helper passed to makeForPart$.
                                                set$$indexof$i($index$);
                                                return;
                                            }
                                        case 2:
                                            invalidate$$result$i(65);
                                            invalidate$$result$i(92);
                                            // The result is computed right away if it is eager
                                            // (0x40) or was already read before defaults were
                                            // applied (0x400, set in get$$result$i).
                                            if ((VFLG$$result$i & 0x440) != 0) {
                                                get$$result$i();
                                            }
                                            return;
                                        default:
                                            super.applyDefaults$(varNum);
                                            break;
                                    }
                                }
                            }

                            public static int DCNT$() {
                                return 1;
                            }

                            @Override
                            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                                switch (depNum) {
                                    case 0:
                                        // Only a hover change on the node this part tracks now
                                        // counts. A notice from a node it was switched away from
                                        // returns false.
                                        if (source == $ForPart$254$i) {
                                            invalidate$$result$i(phase);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(source, depNum, startPos, endPos, newLength, phase);
                                }
                            }

                            @Override
                            public Object get$(int varNum) {
                                switch (varNum) {
                                    case 0:
                                        return get$$indexof$i();
                                    case 1:
                                        return get$ForPart$254$i();
                                    case 2:
                                        return get$$result$i();
                                    default:
                                        return super.get$(varNum);
                                }
                            }

                            @Override
                            public void set$(int varNum, Object value) {
                                switch (varNum) {
                                    case 0:
                                        {
                                            set$$indexof$i(Util.objectToInt(value));
                                            return;
                                        }
                                    case 1:
                                        {
                                            set$ForPart$254$i((Node) value);
                                            return;
                                        }
                                    default:
                                        super.set$(varNum, value);
                                        return;
                                }
                            }

                            @Override
                            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                                switch (varNum) {
                                    case 1:
                                        invalidate$ForPart$254$i(phase);
                                        return;
                                    case 2:
                                        invalidate$$result$i(phase);
                                        return;
                                    default:
                                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                                        return;
                                }
                            }

                            @Override
                            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                                switch (varNum) {
                                    case 0:
                                        // Clear bits are removed before set bits are added, so a
                                        // bit named in both ends up set.
                                        return VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~clearBits | setBits);
                                    case 1:
                                        return VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~clearBits | setBits);
                                    case 2:
                                        return VFLG$$result$i = (short) (VFLG$$result$i & ~clearBits | setBits);
                                    default:
                                        return super.varChangeBits$(varNum, clearBits, setBits);
                                }
                            }

                            /**
                             * This constructor also runs initialize$. The boolean one leaves that
                             * to the caller.
                             */
                            public ForPart$254() {
                                this(false);
                                initialize$(false);
                            }

                            public ForPart$254(boolean dummy) {
                                super(dummy);
                            }

                            @ScriptPrivate
                            public ForPart$254 doit$$253() {
                                // Variables get their defaults in index order: the index, then the
                                // item, then the result that reads the item.
                                VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~0x38 | 8);
                                applyDefaults$(0);
                                VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~0x38 | 8);
                                applyDefaults$(1);
                                VFLG$$result$i = (short) (VFLG$$result$i & ~0x38 | 8);
                                applyDefaults$(2);
                                return this;
                            }

                            public void setInductionVar$(Node value) {
                                set$ForPart$254$i(value);
                            }

                            public int getIndex$() {
                                return $$indexof$i;
                            }

                            public void adjustIndex$(int delta) {
                                set$$indexof$i($$indexof$i + delta);
                            }
                        }
                        ForPart$254.VCNT$();
                        // Var 2 is VOFF$$result$i. The helper reads each part's value from there,
                        // so this must match the part's layout before the first part is made.
                        PopupMenuContent.this.$helper$hoveredItem.partResultVarNum = 2;
                        return new ForPart$254().doit$$253();
                    }
                };
            }
            return $helper$hoveredItem.size();
        }

        private void invalidate$_$u4(int startPos, int endPos, int newLength, int phase) {
            // Changes are forwarded only once 0x10 is set, which happens when the helper is first
            // built. Before that nothing depends on them.
            if ((VFLG$_$u4 & 0x10) == 16) {
                invalidate$hoveredItem(phase);
                notifyDependents$(VOFF$_$u4, startPos, endPos, newLength, phase);
            }
        }

        private Node get$hoveredItem() {
            if ((VFLG$hoveredItem & 0x18) == 0) {
                VFLG$hoveredItem |= 0x400;
            } else if ((VFLG$hoveredItem & 0x104) == 260) {
                short oldFlags = VFLG$hoveredItem;
                VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~0x18 | 0);
                // The hovered item is element 0 of the bound for's result.
                Node newValue = elem$_$u4(0);
                VFLG$hoveredItem |= 0x200;
                if ((VFLG$hoveredItem & 5) == 4) {
                    VFLG$hoveredItem = (short) oldFlags;
                    return newValue;
                }
                Node oldValue = $hoveredItem;
                // Flags are marked valid before the store and before the trigger runs. The
                // get$hoveredItem() calls inside onReplace$hoveredItem then return the new value
                // instead of recomputing again.
                VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $hoveredItem = newValue;
                    onReplace$hoveredItem(oldValue, newValue);
                }
            }
            return $hoveredItem;
        }

        private void invalidate$hoveredItem(int phase) {
            int guardBits = VFLG$hoveredItem & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~7 | phase >> 4);
                // When the second phase arrives and 0x40 is set (the initial value 833 includes
                // it), the item is recomputed at once instead of on the next read. This is what
                // lets the focus request in the replace trigger run even when nobody reads
                // hoveredItem.
                if ((phase & ~0x22 & 8) == 8 && (VFLG$hoveredItem & 0x40) == 64) {
                    get$hoveredItem();
                }
            }
        }

        // The hovered item takes the keyboard focus.
        private void onReplace$hoveredItem(Node oldValue, Node newValue) {
            if (get$hoveredItem() != null) {
                get$hoveredItem().requestFocus();
            }
        }

        private float get$ty() {
            return $ty;
        }

        private float set$ty(float value) {
            float oldValue = $ty;
            short oldFlags = VFLG$ty;
            VFLG$ty |= 0x18;
            // Same rule as the other setters: act on a change or on the first assignment. Unlike
            // them, ty notifies no dependents and only runs its trigger.
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                $ty = value;
                onReplace$ty(oldValue, value);
            }
            return $ty;
        }

        private void onReplace$ty(float oldValue, float newValue) {
            // A new offset re-lays out pnl when it is set. When it is null, the change is stored
            // without a layout pass.
            if (get$pnl() != null) {
                get$pnl().requestLayout();
            }
        }

        private Rectangle get$rect() {
            return $rect;
        }

        private void invalidate$rect(int phase) {
            int guardBits = VFLG$rect & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$rect = (short) (VFLG$rect & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$rect, phaseOut);
                // A change of rect also invalidates the clip that is bound to it.
                invalidate$PopupMenuContent$$clip$ol$1(phaseOut);
            }
        }

        private ArrowMenuItem get$upArrow() {
            return $upArrow;
        }

        private void invalidate$upArrow(int phase) {
            int guardBits = VFLG$upArrow & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$upArrow = (short) (VFLG$upArrow & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$upArrow, phaseOut);
                // A change of the up arrow is passed on to the value derived from it.
                invalidate$_$c4(phaseOut);
            }
        }

        private ArrowMenuItem get$downArrow() {
            return $downArrow;
        }

        private void invalidate$downArrow(int phase) {
            int guardBits = VFLG$downArrow & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$downArrow = (short) (VFLG$downArrow & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$downArrow, phaseOut);
                // A change of the down arrow is passed on to the value derived from it.
                invalidate$_$e4(phaseOut);
            }
        }

        private Rectangle get$glasspane() {
            return $glasspane;
        }

        private void invalidate$glasspane(int phase) {
            int guardBits = VFLG$glasspane & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$glasspane = (short) (VFLG$glasspane & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$glasspane, phaseOut);
                // A change of the glass pane is passed on to the value derived from it.
                invalidate$_$g4(phaseOut);
            }
        }

        public Sequence<? extends Node> get$PopupMenuContent$$content$ol$0() {
            // The shared empty sequence stands for "not yet built". Once bit 0x100 is set, it is
            // replaced by a live reference, and only if sizing did not already replace it.
            if ($PopupMenuContent$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence
                    && (VFLG$PopupMenuContent$$content$ol$0 & 0x100) == 256) {
                size$PopupMenuContent$$content$ol$0();
                if ($PopupMenuContent$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
                    $PopupMenuContent$$content$ol$0 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                            VOFF$PopupMenuContent$$content$ol$0);
                }
            }
            return $PopupMenuContent$$content$ol$0;
        }

        public Node elem$PopupMenuContent$$content$ol$0(int index) {
            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x80) == 0) {
                size$PopupMenuContent$$content$ol$0();
            }
            // Content mirrors items one to one, so an element index is passed straight through.
            return elem$items(index);
        }

        public int size$PopupMenuContent$$content$ol$0() {
            int size = size$items();
            // The first size request marks the sequence initialized. It then reports, in the usual
            // two phases, that positions 0 to 0 were replaced by all size current items.
            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x80) == 0) {
                VFLG$PopupMenuContent$$content$ol$0 |= 0x98;
                invalidate$PopupMenuContent$$content$ol$0(0, -1000, -1000, 65);
                invalidate$PopupMenuContent$$content$ol$0(0, 0, size, 92);
            }
            return size;
        }

        public void invalidate$PopupMenuContent$$content$ol$0(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x10) == 16) {
                notifyDependents$(VOFF$PopupMenuContent$$content$ol$0, startPos, endPos, newLength, phase);
            }
        }

        public Node get$PopupMenuContent$$clip$ol$1() {
            if ((VFLG$PopupMenuContent$$clip$ol$1 & 0x18) == 0) {
                VFLG$PopupMenuContent$$clip$ol$1 |= 0x400;
            } else if ((VFLG$PopupMenuContent$$clip$ol$1 & 0x104) == 260) {
                short oldFlags = VFLG$PopupMenuContent$$clip$ol$1;
                VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~0x18 | 0);
                // The clip is always the rect itself.
                Rectangle rectangle = get$rect();
                VFLG$PopupMenuContent$$clip$ol$1 |= 0x200;
                if ((VFLG$PopupMenuContent$$clip$ol$1 & 5) == 4) {
                    VFLG$PopupMenuContent$$clip$ol$1 = (short) oldFlags;
                    return rectangle;
                }
                VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~7 | 0x19);
                $PopupMenuContent$$clip$ol$1 = rectangle;
            }
            return $PopupMenuContent$$clip$ol$1;
        }

        public void invalidate$PopupMenuContent$$clip$ol$1(int phase) {
            int guardBits = VFLG$PopupMenuContent$$clip$ol$1 & 7;
            if ((guardBits & phase) == guardBits) {
                // A second-phase notice is skipped while rect is itself between phases (low bits &
                // 5 == 4).
                if ((phase & 8) == 8 && (VFLG$rect & 5) == 4) {
                    return;
                }
                VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~7 | phase >> 4);
                notifyDependents$(VOFF$PopupMenuContent$$clip$ol$1, phase & ~0x22);
            }
        }
    }
}
