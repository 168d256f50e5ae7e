/*
 * Crops a bitmap to a square and encodes it as JPEG bytes, and reads the installed app's version
 * name with a fallback.
 */
package com.sysavex.rnting.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public class AppUtils {


    public static byte[] bitmapToSquareJpegBytes(Bitmap bitmap,
                                                 boolean recycleSource) {
        // RGB565相比RGB8888要节约一半的内存，所以选择这种方式
        // 取高宽中较小的作为新生成的正方形的边长
        int bitmapFS = bitmap.getHeight() > bitmap.getWidth() ? bitmap
                .getWidth() : bitmap.getHeight();
        Bitmap grayImage = Bitmap.createBitmap(bitmapFS, bitmapFS,
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(grayImage);
        // The square's side is the shorter dimension and only the top-left square is copied, e.g.
        // a 400x300 source gives a 300x300 image of its left 300 columns.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmapFS, bitmapFS),
                new Rect(0, 0, bitmapFS, bitmapFS), null);
        // Recycling happens only after the copy is drawn, and the caller must not use the source
        // afterwards when recycleSource is true.
        if (recycleSource) {
            bitmap.recycle();
        }
        // 先将bitmap转为byte数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        grayImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        grayImage.recycle();
        byte[] rawImage = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
        }
        return rawImage;
    }

    public static boolean isSupported() {
        return true;
    }



    public static String getVersionName(Context context) {
        // Any failure to read the package info is logged and leaves this "0.0.0" fallback as the
        // result.
        String versionName = "0.0.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
