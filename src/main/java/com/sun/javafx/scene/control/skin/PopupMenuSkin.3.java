package com.sun.javafx.scene.control.skin;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.stage.Popup;
import javafx.scene.control.Control;

/**
 * Skin for PopupMenu. It lazily builds a popup and its content whose bound variables follow this
 * skin's values.
 */
@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$popupMenu;
    public static int VOFF$PopupMenuSkin$$control$ol$9;
    public static int VOFF$PopupMenuSkin$$popupMenu$ol$10;
    public static int VOFF$PopupMenuSkin$$popupContent$ol$11;
    public static int VOFF$PopupMenuSkin$$autoHide$ol$12;
    private short VFLG$popupMenu = 769;
    private short VFLG$focused = 833;
    private short VFLG$popupShowing = 833;
    public short VFLG$PopupMenuSkin$$control$ol$9 = 781;
    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 781;
    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 781;
    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 781;
    @ScriptPrivate
    @SourceName("popupMenu")
    private PopupMenu $popupMenu;
    private static int DCNT$ = -1;
    public static int DEP$popupMenu$_$showing;
    public static int DEP$PopupMenuSkin$_$__PROFILE__;
    public static int DEP$popupMenu$_$focused;
    public static int DEP$popupMenu$_$screenX;
    public static int DEP$_$y4$_$visible;
    public static int DEP$popupMenu$_$screenY;
    public static PopupMenuSkin$Script $script$com$sun$javafx$scene$control$skin$PopupMenuSkin$ = new PopupMenuSkin$Script(false);

    @Override
    public void applyDefaults$(int varNum) {
        // Only variables accepted by varTestBits$ with mask 56 and value 8 get defaults here.
        if (varTestBits$(varNum, 56, 8)) {
            // Negative offsets from VCNT$ select this class's own variables. Inherited ones are
            // matched by their offsets in the default branch.
            switch (varNum - VCNT$) {
                case -11:
                    // Invalidating in phases 65 then 92 clears any stale value before the getter
                    // below may recompute it.
                    invalidate$popupMenu(65);
                    invalidate$popupMenu(92);
                    // The value is computed eagerly only when bit 0x400 or 0x40 is set. Otherwise
                    // it stays invalid until first read.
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
                        // The skin's own bound values are initialised first if still in state 8,
                        // so the popup built below reads ready values when its bindings are first
                        // evaluated.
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

                            @Override
                            public PopupMenu get$popupMenu() {
                                if ((VFLG$popupMenu & 0x18) == 0) {
                                    // Bits 0x18 are clear, so there is no value to compute yet.
                                    // Bit 0x400 is recorded so that applyDefaults$ later calls the
                                    // getter eagerly.
                                    VFLG$popupMenu |= 0x400;
                                } else if ((VFLG$popupMenu & 0x104) == 260) {
                                    short oldFlags = VFLG$popupMenu;
                                    // Bits 0x18 stay clear while the binding is evaluated. A
                                    // reentrant read during evaluation therefore takes the first
                                    // branch and returns the cached field instead of recursing.
                                    VFLG$popupMenu = (short) (VFLG$popupMenu & ~0x18 | 0);
                                    PopupMenu newMenu;
                                    try {
                                        newMenu = PopupMenuSkin.this.get$PopupMenuSkin$$popupMenu$ol$10();
                                    } catch (RuntimeException cause) {
                                        ErrorHandler.bindException(cause);
                                        newMenu = null;
                                    }
                                    VFLG$popupMenu |= 0x200;
                                    // If bit 4 is set while bit 1 is clear after evaluation, the
                                    // new value is returned without being cached, and the old
                                    // flags are restored so the next read evaluates again.
                                    if ((VFLG$popupMenu & 5) == 4) {
                                        VFLG$popupMenu = (short) oldFlags;
                                        return newMenu;
                                    }
                                    PopupMenu oldMenu = $popupMenu;
                                    VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 0x19);
                                    // onReplace$popupMenu fires only on an identity change, or on
                                    // the first store (bit 0x10 not yet set), so an unchanged
                                    // value never triggers the trigger twice.
                                    if (oldMenu != newMenu || (oldFlags & 0x10) == 0) {
                                        $popupMenu = newMenu;
                                        onReplace$popupMenu(oldMenu, newMenu);
                                    }
                                }
                                return $popupMenu;
                            }

                            @Override
                            public PopupMenu set$popupMenu(PopupMenu newMenu) {
                                restrictSet$(VFLG$popupMenu);
                                VFLG$popupMenu |= 0x200;
                                PopupMenu oldMenu = $popupMenu;
                                short oldFlags = VFLG$popupMenu;
                                VFLG$popupMenu |= 0x18;
                                if (oldMenu != newMenu || (oldFlags & 0x10) == 0) {
                                    // Invalidation runs in phase 97 before the store and phase 94
                                    // after it, so dependents see the change bracketed around the
                                    // new value.
                                    invalidate$popupMenu(97);
                                    $popupMenu = newMenu;
                                    invalidate$popupMenu(94);
                                    onReplace$popupMenu(oldMenu, newMenu);
                                }
                                // The low three flag bits are reset to 1 even when the value did
                                // not change, so a later read does not treat the field as pending.
                                VFLG$popupMenu = (short) (VFLG$popupMenu & ~7 | 1);
                                return $popupMenu;
                            }

                            @Override
                            public PopupMenuContent get$MagicPopup$popupContent() {
                                if ((VFLG$MagicPopup$popupContent & 0x18) == 0) {
                                    VFLG$MagicPopup$popupContent |= 0x400;
                                } else if ((VFLG$MagicPopup$popupContent & 0x104) == 260) {
                                    short oldFlags = VFLG$MagicPopup$popupContent;
                                    // A reentrant read during evaluation returns the cached
                                    // content rather than recursing.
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
                                        VFLG$MagicPopup$popupContent = (short) oldFlags;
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

                            public PopupMenuContent set$MagicPopup$popupContent(PopupMenuContent newContent) {
                                // The setter first passes the current flags to restrictSet$, which
                                // may reject the write.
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

                            @Override
                            public boolean get$autoHide() {
                                if ((VFLG$autoHide & 0x18) == 0) {
                                    VFLG$autoHide |= 0x400;
                                } else if ((VFLG$autoHide & 0x104) == 260) {
                                    short oldFlags = VFLG$autoHide;
                                    // A reentrant read during evaluation returns the cached
                                    // autoHide rather than recursing.
                                    VFLG$autoHide = (short) (VFLG$autoHide & ~0x18 | 0);
                                    boolean newAutoHide;
                                    try {
                                        newAutoHide = PopupMenuSkin.this.get$PopupMenuSkin$$autoHide$ol$12();
                                    } catch (RuntimeException cause) {
                                        // A failing binding is reported and autoHide falls back to
                                        // false.
                                        ErrorHandler.bindException(cause);
                                        newAutoHide = false;
                                    }
                                    VFLG$autoHide |= 0x200;
                                    if ((VFLG$autoHide & 5) == 4) {
                                        VFLG$autoHide = (short) oldFlags;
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

                            @Override
                            public void applyDefaults$(int varNum) {
                                // Defaults apply only to variables that varTestBits$ accepts with
                                // mask 56 and value 8. Anything else is left untouched.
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
                                    // Variables not overridden here keep MagicPopup's defaults.
                                    super.applyDefaults$(varNum);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                // Each registration makes a change to the matching skin variable
                                // reach update$ below, which invalidates the popup's own copy.
                                FXBase.addDependent$(PopupMenuSkin.this,
                                        PopupMenuSkin.VOFF$PopupMenuSkin$$popupMenu$ol$10, this,
                                        DEP$$_$$popupMenu$ol$10);
                                FXBase.addDependent$(PopupMenuSkin.this,
                                        PopupMenuSkin.VOFF$PopupMenuSkin$$popupContent$ol$11, this,
                                        DEP$$_$$popupContent$ol$11);
                                FXBase.addDependent$(PopupMenuSkin.this,
                                        PopupMenuSkin.VOFF$PopupMenuSkin$$autoHide$ol$12, this, DEP$$_$$autoHide$ol$12);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // Dependency numbers sit just above MagicPopup's. If
                                    // MagicPopup.DCNT$() returns 20, count is 23, popupMenu gets
                                    // 20, popupContent 21 and autoHide 22.
                                    int count = DCNT$ = MagicPopup.DCNT$() + 3;
                                    DEP$$_$$popupContent$ol$11 = count - 2;
                                    DEP$$_$$popupMenu$ol$10 = count - 3;
                                    DEP$$_$$autoHide$ol$12 = count - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                                // Offsets count back from DCNT$: -3 is popupMenu, -2 popupContent
                                // and -1 autoHide, matching the numbers assigned in DCNT$().
                                switch (dep - DCNT$) {
                                    case -3:
                                        // Only notifications from the enclosing skin are handled.
                                        // The same dependency number from another source falls
                                        // through and returns false.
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

                            public MagicPopupObjLit() {
                                // The boolean constructor leaves initialisation to the caller.
                                // This one finishes it at once with initialize$.
                                this(false);
                                initialize$(false);
                            }

                            public MagicPopupObjLit(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // Only bit 0x40 survives from the inherited flags. 0x301 marks the
                                // three bound variables before initVars$ and applyDefaults$ run.
                                VFLG$popupMenu = (short) (VFLG$popupMenu & 0x40 | 0x301);
                                VFLG$MagicPopup$popupContent = (short) (VFLG$MagicPopup$popupContent & 0x40 | 0x301);
                                VFLG$autoHide = (short) (VFLG$autoHide & 0x40 | 0x301);
                            }
                        }
                        // Order matters: dependencies are registered by initVars$ before defaults
                        // evaluate the bindings, and the popup is complete before set$popup
                        // publishes it.
                        MagicPopupObjLit popup = new MagicPopupObjLit(true);
                        popup.initVars$();
                        popup.applyDefaults$();
                        popup.complete$();
                        set$popup(popup);
                        return;
                    }
                    if (PopupControlSkin.VOFF$popupContent == varNum) {
                        // The control value must be ready before the content object binds to it.
                        if ((VFLG$PopupMenuSkin$$control$ol$9 & 0x18) == 8) {
                            applyDefaults$(VOFF$PopupMenuSkin$$control$ol$9);
                        }
                        // Content whose control is bound to this skin
                        @ScriptPrivate
                        final class PopupMenuContentObjLit extends PopupMenuContent implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$control$ol$9;

                            @Override
                            public Control get$control() {
                                if ((VFLG$control & 0x18) == 0) {
                                    VFLG$control |= 0x400;
                                } else if ((VFLG$control & 0x104) == 260) {
                                    short oldFlags = VFLG$control;
                                    // A reentrant read during evaluation returns the cached
                                    // control rather than recursing.
                                    VFLG$control = (short) (VFLG$control & ~0x18 | 0);
                                    Control newControl;
                                    try {
                                        newControl = PopupMenuSkin.this.get$PopupMenuSkin$$control$ol$9();
                                    } catch (RuntimeException cause) {
                                        // A failing binding leaves the content's control null.
                                        ErrorHandler.bindException(cause);
                                        newControl = null;
                                    }
                                    VFLG$control |= 0x200;
                                    // If bit 4 is set while bit 1 is clear after evaluation, the
                                    // value is returned without being cached and the old flags are
                                    // restored.
                                    if ((VFLG$control & 5) == 4) {
                                        VFLG$control = (short) oldFlags;
                                        return newControl;
                                    }
                                    Control oldControl = $control;
                                    VFLG$control = (short) (VFLG$control & ~7 | 0x19);
                                    // onReplace$control fires only on an identity change or on the
                                    // first store.
                                    if (oldControl != newControl || (oldFlags & 0x10) == 0) {
                                        $control = newControl;
                                        onReplace$control(oldControl, newControl);
                                    }
                                }
                                return $control;
                            }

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

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(PopupMenuSkin.this, PopupMenuSkin.VOFF$PopupMenuSkin$$control$ol$9,
                                        this, DEP$$_$$control$ol$9);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    // The single dependency takes the number just above
                                    // PopupMenuContent's. If that returns 12, DCNT$ becomes 13 and
                                    // control gets 12.
                                    DEP$$_$$control$ol$9 = (DCNT$ = PopupMenuContent.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
                                switch (dep - DCNT$) {
                                    case -1:
                                        // Only changes from the enclosing skin invalidate control.
                                        // Other sources report that nothing was handled.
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

                            public PopupMenuContentObjLit(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                // Keeps bit 0x40 and marks control with 0x301 before
                                // initialisation.
                                VFLG$control = (short) (VFLG$control & 0x40 | 0x301);
                            }
                        }
                        // Same order as for the popup: register the dependency, apply defaults,
                        // complete, then publish through set$popupContent.
                        PopupMenuContentObjLit content = new PopupMenuContentObjLit(true);
                        content.initVars$();
                        content.applyDefaults$();
                        content.complete$();
                        set$popupContent(content);
                        return;
                    }
                    // Inherited variables without an override here take PopupControlSkin's
                    // defaults.
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        // The skin depends on the script-level __PROFILE__ variable, so changes to it reach this
        // instance.
        FXBase.addDependent$($script$com$sun$javafx$scene$control$skin$PopupMenuSkin$,
                PopupMenuSkin$Script.VOFF$__PROFILE__, this, DEP$PopupMenuSkin$_$__PROFILE__);
    }

    public static int DCNT$() {
        // The numbers are computed once, on first call, and cached in static fields shared by all
        // instances.
        if (DCNT$ == -1) {
            // Six dependency numbers sit just above PopupControlSkin's. If that returns 40, count
            // is 46: focused 40, screenY 41, screenX 42, showing 43, __PROFILE__ 44 and y4 visible
            // 45.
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
}
