package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.MenuItemBehavior;

/**
 * The row of a menu item: its mark or graphic, text and accelerator, acting through a
 * MenuItemBehavior.
 */
@Public
public class MenuItemSkin extends MenuItemSkinBase implements FXObject {
    public static int VCNT$() {
        return MenuItemSkinBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public MenuItemSkin() {
        this(false);
        initialize$(true);
    }

    public MenuItemSkin(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * A row that changes size changes its popup menu's too; the menu is shown apart from the
     * scene that lays it out, so that scene is asked as well.
     */
    public void requestLayout() {
        super.requestLayout();
        MenuItemBase item = (MenuItemBase) get$control();
        if (item != null && item.get$parentPopup() != null) {
            item.get$parentPopup().requestLayout();
        }
    }

    public void applyDefaults$(int varNum) {
        if (varNum == VOFF$behavior && varTestBits$(varNum, 56, 8)) {
            set$behavior(new MenuItemBehavior());
        } else {
            super.applyDefaults$(varNum);
        }
    }
}
