package com.ralvanor.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The calling app's part: mvn -q test -Dtest=AirsnapFaceExample -Dimage=PATH
 */
@RunWith(RobolectricTestRunner.class)
public class AirsnapFaceExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap image = BitmapFactory.decodeFile(System.getProperty("image"));
        AirsnapFace.Factory.create(context, "target/example");
        System.out.println("version " + AirsnapFace.Factory.getVersion());
        System.out.println("loadModel " + AirsnapFace.Factory.loadModel("", "target/example/runtime_data", true, true, true));
        for (FaceBox box : AirsnapFace.Factory.detectFace(image))
            System.out.println("face " + box.mLeft + "," + box.mTop + " - " + box.mRight + "," + box.mBottom);
        for (FaceBox box : AirsnapFace.Factory.evalFace(image, true, true, new float[]{0, 1}, true, new float[0]))
            System.out.println("cropped face " + box.mCroppedFace.getWidth() + "x" + box.mCroppedFace.getHeight());
        byte[] data = AirsnapFace.Factory.processDecrytion(context.getAssets(), "runtime_data/model.dat");
        System.out.println("runtime_data/model.dat " + data.length + " bytes");
        AirsnapFace.Factory.closeSDK();
    }
}
