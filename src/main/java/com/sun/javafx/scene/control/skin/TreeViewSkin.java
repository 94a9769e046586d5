package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.control.behavior.TreeViewBehavior;

import java.util.ArrayList;

import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.ScrollView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

/**
 * Skin for a TreeView: in a ScrollView, one row for each item shown (the root, then the children
 * of every expanded item), indented by its depth, with an arrow before an item that has children,
 * and the selected row highlighted. The rows are made again when the tree's root or selected item,
 * or a shown item's text, expanded or children, change. A press on a row selects its item, and a
 * press on its arrow expands or collapses it; the keys go through its TreeViewBehavior, which
 * reads the rows through getItem, getRow and itemCount.
 */
@Public
public class TreeViewSkin extends SkinBase implements FXObject {
    public static final float ROW_HEIGHT = 20.0F;
    /** The indent of each depth, which is also the width of the arrow's place. */
    public static final float INDENT = 16.0F;

    private static int DCNT$ = -1;
    public static int DEP$rows;
    private static int FCNT$ = -1;

    /** The items shown, top row first, and the depth of each. */
    private final ArrayList<TreeItemBase> $rows = new ArrayList<TreeItemBase>();
    private final ArrayList<Integer> $depths = new ArrayList<Integer>();
    public ScrollView $scroll;
    private Group $content;
    /** Under all the rows, so a press anywhere on them reaches the content. */
    private Rectangle $back;
    private Rectangle $highlight;
    /** How far right the rows' texts reach. */
    private float $textWidth;

    public static int VCNT$() {
        return SkinBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DEP$rows = (DCNT$ = SkinBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 6;
    }

    public TreeViewSkin() {
        this(false);
        initialize$(true);
    }

    public TreeViewSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /** The behavior reads and follows the rows through this skin's functions. */
    @Override
    public void applyDefaults$(int varNum) {
        if (varNum == SkinBase.VOFF$behavior && varTestBits$(varNum, 56, 8)) {
            TreeViewBehavior behavior = new TreeViewBehavior();
            behavior.set$getItem(new Function1<TreeItemBase, Integer>(this, FCNT$ + 0));
            behavior.set$getRow(new Function1<Integer, TreeItemBase>(this, FCNT$ + 1));
            behavior.set$onScrollPageUp(new Function0<Void>(this, FCNT$ + 2));
            behavior.set$onScrollPageDown(new Function0<Void>(this, FCNT$ + 3));
            Function0<Void> showSelected = new Function0<Void>(this, FCNT$ + 4);
            behavior.set$onSelectPreviousRow(showSelected);
            behavior.set$onSelectNextRow(showSelected);
            behavior.set$onSelectFirstRow(showSelected);
            behavior.set$onSelectLastRow(showSelected);
            set$behavior(behavior);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    @Override
    public void userInit$() {
        super.userInit$();
        $content = new Group();
        $content.set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 5));
        $scroll = new ScrollView();
        $scroll.set$node($content);
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        nodes.add($scroll);
        Sequences.set(this, Container.VOFF$content, nodes);
        makeRows();
    }

    private TreeView tree() {
        return get$control() instanceof TreeView ? (TreeView) get$control() : null;
    }

    @Override
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        switchDependence$(oldValue, TreeView.VOFF$root, newValue, TreeView.VOFF$root, DEP$rows);
        switchDependence$(oldValue, TreeView.VOFF$selectedItem, newValue, TreeView.VOFF$selectedItem, DEP$rows);
        makeRows();
    }

    /** A change of the tree's root or selection, or of a shown item, once made, makes the rows again. */
    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum != DEP$rows) {
            return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        if (source != get$control() && !$rows.contains(source)) {
            return false;
        }
        if ((phase & 8) == 8) {
            makeRows();
        }
        return true;
    }

    /** Lists the items shown, with their depths, and makes their rows. */
    private void makeRows() {
        TreeView tree = tree();
        $rows.clear();
        $depths.clear();
        if (tree != null && tree.get$root() != null) {
            list(tree.get$root(), 0);
        }
        if (get$behavior() instanceof TreeViewBehavior) {
            ((TreeViewBehavior) get$behavior()).set$itemCount($rows.size());
        }
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        $back = new Rectangle();
        $back.set$height($rows.size() * ROW_HEIGHT);
        $back.set$fill(Color.get$TRANSPARENT());
        nodes.add($back);
        $highlight = null;
        $textWidth = 0.0F;
        for (int i = 0; i < $rows.size(); i++) {
            TreeItemBase item = $rows.get(i);
            float x = $depths.get(i) * INDENT;
            float y = i * ROW_HEIGHT;
            if (item == tree.get$selectedItem()) {
                $highlight = new Rectangle();
                $highlight.set$y(y);
                $highlight.set$height(ROW_HEIGHT);
                $highlight.set$fill(Color.web("#b0c8f0"));
                nodes.add($highlight);
            }
            if (item.size$children() > 0) {
                // in the arrow's place: a triangle pointing down when expanded, right when not
                FloatArraySequence points = new FloatArraySequence(6);
                float[] corners = item.get$expanded() ? new float[] {4, 7, 12, 7, 8, 13} : new float[] {6, 5, 12, 10, 6, 15};
                for (int k = 0; k < corners.length; k++) {
                    points.add((k % 2 == 0 ? x : y) + corners[k]);
                }
                Polygon arrow = new Polygon();
                Sequences.set(arrow, Polygon.VOFF$points, points);
                nodes.add(arrow);
            }
            Text text = new Text();
            text.set$content(item.get$text());
            text.set$x(x + INDENT + 2.0F);
            text.set$y(y + (ROW_HEIGHT + text.get$baselineOffset()) / 2.0F - 1.0F);
            nodes.add(text);
            $textWidth = Math.max($textWidth, x + INDENT + 6.0F + Container.getNodePrefWidth(text));
        }
        Sequences.set($content, Group.VOFF$content, nodes);
        requestLayout();
    }

    /** Adds item and, when it is expanded, its children, each under the one before. */
    private void list(TreeItemBase item, int depth) {
        $rows.add(item);
        $depths.add(depth);
        item.addDependent$(TreeItemBase.VOFF$text, this, DEP$rows);
        item.addDependent$(TreeItemBase.VOFF$expanded, this, DEP$rows);
        item.addDependent$(TreeItemBase.VOFF$children, this, DEP$rows);
        if (item.get$expanded()) {
            for (int i = 0; i < item.size$children(); i++) {
                list(item.elem$children(i), depth + 1);
            }
        }
    }

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            case 0: {
                // getItem: the item of a row, null past the rows
                int row = Util.objectToInt(arg1);
                return row >= 0 && row < $rows.size() ? $rows.get(row) : null;
            }
            case 1:
                // getRow: the row of an item, -1 when it is not shown
                return $rows.indexOf(arg1);
            case 2:
                scroll("verticalPageDecrement");
                return null;
            case 3:
                scroll("verticalPageIncrement");
                return null;
            case 4:
                showSelected();
                return null;
            case 5: {
                // a press on the rows: x and y are in the content's space
                MouseEvent e = (MouseEvent) arg1;
                int row = (int) Math.floor(e.get$y() / ROW_HEIGHT);
                if (row >= 0 && row < $rows.size() && tree() != null) {
                    TreeItemBase item = $rows.get(row);
                    float arrowX = e.get$x() - $depths.get(row) * INDENT;
                    tree().select(item);
                    if (arrowX >= 0.0F && arrowX < INDENT && item.size$children() > 0) {
                        item.set$expanded(!item.get$expanded());
                    }
                }
                return null;
            }
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    /** Runs one of the scroll view's scroll actions, such as "verticalPageIncrement". */
    private void scroll(String action) {
        if ($scroll.get$skin() != null && $scroll.get$skin().get$behavior() instanceof BehaviorBase) {
            ((BehaviorBase) $scroll.get$skin().get$behavior()).callAction(action);
        }
    }

    /** Scrolls the least that brings the selected row into view. */
    private void showSelected() {
        int row = tree() != null ? $rows.indexOf(tree().get$selectedItem()) : -1;
        ScrollBar hsb = $scroll.get$skin() != null && $scroll.get$skin().get$node() instanceof ScrollViewSkin
                ? ((ScrollViewSkin) $scroll.get$skin().get$node()).get$hsb() : null;
        float view = $scroll.get$height() - (hsb != null && hsb.get$visible() ? hsb.get$height() : 0.0F);
        float span = $rows.size() * ROW_HEIGHT - view;
        if (row < 0 || span <= 0.0F) {
            return;
        }
        float range = $scroll.get$vmax() - $scroll.get$vmin();
        float top = ($scroll.get$vvalue() - $scroll.get$vmin()) / range * span;
        top = Math.min(row * ROW_HEIGHT, Math.max(top, (row + 1) * ROW_HEIGHT - view));
        $scroll.set$vvalue($scroll.get$vmin() + top / span * range);
    }

    /** The scroll view fills the padded area; the rows are as wide as its view, or their texts. */
    @Override
    @Protected
    public void doLayout() {
        Insets padding = get$padding();
        float left = padding != null ? padding.get$left() : 0.0F;
        float top = padding != null ? padding.get$top() : 0.0F;
        float width = get$width() - left - (padding != null ? padding.get$right() : 0.0F);
        float height = get$height() - top - (padding != null ? padding.get$bottom() : 0.0F);
        Container.resizeNode($scroll, width, height);
        Container.positionNode($scroll, left, top);
        float rowWidth = Math.max($textWidth,
                width - ($rows.size() * ROW_HEIGHT > height ? ScrollBarSkin.BREADTH : 0.0F));
        $back.set$width(rowWidth);
        if ($highlight != null) {
            $highlight.set$width(rowWidth);
        }
    }
}
