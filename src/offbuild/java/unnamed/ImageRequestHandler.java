/*
 * Base type for handlers that load an image request, plus two static helpers for a two-pass bitmap
 * decode. createBitmapOptions returns options with inJustDecodeBounds set when the request has a
 * size, so a first decode reads only the dimensions. computeInSampleSize then sets the
 * downsampling factor from those dimensions and clears the flag for the real decode. Subclasses
 * supply canHandle and load; by default there are zero retries and shouldRetry refuses.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

public abstract class ImageRequestHandler {
    public static void computeInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, ImageRequest request) {
        int sampleSize;
        // When the image already fits, no downsampling happens. Otherwise the smaller floor ratio
        // wins: a 400x300 image for 100x100 gives min(3, 4) = 3.
        if (height <= reqHeight && width <= reqWidth) {
            sampleSize = 1;
        } else if (reqHeight == 0) {
            double d2 = Math.floor((float)width / (float)reqWidth);
            sampleSize = (int)d2;
        } else if (reqWidth != 0) {
            int n6 = (int)Math.floor((float)height / (float)reqHeight);
            int n7 = (int)Math.floor((float)width / (float)reqWidth);
            sampleSize = Math.min(n6, n7);
        } else {
            double d3 = Math.floor((float)height / (float)reqHeight);
            sampleSize = (int)d3;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    public static BitmapFactory.Options createBitmapOptions(ImageRequest request) {
        boolean bl2 = request.hasSize();
        Bitmap.Config config = request.config;
        boolean hasConfig = config != null;
        if (!bl2 && !hasConfig) {
            // Null tells the caller that no options are needed: there is no size to fit and no
            // config to apply.
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = bl2;
        options.inInputShareable = false;
        options.inPurgeable = false;
        if (hasConfig) {
            options.inPreferredConfig = config;
        }
        return options;
    }

    public abstract boolean canHandle(ImageRequest request);

    public int getRetryCount() {
        return 0;
    }

    public abstract LoadResult load(ImageRequest request, int flags) throws IOException;

    public boolean shouldRetry(NetworkInfo networkInfo) {
        return false;
    }
}
