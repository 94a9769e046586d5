/*
 * Gives out skins for the controls and holds two defaults as variables of the FXBase runtime:
 * defaultFont, starting at Font's DEFAULT, and defaultTextFill, starting at black. getTheme()
 * builds the one shared instance lazily, parsing controls.css beside this class and adding it to
 * StyleManager before the instance exists. Most create methods hand a new skin node to skin(),
 * which builds a Skin around it through fixed init steps. The tooltip, choice box and popup menu
 * skins are returned as they are. Each variable has a typed getter and setter, an invalidate step
 * that notifies dependents, and get$/set$ dispatch by number.
 */
package com.sun.javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.skin.ButtonSkin;
import com.sun.javafx.scene.control.skin.CheckBoxSkin;
import com.sun.javafx.scene.control.skin.RadioButtonSkin;
import com.sun.javafx.scene.control.skin.LabelSkin;
import com.sun.javafx.scene.control.skin.ProgressIndicatorSkin;
import com.sun.javafx.scene.control.skin.ScrollBarSkin;
import com.sun.javafx.scene.control.skin.TextBoxSkin;
import com.sun.javafx.scene.control.skin.PasswordBoxSkin;
import com.sun.javafx.scene.control.skin.ScrollViewSkin;
import com.sun.javafx.scene.control.skin.SeparatorSkin;
import com.sun.javafx.scene.control.skin.ToolBarSkin;
import com.sun.javafx.scene.control.skin.TooltipSkin;
import com.sun.javafx.scene.control.skin.ChoiceBoxSkin;
import com.sun.javafx.scene.control.skin.TreeViewSkin;
import com.sun.javafx.scene.control.skin.CustomMenuItemSkin;
import com.sun.javafx.scene.control.skin.MenuBarSkin;
import com.sun.javafx.scene.control.skin.MenuButtonSkin;
import com.sun.javafx.scene.control.skin.MenuItemSkin;
import com.sun.javafx.scene.control.skin.MenuSkin;
import com.sun.javafx.scene.control.skin.PopupMenuSkin;
import com.sun.javafx.scene.control.skin.SplitMenuButtonSkin;
import com.sun.stylesheet.StyleManager;
import com.sun.stylesheet.css.CSSParser;

import java.io.IOException;
import java.net.URL;

import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * Hands out each control's skin, and holds the defaults the controls and skins start from. The
 * first getTheme() creates the one theme and puts the default stylesheet (controls.css beside this
 * class) in use, where the skins' style keys find their values.
 */
@Public
public class Theme extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$defaultFont;
    public static int VOFF$defaultTextFill;

    /**
     * Runs its body once. With two variables, VCNT$ is 2, defaultFont gets 2 - 2 = 0 and
     * defaultTextFill gets 1. Both constructors call it, so the dispatch methods can read the
     * field directly.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$defaultFont = VCNT$ - 2;
            VOFF$defaultTextFill = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$defaultFont = 1;
    @Public @SourceName("defaultFont") public Font $defaultFont = Font.get$DEFAULT();

    public Font get$defaultFont() {
        return $defaultFont;
    }

    /**
     * If bit 0x200 is set in the flags, restrictSet$ is called before anything else. Because the
     * flags start at 1 with bit 0x10 clear, the first set runs its invalidations and onReplace
     * even for the same font. After that, only a different object counts, since fonts are compared
     * by reference.
     */
    public Font set$defaultFont(Font value) {
        if ((VFLG$defaultFont & 0x200) != 0) {
            restrictSet$(VFLG$defaultFont);
        }
        Font oldValue = $defaultFont;
        short oldFlags = VFLG$defaultFont;
        VFLG$defaultFont |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$defaultFont(97);
            $defaultFont = value;
            invalidate$defaultFont(94);
            onReplace$defaultFont(oldValue, value);
        }
        VFLG$defaultFont = (short) (VFLG$defaultFont & ~7 | 1);
        return $defaultFont;
    }

    public void invalidate$defaultFont(int phase) {
        int state = VFLG$defaultFont & 7;
        // From the state 1 left by a set, phase 97 passes and writes 6 into the low bits. Phase 94
        // then passes (6 & 94 = 6) and writes 5. A repeated 97 now fails, because 5 & 97 = 1
        // differs from 5.
        if ((state & phase) == state) {
            VFLG$defaultFont = (short) (VFLG$defaultFont & ~7 | phase >> 4);
            notifyDependents$(VOFF$defaultFont, phase & ~0x22);
        }
    }

    public void onReplace$defaultFont(Font oldValue, Font newValue) {}


    public short VFLG$defaultTextFill = 1;
    @Public @SourceName("defaultTextFill") public Paint $defaultTextFill = Color.get$BLACK();

    public Paint get$defaultTextFill() {
        return $defaultTextFill;
    }

    public Paint set$defaultTextFill(Paint value) {
        if ((VFLG$defaultTextFill & 0x200) != 0) {
            restrictSet$(VFLG$defaultTextFill);
        }
        Paint oldValue = $defaultTextFill;
        short oldFlags = VFLG$defaultTextFill;
        VFLG$defaultTextFill |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$defaultTextFill(97);
            $defaultTextFill = value;
            invalidate$defaultTextFill(94);
            onReplace$defaultTextFill(oldValue, value);
        }
        VFLG$defaultTextFill = (short) (VFLG$defaultTextFill & ~7 | 1);
        return $defaultTextFill;
    }

    public void invalidate$defaultTextFill(int phase) {
        int state = VFLG$defaultTextFill & 7;
        if ((state & phase) == state) {
            VFLG$defaultTextFill = (short) (VFLG$defaultTextFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$defaultTextFill, phase & ~0x22);
        }
    }

    public void onReplace$defaultTextFill(Paint oldValue, Paint newValue) {}


    /**
     * varNum - VCNT$ is -2 for defaultFont (number 0) and -1 for defaultTextFill (number 1). Any
     * other number goes to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$defaultFont();
            case -1:
                return get$defaultTextFill();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$defaultFont((Font) value);
                return;
            case -1:
                set$defaultTextFill((Paint) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$defaultFont(phase);
                return;
            case -1:
                invalidate$defaultTextFill(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits in the numbered variable's flags, returning the
     * result. For example, flags 1 with clearBits 1 and setBits 0x10 give 0x10.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$defaultFont = (short) (VFLG$defaultFont & ~clearBits | setBits);
            case -1:
                return VFLG$defaultTextFill = (short) (VFLG$defaultTextFill & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The instance getTheme hands out; it stays null until a call gets past reading the
     * stylesheet.
     */
    private static Theme theme;

    public Theme() {
        this(false);
        initialize$(true);
    }

    public Theme(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public static Theme getTheme() {
        // The stylesheet is added before the theme is built. If reading it throws IOException,
        // that exception is wrapped with the URL in a RuntimeException and theme stays null, so
        // the next call tries again.
        if (theme == null) {
            URL url = Theme.class.getResource("controls.css");
            try {
                StyleManager.addStylesheet(CSSParser.parse(url));
            } catch (IOException e) {
                throw new RuntimeException("cannot read " + url, e);
            }
            theme = new Theme();
        }
        return theme;
    }

    /** A skin showing the given node; the control that takes the skin becomes the node's control. */
    private static Skin skin(Node node) {
        // The steps run in this order: initVars$, then the node, then applyDefaults$ and
        // complete$. The node is therefore already in place when the defaults are applied and the
        // skin completed.
        Skin skin = new Skin(true);
        skin.initVars$();
        skin.set$node(node);
        skin.applyDefaults$();
        skin.complete$();
        return skin;
    }

    /**
     * Every call builds a new skin node and a new Skin; nothing is cached, so no two controls
     * share a skin.
     */
    public Skin createLabelSkin() {
        return skin(new LabelSkin());
    }

    public Skin createButtonSkin() {
        return skin(new ButtonSkin());
    }

    public Skin createCheckBoxSkin() {
        return skin(new CheckBoxSkin());
    }

    public Skin createRadioButtonSkin() {
        return skin(new RadioButtonSkin());
    }

    public Skin createProgressIndicatorSkin() {
        return skin(new ProgressIndicatorSkin());
    }

    public Skin createToolBarSkin() {
        return skin(new ToolBarSkin());
    }

    public Skin createSeparatorSkin() {
        return skin(new SeparatorSkin());
    }

    public Skin createScrollViewSkin() {
        return skin(new ScrollViewSkin());
    }

    public Skin createScrollBarSkin() {
        return skin(new ScrollBarSkin());
    }

    public Skin createTextBoxSkin() {
        return skin(new TextBoxSkin());
    }

    public Skin createPasswordBoxSkin() {
        return skin(new PasswordBoxSkin());
    }

    /**
     * TooltipSkin is returned without going through skin(): it is a Skin itself. The same holds
     * for ChoiceBoxSkin and PopupMenuSkin below.
     */
    public Skin createTooltipSkin() {
        return new TooltipSkin();
    }

    public Skin createChoiceBoxSkin() {
        return new ChoiceBoxSkin();
    }

    public Skin createTreeViewSkin() {
        return skin(new TreeViewSkin());
    }

    public Skin createPopupMenuSkin() {
        return new PopupMenuSkin();
    }

    public Skin createMenuItemSkin() {
        return skin(new MenuItemSkin());
    }

    public Skin createCustomMenuItemSkin() {
        return skin(new CustomMenuItemSkin());
    }

    public Skin createMenuSkin() {
        return skin(new MenuSkin());
    }

    public Skin createMenuBarSkin() {
        return skin(new MenuBarSkin());
    }

    public Skin createMenuButtonSkin() {
        return skin(new MenuButtonSkin());
    }

    public Skin createSplitMenuButtonSkin() {
        return skin(new SplitMenuButtonSkin());
    }

}
