package com.sun.javafx.tk;

import com.sun.javafx.sg.PGNode;

/**
 * The toolkit's side of a Scene: shows the root peer, paints the fill, takes the cursor and the
 * focus, and reports size, place and input to its listener.
 */
public interface TKScene {
    public void setTKSceneListener(TKSceneListener listener);

    public void setScene(Object scene);

    public void setRoot(PGNode root);

    public void setFillPaint(Object fillPaint);

    public void setCursor(Object cursor);

    public void setContentSize(float width, float height);

    public void markDirty();

    public void requestFocus();
}
