/*
 * Creates JavaFX Image objects for the FXD loader, with optional background decoding. When feature
 * 1 is supported, a post-processor registered for "Image" replaces a lone url attribute with a
 * started delayed value that opens and decodes the image. create then builds the Image from its
 * attributes, wraps an already finished delayed value, or returns a delayed value that builds the
 * Image on first request.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.image;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.misc.LoaderPlatformUtils;
import com.sun.javafx.tools.fxd.pool.DelayedValue;
import com.sun.javafx.tools.fxd.pool.DelayedValuePool;
import com.sun.javafx.tools.fxd.pool.ObjectPostProcessor;

import javafx.scene.image.Image;

/**
 * Emulation of JAVAFX loading capabilities 
 */
final public class ImageReflectorOverride extends ImageReflector {
    final static private String URL_PROP = "url";

    static {
        if (LoaderPlatformUtils.isSupported(1)) {
            DelayedValuePool.registerPostProcessor("Image", new ObjectPostProcessor() { 

                @Override
                public void processValues(DelayedValuePool pool, final FXDContainer container, MutableFXDObjectElement obj) {
                    // Only images whose sole attribute is url are deferred; images with other
                    // attribute sets go through the ordinary path in create.
                    if (obj.getAttrNum() == 1) {
                        final String url = (String)obj.getAttrValue(URL_PROP); 
                        if (url != null) {
                            // puts a started delayed value in place of the url
                            DelayedValuePool.DelayedValueImpl dv = new DelayedValuePool.DelayedValueImpl() {
                                public final Object invoke() throws Exception {
                                    // Runs when the pool invokes it, opening the url through the
                                    // container captured from the post-processor call.
                                    return LoaderPlatformUtils.createPlatformImage(container.open(url));
                                }

                                public Object getSource() {
                                    return url;
                                }
                            };
                            // value pool will invoke it if needed
                            pool.start(dv);
                            // create later finds this DelayedValue instead of a String and takes
                            // the delayed branch.
                            obj.setAttrValue(URL_PROP, dv);
                        }
                    }
                }
            });            
        }
   }

    public ImageReflectorOverride() {
    }

    @Override
    public Object create(FXDObjectElement pObject, CreationContext pContext) {
        try {
            Object value = pObject.getAttrValue(URL_PROP);
            if (!(value instanceof DelayedValue)) {
                Image i = (Image)initObject();
                fillAttributes(i, pObject, pContext);
                String url = i.get$url();
                // An empty or missing url leaves the image without a source.
                if (url != null && url.length() > 0) {
                    i.set$impl_source(pContext.getCurrentContainer().open(url));
                }
                completeObject(i);
                return i;
            
            } else {
                final DelayedValue dv = (DelayedValue)value;
                // it has delayed url, 
                if (dv.isReady()) {
                    // Already decoded, so the platform image and the delayed value's source, the
                    // url, make the Image right away.
                    return LoaderPlatformUtils.createFXImage(dv.getValue(), (String)dv.getSource());
                } else {
                    return new DelayedValue() {
                        private Image m_image;

                        public synchronized boolean isReady() {
                            return dv.isReady();
                        }

                        public synchronized Object getValue() throws Throwable {
                            // The Image is made once and cached, and the method is synchronized so
                            // concurrent callers share one instance; decode errors from
                            // dv.getValue propagate to the caller.
                            if (m_image == null) {
                                m_image = LoaderPlatformUtils.createFXImage(dv.getValue(), (String)dv.getSource());
                            }
                            return m_image;
                        }

                        public Object getSource() {
                            return null;
                        }
                    };
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Every failure, including errors from the reflection helpers, is printed and rethrown
            // as a RuntimeException carrying the message.
            throw new RuntimeException("Image creation failed: " + e.getMessage());
        }
    }

    @Override
    public FXObject duplicate(FXObject pTarget, CreationContext pContext) {
        // If was background implementation, call 'dup'
        if (((Image)pTarget).get$backgroundLoading()) {
            return super.duplicate(pTarget, pContext);
        }
        return pTarget;
    }
}
