package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.Skin;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyEvent;

/**
 * <p>Behavior of PasswordBox skins.</p>
 **/
@Public
public class PasswordBoxBehavior extends TextInputControlBehavior implements FXObject {

    private static int VCNT$ = -1;

    public static int VOFF$_$u;

    public static int VOFF$_$v;

    public static int VOFF$_$w;

    public static int VOFF$displayString;

    public static int VOFF$typedInCharPosition;

    public static int VOFF$hideDelayTimeoutFrame;

    public static int VOFF$_$x;

    public static int VOFF$PasswordBoxBehavior$pbox;

    public static int VOFF$_$y;

    public static int VOFF$_$z;

    public static int VOFF$PasswordBoxBehavior$$time$ol$0;

    private short VFLG$boundRawText = 0x30d;

    private short VFLG$boundTypedPos = 0x30d;

    private short VFLG$boundEchoChar = 0x30d;

    public short VFLG$displayString = 0x301;

    private short VFLG$typedInCharPosition = 0x1;

    private short VFLG$hideDelayTimeoutFrame = 0x1;

    private short VFLG$cachedSkin = 0x30d;

    public short VFLG$PasswordBoxBehavior$pbox = 0x321;

    private short VFLG$cachedPbox = 0x30d;

    private short VFLG$cachedHideDelay = 0x30d;

    public short VFLG$PasswordBoxBehavior$$time$ol$0 = 0x30d;
    @ScriptPrivate
    @SourceName(value = "_$u")
    private String boundRawText = "";
    @ScriptPrivate
    @SourceName(value = "_$v")
    private int boundTypedPos;
    @ScriptPrivate
    @SourceName(value = "_$w")
    private String boundEchoChar = "";
    @PublicReadable
    @ScriptPrivate
    @SourceName(value = "displayString")
    public String $displayString = "";
    /**
     * Typed in character position in text.
     * When EchoChar showed before hiding, this is the position.
     */
    @ScriptPrivate
    @SourceName(value = "typedInCharPosition")
    private int typedInCharPosition;
    /**
     * Set while defaultKeyTyped is running.
     */
    @ScriptPrivate
    @SourceName(value = "defaultKeyTypedAction")
    private boolean defaultKeyTypedAction;
    /**
     * Delay[hideDelay(PasswordBox)] animation
     * Replacing on keyTyped, some delay if it is enabled.
     */
    @ScriptPrivate
    @SourceName(value = "hideDelayAnim")
    private Timeline hideDelayAnim;
    /**
     * Delay[hideDelay(PasswordBox)] animation keyframe
     * Replacing on keyFrame -action to user defined echofiller.
     */
    @ScriptPrivate
    @SourceName(value = "hideDelayTimeoutFrame")
    private KeyFrame hideDelayTimeoutFrame;
    /**
     * Minimum duration Delay[hideDelay(PasswordBox)]
     * Override Delay[hideDelay(PasswordBox)] if it is at least this with keyIn-character.
     */
    @Def
    @ScriptPrivate
    @SourceName(value = "MIN_DELAY_MS")
    private int minDelayMs = 50;
    @ScriptPrivate
    @SourceName(value = "_$x")
    private Skin cachedSkin;
    /**
     * The PasswordBox that this class is "behavior" for
     */
    @Def
    @ScriptPrivate
    @SourceName(value = "pbox")
    public PasswordBox $PasswordBoxBehavior$pbox;
    @ScriptPrivate
    @SourceName(value = "_$y")
    private PasswordBox cachedPbox;
    @ScriptPrivate
    @SourceName(value = "_$z")
    private float cachedHideDelay;
    /**
     * The hideDelay of the PasswordBox as a Duration.
     */
    @ScriptPrivate
    @SourceName(value = "$time$ol$0")
    public Duration $PasswordBoxBehavior$$time$ol$0 = Duration.$ZERO;

    private static int DCNT$ = -1;

    public static int DEP$_$x$_$control;

    public static int DEP$pbox$_$rawText;

    public static int DEP$_$y$_$hideDelay;

    public static int DEP$pbox$_$echoChar;

    private static int FCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = TextInputControlBehavior.VCNT$() + 11;
            VOFF$_$u = count - 11;
            VOFF$_$v = count - 10;
            VOFF$_$w = count - 9;
            VOFF$displayString = count - 8;
            VOFF$typedInCharPosition = count - 7;
            VOFF$hideDelayTimeoutFrame = count - 6;
            VOFF$_$x = count - 5;
            VOFF$PasswordBoxBehavior$pbox = count - 4;
            VOFF$_$y = count - 3;
            VOFF$_$z = count - 2;
            VOFF$PasswordBoxBehavior$$time$ol$0 = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public void invalidate$skin(int phase) {
        int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            super.invalidate$skin(phase);
            invalidateCachedSkin(phase & ~0x22);
        }
    }

    private String getBoundRawText() {
        if ((VFLG$boundRawText & 0x18) == 0) {
            VFLG$boundRawText |= 0x400;
        } else if ((VFLG$boundRawText & 0x104) == 0x104) {
            short old$VFLG$boundRawText = VFLG$boundRawText;
            VFLG$boundRawText = (short) (VFLG$boundRawText & ~0x18);
            String temp$ = get$PasswordBoxBehavior$pbox() != null ? get$PasswordBoxBehavior$pbox().get$rawText() : "";
            VFLG$boundRawText |= 0x200;
            if ((VFLG$boundRawText & 5) == 4) {
                VFLG$boundRawText = old$VFLG$boundRawText;
                return temp$;
            }
            VFLG$boundRawText = (short) (VFLG$boundRawText & ~7 | 0x19);
            boundRawText = temp$;
        }
        return this.boundRawText;
    }

    private void invalidateBoundRawText(int phase) {
        int state = VFLG$boundRawText & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$PasswordBoxBehavior$pbox & 5) == 4) {
                return;
            }
            VFLG$boundRawText = (short) (VFLG$boundRawText & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$_$u, phase);
            invalidate$displayString(phase);
        }
    }

    private int getBoundTypedPos() {
        if ((VFLG$boundTypedPos & 0x18) == 0) {
            VFLG$boundTypedPos |= 0x400;
        } else if ((VFLG$boundTypedPos & 0x104) == 0x104) {
            short old$VFLG$boundTypedPos = VFLG$boundTypedPos;
            VFLG$boundTypedPos = (short) (VFLG$boundTypedPos & ~0x18);
            int temp$ = getTypedInCharPosition();
            VFLG$boundTypedPos |= 0x200;
            if ((VFLG$boundTypedPos & 5) == 4) {
                VFLG$boundTypedPos = old$VFLG$boundTypedPos;
                return temp$;
            }
            VFLG$boundTypedPos = (short) (VFLG$boundTypedPos & ~7 | 0x19);
            boundTypedPos = temp$;
        }
        return this.boundTypedPos;
    }

    private void invalidateBoundTypedPos(int phase) {
        int state = VFLG$boundTypedPos & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$typedInCharPosition & 5) == 4) {
                return;
            }
            VFLG$boundTypedPos = (short) (VFLG$boundTypedPos & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$_$v, phase);
            invalidate$displayString(phase);
        }
    }

    private String getBoundEchoChar() {
        if ((VFLG$boundEchoChar & 0x18) == 0) {
            VFLG$boundEchoChar |= 0x400;
        } else if ((VFLG$boundEchoChar & 0x104) == 0x104) {
            short old$VFLG$boundEchoChar = VFLG$boundEchoChar;
            VFLG$boundEchoChar = (short) (VFLG$boundEchoChar & ~0x18);
            String temp$ = get$PasswordBoxBehavior$pbox() != null ? get$PasswordBoxBehavior$pbox().get$echoChar() : "";
            VFLG$boundEchoChar |= 0x200;
            if ((VFLG$boundEchoChar & 5) == 4) {
                VFLG$boundEchoChar = old$VFLG$boundEchoChar;
                return temp$;
            }
            VFLG$boundEchoChar = (short) (VFLG$boundEchoChar & ~7 | 0x19);
            boundEchoChar = temp$;
        }
        return this.boundEchoChar;
    }

    private void invalidateBoundEchoChar(int phase) {
        int state = VFLG$boundEchoChar & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$PasswordBoxBehavior$pbox & 5) == 4) {
                return;
            }
            VFLG$boundEchoChar = (short) (VFLG$boundEchoChar & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$_$w, phase);
            invalidate$displayString(phase);
        }
    }

    public String get$displayString() {
        if ((VFLG$displayString & 0x18) == 0) {
            VFLG$displayString |= 0x400;
        } else if ((VFLG$displayString & 0x104) == 0x104) {
            short old$VFLG$displayString = VFLG$displayString;
            VFLG$displayString = (short) (VFLG$displayString & ~0x18);
            String temp$;
            try {
                VFLG$PasswordBoxBehavior$pbox = (short) (VFLG$PasswordBoxBehavior$pbox & ~0x38 | 8);
                applyDefaults$(VOFF$PasswordBoxBehavior$pbox);
                String old$boundRawText = this.boundRawText;
                String new$boundRawText = getBoundRawText();
                int old$boundTypedPos = this.boundTypedPos;
                int new$boundTypedPos = getBoundTypedPos();
                String old$boundEchoChar = this.boundEchoChar;
                String new$boundEchoChar = getBoundEchoChar();
                if (old$boundRawText == new$boundRawText && old$boundTypedPos == new$boundTypedPos && old$boundEchoChar == new$boundEchoChar && (old$VFLG$displayString & 0x10) != 0) {
                    temp$ = this.$displayString;
                } else {
                    temp$ = this.updateDisplayString(new$boundRawText, new$boundTypedPos, new$boundEchoChar);
                }
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                temp$ = "";
            }
            VFLG$displayString |= 0x200;
            if ((VFLG$displayString & 5) == 4) {
                VFLG$displayString = old$VFLG$displayString;
                return temp$;
            }
            String $old = this.$displayString;
            VFLG$displayString = (short) (VFLG$displayString & ~7 | 0x19);
            if (!Checks.equals($old, temp$) || (old$VFLG$displayString & 0x10) == 0) {
                this.$displayString = temp$;
                onReplace$displayString($old, temp$);
            }
        }
        return this.$displayString;
    }

    public String set$displayString(final String $value) {
        if ((VFLG$displayString & 0x200) != 0) {
            restrictSet$(VFLG$displayString);
        }
        VFLG$displayString |= 0x200;
        String $oldValue = $displayString;
// Hysteresis - avoid further changes until invalidations have had a chance to run
// but don't break binding here -- treat this change as an invalidation
        short $flags = VFLG$displayString;
        VFLG$displayString |= 0x18;
        if (!Checks.equals($oldValue, $value) || ($flags & 0x10) == 0) {
            invalidate$displayString(97);
            $displayString = $value;
            invalidate$displayString(94);
            onReplace$displayString($oldValue, $value);
        }
        VFLG$displayString = (short) (VFLG$displayString & ~7 | 1);
        return this.$displayString;
    }

    public void invalidate$displayString(int phase) {
        int state = VFLG$displayString & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && ((VFLG$boundTypedPos & 5) == 4 || (VFLG$boundRawText & 5) == 4 || (VFLG$boundEchoChar & 5) == 4)) {
                return;
            }
            VFLG$displayString = (short) (VFLG$displayString & ~7 | phase >> 4);
            this.notifyDependents$(VOFF$displayString, phase & ~0x22);
        }
    }

    /**
     * Called when displayString is replaced.
     */
    public void onReplace$displayString(final String oldValue_, final String newValue) {
    }

    private int getTypedInCharPosition() {
        return this.typedInCharPosition;
    }

    private int setTypedInCharPosition(final int $value) {
        final int $oldValue = this.typedInCharPosition;
// Hysteresis - avoid further changes until invalidations have had a chance to run
// but don't break binding here -- treat this change as an invalidation
        short $flags = VFLG$typedInCharPosition;
        VFLG$typedInCharPosition |= 0x18;
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$typedInCharPosition(97);
            this.typedInCharPosition = $value;
// trigger replace and invalidation on second pass of hysteresis
            invalidate$typedInCharPosition(94);
        }
        VFLG$typedInCharPosition = (short) (VFLG$typedInCharPosition & ~7 | 1);
        return this.typedInCharPosition;
    }

    private void invalidate$typedInCharPosition(int phase) {
        int state = VFLG$typedInCharPosition & 7;
        if ((state & phase) == state) {
            VFLG$typedInCharPosition = (short) (VFLG$typedInCharPosition & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$typedInCharPosition, phase);
            invalidateBoundTypedPos(phase);
        }
    }

    private KeyFrame getHideDelayTimeoutFrame() {
        return hideDelayTimeoutFrame;
    }

    private Skin getCachedSkin() {
        if ((VFLG$cachedSkin & 0x18) == 0) {
            VFLG$cachedSkin |= 0x400;
        } else if ((VFLG$cachedSkin & 0x104) == 0x104) {
            short old$VFLG$cachedSkin = VFLG$cachedSkin;
            VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~0x18);
            Skin temp$ = get$skin();
            VFLG$cachedSkin |= 0x200;
            if ((VFLG$cachedSkin & 5) == 4) {
                VFLG$cachedSkin = old$VFLG$cachedSkin;
                return temp$;
            }
            Skin $old = this.cachedSkin;
            VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~7 | 0x19);
            if ($old != temp$ || (old$VFLG$cachedSkin & 0x10) == 0) {
                cachedSkin = temp$;
                onReplace$cachedSkin($old, temp$);
            }
        }
        return this.cachedSkin;
    }

    private void invalidateCachedSkin(int phase) {
        int state = VFLG$cachedSkin & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
                return;
            }
            VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$_$x, phase);
            invalidate$PasswordBoxBehavior$pbox(phase);
            invalidateCachedPbox(phase);
        }
    }

    private void onReplace$cachedSkin(final Skin oldSkin_, final Skin newSkin) {
        int controlOffset = Skin.VOFF$control;
        FXBase.switchDependence$(this, oldSkin_, controlOffset, newSkin, controlOffset, DEP$_$x$_$control);
        int controlOffset2 = Skin.VOFF$control;
        FXBase.switchDependence$(this, oldSkin_, controlOffset2, newSkin, controlOffset2, DEP$_$x$_$control);
    }

    public PasswordBox get$PasswordBoxBehavior$pbox() {
        if ((VFLG$PasswordBoxBehavior$pbox & 0x18) == 0) {
            VFLG$PasswordBoxBehavior$pbox |= 0x400;
        } else if ((VFLG$PasswordBoxBehavior$pbox & 0x104) == 0x104) {
            short old$VFLG$pbox = VFLG$PasswordBoxBehavior$pbox;
            VFLG$PasswordBoxBehavior$pbox = (short) (VFLG$PasswordBoxBehavior$pbox & ~0x18);
            PasswordBox temp$ = (PasswordBox) (getCachedSkin() != null ? getCachedSkin().get$control() : null);
            VFLG$PasswordBoxBehavior$pbox |= 0x200;
            if ((VFLG$PasswordBoxBehavior$pbox & 5) == 4) {
                VFLG$PasswordBoxBehavior$pbox = old$VFLG$pbox;
                return temp$;
            }
            PasswordBox $old = this.$PasswordBoxBehavior$pbox;
            VFLG$PasswordBoxBehavior$pbox = (short) (VFLG$PasswordBoxBehavior$pbox & ~7 | 0x19);
            if ($old != temp$ || (old$VFLG$pbox & 0x10) == 0) {
                $PasswordBoxBehavior$pbox = temp$;
                onReplace$PasswordBoxBehavior$pbox($old, temp$);
            }
        }
        return this.$PasswordBoxBehavior$pbox;
    }

    public void invalidate$PasswordBoxBehavior$pbox(int phase) {
        int state = VFLG$PasswordBoxBehavior$pbox & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$cachedSkin & 5) == 4) {
                return;
            }
            VFLG$PasswordBoxBehavior$pbox = (short) (VFLG$PasswordBoxBehavior$pbox & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$PasswordBoxBehavior$pbox, phase);
            invalidateBoundRawText(phase);
            invalidateBoundEchoChar(phase);
        }
    }

    public void onReplace$PasswordBoxBehavior$pbox(final PasswordBox oldBox_, final PasswordBox newBox) {
        int rawTextOffset = TextInputControl.VOFF$rawText;
        FXBase.switchDependence$(this, oldBox_, rawTextOffset, newBox, rawTextOffset, DEP$pbox$_$rawText);
        int echoCharOffset = PasswordBox.VOFF$echoChar;
        FXBase.switchDependence$(this, oldBox_, echoCharOffset, newBox, echoCharOffset, DEP$pbox$_$echoChar);
    }

    private PasswordBox getCachedPbox() {
        if ((VFLG$cachedPbox & 0x18) == 0) {
            VFLG$cachedPbox |= 0x400;
        } else if ((VFLG$cachedPbox & 0x104) == 0x104) {
            short old$VFLG$cachedPbox = VFLG$cachedPbox;
            VFLG$cachedPbox = (short) (VFLG$cachedPbox & ~0x18);
            PasswordBox temp$ = (PasswordBox) (getCachedSkin() != null ? getCachedSkin().get$control() : null);
            VFLG$cachedPbox |= 0x200;
            if ((VFLG$cachedPbox & 5) == 4) {
                VFLG$cachedPbox = old$VFLG$cachedPbox;
                return temp$;
            }
            PasswordBox $old = this.cachedPbox;
            VFLG$cachedPbox = (short) (VFLG$cachedPbox & ~7 | 0x19);
            if ($old != temp$ || (old$VFLG$cachedPbox & 0x10) == 0) {
                cachedPbox = temp$;
                onReplace$cachedPbox($old, temp$);
            }
        }
        return this.cachedPbox;
    }

    private void invalidateCachedPbox(int phase) {
        int state = VFLG$cachedPbox & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$cachedSkin & 5) == 4) {
                return;
            }
            VFLG$cachedPbox = (short) (VFLG$cachedPbox & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$_$y, phase);
            invalidateCachedHideDelay(phase);
        }
    }

    private void onReplace$cachedPbox(final PasswordBox oldBox_, final PasswordBox newBox) {
        int hideDelayOffset = PasswordBox.VOFF$hideDelay;
        FXBase.switchDependence$(this, oldBox_, hideDelayOffset, newBox, hideDelayOffset, DEP$_$y$_$hideDelay);
    }

    private float getCachedHideDelay() {
        if ((VFLG$cachedHideDelay & 0x18) == 0) {
            VFLG$cachedHideDelay |= 0x400;
        } else if ((VFLG$cachedHideDelay & 0x104) == 0x104) {
            short old$VFLG$cachedHideDelay = VFLG$cachedHideDelay;
            VFLG$cachedHideDelay = (short) (VFLG$cachedHideDelay & ~0x18);
            float temp$ = getCachedPbox() != null ? getCachedPbox().get$hideDelay() : 0.0f;
            VFLG$cachedHideDelay |= 0x200;
            if ((VFLG$cachedHideDelay & 5) == 4) {
                VFLG$cachedHideDelay = old$VFLG$cachedHideDelay;
                return temp$;
            }
            VFLG$cachedHideDelay = (short) (VFLG$cachedHideDelay & ~7 | 0x19);
            cachedHideDelay = temp$;
        }
        return this.cachedHideDelay;
    }

    private void invalidateCachedHideDelay(int phase) {
        int state = VFLG$cachedHideDelay & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$cachedPbox & 5) == 4) {
                return;
            }
            VFLG$cachedHideDelay = (short) (VFLG$cachedHideDelay & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$_$z, phase);
            invalidate$PasswordBoxBehavior$$time$ol$0(phase);
        }
    }

    public Duration get$PasswordBoxBehavior$$time$ol$0() {
        if ((VFLG$PasswordBoxBehavior$$time$ol$0 & 0x18) == 0) {
            VFLG$PasswordBoxBehavior$$time$ol$0 |= 0x400;
        } else if ((VFLG$PasswordBoxBehavior$$time$ol$0 & 0x104) == 0x104) {
            short old$VFLG$hideDelayDuration = VFLG$PasswordBoxBehavior$$time$ol$0;
            VFLG$PasswordBoxBehavior$$time$ol$0 = (short) (VFLG$PasswordBoxBehavior$$time$ol$0 & ~0x18);
            Duration temp$;
            try {
                float old$cachedHideDelay = this.cachedHideDelay;
                float new$cachedHideDelay = getCachedHideDelay();
                if (old$cachedHideDelay == new$cachedHideDelay && (old$VFLG$hideDelayDuration & 0x10) != 0) {
                    temp$ = this.$PasswordBoxBehavior$$time$ol$0;
                } else {
                    temp$ = Duration.valueOf(new$cachedHideDelay);
                }
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                temp$ = Duration.$ZERO;
            }
            VFLG$PasswordBoxBehavior$$time$ol$0 |= 0x200;
            if ((VFLG$PasswordBoxBehavior$$time$ol$0 & 5) == 4) {
                VFLG$PasswordBoxBehavior$$time$ol$0 = old$VFLG$hideDelayDuration;
                return temp$;
            }
            VFLG$PasswordBoxBehavior$$time$ol$0 = (short) (VFLG$PasswordBoxBehavior$$time$ol$0 & ~7 | 0x19);
            $PasswordBoxBehavior$$time$ol$0 = temp$;
        }
        return this.$PasswordBoxBehavior$$time$ol$0;
    }

    public void invalidate$PasswordBoxBehavior$$time$ol$0(int phase) {
        int state = VFLG$PasswordBoxBehavior$$time$ol$0 & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$cachedHideDelay & 5) == 4) {
                return;
            }
            VFLG$PasswordBoxBehavior$$time$ol$0 = (short) (VFLG$PasswordBoxBehavior$$time$ol$0 & ~7 | phase >> 4);
            this.notifyDependents$(VOFF$PasswordBoxBehavior$$time$ol$0, phase & ~0x22);
        }
    }

    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 0x38, 0x8)) {
            switch (varNum - VCNT$) {
                case -8:
                    invalidate$displayString(0x41);
                    invalidate$displayString(0x5c);
                    if ((VFLG$displayString & 0x440) != 0) {
                        get$displayString();
                    }
                    return;
                case -7:
                    {
                        setTypedInCharPosition(-1);
                        return;
                    }
                case -6:
                    {
                        if ((VFLG$PasswordBoxBehavior$$time$ol$0 & 0x18) == 0x8) {
                            applyDefaults$(VOFF$PasswordBoxBehavior$$time$ol$0);
                        }
                        @ScriptPrivate
                        final class HideDelayKeyFrame extends KeyFrame implements FXObject {

                            private static int DCNT$ = -1;

                            public static int DEP$hideDelayDuration;

                            static {
                                PasswordBoxBehavior.hideDelayKeyFrameMap = FXBase.makeInitMap$(VCNT$(), VOFF$canSkip, VOFF$action);
                            }

                            @Override
                            public Duration get$time() {
                                if ((VFLG$time & 0x18) == 0) {
                                    VFLG$time |= 0x400;
                                } else if ((VFLG$time & 0x104) == 0x104) {
                                    short old$VFLG$time = VFLG$time;
                                    VFLG$time = (short) (VFLG$time & ~0x18);
                                    Duration temp$;
                                    try {
                                        temp$ = PasswordBoxBehavior.this.get$PasswordBoxBehavior$$time$ol$0();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        temp$ = Duration.$ZERO;
                                    }
                                    VFLG$time |= 0x200;
                                    if ((VFLG$time & 5) == 4) {
                                        VFLG$time = old$VFLG$time;
                                        return temp$;
                                    }
                                    Duration $old = this.$time;
                                    VFLG$time = (short) (VFLG$time & ~7 | 0x19);
                                    if (!Checks.equals($old, temp$) || (old$VFLG$time & 0x10) == 0) {
                                        $time = temp$;
                                        onReplace$time($old, temp$);
                                    }
                                }
                                return this.$time;
                            }

                            @Override
                            public Duration set$time(final Duration $value) {
                                restrictSet$(VFLG$time);
                                VFLG$time |= 0x200;
                                Duration $oldValue = $time;
// Hysteresis - avoid further changes until invalidations have had a chance to run
// but don't break binding here -- treat this change as an invalidation
                                short $flags = VFLG$time;
                                VFLG$time |= 0x18;
                                if (!Checks.equals($oldValue, $value) || ($flags & 0x10) == 0) {
                                    invalidate$time(97);
                                    $time = $value;
// trigger replace and invalidation on second pass of hysteresis
                                    invalidate$time(94);
                                    onReplace$time($oldValue, $value);
                                }
                                VFLG$time = (short) (VFLG$time & ~7 | 1);
                                return this.$time;
                            }

                            @Override
                            public void applyDefaults$(final int varNum) {
                                if (varTestBits$(varNum, 0x38, 0x8)) {
                                    if (KeyFrame.VOFF$time == varNum) {
                                        invalidate$time(0x41);
                                        invalidate$time(0x5c);
                                        if ((VFLG$time & 0x440) != 0) {
                                            get$time();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(PasswordBoxBehavior.this, PasswordBoxBehavior.VOFF$PasswordBoxBehavior$$time$ol$0, this, DEP$hideDelayDuration);
                            }

                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    DEP$hideDelayDuration = (DCNT$ = KeyFrame.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(final FXObject arg0, final int arg1, final int startPos, final int endPos, final int newLength, final int phase) {
                                switch (arg1 - DCNT$) {
                                    case -1:
                                        if (arg0 == PasswordBoxBehavior.this) {
                                            invalidate$time(phase);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(arg0, arg1, startPos, endPos, newLength, phase);
                                }
                            }

                            public HideDelayKeyFrame() {
                                this(false);
                                initialize$(false);
                            }

                            public HideDelayKeyFrame(final boolean inBind) {
                                super(inBind);
                                DCNT$();
                                VFLG$time = (short) (VFLG$time & 0x40 | 0x301);
                            }
                        }
                        final HideDelayKeyFrame that = new HideDelayKeyFrame(true);
                        that.initVars$();
                        that.varChangeBits$(KeyFrame.VOFF$canSkip, -1, 8);
                        that.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                        final int varMax = that.count$();
                        final short[] hideDelayKeyFrameMap_ = GETMAP$KeyFrame$ObjLit$1();
                        for (int vCount = 0; vCount < varMax; vCount++) {
                            that.varChangeBits$(vCount, 0, 8);
                            switch (hideDelayKeyFrameMap_[vCount]) {
                                case 1 :
                                    that.set$canSkip(false);
                                    break;
                                case 2 :
                                    that.set$action(new Function0<>(this, FCNT$ + 0));
                                    break;
                                default :
                                    that.applyDefaults$(vCount);
                                    break;
                            }
                        }
                        that.complete$();
                        this.hideDelayTimeoutFrame = that;
                        return;
                    }
                case -4:
                    invalidate$PasswordBoxBehavior$pbox(0x41);
                    invalidate$PasswordBoxBehavior$pbox(0x5c);
                    if ((VFLG$PasswordBoxBehavior$pbox & 0x440) != 0) {
                        get$PasswordBoxBehavior$pbox();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object invoke$(final int varNum0, final Object val1, final Object val2, final Object[] someArgs) {
        switch (varNum0 - FCNT$) {
            case 0 : {
                setTypedInCharPosition(-1);
                return null;
            }
            default : {
                return super.invoke$(varNum0, val1, val2, someArgs);
            }
        }
    }
    static short[] hideDelayKeyFrameMap;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = TextInputControlBehavior.DCNT$() + 4;
            DEP$_$x$_$control = count - 1;
            DEP$pbox$_$rawText = count - 2;
            DEP$_$y$_$hideDelay = count - 4;
            DEP$pbox$_$echoChar = count - 3;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = TextInputControlBehavior.FCNT$();
        }
        return FCNT$ + 1;
    }

    @Override
    public boolean update$(final FXObject arg0, final int arg1, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (arg1 - DCNT$) {
            case -4 : {
                if (arg0 == cachedPbox) {
                    invalidateCachedHideDelay(phase);
                    return true;
                }
                break;
            }
            case -3 : {
                if (arg0 == $PasswordBoxBehavior$pbox) {
                    invalidateBoundEchoChar(phase);
                    return true;
                }
                break;
            }
            case -2 : {
                if (arg0 == $PasswordBoxBehavior$pbox) {
                    invalidateBoundRawText(phase);
                    return true;
                }
                break;
            }
            case -1 : {
                if (arg0 == cachedSkin) {
                    invalidate$PasswordBoxBehavior$pbox(phase);
                    invalidateCachedPbox(phase);
                    return true;
                }
                break;
            }
            default : {
                return super.update$(arg0, arg1, startPos, endPos, newLength, phase);
            }
        }
        return false;
    }

    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -11:
                return getBoundRawText();
            case -10:
                return getBoundTypedPos();
            case -9:
                return getBoundEchoChar();
            case -8:
                return get$displayString();
            case -7:
                return getTypedInCharPosition();
            case -6:
                return getHideDelayTimeoutFrame();
            case -5:
                return getCachedSkin();
            case -4:
                return get$PasswordBoxBehavior$pbox();
            case -3:
                return getCachedPbox();
            case -2:
                return getCachedHideDelay();
            case -1:
                return get$PasswordBoxBehavior$$time$ol$0();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(final int varNum, final Object $values) {
        switch (varNum - VCNT$) {
            case -11:
                boundRawText = (String) $values;
                return;
            case -10:
                boundTypedPos = Util.objectToInt($values);
                return;
            case -9:
                boundEchoChar = (String) $values;
                return;
            case -8:
                set$displayString((String) $values);
                return;
            case -7:
                setTypedInCharPosition(Util.objectToInt($values));
                return;
            case -5:
                cachedSkin = (Skin) $values;
                return;
            case -3:
                cachedPbox = (PasswordBox) $values;
                return;
            case -2:
                cachedHideDelay = Util.objectToFloat($values);
                return;
            case -1:
                $PasswordBoxBehavior$$time$ol$0 = (Duration) $values;
                return;
            default:
                super.set$(varNum, $values);
                return;
        }
    }

    @Override
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - VCNT$) {
            case -11:
                invalidateBoundRawText(phase);
                return;
            case -10:
                invalidateBoundTypedPos(phase);
                return;
            case -9:
                invalidateBoundEchoChar(phase);
                return;
            case -8:
                invalidate$displayString(phase);
                return;
            case -7:
                invalidate$typedInCharPosition(phase);
                return;
            case -5:
                invalidateCachedSkin(phase);
                return;
            case -4:
                invalidate$PasswordBoxBehavior$pbox(phase);
                return;
            case -3:
                invalidateCachedPbox(phase);
                return;
            case -2:
                invalidateCachedHideDelay(phase);
                return;
            case -1:
                invalidate$PasswordBoxBehavior$$time$ol$0(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(final int varNum, final int changeBits, final int newBits) {
        switch (varNum - VCNT$) {
            case -11:
                return VFLG$boundRawText = (short) (VFLG$boundRawText & ~changeBits | newBits);
            case -10:
                return VFLG$boundTypedPos = (short) (VFLG$boundTypedPos & ~changeBits | newBits);
            case -9:
                return VFLG$boundEchoChar = (short) (VFLG$boundEchoChar & ~changeBits | newBits);
            case -8:
                return VFLG$displayString = (short) (VFLG$displayString & ~changeBits | newBits);
            case -7:
                return VFLG$typedInCharPosition = (short) (VFLG$typedInCharPosition & ~changeBits | newBits);
            case -6:
                return VFLG$hideDelayTimeoutFrame = (short) (VFLG$hideDelayTimeoutFrame & ~changeBits | newBits);
            case -5:
                return VFLG$cachedSkin = (short) (VFLG$cachedSkin & ~changeBits | newBits);
            case -4:
                return VFLG$PasswordBoxBehavior$pbox = (short) (VFLG$PasswordBoxBehavior$pbox & ~changeBits | newBits);
            case -3:
                return VFLG$cachedPbox = (short) (VFLG$cachedPbox & ~changeBits | newBits);
            case -2:
                return VFLG$cachedHideDelay = (short) (VFLG$cachedHideDelay & ~changeBits | newBits);
            case -1:
                return VFLG$PasswordBoxBehavior$$time$ol$0 = (short) (VFLG$PasswordBoxBehavior$$time$ol$0 & ~changeBits | newBits);
            default:
                return super.varChangeBits$(varNum, changeBits, newBits);
        }
    }

    public PasswordBoxBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * <p>Common constructor.</p>
     **/
    public PasswordBoxBehavior(final boolean inBind) {
        super(inBind);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    @Override
    public void userInit$() {
        super.userInit$();
        final Timeline that = new Timeline(true);
        that.initVars$();
        final ObjectArraySequence keyFrames = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        keyFrames.add(this.getHideDelayTimeoutFrame());
        that.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
        that.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        final int varMax = that.count$();
        final short[] timelineMap_ = GETMAP$javafx$animation$Timeline();
        for (int vCount = 0; vCount < varMax; vCount++) {
            that.varChangeBits$(vCount, 0, 8);
            switch (timelineMap_[vCount]) {
                case 1 :
                    that.set$repeatCount(1.0F);
                    break;
                case 2 :
                    Sequences.set(that, Timeline.VOFF$keyFrames, keyFrames);
                    break;
                default :
                    that.applyDefaults$(vCount);
                    break;
            }
        }
        that.complete$();
        this.hideDelayAnim = that;
    }

    /**
     * Builds the display string: every character is shown as the echo char,
     * except the just typed one while the hide delay is running.
     */
    @ScriptPrivate
    public String updateDisplayString(final String _boundRawText, int _boundTypedPos, final String _boundEchoChar) {
        final PasswordBox _pbox = (PasswordBox) (this.get$skin() != null ? this.get$skin().get$control() : null);
        String result = "";
        StringBuffer charBuf = new StringBuffer(_boundRawText != null ? _boundRawText.length() : 0);
        final boolean isTypeIn = defaultKeyTypedAction && (_pbox != null ? _pbox.get$hideDelay() : 0) >= minDelayMs;
        {
            final int size$_boundRawText = _boundRawText != null ? _boundRawText.length() : 0;
            for (int i$_boundRawText = 0; i$_boundRawText < size$_boundRawText; i$_boundRawText++) {
                final int charPos = i$_boundRawText;
                final Object charStr = isTypeIn && charPos == _boundTypedPos ? (_boundRawText != null ? Character.valueOf(_boundRawText.charAt(charPos)) : Character.valueOf('\u0000')) : _boundEchoChar;
                if (charBuf != null) {
                    charBuf.append(charStr);
                }
            }
        }
        if (isTypeIn && hideDelayAnim != null) {
            hideDelayAnim.playFromStart();
        }
        if (charBuf != null) {
            result = charBuf.toString();
        }
        return result;
    }

    /**
     * <p>Process a keyTyped event which has not been consumed.</p>
     *
     * @param event the key typed event
     * @return consumed
     **/
    @Override
    @com.sun.javafx.runtime.annotation.Package
    public boolean defaultKeyTyped(final KeyEvent event) {
        final PasswordBox _pbox = (PasswordBox) (this.get$skin() != null ? this.get$skin().get$control() : null);
        defaultKeyTypedAction = true;
        final boolean consumed = super.defaultKeyTyped(event);
        if ((_pbox != null ? _pbox.get$hideDelay() : 0) >= minDelayMs && consumed) {
            this.setTypedInCharPosition((_pbox != null ? _pbox.get$dot() : 0) - 1);
        }
        defaultKeyTypedAction = false;
        return consumed;
    }

    public static short[] GETMAP$KeyFrame$ObjLit$1() {
        return hideDelayKeyFrameMap;
    }
    static short[] timelineMap;

    public static short[] GETMAP$javafx$animation$Timeline() {
        return timelineMap == null
                ? (timelineMap = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames))
                : timelineMap;
    }

}
