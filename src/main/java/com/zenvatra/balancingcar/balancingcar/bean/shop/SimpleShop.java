/*
 * Parses JSON product summaries into Realm-storable SimpleShop records holding id, cid, title,
 * selling point, price, stock count, barcode, image, status and creation and update stamps. The
 * array form calls the object form per element in source order, skipping elements that are not
 * JSON objects. The object form reads all eleven keys before constructing, so any missing or
 * mistyped key discards the whole record and returns the default instance, whose numbers are all 0
 * and strings null.
 */
package com.zenvatra.balancingcar.balancingcar.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimpleShop extends RealmObject {
    public static RealmList<SimpleShop> creatBeanByJson(JSONArray jsonArray){
        RealmList<SimpleShop> simpleShops=new RealmList<>();
        if(jsonArray!=null)
            for(int i=0;i<jsonArray.length();i++){
                try {
                    // Defaulted records from bad objects are still added, so the list length
                    // equals the count of object elements.
                    SimpleShop simpleShop = SimpleShop.creatBeanByJson(jsonArray.getJSONObject(i));
                    simpleShops.add(simpleShop);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        return simpleShops;
    }
    public static SimpleShop creatBeanByJson(JSONObject jsonObject){
        SimpleShop shopParam =new SimpleShop();
        if(jsonObject!=null)
            try {
                // Arguments are positional and id, cid, created and updated are all longs, so
                // swapping two reads compiles and silently misassigns; keep this order matching
                // the constructor's.
                shopParam = new SimpleShop(
                        jsonObject.getLong("id"),
                        jsonObject.getLong("cid"),
                        jsonObject.getString("title"),
                        jsonObject.getString("sellPoint"),
                        jsonObject.getDouble("price"),
                        jsonObject.getInt("num"),
                        jsonObject.getString("barcode"),
                        jsonObject.getString("image"),
                        jsonObject.getInt("status"),
                        jsonObject.getLong("created"),
                        jsonObject.getLong("updated")
                );
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        return shopParam;
    }
    /**
     * Declared apart from the other fields, yet assigned by the full constructor like them.
     */
    private long id;

    public SimpleShop() {
    }

    /**
     * Copies every argument straight into its field with no validation, so a negative price or num
     * is kept as given.
     */
    public SimpleShop(long id, long cid, String title, String sellPoint, double price, int num, String barcode, String image, int status, long created, long updated) {
        this.id = id;
        this.cid = cid;
        this.title = title;
        this.sellPoint = sellPoint;
        this.price = price;
        this.num = num;
        this.barcode = barcode;
        this.image = image;
        this.status = status;
        this.created = created;
        this.updated = updated;
    }

    private long cid;
    private String title;
    private String sellPoint;
    private double price;
    /**
     * Primitive, unlike the boxed counters in ShopGadgetItem, so these getters never return null.
     */
    private int num;
    private String barcode;
    private String image;
    private int status;
    private long created;
    private long updated;

    public void setId(long id){
        this.id=id;
    }
    public long getId(){
        return this.id;
    }
    public void setTitle(String title){
        this.title=title;
    }
    public String getTitle(){
        return this.title;
    }
    public void setSellPoint(String sellPoint){
        this.sellPoint=sellPoint;
    }
    public String getSellPoint(){
        return this.sellPoint;
    }
    public void setPrice(double price){
        this.price=price;
    }
    public double getPrice(){
        return this.price;
    }
    public void setNum(int num){
        this.num=num;
    }
    public int getNum(){
        return this.num;
    }
    public void setBarcode(String barcode){
        this.barcode=barcode;
    }
    public String getBarcode(){
        return this.barcode;
    }
    public void setImage(String image){
        this.image=image;
    }
    public String getImage(){
        return this.image;
    }
    public void setCid(long cid){
        this.cid=cid;
    }
    public long getCid(){
        return this.cid;
    }
    public void setStatus(int status){
        this.status=status;
    }
    public int getStatus(){
        return this.status;
    }
    public void setCreated(long created){
        this.created=created;
    }
    public long getCreated(){
        return this.created;
    }
    /**
     * Stored exactly as the JSON long, with no unit conversion.
     */
    public void setUpdated(long updated){
        this.updated=updated;
    }
    public long getUpdated(){
        return this.updated;
    }

}
