/*
 * Exercises IMMyTalkFragment in private and room mode. Each test opens the fragment inside the
 * main screen with open() and talks to it through a Peer connection for the other test user.
 * Messages are JSON with cmd 11: what the app sends is read with the peer's next, and what the
 * peer sends is checked on screen with shows. The tests cover history and typed text, an image
 * picked through the album's result callback, a held voice recording with its playback, group
 * filtering in the room, serializing a voice bean, and refusing a blank message.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PSendBean;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.VoiceRecorder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: private chat (also customer service) and the chat room over the IM socket.
 */
public class ChatTest extends ImTestBase {

    /**
     * Starts the fragment on the main screen and waits until the fragment manager holds it with a
     * view, then returns that view for finding the input and list widgets.
     */
    private View open(boolean isP2P, String id, String title) {
        main = ImScreens.main();
        main.get().start(IMMyTalkFragment.newInstance(isP2P, id, title));
        waitUntil("the chat page", () -> ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class) != null
                && ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView() != null);
        return ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView();
    }

    /**
     * Fills the input box and taps send; it is used both for real text and for a blank string.
     */
    private static void type(View chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void theHistoryShowsAndATypedMessageReachesTheOtherUser() throws Exception {
        try (Peer peer = new Peer(other)) {
            // Sent before the chat page opens, so the text can reach the page only as history when
            // it loads.
            peer.send("{cmd:11,to:'" + me + "',content:'到了吗',chatType:2,msgType:0}");
            peer.next(12);
            View chat = open(true, String.valueOf(other), "阿杰");
            waitUntil("the history", () -> shows(chat, "到了吗"));

            type(chat, "马上到");
            JsonObject got = peer.next(12);
            assertNotNull(got);
            assertEquals("马上到", got.getAsJsonObject("data").get("content").getAsString());
            // Both the content and the sender id are checked, and the sender must be this test's
            // own user.
            assertEquals(String.valueOf(me), got.getAsJsonObject("data").getAsJsonObject("from").get("id").getAsString());
            waitUntil("the sent message in the chat", () -> shows(chat, "马上到"));
        }
    }

    @Test
    public void aPickedImageIsUploadedAndSentAsAnImageMessage() throws Exception {
        // A 40 by 30 PNG is written into the cache directory, so the picked AlbumFile points to a
        // real file.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ride.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (Peer peer = new Peer(other)) {
            View chat = open(true, String.valueOf(other), "阿杰");
            chat.findViewById(R.id.iv_pick_image).performClick();
            AlbumFile picked = new AlbumFile();
            picked.setPath(png.getPath());
            ArrayList<AlbumFile> result = new ArrayList<>();
            result.add(picked);
            // The album screen is not run; its static result callback is called directly with the
            // single file, as a pick would call it.
            AlbumActivity.sResult.onAction(result);

            JsonObject got = peer.next(12);
            assertNotNull(got);
            // msgType 1 is expected for an image, and its content must begin with base rather than
            // with the local file path.
            assertEquals(1, got.getAsJsonObject("data").get("msgType").getAsInt());
            assertTrue(got.getAsJsonObject("data").get("content").getAsString().startsWith(base));
        }
    }

    @Test
    public void aHeldRecordingIsSentAsAVoiceMessageAndPlays() throws Exception {
        try (Peer peer = new Peer(other)) {
            View chat = open(true, String.valueOf(other), "阿杰");
            View button = chat.findViewById(R.id.arb_voice);
            // Pressing down starts the recording, and the test waits until VoiceRecorder reports a
            // file path.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            waitUntil("the recording", () -> VoiceRecorder.getInstance(null).getFilePath() != null);
            // 1.5 seconds pass on the wall clock before release, so the recorded length can meet
            // the check of at least 0.6 seconds below.
            Thread.sleep(1500);
            // 256 bytes are written into the recording file, so the file that gets uploaded is not
            // empty.
            try (FileOutputStream take = new FileOutputStream(VoiceRecorder.getInstance(null).getFilePath())) {
                take.write(new byte[256]);
            }
            button.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 5, 5, 0));

            JsonObject got = peer.next(12).getAsJsonObject("data");
            assertEquals(2, got.get("msgType").getAsInt());
            assertTrue(got.get("content").getAsString().startsWith(base));
            assertTrue(got.getAsJsonObject("extras").get("audioTime").getAsFloat() >= 0.6f);

            // Registers a 1000 ms media entry with no preparation delay for the uploaded address,
            // so ShadowMediaPlayer can prepare and play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(got.get("content").getAsString()), new ShadowMediaPlayer.MediaInfo(1000, 0));
            waitUntil("the voice message in the chat", () -> shows(chat, " 秒"));
            RecyclerView rows = chat.findViewById(R.id.rv_chat);
            rows.getChildAt(0).findViewById(R.id.st_voice).performClick();
            waitUntil("playing", () -> rows.getChildAt(0).findViewById(R.id.fv_audio_state).getVisibility() == View.VISIBLE);
            // Idling 2 seconds of looper time runs past the 1000 ms duration, so playback
            // completes and the state view must hide again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("stopped when played through", View.GONE, rows.getChildAt(0).findViewById(R.id.fv_audio_state).getVisibility());
        }
    }

    @Test
    public void aMessageInTheChatRoomReachesEveryoneInIt() throws Exception {
        try (Peer peer = new Peer(other)) {
            View chat = open(false, "default_group_id", "聊天室");
            type(chat, "周六一起骑车吗");
            JsonObject got = peer.next(24);
            assertNotNull(got);
            assertEquals("周六一起骑车吗", got.getAsJsonObject("data").get("content").getAsString());
        }
    }

    @Test
    public void theChatRoomShowsOnlyItsOwnGroupsMessages() throws Exception {
        try (Peer peer = new Peer(other)) {
            View chat = open(false, "default_group_id", "聊天室");
            // Both messages reach the room page, and only the one whose group_id is
            // default_group_id may be shown.
            peer.send("{cmd:11,content:'别的群的消息',chatType:1,msgType:0,group_id:'riders_b'}");
            peer.send("{cmd:11,content:'本群的消息',chatType:1,msgType:0,group_id:'default_group_id'}");
            waitUntil("this room's message", () -> shows(chat, "本群的消息"));
            // Checked only after this room's own message appears, so the other group's message,
            // which was sent first, has had its chance to show.
            assertFalse(shows(chat, "别的群的消息"));
        }
    }

    @Test
    public void aVoiceMessageWithItsLengthCanBeSerialized() throws Exception {
        // A round trip through Java serialization; the 3.5 audio length in ChatExtras must come
        // back exactly, with zero tolerance.
        ChatP2PSendBean voice = ChatP2PSendBean.newChatP2PSendBean().msgType(2).content("v.amr").extras(new ChatExtras(3.5f)).build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(voice);
        ChatP2PSendBean back = (ChatP2PSendBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(3.5f, back.getExtras().getAudioTime(), 0f);
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        View chat = open(true, String.valueOf(other), "阿杰");
        // Count taken before typing; it must be the same after the blank send.
        int before = messages().size();
        // Three spaces count as empty, so the send is refused with the 请输入内容 toast instead of
        // adding a message.
        type(chat, "   ");
        waitUntil("the hint", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, messages().size());
    }
}
