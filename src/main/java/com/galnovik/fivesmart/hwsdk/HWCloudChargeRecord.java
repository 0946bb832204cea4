package com.galnovik.fivesmart.hwsdk;

/**
 * One cloud storage payment or usage entry, as returned in arrays by
 * HwsdkGetDevCloudStoragePayLogs and HwsdkGetCloudStoragePayLogs.
 */
public class HWCloudChargeRecord {
    public String dev_id; //设备
    public String consume_date; //开通时间
    public String priceType; //套餐类型
    public String storage_expire; //到期时间
    public int consume_amount; //消费点数
    public String payDate; //缴费时间
    public int payAmount; //缴费金额
    public String payCurrencyType; //币种
}
