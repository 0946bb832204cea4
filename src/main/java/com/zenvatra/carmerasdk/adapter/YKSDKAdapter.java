/*
 * Wraps one shared HWDevSdk behind a lazily created singleton that also serves as the SDK's event
 * callback. GetInstance stores the context and runs Open, which starts the SDK with the local IP
 * and with a device index and manager IP and port restored from the preference cache, or from
 * files under the SD paths when the cache holds 0. FnComEventCB writes those same values back to
 * both cache and files, so the next Open can reuse them, and it keeps the static onlineList of
 * device IDs current. The static account and device methods each run one SDK call on a new thread
 * and report through HWCallBack from that thread. Stream callbacks copy frames into HWFrameInfo
 * objects for the attached YKDevPlayView, and picture callbacks go to an optional listener.
 */
package com.zenvatra.carmerasdk.adapter;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.galnovik.fivesmart.hwsdk.HWDevInfo;
import com.galnovik.fivesmart.hwsdk.HWDevList;
import com.galnovik.fivesmart.hwsdk.HWDevSdk;
import com.galnovik.fivesmart.hwsdk.HWFrameInfo;
import com.galnovik.fivesmart.hwsdk.HWLoginRes;
import com.galnovik.fivesmart.hwsdk.HWRecordFileInfo;
import com.galnovik.fivesmart.hwsdk.HWWifiInfo;
import com.galnovik.fivesmart.utils.HWLog;
import com.zenvatra.carmerasdk.utils.APIManger;
import com.zenvatra.carmerasdk.utils.HWCacheUtil;
import com.zenvatra.carmerasdk.utils.HWCallBack;
import com.zenvatra.carmerasdk.utils.HWLocationUtil;
import com.zenvatra.carmerasdk.utils.HWPhoneInfoUtil;
import com.zenvatra.carmerasdk.utils.HWStringUtils;
import com.zenvatra.carmerasdk.widget.YKDevPlayView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class YKSDKAdapter implements HWDevSdk.CBInterface{

    /**
     * Set once by GetInstance and never cleared; getMyIpAddress and getWifiIpAddress read its
     * context, so they need GetInstance to have run first.
     */
    private static YKSDKAdapter 								mYKSDKAdapter 			= null;
    /**
     * Device IDs that FnComEventCB adds on event 4 and removes on event 5; static, so every caller
     * sees the same set, and it is changed from the SDK's callback thread.
     */
    public static Set<Long>										onlineList		 		= new HashSet<>();
    /**
     * One SDK object shared by the static request methods and the instance callbacks; HwsdkInit in
     * Open registers this adapter as its callback target.
     */
    public static HWDevSdk										mHWDevSdk 				= new HWDevSdk();
    private Context												mContext 				= null;
    /**
     * Receives every frame from RealTimeStreamCB and PlaybackStreamCB while it is non-null; with
     * null, frames are dropped.
     */
    public YKDevPlayView										mYKDevPlayView 			= null;
    private HwsdkPicDataListener                                hwsdkPicDataListener    = null;
    /**
     * Account and password sent by HwsdkMngReportPhoneInfo; callers must set them before that
     * call.
     */
    public String												mcUser					= "";
    public String												mcPwd					= "";
    public String												mcCode					= "";

    public int													nDevIndex				= 0;

    public HWDevInfo											selectItem				= null;

    /**
     * Only the first call creates the adapter, stores the context and runs Open; later calls
     * ignore their context argument and return the same object. The instance is assigned before
     * Open runs, so getMyIpAddress inside Open can already read its context.
     */
    public static YKSDKAdapter GetInstance(Context context){
        if(null == mYKSDKAdapter){
            mYKSDKAdapter = new YKSDKAdapter();
            mYKSDKAdapter.mContext = context;
            mYKSDKAdapter.Open();
        }
        return mYKSDKAdapter;
    }

    /** 客户端和设备双向对讲控制接口*/
    public static void HwsdkDevTalkBackCuToDu(final int sessId, final int channel, final byte []pAudioData, final int len,
                                              final byte encType, final byte sampleRate, final byte bitWidth, final byte chnMod, final HWCallBack HWCallBack){
        // The SDK call runs on a new thread, and the callback runs on that same background thread,
        // not the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int res = mHWDevSdk.HwsdkDevTalkBackCuToDu(sessId, channel, pAudioData, len, encType, sampleRate, bitWidth, chnMod);
                HWCallBack.callback(res,null);
            }
        }).start();
    }

    /** 用户透传 */
    public static void HwsdkDevUtFromClientToDev(final int devIndex, final  byte[] datas, final HWCallBack HWCallBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The byte count comes from datas.length, so a null array throws inside the worker
                // thread and the callback is never reached.
                int res = mHWDevSdk.HwsdkDevUtFromClientToDev(devIndex, datas, datas.length);
                HWCallBack.callback(res,null);
            }
        }).start();
    }

    /** 添加设备：通过设备码添加到设备列表 */
    public static void HwsdkMngAddDev(final String strName, final String strPwd, final String strLang,
                                      final String strNodeName, final String strDevIds, final String groupName, final HWCallBack HWCallBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The SDK fills this 1024-byte buffer with error text; byteToString trims the
                // unused zero bytes before the text is passed on.
                byte []errBuf = new byte[1024];
                int res =  mHWDevSdk.HwsdkMngAddDev(strName, strPwd, strLang, strNodeName, strDevIds, groupName, errBuf, 1024);
                HWCallBack.callback(res, byteToString(errBuf));
            }
        }).start();
    }

    /** 申请注册码 */
    public static void HwsdkMngApplyRigsterCode(final String strName, final String strLang,
                                                final float timezone, final HWCallBack HWCallBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte []errBuf = new byte[1024];
                // A 16-byte buffer that receives the code; it is passed on only when res is 0, and
                // otherwise the error text is passed on.
                byte []registerCode = new byte[16];
                int res = mHWDevSdk.HwsdkMngApplyRigsterCode(strName, strLang, "OEM8018", "hwx", timezone, registerCode, errBuf, 1024);
                if(res == 0){
                    HWCallBack.callback(res, byteToString(registerCode));
                }else{
                    HWCallBack.callback(res, byteToString(errBuf));
                }
            }
        }).start();
    }

    /** 注册 */
    public static void HwsdkMngRigster(final String strName, final String strPwd,final String registerCode, final String strLang, final HWCallBack HWCallBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte []errBuf = new byte[1024];
                // The client IP sent with the registration comes from the active network: the
                // Wi-Fi address, the first non-loopback IPv4 address, or an empty string when
                // there is no active network.
                String strIp = getMyIpAddress();
                int res = mHWDevSdk.HwsdkMngRigster(strName, strPwd, registerCode, strLang, strIp, "OEM8018", "hwx", errBuf, 1024);
                HWCallBack.callback(res, byteToString(errBuf));
            }
        }).start();
    }

    /** 状态设备查询 ：获取设备列表接口 */
    public static void HwsdkMngGetDevList(final String strName, final String strPwd,final String strLang, final HWCallBack HWCallBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte []errBuf = new byte[1024];
                HWDevList hwDevList = mHWDevSdk.HwsdkMngGetDevList(strName, strPwd, strLang, errBuf, 1024);
                // This callback overload takes the error text first and the device list second,
                // unlike the other methods, which pass a result code and a string.
                HWCallBack.callback(byteToString(errBuf), hwDevList);
            }
        }).start();
    }

    /** 登录 */
    public static void HwsdkMngLogin(final String strName, final String strPwd, final String strLang, final HWCallBack HWCallBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte []errBuf = new byte[1024];
                byte []sessionId = new byte[4];
                HWLoginRes loginRes = mHWDevSdk.HwsdkMngLogin(strName, strPwd, strLang,  "OEM8018", "hwx", errBuf, 1024,sessionId);
                if(null !=loginRes){
                    // The session ID is decoded little-endian from the 4-byte buffer in both
                    // branches; the string is the nickname when the login result is non-null and
                    // the error text otherwise.
                    HWCallBack.callback(bytesToInt(sessionId,0), loginRes.nickname);
                }else{
                    HWCallBack.callback(bytesToInt(sessionId,0), byteToString(errBuf));
                }
            }
        }).start();
    }

    /** 上报手机信息给服务器 */
    public void HwsdkMngReportPhoneInfo(boolean clean_account_info){
        String account = mcUser;
        String passwrod = mcPwd;
        String strLang =  "zh-cn";
        String latitude = String.valueOf(HWLocationUtil.getLatitude(mContext));
        String longitude = String.valueOf(HWLocationUtil.getLongitude(mContext));
        String system_language = "hwx";
        String regid = "";
        Log.e("Test", "regid信息 ++" + regid);
        String mobile_brand = HWPhoneInfoUtil.getPhoneBrand();
        String mobile_model = HWPhoneInfoUtil.getPhoneModel();
        String os = "Android";
        String os_ver = HWPhoneInfoUtil.getPhoneOSVersion();
        String cpu = HWPhoneInfoUtil.getMaxCpuFreq();
        // The context is cast to Application here, so this method throws ClassCastException unless
        // GetInstance received an Application context.
        String memory = HWPhoneInfoUtil.getSDTotalSize((Application)mContext);
        String kernel_ver = HWPhoneInfoUtil.getLinuxCore_Ver();
        String baseband_ver = HWPhoneInfoUtil.getBaseband_Ver();
        TimeZone  timeZone = TimeZone.getDefault();
        // The offset in milliseconds becomes fractional hours: UTC+5:30 gives 19800000 / 60000 /
        // 60 = 5.5.
        float timezone = timeZone.getOffset(System.currentTimeMillis())/(1000.0f * 60) / 60;
        String client_ver = HWPhoneInfoUtil.getVersionName(mContext);
        String region = "hwx";
        String reverse = mContext.getResources().getConfiguration().locale.getCountry();
        String project = "";

        // A latitude of exactly 0 gives 'S', and a longitude of 0 gives 'W', because only values
        // strictly greater than 0 pick N and E. The char is stored as an int and cast to a byte
        // for the SDK.
        final int latitudeNS = Double.valueOf(latitude) > 0 ? 'N' : 'S';

        final int longitudeEW = Double.valueOf(longitude) > 0 ? 'E' : 'W';

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte []errBuf = new byte[1024];
                // The result is only logged; this method has no callback, so callers learn nothing
                // about failures.
                int res = mHWDevSdk.HwsdkMngReportPhoneInfo(account, passwrod, strLang, (byte) latitudeNS, latitude, (byte) longitudeEW, longitude,
                        system_language, regid, mobile_brand, mobile_model, os, os_ver,
                        cpu, memory, kernel_ver, baseband_ver, timezone, region,
                        client_ver, reverse, project, errBuf, 1024);
                Log.e("Test", "上报手机信息 ++" + res);
            }
        });
        thread.start();
    }

    /** 局域网内扫多播 */
    public void  HwsdkMulticastFindDev(final String deviceId, final HWCallBack HWCallBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                TimeZone  timeZone = TimeZone.getDefault();
                float timezone = timeZone.getOffset(System.currentTimeMillis())/(1000.0f * 60) / 60;
                // The cast truncates toward zero, so -3.5 gives -3 and 5.5 gives 5.
                int timezone_hour = (int)timezone;

                int timezone_min = 0;
                // The minute part is made non-negative on both sides: 5.5 gives (5.5 - 5) * 60 =
                // 30, and -3.5 gives (-3 - (-3.5)) * 60 = 30, so the sign is carried only by the
                // hour value.
                if(timezone >= 0){
                    timezone_min = (int)((timezone - timezone_hour) * 60);
                }else{
                    timezone_min = (int)((timezone_hour - timezone) * 60);
                }

                Long tsLong = System.currentTimeMillis()/1000;
                // Seconds since the epoch, narrowed to int for the SDK.
                int timestamp = tsLong.intValue();

                int res =  mHWDevSdk.HwsdkMulticastFindDev(deviceId, timezone_hour, timezone_min, timestamp);
                HWCallBack.callback(res, null);
            }
        }).start();
    }


    /**
     * Decodes the whole buffer as UTF-8, then trims. Trim strips characters at or below U+0020,
     * which includes the U+0000 left by zero padding, so a 1024-byte error buffer with 12 bytes of
     * text gives back just those 12 characters. It returns an empty string for null input.
     */
    private static String byteToString(byte[] mBtyeArr){
        if(mBtyeArr == null)
            return "";

        String strString = "";
        try {
            strString = new String(mBtyeArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return strString.trim();
    }

    /**
     * Reads four bytes starting at offset as a little-endian int: {0x01, 0x02, 0x00, 0x00} gives
     * 0x0201 = 513. Each byte is masked after shifting so that sign extension cannot spread into
     * the higher bytes. The array needs at least offset + 4 bytes.
     */
    public static int bytesToInt(byte[] bytes, int offset) {
        int value = bytes[offset] & 0xFF;
        value |= ((bytes[offset + 1] << 8) & 0xFF00);
        value |= ((bytes[offset + 2] << 16) & 0xFF0000);
        value |= ((bytes[offset + 3] << 24) & 0xFF000000);
        return value;
    }

    /**
     * 获取连接手机热点的ip地址，通过切换手机数据网络（GPRS/3G）或连接wifi
     * */
    public static String getLocalIpAddress() {
        // Returns the first IPv4 address that is not loopback, in the order the interfaces are
        // enumerated, and returns null when none exists or when listing the interfaces throws
        // SocketException.
        try {
            //获取网络接口的枚举
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                //获取网络接口
                NetworkInterface intf = en.nextElement();
                //获取网络接口的地址枚举，判断是否为回环地址,若不是回环地址，就返回这个地址
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if ((!inetAddress.isLoopbackAddress()) && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取ip地址，通过切换手机数据网络（GPRS/3G）或连接wifi
     * */
    public static String getMyIpAddress(){

        // Relies on the singleton's context, so calling this before GetInstance throws
        // NullPointerException.
        ConnectivityManager cm= (ConnectivityManager)mYKSDKAdapter.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        if(null == netWorkInfo)
            return "";

        if (netWorkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // 通过WIFI接口返回的ip地址
            return getWifiIpAddress();
        }

        // Any active network that is not Wi-Fi, such as mobile data, falls back to scanning the
        // network interfaces.
        return getLocalIpAddress();
    }

    /**
     * 获取连接wifi热点之后的ip地址
     * */
    public static String getWifiIpAddress() {

        WifiManager wifiManager = (WifiManager) mYKSDKAdapter.mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //检查wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        int ipAddress = wifiInfo.getIpAddress();
        String ip = intToIp(ipAddress);
        return ip;
    }

    private static String intToIp(int i) {

        return (i & 0xFF ) + "." +
                ((i >> 8 ) & 0xFF) + "." +
                ((i >> 16 ) & 0xFF) + "." +
                ((i >> 24 ) & 0xFF);
    }

    public static long ipToLong(String strIp) {
        if (strIp == null || "".equals(strIp)){
            return 0L;
        }
        long ipl = 0L;
        StringTokenizer newST = new StringTokenizer(strIp, ".");
        ipl += Long.parseLong(newST.nextToken()) << 24;
        ipl += Long.parseLong(newST.nextToken()) << 16;
        ipl += Long.parseLong(newST.nextToken()) << 8;
        ipl += Long.parseLong(newST.nextToken());
        return ipl;
    }

    public static boolean isFileExist(String path/* 绝对路径 */) {
        if (HWStringUtils.isEmpty(path)) {
            // 路径无效，直接返回false
            return false;
        }
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /** 读取文件 */
    public static String loaddata(String fileName) {
        // A missing file returns null, unlike a read error after opening, which returns whatever
        // bytes were read before the error.
        if(!(isFileExist(fileName))){
            return null;
        }

        File file = null;
        ByteArrayOutputStream baos = null;
        FileInputStream fis = null;
        try {
            baos = new ByteArrayOutputStream();
            file = new File(fileName);
            fis = new FileInputStream(file);
            byte []buffer = new byte[10*1024];
            int len = 0;
            while((len = fis.read(buffer)) != -1){
                baos.write(buffer, 0, len);
            }
            baos.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Bytes are turned into a string with the platform's default charset, and nothing is
        // trimmed, so Open's Long.parseLong needs the file to hold only digits.
        return baos.toString();

    }

    /**生成文件夹*/
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last path level, so this does nothing when the parent
                // directory does not exist.
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**写文件*/
    public static boolean writeFile(byte[] mData, String path, boolean append) {
        File file = new File(path);
        boolean bRet = false;
        RandomAccessFile raf = null;
        try {
            if (!file.exists()) {
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                file.createNewFile();
            } else {
                // Without append, an existing file is deleted and recreated empty, so the seek to
                // its length below lands at 0 and the data replaces the old contents; with append,
                // the seek lands at the end.
                if (!append) {
                    file.delete();
                    file.createNewFile();
                }
            }
            // Returns false without writing when the file exists but cannot be written; any
            // exception also leaves bRet false.
            if (!file.canWrite()) {
                bRet = false;
            } else {
                raf = new RandomAccessFile(file, "rw");
                raf.seek(raf.length());
                raf.write(mData);
                bRet = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bRet;
    }

    public void Open(){
        String localIP = getMyIpAddress();
        //begin sd card init
        String strRootFileName = APIManger.USER_FORM_SERVICE_INDEX_SD_PATH;
        String strHWMngIpFileName = APIManger.USER_FORM_SERVICE_MNG_IP_SD_PATH;
        String strHWMngPrtFileName = APIManger.USER_FORM_SERVICE_MNG_PORT_SD_PATH;

        // Each of the three values is read first from the preference cache and then from its SD
        // file only when the cache holds 0; FnComEventCB writes both places.
        long nInitDevIndex = HWCacheUtil.getLong(mContext, "HW_INIT_INDEX", 0);
        if(nInitDevIndex == 0){
            String strRootIndex = loaddata(strRootFileName);
            if(!HWStringUtils.isEmpty(strRootIndex)){
                nInitDevIndex = Long.parseLong(strRootIndex);
            }
        }

        long nInitMngIp = HWCacheUtil.getLong(mContext, "HW_INIT_MNG_IP", 0);
        if(nInitMngIp == 0){
            String strRootMngIp = loaddata(strHWMngIpFileName);
            if(!HWStringUtils.isEmpty(strRootMngIp)){
                nInitMngIp = Long.parseLong(strRootMngIp);
            }
        }

        long nInitMngPrt = HWCacheUtil.getLong(mContext, "HW_INIT_MNG_PORT", 0);
        if(nInitMngPrt == 0){
            String strRootMngPrt = loaddata(strHWMngPrtFileName);
            if(!HWStringUtils.isEmpty(strRootMngPrt)){
                nInitMngPrt = Long.parseLong(strRootMngPrt);
            }
        }

        String dirName = APIManger.USER_FORM_SERVICE_DATA_SD;
        makeRootDirectory(dirName);
        // A manager port above 32767 wraps when cast to short: 40000 becomes -25536. The device
        // index is narrowed from long to int in the same way.
        int nInit = mHWDevSdk.HwsdkInit(localIP, (byte) 1, (int) nInitDevIndex,
                nInitMngIp, (short) nInitMngPrt, "", "", this);
        HWLog.i("HwsdkInit = "+nInit);
    }

    public void Close(){
        mHWDevSdk.HwsdkDeInit();
    }

    @Override
    public int DevRecvPicCB(int sessionID, int wlan, int eventType, int picLength,
                            String picData, byte[] noUsed, int picSet) {
        HWLog.i("DevRecvPicCB OK");
        // A picture is forwarded only when a listener is set, picSet is nonzero and wlan is 1. The
        // listener receives the noUsed bytes as its data and the session ID as its device index;
        // picData is not passed on.
        if(null != hwsdkPicDataListener && picSet != 0 && wlan == 1){
            hwsdkPicDataListener.onHwsdkPic(sessionID, noUsed, picSet);
        }
        return 0;
    }

    @Override
    public int HwsdkGetDoorBellIndexCB(int sessionID) {
        return 0;
    }

    @Override
    public int FnComEventCB(long event, long param1, long param2) {

        Log.e("Test", "FnComEventCB event = " + event);
        Log.e("Test", "FnComEventCB param1 = " + param1);
        Log.e("Test", "FnComEventCB param2 = " + param2);

        // Event 1 saves param1 as the index that Open passes to HwsdkInit, writing it both to the
        // cache and to the index file, which is overwritten rather than appended.
        if(event == 1L){
            String strRootFileName = APIManger.USER_FORM_SERVICE_INDEX_SD_PATH;
            HWCacheUtil.putLong(mContext, "HW_INIT_INDEX", param1);
            writeFile(String.valueOf(param1).getBytes(), strRootFileName, false);
        }else if(event == 4L){
            //dev ID
            onlineList.add(param1);
        }else if(event == 5L){
            //del dev id
            if(onlineList.contains(param1)){
                onlineList.remove(param1);
            }
        }else if(event == 10L){
            String strHWMngIpFileName = APIManger.USER_FORM_SERVICE_MNG_IP_SD_PATH;
            String strHWMngPrtFileName = APIManger.USER_FORM_SERVICE_MNG_PORT_SD_PATH;

            //mng ip
            HWCacheUtil.putLong(mContext, "HW_INIT_MNG_IP", param1);
            HWCacheUtil.putLong(mContext, "HW_INIT_MNG_PORT", param2);

            //mng prt
            writeFile(String.valueOf(param1).getBytes(), strHWMngIpFileName, false);
            writeFile(String.valueOf(param2).getBytes(), strHWMngPrtFileName, false);
        }

        return 0;
    }

    @Override
    public int HwsdkGetWifiListCB(int sessionID, HWWifiInfo[] wifiInfos, int wifinum, int total) {
        HWLog.i("HwsdkGetWifiListCB sessIndex = "+sessionID);
        HWLog.i("HwsdkGetWifiListCB num = "+wifinum);
        HWLog.i("HwsdkGetWifiListCB totalnum = "+total);
        return 0;
    }

    @Override
    public int HwsdkGetRecordFileListCB(int sessionID, HWRecordFileInfo[] pinfo,
                                        int fileNum, int totalNum, int Year, int month) {
        return 0;
    }

    @Override
    public int HwsdkFormatPercentCB(int formatIndex, int formatPercent) {
        HWLog.i("HwsdkFormatPercentCB state = "+formatIndex);
        HWLog.i("HwsdkFormatPercentCB state = "+formatPercent);
        return 0;
    }

    @Override
    public int SearchRecordCB(long mRecordBegTime, byte[] NoUsed_1, byte[] mRecordCnt,
                              byte[] mRecord, byte[] mEventType, byte[] NoUsed_2) {
        HWLog.i("SearchRecordCB OK");
        return 0;
    }

    @Override
    public int RealTimeStreamCB(long sessionID, int wlan, int nFrameType,
                                int len, long timeStamp, int mediaType, int channelNo, int framNo, int subType,
                                int samples, int NoUsed_1, byte[] nStreamData) {

        // A frame is passed on only when a view is attached and the byte count in NoUsed_1 is
        // between 1 and the array length, so the copy below cannot run past the end of
        // nStreamData.
        if (mYKDevPlayView != null && NoUsed_1 > 0 && nStreamData != null && NoUsed_1 <= nStreamData.length) {
            HWFrameInfo mFrameInfo = new HWFrameInfo();
            mFrameInfo.nFrameAV = wlan;
            mFrameInfo.nFrameType = nFrameType;
            // Fields are mapped by position, not by name: the frame number comes from len, width
            // from mediaType, height from channelNo, rate from framNo, the IDR flag from subType
            // and the level from samples.
            mFrameInfo.nFrameNo = len;
            mFrameInfo.nFrametime = timeStamp;
            mFrameInfo.nFrameWidth = mediaType;
            mFrameInfo.nFrameHeight = channelNo;
            mFrameInfo.nFrameRate = framNo;
            mFrameInfo.nFrameIdr = subType;
            mFrameInfo.nFrameLevel = samples;
            mFrameInfo.nFrameLen = NoUsed_1;
            // A new array is filled with the first NoUsed_1 bytes, so the view holds its own copy
            // rather than the SDK's buffer.
            mFrameInfo.mFrameData = new byte[NoUsed_1];

            System.arraycopy(nStreamData, 0, mFrameInfo.mFrameData, 0, NoUsed_1);

            Log.e("Test", "==========================请求实时流成功之后SDK接口开始回调实时流数据过来了==============");
            String show_data_info = "";
            if(mFrameInfo.nFrameAV == 0){
                // For video with the IDR flag at 1, the low five bits of byte 4 are read as the
                // H.264 NAL unit type, which assumes a 4-byte start code comes first; video frames
                // without the flag are labelled P frames.
                if(mFrameInfo.nFrameIdr == 1 && mFrameInfo.mFrameData.length > 4){
                    switch(mFrameInfo.mFrameData[4]&0x1F)
                    {
                        case 7:         //SPS
                            show_data_info = "SPS帧";
                            break;
                        case 8:         //PPS
                            show_data_info = "PPS帧";
                            break;
                        case 6:         //SEI
                            show_data_info = "SEI帧";
                            break;
                        case 5:         //I
                            show_data_info = "I帧";
                            break;
                        default:
                            show_data_info = "其它视频帧";
                            break;
                    }
                }else{
                    show_data_info = "P帧";
                }
            }else if(mFrameInfo.nFrameAV == 1){
                show_data_info = "音频帧";
            }else{
                show_data_info = "其它帧";
            }

            String str = "rts_speed把回调回来的帧数据传入当前设备帧数据缓冲集合，(数据类型, 帧号)======("+show_data_info+" ,"+mFrameInfo.nFrameNo+")";

            // The label built above only goes into a local string; the view receives the same
            // HWFrameInfo whatever the frame type.
            mYKDevPlayView.OnFrame(mFrameInfo);
        }

        return 0;
    }

    @Override
    public int PlaybackStreamCB(long sessionID, int wlan, int nFrameType,
                                int len, long timeStamp, int mediaType, int channelNo, int framNo, int subType,
                                int samples, int NoUsed_1, byte[] nStreamData, byte type) {
        // Uses the same guard, field mapping and copy as RealTimeStreamCB.
        if (mYKDevPlayView != null && NoUsed_1 > 0 && nStreamData != null && NoUsed_1 <= nStreamData.length) {
            HWFrameInfo mFrameInfo = new HWFrameInfo();
            mFrameInfo.nFrameAV = wlan;
            mFrameInfo.nFrameType = nFrameType;
            mFrameInfo.nFrameNo = len;
            mFrameInfo.nFrametime = timeStamp;
            mFrameInfo.nFrameWidth = mediaType;
            mFrameInfo.nFrameHeight = channelNo;
            mFrameInfo.nFrameRate = framNo;
            mFrameInfo.nFrameIdr = subType;
            mFrameInfo.nFrameLevel = samples;
            mFrameInfo.nFrameLen = NoUsed_1;
            mFrameInfo.mFrameData = new byte[NoUsed_1];
            System.arraycopy(nStreamData, 0, mFrameInfo.mFrameData, 0, NoUsed_1);

            mYKDevPlayView.OnFrame(mFrameInfo);
        }
        return 0;
    }

    @Override
    public int FnUpdatePercentCB(int percentStep, int currentStep) {
        HWLog.i("FnUpdatePercentCB state = "+percentStep);
        HWLog.i("FnUpdatePercentCB state = "+currentStep);
        return 0;
    }

    @Override
    public int SearchWifiResultCB(byte netcardIP, String iplist) {
        HWLog.i("SearchWifiResultCB ip = "+iplist);
        return 0;
    }

    @Override
    public int HwsdkComDataCB(long event, long param1, long param2, byte[] btyeArr) {
        Log.e("Test", "HwsdkComDataCB event == "+event + ", param1 == "+param1 + ", param2 == "+param2 + ", data == " + byteToString(btyeArr));
        return 0;
    }

    /**
     * Returns this so the call can be chained after GetInstance; passing null stops picture
     * forwarding in DevRecvPicCB.
     */
    public YKSDKAdapter setHwsdkPicDataListener(HwsdkPicDataListener hwsdkPicDataListener){
        this.hwsdkPicDataListener = hwsdkPicDataListener;
        return this;
    }

    /**
     * Implemented by callers that want the picture data which DevRecvPicCB forwards; it is called
     * on the SDK's callback thread.
     */
    public interface HwsdkPicDataListener{
        void onHwsdkPic(int devIndex, byte[] pData, int picSet);
    }
}
