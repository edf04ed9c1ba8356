package app.res.ids;

/**
 * Receives progress as pct plus an extra value, and separate status codes.
 */
public interface ProgressListener {
    void onProgress(int pct, int extra);
    void onStatus(int status);
}
