package game.app.common.net;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** An HTTP request ready to enqueue on its client, with the listener that gets its outcome. */
public class BaseRequest {
    public OkHttpClient client = new OkHttpClient();
    public Request request;
    public Listener listener;

    /** Gets the outcome of a request; each callback does nothing unless overridden. */
    public interface Listener {
        default void onSuccess(int code, String body) {
        }

        default void onFailure(IOException e) {
        }
    }
}
