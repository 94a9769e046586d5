/*
 * Connects a media's player peer to listeners. The constructor gives the peer the shared queue,
 * and the peer posts events into it. The dispatcher thread then hands each event out. Control
 * calls and frame reads go straight through to the peer.
 */
package com.sun.media.jmc;

import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.jmc.event.MediaEvent;
import com.sun.media.jmc.event.MediaEventListener;
import com.sun.media.jmc.event.MediaSizeListener;
import com.sun.media.jmc.event.SizeChangedEvent;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;
import com.sun.media.jmcimpl.PlayerPeer;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Plays a Media through its player peer. A daemon thread drains the peer's event queue and
 * hands each event to the listeners, in the order the peer sent them; video frames are read
 * through the VideoRenderControl that getControl returns.
 */
public class Player implements MediaProvider, VideoRenderControl {

    private final PlayerPeer peer;
    /**
     * The peer fills this queue and only the dispatcher drains it. It is unbounded, so events
     * posted before the first play wait here.
     */
    private final BlockingQueue<MediaEvent> events = new LinkedBlockingQueue<MediaEvent>();
    /**
     * Copy-on-write lists let listeners be added or removed from any thread while the dispatcher
     * iterates, with no locking. Each loop works on a snapshot.
     */
    private final List<MediaEventListener> eventListeners = new CopyOnWriteArrayList<MediaEventListener>();
    private final List<MediaSizeListener> sizeListeners = new CopyOnWriteArrayList<MediaSizeListener>();
    private final List<VideoRendererListener> rendererListeners = new CopyOnWriteArrayList<VideoRendererListener>();
    /**
     * Started by the first play, so listeners added before it also get the events sent while the
     * media was opened.
     */
    private final Thread dispatcher = new Thread("Media event dispatcher") {
        @Override
        public void run() {
            // take blocks until the peer posts an event. An interrupt ends the loop, and with it
            // the thread.
            try {
                while (true) {
                    dispatch(events.take());
                }
            } catch (InterruptedException e) {
            }
        }
    };

    public Player(Media media) {
        peer = media.getPlayerPeer();
        peer.setEventQueue(events);
        // Daemon, so a dispatcher blocked in take does not keep the JVM alive. This must be set
        // before start, which play calls.
        dispatcher.setDaemon(true);
    }

    /**
     * Each event first goes to every general listener. A VideoRendererEvent or SizeChangedEvent
     * then also goes to its typed listeners; any other event reaches only the general ones.
     */
    private void dispatch(MediaEvent event) {
        for (MediaEventListener l : eventListeners) {
            l.mediaEventOccurred(event);
        }
        if (event instanceof VideoRendererEvent) {
            for (VideoRendererListener l : rendererListeners) {
                l.videoFrameUpdated((VideoRendererEvent) event);
            }
        } else if (event instanceof SizeChangedEvent) {
            for (MediaSizeListener l : sizeListeners) {
                l.mediaSizeChanged((SizeChangedEvent) event);
            }
        }
    }

    /**
     * Synchronized so two concurrent first calls cannot both see NEW and start the thread twice,
     * which Thread.start would reject with IllegalThreadStateException.
     */
    public synchronized void play() {
        if (dispatcher.getState() == Thread.State.NEW) {
            dispatcher.start();
        }
        peer.start();
    }

    public void pause() {
        peer.pause();
    }

    public void stop() {
        peer.stop();
    }

    /**
     * Seeks; the peer keeps the time within the media.
     */
    public void setMediaTime(double time) {
        peer.setMediaTime(time);
    }

    public void addMediaEventListener(MediaEventListener listener) {
        eventListeners.add(listener);
    }

    /**
     * Returns this player for any type it implements, such as VideoRenderControl.class or
     * MediaProvider.class. Any other type, for example VideoControl.class, gives null.
     */
    public <T> T getControl(Class<T> controlType) {
        return controlType.isInstance(this) ? controlType.cast(this) : null;
    }

    public void addMediaSizeListener(MediaSizeListener listener) {
        sizeListeners.add(listener);
    }

    public void removeMediaSizeListener(MediaSizeListener listener) {
        sizeListeners.remove(listener);
    }

    public void addVideoRendererListener(VideoRendererListener listener) {
        rendererListeners.add(listener);
    }

    public void removeVideoRendererListener(VideoRendererListener listener) {
        rendererListeners.remove(listener);
    }

    public int getFrameWidth() {
        return peer.getFrameWidth();
    }

    public int getFrameHeight() {
        return peer.getFrameHeight();
    }

    /**
     * The peer fills the caller's buffer, and the same buffer must be handed back through
     * releaseData.
     */
    public void getData(VideoDataBuffer buffer) {
        peer.getFrameData(buffer);
    }

    public void releaseData(VideoDataBuffer buffer) {
        peer.releaseFrameData(buffer);
    }
}
