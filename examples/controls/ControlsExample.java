// Example: the controls in a window: a Label too narrow for its text (cut off with "..."), a Button
// whose action counts its clicks into a second label, a CheckBox and two RadioButtons of one group
// that toggle when clicked, a Separator, a ToolBar of three Buttons, ProgressIndicators, determinate
// and indeterminate, and a ScrollView showing part of a large checkered grid that its bars (or the
// wheel) scroll; then a TextBox, a multi-line TextBox and a PasswordBox, a Button with a Tooltip and
// a ChoiceBox; a MenuBar with a submenu, a MenuButton, a SplitMenuButton, a context PopupMenu and a
// TreeView.
// It starts behind the licence dialog, like every program.
//   java --add-exports java.desktop/sun.awt=ALL-UNNAMED -cp 'target/classes:target/lib/*' \
//        examples/controls/ControlsExample.java

import com.cyberio.preview.control.Menu;
import com.cyberio.preview.control.MenuBar;
import com.cyberio.preview.control.MenuButton;
import com.cyberio.preview.control.MenuItem;
import com.cyberio.preview.control.PopupMenu;
import com.cyberio.preview.control.SplitMenuButton;
import com.cyberio.preview.control.ToolBar;
import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Keystroke;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ScrollView;
import javafx.scene.control.Separator;
import javafx.scene.control.TextBox;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

/**
 * Three columns of controls are built side by side in one stage: each helper returns its nodes in
 * top-to-bottom order, column stacks them, and show places the columns and opens the stage.
 */
public class ControlsExample {
    public static void main(String[] args) throws Exception {
        // show is not called here but handed to the toolkit's startup, which runs it later.
        Toolkit.getToolkit().startup(ControlsExample::show);
    }

    /**
     * Returns a LayoutInfo carrying only a width and a height. For example, size(120, 20) is the
     * constraint that leaves the long label too narrow for its text, and size(280, 150) bounds
     * both the scroll view and the tree.
     */
    static LayoutInfo size(float width, float height) {
        LayoutInfo size = new LayoutInfo();
        size.set$width(width);
        size.set$height(height);
        return size;
    }

    /** A column of the given parts' nodes, 300 wide. */
    static VBox column(Node[]... parts) {
        // The parts are flattened in argument order into one sequence, so column(textInput(),
        // choices()) lists the text controls first and the choice controls after them.
        ObjectArraySequence<Node> controls = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (Node[] part : parts) {
            for (Node node : part) {
                controls.add(node);
            }
        }
        // Each column is a fixed 300 by 580 with 6 between nodes, and 580 matches the scene height
        // set in show.
        VBox column = new VBox();
        column.set$spacing(6);
        column.set$width(300);
        column.set$height(580);
        Sequences.set(column, Container.VOFF$content, controls);
        return column;
    }

    static void show() {
        // The order of this array is the left-to-right order of the columns on screen.
        Node[] columns = {column(basics()), column(textInput(), choices()), column(menus(), tree())};
        ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (int i = 0; i < columns.length; i++) {
            // The columns sit at x = 0, 310 and 620, which is a 300-wide column plus a 10 gap
            // each.
            columns[i].set$layoutX(310 * i);
            content.add(columns[i]);
        }
        Scene scene = new Scene();
        // 310 * 3 - 10 = 920, the right edge of the last column (620 + 300), so the trailing gap
        // is not added.
        scene.set$width(310 * columns.length - 10);
        scene.set$height(580);
        Sequences.set(scene, Scene.VOFF$content, content);

        // The calls run in the order an object literal would use: variables set between initVars$
        // and applyDefaults$ count as given values, and complete$ finishes the stage.
        Stage stage = new Stage(true);
        stage.initVars$();
        stage.set$title("Controls");
        // The stage takes the scene's size, 920 by 580, so the two always agree.
        stage.set$width(scene.get$width());
        stage.set$height(scene.get$height());
        stage.set$scene(scene);
        stage.applyDefaults$();
        stage.complete$();
    }

    static Node[] basics() {
        Label clipped = new Label();
        clipped.set$text("A label far too long for its width");
        // A fixed 120 by 20 size is what forces the label's text to be cut.
        clipped.set$layoutInfo(size(120, 20));

        Label clicks = new Label();
        clicks.set$text("Not clicked yet");
        Button button = new Button();
        button.set$text("Click me");
        // The click count is a field of this one action object, so it persists across clicks. The
        // pre-increment means the first click shows "Clicked 1 times".
        button.set$action(new Function0<Void>(null, 0) {
            int count;

            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                clicks.set$text("Clicked " + ++count + " times");
                return null;
            }
        });

        CheckBox check = new CheckBox();
        check.set$text("Check me");
        // Both radio buttons are given this same ToggleGroup.
        ToggleGroup group = new ToggleGroup();
        RadioButton first = new RadioButton();
        first.set$text("First");
        first.set$toggleGroup(group);
        RadioButton second = new RadioButton();
        second.set$text("Second");
        second.set$toggleGroup(group);

        Separator separator = new Separator();
        // The tool buttons are collected into a sequence first and then set as the toolbar's items
        // in one step.
        ObjectArraySequence<Node> tools = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (String name : new String[] {"New", "Open", "Save"}) {
            Button tool = new Button();
            tool.set$text(name);
            tools.add(tool);
        }
        ToolBar toolBar = new ToolBar();
        Sequences.set(toolBar, ToolBar.VOFF$items, tools);
        ProgressIndicator determinate = new ProgressIndicator();
        determinate.set$progress(0.4F);
        determinate.set$layoutInfo(size(60, 60));
        ProgressIndicator spinner = new ProgressIndicator();
        spinner.set$indeterminate(true);
        spinner.set$layoutInfo(size(60, 60));

        Group squares = new Group();
        ObjectArraySequence<Node> cells = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        // Each cell is 58 wide on a 60 pitch, which leaves a 2-pixel gap between cells. The 10 by
        // 10 grid spans 0 to 598, far larger than the 280 by 150 view, so only part of it shows.
        // Colour alternates with the parity of row + col: (0,0) is blue, while (0,1) and (1,0) are
        // gray.
        for (int row = 0; row < 10; row++) {
            for (int col = 0; col < 10; col++) {
                Rectangle cell = new Rectangle();
                cell.set$x(col * 60);
                cell.set$y(row * 60);
                cell.set$width(58);
                cell.set$height(58);
                cell.set$fill((row + col) % 2 == 0 ? Color.get$DODGERBLUE() : Color.get$GRAY());
                cells.add(cell);
            }
        }
        Sequences.set(squares, Group.VOFF$content, cells);
        ScrollView scroll = new ScrollView();
        scroll.set$node(squares);
        scroll.set$layoutInfo(size(280, 150));

        // clicks comes right after button so the count appears under it.
        return new Node[] {clipped, button, clicks, check, first, second, separator, toolBar, determinate, spinner, scroll};
    }

    static Node[] textInput() {
        Label entered = new Label();
        entered.set$text("Type, then press Enter");
        TextBox box = new TextBox();
        box.set$promptText("Your name");
        // The action reads box.get$text() each time it runs, so it reports whatever is in the box
        // at that moment.
        box.set$action(new Function0<Void>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                entered.set$text("Entered: " + box.get$text());
                return null;
            }
        });

        // The raw text holds six lines in a box of four, so it is longer than the box.
        TextBox lines = new TextBox();
        lines.set$multiline(true);
        lines.set$lines(4);
        lines.set$rawText("A box of several lines:\nEnter starts a new one,\nUp and Down move between them,\n"
                + "and the scroll bar shows\nwhen the text is longer\nthan the box.");

        PasswordBox password = new PasswordBox();
        return new Node[] {box, entered, lines, password};
    }

    static Node[] choices() {
        Tooltip tip = new Tooltip();
        tip.set$text("A button with a tooltip");
        Button button = new Button();
        button.set$text("Hover over me");
        button.set$tooltip(tip);

        // Items are added as plain strings. select(0) runs after the items are set, so index 0 is
        // Apple.
        ChoiceBox choice = new ChoiceBox();
        ObjectArraySequence<Object> items = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
        items.add("Apple");
        items.add("Banana");
        items.add("Cherry");
        Sequences.set(choice, ChoiceBox.VOFF$items, items);
        choice.select(0);

        return new Node[] {button, choice};
    }

    /** A tree item with the given text and children. */
    static TreeItemBase item(String text, TreeItemBase... children) {
        // Recursive varargs build the tree bottom-up. A leaf such as item("Label") gets an empty
        // children sequence.
        TreeItemBase item = new TreeItemBase();
        item.set$text(text);
        ObjectArraySequence<TreeItemBase> list = new ObjectArraySequence<TreeItemBase>(TypeInfo.getTypeInfo());
        for (TreeItemBase child : children) {
            list.add(child);
        }
        Sequences.set(item, TreeItemBase.VOFF$children, list);
        return item;
    }

    static Node[] tree() {
        // The root has three children. Buttons has three leaves, Views nests two levels down to
        // TreeItemBase, and Label is a leaf.
        TreeItemBase root = item("Controls",
                item("Buttons", item("Button"), item("CheckBox"), item("RadioButton")),
                item("Views", item("ScrollView"), item("TreeView", item("TreeItemBase"))),
                item("Label"));
        // Only the root's expanded flag is set here.
        root.set$expanded(true);
        TreeView tree = new TreeView();
        tree.set$root(root);
        tree.set$layoutInfo(size(280, 150));
        return new Node[] {tree};
    }

    /** Menu items named by names; choosing one writes its name into chosen. */
    static ObjectArraySequence<Node> items(Label chosen, String... names) {
        // Each MenuItem gets its own action that captures its name, while all of them write into
        // the one shared chosen label. For example, choosing Cut sets "Chose Cut".
        ObjectArraySequence<Node> items = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        for (String name : names) {
            MenuItem item = new MenuItem();
            item.set$text(name);
            item.set$action(new Function0<Void>(null, 0) {
                public Object invoke$(Object arg1, Object arg2, Object[] args) {
                    chosen.set$text("Chose " + name);
                    return null;
                }
            });
            items.add(item);
        }
        return items;
    }

    static Menu menu(String text, ObjectArraySequence<Node> items) {
        Menu menu = new Menu();
        menu.set$text(text);
        Sequences.set(menu, Menu.VOFF$items, items);
        return menu;
    }

    static Node[] menus() {
        Label chosen = new Label();
        chosen.set$text("Nothing chosen yet");

        // The cast to MenuItem works because items() builds only MenuItems. Index 0 is Open, which
        // gets Ctrl+O. Recent is then appended as a third entry, a Menu inside the items, giving
        // the submenu.
        ObjectArraySequence<Node> fileItems = items(chosen, "Open", "Save");
        ((MenuItem) fileItems.get(0)).set$accelerator(
                new Keystroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        fileItems.add(menu("Recent", items(chosen, "notes.txt", "plan.txt")));
        ObjectArraySequence<Menu> menus = new ObjectArraySequence<Menu>(TypeInfo.getTypeInfo());
        // File and Edit appear on the bar in this order.
        menus.add(menu("File", fileItems));
        menus.add(menu("Edit", items(chosen, "Cut", "Copy", "Paste")));
        MenuBar bar = new MenuBar();
        Sequences.set(bar, MenuBar.VOFF$menus, menus);

        MenuButton button = new MenuButton();
        button.set$text("Menu button");
        Sequences.set(button, MenuButton.VOFF$items, items(chosen, "Red", "Green"));
        SplitMenuButton split = new SplitMenuButton();
        split.set$text("Split: choose");
        // The split button's items are set through MenuButton's VOFF$items offset.
        Sequences.set(split, MenuButton.VOFF$items, items(chosen, "Run", "Debug"));

        // A context menu, in the scene beside the label it opens at when pressed.
        PopupMenu context = new PopupMenu();
        Sequences.set(context, PopupMenu.VOFF$items, items(chosen, "Undo", "Redo"));
        Label target = new Label();
        target.set$text("Press here for a context menu");
        // arg1 carries the MouseEvent. The popup opens at the press's screen coordinates, anchored
        // to the label.
        target.set$onMousePressed(new Function1<Void, MouseEvent>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                MouseEvent e = (MouseEvent) arg1;
                context.show(target, e.get$screenX(), e.get$screenY());
                return null;
            }
        });
        Group contextGroup = new Group();
        ObjectArraySequence<Node> contextNodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        contextNodes.add(target);
        contextNodes.add(context);
        Sequences.set(contextGroup, Group.VOFF$content, contextNodes);

        // chosen comes last, so every menu in this column reports into the label at its bottom.
        return new Node[] {bar, button, split, contextGroup, chosen};
    }
}
