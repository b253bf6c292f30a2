/*
 * Outcome of a YZXHttp request; YZXHttp calls exactly one of these, on the main thread.
 */
package com.lanlevio.platfrom.net.http.callback;

public interface JosnCallback<T> {
    void onSuccess(T t);

    void onFailure(Exception exception);
}
