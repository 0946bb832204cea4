/*
 * Keeps a TCP connection to the same host and port as TcpCameraService, but its heartbeat sends an
 * encrypted fixed string every 10 s and camera commands from EventBus go out as plain key=value
 * lines. ConnectThread opens the socket and starts ReceiveThread, which only logs what arrives; a
 * failed heartbeat stops the receiver and opens a new connection. currentSocket, socketRef,
 * receiver and lastSendTime are shared by the heartbeat, send and connect paths.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CryptoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TcpCameraTestService extends Service {
    private static final String TAG = "TcpAIDLService";
    public static final String SERVER_HOST = Api.tcpip;
    public static final int SERVER_PORT = 9999;

    private ReceiveThread receiver;


    private WeakReference<Socket> socketRef;
    /**
     * Strong reference that keeps the socket reachable, so the weak references in socketRef and
     * ReceiveThread are not cleared while connected.
     */
    private Socket currentSocket;

    private Handler handler = new Handler();
    private Runnable heartbeatRunnable = new Runnable() {

        @Override
        public void run() {
            final long lt = System.currentTimeMillis();
            // Re-posted before sending, so a failed ping's removeCallbacks below also cancels this
            // next run.
            handler.postDelayed(this, PING_INTERVAL);
            if (lt - lastSendTime >= PING_INTERVAL) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //先加密再发送
                        String c = "UK-PTZ-00000063";
                        c = CryptoUtil.encrypt(c.getBytes(), "CHANGEME".getBytes());

                        // Sent twice, bare and with a trailing newline; connected reflects only
                        // the second write.
                        connected = sendText(c);
                        connected = sendText(c + "\n");
                        timber.log.Timber.e(connected ? "tcp ok" : "error tcp");
                        if (!connected) {
                            handler.removeCallbacks(heartbeatRunnable);
                            if (receiver != null) {
                                receiver.stopReceiving();
                            }
                            new ConnectThread().start();
                        }
                    }
                }).start();

            }
        }
    };

    private boolean connected;
    private long lastSendTime = 0;
    /**
     * 10秒就发一次心跳
     */
    private static final long PING_INTERVAL = 1000 * 10;


    /**
     * On success the first heartbeat runs after 10 s; on any failure after 30 s, where the ping
     * finds no open socket, fails and starts a new ConnectThread.
     */
    private void connect() {
        try {
            Socket socket = new Socket(SERVER_HOST, SERVER_PORT);
            this.currentSocket = socket;
            this.socketRef = new WeakReference<>(socket);
            this.receiver = new ReceiveThread(socket);
            receiver.start();
            handler.postDelayed(heartbeatRunnable, PING_INTERVAL);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            handler.postDelayed(heartbeatRunnable, 30000);
        } catch (ConnectException e) {
            timber.log.Timber.e("初始化socket异常，30秒后再次发起重连");
            handler.postDelayed(heartbeatRunnable, 30000);
            e.printStackTrace();
        } catch (SocketException e) {
            timber.log.Timber.e("初始化socket异常，30秒后再次发起重连");
            handler.postDelayed(heartbeatRunnable, 30000);
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            handler.postDelayed(heartbeatRunnable, 30000);
        } catch (Exception e) {
            timber.log.Timber.e("30秒后再次发起重连");
            e.printStackTrace();
            handler.postDelayed(heartbeatRunnable, 30000);
        }

    }

    /**
     * Null-safe and skips sockets already closed; errors are only logged.
     */
    private void closeSocket(WeakReference<Socket> mSocket) {
        if (mSocket == null) return;
        try {
            Socket socket = mSocket.get();
            if (null != socket && !socket.isClosed())
                socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送字符串
     */
    public synchronized boolean sendText(String msg) {
        return sendBytes(msg.getBytes());
    }

    /**
     * False when no socket is held, it is closed or its output is shut, or the write throws; true
     * only after write and flush succeed.
     */
    public boolean sendBytes(byte[] msg) {

        if (null == socketRef || null == socketRef.get()) return false;
        Socket socket = socketRef.get();
        if (socket == null) return false;

        try {
            if (!socket.isClosed() && !socket.isOutputShutdown()) {
                OutputStream os = socket.getOutputStream();
                os.write(msg);
                os.flush();
                lastSendTime = System.currentTimeMillis();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new ConnectThread().start();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(heartbeatRunnable);
        // Only the heartbeat is cancelled and the socket closed; closing makes the receiver's
        // blocked read throw, ending that thread.
        closeSocket(socketRef);

    }

    /**
     * Runs off the main thread in BACKGROUND mode; unlike TcpCameraService the line is not
     * encrypted and also carries the user field.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(TcpSendCamera event) {
        timber.log.Timber.e("收到手机遥控相机发送指令事件");
        String c = "deviceSN=" + event.deviceSN
                + "&deviceIndex=" + event.deviceIndex
                + "&user=" + event.user
                + "&command=" + event.payload
                + "&userId=" + event.userId;
        boolean sent = sendText(c + "\r\n");
        timber.log.Timber.e("tcp send data " + (sent ? "ok" : "---error"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Avoids registering twice when onStartCommand follows onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 接收数据包
     */
    class ReceiveThread extends Thread {
        private WeakReference<Socket> socketRef;
        private boolean running = true;

        public ReceiveThread(Socket socket) {
            this.socketRef = new WeakReference<>(socket);
        }

        public void stopReceiving() {
            this.running = false;
            closeSocket(socketRef);
        }

        /**
         * Logs each chunk read; it ends on end-of-stream, on an exception, or when stopReceiving
         * clears running, and never starts a reconnect itself.
         */
        @Override
        public void run() {
            super.run();
            Socket socket = socketRef.get();
            if (null == socket) return;

            try {
                InputStream is = socket.getInputStream();
                int len = -1;
                byte[] recvBuf = new byte[1024];
                while (!socket.isClosed() && !socket.isInputShutdown() && running) {
                    len = is.read(recvBuf);
                    if (len == -1) {
                        return;
                    } else if (len > 0) {
                        // Copies only the len bytes this read filled.
                        byte[] buf = Arrays.copyOf(recvBuf, len);
                        String message = new String(buf);
                        Log.e(TAG, message);
                        if (message.equals(" ") || !TextUtils.isEmpty(message)) {

                        } else {
                            return;
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 发起连接的线程
     */
    class ConnectThread extends Thread {

        /**
         * Runs connect() on its own thread because opening a socket blocks.
         */
        @Override
        public void run() {
            super.run();

            connect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
