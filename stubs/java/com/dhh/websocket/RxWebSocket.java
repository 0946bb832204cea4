// Stands in for RxWebSocket: WebSockets over OkHttp as RxJava Observables, one shared connection
// per address. get(url) opens the socket on the first subscription and closes it when the last
// subscriber leaves; a failed socket reports onReconnect and connects again after the configured
// interval. Events arrive on the main thread.
package com.dhh.websocket;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class RxWebSocket {
    private static Config config = new Config();
    private static final Map<String, Observable<WebSocketInfo>> observables = new HashMap<>();
    private static final Map<String, WebSocket> webSockets = new ConcurrentHashMap<>();

    public static void setConfig(Config c) {
        config = c;
    }

    public static Observable<WebSocketInfo> get(final String url) {
        Observable<WebSocketInfo> observable;
        synchronized (observables) {
            observable = observables.get(url);
            if (observable == null) {
                observable = Observable.create(new Connection(url))
                        .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Observable<Throwable> errors) {
                                return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Throwable e) {
                                        log("reconnecting after " + e);
                                        return Observable.timer(config.reconnectInterval, config.reconnectIntervalTimeUnit);
                                    }
                                });
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                forget(url);
                            }
                        })
                        .share();
                observables.put(url, observable);
            }
        }
        WebSocket open = webSockets.get(url);
        if (open != null) {
            // A late subscriber still learns that the shared socket is open.
            observable = observable.startWith(WebSocketInfo.open(open));
        }
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /** Sends text on the open socket of url, opening it first when needed. */
    public static void asyncSend(String url, final String msg) {
        WebSocket open = webSockets.get(url);
        if (open != null) {
            open.send(msg);
            return;
        }
        get(url).filter(new Predicate<WebSocketInfo>() {
            @Override
            public boolean test(WebSocketInfo info) {
                return info.isOnOpen();
            }
        }).take(1).subscribe(new Consumer<WebSocketInfo>() {
            @Override
            public void accept(WebSocketInfo info) {
                info.getWebSocket().send(msg);
            }
        });
    }

    /** The connection ended or its last subscriber left: the next get(url) connects anew. */
    private static void forget(String url) {
        synchronized (observables) {
            observables.remove(url);
        }
    }

    private static void log(String text) {
        if (config.showLog) {
            Log.d(config.logTag, text);
        }
    }

    /** Opens one socket per subscription and turns its callbacks into events. */
    private static final class Connection implements ObservableOnSubscribe<WebSocketInfo> {
        private final String url;
        private boolean connectedBefore;

        Connection(String url) {
            this.url = url;
        }

        @Override
        public void subscribe(final ObservableEmitter<WebSocketInfo> emitter) {
            if (connectedBefore) {
                emitter.onNext(WebSocketInfo.reconnect());
            }
            connectedBefore = true;
            final WebSocket webSocket = config.client.newWebSocket(new Request.Builder().url(url).build(),
                    new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket ws, Response response) {
                            log("open " + url);
                            webSockets.put(url, ws);
                            emitter.onNext(WebSocketInfo.open(ws));
                        }

                        @Override
                        public void onMessage(WebSocket ws, String text) {
                            emitter.onNext(WebSocketInfo.message(ws, text));
                        }

                        @Override
                        public void onMessage(WebSocket ws, ByteString bytes) {
                            emitter.onNext(WebSocketInfo.message(ws, bytes));
                        }

                        @Override
                        public void onClosing(WebSocket ws, int code, String reason) {
                            ws.close(1000, null);
                        }

                        @Override
                        public void onClosed(WebSocket ws, int code, String reason) {
                            log("closed " + url);
                            webSockets.remove(url, ws);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure(WebSocket ws, Throwable t, Response response) {
                            webSockets.remove(url, ws);
                            emitter.tryOnError(t);
                        }
                    });
            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() {
                    webSockets.remove(url, webSocket);
                    webSocket.close(1000, "closed by the app");
                }
            });
        }
    }
}
