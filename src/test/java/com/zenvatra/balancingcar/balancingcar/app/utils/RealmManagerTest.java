/*
 * Exercises RealmManager on a Realm opened with initRealm and installed with setRealm at the start
 * of every test. One test closes every Realm instance the thread holds and reopens it, to show
 * that an inserted user persists. Two tests show that a failing updateField or updateFields throws
 * NullPointerException and that an insert still works afterwards. The last passes a boxed Long to
 * a setter that takes a primitive long.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.app.Application;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    @Test
    public void storedUserIsFoundAfterTheRealmIsReopened() {
        Application app = RuntimeEnvironment.getApplication();
        RealmManager.setRealm(RealmManager.initRealm(app));
        RealmManager.getInstance().insertObject(new UsersSelf(7L, 13800000000L, "secret", "Rider", "p.png",
                "", "bg.png", 1L, 0, 0, 1, 2L));

        // the app goes away: every instance this thread holds is closed
        Realm realm = RealmManager.getRealm();
        // Realm counts its instances per thread, so close is repeated until the count reaches zero
        // and the Realm is really closed.
        while (!realm.isClosed()) {
            realm.close();
        }

        RealmManager.setRealm(RealmManager.initRealm(app));
        // Looks the user up by uId in the reopened Realm; a null result would mean the insert did
        // not persist.
        UsersSelf found = RealmManager.getInstance().findFirstCopyByLong(UsersSelf.class, "uId", 7L);
        assertNotNull(found);
        assertEquals("Rider", found.getNickname());
    }

    @Test
    public void updatingAUserThatIsNotStoredLeavesTheRealmWritable() {
        RealmManager.setRealm(RealmManager.initRealm(RuntimeEnvironment.getApplication()));
        RealmManager manager = RealmManager.getInstance();
        // No UsersSelf has the nickname Nobody, so the update finds no object and throws.
        assertThrows(NullPointerException.class,
                () -> manager.updateField(UsersSelf.class, "nickname", "Nobody", "setDescr", "hi"));

        // This insert succeeding after the failed update shows no write transaction was left open.
        manager.insertObject(new UsersSelf(8L, 13800000001L, "secret", "Walker", "p.png", "", "bg.png", 1L, 0, 0, 1, 2L));
        assertEquals("Walker", manager.<UsersSelf>findFirstCopyByLong(UsersSelf.class, "uId", 8L).getNickname());
    }

    @Test
    public void updatingWithNoFieldsLeavesTheRealmWritable() {
        RealmManager.setRealm(RealmManager.initRealm(RuntimeEnvironment.getApplication()));
        RealmManager manager = RealmManager.getInstance();
        // An empty field map also ends in NullPointerException; the insert after it checks again
        // that writes still go through.
        assertThrows(NullPointerException.class,
                () -> manager.updateFields(UsersSelf.class, "nickname", "Rider", new HashMap<>()));

        manager.insertObject(new UsersSelf(9L, 13800000002L, "secret", "Runner", "p.png", "", "bg.png", 1L, 0, 0, 1, 2L));
        assertEquals("Runner", manager.<UsersSelf>findFirstCopyByLong(UsersSelf.class, "uId", 9L).getNickname());
    }

    @Test
    public void aLongValueUpdatesAFieldWhoseSetterTakesAPrimitiveLong() throws Exception {
        RealmManager.setRealm(RealmManager.initRealm(RuntimeEnvironment.getApplication()));
        RealmManager manager = RealmManager.getInstance();
        manager.insertObject(new UserToken("token-1", "secret"));

        // 42L is boxed to Long on the way in, while setUserId takes a primitive long, so the
        // setter must be found despite the mismatch in parameter type.
        manager.updateField(UserToken.class, "redisToken", "token-1", "setUserId", 42L);
        assertEquals(42L, manager.<UserToken>findFirstCopyByString(UserToken.class, "redisToken", "token-1").getUserId());
    }
}
