/*
 * One player is driven through play, pause, a seek and stop on fixed sleeps, and the listener
 * prints each media event. Frames reach the console through a handler whose consumer asks for XRGB
 * and, on each arrival notice, fetches the latest frame. The handler's updateGraphicsData prints
 * the size and format of each frame it is given.
 */
import com.sun.media.jmc.Media;
import com.sun.media.jmc.MediaFrameHandler;
import com.sun.media.jmc.Player;
import com.sun.media.jmc.control.VideoDataBuffer;

import java.io.File;
import java.nio.Buffer;

/**
 * Opens a media file, prints its duration and frame size, then plays, pauses, seeks and stops
 * it, printing the player's events and the frames received.
 */
public class PlayClip {

    public static void main(String[] args) throws Exception {
        // Duration and frame size are read from the Media itself, before any player exists.
        Media media = new Media(new File(args[0]).toURI());
        System.out.println("duration " + media.getDuration() + " s, frame size "
                + media.getFrameWidth() + "x" + media.getFrameHeight());

        Player player = new Player(media);
        player.addMediaEventListener(event -> System.out.println(event));
        MediaFrameHandler frames = new MediaFrameHandler(player) {
            protected boolean updateGraphicsData(Object screen, int width, int height,
                                                 VideoDataBuffer.Format format, Buffer frame) {
                System.out.println("    frame received: " + width + "x" + height + " " + format);
                return true;
            }
            protected Object getGraphicsData(Object screen) {
                return null;
            }
            protected void releaseGraphicsData() {
            }
        };
        frames.addConsumer(new MediaFrameHandler.FrameConsumer() {
            public VideoDataBuffer.Format[] getPreferredFormats() {
                return new VideoDataBuffer.Format[] {VideoDataBuffer.Format.XRGB};
            }
            public void notifyFrameArrived() {
                // The null screen here matches getGraphicsData, which also returns null.
                frames.getLatestFrame(null);
            }
        });

        System.out.println("-- play");
        player.play();
        // The sleeps set how long each state lasts: about 450 ms playing, 200 ms paused, 250 ms
        // after the seek, and 200 ms after stop before main returns.
        Thread.sleep(450);
        System.out.println("-- pause");
        player.pause();
        Thread.sleep(200);
        System.out.println("-- seek to 1.5 s and play");
        player.setMediaTime(1.5);
        player.play();
        Thread.sleep(250);
        System.out.println("-- stop");
        player.stop();
        Thread.sleep(200);
    }
}
