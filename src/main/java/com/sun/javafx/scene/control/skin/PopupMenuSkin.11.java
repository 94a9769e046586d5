package com.sun.javafx.scene.control.skin;
import com.sun.javafx.UtilsFX;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import javafx.geometry.Rectangle2D;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.effect.Effect;
import javafx.scene.layout.Container;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.shape.Rectangle;
import javafx.stage.Screen;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {

    @Static
    @ScriptPrivate
    public static class PopupMenuContent extends SkinBase implements FXObject {
        @ScriptPrivate
        @SourceName("isFirstShow")
        private boolean $isFirstShow = true;

        @Override
        @Protected
        public void doLayout() {
            float startX = get$padding() != null ? get$padding().get$left() : 0.0F;
            float startY = get$padding() != null ? get$padding().get$top() : 0.0F;
            float contentW = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                    + (get$padding() != null ? get$padding().get$right() : 0.0F));
            float contentH = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                    + (get$padding() != null ? get$padding().get$bottom() : 0.0F));

            float contentHeight = getContentHeight();
            // The scroll offset is clamped so that the content never leaves a gap at the bottom or
            // the top. Example: startY 4, contentH 100, contentHeight 300, ty -250 gives -250 +
            // 300 = 50 <= 104, so ty becomes 104 - 300 = -196.
            if (get$ty() + contentHeight <= startY + contentH) {
                set$ty(startY + contentH - contentHeight);
            } else if (get$ty() >= startY) {
                set$ty(startY);
            }

            // The up arrow appears only while content is scrolled above the top edge. The down
            // arrow appears only while content extends past the bottom edge.
            if (get$upArrow() != null) {
                get$upArrow().set$visible(get$ty() < startY);
            }
            if (get$downArrow() != null) {
                get$downArrow().set$visible(get$ty() + contentHeight > startY + contentH);
            }

            // On the first show, shift the content down so the top item is not hidden under the up arrow
            if ($isFirstShow && get$upArrow() != null && get$upArrow().get$visible()) {
                set$ty(get$ty() + (get$upArrow() != null ? get$upArrow().getPrefHeight(-1.0F) : 0.0F));
                // The flag clears only when the up arrow was visible, so the shift waits for the
                // first layout that shows it.
                $isFirstShow = false;
            }

            if (get$pnl() != null) { get$pnl().set$width(contentW); }
            if (get$pnl() != null) { get$pnl().set$height(contentHeight); }

            // The rect starts as the whole padded area and is then shrunk by each visible arrow's
            // preferred height.
            if (get$rect() != null) { get$rect().set$x(startX); }
            if (get$rect() != null) { get$rect().set$y(startY); }
            if (get$rect() != null) { get$rect().set$width(contentW); }
            if (get$rect() != null) { get$rect().set$height(contentH); }

            // The up arrow takes its height from the top of the rect, so both the rect's y and its
            // height change.
            if (get$upArrow() != null && get$upArrow().get$visible()) {
                float aHeight = get$upArrow() != null ? get$upArrow().getPrefHeight(-1.0F) : 0.0F;
                Rectangle rect = get$rect();
                float newHeight = (rect != null ? rect.get$height() : 0.0F) - aHeight;
                if (rect != null) {
                    rect.set$height(newHeight);
                }
                Rectangle movedRect = get$rect();
                float newY = (movedRect != null ? movedRect.get$y() : 0.0F) + aHeight;
                if (movedRect != null) {
                    movedRect.set$y(newY);
                }
                Container.resizeNode(get$upArrow(), contentW, aHeight);
                Container.positionNode(get$upArrow(), startX, startY);
            }
            // The down arrow takes its height from the bottom, so only the rect's height shrinks.
            if (get$downArrow() != null && get$downArrow().get$visible()) {
                float aHeight = get$downArrow() != null ? get$downArrow().getPrefHeight(-1.0F) : 0.0F;
                Rectangle rect = get$rect();
                float newHeight = (rect != null ? rect.get$height() : 0.0F) - aHeight;
                if (rect != null) {
                    rect.set$height(newHeight);
                }
                Container.resizeNode(get$downArrow(), contentW, aHeight);
                Container.positionNode(get$downArrow(), startX, (startY + contentH) - aHeight);
            }

            Container.positionNode(get$glasspane(), 0.0F, 0.0F);
        }

        @Override
        @Protected
        public float impl_computePrefWidth(float height) {
            // Width is the widest visible item plus horizontal padding. Null and hidden items are
            // skipped, and with no items only the padding remains.
            float computedWidth = 0.0F;
            Sequence items = get$items();
            int size = Sequences.size(items);
            for (int i = 0; i < size; i++) {
                Node item = (Node) items.get(i);
                if (item != null && item.get$visible()) {
                    computedWidth = javafx.util.Math.max(Container.getNodePrefWidth(item), computedWidth);
                }
            }
            return (get$padding() != null ? get$padding().get$left() : 0.0F) + computedWidth
                    + (get$padding() != null ? get$padding().get$right() : 0.0F);
        }

        @Override
        @Protected
        public float impl_computePrefHeight(float width) {
            // A screen height of zero or below means it is unknown, such as -1 when there is no
            // anchor. In that case the preferred height is not capped.
            float height = getScreenHeight();
            float contentHeight = getContentHeight();
            float prefHeight = (get$padding() != null ? get$padding().get$top() : 0.0F) + contentHeight
                    + (get$padding() != null ? get$padding().get$bottom() : 0.0F);
            return height <= 0.0F ? prefHeight : javafx.util.Math.min(prefHeight, height);
        }

        @Override
        @Public
        public float getMinHeight() {
            Object layoutInfo = get$popupMenu() != null ? get$popupMenu().get$layoutInfo() : null;
            if (layoutInfo instanceof LayoutInfo) {
                return ((LayoutInfo) layoutInfo).get$minHeight();
            }
            return 0.0F;
        }

        @Override
        @Public
        public float getMaxHeight() {
            // A maxHeight of zero in the control's layout info is treated as unset and falls back
            // to the screen height.
            Object layoutInfo = get$control() != null ? get$control().get$layoutInfo() : null;
            if (layoutInfo instanceof LayoutInfo) {
                float tmpMxh = ((LayoutInfo) layoutInfo).get$maxHeight();
                if (tmpMxh == 0.0F) {
                    return getScreenHeight();
                }
                return tmpMxh;
            }
            return getScreenHeight();
        }

        @ScriptPrivate
        public float getScreenHeight() {
            // This returns -1 without an anchor. The "tv" profile uses the anchor's scene height,
            // and other profiles use the visual bounds of the anchor's screen. It returns 0 when
            // neither is available.
            if ((get$popupMenu() != null ? get$popupMenu().get$anchor() : null) == null) {
                return -1.0F;
            }
            if (Checks.equals(PopupMenuSkin.get$__PROFILE__(), "tv")) {
                Node anchor = get$popupMenu() != null ? get$popupMenu().get$anchor() : null;
                Scene scene = anchor != null ? anchor.get$scene() : null;
                if (scene != null) {
                    return scene.get$height();
                }
                return 0.0F;
            }
            Screen screen = UtilsFX.getScreen(get$popupMenu() != null ? get$popupMenu().get$anchor() : null);
            Rectangle2D bounds = screen != null ? screen.get$visualBounds() : null;
            if (bounds != null) {
                return bounds.get$height();
            }
            return 0.0F;
        }

        @ScriptPrivate
        public float getContentHeight() {
            float contentHeight = 0.0F;
            Sequence items = get$items();
            int size = Sequences.size(items);
            for (int i = 0; i < size; i++) {
                Node item = (Node) items.get(i);
                if (item != null && item.get$visible()) {
                    // Item heights are measured at the current width, so the total depends on the
                    // last resize.
                    contentHeight += Container.getNodePrefHeight(item, get$width());
                }
            }
            return contentHeight;
        }

        @ScriptPrivate
        public void scroll(float amount) {
            // The offset is not clamped here. The next doLayout pulls it back into range.
            set$ty(get$ty() + amount);
        }

        @Override
        @Public
        public Sequence<? extends Key> impl_cssKeys() {
            return PopupMenuSkin.get$impl_CSS_KEYS();
        }

        @Override
        @Public
        public boolean impl_cssSet(String name, Object value) {
            if (Checks.equals(name, "-fx-effect")) {
                // A value that is not an Effect throws ClassCastException.
                set$effect((Effect) value);
                return true;
            }
            return super.impl_cssSet(name, value);
        }

        @Override
        @Public
        public boolean impl_cssSettable(String name) {
            if (Checks.equals(name, "-fx-effect")) {
                // The effect is settable by CSS only while it is not read-only, such as when it is
                // not bound.
                return !Builtins.isReadOnly(this, Node.VOFF$effect);
            }
            return super.impl_cssSettable(name);
        }
    }
}
