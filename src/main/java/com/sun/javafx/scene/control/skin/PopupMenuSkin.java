package com.sun.javafx.scene.control.skin;
import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.behavior.MenuBehavior;
import com.sun.javafx.stage.Popup;
import com.sun.stylesheet.css.Key;
import javafx.scene.Node;
import javafx.scene.control.Control;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private short VFLG$popupMenu = 769;

    private short VFLG$_$v4 = 781;

    private short VFLG$_$w4 = 781;

    private short VFLG$_$x4 = 781;

    private short VFLG$focused = 833;

    private short VFLG$_$y4 = 781;

    private short VFLG$popupShowing = 833;

    @ScriptPrivate
    @SourceName("popupMenu")
    private PopupMenu $popupMenu;

    @ScriptPrivate
    @SourceName("_$v4")
    private boolean $_$v4;

    @ScriptPrivate
    @SourceName("_$w4")
    private float $_$w4;

    @ScriptPrivate
    @SourceName("_$x4")
    private float $_$x4;

    @ScriptPrivate
    @SourceName("focused")
    private boolean $focused;

    @ScriptPrivate
    @SourceName("_$y4")
    private Popup $_$y4;

    @Def
    @ScriptPrivate
    @SourceName("popupShowing")
    private boolean $popupShowing;

    private boolean get$popupShowing() {
        // The value is recomputed only when bits 0x100 and 0x04 are both set. If neither 0x08 nor
        // 0x10 is set, the getter only sets 0x400 and returns the stored field unchanged.
        if ((VFLG$popupShowing & 0x18) == 0) {
            VFLG$popupShowing |= 0x400;
        } else if ((VFLG$popupShowing & 0x104) == 260) {
            short oldFlags = VFLG$popupShowing;

            VFLG$popupShowing = (short) (VFLG$popupShowing & ~0x18 | 0);
            boolean lVal = get$_$y4() != null ? get$_$y4().get$visible() : false;

            VFLG$popupShowing |= 0x200;

            // When the low three bits read 4 after computing, the old flags are restored and the
            // fresh value is returned without being stored. onReplace does not run, and the next
            // read computes again.
            if ((VFLG$popupShowing & 5) == 4) {
                VFLG$popupShowing = (short)oldFlags;

                return lVal;
            }

            boolean lOldVal = $popupShowing;

            VFLG$popupShowing = (short)(VFLG$popupShowing & ~7 | 0x19);

            // The handler also runs when bit 0x10 was clear before, so the first computed value
            // fires onReplace$popupShowing even if it equals the field's current value.
            if ((lOldVal != lVal) || ((oldFlags & 0x10) == 0)) {
                $popupShowing = lVal;
                onReplace$popupShowing(lOldVal, lVal);
            }
        }

        return $popupShowing;
    }

    private void invalidate$popupShowing(int phase$) {
        int val$ = VFLG$popupShowing & 7;

        // This proceeds only when every low bit already set in the flag is also set in phase$. A
        // flag whose low bits are 0 accepts any phase.
        if ((val$ & phase$) == val$) {
            // This returns early for phases with bit 8 while _$y4's low bits read 4. Every
            // invalidate method here makes the same test against the value it derives from.
            if ((phase$ & 8) == 8 && (VFLG$_$y4 & 5) == 4) {
                return;
            }

            // The phase shifted right by 4 becomes the new low three bits. For example, phase 0x48
            // leaves the low bits at 4.
            VFLG$popupShowing = (short)(VFLG$popupShowing & ~7 | phase$ >> 4);

            // When the phase carries bit 8 and this flag has 0x40, the value is recomputed right
            // away, so onReplace$popupShowing runs without waiting for a read.
            if (((phase$ & ~0x22) & 8) == 8 && ((VFLG$popupShowing & 0x40) == 64)) {
                get$popupShowing();
            }
        }
    }

    // Hides the menu when its popup closes; when it opens, moves focus to the
    // remembered item, the content, or the first valid menu item.
    private void onReplace$popupShowing(boolean $oldValue, boolean $newValue) {
        if (!(get$popupShowing())) {
            // A closing popup hides the menu only while the menu still reports showing and is not
            // null.
            if (get$showing() && get$popupMenu() != null) {
                (get$popupMenu()).hide();
            }
        }

        if (get$popupShowing()) {
            {
                PopupMenuSkin.PopupMenuContent d$ = (PopupMenuSkin.PopupMenuContent) get$popupContent();
                Node lVal =
                    (d$ != null ? d$.get$PopupMenuContent$focusedItem() : null);

                if (lVal != null) {
                    {
                        Node lVal0 =
                            (d$ != null ? d$.get$PopupMenuContent$focusedItem() : null);

                        if (lVal0 != null) {
                            lVal0.requestFocus();
                        }
                    }
                } else {
                    // On the "tv" profile the content is focused first and the first valid item
                    // after it. When such an item exists, it ends up holding focus.
                    if (Checks.equals(get$__PROFILE__(), "tv")) {
                        {
                            if (d$ != null) {
                                d$.requestFocus();
                            }
                        }

                        Node lVal1 =
                            MenuBehavior.getFirstValidMenuItem(get$popupMenu() != null
                                                               ? get$popupMenu().get$items()
                                                               : (Sequence<? extends javafx.scene.Node>) TypeInfo.getTypeInfo().emptySequence);

                        if (lVal1 != null) {
                            lVal1.requestFocus();
                        }
                    } else {
                        Node lVal1 = get$popupMenu() != null ? get$popupMenu().get$anchor() : null;

                        // A Menu anchor whose parentMenu is null gives focus to the content, not
                        // to an item. Any other anchor falls through to the first valid item.
                        if (lVal1 instanceof Menu
                                && (((Menu) lVal1 != null ? ((Menu) lVal1).get$parentMenu() : null)) == null) {
                            if (d$ != null) {
                                d$.requestFocus();
                            }
                        } else {
                            Node lVal2 =
                                MenuBehavior.getFirstValidMenuItem(get$popupMenu() != null
                                                                   ? get$popupMenu().get$items()
                                                                   : (Sequence<? extends javafx.scene.Node>) TypeInfo.getTypeInfo().emptySequence);

                            if (lVal2 != null) {
                                lVal2.requestFocus();
                            }
                        }
                    }
                }
            }
        }
    }

    @ScriptPrivate
    @SourceName("$control$ol$9")
    public Control $PopupMenuSkin$$control$ol$9;

    public short VFLG$PopupMenuSkin$$control$ol$9 = 781;

    @ScriptPrivate
    @SourceName("$popupMenu$ol$10")
    public PopupMenu $PopupMenuSkin$$popupMenu$ol$10;

    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 781;

    @ScriptPrivate
    @SourceName("$popupContent$ol$11")
    public PopupMenuSkin.PopupMenuContent $PopupMenuSkin$$popupContent$ol$11;

    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 781;

    @ScriptPrivate
    @SourceName("$autoHide$ol$12")
    public boolean $PopupMenuSkin$$autoHide$ol$12;

    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 781;

    /**
     * Offsets are assigned once, after the superclass count is known; -1 means not yet computed.
     * This class takes the 11 slots right after its superclass's, in declaration order. With a
     * superclass count of 20, VCNT$ becomes 31, popupMenu takes 20 and autoHide$ol$12 takes 30.
     * Adding a variable means raising 11 and shifting every offset.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PopupControlSkin.VCNT$() + 11;
            VOFF$popupMenu = VCNT$ - 11;
            VOFF$_$v4 = VCNT$ - 10;
            VOFF$_$w4 = VCNT$ - 9;
            VOFF$_$x4 = VCNT$ - 8;
            VOFF$focused = VCNT$ - 7;
            VOFF$_$y4 = VCNT$ - 6;
            VOFF$popupShowing = VCNT$ - 5;
            VOFF$PopupMenuSkin$$control$ol$9 = VCNT$ - 4;
            VOFF$PopupMenuSkin$$popupMenu$ol$10 = VCNT$ - 3;
            VOFF$PopupMenuSkin$$popupContent$ol$11 = VCNT$ - 2;
            VOFF$PopupMenuSkin$$autoHide$ol$12 = VCNT$ - 1;
        }

        return VCNT$;
    }

    @Override
    public int count$() {
        return PopupMenuSkin.VCNT$();
    }

    @Override
    public void invalidate$control(final int phase$) {
        int val$ = VFLG$control & 7;

        if ((val$ & phase$) == val$) {
            // The superclass is invalidated first, then popupMenu and control$ol$9, which both
            // derive from control.
            super.invalidate$control(phase$);

            // Bits 0x02 and 0x20 are cleared from the phase before it is passed on.
            int flgs$ = phase$ & ~0x22;

            invalidate$popupMenu(flgs$);
            invalidate$PopupMenuSkin$$control$ol$9(flgs$);
        }
    }

    private PopupMenu get$popupMenu() {
        if ((VFLG$popupMenu & 0x18) == 0) {
            VFLG$popupMenu |= 0x400;
        } else if ((VFLG$popupMenu & 0x104) == 260) {
            short oldFlags = VFLG$popupMenu;

            VFLG$popupMenu = (short) (VFLG$popupMenu & ~0x18 | 0);

            // control must be a PopupMenu or null. Any other Control makes this cast throw
            // ClassCastException.
            PopupMenu lVal = (PopupMenu) get$control();

            VFLG$popupMenu |= 0x200;

            if ((VFLG$popupMenu & 5) == 4) {
                VFLG$popupMenu = (short)oldFlags;

                return lVal;
            }

            PopupMenu lOldVal = $popupMenu;

            VFLG$popupMenu = (short)(VFLG$popupMenu & ~7 | 0x19);

            if ((lOldVal != lVal) || ((oldFlags & 0x10) == 0)) {
                $popupMenu = lVal;
                onReplace$popupMenu(lOldVal, lVal);
            }
        }

        return $popupMenu;
    }

    private void invalidate$popupMenu(int phase$) {
        int val$ = VFLG$popupMenu & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }

            VFLG$popupMenu = (short)(VFLG$popupMenu & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            // Dependents are notified before the derived values below are invalidated.
            notifyDependents$(VOFF$popupMenu, flgs$);
            invalidate$_$v4(flgs$);
            invalidate$_$w4(flgs$);
            invalidate$_$x4(flgs$);
            invalidate$focused(flgs$);
            invalidate$PopupMenuSkin$$popupMenu$ol$10(flgs$);
        }
    }

    /**
     * Each call moves one dependency, on showing, screenX, screenY or focused, from the old menu
     * to the new one. focused is keyed by Node's offset on both sides.
     */
    private void onReplace$popupMenu(PopupMenu $oldValue, PopupMenu $newValue) {
        FXBase.switchDependence$(this, $oldValue, PopupMenu.VOFF$showing, $newValue,
                          PopupMenu.VOFF$showing, DEP$popupMenu$_$showing);
        FXBase.switchDependence$(this, $oldValue, PopupMenu.VOFF$screenX, $newValue,
                          PopupMenu.VOFF$screenX, DEP$popupMenu$_$screenX);
        FXBase.switchDependence$(this, $oldValue, PopupMenu.VOFF$screenY, $newValue,
                          PopupMenu.VOFF$screenY, DEP$popupMenu$_$screenY);
        FXBase.switchDependence$(this, $oldValue, Node.VOFF$focused, $newValue,
                          Node.VOFF$focused, DEP$popupMenu$_$focused);
    }

    private boolean get$_$v4() {
        if ((VFLG$_$v4 & 0x18) == 0) {
            VFLG$_$v4 |= 0x400;
        } else if ((VFLG$_$v4 & 0x104) == 260) {
            short oldFlags = VFLG$_$v4;

            VFLG$_$v4 = (short) (VFLG$_$v4 & ~0x18 | 0);

            // This is false when there is no menu. The value is stored with no change handler, and
            // its invalidation is forwarded to showing.
            boolean lVal = (get$popupMenu() != null ? get$popupMenu().get$showing() : false);

            VFLG$_$v4 |= 0x200;

            if ((VFLG$_$v4 & 5) == 4) {
                VFLG$_$v4 = (short)oldFlags;

                return lVal;
            }

            VFLG$_$v4 = (short)(VFLG$_$v4 & ~7 | 0x19);

            $_$v4 = lVal;
        }

        return $_$v4;
    }

    private void invalidate$_$v4(int phase$) {
        int val$ = VFLG$_$v4 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popupMenu & 5) == 4) {
                return;
            }

            VFLG$_$v4 = (short)(VFLG$_$v4 & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            notifyDependents$(VOFF$_$v4, flgs$);
            invalidate$showing(flgs$);
        }
    }

    private float get$_$w4() {
        if ((VFLG$_$w4 & 0x18) == 0) {
            VFLG$_$w4 |= 0x400;
        } else if ((VFLG$_$w4 & 0x104) == 260) {
            short oldFlags = VFLG$_$w4;

            VFLG$_$w4 = (short) (VFLG$_$w4 & ~0x18 | 0);

            // This is the menu's screenX, or 0 with no menu. Its invalidation is forwarded to
            // screenX.
            float lVal = (get$popupMenu() != null ? get$popupMenu().get$screenX() : 0.0F);

            VFLG$_$w4 |= 0x200;

            if ((VFLG$_$w4 & 5) == 4) {
                VFLG$_$w4 = (short)oldFlags;

                return lVal;
            }

            VFLG$_$w4 = (short)(VFLG$_$w4 & ~7 | 0x19);

            $_$w4 = lVal;
        }

        return $_$w4;
    }

    private void invalidate$_$w4(int phase$) {
        int val$ = VFLG$_$w4 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popupMenu & 5) == 4) {
                return;
            }

            VFLG$_$w4 = (short)(VFLG$_$w4 & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            notifyDependents$(VOFF$_$w4, flgs$);
            invalidate$screenX(flgs$);
        }
    }

    private float get$_$x4() {
        if ((VFLG$_$x4 & 0x18) == 0) {
            VFLG$_$x4 |= 0x400;
        } else if ((VFLG$_$x4 & 0x104) == 260) {
            short oldFlags = VFLG$_$x4;

            VFLG$_$x4 = (short) (VFLG$_$x4 & ~0x18 | 0);

            // This is the menu's screenY, or 0 with no menu. Its invalidation is forwarded to
            // screenY.
            float lVal = (get$popupMenu() != null ? get$popupMenu().get$screenY() : 0.0F);

            VFLG$_$x4 |= 0x200;

            if ((VFLG$_$x4 & 5) == 4) {
                VFLG$_$x4 = (short)oldFlags;

                return lVal;
            }

            VFLG$_$x4 = (short)(VFLG$_$x4 & ~7 | 0x19);

            $_$x4 = lVal;
        }

        return $_$x4;
    }

    private void invalidate$_$x4(int phase$) {
        int val$ = VFLG$_$x4 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popupMenu & 5) == 4) {
                return;
            }

            VFLG$_$x4 = (short)(VFLG$_$x4 & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            notifyDependents$(VOFF$_$x4, flgs$);
            invalidate$screenY(flgs$);
        }
    }

    private boolean get$focused() {
        if ((VFLG$focused & 0x18) == 0) {
            VFLG$focused |= 0x400;
        } else if ((VFLG$focused & 0x104) == 260) {
            short oldFlags = VFLG$focused;

            VFLG$focused = (short) (VFLG$focused & ~0x18 | 0);

            boolean lVal = (get$popupMenu() != null ? get$popupMenu().get$focused() : false);

            VFLG$focused |= 0x200;

            if ((VFLG$focused & 5) == 4) {
                VFLG$focused = (short)oldFlags;

                return lVal;
            }

            boolean lOldVal = $focused;

            VFLG$focused = (short)(VFLG$focused & ~7 | 0x19);

            if ((lOldVal != lVal) || ((oldFlags & 0x10) == 0)) {
                $focused = lVal;
                onReplace$focused(lOldVal, lVal);
            }
        }

        return $focused;
    }

    private void invalidate$focused(int phase$) {
        int val$ = VFLG$focused & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popupMenu & 5) == 4) {
                return;
            }

            VFLG$focused = (short)(VFLG$focused & ~7 | phase$ >> 4);

            // When the phase carries bit 8 and the flag has 0x40, focused is recomputed at once so
            // onReplace$focused can run.
            if ((((phase$ & ~0x22) & 8) == 8) && ((VFLG$focused & 0x40) == 64)) {
                get$focused();
            }
        }
    }

    /**
     * The content requests focus on every change of the menu's focused value, in either direction,
     * and on the first computation.
     */
    private void onReplace$focused(boolean $oldValue, boolean $newValue) {
        if ((PopupMenuSkin.PopupMenuContent) get$popupContent() != null) {
            ((PopupMenuSkin.PopupMenuContent) get$popupContent()).requestFocus();
        }
    }

    private Popup get$_$y4() {
        if ((VFLG$_$y4 & 0x18) == 0) {
            VFLG$_$y4 |= 0x400;
        } else if ((VFLG$_$y4 & 0x104) == 260) {
            short oldFlags = VFLG$_$y4;

            VFLG$_$y4 = (short) (VFLG$_$y4 & ~0x18 | 0);

            // A different popup reruns onReplace$_$y4, which moves the visible dependency to it.
            Popup lVal = get$popup();

            VFLG$_$y4 |= 0x200;

            if ((VFLG$_$y4 & 5) == 4) {
                VFLG$_$y4 = (short)oldFlags;

                return lVal;
            }

            Popup lOldVal = $_$y4;

            VFLG$_$y4 = (short)(VFLG$_$y4 & ~7 | 0x19);

            if ((lOldVal != lVal) || ((oldFlags & 0x10) == 0)) {
                $_$y4 = lVal;
                onReplace$_$y4(lOldVal, lVal);
            }
        }

        return $_$y4;
    }

    private void invalidate$_$y4(int phase$) {
        int val$ = VFLG$_$y4 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popup & 5) == 4) {
                return;
            }

            VFLG$_$y4 = (short)(VFLG$_$y4 & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            notifyDependents$(VOFF$_$y4, flgs$);
            // popupShowing is derived from this popup's visible value, so it is invalidated along
            // with it.
            invalidate$popupShowing(flgs$);
        }
    }

    private void onReplace$_$y4(Popup $oldValue, Popup $newValue) {
        FXBase.switchDependence$(this, $oldValue, Popup.VOFF$visible, $newValue, Popup.VOFF$visible,
                          DEP$_$y4$_$visible);
    }

    /**
     * This is a cache of control with no change handler, read through this public getter.
     */
    public Control get$PopupMenuSkin$$control$ol$9() {
        if ((VFLG$PopupMenuSkin$$control$ol$9 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$control$ol$9 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$control$ol$9 & 0x104) == 260) {
            short oldFlags = VFLG$PopupMenuSkin$$control$ol$9;

            VFLG$PopupMenuSkin$$control$ol$9 = (short) (VFLG$PopupMenuSkin$$control$ol$9 & ~0x18 | 0);

            Control lVal = get$control();

            VFLG$PopupMenuSkin$$control$ol$9 |= 0x200;

            if ((VFLG$PopupMenuSkin$$control$ol$9 & 5) == 4) {
                VFLG$PopupMenuSkin$$control$ol$9 = (short)oldFlags;

                return lVal;
            }

            VFLG$PopupMenuSkin$$control$ol$9 = (short)(VFLG$PopupMenuSkin$$control$ol$9 & ~7 | 0x19);

            $PopupMenuSkin$$control$ol$9 = lVal;
        }

        return $PopupMenuSkin$$control$ol$9;
    }

    public void invalidate$PopupMenuSkin$$control$ol$9(int phase$) {
        int val$ = VFLG$PopupMenuSkin$$control$ol$9 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }

            VFLG$PopupMenuSkin$$control$ol$9 = (short)(VFLG$PopupMenuSkin$$control$ol$9 & ~7 | phase$ >> 4);

            // Dependents get the phase with bits 0x02 and 0x20 cleared, the same as elsewhere.
            notifyDependents$(VOFF$PopupMenuSkin$$control$ol$9, phase$ & ~0x22);
        }
    }

    private static int VCNT$ = -1;

    public static int VOFF$popupMenu;

    public static int VOFF$_$v4;

    public static int VOFF$_$w4;

    public static int VOFF$_$x4;

    public static int VOFF$focused;

    public static int VOFF$_$y4;

    public static int VOFF$popupShowing;

    public static int VOFF$PopupMenuSkin$$control$ol$9;

    public static int VOFF$PopupMenuSkin$$popupMenu$ol$10;

    public static int VOFF$PopupMenuSkin$$popupContent$ol$11;

    public static int VOFF$PopupMenuSkin$$autoHide$ol$12;

    private static int DCNT$ = -1;

    public static int DEP$popupMenu$_$showing;

    public static int DEP$PopupMenuSkin$_$__PROFILE__;

    public static int DEP$popupMenu$_$focused;

    public static int DEP$popupMenu$_$screenX;

    public static int DEP$_$y4$_$visible;

    public static int DEP$popupMenu$_$screenY;

    static short[] MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;

    static short[] MAP$Rectangle$ObjLit$23;

    static short[] MAP$javafx$animation$KeyFrame;

    static short[] MAP$javafx$animation$Timeline;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("__PROFILE__")
    public static String $__PROFILE__ = "";

    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    public static PopupMenuSkin$Script $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$ =
        new PopupMenuSkin$Script(false);

    static {
        PopupMenuSkin.$script$com$sun$javafx$scene$control$skin$PopupMenuSkin$
        .initialize$(false);
        PopupMenuSkin.$script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.applyDefaults$();
    }
}
