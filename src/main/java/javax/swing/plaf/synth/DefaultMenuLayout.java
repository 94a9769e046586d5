/*
 * Stacks a container's children along one axis with BoxLayout, tagged UIResource.
 */
package javax.swing.plaf.synth;

import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.plaf.UIResource;

class DefaultMenuLayout extends BoxLayout implements UIResource {
    public DefaultMenuLayout(Container target, int axis) {
        super(target, axis);
    }

    /**
     * Skips super, so BoxLayout's cached sizes are not cleared here.
     */
    @Override // javax.swing.BoxLayout, java.awt.LayoutManager2
    public void invalidateLayout(Container target) {
    }
}
