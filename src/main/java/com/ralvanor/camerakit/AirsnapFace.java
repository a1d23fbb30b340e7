/*
 * Defines the face-analysis API and a static Factory that keeps one shared implementation for the
 * whole process. create builds the JNI-backed instance once and copies the "runtime_data" asset
 * folder under the given data directory. loadModel must follow, and only a return of 0 marks the
 * SDK initialized. detectFace, evalFace and processDecrytion pass straight to the shared instance
 * while holding one lock, so those calls run one at a time.
 */
package com.ralvanor.camerakit;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

public interface AirsnapFace {

     int loadModel(String licesenStr, String dictPath, boolean faceOcculusion, boolean eyeclose, boolean liveness);
    ArrayList<FaceBox> detectFace(Bitmap image);
    ArrayList<FaceBox> evalFace (Bitmap image, boolean do_icao, boolean do_qualityCheck, float[] qualityCheckRange, boolean get_reference_image_MRTD, float[] ReferenceImageMRTDImageParams);
    byte[] processDecryption(AssetManager mgr, String source);

    class Factory {
        /**
         * Shared by every Factory method: create sets it and closeSDK clears it.
         */
        static AirsnapFace instance;

        private Factory() {
        }

        private static boolean isSDKInitialized = false;
        /**
         * Lock taken by detection, evaluation and decryption; create and loadModel do not take it.
         */
        static final Object mutex = new Object();

        /**
         * Synchronized on the Factory class so two first calls cannot both build an instance; once
         * one exists, the arguments go unused and the same object is returned.
         */
        public synchronized static AirsnapFace create(Context context,String androidDataDir) {
            if (instance == null) {
                instance =new PhoenixJNIWrapper(context);
                Utils.copyAssetFolder(context.getAssets(),
                        "runtime_data",androidDataDir+ File.separatorChar+"runtime_data");
            }
            return instance;
        }

        public static int loadModel(String licesenStr, String dictPath, boolean faceOcculusion, boolean eyeclose, boolean liveness) {
            if (instance != null) {
                int retVal = instance.loadModel(licesenStr,dictPath,faceOcculusion,eyeclose,liveness);
                // Any nonzero code is handed back with the flag left as it was.
                if (retVal == 0)
                    isSDKInitialized = true;
                return retVal;
            }
            // Reached before create has run or after closeSDK.
            return 1;
        }

        public static ArrayList<FaceBox> detectFace(Bitmap image) {
            synchronized (mutex) {
                return instance.detectFace(image);
            }
        }

        public static byte[] processDecrytion(AssetManager mgr, String source) {
            synchronized (mutex) {
                return instance.processDecryption(mgr, source);
            }
        }

        public static String getVersion() {
            // Fixed string, not read from the native library.
            return "1.4.0";
        }

        public static ArrayList<FaceBox> evalFace(Bitmap image, boolean do_icao, boolean do_qualityCheck, float[] qualityCheckRange, boolean get_reference_image_MRTD, float[] ReferenceImageMRTDImageParams) {
            synchronized (mutex) {
                return instance.evalFace(image, do_icao, do_qualityCheck, qualityCheckRange, get_reference_image_MRTD, ReferenceImageMRTDImageParams);
            }
        }

        /**
         * Clears the reference and isSDKInitialized, and the next create copies the assets again.
         */
        public static void closeSDK() {
            instance = null;
            isSDKInitialized = false;
        }
        public static boolean isSDKInitialized() {
            return isSDKInitialized;
        }
    }
}
