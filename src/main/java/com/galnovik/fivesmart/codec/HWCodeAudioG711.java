/*
 * G.711 A-law and μ-law encoding and decoding, done by the native "g711" library loaded at class
 * initialization. GetInstance lazily creates one shared object; each public method is synchronized
 * on it and passes its arguments and return value straight to the matching native method.
 */
package com.galnovik.fivesmart.codec;

/**
 * G711音频进行编码解码处理
 *
 */
public class HWCodeAudioG711 {
    private static HWCodeAudioG711 instance;

    static {
        // If the library cannot be found, UnsatisfiedLinkError is thrown when the class is first
        // used.
        System.loadLibrary("g711");
    }

    public static HWCodeAudioG711 GetInstance() {
        if (instance == null)
            instance = new HWCodeAudioG711();
        return instance;
    }
    public  synchronized  int   g711a_Encode(byte[] data,byte[]buf,  int nCount)
    {
        return  g711aEncode(data,buf,nCount);
    }
    public  synchronized  int   g711a_Decode(byte[] data,byte[]buf,  int nCount)
    {
        return  g711aDecode(data,buf,nCount);
    }
    public  synchronized  int   g711u_Decode(byte[] data,byte[]buf,  int nCount)
    {
        return  g711uDecode(data,buf,nCount);
    }
    public  synchronized  int g711u_Encode(byte[] data,byte[]buf,  int nCount)
    {
        return  g711uEncode(data,buf,nCount);
    }
    private  native  int   g711aEncode(byte[] data,byte[]buf, int nCount);
    private  native  int   g711aDecode(byte[] data,byte[]buf,  int nCount);
    private  native  int   g711uDecode(byte[] data,byte[]buf,  int nCount);
    private  native  int    g711uEncode(byte[] data,byte[]buf,  int nCount);

}
