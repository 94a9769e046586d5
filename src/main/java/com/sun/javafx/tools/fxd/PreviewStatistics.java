package com.sun.javafx.tools.fxd;

/**
 * Holds some information on the FXD file being reviewed.
 */
public class PreviewStatistics {
    /**
     * This field is public and written by the loading code. It starts at 0 until an FXD load fills
     * it in.
     */
    public int elemCount;

    @Override
    public String toString() {
        return String.format("elemCount=%d", elemCount);
    }
}
