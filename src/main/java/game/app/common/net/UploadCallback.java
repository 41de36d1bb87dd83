/*
 * Receives OkHttp's answer to an UploadRequest, logs it and passes it to that request's listener.
 * A failure reaches onFailure with its IOException; any response, whatever its status code,
 * reaches onSuccess with the code and the body text.
 */
package game.app.common.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Logs the outcome of an upload and hands it to the request's listener. */
public class UploadCallback implements Callback {
    private static final String TAG = "UploadCallback";
    private final UploadRequest upload;

    public UploadCallback(UploadRequest upload) {
        this.upload = upload;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(TAG, "upload failed: " + call.request().url(), e);
        upload.listener.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Try-with-resources closes the response, and so its body, once the listener returns, even
        // if reading the body or the listener throws.
        try (Response answer = response) {
            // string() reads the whole body into memory and can be called only once, so the same
            // text is used for both the log and the listener.
            String body = answer.body().string();
            Log.d(TAG, "upload answered " + answer.code() + ": " + body);
            upload.listener.onSuccess(answer.code(), body);
        }
    }
}
