/*
 * Parses a shop page JSON response into a mixed list of Realm item objects plus paging values.
 * Each entry in itemList carries a numeric type that selects the item class, so the list can hold
 * banners, single shops, shop groups and style tabs in server order. Any JSONException discards
 * everything parsed so far, and the default instance (empty list, page 0, no more pages) is
 * returned.
 */
package com.zenvatra.balancingcar.balancingcar.bean;

import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopBannerItems;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.bean.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabDatas;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成最终商店的List
 */

public class ShopPageListData {

    private List<RealmObject> list;
    private int nextPage;
    private boolean hasNextPage;


    /*
     *  josn转bean 的方法
     */
    public static ShopPageListData creatBeanByJson(JSONObject json){
        // Default returned for null input or a parse failure, so the result is never null.
        ShopPageListData shopPageListData = new ShopPageListData(new ArrayList<RealmObject>(),0,false);
        if(json != null){
            try {
                JSONArray jsonArray = json.getJSONArray("itemList");
                List<RealmObject> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length() ; i++) {
                    JSONObject jo1 = jsonArray.getJSONObject(i);
                    RealmObject item = null;
                    // Types 1, 3 and 4 wrap a JSON array of items into one holder object, and type
                    // 2 is a single shop object. Any other type leaves item null and the entry is
                    // skipped, so an itemList with types 2, 7, 1 yields two entries.
                    switch (jo1.getInt("type")){
                        case 1:
                            item = new ShopBannerItems(ShopBannerItem.creatBeanByJson(jo1.getJSONArray("item")));
                            break;
                        case 2:
                            item = SimpleShop.creatBeanByJson(jo1.getJSONObject("item"));
                            break;
                        case 3:
                            item = new SimpleShops(SimpleShop.creatBeanByJson(jo1.getJSONArray("item")));
                            break;
                        case 4:
                            item = new StyleTabDatas(StyleTabData.creatBeanByJson(jo1.getJSONArray("item")));
                            break;
                    }

                    if(item != null)
                        list.add(item);
                }
                // The next page value is taken from the lastId key, not from a nextPage key.
                shopPageListData = new ShopPageListData(list,json.getInt("lastId"),json.getBoolean("hasMore"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shopPageListData;
    }


    public ShopPageListData(List<RealmObject> list, int nextPage, boolean hasNextPage) {
        this.list = list;
        this.nextPage = nextPage;
        this.hasNextPage = hasNextPage;
    }

    public ShopPageListData() {
    }

    public List<RealmObject> getList() {
        return list;
    }

    public void setList(List<RealmObject> list) {
        this.list = list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
