/*
 * Renders text as a QR code or a Code 128 barcode bitmap through ZXing's MultiFormatWriter. Both
 * public methods share one encoder that turns each matrix cell into a black or white pixel. Any
 * encoding failure yields null, so callers must check the result.
 */
package com.lc.zhongman.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码和条形码图片
 */
public class QRCodeUtil {

    public static Bitmap Create2DCode(String content, int width, int height) {
        return create(content, BarcodeFormat.QR_CODE, width, height);
    }

    /**
     * Code 128 条形码，只画条码本身
     */
    public static Bitmap creatBarcode(Context context, String content, int width, int height, boolean displayCode) {
        return create(content, BarcodeFormat.CODE_128, width, height);
    }

    private static Bitmap create(String content, BarcodeFormat format, int width, int height) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // One module of quiet zone around the code; the UTF-8 character set lets non-ASCII
            // content encode.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // Row-major buffer: in a 200-wide matrix, cell (3, 2) lands at 2 * 200 + 3 = 403.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // Sized from the matrix, which can be larger than the requested width and height.
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
