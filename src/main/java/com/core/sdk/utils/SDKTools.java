/*
 * Reads a whole asset as UTF-8 text. The \A delimiter makes Scanner return everything as one
 * token, and an empty asset throws NoSuchElementException; the stream is closed even when reading
 * fails.
 */
package com.core.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class SDKTools {
    public static String getJson(Context context, String fileName) throws IOException {
        InputStream in = context.getAssets().open(fileName);
        try {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
