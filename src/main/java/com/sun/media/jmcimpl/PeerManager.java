package com.sun.media.jmcimpl;

import com.sun.media.jmc.MediaUnsupportedException;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmcimpl.spi.PlaybackMode;
import com.sun.media.jmcimpl.spi.PlayerPeerProvider;

import java.net.URI;

/**
 * Finds the platform plugin that plays a media and opens the media with it.
 */
public class PeerManager {

    /**
     * The platform plugins' providers, in order of preference. They are loaded by name, so a
     * platform without a plugin simply skips it.
     */
    private static final String[] PROVIDER_CLASS_NAMES = {
        "com.sun.media.jmcimpl.plugins.ImageSequencePlayerPeerProvider"
    };

    /**
     * Asks each provider in turn; the first that can play the media opens it.
     *
     * @throws MediaUnsupportedException if no provider plays the media
     */
    public static MediaPeer getMediaPeer(URI uri, VideoDataBuffer.Format[] formats) {
        for (String name : PROVIDER_CLASS_NAMES) {
            PlayerPeerProvider provider;
            try {
                provider = (PlayerPeerProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                continue;
            }
            if (provider.canPlay(uri, formats) != PlaybackMode.None) {
                return provider.createPlayerPeer(uri, formats).getMediaPeer();
            }
        }
        throw new MediaUnsupportedException("No player for " + uri);
    }
}
