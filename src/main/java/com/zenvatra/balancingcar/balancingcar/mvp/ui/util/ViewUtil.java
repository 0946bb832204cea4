/*
 * Android view helpers: a typed findViewById, syncing a ViewGroup's children to a list or an
 * array, building and parsing query strings, and finding the clickable view under a screen point.
 * The fill methods first bring the child count to the data size, adding views from backView or by
 * inflating backViewRes, and then call justItemToDo for each position. The hit-test walks the view
 * tree depth first and stops at the first leaf whose touchable view is clickable and contains the
 * point.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenvatra.balancingcar.balancingcar.util.log.Logger;

public class ViewUtil {

    /**
     * The cast is unchecked, so the type the caller expects decides it; a wrong type fails with
     * ClassCastException at the call site, not inside this method.
     */
    public static <T extends View> T findView(View parent, int viewId) {
        T t = (T) parent.findViewById(viewId);
        return t;
    }

    /**
     * Inflating with no parent means the layout-params attributes on the layout's root are not
     * applied.
     */
    private static View inflateView(int layoutRes, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layoutRes, null);
    }

    /**
     * 利用ViewGroup列表填充复用，在list.size() 大于ViewGroup.getChildCount的时候，进行扩充填充
     * 如果ViewGroup.getChildCount大于list.size，则删除多余的view
     */
    public static void fillViewsFromList(Context context, ViewGroup parentView, List dataList,
                                         ViewReUseFaceListener listener) {
        // A null listener or null data leaves the existing children as they are; a null parentView
        // throws.
        if (listener == null || dataList == null) {
            return;
        }
        int childCount = parentView.getChildCount();
        int i = 0;
        // Three cases bring the child count to dataList.size(): an empty parent gets one view per
        // item, a surplus is removed, and a shortfall is filled with only the missing views.
        if (childCount == 0) {
            for (i = 0; i < dataList.size(); i++) {
                // backView is called once to test for null and again to get the view that is
                // added; when it returns null, backViewRes is inflated instead.
                parentView.addView((listener.backView(context) == null) ?
                        inflateView(listener.backViewRes(), context) : listener.backView(context));
            }
        } else if (childCount > dataList.size()) {
            if (dataList.size() == 0) {//remove all
                parentView.removeAllViews();
            } else {
                // Removes exactly childCount minus size views, so afterward the child count equals
                // the data size.
                parentView.removeViews(dataList.size() - 1, childCount - dataList
                        .size());
            }
        } else if (childCount < dataList.size()) {
            for (i = 0; i < dataList.size() - childCount; i++) {
                parentView.addView((listener.backView(context) == null) ?
                        inflateView(listener.backViewRes(), context) : listener.backView(context));
            }
        }
        // Binding goes by index, so position i gets child i. Example: 2 children and 5 items means
        // three views are added, then positions 0 to 4 are bound. An exception from one item is
        // printed and the loop moves on.
        for (i = 0; i < dataList.size(); i++) {
            try {
                listener.justItemToDo(dataList.get(i), parentView.getChildAt(i), i, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 利用ViewGroup列表填充复用，在list.size() 大于ViewGroup.getChildCount的时候，进行扩充填充
     * 如果ViewGroup.getChildCount大于list.size，则删除多余的view
     */
    public static void fillViewsFromArray(Context context, ViewGroup parentView, Object[] dataList,
                                          ViewReUseFaceListener listener) {
        // Array twin of fillViewsFromList, with the same steps, using length in place of size().
        if (listener == null || dataList == null) {
            return;
        }
        int childCount = parentView.getChildCount();
        int i = 0;
        if (childCount == 0) {
            for (i = 0; i < dataList.length; i++) {
                parentView.addView((listener.backView(context) == null) ?
                        inflateView(listener.backViewRes(), context) : listener.backView(context));
            }
        } else if (childCount > dataList.length) {
            if (dataList.length == 0) {//remove all
                parentView.removeAllViews();
            } else {
                parentView.removeViews(dataList.length - 1, childCount - dataList.length);
            }
        } else if (childCount < dataList.length) {
            for (i = 0; i < dataList.length - childCount; i++) {
                parentView.addView((listener.backView(context) == null) ?
                        inflateView(listener.backViewRes(), context) : listener.backView(context));
            }
        }
        for (i = 0; i < dataList.length; i++) {
            try {
                listener.justItemToDo(dataList[i], parentView.getChildAt(i), i, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 确定View视图复用的生命周期管理回调
     *
     * @param <T>
     */
    public interface ViewReUseFaceListener<T> {

        /*view回调,view复用*/
        public View backView(Context context);

        /*view布局id回调，view布局复用，和backView 二选其一*/
        public int backViewRes();

        /*在这里做每个view的显示及事件处理*/
        public void justItemToDo(T data, View itemView, int dataPosition, Context context);
    }

    /**
     * 创建url链接，在需要拼接信息的时候用
     *
     * @param params 需要拼接的参数。由两个字符串数组组成，String[index][0] 为key,String[index][1]为value
     * @param url    需要编译的url 链接
     */
    public static String buildUrl(String[][] params, String url) {
        // A null or empty params array is only logged, and url comes back unchanged.
        if (params == null || params.length <= 0) {
            Logger.e("link creat fail!");
        } else {
            for (int i = 0; i < params.length; i++) {
                url += ((i == 0) ? "?" : "&") + params[i][0] + "=" + params[i][1];
            }
        }
        return url;
    }

    /**
     * 解析url后面的链接，生成对应值
     */
    public static Map<String, Object> parseUrlParams(String url) {
        Map<String, Object> map = new HashMap<>();
        try {
            // indexOf gives -1 when there is no '?', so substring(0) treats the whole url as the
            // query.
            int ascii = url.indexOf("?");
            if (url.length() - ascii >= 0) {
                String query = url.substring(ascii + 1);
                String[] tempA = query.split("&");
                if (tempA != null && tempA.length > 0) {
                    for (String key : tempA) {
                        // A piece without '=' maps to "", and a piece with several '=' keeps only
                        // the text between the first and second as its value. Example: "p?a=1&b"
                        // gives {a="1", b=""}.
                        String[] tempB = key.split("=");
                        if (tempB != null) {
                            if (tempB.length > 1) {
                                map.put(tempB[0], tempB[1]);
                            } else {
                                map.put(tempB[0], "");
                            }
                        } else {
                            map.put(key, key);
                        }
                    }
                } else {
                    // Reached when the query splits into no pieces, as "&" does; the query itself
                    // then becomes a key mapped to "".
                    String[] tempB = query.split("=");
                    if (tempB != null && tempB.length > 0) {
                        map.put(tempB[0], "");
                    } else {
                        map.put(query, query);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a null url, stores url under itself as key and value; HashMap
            // accepts a null key and a null value.
            try {
                map.put(url, url);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return map;
    }

    /**
     * 从当前activity界面的根视图里获得可点击的视图。可点击的视图意味着是button、checkbox等
     * @param activity
     * @param x 点击的x轴坐标
     * @param y 点击的y轴坐标
     */
    public static View findClickableAt(Activity activity, int x, int y) {
        // Starts at the window's decor view, so the whole window is searched; x and y are screen
        // coordinates, because isTouchableAt compares them with getLocationOnScreen.
        View rootView = activity.getWindow().getDecorView();
        return findClickableInTree(rootView, x, y);
    }

    /**
     * 从指定视图里获得可点击的视图
     */
    public static View findClickableAt(View root, int x, int y) {
        return findClickableInTree(root, x, y);
    }

    /**
     * 遍历视图树，找到可点击的视图
     */
    private static View findClickableInTree(View rootView, int x, int y) {
        // Only leaves are tested: a ViewGroup is never matched itself, its children are searched
        // in index order, and the first hit wins; an empty group gives null.
        if (rootView instanceof ViewGroup) {
            // 遍历此父布局的子view
            final ViewGroup root = (ViewGroup) rootView;
            View result = null;
            int children = root.getChildCount();
            for (int i = 0; i < children; i++) {
                View child = root.getChildAt(i);
                // 递归查找
                result = findClickableInTree(child, x, y);
                if (result != null) {
                    break;  // 找到就结束查找
                }
            }
            return result;
        } else {  // 是末端view，直接判定是否可点击
            return findTouchableAt(rootView, x, y);
        }
    }

    /**
     * 找到一个可点击的touchable view
     */
    private static View findTouchableAt(View parent, int x, int y) {
        // Returns the first of the leaf's touchable views that is clickable and contains the
        // point, or null if none does.
        List<View> touchables = parent.getTouchables();
        for (View view : touchables) {
            if (isTouchableAt(view, x, y)) {
                return view;
            }
        }
        return null;
    }

    /**
     * 判定view是否可点击且包含指定的屏幕坐标
     */
    private static boolean isTouchableAt(View view, int xLimit, int yLimit) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int left = viewLocation[0];
        int top = viewLocation[1];
        // Bounds use the measured size and include every edge. Example: a view at (100, 200)
        // measuring 50 x 40 accepts x from 100 to 150 and y from 200 to 240.
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        return view.isClickable()
                && yLimit >= top && yLimit <= bottom
                && xLimit >= left && xLimit <= right;
    }
}
