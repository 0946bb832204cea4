/*
 * A single, lazily created instance that reads and writes Shop rows in the default Realm. Each
 * method opens its own Realm and closes it in finally, so the read methods return detached copies
 * made before closing.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop;

import io.realm.Realm;

public class ShopManager {
    private static ShopManager instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ShopManager getManager() {
        if (instance == null) {
            instance = new ShopManager();
        }
        return instance;
    }

   /**
    * Returns null when no Shop has this shopId or when the lookup throws.
    */
   public Shop getItem(long shopId){
       Realm realm = null;
       try {
           realm=Realm.getDefaultInstance();
           Shop shop=realm.where(Shop.class).equalTo("shopId",shopId).findFirst();
           if (shop != null){
               return realm.copyFromRealm(shop);
           }
       }catch (Exception e){
           e.printStackTrace();
       }finally {
           if (realm != null) realm.close();
       }
       return null;
   }

   /**
    * If no row matches or the copy fails, the exception is printed, shop stays null and the method
    * returns null.
    */
   public ShopParamGroup getServer(long shopId){
      Shop shop= null;
       Realm realm = null;
       try {
           realm=Realm.getDefaultInstance();
           shop = realm.copyFromRealm(realm.where(Shop.class).equalTo("shopId",shopId).findFirst());
       }catch (Exception e){
           e.printStackTrace();
       }finally {
           if (realm != null) realm.close();
       }
      if (shop != null){
          return shop.getShopServer();
      }
       return null;
   }

    /**
     * A null shop is ignored. The final local lets the anonymous Transaction capture the shop, and
     * copyToRealmOrUpdate runs inside that transaction.
     */
    public void saveItem(Shop shop1){
        if (shop1 == null)return;
        final Shop shop = shop1;
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
        defaultRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(shop);
            }
        });
        } finally {
            defaultRealm.close();
        }

    }





}
