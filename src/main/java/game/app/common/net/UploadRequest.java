/*
 * Builds a multipart/form-data request from text fields and one file part, then stores it with its
 * listener in the inherited fields. Sending is left to whoever enqueues the request with
 * UploadCallback.
 */
package game.app.common.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A multipart form request: one field per parameter and the file under fileField. */
public class UploadRequest extends BaseRequest {
    public UploadRequest(String method, String url, HashMap<String, String> params, File file, String fileField,
                         String mediaType, HashMap<String, String> headers, Listener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Parts follow HashMap iteration order, so field order in the body is not fixed. A null
        // params map throws here.
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        // The file part goes last. It is named by fileField and takes the file's own name as its
        // filename. The file is read when the body is written, not now.
        body.addFormDataPart(fileField, file.getName(), RequestBody.create(file, MediaType.parse(mediaType)));
        // OkHttp rejects a body on GET or HEAD, so method must be one that permits one, such as
        // POST.
        Request.Builder builder = new Request.Builder().url(url).method(method, body.build());
        // Without headers, the request carries only what OkHttp adds itself.
        if (headers != null) {
            builder.headers(Headers.of(headers));
        }
        this.request = builder.build();
        this.listener = listener;
    }
}
