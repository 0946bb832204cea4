/*
 * As the other user, posts a message-board entry for the signed-in user over HTTP before the app
 * opens. It then checks that the Messages tab header shows an unread count, that the board entry's
 * list shows the message, and that the server has flagged the notification read.
 */
package com.zenvatra.balancingcar.balancingcar.messages;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.IMCusFriendFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StubServer;
import stubs.server.Store;

import static org.junit.Assert.assertTrue;

/**
 * Job 28: notifications with their unread counts, opened from the Messages tab's header.
 */
public class NotificationsTest extends ImTestBase {

    @Test
    public void aBoardMessageIsCountedUnreadAndShownInItsTab() throws Exception {
        // Form post carrying the other user's token, with masterId set to the signed-in user;
        // try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(base + "/report/msgBoard/creatMsg")
                .post(new FormBody.Builder().add("token", token(other)).add("masterId", String.valueOf(me))
                        .add("content", "车借我骑骑").build()).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
        main = ImScreens.main();
        IMCusFriendFragment tab = ImScreens.messagesTab(main.get());
        // The count must come from what the tab loads when it opens, because the entry was made
        // before the activity existed.
        waitUntil("the unread count", () -> shows(tab.getView(), "1条未读"));

        tab.getView().findViewById(R.id.stv_liuyan).performClick();
        waitUntil("the board message", () -> {
            NofiticationFragment list = ImScreens.find(main.get().getSupportFragmentManager(), NofiticationFragment.class);
            return list != null && list.getView() != null && shows(list.getView(), "车借我骑骑");
        });
        // The first notification in the store owned by this user must be flagged read once its
        // list has been opened.
        assertTrue(Store.bool(StubServer.store().first("notifications", n -> Store.lng(n, "ownerId") == me), "read"));
    }
}
