/*
 * Background service that keeps one TCP connection to HOST and PORT, sends encrypted camera
 * commands that arrive as TcpSendCamera events, and turns incoming lines back into
 * TcpFrameDataComm events. onCreate starts a ConnectThread, which opens the socket, starts a
 * ReadThread and schedules the heartbeat on the main-thread Handler. A failed heartbeat or a read
 * that reaches end of stream tears the socket down and starts a new ConnectThread, so the link is
 * rebuilt without outside calls. Incoming data is split on CRLF, decrypted with the fixed key and
 * parsed as JSON, and AnalysisUtil decodes its hex command.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ble;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CommandUtil;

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

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

/**
 * tcp长连接客户端
 */
public class TcpCameraService extends Service {

    public static final String HOST = "203.0.113.10";
    public static final int PORT = 9999;
    /**
     * 日志标签
     */
    private static final String TAG = "TcpAIDLService";
    private Handler mHandler = new Handler();
    //心跳时间
    private static final long HEART_BEAT_RATE = 1000 * 1000;
    /**
     * Weak reference to the current socket; while a ReadThread runs, its local variable keeps the
     * socket strongly reachable.
     */
    private WeakReference<Socket> mSocket;
    private ReadThread mReadThread;
    /**
     * Result of the last heartbeat send; it is copied into every TcpFrameDataComm built from
     * incoming data.
     */
    private boolean isConnect;
    //心跳任务
    private Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            // HEART_BEAT_RATE is 1000 * 1000 ms, about 16.7 minutes, and every successful send
            // moves sendTime, so a ping goes out only after that long without traffic. The ping
            // runs on its own thread because Android rejects network I/O on the main thread.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        isConnect = sendMsg("^");
                        Logger.e(isConnect ?"tcp ok" : "error tcp");
                        // A failed ping stops the heartbeat, closes the socket through
                        // stopReading, and connects again; a successful connect reschedules the
                        // heartbeat itself.
                        if (!isConnect) {
                            //停止心跳
                            mHandler.removeCallbacks(heartBeatRunnable);
                            //如果心跳发送失败,就直接停止读线程,然后重新发起连接
                            if (mReadThread != null) {
                                mReadThread.stopReading();
                            }
                            new ConnectThread().start();
                        }
                    }
                }).start();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };
    /**
     * Time of the last successful send, 0 until then. So the first heartbeat after a failed first
     * connect always tries a ping, fails because no socket is held, and starts a new connect.
     */
    private long sendTime = 0L;

    public TcpCameraService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //发起连接
        new ConnectThread().start();

        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onCreate already registers; this check avoids a second registration, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //停止心跳和读线程
        mHandler.removeCallbacks(heartBeatRunnable);
        if (mReadThread != null) {
            mReadThread.stopReading();
        }
        //释放socket
        releaseLastSocket(mSocket);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(TcpSendCamera sendCamera) {
        // Builds deviceSN=...&deviceIndex=...&command=...&userId=... from the event, encrypts it
        // with the fixed key and ends it with CRLF. It runs on an EventBus background thread,
        // which keeps the socket write off the main thread.
        String send = CommandUtil.encrypt(("deviceSN=" + sendCamera.deviceId + "&deviceIndex=" + sendCamera.deviceIndex + "&command=" + sendCamera.command + "&userId=" + sendCamera.userId).getBytes(), "CHANGEME".getBytes());
        boolean isSendOk = sendMsg(send + "\r\n");
        Logger.e("tcp send data " + (isSendOk ? "ok" :  "---error"));
    }

    /**
     * Returns false when no socket is held, the socket is closed or its output is shut down, or
     * the write throws; only a completed write and flush updates sendTime.
     */
    public boolean sendMsg(byte[] bytes) {
        if (mSocket == null || mSocket.get() == null) {
            return false;
        }
        Socket socket = mSocket.get();
        if (socket == null) {
            return false;
        }
        try {
            if (!socket.isClosed() && !socket.isOutputShutdown()) {

                OutputStream mOutStream = socket.getOutputStream();
                mOutStream.write(bytes);
                mOutStream.flush();

                sendTime = System.currentTimeMillis();
                return true;
            } else {
                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Synchronized, so heartbeat pings and command sends that go through this method do not
     * interleave their bytes.
     */
    public synchronized boolean sendMsg(String sendMsg) {
        Logger.e("tcp发送内容" + sendMsg);
        return sendMsg(sendMsg.getBytes());
    }

    private void initSocket() {
        try {
            //连接服务器
            Socket tcpSocket = new Socket(HOST, PORT);
            // Reached only when the connect succeeds, so the reader and the heartbeat start only
            // for a live socket.
            mSocket = new WeakReference<Socket>(tcpSocket);
            //创建读线程，持续读取服务器下发的数据
            mReadThread = new ReadThread(tcpSocket);
            mReadThread.start();
            //启动心跳，定时发送心跳包
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (ConnectException e) {
            // Refused connections, other socket errors and non-IO exceptions retry through the
            // heartbeat after 30 seconds; UnknownHostException and other IOExceptions are only
            // printed and schedule nothing.
            Logger.e("初始化socket异常，30秒后再次发起重连");
            mHandler.postDelayed(heartBeatRunnable, 30000);
            e.printStackTrace();
        } catch (SocketException e) {
            Logger.e("初始化socket异常，30秒后再次发起重连");
            mHandler.postDelayed(heartBeatRunnable, 30000);
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            Logger.e("30秒后再次发起重连");
            e.printStackTrace();
            mHandler.postDelayed(heartBeatRunnable, 30000);
        }
    }

    /**
     * Closes the referenced socket if it is still reachable and open; a null or cleared reference
     * is ignored.
     */
    private void releaseLastSocket(WeakReference<Socket> mSocket) {
        try {
            if (null != mSocket) {
                Socket sk = mSocket.get();
                if (sk != null && !sk.isClosed()) {
                    sk.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //发起连接
    class ConnectThread extends Thread {
        @Override
        public void run() {
            super.run();
            initSocket();
        }
    }

    class ReadThread extends Thread {
        private WeakReference<Socket> socketRef;
        private boolean running = true;

        public ReadThread(Socket socket) {
            socketRef = new WeakReference<Socket>(socket);
        }

        /**
         * running is cleared before the close, so when the close makes the pending read fail or
         * end, run() does not reconnect.
         */
        public void stopReading() {
            running = false;
            releaseLastSocket(socketRef);
        }

        @Override
        public void run() {
            super.run();
            Socket socket = socketRef.get();

            //判断socket是否存在
            if (socket == null) return;

            //获取输入流
            try {
                InputStream is = socket.getInputStream();
                byte[] buffer = new byte[1024];
                int length = 0;
                StringBuilder pending = new StringBuilder();
                //循环读取内容
                while (!socket.isClosed() && !socket.isInputShutdown() && running) {
                    // A result of -1 means the server closed the stream; a reconnect starts only
                    // if stopReading has not been called.
                    if ((length = is.read(buffer)) == -1) {
                        if (running) {
                            //服务器关闭连接,重新发起连接
                            mHandler.removeCallbacks(heartBeatRunnable);
                            releaseLastSocket(socketRef);
                            new ConnectThread().start();
                        }
                        return;
                    }
                    if (length <= 0) continue;
                    byte[] bytes = Arrays.copyOfRange(buffer, 0, length);

                    //如果存在粘包的情况就拆包
                    pending.append(new String(bytes));

                    // Example: with pending "AB\r\nCD", the loop hands "AB" to handleLine and
                    // keeps "CD" until its line end arrives in a later read.
                    int end;
                    while ((end = pending.indexOf("\r\n")) >= 0) {
                        handleLine(pending.substring(0, end));
                        pending.delete(0, end + 2);
                    }
                    // A remainder made only of "^" characters, the heartbeat text, is dropped, so
                    // those bytes without a line end do not stay in front of the next line.
                    if (pending.length() > 0 && pending.toString().replace("^", "").isEmpty()) {
                        pending.setLength(0);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void handleLine(String lineContent) {
            byte[] datas1 = new byte[0];
            try {
                Logger.e(TAG, "密文" + lineContent);
                datas1 = CommandUtil.decrypt(lineContent, "CHANGEME".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "解密失败");
            }

            // Heartbeat lines and lines that decrypt to null end here without an event.
            if (lineContent.equals("^") || datas1 == null) {
                Logger.e(TAG, "心跳或者解出来是空的->无视");
                return;
            }

            String decrypt = new String(datas1);

            Logger.e(TAG, "明文" + decrypt);

            if (TextUtils.isEmpty(lineContent)) {
                Logger.e(TAG, "无效内容1");
                return;
            }
            // The decrypted text must be a JSON object with a non-empty hex command; a missing
            // deviceSN is passed on as null.
            Map<String,Object> map = Action.jsonToMap(decrypt);
            if (map == null || map.size() == 0) {
                Logger.e(TAG, "无效内容2");
                return;
            }
            String deviceSN = (String) map.get("deviceSN");
            final String command = (String) map.get("command");
            if (TextUtils.isEmpty(command)) {
                Logger.e(TAG, "无效内容3");
                return;
            }
            Logger.e(TAG, "解析完美---tcp");
            byte[] bytes = HexUtil.hexStringToBytes(command);

            AnalysisUtil.getInstance().parseWithListener(bytes, new AnalysisUtil.CusDoListener() {
                @Override
                public void onCusDo(FrameDataComm comm) {

                    // isConnect is read when the frame is decoded, so the event carries the
                    // heartbeat result known at that moment.
                    TcpFrameDataComm stateChanged = new TcpFrameDataComm(comm.func, comm.addr, comm.frameId, comm.data, isConnect, false,deviceSN, command);
                    EventBus.getDefault().post(stateChanged);
                }
            });
        }
    }
}
