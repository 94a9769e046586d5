package com.sun.media.jmc.event;

import java.util.EventListener;

/**
 * Receives every event of a player, in the order the peer sent them.
 */
public interface MediaEventListener extends EventListener {

    void mediaEventOccurred(MediaEvent event);
}
