/*
 * Lays out a menu bar's menus in a single row and moves keyboard focus to the menu under the
 * pointer. A chain of lazily computed values runs from the skin's control to the menu bar (mb,
 * then _$R2). The menus sequence of that bar is observed through watch, and any change copies the
 * menus into the skin's content and requests a layout. A second chain mirrors the content as _$T2,
 * maps each node through a per-element part to the node itself while hovered or null otherwise
 * (_$U2), and reads element 0 of that as hoveredItem, which gets focus when it changes. doLayout
 * places visible menus left to right at preferred size and removes those past the right edge from
 * content, while the size methods add up widths and take the tallest height plus padding.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuBar;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.BoundFor;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;

/**
 * Build instances with the no-argument constructor, which runs initialization; the boolean
 * constructor only prepares the variable and dependency numbering.
 */
@Public
public class MenuBarSkin extends SkinBase implements FXObject {

    /**
     * Holds -1 until VCNT$() first runs, then SkinBase's variable count plus this class's six.
     */
    private static int VCNT$ = -1;
    /**
     * The absolute variable numbers of the six variables, assigned by VCNT$(). They read 0 until
     * then, so VCNT$() must run before any is used; the boolean constructor does that.
     */
    public static int VOFF$mb;
    public static int VOFF$_$R2;
    public static int VOFF$watch;
    public static int VOFF$_$T2;
    public static int VOFF$_$U2;
    public static int VOFF$hoveredItem;
    /**
     * Per-variable state bits. The accessors test and change them with fixed masks, and
     * varChangeBits$ edits them by variable number.
     */
    private short VFLG$mb = 769;
    private short VFLG$_$R2 = 781;
    private short VFLG$watch = 833;
    private short VFLG$_$T2 = 781;
    private short VFLG$_$U2 = 781;
    private short VFLG$hoveredItem = 833;

    /**
     * The skin's control seen as a MenuBar, cached and recomputed by get$mb when invalidated.
     */
    @Def
    @ScriptPrivate
    @SourceName("mb")
    private MenuBar $mb;

    /**
     * A second cached copy of the menu bar: the one whose menus currently carry this skin's
     * listener. It is kept apart from mb so that invalidate$_$R2 can still remove the listener
     * from the previous bar before the new bar is read.
     */
    @ScriptPrivate
    @SourceName("_$R2")
    private MenuBar $_$R2;

    // last known size of the watched menus sequence
    @ScriptPrivate
    @SourceName("_$S2")
    private int $_$S2 = 0;

    // bound to the menu bar's menus; any change refreshes the content
    @Def
    @ScriptPrivate
    @SourceName("watch")
    private Sequence<? extends Menu> $watch = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Mirror of the skin's content sequence; invalidate$content pushes its changes here so the
     * hover helper can track each content node.
     */
    @ScriptPrivate
    @SourceName("_$T2")
    private Sequence<? extends Node> $_$T2 = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Built on first use by size$_$U2; until then elem$_$U2 and size$_$U2 must create it before
     * reading.
     */
    @ScriptPrivate
    @SourceName("helper$hoveredItem")
    private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;

    /**
     * Per-content-node hover results produced by the helper; hoveredItem reads element 0 of it.
     */
    @ScriptPrivate
    @SourceName("_$U2")
    private Sequence<? extends Node> $_$U2 = TypeInfo.getTypeInfo().emptySequence;

    // first hovered content node; it receives focus whenever it changes
    @ScriptPrivate
    @SourceName("hoveredItem")
    private Node $hoveredItem;

    /**
     * Holds -1 until DCNT$() runs, then the superclass dependency count plus one.
     */
    private static int DCNT$ = -1;
    /**
     * Dependency number passed when registering on a menu bar's menus, so update$ can tell those
     * notifications apart.
     */
    public static int DEP$_$R2$_$menus;

    /**
     * Numbers the six variables after SkinBase's, once only. If SkinBase.VCNT$() returned 40,
     * VCNT$ becomes 46, mb gets 40, _$R2 41, and so on up to hoveredItem at 45.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 6;
            VOFF$mb = VCNT$ - 6;
            VOFF$_$R2 = VCNT$ - 5;
            VOFF$watch = VCNT$ - 4;
            VOFF$_$T2 = VCNT$ - 3;
            VOFF$_$U2 = VCNT$ - 2;
            VOFF$hoveredItem = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Content changes are passed up to the superclass and also into _$T2, so the hover helper sees
     * every insertion and removal of content nodes.
     */
    @Override
    public void invalidate$content(int startPos$, int endPos$, int newLength$, int flags$) {
        if ((VFLG$content & 0x10) == 0x10) {
            super.invalidate$content(startPos$, endPos$, newLength$, flags$);
            invalidate$_$T2(startPos$, endPos$, newLength$, flags$);
            notifyDependents$(Container.VOFF$content, startPos$, endPos$, newLength$, flags$);
            // onReplace$content runs only for a notice with bit 8 set, a non-negative start
            // position, and both 0x18 bits set on the content flags.
            if ((flags$ & 8) == 8 && startPos$ >= 0 && (VFLG$content & 0x18) == 0x18) {
                onReplace$content(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Forwards control changes to mb with bits 0x22 cleared. The two-phase pair 97 and 94 arrives
     * at mb as 65 and 92 (0x61 becomes 0x41, 0x5E becomes 0x5C).
     */
    @Override
    public void invalidate$control(int flags$) {
        int flagsMask$ = VFLG$control & 7;
        boolean seen$ = ((flagsMask$ & flags$) == flagsMask$);
        if (seen$) {
            super.invalidate$control(flags$);
            invalidate$mb(flags$ & ~0x22);
        }
    }

    /**
     * If neither 0x18 bit is set, it only marks 0x400 and returns the stored field. If both 0x104
     * bits are set, it recomputes from the control; in any other case it returns the cached bar.
     */
    private MenuBar get$mb() {
        if ((VFLG$mb & 0x18) == 0) {
            VFLG$mb |= 0x400;
        }
        else if ((VFLG$mb & 0x104) == 0x104) {
            short flags$ = VFLG$mb;
            // The 0x18 bits are cleared while computing, so a nested read during get$control()
            // takes the first branch instead of recomputing again.
            VFLG$mb = (short)((VFLG$mb & ~0x18) | 0x0);
            MenuBar loc$mb;
            // The cast throws ClassCastException if the skin's control is not a MenuBar; a null
            // control yields a null mb.
            loc$mb = (MenuBar) get$control();
            VFLG$mb |= 0x200;
            // When bit 4 is set and bit 1 is clear after computing, the saved flags are restored
            // and the result is returned without being cached. Otherwise the low bits are reset
            // and the field is stored.
            if ((VFLG$mb & 5) == 4) {
                VFLG$mb = flags$;
                return loc$mb;
            }
            else {
                VFLG$mb = (short)((VFLG$mb & ~7) | 0x19);
                $mb = loc$mb;
            }
        }
        return $mb;
    }

    /**
     * Passes an invalidation on only when the incoming flags cover every low bit currently set on
     * mb. It then notifies mb's dependents and cascades to _$R2.
     */
    private void invalidate$mb(int flags$) {
        int flagsMask$ = VFLG$mb & 7;
        boolean seen$ = ((flagsMask$ & flags$) == flagsMask$);
        if (seen$) {
            // A second-phase notice is dropped while the control's flags show bit 4 without bit 1,
            // matching the case in which get$mb declines to cache.
            if ((flags$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // The incoming flags shifted right by four become the new low bits: 97 and 65 give 6
            // and 4, while 94 and 92 both give 5.
            VFLG$mb = (short)(VFLG$mb & ~7 | flags$>>4);
            flags$ = flags$ & ~0x22;
            notifyDependents$(VOFF$mb, flags$);
            invalidate$_$R2(flags$);
        }
    }

    /**
     * Works like get$mb but copies mb. Reading mb here is what lets a new control reach the menus
     * listener.
     */
    private MenuBar get$_$R2() {
        if ((VFLG$_$R2 & 0x18) == 0) {
            VFLG$_$R2 |= 0x400;
        }
        else if ((VFLG$_$R2 & 0x104) == 0x104) {
            short flags$ = VFLG$_$R2;
            VFLG$_$R2 = (short)((VFLG$_$R2 & ~0x18) | 0x0);
            MenuBar loc$_$R2;
            loc$_$R2 = get$mb();
            VFLG$_$R2 |= 0x200;
            if ((VFLG$_$R2 & 5) == 4) {
                VFLG$_$R2 = flags$;
                return loc$_$R2;
            }
            else {
                VFLG$_$R2 = (short)((VFLG$_$R2 & ~7) | 0x19);
                $_$R2 = loc$_$R2;
            }
        }
        return $_$R2;
    }

    /**
     * Handles both phases of a menu bar change. The phase is chosen by bit 8: 65 and 97 lack it,
     * while 92 and 94 have it.
     */
    private void invalidate$_$R2(int flags$) {
        int flagsMask$ = VFLG$_$R2 & 7;
        boolean seen$ = ((flagsMask$ & flags$) == flagsMask$);
        // A second-phase notice is ignored while mb's flags show bit 4 without bit 1.
        if ((flags$ & 8) == 8 && (VFLG$mb & 5) == 4) {
            return;
        }
        if (seen$) {
            VFLG$_$R2 = (short)(VFLG$_$R2 & ~7 | flags$>>4);
            if ((flags$ & ~0x22 & 8) == 0) {
                // first phase: drop the listener on the old menu bar
                if ($_$R2 != null) {
                    FXBase.removeDependent$($_$R2, MenuBar.VOFF$menus, this);
                }
                // Flag 65 lacks bit 8, so invalidate$watch only relays a first-phase notice. It
                // neither changes the remembered size nor replaces the content.
                invalidate$watch(0, -1000, -1000, 65);
            }
            else {
                // second phase: listen to the new menu bar and report the size change
                int oldSize$ = $_$S2;
                // The recomputation makes $_$R2 the new bar before its size is read and before the
                // listener is attached.
                get$_$R2();
                // A null bar counts as zero menus, so removing the menu bar empties the watched
                // sequence.
                int newSize$ = $_$R2 == null ? 0 : $_$R2.size$menus();
                if ($_$R2 != null) {
                    FXBase.addDependent$($_$R2, MenuBar.VOFF$menus, this, DEP$_$R2$_$menus);
                }
                // Reports the whole sequence as replaced: from 0 to the old size, the new size of
                // elements. With old size 3 and new size 5, invalidate$watch updates $_$S2 to 3 +
                // 5 - 3 = 5 and replaces the content.
                invalidate$watch(0, oldSize$, newSize$, 92);
            }
        }
    }

    /**
     * Returns the stored sequence, except when it is still the empty sentinel and bit 0x100 is
     * set. In that case size$watch runs first, which installs the listener, and a live reference
     * that reads through elem$watch and size$watch is created if still needed.
     */
    private Sequence<? extends Menu> get$watch() {
        if ($watch == TypeInfo.getTypeInfo().emptySequence && (VFLG$watch & 0x100) == 0x100) {
            size$watch();
            if ($watch == TypeInfo.getTypeInfo().emptySequence) {
                $watch = new SequenceRef<Menu>(TypeInfo.getTypeInfo(), this, VOFF$watch);
            }
        }
        return $watch;
    }

    /**
     * Reads menus straight from the current bar rather than from a copy, so the element always
     * reflects the bar's present menus. When neither 0x18 bit is set it only marks 0x400 and
     * returns null.
     */
    private Menu elem$watch(int pos$) {
        if ((VFLG$watch & 0x100) == 0x100) {
            if ((VFLG$watch & 0x18) == 0) {
                VFLG$watch |= 0x400;
                return null;
            }
            if ((VFLG$watch & 0x80) == 0) {
                size$watch();
            }
            if (get$_$R2() != null) return get$_$R2().elem$menus(pos$);
            else return null;
        }
        else {
            return $watch.get(pos$);
        }
    }

    /**
     * Returns the current bar's menu count. It returns 0 when the bar is null, or when neither
     * 0x18 bit is set (in which case it only marks 0x400).
     */
    private final int size$watch() {
        if ((VFLG$watch & 0x100) == 0x100) {
            if ((VFLG$watch & 0x18) == 0) {
                VFLG$watch |= 0x400;
                return 0;
            }
            if ((VFLG$watch & 0x80) == 0) {
                // Bit 0x80 guards one-time setup. Setting it together with 0x18 prevents the two
                // invalidations below from re-entering this branch.
                VFLG$watch |= 0x98;
                VFLG$_$R2 = (short)((VFLG$_$R2 & ~0x1f) | 0x19);
                // Running both phases on _$R2 attaches the menus listener to the current bar and
                // seeds $_$S2 with its size.
                invalidate$_$R2(97);
                invalidate$_$R2(94);
            }
            if (get$_$R2() != null) return get$_$R2().size$menus();
            else return 0;
        }
        else {
            return $watch.size();
        }
    }

    /**
     * Keeps $_$S2 equal to the watched size by adding the net length change of each second-phase
     * notice. Replacing positions 1 to 3 with 4 new elements in a 5-menu list gives 5 + 4 - 2 = 7.
     */
    private void invalidate$watch(int startPos$, int endPos$, int newLength$, int flags$) {
        if ((VFLG$watch & 0x10) == 0x10) {
            if ((flags$ & 8) == 8) {
                $_$S2 = $_$S2 + newLength$ - (endPos$ - startPos$);
            }
            notifyDependents$(VOFF$watch, startPos$, endPos$, newLength$, flags$);
            // Only second-phase notices with a real start position replace content. First-phase
            // notices and those sent before the 0x18 bits are set only reach dependents.
            if ((flags$ & 8) == 8 && startPos$ >= 0 && (VFLG$watch & 0x18) == 0x18) {
                onReplace$watch(startPos$, endPos$, newLength$);
            }
        }
    }

    /**
     * Ignores the changed range and replaces the whole content with the bar's current menus, or
     * with an empty sequence when there is no bar. It then asks for a new layout.
     */
    private void onReplace$watch(final int startPos$, final int endPos$, final int newLength$) {
        Sequences.set(this, Container.VOFF$content, (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence);
        requestLayout();
    }

    /**
     * Same lazy creation as get$watch, except that reads go to the skin's content through
     * elem$_$T2 and size$_$T2.
     */
    private Sequence<? extends Node> get$_$T2() {
        if ($_$T2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$T2 & 0x100) == 0x100) {
            size$_$T2();
            if ($_$T2 == TypeInfo.getTypeInfo().emptySequence) {
                $_$T2 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$T2);
            }
        }
        return $_$T2;
    }

    /**
     * Makes sure one-time setup has run before it delegates to the content sequence.
     */
    private Node elem$_$T2(int pos$) {
        if ((VFLG$_$T2 & 0x80) == 0) {
            size$_$T2();
        }
        return elem$content(pos$);
    }

    /**
     * The first call announces the whole content as newly inserted. For content of size 4 that is
     * a first-phase notice, then (0, 0, 4), so the hover helper builds one part per node.
     */
    private final int size$_$T2() {
        int size$ = size$content();
        if ((VFLG$_$T2 & 0x80) == 0) {
            VFLG$_$T2 |= 0x98;
            invalidate$_$T2(0, -1000, -1000, 65);
            invalidate$_$T2(0, 0, size$, 92);
        }
        return size$;
    }

    /**
     * Feeds each range change to the hover helper, if one exists, before the other dependents are
     * told.
     */
    private void invalidate$_$T2(int startPos$, int endPos$, int newLength$, int flags$) {
        if ((VFLG$_$T2 & 0x10) == 0x10) {
            if ($helper$hoveredItem != null) $helper$hoveredItem.replaceParts(startPos$, endPos$, newLength$, flags$);
            notifyDependents$(VOFF$_$T2, startPos$, endPos$, newLength$, flags$);
        }
    }

    private Sequence<? extends Node> get$_$U2() {
        if ($_$U2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$U2 & 0x100) == 0x100) {
            size$_$U2();
            if ($_$U2 == TypeInfo.getTypeInfo().emptySequence) {
                $_$U2 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$U2);
            }
        }
        return $_$U2;
    }

    /**
     * Creates the helper on first access. A read past the helper's size is left to the helper
     * itself.
     */
    private Node elem$_$U2(int pos$) {
        if ($helper$hoveredItem == null) size$_$U2();
        return $helper$hoveredItem.get(pos$);
    }

    /**
     * Creates the helper once, bound to _$U2 as its output and _$T2 as its input. It then returns
     * the helper's current size.
     */
    private final int size$_$U2() {
        if ($helper$hoveredItem == null) {
            VFLG$_$U2 |= 0x98;
            // keeps, for each content node, the node itself while it is hovered
            $helper$hoveredItem = new BoundForOverNullableSingleton<Node, Node>(this, VOFF$_$U2, VOFF$_$T2, false) {
                @Override
                public BoundFor.FXForPart<Node> makeForPart$(final int $indexof$i) {
                    @com.sun.javafx.runtime.annotation.Package
                    final class ForPart extends FXBase implements FXObject, BoundFor.FXForPart<Node> {

                        private static int VCNT$ = 3;
                        public static final int VOFF$$indexof$i = 0;
                        public static final int VOFF$ForPart$i = 1;
                        public static final int VOFF$$result$i = 2;
                        public short VFLG$$indexof$i = 33;
                        public short VFLG$ForPart$i = 33;
                        public short VFLG$$result$i = 801;

                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$indexof$i")
                        public int $$indexof$i;

                        @ScriptPrivate
                        @SourceName("i")
                        public Node $ForPart$i;

                        @Def
                        @com.sun.javafx.runtime.annotation.Package
                        @SourceName("$result$i")
                        public Node $$result$i;

                        private static int DCNT$ = 1;
                        /**
                         * The only dependency a part registers: the hover property of its own
                         * node.
                         */
                        public static final int DEP$i$_$hover = 0;

                        public static int VCNT$() {
                            return 3;
                        }

                        @Override
                        public int count$() {
                            return VCNT$();
                        }

                        public int get$$indexof$i() {
                            return $$indexof$i;
                        }

                        /**
                         * Stores the index and sets its 0x18 bits, without notifying anyone.
                         */
                        public int set$$indexof$i(final int vval) {
                            VFLG$$indexof$i |= 0x18;
                            $$indexof$i = vval;
                            return $$indexof$i;
                        }

                        public Node get$ForPart$i() {
                            return $ForPart$i;
                        }

                        /**
                         * Assigns the node with a two-phase invalidation of the result, then moves
                         * the hover listener. It also runs the first time even when the value is
                         * unchanged, because bit 0x10 of the old flags is clear then.
                         */
                        public Node set$ForPart$i(final Node vval) {
                            final Node $old$value$ = $ForPart$i;
                            final short i$jfx$ = VFLG$ForPart$i;
                            VFLG$ForPart$i |= 0x18;
                            if ($old$value$ != vval || (i$jfx$ & 0x10) == 0) {
                                invalidate$ForPart$i(97);
                                $ForPart$i = vval;
                                invalidate$ForPart$i(94);
                                onReplace$ForPart$i($old$value$, vval);
                            }
                            // Resets the low three bits to 1 after any assignment, including one
                            // with the same value.
                            VFLG$ForPart$i = (short)((VFLG$ForPart$i & ~7) | 1);
                            return $ForPart$i;
                        }

                        /**
                         * Passes node changes on to the part's own dependents and to the result,
                         * with bits 0x22 removed.
                         */
                        public void invalidate$ForPart$i(int flags$) {
                            int flagsMask$ = VFLG$ForPart$i & 7;
                            boolean seen$ = ((flagsMask$ & flags$) == flagsMask$);
                            if (seen$) {
                                VFLG$ForPart$i = (short)(VFLG$ForPart$i & ~7 | flags$>>4);
                                flags$ = flags$ & ~0x22;
                                notifyDependents$(VOFF$ForPart$i, flags$);
                                invalidate$$result$i(flags$);
                            }
                        }

                        /**
                         * Moves the hover dependency from the old node to the new one, so the
                         * result follows only the node the part now holds.
                         */
                        public void onReplace$ForPart$i(final Node oldValue$, final Node newValue$) {
                            int hover$ = Node.VOFF$hover;
                            FXBase.switchDependence$(this, oldValue$, hover$, newValue$, hover$, DEP$i$_$hover);
                        }

                        /**
                         * Same caching pattern as get$mb. A non-null hovered node gives itself; an
                         * unhovered node or a null gives null.
                         */
                        public Node get$$result$i() {
                            if ((VFLG$$result$i & 0x18) == 0) {
                                VFLG$$result$i |= 0x400;
                            }
                            else if ((VFLG$$result$i & 0x104) == 0x104) {
                                short flags$ = VFLG$$result$i;
                                VFLG$$result$i = (short)((VFLG$$result$i & ~0x18) | 0x0);
                                Node loc$$result$i;
                                loc$$result$i = (get$ForPart$i() != null && get$ForPart$i().get$hover()) ? get$ForPart$i() : null;
                                VFLG$$result$i |= 0x200;
                                if ((VFLG$$result$i & 5) == 4) {
                                    VFLG$$result$i = flags$;
                                    return loc$$result$i;
                                }
                                else {
                                    VFLG$$result$i = (short)((VFLG$$result$i & ~7) | 0x19);
                                    $$result$i = loc$$result$i;
                                }
                            }
                            return $$result$i;
                        }

                        /**
                         * Assigns a result directly with a two-phase invalidation, skipping the
                         * invalidation when the value is unchanged after the first assignment.
                         */
                        public Node set$$result$i(final Node vval) {
                            restrictSet$(VFLG$$result$i);
                            VFLG$$result$i |= 0x200;
                            final Node $old$value$ = $$result$i;
                            final short i$jfx$ = VFLG$$result$i;
                            VFLG$$result$i |= 0x18;
                            if ($old$value$ != vval || (i$jfx$ & 0x10) == 0) {
                                invalidate$$result$i(97);
                                $$result$i = vval;
                                invalidate$$result$i(94);
                            }
                            VFLG$$result$i = (short)((VFLG$$result$i & ~7) | 1);
                            return $$result$i;
                        }

                        /**
                         * Relays result changes to the helper through the part's dependents. The
                         * helper reads slot 2 as the part's output because partResultVarNum names
                         * it.
                         */
                        public void invalidate$$result$i(final int flags$) {
                            int flagsMask$ = VFLG$$result$i & 7;
                            boolean seen$ = ((flagsMask$ & flags$) == flagsMask$);
                            if (seen$) {
                                // A second-phase notice is dropped while the node's flags show bit
                                // 4 without bit 1.
                                if ((flags$ & 8) == 8 && (VFLG$ForPart$i & 5) == 4) {
                                    return;
                                }
                                VFLG$$result$i = (short)(VFLG$$result$i & ~7 | flags$>>4);
                                notifyDependents$(VOFF$$result$i, flags$ & ~0x22);
                            }
                        }

                        /**
                         * Goes through set$ForPart$i so that the hover listener moves whenever the
                         * helper hands the part a different node.
                         */
                        public void setInductionVar$(Node i) {
                            set$ForPart$i(i);
                        }

                        public int getIndex$() {
                            return $$indexof$i;
                        }

                        /**
                         * Shifts the stored index; for example, index 4 with delta -2 becomes 2.
                         */
                        public void adjustIndex$(int delta) {
                            set$$indexof$i($$indexof$i + delta);
                        }

                        /**
                         * Runs for a slot only when varTestBits$ passes for it. The index takes
                         * the value given to makeForPart$, and the result is invalidated in both
                         * phases and then computed at once if bit 0x400 or 0x40 is set.
                         */
                        @Override
                        public void applyDefaults$(int varNum$) {
                            if (varTestBits$(varNum$, 56, 8)) {
                                switch (varNum$) {
                                    case VOFF$$indexof$i:
                                        set$$indexof$i($indexof$i);
                                        return;
                                    case VOFF$$result$i:
                                        invalidate$$result$i(65);
                                        invalidate$$result$i(92);
                                        if ((VFLG$$result$i & 0x440) != 0) {
                                            get$$result$i();
                                        }
                                        return;
                                    default:
                                        super.applyDefaults$(varNum$);
                                        break;
                                }
                            }
                        }

                        public static int DCNT$() {
                            return 1;
                        }

                        /**
                         * Hover notices are acted on only when they come from the node the part
                         * currently holds. Notices from a node it has already dropped return
                         * false.
                         */
                        @Override
                        public boolean update$(FXObject receiver$, int depNum$, int startPos$, int endPos$, int newLength$, int flags$) {
                            switch (depNum$) {
                                case DEP$i$_$hover:
                                    // Compared by identity, so the same node under two parts is
                                    // handled by each part separately.
                                    if (receiver$ == $ForPart$i) {
                                        invalidate$$result$i(flags$);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(receiver$, depNum$, startPos$, endPos$, newLength$, flags$);
                            }
                        }

                        /**
                         * Looks up a part variable by slot. The index is boxed as an Integer.
                         */
                        @Override
                        public Object get$( int varNum$ ) {
                             return 
                                varNum$ == VOFF$$indexof$i?Integer.valueOf(get$$indexof$i()):varNum$ == VOFF$ForPart$i?get$ForPart$i():varNum$ == VOFF$$result$i?get$$result$i():super.get$(varNum$);
                        }

                        /**
                         * Only the index and the node can be written through this path; the result
                         * slot goes to the superclass.
                         */
                        @Override
                        public void set$( int varNum$, Object arg ) {
                            if (varNum$ == VOFF$$indexof$i) set$$indexof$i(Util.objectToInt(arg));
                            else  if (varNum$ == VOFF$ForPart$i) set$ForPart$i((Node)arg);
                            else  super.set$(varNum$, arg);
                        }

                        @Override
                        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int flags$) {
                            if (varNum$ == VOFF$ForPart$i) invalidate$ForPart$i(flags$);
                            else  if (varNum$ == VOFF$$result$i) invalidate$$result$i(flags$);
                            else  super.invalidate$(varNum$, startPos$, endPos$, newLength$, flags$);
                        }

                        /**
                         * Replaces a slot's flag bits: it clears clearMask$, sets setMask$, and
                         * returns the new value.
                         */
                        @Override
                        public int varChangeBits$(int varNum$, int clearMask$, int setMask$) {
                            if (varNum$ == VOFF$$indexof$i) return VFLG$$indexof$i = (short)((VFLG$$indexof$i & ~clearMask$) | setMask$);
                            else  if (varNum$ == VOFF$ForPart$i) return VFLG$ForPart$i = (short)((VFLG$ForPart$i & ~clearMask$) | setMask$);
                            else  if (varNum$ == VOFF$$result$i) return VFLG$$result$i = (short)((VFLG$$result$i & ~clearMask$) | setMask$);
                            else  return super.varChangeBits$(varNum$, clearMask$, setMask$);
                        }

                        /**
                         * Builds a part without initializing it; doit$ must be called afterwards,
                         * as makeForPart$ does.
                         */
                        public ForPart(final boolean $present) {
                            super($present);
                        }

                        /**
                         * Unused by makeForPart$, which pairs the boolean constructor with doit$
                         * instead.
                         */
                        public ForPart() {
                            this(false);
                            initialize$(false);
                        }

                        /**
                         * Initializes the three slots in order: index, then node, then result. For
                         * each, bits 0x38 are cleared, bit 8 is set, and defaults are applied, so
                         * the result is computed after the node is known.
                         */
                        @ScriptPrivate
                        public ForPart doit$() {
                            ForPart part$ = this;
                            {
                                VFLG$$indexof$i = (short)((VFLG$$indexof$i & ~0x38) | 8);
                                applyDefaults$(VOFF$$indexof$i);
                            }
                            {
                                VFLG$ForPart$i = (short)((VFLG$ForPart$i & ~0x38) | 8);
                                applyDefaults$(VOFF$ForPart$i);
                            }
                            {
                                VFLG$$result$i = (short)((VFLG$$result$i & ~0x38) | 8);
                                applyDefaults$(VOFF$$result$i);
                            }
                            return part$;
                        }

                    }
                    ForPart.VCNT$();
                    // Tells the helper which part slot holds each part's output. It is set before
                    // the part is built so that the first result can be read.
                    MenuBarSkin.this.$helper$hoveredItem.partResultVarNum = ForPart.VOFF$$result$i;
                    return new ForPart().doit$();
                }
            };
        }
        return $helper$hoveredItem.size();
    }

    /**
     * Every change to the per-node hover results also invalidates hoveredItem before the other
     * dependents are told.
     */
    private void invalidate$_$U2(int startPos$, int endPos$, int newLength$, int flags$) {
        if ((VFLG$_$U2 & 0x10) == 0x10) {
            invalidate$hoveredItem(flags$);
            notifyDependents$(VOFF$_$U2, startPos$, endPos$, newLength$, flags$);
        }
    }

    /**
     * Recomputes from element 0 of the hover results when the 0x104 bits are both set, building
     * the helper first if needed.
     */
    private Node get$hoveredItem() {
        if ((VFLG$hoveredItem & 0x18) == 0) {
            VFLG$hoveredItem |= 0x400;
        }
        else if ((VFLG$hoveredItem & 0x104) == 0x104) {
            short flags$ = VFLG$hoveredItem;
            VFLG$hoveredItem = (short)((VFLG$hoveredItem & ~0x18) | 0x0);
            Node loc$hoveredItem;
            loc$hoveredItem = elem$_$U2(0);
            VFLG$hoveredItem |= 0x200;
            if ((VFLG$hoveredItem & 5) == 4) {
                VFLG$hoveredItem = flags$;
                return loc$hoveredItem;
            }
            else {
                final Node $old$value$ = $hoveredItem;
                // The flags are updated before onReplace$hoveredItem runs, so its call back into
                // get$hoveredItem finds the 0x104 test false and returns the stored node instead
                // of recomputing.
                VFLG$hoveredItem = (short)((VFLG$hoveredItem & ~7) | 0x19);
                // A repeated value still triggers the handler on the first computation, when bit
                // 0x10 of the saved flags is clear.
                if ($old$value$ != loc$hoveredItem || (flags$ & 0x10) == 0) {
                    $hoveredItem = loc$hoveredItem;
                    onReplace$hoveredItem($old$value$, loc$hoveredItem);
                }
            }
        }
        return $hoveredItem;
    }

    /**
     * The initial flags, 833 (0x341), include 0x40. This makes every second-phase notice recompute
     * hoveredItem at once, so focus moves when hover changes even if nothing reads the value.
     */
    private void invalidate$hoveredItem(int flags$) {
        int flagsMask$ = VFLG$hoveredItem & 7;
        boolean seen$ = ((flagsMask$ & flags$) == flagsMask$);
        if (seen$) {
            VFLG$hoveredItem = (short)(VFLG$hoveredItem & ~7 | flags$>>4);
            if ((flags$ & ~0x22 & 8) == 8 && (VFLG$hoveredItem & 0x40) == 0x40) {
                get$hoveredItem();
            }
        }
    }

    /**
     * Focuses the new hovered node. Nothing happens when it becomes null, so focus stays where it
     * was.
     */
    private void onReplace$hoveredItem(final Node oldValue$, final Node newValue$) {
        if (get$hoveredItem() != null) get$hoveredItem().requestFocus();
    }

    // variable numbers are resolved relative to VCNT$: -6 mb, -5 _$R2, -4 watch, -3 _$T2, -2 _$U2, -1 hoveredItem
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -6:
                    invalidate$mb(65);
                    invalidate$mb(92);
                    if ((VFLG$mb & 0x440) != 0) {
                        get$mb();
                    }
                    return;
                // Reading the size here runs size$watch's one-time setup, which attaches the menus
                // listener as soon as the skin is initialized.
                case -4:
                    size$watch();
                    return;
                case -3:
                    // With bit 0x400 or 0x40 set, the mirror is set up at once. Otherwise only bit
                    // 0x10 is set, and the setup in size$_$T2 waits for the first read.
                    if ((VFLG$_$T2 & 0x440) != 0) {
                        size$_$T2();
                    }
                    else {
                        VFLG$_$T2 = (short)((VFLG$_$T2 & ~0x18) | 0x10);
                    }
                    return;
                case -2:
                    if ((VFLG$_$U2 & 0x440) != 0) {
                        size$_$U2();
                    }
                    else {
                        VFLG$_$U2 = (short)((VFLG$_$U2 & ~0x18) | 0x10);
                    }
                    return;
                // Both phases run before the optional eager read, so a hovered node present at
                // start-up can take focus.
                case -1:
                    invalidate$hoveredItem(65);
                    invalidate$hoveredItem(92);
                    if ((VFLG$hoveredItem & 0x440) != 0) {
                        get$hoveredItem();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Adds one dependency number for the menu bar's menus, after the superclass's own. If
     * SkinBase.DCNT$() returned 2, this gives 3 with DEP$_$R2$_$menus set to 2.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 1;
            DEP$_$R2$_$menus = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * Menus notices from the current bar become watch invalidations with the same range and flags.
     * Other dependency numbers go to the superclass.
     */
    @Override
    public boolean update$(final FXObject receiver$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, int flags$) {
        switch (depNum$ - DCNT$) {
            case -1:
                // A notice from a bar that is no longer $_$R2 is refused with false.
                if (receiver$ == $_$R2) {
                    invalidate$watch(startPos$, endPos$, newLength$, flags$);
                    return true;
                }
                return false;
            default:
                return super.update$(receiver$, depNum$, startPos$, endPos$, newLength$, flags$);
        }
    }

    /**
     * Reads any of the six variables by number; numbers below this class's range go to the
     * superclass.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -6:return get$mb();
            case -5:return get$_$R2();
            case -4:return get$watch();
            case -3:return get$_$T2();
            case -2:return get$_$U2();
            case -1:return get$hoveredItem();
            default:return super.get$(varNum$);
        }
    }

    /**
     * Element access by position is offered only for the three sequence variables.
     */
    @Override
    public Object elem$( int varNum$, int pos$ ) {
        switch (varNum$ - VCNT$) {
            case -4:return elem$watch(pos$);
            case -3:return elem$_$T2(pos$);
            case -2:return elem$_$U2(pos$);
            default:return super.elem$(varNum$, pos$);
        }
    }

    @Override
    public int size$( int varNum$ ) {
        switch (varNum$ - VCNT$) {
            case -4:return size$watch();
            case -3:return size$_$T2();
            case -2:return size$_$U2();
            default:return super.size$(varNum$ );
        }
    }

    /**
     * Assigns _$R2 and hoveredItem directly, without notifying anyone. The two sequences go
     * through Sequences.set, while mb and watch fall through to the superclass.
     */
    @Override
    public void set$(int varNum$, Object newVal$) {
        switch (varNum$ - VCNT$) {
            case -5:{
                $_$R2 = (MenuBar)newVal$;
                break;
            }
            case -3:{
                final Sequence<? extends Node> vval = (Sequence<? extends Node>)newVal$;
                Sequences.set(this, VOFF$_$T2, vval);
                break;
            }
            case -2:{
                final Sequence<? extends Node> vval = (Sequence<? extends Node>)newVal$;
                Sequences.set(this, VOFF$_$U2, vval);
                break;
            }
            case -1:{
                $hoveredItem = (Node)newVal$;
                break;
            }
            default:super.set$(varNum$, newVal$);
        }
    }

    /**
     * Stores a sequence object as it is, with no invalidation. get$watch, get$_$T2 and get$_$U2
     * rely on this to keep the references they install.
     */
    @Override
    public void seq$(int varNum$, Object newVal$) {
        switch (varNum$ - VCNT$) {
            case -4:{
                $watch = (Sequence<? extends Menu>)newVal$;
                break;
            }
            case -3:{
                $_$T2 = (Sequence<? extends Node>)newVal$;
                break;
            }
            case -2:{
                $_$U2 = (Sequence<? extends Node>)newVal$;
                break;
            }
            default:super.seq$(varNum$, newVal$);
        }
    }

    /**
     * Routes an invalidation to the handler of the variable with that number. Scalar variables
     * ignore the range arguments.
     */
    @Override
    public void invalidate$(int varNum$, final int startPos$, final int endPos$, final int newLength$, int flags$) {
        switch (varNum$ - VCNT$) {
            case -6:{
                invalidate$mb(flags$);
                break;
            }
            case -5:{
                invalidate$_$R2(flags$);
                break;
            }
            case -4:{
                invalidate$watch(startPos$, endPos$, newLength$, flags$);
                break;
            }
            case -3:{
                invalidate$_$T2(startPos$, endPos$, newLength$, flags$);
                break;
            }
            case -2:{
                invalidate$_$U2(startPos$, endPos$, newLength$, flags$);
                break;
            }
            case -1:{
                invalidate$hoveredItem(flags$);
                break;
            }
            default:super.invalidate$(varNum$, startPos$, endPos$, newLength$, flags$);
        }
    }

    /**
     * Example: flags 0x341 with clear mask 0x18 and set mask 0x10 become 0x351.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearMask$, int setMask$) {
        switch (varNum$ - VCNT$) {
            case -6:return VFLG$mb = (short)((VFLG$mb & ~clearMask$) | setMask$);
            case -5:return VFLG$_$R2 = (short)((VFLG$_$R2 & ~clearMask$) | setMask$);
            case -4:return VFLG$watch = (short)((VFLG$watch & ~clearMask$) | setMask$);
            case -3:return VFLG$_$T2 = (short)((VFLG$_$T2 & ~clearMask$) | setMask$);
            case -2:return VFLG$_$U2 = (short)((VFLG$_$U2 & ~clearMask$) | setMask$);
            case -1:return VFLG$hoveredItem = (short)((VFLG$hoveredItem & ~clearMask$) | setMask$);
            default:return super.varChangeBits$(varNum$, clearMask$, setMask$);
        }
    }

    /**
     * The boolean constructor runs first so the numbering is in place before initialize$ applies
     * defaults.
     */
    public MenuBarSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Both counters are computed here, so VOFF$ and DEP$ numbers are valid before any variable is
     * touched.
     */
    public MenuBarSkin(boolean $present) {
        super($present);
        VCNT$();
        DCNT$();
    }

    /**
     * Positions menus from the menu bar rather than from content. This way a menu removed for lack
     * of room is still measured on later layouts and can be put back.
     */
    @Override
    @Protected
    public void doLayout() {
        float left = ((get$padding() !=  null) ?get$padding().get$left(): 0.0F);
        float top = ((get$padding() !=  null) ?get$padding().get$top(): 0.0F);
        // right is the width less the right padding, so width 200 with right padding 5 gives
        // 195.
        float right = get$width() - (((get$padding() !=  null) ?get$padding().get$right(): 0.0F));
        // Despite its name, bottom holds the inner height and is passed to positionNode as the
        // area height. Height 30 with top padding 4 and bottom padding 6 gives 20.
        float bottom = get$height() - ((((get$padding() !=  null) ?get$padding().get$top(): 0.0F) + ((get$padding() !=  null) ?get$padding().get$bottom(): 0.0F)));
        Sequence menus = (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        int size = Sequences.size(menus);
        for (int i = 0; i < size; i++) {
            Menu menu = (Menu) menus.get(i);
            // Null and invisible menus are skipped and take up no horizontal space.
            if (  (menu !=  null) ?menu.get$visible(): false) {
                float w = ((menu !=  null) ?menu.getPrefWidth(-1.0F): 0.0F);
                float h = ((menu !=  null) ?menu.getPrefHeight(-1.0F): 0.0F);
                Container.resizeNode(menu, w, h);
                // Each menu is centred vertically in a slot as wide as its preferred width,
                // starting at the running left edge.
                Container.positionNode(menu, left, top, w, bottom, HPos.LEFT, VPos.CENTER, true);
                // The cursor advances by the preferred width. For example, with left padding 2 and
                // menus 50 and 60 wide, the second menu starts at 52 and the next at 112.
                left = left + w;
                // menus that no longer fit are taken out of the content, the others are put back
                if ((((menu !=  null) ?menu.get$layoutX(): 0.0F) + ((menu !=  null) ?menu.get$width(): 0.0F)) > right) {
                    Sequences.deleteValue(this, Container.VOFF$content, menu);
                }
                else {
                    // A menu is inserted only when it has no parent, which avoids adding it twice
                    // when it is already in the content.
                    if ((((menu !=  null) ?menu.get$parent(): null) == null)) {
                        Sequences.insert(this, Container.VOFF$content, menu);
                    }
                }
            }
        }
    }

    /**
     * Returns left padding, plus the minimum widths of visible menus, plus right padding. Padding
     * 2 and 3 with menus of minimum width 40 and 30 give 75; with no menu bar it is padding alone.
     */
    @Override
    @Public
    public float getMinWidth() {
        float r = (((get$padding() !=  null) ?get$padding().get$left(): 0.0F));
        Sequence menus = (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        int size = Sequences.size(menus);
        for (int i = 0; i < size; i++) {
            Menu menu = (Menu) menus.get(i);
            if (  (menu !=  null) ?menu.get$visible(): false) {
                r = r + ((menu !=  null) ?menu.getMinWidth(): 0.0F);
            }
        }
        return r + (((get$padding() !=  null) ?get$padding().get$right(): 0.0F));
    }

    /**
     * Same sum as getMinWidth but with preferred widths; the height argument is not used.
     */
    @Override
    @Protected
    public float impl_computePrefWidth(float h) {
        float r = (((get$padding() !=  null) ?get$padding().get$left(): 0.0F));
        Sequence menus = (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        int size = Sequences.size(menus);
        for (int i = 0; i < size; i++) {
            Menu menu = (Menu) menus.get(i);
            if (  (menu !=  null) ?menu.get$visible(): false) {
                r = r + ((menu !=  null) ?menu.getPrefWidth(-1.0F): 0.0F);
            }
        }
        return r + (((get$padding() !=  null) ?get$padding().get$right(): 0.0F));
    }

    /**
     * Returns the tallest visible menu's minimum height between top and bottom padding. With no
     * visible menus that is padding alone.
     */
    @Override
    @Public
    public float getMinHeight() {
        float r = 0.0F;
        Sequence menus = (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        int size = Sequences.size(menus);
        for (int i = 0; i < size; i++) {
            Menu menu = (Menu) menus.get(i);
            if (  (menu !=  null) ?menu.get$visible(): false) {
                r = javafx.util.Math.max(r, ((menu !=  null) ?menu.getMinHeight(): 0.0F));
            }
        }
        return ((get$padding() !=  null) ?get$padding().get$top(): 0.0F) + r + (((get$padding() !=  null) ?get$padding().get$bottom(): 0.0F));
    }

    /**
     * Returns the tallest visible preferred height plus top and bottom padding. Menus 20 and 24
     * tall with padding 2 and 2 give 28.
     */
    @Override
    @Protected
    public float impl_computePrefHeight(float w) {
        float r = 0.0F;
        Sequence menus = (get$mb() != null) ? get$mb().get$menus() : TypeInfo.getTypeInfo().emptySequence;
        int size = Sequences.size(menus);
        for (int i = 0; i < size; i++) {
            Menu menu = (Menu) menus.get(i);
            if (  (menu !=  null) ?menu.get$visible(): false) {
                r = javafx.util.Math.max(r, ((menu !=  null) ?menu.getPrefHeight(-1.0F): 0.0F));
            }
        }
        return ((get$padding() !=  null) ?get$padding().get$top(): 0.0F) + r + (((get$padding() !=  null) ?get$padding().get$bottom(): 0.0F));
    }

    /**
     * Lets a parent layout widen the bar when it has space to give.
     */
    @Override
    @Protected
    public Priority getHGrow() {
        return Priority.SOMETIMES;
    }

    /**
     * Lets a parent layout narrow the bar; doLayout then drops the menus that no longer fit.
     */
    @Override
    @Protected
    public Priority getHShrink() {
        return Priority.SOMETIMES;
    }

    /**
     * Asks to be stretched across the full width given to it.
     */
    @Override
    @Protected
    public boolean getHFill() {
        return true;
    }

}
