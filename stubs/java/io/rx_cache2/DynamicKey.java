// Stand-in for RxCache (com.github.VictorAlbertos.RxCache): the key of one cached entry.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }
}
