// Stand-in: volley's Request as the shrunk build holds it; owner is the queue that took it.
package core;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class QueuedRequest<T> extends Request<T> {
    public Object owner;

    public QueuedRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
