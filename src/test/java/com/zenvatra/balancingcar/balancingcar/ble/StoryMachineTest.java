/*
 * Exercises the smart story machine pages under the Chinese locale, reached from the device
 * guide's st_smart button, with the rider welcomed and signed in before each test. One test writes
 * the rider's trial count into preferences and checks the locked page's tip, its chat list and its
 * buy link. It then reads the stub server's store for the order that link produces. The others
 * check that launching the voice page leaves exactly one such page in the fragment manager, and
 * that a typed question with no car connected makes the speech synthesizer say one phrase.
 */
package com.zenvatra.balancingcar.balancingcar.ble;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.messages.ImScreens;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleDeviceGuideFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartAsrGuideFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleSmartPayCheckFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleVoiceSmartFragment;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.RIDER;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.shown;
import static com.zenvatra.balancingcar.balancingcar.ble.CarTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The story machine: locked for the rider, it shows the trial uses left, takes typed questions
 * into its chat, and its buy link opens the payment sheet, whose WeChat payment cannot happen on
 * this phone: the order is placed but stays unpaid, and the machine stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class StoryMachineTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CarTestSupport.welcome();
        CarTestSupport.signIn();
    }

    @Test
    public void aLockedMachineCountsItsTrialsTakesQuestionsAndStaysUnpaid() {
        // The count key ends with the rider's id and is written before the activity is built, so
        // the page finds 3 trial uses left.
        PreferenceStore.getInstance().putInt("smart_api_rest_count" + RIDER, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(main, BleDeviceGuideFragment.class).getView().findViewById(R.id.st_smart).performClick();
        BleSmartAsrGuideFragment page = shown(main, BleSmartAsrGuideFragment.class);
        TextView tip = page.getView().findViewById(R.id.stv_span);
        // The tip is filled in after the page opens, so waitFor repeats until it holds the count
        // of 3.
        waitFor(() -> tip.getText().toString().contains("免费试用故事机次数剩余 3 次"));
        assertFalse(AppStateManager.getSharedInstance().isSmartCanUse());

        // a typed question becomes the rider's line of the chat
        ((EditText) page.getView().findViewById(R.id.et_chat)).setText("1+2等于几");
        page.getView().findViewById(R.id.st_send).performClick();
        RecyclerView chat = page.getView().findViewById(R.id.rv_chat);
        BaseQuickAdapter adapter = (BaseQuickAdapter) chat.getAdapter();
        assertEquals(1, adapter.getData().size());
        ResultMessage line = (ResultMessage) adapter.getData().get(0);
        // The single line added has type 1 and the question's text, and sending empties the input
        // field.
        assertEquals(1, line.getType());
        assertEquals("1+2等于几", line.getText());
        assertEquals("", ((EditText) page.getView().findViewById(R.id.et_chat)).getText().toString());

        // the buy link opens the payment sheet; its WeChat payment cannot happen here
        Spanned text = (Spanned) tip.getText();
        // The span is picked by the text it covers, 前往购买. Its onClick is then called with the tip
        // view directly, with no touch on the text.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals("前往购买")) {
                link.onClick(tip);
            }
        }
        BleSmartPayCheckFragment pay = shown(main, BleSmartPayCheckFragment.class);
        pay.getView().findViewById(R.id.iv_bottom).performClick();
        // The lambda gives TRUE once storyOrders holds an order for the rider and null before
        // that, so waitFor keeps trying until the order is placed.
        waitFor(() -> StubServer.store().first("storyOrders", o -> Store.lng(o, "userId") == RIDER) != null ? Boolean.TRUE : null);
        // The order is left at status 1. The sheet then closes, the machine stays locked and its
        // page is visible again.
        assertEquals(1, Store.lng(StubServer.store().first("storyOrders", o -> Store.lng(o, "userId") == RIDER), "status"));
        waitFor(() -> !pay.isAdded());
        assertFalse(AppStateManager.getSharedInstance().isSmartCanUse());
        assertTrue(page.isSupportVisible());
    }

    @Test
    public void theVoicePageOpensOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleDeviceGuideFragment guide = shown(main, BleDeviceGuideFragment.class);
        BleVoiceSmartFragment.launch(guide);
        shown(main, BleVoiceSmartFragment.class);
        // Counts every fragment of the guide's manager that is a BleVoiceSmartFragment; one launch
        // must leave exactly one.
        int pages = 0;
        for (Fragment f : guide.getFragmentManager().getFragments()) {
            pages += f instanceof BleVoiceSmartFragment ? 1 : 0;
        }
        assertEquals(1, pages);
    }

    @Test
    public void aTypedQuestionIsAnsweredByTheVoicePartWithNoCarConnected() {
        MainActivity main = ImScreens.fromLauncher().get();
        shown(main, BleDeviceGuideFragment.class).getView().findViewById(R.id.st_smart).performClick();
        BleSmartAsrGuideFragment page = shown(main, BleSmartAsrGuideFragment.class);
        // The number of phrases spoken so far is taken first, so only what this question adds is
        // checked.
        int spoken = SpeechSynthesizer.getSpoken().size();

        ((EditText) page.getView().findViewById(R.id.et_chat)).setText("今天天气怎么样");
        page.getView().findViewById(R.id.st_send).performClick();
        // every text holds the first command's (hidden) keyword, so with no car it asks for one
        List<String> said = SpeechSynthesizer.getSpoken();
        // Exactly one phrase is added, found at index spoken.
        assertEquals(spoken + 1, said.size());
        assertEquals("请先连接平衡车后，才能执行打开车灯的操作", said.get(spoken));
    }
}
