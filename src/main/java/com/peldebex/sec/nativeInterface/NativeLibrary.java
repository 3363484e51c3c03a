package com.peldebex.sec.nativeInterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;

import com.peldebex.sec.common.Common;
import com.peldebex.sec.util.FileUtil;

public class NativeLibrary {
    /**
     * Mutable rectangle whose fields are set together through update.
     */
    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;

        public Viewport() {
        }

        public Viewport(int x, int y, int width, int height) {
            update(x, y, width, height);
        }

        @NonNull
        public String toString() {
            return String.format("x:%d y:%d width:%d height:%d", x, y, width, height);
        }

        public void update(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public static final String ANDROID_ASSET_PREFIX = "androidAsset://";

    /**
     * path must be non-null, or startsWith throws.
     */
    public static boolean isAndroidAsset(String path) {
        return path.startsWith(ANDROID_ASSET_PREFIX);
    }

    public static String unwrapPathWithAndroidAsset(String path) {
        return path.substring(ANDROID_ASSET_PREFIX.length());
    }

    public static String wrapPathWithAndroidAsset(String subPath) {
        return ANDROID_ASSET_PREFIX + subPath;
    }

    /**
     * Asset paths need NativeLibraryLoader.setAppContext to have run first.
     */
    public static String loadStringByFile(String path) {
        return isAndroidAsset(path)
                ? FileUtil.getTextContent(NativeLibraryLoader.appContext(), unwrapPathWithAndroidAsset(path))
                : FileUtil.getTextContent(path);
    }

    /**
     * A null bitmap yields a TextureInfo with its default field values rather than null.
     */
    public static Common.TextureInfo loadTextureByBitmap(Bitmap bitmap) {
        Common.TextureInfo out = new Common.TextureInfo();
        if (bitmap != null) {
            out.name = Common.genTextureWithBitmap(bitmap);
            out.width = bitmap.getWidth();
            out.height = bitmap.getHeight();
        }
        return out;
    }

    /**
     * Unlike loadTextureByBitmap, this returns null when the bitmap cannot be decoded.
     */
    public static Common.TextureInfo loadTextureByFile(String path) {
        Common.TextureInfo textureInfo = null;
        Bitmap bitmap = isAndroidAsset(path)
                ? FileUtil.getBitmapFromAsset(NativeLibraryLoader.appContext(), unwrapPathWithAndroidAsset(path))
                : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            textureInfo = loadTextureByBitmap(bitmap);
            // The pixels are no longer needed once they are uploaded, so the bitmap is recycled
            // right away.
            bitmap.recycle();
        } else {
            Log.e("SEC", "can`t load bitmap from path " + path);
        }
        return textureInfo;
    }

    /**
     * data must be non-null. This never returns null, and a failed decode gives a default
     * TextureInfo.
     */
    public static Common.TextureInfo loadTextureByFileData(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Common.TextureInfo out = loadTextureByBitmap(bitmap);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return out;
    }
}
