/*
 * Drives the Messages tab end to end against StubServer. A second user's socket (Peer) sends chat
 * frames to the signed-in user. Each test then builds MainActivity through ImScreens and polls the
 * main looper with waitUntil. It checks list rows, unread badges, the tab's count and the server's
 * messages table. Every test assigns the inherited main field so that ImTestBase.close can tear
 * the activity down. Peers are opened in try-with-resources, so their sockets are closed before
 * the later assertions run.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMMyTalkFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NotificationMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;

import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 26: the Messages tab lists conversations with their unread state.
 */
public class ConversationListTest extends ImTestBase {

    @Test
    public void aMessageFromAnotherUserIsAnUnreadConversationUntilItIsOpened() throws Exception {
        // The message is sent, and the peer gets its command 12 frame, before any activity exists,
        // so the list must show a message that arrived before the tab was built.
        try (Peer peer = new Peer(other)) {
            peer.send("{cmd:11,to:'" + me + "',content:'今晚江边见',chatType:2,msgType:0}");
            peer.next(12);
        }
        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        waitUntil("the conversation", () -> shows(tab.getView(), "阿杰") && shows(tab.getView(), "今晚江边见"));
        RecyclerView list = tab.getView().findViewById(R.id.lv_recycler);
        // The second laid-out row is taken as this conversation's row; findViewByPosition gives
        // null for a position that is not laid out, and that would fail here with a
        // NullPointerException.
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.badge_tv).getVisibility());

        row.performClick();
        waitUntil("the chat with the other user", () -> ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class) != null
                && shows(ImScreens.find(main.get().getSupportFragmentManager(), IMMyTalkFragment.class).getView(), "今晚江边见"));
        // The last entry of the server's messages table is the one sent above, and it must be
        // flagged read once the chat page has loaded its history.
        assertTrue("read on the server once its history was asked for", Store.bool(messages().get(messages().size() - 1), "read"));
        main.get().onBackPressed();
        // Polls until the list is laid out again after going back, because findViewByPosition
        // returns null while the row is detached.
        waitUntil("back on the list", () -> list.getLayoutManager().findViewByPosition(1) != null);
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.badge_tv).getVisibility());
    }

    @Test
    public void aMessageArrivingWhileTheListIsOpenCountsOnTheMessagesTab() throws Exception {
        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        View tabItem = ImScreens.tabItem(main.get(), main.get().getString(R.string.tab_message));
        // The peer connects only after the tab is showing, so this message arrives live rather
        // than with the list's first load.
        try (Peer peer = new Peer(other)) {
            peer.send("{cmd:11,to:'" + me + "',content:'在吗',chatType:2,msgType:0}");
            waitUntil("the row", () -> shows(tab.getView(), "在吗"));
        }
        // The tab item is the parent view of the tab title, and shows looks for a visible text
        // containing the count anywhere under it.
        assertTrue("the tab counts it as soon as it is listed", shows(tabItem, "1"));
    }

    @Test
    public void aReplyKeepsTheConversationInOneRow() throws Exception {
        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        try (Peer peer = new Peer(other)) {
            peer.send("{cmd:11,to:'" + me + "',content:'在吗',chatType:2,msgType:0}");
            peer.next(12);
            waitUntil("the row", () -> shows(tab.getView(), "在吗"));
            // Sends the reply the way the chat page does, addressed to the other user's id as a
            // string; the peer's next command 12 frame must carry it as data.content.
            IMMyTalkFragment.sendP2PCommand(main.get(), 0, String.valueOf(other), "在的");
            assertEquals("在的", peer.next(12).getAsJsonObject("data").get("content").getAsString());
        }
        waitUntil("the reply in the row", () -> shows(tab.getView(), "在的"));
        RecyclerView list = tab.getView().findViewById(R.id.lv_recycler);
        // Counts the adapter's entries with chatType 2, the type the peer's frames carry; a reply
        // that added an entry of its own instead of updating the existing one would make this 2.
        long rows = ((BaseQuickAdapter<ChatP2PBean, ?>) list.getAdapter()).getData().stream().filter(c -> c.getChatType() == 2).count();
        assertEquals("one private conversation", 1, rows);
        assertTrue(shows(list, "阿杰"));
    }

    @Test
    public void theNextUserSeesNoneOfThePreviousUsersConversations() throws Exception {
        try (Peer peer = new Peer(other)) {
            peer.send("{cmd:11,to:'" + me + "',content:'今晚江边见',chatType:2,msgType:0}");
            peer.next(12);
        }
        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        waitUntil("the conversation", () -> shows(tab.getView(), "阿杰"));

        // Signs the first user out while the tab stays on screen, then logs a new user in through
        // the same socket manager, as a switch of users would.
        AppStateManager.logout();
        // Registered before the new login so that the conversation-list event for the next user
        // cannot slip past unseen.
        ConversationListArrived arrived = new ConversationListArrived();
        EventBus.getDefault().register(arrived);
        long next = addUser("小周");
        AppStateManager.getSharedInstance().setUsersSelf(new UsersSelf().setuId(next).setNickname("小周"));
        AppStateManager.getSharedInstance().setRedisToken(token(next));
        ChatSocketManager.getInstance().login();
        waitUntil("the next user's conversation list", () -> arrived.seen);
        EventBus.getDefault().unregister(arrived);
        // Checked only after the next user's list has arrived; checked earlier, the old peer's
        // name could be missing simply because nothing had loaded yet.
        assertFalse(shows(tab.getView(), "阿杰"));
    }

    /**
     * EventBus subscriber for the user-switch test; it is delivered on the main thread, which
     * waitUntil keeps running, and the or-assignment means seen only ever goes from false to true.
     */
    public static class ConversationListArrived {
        volatile boolean seen;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(EventComm event) {
            seen |= event.getTypeText().equals("WebSocket_onMessage_ChatP2PBean_ConversationList");
        }
    }

    @Test
    public void signedOutTheNotificationEntriesAskToSignIn() {
        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        // Signing out after the tab is already shown makes the header entry see the signed-out
        // state at click time.
        AppStateManager.logout();
        tab.getView().findViewById(R.id.stv_liuyan).performClick();
        waitUntil("the sign-in hint", () -> shows(main.get().getWindow().getDecorView(), "请先登录"));
        // The click must not have opened the notifications screen.
        assertNull(ImScreens.find(main.get().getSupportFragmentManager(), NotificationMainFragment.class));
    }
}
