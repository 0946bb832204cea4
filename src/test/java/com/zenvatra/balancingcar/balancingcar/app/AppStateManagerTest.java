/*
 * Stores a user and a token in Realm, blanks the in-memory state of AppStateManager as a new start
 * would, and checks that init reads the session back from Realm. After logout, a second init
 * restores nothing, and the token getter falls back to an empty string.
 */
package com.zenvatra.balancingcar.balancingcar.app;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelfManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {

    @Test
    public void theSignedInUserIsBackAfterARestartButNotAfterLogout() {
        Application app = RuntimeEnvironment.getApplication();
        RealmManager.initRealm(app);
        UsersSelfManager.getManager().addUser(new UsersSelf(7L, 13800000000L, "secret", "Rider", "p.png",
                "", "bg.png", 1L, 0, 0, 1, 2L));
        UserTokenManager.getManager().add(new UserToken("token-7", "secret"));

        // a new start has nothing in memory; the welcome screen reads the session back
        AppStateManager state = AppStateManager.getOrCreateInstance();
        // Clearing both in-memory values forces init to take the user id and token from Realm
        // rather than from memory.
        state.setUsersSelf(null);
        state.setRedisToken(null);
        state.init(app);
        assertEquals(7L, state.getUserId());
        assertEquals("token-7", state.getRedisToken());

        AppStateManager.logout();
        // Same init as before; after logout it finds no stored user to restore.
        state.init(app);
        assertFalse(state.hasUsersSelf());
        assertEquals("", state.getRedisTokenOrEmpty());
    }
}
