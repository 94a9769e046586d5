package com.sun.media.jmc;

import com.sun.media.jmc.event.MediaSizeListener;

/**
 * A source of media output that hands out controls by type.
 */
public interface MediaProvider {

    /**
     * @return the control of the given type, or null if there is none
     */
    <T> T getControl(Class<T> controlType);

    void addMediaSizeListener(MediaSizeListener listener);

    void removeMediaSizeListener(MediaSizeListener listener);
}
