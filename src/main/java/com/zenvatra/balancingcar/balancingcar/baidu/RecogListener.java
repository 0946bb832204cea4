package com.zenvatra.balancingcar.balancingcar.baidu;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

/**
 * 语音识别回调，交给 MyRecognizer。
 */
public class RecogListener implements IRecogListener {
}
