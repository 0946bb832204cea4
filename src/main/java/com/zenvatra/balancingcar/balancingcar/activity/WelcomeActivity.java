/*
 * Shows a full-screen splash screen. The background image scales in, and a text animation plays
 * only on the first launch of each app version. The background then slides down, a slogan fades
 * in, and MainActivity opens. onCreate asks play() whether the text animation runs, getting back 0
 * or 10000 ms, and pushes both delayed tasks back by that amount. A broadcast receiver registered
 * in onCreate logs SDK key-check and network-error broadcasts, and onDestroy unregisters it and
 * removes the pending tasks.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.PrefsHelper;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.TextBuilder;
import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.animations.Alpha;
import su.levenetc.android.textsurface.animations.ChangeColor;
import su.levenetc.android.textsurface.animations.Circle;
import su.levenetc.android.textsurface.animations.Delay;
import su.levenetc.android.textsurface.animations.Parallel;
import su.levenetc.android.textsurface.animations.Rotate3D;
import su.levenetc.android.textsurface.animations.Sequential;
import su.levenetc.android.textsurface.animations.ShapeReveal;
import su.levenetc.android.textsurface.animations.SideCut;
import su.levenetc.android.textsurface.animations.Slide;
import su.levenetc.android.textsurface.animations.TransSurface;
import su.levenetc.android.textsurface.contants.Align;
import su.levenetc.android.textsurface.contants.Direction;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class WelcomeActivity extends AppCompatActivity {

    private ImageView ivWelcomeBg;
    private TextSurface textSurface;
    /**
     * Created and registered in initMap and unregistered in onDestroy, so onDestroy relies on
     * initMap having run during onCreate.
     */
    private SDKReceiver mReceiver;
    /**
     * Kept as a field so onDestroy can remove it from ivWelcomeBg's queue and stop it from
     * starting MainActivity after this activity is destroyed.
     */
    private Runnable jumpTask;
    /**
     * Posted on scaleTextView rather than ivWelcomeBg, so onDestroy must remove it from that same
     * view.
     */
    private Runnable slideTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置window全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去掉应用的标题栏等
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag and the no-title feature are set before setContentView, because
        // requestWindowFeature must be called before content is added to the window.
        setContentView(R.layout.activity_welcome);
        //注册地图broadcast
        initMap();
        textSurface = (TextSurface) findViewById(R.id.text_surface);
        ivWelcomeBg = (ImageView) findViewById(R.id.iv_welcome_bg);
        // scaleTextView is a field declared below onCreate; it is assigned here before slideTask,
        // which reads it, is posted.
        scaleTextView = (TextView) findViewById(R.id.logo_scal);
        //是否播放动画，界面跳转
        long showtimme = play(WelcomeActivity.this,textSurface);

        // The image is loaded before the scale animation starts. The view is animated whether or
        // not loading has finished.
        ImageLoader2.getInstance().loadImage( WelcomeActivity.this,ivWelcomeBg, R.drawable.aerlang_head);
        // The image reaches 1.3x scale and full alpha 1000 ms after creation (200 ms delay plus
        // 800 ms duration). That matches slideTask's start time when the text animation is
        // skipped.
        ivWelcomeBg.animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .alpha(1)
                .setDuration(800)
                .setStartDelay(200).start();

        //跳转
        jumpTask = new Runnable() {
            @Override
            public void run() {
                //这里启动了MainActivity

                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                // finish() after startActivity removes the splash from the back stack, so pressing
                // Back in MainActivity does not return here.
                startActivity(intent);
                finish();
                //淡入效果
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        };
        // The jump waits for the text animation's reported length. On the first launch of a
        // version it fires at 2500 + 10000 = 12500 ms; on later launches it fires at 2500 ms.
        ivWelcomeBg.postDelayed(jumpTask, 2500+showtimme);


        //上移效果
        slideTask = new  Runnable() {
            @Override
            public void run() {

                // The slide moves the background down by App.dip2px(100) over 600 ms. The slogan
                // is shown only once the slide ends, so the two steps never overlap.
                ivWelcomeBg.animate()
                        .translationY(App.dip2px(100))
                        .setDuration(600)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // The text surface is hidden here so its last frame does not stay
                                // under the slogan. The null checks guard the listener, which can
                                // run after the fields were set up.
                                if(textSurface != null){
                                    textSurface.setVisibility(View.INVISIBLE);
                                }

                                if(scaleTextView != null){
                                    scaleTextView.setText("代步就选星途");
                                    // The slogan moves down by the same App.dip2px(100) as the
                                    // background and fades in. Its final alpha of 1 assumes the
                                    // layout starts it transparent.
                                    scaleTextView.animate()
                                            .translationY(App.dip2px(100))
                                            .alpha(1)
                                            .setDuration(600).start();
                                }

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
            }
        };
        // The slide starts at 1000 + showtimme ms. It takes 600 ms and the slogan another 600 ms,
        // so the whole step ends at 2200 ms, or 12200 ms with the text animation. Both times fall
        // before the jump at 2500 or 12500 ms.
        scaleTextView.postDelayed(slideTask, 1000+showtimme);

    }
        private TextView scaleTextView;

    /**
     * nextInt(max) yields 0..max-1, and the modulo by (max - min + 1) is then shifted up by min.
     * For example, min = 1 and max = 7 gives 0..6, then 0..6, then 1..7. max must be positive, or
     * nextInt throws IllegalArgumentException.
     */
    public static int getRandomNumber(int min,int max) {
        Random random = new Random();
        return random.nextInt(max) % (max - min + 1) + min;
    }


    /**
     * Builds a new list on each call, holding seven asset URIs in the order a through g.
     */
    private List<String> getImgData() {
        List<String> images = new ArrayList<>();

        images.add("file:///android_asset/a.jpg");
        images.add("file:///android_asset/b.jpg");
        images.add("file:///android_asset/c.jpg");
        images.add("file:///android_asset/d.jpg");
        images.add("file:///android_asset/e.jpg");
        images.add("file:///android_asset/f.jpg");
        images.add("file:///android_asset/g.jpg");
        return images;
    }

    /**
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            Log.d("tag","action: "+s);
            // Only the three actions registered in initMap reach this receiver, so each branch
            // matches one of them by exact string equality.
            if (s.equals("permission check error")) {
                // getIntExtra falls back to 0 when the broadcast carries no error_code extra.
                LogUtil.log("key 验证出错! 错误码 :" + intent.getIntExtra
                        ("error_code", 0)
                        +  " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
            } else if (s.equals("permission check ok")) {
                LogUtil.log( "key 验证成功! 功能可以正常使用");
            }else if (s.equals("network error")){
                LogUtil.log( "网络出错");
            }
        }
    }


    /**
     * Registers the receiver at runtime for the three action strings. A broadcast is received only
     * if its action matches one of these strings exactly.
     */
    void initMap() {
        //注册 SDK 广播监听者
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        registerReceiver(mReceiver, iFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed so that a splash closed early does not later start
        // MainActivity or animate views of a destroyed activity.
        ivWelcomeBg.removeCallbacks(jumpTask);
        scaleTextView.removeCallbacks(slideTask);
        //取消监听 SDK 广播
        unregisterReceiver(mReceiver);

    }

    /**
     * 首次启动当前版本时播放文字动画，返回动画时长（毫秒）
     */
    public long play(Context context, final TextSurface textSurface) {

        // The key combines a fixed prefix with the app version name, so each new version plays the
        // animation once. When it has already played, the surface is hidden and 0 is returned, so
        // onCreate adds no extra delay.
        if(PrefsHelper.getInstance().getBoolean("is_show_logo"+AppUtils.getAppVersionName(),false)){
            textSurface.setVisibility(View.INVISIBLE);
            return  0;
        }


        // One anti-aliased Paint is shared by every Text built below.
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Every Text starts at alpha 0, so it stays invisible until an animation in seq reveals
        // it. Positions chain off each other: text0 is centred on the surface, and each later Text
        // is placed relative to the previous one.
        Text text0 = TextBuilder
                .create("短途绿色环保轻便智能")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.colormain5))
                .setPosition(Align.SURFACE_CENTER)
                .build();

        // Placed below text0; text02 is then placed to its right on the same row.
        Text text01 = TextBuilder
                .create("外形更时尚简约")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.colormain7))
                .setPosition(Align.BOTTOM_OF, text0)
                .build();

        Text text02 = TextBuilder
                .create("轻便安全")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.dodger_blue))
                .setPosition(Align.RIGHT_OF, text01)
                .build();


        Text text2 = TextBuilder
                .create("创导绿色便携出行")
                .setPaint(paint)
                .setSize(60f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.dark_cerulean))
                .setPosition(Align.BOTTOM_OF, text02)
                .build();

        // Combining BOTTOM_OF with CENTER_OF places this line below text2 and centres it
        // horizontally on text2. The same pattern is used for text5, text6 and text7.
        Text text3 = TextBuilder
                .create("引领未来美好生活")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.dark_cerulean))
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, text2)
                .build();

        Text text4 = TextBuilder
                .create("是我们的企业使命")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.dim_gray))
                .setPosition(Align.RIGHT_OF, text3)
                .build();

        Text text5 = TextBuilder
                .create("创新、专注、速度、分享")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.dark_orchid))
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, text4)
                .build();

        Text text6 = TextBuilder
                .create("是我们的企业精神")
                .setPaint(paint)
                .setSize(34f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.dim_gray))
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, text5)
                .build();

        Text text7 = TextBuilder
                .create("感谢选择星途")
                .setPaint(paint)
                .setSize(50f)
                .setAlpha( 0)
                .setColor(ColorUtil.getColor(context, R.color.colorPrimary))
                .setPosition(Align.BOTTOM_OF | Align.CENTER_OF, text6)
                .build();


        // The steps run one after another. text0 is revealed, cut away and revealed again. text01
        // and text02 then slide in with camera moves, and text2 to text4 are shown as the camera
        // centres on each. text5 to text7 are revealed by circles while the camera pans toward
        // text7. Finally the last lines are cut away with staggered 250 ms delays while text3 and
        // text4 fade out.
        Sequential seq = new Sequential(
                ShapeReveal.create(text0, 750, SideCut.show(1), false),

                new Parallel(
                        ShapeReveal.create(text0, 600, SideCut.hide(1), false),
                        new Sequential(Delay.duration(300), ShapeReveal.create(text0, 600, SideCut.show(1), false))
                )
                ,
                new Parallel(
                        new TransSurface(500, text01, 32),
                        ShapeReveal.create(text01, 1300, SideCut.show(1), false)
                ),

                Delay.duration(500),

                new Parallel(
                        new TransSurface(750, text02, 32),
                        Slide.showFrom(1, text02, 750),
                        ChangeColor.to(text02, 750, -1)
                ),


                Delay.duration(500),


                new Parallel(
                        TransSurface.toCenter(text2, 500),
                        Rotate3D.showFromSide(text2, 750, 1)
                ),

                new Parallel(
                        TransSurface.toCenter(text3, 500),
                        Slide.showFrom(4, text3, 500)
                ),

                new Parallel(
                        TransSurface.toCenter(text4, 750),
                        Slide.showFrom(1, text4, 500)
                ),

                Delay.duration(500),


                new Parallel(

                        new TransSurface(1500, text7, 32),

                        new Sequential(

                                new Sequential(

                                        ShapeReveal.create(text5, 500, Circle.show(64, Direction.OUT), false)
                                ),

                                new Sequential(

                                        ShapeReveal.create(text6, 500, Circle.show(64, Direction.OUT), false)
                                ),


                                new Sequential(

                                        ShapeReveal.create(text7, 500, Circle.show(64, Direction.OUT), false)
                                )
                        )
                ),


                Delay.duration(200),


                new Parallel(
                        ShapeReveal.create(text5, 1500, SideCut.hide(1), true),
                        new Sequential(Delay.duration(250), ShapeReveal.create(text6, 1500, SideCut.hide(1), true)),
                        new Sequential(Delay.duration(500), ShapeReveal.create(text7, 1500, SideCut.hide(1), true)),
                        Alpha.hide(text4, 1500),
                        Alpha.hide(text3, 1500)

                )
        );

        // play() only starts the sequence; this method returns at once while the animation keeps
        // running on the surface.
        textSurface.play(seq);

        // The flag is saved as soon as playback starts, so leaving the splash early still prevents
        // a replay for this version.
        PrefsHelper.getInstance().putBoolean("is_show_logo"+AppUtils.getAppVersionName(),true);
        // The 10000 ms length is a fixed constant, not measured from seq, and onCreate adds it to
        // both delayed tasks.
        return 10000;
    }
}
