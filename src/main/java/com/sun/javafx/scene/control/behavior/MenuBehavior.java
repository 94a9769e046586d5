package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuBar;
import com.cyberio.preview.control.MenuItemBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.input.MouseEvent;

/**
 * Opens a menu when pressed, or when the mouse enters it while another menu of its bar, or of its
 * popup, is open; and moves between the items of a popup and the menus of a bar.
 */
@Public
public class MenuBehavior extends BehaviorBase implements FXObject {
    public static int VCNT$() {
        return BehaviorBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public MenuBehavior() {
        this(false);
        initialize$(true);
    }

    public MenuBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    private Menu menu() {
        return get$skin() != null ? (Menu) get$skin().get$control() : null;
    }

    /** A press opens a closed menu and closes an open one. */
    @Public
    public void mousePressed(MouseEvent e) {
        Menu menu = menu();
        if (menu != null && !menu.get$disabled()) {
            menu.requestFocus();
            menu.set$showing(!menu.get$showing());
        }
    }

    /**
     * A submenu opens as the mouse enters it, closing its open siblings; a menu of a bar opens
     * when another menu of that bar is open, which then closes.
     */
    @Public
    public void mouseEntered(MouseEvent e) {
        Menu menu = menu();
        if (menu == null || menu.get$disabled()) {
            return;
        }
        Sequence<? extends Node> siblings = siblings(menu);
        boolean open = menu.get$parentMenu() != null || menu.get$parentPopup() != null;
        for (int i = 0; i < siblings.size(); i++) {
            Node node = siblings.get(i);
            if (node instanceof Menu && node != menu && ((Menu) node).get$showing()) {
                ((Menu) node).hide();
                open = true;
            }
        }
        if (open) {
            menu.requestFocus();
            menu.set$showing(true);
        }
    }

    /** The items of the item's popup, or else the menus of its bar. */
    private static Sequence<? extends Node> siblings(MenuItemBase item) {
        if (item.get$parentPopup() != null) {
            return item.get$parentPopup().get$items();
        }
        for (Parent p = item.get$parent(); p != null; p = p.get$parent()) {
            if (p instanceof MenuBar) {
                return ((MenuBar) p).get$menus();
            }
        }
        return TypeInfo.getTypeInfo().emptySequence;
    }

    private static boolean valid(Node node) {
        return node instanceof MenuItemBase && node.get$visible() && !node.get$disabled();
    }

    /** The first shown, enabled menu item of items; null when there is none. */
    public static Node getFirstValidMenuItem(Sequence<? extends Node> items) {
        for (int i = 0; i < items.size(); i++) {
            if (valid(items.get(i))) {
                return items.get(i);
            }
        }
        return null;
    }

    /** The valid item step places from item among its siblings, going round; null for none. */
    private static Node step(MenuItemBase item, int step) {
        if (item == null) {
            return null;
        }
        Sequence<? extends Node> items = siblings(item);
        int size = items.size();
        int index = 0;
        while (index < size && items.get(index) != item) {
            index++;
        }
        for (int n = 1; n < size; n++) {
            Node node = items.get(((index + step * n) % size + size) % size);
            if (valid(node)) {
                return node;
            }
        }
        return null;
    }

    private static void focus(Node node) {
        if (node != null) {
            node.requestFocus();
        }
    }

    public static void moveToPrevMenuItem(MenuItemBase item) {
        focus(step(item, -1));
    }

    public static void moveToNextMenuItem(MenuItemBase item) {
        focus(step(item, 1));
    }

    /** Closes a menu of a bar and opens the one before it. */
    public static void moveToPrevMenu(Menu menu) {
        switchMenu(menu, -1);
    }

    public static void moveToNextMenu(Menu menu) {
        switchMenu(menu, 1);
    }

    private static void switchMenu(Menu menu, int step) {
        Node next = step(menu, step);
        if (next instanceof Menu) {
            menu.hide();
            next.requestFocus();
            ((Menu) next).set$showing(true);
        }
    }
}
