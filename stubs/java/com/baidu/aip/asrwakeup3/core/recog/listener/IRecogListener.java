// Stand-in for Baidu ASR core's IRecogListener (com.baidu.aip.asrwakeup3.core, vendor module with
// native code, not served): a plain stand-in; nothing is heard, so nothing is reported.
package com.baidu.aip.asrwakeup3.core.recog.listener;

public interface IRecogListener {
}
