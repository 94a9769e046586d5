/*
 * Notified with each VideoRendererEvent a Player dispatches, after its general listeners.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface VideoRendererListener extends EventListener {

    void videoFrameUpdated(VideoRendererEvent event);
}
