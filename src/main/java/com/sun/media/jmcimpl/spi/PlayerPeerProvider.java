package com.sun.media.jmcimpl.spi;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmcimpl.PlayerPeer;

import java.net.URI;

/**
 * A platform plugin's entry point: says which media its player peer plays and creates the peer.
 */
public interface PlayerPeerProvider {

    /**
     * @return how the media can be played; PlaybackMode.None, never null, when it cannot
     */
    PlaybackMode canPlay(URI uri, VideoDataBuffer.Format[] formats);

    /**
     * @return a peer with the media set as its source
     */
    PlayerPeer createPlayerPeer(URI uri, VideoDataBuffer.Format[] formats) throws MediaException;
}
