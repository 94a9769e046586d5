package com.sun.javafx.robot.impl;

import com.sun.javafx.robot.FXRobotImage;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * What the FX robot needs from the toolkit: a converter of the toolkit's images into robot
 * images, installed by the toolkit.
 */
public class FXRobotHelper {
    private static FXRobotImageConvertor imageConvertor;

    /**
     * Turns a platform image into an FX robot image. It declares no variables.
     */
    @Public
    public static abstract class FXRobotImageConvertor extends FXBase implements FXObject {
        @Public
        public abstract FXRobotImage convertToFXRobotImage(Object platformImage);

        public FXRobotImageConvertor() {
            this(false);
            initialize$(true);
        }

        public FXRobotImageConvertor(boolean dummy) {
            super(dummy);
        }
    }

    public static void setImageConvertor(FXRobotImageConvertor convertor) {
        imageConvertor = convertor;
    }

    public static FXRobotImageConvertor getImageConvertor() {
        return imageConvertor;
    }
}
