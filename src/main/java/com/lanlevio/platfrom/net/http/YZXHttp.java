/*
 * Posts an object as JSON to a path under the base URL string resource and hands the parsed reply
 * to a JosnCallback on the main thread. The body is serialized on the caller's thread, the network
 * work runs on a new thread for each call, and both outcomes are posted through one main-looper
 * Handler.
 */
package com.lanlevio.platfrom.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlevio.platfrom.crash.crashutils.GsonUtil;
import com.lanlevio.platfrom.net.http.callback.JosnCallback;
import com.lanlevio.xiaomi.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class YZXHttp {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static <T> void post(Context context, String path, Object body, Class<T> cls, JosnCallback<T> callback) {
        // The path is appended as is, so the resource must end where a path can follow.
        String url = context.getString(R.string.yzx_base_url) + path;
        byte[] json = GsonUtil.GsonString(body).getBytes(StandardCharsets.UTF_8);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    // Enabling output makes HttpURLConnection send the request as a POST.
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(json);
                    out.close();
                    // getInputStream throws for HTTP error statuses, so those end in onFailure
                    // along with network and parse errors.
                    InputStream in = connection.getInputStream();
                    // The \A delimiter reads the whole reply; an empty reply throws
                    // NoSuchElementException, which also reaches onFailure.
                    final T result = GsonUtil.GsonToBean(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), cls);
                    in.close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
