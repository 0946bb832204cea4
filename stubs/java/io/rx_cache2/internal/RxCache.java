// Stand-in for RxCache (com.github.VictorAlbertos.RxCache): the builder that MVPArms hands to the
// app's RxCache hook. Nothing in the app obtains a cache service, so no cache is built.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
