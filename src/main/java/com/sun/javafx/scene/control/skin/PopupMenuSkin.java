/*
 * Skins a PopupMenu. The skin copies the menu's showing flag and screen position into its own
 * inherited showing, screenX and screenY. It builds a MagicPopup whose menu, content and auto-hide
 * setting are bound to this skin. That popup is filled with a PopupMenuContent, which stacks the
 * menu's items in a scrollable panel with an up and a down ArrowMenuItem and a glass pane on top.
 * Each variable keeps a short flag word (VFLG$...) and an offset (VOFF$...) fixed once by VCNT$(),
 * and dependency numbers (DEP$...) are fixed once by DCNT$(); the constructors compute both tables
 * before any flag is touched. Changes travel as pairs of invalidate$ calls to dependents, which
 * recompute lazily in their get$ methods, or at once when their flag word has bit 0x40. Popup
 * visibility flows back through popupShowing, whose handler hides the menu or moves focus into the
 * content, and hover or focus changes inside the content scroll the item stack through ty.
 */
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
import com.sun.javafx.runtime.ErrorHandler;
import javafx.scene.layout.Resizable$Mixin;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Type;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import com.cyberio.preview.control.CustomMenuItem;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.scene.layout.Region;
import javafx.lang.Duration;
import javafx.scene.input.MouseEvent;
import com.sun.javafx.runtime.sequence.BoundForOverNullableSingleton;
import javafx.scene.Parent;
import javafx.scene.layout.Panel;
import javafx.scene.shape.Rectangle;
import com.sun.javafx.runtime.sequence.BoundFor;
import javafx.geometry.Bounds;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Shape;
import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.annotation.Protected;
import javafx.geometry.Rectangle2D;
import javafx.lang.Builtins;
import javafx.scene.Scene;
import javafx.scene.effect.Effect;
import javafx.scene.layout.LayoutInfo;
import javafx.stage.Screen;

/**
 * A skin whose own eleven variables take the last slots of the offset table, after
 * PopupControlSkin's. get$, set$, invalidate$, varChangeBits$ and applyDefaults$ dispatch on
 * varNum - VCNT$ from -11 to -1 and pass any other number to the superclass. The $...$ol$
 * variables are lazy copies of this skin's values; the nested object literals built in
 * applyDefaults$ register on those copies and bind their own variables to them.
 */
@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    /**
     * Each VFLG short holds one variable's state bits, read and changed only through masks in that
     * variable's get$, invalidate$ and set$ methods and in varChangeBits$. The 833 (0x341) given
     * to focused and popupShowing includes bit 0x40, which their invalidate$ methods test to
     * re-read the value at once, so their handlers run as soon as a source changes rather than on
     * the next read. The values 769 (0x301) and 781 (0x30D) lack that bit, so those variables wait
     * for a reader.
     */
    private short VFLG$popupMenu = 769;

    private short VFLG$_$v4 = 781;

    private short VFLG$_$w4 = 781;

    private short VFLG$_$x4 = 781;

    private short VFLG$focused = 833;

    private short VFLG$_$y4 = 781;

    private short VFLG$popupShowing = 833;

    /**
     * The inherited control cast to PopupMenu, cached by get$popupMenu. Whenever it changes,
     * onReplace$popupMenu moves the showing, screenX, screenY and focused dependencies from the
     * old menu to the new one.
     */
    @ScriptPrivate
    @SourceName("popupMenu")
    private PopupMenu $popupMenu;

    /**
     * Cached copy of the menu's showing flag, false when there is no menu; get$showing reads it
     * and invalidate$_$v4 passes changes on to showing.
     */
    @ScriptPrivate
    @SourceName("_$v4")
    private boolean $_$v4;

    /**
     * Cached copy of the menu's screenX, 0 without a menu; get$screenX reads it.
     */
    @ScriptPrivate
    @SourceName("_$w4")
    private float $_$w4;

    /**
     * Cached copy of the menu's screenY, 0 without a menu; get$screenY reads it.
     */
    @ScriptPrivate
    @SourceName("_$x4")
    private float $_$x4;

    /**
     * Cached copy of the menu's focused flag; each new value makes onReplace$focused hand the
     * keyboard focus to the popup content.
     */
    @ScriptPrivate
    @SourceName("focused")
    private boolean $focused;

    /**
     * Cached copy of the inherited popup; the dependency on the popup's visible flag always
     * follows the popup held here.
     */
    @ScriptPrivate
    @SourceName("_$y4")
    private Popup $_$y4;

    /**
     * True while the popup is visible. A new value drives onReplace$popupShowing, which keeps the
     * menu's showing state and the keyboard focus in step with the popup.
     */
    @Def
    @ScriptPrivate
    @SourceName("popupShowing")
    private boolean $popupShowing;

    /**
     * The lazy read used by the bound variables here. With neither bit of 0x18 set it only marks
     * bit 0x400 and returns the stored value. With both bits of 0x104 set it recomputes the value
     * from the popup's visible flag, keeping 0x200 set during the evaluation, then stores it with
     * low bits 1 and the 0x18 bits. The handler runs only on a real change or when bit 0x10 was
     * clear. In every other state the stored value is returned untouched.
     */
    private boolean get$popupShowing() {
        if ((VFLG$popupShowing & 0x18) == 0) {
            VFLG$popupShowing |= 0x400;
        } else if ((VFLG$popupShowing & 0x104) == 260) {
            short oldFlags = VFLG$popupShowing;

            // Both 0x18 bits stay clear while the value is computed; the 0x19 written when storing
            // sets them again.
            VFLG$popupShowing = (short) (VFLG$popupShowing & ~0x18 | 0);
            // A null popup counts as not visible, so popupShowing is false until applyDefaults$
            // installs the MagicPopup literal.
            boolean lVal = get$_$y4() != null ? get$_$y4().get$visible() : false;

            VFLG$popupShowing |= 0x200;

            // Low bits of 4 or 6 after the evaluation (x & 5 == 4) make the method hand back the
            // fresh value while restoring the old flags, leaving the stored value and the handler
            // untouched.
            if ((VFLG$popupShowing & 5) == 4) {
                VFLG$popupShowing = oldFlags;

                return lVal;
            }

            boolean lOldVal = $popupShowing;

            VFLG$popupShowing = (short)(VFLG$popupShowing & ~7 | 0x19);

            // With bit 0x10 clear in the old flags even an unchanged value runs the handler, so
            // the first computed value is announced to onReplace$popupShowing.
            if ((lOldVal != lVal) || ((oldFlags & 0x10) == 0)) {
                $popupShowing = lVal;
                onReplace$popupShowing(lOldVal, lVal);
            }
        }

        return $popupShowing;
    }

    /**
     * Acts only when all of the stored low three bits are present in the phase, then stores phase
     * >> 4 as the new low bits. Example: low bits 1 pass phase 0x61 (1 & 0x61 = 1) and become 6; 6
     * passes 0x5e (6 & 0x5e = 6) and becomes 5; a repeated 0x61 then fails because 5 & 0x61 = 1.
     * Each before-and-after pair is therefore handled once.
     */
    private void invalidate$popupShowing(int phase$) {
        int val$ = VFLG$popupShowing & 7;

        if ((val$ & phase$) == val$) {
            // A phase carrying bit 8 is dropped while the popup copy's low bits are 4 or 6 (x & 5
            // == 4).
            if ((phase$ & 8) == 8 && (VFLG$_$y4 & 5) == 4) {
                return;
            }

            VFLG$popupShowing = (short)(VFLG$popupShowing & ~7 | phase$ >> 4);

            // Masking with ~0x22 keeps bit 8 in the second phase (0x5e & ~0x22 = 0x5c) but not in
            // the first (0x61 & ~0x22 = 0x41). With bit 0x40 set, the value is re-read, and its
            // handler run, only once the change is complete.
            if (((phase$ & ~0x22) & 8) == 8 && ((VFLG$popupShowing & 0x40) == 64)) {
                get$popupShowing();
            }
        }
    }

    // Hides the menu when its popup closes; when it opens, moves focus to the
    // remembered item, the content, or the first valid menu item.
    private void onReplace$popupShowing(boolean $oldValue, boolean $newValue) {
        // The popup has closed while this skin still reports the menu as showing, so the menu is
        // hidden as well and its showing state follows the popup.
        if (!(get$popupShowing())) {
            if (get$showing() && get$popupMenu() != null) {
                (get$popupMenu()).hide();
            }
        }

        // The popup has just become visible. Focus goes to the item the content last saw focused,
        // if there is one; otherwise the target depends on the profile and on what anchors the
        // menu.
        if (get$popupShowing()) {
            {
                // The cast expects the PopupMenuContent literal that applyDefaults$ installs as
                // popup content; the null checks below allow the content to be missing.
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
                    // Under the "tv" profile the content takes focus first and then the first
                    // valid item that MenuBehavior.getFirstValidMenuItem picks from the menu's
                    // items, so the focus lands on an item whenever one qualifies.
                    if (Checks.equals(get$__PROFILE__(), "tv")) {
                        {
                            if (d$ != null) {
                                d$.requestFocus();
                            }
                        }

                        // Without a menu an empty sequence is passed; a null result leaves the
                        // focus where the previous step put it.
                        Node lVal1 =
                            MenuBehavior.getFirstValidMenuItem(get$popupMenu() != null
                                                               ? get$popupMenu().get$items()
                                                               : (Sequence<? extends javafx.scene.Node>) TypeInfo.getTypeInfo().emptySequence);

                        if (lVal1 != null) {
                            lVal1.requestFocus();
                        }
                    } else {
                        // Outside the "tv" profile the anchor decides. A Menu anchor without a
                        // parent menu gives the focus to the content alone. Any other anchor, a
                        // submenu's Menu included, focuses the first valid item.
                        Node lVal1 = get$popupMenu() != null ? get$popupMenu().get$anchor() : null;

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

    /**
     * Lazy copy of the inherited control, read by the PopupMenuContent literal's get$control,
     * which registers on this variable's offset in its initVars$.
     */
    @ScriptPrivate
    @SourceName("$control$ol$9")
    public Control $PopupMenuSkin$$control$ol$9;

    public short VFLG$PopupMenuSkin$$control$ol$9 = 781;

    /**
     * Lazy copy of popupMenu, read by the MagicPopup literal's popupMenu binding.
     */
    @ScriptPrivate
    @SourceName("$popupMenu$ol$10")
    public PopupMenu $PopupMenuSkin$$popupMenu$ol$10;

    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 781;

    /**
     * Lazy copy of the popup content cast to PopupMenuContent, read by the MagicPopup literal's
     * popupContent binding.
     */
    @ScriptPrivate
    @SourceName("$popupContent$ol$11")
    public PopupMenuSkin.PopupMenuContent $PopupMenuSkin$$popupContent$ol$11;

    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 781;

    /**
     * Lazy auto-hide choice, false under the "tv" profile and true otherwise, read by the
     * MagicPopup literal's autoHide binding.
     */
    @ScriptPrivate
    @SourceName("$autoHide$ol$12")
    public boolean $PopupMenuSkin$$autoHide$ol$12;

    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 781;

    /**
     * Computes the offset table once, -1 marking it as not yet done. The eleven variables take the
     * slots just past PopupControlSkin's count. Example: if that count were 40, VCNT$ becomes 51,
     * popupMenu gets 40, the auto-hide copy 50, and varNum - VCNT$ runs from -11 to -1. This order
     * must match the case labels of get$, set$, invalidate$, varChangeBits$ and applyDefaults$.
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
            super.invalidate$control(phase$);

            int flgs$ = phase$ & ~0x22;

            invalidate$popupMenu(flgs$);
            invalidate$PopupMenuSkin$$control$ol$9(flgs$);
        }
    }

    /**
     * Same lazy pattern as get$popupShowing, computing the control cast to PopupMenu. A null
     * control gives null, and a control of another class makes the cast throw ClassCastException.
     * A new value runs onReplace$popupMenu, which moves the four dependencies to the new menu.
     */
    private PopupMenu get$popupMenu() {
        if ((VFLG$popupMenu & 0x18) == 0) {
            VFLG$popupMenu |= 0x400;
        } else if ((VFLG$popupMenu & 0x104) == 260) {
            short oldFlags = VFLG$popupMenu;

            VFLG$popupMenu = (short) (VFLG$popupMenu & ~0x18 | 0);

            PopupMenu lVal = (PopupMenu) get$control();

            VFLG$popupMenu |= 0x200;

            if ((VFLG$popupMenu & 5) == 4) {
                VFLG$popupMenu = oldFlags;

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

    /**
     * Besides its own dependents, a menu change invalidates each value read from the menu:
     * showing, screenX, screenY and focused, plus the copy the popup literal binds to.
     */
    private void invalidate$popupMenu(int phase$) {
        int val$ = VFLG$popupMenu & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }

            VFLG$popupMenu = (short)(VFLG$popupMenu & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            notifyDependents$(VOFF$popupMenu, flgs$);
            invalidate$_$v4(flgs$);
            invalidate$_$w4(flgs$);
            invalidate$_$x4(flgs$);
            invalidate$focused(flgs$);
            invalidate$PopupMenuSkin$$popupMenu$ol$10(flgs$);
        }
    }

    /**
     * Moves each of the four dependencies (showing, screenX, screenY, focused) from the old menu
     * to the new one under its own DEP number. update$ then accepts a notification only when its
     * source is the current $popupMenu, so an old menu's changes are ignored.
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

    /**
     * Lazy copy of the menu's showing flag, false without a menu. Unlike popupShowing it has no
     * handler, so once the evaluation succeeds the value is simply stored.
     */
    private boolean get$_$v4() {
        if ((VFLG$_$v4 & 0x18) == 0) {
            VFLG$_$v4 |= 0x400;
        } else if ((VFLG$_$v4 & 0x104) == 260) {
            short oldFlags = VFLG$_$v4;

            VFLG$_$v4 = (short) (VFLG$_$v4 & ~0x18 | 0);

            boolean lVal = (get$popupMenu() != null ? get$popupMenu().get$showing() : false);

            VFLG$_$v4 |= 0x200;

            if ((VFLG$_$v4 & 5) == 4) {
                VFLG$_$v4 = oldFlags;

                return lVal;
            }

            VFLG$_$v4 = (short)(VFLG$_$v4 & ~7 | 0x19);

            $_$v4 = lVal;
        }

        return $_$v4;
    }

    /**
     * A change of the copied flag is passed on to the skin's showing, which is bound to it.
     */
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

    /**
     * Lazy copy of the menu's screenX, 0 without a menu, feeding the skin's screenX.
     */
    private float get$_$w4() {
        if ((VFLG$_$w4 & 0x18) == 0) {
            VFLG$_$w4 |= 0x400;
        } else if ((VFLG$_$w4 & 0x104) == 260) {
            short oldFlags = VFLG$_$w4;

            VFLG$_$w4 = (short) (VFLG$_$w4 & ~0x18 | 0);

            float lVal = (get$popupMenu() != null ? get$popupMenu().get$screenX() : 0.0F);

            VFLG$_$w4 |= 0x200;

            if ((VFLG$_$w4 & 5) == 4) {
                VFLG$_$w4 = oldFlags;

                return lVal;
            }

            VFLG$_$w4 = (short)(VFLG$_$w4 & ~7 | 0x19);

            $_$w4 = lVal;
        }

        return $_$w4;
    }

    /**
     * Forwards to the inherited screenX, which get$screenX recomputes from this copy.
     */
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

    /**
     * Lazy copy of the menu's screenY, 0 without a menu, feeding the skin's screenY.
     */
    private float get$_$x4() {
        if ((VFLG$_$x4 & 0x18) == 0) {
            VFLG$_$x4 |= 0x400;
        } else if ((VFLG$_$x4 & 0x104) == 260) {
            short oldFlags = VFLG$_$x4;

            VFLG$_$x4 = (short) (VFLG$_$x4 & ~0x18 | 0);

            float lVal = (get$popupMenu() != null ? get$popupMenu().get$screenY() : 0.0F);

            VFLG$_$x4 |= 0x200;

            if ((VFLG$_$x4 & 5) == 4) {
                VFLG$_$x4 = oldFlags;

                return lVal;
            }

            VFLG$_$x4 = (short)(VFLG$_$x4 & ~7 | 0x19);

            $_$x4 = lVal;
        }

        return $_$x4;
    }

    /**
     * Forwards to the inherited screenY, which get$screenY recomputes from this copy.
     */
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

    /**
     * Lazy copy of the menu's focused flag, false without a menu; a new value runs
     * onReplace$focused.
     */
    private boolean get$focused() {
        if ((VFLG$focused & 0x18) == 0) {
            VFLG$focused |= 0x400;
        } else if ((VFLG$focused & 0x104) == 260) {
            short oldFlags = VFLG$focused;

            VFLG$focused = (short) (VFLG$focused & ~0x18 | 0);

            boolean lVal = (get$popupMenu() != null ? get$popupMenu().get$focused() : false);

            VFLG$focused |= 0x200;

            if ((VFLG$focused & 5) == 4) {
                VFLG$focused = oldFlags;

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

    /**
     * Like invalidate$popupShowing: bit 0x40 in the initial flags makes the second phase re-read
     * the value at once, so focus moves without waiting for a reader.
     */
    private void invalidate$focused(int phase$) {
        int val$ = VFLG$focused & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popupMenu & 5) == 4) {
                return;
            }

            VFLG$focused = (short)(VFLG$focused & ~7 | phase$ >> 4);

            if ((((phase$ & ~0x22) & 8) == 8) && ((VFLG$focused & 0x40) == 64)) {
                get$focused();
            }
        }
    }

    /**
     * Runs when the menu gains focus, when it loses focus and for the first computed value, and in
     * each case hands the focus to the popup content if there is one.
     */
    private void onReplace$focused(boolean $oldValue, boolean $newValue) {
        if ((PopupMenuSkin.PopupMenuContent) get$popupContent() != null) {
            ((PopupMenuSkin.PopupMenuContent) get$popupContent()).requestFocus();
        }
    }

    /**
     * Lazy copy of the inherited popup; a different popup runs onReplace$_$y4 to move the
     * visibility dependency.
     */
    private Popup get$_$y4() {
        if ((VFLG$_$y4 & 0x18) == 0) {
            VFLG$_$y4 |= 0x400;
        } else if ((VFLG$_$y4 & 0x104) == 260) {
            short oldFlags = VFLG$_$y4;

            VFLG$_$y4 = (short) (VFLG$_$y4 & ~0x18 | 0);

            Popup lVal = get$popup();

            VFLG$_$y4 |= 0x200;

            if ((VFLG$_$y4 & 5) == 4) {
                VFLG$_$y4 = oldFlags;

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

    /**
     * Guarded by the inherited popup's flags in the bit-8 phase, then passed on to popupShowing.
     */
    private void invalidate$_$y4(int phase$) {
        int val$ = VFLG$_$y4 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$popup & 5) == 4) {
                return;
            }

            VFLG$_$y4 = (short)(VFLG$_$y4 & ~7 | phase$ >> 4);

            int flgs$ = phase$ & ~0x22;

            notifyDependents$(VOFF$_$y4, flgs$);
            invalidate$popupShowing(flgs$);
        }
    }

    /**
     * Detaches the visible dependency from the old popup and attaches it to the new one, so
     * update$ case -1 hears only the current popup.
     */
    private void onReplace$_$y4(Popup $oldValue, Popup $newValue) {
        FXBase.switchDependence$(this, $oldValue, Popup.VOFF$visible, $newValue, Popup.VOFF$visible,
                          DEP$_$y4$_$visible);
    }

    /**
     * Lazy copy of the inherited control, stored without a handler; the content literal's
     * get$control reads it.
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
                VFLG$PopupMenuSkin$$control$ol$9 = oldFlags;

                return lVal;
            }

            VFLG$PopupMenuSkin$$control$ol$9 = (short)(VFLG$PopupMenuSkin$$control$ol$9 & ~7 | 0x19);

            $PopupMenuSkin$$control$ol$9 = lVal;
        }

        return $PopupMenuSkin$$control$ol$9;
    }

    /**
     * Notifies the content literal that registered on this offset, which then invalidates its own
     * control.
     */
    public void invalidate$PopupMenuSkin$$control$ol$9(int phase$) {
        int val$ = VFLG$PopupMenuSkin$$control$ol$9 & 7;

        if ((val$ & phase$) == val$) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }

            VFLG$PopupMenuSkin$$control$ol$9 = (short)(VFLG$PopupMenuSkin$$control$ol$9 & ~7 | phase$ >> 4);

            notifyDependents$(VOFF$PopupMenuSkin$$control$ol$9, phase$ & ~0x22);
        }
    }

    /**
     * -1 marks the offsets as not yet computed; VCNT$() fills them on first use.
     */
    private static int VCNT$ = -1;

    /**
     * Offsets of this class's variables, assigned by VCNT$().
     */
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

    /**
     * -1 until DCNT$() assigns the six dependency numbers below.
     */
    private static int DCNT$ = -1;

    /**
     * Dependency numbers used with switchDependence$, addDependent$ and update$; their values come
     * from DCNT$().
     */
    public static int DEP$popupMenu$_$showing;

    public static int DEP$PopupMenuSkin$_$__PROFILE__;

    public static int DEP$popupMenu$_$focused;

    public static int DEP$popupMenu$_$screenX;

    public static int DEP$_$y4$_$visible;

    public static int DEP$popupMenu$_$screenY;

    /**
     * Init maps for object literals. The GETMAP$ methods build them lazily, except the Rectangle
     * one, which the glass-pane literal's static initializer fills.
     */
    static short[] MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;

    static short[] MAP$Rectangle$ObjLit$23;

    static short[] MAP$javafx$animation$KeyFrame;

    static short[] MAP$javafx$animation$Timeline;

    /**
     * Script-level profile name. The static block below initializes the script object, whose
     * applyDefaults$ replaces this "" with the value from PseudoVariables. Java runs static
     * initializers in textual order, so this field must stay above the static block, or its ""
     * would overwrite the profile.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__PROFILE__")
    public static String $__PROFILE__ = "";

    /**
     * CSS keys shared by all instances. It starts as the shared empty sequence; the script
     * object's applyDefaults$ sets it to the inherited keys plus -fx-effect.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Holder object for the two script variables, created with the argument false and initialized
     * in the static block right after it.
     */
    public static PopupMenuSkin$Script $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$ =
        new PopupMenuSkin$Script(false);

    static {
        // Initialization runs here, once every static field above already has its initial value.
        PopupMenuSkin.$script$com$sun$javafx$scene$control$skin$PopupMenuSkin$
        .initialize$(false);
        PopupMenuSkin.$script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.applyDefaults$();
    }

    /*
     * Lazily evaluated popup menu, popup content and auto-hide overrides,
     * together with the popup content, popup, showing and screen position
     * properties, their setters and invalidation hooks.
     */

    public PopupMenu get$PopupMenuSkin$$popupMenu$ol$10() {
        // Lazy copy of popupMenu without a handler, read by the popup literal's get$popupMenu. Its
        // invalidation reaches the literal through the dependency the literal registers in
        // initVars$.
        if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$popupMenu$ol$10 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x104) == 0x104) {
            short _flags = VFLG$PopupMenuSkin$$popupMenu$ol$10;
            VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~0x18) | 0);
            PopupMenu _result = get$popupMenu();
            VFLG$PopupMenuSkin$$popupMenu$ol$10 |= 0x200;
            if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x5) == 0x4) {
                VFLG$PopupMenuSkin$$popupMenu$ol$10 = _flags;
                return _result;
            }
            VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~0x7) | 0x19);
            $PopupMenuSkin$$popupMenu$ol$10 = _result;
        }
        return this.$PopupMenuSkin$$popupMenu$ol$10;
    }

    /**
     * Guarded by popupMenu's flags in the bit-8 phase, then only notifies dependents, which is how
     * the popup literal hears of a new menu.
     */
    public void invalidate$PopupMenuSkin$$popupMenu$ol$10(int phase$) {
        int _dirtyBits = (VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            if ((phase$ & 0x8) == 0x8 && (VFLG$popupMenu & 0x5) == 0x4) return;
            VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~0x7) | (phase$ >> 4));
            notifyDependents$(VOFF$PopupMenuSkin$$popupMenu$ol$10, phase$ & ~0x22);
        }
    }

    /**
     * Lazy copy of the popup content cast to PopupMenuContent; the popup literal binds its content
     * to it.
     */
    public PopupMenuContent get$PopupMenuSkin$$popupContent$ol$11() {
        if ((VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$popupContent$ol$11 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x104) == 0x104) {
            short _flags = VFLG$PopupMenuSkin$$popupContent$ol$11;
            VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) ((VFLG$PopupMenuSkin$$popupContent$ol$11 & ~0x18) | 0);
            PopupMenuContent _result = (PopupMenuContent) get$popupContent();
            VFLG$PopupMenuSkin$$popupContent$ol$11 |= 0x200;
            if ((VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x5) == 0x4) {
                VFLG$PopupMenuSkin$$popupContent$ol$11 = _flags;
                return _result;
            }
            VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) ((VFLG$PopupMenuSkin$$popupContent$ol$11 & ~0x7) | 0x19);
            $PopupMenuSkin$$popupContent$ol$11 = _result;
        }
        return this.$PopupMenuSkin$$popupContent$ol$11;
    }

    /**
     * Guarded by the inherited popupContent flags in the bit-8 phase, then notifies the popup
     * literal.
     */
    public void invalidate$PopupMenuSkin$$popupContent$ol$11(int phase$) {
        int _dirtyBits = (VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            if ((phase$ & 0x8) == 0x8 && (VFLG$popupContent & 0x5) == 0x4) return;
            VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) ((VFLG$PopupMenuSkin$$popupContent$ol$11 & ~0x7) | (phase$ >> 4));
            notifyDependents$(VOFF$PopupMenuSkin$$popupContent$ol$11, phase$ & ~0x22);
        }
    }

    /**
     * Lazy auto-hide choice: false when the profile equals "tv" and true for any other profile,
     * the empty default included.
     */
    public boolean get$PopupMenuSkin$$autoHide$ol$12() {
        if ((VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$autoHide$ol$12 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x104) == 0x104) {
            short _flags = VFLG$PopupMenuSkin$$autoHide$ol$12;
            VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) ((VFLG$PopupMenuSkin$$autoHide$ol$12 & ~0x18) | 0);
            boolean _result = !Checks.equals(get$__PROFILE__(), "tv");
            VFLG$PopupMenuSkin$$autoHide$ol$12 |= 0x200;
            if ((VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x5) == 0x4) {
                VFLG$PopupMenuSkin$$autoHide$ol$12 = _flags;
                return _result;
            }
            VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) ((VFLG$PopupMenuSkin$$autoHide$ol$12 & ~0x7) | 0x19);
            $PopupMenuSkin$$autoHide$ol$12 = _result;
        }
        return this.$PopupMenuSkin$$autoHide$ol$12;
    }

    /**
     * Has no source guard; its only input, the script profile, reaches it through update$ case -2.
     */
    public void invalidate$PopupMenuSkin$$autoHide$ol$12(int phase$) {
        int _dirtyBits = (VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) ((VFLG$PopupMenuSkin$$autoHide$ol$12 & ~0x7) | (phase$ >> 4));
            notifyDependents$(VOFF$PopupMenuSkin$$autoHide$ol$12, phase$ & ~0x22);
        }
    }

    /**
     * Plain read. The constructor leaves this variable with low bits 1 and without bit 0x100, so
     * it holds whatever set$popupContent stored.
     */
    @Override
    public Resizable$Mixin get$popupContent() {
        return this.$popupContent;
    }

    /**
     * Assignment with a two-phase notification: 0x61 before the store, 0x5e after it, then the
     * inherited on-replace hook. An unchanged value skips all three unless bit 0x10 was clear, as
     * on a first assignment. The final write sets the low bits to 1. While bit 0x200 is set,
     * restrictSet$ is called before anything changes.
     */
    @Override
    public Resizable$Mixin set$popupContent(Resizable$Mixin value) {
        if ((VFLG$popupContent & 0x200) != 0) restrictSet$(VFLG$popupContent);
        Resizable$Mixin _oldValue = this.$popupContent;
        short _flags = VFLG$popupContent;
        VFLG$popupContent |= 0x18;
        if (_oldValue != value || (_flags & 0x10) == 0) {
            invalidate$popupContent(0x61);
            this.$popupContent = value;
            invalidate$popupContent(0x5e);
            onReplace$popupContent(_oldValue, value);
        }
        VFLG$popupContent = (short) ((VFLG$popupContent & ~0x7) | 0x1);
        return this.$popupContent;
    }

    /**
     * Also invalidates the content copy that the popup literal reads.
     */
    @Override
    public void invalidate$popupContent(int phase$) {
        int _dirtyBits = (VFLG$popupContent & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            super.invalidate$popupContent(phase$);
            invalidate$PopupMenuSkin$$popupContent$ol$11(phase$ & ~0x22);
        }
    }

    /**
     * Plain read of the popup that applyDefaults$ installs.
     */
    @Override
    public Popup get$popup() {
        return this.$popup;
    }

    /**
     * Same assignment pattern as set$popupContent; applyDefaults$ calls it with the MagicPopup
     * literal.
     */
    @Override
    public Popup set$popup(Popup value) {
        if ((VFLG$popup & 0x200) != 0) restrictSet$(VFLG$popup);
        Popup _oldValue = this.$popup;
        short _flags = VFLG$popup;
        VFLG$popup |= 0x18;
        if (_oldValue != value || (_flags & 0x10) == 0) {
            invalidate$popup(0x61);
            this.$popup = value;
            invalidate$popup(0x5e);
            onReplace$popup(_oldValue, value);
        }
        VFLG$popup = (short) ((VFLG$popup & ~0x7) | 0x1);
        return this.$popup;
    }

    /**
     * Also invalidates the popup copy, so popupShowing moves its dependency to the new popup's
     * visible flag.
     */
    @Override
    public void invalidate$popup(int phase$) {
        int _dirtyBits = (VFLG$popup & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            super.invalidate$popup(phase$);
            invalidate$_$y4(phase$ & ~0x22);
        }
    }

    /**
     * Bound override of the inherited showing, read from the menu through the cached copy. A
     * RuntimeException during the read goes to ErrorHandler.bindException and the value becomes
     * false. The rest follows the lazy pattern, calling the inherited onReplace$showing on a
     * change.
     */
    @Override
    public boolean get$showing() {
        if ((VFLG$showing & 0x18) == 0) {
            VFLG$showing |= 0x400;
        } else if ((VFLG$showing & 0x104) == 0x104) {
            short _flags = VFLG$showing;
            VFLG$showing = (short) ((VFLG$showing & ~0x18) | 0);
            boolean _result;
            try {
                _result = get$_$v4();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                _result = false;
            }
            VFLG$showing |= 0x200;
            if ((VFLG$showing & 0x5) == 0x4) {
                VFLG$showing = _flags;
                return _result;
            }
            boolean _oldValue = this.$showing;
            VFLG$showing = (short) ((VFLG$showing & ~0x7) | 0x19);
            if (_oldValue != _result || (_flags & 0x10) == 0) {
                this.$showing = _result;
                onReplace$showing(_oldValue, _result);
            }
        }
        return this.$showing;
    }

    /**
     * Assignment to the bound showing. The constructor leaves bit 0x200 set, so each call goes
     * through restrictSet$ first and then follows the two-phase pattern of set$popupContent.
     */
    @Override
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) restrictSet$(VFLG$showing);
        VFLG$showing |= 0x200;
        boolean _oldValue = this.$showing;
        short _flags = VFLG$showing;
        VFLG$showing |= 0x18;
        if (_oldValue != value || (_flags & 0x10) == 0) {
            invalidate$showing(0x61);
            this.$showing = value;
            invalidate$showing(0x5e);
            onReplace$showing(_oldValue, value);
        }
        VFLG$showing = (short) ((VFLG$showing & ~0x7) | 0x1);
        return this.$showing;
    }

    /**
     * Bound override of screenX, read from the menu's cached screenX; a failed read gives 0 after
     * ErrorHandler.bindException.
     */
    @Override
    public float get$screenX() {
        if ((VFLG$screenX & 0x18) == 0) {
            VFLG$screenX |= 0x400;
        } else if ((VFLG$screenX & 0x104) == 0x104) {
            short _flags = VFLG$screenX;
            VFLG$screenX = (short) ((VFLG$screenX & ~0x18) | 0);
            float _result;
            try {
                _result = get$_$w4();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                _result = 0.0f;
            }
            VFLG$screenX |= 0x200;
            if ((VFLG$screenX & 0x5) == 0x4) {
                VFLG$screenX = _flags;
                return _result;
            }
            float _oldValue = this.$screenX;
            VFLG$screenX = (short) ((VFLG$screenX & ~0x7) | 0x19);
            if (_oldValue != _result || (_flags & 0x10) == 0) {
                this.$screenX = _result;
                onReplace$screenX(_oldValue, _result);
            }
        }
        return this.$screenX;
    }

    /**
     * Assignment path for the bound screenX; restrictSet$ is called while bit 0x200 is set, which
     * the constructor arranges.
     */
    @Override
    public float set$screenX(float value) {
        if ((VFLG$screenX & 0x200) != 0) restrictSet$(VFLG$screenX);
        VFLG$screenX |= 0x200;
        float _oldValue = this.$screenX;
        short _flags = VFLG$screenX;
        VFLG$screenX |= 0x18;
        if (_oldValue != value || (_flags & 0x10) == 0) {
            invalidate$screenX(0x61);
            this.$screenX = value;
            invalidate$screenX(0x5e);
            onReplace$screenX(_oldValue, value);
        }
        VFLG$screenX = (short) ((VFLG$screenX & ~0x7) | 0x1);
        return this.$screenX;
    }

    /**
     * Bound override of screenY, read from the menu's cached screenY; a failed read gives 0 after
     * ErrorHandler.bindException.
     */
    @Override
    public float get$screenY() {
        if ((VFLG$screenY & 0x18) == 0) {
            VFLG$screenY |= 0x400;
        } else if ((VFLG$screenY & 0x104) == 0x104) {
            short _flags = VFLG$screenY;
            VFLG$screenY = (short) ((VFLG$screenY & ~0x18) | 0);
            float _result;
            try {
                _result = get$_$x4();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                _result = 0.0f;
            }
            VFLG$screenY |= 0x200;
            if ((VFLG$screenY & 0x5) == 0x4) {
                VFLG$screenY = _flags;
                return _result;
            }
            float _oldValue = this.$screenY;
            VFLG$screenY = (short) ((VFLG$screenY & ~0x7) | 0x19);
            if (_oldValue != _result || (_flags & 0x10) == 0) {
                this.$screenY = _result;
                onReplace$screenY(_oldValue, _result);
            }
        }
        return this.$screenY;
    }

    /**
     * Assignment path for the bound screenY, with the same restrictSet$ check.
     */
    @Override
    public float set$screenY(float value) {
        if ((VFLG$screenY & 0x200) != 0) restrictSet$(VFLG$screenY);
        VFLG$screenY |= 0x200;
        float _oldValue = this.$screenY;
        short _flags = VFLG$screenY;
        VFLG$screenY |= 0x18;
        if (_oldValue != value || (_flags & 0x10) == 0) {
            invalidate$screenY(0x61);
            this.$screenY = value;
            invalidate$screenY(0x5e);
            onReplace$screenY(_oldValue, value);
        }
        VFLG$screenY = (short) ((VFLG$screenY & ~0x7) | 0x1);
        return this.$screenY;
    }


    /**
     * Gives each variable its initial value or binding, gated by varTestBits$(varNum, 56, 8). A
     * bound variable gets the initialization phases 65 and 92 (low bits 4, then 5). It is read at
     * once when its flags carry 0x400, left by a get$ that ran before the 0x18 bits were set, or
     * the eager bit 0x40. The popup and popupContent cases build object literals instead, and the
     * rest goes to PopupControlSkin.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -11:
                    invalidate$popupMenu(65);
                    invalidate$popupMenu(92);
                    if ((VFLG$popupMenu & 0x440) != 0) {
                        get$popupMenu();
                    }
                    return;
                case -7:
                    invalidate$focused(65);
                    invalidate$focused(92);
                    if ((VFLG$focused & 0x440) != 0) {
                        get$focused();
                    }
                    return;
                case -5:
                    invalidate$popupShowing(65);
                    invalidate$popupShowing(92);
                    if ((VFLG$popupShowing & 0x440) != 0) {
                        get$popupShowing();
                    }
                    return;
                default:
                    // The inherited screenY, screenX and showing are overridden with bindings and
                    // initialized the same way, so their first read pulls the values from the
                    // menu.
                    if (PopupControlSkin.VOFF$screenY == varNum) {
                        invalidate$screenY(65);
                        invalidate$screenY(92);
                        if ((VFLG$screenY & 0x440) != 0) {
                            get$screenY();
                        }
                        return;
                    }
                    if (PopupControlSkin.VOFF$screenX == varNum) {
                        invalidate$screenX(65);
                        invalidate$screenX(92);
                        if ((VFLG$screenX & 0x440) != 0) {
                            get$screenX();
                        }
                        return;
                    }
                    if (PopupControlSkin.VOFF$showing == varNum) {
                        invalidate$showing(65);
                        invalidate$showing(92);
                        if ((VFLG$showing & 0x440) != 0) {
                            get$showing();
                        }
                        return;
                    }
                    if (PopupControlSkin.VOFF$popup == varNum) {
                        // The literal binds to the skin's three copies, so each copy whose 0x18
                        // bits equal 8 gets its defaults applied first and the literal reads
                        // initialized copies.
                        if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x18) == 8) {
                            applyDefaults$(VOFF$PopupMenuSkin$$popupMenu$ol$10);
                        }
                        if ((VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x18) == 8) {
                            applyDefaults$(VOFF$PopupMenuSkin$$popupContent$ol$11);
                        }
                        if ((VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x18) == 8) {
                            applyDefaults$(VOFF$PopupMenuSkin$$autoHide$ol$12);
                        }
                        // Popup whose popupMenu, popupContent and autoHide are bound to this skin
                        @ScriptPrivate
                        final class MagicPopupObjLit extends MagicPopup implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$popupContent$ol$11;
                            public static int DEP$$_$$popupMenu$ol$10;
                            public static int DEP$$_$$autoHide$ol$12;

                            /**
                             * Binds the popup's menu to the skin's popupMenu copy. A
                             * RuntimeException yields null after ErrorHandler.bindException. A new
                             * value runs MagicPopup's empty onReplace$popupMenu.
                             */
                            @Override
                            public PopupMenu get$popupMenu() {
                                if ((VFLG$popupMenu & 0x18) == 0) {
                                    VFLG$popupMenu |= 0x400;
                                } else if ((VFLG$popupMenu & 0x104) == 260) {
                                    short oldFlags = VFLG$popupMenu;
                                    VFLG$popupMenu = (short) (VFLG$popupMenu & ~0x18 | 0);
                                    PopupMenu newMenu;
                                    try {
                                        newMenu = PopupMenuSkin.this.get$PopupMenuSkin$$popupMenu$ol$10();
                                    } catch (RuntimeException cause) {
                                        ErrorHandler.bindException(cause);
                                        newMenu = null;
                                    }
                                    VFLG$popupMenu |= 0x200;
                                    if ((VFLG$popupMenu & 5) == 4) {
                                        VFLG$popupMenu = oldFlags;
                                        return newMenu;
                                    }
                                    PopupMenu oldMenu = $popupMenu;
                                    VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 0x19);
                                    if (oldMenu != newMenu || (oldFlags & 0x10) == 0) {
                                        $popupMenu = newMenu;
                                        onReplace$popupMenu(oldMenu, newMenu);
                                    }
                                }
                                return $popupMenu;
                            }

                            /**
                             * The literal's popupMenu is bound, so assignment always calls
                             * restrictSet$ before following the two-phase pattern.
                             */
                            @Override
                            public PopupMenu set$popupMenu(PopupMenu newMenu) {
                                restrictSet$(VFLG$popupMenu);
                                VFLG$popupMenu |= 0x200;
                                PopupMenu oldMenu = $popupMenu;
                                short oldFlags = VFLG$popupMenu;
                                VFLG$popupMenu |= 0x18;
                                if (oldMenu != newMenu || (oldFlags & 0x10) == 0) {
                                    invalidate$popupMenu(97);
                                    $popupMenu = newMenu;
                                    invalidate$popupMenu(94);
                                    onReplace$popupMenu(oldMenu, newMenu);
                                }
                                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 1);
                                return $popupMenu;
                            }

                            /**
                             * Binds the popup's content to the skin's content copy, null on
                             * failure.
                             */
                            @Override
                            public PopupMenuContent get$MagicPopup$popupContent() {
                                if ((VFLG$MagicPopup$popupContent & 0x18) == 0) {
                                    VFLG$MagicPopup$popupContent |= 0x400;
                                } else if ((VFLG$MagicPopup$popupContent & 0x104) == 260) {
                                    short oldFlags = VFLG$MagicPopup$popupContent;
                                    VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & ~0x18 | 0);
                                    PopupMenuContent newContent;
                                    try {
                                        newContent = PopupMenuSkin.this.get$PopupMenuSkin$$popupContent$ol$11();
                                    } catch (RuntimeException cause) {
                                        ErrorHandler.bindException(cause);
                                        newContent = null;
                                    }
                                    VFLG$MagicPopup$popupContent |= 0x200;
                                    if ((VFLG$MagicPopup$popupContent & 5) == 4) {
                                        VFLG$MagicPopup$popupContent = oldFlags;
                                        return newContent;
                                    }
                                    PopupMenuContent oldContent = $MagicPopup$popupContent;
                                    VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & ~7 | 0x19);
                                    if (oldContent != newContent || (oldFlags & 0x10) == 0) {
                                        $MagicPopup$popupContent = newContent;
                                        onReplace$MagicPopup$popupContent(oldContent, newContent);
                                    }
                                }
                                return $MagicPopup$popupContent;
                            }

                            /**
                             * Assignment path for the bound content; restrictSet$ is always called
                             * first.
                             */
                            public PopupMenuContent set$MagicPopup$popupContent(PopupMenuContent newContent) {
                                restrictSet$(VFLG$MagicPopup$popupContent);
                                VFLG$MagicPopup$popupContent |= 0x200;
                                PopupMenuContent oldContent = $MagicPopup$popupContent;
                                short oldFlags = VFLG$MagicPopup$popupContent;
                                VFLG$MagicPopup$popupContent |= 0x18;
                                if (oldContent != newContent || (oldFlags & 0x10) == 0) {
                                    invalidate$MagicPopup$popupContent(97);
                                    $MagicPopup$popupContent = newContent;
                                    invalidate$MagicPopup$popupContent(94);
                                    onReplace$MagicPopup$popupContent(oldContent, newContent);
                                }
                                VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & ~7 | 1);
                                return $MagicPopup$popupContent;
                            }

                            /**
                             * Binds the inherited autoHide to the skin's auto-hide copy, false on
                             * failure; the inherited onReplace$autoHide runs on a change.
                             */
                            @Override
                            public boolean get$autoHide() {
                                if ((VFLG$autoHide & 0x18) == 0) {
                                    VFLG$autoHide |= 0x400;
                                } else if ((VFLG$autoHide & 0x104) == 260) {
                                    short oldFlags = VFLG$autoHide;
                                    VFLG$autoHide = (short) (VFLG$autoHide & ~0x18 | 0);
                                    boolean newAutoHide;
                                    try {
                                        newAutoHide = PopupMenuSkin.this.get$PopupMenuSkin$$autoHide$ol$12();
                                    } catch (RuntimeException cause) {
                                        ErrorHandler.bindException(cause);
                                        newAutoHide = false;
                                    }
                                    VFLG$autoHide |= 0x200;
                                    if ((VFLG$autoHide & 5) == 4) {
                                        VFLG$autoHide = oldFlags;
                                        return newAutoHide;
                                    }
                                    boolean oldAutoHide = $autoHide;
                                    VFLG$autoHide = (short) (VFLG$autoHide & ~7 | 0x19);
                                    if (oldAutoHide != newAutoHide || (oldFlags & 0x10) == 0) {
                                        $autoHide = newAutoHide;
                                        onReplace$autoHide(oldAutoHide, newAutoHide);
                                    }
                                }
                                return $autoHide;
                            }

                            /**
                             * Assignment path for the bound autoHide; restrictSet$ is always
                             * called first.
                             */
                            @Override
                            public boolean set$autoHide(boolean newAutoHide) {
                                restrictSet$(VFLG$autoHide);
                                VFLG$autoHide |= 0x200;
                                boolean oldAutoHide = $autoHide;
                                short oldFlags = VFLG$autoHide;
                                VFLG$autoHide |= 0x18;
                                if (oldAutoHide != newAutoHide || (oldFlags & 0x10) == 0) {
                                    invalidate$autoHide(97);
                                    $autoHide = newAutoHide;
                                    invalidate$autoHide(94);
                                    onReplace$autoHide(oldAutoHide, newAutoHide);
                                }
                                VFLG$autoHide = (short) (VFLG$autoHide & ~7 | 1);
                                return $autoHide;
                            }

                            /**
                             * Initializes the three bound variables with phases 65 and 92 and an
                             * immediate read when one is pending; everything else keeps
                             * MagicPopup's defaults.
                             */
                            @Override
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (Popup.VOFF$autoHide == varNum) {
                                        invalidate$autoHide(65);
                                        invalidate$autoHide(92);
                                        if ((VFLG$autoHide & 0x440) != 0) {
                                            get$autoHide();
                                        }
                                        return;
                                    }
                                    if (MagicPopup.VOFF$MagicPopup$popupContent == varNum) {
                                        invalidate$MagicPopup$popupContent(65);
                                        invalidate$MagicPopup$popupContent(92);
                                        if ((VFLG$MagicPopup$popupContent & 0x440) != 0) {
                                            get$MagicPopup$popupContent();
                                        }
                                        return;
                                    }
                                    if (MagicPopup.VOFF$popupMenu == varNum) {
                                        invalidate$popupMenu(65);
                                        invalidate$popupMenu(92);
                                        if ((VFLG$popupMenu & 0x440) != 0) {
                                            get$popupMenu();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            /**
                             * Registers this popup as a dependent of the skin's three copies under
                             * the literal's own dependency numbers. The builder calls this before
                             * applyDefaults$, so the registrations exist before the first bound
                             * read.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(PopupMenuSkin.this,
                                        PopupMenuSkin.VOFF$PopupMenuSkin$$popupMenu$ol$10, this,
                                        DEP$$_$$popupMenu$ol$10);
                                FXBase.addDependent$(PopupMenuSkin.this,
                                        PopupMenuSkin.VOFF$PopupMenuSkin$$popupContent$ol$11, this,
                                        DEP$$_$$popupContent$ol$11);
                                FXBase.addDependent$(PopupMenuSkin.this,
                                        PopupMenuSkin.VOFF$PopupMenuSkin$$autoHide$ol$12, this, DEP$$_$$autoHide$ol$12);
                            }

                            /**
                             * Appends three dependency numbers after MagicPopup's count: popupMenu
                             * at count - 3, content at count - 2, autoHide at count - 1. Example:
                             * an inherited count of 7 gives DCNT$ 10 and the numbers 7, 8 and 9.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    int count = DCNT$ = MagicPopup.DCNT$() + 3;
                                    DEP$$_$$popupContent$ol$11 = count - 2;
                                    DEP$$_$$popupMenu$ol$10 = count - 3;
                                    DEP$$_$$autoHide$ol$12 = count - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Routes a notification to the matching bound variable when it comes
                             * from the enclosing skin. A matching number from another source
                             * returns false, and other numbers go to the superclass.
                             */
                            @Override
                            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                                switch (dep - DCNT$) {
                                    case -3:
                                        if (src == PopupMenuSkin.this) {
                                            invalidate$popupMenu(phase);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (src == PopupMenuSkin.this) {
                                            invalidate$MagicPopup$popupContent(phase);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (src == PopupMenuSkin.this) {
                                            invalidate$autoHide(phase);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(src, dep, start, end, newLength, phase);
                                }
                                return false;
                            }

                            /**
                             * Full construction ending in initialize$(false); the builder below
                             * uses the boolean constructor and the individual steps instead.
                             */
                            public MagicPopupObjLit() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Computes the dependency numbers, then gives the three bound
                             * variables fresh flags 0x301 while keeping only their 0x40 bit.
                             */
                            public MagicPopupObjLit(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$popupMenu = (short) (VFLG$popupMenu & 0x40 | 0x301);
                                VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & 0x40 | 0x301);
                                VFLG$autoHide = (short) (VFLG$autoHide & 0x40 | 0x301);
                            }
                        }
                        // The literal is built step by step (initVars$, applyDefaults$, complete$)
                        // before set$popup installs it, so the skin's popup copy and popupShowing
                        // only ever see a completed popup.
                        MagicPopupObjLit popup = new MagicPopupObjLit(true);
                        popup.initVars$();
                        popup.applyDefaults$();
                        popup.complete$();
                        set$popup(popup);
                        return;
                    }
                    if (PopupControlSkin.VOFF$popupContent == varNum) {
                        // The content literal binds its control to the skin's control copy, whose
                        // defaults are applied first when its 0x18 bits equal 8.
                        if ((VFLG$PopupMenuSkin$$control$ol$9 & 0x18) == 8) {
                            applyDefaults$(VOFF$PopupMenuSkin$$control$ol$9);
                        }
                        // Content whose control is bound to this skin
                        @ScriptPrivate
                        final class PopupMenuContentObjLit extends PopupMenuContent implements FXObject {
                            /**
                             * Dependency number of the control copy, equal to PopupMenuContent's
                             * count.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$control$ol$9;

                            /**
                             * Binds the content's control to the skin's control copy, null on
                             * failure. The inherited onReplace$control runs on a change, and
                             * PopupMenuContent.invalidate$control carries the change on to its
                             * popupMenu and items.
                             */
                            @Override
                            public Control get$control() {
                                if ((VFLG$control & 0x18) == 0) {
                                    VFLG$control |= 0x400;
                                } else if ((VFLG$control & 0x104) == 260) {
                                    short oldFlags = VFLG$control;
                                    VFLG$control = (short) (VFLG$control & ~0x18 | 0);
                                    Control newControl;
                                    try {
                                        newControl = PopupMenuSkin.this.get$PopupMenuSkin$$control$ol$9();
                                    } catch (RuntimeException cause) {
                                        ErrorHandler.bindException(cause);
                                        newControl = null;
                                    }
                                    VFLG$control |= 0x200;
                                    if ((VFLG$control & 5) == 4) {
                                        VFLG$control = oldFlags;
                                        return newControl;
                                    }
                                    Control oldControl = $control;
                                    VFLG$control = (short) (VFLG$control & ~7 | 0x19);
                                    if (oldControl != newControl || (oldFlags & 0x10) == 0) {
                                        $control = newControl;
                                        onReplace$control(oldControl, newControl);
                                    }
                                }
                                return $control;
                            }

                            /**
                             * Assignment path for the bound control; restrictSet$ is always called
                             * first.
                             */
                            @Override
                            public Control set$control(Control newControl) {
                                restrictSet$(VFLG$control);
                                VFLG$control |= 0x200;
                                Control oldControl = $control;
                                short oldFlags = VFLG$control;
                                VFLG$control |= 0x18;
                                if (oldControl != newControl || (oldFlags & 0x10) == 0) {
                                    invalidate$control(97);
                                    $control = newControl;
                                    invalidate$control(94);
                                    onReplace$control(oldControl, newControl);
                                }
                                VFLG$control = (short) (VFLG$control & ~7 | 1);
                                return $control;
                            }

                            /**
                             * Initializes only the bound control. Other variables keep
                             * PopupMenuContent's defaults, which build the panel, the arrows, the
                             * clip rectangle and the glass pane.
                             */
                            @Override
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (SkinBase.VOFF$control == varNum) {
                                        invalidate$control(65);
                                        invalidate$control(92);
                                        if ((VFLG$control & 0x440) != 0) {
                                            get$control();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            /**
                             * Registers on the skin's control copy, so update$ case -1 invalidates
                             * the control when the skin's control changes.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(PopupMenuSkin.this, PopupMenuSkin.VOFF$PopupMenuSkin$$control$ol$9,
                                        this, DEP$$_$$control$ol$9);
                            }

                            /**
                             * One dependency number after PopupMenuContent's count: an inherited
                             * count of 4 gives DCNT$ 5 and the number 4.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    DEP$$_$$control$ol$9 = (DCNT$ = PopupMenuContent.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Only the enclosing skin may trigger the control invalidation; the
                             * same number from elsewhere returns false.
                             */
                            @Override
                            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                                switch (dep - DCNT$) {
                                    case -1:
                                        if (src == PopupMenuSkin.this) {
                                            invalidate$control(phase);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(src, dep, start, end, newLength, phase);
                                }
                            }

                            public PopupMenuContentObjLit() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Computes the dependency number and marks the control as bound with
                             * fresh flags 0x301, keeping its 0x40 bit.
                             */
                            public PopupMenuContentObjLit(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$control = (short) (VFLG$control & 0x40 | 0x301);
                            }
                        }
                        // Built in the same order as the popup literal, then stored by
                        // set$popupContent, whose invalidation reaches the content copy and
                        // through it the popup literal's content.
                        PopupMenuContentObjLit content = new PopupMenuContentObjLit(true);
                        content.initVars$();
                        content.applyDefaults$();
                        content.complete$();
                        set$popupContent(content);
                        return;
                    }
                    // Every other variable keeps the inherited default.
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Registers this skin on the script object's __PROFILE__, so a profile change reaches update$
     * case -2 and recomputes the auto-hide copy.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$($script$com$sun$javafx$scene$control$skin$PopupMenuSkin$,
                PopupMenuSkin$Script.VOFF$__PROFILE__, this, DEP$PopupMenuSkin$_$__PROFILE__);
    }

    /**
     * Six dependency numbers after PopupControlSkin's: focused at count - 6, screenY - 5, screenX
     * - 4, showing - 3, the profile - 2 and popup visibility - 1. Example: an inherited count of
     * 10 gives 16, with focused at 10 and visibility at 15. The order must match the cases of
     * update$.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = PopupControlSkin.DCNT$() + 6;
            DEP$popupMenu$_$showing = count - 3;
            DEP$PopupMenuSkin$_$__PROFILE__ = count - 2;
            DEP$popupMenu$_$focused = count - 6;
            DEP$popupMenu$_$screenX = count - 4;
            DEP$_$y4$_$visible = count - 1;
            DEP$popupMenu$_$screenY = count - 5;
        }
        return DCNT$;
    }

    /**
     * Skin for {@link PopupMenu}, shown through a popup holding a {@link PopupMenuContent}.
     */

    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Maps a dependency notification to the variable it feeds, accepting it only from the
        // expected source: the four menu properties from the current $popupMenu, the profile from
        // the script object and visibility from the cached popup. A known number from another
        // source returns false, and other numbers go to the superclass.
        switch (depNum - DCNT$) {
            case -6:
                if (source == $popupMenu) {
                    invalidate$focused(phase);
                    return true;
                }
                break;
            case -5:
                if (source == $popupMenu) {
                    invalidate$_$x4(phase);
                    return true;
                }
                break;
            case -4:
                if (source == $popupMenu) {
                    invalidate$_$w4(phase);
                    return true;
                }
                break;
            case -3:
                if (source == $popupMenu) {
                    invalidate$_$v4(phase);
                    return true;
                }
                break;
            case -2:
                if (source == $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$) {
                    invalidate$PopupMenuSkin$$autoHide$ol$12(phase);
                    return true;
                }
                break;
            case -1:
                if (source == $_$y4) {
                    invalidate$popupShowing(phase);
                    return true;
                }
                break;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -11:
                return get$popupMenu();
            case -10:
                return get$_$v4();
            case -9:
                return get$_$w4();
            case -8:
                return get$_$x4();
            case -7:
                return get$focused();
            case -6:
                return get$_$y4();
            case -5:
                return get$popupShowing();
            case -4:
                return get$PopupMenuSkin$$control$ol$9();
            case -3:
                return get$PopupMenuSkin$$popupMenu$ol$10();
            case -2:
                return get$PopupMenuSkin$$popupContent$ol$11();
            case -1:
                return get$PopupMenuSkin$$autoHide$ol$12();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -11:
                $popupMenu = (PopupMenu) value;
                return;
            case -10:
                $_$v4 = Util.objectToBoolean(value);
                return;
            case -9:
                $_$w4 = Util.objectToFloat(value);
                return;
            case -8:
                $_$x4 = Util.objectToFloat(value);
                return;
            case -7:
                $focused = Util.objectToBoolean(value);
                return;
            case -6:
                $_$y4 = (Popup) value;
                return;
            case -4:
                $PopupMenuSkin$$control$ol$9 = (Control) value;
                return;
            case -3:
                $PopupMenuSkin$$popupMenu$ol$10 = (PopupMenu) value;
                return;
            case -2:
                $PopupMenuSkin$$popupContent$ol$11 = (PopupMenuContent) value;
                return;
            case -1:
                $PopupMenuSkin$$autoHide$ol$12 = Util.objectToBoolean(value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -11:
                invalidate$popupMenu(phase);
                return;
            case -10:
                invalidate$_$v4(phase);
                return;
            case -9:
                invalidate$_$w4(phase);
                return;
            case -8:
                invalidate$_$x4(phase);
                return;
            case -7:
                invalidate$focused(phase);
                return;
            case -6:
                invalidate$_$y4(phase);
                return;
            case -5:
                invalidate$popupShowing(phase);
                return;
            case -4:
                invalidate$PopupMenuSkin$$control$ol$9(phase);
                return;
            case -3:
                invalidate$PopupMenuSkin$$popupMenu$ol$10(phase);
                return;
            case -2:
                invalidate$PopupMenuSkin$$popupContent$ol$11(phase);
                return;
            case -1:
                invalidate$PopupMenuSkin$$autoHide$ol$12(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -11:
                return VFLG$popupMenu = (short) (VFLG$popupMenu & ~clearBits | setBits);
            case -10:
                return VFLG$_$v4 = (short) (VFLG$_$v4 & ~clearBits | setBits);
            case -9:
                return VFLG$_$w4 = (short) (VFLG$_$w4 & ~clearBits | setBits);
            case -8:
                return VFLG$_$x4 = (short) (VFLG$_$x4 & ~clearBits | setBits);
            case -7:
                return VFLG$focused = (short) (VFLG$focused & ~clearBits | setBits);
            case -6:
                return VFLG$_$y4 = (short) (VFLG$_$y4 & ~clearBits | setBits);
            case -5:
                return VFLG$popupShowing = (short) (VFLG$popupShowing & ~clearBits | setBits);
            case -4:
                return VFLG$PopupMenuSkin$$control$ol$9 = (short) (VFLG$PopupMenuSkin$$control$ol$9 & ~clearBits | setBits);
            case -3:
                return VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) (VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~clearBits | setBits);
            case -2:
                return VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) (VFLG$PopupMenuSkin$$popupContent$ol$11 & ~clearBits
                        | setBits);
            case -1:
                return VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) (VFLG$PopupMenuSkin$$autoHide$ol$12 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: the boolean constructor, then initialize$(true).
     */
    public PopupMenuSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the offset and dependency tables before any flag work, then resets the overridden
     * inherited variables: popup and popupContent become plain (low bits 1), while showing,
     * screenX and screenY become bound with 0x301.
     */
    public PopupMenuSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Overridden inherited variables: keep only the 0x40 bit, then set the new initial state
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$screenX = (short) (VFLG$screenX & 0x40 | 0x301);
        VFLG$screenY = (short) (VFLG$screenY & 0x40 | 0x301);
    }

    /**
     * Lazily builds the ArrowMenuItem init map from its count and two offsets. The up-arrow
     * builder reads entry 1 as up, entry 2 as popupMenuContent and any other entry as
     * apply-default.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem() {
        return MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem == null
                ? (MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem = FXBase.makeInitMap$(ArrowMenuItem.VCNT$(),
                ArrowMenuItem.VOFF$up, ArrowMenuItem.VOFF$popupMenuContent))
                : MAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem;
    }

    /**
     * No lazy build here: the glass-pane literal's static initializer fills the array when that
     * class is first instantiated, which the builder does just before reading it.
     */
    public static short[] GETMAP$Rectangle$ObjLit$23() {
        return MAP$Rectangle$ObjLit$23;
    }

    /**
     * KeyFrame init map, built on first use; startTimeline reads entry 1 as time and entry 2 as
     * action.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Timeline init map, built on first use; startTimeline reads entry 1 as repeatCount and entry
     * 2 as keyFrames.
     */
    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    /**
     * Plain read of the profile that the script's applyDefaults$ stores, "" when PseudoVariables
     * reports none; the code here compares it with "tv".
     */
    public static String get$__PROFILE__() {
        return $__PROFILE__;
    }

    /**
     * Static invalidation of the profile, whose flags live in the script class. It notifies the
     * script object's dependents, among them each skin that ran initVars$.
     */
    public static void invalidate$__PROFILE__(int phase) {
        int stateBits = PopupMenuSkin$Script.VFLG$__PROFILE__ & 7;
        if ((stateBits & phase) == stateBits) {
            PopupMenuSkin$Script.VFLG$__PROFILE__ = (short) (PopupMenuSkin$Script.VFLG$__PROFILE__ & ~7 | phase >> 4);
            $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.notifyDependents$(PopupMenuSkin$Script.VOFF$__PROFILE__,
                    phase & ~0x22);
        }
    }

    /**
     * Reads the key sequence, first calling size$impl_CSS_KEYS when the field still holds the
     * shared empty sequence and bit 0x100 is set.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((PopupMenuSkin$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                // Still empty after initialization: hand out a live reference to the sequence variable
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$,
                            PopupMenuSkin$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Indexes the stored sequence directly, without the lazy path of get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(int pos) {
        return $impl_CSS_KEYS.get(pos);
    }

    /**
     * Size of the stored sequence, read directly.
     */
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies dependents only when bit 0x10 is set. The empty on-replace hook runs only in a
     * bit-8 phase with a non-negative start and both 0x18 bits set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((PopupMenuSkin$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$.notifyDependents$(PopupMenuSkin$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((PopupMenuSkin$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * No action on replacement of the keys.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Holder of the script-level variables {@code __PROFILE__} and {@code impl_CSS_KEYS}.
     */
    @Static
    @Public
    public static class PopupMenuSkin$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$__PROFILE__;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Static flag words; the outer class's invalidate$__PROFILE__ and get$impl_CSS_KEYS read
         * and change them directly.
         */
        public static short VFLG$__PROFILE__ = 1;
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Places the two script variables after PopupControlSkin's count, the profile first and
         * the keys last.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = PopupControlSkin.VCNT$() + 2;
                VOFF$__PROFILE__ = count - 2;
                VOFF$impl_CSS_KEYS = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Sets the profile from PseudoVariables and the CSS keys; other variable numbers fall to
         * FXBase's defaults.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -2:
                        {
                            // A null profile is stored as "", so the equality checks against "tv"
                            // always compare strings.
                            String profile = PseudoVariables.get__PROFILE__();
                            String newValue = profile != null ? profile : "";
                            VFLG$__PROFILE__ |= 0x200;
                            String oldValue = PopupMenuSkin.$__PROFILE__;
                            short oldFlags = VFLG$__PROFILE__;
                            VFLG$__PROFILE__ |= 0x18;
                            // Invalidates and stores only for a different string, or when bit 0x10
                            // was clear, with the same two phases as the instance setters; the low
                            // bits end at 1 either way.
                            if (!Checks.equals(oldValue, newValue) || (oldFlags & 0x10) == 0) {
                                PopupMenuSkin.invalidate$__PROFILE__(97);
                                PopupMenuSkin.$__PROFILE__ = newValue;
                                PopupMenuSkin.invalidate$__PROFILE__(94);
                            }
                            VFLG$__PROFILE__ = (short) (VFLG$__PROFILE__ & ~7 | 1);
                            return;
                        }
                    case -1:
                        {
                            // Inherited CSS keys plus the -fx-effect key
                            int offset = VOFF$impl_CSS_KEYS;
                            // A capacity-2 sequence holding SkinBase's keys and a -fx-effect key
                            // of type EFFECT, stored into the script variable through
                            // Sequences.set.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(SkinBase.get$impl_CSS_KEYS());
                            sequence.add(Key.createKey("-fx-effect", Type.get$EFFECT(), null));
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Reads both script variables through the outer class's static accessors.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return PopupMenuSkin.get$__PROFILE__();
                case -1:
                    return PopupMenuSkin.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Element read for the key sequence; the profile is not a sequence and goes to the
         * superclass.
         */
        @Override
        public Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1:
                    return PopupMenuSkin.elem$impl_CSS_KEYS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }

        /**
         * Size read for the key sequence.
         */
        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return PopupMenuSkin.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * Stores a new key sequence directly into the outer static field.
         */
        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    PopupMenuSkin.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        /**
         * Forwards invalidations to the outer static methods.
         */
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    PopupMenuSkin.invalidate$__PROFILE__(phase);
                    return;
                case -1:
                    PopupMenuSkin.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        /**
         * Changes the static flag words, as the instance varChangeBits$ methods do.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$__PROFILE__ = (short) (VFLG$__PROFILE__ & ~clearBits | setBits);
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Computes the offsets at construction.
         */
        public PopupMenuSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Scroll arrow shown in the popup menu; while the mouse is over it, a
     * repeating timeline scrolls the menu content up or down.
     */
    @Static
    @ScriptPrivate
    public static class ArrowMenuItem extends CustomMenuItem implements FXObject {

        /**
         * True for the scroller above the items. It selects both the style class and the scroll
         * direction in adjust(); the up arrow is built with true, and the down arrow keeps the
         * default false.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("up")
        public boolean $up;
        public static int VOFF$up;
        public short VFLG$up = 1;

        /**
         * Plain read; up is set once, when the arrow is built.
         */
        public boolean get$up() {
            return this.$up;
        }

        /**
         * Two-phase assignment. The invalidation also reaches the style class copy, so the arrow
         * region restyles itself.
         */
        public boolean set$up(boolean value) {
            if ((VFLG$up & 0x200) != 0) restrictSet$(VFLG$up);
            boolean oldValue = this.$up;
            short flags = VFLG$up;
            VFLG$up = (short) (VFLG$up | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$up(97);
                this.$up = value;
                invalidate$up(94);
                onReplace$up(
                        oldValue, value);
            }
            VFLG$up = (short) ((VFLG$up & ~7) | 0x1);
            return this.$up;
        }

        /**
         * Notifies dependents and invalidates the style class copy with bits 0x22 cleared.
         */
        public void invalidate$up(int phase$) {
            int flags$ = VFLG$up & 0x7;
            if ((flags$ & phase$) == flags$) {
                VFLG$up = (short) ((VFLG$up & ~0x7) | (phase$ >> 4));
                notifyDependents$(VOFF$up, phase$ & ~0x22);
                invalidate$ArrowMenuItem$$styleClass$ol$8(phase$ & ~0x22);
            }
        }

        /**
         * No action on replacement.
         */
        public void onReplace$up(boolean old, boolean value) {
        }

        /**
         * The PopupMenuContent that adjust() scrolls; both builders set it to the owning content.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("popupMenuContent")
        public PopupMenuContent $popupMenuContent;
        public static int VOFF$popupMenuContent;
        public short VFLG$popupMenuContent = 1;

        public PopupMenuContent get$popupMenuContent() {
            return this.$popupMenuContent;
        }

        /**
         * Same two-phase assignment as set$up.
         */
        public PopupMenuContent set$popupMenuContent(PopupMenuContent value) {
            if ((VFLG$popupMenuContent & 0x200) != 0) restrictSet$(VFLG$popupMenuContent);
            PopupMenuContent oldValue = this.$popupMenuContent;
            short flags = VFLG$popupMenuContent;
            VFLG$popupMenuContent = (short) (VFLG$popupMenuContent | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$popupMenuContent(97);
                this.$popupMenuContent = value;
                invalidate$popupMenuContent(94);
                onReplace$popupMenuContent(
                        oldValue, value);
            }
            VFLG$popupMenuContent = (short) ((VFLG$popupMenuContent & ~7) | 0x1);
            return this.$popupMenuContent;
        }

        public void invalidate$popupMenuContent(int phase$) {
            int flags$ = VFLG$popupMenuContent & 0x7;
            if ((flags$ & phase$) == flags$) {
                VFLG$popupMenuContent = (short) ((VFLG$popupMenuContent & ~0x7) | (phase$ >> 4));
                notifyDependents$(VOFF$popupMenuContent, phase$ & ~0x22);
            }
        }

        public void onReplace$popupMenuContent(PopupMenuContent old, PopupMenuContent value) {
        }

        /**
         * The running scroll timeline, or null when none runs; its setter stores without notifying
         * anyone.
         */
        private short VFLG$scrollTimeline = 1;
        @ScriptPrivate
        @SourceName("scrollTimeline")
        private Timeline $scrollTimeline;
        public static int VOFF$scrollTimeline;

        private Timeline get$scrollTimeline() {
            return this.$scrollTimeline;
        }

        /**
         * Marks the variable as set and stores the value; no dependents are informed.
         */
        private Timeline set$scrollTimeline(Timeline value) {
            VFLG$scrollTimeline = (short) (VFLG$scrollTimeline | 0x18);
            this.$scrollTimeline = value;
            return this.$scrollTimeline;
        }

        /**
         * Offset and flags of the style class copy that the arrow region binds to.
         */
        public static int VOFF$ArrowMenuItem$$styleClass$ol$8;
        public short VFLG$ArrowMenuItem$$styleClass$ol$8 = 781;

        @ScriptPrivate
        @SourceName("$styleClass$ol$8")
        public String $ArrowMenuItem$$styleClass$ol$8 = "";

        /**
         * Lazy copy computing "menu-up-arrow" when up is true and "menu-down-arrow" otherwise,
         * stored without a handler.
         */
        public String get$ArrowMenuItem$$styleClass$ol$8() {
            if (!((VFLG$ArrowMenuItem$$styleClass$ol$8 & (0x18))!=0)) {
                VFLG$ArrowMenuItem$$styleClass$ol$8 |= 0x400;
            } else if ((VFLG$ArrowMenuItem$$styleClass$ol$8 & (0x100|0x4)) == (0x100|0x4)) {
                short flags = VFLG$ArrowMenuItem$$styleClass$ol$8;
                VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~(0x18))|(0x0));
                var value = get$up() ? "menu-up-arrow" : "menu-down-arrow";
                VFLG$ArrowMenuItem$$styleClass$ol$8 |= 0x200;
                if ((VFLG$ArrowMenuItem$$styleClass$ol$8 & 0x5) == 0x4) {
                    VFLG$ArrowMenuItem$$styleClass$ol$8 = flags;
                    return value;
                }
                VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~0x7) | (0x19));
                this.$ArrowMenuItem$$styleClass$ol$8 = value;
            }
            return this.$ArrowMenuItem$$styleClass$ol$8;
        }

        /**
         * Guarded by up's flags in the bit-8 phase, then notifies the arrow region registered on
         * this offset.
         */
        public void invalidate$ArrowMenuItem$$styleClass$ol$8(int phase$) {
            int flags$ = VFLG$ArrowMenuItem$$styleClass$ol$8 & 0x7;
            if ((flags$ & phase$) == flags$) {
                if ((phase$ & 0x8) == 0x8 && (VFLG$up & 0x5) == 0x4) {
                    return;
                }
                VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~0x7) | (phase$ >> 4));
                notifyDependents$(VOFF$ArrowMenuItem$$styleClass$ol$8, phase$ & ~0x22);
            }
        }

        /**
         * Plain read. The constructor makes managed, node, onMouseEntered and onMouseExited plain
         * variables with low bits 1.
         */
        @Override
        public boolean get$managed() {
            return $managed;
        }

        /**
         * Two-phase assignment with the inherited hook; applyDefaults$ assigns false.
         */
        @Override
        public boolean set$managed(boolean value) {
            if ((VFLG$managed & 0x200) != 0) restrictSet$(VFLG$managed);
            boolean oldValue = this.$managed;
            short flags = VFLG$managed;
            VFLG$managed = (short) (VFLG$managed | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$managed(97);
                this.$managed = value;
                invalidate$managed(94);
                onReplace$managed(
                        oldValue, value);
            }
            VFLG$managed = (short) ((VFLG$managed & ~7) | 0x1);
            return this.$managed;
        }

        /**
         * Plain read of the arrow region that applyDefaults$ installs.
         */
        @Override
        public Node get$node() {
            return $node;
        }

        /**
         * Two-phase assignment with the inherited node hook.
         */
        @Override
        public Node set$node(Node value) {
            if ((VFLG$node & 0x200) != 0) restrictSet$(VFLG$node);
            Node oldValue = this.$node;
            short flags = VFLG$node;
            VFLG$node = (short) (VFLG$node | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$node(97);
                this.$node = value;
                invalidate$node(94);
                onReplace$node(
                        oldValue, value);
            }
            VFLG$node = (short) ((VFLG$node & ~7) | 0x1);
            return this.$node;
        }

        /**
         * Plain read of the handler that applyDefaults$ installs.
         */
        @Override
        public Function1<Void, ? super MouseEvent > get$onMouseEntered() {
            return $onMouseEntered;
        }

        /**
         * Two-phase assignment of the mouse-entered handler.
         */
        @Override
        public Function1<Void, ? super MouseEvent > set$onMouseEntered(Function1<Void, ? super MouseEvent > value) {
            if ((VFLG$onMouseEntered & 0x200) != 0) restrictSet$(VFLG$onMouseEntered);
            Function1 oldValue = this.$onMouseEntered;
            short flags = VFLG$onMouseEntered;
            VFLG$onMouseEntered = (short) (VFLG$onMouseEntered | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$onMouseEntered(97);
                this.$onMouseEntered = value;
                invalidate$onMouseEntered(94);
                onReplace$onMouseEntered(
                        oldValue, value);
            }
            VFLG$onMouseEntered = (short) ((VFLG$onMouseEntered & ~7) | 0x1);
            return this.$onMouseEntered;
        }

        /**
         * Plain read of the mouse-exited handler.
         */
        @Override
        public Function1<Void, ? super MouseEvent > get$onMouseExited() {
            return $onMouseExited;
        }

        /**
         * Two-phase assignment of the mouse-exited handler.
         */
        @Override
        public Function1<Void, ? super MouseEvent > set$onMouseExited(Function1<Void, ? super MouseEvent > value) {
            if ((VFLG$onMouseExited & 0x200) != 0) restrictSet$(VFLG$onMouseExited);
            Function1 oldValue = this.$onMouseExited;
            short flags = VFLG$onMouseExited;
            VFLG$onMouseExited = (short) (VFLG$onMouseExited | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$onMouseExited(97);
                this.$onMouseExited = value;
                invalidate$onMouseExited(94);
                onReplace$onMouseExited(
                        oldValue, value);
            }
            VFLG$onMouseExited = (short) ((VFLG$onMouseExited & ~7) | 0x1);
            return this.$onMouseExited;
        }

        /**
         * Installs the mouse handlers as Function1 objects that call back into invoke$, FCNT$ + 0
         * for entering and FCNT$ + 1 for leaving. It also builds the arrow region as node and
         * makes the item unmanaged; other variables come from CustomMenuItem.
         */
        @Override
        public void applyDefaults$(int id$) {
            if (varTestBits$(id$, 0x38, 0x8)) {
                if (Node.VOFF$onMouseExited == id$) {
                    set$onMouseExited(new Function1<Void, MouseEvent>(ArrowMenuItem.this, FCNT$ + 1 ));
                    return;
                }
                if (Node.VOFF$onMouseEntered == id$) {
                    set$onMouseEntered(new Function1<Void, MouseEvent>(ArrowMenuItem.this, FCNT$ + 0 ));
                    return;
                }
                if (CustomMenuItem.VOFF$node == id$) {
                    // The region binds to the style class copy, so the copy's defaults come first
                    // when its 0x18 bits equal 8.
                    if ((VFLG$ArrowMenuItem$$styleClass$ol$8 & 0x18) == 0x8) applyDefaults$(VOFF$ArrowMenuItem$$styleClass$ol$8);

                    // Arrow region whose style class follows the item's up/down direction.
                    @ScriptPrivate
                    final class Region$ObjLit$24 extends Region implements FXObject {
                        /**
                         * Dependency number on the item's style class copy.
                         */
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$styleClass$ol$8;

                        /**
                         * Binds the region's style class to the item's copy; a failed read gives
                         * "" after ErrorHandler.bindException. String equality, not identity,
                         * decides whether onReplace$styleClass runs.
                         */
                        @Override
                        public String get$styleClass() {
                            if (!((VFLG$styleClass & (0x18))!=0)) {
                                VFLG$styleClass |= 0x400;
                            } else if ((VFLG$styleClass & (0x100|0x4)) == (0x100|0x4)) {
                                short flags = VFLG$styleClass;
                                VFLG$styleClass = (short) ((VFLG$styleClass & ~(0x18))|(0x0));
                                String value;
                                try {
                                    value = ArrowMenuItem.this.get$ArrowMenuItem$$styleClass$ol$8();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    value = "";
                                }
                                VFLG$styleClass |= 0x200;
                                if ((VFLG$styleClass & 0x5) == 0x4) {
                                    VFLG$styleClass = flags;
                                    return value;
                                }
                                var old = this.$styleClass;
                                VFLG$styleClass = (short) ((VFLG$styleClass & ~0x7) | (0x19));
                                if ((!Checks.equals(old, value)) || ((flags & 0x10) == 0)) {
                                    this.$styleClass = value;
                                    onReplace$styleClass(
                                    old, value);
                                }
                            }
                            return this.$styleClass;
                        }

                        /**
                         * Assignment to the bound style class; restrictSet$ is always called first
                         * and string equality decides the notification.
                         */
                        @Override
                        public String set$styleClass(String value) {
                            restrictSet$(VFLG$styleClass);
                            VFLG$styleClass |= 0x200;
                            var old = this.$styleClass;
                            short flags = VFLG$styleClass;
                            VFLG$styleClass |= 0x18;
                            if ((!Checks.equals(old, value)) || ((flags & 0x10) == 0)) {
                                invalidate$styleClass(97);
                                this.$styleClass = value;
                                invalidate$styleClass(94);
                                onReplace$styleClass(
                                old, value);
                            }
                            VFLG$styleClass = (short) ((VFLG$styleClass & ~7) | 0x1);
                            return this.$styleClass;
                        }

                        /**
                         * Initializes only the bound styleClass; everything else keeps Region's
                         * defaults.
                         */
                        @Override
                        public void applyDefaults$(int id$) {
                            if (varTestBits$(id$, 0x38, 0x8)) {
                                if (Node.VOFF$styleClass == id$) {invalidate$styleClass(65); invalidate$styleClass(92); if ((VFLG$styleClass & 0x440) != 0) get$styleClass(); return;}
                                super.applyDefaults$(id$);
                            }
                        }

                        /**
                         * Registers on the item's style class copy, so update$ can invalidate
                         * styleClass whenever up changes.
                         */
                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(ArrowMenuItem.this, ArrowMenuItem.VOFF$ArrowMenuItem$$styleClass$ol$8, this, DEP$$_$$styleClass$ol$8);
                        }

                        /**
                         * One dependency number after Region's count.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {DEP$$_$$styleClass$ol$8 = (DCNT$ = Region.DCNT$() + 1) - 1;}
                            return DCNT$;
                        }

                        /**
                         * Accepts the style class notification only from the enclosing item.
                         */
                        @Override
                        public boolean update$(FXObject src, int dep$, int startPos$, int endPos$, int newLength$, int phase$) {
                            switch (dep$ - DCNT$) {
                                case -1:
                                    if (src == ArrowMenuItem.this) {
                                        invalidate$styleClass(phase$);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(src, dep$, startPos$, endPos$, newLength$, phase$);
                            }
                        }

                        public Region$ObjLit$24() {this(false); initialize$(false);}

                        /**
                         * Computes the dependency number and marks styleClass as bound
                         * (0x100|0x200|0x1) while keeping its 0x40 bit.
                         */
                        public Region$ObjLit$24(boolean $dummy) {
                            super($dummy);
                            DCNT$();
                            VFLG$styleClass = (short) ((VFLG$styleClass & (0x40)) | (0x100|0x200|0x1));
                        }
                    }
                    // The region is built variable by variable: initVars$, a reset of managed's
                    // flags, then each slot is flagged with 8 and either assigned or given its
                    // default, and complete$ finishes it. managed becomes false, so the region
                    // does not take part in its parent's managed layout.
                    Region$ObjLit$24 arrowRegion = new Region$ObjLit$24(true);
                    arrowRegion.initVars$();
                    arrowRegion.varChangeBits$(Node.VOFF$managed, -1, 0x8);
                    int count = arrowRegion.count$();
                    int managedOffset = Node.VOFF$managed;
                    for (int index = 0; index < count; index++) {
                        arrowRegion.varChangeBits$(index, 0, 0x8);
                        if (index == managedOffset) {
                            arrowRegion.set$managed(false);
                        } else {
                            arrowRegion.applyDefaults$(index);
                        }
                    }
                    arrowRegion.complete$();
                    set$node(arrowRegion);
                    return;
                }
                // The item itself is unmanaged as well.
                if (Node.VOFF$managed == id$) {
                    set$managed(false);
                    return;
                }
                super.applyDefaults$(id$);
            }
        }

        /**
         * Dispatches this class's three functions: 0 is the mouse-entered handler, 1 the
         * mouse-exited handler and 2 the key frame action. Other numbers go to CustomMenuItem.
         */
        @Override
        public Object invoke$(int id$, Object arg$0$, Object arg$1$, Object[] args$) {
            switch (id$ - FCNT$) {
                case 0: {
                    MouseEvent event = (MouseEvent) arg$0$;
                    // A timeline starts only when none is stored, so repeated enter events do not
                    // stack timelines; leaving stops the timeline and drops it.
                    if (get$scrollTimeline() == null
                            && (get$scrollTimeline() == null || !get$scrollTimeline().get$running())) {
                        startTimeline();
                    }
                    return null;
                }
                case 1: {
                    MouseEvent event = (MouseEvent) arg$0$;
                    stopTimeline();
                    return null;
                }
                case 2:
                    adjust();
                    return null;
                default:
                    return super.invoke$(id$, arg$0$ , arg$1$ , args$);
            }
        }

        /**
         * Base function number, taken from CustomMenuItem.FCNT$() on first use.
         */
        private static int FCNT$ = -1;

        /**
         * Records the base and reports three more functions.
         */
        public static int FCNT$() {
            if (FCNT$ == -1) {FCNT$ = CustomMenuItem.FCNT$();}
            return FCNT$ + 3;
        }

        /**
         * Generic read by offset for the four variables: up (-4), popupMenuContent (-3),
         * scrollTimeline (-2) and the style class copy (-1).
         */
        @Override
        public Object get$(int id$) {
            switch (id$ - VCNT$) {
                case -4:
                    return (get$up());
                case -3:
                    return (get$popupMenuContent());
                case -2:
                    return (get$scrollTimeline());
                case -1:
                    return (get$ArrowMenuItem$$styleClass$ol$8());
                default:
                    return super.get$(id$);
            }
        }

        /**
         * Generic assignment by offset. up, popupMenuContent and scrollTimeline go through their
         * setters; the style class copy is stored raw.
         */
        @Override
        public void set$(int id$, Object value) {
            switch (id$ - VCNT$) {
                case -4:
                    set$up(Util.objectToBoolean(value));
                    return;
                case -3:
                    set$popupMenuContent((PopupMenuContent) value);
                    return;
                case -2:
                    set$scrollTimeline((Timeline) value);
                    return;
                case -1:
                    $ArrowMenuItem$$styleClass$ol$8 = (String) value;
                    return;
                default:
                    super.set$( id$, value);
                    return;
            }
        }

        /**
         * scrollTimeline has no invalidation method, so -2 falls through to the superclass.
         */
        @Override
        public void invalidate$(int id$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (id$ - VCNT$) {
                case -4:
                    invalidate$up(phase$);
                    return;
                case -3:
                    invalidate$popupMenuContent(phase$);
                    return;
                case -1:
                    invalidate$ArrowMenuItem$$styleClass$ol$8(phase$);
                    return;
                default:
                    super.invalidate$(id$, startPos$, endPos$, newLength$, phase$);
                    return;
            }
        }

        /**
         * Flag changes for the four variables, in the same offset order.
         */
        @Override
        public int varChangeBits$(int id$, int clearBits$, int setBits$) {
            switch (id$ - VCNT$) {
                case -4: {
                    VFLG$up = (short) ((VFLG$up & ~clearBits$) | setBits$);
                    return VFLG$up;
                }
                case -3: {
                    VFLG$popupMenuContent = (short) ((VFLG$popupMenuContent & ~clearBits$) | setBits$);
                    return VFLG$popupMenuContent;
                }
                case -2: {
                    VFLG$scrollTimeline = (short) ((VFLG$scrollTimeline & ~clearBits$) | setBits$);
                    return VFLG$scrollTimeline;
                }
                case -1: {
                    VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~clearBits$) | setBits$);
                    return VFLG$ArrowMenuItem$$styleClass$ol$8;
                }
                default:
                    return super.varChangeBits$( id$, clearBits$, setBits$);
            }
        }

        private static int VCNT$ = -1;

        /**
         * Four slots after CustomMenuItem's count, in the order of get$'s cases.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {VCNT$ = CustomMenuItem.VCNT$() + 4;
                VOFF$up = (VCNT$ - 4);
                VOFF$popupMenuContent = (VCNT$ - 3);
                VOFF$scrollTimeline = (VCNT$ - 2);
                VOFF$ArrowMenuItem$$styleClass$ol$8 = (VCNT$ - 1);
            }return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Computes offsets and function numbers and makes the four overridden inherited variables
         * plain.
         */
        public ArrowMenuItem( boolean $dummy) {
            super($dummy);
            VCNT$();
            FCNT$();
            VFLG$managed = (short) ((VFLG$managed & (0x40)) | (0x1));
            VFLG$node = (short) ((VFLG$node & (0x40)) | (0x1));
            VFLG$onMouseEntered = (short) ((VFLG$onMouseEntered & (0x40)) | (0x1));
            VFLG$onMouseExited = (short) ((VFLG$onMouseExited & (0x40)) | (0x1));
        }

        /**
         * Full construction with initialize$(true).
         */
        public ArrowMenuItem() {this(false); initialize$(true);}

        /**
         * One scroll step, run by the key frame action. An up arrow adds 12 to the content's ty,
         * bringing items above into view, and a down arrow subtracts 12. Example: ty -30 becomes
         * -18 after an up step. doLayout clamps ty on its next run, so steps past either end do
         * not leave it out of range.
         */
        @ScriptPrivate
        public void adjust ( ) {
            if (get$up()) {
                if (get$popupMenuContent() != null) get$popupMenuContent().scroll(12.0f);
            } else if (get$popupMenuContent() != null) get$popupMenuContent().scroll(-12.0f);
        }

        /**
         * Builds a Timeline literal with one KeyFrame at Duration.valueOf(60.0), whose action
         * calls adjust() through invoke$ (FCNT$ + 2), with repeatCount Timeline.INDEFINITE. It
         * then stores and plays it, so the content keeps scrolling until stopTimeline runs.
         */
        @ScriptPrivate
        public void startTimeline ( ) {
            Timeline timeline = new Timeline(true);
            timeline.initVars$();
            ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            KeyFrame frame = new KeyFrame(true);
            frame.initVars$();
            // time and action have their flags reset to 8 first; the loop below then assigns them
            // from the init map.
            frame.varChangeBits$(KeyFrame.VOFF$time, -1, 0x8);
            frame.varChangeBits$(KeyFrame.VOFF$action, -1, 0x8);
            int frameCount = frame.count$();
            short[] frameMap = PopupMenuSkin.GETMAP$javafx$animation$KeyFrame();
            for (int index = 0; index < frameCount; index++) {
                frame.varChangeBits$(index, 0, 0x8);
                switch (frameMap[index]) {
                    case 1:
                        frame.set$time(Duration.valueOf(60.0));
                        break;
                    case 2:
                        frame.set$action(new Function0<Void>(ArrowMenuItem.this, FCNT$ + 2 ));
                        break;
                    default:
                        frame.applyDefaults$(index);
                        break;
                }
            }
            frame.complete$();
            sequence.add(frame);
            // repeatCount is reset to 8 and keyFrames to 0x88 before the loop assigns them;
            // keyFrames is filled through Sequences.set.
            timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 0x8);
            timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 0x88);
            int timelineCount = timeline.count$();
            short[] timelineMap = PopupMenuSkin.GETMAP$javafx$animation$Timeline();
            for (int index = 0; index < timelineCount; index++) {
                timeline.varChangeBits$(index, 0, 0x8);
                switch (timelineMap[index]) {
                    case 1:
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2:
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, sequence);
                        break;
                    default:
                        timeline.applyDefaults$(index);
                        break;
                }
            }
            timeline.complete$();
            // Stored before play(), so a later mouse-entered event finds a timeline and does not
            // start a second one.
            set$scrollTimeline(timeline);
            if (get$scrollTimeline() != null) get$scrollTimeline().play();
        }

        /**
         * Stops any running timeline and clears the field, which lets the next mouse-entered event
         * start a fresh one.
         */
        @ScriptPrivate
        public void stopTimeline ( ) {
            if (get$scrollTimeline() != null) get$scrollTimeline().stop();
            set$scrollTimeline(null);
        }
    }

    /**
     * A Popup that carries its menu and content, hides the chain of enclosing menus on auto-hide,
     * requests a content layout before showing, and stays open while its owning menu is shown and
     * hovered. Its two variables take the slots after Popup's count; the skin's literal subclass
     * binds both.
     */
    @Static
    @ScriptPrivate
    public static class MagicPopup extends Popup implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$popupMenu;
        public static int VOFF$MagicPopup$popupContent;
        /**
         * Plain flag words; the literal subclass replaces them with 0x301 to make both variables
         * bound.
         */
        public short VFLG$popupMenu = 1;
        public short VFLG$MagicPopup$popupContent = 1;
        @Public
        @SourceName("popupMenu")
        public PopupMenu $popupMenu;
        @ScriptPrivate
        @SourceName("popupContent")
        public PopupMenuContent $MagicPopup$popupContent;
        /**
         * Base function number from Popup.FCNT$(); hideAllMenus is function FCNT$ + 0.
         */
        private static int FCNT$ = -1;

        /**
         * popupMenu at count - 2 and popupContent at count - 1, after Popup's variables.
         */
        public static int VCNT$() {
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

        /**
         * Plain read here; the literal overrides it with a binding.
         */
        public PopupMenu get$popupMenu() {
            return $popupMenu;
        }

        /**
         * Two-phase assignment; restrictSet$ is called only while bit 0x200 is set, which the
         * literal's constructor arranges.
         */
        public PopupMenu set$popupMenu(PopupMenu value) {
            if ((VFLG$popupMenu & 0x200) != 0) {
                restrictSet$(VFLG$popupMenu);
            }
            PopupMenu oldValue = $popupMenu;
            short oldFlags = VFLG$popupMenu;
            VFLG$popupMenu |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$popupMenu(97);
                $popupMenu = value;
                invalidate$popupMenu(94);
                onReplace$popupMenu(oldValue, value);
            }
            VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 1);
            return $popupMenu;
        }

        /**
         * Stores phase >> 4 and notifies dependents; there is no source guard at this level.
         */
        public void invalidate$popupMenu(int phase) {
            int state = VFLG$popupMenu & 7;
            if ((state & phase) == state) {
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | phase >> 4);
                notifyDependents$(VOFF$popupMenu, phase & ~0x22);
            }
        }

        /**
         * Empty hook for subclasses.
         */
        public void onReplace$popupMenu(PopupMenu oldValue, PopupMenu newValue) {}

        /**
         * Plain read; the literal binds it to the skin's content copy.
         */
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

        /**
         * Function FCNT$ + 0, installed as onAutoHide in userInit$, hides all menus.
         */
        @Override
        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            switch (number - FCNT$) {
                case 0:
                    hideAllMenus();
                    return null;
                default:
                    return super.invoke$(number, arg1, arg2, args);
            }
        }

        /**
         * Records the base and reports one more function.
         */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = Popup.FCNT$();
            }
            return FCNT$ + 1;
        }

        /**
         * Generic read for the two variables.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return get$popupMenu();
                case -1:
                    return get$MagicPopup$popupContent();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * popupMenu is assigned through its setter; popupContent is stored raw.
         */
        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    {
                        set$popupMenu((PopupMenu) value);
                        return;
                    }
                case -1:
                    $MagicPopup$popupContent = (PopupMenuContent) value;
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        /**
         * Generic invalidation for the two variables.
         */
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

        /**
         * Flag changes for the two variables.
         */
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

        /**
         * Full construction with initialize$(true).
         */
        public MagicPopup() {
            this(false);
            initialize$(true);
        }

        /**
         * Computes offsets and function numbers.
         */
        public MagicPopup(boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
        }

        @Override
        public void userInit$() {
            // Popup's own initialization runs first; the handler is installed afterwards, as a
            // Function0 that calls invoke$ with FCNT$ + 0.
            super.userInit$();
            // Auto-hiding the popup closes the whole chain of menus.
            set$onAutoHide(new Function0<>(this, FCNT$ + 0));
        }

        /**
         * Example: for a popup menu inside submenu M2, whose parentMenu is M1, whose parentMenu is
         * null, M2 is hidden and then M1. Without an enclosing Menu nothing is hidden.
         */
        @ScriptPrivate
        public void hideAllMenus() {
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

        /**
         * Requests a layout of the content first, so its sizes are recomputed for the current
         * items before Popup.show() runs.
         */
        @Override
        @Public
        public void show() {
            MagicPopup popup = this;
            if (get$MagicPopup$popupContent() != null) {
                get$MagicPopup$popupContent().requestLayout();
            }
            super.show();
        }

        /**
         * Finds the nearest enclosing Menu and hides the popup unless that menu is showing and
         * hovered. With an enclosing Menu, focus returns to the popup menu whether or not the
         * popup was hidden, and under the "tv" profile then to its first valid item.
         */
        @Override
        @Public
        public void hide() {
            MagicPopup popup = this;
            Menu menu = null;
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
            if (menu != null) {
                if (get$popupMenu() != null) {
                    get$popupMenu().requestFocus();
                }
                // On the TV profile, focus moves to the first usable item.
                if (Checks.equals(PopupMenuSkin.get$__PROFILE__(), "tv")) {
                    Node firstValidMenuItem = MenuBehavior.getFirstValidMenuItem(get$popupMenu() != null
                            ? get$popupMenu().get$items() : TypeInfo.getTypeInfo().emptySequence);
                    if (firstValidMenuItem != null) {
                        firstValidMenuItem.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Skin content that stacks the menu's items in a Panel laid out by layoutItems, clipped by
     * rect and shifted vertically by ty, with an up and a down ArrowMenuItem and a transparent
     * glass pane on top. Its own content is the sequence of these four parts; the panel's content
     * is the menu's items. Hovering an item moves the keyboard focus to it, and a change of the
     * focused item adjusts ty so the item lies within rect.
     */
    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        /**
         * -1 until VCNT$() lays out the 24 variables after SkinBase's.
         */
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
        /**
         * Flag words of the content's variables; focusedItem and hoveredItem start at 833, which
         * includes the eager bit 0x40.
         */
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
        /**
         * The control cast to PopupMenu; _$84 copies it, and itemsMenu() uses that copy to decide
         * which menu's items the dependency follows.
         */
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
        /**
         * The Panel literal holding the items, built in applyDefaults$ and laid out by
         * layoutItems.
         */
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
        /**
         * The content parts as a sequence; reads go through elem$_$q4 and size$_$q4, which skip
         * null parts.
         */
        @ScriptPrivate
        @SourceName("_$q4")
        private Sequence<? extends Node> $_$q4 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * Item sequence seen by the focused-item helper; its per-item results are kept in _$s4.
         */
        @ScriptPrivate
        @SourceName("_$r4")
        private Sequence<? extends Node> $_$r4 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * Bound-for helper with one FocusedItemPart per item, built on the first size$_$s4 call.
         */
        @ScriptPrivate
        @SourceName("helper$focusedItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$focusedItem = null;
        @ScriptPrivate
        @SourceName("_$s4")
        private Sequence<? extends Node> $_$s4 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * The item that has the keyboard focus, or null; PopupMenuSkin reads it when the popup
         * opens.
         */
        @ScriptPrivate
        @SourceName("focusedItem")
        public Node $PopupMenuContent$focusedItem;
        /**
         * Item sequence seen by the hover helper; its per-item results are kept in _$u4.
         */
        @ScriptPrivate
        @SourceName("_$t4")
        private Sequence<? extends Node> $_$t4 = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("helper$hoveredItem")
        private BoundForOverNullableSingleton<Node, Node> $helper$hoveredItem = null;
        @ScriptPrivate
        @SourceName("_$u4")
        private Sequence<? extends Node> $_$u4 = TypeInfo.getTypeInfo().emptySequence;
        /**
         * The item under the mouse, or null; each new hovered item takes the focus.
         */
        @ScriptPrivate
        @SourceName("hoveredItem")
        private Node $hoveredItem;
        /**
         * True until the first layout that shows the up arrow, which shifts ty by the arrow's
         * height once.
         */
        @ScriptPrivate
        @SourceName("isFirstShow")
        private boolean $isFirstShow = true;
        /**
         * Vertical offset of the item stack. layoutItems places the first item at ty, and doLayout
         * clamps it between a bottom fit and the top padding.
         */
        @ScriptPrivate
        @SourceName("ty")
        private float $ty;
        /**
         * Clip of the panel and the visible window used to keep the focused item in view; doLayout
         * sizes it to the padded area minus any visible arrow.
         */
        @ScriptPrivate
        @SourceName("rect")
        private Rectangle $rect;
        /**
         * Scrollers built in applyDefaults$; doLayout shows each only when items lie beyond that
         * edge.
         */
        @ScriptPrivate
        @SourceName("upArrow")
        private ArrowMenuItem $upArrow;
        @ScriptPrivate
        @SourceName("downArrow")
        private ArrowMenuItem $downArrow;
        /**
         * Transparent, unmanaged rectangle over the whole content that handles the mouse wheel and
         * mouse exit without blocking the mouse.
         */
        @ScriptPrivate
        @SourceName("glasspane")
        private Rectangle $glasspane;
        /**
         * Copies handed to the panel (items as content, rect as clip) and to the glass pane (width
         * and height).
         */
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

        /**
         * 24 slots after SkinBase's count, popupMenu first and the height copy last; the order
         * matches the case labels from -24 to -1 below.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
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

        /**
         * Also invalidates the width copy, so the glass pane follows the content's width.
         */
        @Override
        public void invalidate$width(int phase) {
            int state = VFLG$width & 7;
            if ((state & phase) == state) {
                super.invalidate$width(phase);
                invalidate$PopupMenuContent$$width$ol$2(phase & ~0x22);
            }
        }

        /**
         * Also invalidates the height copy for the glass pane's height.
         */
        @Override
        public void invalidate$height(int phase) {
            int state = VFLG$height & 7;
            if ((state & phase) == state) {
                super.invalidate$height(phase);
                invalidate$PopupMenuContent$$height$ol$3(phase & ~0x22);
            }
        }

        /**
         * A new control invalidates popupMenu, which carries on to _$84 and from there to the
         * items.
         */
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
            if ((VFLG$popupMenu & 0x18) == 0) {
                VFLG$popupMenu |= 0x400;
            } else if ((VFLG$popupMenu & 0x104) == 260) {
                short savedFlags = VFLG$popupMenu;
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~0x18 | 0);
                PopupMenu menu = (PopupMenu) get$control();
                VFLG$popupMenu |= 0x200;
                if ((VFLG$popupMenu & 5) == 4) {
                    VFLG$popupMenu = savedFlags;
                    return menu;
                }
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 0x19);
                $popupMenu = menu;
            }
            return $popupMenu;
        }

        /**
         * Guarded by the control's flags in the bit-8 phase, then passed on to _$84.
         */
        private void invalidate$popupMenu(int phase) {
            int state = VFLG$popupMenu & 7;
            if ((state & phase) == state) {
                if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                    return;
                }
                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$popupMenu, nextPhase);
                invalidate$_$84(nextPhase);
            }
        }

        /**
         * Lazy copy of popupMenu without a handler; itemsMenu() compares its old and new value.
         */
        private PopupMenu get$_$84() {
            if ((VFLG$_$84 & 0x18) == 0) {
                VFLG$_$84 |= 0x400;
            } else if ((VFLG$_$84 & 0x104) == 260) {
                short savedFlags = VFLG$_$84;
                VFLG$_$84 = (short) (VFLG$_$84 & ~0x18 | 0);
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

        // The members below fill what no piece held: _$84's invalidation, items (bound to the
        // popup menu's items), pnl, the content parts, the constructors and the dispatchers.

        /**
         * Reads _$84 and moves the dependence on items from the menu read before to this one.
         */
        private PopupMenu itemsMenu() {
            PopupMenu old = $_$84;
            PopupMenu menu = get$_$84();
            // Switching only on a real change keeps one registration, on the current menu's items,
            // and none on an old menu.
            if (menu != old) {
                FXBase.switchDependence$(this, old, PopupMenu.VOFF$items, menu, PopupMenu.VOFF$items, DEP$_$84$_$items);
            }
            return menu;
        }

        /**
         * Guarded by popupMenu's flags in the bit-8 phase.
         */
        private void invalidate$_$84(int phase) {
            int state = VFLG$_$84 & 7;
            if ((state & phase) == state) {
                if ((phase & 8) == 8 && (VFLG$popupMenu & 5) == 4) {
                    return;
                }
                VFLG$_$84 = (short) (VFLG$_$84 & ~7 | phase >> 4);
                notifyDependents$(VOFF$_$84, phase & ~0x22);
                // Another menu replaces all the items: the old menu's count by the new one's.
                if ((phase & 8) == 8) {
                    // The old size is read from the stored $_$84 before itemsMenu() recomputes it.
                    // Example: moving from a 5-item menu to a 3-item one reports positions 0 to 5
                    // replaced by 3 items, once with phase 65 and once with 92.
                    int oldSize = $_$84 != null ? $_$84.size$items() : 0;
                    PopupMenu menu = itemsMenu();
                    int newSize = menu != null ? menu.size$items() : 0;
                    invalidate$items(0, oldSize, newSize, 65);
                    invalidate$items(0, oldSize, newSize, 92);
                }
            }
        }

        /**
         * Each read goes through itemsMenu(), so the dependency always points at the menu whose
         * items are returned; without a menu the shared empty sequence is returned.
         */
        private Sequence<? extends Node> get$items() {
            PopupMenu menu = itemsMenu();
            return menu != null ? menu.get$items() : TypeInfo.getTypeInfo().emptySequence;
        }

        /**
         * Element of the current menu's items, null without a menu.
         */
        private Node elem$items(int index) {
            PopupMenu menu = itemsMenu();
            return menu != null ? menu.elem$items(index) : null;
        }

        /**
         * Size of the current menu's items, 0 without a menu.
         */
        private int size$items() {
            PopupMenu menu = itemsMenu();
            return menu != null ? menu.size$items() : 0;
        }

        /**
         * A change of items reaches the panel's content and the focused and hovered item helpers,
         * which all read items.
         */
        private void invalidate$items(int startPos, int endPos, int newLength, int phase) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
            invalidate$PopupMenuContent$$content$ol$0(startPos, endPos, newLength, phase);
            invalidate$_$r4(startPos, endPos, newLength, phase);
            invalidate$_$t4(startPos, endPos, newLength, phase);
        }

        /**
         * Plain read; applyDefaults$ stores the panel once.
         */
        private Panel get$pnl() {
            return $pnl;
        }

        /**
         * Passes a panel change on to part slot 0 of the content.
         */
        private void invalidate$pnl(int phase) {
            int state = VFLG$pnl & 7;
            if ((state & phase) == state) {
                VFLG$pnl = (short) (VFLG$pnl & ~7 | phase >> 4);
                notifyDependents$(VOFF$pnl, phase & ~0x22);
                invalidate$_$a4(phase & ~0x22);
            }
        }

        /** The content's parts in order: the panel, the up and down arrows, the glass pane. */
        private Node part(int index) {
            // Index 3 and any higher index return the glass pane.
            switch (index) {
                case 0: return get$pnl();
                case 1: return get$upArrow();
                case 2: return get$downArrow();
                default: return get$glasspane();
            }
        }

        /** The part counts (0 or 1) last reported to the content, _$b4, _$d4, _$f4 and _$h4. */
        private int reported(int index, int size) {
            // Stores size for the slot and returns its previous count; e.g. reported(1, 1) with
            // $_$d4 at 0 stores 1 and returns 0.
            int old;
            switch (index) {
                case 0: old = $_$b4; $_$b4 = size; break;
                case 1: old = $_$d4; $_$d4 = size; break;
                case 2: old = $_$f4; $_$f4 = size; break;
                default: old = $_$h4; $_$h4 = size; break;
            }
            return old;
        }

        /**
         * A part that changes replaces its slot of the content; reported once the content has been
         * read, in the phase that carries bit 8.
         */
        private void invalidatePart(int index, int phase) {
            // Nothing is reported before the parts sequence has been read once (bit 0x80), because
            // size$_$q4 then reports every part at once.
            if ((phase & 8) == 8 && (VFLG$_$q4 & 0x80) != 0) {
                int start = 0;
                // Each earlier slot adds its reported count to start: reported(i, 0) returns the
                // count s and stores 0, then reported(i, s) restores s and returns 0, so start
                // grows by s and the state is unchanged. Example: with the panel and the up arrow
                // present, a change of the down arrow starts at 2, and a down arrow that appears
                // reports positions 2 to 2 replaced by 1 node.
                for (int i = 0; i < index; i++) {
                    int size = reported(i, 0);
                    start += reported(i, size) + size;
                }
                int size = part(index) != null ? 1 : 0;
                int old = reported(index, size);
                invalidate$_$q4(start, start + old, size, 65);
                invalidate$_$q4(start, start + old, size, 92);
            }
        }

        /**
         * Each part copy notifies its own dependents and then updates its slot in the content.
         */
        private void invalidate$_$a4(int phase) {
            notifyDependents$(VOFF$_$a4, phase);
            invalidatePart(0, phase);
        }

        private void invalidate$_$c4(int phase) {
            notifyDependents$(VOFF$_$c4, phase);
            invalidatePart(1, phase);
        }

        private void invalidate$_$e4(int phase) {
            notifyDependents$(VOFF$_$e4, phase);
            invalidatePart(2, phase);
        }

        private void invalidate$_$g4(int phase) {
            notifyDependents$(VOFF$_$g4, phase);
            invalidatePart(3, phase);
        }

        /**
         * Reads the index-th non-null part after making sure the parts have been reported once.
         * Example: with the up arrow null, index 1 is the down arrow. Past the last part it
         * returns null.
         */
        private Node elem$_$q4(int index) {
            if ((VFLG$_$q4 & 0x80) == 0) {
                size$_$q4();
            }
            for (int i = 0; i < 4; i++) {
                Node node = part(i);
                if (node != null && index-- == 0) {
                    return node;
                }
            }
            return null;
        }

        /** The first call reports all the parts present, as the other bound sequences do. */
        private int size$_$q4() {
            // Counts the non-null parts; panel, both arrows and glass pane give 4.
            int size = 0;
            for (int i = 0; i < 4; i++) {
                if (part(i) != null) {
                    size++;
                }
            }
            // On the first call bit 0x98 marks the sequence, each slot's count is recorded, and
            // the whole sequence is reported as new with phases 65 and 92.
            if ((VFLG$_$q4 & 0x80) == 0) {
                VFLG$_$q4 |= 0x98;
                for (int i = 0; i < 4; i++) {
                    reported(i, part(i) != null ? 1 : 0);
                }
                invalidate$_$q4(0, -1000, -1000, 65);
                invalidate$_$q4(0, 0, size, 92);
            }
            return size;
        }

        /**
         * A new SequenceRef on each call, reading through elem$ and size$.
         */
        private Sequence<? extends Node> get$_$q4() {
            return new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$q4);
        }

        /**
         * One dependency number after SkinBase's, for the current menu's items.
         */
        public static int DCNT$() {
            if (DCNT$ == -1) {
                DCNT$ = SkinBase.DCNT$() + 1;
                DEP$_$84$_$items = DCNT$ - 1;
            }
            return DCNT$;
        }

        @Override
        public boolean update$(FXObject src, int dep, int startPos, int endPos, int newLength, int phase) {
            // Items notifications count only when they come from the menu held in $_$84; their
            // positions are passed on unchanged.
            if (dep - DCNT$ == -1) {
                if (src == $_$84) {
                    invalidate$items(startPos, endPos, newLength, phase);
                    return true;
                }
                return false;
            }
            return super.update$(src, dep, startPos, endPos, newLength, phase);
        }

        @Override
        public Object get$(int varNum) {
            // Generic read by offset; the part copies -20 to -17 return the parts themselves.
            switch (varNum - VCNT$) {
                case -24: return get$popupMenu();
                case -23: return get$_$84();
                case -22: return get$items();
                case -21: return get$pnl();
                case -20: return get$pnl();
                case -19: return get$upArrow();
                case -18: return get$downArrow();
                case -17: return get$glasspane();
                case -16: return get$_$q4();
                case -15: return get$_$r4();
                case -14: return get$_$s4();
                case -13: return get$PopupMenuContent$focusedItem();
                case -12: return get$_$t4();
                case -11: return get$_$u4();
                case -10: return get$hoveredItem();
                case -9: return get$ty();
                case -8: return get$rect();
                case -7: return get$upArrow();
                case -6: return get$downArrow();
                case -5: return get$glasspane();
                case -4: return get$PopupMenuContent$$content$ol$0();
                case -3: return get$PopupMenuContent$$clip$ol$1();
                case -2: return get$PopupMenuContent$$width$ol$2();
                case -1: return get$PopupMenuContent$$height$ol$3();
                default: return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int index) {
            // Element reads for the sequence variables.
            switch (varNum - VCNT$) {
                case -22: return elem$items(index);
                case -16: return elem$_$q4(index);
                case -15: return elem$_$r4(index);
                case -14: return elem$_$s4(index);
                case -12: return elem$_$t4(index);
                case -11: return elem$_$u4(index);
                case -4: return elem$PopupMenuContent$$content$ol$0(index);
                default: return super.elem$(varNum, index);
            }
        }

        @Override
        public int size$(int varNum) {
            // Size reads for the sequence variables.
            switch (varNum - VCNT$) {
                case -22: return size$items();
                case -16: return size$_$q4();
                case -15: return size$_$r4();
                case -14: return size$_$s4();
                case -12: return size$_$t4();
                case -11: return size$_$u4();
                case -4: return size$PopupMenuContent$$content$ol$0();
                default: return super.size$(varNum);
            }
        }

        /** Only ty can be assigned; the other variables are bound or set inside. */
        @Override
        public void set$(int varNum, Object value) {
            if (varNum == VOFF$ty) {
                set$ty(Util.objectToFloat(value));
            } else {
                super.set$(varNum, value);
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            // Generic invalidation by offset; ty (-9) has no invalidation method and goes to the
            // superclass.
            switch (varNum - VCNT$) {
                case -24: invalidate$popupMenu(phase); return;
                case -23: invalidate$_$84(phase); return;
                case -22: invalidate$items(startPos, endPos, newLength, phase); return;
                case -21: invalidate$pnl(phase); return;
                case -20: invalidate$_$a4(phase); return;
                case -19: invalidate$_$c4(phase); return;
                case -18: invalidate$_$e4(phase); return;
                case -17: invalidate$_$g4(phase); return;
                case -16: invalidate$_$q4(startPos, endPos, newLength, phase); return;
                case -15: invalidate$_$r4(startPos, endPos, newLength, phase); return;
                case -14: invalidate$_$s4(startPos, endPos, newLength, phase); return;
                case -13: invalidate$PopupMenuContent$focusedItem(phase); return;
                case -12: invalidate$_$t4(startPos, endPos, newLength, phase); return;
                case -11: invalidate$_$u4(startPos, endPos, newLength, phase); return;
                case -10: invalidate$hoveredItem(phase); return;
                case -8: invalidate$rect(phase); return;
                case -7: invalidate$upArrow(phase); return;
                case -6: invalidate$downArrow(phase); return;
                case -5: invalidate$glasspane(phase); return;
                case -4: invalidate$PopupMenuContent$$content$ol$0(startPos, endPos, newLength, phase); return;
                case -3: invalidate$PopupMenuContent$$clip$ol$1(phase); return;
                case -2: invalidate$PopupMenuContent$$width$ol$2(phase); return;
                case -1: invalidate$PopupMenuContent$$height$ol$3(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Flag changes for all 24 variables, in offset order.
            switch (varNum - VCNT$) {
                case -24: return VFLG$popupMenu = (short) (VFLG$popupMenu & ~clearBits | setBits);
                case -23: return VFLG$_$84 = (short) (VFLG$_$84 & ~clearBits | setBits);
                case -22: return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
                case -21: return VFLG$pnl = (short) (VFLG$pnl & ~clearBits | setBits);
                case -20: return VFLG$_$a4 = (short) (VFLG$_$a4 & ~clearBits | setBits);
                case -19: return VFLG$_$c4 = (short) (VFLG$_$c4 & ~clearBits | setBits);
                case -18: return VFLG$_$e4 = (short) (VFLG$_$e4 & ~clearBits | setBits);
                case -17: return VFLG$_$g4 = (short) (VFLG$_$g4 & ~clearBits | setBits);
                case -16: return VFLG$_$q4 = (short) (VFLG$_$q4 & ~clearBits | setBits);
                case -15: return VFLG$_$r4 = (short) (VFLG$_$r4 & ~clearBits | setBits);
                case -14: return VFLG$_$s4 = (short) (VFLG$_$s4 & ~clearBits | setBits);
                case -13: return VFLG$PopupMenuContent$focusedItem = (short) (VFLG$PopupMenuContent$focusedItem & ~clearBits | setBits);
                case -12: return VFLG$_$t4 = (short) (VFLG$_$t4 & ~clearBits | setBits);
                case -11: return VFLG$_$u4 = (short) (VFLG$_$u4 & ~clearBits | setBits);
                case -10: return VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~clearBits | setBits);
                case -9: return VFLG$ty = (short) (VFLG$ty & ~clearBits | setBits);
                case -8: return VFLG$rect = (short) (VFLG$rect & ~clearBits | setBits);
                case -7: return VFLG$upArrow = (short) (VFLG$upArrow & ~clearBits | setBits);
                case -6: return VFLG$downArrow = (short) (VFLG$downArrow & ~clearBits | setBits);
                case -5: return VFLG$glasspane = (short) (VFLG$glasspane & ~clearBits | setBits);
                case -4: return VFLG$PopupMenuContent$$content$ol$0 = (short) (VFLG$PopupMenuContent$$content$ol$0 & ~clearBits | setBits);
                case -3: return VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~clearBits | setBits);
                case -2: return VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~clearBits | setBits);
                case -1: return VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /** Three handlers follow SkinBase's: the panel's onLayout and the glass pane's two. */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = SkinBase.FCNT$();
            }
            return FCNT$ + 3;
        }

        @Override
        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            // Function numbers: 0 is the panel's onLayout, 1 the glass pane's wheel handler and 2
            // its mouse-exit handler.
            switch (number - FCNT$) {
                case 0:
                    layoutItems();
                    return null;
                // Example: a wheel rotation of 2 scrolls by -24, a rotation of -1 by +12.
                case 1:
                    // A turn of the wheel towards the user scrolls the items up.
                    scroll(-12.0F * ((MouseEvent) arg1).get$wheelRotation());
                    return null;
                case 2:
                    // Leaving the menu takes the focus off the hovered item, unless that item's
                    // submenu is open.
                    Node item = get$hoveredItem();
                    if (!(item instanceof Menu && ((Menu) item).get$showing())) {
                        requestFocus();
                    }
                    return null;
                default:
                    return super.invoke$(number, arg1, arg2, args);
            }
        }

        /**
         * The panel stacks the shown items from ty down, each as wide as the panel and as high as
         * it prefers, as getContentHeight counts them.
         */
        private void layoutItems() {
            // Example: with ty -20 and visible items of preferred heights 20 and 30, the first is
            // placed at y -20 and the second at 0; invisible items take no space. Heights are
            // asked for at the panel's width, 0 without a panel.
            Panel panel = get$pnl();
            float width = panel != null ? panel.get$width() : 0.0F;
            float y = get$ty();
            Sequence<? extends Node> items = get$items();
            for (int i = 0; i < items.size(); i++) {
                Node item = items.get(i);
                if (item != null && item.get$visible()) {
                    float height = Container.getNodePrefHeight(item, width);
                    Container.resizeNode(item, width, height);
                    Container.positionNode(item, 0.0F, y);
                    y += height;
                }
            }
        }

        public PopupMenuContent() {
            this(false);
            initialize$(true);
        }

        /** The content is bound to the parts (_$q4). */
        public PopupMenuContent(boolean dummy) {
            // Computes the three tables and marks the inherited content as bound (0x301, keeping
            // 0x40), so elem$content and size$content read the parts.
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
            VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
        }


        /**
         * Forwarded only after the parts sequence has been read (bit 0x10); the inherited content
         * is invalidated before the parts' own dependents are told.
         */
        private void invalidate$_$q4(int startPos, int endPos, int newLength, int phase$) {
            if (((VFLG$_$q4 & 16)) == 16) {
                invalidate$content(startPos, endPos, newLength, phase$);
                notifyDependents$(VOFF$_$q4, startPos, endPos, newLength, phase$);
            }
        }

        /**
         * Lazy reference: while it is still the shared empty sequence and bit 256 is set, the size
         * is reported first, and if needed a SequenceRef on this variable takes its place.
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
         * Elements come straight from the items, after the first size report.
         */
        private Node elem$_$r4(int $p$) {
            if ((VFLG$_$r4 & 128) == 0) {
                size$_$r4();
            }
            return elem$items($p$);
        }

        /**
         * Same size as the items; the first call marks the copy with 0x98 and reports all its
         * elements as new.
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
         * Item changes reach the focused-item helper, which updates its parts for the replaced
         * range, before other dependents are told.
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
         * Builds the helper on first use, then reads its element.
         */
        private Node elem$_$s4(int $p$) {
            if (($helper$focusedItem == null)) {
                size$_$s4();
            }
            return ($helper$focusedItem.get($p$));
        }

        /**
         * Builds the helper on first use over the item copy _$r4, with a part per item whose
         * result is the item while it has focus, and returns the helper's size().
         */
        private int size$_$s4() {
            if (($helper$focusedItem == null)) {
                VFLG$_$s4 |= 0x98;
                $helper$focusedItem = new BoundForOverNullableSingleton<Node,Node>(this, VOFF$_$s4, VOFF$_$r4, false) {

                    // Called by the helper with an item's position; the part's index starts at
                    // that position.
                    @Override
                    public BoundFor.FXForPart<Node> makeForPart$(final int index$) {
                        // One part per item: yields the item while it is focused, otherwise null
                        @com.sun.javafx.runtime.annotation.Package
                        final class FocusedItemPart extends FXBase implements FXObject, BoundFor.FXForPart<Node> {
                            /**
                             * Three fixed slots: index 0, item 1 and result 2; the result depends
                             * on the item's focused flag through dependency 0.
                             */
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
                             * A new item moves the focused dependency and invalidates the result.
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
                             * Detaches from the old item's focused flag and attaches to the new
                             * one, so update$ hears only the current item.
                             */
                            public void onReplace$item(Node $oldValue$, Node $newValue$) {
                                int focusedVar = Node.VOFF$focused;
                                FXBase.switchDependence$(this, $oldValue$, focusedVar, $newValue$, focusedVar, DEP$item$focused);
                            }

                            /**
                             * Lazy result: the item when it is non-null and focused, null
                             * otherwise.
                             */
                            public Node get$result() {
                                if ((VFLG$result & 0x18) == 0) {
                                    VFLG$result |= 0x400;
                                } else if ((VFLG$result & 0x104) == 260) {
                                    final short savedFlags = VFLG$result;
                                    VFLG$result = (short) (VFLG$result & ~0x18 | 0);
                                    final Node newValue = (get$item() != null && get$item().get$focused() ? get$item() : null);
                                    VFLG$result |= 0x200;
                                    if ((VFLG$result & 5) == 4) {
                                        VFLG$result = savedFlags;
                                        return newValue;
                                    }
                                    VFLG$result = (short) (VFLG$result & ~7 | 0x19);
                                    $result = newValue;
                                }
                                return $result;
                            }

                            /**
                             * Assignment to the bound result; restrictSet$ is always called first.
                             */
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

                            /**
                             * Guarded by the item's flags in the bit-8 phase.
                             */
                            public void invalidate$result(int phase$) {
                                int state = VFLG$result & 7;
                                if ((state & phase$) == state) {
                                    if ((phase$ & 8) == 8 && (VFLG$item & 5) == 4) {
                                        return;
                                    }
                                    VFLG$result = (short) (VFLG$result & ~7 | phase$ >> 4);
                                    notifyDependents$(VOFF$result, phase$ & ~0x22);
                                }
                            }

                            @Override
                            public void applyDefaults$(final int varNum$) {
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
                                // A focused change of the current item invalidates the result; the
                                // same number from another node returns false.
                                switch (id$) {
                                    case 0 :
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
                             * Initializes index, item and result in that order, each after
                             * resetting its 0x38 bits to 8, and returns the part to the helper.
                             */
                            @ScriptPrivate public FocusedItemPart doIt() {
                                VFLG$index = (short) (VFLG$index & ~0x38 | 8);
                                applyDefaults$(VOFF$index);
                                VFLG$item = (short) (VFLG$item & ~0x38 | 8);
                                applyDefaults$(VOFF$item);
                                VFLG$result = (short) (VFLG$result & ~0x38 | 8);
                                applyDefaults$(VOFF$result);
                                return this;
                            }

                            /**
                             * Helper callbacks: setInductionVar$ assigns the item, getIndex$ and
                             * adjustIndex$ read and shift the index.
                             */
                            public void setInductionVar$(final Node sv) {
                                set$item(sv);
                            }
                            public int getIndex$() {
                                return $index;
                            }
                            public void adjustIndex$(final int adjust) {
                                set$index($index + adjust);
                            }
                        }
                        // The offsets are fixed, and the helper is told that slot 2 holds each
                        // part's result.
                        FocusedItemPart.VCNT$();
                        PopupMenuContent.this.$helper$focusedItem.partResultVarNum = FocusedItemPart.VOFF$result;
                        return (new FocusedItemPart()).doIt();
                    }
                };
            }
            return $helper$focusedItem.size();
        }

        /**
         * A change of the per-item results invalidates focusedItem before the results' dependents
         * are told.
         */
        private void invalidate$_$s4(int startPos, int endPos, int newLength, int phase$) {
            if (((VFLG$_$s4 & 16)) == 16) {
                invalidate$PopupMenuContent$focusedItem(phase$);
                notifyDependents$(VOFF$_$s4, startPos, endPos, newLength, phase$);
            }
        }

        /**
         * Lazy value taken from element 0 of the results sequence, with the handler run on a
         * change or on the first store.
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
         * Eager like the skin's focused: bit 0x40 from the initial 833 makes the second phase
         * re-read, so a newly focused item is brought into view at once.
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
         * Example: with ty 0, an item maxY of 130 and a rect maxY of 100 give ty -30; an item minY
         * of 10 at or above a rect minY of 20 gives ty + 10. An item already inside, or a null
         * focus, leaves ty alone.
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

        /**
         * Item copy for the hover helper, built lazily like _$r4.
         */
        private Sequence<? extends Node> get$_$t4() {
            if ($_$t4 == TypeInfo.getTypeInfo().emptySequence && ((VFLG$_$t4 & 256) == 256)) {
                size$_$t4();
                if ($_$t4 == TypeInfo.getTypeInfo().emptySequence) {
                    $_$t4 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$t4);
                }
            }
            return $_$t4;
        }

        /**
         * Elements come straight from the items, after the first size report.
         */
        private Node elem$_$t4(int $p$) {
            if ((VFLG$_$t4 & 128) == 0) {
                size$_$t4();
            }
            return elem$items($p$);
        }

        /**
         * Same size as the items; the first call reports them all as new.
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
         * Item changes reach the hover helper's parts before other dependents are told.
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
         * Builds the hover helper on first use, then reads its element.
         */
        private Node elem$_$u4(int $p$) {
            if (($helper$hoveredItem == null)) {
                size$_$u4();
            }
            return ($helper$hoveredItem.get($p$));
        }

        // Lazily builds the bound "for" that picks the item currently under the mouse.
        private int size$_$u4() {
            if ($helper$hoveredItem == null) {
                VFLG$_$u4 |= 0x98;
                // Runs over the item copy _$t4 with results in _$u4; each part yields its item
                // while the item's hover flag is true.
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
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$ForPart$254$i(97);
                                    $ForPart$254$i = value;
                                    invalidate$ForPart$254$i(94);
                                    onReplace$ForPart$254$i(oldValue, value);
                                }
                                VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~7 | 1);
                                return $ForPart$254$i;
                            }

                            public void invalidate$ForPart$254$i(int phase) {
                                int guardBits = VFLG$ForPart$254$i & 7;
                                if ((guardBits & phase) == guardBits) {
                                    VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~7 | phase >> 4);
                                    int phaseOut = phase & ~0x22;
                                    notifyDependents$(VOFF$ForPart$254$i, phaseOut);
                                    invalidate$$result$i(phaseOut);
                                }
                            }

                            // Moves the hover dependency from the old item to the new one.
                            public void onReplace$ForPart$254$i(Node oldValue, Node newValue) {
                                // Dependency 0 is DEP$i$_$hover, the only dependency of this part.
                                int hoverVarNum = Node.VOFF$hover;
                                FXBase.switchDependence$(this, oldValue, hoverVarNum, newValue, hoverVarNum, 0);
                            }

                            /**
                             * Lazy result: the item when it is non-null and hovered, null
                             * otherwise.
                             */
                            public Node get$$result$i() {
                                if ((VFLG$$result$i & 0x18) == 0) {
                                    VFLG$$result$i |= 0x400;
                                } else if ((VFLG$$result$i & 0x104) == 260) {
                                    short oldFlags = VFLG$$result$i;
                                    VFLG$$result$i = (short) (VFLG$$result$i & ~0x18 | 0);
                                    Node hovered;
                                    if (get$ForPart$254$i() != null && get$ForPart$254$i().get$hover()) {
                                        hovered = get$ForPart$254$i();
                                    } else {
                                        hovered = null;
                                    }
                                    Node result = hovered;
                                    VFLG$$result$i |= 0x200;
                                    if ((VFLG$$result$i & 5) == 4) {
                                        VFLG$$result$i = oldFlags;
                                        return result;
                                    }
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
                                    // Guarded by the item's flags in the bit-8 phase.
                                    if ((phase & 8) == 8 && (VFLG$ForPart$254$i & 5) == 4) {
                                        return;
                                    }
                                    VFLG$$result$i = (short) (VFLG$$result$i & ~7 | phase >> 4);
                                    notifyDependents$(VOFF$$result$i, phase & ~0x22);
                                }
                            }

                            @Override
                            public void applyDefaults$(int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    switch (varNum) {
                                        case 0:
                                            {
                                                // index takes the position passed to makeForPart$.
                                                set$$indexof$i($index$);
                                                return;
                                            }
                                        case 2:
                                            invalidate$$result$i(65);
                                            invalidate$$result$i(92);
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
                                        // A hover change of the current item invalidates the
                                        // result.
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
                                        return VFLG$$indexof$i = (short) (VFLG$$indexof$i & ~clearBits | setBits);
                                    case 1:
                                        return VFLG$ForPart$254$i = (short) (VFLG$ForPart$254$i & ~clearBits | setBits);
                                    case 2:
                                        return VFLG$$result$i = (short) (VFLG$$result$i & ~clearBits | setBits);
                                    default:
                                        return super.varChangeBits$(varNum, clearBits, setBits);
                                }
                            }

                            public ForPart$254() {
                                this(false);
                                initialize$(false);
                            }

                            public ForPart$254(boolean dummy) {
                                super(dummy);
                            }

                            @ScriptPrivate
                            public ForPart$254 doit$$253() {
                                // Initializes the three slots in order, as FocusedItemPart.doIt()
                                // does.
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
                        // Slot 2 holds each part's result.
                        PopupMenuContent.this.$helper$hoveredItem.partResultVarNum = 2;
                        return new ForPart$254().doit$$253();
                    }
                };
            }
            return $helper$hoveredItem.size();
        }

        private void invalidate$_$u4(int startPos, int endPos, int newLength, int phase) {
            // A change of the hover results invalidates hoveredItem before its dependents are
            // told.
            if ((VFLG$_$u4 & 0x10) == 16) {
                invalidate$hoveredItem(phase);
                notifyDependents$(VOFF$_$u4, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Lazy value from element 0 of the hover results, with the handler run on a change.
         */
        private Node get$hoveredItem() {
            if ((VFLG$hoveredItem & 0x18) == 0) {
                VFLG$hoveredItem |= 0x400;
            } else if ((VFLG$hoveredItem & 0x104) == 260) {
                short oldFlags = VFLG$hoveredItem;
                VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~0x18 | 0);
                Node newValue = elem$_$u4(0);
                VFLG$hoveredItem |= 0x200;
                if ((VFLG$hoveredItem & 5) == 4) {
                    VFLG$hoveredItem = oldFlags;
                    return newValue;
                }
                Node oldValue = $hoveredItem;
                VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $hoveredItem = newValue;
                    onReplace$hoveredItem(oldValue, newValue);
                }
            }
            return $hoveredItem;
        }

        /**
         * Eager through bit 0x40 in 833, so hovering moves the focus immediately.
         */
        private void invalidate$hoveredItem(int phase) {
            int guardBits = VFLG$hoveredItem & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$hoveredItem = (short) (VFLG$hoveredItem & ~7 | phase >> 4);
                if ((phase & ~0x22 & 8) == 8 && (VFLG$hoveredItem & 0x40) == 64) {
                    get$hoveredItem();
                }
            }
        }

        // The hovered item takes the keyboard focus.
        private void onReplace$hoveredItem(Node oldValue, Node newValue) {
            // A null hover, when the mouse is over no item, leaves the focus where it is; the
            // glass pane's exit handler covers leaving the content.
            if (get$hoveredItem() != null) {
                get$hoveredItem().requestFocus();
            }
        }

        /**
         * Plain read; ty changes only through set$ty.
         */
        private float get$ty() {
            return $ty;
        }

        /**
         * Stores without invalidation or dependents; a change, or the first store, asks the panel
         * for a new layout through onReplace$ty.
         */
        private float set$ty(float value) {
            float oldValue = $ty;
            short oldFlags = VFLG$ty;
            VFLG$ty |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                $ty = value;
                onReplace$ty(oldValue, value);
            }
            return $ty;
        }

        /**
         * Nothing happens while there is no panel.
         */
        private void onReplace$ty(float oldValue, float newValue) {
            if (get$pnl() != null) {
                get$pnl().requestLayout();
            }
        }

        private Rectangle get$rect() {
            return $rect;
        }

        /**
         * Passes a new rect on to the clip copy the panel binds to.
         */
        private void invalidate$rect(int phase) {
            int guardBits = VFLG$rect & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$rect = (short) (VFLG$rect & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$rect, phaseOut);
                invalidate$PopupMenuContent$$clip$ol$1(phaseOut);
            }
        }

        private ArrowMenuItem get$upArrow() {
            return $upArrow;
        }

        /**
         * Passes a new up arrow on to part slot 1.
         */
        private void invalidate$upArrow(int phase) {
            int guardBits = VFLG$upArrow & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$upArrow = (short) (VFLG$upArrow & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$upArrow, phaseOut);
                invalidate$_$c4(phaseOut);
            }
        }

        private ArrowMenuItem get$downArrow() {
            return $downArrow;
        }

        /**
         * Passes a new down arrow on to part slot 2.
         */
        private void invalidate$downArrow(int phase) {
            int guardBits = VFLG$downArrow & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$downArrow = (short) (VFLG$downArrow & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$downArrow, phaseOut);
                invalidate$_$e4(phaseOut);
            }
        }

        private Rectangle get$glasspane() {
            return $glasspane;
        }

        /**
         * Passes a new glass pane on to part slot 3.
         */
        private void invalidate$glasspane(int phase) {
            int guardBits = VFLG$glasspane & 7;
            if ((guardBits & phase) == guardBits) {
                VFLG$glasspane = (short) (VFLG$glasspane & ~7 | phase >> 4);
                int phaseOut = phase & ~0x22;
                notifyDependents$(VOFF$glasspane, phaseOut);
                invalidate$_$g4(phaseOut);
            }
        }

        /**
         * Item copy for the panel's content, with the lazy SequenceRef pattern.
         */
        public Sequence<? extends Node> get$PopupMenuContent$$content$ol$0() {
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

        /**
         * Elements come straight from the current menu's items.
         */
        public Node elem$PopupMenuContent$$content$ol$0(int index) {
            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x80) == 0) {
                size$PopupMenuContent$$content$ol$0();
            }
            return elem$items(index);
        }

        /**
         * The first call marks the copy with 0x98 and reports all items as new.
         */
        public int size$PopupMenuContent$$content$ol$0() {
            int size = size$items();
            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x80) == 0) {
                VFLG$PopupMenuContent$$content$ol$0 |= 0x98;
                invalidate$PopupMenuContent$$content$ol$0(0, -1000, -1000, 65);
                invalidate$PopupMenuContent$$content$ol$0(0, 0, size, 92);
            }
            return size;
        }

        /**
         * Notifies the panel only after the copy has been read once (bit 0x10).
         */
        public void invalidate$PopupMenuContent$$content$ol$0(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x10) == 16) {
                notifyDependents$(VOFF$PopupMenuContent$$content$ol$0, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Lazy copy of rect for the panel's clip.
         */
        public Node get$PopupMenuContent$$clip$ol$1() {
            if ((VFLG$PopupMenuContent$$clip$ol$1 & 0x18) == 0) {
                VFLG$PopupMenuContent$$clip$ol$1 |= 0x400;
            } else if ((VFLG$PopupMenuContent$$clip$ol$1 & 0x104) == 260) {
                short oldFlags = VFLG$PopupMenuContent$$clip$ol$1;
                VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~0x18 | 0);
                Rectangle rectangle = get$rect();
                VFLG$PopupMenuContent$$clip$ol$1 |= 0x200;
                if ((VFLG$PopupMenuContent$$clip$ol$1 & 5) == 4) {
                    VFLG$PopupMenuContent$$clip$ol$1 = oldFlags;
                    return rectangle;
                }
                VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~7 | 0x19);
                $PopupMenuContent$$clip$ol$1 = rectangle;
            }
            return $PopupMenuContent$$clip$ol$1;
        }

        /**
         * Guarded by rect's flags in the bit-8 phase; notifies the panel.
         */
        public void invalidate$PopupMenuContent$$clip$ol$1(int phase) {
            int guardBits = VFLG$PopupMenuContent$$clip$ol$1 & 7;
            if ((guardBits & phase) == guardBits) {
                if ((phase & 8) == 8 && (VFLG$rect & 5) == 4) {
                    return;
                }
                VFLG$PopupMenuContent$$clip$ol$1 = (short) (VFLG$PopupMenuContent$$clip$ol$1 & ~7 | phase >> 4);
                notifyDependents$(VOFF$PopupMenuContent$$clip$ol$1, phase & ~0x22);
            }
        }

        /*
         * Popup menu content: caches its width and height together with their
         * dependency flags, and exposes the bound content sequence.
         */

        // Recomputes the cached width from get$width() when the bound value is invalid.
        public float get$PopupMenuContent$$width$ol$2() {
            if ((VFLG$PopupMenuContent$$width$ol$2 & 0x18) == 0) {
                VFLG$PopupMenuContent$$width$ol$2 |= 0x400;
            } else if ((VFLG$PopupMenuContent$$width$ol$2 & 0x104) == 260) {
                short savedFlags = VFLG$PopupMenuContent$$width$ol$2;
                VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~0x18 | 0);
                float value = get$width();
                VFLG$PopupMenuContent$$width$ol$2 |= 0x200;
                if ((VFLG$PopupMenuContent$$width$ol$2 & 5) == 4) {
                    VFLG$PopupMenuContent$$width$ol$2 = savedFlags;
                    return value;
                }
                VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~7 | 0x19);
                $PopupMenuContent$$width$ol$2 = value;
            }
            return $PopupMenuContent$$width$ol$2;
        }

        /**
         * Guarded by the content width's flags in the bit-8 phase; notifies the glass pane.
         */
        public void invalidate$PopupMenuContent$$width$ol$2(int phase) {
            int validBits = VFLG$PopupMenuContent$$width$ol$2 & 7;
            if ((validBits & phase) == validBits) {
                if ((phase & 8) == 8 && (VFLG$width & 5) == 4) {
                    return;
                }
                VFLG$PopupMenuContent$$width$ol$2 = (short) (VFLG$PopupMenuContent$$width$ol$2 & ~7 | phase >> 4);
                notifyDependents$(VOFF$PopupMenuContent$$width$ol$2, phase & ~0x22);
            }
        }

        // Recomputes the cached height from get$height() when the bound value is invalid.
        public float get$PopupMenuContent$$height$ol$3() {
            if ((VFLG$PopupMenuContent$$height$ol$3 & 0x18) == 0) {
                VFLG$PopupMenuContent$$height$ol$3 |= 0x400;
            } else if ((VFLG$PopupMenuContent$$height$ol$3 & 0x104) == 260) {
                short savedFlags = VFLG$PopupMenuContent$$height$ol$3;
                VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~0x18 | 0);
                float value = get$height();
                VFLG$PopupMenuContent$$height$ol$3 |= 0x200;
                if ((VFLG$PopupMenuContent$$height$ol$3 & 5) == 4) {
                    VFLG$PopupMenuContent$$height$ol$3 = savedFlags;
                    return value;
                }
                VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~7 | 0x19);
                $PopupMenuContent$$height$ol$3 = value;
            }
            return $PopupMenuContent$$height$ol$3;
        }

        /**
         * Guarded by the content height's flags in the bit-8 phase; notifies the glass pane.
         */
        public void invalidate$PopupMenuContent$$height$ol$3(int phase) {
            int validBits = VFLG$PopupMenuContent$$height$ol$3 & 7;
            if ((validBits & phase) == validBits) {
                if ((phase & 8) == 8 && (VFLG$height & 5) == 4) {
                    return;
                }
                VFLG$PopupMenuContent$$height$ol$3 = (short) (VFLG$PopupMenuContent$$height$ol$3 & ~7 | phase >> 4);
                notifyDependents$(VOFF$PopupMenuContent$$height$ol$3, phase & ~0x22);
            }
        }

        /**
         * The content's children: while content is bound (0x100, set by the constructor) elements
         * come from the parts sequence, otherwise from the stored sequence. A read before the 0x18
         * bits are set only marks 0x400 and gives null.
         */
        @Override
        public Node elem$content(int i) {
            if ((VFLG$content & 0x100) == 256) {
                if ((VFLG$content & 0x18) == 0) {
                    VFLG$content |= 0x400;
                    return null;
                }
                if ((VFLG$content & 0x80) == 0) {
                    size$content();
                }
                return elem$_$q4(i);
            }
            return $content.get(i);
        }

        /**
         * Size of the bound content, the number of non-null parts, reported in full on the first
         * call; 0 before the 0x18 bits are set.
         */
        @Override
        public int size$content() {
            if ((VFLG$content & 0x100) == 256) {
                if ((VFLG$content & 0x18) == 0) {
                    VFLG$content |= 0x400;
                    return 0;
                }
                int size = size$_$q4();
                if ((VFLG$content & 0x80) == 0) {
                    VFLG$content |= 0x98;
                    invalidate$content(0, -1000, -1000, 65);
                    invalidate$content(0, 0, size, 92);
                }
                return size;
            }
            return $content.size();
        }

        // The content node of the popup menu: a panel with the items, the scroll arrows and a glass pane.

        // Applies the default value or binding of the variable at the given index.
        @Override
        public void applyDefaults$(int varIndex) {
            // Builds the content's parts and initializes its bound variables. Each literal is made
            // the same way: constructor with true, initVars$, per-variable flags and values,
            // complete$, then a two-phase store into the owning variable.
            if (varTestBits$(varIndex, 56, 8)) {
                switch (varIndex - VCNT$) {
                    case -24:
                        invalidate$popupMenu(65);
                        invalidate$popupMenu(92);
                        if ((VFLG$popupMenu & 0x440) != 0) {
                            get$popupMenu();
                        }
                        return;
                    // The items are read now when a read is pending (0x440), otherwise only marked
                    // with 0x10, so a later read reports them.
                    case -22:
                        if ((VFLG$items & 0x440) != 0) {
                            size$items();
                        } else {
                            VFLG$items = (short) (VFLG$items & ~0x18 | 0x10);
                        }
                        return;
                    case -21:
                        {
                            if ((VFLG$PopupMenuContent$$content$ol$0 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$content$ol$0);
                            }
                            if ((VFLG$PopupMenuContent$$clip$ol$1 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$clip$ol$1);
                            }
                            // Panel whose content and clip are bound to expressions of the enclosing content.
                            @ScriptPrivate
                            final class javafx$ObjLit$22 extends Panel implements FXObject {
                                private static int DCNT$ = -1;
                                public static int DEP$$_$$clip$ol$1;
                                public static int DEP$$_$$content$ol$0;

                                /**
                                 * The panel's children come from the enclosing content's item copy
                                 * while bound; a read before the 0x18 bits are set gives null.
                                 */
                                @Override
                                public Node elem$content(int index) {
                                    if ((VFLG$content & 0x100) == 256) {
                                        if ((VFLG$content & 0x18) == 0) {
                                            VFLG$content |= 0x400;
                                            return null;
                                        }
                                        if ((VFLG$content & 0x80) == 0) {
                                            size$content();
                                        }
                                        return PopupMenuContent.this.elem$PopupMenuContent$$content$ol$0(index);
                                    }
                                    return $content.get(index);
                                }

                                /**
                                 * Size of the panel's bound content, taken from the item copy and
                                 * reported in full the first time.
                                 */
                                @Override
                                public int size$content() {
                                    if ((VFLG$content & 0x100) == 256) {
                                        if ((VFLG$content & 0x18) == 0) {
                                            VFLG$content |= 0x400;
                                            return 0;
                                        }
                                        int size = PopupMenuContent.this.size$PopupMenuContent$$content$ol$0();
                                        if ((VFLG$content & 0x80) == 0) {
                                            VFLG$content |= 0x98;
                                            invalidate$content(0, -1000, -1000, 65);
                                            invalidate$content(0, 0, size, 92);
                                        }
                                        return size;
                                    }
                                    return $content.size();
                                }

                                /**
                                 * Binds the panel's clip to the content's rect copy, null on
                                 * failure.
                                 */
                                @Override
                                public Node get$clip() {
                                    if ((VFLG$clip & 0x18) == 0) {
                                        VFLG$clip |= 0x400;
                                    } else if ((VFLG$clip & 0x104) == 260) {
                                        short savedFlags = VFLG$clip;
                                        VFLG$clip = (short) (VFLG$clip & ~0x18 | 0);
                                        Node newClip;
                                        try {
                                            newClip = PopupMenuContent.this.get$PopupMenuContent$$clip$ol$1();
                                        } catch (RuntimeException e) {
                                            ErrorHandler.bindException(e);
                                            newClip = null;
                                        }
                                        VFLG$clip |= 0x200;
                                        if ((VFLG$clip & 5) == 4) {
                                            VFLG$clip = savedFlags;
                                            return newClip;
                                        }
                                        Node oldClip = $clip;
                                        VFLG$clip = (short) (VFLG$clip & ~7 | 0x19);
                                        if (oldClip != newClip || (savedFlags & 0x10) == 0) {
                                            $clip = newClip;
                                            onReplace$clip(oldClip, newClip);
                                        }
                                    }
                                    return $clip;
                                }

                                /**
                                 * Assignment to the bound clip always calls restrictSet$ first.
                                 */
                                @Override
                                public Node set$clip(Node value) {
                                    restrictSet$(VFLG$clip);
                                    VFLG$clip |= 0x200;
                                    Node oldClip = $clip;
                                    short savedFlags = VFLG$clip;
                                    VFLG$clip |= 0x18;
                                    if (oldClip != value || (savedFlags & 0x10) == 0) {
                                        invalidate$clip(97);
                                        $clip = value;
                                        invalidate$clip(94);
                                        onReplace$clip(oldClip, value);
                                    }
                                    VFLG$clip = (short) (VFLG$clip & ~7 | 1);
                                    return $clip;
                                }

                                /**
                                 * Initializes the bound clip and content; other variables keep
                                 * Panel's defaults.
                                 */
                                @Override
                                public void applyDefaults$(int varIndex) {
                                    if (varTestBits$(varIndex, 56, 8)) {
                                        if (Node.VOFF$clip == varIndex) {
                                            invalidate$clip(65);
                                            invalidate$clip(92);
                                            if ((VFLG$clip & 0x440) != 0) {
                                                get$clip();
                                            }
                                            return;
                                        }
                                        if (Container.VOFF$content == varIndex) {
                                            if ((VFLG$content & 0x440) != 0) {
                                                size$content();
                                            } else {
                                                VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                                            }
                                            return;
                                        }
                                        super.applyDefaults$(varIndex);
                                    }
                                }

                                /**
                                 * Registers on the clip and content copies, so update$ can
                                 * invalidate them.
                                 */
                                @Override
                                public void initVars$() {
                                    super.initVars$();
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$clip$ol$1, this, DEP$$_$$clip$ol$1);
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$content$ol$0, this,
                                            DEP$$_$$content$ol$0);
                                }

                                /**
                                 * Two dependency numbers after Panel's: clip at count - 2, content
                                 * at count - 1.
                                 */
                                public static int DCNT$() {
                                    if (DCNT$ == -1) {
                                        int count = DCNT$ = Panel.DCNT$() + 2;
                                        DEP$$_$$clip$ol$1 = count - 2;
                                        DEP$$_$$content$ol$0 = count - 1;
                                    }
                                    return DCNT$;
                                }

                                /**
                                 * Clip and content notifications count only from the enclosing
                                 * content; content keeps the positions of the item change.
                                 */
                                @Override
                                public boolean update$(FXObject source, int depIndex, int startPos, int endPos,
                                        int newLength, int phase) {
                                    switch (depIndex - DCNT$) {
                                        case -2:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$clip(phase);
                                                return true;
                                            }
                                            break;
                                        case -1:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$content(startPos, endPos, newLength, phase);
                                                return true;
                                            }
                                            break;
                                        default:
                                            return super.update$(source, depIndex, startPos, endPos, newLength, phase);
                                    }
                                    return false;
                                }

                                public javafx$ObjLit$22() {
                                    this(false);
                                    initialize$(false);
                                }

                                /**
                                 * Computes the dependency numbers and makes content and clip bound
                                 * with 0x301.
                                 */
                                public javafx$ObjLit$22(boolean dummy) {
                                    super(dummy);
                                    DCNT$();
                                    VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                                    VFLG$clip = (short) (VFLG$clip & 0x40 | 0x301);
                                }
                            }
                            // onLayout is the only value set explicitly: a Function0 calling
                            // invoke$ with FCNT$ + 0, which runs layoutItems.
                            javafx$ObjLit$22 panelLiteral = new javafx$ObjLit$22(true);
                            panelLiteral.initVars$();
                            panelLiteral.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
                            int varCount = panelLiteral.count$();
                            int onLayoutIndex = Panel.VOFF$onLayout;
                            for (int index = 0; index < varCount; index++) {
                                panelLiteral.varChangeBits$(index, 0, 8);
                                if (index == onLayoutIndex) {
                                    panelLiteral.set$onLayout(new Function0<>(this, FCNT$ + 0));
                                } else {
                                    panelLiteral.applyDefaults$(index);
                                }
                            }
                            panelLiteral.complete$();
                            javafx$ObjLit$22 newPanel = panelLiteral;
                            // The panel is stored with the two-phase invalidation, which reaches
                            // part slot 0 of the content through _$a4.
                            VFLG$pnl |= 0x200;
                            Panel oldPanel = $pnl;
                            short savedFlags = VFLG$pnl;
                            VFLG$pnl |= 0x18;
                            if (oldPanel != newPanel || (savedFlags & 0x10) == 0) {
                                invalidate$pnl(97);
                                $pnl = newPanel;
                                invalidate$pnl(94);
                            }
                            VFLG$pnl = (short) (VFLG$pnl & ~7 | 1);
                            return;
                        }
                    case -16:
                        if ((VFLG$_$q4 & 0x440) != 0) {
                            size$_$q4();
                        } else {
                            VFLG$_$q4 = (short) (VFLG$_$q4 & ~0x18 | 0x10);
                        }
                        return;
                    case -15:
                        if ((VFLG$_$r4 & 0x440) != 0) {
                            size$_$r4();
                        } else {
                            VFLG$_$r4 = (short) (VFLG$_$r4 & ~0x18 | 0x10);
                        }
                        return;
                    case -14:
                        if ((VFLG$_$s4 & 0x440) != 0) {
                            size$_$s4();
                        } else {
                            VFLG$_$s4 = (short) (VFLG$_$s4 & ~0x18 | 0x10);
                        }
                        return;
                    case -13:
                        invalidate$PopupMenuContent$focusedItem(65);
                        invalidate$PopupMenuContent$focusedItem(92);
                        if ((VFLG$PopupMenuContent$focusedItem & 0x440) != 0) {
                            get$PopupMenuContent$focusedItem();
                        }
                        return;
                    case -12:
                        if ((VFLG$_$t4 & 0x440) != 0) {
                            size$_$t4();
                        } else {
                            VFLG$_$t4 = (short) (VFLG$_$t4 & ~0x18 | 0x10);
                        }
                        return;
                    case -11:
                        if ((VFLG$_$u4 & 0x440) != 0) {
                            size$_$u4();
                        } else {
                            VFLG$_$u4 = (short) (VFLG$_$u4 & ~0x18 | 0x10);
                        }
                        return;
                    case -10:
                        invalidate$hoveredItem(65);
                        invalidate$hoveredItem(92);
                        if ((VFLG$hoveredItem & 0x440) != 0) {
                            get$hoveredItem();
                        }
                        return;
                    // ty is marked as set at its default 0, and onReplace$ty is called with equal
                    // values to request a layout.
                    case -9:
                        VFLG$ty = (short) (VFLG$ty & ~0x18 | 0x10);
                        onReplace$ty($ty, $ty);
                        return;
                    // A Rectangle with smooth false and defaults elsewhere, stored as rect and so
                    // also as the panel's clip.
                    case -8:
                        {
                            Rectangle rectangle = new Rectangle(true);
                            rectangle.initVars$();
                            rectangle.varChangeBits$(Shape.VOFF$smooth, -1, 8);
                            int varCount = rectangle.count$();
                            int smoothIndex = Shape.VOFF$smooth;
                            for (int index = 0; index < varCount; index++) {
                                rectangle.varChangeBits$(index, 0, 8);
                                if (index == smoothIndex) {
                                    rectangle.set$smooth(false);
                                } else {
                                    rectangle.applyDefaults$(index);
                                }
                            }
                            rectangle.complete$();
                            Rectangle newRect = rectangle;
                            Rectangle oldRect = $rect;
                            short savedFlags = VFLG$rect;
                            VFLG$rect |= 0x18;
                            if (oldRect != newRect || (savedFlags & 0x10) == 0) {
                                invalidate$rect(97);
                                $rect = newRect;
                                invalidate$rect(94);
                            }
                            VFLG$rect = (short) (VFLG$rect & ~7 | 1);
                            return;
                        }
                    // The up arrow gets up = true and this content as the one it scrolls.
                    case -7:
                        {
                            ArrowMenuItem item = new ArrowMenuItem(true);
                            item.initVars$();
                            item.varChangeBits$(ArrowMenuItem.VOFF$up, -1, 8);
                            item.varChangeBits$(ArrowMenuItem.VOFF$popupMenuContent, -1, 8);
                            int varCount = item.count$();
                            short[] initMap = PopupMenuSkin.GETMAP$com$sun$javafx$scene$control$skin$PopupMenuSkin$ArrowMenuItem();
                            for (int index = 0; index < varCount; index++) {
                                item.varChangeBits$(index, 0, 8);
                                switch (initMap[index]) {
                                    case 1:
                                        {
                                            item.set$up(true);
                                            break;
                                        }
                                    case 2:
                                        {
                                            item.set$popupMenuContent(this);
                                            break;
                                        }
                                    default:
                                        item.applyDefaults$(index);
                                        break;
                                }
                            }
                            item.complete$();
                            ArrowMenuItem newArrow = item;
                            ArrowMenuItem oldArrow = $upArrow;
                            short savedFlags = VFLG$upArrow;
                            VFLG$upArrow |= 0x18;
                            if (oldArrow != newArrow || (savedFlags & 0x10) == 0) {
                                invalidate$upArrow(97);
                                $upArrow = newArrow;
                                invalidate$upArrow(94);
                            }
                            VFLG$upArrow = (short) (VFLG$upArrow & ~7 | 1);
                            return;
                        }
                    // The down arrow gets only this content; up keeps false, so it scrolls by -12
                    // and styles itself menu-down-arrow.
                    case -6:
                        {
                            ArrowMenuItem item = new ArrowMenuItem(true);
                            item.initVars$();
                            item.varChangeBits$(ArrowMenuItem.VOFF$popupMenuContent, -1, 8);
                            int varCount = item.count$();
                            int contentIndex = ArrowMenuItem.VOFF$popupMenuContent;
                            for (int index = 0; index < varCount; index++) {
                                item.varChangeBits$(index, 0, 8);
                                if (index == contentIndex) {
                                    item.set$popupMenuContent(this);
                                } else {
                                    item.applyDefaults$(index);
                                }
                            }
                            item.complete$();
                            ArrowMenuItem newArrow = item;
                            ArrowMenuItem oldArrow = $downArrow;
                            short savedFlags = VFLG$downArrow;
                            VFLG$downArrow |= 0x18;
                            if (oldArrow != newArrow || (savedFlags & 0x10) == 0) {
                                invalidate$downArrow(97);
                                $downArrow = newArrow;
                                invalidate$downArrow(94);
                            }
                            VFLG$downArrow = (short) (VFLG$downArrow & ~7 | 1);
                            return;
                        }
                    // The glass pane binds its width and height to the content's copies, whose
                    // defaults come first when their 0x18 bits equal 8.
                    case -5:
                        {
                            if ((VFLG$PopupMenuContent$$width$ol$2 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$width$ol$2);
                            }
                            if ((VFLG$PopupMenuContent$$height$ol$3 & 0x18) == 8) {
                                applyDefaults$(VOFF$PopupMenuContent$$height$ol$3);
                            }
                            // Transparent glass pane whose width and height are bound to the enclosing content.
                            @ScriptPrivate
                            final class Rectangle$ObjLit$23 extends Rectangle implements FXObject {
                                private static int DCNT$ = -1;
                                public static int DEP$$_$$width$ol$2;
                                public static int DEP$$_$$height$ol$3;

                                static {
                                    // Runs when the class is first used, just before the builder
                                    // below reads the map; the builder's switch expects entries 1
                                    // to 5 for the five listed offsets.
                                    PopupMenuSkin.MAP$Rectangle$ObjLit$23 = FXBase.makeInitMap$(VCNT$(), VOFF$managed,
                                            VOFF$blocksMouse, VOFF$fill, VOFF$onMouseWheelMoved, VOFF$onMouseExited);
                                }

                                /**
                                 * Binds the width to the content's width copy, 0 on failure.
                                 */
                                @Override
                                public float get$width() {
                                    if ((VFLG$width & 0x18) == 0) {
                                        VFLG$width |= 0x400;
                                    } else if ((VFLG$width & 0x104) == 260) {
                                        short savedFlags = VFLG$width;
                                        VFLG$width = (short) (VFLG$width & ~0x18 | 0);
                                        float newWidth;
                                        try {
                                            newWidth = PopupMenuContent.this.get$PopupMenuContent$$width$ol$2();
                                        } catch (RuntimeException e) {
                                            ErrorHandler.bindException(e);
                                            newWidth = 0.0F;
                                        }
                                        VFLG$width |= 0x200;
                                        if ((VFLG$width & 5) == 4) {
                                            VFLG$width = savedFlags;
                                            return newWidth;
                                        }
                                        float oldWidth = $width;
                                        VFLG$width = (short) (VFLG$width & ~7 | 0x19);
                                        if (oldWidth != newWidth || (savedFlags & 0x10) == 0) {
                                            $width = newWidth;
                                            onReplace$width(oldWidth, newWidth);
                                        }
                                    }
                                    return $width;
                                }

                                /**
                                 * Assignment to the bound width always calls restrictSet$ first.
                                 */
                                @Override
                                public float set$width(float value) {
                                    restrictSet$(VFLG$width);
                                    VFLG$width |= 0x200;
                                    float oldWidth = $width;
                                    short savedFlags = VFLG$width;
                                    VFLG$width |= 0x18;
                                    if (oldWidth != value || (savedFlags & 0x10) == 0) {
                                        invalidate$width(97);
                                        $width = value;
                                        invalidate$width(94);
                                        onReplace$width(oldWidth, value);
                                    }
                                    VFLG$width = (short) (VFLG$width & ~7 | 1);
                                    return $width;
                                }

                                /**
                                 * Binds the height to the content's height copy, 0 on failure.
                                 */
                                @Override
                                public float get$height() {
                                    if ((VFLG$height & 0x18) == 0) {
                                        VFLG$height |= 0x400;
                                    } else if ((VFLG$height & 0x104) == 260) {
                                        short savedFlags = VFLG$height;
                                        VFLG$height = (short) (VFLG$height & ~0x18 | 0);
                                        float newHeight;
                                        try {
                                            newHeight = PopupMenuContent.this.get$PopupMenuContent$$height$ol$3();
                                        } catch (RuntimeException e) {
                                            ErrorHandler.bindException(e);
                                            newHeight = 0.0F;
                                        }
                                        VFLG$height |= 0x200;
                                        if ((VFLG$height & 5) == 4) {
                                            VFLG$height = savedFlags;
                                            return newHeight;
                                        }
                                        float oldHeight = $height;
                                        VFLG$height = (short) (VFLG$height & ~7 | 0x19);
                                        if (oldHeight != newHeight || (savedFlags & 0x10) == 0) {
                                            $height = newHeight;
                                            onReplace$height(oldHeight, newHeight);
                                        }
                                    }
                                    return $height;
                                }

                                /**
                                 * Assignment to the bound height always calls restrictSet$ first.
                                 */
                                @Override
                                public float set$height(float value) {
                                    restrictSet$(VFLG$height);
                                    VFLG$height |= 0x200;
                                    float oldHeight = $height;
                                    short savedFlags = VFLG$height;
                                    VFLG$height |= 0x18;
                                    if (oldHeight != value || (savedFlags & 0x10) == 0) {
                                        invalidate$height(97);
                                        $height = value;
                                        invalidate$height(94);
                                        onReplace$height(oldHeight, value);
                                    }
                                    VFLG$height = (short) (VFLG$height & ~7 | 1);
                                    return $height;
                                }

                                /**
                                 * Initializes the bound width and height; other variables keep
                                 * Rectangle's defaults.
                                 */
                                @Override
                                public void applyDefaults$(int varIndex) {
                                    if (varTestBits$(varIndex, 56, 8)) {
                                        if (Rectangle.VOFF$height == varIndex) {
                                            invalidate$height(65);
                                            invalidate$height(92);
                                            if ((VFLG$height & 0x440) != 0) {
                                                get$height();
                                            }
                                            return;
                                        }
                                        if (Rectangle.VOFF$width == varIndex) {
                                            invalidate$width(65);
                                            invalidate$width(92);
                                            if ((VFLG$width & 0x440) != 0) {
                                                get$width();
                                            }
                                            return;
                                        }
                                        super.applyDefaults$(varIndex);
                                    }
                                }

                                /**
                                 * Registers on the width and height copies, so update$ can
                                 * invalidate them.
                                 */
                                @Override
                                public void initVars$() {
                                    super.initVars$();
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$width$ol$2, this,
                                            DEP$$_$$width$ol$2);
                                    FXBase.addDependent$(PopupMenuContent.this,
                                            PopupMenuContent.VOFF$PopupMenuContent$$height$ol$3, this,
                                            DEP$$_$$height$ol$3);
                                }

                                /**
                                 * width at count - 2, height at count - 1, after Rectangle's
                                 * count.
                                 */
                                public static int DCNT$() {
                                    if (DCNT$ == -1) {
                                        int count = DCNT$ = Rectangle.DCNT$() + 2;
                                        DEP$$_$$width$ol$2 = count - 2;
                                        DEP$$_$$height$ol$3 = count - 1;
                                    }
                                    return DCNT$;
                                }

                                /**
                                 * Only the enclosing content may invalidate width and height.
                                 */
                                @Override
                                public boolean update$(FXObject source, int depIndex, int startPos, int endPos,
                                        int newLength, int phase) {
                                    switch (depIndex - DCNT$) {
                                        case -2:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$width(phase);
                                                return true;
                                            }
                                            break;
                                        case -1:
                                            if (source == PopupMenuContent.this) {
                                                invalidate$height(phase);
                                                return true;
                                            }
                                            break;
                                        default:
                                            return super.update$(source, depIndex, startPos, endPos, newLength, phase);
                                    }
                                    return false;
                                }

                                public Rectangle$ObjLit$23() {
                                    this(false);
                                    initialize$(false);
                                }

                                public Rectangle$ObjLit$23(boolean dummy) {
                                    super(dummy);
                                    DCNT$();
                                    VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                                    VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                                }
                            }
                            // managed false keeps the pane out of managed layout and blocksMouse
                            // false lets mouse events reach the items; the fill is transparent,
                            // the wheel handler is function 1 and the exit handler function 2.
                            Rectangle$ObjLit$23 paneLiteral = new Rectangle$ObjLit$23(true);
                            paneLiteral.initVars$();
                            paneLiteral.varChangeBits$(Node.VOFF$managed, -1, 8);
                            paneLiteral.varChangeBits$(Node.VOFF$blocksMouse, -1, 8);
                            paneLiteral.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            paneLiteral.varChangeBits$(Node.VOFF$onMouseWheelMoved, -1, 8);
                            paneLiteral.varChangeBits$(Node.VOFF$onMouseExited, -1, 8);
                            int varCount = paneLiteral.count$();
                            short[] initMap = PopupMenuSkin.GETMAP$Rectangle$ObjLit$23();
                            for (int index = 0; index < varCount; index++) {
                                paneLiteral.varChangeBits$(index, 0, 8);
                                switch (initMap[index]) {
                                    case 1:
                                        {
                                            paneLiteral.set$managed(false);
                                            break;
                                        }
                                    case 2:
                                        {
                                            paneLiteral.set$blocksMouse(false);
                                            break;
                                        }
                                    case 3:
                                        {
                                            paneLiteral.set$fill(Color.get$TRANSPARENT());
                                            break;
                                        }
                                    case 4:
                                        {
                                            paneLiteral.set$onMouseWheelMoved(new Function1<>(this, FCNT$ + 1));
                                            break;
                                        }
                                    case 5:
                                        {
                                            paneLiteral.set$onMouseExited(new Function1<>(this, FCNT$ + 2));
                                            break;
                                        }
                                    default:
                                        paneLiteral.applyDefaults$(index);
                                        break;
                                }
                            }
                            paneLiteral.complete$();
                            Rectangle$ObjLit$23 newPane = paneLiteral;
                            Rectangle oldPane = $glasspane;
                            short savedFlags = VFLG$glasspane;
                            VFLG$glasspane |= 0x18;
                            if (oldPane != newPane || (savedFlags & 0x10) == 0) {
                                invalidate$glasspane(97);
                                $glasspane = newPane;
                                invalidate$glasspane(94);
                            }
                            VFLG$glasspane = (short) (VFLG$glasspane & ~7 | 1);
                            return;
                        }
                    // The item copy is read now when a read is pending, otherwise only marked.
                    case -4:
                        if ((VFLG$PopupMenuContent$$content$ol$0 & 0x440) != 0) {
                            size$PopupMenuContent$$content$ol$0();
                        } else {
                            VFLG$PopupMenuContent$$content$ol$0 = (short) (VFLG$PopupMenuContent$$content$ol$0 & ~0x18
                                    | 0x10);
                        }
                        return;
                    default:
                        // The inherited content is initialized as the bound parts sequence.
                        if (Container.VOFF$content == varIndex) {
                            if ((VFLG$content & 0x440) != 0) {
                                size$content();
                            } else {
                                VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                            }
                            return;
                        }
                        super.applyDefaults$(varIndex);
                        break;
                }
            }
        }

        /**
         * Example with padding 4 on each side and a 200 by 200 content: startY is 4 and contentH
         * 192. Items totalling 100 first give ty 96 (bottom fit), then 4 (top wins), so a short
         * list sits at the top and neither arrow shows. Items totalling 300 with ty -150 give 150
         * <= 196, so ty becomes -104 and the list ends at the bottom; the up arrow shows since
         * -104 < 4, and the down arrow hides since 196 > 196 is false.
         */
        @Override
        @Protected
        public void doLayout() {
            float startX = get$padding() != null ? get$padding().get$left() : 0.0F;
            float startY = get$padding() != null ? get$padding().get$top() : 0.0F;
            float contentW = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                    + (get$padding() != null ? get$padding().get$right() : 0.0F));
            float contentH = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                    + (get$padding() != null ? get$padding().get$bottom() : 0.0F));

            float contentHeight = getContentHeight();
            if (get$ty() + contentHeight <= startY + contentH) {
                set$ty(startY + contentH - contentHeight);
            }
            if (get$ty() >= startY) {
                set$ty(startY);
            }

            if (get$upArrow() != null) {
                get$upArrow().set$visible(get$ty() < startY);
            }
            if (get$downArrow() != null) {
                get$downArrow().set$visible(get$ty() + contentHeight > startY + contentH);
            }

            // On the first show, shift the content down so the top item is not hidden under the up arrow
            if ($isFirstShow && get$upArrow() != null && get$upArrow().get$visible()) {
                set$ty(get$ty() + (get$upArrow() != null ? get$upArrow().getPrefHeight(-1.0F) : 0.0F));
                $isFirstShow = false;
            }

            // The panel spans the content width and is as tall as all visible items; the items
            // inside are shifted by ty in layoutItems.
            if (get$pnl() != null) { get$pnl().set$width(contentW); }
            if (get$pnl() != null) { get$pnl().set$height(contentHeight); }

            // rect starts as the whole padded area and is shrunk below by each visible arrow.
            if (get$rect() != null) { get$rect().set$x(startX); }
            if (get$rect() != null) { get$rect().set$y(startY); }
            if (get$rect() != null) { get$rect().set$width(contentW); }
            if (get$rect() != null) { get$rect().set$height(contentH); }

            // A visible up arrow takes its preferred height off the top of rect and sits at the
            // top of the padded area; e.g. an arrow of 16 turns rect y 4, height 192 into y 20,
            // height 176.
            if (get$upArrow() != null && get$upArrow().get$visible()) {
                float aHeight = get$upArrow() != null ? get$upArrow().getPrefHeight(-1.0F) : 0.0F;
                Rectangle rect = get$rect();
                float newHeight = (rect != null ? rect.get$height() : 0.0F) - aHeight;
                if (rect != null) {
                    rect.set$height(newHeight);
                }
                Rectangle movedRect = get$rect();
                float newY = (movedRect != null ? movedRect.get$y() : 0.0F) + aHeight;
                if (movedRect != null) {
                    movedRect.set$y(newY);
                }
                Container.resizeNode(get$upArrow(), contentW, aHeight);
                Container.positionNode(get$upArrow(), startX, startY);
            }
            // A visible down arrow takes its height off the bottom of rect and sits at startY +
            // contentH minus that height, e.g. 4 + 192 - 16 = 180.
            if (get$downArrow() != null && get$downArrow().get$visible()) {
                float aHeight = get$downArrow() != null ? get$downArrow().getPrefHeight(-1.0F) : 0.0F;
                Rectangle rect = get$rect();
                float newHeight = (rect != null ? rect.get$height() : 0.0F) - aHeight;
                if (rect != null) {
                    rect.set$height(newHeight);
                }
                Container.resizeNode(get$downArrow(), contentW, aHeight);
                Container.positionNode(get$downArrow(), startX, (startY + contentH) - aHeight);
            }

            // The glass pane sits at the origin; its size comes from the width and height
            // bindings.
            Container.positionNode(get$glasspane(), 0.0F, 0.0F);
        }

        /**
         * Widest preferred width among visible items plus left and right padding; e.g. visible
         * widths 80 and 120 with padding 4 give 128. Invisible items do not count, and an empty
         * menu gives just the padding.
         */
        @Override
        @Protected
        public float impl_computePrefWidth(float height) {
            float computedWidth = 0.0F;
            Sequence items = get$items();
            int size = Sequences.size(items);
            for (int i = 0; i < size; i++) {
                Node item = (Node) items.get(i);
                if (item != null && item.get$visible()) {
                    computedWidth = javafx.util.Math.max(Container.getNodePrefWidth(item), computedWidth);
                }
            }
            return (get$padding() != null ? get$padding().get$left() : 0.0F) + computedWidth
                    + (get$padding() != null ? get$padding().get$right() : 0.0F);
        }

        /**
         * Padding plus the visible items' height, capped by the screen height when that is
         * positive. Example: 808 against a 600-high screen gives 600, while a menu without an
         * anchor (screen height -1) keeps 808.
         */
        @Override
        @Protected
        public float impl_computePrefHeight(float width) {
            float height = getScreenHeight();
            float contentHeight = getContentHeight();
            float prefHeight = (get$padding() != null ? get$padding().get$top() : 0.0F) + contentHeight
                    + (get$padding() != null ? get$padding().get$bottom() : 0.0F);
            return height <= 0.0F ? prefHeight : javafx.util.Math.min(prefHeight, height);
        }

        /**
         * The menu's LayoutInfo minHeight, or 0 when the menu's layoutInfo is missing or of
         * another kind.
         */
        @Override
        @Public
        public float getMinHeight() {
            Object layoutInfo = get$popupMenu() != null ? get$popupMenu().get$layoutInfo() : null;
            if (layoutInfo instanceof LayoutInfo) {
                return ((LayoutInfo) layoutInfo).get$minHeight();
            }
            return 0.0F;
        }

        /**
         * The control's LayoutInfo maxHeight with 0 replaced by the screen height; without a
         * LayoutInfo the screen height is returned.
         */
        @Override
        @Public
        public float getMaxHeight() {
            Object layoutInfo = get$control() != null ? get$control().get$layoutInfo() : null;
            if (layoutInfo instanceof LayoutInfo) {
                float tmpMxh = ((LayoutInfo) layoutInfo).get$maxHeight();
                if (tmpMxh == 0.0F) {
                    return getScreenHeight();
                }
                return tmpMxh;
            }
            return getScreenHeight();
        }

        /**
         * -1 when the menu has no anchor. Under "tv" it is the height of the anchor's scene, 0
         * without a scene; otherwise it is the height of the visual bounds of the screen
         * UtilsFX.getScreen finds for the anchor, 0 when there is none.
         */
        @ScriptPrivate
        public float getScreenHeight() {
            if ((get$popupMenu() != null ? get$popupMenu().get$anchor() : null) == null) {
                return -1.0F;
            }
            if (Checks.equals(PopupMenuSkin.get$__PROFILE__(), "tv")) {
                Node anchor = get$popupMenu() != null ? get$popupMenu().get$anchor() : null;
                Scene scene = anchor != null ? anchor.get$scene() : null;
                if (scene != null) {
                    return scene.get$height();
                }
                return 0.0F;
            }
            Screen screen = UtilsFX.getScreen(get$popupMenu() != null ? get$popupMenu().get$anchor() : null);
            Rectangle2D bounds = screen != null ? screen.get$visualBounds() : null;
            if (bounds != null) {
                return bounds.get$height();
            }
            return 0.0F;
        }

        /**
         * Sum of the visible items' preferred heights at the content's current width; e.g. three
         * visible items of 24 give 72. doLayout and impl_computePrefHeight rely on it.
         */
        @ScriptPrivate
        public float getContentHeight() {
            float contentHeight = 0.0F;
            Sequence items = get$items();
            int size = Sequences.size(items);
            for (int i = 0; i < size; i++) {
                Node item = (Node) items.get(i);
                if (item != null && item.get$visible()) {
                    contentHeight += Container.getNodePrefHeight(item, get$width());
                }
            }
            return contentHeight;
        }

        /**
         * Positive amounts move the items down and negative ones up; doLayout clamps the result on
         * its next run.
         */
        @ScriptPrivate
        public void scroll(float amount) {
            set$ty(get$ty() + amount);
        }

        /**
         * The CSS keys held in the script variable: the inherited keys plus -fx-effect.
         */
        @Override
        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return PopupMenuSkin.get$impl_CSS_KEYS();
        }

        /**
         * -fx-effect sets the content's effect and reports success; other names go to SkinBase.
         */
        @Override
        @Public
        public boolean impl_cssSet(String name, Object value) {
            if (Checks.equals(name, "-fx-effect")) {
                set$effect((Effect) value);
                return true;
            }
            return super.impl_cssSet(name, value);
        }

        /**
         * -fx-effect is settable unless Builtins.isReadOnly reports the effect variable as
         * read-only; other names go to SkinBase.
         */
        @Override
        @Public
        public boolean impl_cssSettable(String name) {
            if (Checks.equals(name, "-fx-effect")) {
                return !Builtins.isReadOnly(this, Node.VOFF$effect);
            }
            return super.impl_cssSettable(name);
        }
    }

}
