/*
 * Binds Java to the native SDK libraries, which are loaded once when the class is initialized. The
 * native side receives a CBInterface implementation through HwsdkInit, and results arrive as
 * return codes, filled-in byte arrays, returned objects or later callbacks. The existing comments
 * say HwsdkInit must be the first call and HwsdkDeInit the last. The only logic written in Java is
 * the sound SmartLink sender. HwsdkDevDoorBellSmartLinkStart checks its inputs and encodes the
 * password and IPv4 address into one or two digit-prefixed strings. sendSmartLinkData then starts
 * a thread that repeats Cooee.send until HwsdkDevDoorBellSmartLinkStop clears the shared volatile
 * flag and thread reference.
 */
package com.galnovik.fivesmart.hwsdk;

import com.broadcom.cooee.Cooee;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HWDevSdk {

	/*回调函数用户需要实现*/
	public interface CBInterface {
		/**
		 * Native code calls these methods on the CBInterface instance given to HwsdkInit, and each
		 * one returns an int back to the native side.
		 */
		public int HwsdkComDataCB(long pUser, long iType, long nResult, byte[] pByte);//用户登录回调返回登录参数
		public int FnUpdatePercentCB(int chn, int percent);//设备升级百分比返回
		public int HwsdkFormatPercentCB(int chn, int percent); //格式化磁盘百分比进度回调
		public int RealTimeStreamCB(long handle, int iChannel, int dwStreamLen, int dataType,
									long timeStamp, int width, int height, int frameRate,
									int sampleRate, int channels, int bits, byte[] pData);
		public int PlaybackStreamCB(long handle, int iChannel, int dwStreamLen, int dataType,
									long timeStamp, int width, int height, int frameRate,
									int sampleRate, int channels, int bits, byte[] pData, byte byByOrder);
		public int SearchRecordCB(long handle, byte[] pData, byte[] pData1, byte[] pData2, byte[] pData3, byte[] pData4);//录像搜索结果回调
		public int SearchWifiResultCB(byte byByOrder, String wifiInfo);//没升级固件或者NVR升级时搜索Wifi结果回调
		public int FnComEventCB(long chn, long nServerEvent, long userData);//设备sdk内部各种事件通知
		public int HwsdkGetRecordFileListCB(int nHandle, HWRecordFileInfo[] fileList, int chn, int kin, int gpsSpeed, int total);//回放列表查询
		public int HwsdkGetWifiListCB(int nHandle, HWWifiInfo[] wifiList, int nGetMode, int nWifiCount);//Wifi列表的回调
		public int HwsdkGetDoorBellIndexCB(int doorBellIndex);//设备向云端发送猫眼序号(门铃为0，猫眼依次为1、2、3)
		public int DevRecvPicCB(int dwDevIndex, int picCount, int nChn, int nPicSequece,
								String tpicid, byte[] attachMsg, int nAttachMsgLen); //批量下载图片的回调
	}

	//初始化本地库 必须第一个
	public native int HwsdkInit(String netPara, byte logLevel, int udidType, long logFileLen,
								short cmdPort, String udidDomain, String appId, CBInterface cbi);

	//反初始化本地库，释放资源 必须最后一个
	public native int HwsdkDeInit();//

	//设置设备分享账号
	public native int HwsdkMngSetDevShareAccount(String cloudAccount, String token, String cuid, String permAccount, String ownerAccount, byte[] oriResultData, int dataLen);

	//获取设备分享账号
	public native int HwsdkMngGetDevShareAccount(String cloudAccount, String token, String cuid, String ownerAccount, byte[] permAccount, byte[] oriResultData, int dataLen);

	// 批量取消我分享的设备
	public native int HwsdkMngDelBeshareDevs(String cloudAccount, String token, String permAccount, String BeShareCuid, byte[] oriResultData, int dataLen);

	// 获取设备列表
	public native HWDevList HwsdkMngGetDevList(String cloudAccount, String token, String permAccount, byte[] oriResultData, int dataLen);

	// 获取设备信息
	public native HWDevInfo HwsdkMngGetDevInfo(String cloudAccount, String token, String permAccount, String BeShareCuid, byte[] oriResultData, int dataLen);

	// 添加设备
	public native int HwsdkMngAddDev(String cloudAccount, String token, String permAccount, String BeShareCuid, String sign, String ownerAccount, byte[] oriResultData, int dataLen);

	// 删除设备
	public native int HwsdkMngDelDev(String cloudAccount, String token, String permAccount, String BeShareCuid, byte[] oriResultData, int dataLen);

	// 获取用户信息
	public native HWUserInfo HwsdkMngGetClientInfo(String cloudAccount, String token, String country, String domain, byte[] oriResultData, int dataLen);

	//用户注册
	public native int HwsdkMngRigster(String cloudAccount, String password, String country, String domain, String code, String issueCode, String nickName, byte[] oriResultData, int dataLen);

	//检查是否注册
	public native int HwsdkMngCheckRigster(String cloudAccount, String token, byte[] oriResultData, int dataLen);

	//修改密码
	public native int HwsdkMngModifyPwd(String cloudAccount, String token, String oldPassword, String password, byte[] oriResultData, int dataLen);

	//登录
	public native HWLoginRes HwsdkMngLogin(String cloudAccount, String password, String country, String domain, String random, byte[] oriResultData, int dataLen, byte[] sessionRandomKey);

	//获取访客名
	public native int HwsdkMngGetVisiterName(byte[] randomKey);

	//申请验证码
	public native int HwsdkMngApplyRigsterCode(String cloudAccount, String issueCode, String pattern, String param, float timeout, byte[] result, byte[] outXml, int outXmlBufLen);

	// 获取头像图片
	public native int HwsdkMngGetHeadPic(String cloudAccount, String token, String picUrl, byte[] head, byte[] picData, byte[] picSize, int picDataBufSize);

	// 修改头像图片
	public native int HwsdkMngModifyHeadPic(String cloudAccount, String token, String picName, byte[] picData, int picDataLen, byte[] result, int resultBufLen);

	//检测某个配置码是否能配置
	public native int HwsdkMngCheckCfgCode(String cloudAccount, String token, String cfgCode1, float timeout, byte[] result, int dataLen);

	//检测设备ID
	public native int HwsdkMngCheckDevId(String cloudAccount, String token, String cuid, String devId, byte[] result, byte[] outXml, int outXmlBufLen);

	//添加设备分组
	public native int HwsdkMngAddGroup(String cloudAccount, String token, String deviceGro, String authCode, int timeout, byte[] timeout1, byte[] groupName1, int groupNameBufLen);

	//删除设备分组
	public native int HwsdkMngDeleteGroup(String cloudAccount, String token, String deviceGro, String authCode, int timeout, byte[] timeout1, int groupNameBufLen);

	//修改设备分组名字
	public native int HwsdkMngModifyGroup(String cloudAccount, String token, String deviceGro, String authCode, int timeout, byte[] timeout1, int groupNameBufLen);

	//设置上报父分组
	public native int HwsdkMngSortGroup(String cloudAccount, String token, String deviceGro, String authCode, String sortGrp, byte[] timeout1, int groupNameBufLen);

	//获取设备固件版本信息
	public native int HwsdkMngGedDevRomInfo(String strDeviceSN, String deviceType, String deviceManid, String param, byte[] outXml, int outXmlBufLen, byte[] optCode, byte[] outputBuf, int outputBufLen);

	//播放铃声.
	public native int HwsdkDevPlayRing(int nHandle, int nRingName);

	//更新铃声
	public native int HwsdkDevUpdateRing(int nHandle);

	//获取门铃的心跳猫眼信息
	public native int HwsdkDevGetDoorbellHeartBeat(int nHandle);

	//批量下载图片
	public native int HwsdkDevGetBulkPic(int nHandle, HWDevGetPic[] devBulkGetPic, int nAlarmStartIndex);

	//扫描wifi
	public native int HwsdkDevSeekWifi(String ip, String strCfgCode, String strAntVer, String strLan);

	//停止扫描wifi
	public native int HwsdkDevStopSeekWifi();

	//组播查找设备
	public native int HwsdkMulticastFindDev(String ip, int port, int timeout, int mode);

	//获取门铃电量.
	public native int HwsdkDevGetElectricity(int nHandle);

	//唤醒门铃
	public native int HwsdkDevWakeupDoorbell(int nHandle);

	//智能联动login接口
	public native int HwsdkOpenDev(int handleInstance, String strSN, String strP2pName, int transType, String p2pLoginName, int nDevIndex);

	//ati透传接口
	public native int HwsdkDevUtFromClientToDev(int handle, byte[] buff, int nLen);

	//智能联动事件通知接口
	public native int HwsdkEventFromAppToSdk(int handle, int eventType, int lParam);

	//设置wifi
	public native int HwsdkDevSetWifiAttr(int handle, String strWifiSSID, String strWifiKey);

	//设置wifi
	public native int HwsdkDevSetWifi2Attr(int handle, String SSID2, String KEY1, String SecMode3);

	//获取wifi属性
	public native int HwsdkDevGetWifiAttr(int handle, byte[] strWifiSSID, byte[] strWifiKey);

	//获取wifi属性
	public native int HwsdkDevGetWifi2Attr(int handle, byte[] SSID2, byte[] KEY1, byte[] SecMode3);

	//查询wifi
	public native int HwsdkDevGetWifilist(int handle);

	//无线联网
	public native int HwsdkGenWtoswSoundData(String WIFIName, 	String WIFIpassword, String strIP, byte[] DNS1,
											 int DNS1_length, byte[] DNS2, int DNS2_length, byte[] Gateway, int Gateway_length, byte[] WIFI3);

	//设置设备wifi开关量.
	public native int HwsdkDevSetSwitchKout(int nHandle, byte oSensorIndex, char nKoutAlarmTime);

	//获取设备wifi开关量.
	public native int HwsdkDevGetSwitchKout(int nHandle, byte[] oSensorItems);

	//获取录像配置
	public native int HwsdkDevGetRecordConf(int handle, byte[] recMode, byte[] scheduleRec);

	//设置录像配置
	public native int HwsdkDevSetRecordConf(int handle, byte recMode, byte scheduleRec);

	//搜索录像.
	public native int HwsdkDevSearchRecord(int handle, int chn, String startTime, byte recordType, byte readableKoutType, byte phoneType, byte[] OUT);

	//停止搜索录像.
	public native int HwsdkDevReleaseSearchRecord(int handle, int chn, byte recordType);

	//校正云台
	public native int HwsdkDevSelfAdaption(int handle, int chn, byte adapType);

	//开启实时音频码流接口
	public native int HwsdkDevAudioStart(int handle, int chn);

	//关闭实时音频码流接口
	public native int HwsdkDevAudioStop(int handle, int chn);

	//预置位操作
	public native int HwsdkDevPtzCtl(int handle, int chn, byte ctlFlag, byte ptzCmd, byte presetID);

	//确认服务器是否接收到ATI透传的命令
	public native int HwsdkDevTransmitNextBlock(int handle, int isNeedNextLoad);

	//恢复默认参数.
	public native int HwsdkDevCtlDefaultParam(int handle, byte settingsType);

	//格式化硬盘
	public native int HwsdkDevFormatDisk(int i);

	//重启设备
	public native int HwsdkDevReboot(int i);

	//设备升级
	public native int HwsdkDevUpdate(int i);

	//修改设备时间
	public native int HwsdkDevSynDate(int handle, int timeZone, String sysDate, String sysTime);

	//设置开关量参数
	public native int HwsdkDevSetXMSetting(int handle, int settingType, byte settingValue, byte LL);

	//获取设备开关量参数设置
	public native int HwsdkDevGetXMSetting(int handle, int settingType, byte[] settingValue, byte[] LL);

	//单次时长录像测试接口
	public native int HwsdkDevSetRecordMP4FileTime(int handle, int sec);

	//获取单次时长录像接口
	public native int HwsdkDevGetRecordMP4FileTime(int handle, byte[] sec);

	//获取远程回放的文件列表
	public native int HwsdkDevGetMP4FileList(int handle, int type, int playbackType);

	//远程回放的文件时间设置
	public native int HwsdkDevPlaybackCtlChntype(int handle, int type, int time, int playspeed, String filePath, byte audioFlag, byte playbackByTime);

	//删除U盘录像
	public native int HwsdkDevDeleteRecordFile(int handle, String fileName);

	//多码流设置
	public native int HwsdkDevSetDevEncodeAttr(int handle, int vencStandard, int aencStandard, int mainAllResolution, int subAllResolution);

	//多码流获取
	public native int HwsdkDevGetDevEncodeAttr(int handle, byte[] vencStandard, byte[] aencStandard, byte[] mainAllResolution, byte[] subEncode, byte[] subAllResolution);

	//设置设备音量
	public native int HwsdkDevSetDevVolume(int handle, byte volume, byte slaveVolume, byte micVol, byte slaveMicVol); //

	//设置电源频率
	public native int HwsdkDevSetPwrFreq(int handle, int pwrFreq);

	//请求关键帧
	public native int HwsdkDevForceIframe(int handle, int chn);

	//获取NVR通道状态
	public native int HwsdkDevGetNVRChannelState(int handle);

	//设置PIR
	public native int HwsdkDevSetPIR(int handle, byte pirMode);

	//设置旋转
	public native int HwsdkDevSetRotate(int handle, int rotate, byte chn); //

	//330设置动测
	public native int HwsdkDevSetMdConf(int handle, int chn, int sensitive, int alarmFlags);

	//330获取动测
	public native HWDevMdConf HwsdkDevGetMdConf(int handle, int chn);

	//获取设备多项配置
	public native HWDevConf HwsdkGetMultiConf(int handle, int num);

	//获取推送通知方案
	public native int HwsdkMngGetPushNotificationScheme(String param1, String param2, String param3,
														float timeout, byte[] result, byte[] scheme, byte[] total, int bufLen);

	//修改通道
	public native int HwsdkMngModifyChn(String cloudAccount, String token, String cuid, String oldChn, String type,
										String newChn, String LED, String remark, byte[] result, int resultBufLen);

	//智能门铃的报警列表 直接返回结构体 呈现报警列表
	public native HWAlarmInfo[] HwsdkMngGetHistoryAlarmMsgEx(String cloudAccount, String token, String cuid, String chnStr, byte alarmType, int page, String cardNo, float timeout, byte logLevel, int timeout1, int timeout2, int timeout3, byte[] result, int resultBufLen);

	//直接返回结构体 呈现报警列表
	public native HWAlarmInfo[] HwsdkMngGetHistoryAlarmMsg(String cloudAccount, String token, String cuid, String chnStr, byte alarmType, int page, String lastId, String cardNo, float timeout, byte logLevel, int startTime, int endTime, int timeout1, byte[] result, int resultBufLen);

	//智能门铃的未读报警概况 直接返回结构体 呈现未读报警摘要列表
	public native HWAlarmSize[] HwsdkMngGetHistoryAlarmSizeEx(String cloudAccount, String token, String cuid, float timeout, int i, int alarmReaderStatus, byte[] result, int resultBufLen);

	/**
	 * Takes exactly the same parameter list as HwsdkMngGetHistoryAlarmSizeEx above and also
	 * returns an HWAlarmSize array.
	 */
	public native HWAlarmSize[] HwsdkMngGetHistoryAlarmSize(String cloudAccount, String token, String cuid, float timeout, int i, int alarmReaderStatus, byte[] result, int resultBufLen);

	public native int HwsdkMngRecoverPwd(String cloudAccount, String authCode, String cuid, String password, byte[] result, int resultBufLen);//app用户忘记密码设置新密码

	public native int HwsdkMngApplyRecoverPwd(String cloudAccount, String entAccount, String type, String cuid, float timeout, byte[] result, byte[] timeout1, int timeout2);//app用户忘记密码申请验证码

	public native HWDevStatus HwsdkDevStatus(int nHandle);//获取设备状态

	public native int HwsdkMngDelDevShareAccount(String account, String startNo, String cuid, String authCode, String issueCode, byte[] result, int resultBufLen);//设备分享删除ext

	public native int HwsdkMngModifyUsrInfo(String account, String clientKey, String randomKey, String authCode, byte[] result, int timeout1);//修改用户信息

	public native int HwsdkMngReportPhoneInfo(String account, String password,
											  String cuid, byte inTime,
											  String cardNo, byte len,
											  String issueCode, String num,
											  String random, String tpkey,
											  String osVersion, String appVersion,
											  String phoneModel, String phoneBrand,
											  String netType, String carrier,
											  String timeZone, float timeout,
											  String pushToken, String lanPhone,
											  String lanAd, String screenOri,
											  byte[] result, int resultBufLen);//上报信息接口

	public native int HwsdkMngUserFeekback(String account, String deviceStatus, String issueCode, String num, String random, String table, String content, String tpkey, byte[] result, int timeout);//数据回馈接口

	public native int HwsdkMngSetPushNotificationScheme(String account, String token1, String cuid, int keypkt, byte[] ibit, byte[] Ect, float invert, byte[] mute, int cardNo);//设置推送通知方案

	//开启实时码流
	public native int HwsdkDevRealTimeStreamStart(int nHandle, int mode, byte streamType, byte[] videoLen);

	/**
	 * Pairs with HwsdkDevRealTimeStreamStart above; it takes a stream id and a client id rather
	 * than a mode and stream type.
	 */
	public native int HwsdkDevRealTimeStreamStop(int nHandle, int streamId, byte clientId, long real);

	// app请求云存费用信息
	public native HWCloudPrice[] HwsdkGetCloudStoragePriceList();

	// 发送用户购买信息到服务器
	public native int HwsdkSetDevCloudStorageExpenses(String cuid, String expenseInfo);

	// 请求设备留存的是否开通云存服务的信息
	public native HWCloudChargeRecord[] HwsdkGetDevCloudStoragePayLogs();

	// app请求支付记录信息
	public native HWCloudChargeRecord[] HwsdkGetCloudStoragePayLogs();

	/*****************************智能门铃设备***********************************/
	static {
		// Runs once, when the class is initialized, so these libraries are loaded before any
		// native method here can be called; if one is missing, System.loadLibrary throws
		// UnsatisfiedLinkError and the class cannot be used.
		System.loadLibrary("cusdk");
		System.loadLibrary("hwsdkc");
		System.loadLibrary("hwsdk");
	}

	/**
	 * The one SmartLink sender thread. It is null when none has been started or after
	 * HwsdkDevDoorBellSmartLinkStop, and it is volatile so the running thread sees that reset.
	 */
	private volatile Thread mThread = null; //线程
	/**
	 * The sender loop's run condition: sendSmartLinkData sets it true and
	 * HwsdkDevDoorBellSmartLinkStop sets it false.
	 */
	private volatile boolean mThreadflag = false; //线程标志
	public native int HwsdkDevGetPic(int handle, int width, int height, int isAlarm, String cuId);

	public native int HwsdkMngReportDeviceInfo(String cloudAccount, String token, String cuid,
											   String deviceId, byte devType, String version,
											   byte netType, String info, byte[] result, int resultBufLen);

	/**
	 * Takes no arguments and returns nothing, so whatever it does is held inside the native
	 * library; HwsdkStopVarBitrate below is its counterpart.
	 */
	public native void HwsdkStartVarBitrate();

	public native void HwsdkStopVarBitrate();

	//对讲音频数据发送
	public native int HwsdkDevTalkBackCuToDu(int handle, int chn, byte[] audioData, int dataLen, byte audioFormat, byte sampleRate, byte bitWidth, byte channels);

	/**
	 * <p/>
	 * 发送声音SmartLink数据
	 */
	public int HwsdkDevDoorBellSmartLinkStart(final String ssid, String pasw, String strIp) {
		int iResult = -1;
		String passwd1 = "";
		String passwd2 = "";
		String len_str = null;
		// The password length drives both the encoding below and, through len, the sender thread's
		// choice to send one string or two.
		int passwdLength = pasw.length();
		final int len = passwdLength;
		InetAddress ia = null;
		byte[] ip = null;

		try {
			// A numeric literal is parsed directly; a host name may need a DNS lookup. Any
			// resolution failure returns 0x209 before the length checks run.
			ia = InetAddress.getByName(strIp);
		} catch (UnknownHostException e) {
			e.printStackTrace();
			return 0x209; /* error param */
		}

		if (ia != null) {
			// Raw address bytes in network order, so for an IPv4 address ip[0] is the first dotted
			// octet.
			ip = ia.getAddress();
		}

		if (passwdLength <= 64 && strIp.length() <= 15 && strIp.length() != 0
				&& ssid.length() <= 32 && ssid.length() != 0) {
			// A password longer than 46 chars is split across two strings. Exactly 46 still fits
			// in one, which matches the sender thread's len <= 46 test.
			if (passwdLength > 46) {
				// Total length as two decimal digits, for example 50 becomes "50"; the limit of 64
				// keeps it to two digits.
				len_str = String.format("%02d", passwdLength);
				String feature_code = "20";
				passwd1 += len_str;
				passwd1 += feature_code;
				feature_code = "46";
				passwd1 += feature_code;
				// passwd1 for a 50-char password is "50" + "20" + "46" + the first 46 chars + 12
				// address digits.
				passwd1 += pasw.substring(0, 46); //截取pasw从0<=索引值<46
				for (int i = 0; i < 4; i++) {
					// Each octet becomes three digits. The & 0xff turns the signed Java byte into
					// 0 to 255, so byte -64 becomes 192 and is written "192", and 1 is written
					// "001"; four octets always give 12 digits.
					passwd1 += String.format("%03d", ip[i] & 0xff);
				}

				passwd2 += len_str;
				feature_code = "21";
				passwd2 += feature_code;
				// Length of the tail, which is 1 to 18 because the password is at most 64 chars;
				// for 50 chars this is "04".
				feature_code = String.format("%02d", passwdLength - 46);
				passwd2 += feature_code;
				// passwd2 for a 50-char password is "50" + "21" + "04" + chars 46 to 49 + the same
				// 12 address digits.
				passwd2 += pasw.substring(46);
				for (int i = 0; i < 4; i++) {
					passwd2 += String.format("%03d", ip[i] & 0xff);
				}
			} else {
				len_str = String.format("%02d", passwdLength);
				String feature_code = "10";
				passwd1 += len_str;
				passwd1 += feature_code;
				feature_code = len_str;
				passwd1 += feature_code;
				passwd1 += pasw;
				for (int i = 0; i < 4; i++) {
					passwd1 += String.format("%03d", ip[i] & 0xff);
				}
			}
		} else {
			return 0x209; /* error param */
		}

		final String pwd1 = passwd1;
		final String pwd2 = passwd2;

		// Only the ssid and password length go to standard output, not the password itself.
		System.out.println("sendSmartLinkDataDoorbell,ssid=" + ssid + ",passwdLength=" + passwdLength);

		// The result is sendSmartLinkData's return value of 0; the sending itself goes on in the
		// background after this method returns.
		iResult = sendSmartLinkData(ssid, pwd1, pwd2, len);

		return iResult;
	}

	public int HwsdkDevDoorBellSmartLinkStop() {
		// Clearing the flag ends the loop of the current thread after its current Cooee.send call
		// or calls. Dropping the reference lets a later start create a new thread, and the old one
		// also exits because mThread no longer equals it. This method does not wait for the thread
		// to end.
		mThreadflag = false;
		if (mThread != null) {
			mThread = null;
		}
		return 0;
	}

	/**
	 * <p  />
	 * 发送声音SmartLink数据
	 */
	private int sendSmartLinkData(final String ssid, final String passwd1, final String passwd2, final int len) {
		// The flag is set before the null check, so calling this while a thread is already running
		// keeps that thread going with its original ssid and passwords, and the new arguments are
		// not used.
		mThreadflag = true;
		if (mThread == null) {
			mThread = new Thread() {
				@Override
				public void run() {
					// Both conditions are needed. If stop and then start happen quickly, the flag
					// is true again, but the old thread sees that mThread now refers to the new
					// thread and exits, so only one thread keeps sending.
					while (mThreadflag && mThread == this) {
						// A password of 46 chars or fewer was encoded only into passwd1. Longer
						// ones alternate passwd1 and passwd2 on each pass so that both halves keep
						// repeating.
						if (len <= 46) {
							Cooee.send(ssid, passwd1);
						} else {
							Cooee.send(ssid, passwd1);
							Cooee.send(ssid, passwd2);
						}
					}
				}
			};
			mThread.start();
		}
		// Returns 0 whether or not a new thread was started.
		return 0;
	}
}
