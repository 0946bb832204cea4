/*
 * Realm record of one news entry, holding a title, a cover image address, a link, a brief
 * introduction and a posted time as a long. The getters, setters and the five-argument constructor
 * all go through the realmGet$/realmSet$ methods, which read and write the package-private fields
 * directly. The public time accessors are named getLongpostedTime and setLongpostedTime, while the
 * field and its proxy methods use postedTime, so code that maps by property name must allow for
 * the difference.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device;

import io.realm.com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxyInterface;
import io.realm.RealmObject;

public class NewsItem extends RealmObject implements com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxyInterface {

    /**
     *
     *   主题
     * **/
    String titile;

    /**
     *
     *  封面图地址
     * **/
    String imageCover;

    /**
     *
     * 链接
     * **/
    String linking;

    /**
     *
     * 简介
     * **/
    String briefIntroduction;

    /**
     *
     * 日期
     * **/
   long postedTime;

    /**
     * Realm needs this public no-argument constructor. Every field starts as null, or 0 for the
     * time.
     */
    public NewsItem() {
    }

    public String getBriefIntroduction() {
        return realmGet$briefIntroduction();
    }

    public String getImageCover() {
        return realmGet$imageCover();
    }

    public String getLinking() {
        return realmGet$linking();
    }

    /**
     * Reads postedTime through its proxy getter despite the different public name.
     */
    public long getLongpostedTime() {
        return realmGet$postedTime();
    }

    public String getTitile() {
        return realmGet$titile();
    }

    public void setBriefIntroduction(String briefIntroduction) {
        realmSet$briefIntroduction(briefIntroduction);
    }

    public void setImageCover(String imageCover) {
        realmSet$imageCover(imageCover);
    }

    public void setLinking(String linking) {
        realmSet$linking(linking);
    }

    /**
     * Writes postedTime through its proxy setter despite the different public name.
     */
    public void setLongpostedTime(long longpostedTime) {
        realmSet$postedTime(longpostedTime);
    }

    public void setTitile(String titile) {
        realmSet$titile(titile);
    }


    /**
     * The argument order is title, cover image, link, brief introduction, then time. Swapping the
     * four string arguments would compile without error, so callers must keep this order.
     */
    public NewsItem(String titile, String imageCover, String linking, String briefIntroduction, long longpostedTime) {
        realmSet$titile(titile);
        realmSet$imageCover(imageCover);
        realmSet$linking(linking);
        realmSet$briefIntroduction(briefIntroduction);
        realmSet$postedTime(longpostedTime);
    }

    /**
     * The proxy accessors below are the only direct access to the fields.
     */
    @Override
    public String realmGet$briefIntroduction() {
        return briefIntroduction;
    }

    @Override
    public String realmGet$imageCover() {
        return imageCover;
    }

    @Override
    public String realmGet$linking() {
        return linking;
    }

    @Override
    public long realmGet$postedTime() {
        return postedTime;
    }

    @Override
    public String realmGet$titile() {
        return titile;
    }

    @Override
    public void realmSet$briefIntroduction(String value) {
        briefIntroduction = value;
    }

    @Override
    public void realmSet$imageCover(String value) {
        imageCover = value;
    }

    @Override
    public void realmSet$linking(String value) {
        linking = value;
    }

    @Override
    public void realmSet$postedTime(long value) {
        postedTime = value;
    }

    @Override
    public void realmSet$titile(String value) {
        titile = value;
    }

}
