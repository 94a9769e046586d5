package com.sun.javafx.scene.control.skin;
import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.behavior.MenuBehavior;
import com.sun.javafx.stage.Popup;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.layout.Panel;
import javafx.scene.shape.Rectangle;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$popupMenu;
    private short VFLG$popupMenu = 769;
    @ScriptPrivate
    @SourceName("popupMenu")
    private PopupMenu $popupMenu;

    @Static
    @ScriptPrivate
    public static class MagicPopup extends Popup implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$popupMenu;
        public static int VOFF$MagicPopup$popupContent;
        public short VFLG$popupMenu = 1;
        public short VFLG$MagicPopup$popupContent = 1;
        @Public
        @SourceName("popupMenu")
        public PopupMenu $popupMenu;
        @ScriptPrivate
        @SourceName("popupContent")
        public PopupMenuContent $MagicPopup$popupContent;
        private static int FCNT$ = -1;

        public static int VCNT$() {
            // Offsets are computed once, after the superclass count, so this class's two variables
            // take the last two slots. Example: if Popup.VCNT$() is 10, the count is 12, popupMenu
            // gets 10 and popupContent gets 11.
            if (VCNT$ == -1) {
                int count = VCNT$ = Popup.VCNT$() + 2;
                VOFF$popupMenu = count - 2;
                VOFF$MagicPopup$popupContent = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        public PopupMenu get$popupMenu() {
            return $popupMenu;
        }

        public PopupMenu set$popupMenu(PopupMenu value) {
            // A variable flagged 0x200 goes through restrictSet$ before any change is made.
            if ((VFLG$popupMenu & 0x200) != 0) {
                restrictSet$(VFLG$popupMenu);
            }
            PopupMenu oldValue = $popupMenu;
            short oldFlags = VFLG$popupMenu;
            VFLG$popupMenu |= 0x18;
            // The 0x10 bit is tested on the flags from before this call, so the first assignment
            // always notifies and calls onReplace, even when the value is unchanged. Later
            // assignments do so only when the reference differs.
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                // Dependents are invalidated in two phases around the store. Phase 97 (0x61) moves
                // the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. Phase 94 (0x5E)
                // moves it to 5 and notifies with 92. The store sits between them, so the second
                // pass sees the new value.
                invalidate$popupMenu(97);
                $popupMenu = value;
                invalidate$popupMenu(94);
                onReplace$popupMenu(oldValue, value);
            }
            // Clears the three state bits back to 1, so the next invalidation is accepted again.
            VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 1);
            return $popupMenu;
        }

        public void invalidate$popupMenu(int phase) {
            int state = VFLG$popupMenu & 7;
            // Notification runs only when the current state bits are a subset of the phase's low
            // bits. Example: at state 1, phase 97 passes; once the state is 6, a repeated 97 gives
            // 6 & 97 = 0 and is ignored until line 79 resets the state to 1.
            if ((state & phase) == state) {
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | phase >> 4);
                notifyDependents$(VOFF$popupMenu, phase & ~0x22);
            }
        }

        public void onReplace$popupMenu(PopupMenu oldValue, PopupMenu newValue) {}

        public PopupMenuContent get$MagicPopup$popupContent() {
            return $MagicPopup$popupContent;
        }

        public void invalidate$MagicPopup$popupContent(int phase) {
            int state = VFLG$MagicPopup$popupContent & 7;
            if ((state & phase) == state) {
                VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & ~7 | phase >> 4);
                notifyDependents$(VOFF$MagicPopup$popupContent, phase & ~0x22);
            }
        }

        public void onReplace$MagicPopup$popupContent(PopupMenuContent oldValue, PopupMenuContent newValue) {}

        @Override
        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            // Case 0 is the function number registered in userInit$; any other number is passed
            // up.
            switch (number - FCNT$) {
                case 0:
                    hideAllMenus();
                    return null;
                default:
                    return super.invoke$(number, arg1, arg2, args);
            }
        }

        public static int FCNT$() {
            // FCNT$ holds the superclass function count, and the method returns one more. Function
            // number FCNT$ + 0 therefore belongs to this class and maps to case 0 in invoke$.
            if (FCNT$ == -1) {
                FCNT$ = Popup.FCNT$();
            }
            return FCNT$ + 1;
        }

        @Override
        public Object get$(int varNum) {
            // The static VCNT$ is read directly, so it must already be computed; the constructor
            // guarantees this. varNum - VCNT$ of -2 or -1 selects this class's variables, and
            // anything lower goes to the superclass.
            switch (varNum - VCNT$) {
                case -2:
                    return get$popupMenu();
                case -1:
                    return get$MagicPopup$popupContent();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    {
                        set$popupMenu((PopupMenu) value);
                        return;
                    }
                case -1:
                    // popupContent is stored directly. No flags change, no dependents are
                    // notified, and onReplace is not called.
                    $MagicPopup$popupContent = (PopupMenuContent) value;
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    invalidate$popupMenu(phase);
                    return;
                case -1:
                    invalidate$MagicPopup$popupContent(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$popupMenu = (short) (VFLG$popupMenu & ~clearBits | setBits);
                case -1:
                    return VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public MagicPopup() {
            this(false);
            initialize$(true);
        }

        public MagicPopup(boolean dummy) {
            super(dummy);
            // Forces both counts before any numbered get$, set$ or invoke$ can run. The boolean
            // constructor does no further initialization; the no-arg constructor adds
            // initialize$(true).
            VCNT$();
            FCNT$();
        }

        @Override
        public void userInit$() {
            super.userInit$();
            // Auto-hiding the popup closes the whole chain of menus.
            set$onAutoHide(new Function0<>(this, FCNT$ + 0));
        }

        @ScriptPrivate
        public void hideAllMenus() {
            // If popupMenu is null or has no Menu ancestor, nothing is hidden.
            MagicPopup popup = this;
            Menu menu = null;
            // Walk up the scene graph to the nearest enclosing Menu.
            for (Parent parent = get$popupMenu() != null ? get$popupMenu().get$parent() : null; menu == null
                    && parent != null; parent = parent != null ? parent.get$parent() : null) {
                if (parent instanceof Menu) {
                    menu = (Menu) parent;
                    break;
                }
            }
            if (menu != null) {
                menu.hide();
            }
            // Hide every parent menu above it as well.
            for (Menu parentMenu = menu != null ? menu.get$parentMenu() : null; parentMenu != null; parentMenu = parentMenu != null
                    ? parentMenu.get$parentMenu() : null) {
                if (parentMenu != null) {
                    parentMenu.hide();
                }
            }
        }

        @Override
        @Public
        public void show() {
            MagicPopup popup = this;
            // Content is laid out before the window is shown, so the popup opens at its computed
            // size.
            if (get$MagicPopup$popupContent() != null) {
                get$MagicPopup$popupContent().requestLayout();
            }
            super.show();
        }

        @Override
        @Public
        public void hide() {
            MagicPopup popup = this;
            Menu menu = null;
            // There is no break here, but the loop condition stops at the first Menu found, so
            // this is still the nearest enclosing Menu.
            for (Parent parent = get$popupMenu() != null ? get$popupMenu().get$parent() : null; menu == null
                    && parent != null; parent = parent != null ? parent.get$parent() : null) {
                if (parent instanceof Menu) {
                    menu = (Menu) parent;
                }
            }
            // Stay open while the owning menu is still showing and hovered.
            if (menu == null || menu == null || !menu.get$showing() || menu == null || !menu.get$hover()) {
                super.hide();
            }
            // Focus handling runs even when the popup stayed open. It applies only when there is
            // an enclosing Menu.
            if (menu != null) {
                if (get$popupMenu() != null) {
                    get$popupMenu().requestFocus();
                }
                // On the TV profile, focus moves to the first usable item.
                if (Checks.equals(PopupMenuSkin.get$__PROFILE__(), "tv")) {
                    // With no popupMenu, an empty sequence is passed, and only a non-null result
                    // receives focus.
                    Node firstValidMenuItem = MenuBehavior.getFirstValidMenuItem(get$popupMenu() != null
                            ? get$popupMenu().get$items() : TypeInfo.getTypeInfo().emptySequence);
                    if (firstValidMenuItem != null) {
                        firstValidMenuItem.requestFocus();
                    }
                }
            }
        }
    }

    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$popupMenu;
        public static int VOFF$_$84;
        public static int VOFF$items;
        public static int VOFF$pnl;
        public static int VOFF$_$a4;
        public static int VOFF$_$c4;
        public static int VOFF$_$e4;
        public static int VOFF$_$g4;
        public static int VOFF$_$q4;
        public static int VOFF$_$r4;
        public static int VOFF$_$s4;
        public static int VOFF$PopupMenuContent$focusedItem;
        public static int VOFF$_$t4;
        public static int VOFF$_$u4;
        public static int VOFF$hoveredItem;
        public static int VOFF$ty;
        public static int VOFF$rect;
        public static int VOFF$upArrow;
        public static int VOFF$downArrow;
        public static int VOFF$glasspane;
        public static int VOFF$PopupMenuContent$$content$ol$0;
        public static int VOFF$PopupMenuContent$$clip$ol$1;
        public static int VOFF$PopupMenuContent$$width$ol$2;
        public static int VOFF$PopupMenuContent$$height$ol$3;
        private short VFLG$popupMenu = 769;
        private short VFLG$_$84 = 781;
        private short VFLG$items = 769;
        private short VFLG$pnl = 1;
        private short VFLG$_$a4 = 781;
        private short VFLG$_$c4 = 781;
        private short VFLG$_$e4 = 781;
        private short VFLG$_$g4 = 781;
        private short VFLG$_$q4 = 781;
        private short VFLG$_$r4 = 781;
        private short VFLG$_$s4 = 781;
        public short VFLG$PopupMenuContent$focusedItem = 833;
        private short VFLG$_$t4 = 781;
        private short VFLG$_$u4 = 781;
        private short VFLG$hoveredItem = 833;
        private short VFLG$ty = 65;
        private short VFLG$rect = 1;
        private short VFLG$upArrow = 1;
        private short VFLG$downArrow = 1;
        private short VFLG$glasspane = 1;
        public short VFLG$PopupMenuContent$$content$ol$0 = 781;
        public short VFLG$PopupMenuContent$$clip$ol$1 = 781;
        public short VFLG$PopupMenuContent$$width$ol$2 = 781;
        public short VFLG$PopupMenuContent$$height$ol$3 = 781;
        @ScriptPrivate
        @SourceName("popupMenu")
        private PopupMenu $popupMenu;
        @ScriptPrivate
        @SourceName("_$84")
        private PopupMenu $_$84;
        @ScriptPrivate
        @SourceName("_$94")
        private int $_$94 = 0;
        @Def
        @ScriptPrivate
        @SourceName("items")
        private Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;
        @Def
        @ScriptPrivate
        @SourceName("pnl")
        private Panel $pnl;
        @ScriptPrivate
        @SourceName("_$a4")
        private Panel $_$a4;
        @ScriptPrivate
        @SourceName("_$b4")
        private int $_$b4 = 0;
        @ScriptPrivate
        @SourceName("_$c4")
        private ArrowMenuItem $_$c4;
        @ScriptPrivate
        @SourceName("_$d4")
        private int $_$d4 = 0;
        @ScriptPrivate
        @SourceName("_$e4")
        private ArrowMenuItem $_$e4;
        @ScriptPrivate
        @SourceName("_$f4")
        private int $_$f4 = 0;
        @ScriptPrivate
        @SourceName("_$g4")
        private Rectangle $_$g4;
        @ScriptPrivate
        @SourceName("_$h4")
        private int $_$h4 = 0;
        @ScriptPrivate
        @SourceName("_$i4")
        private int $_$i4 = -1000;
        @ScriptPrivate
        @SourceName("_$j4")
        private int $_$j4 = -1000;
        @ScriptPrivate
        @SourceName("_$k4")
        private int $_$k4 = 0;
        @ScriptPrivate
        @SourceName("_$l4")
        private int $_$l4 = -1000;
        @ScriptPrivate
        @SourceName("_$m4")
        private int $_$m4 = 0;
        @ScriptPrivate
        @SourceName("_$n4")
        private int $_$n4 = 0;
        @ScriptPrivate
        @SourceName("_$o4")
        private int $_$o4 = 0;
        @ScriptPrivate
        @SourceName("_$p4")
        private boolean $_$p4 = false;
        @ScriptPrivate
        @SourceName("_$q4")
        private Sequence<? extends Node> $_$q4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("_$r4")
        private Sequence<? extends Node> $_$r4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("helper$focusedItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$focusedItem = null;
        @ScriptPrivate
        @SourceName("_$s4")
        private Sequence<? extends Node> $_$s4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("focusedItem")
        public Node $PopupMenuContent$focusedItem;
        @ScriptPrivate
        @SourceName("_$t4")
        private Sequence<? extends Node> $_$t4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("helper$hoveredItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;
        @ScriptPrivate
        @SourceName("_$u4")
        private Sequence<? extends Node> $_$u4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("hoveredItem")
        private Node $hoveredItem;
        @ScriptPrivate
        @SourceName("isFirstShow")
        private boolean $isFirstShow = true;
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
        @ScriptPrivate
        @SourceName("$width$ol$2")
        public float $PopupMenuContent$$width$ol$2;
        @ScriptPrivate
        @SourceName("$height$ol$3")
        public float $PopupMenuContent$$height$ol$3;
        private static int DCNT$ = -1;
        public static int DEP$_$84$_$items;
        private static int FCNT$ = -1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Twenty-four slots follow SkinBase's count. Example: if SkinBase.VCNT$() is 30,
                // the count is 54, popupMenu is at 30 and $height$ol$3 is at 53.
                int count = VCNT$ = SkinBase.VCNT$() + 24;
                VOFF$popupMenu = count - 24;
                VOFF$_$84 = count - 23;
                VOFF$items = count - 22;
                VOFF$pnl = count - 21;
                VOFF$_$a4 = count - 20;
                VOFF$_$c4 = count - 19;
                VOFF$_$e4 = count - 18;
                VOFF$_$g4 = count - 17;
                VOFF$_$q4 = count - 16;
                VOFF$_$r4 = count - 15;
                VOFF$_$s4 = count - 14;
                VOFF$PopupMenuContent$focusedItem = count - 13;
                VOFF$_$t4 = count - 12;
                VOFF$_$u4 = count - 11;
                VOFF$hoveredItem = count - 10;
                VOFF$ty = count - 9;
                VOFF$rect = count - 8;
                VOFF$upArrow = count - 7;
                VOFF$downArrow = count - 6;
                VOFF$glasspane = count - 5;
                VOFF$PopupMenuContent$$content$ol$0 = count - 4;
                VOFF$PopupMenuContent$$clip$ol$1 = count - 3;
                VOFF$PopupMenuContent$$width$ol$2 = count - 2;
                VOFF$PopupMenuContent$$height$ol$3 = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void invalidate$width(int phase) {
            int state = VFLG$width & 7;
            if ((state & phase) == state) {
                super.invalidate$width(phase);
                invalidate$PopupMenuContent$$width$ol$2(phase & ~0x22);
            }
        }

        @Override
        public void invalidate$height(int phase) {
            int state = VFLG$height & 7;
            if ((state & phase) == state) {
                super.invalidate$height(phase);
                invalidate$PopupMenuContent$$height$ol$3(phase & ~0x22);
            }
        }

        @Override
        public void invalidate$control(int phase) {
            int state = VFLG$control & 7;
            if ((state & phase) == state) {
                super.invalidate$control(phase);
                invalidate$popupMenu(phase & ~0x22);
            }
        }

        // Lazily bound to the skin's control, cast to PopupMenu.
        private PopupMenu get$popupMenu() {
            // The value is derived from the skin's control and cached. If the 0x18 bits are clear,
            // the getter only sets 0x400 and returns the stored field. It recomputes only when
            // both 0x100 and 0x4 are set (0x104 == 260). The cast throws ClassCastException if the
            // control is not a PopupMenu.
            if ((VFLG$popupMenu & 0x18) == 0) {
                VFLG$popupMenu |= 0x400;
            } else if ((VFLG$popupMenu & 0x104) == 260) {
                short savedFlags = VFLG$popupMenu;
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~0x18 | 0);
                PopupMenu menu = (PopupMenu) get$control();
                VFLG$popupMenu |= 0x200;
                // If the low bits read 4 again after evaluation, the saved flags are restored and
                // the result is returned uncached. Otherwise the low bits become 1 and 0x18 is set
                // (0x19), and the value is stored.
                if ((VFLG$popupMenu & 5) == 4) {
                    VFLG$popupMenu = savedFlags;
                    return menu;
                }
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 0x19);
                $popupMenu = menu;
            }
            return $popupMenu;
        }

        private void invalidate$popupMenu(int phase) {
            int state = VFLG$popupMenu & 7;
            if ((state & phase) == state) {
                // A phase carrying bit 8 is dropped while the control's flags read 4 in bits 5. In
                // that case popupMenu keeps its state and _$84 is not reached.
                if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                    return;
                }
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$popupMenu, nextPhase);
                // Invalidation flows from control to popupMenu to _$84. Each step strips 0x22 from
                // the phase.
                invalidate$_$84(nextPhase);
            }
        }

        private PopupMenu get$_$84() {
            if ((VFLG$_$84 & 0x18) == 0) {
                VFLG$_$84 |= 0x400;
            } else if ((VFLG$_$84 & 0x104) == 260) {
                short savedFlags = VFLG$_$84;
                VFLG$_$84 = (short) (VFLG$_$84 & ~0x18 | 0);
                // Same lazy scheme as get$popupMenu, but the source is popupMenu rather than the
                // control.
                PopupMenu menu = get$popupMenu();
                VFLG$_$84 |= 0x200;
                if ((VFLG$_$84 & 5) == 4) {
                    VFLG$_$84 = savedFlags;
                    return menu;
                }
                VFLG$_$84 = (short) (VFLG$_$84 & ~7 | 0x19);
                $_$84 = menu;
            }
            return $_$84;
        }
    }
}
