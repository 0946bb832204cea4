// Stand-in for yzq zxinglibrary's Constant (com.yzq.zxinglibrary, JitPack only, not served).
package com.yzq.zxinglibrary.common;

public class Constant {

    /** The intent extra of the scanner's result. */
    public static final String CODED_CONTENT = "codedContent";
    /** The intent extra of the scanner's ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
