/*
 * Drives menu controls through their skins' behaviors rather than through real input. Each item
 * records its text in a shared list when its action runs, and the tests assert on that list, on
 * showing flags and on the visibility of popup windows. Window tests build their scene on the AWT
 * event thread with EventQueue.invokeAndWait and call settle between steps, so events and layout
 * have finished before the next handler call or assertion. Tests that call show leave their stage
 * in a field that hide makes invisible after the test, before all windows are disposed.
 */
package com.cyberio.preview.control;

import static javafx.scene.control.CheckBoxTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.control.behavior.MenuBehavior;
import com.sun.javafx.scene.control.skin.KeystrokeUtils;
import com.sun.javafx.scene.control.skin.MenuBarSkin;
import com.sun.javafx.scene.control.skin.MenuItemSkinBase;
import com.sun.javafx.scene.control.skin.PopupControlSkin;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.stage.Popup;
import com.sun.javafx.tk.swing.WindowImpl;
import java.awt.EventQueue;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import org.junit.After;
import org.junit.Test;

/**
 * Menus as a user meets them: a context menu, a menu bar with a submenu, menu buttons. The window
 * tests run under Xvfb.
 */
public class MenusTest {
    /**
     * Texts of the items whose actions ran, in the order they ran; tests compare its toString, for
     * example [Debug, Debug] when one item ran twice. JUnit builds a new instance for each test,
     * so every test starts with this list empty.
     */
    private final List<String> ran = new ArrayList<String>();
    /**
     * The stage most recently built by show, or null when a test shows nothing; hide reads it
     * after each test.
     */
    private Stage stage;

    /**
     * The action ignores its arguments and appends the item's text to ran, so a test can tell
     * which item ran and how often.
     */
    private MenuItem item(String text) {
        MenuItem item = new MenuItem();
        item.set$text(text);
        item.set$action(new Function0<Void>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                ran.add(text);
                return null;
            }
        });
        return item;
    }

    /**
     * Packs nodes into a script sequence, the form Sequences.set needs for the items, content and
     * menus variables.
     */
    private static ObjectArraySequence<Node> nodes(Node... nodes) {
        ObjectArraySequence<Node> sequence = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (Node node : nodes) {
            sequence.add(node);
        }
        return sequence;
    }

    /**
     * The items may include other menus, which makes them submenus, as the menu bar test does with
     * Recent inside File.
     */
    private static Menu menu(String text, Node... items) {
        Menu menu = new Menu();
        menu.set$text(text);
        Sequences.set(menu, Menu.VOFF$items, nodes(items));
        return menu;
    }

    /**
     * Tests call this behavior's mouse handlers directly in place of pointer input, passing
     * arguments built by at.
     */
    private static BehaviorBase behavior(Node control) {
        return (BehaviorBase) ((javafx.scene.control.Control) control).get$skin().get$behavior();
    }

    /** The window of the popup menu's popup. */
    private static Stage window(PopupMenu menu) {
        // The skin's popup owns the stage the menu shows in; tests read that stage's visibility
        // and position.
        Popup popup = ((PopupControlSkin) menu.get$skin()).get$popup();
        return popup.get$Popup$popup();
    }

    /** Shows the nodes in a stage at 0, 0. */
    private void show(Node... content) {
        // The nodes go into one VBox that is the scene's only content, so they stack from the
        // top-left corner of the stage.
        VBox box = new VBox();
        Sequences.set(box, Container.VOFF$content, nodes(content));
        Scene scene = new Scene();
        Sequences.set(scene, Scene.VOFF$content, nodes(box));
        stage = new Stage();
        stage.set$x(0);
        stage.set$y(0);
        stage.set$width(300);
        stage.set$height(200);
        stage.set$scene(scene);
    }

    /**
     * Waits for the event queue to go idle, pauses half a second, then waits again, so that work
     * queued during the pause has also run before the test goes on.
     */
    private static void settle() throws Exception {
        Robot robot = new Robot();
        robot.waitForIdle();
        Thread.sleep(500);
        robot.waitForIdle();
    }

    /**
     * Runs on the event thread so that cleanup does not race events still being handled; stage is
     * null when a test never called show, and then only the windows are disposed.
     */
    @After
    public void hide() throws Exception {
        EventQueue.invokeAndWait(() -> {
            if (stage != null) {
                stage.set$visible(false);
            }
            WindowImpl.disposeAll();
        });
    }

    /** A context menu opens at the point asked for; releasing on an item runs it and closes the menu. */
    @Test
    public void contextMenuShowsAtANodeAndRunsTheChosenItem() throws Exception {
        // One-element arrays let the event-thread lambdas pass the objects they create to later
        // lambdas, since captured locals must be effectively final.
        PopupMenu[] menu = new PopupMenu[1];
        MenuItem[] redo = new MenuItem[1];
        EventQueue.invokeAndWait(() -> {
            Label target = new Label();
            target.set$text("target");
            redo[0] = item("Redo");
            menu[0] = new PopupMenu();
            Sequences.set(menu[0], PopupMenu.VOFF$items, nodes(item("Undo"), redo[0]));
            show(target, menu[0]);
            // The menu is asked for at 120, 90, and the next block checks the popup window's x and
            // y against exactly those numbers.
            menu[0].show(target, 120, 90);
        });
        settle();
        EventQueue.invokeAndWait(() -> {
            assertTrue(window(menu[0]).get$visible());
            assertEquals(120, window(menu[0]).get$x(), 0);
            assertEquals(90, window(menu[0]).get$y(), 0);
            // Releasing over the Redo row runs that item alone, so ran holds only Redo and Undo
            // never ran.
            behavior(redo[0]).mouseReleased(at(5, 5));
            assertEquals("[Redo]", ran.toString());
            // The same release hides the menu, clearing both its showing flag and its window's
            // visibility.
            assertFalse(menu[0].get$showing());
            assertFalse(window(menu[0]).get$visible());
        });
    }

    /** Pressing a menu of the bar opens it, entering a submenu opens that; its item closes them all. */
    @Test
    public void menuBarOpensMenusAndSubmenusAndAnItemClosesThem() throws Exception {
        // menus[0] holds File and menus[1] holds Recent, the submenu nested inside File.
        Menu[] menus = new Menu[2];
        MenuItem[] notes = new MenuItem[1];
        EventQueue.invokeAndWait(() -> {
            notes[0] = item("notes.txt");
            menus[1] = menu("Recent", notes[0]);
            menus[0] = menu("File", item("Open"), menus[1]);
            MenuBar bar = new MenuBar();
            ObjectArraySequence<Menu> barMenus = new ObjectArraySequence<Menu>(TypeInfo.getTypeInfo());
            barMenus.add(menus[0]);
            barMenus.add(menu("Edit", item("Cut")));
            Sequences.set(bar, MenuBar.VOFF$menus, barMenus);
            show(bar);
        });
        settle();
        // Each step runs in its own event-thread call followed by settle, so the File popup is
        // open before the submenu is entered.
        EventQueue.invokeAndWait(() -> behavior(menus[0]).mousePressed(at(2, 2)));
        settle();
        EventQueue.invokeAndWait(() -> behavior(menus[1]).mouseEntered(at(2, 2)));
        settle();
        EventQueue.invokeAndWait(() -> {
            assertTrue(menus[0].get$showing());
            assertTrue(menus[1].get$showing());
            // The notes item's parent popup is the Recent submenu's popup, so a visible window
            // here shows that the submenu opened.
            assertTrue(window(notes[0].get$parentPopup()).get$visible());
            assertSame(menus[1], notes[0].get$parentMenu());
            // A single release on the submenu's item closes both Recent and File, not just the
            // innermost menu.
            behavior(notes[0]).mouseReleased(at(2, 2));
            assertEquals("[notes.txt]", ran.toString());
            assertFalse(menus[1].get$showing());
            assertFalse(menus[0].get$showing());
            assertFalse(window(notes[0].get$parentPopup()).get$visible());
        });
    }

    /** A menu that ends within the bar's inner right edge stays in the bar. */
    @Test
    public void aMenuThatFitsBesideTheLeftPaddingStays() {
        // No stage is shown here; the bar's skin is laid out directly on the test thread.
        Menu file = menu("File");
        MenuBar bar = new MenuBar();
        ObjectArraySequence<Menu> barMenus = new ObjectArraySequence<Menu>(TypeInfo.getTypeInfo());
        barMenus.add(file);
        Sequences.set(bar, MenuBar.VOFF$menus, barMenus);
        MenuBarSkin skin = (MenuBarSkin) bar.get$skin().get$node();
        Insets padding = new Insets();
        padding.set$left(20);
        skin.set$padding(padding);
        // The width is the 20 of left padding plus File's preferred width plus 10 to spare, so the
        // menu fits inside the bar with room left over.
        bar.set$width(20 + file.getPrefWidth(-1) + 10);
        skin.doLayout();
        // One content node after layout means File stayed among the bar's menus.
        assertEquals(1, skin.get$content().size());
    }

    /** A row shows its item's accelerator as the keys to press. */
    @Test
    public void rowShowsTheAccelerator() {
        MenuItem open = item("Open");
        open.set$accelerator(new Keystroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        Region right = ((MenuItemSkinBase) open.get$skin().get$node()).get$right();
        // The accelerator text is the first content node of the row skin's right region, with the
        // modifiers before the key and every part joined by plus signs.
        assertEquals("Ctrl+Shift+O", ((Label) right.get$content().get(0)).get$text());
        // A null keystroke renders as an empty string instead of failing.
        assertEquals("", KeystrokeUtils.toString(null));
    }

    /** A menu button's press opens its menu; an item chosen from it runs and the menu closes. */
    @Test
    public void menuButtonOpensItsMenu() throws Exception {
        MenuButton[] button = new MenuButton[1];
        MenuItem[] green = new MenuItem[1];
        EventQueue.invokeAndWait(() -> {
            green[0] = item("Green");
            button[0] = new MenuButton();
            button[0].set$text("Colour");
            Sequences.set(button[0], MenuButton.VOFF$items, nodes(item("Red"), green[0]));
            show(button[0]);
        });
        settle();
        // mousePressedMnuBtn is the menu button behavior's own press handler; it is reached
        // through a cast because behavior returns the base type.
        EventQueue.invokeAndWait(() -> ((com.sun.javafx.scene.control.behavior.MenuButtonBehavior) behavior(button[0]))
                .mousePressedMnuBtn(at(2, 2)));
        settle();
        EventQueue.invokeAndWait(() -> {
            assertTrue(button[0].get$showing());
            assertTrue(window(green[0].get$parentPopup()).get$visible());
            behavior(green[0]).mouseReleased(at(2, 2));
            assertEquals("[Green]", ran.toString());
        });
        // The final showing check runs after settle and outside invokeAndWait, once the close
        // requested by the release has taken effect.
        settle();
        assertFalse(button[0].get$showing());
    }

    /** The split button's arrow opens the menu; its main part runs the item last chosen, without it. */
    @Test
    public void splitButtonMainPartRunsTheChosenItem() throws Exception {
        SplitMenuButton[] split = new SplitMenuButton[1];
        MenuItem[] debug = new MenuItem[1];
        EventQueue.invokeAndWait(() -> {
            debug[0] = item("Debug");
            split[0] = new SplitMenuButton();
            Sequences.set(split[0], MenuButton.VOFF$items, nodes(item("Run"), debug[0]));
            show(split[0]);
        });
        settle();
        // The split button opens its menu through the same menu button press handler.
        EventQueue.invokeAndWait(() -> ((com.sun.javafx.scene.control.behavior.MenuButtonBehavior) behavior(split[0]))
                .mousePressedMnuBtn(at(2, 2)));
        settle();
        EventQueue.invokeAndWait(() -> {
            assertTrue(split[0].get$showing());
            behavior(debug[0]).mouseReleased(at(2, 2));
        });
        settle();
        EventQueue.invokeAndWait(() -> {
            assertFalse(split[0].get$showing());
            // Choosing Debug from the menu makes Debug the button's text.
            assertEquals("Debug", split[0].get$text());
            // A press and release on the main part use the plain behavior handlers, which run the
            // chosen item without showing the menu.
            behavior(split[0]).mousePressed(at(2, 2));
            behavior(split[0]).mouseReleased(at(2, 2));
            // Debug ran twice, once when chosen from the menu and once from the main part.
            assertEquals("[Debug, Debug]", ran.toString());
            assertFalse(split[0].get$showing());
        });
    }

    /** Keyboard moves land on shown, enabled items only. */
    @Test
    public void firstValidItemSkipsHiddenAndDisabledItems() {
        MenuItem hidden = item("hidden");
        hidden.set$visible(false);
        MenuItem disabled = item("disabled");
        disabled.set$disable(true);
        MenuItem shown = item("shown");
        // The Label is not a menu item and the next two items are hidden or disabled, so the first
        // valid item is the last node.
        assertSame(shown, MenuBehavior.getFirstValidMenuItem(nodes(new Label(), hidden, disabled, shown)));
    }

    /** Items added to a menu later show in its popup's panel. */
    @Test
    public void popupPanelFollowsTheMenuItems() {
        PopupMenu menu = new PopupMenu();
        Sequences.set(menu, PopupMenu.VOFF$items, nodes(item("a")));
        Parent content = (Parent) ((PopupControlSkin) menu.get$skin()).get$popupContent();
        // The popup content's first child is the panel that holds one row for each item.
        Parent panel = (Parent) content.get$children().get(0);
        assertEquals(1, panel.get$children().size());
        // The insert is a sequence write on items, and the panel picks up the new row with no
        // layout call in between.
        Sequences.insert(menu, PopupMenu.VOFF$items, item("b"));
        assertEquals(2, panel.get$children().size());
    }

    /** Laying out leaves a skin's size, which follows its control, and sizes other nodes. */
    @Test
    public void resizeNodeLeavesBoundSizes() {
        MenuItem row = item("row");
        row.set$width(80);
        Node skin = row.get$skin().get$node();
        Region region = new Region();
        // Both nodes are asked to take 10 by 10; the skin keeps 80 because its width follows the
        // item, while the plain region takes 10.
        Container.resizeNode(skin, 10, 10);
        Container.resizeNode(region, 10, 10);
        assertEquals(80, ((Region) skin).get$width(), 0);
        assertEquals(10, region.get$width(), 0);
    }
}
