package com.galnovik.fivesmart.hwsdk;

/**
 * Returned by HwsdkMngGetDevInfo. Each attribute list starts as null with its count at 0, so check
 * the list for null before using the count.
 */
public class HWDevInfo {
    public int nDevIndex = 0;		 //设备在组中位置
    public String strSN = "";              //设备序列号
    public String strType = "";              //设备类型
    public String strName = "";            //设备名称
    public String strAuth = "";              //设备认证串
    public String strLocalIP = "";   //设备局域网ip
    public int nLocalPort = 0;             //设备局域网端口
    public String strNetIP = "";   //设备广域网ip
    public int nNetPort = 0;             //设备广域网端口
    public String strLogin = "";           //P2P登陆名
    public String strPwd = "";           //P2P登陆密码
    public String strNat = "";     //NAT服务器地址
    public String strP2p = "";     //P2P服务器地址
    public int nP2pPort = 0;             //P2P服务器端口
    public String strTss = "";     //TSS服务器地址
    public int nTssPort = 0;             //TSS服务器端口
    public String strAlms = "";    //ALMS服务器地址
    public int nAlmsPort = 0;           //ALMS服务器端口
    public int transType;                 //传输协议
    public String devCode = "";            //设备编码
    public String devSoftVersion = ""; //设备软件版本
    public String devHardware = "";        //设备硬件版本
    public int nCameraCount = 0;         //设备镜头个数
    /**
     * Stays null unless it is filled in; read it together with nCameraCount.
     */
    public HWDevCameraAttr[] mCameraList = null; //设备镜头具体属性
    public int nKsensorCount = 0;        //连接的水浸传感器个数
    public HWDevKsensorAttr[] mKsensorList = null; //水浸传感器具体属性
    public int koutNum = 0;        //接开关输出的个数（即智能开关联调的个数）
    public HWDevKoutAttr[] mKoutAttrList = null; //智能开关联调中，所有开关输出属性
    public int cloudStorageTs; //开通云存储的时间
}
