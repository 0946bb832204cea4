/*
 * A settings screen that sets either a band's system language (type 0) or its time format (type
 * 1). initViews finds the device by MAC, posts a request with command 1 and key 3, and draws the
 * checkmarks from the stored device. The reply reaches onMessageEvent on the main thread, and
 * parseDeviceInfo keeps the profile, updates the device and redraws. A tap on either row changes
 * the device, posts the full profile back with command 2 and key 2, and stores the device again in
 * BandDataManager. Taps are ignored until the first reply has set profile.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDataManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BandFragment;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统语言、时间制式设置
 */
public class BandSetParamsActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.lin_set1)
    LinearLayout linSet1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.lin_set2)
    LinearLayout linSet2;
    //0系统语言，1,时间制式
    private int type;
    /**
     * Found by MAC in initViews and shared by parseDeviceInfo, refreshViews and onViewClicked,
     * which all read or change this one object before onViewClicked hands it back to
     * BandDataManager.
     */
    private  BandDevice device = null;

    /**
     * All four start at 0 and keep that value when a reply is too short to hold them, and are
     * echoed as the first four bytes of every write.
     */
    private int gender,age,height,weight;//性别，年龄，身高，体重
    // The band's 14-byte profile as its last reply held it, or null until the reply comes.
    private byte[] profile = null;
    /**
     * The type and mac extras are read back under these same keys in initViews, and type picks
     * both the toolbar title and which device value the rows edit.
     */
    public static void start(Context context,final String mac,final int type){
        Intent intent = new Intent(context,BandSetParamsActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("mac",mac);
        context.startActivity(intent);
    }

    /**
     * Reads the device-info reply. Each field is taken only when the reply is long enough to hold
     * it, so a short reply keeps the earlier profile values. Its first 14 bytes are also kept as
     * the profile to send back, zero-filled when the reply is shorter.
     */
    private void parseDeviceInfo(byte[] datas){
        // Arrays.copyOf trims or pads, so a 6-byte reply leaves profile bytes 6 to 13 at 0, and a
        // 20-byte reply keeps only its first 14 bytes.
        profile = Arrays.copyOf(datas, 14);
        StringBuilder stringBuilder = new StringBuilder();
        if(datas.length > 0 ){
            int currentGender;
            // Kept in the band's own coding (0 man, 1 woman), since it is sent back as it is.
            currentGender =  datas[0]==(byte)0?0:1;
            gender = currentGender;
            stringBuilder.append("性别："+(datas[0]==(byte)0?"男":"女"));
        }
        if(datas.length > 1 ){
            age = Integer.parseInt(BandFragment.byteToHex(datas[1]),16);
            stringBuilder.append("\n"+"年龄："+ Integer.parseInt(BandFragment.byteToHex(datas[1]),16)+"\t岁");
        }
        if(datas.length > 2 ){
            height = Integer.parseInt(BandFragment.byteToHex(datas[2]),16);
            stringBuilder.append("\n"+"身高："+ Integer.parseInt(BandFragment.byteToHex(datas[2]),16)+"cm");
        }
        if(datas.length > 3 ){
            weight = Integer.parseInt(BandFragment.byteToHex(datas[3]),16);
            stringBuilder.append("\n"+"体重："+ Integer.parseInt(BandFragment.byteToHex(datas[3]),16)+"kg");
        }

        if(datas.length > 4 ){
            stringBuilder.append("\n"+"系统语言："+(datas[4]==(byte)0?"中文":"英文"));
        }
        if(datas.length > 5 ){
            stringBuilder.append("\n"+"时间制式："+(datas[5]==(byte)0?"24小时":"12小时"));
        }
        if(datas.length > 6 ){
            stringBuilder.append("\n"+"单位制式："+(datas[6]==(byte)0?"公制":"英制"));
        }
        if(datas.length > 7 ){
            stringBuilder.append("\n"+"系统选择："+(datas[7] == (byte) 0?"IOS":"ANDROID"));
        }
        if(datas.length > 8 ){
            stringBuilder.append("\n"+"左右手佩戴："+(datas[8] == (byte) 0?"左手":"右手"));
        }
        if(datas.length > 9 ){
            stringBuilder.append("\n"+"温度制式："+(datas[9] != (byte)0?"ANDROID":"IOS"));
        }
        if(datas.length > 13 ){
            stringBuilder.append("\n"+"运动达标步数："+(datas[10]+datas[11]+datas[12]+datas[13]));
        }
        // The text built above only reaches the log, and nothing on screen shows it.
        Timber.e("----"+stringBuilder.toString());
        // Only bytes 4 and 5 are written to the shared device, while the other bytes live on only
        // in profile and the numeric fields.
        if(datas.length > 4 ){
            device.setSysLanguage(datas[4]);
        }
        if(datas.length > 5 ){
            device.setTimeFormat(datas[5]);
        }
        // Redraws so the checkmarks follow the values the band just reported.
        refreshViews();
    }
    /**
     * The rows map to stored values in a different order for each type: for language, row 1 means
     * 0 (Chinese), but for time format, row 1 means 1 (12-hour) and row 2 means 0 (24-hour),
     * matching byte 5, where 0 is 24 hours.
     */
    private void refreshViews(){
        if(type == 0){
            tvText1.setText("中文");
            tvText2.setText("English");
            ivIcon1.setVisibility(device.getSysLanguage() ==0?View.VISIBLE:View.GONE);
            ivIcon2.setVisibility(device.getSysLanguage() ==1?View.VISIBLE:View.GONE);
        }else if(type == 1){
            tvText1.setText("12小时制");
            tvText2.setText("24小时制");
            ivIcon1.setVisibility(device.getTimeFormat() ==1?View.VISIBLE:View.GONE);
            ivIcon2.setVisibility(device.getTimeFormat() ==0?View.VISIBLE:View.GONE);
        }
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_band_set_params;
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
            final String mac =getIntent().getExtras().getString("mac");
            device = BandDataManager.getBandDataManager().getItem(mac);
            // An unknown MAC closes the screen, and the return stops the request and redraw below
            // from running on a null device.
            if(device == null){
                onBackPressedSupport();
                return;
            }
        }
        setupToolbarTitle((Toolbar) findViewById(R.id.toolbar),type ==0?"系统语言":"时间制式");
        //获取设备信息
        EventBus.getDefault().post(new SendRingDataComm((byte) 1,(byte) 3));
        // Draws from the stored values first, and parseDeviceInfo redraws once the band answers.
        refreshViews();
    }

    @Override
    protected void initData() {
        super.initData();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ReceiveRingDataComm receiveRingDataComm){
        // Only the command and key pair that initViews asked for is parsed, and other band
        // messages are ignored here.
        if(receiveRingDataComm.getCommand() == 1 && receiveRingDataComm.getKey() == 3){
            parseDeviceInfo(receiveRingDataComm.getData());
        }
    }

    @OnClick({R.id.lin_set1, R.id.lin_set2})
    public void onViewClicked(View view) {
        // Before the band's reply there is no profile to send back, so a tap changes nothing.
        if(profile == null){
            return;
        }
        switch (view.getId()) {
            case R.id.lin_set1:
                // The checkmarks move at once, without waiting for the band to confirm the write.
                ivIcon1.setVisibility(View.VISIBLE);
                ivIcon2.setVisibility(View.GONE);
                if(type == 0){
                    // Row 1 stores 0 for language but 1 for time format, the same mapping
                    // refreshViews uses, so a redraw keeps the tapped row checked.
                    device.setSysLanguage(0);
                }else if(type == 1){
                    device.setTimeFormat(1);
                }
                break;
            case R.id.lin_set2:
                ivIcon1.setVisibility(View.GONE);
                ivIcon2.setVisibility(View.VISIBLE);
                if(type==0){
                    device.setSysLanguage(1);
                }else if(type == 1){
                    device.setTimeFormat(0);
                }
                break;
        }
        // Sends the whole 14-byte profile, not just the changed value. Gender, age, height and
        // weight come from the last parsed reply, and bytes 6 to 13 are sent back as it held them.
        byte[] datas = new byte[]{(byte) gender,(byte) age,(byte) height,(byte) weight,(byte) device.getSysLanguage(),(byte) device.getTimeFormat(),profile[6],profile[7],profile[8],profile[9],profile[10],profile[11],profile[12],profile[13]};
        EventBus.getDefault().post(new SendRingDataComm((byte) 2,(byte) 2,datas));
        // The changed device is saved back to the manager after the write is posted.
        BandDataManager.getBandDataManager().addItem(device);
    }
}
