/*
 * Implements AirsnapFace with native methods from the "native-lib" library. The static block loads
 * that library when the class is first initialized. The class extends ContextWrapper so it carries
 * the Context that Factory.create passes in.
 */
package com.ralvanor.camerakit;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class PhoenixJNIWrapper extends ContextWrapper implements AirsnapFace{
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Package-private, so only code in this package, such as Factory.create, can build one.
     */
    PhoenixJNIWrapper(Context context) {
        super(context);
    }

    public native int loadModel(String licesenStr, String dictPath, boolean faceOcculusion, boolean eyeclose,boolean liveness);

    public native byte[] processDecryption(AssetManager mgr, String source);

    public native ArrayList<FaceBox> detectFace(Bitmap image);

    public native ArrayList<FaceBox> evalFace(Bitmap image, boolean do_icao, boolean do_qualityCheck, float[] qualityCheckRange, boolean get_reference_image_MRTD, float[] ReferenceImageMRTDImageParams);

}
