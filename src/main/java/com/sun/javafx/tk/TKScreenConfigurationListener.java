package com.sun.javafx.tk;

/**
 * Told when the screens change (added, removed, resized).
 */
public interface TKScreenConfigurationListener {
    public void screenConfigurationChanged();
}
