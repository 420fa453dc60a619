/*
 * Small helpers for splitting on commas, turning a seconds timestamp into text, mapping a file
 * extension to a MIME type, loading a downscaled bitmap and saving a bitmap as JPEG.
 */
package com.evrinix.zsrz.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    /** 逗号分隔的字符串转数组 */
    public static String[] convertStrToArray(String str) {
        // split drops trailing empty strings, so "a,b," gives two items, and "" gives one empty
        // item.
        return str.split(",");
    }

    /** 秒级时间戳转 yyyy-MM-dd HH:mm */
    public static String formatTimeStamp(String seconds) {
        try {
            // Seconds times 1000 gives milliseconds; any input that fails to parse comes back
            // unchanged.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (Exception e) {
            return seconds;
        }
    }

    /** 按扩展名取 MIME 类型 */
    public static String getType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }

    /** 按 480x800 缩小加载图片 */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both sides fit: 1920x2560 goes 1, 2, 4 and stops at 4, which
        // decodes as 480x640.
        while (options.outWidth / sample > 480 || options.outHeight / sample > 800) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void SaveBMP(String dir, String fileName, Bitmap bitmap) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // Saves as JPEG at quality 80; an IO failure is printed and the method returns
            // normally.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
