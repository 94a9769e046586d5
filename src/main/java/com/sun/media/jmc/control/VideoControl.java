package com.sun.media.jmc.control;

/**
 * Control over how video is shown.
 */
public interface VideoControl {

    /**
     * How a frame is fitted to the output size.
     */
    enum ResizeBehavior {
        /** Scale keeping the aspect ratio. */
        Preserve
    }
}
