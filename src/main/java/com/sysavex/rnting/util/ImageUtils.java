/*
 * Decodes image files at reduced resolution and saves them as JPEGs. calculateInSampleSize turns
 * the bounds from a first decode pass into a sampling factor, and decodeSampledBitmap runs both
 * passes. saveCompressedBitmap encodes that bitmap and writes it into the folder from getPhotoDir,
 * which uses public Pictures storage when it is mounted and the app cache otherwise.
 */
package com.sysavex.rnting.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.sysavex.rnting.RntingApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * 计算bitmap的最大压缩率，
     * options.inSampleSize表示缩放压缩的倍数，如果width，height任一大于设定的目标大小则进行缩放
     * inSampleSize=2表示压缩为原来的大小的1/(2^2)
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 图片源本身的高宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1 when the source already fits in both dimensions, so small images are decoded at
        // full size.
        int inSampleSize = 1;

        // 计算最大的压缩率
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // The smaller of the two rounded ratios wins, keeping both decoded sides near or above
            // the request: 4000x3000 against 800x600 gives 5 and 5, so 5; 1000x500 against 400x400
            // gives width 3 and height 1, so 1.
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // 最后返回根据所给出的高宽求出最大压缩率
        return inSampleSize;
    }


    /**
     * 解析图片文件，解析指定大小的bitmap，返回Bitmap
     */
    public static Bitmap decodeSampledBitmap(String pathName,
                                                  int reqWidth, int reqHeight) {

        // 首先设置仅仅对图片的宽高进行解析，相当于预获取图片的宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass loads no pixels and only fills outWidth and
        // outHeight for calculateInSampleSize.
        BitmapFactory.decodeFile(pathName, options);

        // Calculate inSampleSize 计算压缩率
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 真正的去解析图片获得bitmap
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded, and the decoder may round the sample size
        // down to a power of two.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        return bitmap;
    }

    public static String getFolderName(){
        return "mos";
    }

    /**
     * 获取照片存放目录，如果不存在则创建
     */
    public static File getPhotoDir(Context context) {
        File dir ;

        // Read-only or absent external storage is not MEDIA_MOUNTED, so in that case the folder
        // goes under the app cache.
        if (isExternalStorageMounted()) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getFolderName());
        } else if (!isExternalStorageMounted()) {
            dir = new File(context.getCacheDir().getAbsolutePath(), getFolderName());
        } else {
            return null;
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? true : false;
    }

    /** 压缩图片并保存到照片目录，返回保存路径，失败时返回空字符串 */
    public static String saveCompressedBitmap(String path, int w, int h) {
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // Quality 100 means the size reduction comes only from inSampleSize. A null decode result
        // returns the empty-string failure result.
        Bitmap bitmap = decodeSampledBitmap(path, w, h);
        if (bitmap == null) {
            return "";
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstr);

        File file = getPhotoDir(RntingApplication.getInstance().getApplication());
        if (!file.exists()) {
            file.mkdirs();
        }

        // The name is the current time in milliseconds plus .jpg, so two saves in the same
        // millisecond target the same file.
        File f = new File(getPhotoDir(RntingApplication.getInstance().getApplication()), System.currentTimeMillis() + ".jpg");
        String fileName = f.getAbsolutePath();
        FileOutputStream fout;
        try {
            fout = new FileOutputStream(f);
            fout.write(outstr.toByteArray());
            fout.flush();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return fileName;
    }
}
