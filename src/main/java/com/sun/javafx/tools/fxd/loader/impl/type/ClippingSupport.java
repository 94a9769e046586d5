/*
 * Builds a clip node for a preview node, depending on the preview profile. Under the mobile
 * profile, getClip paints shapes white and returns a new rectangle covering the node's local
 * bounds. Under any other profile it returns the node unchanged. The rectangle's x, y, width and
 * height are set in one pass over its variables, guided by an index map that GETMAP builds once
 * and then caches in a static field.
 */
package com.sun.javafx.tools.fxd.loader.impl.type;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tools.fxd.PreviewContext;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

@Public public class ClippingSupport extends FXBase implements FXObject {
    /**
     * Filled on the first GETMAP call and reused after that; the x, y, width and height offsets
     * select cases 1 to 4 in getClip.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;

    public ClippingSupport() {
        this(false);
        initialize$(true);
    }

    public ClippingSupport(boolean pDummy) {
        super(pDummy);
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$x,
                Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height)) : MAP$javafx$scene$shape$Rectangle;
    }

    @Static
    @Public
    public static Node getClip(Node pNode, PreviewContext pContext) {
        // Needs both a context whose profile equals mobile and a non-null node; a null context
        // gives a null profile, so the node is returned as is.
        if (Checks.equals(pContext != null ? pContext.get$profile() : null, Profile.mobile) && pNode != null) {
            if (pNode instanceof Shape) {
                Shape shape = (Shape) pNode;
                // The passed shape itself is changed, not a copy.
                shape.set$fill(Color.get$WHITE());
                shape.set$stroke(Color.get$WHITE());
            }
            // we always clip to preferred size
            Bounds b = pNode.get$boundsInLocal();
            Rectangle r = new Rectangle(true);
            r.initVars$();
            r.varChangeBits$(Rectangle.VOFF$x, -1, 8);
            r.varChangeBits$(Rectangle.VOFF$y, -1, 8);
            r.varChangeBits$(Rectangle.VOFF$width, -1, 8);
            r.varChangeBits$(Rectangle.VOFF$height, -1, 8);
            int count = r.count$();
            short[] map = GETMAP$javafx$scene$shape$Rectangle();
            // Every variable of the rectangle is visited; the four tracked ones take the node
            // bounds, and any index whose map entry is not 1 to 4 gets its default.
            for (int index = 0; index < count; index++) {
                r.varChangeBits$(index, 0, 8);
                switch (map[index]) {
                    case 1:
                        // Null bounds leave all four values at zero, which gives an empty clip.
                        r.set$x(b != null ? b.get$minX() : 0.0F);
                        break;
                    case 2:
                        r.set$y(b != null ? b.get$minY() : 0.0F);
                        break;
                    case 3:
                        r.set$width(b != null ? b.get$width() : 0.0F);
                        break;
                    case 4:
                        r.set$height(b != null ? b.get$height() : 0.0F);
                        break;
                    default:
                        r.applyDefaults$(index);
                        break;
                }
            }
            r.complete$();
            return r;
        }

        return pNode;
    }
}
