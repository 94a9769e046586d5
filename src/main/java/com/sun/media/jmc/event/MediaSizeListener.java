/*
 * Notified with each SizeChangedEvent a Player dispatches, after that player's general listeners.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface MediaSizeListener extends EventListener {

    void mediaSizeChanged(SizeChangedEvent event);
}
