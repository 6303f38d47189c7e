// P naming of Firebase datatransport's cct BatchedLogRequest: the log requests sent in one upload.
package pa;

import java.util.List;

public final class i {
    public final List logRequests;

    public i(List logRequests) {
        this.logRequests = logRequests;
    }
}
