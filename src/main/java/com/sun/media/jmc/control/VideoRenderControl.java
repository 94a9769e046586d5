package com.sun.media.jmc.control;

import com.sun.media.jmc.event.VideoRendererListener;

/**
 * Access to the decoded video frames of a player.
 */
public interface VideoRenderControl {

    void addVideoRendererListener(VideoRendererListener listener);

    void removeVideoRendererListener(VideoRendererListener listener);

    int getFrameWidth();

    int getFrameHeight();

    /**
     * Fills the buffer with the current frame; every call is followed by releaseData.
     */
    void getData(VideoDataBuffer buffer);

    void releaseData(VideoDataBuffer buffer);
}
