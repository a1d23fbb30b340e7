package com.ralvanor.camerakit;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AirsnapFaceTest {
    private static final Path MODEL = Path.of("src/main/assets/runtime_data/model.dat");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeSDK() {
        AirsnapFace.Factory.closeSDK();
    }

    private AirsnapFace create() {
        return AirsnapFace.Factory.create(context, folder.getRoot().getPath());
    }

    private static Bitmap image(boolean withFace) {
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (withFace) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            new Canvas(image).drawRect(new Rect(10, 5, 25, 20), paint);
        }
        return image;
    }

    @Test
    public void createCopiesRuntimeDataOnce() throws IOException {
        AirsnapFace sdk = create();
        assertArrayEquals(Files.readAllBytes(MODEL),
                Files.readAllBytes(new File(folder.getRoot(), "runtime_data/model.dat").toPath()));
        assertSame(sdk, AirsnapFace.Factory.create(context, folder.newFolder().getPath()));
    }

    @Test
    public void loadModelNeedsCreateAndIsRefusedWithoutLicence() {
        assertEquals(1, AirsnapFace.Factory.loadModel("licence", "dict", true, true, true));
        create();
        assertNotEquals(0, AirsnapFace.Factory.loadModel("licence", "dict", true, true, true));
        assertFalse(AirsnapFace.Factory.isSDKInitialized());
        AirsnapFace.Factory.closeSDK();
        assertEquals(1, AirsnapFace.Factory.loadModel("licence", "dict", true, true, true));
    }

    @Test
    public void detectFaceBoxesTheShapeOrFindsNone() {
        create();
        ArrayList<FaceBox> faces = AirsnapFace.Factory.detectFace(image(true));
        assertEquals(1, faces.size());
        FaceBox box = faces.get(0);
        assertArrayEquals(new int[]{10, 5, 25, 20}, new int[]{box.mLeft, box.mTop, box.mRight, box.mBottom});
        assertTrue(AirsnapFace.Factory.detectFace(image(false)).isEmpty());
    }

    @Test
    public void evalFaceCropsTheFaceOnlyWhenAsked() {
        create();
        float[] range = {0, 1};
        FaceBox box = AirsnapFace.Factory.evalFace(image(true), true, true, range, true, range).get(0);
        assertEquals(1, box.mHasCroppedFace);
        assertEquals(15, box.mCroppedFace.getWidth());
        assertEquals(15, box.mCroppedFace.getHeight());
        assertEquals(Color.BLACK, box.mCroppedFace.getPixel(0, 0));
        box = AirsnapFace.Factory.evalFace(image(true), true, true, range, false, range).get(0);
        assertEquals(0, box.mHasCroppedFace);
        assertNull(box.mCroppedFace);
    }

    @Test
    public void processDecrytionReturnsTheAssetAsStored() throws IOException {
        create();
        assertArrayEquals(Files.readAllBytes(MODEL),
                AirsnapFace.Factory.processDecrytion(context.getAssets(), "runtime_data/model.dat"));
    }
}
