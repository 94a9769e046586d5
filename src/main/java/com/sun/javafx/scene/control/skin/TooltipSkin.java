/*
 * Skins a Tooltip control as a popup whose visibility is driven by timers and a shared opacity
 * animation. The skin tracks its Tooltip's showing and activated values. A change in activated
 * starts the show timer, starts the dismiss timer or swaps tips at once. Those timers call
 * numbered functions on the TooltipSkin$Script object, which fade the static tipOpacity in or out
 * and show or hide currentTooltip. Every skin shares one Popup window, one currentTooltip and one
 * set of timers held in static fields, so only one tip is managed at a time. TooltipContent builds
 * what the popup displays: a label tied to the tooltip whose opacity follows tipOpacity, plus a
 * page corner region placed by doLayout.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TooltipBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.stage.Popup;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.animation.transition.PauseTransition;
import javafx.animation.transition.Transition;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.Skin;
import javafx.scene.control.Tooltip;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

/**
 * Adds four per-instance variables to PopupControlSkin: the mirrors _$q6, tooltip, tipActivated
 * and $control$ol$2. It overrides the reflective accessors get$, set$, invalidate$ and
 * varChangeBits$ so that offsets past the parent's count reach them. Everything else the class
 * uses lives in static fields shared by all instances.
 */
@Public
public class TooltipSkin extends PopupControlSkin implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs and assigns both the total variable count and the four
     * VOFF$ offsets below.
     */
    private static int VCNT$ = -1;
    public static int VOFF$_$q6;
    public static int VOFF$tooltip;
    public static int VOFF$tipActivated;
    public static int VOFF$TooltipSkin$$control$ol$2;
    /**
     * Each VFLG$ short holds the state bits of one variable. The getters, invalidators, setters
     * and varChangeBits$ below test and rewrite these bits, so an edit to any of them has to keep
     * the same bit arithmetic.
     */
    private short VFLG$_$q6 = 781;
    private short VFLG$tooltip = 769;
    private short VFLG$tipActivated = 833;
    public short VFLG$TooltipSkin$$control$ol$2 = 781;
    /**
     * Written only by get$_$q6 and by the reflective set$. get$showing reads it through the
     * getter, so the cache is refreshed before use.
     */
    @ScriptPrivate
    @SourceName("_$q6")
    private boolean $_$q6;
    /**
     * Holds the control cast to Tooltip. Each time it is replaced, onReplace$tooltip moves this
     * skin's showing and activated dependency registrations to the new object.
     */
    @ScriptPrivate
    @SourceName("tooltip")
    private Tooltip $tooltip;
    @ScriptPrivate
    @SourceName("tipBorder")
    private Rectangle $tipBorder;
    /**
     * Cached copy of the tooltip's activated value. A change in it reaches onReplace$tipActivated,
     * which drives all the show and dismiss timing.
     */
    @ScriptPrivate
    @SourceName("tipActivated")
    private boolean $tipActivated;
    /**
     * Local x coordinate that showPopup uses as the horizontal position of the tip, before the
     * point is converted to screen space.
     */
    @ScriptPrivate
    @SourceName("mouseX")
    private float $mouseX = 0.0F;
    /**
     * Mirror of get$control() kept as a variable of its own, so that the TooltipContent object
     * literal can register a dependency on it and follow control changes.
     */
    @ScriptPrivate
    @SourceName("$control$ol$2")
    public Control $TooltipSkin$$control$ol$2;
    /**
     * Dependency numbers that identify which registration a notification in update$ belongs to.
     * DCNT$() assigns them relative to PopupControlSkin's count.
     */
    private static int DCNT$ = -1;
    public static int DEP$tooltip$_$showing;
    public static int DEP$tooltip$_$activated;
    /**
     * Init maps, one per object type, built lazily by the GETMAP$ methods and then reused by every
     * later object literal of that type.
     */
    static short[] MAP$javafx$animation$transition$PauseTransition;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$geometry$Point2D;
    /**
     * Gates logDebug. While it is false, the String.format work in the callers still runs, but
     * nothing is printed.
     */
    @Static
    @ScriptPrivate
    @SourceName("debug")
    public static boolean $debug = false;
    /**
     * Shared across all skins. It names the tooltip that the show timer, fade-in end action and
     * fade-out end action operate on. It is reassigned in onReplace$tipActivated before any timer
     * that uses it is started.
     */
    @Static
    @ScriptPrivate
    @SourceName("currentTooltip")
    public static Tooltip $currentTooltip;
    /**
     * A single Popup shared by every TooltipSkin. applyDefaults$ makes it each skin's popup, so
     * two tips can never be on screen in separate windows.
     */
    @Static
    @ScriptPrivate
    @SourceName("tipWindow")
    public static Popup $tipWindow;
    /**
     * Starts as Duration.$ZERO. The script object's applyDefaults$ replaces it during class
     * initialization, and beginShowTimer reads the result as the wait before a tip appears.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("showDelay")
    public static Duration $showDelay = Duration.$ZERO;
    /**
     * Wait after deactivation before the fade out starts. The script object's defaults replace the
     * ZERO placeholder.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("dismissDelay")
    public static Duration $dismissDelay = Duration.$ZERO;
    /**
     * Longest time a shown tip stays up without a new activation. showPopup starts the idle timer,
     * and a new swap restarts it.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("dismissOnIdleDelay")
    public static Duration $dismissOnIdleDelay = Duration.$ZERO;
    /**
     * Length of the fade-in timeline. It is the time of the second key frame, where tipOpacity
     * reaches 1.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("fadeInDelay")
    public static Duration $fadeInDelay = Duration.$ZERO;
    /**
     * Length of the fade-out timeline. It is the time of the second key frame, where tipOpacity
     * reaches 0 and the tip is hidden.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("fadeOutDelay")
    public static Duration $fadeOutDelay = Duration.$ZERO;
    /**
     * Each beginShowTimer call assigns a new PauseTransition here. onReplace$tipActivated stops it
     * when the tooltip is deactivated before it fires.
     */
    @Static
    @ScriptPrivate
    @SourceName("showTimer")
    public static PauseTransition $showTimer;
    /**
     * Set by beginDismissTimer. A new activation stops it, so a tip that is being left and
     * re-entered does not fade out.
     */
    @Static
    @ScriptPrivate
    @SourceName("dismissTimer")
    public static PauseTransition $dismissTimer;
    /**
     * Set by beginDismissOnIdleTimer. Every activation stops it, and showPopup or an immediate
     * swap starts it again.
     */
    @Static
    @ScriptPrivate
    @SourceName("dismissOnIdleTimer")
    public static PauseTransition $dismissOnIdleTimer;
    @Static
    @ScriptPrivate
    @SourceName("fadeOutTooltip")
    public static Timeline $fadeOutTooltip;
    @Static
    @ScriptPrivate
    @SourceName("fadeInTooltip")
    public static Timeline $fadeInTooltip;
    /**
     * The value lives here, but its flag word and variable offset belong to TooltipSkin$Script.
     * Writes must go through set$tipOpacity so that TooltipContent instances registered on the
     * script object are invalidated.
     */
    @Static
    @ScriptPrivate
    @SourceName("tipOpacity")
    public static float $tipOpacity;
    /**
     * Singleton script object. It owns the static variables' offsets, flags and the numbered
     * functions the timers and key values call back into.
     */
    public static TooltipSkin$Script $script$com$sun$javafx$scene$control$skin$TooltipSkin$ = new TooltipSkin$Script(false);

    static {
        // Runs at class load, before any skin exists. It gives tipWindow its Popup and gives the
        // delays their real values, which skins and timers later read.
        $script$com$sun$javafx$scene$control$skin$TooltipSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$TooltipSkin$.applyDefaults$();
    }

    /**
     * Numbers this class's variables after the parent's. For example, if PopupControlSkin.VCNT$()
     * returns 20, the count becomes 24 and the offsets of _$q6, tooltip, tipActivated and
     * $control$ol$2 become 20, 21, 22 and 23.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = PopupControlSkin.VCNT$() + 4;
            VOFF$_$q6 = count - 4;
            VOFF$tooltip = count - 3;
            VOFF$tipActivated = count - 2;
            VOFF$TooltipSkin$$control$ol$2 = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Passes a control change on to the variables derived from it, after the parent's handling.
     * tooltip then cascades into _$q6, showing and tipActivated.
     */
    @Override
    public void invalidate$control(int phase) {
        int readyMask = VFLG$control & 7;
        // Proceeds only when every bit in the low three bits of the flags is also present in
        // phase. Otherwise the call is ignored, which stops repeated invalidation of a variable
        // already in that state.
        if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
            super.invalidate$control(phase);
            // Bits 0x22 are removed from phase before it is passed to dependents, so downstream
            // calls see a different phase than this one.
            int nextPhase = phase & ~0x22;
            invalidate$tooltip(nextPhase);
            invalidate$TooltipSkin$$control$ol$2(nextPhase);
        }
    }

    // Bound to tooltip.showing
    private boolean get$_$q6() {
        // Same structure as every derived getter here. With neither 0x18 bit set it only marks
        // 0x400 and returns the stored field. With 0x100 and 0x4 both set it recomputes: it clears
        // 0x18, computes, and sets 0x200. If the low bits &5 then read exactly 4, it restores the
        // old flags and returns the fresh value without caching it. Otherwise it sets low bits
        // 0x19 and stores the value.
        if ((VFLG$_$q6 & 0x18) == 0) {
            VFLG$_$q6 |= 0x400;
        } else if ((VFLG$_$q6 & 0x104) == 260) {
            short oldFlags = VFLG$_$q6;
            VFLG$_$q6 = (short) (VFLG$_$q6 & ~0x18 | 0);
            // A null tooltip yields false, so showing reads false while the skin has no Tooltip
            // control.
            boolean newValue = get$tooltip() != null ? get$tooltip().get$showing() : false;
            VFLG$_$q6 |= 0x200;
            if ((VFLG$_$q6 & 5) == 4) {
                VFLG$_$q6 = oldFlags;
                return newValue;
            }
            VFLG$_$q6 = (short) (VFLG$_$q6 & ~7 | 0x19);
            $_$q6 = newValue;
        }
        return $_$q6;
    }

    private void invalidate$_$q6(int phase) {
        int readyMask = VFLG$_$q6 & 7;
        if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
            // In a phase with bit 8 set, when the tooltip's flags &5 equal 4, it returns early,
            // and the invalidation reaches neither this variable's dependents nor showing.
            if ((phase & 8) == 8 && (VFLG$tooltip & 5) == 4) {
                return;
            }
            // The new low three flag bits come from phase shifted right by four. For example,
            // phase 97 (0x61) gives 6 and phase 94 (0x5E) gives 5.
            VFLG$_$q6 = (short) (VFLG$_$q6 & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$q6, nextPhase);
            // showing is computed from _$q6, so it must be invalidated whenever this value is.
            invalidate$showing(nextPhase);
        }
    }

    // Bound to the control cast to a Tooltip
    private Tooltip get$tooltip() {
        if ((VFLG$tooltip & 0x18) == 0) {
            VFLG$tooltip |= 0x400;
        } else if ((VFLG$tooltip & 0x104) == 260) {
            short oldFlags = VFLG$tooltip;
            VFLG$tooltip = (short) (VFLG$tooltip & ~0x18 | 0);
            // Precondition: the skin's control is a Tooltip or null. Any other Control type fails
            // the cast with a ClassCastException.
            Tooltip newTooltip = (Tooltip) get$control();
            VFLG$tooltip |= 0x200;
            if ((VFLG$tooltip & 5) == 4) {
                VFLG$tooltip = oldFlags;
                return newTooltip;
            }
            Tooltip oldTooltip = $tooltip;
            VFLG$tooltip = (short) (VFLG$tooltip & ~7 | 0x19);
            // Runs onReplace$tooltip when the identity changes, or when bit 0x10 of the saved
            // flags was clear, even if the same object comes back.
            if (oldTooltip != newTooltip || (oldFlags & 0x10) == 0) {
                $tooltip = newTooltip;
                onReplace$tooltip(oldTooltip, newTooltip);
            }
        }
        return $tooltip;
    }

    private void invalidate$tooltip(int phase) {
        int readyMask = VFLG$tooltip & 7;
        if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$tooltip = (short) (VFLG$tooltip & ~7 | phase >> 4);
            int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$tooltip, nextPhase);
            // Both variables read through tooltip, so both are invalidated with the reduced phase.
            invalidate$_$q6(nextPhase);
            invalidate$tipActivated(nextPhase);
        }
    }

    /**
     * Moves the two registrations, one per watched variable, from the old tooltip to the new one
     * under the dependency numbers DEP$tooltip$_$showing and DEP$tooltip$_$activated. Afterwards
     * update$ hears about showing and activated only from the current tooltip.
     */
    private void onReplace$tooltip(Tooltip oldTooltip, Tooltip newTooltip) {
        int showingOffset = Tooltip.VOFF$showing;
        FXBase.switchDependence$(this, oldTooltip, showingOffset, newTooltip, showingOffset, DEP$tooltip$_$showing);
        int activatedOffset = Tooltip.VOFF$activated;
        FXBase.switchDependence$(this, oldTooltip, activatedOffset, newTooltip, activatedOffset, DEP$tooltip$_$activated);
    }

    // Bound to tooltip.activated
    private boolean get$tipActivated() {
        if ((VFLG$tipActivated & 0x18) == 0) {
            VFLG$tipActivated |= 0x400;
        } else if ((VFLG$tipActivated & 0x104) == 260) {
            short oldFlags = VFLG$tipActivated;
            VFLG$tipActivated = (short) (VFLG$tipActivated & ~0x18 | 0);
            // With no tooltip, activated reads false, which onReplace$tipActivated treats as a
            // deactivation when the previous value was true.
            boolean newValue = get$tooltip() != null ? get$tooltip().get$activated() : false;
            VFLG$tipActivated |= 0x200;
            if ((VFLG$tipActivated & 5) == 4) {
                VFLG$tipActivated = oldFlags;
                return newValue;
            }
            boolean oldValue = $tipActivated;
            VFLG$tipActivated = (short) (VFLG$tipActivated & ~7 | 0x19);
            // The hook fires on a real true/false change, or when bit 0x10 of the saved flags was
            // clear.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $tipActivated = newValue;
                onReplace$tipActivated(oldValue, newValue);
            }
        }
        return $tipActivated;
    }

    private void invalidate$tipActivated(int phase) {
        int readyMask = VFLG$tipActivated & 7;
        if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$tooltip & 5) == 4) {
                return;
            }
            VFLG$tipActivated = (short) (VFLG$tipActivated & ~7 | phase >> 4);
            // Unlike the other invalidators, this one can recompute at once. In a phase whose
            // reduced value has bit 8, and when flag 0x40 is set, it calls the getter, so
            // onReplace$tipActivated runs without waiting for someone to read tipActivated.
            if ((phase & ~0x22 & 8) == 8 && (VFLG$tipActivated & 0x40) == 64) {
                get$tipActivated();
            }
        }
    }

    /**
     * Central timing logic. An activation while no popup control is visible either swaps tips at
     * once or schedules a delayed show. A true-to-false change cancels any pending show and
     * schedules a dismissal of the visible tip.
     */
    private void onReplace$tipActivated(boolean oldValue, boolean newValue) {
        logDebug(String.format("TooltipSkin :: Tooltip: %s activated = %s",
                get$tooltip() != null ? get$tooltip().get$id() : "",
                Boolean.valueOf(get$tooltip() != null ? get$tooltip().get$activated() : false)));
        // The nested get$tipActivated() returns newValue, because the field and its flags were
        // updated before this hook was called. The popup-count check keeps tips from opening while
        // any popup control is visible.
        if (get$tipActivated() && PopupControlSkin.get$visiblePopupControlCount() == 0) {
            // Reset any existing timers
            if ($dismissTimer != null) {
                // Cancels pending dismissals so that a tip whose owner is being re-entered is not
                // faded out underneath the new activation.
                $dismissTimer.stop();
            }
            if ($fadeOutTooltip != null) {
                $fadeOutTooltip.stop();
                set$tipOpacity(1.0F);
            }
            if ($dismissOnIdleTimer != null) {
                $dismissOnIdleTimer.stop();
            }
            // If there is a tip already visible then we need to hide it first and show the new
            if ($currentTooltip != null && $currentTooltip != null && $currentTooltip.get$showing()) {
                logDebug(String.format("Previous tooltip %s still showing",
                        $currentTooltip != null ? $currentTooltip.get$id() : ""));
                if ($currentTooltip != null) {
                    $currentTooltip.hide();
                }
                // currentTooltip changes before the new tip is shown, so later timer actions act
                // on the new tooltip.
                $currentTooltip = get$tooltip();
                if ($currentTooltip != null) {
                    $currentTooltip.show();
                }
                // Every time the tip is shown the idle timer starts over
                if ($dismissOnIdleTimer != null) {
                    $dismissOnIdleTimer.playFromStart();
                }
            } else {
                // The show timer's action shows currentTooltip when it fires, so setting
                // currentTooltip here decides which tip appears after showDelay.
                $currentTooltip = get$tooltip();
                beginShowTimer();
            }
        } else if (oldValue) {
            if ($currentTooltip != null) {
                logDebug(String.format("Deactivate Tooltip : %s",
                        $currentTooltip != null ? $currentTooltip.get$id() : ""));
            } else {
                logDebug("Deactivate Tooltip");
            }
            // Stops a show that is still pending, so a tip the pointer left before showDelay
            // elapsed never appears.
            if ($showTimer != null) {
                $showTimer.stop();
            }
            if ($dismissOnIdleTimer != null) {
                $dismissOnIdleTimer.stop();
            }
            // Only a tip that is showing gets the dismiss timer. It fades out after dismissDelay
            // and is hidden at the end of the fade.
            if ($currentTooltip != null && $currentTooltip.get$showing()) {
                beginDismissTimer();
            }
        }
    }

    /**
     * Same recompute structure as the other derived getters, but with no replace hook. It only
     * caches get$control() for the content object that depends on it.
     */
    public Control get$TooltipSkin$$control$ol$2() {
        if ((VFLG$TooltipSkin$$control$ol$2 & 0x18) == 0) {
            VFLG$TooltipSkin$$control$ol$2 |= 0x400;
        } else if ((VFLG$TooltipSkin$$control$ol$2 & 0x104) == 260) {
            short oldFlags = VFLG$TooltipSkin$$control$ol$2;
            VFLG$TooltipSkin$$control$ol$2 = (short) (VFLG$TooltipSkin$$control$ol$2 & ~0x18 | 0);
            Control control = get$control();
            VFLG$TooltipSkin$$control$ol$2 |= 0x200;
            if ((VFLG$TooltipSkin$$control$ol$2 & 5) == 4) {
                VFLG$TooltipSkin$$control$ol$2 = oldFlags;
                return control;
            }
            VFLG$TooltipSkin$$control$ol$2 = (short) (VFLG$TooltipSkin$$control$ol$2 & ~7 | 0x19);
            $TooltipSkin$$control$ol$2 = control;
        }
        return $TooltipSkin$$control$ol$2;
    }

    /**
     * In a phase with bit 8 set, while the control's flags &5 equal 4, it returns early. Otherwise
     * it updates the flags and notifies registered dependents, which include the TooltipContent
     * object literal.
     */
    public void invalidate$TooltipSkin$$control$ol$2(int phase) {
        int readyMask = VFLG$TooltipSkin$$control$ol$2 & 7;
        if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$TooltipSkin$$control$ol$2 = (short) (VFLG$TooltipSkin$$control$ol$2 & ~7 | phase >> 4);
            notifyDependents$(VOFF$TooltipSkin$$control$ol$2, phase & ~0x22);
        }
    }

    /**
     * Plain read of the stored field. behavior is assigned once, in applyDefaults$.
     */
    @Override
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Setters here follow one order: restrictSet$ when flag 0x200 is set, then invalidate with
     * phase 97, store, invalidate with phase 94, and finally the replace hook. The hook runs only
     * on a change of identity or when bit 0x10 was clear.
     */
    @Override
    public Behavior set$behavior(Behavior behavior) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        Behavior oldBehavior = $behavior;
        short oldFlags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (oldBehavior != behavior || (oldFlags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = behavior;
            invalidate$behavior(94);
            onReplace$behavior(oldBehavior, behavior);
        }
        // The low three flag bits end as 1 whether or not the value changed.
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    @Override
    public Popup get$popup() {
        return $popup;
    }

    /**
     * Same setter order as set$behavior. applyDefaults$ uses it to install the shared tipWindow.
     */
    @Override
    public Popup set$popup(Popup popup) {
        if ((VFLG$popup & 0x200) != 0) {
            restrictSet$(VFLG$popup);
        }
        Popup oldPopup = $popup;
        short oldFlags = VFLG$popup;
        VFLG$popup |= 0x18;
        if (oldPopup != popup || (oldFlags & 0x10) == 0) {
            invalidate$popup(97);
            $popup = popup;
            invalidate$popup(94);
            onReplace$popup(oldPopup, popup);
        }
        VFLG$popup = (short) (VFLG$popup & ~7 | 1);
        return $popup;
    }

    /**
     * showing is derived from _$q6, that is, from the tooltip's own showing value. A
     * RuntimeException in that read goes to ErrorHandler.bindException and counts as false instead
     * of propagating.
     */
    @Override
    public boolean get$showing() {
        if ((VFLG$showing & 0x18) == 0) {
            VFLG$showing |= 0x400;
        } else if ((VFLG$showing & 0x104) == 260) {
            short oldFlags = VFLG$showing;
            VFLG$showing = (short) (VFLG$showing & ~0x18 | 0);
            boolean newValue;
            try {
                newValue = get$_$q6();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = false;
            }
            VFLG$showing |= 0x200;
            if ((VFLG$showing & 5) == 4) {
                VFLG$showing = oldFlags;
                return newValue;
            }
            boolean oldValue = $showing;
            VFLG$showing = (short) (VFLG$showing & ~7 | 0x19);
            // onReplace$showing, from the parent class, sees every real change of the tooltip's
            // showing value.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $showing = newValue;
                onReplace$showing(oldValue, newValue);
            }
        }
        return $showing;
    }

    /**
     * The constructor already puts 0x200 into showing's flags, so every call reaches restrictSet$
     * before the assignment is attempted.
     */
    @Override
    public boolean set$showing(boolean newValue) {
        if ((VFLG$showing & 0x200) != 0) {
            restrictSet$(VFLG$showing);
        }
        VFLG$showing |= 0x200;
        boolean oldValue = $showing;
        short oldFlags = VFLG$showing;
        VFLG$showing |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$showing(97);
            $showing = newValue;
            invalidate$showing(94);
            onReplace$showing(oldValue, newValue);
        }
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    @Override
    public Resizable$Mixin get$popupContent() {
        return $popupContent;
    }

    /**
     * Same setter order. applyDefaults$ uses it to install the TooltipContent object literal as
     * the popup's content.
     */
    @Override
    public Resizable$Mixin set$popupContent(Resizable$Mixin content) {
        if ((VFLG$popupContent & 0x200) != 0) {
            restrictSet$(VFLG$popupContent);
        }
        Resizable$Mixin oldContent = $popupContent;
        short oldFlags = VFLG$popupContent;
        VFLG$popupContent |= 0x18;
        if (oldContent != content || (oldFlags & 0x10) == 0) {
            invalidate$popupContent(97);
            $popupContent = content;
            invalidate$popupContent(94);
            onReplace$popupContent(oldContent, content);
        }
        VFLG$popupContent = (short) (VFLG$popupContent & ~7 | 1);
        return $popupContent;
    }

    /**
     * Supplies this skin's defaults by variable offset. The skin's own variables are matched as
     * offsets below VCNT$; the parent-declared ones are compared against the parent's offsets.
     * Anything unmatched goes to the parent.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // Invalidates tooltip with phases 65 and then 92. When flag bits 0x440 are present
                // it reads the value at once, which can run onReplace$tooltip and register the
                // showing and activated dependencies.
                case -3:
                    invalidate$tooltip(65);
                    invalidate$tooltip(92);
                    if ((VFLG$tooltip & 0x440) != 0) {
                        get$tooltip();
                    }
                    return;
                // The early read can run onReplace$tipActivated during default setup, so a tooltip
                // that is already activated starts its timers then.
                case -2:
                    invalidate$tipActivated(65);
                    invalidate$tipActivated(92);
                    if ((VFLG$tipActivated & 0x440) != 0) {
                        get$tipActivated();
                    }
                    return;
                default:
                    // Gives the popup its content: a TooltipContent whose control follows this
                    // skin's control.
                    if (PopupControlSkin.VOFF$popupContent == varNum) {
                        // When the mirror's flags &0x18 equal 8, its default is applied first, so
                        // the content's control binding reads a prepared value.
                        if ((VFLG$TooltipSkin$$control$ol$2 & 0x18) == 8) {
                            applyDefaults$(VOFF$TooltipSkin$$control$ol$2);
                        }
                        // Tooltip content whose control is bound to this skin's control
                        @ScriptPrivate
                        final class TooltipContent$ObjLit$53 extends TooltipContent implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$control$ol$2;

                            /**
                             * A RuntimeException from the enclosing skin's getter is reported and
                             * turns the control into null. Any value change runs onReplace$control
                             * from the base class.
                             */
                            @Override
                            public Control get$control() {
                                if ((VFLG$control & 0x18) == 0) {
                                    VFLG$control |= 0x400;
                                } else if ((VFLG$control & 0x104) == 260) {
                                    short oldFlags = VFLG$control;
                                    VFLG$control = (short) (VFLG$control & ~0x18 | 0);
                                    Control control;
                                    try {
                                        control = TooltipSkin.this.get$TooltipSkin$$control$ol$2();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        control = null;
                                    }
                                    VFLG$control |= 0x200;
                                    if ((VFLG$control & 5) == 4) {
                                        VFLG$control = oldFlags;
                                        return control;
                                    }
                                    Control oldControl = $control;
                                    VFLG$control = (short) (VFLG$control & ~7 | 0x19);
                                    if (oldControl != control || (oldFlags & 0x10) == 0) {
                                        $control = control;
                                        onReplace$control(oldControl, control);
                                    }
                                }
                                return $control;
                            }

                            /**
                             * restrictSet$ runs on every call, with no flag test, because the
                             * control of this literal is meant to be derived rather than assigned.
                             */
                            @Override
                            public Control set$control(Control control) {
                                restrictSet$(VFLG$control);
                                VFLG$control |= 0x200;
                                Control oldControl = $control;
                                short oldFlags = VFLG$control;
                                VFLG$control |= 0x18;
                                if (oldControl != control || (oldFlags & 0x10) == 0) {
                                    invalidate$control(97);
                                    $control = control;
                                    invalidate$control(94);
                                    onReplace$control(oldControl, control);
                                }
                                VFLG$control = (short) (VFLG$control & ~7 | 1);
                                return $control;
                            }

                            /**
                             * For the control offset it invalidates with 65 and 92 and reads
                             * eagerly when flags 0x440 call for it. All other offsets fall through
                             * to TooltipContent.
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
                             * Registers after the parent's initVars$, so that later changes of the
                             * enclosing skin's $control$ol$2 arrive in update$ under
                             * DEP$$_$$control$ol$2.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(TooltipSkin.this, TooltipSkin.VOFF$TooltipSkin$$control$ol$2, this,
                                        DEP$$_$$control$ol$2);
                            }

                            /**
                             * Adds one dependency number after TooltipContent's. For example, if
                             * TooltipContent.DCNT$() is 12, DCNT$ becomes 13 and
                             * DEP$$_$$control$ol$2 becomes 12.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    DEP$$_$$control$ol$2 = (DCNT$ = TooltipContent.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject src, int depNum, int localDepNum, int srcHi, int localHi,
                                    int phase) {
                                // Number DCNT$ minus 1 is the control registration. It reacts only
                                // when the source is the enclosing skin and returns false for any
                                // other source.
                                switch (depNum - DCNT$) {
                                    case -1:
                                        if (src == TooltipSkin.this) {
                                            invalidate$control(phase);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(src, depNum, localDepNum, srcHi, localHi, phase);
                                }
                            }

                            public TooltipContent$ObjLit$53() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Sets up counts and the control flags. It keeps bit 0x40 of the old
                             * flags and sets 0x301, so assignments to control meet restrictSet$.
                             */
                            public TooltipContent$ObjLit$53(boolean dummy) {
                                super(dummy);
                                DCNT$();
                                VFLG$control = (short) (VFLG$control & 0x40 | 0x301);
                            }
                        }
                        // Built with the dummy constructor and then run through initVars$,
                        // applyDefaults$ and complete$ in that order. The dependency on the skin
                        // therefore exists before defaults read through it.
                        TooltipContent$ObjLit$53 content = new TooltipContent$ObjLit$53(true);
                        content.initVars$();
                        content.applyDefaults$();
                        content.complete$();
                        set$popupContent(content);
                        return;
                    }
                    // showing has no stored default. It is invalidated and, when flags call for
                    // it, computed from the tooltip right away.
                    if (PopupControlSkin.VOFF$showing == varNum) {
                        invalidate$showing(65);
                        invalidate$showing(92);
                        if ((VFLG$showing & 0x440) != 0) {
                            get$showing();
                        }
                        return;
                    }
                    if (PopupControlSkin.VOFF$popup == varNum) {
                        // The Popup comes from the script object's defaults, which ran in the
                        // static initializer. Every skin therefore receives the same window.
                        set$popup(get$tipWindow());
                        return;
                    }
                    if (Skin.VOFF$behavior == varNum) {
                        // Each skin gets its own TooltipBehavior, unlike the window and timers,
                        // which are shared.
                        set$behavior(new TooltipBehavior());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * For example, if PopupControlSkin.DCNT$() is 10, DCNT$ becomes 12, DEP$tooltip$_$showing
     * becomes 10 and DEP$tooltip$_$activated becomes 11.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = PopupControlSkin.DCNT$() + 2;
            DEP$tooltip$_$showing = count - 2;
            DEP$tooltip$_$activated = count - 1;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject src, int depNum, int localDepNum, int srcHi, int localHi, int phase) {
        // Offsets DCNT$ minus 2 and minus 1 are the showing and activated registrations. A
        // notification from any object other than the current $tooltip returns false and changes
        // nothing.
        switch (depNum - DCNT$) {
            case -2:
                if (src == $tooltip) {
                    invalidate$_$q6(phase);
                    return true;
                }
                break;
            case -1:
                if (src == $tooltip) {
                    invalidate$tipActivated(phase);
                    return true;
                }
                break;
            default:
                return super.update$(src, depNum, localDepNum, srcHi, localHi, phase);
        }
        return false;
    }

    /**
     * Reflective read by offset. For example, VCNT$ minus 3 returns get$tooltip(), so the value is
     * refreshed before it is returned.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$_$q6();
            case -3:
                return get$tooltip();
            case -2:
                return get$tipActivated();
            case -1:
                return get$TooltipSkin$$control$ol$2();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Reflective write. It stores straight into the fields without changing flags, invalidating or
     * running any replace hook.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                $_$q6 = Util.objectToBoolean(value);
                return;
            case -3:
                $tooltip = (Tooltip) value;
                return;
            case -2:
                $tipActivated = Util.objectToBoolean(value);
                return;
            case -1:
                $TooltipSkin$$control$ol$2 = (Control) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Routes invalidation by offset to the matching invalidate method. The range arguments are
     * used only by the parent.
     */
    @Override
    public void invalidate$(int varNum, int begin, int end, int inserted, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$_$q6(phase);
                return;
            case -3:
                invalidate$tooltip(phase);
                return;
            case -2:
                invalidate$tipActivated(phase);
                return;
            case -1:
                invalidate$TooltipSkin$$control$ol$2(phase);
                return;
            default:
                super.invalidate$(varNum, begin, end, inserted, phase);
                return;
        }
    }

    /**
     * Clears then sets bits and returns the new flag word. For example, flags 0x19 with clearBits
     * -1 and setBits 8 become 8.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$_$q6 = (short) (VFLG$_$q6 & ~clearBits | setBits);
            case -3:
                return VFLG$tooltip = (short) (VFLG$tooltip & ~clearBits | setBits);
            case -2:
                return VFLG$tipActivated = (short) (VFLG$tipActivated & ~clearBits | setBits);
            case -1:
                return VFLG$TooltipSkin$$control$ol$2 = (short) (VFLG$TooltipSkin$$control$ol$2 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor only prepares state; initialize$(true) then runs the setup that
     * gives the variables their values.
     */
    public TooltipSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Counts must exist before flags are touched, because offsets are used during setup. Each
     * inherited flag word keeps only bit 0x40. showing also gets 0x300, so it behaves as a derived
     * value.
     */
    public TooltipSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$popup = (short) (VFLG$popup & 0x40 | 1);
        VFLG$showing = (short) (VFLG$showing & 0x40 | 0x301);
        VFLG$popupContent = (short) (VFLG$popupContent & 0x40 | 1);
    }

    /**
     * Shows when the tooltip is showing and no popup control is visible. Otherwise it hides only
     * if overRide is true. For example, showing true with another popup visible and overRide false
     * leaves the tip as it is.
     */
    @Override
    @Protected
    public void showHidePopup(boolean overRide) {
        if (get$showing() && PopupControlSkin.get$visiblePopupControlCount() == 0) {
            showPopup();
        } else if (overRide) {
            hidePopup();
        }
    }

    // Places the tip just below the tooltip's parent, at the mouse x position, in screen coordinates
    @Override
    @Protected
    public void showPopup() {
        // The position is computed before super.showPopup so the window opens at the right place.
        // Afterwards the idle timer limits how long the tip stays up.
        logDebug(String.format("TooltipSkin :: Show Popup : %s", get$tooltip() != null ? get$tooltip().get$id() : ""));
        Parent parent = get$tooltip() != null ? get$tooltip().get$parent() : null;
        // The Point2D is built like every object literal here: initVars$, then x and y marked as
        // given, then a pass over all offsets that assigns x and y and applies defaults to the
        // rest, then complete$.
        Point2D localPoint = new Point2D(true);
        localPoint.initVars$();
        Parent boundsParent = get$tooltip() != null ? get$tooltip().get$parent() : null;
        Bounds bounds = boundsParent != null ? boundsParent.get$boundsInLocal() : null;
        localPoint.varChangeBits$(Point2D.VOFF$x, -1, 8);
        localPoint.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int pointCount = localPoint.count$();
        short[] pointMap = GETMAP$javafx$geometry$Point2D();
        for (int index = 0; index < pointCount; index++) {
            localPoint.varChangeBits$(index, 0, 8);
            // The init map numbers the offsets passed to makeInitMap$ in order: 1 is x and 2 is y.
            // Every other offset maps to 0 and takes its default.
            switch (pointMap[index]) {
                case 1:
                    {
                        localPoint.set$x($mouseX);
                        break;
                    }
                case 2:
                    {
                        // With no parent, bounds are null and the y value is 2. Otherwise the tip
                        // sits 2 units below the bottom edge of the parent's local bounds. For
                        // example, maxY 20 gives y 22.
                        localPoint.set$y((bounds != null ? bounds.get$maxY() : 0.0F) + 2.0F);
                        break;
                    }
                default:
                    localPoint.applyDefaults$(index);
                    break;
            }
        }
        localPoint.complete$();
        // A null parent leaves scenePoint null, and both screen coordinates then fall back to just
        // the scene and stage offsets, which are 0 as well.
        Point2D scenePoint = parent != null ? parent.localToScene(localPoint) : null;
        Parent xSceneParent = get$tooltip() != null ? get$tooltip().get$parent() : null;
        Scene xScene = xSceneParent != null ? xSceneParent.get$scene() : null;
        Parent xStageParent = get$tooltip() != null ? get$tooltip().get$parent() : null;
        Scene xStageScene = xStageParent != null ? xStageParent.get$scene() : null;
        Stage xStage = xStageScene != null ? xStageScene.get$stage() : null;
        // Screen x is the scene point plus the scene's offset in the stage plus the stage's
        // position. For example, 30 + 8 + 200 gives 238.
        set$screenX((scenePoint != null ? scenePoint.get$x() : 0.0F) + (xScene != null ? xScene.get$x() : 0.0F)
                + (xStage != null ? xStage.get$x() : 0.0F));
        Parent ySceneParent = get$tooltip() != null ? get$tooltip().get$parent() : null;
        Scene yScene = ySceneParent != null ? ySceneParent.get$scene() : null;
        Parent yStageParent = get$tooltip() != null ? get$tooltip().get$parent() : null;
        Scene yStageScene = yStageParent != null ? yStageParent.get$scene() : null;
        Stage yStage = yStageScene != null ? yStageScene.get$stage() : null;
        // Same sum for y. For example, scene y 62, scene offset 30 and stage y 100 give screen y
        // 192.
        set$screenY((scenePoint != null ? scenePoint.get$y() : 0.0F) + (yScene != null ? yScene.get$y() : 0.0F)
                + (yStage != null ? yStage.get$y() : 0.0F));
        super.showPopup();
        // The idle countdown starts only when a window and a parent exist. After
        // dismissOnIdleDelay it fades the tip out, even if the tip is still activated.
        if (get$tipWindow() != null && (get$tooltip() != null ? get$tooltip().get$parent() : null) != null) {
            beginDismissOnIdleTimer();
        }
    }

    @Override
    @Protected
    public void hidePopup() {
        logDebug(String.format("TooltipSkin :: hide Popup : %s", get$tooltip() != null ? get$tooltip().get$id() : ""));
        // Only adds a debug line; the timers are not touched here.
        super.hidePopup();
    }

    /**
     * The first call builds the map and caches it in the static field, so later PauseTransition
     * literals reuse it. 1 marks duration and 2 marks action.
     */
    public static short[] GETMAP$javafx$animation$transition$PauseTransition() {
        return MAP$javafx$animation$transition$PauseTransition == null
                ? (MAP$javafx$animation$transition$PauseTransition = FXBase.makeInitMap$(PauseTransition.VCNT$(),
                PauseTransition.VOFF$duration, PauseTransition.VOFF$action))
                : MAP$javafx$animation$transition$PauseTransition;
    }

    /**
     * Cached map for KeyValue literals: 1 is value, 2 is target and 3 is interpolate.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value,
                KeyValue.VOFF$target, KeyValue.VOFF$interpolate)) : MAP$javafx$animation$KeyValue;
    }

    /**
     * Cached map for KeyFrame literals: 1 is time, 2 is values and 3 is action.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$values, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Cached map for Point2D literals, used by showPopup: 1 is x and 2 is y.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }

    @Static
    @ScriptPrivate
    public static void logDebug(String message) {
        // Nothing prints unless debug is set to true.
        if ($debug) {
            Builtins.println(message);
        }
    }

    /**
     * Builds a new PauseTransition on every call, lasting showDelay. Its action is function 0 of
     * the script object, which shows currentTooltip and starts the fade-in.
     */
    @Static
    @ScriptPrivate
    public static void beginShowTimer() {
        PauseTransition transition = new PauseTransition(true);
        transition.initVars$();
        transition.varChangeBits$(PauseTransition.VOFF$duration, -1, 8);
        transition.varChangeBits$(Transition.VOFF$action, -1, 8);
        int transitionCount = transition.count$();
        short[] transitionMap = GETMAP$javafx$animation$transition$PauseTransition();
        // Every offset gets bit 8 through varChangeBits$. Duration and action get explicit values;
        // all other offsets get their defaults.
        for (int index = 0; index < transitionCount; index++) {
            transition.varChangeBits$(index, 0, 8);
            switch (transitionMap[index]) {
                case 1:
                    {
                        transition.set$duration(get$showDelay());
                        break;
                    }
                case 2:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // Function numbers are relative to TooltipSkin$Script.FCNT$. The script
                        // constructor has already computed it, so offset 0 lands on the show case
                        // in invoke$.
                        transition.set$action(new Function0<>(script, TooltipSkin$Script.FCNT$ + 0));
                        break;
                    }
                default:
                    transition.applyDefaults$(index);
                    break;
            }
        }
        transition.complete$();
        // The field is replaced before playing, so a later stop() from onReplace$tipActivated
        // reaches this instance.
        $showTimer = transition;
        if ($showTimer != null) {
            $showTimer.playFromStart();
        }
    }

    /**
     * Same construction with dismissDelay and function 1, which starts the fade-out and, at its
     * end, hides currentTooltip.
     */
    @Static
    @ScriptPrivate
    public static void beginDismissTimer() {
        PauseTransition transition = new PauseTransition(true);
        transition.initVars$();
        transition.varChangeBits$(PauseTransition.VOFF$duration, -1, 8);
        transition.varChangeBits$(Transition.VOFF$action, -1, 8);
        int transitionCount = transition.count$();
        short[] transitionMap = GETMAP$javafx$animation$transition$PauseTransition();
        for (int index = 0; index < transitionCount; index++) {
            transition.varChangeBits$(index, 0, 8);
            switch (transitionMap[index]) {
                case 1:
                    {
                        transition.set$duration(get$dismissDelay());
                        break;
                    }
                case 2:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // Offset 1 selects the dismiss case in invoke$.
                        transition.set$action(new Function0<>(script, TooltipSkin$Script.FCNT$ + 1));
                        break;
                    }
                default:
                    transition.applyDefaults$(index);
                    break;
            }
        }
        transition.complete$();
        $dismissTimer = transition;
        if ($dismissTimer != null) {
            $dismissTimer.playFromStart();
        }
    }

    /**
     * Same construction with dismissOnIdleDelay and function 2. An untouched tip thus fades out
     * after the idle delay.
     */
    @Static
    @ScriptPrivate
    public static void beginDismissOnIdleTimer() {
        PauseTransition transition = new PauseTransition(true);
        transition.initVars$();
        transition.varChangeBits$(PauseTransition.VOFF$duration, -1, 8);
        transition.varChangeBits$(Transition.VOFF$action, -1, 8);
        int transitionCount = transition.count$();
        short[] transitionMap = GETMAP$javafx$animation$transition$PauseTransition();
        for (int index = 0; index < transitionCount; index++) {
            transition.varChangeBits$(index, 0, 8);
            switch (transitionMap[index]) {
                case 1:
                    {
                        transition.set$duration(get$dismissOnIdleDelay());
                        break;
                    }
                case 2:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // Offset 2 selects the idle case, which fades out just as the dismiss case
                        // does.
                        transition.set$action(new Function0<>(script, TooltipSkin$Script.FCNT$ + 2));
                        break;
                    }
                default:
                    transition.applyDefaults$(index);
                    break;
            }
        }
        transition.complete$();
        $dismissOnIdleTimer = transition;
        if ($dismissOnIdleTimer != null) {
            $dismissOnIdleTimer.playFromStart();
        }
    }

    // Animates tipOpacity from 0 to 1 over fadeInDelay, then shows the current tooltip
    @Static
    @ScriptPrivate
    public static void fadeInToolTip() {
        Timeline timeline = new Timeline(true);
        timeline.initVars$();
        // Holds the two key frames, filled in order: start frame, then end frame.
        ObjectArraySequence keyFrames = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        KeyFrame startFrame = new KeyFrame(true);
        startFrame.initVars$();
        ObjectArraySequence startValues = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue startValue = new KeyValue(true);
        startValue.initVars$();
        startValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        startValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        startValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
        int startValueCount = startValue.count$();
        short[] startValueMap = GETMAP$javafx$animation$KeyValue();
        for (int index = 0; index < startValueCount; index++) {
            startValue.varChangeBits$(index, 0, 8);
            switch (startValueMap[index]) {
                case 1:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // The value is a function rather than a constant; invoke$ case 3 returns
                        // 0.0F when it is evaluated.
                        startValue.set$value(new Function0<>(script, TooltipSkin$Script.FCNT$ + 3));
                        break;
                    }
                case 2:
                    {
                        // Target is a FLOAT Pointer to the script object's tipOpacity offset, the
                        // offset whose set$ case calls set$tipOpacity and so notifies the content
                        // labels.
                        startValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                                $script$com$sun$javafx$scene$control$skin$TooltipSkin$,
                                TooltipSkin$Script.VOFF$tipOpacity));
                        break;
                    }
                case 3:
                    {
                        startValue.set$interpolate(Interpolator.get$LINEAR());
                        break;
                    }
                default:
                    startValue.applyDefaults$(index);
                    break;
            }
        }
        startValue.complete$();
        startValues.add(startValue);
        startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        // values is a sequence, so it is marked with 136 rather than 8 and filled through
        // Sequences.set.
        startFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int startFrameCount = startFrame.count$();
        short[] startFrameMap = GETMAP$javafx$animation$KeyFrame();
        for (int index = 0; index < startFrameCount; index++) {
            startFrame.varChangeBits$(index, 0, 8);
            switch (startFrameMap[index]) {
                case 1:
                    {
                        // Start frame at time zero, carrying the start key value.
                        startFrame.set$time(Duration.valueOf(0.0));
                        break;
                    }
                case 2:
                    {
                        Sequences.set(startFrame, KeyFrame.VOFF$values, startValues);
                        break;
                    }
                default:
                    startFrame.applyDefaults$(index);
                    break;
            }
        }
        startFrame.complete$();
        keyFrames.add(startFrame);
        KeyFrame endFrame = new KeyFrame(true);
        endFrame.initVars$();
        ObjectArraySequence endValues = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue endValue = new KeyValue(true);
        endValue.initVars$();
        endValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        endValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        endValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
        int endValueCount = endValue.count$();
        short[] endValueMap = GETMAP$javafx$animation$KeyValue();
        for (int index = 0; index < endValueCount; index++) {
            endValue.varChangeBits$(index, 0, 8);
            switch (endValueMap[index]) {
                case 1:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        endValue.set$value(new Function0<>(script, TooltipSkin$Script.FCNT$ + 4));
                        break;
                    }
                case 2:
                    {
                        endValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                                $script$com$sun$javafx$scene$control$skin$TooltipSkin$,
                                TooltipSkin$Script.VOFF$tipOpacity));
                        break;
                    }
                case 3:
                    {
                        endValue.set$interpolate(Interpolator.get$LINEAR());
                        break;
                    }
                default:
                    endValue.applyDefaults$(index);
                    break;
            }
        }
        endValue.complete$();
        endValues.add(endValue);
        endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        endFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        endFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int endFrameCount = endFrame.count$();
        short[] endFrameMap = GETMAP$javafx$animation$KeyFrame();
        for (int index = 0; index < endFrameCount; index++) {
            endFrame.varChangeBits$(index, 0, 8);
            switch (endFrameMap[index]) {
                case 1:
                    {
                        // End frame time is fadeInDelay, so the whole fade lasts that long.
                        endFrame.set$time(get$fadeInDelay());
                        break;
                    }
                case 2:
                    {
                        Sequences.set(endFrame, KeyFrame.VOFF$values, endValues);
                        break;
                    }
                case 3:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // Function 5 shows currentTooltip once the fade reaches full opacity.
                        endFrame.set$action(new Function0<>(script, TooltipSkin$Script.FCNT$ + 5));
                        break;
                    }
                default:
                    endFrame.applyDefaults$(index);
                    break;
            }
        }
        endFrame.complete$();
        keyFrames.add(endFrame);
        // The key frame sequence is the only explicit value; the loop applies defaults to every
        // other Timeline offset.
        timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int timelineCount = timeline.count$();
        int keyFramesOffset = Timeline.VOFF$keyFrames;
        for (int index = 0; index < timelineCount; index++) {
            timeline.varChangeBits$(index, 0, 8);
            if (index == keyFramesOffset) {
                Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
            } else {
                timeline.applyDefaults$(index);
            }
        }
        timeline.complete$();
        // Stored in the static field and started from the beginning on each call.
        $fadeInTooltip = timeline;
        if ($fadeInTooltip != null) {
            $fadeInTooltip.playFromStart();
        }
    }

    // Animates tipOpacity from 1 to 0 over fadeOutDelay, then hides the current tooltip
    @Static
    @ScriptPrivate
    public static void fadeOutToolTip() {
        Timeline timeline = new Timeline(true);
        timeline.initVars$();
        ObjectArraySequence keyFrames = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        KeyFrame startFrame = new KeyFrame(true);
        startFrame.initVars$();
        ObjectArraySequence startValues = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue startValue = new KeyValue(true);
        startValue.initVars$();
        startValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        startValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        startValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
        int startValueCount = startValue.count$();
        short[] startValueMap = GETMAP$javafx$animation$KeyValue();
        for (int index = 0; index < startValueCount; index++) {
            startValue.varChangeBits$(index, 0, 8);
            switch (startValueMap[index]) {
                case 1:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // invoke$ case 6 returns 1.0F, so the fade starts from full opacity
                        // whatever the current value.
                        startValue.set$value(new Function0<>(script, TooltipSkin$Script.FCNT$ + 6));
                        break;
                    }
                case 2:
                    {
                        startValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                                $script$com$sun$javafx$scene$control$skin$TooltipSkin$,
                                TooltipSkin$Script.VOFF$tipOpacity));
                        break;
                    }
                case 3:
                    {
                        startValue.set$interpolate(Interpolator.get$LINEAR());
                        break;
                    }
                default:
                    startValue.applyDefaults$(index);
                    break;
            }
        }
        startValue.complete$();
        startValues.add(startValue);
        startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        startFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int startFrameCount = startFrame.count$();
        short[] startFrameMap = GETMAP$javafx$animation$KeyFrame();
        for (int index = 0; index < startFrameCount; index++) {
            startFrame.varChangeBits$(index, 0, 8);
            switch (startFrameMap[index]) {
                case 1:
                    {
                        startFrame.set$time(Duration.valueOf(0.0));
                        break;
                    }
                case 2:
                    {
                        Sequences.set(startFrame, KeyFrame.VOFF$values, startValues);
                        break;
                    }
                default:
                    startFrame.applyDefaults$(index);
                    break;
            }
        }
        startFrame.complete$();
        keyFrames.add(startFrame);
        KeyFrame endFrame = new KeyFrame(true);
        endFrame.initVars$();
        ObjectArraySequence endValues = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        KeyValue endValue = new KeyValue(true);
        endValue.initVars$();
        endValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        endValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        endValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
        int endValueCount = endValue.count$();
        short[] endValueMap = GETMAP$javafx$animation$KeyValue();
        for (int index = 0; index < endValueCount; index++) {
            endValue.varChangeBits$(index, 0, 8);
            switch (endValueMap[index]) {
                case 1:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // invoke$ case 7 returns 0.0F, the value reached at fadeOutDelay.
                        endValue.set$value(new Function0<>(script, TooltipSkin$Script.FCNT$ + 7));
                        break;
                    }
                case 2:
                    {
                        endValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT,
                                $script$com$sun$javafx$scene$control$skin$TooltipSkin$,
                                TooltipSkin$Script.VOFF$tipOpacity));
                        break;
                    }
                case 3:
                    {
                        endValue.set$interpolate(Interpolator.get$LINEAR());
                        break;
                    }
                default:
                    endValue.applyDefaults$(index);
                    break;
            }
        }
        endValue.complete$();
        endValues.add(endValue);
        endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        endFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        endFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
        int endFrameCount = endFrame.count$();
        short[] endFrameMap = GETMAP$javafx$animation$KeyFrame();
        for (int index = 0; index < endFrameCount; index++) {
            endFrame.varChangeBits$(index, 0, 8);
            switch (endFrameMap[index]) {
                case 1:
                    {
                        endFrame.set$time(get$fadeOutDelay());
                        break;
                    }
                case 2:
                    {
                        Sequences.set(endFrame, KeyFrame.VOFF$values, endValues);
                        break;
                    }
                case 3:
                    {
                        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        // Function 8 hides currentTooltip only when the fade has finished.
                        endFrame.set$action(new Function0<>(script, TooltipSkin$Script.FCNT$ + 8));
                        break;
                    }
                default:
                    endFrame.applyDefaults$(index);
                    break;
            }
        }
        endFrame.complete$();
        keyFrames.add(endFrame);
        timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int timelineCount = timeline.count$();
        int keyFramesOffset = Timeline.VOFF$keyFrames;
        for (int index = 0; index < timelineCount; index++) {
            timeline.varChangeBits$(index, 0, 8);
            if (index == keyFramesOffset) {
                Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
            } else {
                timeline.applyDefaults$(index);
            }
        }
        timeline.complete$();
        // The fade-out timeline is stored and restarted from the beginning.
        $fadeOutTooltip = timeline;
        if ($fadeOutTooltip != null) {
            $fadeOutTooltip.playFromStart();
        }
    }

    /**
     * Plain static reads. The values come from the script object's defaults.
     */
    public static Popup get$tipWindow() {
        return $tipWindow;
    }

    public static Duration get$showDelay() {
        return $showDelay;
    }

    public static Duration get$dismissDelay() {
        return $dismissDelay;
    }

    public static Duration get$dismissOnIdleDelay() {
        return $dismissOnIdleDelay;
    }

    public static Duration get$fadeInDelay() {
        return $fadeInDelay;
    }

    public static Duration get$fadeOutDelay() {
        return $fadeOutDelay;
    }

    public static float get$tipOpacity() {
        return $tipOpacity;
    }

    /**
     * Its flags live on TooltipSkin$Script. It invalidates with 97, stores, then invalidates with
     * 94, so dependents see the change. For example, going from 0 to 0.5 runs both invalidations;
     * setting 0.5 again skips them unless bit 0x10 was clear.
     */
    public static float set$tipOpacity(float newValue) {
        float oldValue = $tipOpacity;
        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
        short oldFlags = TooltipSkin$Script.VFLG$tipOpacity;
        TooltipSkin$Script flagScript = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
        TooltipSkin$Script.VFLG$tipOpacity |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$tipOpacity(97);
            $tipOpacity = newValue;
            invalidate$tipOpacity(94);
        }
        TooltipSkin$Script resetScript = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
        TooltipSkin$Script resetFlagScript = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
        // The low three flag bits end as 1 whether or not the value changed.
        TooltipSkin$Script.VFLG$tipOpacity = (short) (TooltipSkin$Script.VFLG$tipOpacity & ~7 | 1);
        return $tipOpacity;
    }

    /**
     * Notifies dependents of the script object at VOFF$tipOpacity. Every TooltipContent registers
     * there, so all tip labels follow one opacity.
     */
    public static void invalidate$tipOpacity(int phase) {
        TooltipSkin$Script script = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
        int readyMask = TooltipSkin$Script.VFLG$tipOpacity & 7;
        if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
            TooltipSkin$Script flagScript = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
            TooltipSkin$Script assignScript = $script$com$sun$javafx$scene$control$skin$TooltipSkin$;
            TooltipSkin$Script.VFLG$tipOpacity = (short) (TooltipSkin$Script.VFLG$tipOpacity & ~7 | phase >> 4);
            $script$com$sun$javafx$scene$control$skin$TooltipSkin$.notifyDependents$(TooltipSkin$Script.VOFF$tipOpacity,
                    phase & ~0x22);
        }
    }

    /**
     * Holds the offsets, flags and function table of the static variables. Its single instance is
     * the target for dependency registrations, Pointers and Function0 callbacks.
     */
    @Static
    @Public
    public static class TooltipSkin$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$tipWindow;
        public static int VOFF$showDelay;
        public static int VOFF$dismissDelay;
        public static int VOFF$dismissOnIdleDelay;
        public static int VOFF$fadeInDelay;
        public static int VOFF$fadeOutDelay;
        public static int VOFF$tipOpacity;
        public static short VFLG$tipWindow = 1;
        public static short VFLG$showDelay = 513;
        public static short VFLG$dismissDelay = 513;
        public static short VFLG$dismissOnIdleDelay = 513;
        public static short VFLG$fadeInDelay = 513;
        public static short VFLG$fadeOutDelay = 513;
        public static short VFLG$tipOpacity = 1;
        private static int FCNT$ = -1;

        /**
         * For example, with a base of 20 the count is 27 and the offsets run from tipWindow at 20
         * to tipOpacity at 26.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The offsets are counted from PopupControlSkin.VCNT$(), and get$, set$,
                // invalidate$ and varChangeBits$ below compare against this same count.
                int count = VCNT$ = PopupControlSkin.VCNT$() + 7;
                VOFF$tipWindow = count - 7;
                VOFF$showDelay = count - 6;
                VOFF$dismissDelay = count - 5;
                VOFF$dismissOnIdleDelay = count - 4;
                VOFF$fadeInDelay = count - 3;
                VOFF$fadeOutDelay = count - 2;
                VOFF$tipOpacity = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Gives the static variables their starting values during class initialization.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -7:
                        TooltipSkin.$tipWindow = new Popup();
                        return;
                    case -6:
                        // Duration.valueOf takes milliseconds, so the defaults are 750 ms before
                        // showing, 400 ms before dismissal, 5000 ms idle, and 500 ms for each
                        // fade.
                        TooltipSkin.$showDelay = Duration.valueOf(750.0);
                        return;
                    case -5:
                        TooltipSkin.$dismissDelay = Duration.valueOf(400.0);
                        return;
                    case -4:
                        TooltipSkin.$dismissOnIdleDelay = Duration.valueOf(5000.0);
                        return;
                    case -3:
                        TooltipSkin.$fadeInDelay = Duration.valueOf(500.0);
                        return;
                    case -2:
                        TooltipSkin.$fadeOutDelay = Duration.valueOf(500.0);
                        return;
                    case -1:
                        {
                            // Goes through the setter so registered content is invalidated; tips
                            // start fully transparent until a fade-in raises the value.
                            TooltipSkin.set$tipOpacity(0.0F);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Callback table for the Function0 objects built above, numbered relative to FCNT$. For
         * example, the show timer firing runs case 0, which shows currentTooltip and starts the
         * fade-in; at the end of the fade, case 5 shows it again.
         */
        @Override
        public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
            switch (funcNum - FCNT$) {
                // show timer elapsed
                case 0:
                    // currentTooltip may be null if no activation set it; the null check then
                    // skips the show but still starts the fade.
                    if (TooltipSkin.$currentTooltip != null) {
                        TooltipSkin.$currentTooltip.show();
                    }
                    TooltipSkin.fadeInToolTip();
                    break;
                // dismiss timer elapsed
                case 1:
                    // Dismiss and idle timers both begin the same fade-out, so they end the same
                    // way.
                    TooltipSkin.fadeOutToolTip();
                    break;
                // dismiss-on-idle timer elapsed
                case 2:
                    TooltipSkin.fadeOutToolTip();
                    break;
                // fade in key values and end action
                case 3:
                    // Cases 3, 4, 6 and 7 are key value sources that return floats; the action
                    // cases return null.
                    return 0.0F;
                case 4:
                    return 1.0F;
                case 5:
                    if (TooltipSkin.$currentTooltip != null) {
                        TooltipSkin.$currentTooltip.show();
                    }
                    break;
                // fade out key values and end action
                case 6:
                    return 1.0F;
                case 7:
                    return 0.0F;
                case 8:
                    if (TooltipSkin.$currentTooltip != null) {
                        TooltipSkin.$currentTooltip.hide();
                    }
                    break;
                default:
                    // Unknown numbers go to the parent's table.
                    return super.invoke$(funcNum, arg1, arg2, args);
            }
            return null;
        }

        /**
         * Caches the parent's count and returns it plus 9 for functions 0 to 8. For example, a
         * parent count of 4 makes this return 13, while the field holds 4.
         */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = PopupControlSkin.FCNT$();
            }
            return FCNT$ + 9;
        }

        /**
         * Reflective read of the static variables through their TooltipSkin getters.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -7:
                    return TooltipSkin.get$tipWindow();
                case -6:
                    return TooltipSkin.get$showDelay();
                case -5:
                    return TooltipSkin.get$dismissDelay();
                case -4:
                    return TooltipSkin.get$dismissOnIdleDelay();
                case -3:
                    return TooltipSkin.get$fadeInDelay();
                case -2:
                    return TooltipSkin.get$fadeOutDelay();
                case -1:
                    return TooltipSkin.get$tipOpacity();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Only tipOpacity can be written reflectively here, and it goes through set$tipOpacity so
         * dependents are notified. This is the path a Pointer to VOFF$tipOpacity reaches.
         */
        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        TooltipSkin.set$tipOpacity(Util.objectToFloat(value));
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        /**
         * Only tipOpacity has its own invalidation; the other offsets go to the parent.
         */
        @Override
        public void invalidate$(int varNum, int begin, int end, int inserted, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    TooltipSkin.invalidate$tipOpacity(phase);
                    return;
                default:
                    super.invalidate$(varNum, begin, end, inserted, phase);
                    return;
            }
        }

        /**
         * Updates the static flag words by offset. Because the flags are static, changes affect
         * every use of these variables.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -7:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$tipWindow = (short) (VFLG$tipWindow & ~clearBits | setBits);
                    }
                case -6:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$showDelay = (short) (VFLG$showDelay & ~clearBits | setBits);
                    }
                case -5:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$dismissDelay = (short) (VFLG$dismissDelay & ~clearBits | setBits);
                    }
                case -4:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$dismissOnIdleDelay = (short) (VFLG$dismissOnIdleDelay & ~clearBits | setBits);
                    }
                case -3:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$fadeInDelay = (short) (VFLG$fadeInDelay & ~clearBits | setBits);
                    }
                case -2:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$fadeOutDelay = (short) (VFLG$fadeOutDelay & ~clearBits | setBits);
                    }
                case -1:
                    {
                        TooltipSkin$Script script = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        TooltipSkin$Script scriptReceiver = TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$;
                        return VFLG$tipOpacity = (short) (VFLG$tipOpacity & ~clearBits | setBits);
                    }
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Computes the counts in the constructor, so FCNT$ is set before any Function0 numbered
         * from it is created.
         */
        public TooltipSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
        }
    }

    /**
     * Popup content for a tooltip. It holds a label bound to the Tooltip whose opacity follows the
     * shared tipOpacity, plus a page corner region. It copies the control's effect through _$o6
     * and _$p6 and registers with the script object so opacity changes reach it.
     */
    @Static
    @ScriptPrivate
    public static class TooltipContent extends SkinBase implements FXObject {
        /**
         * Six variables are added after SkinBase's: tipLabel, pageCorner, _$o6, _$p6,
         * $opacity$ol$0 and $labeled$ol$1.
         */
        private static int VCNT$ = -1;
        public static int VOFF$tipLabel;
        public static int VOFF$pageCorner;
        public static int VOFF$_$o6;
        public static int VOFF$_$p6;
        public static int VOFF$TooltipContent$$opacity$ol$0;
        public static int VOFF$TooltipContent$$labeled$ol$1;
        private short VFLG$tipLabel = 1;
        private short VFLG$pageCorner = 1;
        private short VFLG$_$o6 = 781;
        private short VFLG$_$p6 = 781;
        public short VFLG$TooltipContent$$opacity$ol$0 = 781;
        public short VFLG$TooltipContent$$labeled$ol$1 = 781;
        /**
         * Set once by applyDefaults$ when content is built, and read by doLayout.
         */
        @ScriptPrivate
        @SourceName("tipLabel")
        private Label $tipLabel;
        /**
         * Region styled "page-corner", placed by doLayout at the bottom right corner.
         */
        @ScriptPrivate
        @SourceName("pageCorner")
        private Region $pageCorner;
        /**
         * Mirror of the control whose effect is watched; replacing it moves the effect dependency.
         */
        @ScriptPrivate
        @SourceName("_$o6")
        private Control $_$o6;
        /**
         * Cached copy of the watched control's effect, which get$effect returns.
         */
        @ScriptPrivate
        @SourceName("_$p6")
        private Effect $_$p6;
        /**
         * Cached copy of TooltipSkin.tipOpacity that the label's opacity reads.
         */
        @ScriptPrivate
        @SourceName("$opacity$ol$0")
        public float $TooltipContent$$opacity$ol$0;
        /**
         * The control cast to Tooltip, used as the label's labeled source.
         */
        @ScriptPrivate
        @SourceName("$labeled$ol$1")
        public Labeled$Mixin $TooltipContent$$labeled$ol$1;
        /**
         * DEP$_$o6$_$effect identifies effect changes on the watched control, and
         * DEP$TooltipSkin$_$tipOpacity identifies opacity changes from the script object.
         */
        private static int DCNT$ = -1;
        public static int DEP$_$o6$_$effect;
        public static int DEP$TooltipSkin$_$tipOpacity;

        /**
         * For example, if SkinBase.VCNT$() is 30, tipLabel is 30 and $labeled$ol$1 is 35.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = SkinBase.VCNT$() + 6;
                VOFF$tipLabel = count - 6;
                VOFF$pageCorner = count - 5;
                VOFF$_$o6 = count - 4;
                VOFF$_$p6 = count - 3;
                VOFF$TooltipContent$$opacity$ol$0 = count - 2;
                VOFF$TooltipContent$$labeled$ol$1 = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * A control change reaches both derived variables: _$o6, which leads on to the effect, and
         * $labeled$ol$1, which the label reads.
         */
        @Override
        public void invalidate$control(int phase) {
            int readyMask = VFLG$control & 7;
            if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
                super.invalidate$control(phase);
                int nextPhase = phase & ~0x22;
                invalidate$_$o6(nextPhase);
                invalidate$TooltipContent$$labeled$ol$1(nextPhase);
            }
        }

        private Label get$tipLabel() {
            return $tipLabel;
        }

        /**
         * Plain store: it marks the flags but runs no invalidation or hook.
         */
        private Label set$tipLabel(Label label) {
            VFLG$tipLabel |= 0x18;
            $tipLabel = label;
            return $tipLabel;
        }

        private Region get$pageCorner() {
            return $pageCorner;
        }

        private Region set$pageCorner(Region region) {
            VFLG$pageCorner |= 0x18;
            $pageCorner = region;
            return $pageCorner;
        }

        // Bound to the control; its effect is mirrored by this content
        private Control get$_$o6() {
            if ((VFLG$_$o6 & 0x18) == 0) {
                VFLG$_$o6 |= 0x400;
            } else if ((VFLG$_$o6 & 0x104) == 260) {
                short oldFlags = VFLG$_$o6;
                VFLG$_$o6 = (short) (VFLG$_$o6 & ~0x18 | 0);
                Control control = get$control();
                VFLG$_$o6 |= 0x200;
                if ((VFLG$_$o6 & 5) == 4) {
                    VFLG$_$o6 = oldFlags;
                    return control;
                }
                Control oldControl = $_$o6;
                VFLG$_$o6 = (short) (VFLG$_$o6 & ~7 | 0x19);
                if (oldControl != control || (oldFlags & 0x10) == 0) {
                    $_$o6 = control;
                    onReplace$_$o6(oldControl, control);
                }
            }
            return $_$o6;
        }

        private void invalidate$_$o6(int phase) {
            int readyMask = VFLG$_$o6 & 7;
            if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
                if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                    return;
                }
                VFLG$_$o6 = (short) (VFLG$_$o6 & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$_$o6, nextPhase);
                invalidate$_$p6(nextPhase);
            }
        }

        /**
         * After this, update$ hears only about effect changes on the new control.
         */
        private void onReplace$_$o6(Control oldControl, Control newControl) {
            int effectOffset = Node.VOFF$effect;
            FXBase.switchDependence$(this, oldControl, effectOffset, newControl, effectOffset, DEP$_$o6$_$effect);
        }

        private Effect get$_$p6() {
            if ((VFLG$_$p6 & 0x18) == 0) {
                VFLG$_$p6 |= 0x400;
            } else if ((VFLG$_$p6 & 0x104) == 260) {
                short oldFlags = VFLG$_$p6;
                VFLG$_$p6 = (short) (VFLG$_$p6 & ~0x18 | 0);
                // A null control gives a null effect, so the content then shows no effect.
                Effect effect = get$_$o6() != null ? get$_$o6().get$effect() : null;
                VFLG$_$p6 |= 0x200;
                if ((VFLG$_$p6 & 5) == 4) {
                    VFLG$_$p6 = oldFlags;
                    return effect;
                }
                VFLG$_$p6 = (short) (VFLG$_$p6 & ~7 | 0x19);
                $_$p6 = effect;
            }
            return $_$p6;
        }

        /**
         * Feeds invalidate$effect, so the content's own effect is recomputed from the control's.
         */
        private void invalidate$_$p6(int phase) {
            int readyMask = VFLG$_$p6 & 7;
            if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
                if ((phase & 8) == 8 && (VFLG$_$o6 & 5) == 4) {
                    return;
                }
                VFLG$_$p6 = (short) (VFLG$_$p6 & ~7 | phase >> 4);
                int nextPhase = phase & ~0x22;
                notifyDependents$(VOFF$_$p6, nextPhase);
                invalidate$effect(nextPhase);
            }
        }

        /**
         * Reads the static tipOpacity. Changes reach it through the script registration made in
         * initVars$ and update$.
         */
        public float get$TooltipContent$$opacity$ol$0() {
            if ((VFLG$TooltipContent$$opacity$ol$0 & 0x18) == 0) {
                VFLG$TooltipContent$$opacity$ol$0 |= 0x400;
            } else if ((VFLG$TooltipContent$$opacity$ol$0 & 0x104) == 260) {
                short oldFlags = VFLG$TooltipContent$$opacity$ol$0;
                VFLG$TooltipContent$$opacity$ol$0 = (short) (VFLG$TooltipContent$$opacity$ol$0 & ~0x18 | 0);
                float opacity = TooltipSkin.get$tipOpacity();
                VFLG$TooltipContent$$opacity$ol$0 |= 0x200;
                if ((VFLG$TooltipContent$$opacity$ol$0 & 5) == 4) {
                    VFLG$TooltipContent$$opacity$ol$0 = oldFlags;
                    return opacity;
                }
                VFLG$TooltipContent$$opacity$ol$0 = (short) (VFLG$TooltipContent$$opacity$ol$0 & ~7 | 0x19);
                $TooltipContent$$opacity$ol$0 = opacity;
            }
            return $TooltipContent$$opacity$ol$0;
        }

        public void invalidate$TooltipContent$$opacity$ol$0(int phase) {
            int readyMask = VFLG$TooltipContent$$opacity$ol$0 & 7;
            if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
                VFLG$TooltipContent$$opacity$ol$0 = (short) (VFLG$TooltipContent$$opacity$ol$0 & ~7 | phase >> 4);
                notifyDependents$(VOFF$TooltipContent$$opacity$ol$0, phase & ~0x22);
            }
        }

        /**
         * Precondition: the control is a Tooltip or null; any other type fails the cast.
         */
        public Labeled$Mixin get$TooltipContent$$labeled$ol$1() {
            if ((VFLG$TooltipContent$$labeled$ol$1 & 0x18) == 0) {
                VFLG$TooltipContent$$labeled$ol$1 |= 0x400;
            } else if ((VFLG$TooltipContent$$labeled$ol$1 & 0x104) == 260) {
                short oldFlags = VFLG$TooltipContent$$labeled$ol$1;
                VFLG$TooltipContent$$labeled$ol$1 = (short) (VFLG$TooltipContent$$labeled$ol$1 & ~0x18 | 0);
                Tooltip tooltip = (Tooltip) get$control();
                VFLG$TooltipContent$$labeled$ol$1 |= 0x200;
                if ((VFLG$TooltipContent$$labeled$ol$1 & 5) == 4) {
                    VFLG$TooltipContent$$labeled$ol$1 = oldFlags;
                    return tooltip;
                }
                VFLG$TooltipContent$$labeled$ol$1 = (short) (VFLG$TooltipContent$$labeled$ol$1 & ~7 | 0x19);
                $TooltipContent$$labeled$ol$1 = tooltip;
            }
            return $TooltipContent$$labeled$ol$1;
        }

        public void invalidate$TooltipContent$$labeled$ol$1(int phase) {
            int readyMask = VFLG$TooltipContent$$labeled$ol$1 & 7;
            if (((readyMask & phase) == readyMask ? 1 : 0) != 0) {
                if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                    return;
                }
                VFLG$TooltipContent$$labeled$ol$1 = (short) (VFLG$TooltipContent$$labeled$ol$1 & ~7 | phase >> 4);
                notifyDependents$(VOFF$TooltipContent$$labeled$ol$1, phase & ~0x22);
            }
        }

        /**
         * The content's effect follows the control's. A RuntimeException is reported through
         * ErrorHandler.bindException and yields null.
         */
        @Override
        public Effect get$effect() {
            if ((VFLG$effect & 0x18) == 0) {
                VFLG$effect |= 0x400;
            } else if ((VFLG$effect & 0x104) == 260) {
                short oldFlags = VFLG$effect;
                VFLG$effect = (short) (VFLG$effect & ~0x18 | 0);
                Effect effect;
                try {
                    effect = get$_$p6();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    effect = null;
                }
                VFLG$effect |= 0x200;
                if ((VFLG$effect & 5) == 4) {
                    VFLG$effect = oldFlags;
                    return effect;
                }
                Effect oldEffect = $effect;
                VFLG$effect = (short) (VFLG$effect & ~7 | 0x19);
                if (oldEffect != effect || (oldFlags & 0x10) == 0) {
                    $effect = effect;
                    onReplace$effect(oldEffect, effect);
                }
            }
            return $effect;
        }

        /**
         * The constructor sets 0x200 in the effect flags, so every call reaches restrictSet$
         * first.
         */
        @Override
        public Effect set$effect(Effect effect) {
            if ((VFLG$effect & 0x200) != 0) {
                restrictSet$(VFLG$effect);
            }
            VFLG$effect |= 0x200;
            Effect oldEffect = $effect;
            short oldFlags = VFLG$effect;
            VFLG$effect |= 0x18;
            if (oldEffect != effect || (oldFlags & 0x10) == 0) {
                invalidate$effect(97);
                $effect = effect;
                invalidate$effect(94);
                onReplace$effect(oldEffect, effect);
            }
            VFLG$effect = (short) (VFLG$effect & ~7 | 1);
            return $effect;
        }

        /**
         * Read straight from the stored content sequence. The index is passed unchanged to the
         * sequence's get.
         */
        @Override
        public Node elem$content(int index) {
            return $content.get(index);
        }

        @Override
        public int size$content() {
            return $content.size();
        }

        /**
         * For content it builds a two-element sequence, the label at index 0 and the page corner
         * at index 1. For effect it invalidates and possibly reads right away. Other offsets go to
         * SkinBase.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (Container.VOFF$content == varNum) {
                    int contentOffset = Container.VOFF$content;
                    ObjectArraySequence content = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    // The opacity and labeled mirrors get their defaults first when their flags
                    // &0x18 equal 8, so the label reads prepared values.
                    if ((VFLG$TooltipContent$$opacity$ol$0 & 0x18) == 8) {
                        applyDefaults$(VOFF$TooltipContent$$opacity$ol$0);
                    }
                    if ((VFLG$TooltipContent$$labeled$ol$1 & 0x18) == 8) {
                        applyDefaults$(VOFF$TooltipContent$$labeled$ol$1);
                    }
                    // Label showing the tooltip, with its opacity bound to tipOpacity
                    @ScriptPrivate
                    final class LabeledImpl$ObjLit$54 extends LabeledImpl implements FXObject {
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$labeled$ol$1;
                        public static int DEP$$_$$opacity$ol$0;

                        /**
                         * A RuntimeException in the mirror read is reported and the opacity
                         * becomes 0, which hides the label.
                         */
                        @Override
                        public float get$opacity() {
                            if ((VFLG$opacity & 0x18) == 0) {
                                VFLG$opacity |= 0x400;
                            } else if ((VFLG$opacity & 0x104) == 260) {
                                short oldFlags = VFLG$opacity;
                                VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
                                float opacity;
                                try {
                                    opacity = TooltipContent.this.get$TooltipContent$$opacity$ol$0();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    opacity = 0.0F;
                                }
                                VFLG$opacity |= 0x200;
                                if ((VFLG$opacity & 5) == 4) {
                                    VFLG$opacity = oldFlags;
                                    return opacity;
                                }
                                float oldOpacity = $opacity;
                                VFLG$opacity = (short) (VFLG$opacity & ~7 | 0x19);
                                if (oldOpacity != opacity || (oldFlags & 0x10) == 0) {
                                    $opacity = opacity;
                                    onReplace$opacity(oldOpacity, opacity);
                                }
                            }
                            return $opacity;
                        }

                        /**
                         * restrictSet$ is called every time, because this opacity is derived from
                         * tipOpacity.
                         */
                        @Override
                        public float set$opacity(float opacity) {
                            restrictSet$(VFLG$opacity);
                            VFLG$opacity |= 0x200;
                            float oldOpacity = $opacity;
                            short oldFlags = VFLG$opacity;
                            VFLG$opacity |= 0x18;
                            if (oldOpacity != opacity || (oldFlags & 0x10) == 0) {
                                invalidate$opacity(97);
                                $opacity = opacity;
                                invalidate$opacity(94);
                                onReplace$opacity(oldOpacity, opacity);
                            }
                            VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
                            return $opacity;
                        }

                        /**
                         * Reads the Tooltip from the enclosing content; a RuntimeException is
                         * reported and the label gets null.
                         */
                        @Override
                        public Labeled$Mixin get$labeled() {
                            if ((VFLG$labeled & 0x18) == 0) {
                                VFLG$labeled |= 0x400;
                            } else if ((VFLG$labeled & 0x104) == 260) {
                                short oldFlags = VFLG$labeled;
                                VFLG$labeled = (short) (VFLG$labeled & ~0x18 | 0);
                                Labeled$Mixin labeled;
                                try {
                                    labeled = TooltipContent.this.get$TooltipContent$$labeled$ol$1();
                                } catch (RuntimeException e) {
                                    ErrorHandler.bindException(e);
                                    labeled = null;
                                }
                                VFLG$labeled |= 0x200;
                                if ((VFLG$labeled & 5) == 4) {
                                    VFLG$labeled = oldFlags;
                                    return labeled;
                                }
                                Labeled$Mixin oldLabeled = $labeled;
                                VFLG$labeled = (short) (VFLG$labeled & ~7 | 0x19);
                                if (oldLabeled != labeled || (oldFlags & 0x10) == 0) {
                                    $labeled = labeled;
                                    onReplace$labeled(oldLabeled, labeled);
                                }
                            }
                            return $labeled;
                        }

                        @Override
                        public Labeled$Mixin set$labeled(Labeled$Mixin labeled) {
                            restrictSet$(VFLG$labeled);
                            VFLG$labeled |= 0x200;
                            Labeled$Mixin oldLabeled = $labeled;
                            short oldFlags = VFLG$labeled;
                            VFLG$labeled |= 0x18;
                            if (oldLabeled != labeled || (oldFlags & 0x10) == 0) {
                                invalidate$labeled(97);
                                $labeled = labeled;
                                invalidate$labeled(94);
                                onReplace$labeled(oldLabeled, labeled);
                            }
                            VFLG$labeled = (short) (VFLG$labeled & ~7 | 1);
                            return $labeled;
                        }

                        /**
                         * Both derived offsets are invalidated with 65 and 92 and possibly read
                         * right away; the rest go to LabeledImpl.
                         */
                        @Override
                        public void applyDefaults$(int varNum) {
                            if (varTestBits$(varNum, 56, 8)) {
                                if (LabeledImpl.VOFF$labeled == varNum) {
                                    invalidate$labeled(65);
                                    invalidate$labeled(92);
                                    if ((VFLG$labeled & 0x440) != 0) {
                                        get$labeled();
                                    }
                                    return;
                                }
                                if (Node.VOFF$opacity == varNum) {
                                    invalidate$opacity(65);
                                    invalidate$opacity(92);
                                    if ((VFLG$opacity & 0x440) != 0) {
                                        get$opacity();
                                    }
                                    return;
                                }
                                super.applyDefaults$(varNum);
                            }
                        }

                        /**
                         * Registers for both mirrors on the enclosing content, so its changes
                         * reach update$.
                         */
                        @Override
                        public void initVars$() {
                            super.initVars$();
                            FXBase.addDependent$(TooltipContent.this, TooltipContent.VOFF$TooltipContent$$labeled$ol$1,
                                    this, DEP$$_$$labeled$ol$1);
                            FXBase.addDependent$(TooltipContent.this, TooltipContent.VOFF$TooltipContent$$opacity$ol$0,
                                    this, DEP$$_$$opacity$ol$0);
                        }

                        /**
                         * For example, if LabeledImpl.DCNT$() is 8, the labeled dependency is 8,
                         * the opacity dependency is 9, and DCNT$ is 10.
                         */
                        public static int DCNT$() {
                            if (DCNT$ == -1) {
                                int count = DCNT$ = LabeledImpl.DCNT$() + 2;
                                DEP$$_$$labeled$ol$1 = count - 2;
                                DEP$$_$$opacity$ol$0 = count - 1;
                            }
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject src, int depNum, int localDepNum, int srcHi, int localHi,
                                int phase) {
                            // Minus 2 is labeled and minus 1 is opacity. Only notifications from
                            // the enclosing content are handled.
                            switch (depNum - DCNT$) {
                                case -2:
                                    if (src == TooltipContent.this) {
                                        invalidate$labeled(phase);
                                        return true;
                                    }
                                    break;
                                case -1:
                                    if (src == TooltipContent.this) {
                                        invalidate$opacity(phase);
                                        return true;
                                    }
                                    break;
                                default:
                                    return super.update$(src, depNum, localDepNum, srcHi, localHi, phase);
                            }
                            return false;
                        }

                        public LabeledImpl$ObjLit$54() {
                            this(false);
                            initialize$(false);
                        }

                        /**
                         * Both derived variables keep bit 0x40 and get 0x301, so assignments meet
                         * restrictSet$.
                         */
                        public LabeledImpl$ObjLit$54(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                            VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
                        }
                    }
                    // The label is built fully before it is stored through set$tipLabel and added
                    // at index 0.
                    LabeledImpl$ObjLit$54 label = new LabeledImpl$ObjLit$54(true);
                    label.initVars$();
                    label.applyDefaults$();
                    label.complete$();
                    content.add(set$tipLabel(label));
                    // Only the style class is given; every other Region offset takes its default.
                    Region region = new Region(true);
                    region.initVars$();
                    region.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                    int regionCount = region.count$();
                    int styleClassOffset = Node.VOFF$styleClass;
                    for (int index = 0; index < regionCount; index++) {
                        region.varChangeBits$(index, 0, 8);
                        if (index == styleClassOffset) {
                            region.set$styleClass("page-corner");
                        } else {
                            region.applyDefaults$(index);
                        }
                    }
                    region.complete$();
                    content.add(set$pageCorner(region));
                    // Installs both children through Sequences.set at the content offset.
                    Sequences.set(this, contentOffset, content);
                    return;
                }
                // Effect is invalidated and, when flags call for it, read right away from the
                // control.
                if (Node.VOFF$effect == varNum) {
                    invalidate$effect(65);
                    invalidate$effect(92);
                    if ((VFLG$effect & 0x440) != 0) {
                        get$effect();
                    }
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Registers this content with the script object for tipOpacity, so fades change every tip
         * label.
         */
        @Override
        public void initVars$() {
            super.initVars$();
            FXBase.addDependent$(TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$,
                    TooltipSkin$Script.VOFF$tipOpacity, this, DEP$TooltipSkin$_$tipOpacity);
        }

        /**
         * For example, if SkinBase.DCNT$() is 5, the effect dependency is 5, the opacity
         * dependency is 6, and DCNT$ is 7.
         */
        public static int DCNT$() {
            if (DCNT$ == -1) {
                int count = DCNT$ = SkinBase.DCNT$() + 2;
                DEP$_$o6$_$effect = count - 2;
                DEP$TooltipSkin$_$tipOpacity = count - 1;
            }
            return DCNT$;
        }

        @Override
        public boolean update$(FXObject src, int depNum, int localDepNum, int srcHi, int localHi, int phase) {
            // Minus 2 acts only for the current watched control and minus 1 only for the script
            // object; any other source returns false.
            switch (depNum - DCNT$) {
                case -2:
                    if (src == $_$o6) {
                        invalidate$_$p6(phase);
                        return true;
                    }
                    break;
                case -1:
                    if (src == TooltipSkin.$script$com$sun$javafx$scene$control$skin$TooltipSkin$) {
                        invalidate$TooltipContent$$opacity$ol$0(phase);
                        return true;
                    }
                    break;
                default:
                    return super.update$(src, depNum, localDepNum, srcHi, localHi, phase);
            }
            return false;
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -6:
                    return get$tipLabel();
                case -5:
                    return get$pageCorner();
                case -4:
                    return get$_$o6();
                case -3:
                    return get$_$p6();
                case -2:
                    return get$TooltipContent$$opacity$ol$0();
                case -1:
                    return get$TooltipContent$$labeled$ol$1();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * tipLabel and pageCorner go through their setters; the mirrors are stored raw, with no
         * flags or hooks.
         */
        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -6:
                    {
                        set$tipLabel((Label) value);
                        return;
                    }
                case -5:
                    {
                        set$pageCorner((Region) value);
                        return;
                    }
                case -4:
                    $_$o6 = (Control) value;
                    return;
                case -3:
                    $_$p6 = (Effect) value;
                    return;
                case -2:
                    $TooltipContent$$opacity$ol$0 = Util.objectToFloat(value);
                    return;
                case -1:
                    $TooltipContent$$labeled$ol$1 = (Labeled$Mixin) value;
                    return;
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int begin, int end, int inserted, int phase) {
            switch (varNum - VCNT$) {
                case -4:
                    invalidate$_$o6(phase);
                    return;
                case -3:
                    invalidate$_$p6(phase);
                    return;
                case -2:
                    invalidate$TooltipContent$$opacity$ol$0(phase);
                    return;
                case -1:
                    invalidate$TooltipContent$$labeled$ol$1(phase);
                    return;
                default:
                    super.invalidate$(varNum, begin, end, inserted, phase);
                    return;
            }
        }

        /**
         * Updates the flag word of the variable at that offset and returns it.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -6:
                    return VFLG$tipLabel = (short) (VFLG$tipLabel & ~clearBits | setBits);
                case -5:
                    return VFLG$pageCorner = (short) (VFLG$pageCorner & ~clearBits | setBits);
                case -4:
                    return VFLG$_$o6 = (short) (VFLG$_$o6 & ~clearBits | setBits);
                case -3:
                    return VFLG$_$p6 = (short) (VFLG$_$p6 & ~clearBits | setBits);
                case -2:
                    return VFLG$TooltipContent$$opacity$ol$0 = (short) (VFLG$TooltipContent$$opacity$ol$0 & ~clearBits | setBits);
                case -1:
                    return VFLG$TooltipContent$$labeled$ol$1 = (short) (VFLG$TooltipContent$$labeled$ol$1 & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public TooltipContent() {
            this(false);
            initialize$(true);
        }

        /**
         * Effect keeps bit 0x40 and gets 0x301, so it is derived. Content keeps 0x40 and gets
         * 0x81.
         */
        public TooltipContent(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            VFLG$effect = (short) (VFLG$effect & 0x40 | 0x301);
            VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        }

        // The label fills the padded area; the page corner sits in the bottom right corner
        @Override
        @Protected
        public void doLayout() {
            // For example, width 200, height 60 and padding 4 on each side put the label at (4, 4)
            // with size 192 by 52. Null padding counts as 0.
            TooltipContent content = this;
            Container.layoutNode(get$tipLabel(), get$padding() != null ? get$padding().get$left() : 0.0F,
                    get$padding() != null ? get$padding().get$top() : 0.0F,
                    get$width() - (get$padding() != null ? get$padding().get$left() : 0.0F)
                    - (get$padding() != null ? get$padding().get$right() : 0.0F),
                    get$height() - (get$padding() != null ? get$padding().get$top() : 0.0F)
                    - (get$padding() != null ? get$padding().get$bottom() : 0.0F));
            // A null page corner gives 0 by 0, and layoutNode then receives the null node at the
            // bottom right corner.
            float cornerWidth = get$pageCorner() != null ? get$pageCorner().getPrefWidth(-1.0F) : 0.0F;
            float cornerHeight = get$pageCorner() != null ? get$pageCorner().getPrefHeight(-1.0F) : 0.0F;
            // For example, a 10 by 10 corner in a 200 by 60 content is placed at (190, 50).
            Container.layoutNode(get$pageCorner(), get$width() - cornerWidth, get$height() - cornerHeight, cornerWidth,
                    cornerHeight);
        }
    }
}
