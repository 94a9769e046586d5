/*
 * Keeps at most two GL textures for reuse across filter calls. getTexture claims the first free
 * slot, refreshing its texture when it is large enough and replacing it otherwise. releaseTexture
 * frees the slot that holds the given texture.
 */
package com.sun.scenario.effect.impl.j2d.jogl;

import com.sun.javafx.geom.Rectangle;

import java.awt.image.BufferedImage;

public class TexturePool {
    /**
     * When true, pooling is bypassed: each getTexture creates a new texture and releaseTexture
     * disposes it.
     */
    private static boolean disabled = false;
    
    private static class Item {
        boolean available;
        JOGLTexture tex;
        
        Item() { available = true; }
    }
    
    private Item[] items;
    
    public TexturePool() {
        items = new Item[2]; // create no more than two textures
        for (int i = 0; i < items.length; i++) {
            items[i] = new Item();
        }
    }
    
    public JOGLTexture getTexture(BufferedImage img, Rectangle imgbounds) {
        if (disabled) {
            return JOGLTexture.create(img, imgbounds.width, imgbounds.height);
        }
        JOGLTexture tex = null;
        for (Item item : items) {
            if (!item.available) {
                continue;
            }
            // Reuse needs both dimensions to fit, e.g. a 256x256 texture takes a 200x100 image,
            // but a 300x100 image replaces it with a 300x100 one.
            if (item.tex != null &&
                item.tex.getPhysicalWidth()  >= imgbounds.width &&
                item.tex.getPhysicalHeight() >= imgbounds.height)
            {
                item.tex.update(img, imgbounds.width, imgbounds.height);
            } else {
                if (item.tex != null) {
                    item.tex.dispose();
                }
                item.tex = JOGLTexture.create(img, imgbounds.width, imgbounds.height);
            }
            item.available = false;
            tex = item.tex;
            break;
        }
        // Null when both slots are already claimed.
        return tex;
    }
    
    public void releaseTexture(JOGLTexture tex) {
        if (disabled) {
            tex.dispose();
        } 
        for (Item item : items) {
            // Matched by identity, so only a texture handed out by this pool frees a slot.
            if (item.tex == tex) {
                item.available = true;
                break;
            }
        }
    }
}
