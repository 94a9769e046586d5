/*
 * Drives a Player over the example clip and checks the order of its state events. Every event the
 * player sends goes onto a blocking queue. nextStateEvent takes state events from that queue one
 * at a time and discards other kinds.
 */
package com.sun.media.jmc;

import com.sun.media.jmc.event.MediaEvent;
import com.sun.media.jmc.event.MediaStateEvent;
import org.junit.Test;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.sun.media.jmc.event.MediaStateEvent.MediaState.END_OF_MEDIA;
import static com.sun.media.jmc.event.MediaStateEvent.MediaState.STARTED;
import static com.sun.media.jmc.event.MediaStateEvent.MediaState.STOPPED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PlayerTest {

    private final BlockingQueue<MediaEvent> events = new LinkedBlockingQueue<MediaEvent>();

    /** A player of the 2 s example clip (20 frames at 10 frames a second) that records its events. */
    private Player openClip() {
        Player player = new Player(new Media(new File("examples/media/clip.zip").toURI()));
        player.addMediaEventListener(events::add);
        return player;
    }

    /** The next state event, or null when none comes within a second. */
    private MediaStateEvent nextStateEvent() throws InterruptedException {
        // Each poll waits up to a second, so a run of non-state events can stretch the total wait
        // past a second. Null comes only once a full second passes with no event at all.
        for (MediaEvent e; (e = events.poll(1, TimeUnit.SECONDS)) != null; ) {
            if (e instanceof MediaStateEvent) {
                return (MediaStateEvent) e;
            }
        }
        return null;
    }

    @Test
    public void playPauseSeekAndStopSendStateEventsInOrder() throws Exception {
        Player player = openClip();
        // Asked before the preroll completes, so the start waits for it.
        player.play();
        assertEquals(STARTED, nextStateEvent().getMediaState());
        player.pause();
        assertEquals(STOPPED, nextStateEvent().getMediaState());
        player.setMediaTime(1.0);
        player.play();
        MediaStateEvent started = nextStateEvent();
        assertEquals(STARTED, started.getMediaState());
        // Allows 0.05 s, half of one 0.1 s frame.
        assertEquals(1.0, started.getTime(), 0.05);
        player.stop();
        assertEquals(STOPPED, nextStateEvent().getMediaState());
        // After the final STOPPED, no further state event may arrive within a second.
        assertNull(nextStateEvent());
    }

    @Test
    public void playingToTheEndSendsEndOfMediaThenStopped() throws Exception {
        Player player = openClip();
        // 1.8 s leaves 0.2 s, two frames, before the end.
        player.setMediaTime(1.8);
        player.play();
        assertEquals(STARTED, nextStateEvent().getMediaState());
        assertEquals(END_OF_MEDIA, nextStateEvent().getMediaState());
        assertEquals(STOPPED, nextStateEvent().getMediaState());
        // stopped at the end, it plays again when asked
        player.setMediaTime(1.0);
        player.play();
        assertEquals(STARTED, nextStateEvent().getMediaState());
    }

    @Test(expected = MediaUnsupportedException.class)
    public void mediaOfAnUnknownTypeIsUnsupported() {
        // pom.xml is not a media type the constructor accepts, so it throws.
        new Media(new File("pom.xml").toURI());
    }
}
