package com.galnovik.fivesmart.hwsdk;

/**
 * Filled by HwsdkGetMultiConf. The disk arrays always have room for 8 disks, whatever diskNum
 * says.
 */
public class HWDevConf {
	public	byte	armFlag = 0;  //布防标志
	public	byte	sensitiveLevel = 0;  //报警灵敏度（只读）
	public	byte    isOnlyAlarmRec = 0; //是否只在报警录像
	public	byte	isAudioRec=0; //设备录像是否录制音频
	public	int	pwrFreq=0; //电源频率   0:50Hz   1:60Hz
	public	byte	rotate=0; //旋转角度  0：不旋转   1：旋转180っ
	public	byte	flip=0; //翻转
	public	byte    volume=0; //设备音量（0~6）
	public	byte    slaveVolume=0; //从设备音量（0~6）
	public	byte    micVol=0; //设备麦克风音量（0~3）
	public	byte    slaveMicVol=0; //从设备麦克风音量（0~3）
	public	byte	pirSnap=0; 	//PIR抓拍
	public	byte	trackFlag=0; 	//自动跟踪（本地布防）1自动跟踪，0不自动跟踪
	public	byte	nightLightFlag=0; 	//夜灯 0：关闭  1：打开
	public	byte	instructionsLightFlag=0; 	//指示灯  0：关闭  1：打开
	public	byte	cruiseFlag=0; 	//巡航  0：关闭  1：打开
	public	byte	autoCorrectionFlag=0; 	//自动校正
	/**
	 * Test one bit per item; for example, (resBits & 1) != 0 means the ATE item is not valid.
	 */
	public	int	resBits=0; 	//置位表示无效：bit0表示ATE，bit1表示spt，bit2~bit12表示PTZ，其他保留
	public	int	diskNum = 0;  //硬盘数量
	public	int[]	totalSize = new int[8];  //硬盘总大小(M)
	public	int[]	freeSize = new int[8];  //硬盘空闲大小(M)
}
