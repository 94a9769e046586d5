package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.control.ScrollBar;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * Skin for a ScrollBar: a track filling the bar and a thumb on it whose length is the bar's
 * visibleAmount share of min..max and whose place follows value. The bar lays its skin out again
 * when one of those changes.
 */
@Public
public class ScrollBarSkin extends SkinBase implements FXObject {
    /** The breadth a bar prefers, across its length. */
    public static final float BREADTH = 12.0F;
    /** The length a bar prefers. */
    public static final float LENGTH = 100.0F;

    public Rectangle $track;
    public Rectangle $thumb;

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
        $track = track;
        $thumb = thumb;
        ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
        sequence.add($track);
        sequence.add($thumb);
        Sequences.set(this, Container.VOFF$content, sequence);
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
