/*
 * Defines a bar holding one sequence of Menu objects in a single slot placed after Control's.
 * invalidate$menus passes range changes on to dependents once bit 0x10 of the slot's flags is set.
 * set$ replaces the whole sequence through Sequences.set, while seq$ writes the field directly.
 * The style class comes from applyDefaults$ and the skin from the current Theme.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Skin;
import javafx.scene.text.Font;

/**
 * A row of menus.
 */
@Public
public class MenuBar extends Control implements FXObject {
    /**
     * Computed once by VCNT$(); -1 until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$menus;

    /**
     * Adds one slot to Control's count. If Control.VCNT$() returned 60, menus would be slot 60 and
     * VCNT$ would be 61, which is why the dispatch switches test for -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 1;
            VOFF$menus = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * 129 sets bits 0x80 and 0x01; invalidate$menus stays silent until bit 0x10 is also set.
     */
    public short VFLG$menus = 129;
    @Public @SourceName("menus") public Sequence<? extends Menu> $menus = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Menu> get$menus() {
        return $menus;
    }

    public Menu elem$menus(int index) {
        return $menus.get(index);
    }

    public int size$menus() {
        return $menus.size();
    }

    /**
     * Only forwards the range to dependents. Unlike items added to a Menu, menus added to the bar
     * get nothing set on them here.
     */
    public void invalidate$menus(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$menus & 0x10) == 16) {
            notifyDependents$(VOFF$menus, startPos, endPos, newLength, phase);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$menus();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                Sequences.set(this, VOFF$menus, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Raw store of the field with no notification; other slot numbers go to Control.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$menus) {
            $menus = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    public Object elem$(int varNum, int index) {
        if (varNum == VOFF$menus) {
            return elem$menus(index);
        }
        return super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        if (varNum == VOFF$menus) {
            return size$menus();
        }
        return super.size$(varNum);
    }

    /**
     * The range arguments reach invalidate$menus unchanged; other slots go to Control.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$menus(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$menus = (short) (VFLG$menus & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Computes the slot layout before initialize$(true) runs.
     */
    public MenuBar() {
        this(false);
        initialize$(true);
    }

    public MenuBar(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Style class "menu-bar" when the varTestBits$(varNum, 56, 8) check passes for the styleClass
     * slot; everything else goes to Control.
     */
    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("menu-bar");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /**
     * The skin comes from the current Theme.
     */
    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createMenuBarSkin();
    }
}
