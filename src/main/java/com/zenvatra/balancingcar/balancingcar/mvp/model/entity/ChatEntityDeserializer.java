/*
 * Turns one incoming chat frame, a JSON object with an integer command and optional code and msg,
 * into a ChatBase whose data payload depends on the command. deserialize reads these shared fields
 * first, then switches on command. Commands 9 and 10 give a ChatUser taken from data.user, 12 and
 * 24 a single ChatP2PBean, and 20 and 22 a list of ChatP2PBean, while 6 and 23 reuse msg as the
 * payload. A missing required field, a caught parse failure or any other command gives null, so
 * callers must check the result. Nested payloads go through GsonUtils, not the passed context.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatBase;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChatEntityDeserializer implements JsonSerializer<ChatBase>, JsonDeserializer<ChatBase> {

    @Override
    public ChatBase deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // getAsJsonObject throws IllegalStateException if the frame is an array or primitive, so
        // only object frames reach the checks below.
        JsonObject jsonObject = json.getAsJsonObject();

        //代表命令的字段，在多处可以用到，先单独取出
        if (!jsonObject.has("command")) {// 没有命令类型，肯定是错误的
            Timber.e("无效数据...");
            return null;
        }
        // A command value that is not numeric makes getAsInt throw NumberFormatException rather
        // than returning null.
        int command = jsonObject.get("command").getAsInt();

        // 可选的数据
        long code = 0;
        if (jsonObject.has("code")) {
            code = jsonObject.get("code").getAsLong();
        }

        String msg = "";
        if (jsonObject.has("msg")) {
            msg = jsonObject.get("msg").getAsString();
        }

        ChatP2PBean receiveData;
        switch (command) {
            // Commands 6 and 23 have no structured payload and store msg itself as data, so
            // {command:6,msg:"ok"} gives data "ok".
            case 6:
                if (command == 10008)
                    return ChatBase.newChatBase().command(command).code(code).msg(msg).data(msg).build();
                return ChatBase.newChatBase().command(command).code(code).msg(msg).data(msg).build();

            case 9:
            case 10: // 用户数据
                String snUserData;
                // Both the data object and its user member are required, and either one missing
                // returns null.
                if (!jsonObject.has("data")) {
                    return null;
                }
                JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                if (!dataObject.has("user"))
                    return null;

                // The user subtree is written back to a string and parsed into ChatUser, whose id
                // is its Realm primary key.
                snUserData = dataObject.get("user").toString();
                ChatUser chatUser = GsonUtils.fromJson(snUserData, ChatUser.class);

                return ChatBase.newChatBase().command(command).code(code).msg(msg).data(chatUser).build();
            case 12:
            case 24: // 单条聊天消息
                if (!jsonObject.has("data"))
                    return null;

                // Parse errors are caught and logged here, and null is returned instead of the
                // exception propagating.
                try {

                    receiveData = GsonUtils.fromJson(jsonObject.get("data").toString(), ChatP2PBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("消息解析失败：" + e.getMessage());
                    return null;
                }

                // A message with no sender (from == null) is dropped as null, just like a parse
                // failure.
                if (receiveData == null || receiveData.getFrom() == null)
                    return null;

                return ChatBase.newChatBase().command(command).code(code).msg(msg).data(receiveData).build();

            case 20:
            case 22: // 聊天消息列表
                if (!jsonObject.has("data"))
                    return null;

                // The empty list is only a starting value: on success it is replaced by the parsed
                // array, and on failure the method returns null.
                List<ChatP2PBean> listBean = new ArrayList<>();
                try {
                    listBean = GsonUtils.fromJsonArray(jsonObject.get("data").toString(), ChatP2PBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("消息解析失败：" + e.getMessage());
                    return null;
                }

                return ChatBase.newChatBase().command(command).code(code).msg(msg).data(listBean).build();

            case 23:
                return ChatBase.newChatBase().command(command).code(code).msg(msg).data(msg).build();
        }
        // Any command not listed above, for example 7, falls through to null.
        return null;
    }

    @Override
    public JsonElement serialize(ChatBase src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
