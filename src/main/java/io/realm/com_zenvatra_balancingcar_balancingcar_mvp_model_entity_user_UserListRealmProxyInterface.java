/*
 * Declares a getter and setter pair for a UserList's userList, a RealmList of Users.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;

public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxyInterface {
    public RealmList<Users> realmGet$userList();
    public void realmSet$userList(RealmList<Users> value);
}
