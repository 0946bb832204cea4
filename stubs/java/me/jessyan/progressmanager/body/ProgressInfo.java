// Stand-in for ProgressManager (me.jessyan:progressmanager): how much of a body has gone.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private final long contentLength;

    public ProgressInfo(long id, long contentLength) {
        this.id = id;
        this.contentLength = contentLength;
    }

    void setCurrentbytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getId() {
        return id;
    }

    public int getPercent() {
        if (contentLength <= 0) {
            return 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    /**
     * Derived from the byte count here, not the library's end-of-body flag.
     */
    public boolean isFinish() {
        return currentBytes >= contentLength;
    }
}
