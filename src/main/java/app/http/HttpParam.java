/*
 * Holds the settings for one multipart upload request: the target url, a param string, the file
 * name and path, two timeout values and a header map. Both constructors seed the header map with a
 * multipart/form-data Content-type, so callers add headers on top of that entry. Fields are public
 * and are also reachable through getters and setters.
 */
package app.http;

import java.util.HashMap;

public class HttpParam {
    public static final int MULTIPART_MODE = 1;
    public String fileName = null;
    public String filePath = null;
    public String param = null;
    public HashMap<String, String> requestHeaders;
    public int timeOut = 60000;
    public int readTimeout = 60000;
    public String url = null;

    public HttpParam() {
        this.requestHeaders = new HashMap<>();
        this.requestHeaders.put("Content-type", "multipart/form-data");
    }

    public HttpParam(String url) {
        this.requestHeaders = new HashMap<>();
        this.url = url;
        this.requestHeaders.put("Content-type", "multipart/form-data");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    // Returns null when no header has been set.
    public HashMap<String, String> getRequestHeaders() {
        // Because both constructors add a Content-type entry, null comes back only if the public
        // field was reassigned to null or emptied from outside.
        if (this.requestHeaders == null || this.requestHeaders.size() <= 0) {
            return null;
        }
        return this.requestHeaders;
    }

    public String getParam() {
        return this.param;
    }

    public String getUrl() {
        return this.url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void addRequestHeader(String key, String value) {
        // A key already present, such as Content-type, is overwritten rather than duplicated.
        this.requestHeaders.put(key, value);
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        // fileName and readTimeout are not part of this string.
        return "HttpParam{url='" + this.url + '\'' + ", param='" + this.param + '\'' + ", filePath='" + this.filePath + '\'' + ", timeOut=" + this.timeOut + ", requestHeader=" + this.requestHeaders + '}';
    }
}
