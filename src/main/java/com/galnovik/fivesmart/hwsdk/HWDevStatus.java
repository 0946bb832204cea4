package com.galnovik.fivesmart.hwsdk;

/**
 * Returned by HwsdkDevStatus. Fields without a suffix describe the wired card; fields ending in 1
 * describe the wireless card.
 */
public class HWDevStatus {
    public String model = ""; // 型号
    public String id = ""; // id
    public String devType = ""; //设备类型  IPC XXX
    public String version = ""; //软件版本
    public int vch = 0; //视频通道个数
    public int ach = 0; //音频通道个数
    public int kin = 0; //开关量输入个数
    public int kout = 0; //开关量输出个数
    public String vencStandard = ""; //bit0:表示H264 bit1:表示mjpeg bit2:表示H264+
    public String aencStardard = ""; //bit0:表示PCM bit1:表示G711A bit2:表示G711U bit3:表示G726
    public String allResolution = ""; //主码流分辨率 1表示支持，0表示不支持 bit0:表示VGA(640*480) bit1:表示QVGA(320*240) bit2:表示720p bit3:表示960p bit4:表示360p(640*360) bit5:表示1080p
    public int diskNum = 0; //磁盘个数
    /**
     * Always 8 slots, whatever diskNum says; the same holds for freeSize.
     */
    public int[] totalSize = new int[8]; //磁盘总大小(M)
    public int[] freeSize = new int[8]; //磁盘空闲大小(M)
    public String mac = "";  //有线网卡Mac
    public String ip = ""; //有线网卡ip
    public String gateway = ""; //有线网卡网关
    public String netmask = ""; //有线网卡子网掩码
    public int dhcpEnable = 0; //有线网卡动态ip标志
    public int enableFlag = 0; //有线网卡有效标志
    public int wiredInUse = 0; //有线网卡使用中(此标志只用于192.168.1.1:8000网站，用于显示蓝色信息，其他地方不用)
    public int szModule = 0; //szModule bit0~bit7:RF固件 bit8~bit16:RF机型 bit17:存储mac bit18~21:NB机型 bit22:NB联网方式 bit23:GU固件版本
    public String mac1 = "";  //无线网卡Mac
    public String ip1 = ""; //无线网卡ip
    public String gateway1 = ""; //无线网卡网关
    public String netmask1 = ""; //无线网卡子网掩码
    public int dhcpEnable1 = 0; //无线网卡动态ip标志
    public int enableFlag1 = 0; //无线网卡有效标志
    public String appName = ""; //应用无线网络名
    public String passwd = ""; //无线网络密码(length:64)
    public int appStrength = 0; //连接的无线网络的信号强度
    public int status = 0; //bit0: 表示已经搜索wifi bit1: 表示网卡已经连接网络 bit2: 表示网络连接ok 其他保留
    public int wifiInUse = 0; //无线网卡使用中(此标志只用于192.168.1.1:8000网站，用于显示蓝色信息，其他地方不用)
    public String dns1 = ""; //第一域名服务器
    public String dns2 = "";  //第二域名服务器
}
