/*
 * Extends the font reflector with one extra script function, fontFromURL, which loads a font from
 * a URL opened through the current container. The extra function gets index
 * DECLARED_FUNCTIONS.length, one past the declared ones. Its accessor handles that index itself
 * and passes every other read, write and call to the inherited ACCESSOR.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.text.Font;

/**
 * Emulation of JAVAFX loading capabilities 
 */
final public class FontReflectorOverride extends FontReflector {

    public FontReflectorOverride() {
    }

    @Override 
    public FXClassReflector.FXFunction[][] getFunctions() {
        return OVERRIDEN_FUNCTIONS;
    }

    public static Font fontFromURL(String pUrl, float pSize, CreationContext pContext) {
        try {
            // Any failure, including a resource that cannot be opened, becomes a RuntimeException
            // with the original exception as cause.
            return Toolkit.getToolkit().getFontLoader().font(pContext.getCurrentContainer().open(pUrl), pSize);
        } catch(Exception ex) {
            throw new RuntimeException("Font load failed: " + ex.getMessage(), ex);
        }
    }

    final static protected FXClassReflector.Accessor OVERIDDEN_ACCESSOR = new FXClassReflector.Accessor() {
        public Object getValue(FXObject pObject, int pRuntimeIndex) {
            return ACCESSOR.getValue(pObject, pRuntimeIndex);
        }

        public void setValue(FXObject pObject, Object pValue, int pRuntimeIndex) {
            ACCESSOR.setValue(pObject, pValue, pRuntimeIndex);
        }

        public Object invoke(FXObject pObject, Object[] pParams, int pFunctionIndex, CreationContext pContext) {
            if (pFunctionIndex == DECLARED_FUNCTIONS.length) {
                // Parameters arrive as a String url and a Number size, which is converted to
                // float.
                return fontFromURL((String)pParams[0], ((Number)pParams[1]).floatValue(), pContext);
            }
            return ACCESSOR.invoke(pObject, pParams, pFunctionIndex, pContext);
        }
    };

    /**
     * Static fields initialize in textual order, so the accessor must be declared above this array
     * and this array above OVERRIDEN_FUNCTIONS; otherwise they would capture null.
     */
    final static protected FXClassReflector.FXFunction[] ADDITIONAL_FUNCTIONS = new FXClassReflector.FXFunction[] {
        new FXClassReflector.FXFunction("fontFromURL", Profile.common, new Class[] { String.class, float.class }, OVERIDDEN_ACCESSOR, DECLARED_FUNCTIONS.length),
    };

    final static protected FXClassReflector.FXFunction[][] OVERRIDEN_FUNCTIONS = { DECLARED_FUNCTIONS, ADDITIONAL_FUNCTIONS };
}
