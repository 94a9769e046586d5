package com.sun.javafx;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.Point2D;
import javafx.geometry.Rectangle2D;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Helpers of the runtime that work with scene-graph and stage types.
 */
public class UtilsFX {
    /**
     * Reports an error the program cannot act on, as an uncaught exception of this thread.
     */
    public static void handleException(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * Where a window width by height wanted at (screenX, screenY) goes so that it stays inside the
     * usable area of the screen of parent; a screen without area leaves the point as it is.
     */
    public static Point2D pointRelativeTo(Stage parent, float width, float height, float screenX, float screenY) {
        return onScreen(getScreen(parent), width, height, screenX, screenY, true);
    }

    /**
     * Where a window width by height goes beside node on the screen: to its LEFT, aligned with it
     * (CENTER) or to its RIGHT, and above it (TOP), aligned with it (CENTER) or below it (BOTTOM);
     * with reposition, kept inside the usable area of the screen.
     */
    public static Point2D pointRelativeTo(Node node, float width, float height, HPos hpos, VPos vpos,
            boolean reposition) {
        return pointRelativeTo(node, width, height, hpos, vpos, 0, 0, reposition);
    }

    /**
     * As above, moved further by (dx, dy).
     */
    public static Point2D pointRelativeTo(Node node, float width, float height, HPos hpos, VPos vpos,
            float dx, float dy, boolean reposition) {
        Bounds bounds = node.localToScene(node.get$layoutBounds());
        Scene scene = node.get$scene();
        Stage stage = scene != null ? scene.get$stage() : null;
        float offsetX = (scene != null ? scene.get$x() : 0) + (stage != null ? stage.get$x() : 0);
        float offsetY = (scene != null ? scene.get$y() : 0) + (stage != null ? stage.get$y() : 0);
        float x = offsetX + (hpos == HPos.LEFT ? bounds.get$minX() - width
                : hpos == HPos.RIGHT ? bounds.get$maxX() : bounds.get$minX());
        float y = offsetY + (vpos == VPos.TOP ? bounds.get$minY() - height
                : vpos == VPos.BOTTOM ? bounds.get$maxY() : bounds.get$minY());
        return onScreen(getScreen(stage), width, height, x + dx, y + dy, reposition);
    }

    private static Point2D onScreen(Screen screen, float width, float height, float x, float y, boolean reposition) {
        Rectangle2D area = screen.get$visualBounds();
        if (reposition && area != null && area.get$width() > 0 && area.get$height() > 0) {
            x = Math.max(area.get$minX(), Math.min(x, area.get$maxX() - width));
            y = Math.max(area.get$minY(), Math.min(y, area.get$maxY() - height));
        }
        Point2D point = new Point2D(true);
        point.initVars$();
        int count = point.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            point.varChangeBits$(varNum, 0, 8);
            if (varNum == Point2D.VOFF$x) {
                point.set$x(x);
            } else if (varNum == Point2D.VOFF$y) {
                point.set$y(y);
            } else {
                point.applyDefaults$(varNum);
            }
        }
        point.complete$();
        return point;
    }

    /**
     * The screen showing node's stage; the primary screen for a node not in a stage.
     */
    public static Screen getScreen(Node node) {
        Scene scene = node != null ? node.get$scene() : null;
        return getScreen(scene != null ? scene.get$stage() : null);
    }

    /**
     * The screen holding the top-left corner of stage; the primary screen when none does.
     */
    public static Screen getScreen(Stage stage) {
        if (stage != null && !GraphicsEnvironment.isHeadless()) {
            for (GraphicsDevice device : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
                GraphicsConfiguration config = device.getDefaultConfiguration();
                if (config.getBounds().contains(stage.get$x(), stage.get$y())) {
                    return Screen.impl_getScreen(config);
                }
            }
        }
        return Screen.get$primary();
    }

    /**
     * color made lighter (brightness up to 1, white) or darker (down to -1, black), keeping its
     * opacity.
     */
    public static Color deriveColor(Color color, float brightness) {
        float target = brightness > 0 ? 1 : 0;
        float amount = Math.min(1, Math.abs(brightness));
        return Color.rgb$(Math.round(255 * (color.get$red() + (target - color.get$red()) * amount)),
                Math.round(255 * (color.get$green() + (target - color.get$green()) * amount)),
                Math.round(255 * (color.get$blue() + (target - color.get$blue()) * amount)),
                color.get$opacity());
    }
}
