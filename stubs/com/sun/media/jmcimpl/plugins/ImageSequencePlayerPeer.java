/*
 * Stand-in for the platform's media decoding plugin (a device): a player peer that plays a zip
 * of PNG frames, taken in name order, at FRAME_RATE frames a second, with silent audio (volume,
 * balance and fader are only stored). Its clock is System.nanoTime.
 */
package com.sun.media.jmcimpl.plugins;

import com.sun.media.jmc.MediaCorruptedException;
import com.sun.media.jmc.MediaUnavailableException;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.AbstractPlayerPeer;
import com.sun.media.jmcimpl.MediaPeer;
import com.sun.media.jmcimpl.PlayerPeer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.IntBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.imageio.ImageIO;

/**
 * Decodes every .png entry of the zip into a pixel array, keyed by entry name so the frames play
 * in sorted order, and takes the frame size from the first image. The clock keeps a base time plus
 * the nanoseconds elapsed since the base was taken, scaled by the rate and capped at the frame
 * count over FRAME_RATE. Start, pause and rate changes each rebase first, so time already played
 * at the old rate is kept. plugin_newFrame turns the clock into a frame index: 1.25 s gives frame
 * 12, capped at the last frame, and the transfer methods copy the pixels of that frame.
 */
class ImageSequencePlayerPeer extends AbstractPlayerPeer implements MediaPeer {

    static final double FRAME_RATE = 10.0;

    /** XRGB pixels of each frame, all of the first frame's size; null without a source. */
    private volatile int[][] frames;
    private int width;
    private int height;
    private volatile int currentFrame = -1;

    private boolean running;
    private double baseTime;
    private long baseNanos;
    private double rate = 1.0;
    private float volume = 1.0f;
    private float balance;
    private float fader;

    protected void plugin_setSource(URI inURI) {
        if (inURI == null) {
            frames = null;
            return;
        }
        TreeMap<String, int[]> byName = new TreeMap<String, int[]>();
        try {
            InputStream in = inURI.toURL().openStream();
            try {
                ZipInputStream zip = new ZipInputStream(in);
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (!e.getName().toLowerCase().endsWith(".png")) {
                        continue;
                    }
                    BufferedImage image = ImageIO.read(zip);
                    if (image == null) {
                        throw new MediaCorruptedException("Not a PNG image: " + e.getName());
                    }
                    if (byName.isEmpty()) {
                        width = image.getWidth();
                        height = image.getHeight();
                    }
                    byName.put(e.getName(), image.getRGB(0, 0, width, height, null, 0, width));
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new MediaUnavailableException(e.toString());
        }
        if (byName.isEmpty()) {
            throw new MediaCorruptedException("No PNG frames in " + inURI);
        }
        frames = byName.values().toArray(new int[0][]);
        getExecutor().execute(new Execute_mediaEvent(eventMediaAvailable));
    }

    protected void plugin_provideCleanContext() {
        frames = null;
        currentFrame = -1;
        running = false;
        baseTime = 0.0;
        rate = 1.0;
    }

    private double duration() {
        return frames.length / FRAME_RATE;
    }

    private double clock() {
        if (!running) {
            return baseTime;
        }
        return Math.min(duration(), baseTime + (System.nanoTime() - baseNanos) / 1e9 * rate);
    }

    /** Makes the current time the base of the clock. */
    private void rebase() {
        baseTime = clock();
        baseNanos = System.nanoTime();
    }

    protected void plugin_start() {
        rebase();
        running = true;
    }

    protected void plugin_stop() {
        plugin_pause();
    }

    protected void plugin_pause() {
        rebase();
        running = false;
    }

    protected void plugin_setMediaTime(double inMediaTime) {
        baseTime = inMediaTime;
        baseNanos = System.nanoTime();
    }

    protected double plugin_getMediaTime() {
        return frames == null ? 0.0 : clock();
    }

    /** The start/stop window is kept by AbstractPlayerPeer. */
    protected void plugin_setStartTime(double inMediaTime) {
    }

    protected void plugin_setStopTime(double inMediaTime) {
    }

    protected void plugin_setRate(double inRate) {
        rebase();
        rate = inRate;
    }

    protected void plugin_setVolume(float inVolume) {
        volume = inVolume;
    }

    protected void plugin_setBalance(float inBalance) {
        balance = inBalance;
    }

    protected void plugin_setFader(float inFader) {
        fader = inFader;
    }

    protected void plugin_getMovieProperties() {
        if (frames == null) {
            return;
        }
        NativePlayerPeerProperties props = new NativePlayerPeerProperties();
        props.imageWidth = width;
        props.imageHeight = height;
        props.duration = duration();
        // The whole file is at hand.
        props.bufferProgressTime = duration();
        props.rate = rate;
        props.mediaTime = clock();
        props.volume = volume;
        props.balance = balance;
        props.fader = fader;
        syncMovieProperties(props);
    }

    protected boolean plugin_endOfMedia() {
        return clock() >= duration();
    }

    protected boolean plugin_newFrame() {
        if (frames == null) {
            return false;
        }
        int frame = Math.min((int) (clock() * FRAME_RATE), frames.length - 1);
        if (frame == currentFrame) {
            return false;
        }
        currentFrame = frame;
        return true;
    }

    protected void plugin_prerollMovie() {
        getExecutor().execute(new Execute_mediaEvent(eventPrerollComplete));
    }

    private int[] currentPixels() {
        return frames[Math.max(currentFrame, 0)];
    }

    protected void plugin_transferFrame(int[] pixels, int IW, int IH) {
        int[] frame = currentPixels();
        for (int y = 0; y < Math.min(IH, height); y++) {
            System.arraycopy(frame, y * width, pixels, y * IW, Math.min(IW, width));
        }
    }

    protected void plugin_transferFrame(VideoDataBuffer ptr) {
        ptr.setBuffer(IntBuffer.wrap(currentPixels()));
        ptr.setWidth(width);
        ptr.setHeight(height);
        ptr.setStride(width);
        ptr.setFormat(VideoDataBuffer.Format.XRGB);
    }

    public MediaPeer getMediaPeer() {
        return this;
    }

    public PlayerPeer getPlayerPeer() {
        return this;
    }

    public List<MediaTrack> getMediaTracks() {
        return Collections.emptyList();
    }

    public ContainerType getContainerType() {
        return ImageSequencePlayerPeerProvider.ZIP;
    }

    public Map<String, Object> getMetadata() {
        return Collections.emptyMap();
    }
}
