/*
 * Resolves a link string of the form name?key=value&key=value to an executable Action. parse takes
 * the part before '?' as the name and offers it, with the decoded parameters, to a fixed list of
 * concrete actions; the first one whose match does not return EmptyAction wins. newActionLink
 * builds such strings from key-value pairs, and jsonToMap turns a JSON object string into a
 * key-ordered map.
 */
package com.zenvatra.balancingcar.balancingcar.di.action;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.di.action.ex.AnalysisParamsAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.EmptyAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.ImageAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.ShopAllPageAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.ShopCartPageAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.ShopDetailPageAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.TalkAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.UserHomeAction;
import com.zenvatra.balancingcar.balancingcar.di.action.ex.WebviewAction;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 链接动作: 横幅、公告和网页里的链接 "动作名?键=值&键=值" 打开对应的页面
 */
public abstract class Action {

    /**
     * 打开动作指向的页面, view 是被点的控件; 返回是否处理了
     */
    public abstract Boolean execute(Context activity, View view);

    public abstract String getActionName();

    public abstract void reset();

    /**
     * action 含本动作名时收下参数并返回自己, 否则返回 EmptyAction
     */
    public abstract Action match(String action, Map<String, Object> params);

    /**
     * 按链接找到动作; 没有认得的动作时是 EmptyAction, 执行它什么也不做
     */
    public static Action parse(String link) {
        // A null or empty link skips the search and yields an EmptyAction.
        if (link == null || link.isEmpty()) {
            return new EmptyAction();
        }
        int query = link.indexOf('?');
        // With no '?', the whole link is the name: for "talk", name is "talk" and the parameter
        // map is empty.
        String name = query < 0 ? link : link.substring(0, query);
        // The array order is the match order, so if two actions accept the same name, the earlier
        // one wins.
        Action[] actions = {new WebviewAction(), new ImageAction(), new ShopAllPageAction(), new ShopCartPageAction(),
                new ShopDetailPageAction(), new UserHomeAction(), new AnalysisParamsAction(), new TalkAction()};
        for (Action action : actions) {
            Action matched = action.match(name, parseParams(link));
            if (!(matched instanceof EmptyAction)) {
                return matched;
            }
        }
        // Reached when every candidate returned EmptyAction.
        return new EmptyAction();
    }

    /**
     * 链接里 "?" 后面的参数, 值已解码
     */
    public static Map<String, Object> parseParams(String url) {
        Map<String, Object> params = new LinkedHashMap<>();
        int query = url == null ? -1 : url.indexOf('?');
        if (query < 0) {
            return params;
        }
        // Example: "x?a=1&b=%20&c" gives {a="1", b=" "}. "c" has no '=', and a pair starting with
        // '=' is also skipped because eq must be above zero.
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // Only values are decoded, and everything after the first '=' is the value:
                // "k=a=b" stores "a=b". A repeated key keeps its first position but takes the last
                // value.
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    /**
     * 由参数和动作名拼出链接, parse 的反面
     */
    public static String newActionLink(String[][] params, String actionName) {
        StringBuilder link = new StringBuilder(actionName);
        for (int i = 0; i < params.length; i++) {
            // Example: {{"id","3"},{"q","a b"}} with "x" gives "x?id=3&q=a%20b". Keys are not
            // encoded, and each inner array needs at least two elements.
            link.append(i == 0 ? '?' : '&').append(params[i][0]).append('=').append(Uri.encode(params[i][1]));
        }
        return link.toString();
    }

    /**
     * 一段 JSON 对象的各个字段; 不是 JSON 对象时为 null
     */
    public static Map<String, Object> jsonToMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects and arrays stay as org.json values and are not converted into
                // maps.
                map.put(key, object.get(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
