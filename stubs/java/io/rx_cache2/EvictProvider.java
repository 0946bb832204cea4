// Stand-in for RxCache (com.github.VictorAlbertos.RxCache): whether to drop a provider's cached data.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }
}
