/*
 * Holds process-wide constants for the SDK: stream-type values with a mutable current selection,
 * key strings for a management IP, port and index, file paths under the external storage root's
 * HWX/data folder named for those same settings, and fixed OEM brand, language and ID strings.
 */
package com.zenvatra.carmerasdk.utils;

import android.os.Environment;

import java.io.File;

public class APIManger {
	public final static int STREAM_TYPE_MAIN = 0;
	public final static int STREAM_TYPE_CHILD = 1;
	/**
	 * Mutable and shared by all callers; it starts as STREAM_TYPE_MAIN.
	 */
	public static int STREAM_TYPE = STREAM_TYPE_MAIN;

	public static final String HW_INIT_MNG_IP = "HW_INIT_MNG_IP";
	public static final String HW_INIT_MNG_PORT = "HW_INIT_MNG_PORT";
	public static final String HW_INIT_INDEX = "HW_INIT_INDEX";

	// 存储根目录 <外部存储>/HWX
	public static final String PIC_FILE = Environment
			.getExternalStorageDirectory().getAbsolutePath() + File.separator + "HWX";

	public static final String USER_FORM_SERVICE_DATA_SD = PIC_FILE + File.separator
			+ "data";
	public static final String USER_FORM_SERVICE_MNG_PORT_SD_PATH = USER_FORM_SERVICE_DATA_SD
			+ File.separator + "data_mng_port";
	public static final String USER_FORM_SERVICE_MNG_IP_SD_PATH = USER_FORM_SERVICE_DATA_SD
			+ File.separator + "data_mng_ip";
	public static final String USER_FORM_SERVICE_INDEX_SD_PATH = USER_FORM_SERVICE_DATA_SD
			+ File.separator + "data_index";



	//oem
	public static final String OEM_BRAND = "hwx";
	public static final String LANGUAGE = "zh-cn";
	public static final String OEM_ID = "OEM8018";
}
