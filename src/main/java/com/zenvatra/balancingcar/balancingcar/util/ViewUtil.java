/*
 * Provides two helpers: one keeps a ViewGroup's children in step with an array of items, and the
 * other parses URL query strings into a map. fillViews adds or removes children until their count
 * equals the array length. It builds each new child from the listener's backView, or inflates
 * backViewRes when backView returns null. It then passes each item, its child view and its index
 * to justItemToDo.
 */
package com.zenvatra.balancingcar.balancingcar.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ViewUtil {

    public static interface ViewReUseFaceListener {

        /**
         * 如果list的item是一个一般的一个view就可以是直接提供资源id
         */
        int backViewRes();

        /**
         * 如果list的item不是一个view，那么你必须重写这个来提供item实例，不然就用你提供的资源id
         */
        View backView(Context context);

        /**
         * 对于view的填充内容
         * @param thingsMaybeAList 一个数组元素
         * @param view 对应的view
         * @param index 第几个元素
         */
        void justItemToDo(Object thingsMaybeAList, View view, int index, Context context);
    }

    private static View inflateView(int res, Context context) {
        return LayoutInflater.from(context).inflate(res, null);
    }

    /**
     * 绘制view的对象,这个工具类会根据添加的原始view和数组元素的数量自动配置<br>view数目不够就会创建，多了也会删除
     *
     * @param parentView 要往里添加view的那个view，如linearLayout
     * @param thingsArray 数组实质是为了给ViewReUseFaceListener的justItemToDo提供一个缓存数组
     * @param viewReUseFaceListener viewhelper的事件处理函数
     */
    public static void fillViews(Context context, ViewGroup parentView, Object[] thingsArray, ViewReUseFaceListener viewReUseFaceListener) {
        // A null listener or a null or empty array leaves the existing children untouched.
        if (viewReUseFaceListener == null || thingsArray == null || thingsArray.length == 0)
            return;
        if (parentView.getChildCount() == 0) {
            //理论上不考虑ListView
            for (int i = 0; i < thingsArray.length; i++) {
                // With no children yet, one child is created per item.
                parentView.addView(viewReUseFaceListener.backView(context) == null ? inflateView(viewReUseFaceListener.backViewRes(), context) : viewReUseFaceListener.backView(context));
            }
        } else {

            // 开始对比已有的和将要改变的
            int beforeCount = parentView.getChildCount();
            // Existing children are reused; when there are more children than items, beforeCount -
            // afterCount are removed, e.g. 5 children and 3 items removes 2.
            int afterCount = thingsArray.length;

            // 开始动刀子了
            if (beforeCount > afterCount) {

                // 从下标afterCount - 1开始删除beforeCount - afterCount个元素
                parentView.removeViews(afterCount - 1, beforeCount - afterCount);

            } else if (beforeCount < afterCount) {

                // 补足缺少的afterCount - beforeCount个元素
                for (int i = 0; i < afterCount - beforeCount; i++) {
                    // With 2 children and 5 items, 3 new children are appended after the reused
                    // ones.
                    parentView.addView(viewReUseFaceListener.backView(context) == null ? inflateView(viewReUseFaceListener.backViewRes(), context) : viewReUseFaceListener.backView(context));
                }
            }
        }
        // 开始填充view
        int afterCount = parentView.getChildCount();
        // The child count now matches the array length, so each child gets the item at its own
        // index; an exception from one item is printed and the remaining items are still filled.
        for (int i = 0; i < afterCount; i++) {
            try {
                viewReUseFaceListener.justItemToDo(thingsArray[i], parentView.getChildAt(i), i, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析url中的参数，参数值经过URL解码（如%2f替换成了/）
     */
    public static Map<String, Object> parseQueryParams(String params) {
        // Keys map to UTF-8 URL-decoded values; for "page?x=1&y=%2F" the result is x to "1" and y
        // to "/".
        Map<String, Object> hashMap = new HashMap<String, Object>();
        try {
            // Without a '?', indexOf gives -1, so substring(0) parses the whole string as the
            // query.
            int indexOf = params.indexOf("?");
            if (params.length() - indexOf < 0)
                return hashMap;
            String query = params.substring(indexOf + 1);
            String[] paraStrArray = query.split("&");
            if (paraStrArray == null || paraStrArray.length <= 0) {
                String[] pair = query.split("=");
                if (pair != null && pair.length > 0)
                    hashMap.put(pair[0], "");
                else
                    hashMap.put(query, query);
            } else {
                for (String p : paraStrArray) {
                    String[] para = p.split("=");
                    if (para != null) {
                        // The value is everything after the first '=', so "k=a=b" maps k to "a=b";
                        // a part with no '=' maps its name to an empty string.
                        if (para.length > 1)
                            //p.substring(para[0].length() + 1)要这样做是怕参数里面还有=号
                            hashMap.put(para[0], URLDecoder.decode(p.substring(para[0].length() + 1), "UTF-8"));
                        else
                            hashMap.put(para[0], "");
                    } else
                        hashMap.put(p, p);
                }
            }
        } catch (Exception e) {
            // On any failure, such as a null input or a malformed percent escape, params is added
            // as both key and value next to any pairs already parsed.
            try {
                hashMap.put(params, params);
            } catch (Exception els) {
                els.printStackTrace();
            }
        }
        return hashMap;
    }
}
