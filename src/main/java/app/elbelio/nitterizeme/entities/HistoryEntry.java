package app.elbelio.nitterizeme.entities;

import java.util.List;

/**
 * One handled link: where it came from, where it went, and what was taken out on the way.
 */
public class HistoryEntry {

    private final String originalUrl;
    private final String destinationUrl;
    private final List<String> removedParams;
    private final int redirectCount;
    private final long time;

    public HistoryEntry(String originalUrl, String destinationUrl, List<String> removedParams,
                        int redirectCount, long time) {
        this.originalUrl = originalUrl;
        this.destinationUrl = destinationUrl;
        this.removedParams = removedParams;
        this.redirectCount = redirectCount;
        this.time = time;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public List<String> getRemovedParams() {
        return removedParams;
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    /** When the link was handled, in milliseconds since the epoch. */
    public long getTime() {
        return time;
    }
}
