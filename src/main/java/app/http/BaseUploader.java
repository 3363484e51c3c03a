/*
 * Uploads one file as a single-part multipart/form-data POST from a task on the shared thread
 * pool, streaming it in 8 KB chunks. The listener's onFileSelected is called once the path is
 * checked, onProgress after every chunk, and onError for a missing file, an IOException or a
 * response code other than 200. A successful upload gets no call beyond its last progress report.
 */
package app.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts the file of an HttpParam to its url as multipart/form-data on the shared pool, reporting
 * the bytes sent so far against the file size.
 */
public abstract class BaseUploader {
    /**
     * Used both in the Content-type header and to frame the part body. The file bytes must not
     * contain it.
     */
    public static final String BOUNDARY = "----HttpUploaderBoundary";

    protected void doUpload(HttpParam param, UploadListener listener) {
        ThreadPoolManager.getInstance().execute(() -> {
            // String.valueOf turns a null path into the text "null". That path then fails the
            // isFile check and is reported through onError instead of throwing.
            File file = new File(String.valueOf(param.getFilePath()));
            if (!file.isFile()) {
                listener.onError("file not found: " + param.getFilePath());
                return;
            }
            listener.onFileSelected(file);
            // Falls back to the file's own name when the param gives none.
            String fileName = param.getFileName() != null ? param.getFileName() : file.getName();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(param.getUrl()).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(param.timeOut);
                connection.setReadTimeout(param.readTimeout);
                Map<String, String> headers = param.getRequestHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                // Set after the caller's headers, so a caller header with this same key is
                // overwritten.
                connection.setRequestProperty("Content-type", "multipart/form-data; boundary=" + BOUNDARY);
                try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                            + fileName + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    byte[] buffer = new byte[8192];
                    // Progress is measured against the length taken at the start. For example, a
                    // 20000-byte file reports (8192, 20000), then (16384, 20000), then (20000,
                    // 20000).
                    long total = file.length();
                    long sent = 0;
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        sent += read;
                        listener.onProgress(sent, total);
                    }
                    // The leading CRLF ends the file bytes, and the trailing "--" after the
                    // boundary marks the last part.
                    out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
                // Runs after both streams have closed. Only exactly 200 counts as success; any
                // other code goes to onError.
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    listener.onError("HTTP " + code);
                }
            } catch (IOException e) {
                listener.onError(e.getMessage());
            } finally {
                if (connection != null) {
                    // Runs on error paths as well, once a connection has been opened.
                    connection.disconnect();
                }
            }
        });
    }
}
