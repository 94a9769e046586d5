package com.sun.media.jmcimpl;

import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;

import java.util.List;
import java.util.Map;

/**
 * What the platform knows about an opened media, and the player peer that plays it.
 */
public interface MediaPeer {

    List<MediaTrack> getMediaTracks();

    double getDuration();

    ContainerType getContainerType();

    Map<String, Object> getMetadata();

    int getFrameWidth();

    int getFrameHeight();

    PlayerPeer getPlayerPeer();
}
