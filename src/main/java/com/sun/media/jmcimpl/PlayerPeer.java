package com.sun.media.jmcimpl;

import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.event.MediaEvent;

import java.util.concurrent.BlockingQueue;

/**
 * The platform side of a player. Control calls return at once and run in order on the peer's
 * thread; the outcome is reported as events on the queue given to setEventQueue.
 */
public interface PlayerPeer {

    MediaPeer getMediaPeer();

    void start();

    void pause();

    void stop();

    void setMediaTime(double time);

    void getFrameData(VideoDataBuffer buffer);

    void releaseFrameData(VideoDataBuffer buffer);

    void setEventQueue(BlockingQueue<MediaEvent> queue);

    int getFrameWidth();

    int getFrameHeight();
}
