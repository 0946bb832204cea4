// Stand-in for Baidu ASR core's IWakeupListener (com.baidu.aip.asrwakeup3.core, vendor module with
// native code, not served): a plain stand-in; nothing is heard, so nothing is reported.
package com.baidu.aip.asrwakeup3.core.wakeup.listener;

public interface IWakeupListener {
}
