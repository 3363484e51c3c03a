/*
 * Reads whole streams from app assets or file paths into UTF-8 strings, or decodes an asset into a
 * Bitmap. Each public method opens its stream in try-with-resources, so the stream is closed
 * whether the read succeeds or fails. An IOException becomes a logged error and a null return.
 */
package com.peldebex.sec.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads text and images from app assets or the file system. Failures are logged and give null.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Copies 8192-byte chunks until read returns -1, so input of any length fits. Decoding runs
     * once on the whole byte array, so multi-byte UTF-8 characters split across chunks still
     * decode correctly.
     */
    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static String getTextContent(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return readText(in);
        } catch (IOException e) {
            Log.e(TAG, "can't read asset " + assetPath, e);
            return null;
        }
    }

    public static String getTextContent(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readText(in);
        } catch (IOException e) {
            Log.e(TAG, "can't read file " + path, e);
            return null;
        }
    }

    public static Bitmap getBitmapFromAsset(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            // decodeStream returns null without throwing when the data isn't a decodable image. A
            // null result therefore doesn't always mean an IOException was logged.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "can't read asset " + assetPath, e);
            return null;
        }
    }
}
