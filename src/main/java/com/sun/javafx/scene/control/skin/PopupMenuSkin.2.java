package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.stage.Popup;
import javafx.scene.layout.Resizable$Mixin;

/*
 * Lazily evaluated popup menu, popup content and auto-hide overrides,
 * together with the popup content, popup, showing and screen position
 * properties, their setters and invalidation hooks.
 */
@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {

    /**
     * Returns the popupMenu override, re-evaluating from get$popupMenu only when flags 0x100 and
     * 0x4 are both set.
     */
    public PopupMenu get$PopupMenuSkin$$popupMenu$ol$10() {
        if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$popupMenu$ol$10 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x104) == 0x104) {
            short _flags = VFLG$PopupMenuSkin$$popupMenu$ol$10;
            // Clearing 0x8 and 0x10 during evaluation makes a re-entrant read take the first
            // branch and return the stored field, not evaluate again.
            VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~0x18) | 0);
            PopupMenu _result = get$popupMenu();
            VFLG$PopupMenuSkin$$popupMenu$ol$10 |= 0x200;
            // When 0x1 is clear and 0x4 is still set after evaluation, the saved flags are
            // restored and the result is returned without caching, so the next read evaluates
            // again.
            if ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x5) == 0x4) {
                VFLG$PopupMenuSkin$$popupMenu$ol$10 = _flags;
                return _result;
            }
            // Clears 0x2 and 0x4 and sets 0x1, 0x8 and 0x10. Later reads return the cached field
            // until an invalidation sets 0x4 again.
            VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~0x7) | 0x19);
            $PopupMenuSkin$$popupMenu$ol$10 = _result;
        }
        return this.$PopupMenuSkin$$popupMenu$ol$10;
    }

    public void invalidate$PopupMenuSkin$$popupMenu$ol$10(int phase$) {
        int _dirtyBits = (VFLG$PopupMenuSkin$$popupMenu$ol$10 & 0x7);
        // Proceeds only when every current low bit is also in the phase. For example, low bits 0x1
        // pass phase 0x61 and become 0x6 (0x61 >> 4). Then 0x6 passes phase 0x5e and becomes 0x5.
        if ((_dirtyBits & phase$) == _dirtyBits) {
            // A phase carrying 0x8 is dropped while the popupMenu flags have 0x4 set and 0x1
            // clear.
            if ((phase$ & 0x8) == 0x8 && (VFLG$popupMenu & 0x5) == 0x4) return;
            VFLG$PopupMenuSkin$$popupMenu$ol$10 = (short) ((VFLG$PopupMenuSkin$$popupMenu$ol$10 & ~0x7) | (phase$ >> 4));
            // Bits 0x2 and 0x20 are stripped before the phase reaches dependents.
            notifyDependents$(VOFF$PopupMenuSkin$$popupMenu$ol$10, phase$ & ~0x22);
        }
    }

    /**
     * Returns the popupContent override, re-evaluating from get$popupContent only when flags 0x100
     * and 0x4 are both set.
     */
    public PopupMenuContent get$PopupMenuSkin$$popupContent$ol$11() {
        if ((VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$popupContent$ol$11 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x104) == 0x104) {
            short _flags = VFLG$PopupMenuSkin$$popupContent$ol$11;
            VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) ((VFLG$PopupMenuSkin$$popupContent$ol$11 & ~0x18) | 0);
            // The cast throws ClassCastException if the popup content is not a PopupMenuContent.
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

    public void invalidate$PopupMenuSkin$$popupContent$ol$11(int phase$) {
        int _dirtyBits = (VFLG$PopupMenuSkin$$popupContent$ol$11 & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            if ((phase$ & 0x8) == 0x8 && (VFLG$popupContent & 0x5) == 0x4) return;
            VFLG$PopupMenuSkin$$popupContent$ol$11 = (short) ((VFLG$PopupMenuSkin$$popupContent$ol$11 & ~0x7) | (phase$ >> 4));
            notifyDependents$(VOFF$PopupMenuSkin$$popupContent$ol$11, phase$ & ~0x22);
        }
    }

    /**
     * Returns the autoHide override, re-evaluating from the profile only when flags 0x100 and 0x4
     * are both set.
     */
    public boolean get$PopupMenuSkin$$autoHide$ol$12() {
        if ((VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x18) == 0) {
            VFLG$PopupMenuSkin$$autoHide$ol$12 |= 0x400;
        } else if ((VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x104) == 0x104) {
            short _flags = VFLG$PopupMenuSkin$$autoHide$ol$12;
            VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) ((VFLG$PopupMenuSkin$$autoHide$ol$12 & ~0x18) | 0);
            // Evaluates to false only when the profile equals "tv", and true otherwise.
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

    public void invalidate$PopupMenuSkin$$autoHide$ol$12(int phase$) {
        int _dirtyBits = (VFLG$PopupMenuSkin$$autoHide$ol$12 & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            VFLG$PopupMenuSkin$$autoHide$ol$12 = (short) ((VFLG$PopupMenuSkin$$autoHide$ol$12 & ~0x7) | (phase$ >> 4));
            notifyDependents$(VOFF$PopupMenuSkin$$autoHide$ol$12, phase$ & ~0x22);
        }
    }

    @Override
    public Resizable$Mixin get$popupContent() {
        return this.$popupContent;
    }

    @Override
    public Resizable$Mixin set$popupContent(Resizable$Mixin value) {
        if ((VFLG$popupContent & 0x200) != 0) restrictSet$(VFLG$popupContent);
        Resizable$Mixin _oldValue = this.$popupContent;
        short _flags = VFLG$popupContent;
        VFLG$popupContent |= 0x18;
        // Objects are compared by reference. While 0x10 was clear, even an identical value still
        // invalidates and fires onReplace.
        if (_oldValue != value || (_flags & 0x10) == 0) {
            // Invalidation with 0x61 runs before the field changes and 0x5e runs after it, so
            // dependents see both phases around the write. onReplace runs last.
            invalidate$popupContent(0x61);
            this.$popupContent = value;
            invalidate$popupContent(0x5e);
            onReplace$popupContent(_oldValue, value);
        }
        // After a set, the low three bits are left at 0x1.
        VFLG$popupContent = (short) ((VFLG$popupContent & ~0x7) | 0x1);
        return this.$popupContent;
    }

    @Override
    public void invalidate$popupContent(int phase$) {
        int _dirtyBits = (VFLG$popupContent & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            super.invalidate$popupContent(phase$);
            // Forwards to the popupContent override only after the inherited invalidation has run,
            // with bits 0x2 and 0x20 removed.
            invalidate$PopupMenuSkin$$popupContent$ol$11(phase$ & ~0x22);
        }
    }

    @Override
    public Popup get$popup() {
        return this.$popup;
    }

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

    @Override
    public void invalidate$popup(int phase$) {
        int _dirtyBits = (VFLG$popup & 0x7);
        if ((_dirtyBits & phase$) == _dirtyBits) {
            super.invalidate$popup(phase$);
            // Forwards to the $_$y4 hook only after the inherited invalidation has run, with bits
            // 0x2 and 0x20 removed.
            invalidate$_$y4(phase$ & ~0x22);
        }
    }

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
            // onReplace runs only on a real change or on the first evaluation (0x10 clear before).
            if (_oldValue != _result || (_flags & 0x10) == 0) {
                this.$showing = _result;
                onReplace$showing(_oldValue, _result);
            }
        }
        return this.$showing;
    }

    @Override
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) restrictSet$(VFLG$showing);
        // Unlike the popupContent and popup setters, this sets 0x200, so every later set first
        // calls restrictSet$.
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

    @Override
    public float set$screenX(float value) {
        if ((VFLG$screenX & 0x200) != 0) restrictSet$(VFLG$screenX);
        // Sets 0x200, so every later set first calls restrictSet$.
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

    @Override
    public float set$screenY(float value) {
        if ((VFLG$screenY & 0x200) != 0) restrictSet$(VFLG$screenY);
        // Sets 0x200, so every later set first calls restrictSet$.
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

    private short VFLG$popupMenu = 0x301;
    /**
     * 0x30d sets 0x100, 0x8 and 0x4, so the first read runs the evaluating branch.
     */
    public short VFLG$PopupMenuSkin$$popupMenu$ol$10 = 0x30d;
    public short VFLG$PopupMenuSkin$$popupContent$ol$11 = 0x30d;
    public short VFLG$PopupMenuSkin$$autoHide$ol$12 = 0x30d;

    public static int VOFF$PopupMenuSkin$$popupMenu$ol$10;
    public static int VOFF$PopupMenuSkin$$popupContent$ol$11;
    public static int VOFF$PopupMenuSkin$$autoHide$ol$12;

    @SourceName("$popupMenu$ol$10")
    @ScriptPrivate
    public PopupMenu $PopupMenuSkin$$popupMenu$ol$10;
    @SourceName("$popupContent$ol$11")
    @ScriptPrivate
    public PopupMenuSkin.PopupMenuContent $PopupMenuSkin$$popupContent$ol$11;
    @SourceName("$autoHide$ol$12")
    @ScriptPrivate
    public boolean $PopupMenuSkin$$autoHide$ol$12;
}
