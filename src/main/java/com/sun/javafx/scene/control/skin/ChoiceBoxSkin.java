/*
 * Draws a choice box and lists its items in a popup. The skin builds one Box, which makes the
 * ChoiceBoxBehavior, and one ItemList for the popup. Both are made once in userInit$; showPopup
 * refills the list every time it opens. The behavior and the label handlers call select and close
 * on that shared behavior, and the popup's auto-hide calls close.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.ChoiceBoxBehavior;

import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

/**
 * Skin for a ChoiceBox: a box showing the selected item and a down arrow, which takes the mouse
 * and keys through a ChoiceBoxBehavior, and, while the choice box is showing, a popup just below
 * the box listing the items; releasing the mouse on an item selects it and closes the popup. The
 * popup closing by itself (the focus leaving it) hides the choice box too.
 */
@Public
public class ChoiceBoxSkin extends PopupControlSkin implements FXObject {
    /** The space between the text and the arrow. */
    public static final float GAP = 6.0F;
    /** The space around the items in the popup. */
    public static final float PAD = 4.0F;

    /**
     * The box is the skin's content and the owner of the behavior; the same behavior is stored on
     * this skin in userInit$.
     */
    public Box $box;
    /**
     * The list is reused for each showing; only its rows change.
     */
    public ItemList $list;

    public static int VCNT$() {
        return PopupControlSkin.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Objects are built in two steps: the dummy constructor, then initialize$(true), which runs
     * defaults and userInit$.
     */
    public ChoiceBoxSkin() {
        this(false);
        initialize$(true);
    }

    public ChoiceBoxSkin(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // Box is made first, because its applyDefaults$ creates the ChoiceBoxBehavior that this
        // skin then takes as its own.
        $box = new Box();
        // The skin and the box share one behavior object, so key and mouse handling on the box and
        // the item handlers below act on the same state; the behavior is then told about this
        // skin.
        set$behavior($box.get$behavior());
        ((ChoiceBoxBehavior) get$behavior()).set$skin(this);
        set$content($box);
        $list = new ItemList();
        set$popupContent($list);
        // When the popup hides by itself, closing the behavior keeps the choice box's showing
        // state in step with the popup.
        get$popup().set$onAutoHide(new Function0<Void>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                ((ChoiceBoxBehavior) get$behavior()).close();
                return null;
            }
        });
    }

    @Override
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        // The box reads the items and selection from its own control, so each new control is
        // handed on to it.
        $box.set$control(newValue);
    }

    /** Lists the items afresh and places the popup at the box's lower left corner on the screen. */
    @Override
    @Protected
    public void showPopup() {
        ChoiceBox choiceBox = (ChoiceBox) get$control();
        // Index 0 is the background rectangle; ItemList counts rows from index 1 and depends on
        // this order.
        ObjectArraySequence<Node> rows = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        rows.add($list.$background);
        for (int i = 0; i < choiceBox.size$items(); i++) {
            rows.add(item(choiceBox.elem$items(i), i));
        }
        // The whole content is replaced, so items added or removed since the last showing appear.
        Sequences.set($list, Container.VOFF$content, rows);
        // The list is sized to its preferred size before layout. For example, with three rows 51
        // wide and 16 high, it becomes 59 by 56.
        Container.resizeNode($list, $list.getPrefWidth(-1.0F), $list.getPrefHeight(-1.0F));
        $list.layout();
        // The box's lower left corner is taken in scene coordinates. The scene's and stage's
        // offsets are then added to reach screen coordinates; each counts as 0 when absent.
        Point2D corner = choiceBox.localToScene(0.0F, choiceBox.get$height());
        Scene scene = choiceBox.get$scene();
        Stage stage = scene != null ? scene.get$stage() : null;
        set$screenX(corner.get$x() + (scene != null ? scene.get$x() : 0.0F) + (stage != null ? stage.get$x() : 0.0F));
        set$screenY(corner.get$y() + (scene != null ? scene.get$y() : 0.0F) + (stage != null ? stage.get$y() : 0.0F));
        // The popup is placed through screenX and screenY before the base class shows it.
        super.showPopup();
    }

    private Label item(Object value, final int index) {
        Label label = new Label();
        // A null item shows as the text "null".
        label.set$text(String.valueOf(value));
        // The release selects first and closes after, so the selection is made before the popup
        // goes away. The index is captured when the row is built.
        label.set$onMouseReleased(new Function1<Void, Object>(null, 0) {
            public Object invoke$(Object arg1, Object arg2, Object[] args) {
                ((ChoiceBoxBehavior) get$behavior()).select(index);
                ((ChoiceBoxBehavior) get$behavior()).close();
                return null;
            }
        });
        return label;
    }

    /**
     * The popup's list: on a background, the rows (the content after it) one under the other,
     * each as wide as the widest and as high as the highest.
     */
    public static class ItemList extends Container implements FXObject {
        /**
         * The rectangle is always content index 0, behind the rows; its size follows the list in
         * doLayout.
         */
        public Rectangle $background = new Rectangle();

        public ItemList() {
            this(false);
            initialize$(true);
        }

        public ItemList(boolean dummy) {
            super(dummy);
            $background.set$fill(Color.get$WHITE());
            $background.set$stroke(Color.get$GRAY());
        }

        /**
         * Each row's preferred width is rounded up before taking the largest, so rows land on
         * whole pixels. Widths 37.2 and 50.5 give 51; with no rows the width is 0.
         */
        private float rowWidth() {
            float width = 0.0F;
            for (int i = 1; i < size$content(); i++) {
                width = Math.max(width, (float) Math.ceil(Container.getNodePrefWidth(elem$content(i))));
            }
            return width;
        }

        private float rowHeight() {
            float height = 0.0F;
            for (int i = 1; i < size$content(); i++) {
                height = Math.max(height, (float) Math.ceil(Container.getNodePrefHeight(elem$content(i))));
            }
            return height;
        }

        @Override
        @Protected
        public float impl_computePrefWidth(float height) {
            // With a widest row of 51, the list prefers 51 + 8 = 59.
            return rowWidth() + 2.0F * PAD;
        }

        @Override
        @Protected
        public float impl_computePrefHeight(float width) {
            // One background plus three rows of height 15.3 (rounded up to 16) gives 2 × 16...
            // rather 3 × 16 + 8 = 56. With only the background, it gives 8.
            return (size$content() - 1) * rowHeight() + 2.0F * PAD;
        }

        @Override
        @Protected
        public void doLayout() {
            // Every row is given the same size, so all rows are as wide as the widest and the
            // highlight areas line up.
            float width = rowWidth();
            float height = rowHeight();
            for (int i = 1; i < size$content(); i++) {
                Container.resizeNode(elem$content(i), width, height);
                // Row i sits (i - 1) row heights below the top padding, because index 0 is the
                // background.
                Container.positionNode(elem$content(i), PAD, PAD + (i - 1) * height);
            }
            // The background covers the list's own size, which may differ from the preferred size.
            $background.set$width(get$width());
            $background.set$height(get$height());
        }
    }

    /** The box: the selected item's text and an arrow after it, inside the padding. */
    public static class Box extends SkinBase implements FXObject {
        public Label $text = new Label();
        public Polygon $arrow = new Polygon();
        /** Measures the items' texts, outside the scene. */
        private final Label measure = new Label();

        public static int VCNT$() {
            return SkinBase.VCNT$();
        }

        public int count$() {
            return VCNT$();
        }

        public Box() {
            this(false);
            initialize$(true);
        }

        public Box(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum) {
            // For the behavior variable, when varTestBits$ passes on its bits, a new
            // ChoiceBoxBehavior is made; ChoiceBoxSkin later adopts this same object.
            if (varNum == SkinBase.VOFF$behavior && varTestBits$(varNum, 56, 8)) {
                set$behavior(new ChoiceBoxBehavior());
            } else {
                super.applyDefaults$(varNum);
            }
        }

        @Override
        public void userInit$() {
            super.userInit$();
            // The three points (0,0), (8,0) and (4,5) form a downward triangle 8 wide and 5 high.
            ObjectArraySequence<Float> points = new ObjectArraySequence<Float>(TypeInfo.Float_2);
            points.add(0.0F);
            points.add(0.0F);
            points.add(8.0F);
            points.add(0.0F);
            points.add(4.0F);
            points.add(5.0F);
            Sequences.set($arrow, Polygon.VOFF$points, points);
            $arrow.set$fill(Color.get$BLACK());
            // The text comes before the arrow in the content, so the arrow draws over it.
            ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
            nodes.add($text);
            nodes.add($arrow);
            Sequences.set(this, Container.VOFF$content, nodes);
        }

        private String selected() {
            ChoiceBox choiceBox = (ChoiceBox) get$control();
            Object item = choiceBox != null ? choiceBox.get$selectedItem() : null;
            // The result is "" when there is no control or no selected item, so the box then shows
            // empty.
            return item != null ? String.valueOf(item) : "";
        }

        @Override
        @Protected
        public float impl_computePrefWidth(float height) {
            Insets padding = get$padding();
            ChoiceBox choiceBox = (ChoiceBox) get$control();
            // wide enough for the widest item
            float widest = 0.0F;
            for (int i = 0; choiceBox != null && i < choiceBox.size$items(); i++) {
                // The measuring label is outside the scene. The box's width therefore fits the
                // longest item whatever is selected, and the shown label is left untouched.
                measure.set$text(String.valueOf(choiceBox.elem$items(i)));
                widest = Math.max(widest, (float) Math.ceil(measure.getPrefWidth(-1.0F)));
            }
            // With padding 3 on each side, a widest item of 40 and an arrow 8 wide, the result is
            // 6 + 40 + 6 + 8 = 60.
            return (padding != null ? padding.get$left() + padding.get$right() : 0.0F) + widest + GAP
                    + Container.getNodePrefWidth($arrow);
        }

        @Override
        @Protected
        public float impl_computePrefHeight(float width) {
            Insets padding = get$padding();
            // This uses the current text's height, not the items' heights, so it assumes all items
            // have about the same height.
            return (padding != null ? padding.get$top() + padding.get$bottom() : 0.0F)
                    + Math.max($text.getPrefHeight(-1.0F), Container.getNodePrefHeight($arrow));
        }

        @Override
        @Protected
        public void doLayout() {
            Insets padding = get$padding();
            float left = padding != null ? padding.get$left() : 0.0F;
            float top = padding != null ? padding.get$top() : 0.0F;
            float right = padding != null ? padding.get$right() : 0.0F;
            float bottom = padding != null ? padding.get$bottom() : 0.0F;
            float arrowWidth = Container.getNodePrefWidth($arrow);
            float inside = get$height() - top - bottom;
            // The shown text is set here, so a change of selection appears only once the box is
            // laid out again.
            $text.set$text(selected());
            // The text takes all the width left of the gap and arrow. At width 60 with padding 3,
            // that is 60 − 6 − 6 − 8 = 40.
            Container.resizeNode($text, get$width() - left - right - GAP - arrowWidth, inside);
            Container.positionNode($text, left, top);
            // The arrow sits against the right padding and is centred in the inner height. At
            // height 20 with padding 3, the inner height is 14, so the arrow is at y = 3 + (14 −
            // 5) / 2 = 7.5.
            Container.positionNode($arrow, get$width() - right - arrowWidth,
                    top + (inside - Container.getNodePrefHeight($arrow)) / 2.0F);
        }
    }
}
