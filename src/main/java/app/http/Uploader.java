/*
 * Single-method contract for starting an upload described by HttpParam and reporting to an
 * UploadListener.
 */
package app.http;

public interface Uploader {
    void upload(HttpParam httpParam, UploadListener uploadListener);
}
