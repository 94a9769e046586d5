/*
 * Stand-in for the platform's media decoding plugin (a device): the provider of
 * ImageSequencePlayerPeer, which plays a zip of PNG frames. PeerManager finds it by class name.
 */
package com.sun.media.jmcimpl.plugins;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.PlayerPeer;
import com.sun.media.jmcimpl.spi.DefaultPlayerPeerProvider;
import com.sun.media.jmcimpl.spi.PlaybackMode;

import java.net.URI;

public class ImageSequencePlayerPeerProvider extends DefaultPlayerPeerProvider {

    static final ContainerType ZIP =
            new ContainerType(new String[] {"application/zip"}, new String[] {"zip"});

    public ImageSequencePlayerPeerProvider() {
        super(new ContainerType[] {ZIP}, PlaybackMode.Full);
    }

    public PlayerPeer createPlayerPeer(URI uri, VideoDataBuffer.Format[] formats) throws MediaException {
        ImageSequencePlayerPeer peer = new ImageSequencePlayerPeer();
        peer.setSource(uri);
        return peer;
    }

    public Class<? extends PlayerPeer> getPlayerPeerClass() {
        return ImageSequencePlayerPeer.class;
    }
}
