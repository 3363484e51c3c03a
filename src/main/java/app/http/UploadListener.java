/*
 * Upload callbacks: an error message, the chosen file, and progress as current out of total.
 */
package app.http;

import java.io.File;

public interface UploadListener {
    void onError(String message);

    void onFileSelected(File file);

    void onProgress(float current, float total);
}
