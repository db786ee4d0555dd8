/* Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: the framework builds one at
 * start-up with the app's settings; no screen reads from it. Written from its callers. */
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(File cacheDirectory, boolean useExpiredDataIfLoaderNotAvailable) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("cannot use " + cacheDirectory + " as cache directory");
            }
            return new RxCache(cacheDirectory, useExpiredDataIfLoaderNotAvailable);
        }
    }
}
