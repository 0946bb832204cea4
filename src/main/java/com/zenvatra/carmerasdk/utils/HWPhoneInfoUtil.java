/*
 * Collects app and device details on demand: package version, build brand, model and OS release,
 * external storage size, total RAM, CPU frequency, core count and name, baseband, kernel version,
 * and whether the locale is mainland Chinese. Several readers parse /proc and /sys files or run
 * cat in a child process. Most of them catch their failures and return empty or placeholder text.
 * The methods share no state and can be called in any order.
 */
package com.zenvatra.carmerasdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class HWPhoneInfoUtil {
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info.versionName;
    }

    /**
     * Returns null when the lookup throws; the exception is only printed.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获取手机品牌
     */
    public static String getPhoneBrand() {
        String phoneBrand = android.os.Build.MANUFACTURER;
        return phoneBrand;
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneModel() {
        String phoneModel = android.os.Build.MODEL;
        return phoneModel;
    }

    /**
     * 获取当前系统版本号 android 4.3之类
     */
    public static String getPhoneOSVersion() {
        String osVersion = android.os.Build.VERSION.RELEASE;
        return osVersion;
    }

    /**
     * 获取SD卡总大小
     */
    public static String getSDTotalSize(Application application) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Both values are long, so the product cannot overflow int; for example, 4096-byte blocks
        // times 1,000,000 blocks gives 4,096,000,000 bytes, which formatFileSize renders in
        // readable units.
        long sd_size = blockSize * totalBlocks;
        return Formatter.formatFileSize(application, sd_size);
    }

    /**
     * 读取系统全部内存大小
     */
    public static long getPhoneMemoryTolal() {
        String path = "/proc/meminfo";// 系统内存信息文件
        String firstLine = null;
        FileReader localFileReader = null;
        BufferedReader localBufferedReader = null;
        try {
            localFileReader = new FileReader(path);
            localBufferedReader = new BufferedReader(localFileReader, 8);
            // The first meminfo line has the form "MemTotal:  3809036 kB".
            firstLine = localBufferedReader.readLine();// 读取meminfo第一行，系统内存大小
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != localBufferedReader) {
                    localBufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Takes the text between ':' and the first 'k' and trims it, so that line yields 3809036,
        // a count in kB.
        String temp = firstLine.substring(firstLine.indexOf(':') + 1,
                firstLine.indexOf('k'));
        temp = temp.trim();
        return Integer.parseInt(temp);
    }

    /**
     * CPU频率
     */
    public static String getMaxCpuFreq() {
        String result = "";
        ProcessBuilder cmd;
        try {
            String[] args = {"/system/bin/cat",
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            // Each chunk decodes the whole 24-byte array; for short output, the unused zero bytes
            // and the newline are trailing, and trim removes them.
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }
        result = result.trim();
        // sysfs reports kHz, so a reading of 1800000 with 8 processors gives "1800000kHz 8核";
        // after an IOException the result becomes "N/AkHz 8核".
        result = result + "kHz " + String.valueOf(Runtime.getRuntime().availableProcessors()) + "核";
        return result;
    }

    /**
     * 返回数组
     * p[0]：/proc/cpuinfo 第一行的名称
     * p[1]：/proc/cpuinfo 第二行的值
     */
    public static String[] getCpuInfo() {
        FileReader fr = null;
        BufferedReader br = null;
        String text, sArray[];
        String[] p1 = new String[]{"", ""};
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr, 8192);
            text = br.readLine();
            // The whitespace split puts the key at index 0 and ':' at index 1, so tokens from
            // index 2 on form the value; "Processor : ARMv7 Processor rev 3" gives "ARMv7
            // Processor rev 3 " with a trailing space.
            sArray = text.split("\\s+");
            for (int i = 2; i < sArray.length; i++) {
                p1[0] = p1[0] + sArray[i] + " ";
            }
            text = br.readLine();
            sArray = text.split("\\s+");
            // Only the third token of the second line is kept, for example "38.40" from "BogoMIPS
            // : 38.40"; on IOException both slots keep their starting empty strings or whatever
            // was filled so far.
            p1[1] = p1[1] + sArray[2];
            br.close();
        } catch (IOException e) {
        }
        return p1;
    }

    // 获取基带版本
    public static String getBaseband_Ver() {
        String Version = "";
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            Object invoker = null;
            Method m = cl.getMethod("get", new Class[]{String.class, String.class});
            // SystemProperties is hidden, so its static get(key, default) is reached by reflection
            // with a null receiver. An unset property yields "no message", and any reflection
            // failure leaves the empty string.
            Object result = m.invoke(invoker, new Object[]{"gsm.version.baseband", "no message"});
            Version = (String) result;
        } catch (Exception e) {
        }
        return Version;
    }

    // 获取内核版本
    public static String getLinuxCore_Ver() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("cat /proc/version");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // get the output line
        InputStream outs = process.getInputStream();
        InputStreamReader isrout = new InputStreamReader(outs);
        BufferedReader brout = new BufferedReader(isrout, 8192);
        String result = "";
        String line;
        // get the whole standard output string

        try {
            while ((line = brout.readLine()) != null) {
                result += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                brout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            process.destroy();
        }
        // When no output was read, result is still the "" literal itself, so this reference
        // comparison skips parsing.
        if (result != "") {
            try {
                String Keyword = "version ";
                int index = result.indexOf(Keyword);
                // Takes the word after "version ", so "Linux version 4.14.117 (gcc ...)" yields
                // "4.14.117"; an IndexOutOfBoundsException from either substring gives "".
                line = result.substring(index + Keyword.length());
                index = line.indexOf(" ");
                return line.substring(0, index);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 是否属于中国地区
     */
    public static boolean isZhCN(Application application) {
        String language = application.getResources().getConfiguration().locale
                .getLanguage();
        boolean result = application.getResources().getConfiguration().locale
                .getCountry().equals("CN");
        // Both the language ending in "zh" and the country "CN" are needed, so zh_TW and en_CN
        // both give false.
        if (language.endsWith("zh") && result) {
            return true;
        } else {
            return false;
        }
    }
}
