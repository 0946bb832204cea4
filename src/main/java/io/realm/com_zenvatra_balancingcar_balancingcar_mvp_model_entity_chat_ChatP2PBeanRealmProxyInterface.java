/*
 * Ten accessor pairs that a chat message model must supply, each realmGet$ matched by a realmSet$.
 */
package io.realm;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;

/**
 * Accessors of a chat message.
 */
public interface com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * from and to are single ChatUser links, so either may read back as null.
     */
    public ChatUser realmGet$from();
    public void realmSet$from(ChatUser value);
    public ChatUser realmGet$to();
    public void realmSet$to(ChatUser value);
    /**
     * chatType, msgType and createTime are boxed and can be null, while isRead is a primitive and
     * cannot be.
     */
    public Integer realmGet$chatType();
    public void realmSet$chatType(Integer value);
    public Integer realmGet$msgType();
    public void realmSet$msgType(Integer value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * group_id keeps its underscore name exactly as written.
     */
    public String realmGet$group_id();
    public void realmSet$group_id(String value);
    /**
     * Assigning this Long to a long when it is null throws NullPointerException, so check before
     * unboxing.
     */
    public Long realmGet$createTime();
    public void realmSet$createTime(Long value);
    /**
     * extras is a single ChatExtras link and may be null.
     */
    public ChatExtras realmGet$extras();
    public void realmSet$extras(ChatExtras value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
}
