package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.control.ScrollBar;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * Skin for a ScrollBar: a track filling the bar and a thumb on it whose length is the bar's
 * visibleAmount share of min..max and whose place follows value. The bar lays its skin out again
 * when one of those changes. A press on the track pages the value towards it; the thumb is
 * dragged along the track.
 */
@Public
public class ScrollBarSkin extends SkinBase implements FXObject {
    /** The breadth a bar prefers, across its length. */
    public static final float BREADTH = 12.0F;
    /** The length a bar prefers. */
    public static final float LENGTH = 100.0F;

    public Rectangle $track;
    public Rectangle $thumb;
    /** How far from the thumb's start the mouse took hold of it. */
    private float grip;

    public static int VCNT$() {
        return SkinBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public ScrollBarSkin() {
        this(false);
        initialize$(true);
    }

    public ScrollBarSkin(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    public void userInit$() {
        super.userInit$();
        Rectangle track = new Rectangle();
        track.set$fill(Color.web("#d3d3d3"));
        Rectangle thumb = new Rectangle();
        thumb.set$fill(Color.get$GRAY());
        // A press on the thumb stops there and does not page the track below it.
        thumb.set$blocksMouse(true);
        $track = track;
        $thumb = thumb;
        track.set$onMousePressed(new Function1<Void, MouseEvent>(null, 0) {
            public Object invoke$(Object event, Object arg2, Object[] args) {
                ScrollBar bar = bar();
                float length = bar != null && bar.get$vertical() ? get$height() : get$width();
                if (bar != null && length > 0.0F) {
                    bar.adjustValue(along((MouseEvent) event) / length);
                }
                return null;
            }
        });
        thumb.set$onMousePressed(new Function1<Void, MouseEvent>(null, 0) {
            public Object invoke$(Object event, Object arg2, Object[] args) {
                ScrollBar bar = bar();
                grip = along((MouseEvent) event) - (bar != null && bar.get$vertical() ? $thumb.get$y() : $thumb.get$x());
                return null;
            }
        });
        thumb.set$onMouseDragged(new Function1<Void, MouseEvent>(null, 0) {
            public Object invoke$(Object event, Object arg2, Object[] args) {
                ScrollBar bar = bar();
                if (bar != null) {
                    boolean vertical = bar.get$vertical();
                    float room = (vertical ? get$height() - $thumb.get$height() : get$width() - $thumb.get$width());
                    float position = room > 0.0F ? (along((MouseEvent) event) - grip) / room : 0.0F;
                    position = Math.max(0.0F, Math.min(1.0F, position));
                    bar.set$value(bar.get$min() + position * (bar.get$max() - bar.get$min()));
                }
                return null;
            }
        });
        ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        sequence.add($track);
        sequence.add($thumb);
        Sequences.set(this, Container.VOFF$content, sequence);
    }

    /** Where the event is along the bar. */
    private float along(MouseEvent event) {
        ScrollBar bar = bar();
        return bar != null && bar.get$vertical() ? event.get$y() : event.get$x();
    }

    private ScrollBar bar() {
        return get$control() instanceof ScrollBar ? (ScrollBar) get$control() : null;
    }

    @Override
    @Protected
    public void doLayout() {
        ScrollBar bar = bar();
        float width = get$width();
        float height = get$height();
        $track.set$width(width);
        $track.set$height(height);
        if (bar == null) {
            return;
        }
        boolean vertical = bar.get$vertical();
        float length = vertical ? height : width;
        float range = bar.get$max() - bar.get$min();
        float thumbLength = range > 0.0F ? Math.min(length, length * bar.get$visibleAmount() / range) : length;
        float position = range > 0.0F ? (bar.get$value() - bar.get$min()) / range * (length - thumbLength) : 0.0F;
        if (vertical) {
            $thumb.set$x(0.0F);
            $thumb.set$y(position);
            $thumb.set$width(width);
            $thumb.set$height(thumbLength);
        } else {
            $thumb.set$x(position);
            $thumb.set$y(0.0F);
            $thumb.set$width(thumbLength);
            $thumb.set$height(height);
        }
    }

    @Override
    @Protected
    public float impl_computePrefWidth(float height) {
        ScrollBar bar = bar();
        return bar != null && bar.get$vertical() ? BREADTH : LENGTH;
    }

    @Override
    @Protected
    public float impl_computePrefHeight(float width) {
        ScrollBar bar = bar();
        return bar != null && bar.get$vertical() ? LENGTH : BREADTH;
    }
}
