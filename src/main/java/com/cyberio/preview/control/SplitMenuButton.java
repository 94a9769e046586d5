package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.Node;
import javafx.scene.control.Skin;

/**
 * A menu button in two parts: its arrow opens the menu, and its main part runs the item last
 * chosen from the menu, whose text it shows.
 */
@Public
public class SplitMenuButton extends MenuButton implements FXObject {
    /** The item the main part runs; null until one is chosen. */
    private MenuItem selectedItem;

    public static int VCNT$() {
        return MenuButton.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public SplitMenuButton() {
        this(false);
        initialize$(true);
    }

    public SplitMenuButton(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void applyDefaults$(int varNum) {
        if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("split-menu-button");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createSplitMenuButtonSkin();
    }

    /** Makes item the one the main part runs, and shows its text. */
    @Public
    public void select(MenuItem item) {
        selectedItem = item;
        set$text(item.get$text());
    }

    /** Firing runs the chosen item's action. */
    @Public
    public void fire() {
        if (selectedItem != null && selectedItem.get$action() != null) {
            selectedItem.get$action().invoke$(null, null, null);
        }
    }
}
