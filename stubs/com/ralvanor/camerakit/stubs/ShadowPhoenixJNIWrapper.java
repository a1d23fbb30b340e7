package com.ralvanor.camerakit.stubs;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ralvanor.camerakit.FaceBox;
import com.ralvanor.camerakit.PhoenixJNIWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Stand-in for native-lib, the face engine, which is not rebuilt here. This Robolectric shadow of
 * PhoenixJNIWrapper loads no library, always refuses the licence, finds one face as the box of the
 * pixels that differ from the top-left (background) pixel, and hands back protected assets as stored.
 */
@Implements(PhoenixJNIWrapper.class)
public class ShadowPhoenixJNIWrapper {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int loadModel(String licesenStr, String dictPath, boolean faceOcculusion, boolean eyeclose, boolean liveness) {
        return -1;
    }

    @Implementation
    protected byte[] processDecryption(AssetManager mgr, String source) {
        try (InputStream in = mgr.open(source)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected ArrayList<FaceBox> detectFace(Bitmap image) {
        return evalFace(image, false, false, null, false, null);
    }

    @Implementation
    protected ArrayList<FaceBox> evalFace(Bitmap image, boolean do_icao, boolean do_qualityCheck, float[] qualityCheckRange, boolean get_reference_image_MRTD, float[] ReferenceImageMRTDImageParams) {
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = 0, bottom = 0;
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                if (pixels[y * width + x] != pixels[0]) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x + 1);
                    bottom = Math.max(bottom, y + 1);
                }
        ArrayList<FaceBox> faces = new ArrayList<>();
        if (right > left) {
            Bitmap face = get_reference_image_MRTD ? Bitmap.createBitmap(image, left, top, right - left, bottom - top) : null;
            faces.add(new FaceBox(left, top, right, bottom, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, face == null ? 0 : 1, face, 0, null));
        }
        return faces;
    }
}
