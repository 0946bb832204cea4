/*
 * Gson adapter for CommentListData that passes the whole JSON object to
 * CommentListData.creatBeanByJson and returns its result. serialize builds no element and returns
 * null. Input that is not a JSON object makes getAsJsonObject throw IllegalStateException.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommentListData;

import java.lang.reflect.Type;

public class MultipleCommentEntityDeserializer implements JsonSerializer<CommentListData>, JsonDeserializer<CommentListData> {


    @Override
    public CommentListData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return CommentListData.creatBeanByJson(json.getAsJsonObject());
    }

    @Override
    public JsonElement serialize(CommentListData src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
