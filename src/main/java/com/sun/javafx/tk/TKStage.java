/*
 * Operations a toolkit performs on one platform window: it takes a listener to report back through
 * and a scene to show, sets bounds, icons, title, visibility, opacity and window states, and
 * handles focus, stacking and closing.
 */
package com.sun.javafx.tk;

import java.util.List;

/**
 * The toolkit's side of a Stage: a window showing one toolkit scene.
 */
public interface TKStage {
    public void setTKStageListener(TKStageListener listener);

    public void setScene(TKScene scene);

    public void setSizeAndLocation(float x, float y, float width, float height);

    public void setIcons(List icons);

    public void setTitle(String title);

    public void setVisible(boolean visible);

    public void setOpacity(float opacity);

    public void setIconified(boolean iconified);

    public void setResizable(boolean resizable);

    public void setFullScreen(boolean fullScreen);

    public void sizeToScene();

    public void centerOnScreen();

    public void requestFocus();

    public void toBack();

    public void toFront();

    public void close();
}
