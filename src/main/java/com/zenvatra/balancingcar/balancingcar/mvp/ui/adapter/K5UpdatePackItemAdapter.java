/*
 * Shows each firmware update packet in a list as one text line: its encoded bytes in hex, their
 * length, send count, sequence position and a coloured status. The colour and the status label
 * come from the packet's send-state code. The bytes are rebuilt from the packet every time a row
 * is bound.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.utils.HexUtil;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.K5UpdatePack;
import com.zenvatra.balancingcar.balancingcar.mvp.ble.Bluetooth2Service;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.SendUpdateDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;

import java.util.List;

public class K5UpdatePackItemAdapter extends BaseQuickAdapter<K5UpdatePack, BaseViewHolder> {

    public K5UpdatePackItemAdapter(List<K5UpdatePack> data) {
        super(R.layout.adapter_item_text, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final K5UpdatePack item) {

        String sstatus;
        // Codes 4, 3, 2 and 1 each get their own colour and label; any other value, including 0,
        // falls to the grey not-sent case.
        if (item.getIsSendSuccess() == 4) {
            helper.setTextColor(R.id.text, ColorUtils2.getColor(mContext, R.color.blue));//已发送,待通知
            sstatus = "已发送待通知";
        } else if (item.getIsSendSuccess() == 3) {
            helper.setTextColor(R.id.text, ColorUtils2.getColor(mContext, R.color.glod));//超时
            sstatus = "超时";
        } else if (item.getIsSendSuccess() == 2) {
            // Failures are shaded by send count: 5 or more is red, 0 is dark orchid, and anything
            // between is cyan; for example, a count of 3 shows cyan with the label 发送失败了3次.
            helper.setTextColor(R.id.text, item.getSendCount() >= 5 ? 0xffff0000 : item.getSendCount() == 0 ? ColorUtils2.getColor(mContext, R.color.dark_orchid) : 0xff00ffff);
            sstatus = "发送失败了" + item.getSendCount() + "次";
        } else if (item.getIsSendSuccess() == 1) {

            helper.setTextColor(R.id.text, ColorUtils2.getColor(mContext, R.color.colorPrimary));//成功
            sstatus = "成功";
        } else {
            helper.setTextColor(R.id.text, 0xff888888);//未发送
            sstatus = "未发送";
        }
        // Encoded with command byte 19, the packet position and its payload, so the hex and length
        // shown are those of the full frame rather than the raw data.
        byte[] realData = Bluetooth2Service.getDeviceUpdateData(new SendUpdateDataComm((byte) 19, (item.getPosition()), item.getData()));

        helper.setText(R.id.text, HexUtil.formatHexString(realData, true) + "\t内容长度：" + realData.length + ",已发次数：" + item.getSendCount() + ",序列位置：" + (item.getPosition()) + ",状态：" + sstatus);
    }
}
