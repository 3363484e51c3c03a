/*
 * Lazily created singleton Uploader whose upload call delegates straight to doUpload, inherited
 * from BaseUploader.
 */
package app.http;

public class HttpUploader extends BaseUploader implements Uploader {
    public static final Object LOCK = new Object();
    public static volatile HttpUploader instance;

    public HttpUploader() {
    }

    public static Uploader getInstance() {
        // Double-checked locking on LOCK; the volatile field makes the new object visible to other
        // threads once it is assigned.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HttpUploader();
                }
            }
        }
        return instance;
    }

    @Override // app.http.Uploader
    public void upload(HttpParam param, UploadListener listener) {
        doUpload(param, listener);
    }
}
