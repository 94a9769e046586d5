package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;

/**
 * A node whose size its container sets through width and height, and which tells the container
 * the sizes and priorities it would like. The variable accessors are the mixin protocol: the class
 * keeps the fields and Resizable's static methods do the work.
 */
public interface Resizable$Mixin extends FXObject {
    public float get$width();

    public float set$width(float value);

    public void invalidate$width(int phase);

    public void onReplace$width(float oldValue, float newValue);

    public float getMixin$width();

    public float setMixin$width(float value);

    public int getVOFF$width();

    public float get$height();

    public float set$height(float value);

    public void invalidate$height(int phase);

    public void onReplace$height(float oldValue, float newValue);

    public float getMixin$height();

    public float setMixin$height(float value);

    public int getVOFF$height();

    public float getMinWidth();

    public float getMinHeight();

    public float getPrefWidth(float height);

    public float getPrefHeight(float width);

    public float getMaxWidth();

    public float getMaxHeight();

    public boolean getHFill();

    public boolean getVFill();

    public Priority getHGrow();

    public Priority getVGrow();

    public Priority getHShrink();

    public Priority getVShrink();

    public void requestLayout();
}
