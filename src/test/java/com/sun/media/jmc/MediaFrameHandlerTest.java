package com.sun.media.jmc;

import com.sun.media.jmc.control.VideoDataBuffer;
import org.junit.Test;

import java.io.File;
import java.nio.Buffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MediaFrameHandlerTest {

    @Test
    public void framesOfThePlayingClipReachAConsumer() throws Exception {
        Player player = new Player(new Media(new File("examples/media/clip.zip").toURI()));
        final BlockingQueue<Buffer> frames = new LinkedBlockingQueue<Buffer>();
        final MediaFrameHandler handler = new MediaFrameHandler(player) {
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
        handler.addConsumer(new MediaFrameHandler.FrameConsumer() {
            public VideoDataBuffer.Format[] getPreferredFormats() {
                return new VideoDataBuffer.Format[] {VideoDataBuffer.Format.XRGB};
            }
            public void notifyFrameArrived() {
                handler.getLatestFrame(null);
            }
        });
        player.play();
        // One frame every 0.1 s: each carries its own timestamp, not the whole second.
        for (int i = 0; i < 3; i++) {
            assertNotNull(frames.poll(500, TimeUnit.MILLISECONDS));
        }
        assertEquals(32 * 24, frames.poll(500, TimeUnit.MILLISECONDS).capacity());
    }
}
