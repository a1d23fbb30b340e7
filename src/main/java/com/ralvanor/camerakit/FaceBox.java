/*
 * Holds the result for one face from detectFace or evalFace: its box corners, head angles, eye
 * positions, liveness and occlusion values, quality scores and optional images. Every field is
 * public and mutable. The only constructor takes one long positional argument list and copies each
 * argument into a field, so callers must keep the exact parameter order. One field, mGoodQuality,
 * is not among the arguments and keeps its default until other code sets it.
 */
package com.ralvanor.camerakit;

import android.graphics.Bitmap;

 public class FaceBox {
    /**
     * Box corners are plain ints; the constructor stores them as given, without checking that left
     * is below right or top is below bottom.
     */
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public float mLiveness;
    public int mFaceState;
    public float mPan;
    public float mPitch;
    public float mRoll;
    public float mBrisque;
    public float mEyeDist;
    public float mMask;
    public float mSunglass;
    public float mLeftEyeClose;
    public float mRightEyeClose;
    /**
     * Not a constructor argument, so it stays false unless some other code assigns it afterwards.
     */
    public boolean mGoodQuality;
    public float mLeftEyeX;
    public float mLeftEyeY;
    public float mRightEyeX;
    public float mRightEyeY;

     /**
      * These quality scores are filled from the constructor's arguments in the order they are
      * declared here.
      */
     public float mFaceScore;
     public float mBlurScore;
     public float mExposureScore;
     public float mHotspotScore;
     public float mRedEyesScore;
     public float mMouthOpenScore;
     public float mLaughScore;
     public float mSkinToneScore;
     public float mUniformBackgroundScore;
     public float mBrightnessScore;
     public float mUniformBackgroundColorScore;
     public float mUniformIlluminationScore;
     public float mGlassesScore ;

     /**
      * Each image comes with an int flag (mHasPortalImage, mHasCroppedFace), and the two are
      * stored separately. In the argument list each flag comes just before its bitmap.
      */
     public Bitmap mPortalImage;
     public int mHasPortalImage;
     public Bitmap mCroppedFace;
     public int mHasCroppedFace;

    /**
     * Argument order does not follow field order: confidence comes fifth but fills mLiveness, and
     * the flag-bitmap pairs come last, cropped face before portal image.
     */
    public FaceBox(int left, int top, int right, int bottom, float confidence, int facestate, float pan, float pitch, float roll
            , float brisque, float eyedist, float mask, float sunglass, float lefteyeclose,float righteyeclose,
            float leftEyeX, float leftEyeY, float rightEyeX, float rightEyeY,
            float faceScore,float blurScore,float exposureScore,float hotspotScore,float redEyesScore,float mouthOpenScore,
            float laughScore, float skinToneScore,float uniformBackgroundScore,float brightnessScore,
            float uniformBackgroundColorScore,float uniformIlluminationScore, float glassesScore,
            int hasCroppedFace, Bitmap croppedFace,
            int hasPortalImage, Bitmap portalImage)
    {
        this.mLeft = left;
        this.mTop = top;
        this.mRight = right;
        // Roll is set between right and bottom; each assignment stands alone, so this order has no
        // effect.
        this.mRoll = roll;
        this.mBottom = bottom;
        // The argument named confidence is what ends up in mLiveness.
        this.mLiveness = confidence;
        this.mFaceState = facestate;
        this.mPan= pan;
        this.mPitch = pitch;
        this.mBrisque = brisque;
        this.mEyeDist = eyedist;
        this.mMask = mask;
        this.mSunglass = sunglass;
        this.mLeftEyeClose = lefteyeclose;
        this.mRightEyeClose = righteyeclose;
        this.mLeftEyeX = leftEyeX;
        this.mLeftEyeY = leftEyeY;
        this.mRightEyeX = rightEyeX;
        this.mRightEyeY = rightEyeY;


        this.mFaceScore = faceScore;
        this.mBlurScore = blurScore;
        this.mExposureScore = exposureScore;
        this.mHotspotScore = hotspotScore;
        this.mRedEyesScore = redEyesScore;
        this.mMouthOpenScore = mouthOpenScore;
        this.mLaughScore = laughScore;
        this.mSkinToneScore = skinToneScore;
        this.mUniformBackgroundScore = uniformBackgroundScore;
        this.mBrightnessScore = brightnessScore;
        this.mUniformBackgroundColorScore = uniformBackgroundColorScore;
        this.mUniformIlluminationScore = uniformIlluminationScore;
        this.mGlassesScore = glassesScore;


        this.mPortalImage = portalImage;
        this.mHasPortalImage = hasPortalImage;

        this.mCroppedFace = croppedFace;
        this.mHasCroppedFace = hasCroppedFace;
    }

}
