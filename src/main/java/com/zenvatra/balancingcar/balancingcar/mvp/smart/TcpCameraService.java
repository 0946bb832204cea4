/*
 * Keeps a TCP connection to a fixed host on port 9999, sends encrypted camera commands that arrive
 * over EventBus, and turns encrypted replies into protocol frames posted back on EventBus.
 * onCreate starts ConnectThread, which opens the socket, starts ReceiveThread and schedules the
 * heartbeat; a failed ping and an end-of-stream in ReceiveThread both start a new ConnectThread,
 * and a failed connect schedules a heartbeat check that can do the same. socketRef is shared by
 * the sending and closing code, and lastSendTime, set by each successful send, lets the heartbeat
 * skip pings while traffic flows. onDestroy cancels the heartbeat and stops the receiver so
 * nothing reconnects after shutdown.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TcpCameraService extends Service {
    private static final String TAG = "TcpAIDLService";
    public static final String SERVER_HOST = Api.tcpip;

    public static final int SERVER_PORT = 9999;

    private ReceiveThread receiver;


    /**
     * Weak reference to the current socket; a null or cleared reference makes sendBytes report
     * failure.
     */
    private WeakReference<Socket> socketRef;

    /**
     * Bound to the looper of the thread that constructs the service, the main thread for an
     * Android service, which is why the ping below is sent from a new thread.
     */
    private Handler handler = new Handler();
    private Runnable heartbeatRunnable = new Runnable() {

        @Override
        public void run() {
            final long lt = System.currentTimeMillis();
            // Pings only after a full interval with no successful send. After a failed first
            // connect, lastSendTime is still 0, so the check passes, the ping fails for lack of an
            // open socket, and a new connect starts.
            if (lt - lastSendTime >= PING_INTERVAL) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A single '^' is the ping; ReceiveThread strips the same character from
                        // incoming data.
                        connected = sendText("^");
                        timber.log.Timber.e(connected ? "tcp ok" : "error tcp");
                        if (!connected) {
                            // Cancels the pending heartbeat before reconnecting, since a
                            // successful connect posts its own.
                            handler.removeCallbacks(heartbeatRunnable);
                            if (receiver != null) {
                                receiver.stopReceiving();
                            }
                            new ConnectThread().start();
                        }
                    }
                }).start();

            }
            handler.postDelayed(this, PING_INTERVAL);
        }
    };

    private boolean connected;
    private long lastSendTime = 0;
    /**
     * 心跳间隔（毫秒）
     */
    private static final long PING_INTERVAL = 1000 * 1000;


    /**
     * Runs on ConnectThread because opening a socket blocks. On success the first heartbeat check
     * comes after PING_INTERVAL; on any failure it comes after 30 s, and that check's failed ping
     * can start the next attempt.
     */
    private void connect() {
        try {
            Socket socket = new Socket(SERVER_HOST, SERVER_PORT);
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
     * Null-safe and skips sockets already closed; errors are only logged, so repeated calls are
     * harmless.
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
        timber.log.Timber.e("tcp发送内容" + msg);
        return sendBytes(msg.getBytes());
    }

    /**
     * Returns true only after write and flush succeed on an open socket; a missing, closed or
     * output-shut socket, or an IOException, gives false, which the heartbeat treats as a dead
     * connection. Success also updates lastSendTime so the heartbeat can skip its ping.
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
        // Cancel the heartbeat first so its failure path cannot start a new ConnectThread after
        // shutdown; stopReceiving clears running so end-of-stream does not reconnect either.
        handler.removeCallbacks(heartbeatRunnable);
        if (receiver != null) {
            receiver.stopReceiving();
        }
        closeSocket(socketRef);

    }

    /**
     * BACKGROUND mode delivers this off the main thread, so the blocking socket write does not run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(TcpSendCamera event) {
        String c = "deviceSN=" + event.deviceSN
                + "&deviceIndex=" + event.deviceIndex
                + "&command=" + event.payload
                + "&userId=" + event.userId;
        //先加密然后再加回车换行
        c = CryptoUtil.encrypt(c.getBytes(), "CHANGEME".getBytes()) + "\r\n";
        // A failed send is only logged here; reconnection is left to the heartbeat.
        boolean sent = sendText(c);
        timber.log.Timber.e("tcp send data " + (sent ? "ok" : "---error"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Avoids a second registration, which EventBus rejects with an exception, when
        // onStartCommand follows onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 接收解析数据包
     */
    class ReceiveThread extends Thread {
        private WeakReference<Socket> socketRef;
        /**
         * Cleared by stopReceiving so that an end-of-stream caused by this side's own close is not
         * taken as a server disconnect.
         */
        private boolean running = true;

        public ReceiveThread(Socket socket) {
            this.socketRef = new WeakReference<>(socket);
        }

        /**
         * Closing the socket makes the blocked read throw, which ends run through the catch
         * blocks.
         */
        public void stopReceiving() {
            this.running = false;
            closeSocket(socketRef);
        }

        @Override
        public void run() {
            super.run();
            Socket socket = socketRef.get();
            if (null == socket) return;

            try {
                InputStream is = socket.getInputStream();
                int len = -1;
                byte[] recvBuf = new byte[1024];
                // Holds received text not yet ended by CRLF, so a message split across reads is
                // reassembled.
                StringBuilder pending = new StringBuilder();
                while (!socket.isClosed() && !socket.isInputShutdown() && running) {

                    len = is.read(recvBuf);
                    if (len == -1) {
                        closeSocket(socketRef);
                        // Reconnect only if this side did not ask to stop.
                        if (running) {
                            //服务器关闭连接,重新发起连接
                            handler.removeCallbacks(heartbeatRunnable);
                            new ConnectThread().start();
                        }
                        return;
                    } else if (len > 0) {

                        byte[] buf = Arrays.copyOfRange(recvBuf, 0, len);

                        pending.append(new String(buf));
                        int end;
                        while (true) {
                            // Example: pending "^abc\r\n^de" loses its '^', "abc" goes to
                            // handleMessage, 5 chars are deleted, the next '^' is stripped, and
                            // "de" has no CRLF so the loop stops and waits for more bytes.
                            while (pending.length() > 0 && pending.charAt(0) == '^') {
                                pending.deleteCharAt(0);
                            }
                            if ((end = pending.indexOf("\r\n")) < 0) break;
                            handleMessage(pending.substring(0, end));
                            pending.delete(0, end + 2);
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Decrypts one line with the fixed key; a decryption error leaves dd null and the line is
         * ignored. The plaintext is JSON whose command value is a hex string; it is turned into
         * bytes and run through ProtocolParser, and each frame found becomes a CommandFrame posted
         * on EventBus with the sender's deviceSN and the raw command.
         */
        private void handleMessage(String message) {
            byte[] dd = null;
            try {
                timber.log.Timber.tag(TAG).e("密文" + message);
                dd = CryptoUtil.decrypt(message, "CHANGEME".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                timber.log.Timber.e(TAG, "解密失败");
            }
            if (message.equals("^") || dd == null) {
                timber.log.Timber.e(TAG, "心跳或者解出来是空的->无视");
            } else {
                String data = new String(dd);
                timber.log.Timber.e(TAG, "明文"+data);
                if (TextUtils.isEmpty(data)) {
                    timber.log.Timber.e(TAG, "无效内容1");
                } else {
                    Map<String, Object> map = Action.jsonToMap(data);
                    if (map == null || map.size() == 0) {
                        timber.log.Timber.e(TAG, "无效内容2");
                    } else {
                        String deviceSN = (String) map.get("deviceSN");
                        final String command = (String) map.get("command");
                        if (!TextUtils.isEmpty(command)) {
                            timber.log.Timber.e(TAG, "解析完美---tcp");
                            byte[] bs = HexUtil.hexStringToBytes(command);
                            ProtocolParser.getInstance().setListenerAndParse(bs,
                                    new ProtocolParser.FrameListener() {
                                        @Override
                                        public void onFrame(ReceivedFrame receivedBean) {
                                            CommandFrame commandFrame = new CommandFrame(receivedBean.addrCode,
                                                    receivedBean.buffer,
                                                    receivedBean.function,
                                                    receivedBean.safeCode,
                                                    connected,
                                                    false,
                                                    deviceSN,
                                                    command
                                            );
                                            EventBus.getDefault().post(commandFrame);
                                        }

                                    });
                        } else {
                            timber.log.Timber.e(TAG, "无效内容3");
                        }
                    }
                }
            }
        }
    }

    /**
     * 发起连接的线程
     */
    class ConnectThread extends Thread {

        /**
         * Exists only to move the blocking connect() off the caller's thread.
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
