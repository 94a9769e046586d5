package com.sun.javafx.tk.swing;

import com.sun.scenario.paint.ProportionalPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

/**
 * Paints a component's background with any AWT paint (the scene's fill); a proportional paint is
 * stretched over the component. A null paint paints nothing, so the component is see-through.
 */
public class BackgroundSupport {
    /**
     * A component with a background paint.
     */
    public interface BackgroundSupportable {
        public int getWidth();

        public int getHeight();

        public void repaint();

        public void fireBackgroundPaintChange(Paint oldPaint, Paint newPaint);
    }

    private final BackgroundSupportable owner;
    private Paint backgroundPaint;

    public BackgroundSupport(BackgroundSupportable owner) {
        this.owner = owner;
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public void setBackgroundPaint(Paint paint) {
        Paint oldPaint = backgroundPaint;
        backgroundPaint = paint;
        owner.fireBackgroundPaintChange(oldPaint, paint);
        owner.repaint();
    }

    public void paintBackground(Graphics g) {
        Paint paint = backgroundPaint;
        if (paint == null) {
            return;
        }
        if (paint instanceof ProportionalPaint) {
            paint = ((ProportionalPaint) paint).getPaint(0, 0, owner.getWidth(), owner.getHeight());
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setPaint(paint);
        g2.fillRect(0, 0, owner.getWidth(), owner.getHeight());
        g2.dispose();
    }
}
