package com.sun.media.jmc;

import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.jmc.event.MediaSizeListener;
import com.sun.media.jmc.event.SizeChangedEvent;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Acquires frames from a MediaProvider and delivers them to one or more FrameConsumers. 
 */

public abstract class MediaFrameHandler implements VideoRendererListener, MediaSizeListener {

    /**
     * A callback for output from a MediaFrameHandler.
     */
    public interface FrameConsumer {
        /** Returns the formats that this consumer accepts.  The most
         * preferred format has index 0, the next has index 1, etc.
         * @return the VideoDataBuffer.Format representations of the formats
         * that this consumer accepts.  Should have one or more elements.
         * */
        VideoDataBuffer.Format[] getPreferredFormats();

        /** Notifies the FrameConsumer that a frame has arrived from the
         * MediaFrameHandler.
         */
        void notifyFrameArrived();
    }

    /**
     * Weak references let consumers be collected without removing themselves; dead entries are
     * pruned on removal and on frame delivery.
     */
    private final ArrayList<WeakReference<FrameConsumer>> consumers =
            new ArrayList<WeakReference<FrameConsumer>>(1);

    private final MediaProvider provider;
    private VideoRenderControl videoRenderControl;
    private double timeStamp = 0.0;
    private int frameWidth;
    private int frameHeight;
    /**
     * Starts true so the first getLatestFrame pulls a frame; volatile because frame events may
     * arrive on another thread.
     */
    private volatile boolean textureUpdateNeeded = true;
    private final VideoDataBuffer vdb = new VideoDataBuffer(null, 0, 0, 0, null);
    private VideoDataBuffer.Format format;
    private volatile boolean firstFrameRendered = false;
    private volatile boolean firstFrameDelivered = false;
    
    protected MediaFrameHandler(MediaProvider provider) {
        this.provider = provider;
    }

    /**
     * Adds a consumer for frames from this handler.  If no format has been
     * chosen yet, the consumer's most preferred format becomes the handler's
     * format; otherwise a warning is printed when the consumer does not
     * accept the chosen format.
     *
     * @param consumer a FrameConsumer to add.
     */
    public void addConsumer(FrameConsumer consumer) {
        // Re-binds to the provider's current VideoRenderControl before choosing a format.
        init();
        final VideoDataBuffer.Format[] formats = consumer.getPreferredFormats();
        // The first consumer fixes the format; later ones are only warned about, never rejected.
        if (format != null) {
            boolean foundCompatible = false;
            for (VideoDataBuffer.Format f : formats) {
                if (f == this.format) {
                    foundCompatible = true;
                    break;
                }
            }
            if (!foundCompatible) {
                System.err.println("Warning: consumer " + consumer
                                    + " does not understand this provider's format: " + this.format);
            }
        } else {
            // Assumes the consumer returns at least one format; an empty array throws here.
            format = formats[0];
        }
        consumers.add(new WeakReference<FrameConsumer>(consumer));
    }

    /**
     * Removes a previously added consumer.  Consumers that have already been
     * garbage collected are removed as well.
     *
     * @param consumer a FrameConsumer to remove.
     */
    public void removeConsumer(FrameConsumer consumer) {
        ListIterator<WeakReference<FrameConsumer>> it = consumers.listIterator();
        while (it.hasNext()) {
            FrameConsumer c = it.next().get();
            if (c == null || c == consumer) {
                it.remove();
            }
        }
        // Dropping the last consumer releases graphics data and detaches all listeners; the next
        // addConsumer calls init again.
        if (consumers.size() == 0) {
            reset();
        }
    }

    protected abstract void releaseGraphicsData();
    protected abstract boolean updateGraphicsData(Object screenReference, int width, int height, VideoDataBuffer.Format format, java.nio.Buffer frame);
    protected abstract Object getGraphicsData(Object screenReference);


    public final Object getLatestFrame(Object screenReference) {
        // Frames are copied only after a new timestamp; otherwise cached graphics data is reused.
        if (textureUpdateNeeded) {
            latestFrameLocked();
            this.frameWidth = vdb.getWidth();
            this.frameHeight = vdb.getHeight();
            // A false return from updateGraphicsData keeps the flag set so the next call retries.
            textureUpdateNeeded =
                    !updateGraphicsData(screenReference, frameWidth, frameHeight, vdb.getFormat(), vdb.getBuffer());
            // Must follow the update so the buffer is released only after the subclass has
            // consumed it.
            latestFrameReleased();
        }
        return getGraphicsData(screenReference);
    }

    private void latestFrameReleased() {
        if (null != vdb.getBuffer()) {
            // videoRenderControl is not null-checked here; a non-null buffer implies getData ran
            // on a live control.
            videoRenderControl.releaseData(vdb);
        }
    }
    
    private void latestFrameLocked() {
        if (firstFrameDelivered && !firstFrameRendered) {
            firstFrameRendered = true;
        }
        
        if (videoRenderControl != null) {
            videoRenderControl.getData(vdb);
        } else {
            // With no control, a null buffer marks the frame empty and skips the release step.
            vdb.setBuffer(null);
        }        
    }
    
    private void init() {
        VideoRenderControl newVRC = getVRC(provider);
        // Only a changed control triggers reset, so repeated addConsumer calls keep current state
        // and listeners.
        if (videoRenderControl != newVRC) {
            reset();
            videoRenderControl = newVRC;
            if (videoRenderControl != null) {
                videoRenderControl.addVideoRendererListener(this);
                this.frameWidth = videoRenderControl.getFrameWidth();
                this.frameHeight = videoRenderControl.getFrameHeight();
                provider.addMediaSizeListener(this);
            }
        }
    }
    
    private void reset() {
        releaseGraphicsData();
        textureUpdateNeeded = true;
        this.frameWidth = 0;
        this.frameHeight = 0;

        if (videoRenderControl != null) {
            videoRenderControl.removeVideoRendererListener(this);
            videoRenderControl = null;
        }

        // Called even when no control was attached, so the size listener is removed in every case.
        provider.removeMediaSizeListener(this);
    }
    
    public final boolean isFrameVFlipped() {
        return vdb.isVFlipped();
    }
    
    public final boolean isFrameHFlipped() {
        return vdb.isHFlipped();
    }
    
    public int getFrameWidth() {
        return frameWidth;
    }
    
    public int getFrameHeight() {
        return frameHeight;
    }

    @Override
    public void videoFrameUpdated(VideoRendererEvent vre) {
        if (!firstFrameDelivered) {
            firstFrameDelivered = true;
        }
        // Repeated events with the same timestamp neither mark a new frame nor notify consumers.
        if (timeStamp != vre.getTimestamp()) {
            textureUpdateNeeded = true;
            timeStamp = vre.getTimestamp();

            ListIterator<WeakReference<FrameConsumer>> it = consumers.listIterator();

            while (it.hasNext()) {
              FrameConsumer c = it.next().get();
              if (c != null) {
                  c.notifyFrameArrived();
              } else {
                  it.remove();
              }
            }
        }
    }

    @Override
    public void mediaSizeChanged(SizeChangedEvent event) {
        this.frameWidth = event.getWidth();
        this.frameHeight = event.getHeight();
    }

    private static VideoRenderControl getVRC(final MediaProvider provider) {
        // Control lookup runs privileged because the provider may need permissions the caller
        // lacks.
        return AccessController.doPrivileged(new PrivilegedAction<VideoRenderControl>(){
            public VideoRenderControl run() {
                return provider.getControl(VideoRenderControl.class);
            }
        });
    }
}
