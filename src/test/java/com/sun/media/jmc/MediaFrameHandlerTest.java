/*
 * Plays clips through Player and MediaFrameHandler and checks that frames reach a consumer. The
 * handler made here puts each buffer given to updateGraphicsData on a blocking queue. The consumer
 * answers every frame notice by calling getLatestFrame. The tests therefore count frames by
 * polling that queue with a timeout.
 */
package com.sun.media.jmc;

import com.sun.media.jmc.control.VideoDataBuffer;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MediaFrameHandlerTest {

    /**
     * The handler's callback adds to this queue, and the test thread polls it with timeouts.
     */
    private final BlockingQueue<Buffer> frames = new LinkedBlockingQueue<Buffer>();

    /** A handler of the player's frames that queues each frame it copies. */
    private MediaFrameHandler handler(Player player) {
        return new MediaFrameHandler(player) {
            protected boolean updateGraphicsData(Object screen, int width, int height,
                                                 VideoDataBuffer.Format format, Buffer frame) {
                frames.add(frame);
                return true;
            }
            protected Object getGraphicsData(Object screen) {
                return null;
            }
            protected void releaseGraphicsData() {
            }
        };
    }

    /** A consumer that takes each frame as it arrives. */
    private static MediaFrameHandler.FrameConsumer consumer(final MediaFrameHandler handler) {
        return new MediaFrameHandler.FrameConsumer() {
            public VideoDataBuffer.Format[] getPreferredFormats() {
                return new VideoDataBuffer.Format[] {VideoDataBuffer.Format.XRGB};
            }
            public void notifyFrameArrived() {
                handler.getLatestFrame(null);
            }
        };
    }

    @Test
    public void framesOfThePlayingClipReachAConsumer() throws Exception {
        Player player = new Player(new Media(new File("examples/media/clip.zip").toURI()));
        MediaFrameHandler handler = handler(player);
        handler.addConsumer(consumer(handler));
        player.play();
        // One frame every 0.1 s: each carries its own timestamp, not the whole second.
        for (int i = 0; i < 3; i++) {
            // Each wait allows 500 ms, five times the 0.1 s frame spacing.
            assertNotNull(frames.poll(500, TimeUnit.MILLISECONDS));
        }
        // The fourth frame's buffer is expected to hold 32 * 24 = 768 elements.
        assertEquals(32 * 24, frames.poll(500, TimeUnit.MILLISECONDS).capacity());
    }

    @Test
    public void aConsumerAddedAgainWhilePausedGetsTheCurrentFrame() throws Exception {
        Player player = new Player(new Media(new File("examples/media/clip.zip").toURI()));
        MediaFrameHandler handler = handler(player);
        MediaFrameHandler.FrameConsumer consumer = consumer(handler);
        handler.addConsumer(consumer);
        player.play();
        assertNotNull(frames.poll(500, TimeUnit.MILLISECONDS));
        player.pause();
        // Gives the pause time to take hold before the queue is cleared.
        Thread.sleep(300);
        handler.removeConsumer(consumer);
        frames.clear();
        handler.addConsumer(consumer);
        // Runs on the test thread, and the poll() below does not wait. So the frame must be queued
        // by this call itself, after the consumer is added back.
        handler.getLatestFrame(null);
        assertNotNull(frames.poll());
    }

    @Test
    public void framesPastTheIntRangeOfTimestampsKeepArriving() throws Exception {
        // 2200 frames of 1x1 at 10 a second: 220 s, past 2^31 units of 100 ns (214.7 s)
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One encoded 1x1 PNG, reused as every entry of the zip.
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
        File clip = File.createTempFile("long", ".zip");
        clip.deleteOnExit();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(clip));
        for (int i = 0; i < 2200; i++) {
            // Entries are named 0000.png to 2199.png.
            zip.putNextEntry(new ZipEntry(String.format("%04d.png", i)));
            zip.write(png.toByteArray());
        }
        zip.close();
        Player player = new Player(new Media(clip.toURI()));
        MediaFrameHandler handler = handler(player);
        handler.addConsumer(consumer(handler));
        // 215 s is just past the 214.7 s limit. That leaves frames 2150 to 2199, 5 s of playback.
        player.setMediaTime(215.0);
        player.play();
        for (int i = 0; i < 3; i++) {
            assertNotNull(frames.poll(500, TimeUnit.MILLISECONDS));
        }
        player.stop();
    }
}
