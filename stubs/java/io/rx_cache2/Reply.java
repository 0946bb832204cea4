// Stand-in for RxCache (com.github.VictorAlbertos.RxCache): what a cache provider returns.
package io.rx_cache2;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }
}
