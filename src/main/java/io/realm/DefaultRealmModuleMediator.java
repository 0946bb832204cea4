/*
 * Routes every Realm schema and object operation for the app's 44 model classes to the matching
 * per-class proxy helper, by comparing the resolved model Class against each listed class in turn.
 * The static MODEL_CLASSES set, the expected-schema map and the table-name chain together describe
 * the schema, while copying, JSON import, insertion and instance creation all pass through the
 * same chain of equals tests. Managed objects arrive as proxy subclasses of their model, so most
 * object-based entry points first step up to the superclass to find the model type. Any class
 * outside the list ends in getMissingProxyClassException, and no class here is treated as
 * embedded.
 */
package io.realm;

import android.util.JsonReader;

import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommunityHomeList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GensuiData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.LocationItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NewsItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParam;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParamGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopTypeItems;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandHeartRate;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandSleep;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandStep;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrew;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import io.realm.annotations.RealmModule;
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of every model class this mediator can handle. getModelClasses hands this exact
     * object to callers, so it has to be the unmodifiable wrapper built in the static block and
     * not the working HashSet. Its members must match the keys of getExpectedObjectSchemaInfoMap
     * and the branches of each dispatch chain, or the set and the chains will disagree about which
     * classes exist.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The requested capacity of 44 is rounded by HashSet up to a table of 64 buckets, whose
        // resize threshold at the default 0.75 load factor is 48. All 44 entries therefore fit
        // without rehashing, and a few more could be added before the table grows. The number is a
        // sizing hint, not a limit.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(44);
        // Classes are added in package groups (chat, device, shop, smart, talk, user), the same
        // order the dispatch chains use. A HashSet keeps no order, so this grouping only helps
        // when comparing the set with the chains by eye. The chat group holds three classes.
        modelClasses.add(ChatExtras.class);
        modelClasses.add(ChatP2PBean.class);
        modelClasses.add(ChatUser.class);
        // Device group of five. It includes ShopType, which lives in the device package rather
        // than with the shop classes. ShopType is a distinct class from ShopTypeItems in the shop
        // package and gets its own proxy and table.
        modelClasses.add(CommunityHomeList.class);
        modelClasses.add(GensuiData.class);
        modelClasses.add(LocationItem.class);
        modelClasses.add(NewsItem.class);
        modelClasses.add(ShopType.class);
        // Shop group of twelve, several of them in singular/plural pairs such as ShopBannerItem
        // and ShopBannerItems or StyleTabData and StyleTabDatas. Each member of a pair is a
        // separate model with its own proxy, column info and table name, so a change to one does
        // not carry over to the other.
        modelClasses.add(Shop.class);
        modelClasses.add(ShopBannerItem.class);
        modelClasses.add(ShopBannerItems.class);
        modelClasses.add(ShopGadgetGroup.class);
        modelClasses.add(ShopGadgetItem.class);
        modelClasses.add(ShopParam.class);
        modelClasses.add(ShopParamGroup.class);
        modelClasses.add(ShopTypeItems.class);
        modelClasses.add(SimpleShop.class);
        modelClasses.add(SimpleShops.class);
        modelClasses.add(StyleTabData.class);
        modelClasses.add(StyleTabDatas.class);
        // Smart group of eight: seven Band classes plus CameraPrew, whose name is used exactly as
        // it stands everywhere in this class.
        modelClasses.add(BandClock.class);
        modelClasses.add(BandDevice.class);
        modelClasses.add(BandHeartRate.class);
        modelClasses.add(BandRunTrack.class);
        modelClasses.add(BandSleep.class);
        modelClasses.add(BandStep.class);
        modelClasses.add(BandUserInfo.class);
        modelClasses.add(CameraPrew.class);
        // Talk group of five. BigComment and Comment, like BigTalk and Talk, are separate model
        // classes routed to separate proxies.
        modelClasses.add(BigComment.class);
        modelClasses.add(BigTalk.class);
        modelClasses.add(Comment.class);
        modelClasses.add(Talk.class);
        modelClasses.add(TalkContent.class);
        // User group of eleven. Users, UsersSelf and UserToken are added in that order even though
        // the imports list UserToken before Users; insertion order has no effect on a HashSet.
        modelClasses.add(BannerItem.class);
        modelClasses.add(BannerList.class);
        modelClasses.add(Car.class);
        modelClasses.add(Homepage.class);
        modelClasses.add(ImageItem.class);
        modelClasses.add(Place.class);
        modelClasses.add(UserIcon.class);
        modelClasses.add(UserList.class);
        modelClasses.add(Users.class);
        modelClasses.add(UsersSelf.class);
        modelClasses.add(UserToken.class);
        // Wrapping the set makes any add or remove by a caller of getModelClasses throw
        // UnsupportedOperationException, so the model list cannot change after class
        // initialisation. The local HashSet is not stored anywhere else, so nothing can change the
        // contents behind the wrapper.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into the Realm, or updates the existing object when update is true, by
     * handing it to the proxy helper for its model class along with that class's column info from
     * the Realm's schema. cache and flags (the ImportFlag options) are passed through untouched to
     * the helper. The helper's result is run through clazz.cast, so a result of another type fails
     * with ClassCastException here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        // clazz was resolved just above: a managed object is a RealmObjectProxy subclass of its
        // model, so its superclass is the model, while an unmanaged instance such as new
        // ChatExtras() is used as is. Both therefore land on the same branch. Unlike
        // createColumnInfo, this method does not call checkClass first, so an unknown class is
        // reported only by the final else.
        if (clazz.equals(ChatExtras.class)) {
            // Column info is fetched per call through realm.getSchema().getColumnInfo and cast to
            // the type nested in the ChatExtras proxy; the cast target must be the type that
            // getColumnInfo actually returns for ChatExtras, or this line throws
            // ClassCastException before any copy happens.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.ChatExtrasColumnInfo) realm.getSchema().getColumnInfo(ChatExtras.class), (ChatExtras) obj, update, cache, flags));
        }
        else if (clazz.equals(ChatP2PBean.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.ChatP2PBeanColumnInfo) realm.getSchema().getColumnInfo(ChatP2PBean.class), (ChatP2PBean) obj, update, cache, flags));
        }
        else if (clazz.equals(ChatUser.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.ChatUserColumnInfo) realm.getSchema().getColumnInfo(ChatUser.class), (ChatUser) obj, update, cache, flags));
        }
        else if (clazz.equals(CommunityHomeList.class)) {
            // In the chat, device and talk groups every branch casts its column info to a type
            // nested inside its own proxy class, as for CommunityHomeList here.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.CommunityHomeListColumnInfo) realm.getSchema().getColumnInfo(CommunityHomeList.class), (CommunityHomeList) obj, update, cache, flags));
        }
        else if (clazz.equals(GensuiData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.GensuiDataColumnInfo) realm.getSchema().getColumnInfo(GensuiData.class), (GensuiData) obj, update, cache, flags));
        }
        else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.LocationItemColumnInfo) realm.getSchema().getColumnInfo(LocationItem.class), (LocationItem) obj, update, cache, flags));
        }
        else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class), (NewsItem) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopType.class)) {
            // ShopType is matched by its device-package class and routed to the device-package
            // proxy, whose name carries the package path with underscores; moving the class to
            // another package changes that proxy name and so this line.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.ShopTypeColumnInfo) realm.getSchema().getColumnInfo(ShopType.class), (ShopType) obj, update, cache, flags));
        }
        else if (clazz.equals(Shop.class)) {
            // Here the cast target is io.realm.ShopColumnInfo, a type of its own in this package
            // rather than one nested in the Shop proxy. Whatever getColumnInfo returns for Shop
            // must be of that type, so a change to Shop's column info class has to keep this cast
            // in step.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.copyOrUpdate(realm, (io.realm.ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class), (Shop) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopBannerItem.class)) {
            // The shop group mixes both forms: Shop, ShopBannerItems, ShopGadgetItem, SimpleShop
            // and SimpleShops cast to io.realm types, while ShopBannerItem, ShopGadgetGroup,
            // ShopParam, ShopParamGroup, ShopTypeItems, StyleTabData and StyleTabDatas cast to
            // types nested in their proxies.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.ShopBannerItemColumnInfo) realm.getSchema().getColumnInfo(ShopBannerItem.class), (ShopBannerItem) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopBannerItems.class)) {
            // ShopBannerItems takes the io.realm form while its singular partner above takes the
            // nested form; the two casts are independent and each must match its own class.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.copyOrUpdate(realm, (io.realm.ShopBannerItemsColumnInfo) realm.getSchema().getColumnInfo(ShopBannerItems.class), (ShopBannerItems) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopGadgetGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.ShopGadgetGroupColumnInfo) realm.getSchema().getColumnInfo(ShopGadgetGroup.class), (ShopGadgetGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopGadgetItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.copyOrUpdate(realm, (io.realm.ShopGadgetItemColumnInfo) realm.getSchema().getColumnInfo(ShopGadgetItem.class), (ShopGadgetItem) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopParam.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.ShopParamColumnInfo) realm.getSchema().getColumnInfo(ShopParam.class), (ShopParam) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopParamGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.ShopParamGroupColumnInfo) realm.getSchema().getColumnInfo(ShopParamGroup.class), (ShopParamGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopTypeItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.ShopTypeItemsColumnInfo) realm.getSchema().getColumnInfo(ShopTypeItems.class), (ShopTypeItems) obj, update, cache, flags));
        }
        else if (clazz.equals(SimpleShop.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.copyOrUpdate(realm, (io.realm.SimpleShopColumnInfo) realm.getSchema().getColumnInfo(SimpleShop.class), (SimpleShop) obj, update, cache, flags));
        }
        else if (clazz.equals(SimpleShops.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.copyOrUpdate(realm, (io.realm.SimpleShopsColumnInfo) realm.getSchema().getColumnInfo(SimpleShops.class), (SimpleShops) obj, update, cache, flags));
        }
        else if (clazz.equals(StyleTabData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.StyleTabDataColumnInfo) realm.getSchema().getColumnInfo(StyleTabData.class), (StyleTabData) obj, update, cache, flags));
        }
        else if (clazz.equals(StyleTabDatas.class)) {
            // StyleTabDatas closes the shop group; its cast, like StyleTabData's, uses the nested
            // proxy type.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.StyleTabDatasColumnInfo) realm.getSchema().getColumnInfo(StyleTabDatas.class), (StyleTabDatas) obj, update, cache, flags));
        }
        else if (clazz.equals(BandClock.class)) {
            // The smart group also mixes forms: BandClock, BandRunTrack, BandUserInfo and
            // CameraPrew cast to io.realm types, while BandDevice, BandHeartRate, BandSleep and
            // BandStep cast to nested proxy types. Each branch must use the form its getColumnInfo
            // result really has.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.copyOrUpdate(realm, (io.realm.BandClockColumnInfo) realm.getSchema().getColumnInfo(BandClock.class), (BandClock) obj, update, cache, flags));
        }
        else if (clazz.equals(BandDevice.class)) {
            // BandDevice uses the nested form even though its neighbours BandClock and
            // BandRunTrack use io.realm types; copying a branch from a neighbour without checking
            // the cast target would compile but fail at run time.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.BandDeviceColumnInfo) realm.getSchema().getColumnInfo(BandDevice.class), (BandDevice) obj, update, cache, flags));
        }
        else if (clazz.equals(BandHeartRate.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.BandHeartRateColumnInfo) realm.getSchema().getColumnInfo(BandHeartRate.class), (BandHeartRate) obj, update, cache, flags));
        }
        else if (clazz.equals(BandRunTrack.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.copyOrUpdate(realm, (io.realm.BandRunTrackColumnInfo) realm.getSchema().getColumnInfo(BandRunTrack.class), (BandRunTrack) obj, update, cache, flags));
        }
        else if (clazz.equals(BandSleep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.BandSleepColumnInfo) realm.getSchema().getColumnInfo(BandSleep.class), (BandSleep) obj, update, cache, flags));
        }
        else if (clazz.equals(BandStep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.BandStepColumnInfo) realm.getSchema().getColumnInfo(BandStep.class), (BandStep) obj, update, cache, flags));
        }
        else if (clazz.equals(BandUserInfo.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.copyOrUpdate(realm, (io.realm.BandUserInfoColumnInfo) realm.getSchema().getColumnInfo(BandUserInfo.class), (BandUserInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(CameraPrew.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.copyOrUpdate(realm, (io.realm.CameraPrewColumnInfo) realm.getSchema().getColumnInfo(CameraPrew.class), (CameraPrew) obj, update, cache, flags));
        }
        else if (clazz.equals(BigComment.class)) {
            // The talk group of five uses nested column info types throughout.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.BigCommentColumnInfo) realm.getSchema().getColumnInfo(BigComment.class), (BigComment) obj, update, cache, flags));
        }
        else if (clazz.equals(BigTalk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.BigTalkColumnInfo) realm.getSchema().getColumnInfo(BigTalk.class), (BigTalk) obj, update, cache, flags));
        }
        else if (clazz.equals(Comment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), (Comment) obj, update, cache, flags));
        }
        else if (clazz.equals(Talk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.TalkColumnInfo) realm.getSchema().getColumnInfo(Talk.class), (Talk) obj, update, cache, flags));
        }
        else if (clazz.equals(TalkContent.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.TalkContentColumnInfo) realm.getSchema().getColumnInfo(TalkContent.class), (TalkContent) obj, update, cache, flags));
        }
        else if (clazz.equals(BannerItem.class)) {
            // In the user group every class except ImageItem, Place and UserIcon casts its column
            // info to an io.realm top-level type, starting with BannerItem here.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.copyOrUpdate(realm, (io.realm.BannerItemColumnInfo) realm.getSchema().getColumnInfo(BannerItem.class), (BannerItem) obj, update, cache, flags));
        }
        else if (clazz.equals(BannerList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.copyOrUpdate(realm, (io.realm.BannerListColumnInfo) realm.getSchema().getColumnInfo(BannerList.class), (BannerList) obj, update, cache, flags));
        }
        else if (clazz.equals(Car.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.copyOrUpdate(realm, (io.realm.CarColumnInfo) realm.getSchema().getColumnInfo(Car.class), (Car) obj, update, cache, flags));
        }
        else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.copyOrUpdate(realm, (io.realm.HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class), (Homepage) obj, update, cache, flags));
        }
        else if (clazz.equals(ImageItem.class)) {
            // ImageItem, Place and UserIcon, in that order, are the user-group branches that cast
            // to types nested in their proxies.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.ImageItemColumnInfo) realm.getSchema().getColumnInfo(ImageItem.class), (ImageItem) obj, update, cache, flags));
        }
        else if (clazz.equals(Place.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.PlaceColumnInfo) realm.getSchema().getColumnInfo(Place.class), (Place) obj, update, cache, flags));
        }
        else if (clazz.equals(UserIcon.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.copyOrUpdate(realm, (com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.UserIconColumnInfo) realm.getSchema().getColumnInfo(UserIcon.class), (UserIcon) obj, update, cache, flags));
        }
        else if (clazz.equals(UserList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.copyOrUpdate(realm, (io.realm.UserListColumnInfo) realm.getSchema().getColumnInfo(UserList.class), (UserList) obj, update, cache, flags));
        }
        else if (clazz.equals(Users.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.copyOrUpdate(realm, (io.realm.UsersColumnInfo) realm.getSchema().getColumnInfo(Users.class), (Users) obj, update, cache, flags));
        }
        else if (clazz.equals(UsersSelf.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.copyOrUpdate(realm, (io.realm.UsersSelfColumnInfo) realm.getSchema().getColumnInfo(UsersSelf.class), (UsersSelf) obj, update, cache, flags));
        }
        else if (clazz.equals(UserToken.class)) {
            // UserToken is the last of the 44 branches, matching its position in MODEL_CLASSES.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.copyOrUpdate(realm, (io.realm.UserTokenColumnInfo) realm.getSchema().getColumnInfo(UserToken.class), (UserToken) obj, update, cache, flags));
        }
        else {
            // Reached when the resolved class is none of the 44, for instance an unmanaged
            // instance of a subclass of a model, since getClass() then returns the subclass and
            // matches no equals test. The exception is thrown, not returned, so no object is
            // copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema description by delegating
     * to that class's proxy with the given OsSchemaInfo. No Realm instance is involved, only the
     * schema description passed in.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from RealmProxyMediator runs before the chain, so its validation applies to
        // every argument, including ones that would otherwise fall through to the final else.
        checkClass(clazz);
        // Here clazz is the model class as passed in; no superclass step is taken, so passing a
        // proxy class instead of the model class would match no branch and end in the exception.
        if (clazz.equals(ChatExtras.class)) {
            // Each proxy exposes a static createColumnInfo, so this call needs no object instance,
            // only the schema info.
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ChatP2PBean.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ChatUser.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(CommunityHomeList.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(GensuiData.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(LocationItem.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(NewsItem.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopType.class)) {
            // ShopType again resolves to the device-package proxy; its column info is independent
            // of ShopTypeItems' below.
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Shop.class)) {
            // The returned value is typed only as ColumnInfo here; copyOrUpdate relies on the
            // concrete type when it casts column info for Shop to io.realm.ShopColumnInfo.
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopBannerItem.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopBannerItems.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopGadgetGroup.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopGadgetItem.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopParam.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopParamGroup.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ShopTypeItems.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(SimpleShop.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(SimpleShops.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(StyleTabData.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(StyleTabDatas.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandClock.class)) {
            // Smart-group classes from BandClock to CameraPrew follow, each with its own
            // createColumnInfo.
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandDevice.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandHeartRate.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandRunTrack.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandSleep.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandStep.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BandUserInfo.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(CameraPrew.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BigComment.class)) {
            // Talk-group classes follow, BigComment first.
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BigTalk.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Comment.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Talk.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(TalkContent.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BannerItem.class)) {
            // User-group classes follow, BannerItem first and UserToken last.
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BannerList.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Car.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Homepage.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(ImageItem.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Place.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(UserIcon.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(UserList.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Users.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(UsersSelf.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(UserToken.class)) {
            return com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        else {
            // Reached only if checkClass accepted the class and no equals test matched it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object by delegating to the class's proxy. maxDepth
     * bounds how deep linked objects are followed, and cache, keyed by source object, lets
     * repeated references met during one copy be handled through the same entry.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // The class is always taken from getSuperclass(), with no RealmObjectProxy test, so a
        // managed proxy is the expected argument; a managed Talk proxy resolves to Talk.class. An
        // unmanaged instance resolves to its parent type instead and reaches a branch only if that
        // parent is itself one of the listed classes, otherwise the final else throws.
        if (clazz.equals(ChatExtras.class)) {
            // The root object is copied starting at depth 0, the bottom of the range bounded by
            // maxDepth; callers choose how far linked objects are followed only through maxDepth.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.createDetachedCopy((ChatExtras) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ChatP2PBean.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.createDetachedCopy((ChatP2PBean) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ChatUser.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.createDetachedCopy((ChatUser) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CommunityHomeList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.createDetachedCopy((CommunityHomeList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(GensuiData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.createDetachedCopy((GensuiData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.createDetachedCopy((LocationItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.createDetachedCopy((NewsItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopType.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.createDetachedCopy((ShopType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Shop.class)) {
            // Shop follows the same pattern; the cast back to E succeeds because the helper's
            // result is a Shop.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.createDetachedCopy((Shop) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopBannerItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.createDetachedCopy((ShopBannerItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopBannerItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.createDetachedCopy((ShopBannerItems) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopGadgetGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.createDetachedCopy((ShopGadgetGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopGadgetItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.createDetachedCopy((ShopGadgetItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopParam.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.createDetachedCopy((ShopParam) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopParamGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.createDetachedCopy((ShopParamGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ShopTypeItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.createDetachedCopy((ShopTypeItems) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SimpleShop.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.createDetachedCopy((SimpleShop) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SimpleShops.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.createDetachedCopy((SimpleShops) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(StyleTabData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.createDetachedCopy((StyleTabData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(StyleTabDatas.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.createDetachedCopy((StyleTabDatas) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandClock.class)) {
            // The smart, talk and user branches that follow differ only in the proxy called and
            // the cast applied to realmObject.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.createDetachedCopy((BandClock) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandDevice.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.createDetachedCopy((BandDevice) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandHeartRate.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.createDetachedCopy((BandHeartRate) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandRunTrack.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.createDetachedCopy((BandRunTrack) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandSleep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.createDetachedCopy((BandSleep) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandStep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.createDetachedCopy((BandStep) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BandUserInfo.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.createDetachedCopy((BandUserInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CameraPrew.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.createDetachedCopy((CameraPrew) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BigComment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.createDetachedCopy((BigComment) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BigTalk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.createDetachedCopy((BigTalk) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Comment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.createDetachedCopy((Comment) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Talk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.createDetachedCopy((Talk) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TalkContent.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.createDetachedCopy((TalkContent) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.createDetachedCopy((BannerItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BannerList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.createDetachedCopy((BannerList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Car.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.createDetachedCopy((Car) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.createDetachedCopy((Homepage) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ImageItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.createDetachedCopy((ImageItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Place.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.createDetachedCopy((Place) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UserIcon.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.createDetachedCopy((UserIcon) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UserList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.createDetachedCopy((UserList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Users.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.createDetachedCopy((Users) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UsersSelf.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.createDetachedCopy((UsersSelf) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UserToken.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.createDetachedCopy((UserToken) realmObject, 0, maxDepth, cache));
        }
        else {
            // An unknown class, or an object whose superclass is not a listed model, ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object in the Realm from a JSONObject, or updates an existing one when update is
     * true, through the proxy of the requested class. The class comes from the caller, not from
     * the data, so the JSON is read as that class whatever keys it holds. JSONException is
     * declared and passes straight to the caller; nothing here catches it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the chain, as in createColumnInfo, so the caller's class is
        // validated before any JSON is read.
        checkClass(clazz);

        // clazz is used as given, so it must be the model class; for example ChatUser.class routes
        // to the ChatUser proxy below.
        if (clazz.equals(ChatExtras.class)) {
            // json and update are forwarded unchanged; whether a matching object is updated or a
            // new one added is decided by the helper from these two values.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ChatP2PBean.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ChatUser.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CommunityHomeList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(GensuiData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopType.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Shop.class)) {
            // Shop JSON goes to the Shop proxy; ShopType and ShopTypeItems have their own
            // branches, so a Shop payload is never read as either of them.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopBannerItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopBannerItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopGadgetGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopGadgetItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopParam.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopParamGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ShopTypeItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SimpleShop.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(SimpleShops.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(StyleTabData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(StyleTabDatas.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandClock.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandDevice.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandHeartRate.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandRunTrack.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandSleep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandStep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BandUserInfo.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(CameraPrew.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BigComment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BigTalk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Comment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Talk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(TalkContent.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(BannerList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Car.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(ImageItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Place.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UserIcon.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UserList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(Users.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UsersSelf.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(UserToken.class)) {
            // UserToken closes the chain, in the same order as MODEL_CLASSES.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else {
            // Reached only when checkClass accepts a class that none of the branches lists.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from a streaming JsonReader into the Realm through the requested class's
     * proxy. There is no update flag, so only creation is routed here. IOException from the reader
     * propagates unchanged, and the reader is left wherever the helper stopped reading it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation happens before the reader is touched, so a rejected class leaves the stream
        // unread.
        checkClass(clazz);

        // As in the JSONObject path, clazz is the caller's model class and is not inferred from
        // the stream contents.
        if (clazz.equals(ChatExtras.class)) {
            // The same JsonReader instance is handed on, so the helper consumes tokens from the
            // caller's current position.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ChatP2PBean.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ChatUser.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(CommunityHomeList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(GensuiData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(LocationItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(NewsItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopType.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Shop.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopBannerItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopBannerItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopGadgetGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopGadgetItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopParam.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopParamGroup.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ShopTypeItems.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(SimpleShop.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(SimpleShops.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(StyleTabData.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(StyleTabDatas.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandClock.class)) {
            // Smart-group stream readers follow; each is chosen only by the class argument.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandDevice.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandHeartRate.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandRunTrack.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandSleep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandStep.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BandUserInfo.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(CameraPrew.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BigComment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BigTalk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Comment.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Talk.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(TalkContent.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(BannerList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Car.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(ImageItem.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Place.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(UserIcon.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(UserList.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(Users.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(UsersSelf.class)) {
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(UserToken.class)) {
            // UserToken is the last branch, matching the other chains.
            return clazz.cast(com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.createUsingJsonStream(realm, reader));
        }
        else {
            // Only reachable for a class checkClass accepted but no branch lists.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a fresh map from each of the 44 model classes to the OsObjectSchemaInfo its proxy
     * reports as its expected schema. A new map is made on every call, unlike getModelClasses, so
     * a caller may change the returned map without affecting later calls.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the class set, a requested capacity of 44 becomes 64 buckets with a threshold of
        // 48, so the 44 puts below do not trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(44);
        // Keys must be the same classes as MODEL_CLASSES; a class in one and not the other would
        // give the set and this map different views of the schema.
        map.put(ChatExtras.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatP2PBean.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatUser.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommunityHomeList.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GensuiData.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationItem.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsItem.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.getExpectedObjectSchemaInfo());
        // ShopType is keyed by its device-package class, so it does not collide with any
        // shop-package key.
        map.put(ShopType.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Shop.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopBannerItem.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopBannerItems.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopGadgetGroup.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopGadgetItem.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopParam.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopParamGroup.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShopTypeItems.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SimpleShop.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SimpleShops.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StyleTabData.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StyleTabDatas.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandClock.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandDevice.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandHeartRate.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandRunTrack.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandSleep.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandStep.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BandUserInfo.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CameraPrew.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BigComment.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BigTalk.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Comment.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Talk.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TalkContent.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerItem.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerList.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Car.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Homepage.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ImageItem.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Place.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserIcon.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserList.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Users.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsersSelf.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.getExpectedObjectSchemaInfo());
        // UserToken is the 44th put, the same count as the class set.
        map.put(UserToken.class, com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain HashMap, not wrapped, which is why each call builds its
        // own.
        return map;
    }

    /**
     * Returns the shared unmodifiable set built in the static block; every caller sees the same
     * instance and attempts to change it throw.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No copy is made, so this returns the same object on each call.
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to its table name, which for every class here is the class's simple
     * name without its package. Changing one of these strings points the class at a different
     * table, while renaming the Java class changes nothing here unless the string is edited too.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // checkClass runs first, so an invalid class is caught before the name comparisons.
        checkClass(clazz);

        if (clazz.equals(ChatExtras.class)) {
            // For example ChatExtras.class yields "ChatExtras"; no prefix or package is added.
            return "ChatExtras";
        }
        else if (clazz.equals(ChatP2PBean.class)) {
            return "ChatP2PBean";
        }
        else if (clazz.equals(ChatUser.class)) {
            return "ChatUser";
        }
        else if (clazz.equals(CommunityHomeList.class)) {
            return "CommunityHomeList";
        }
        else if (clazz.equals(GensuiData.class)) {
            return "GensuiData";
        }
        else if (clazz.equals(LocationItem.class)) {
            return "LocationItem";
        }
        else if (clazz.equals(NewsItem.class)) {
            return "NewsItem";
        }
        else if (clazz.equals(ShopType.class)) {
            // ShopType's table is "ShopType", distinct from "ShopTypeItems" below, even though the
            // classes live in different packages; table names use the simple name only, so two
            // listed classes with the same simple name would need different strings here.
            return "ShopType";
        }
        else if (clazz.equals(Shop.class)) {
            return "Shop";
        }
        else if (clazz.equals(ShopBannerItem.class)) {
            return "ShopBannerItem";
        }
        else if (clazz.equals(ShopBannerItems.class)) {
            return "ShopBannerItems";
        }
        else if (clazz.equals(ShopGadgetGroup.class)) {
            return "ShopGadgetGroup";
        }
        else if (clazz.equals(ShopGadgetItem.class)) {
            return "ShopGadgetItem";
        }
        else if (clazz.equals(ShopParam.class)) {
            return "ShopParam";
        }
        else if (clazz.equals(ShopParamGroup.class)) {
            return "ShopParamGroup";
        }
        else if (clazz.equals(ShopTypeItems.class)) {
            return "ShopTypeItems";
        }
        else if (clazz.equals(SimpleShop.class)) {
            return "SimpleShop";
        }
        else if (clazz.equals(SimpleShops.class)) {
            return "SimpleShops";
        }
        else if (clazz.equals(StyleTabData.class)) {
            return "StyleTabData";
        }
        else if (clazz.equals(StyleTabDatas.class)) {
            return "StyleTabDatas";
        }
        else if (clazz.equals(BandClock.class)) {
            return "BandClock";
        }
        else if (clazz.equals(BandDevice.class)) {
            return "BandDevice";
        }
        else if (clazz.equals(BandHeartRate.class)) {
            return "BandHeartRate";
        }
        else if (clazz.equals(BandRunTrack.class)) {
            return "BandRunTrack";
        }
        else if (clazz.equals(BandSleep.class)) {
            return "BandSleep";
        }
        else if (clazz.equals(BandStep.class)) {
            return "BandStep";
        }
        else if (clazz.equals(BandUserInfo.class)) {
            return "BandUserInfo";
        }
        else if (clazz.equals(CameraPrew.class)) {
            return "CameraPrew";
        }
        else if (clazz.equals(BigComment.class)) {
            return "BigComment";
        }
        else if (clazz.equals(BigTalk.class)) {
            return "BigTalk";
        }
        else if (clazz.equals(Comment.class)) {
            return "Comment";
        }
        else if (clazz.equals(Talk.class)) {
            return "Talk";
        }
        else if (clazz.equals(TalkContent.class)) {
            return "TalkContent";
        }
        else if (clazz.equals(BannerItem.class)) {
            return "BannerItem";
        }
        else if (clazz.equals(BannerList.class)) {
            return "BannerList";
        }
        else if (clazz.equals(Car.class)) {
            return "Car";
        }
        else if (clazz.equals(Homepage.class)) {
            return "Homepage";
        }
        else if (clazz.equals(ImageItem.class)) {
            return "ImageItem";
        }
        else if (clazz.equals(Place.class)) {
            return "Place";
        }
        else if (clazz.equals(UserIcon.class)) {
            return "UserIcon";
        }
        else if (clazz.equals(UserList.class)) {
            return "UserList";
        }
        else if (clazz.equals(Users.class)) {
            return "Users";
        }
        else if (clazz.equals(UsersSelf.class)) {
            return "UsersSelf";
        }
        else if (clazz.equals(UserToken.class)) {
            // UserToken maps to "UserToken", the last name in the chain.
            return "UserToken";
        }
        else {
            // Reached only if checkClass accepts a class that no branch lists.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the Realm through its class's proxy and returns nothing. cache maps
     * objects already handled in this operation to a Long recorded by the proxy, and it is passed
     * to the helper unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // A managed BigTalk proxy and a plain new BigTalk() both resolve to BigTalk.class in the
        // line above, so either kind of object takes the same branch; there is no checkClass call
        // before this chain.
        if (clazz.equals(ChatExtras.class)) {
            // The object is cast to the model type, which a proxy instance also satisfies because
            // the proxy extends the model.
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.insert(realm, (ChatExtras) object, cache);
        } else if (clazz.equals(ChatP2PBean.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.insert(realm, (ChatP2PBean) object, cache);
        } else if (clazz.equals(ChatUser.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.insert(realm, (ChatUser) object, cache);
        } else if (clazz.equals(CommunityHomeList.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.insert(realm, (CommunityHomeList) object, cache);
        } else if (clazz.equals(GensuiData.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.insert(realm, (GensuiData) object, cache);
        } else if (clazz.equals(LocationItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.insert(realm, (LocationItem) object, cache);
        } else if (clazz.equals(NewsItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
        } else if (clazz.equals(ShopType.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.insert(realm, (ShopType) object, cache);
        } else if (clazz.equals(Shop.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.insert(realm, (Shop) object, cache);
        } else if (clazz.equals(ShopBannerItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.insert(realm, (ShopBannerItem) object, cache);
        } else if (clazz.equals(ShopBannerItems.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.insert(realm, (ShopBannerItems) object, cache);
        } else if (clazz.equals(ShopGadgetGroup.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.insert(realm, (ShopGadgetGroup) object, cache);
        } else if (clazz.equals(ShopGadgetItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.insert(realm, (ShopGadgetItem) object, cache);
        } else if (clazz.equals(ShopParam.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.insert(realm, (ShopParam) object, cache);
        } else if (clazz.equals(ShopParamGroup.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.insert(realm, (ShopParamGroup) object, cache);
        } else if (clazz.equals(ShopTypeItems.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.insert(realm, (ShopTypeItems) object, cache);
        } else if (clazz.equals(SimpleShop.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.insert(realm, (SimpleShop) object, cache);
        } else if (clazz.equals(SimpleShops.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.insert(realm, (SimpleShops) object, cache);
        } else if (clazz.equals(StyleTabData.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.insert(realm, (StyleTabData) object, cache);
        } else if (clazz.equals(StyleTabDatas.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.insert(realm, (StyleTabDatas) object, cache);
        } else if (clazz.equals(BandClock.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.insert(realm, (BandClock) object, cache);
        } else if (clazz.equals(BandDevice.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.insert(realm, (BandDevice) object, cache);
        } else if (clazz.equals(BandHeartRate.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.insert(realm, (BandHeartRate) object, cache);
        } else if (clazz.equals(BandRunTrack.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.insert(realm, (BandRunTrack) object, cache);
        } else if (clazz.equals(BandSleep.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.insert(realm, (BandSleep) object, cache);
        } else if (clazz.equals(BandStep.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.insert(realm, (BandStep) object, cache);
        } else if (clazz.equals(BandUserInfo.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.insert(realm, (BandUserInfo) object, cache);
        } else if (clazz.equals(CameraPrew.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.insert(realm, (CameraPrew) object, cache);
        } else if (clazz.equals(BigComment.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.insert(realm, (BigComment) object, cache);
        } else if (clazz.equals(BigTalk.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.insert(realm, (BigTalk) object, cache);
        } else if (clazz.equals(Comment.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.insert(realm, (Comment) object, cache);
        } else if (clazz.equals(Talk.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.insert(realm, (Talk) object, cache);
        } else if (clazz.equals(TalkContent.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.insert(realm, (TalkContent) object, cache);
        } else if (clazz.equals(BannerItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.insert(realm, (BannerItem) object, cache);
        } else if (clazz.equals(BannerList.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.insert(realm, (BannerList) object, cache);
        } else if (clazz.equals(Car.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.insert(realm, (Car) object, cache);
        } else if (clazz.equals(Homepage.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.insert(realm, (Homepage) object, cache);
        } else if (clazz.equals(ImageItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.insert(realm, (ImageItem) object, cache);
        } else if (clazz.equals(Place.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.insert(realm, (Place) object, cache);
        } else if (clazz.equals(UserIcon.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.insert(realm, (UserIcon) object, cache);
        } else if (clazz.equals(UserList.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.insert(realm, (UserList) object, cache);
        } else if (clazz.equals(Users.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.insert(realm, (Users) object, cache);
        } else if (clazz.equals(UsersSelf.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.insert(realm, (UsersSelf) object, cache);
        } else if (clazz.equals(UserToken.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
        } else {
            // An object whose resolved class is not listed stops here before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch whose class is decided by its first element only. That element goes through
     * the single-object insert, then the same iterator, already advanced past it, is passed to the
     * class's bulk insert for the rest. One cache serves both calls, and the remaining elements
     * are handed to the first element's proxy without further type checks here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages; reusing it is what keeps the
        // first element from being inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so it can hold the first element; it is never assigned for an
        // empty collection.
        RealmModel object;
        // Capacity is the collection size, one slot per top-level object; the map grows if the
        // helpers store more entries. An empty collection builds a zero-capacity map that is never
        // used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection inserts nothing and throws nothing, even though no class can be
        // determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Worked case: for [c1, c2, c3] of Car, c1 resolves to Car.class and is written here
            // through the single-object path, leaving the iterator on c2.
            if (clazz.equals(ChatExtras.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.insert(realm, (ChatExtras) object, cache);
            } else if (clazz.equals(ChatP2PBean.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.insert(realm, (ChatP2PBean) object, cache);
            } else if (clazz.equals(ChatUser.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.insert(realm, (ChatUser) object, cache);
            } else if (clazz.equals(CommunityHomeList.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.insert(realm, (CommunityHomeList) object, cache);
            } else if (clazz.equals(GensuiData.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.insert(realm, (GensuiData) object, cache);
            } else if (clazz.equals(LocationItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.insert(realm, (LocationItem) object, cache);
            } else if (clazz.equals(NewsItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.insert(realm, (NewsItem) object, cache);
            } else if (clazz.equals(ShopType.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.insert(realm, (ShopType) object, cache);
            } else if (clazz.equals(Shop.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.insert(realm, (Shop) object, cache);
            } else if (clazz.equals(ShopBannerItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.insert(realm, (ShopBannerItem) object, cache);
            } else if (clazz.equals(ShopBannerItems.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.insert(realm, (ShopBannerItems) object, cache);
            } else if (clazz.equals(ShopGadgetGroup.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.insert(realm, (ShopGadgetGroup) object, cache);
            } else if (clazz.equals(ShopGadgetItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.insert(realm, (ShopGadgetItem) object, cache);
            } else if (clazz.equals(ShopParam.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.insert(realm, (ShopParam) object, cache);
            } else if (clazz.equals(ShopParamGroup.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.insert(realm, (ShopParamGroup) object, cache);
            } else if (clazz.equals(ShopTypeItems.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.insert(realm, (ShopTypeItems) object, cache);
            } else if (clazz.equals(SimpleShop.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.insert(realm, (SimpleShop) object, cache);
            } else if (clazz.equals(SimpleShops.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.insert(realm, (SimpleShops) object, cache);
            } else if (clazz.equals(StyleTabData.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.insert(realm, (StyleTabData) object, cache);
            } else if (clazz.equals(StyleTabDatas.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.insert(realm, (StyleTabDatas) object, cache);
            } else if (clazz.equals(BandClock.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.insert(realm, (BandClock) object, cache);
            } else if (clazz.equals(BandDevice.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.insert(realm, (BandDevice) object, cache);
            } else if (clazz.equals(BandHeartRate.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.insert(realm, (BandHeartRate) object, cache);
            } else if (clazz.equals(BandRunTrack.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.insert(realm, (BandRunTrack) object, cache);
            } else if (clazz.equals(BandSleep.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.insert(realm, (BandSleep) object, cache);
            } else if (clazz.equals(BandStep.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.insert(realm, (BandStep) object, cache);
            } else if (clazz.equals(BandUserInfo.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.insert(realm, (BandUserInfo) object, cache);
            } else if (clazz.equals(CameraPrew.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.insert(realm, (CameraPrew) object, cache);
            } else if (clazz.equals(BigComment.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.insert(realm, (BigComment) object, cache);
            } else if (clazz.equals(BigTalk.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.insert(realm, (BigTalk) object, cache);
            } else if (clazz.equals(Comment.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.insert(realm, (Comment) object, cache);
            } else if (clazz.equals(Talk.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.insert(realm, (Talk) object, cache);
            } else if (clazz.equals(TalkContent.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.insert(realm, (TalkContent) object, cache);
            } else if (clazz.equals(BannerItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.insert(realm, (BannerItem) object, cache);
            } else if (clazz.equals(BannerList.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.insert(realm, (BannerList) object, cache);
            } else if (clazz.equals(Car.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.insert(realm, (Car) object, cache);
            } else if (clazz.equals(Homepage.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.insert(realm, (Homepage) object, cache);
            } else if (clazz.equals(ImageItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.insert(realm, (ImageItem) object, cache);
            } else if (clazz.equals(Place.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.insert(realm, (Place) object, cache);
            } else if (clazz.equals(UserIcon.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.insert(realm, (UserIcon) object, cache);
            } else if (clazz.equals(UserList.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.insert(realm, (UserList) object, cache);
            } else if (clazz.equals(Users.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.insert(realm, (Users) object, cache);
            } else if (clazz.equals(UsersSelf.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.insert(realm, (UsersSelf) object, cache);
            } else if (clazz.equals(UserToken.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
            } else {
                // An unknown first element is rejected before the iterator is advanced again, so
                // no further elements are consumed.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection hasNext is false and the bulk call is skipped; for [c1,
            // c2, c3] the Car bulk insert receives an iterator that yields c2 and then c3.
            if (iterator.hasNext()) {
                // A second chain is needed because the bulk overload takes the iterator instead of
                // one object. clazz is still the first element's class, so a later element of
                // another type is handed to this same proxy.
                if (clazz.equals(ChatExtras.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatP2PBean.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatUser.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommunityHomeList.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GensuiData.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopType.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Shop.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopBannerItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopBannerItems.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopGadgetGroup.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopGadgetItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopParam.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopParamGroup.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopTypeItems.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SimpleShop.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SimpleShops.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StyleTabData.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StyleTabDatas.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandClock.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandDevice.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandHeartRate.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandRunTrack.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandSleep.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandStep.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BandUserInfo.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CameraPrew.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BigComment.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BigTalk.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Comment.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Talk.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TalkContent.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerList.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Car.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Homepage.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserIcon.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserList.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Users.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UsersSelf.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only if this chain lacks a class the first chain accepted; both list
                    // the same 44, so they must be kept in step when a model is added.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but through each proxy's insertOrUpdate, which writes the
     * object as an update of an existing one when the helper finds it rather than always adding.
     * cache plays the same role as in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Class resolution matches insert: a proxy steps up to its model class, a plain instance
        // is used as is, and no checkClass call comes first.
        if (clazz.equals(ChatExtras.class)) {
            // The ChatExtras proxy receives the same realm and cache the caller passed, so calls
            // made during one batch share state.
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.insertOrUpdate(realm, (ChatExtras) obj, cache);
        } else if (clazz.equals(ChatP2PBean.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.insertOrUpdate(realm, (ChatP2PBean) obj, cache);
        } else if (clazz.equals(ChatUser.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.insertOrUpdate(realm, (ChatUser) obj, cache);
        } else if (clazz.equals(CommunityHomeList.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.insertOrUpdate(realm, (CommunityHomeList) obj, cache);
        } else if (clazz.equals(GensuiData.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.insertOrUpdate(realm, (GensuiData) obj, cache);
        } else if (clazz.equals(LocationItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.insertOrUpdate(realm, (LocationItem) obj, cache);
        } else if (clazz.equals(NewsItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.insertOrUpdate(realm, (NewsItem) obj, cache);
        } else if (clazz.equals(ShopType.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.insertOrUpdate(realm, (ShopType) obj, cache);
        } else if (clazz.equals(Shop.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.insertOrUpdate(realm, (Shop) obj, cache);
        } else if (clazz.equals(ShopBannerItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.insertOrUpdate(realm, (ShopBannerItem) obj, cache);
        } else if (clazz.equals(ShopBannerItems.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.insertOrUpdate(realm, (ShopBannerItems) obj, cache);
        } else if (clazz.equals(ShopGadgetGroup.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.insertOrUpdate(realm, (ShopGadgetGroup) obj, cache);
        } else if (clazz.equals(ShopGadgetItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.insertOrUpdate(realm, (ShopGadgetItem) obj, cache);
        } else if (clazz.equals(ShopParam.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.insertOrUpdate(realm, (ShopParam) obj, cache);
        } else if (clazz.equals(ShopParamGroup.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.insertOrUpdate(realm, (ShopParamGroup) obj, cache);
        } else if (clazz.equals(ShopTypeItems.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.insertOrUpdate(realm, (ShopTypeItems) obj, cache);
        } else if (clazz.equals(SimpleShop.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.insertOrUpdate(realm, (SimpleShop) obj, cache);
        } else if (clazz.equals(SimpleShops.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.insertOrUpdate(realm, (SimpleShops) obj, cache);
        } else if (clazz.equals(StyleTabData.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.insertOrUpdate(realm, (StyleTabData) obj, cache);
        } else if (clazz.equals(StyleTabDatas.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.insertOrUpdate(realm, (StyleTabDatas) obj, cache);
        } else if (clazz.equals(BandClock.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.insertOrUpdate(realm, (BandClock) obj, cache);
        } else if (clazz.equals(BandDevice.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.insertOrUpdate(realm, (BandDevice) obj, cache);
        } else if (clazz.equals(BandHeartRate.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.insertOrUpdate(realm, (BandHeartRate) obj, cache);
        } else if (clazz.equals(BandRunTrack.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.insertOrUpdate(realm, (BandRunTrack) obj, cache);
        } else if (clazz.equals(BandSleep.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.insertOrUpdate(realm, (BandSleep) obj, cache);
        } else if (clazz.equals(BandStep.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.insertOrUpdate(realm, (BandStep) obj, cache);
        } else if (clazz.equals(BandUserInfo.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.insertOrUpdate(realm, (BandUserInfo) obj, cache);
        } else if (clazz.equals(CameraPrew.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.insertOrUpdate(realm, (CameraPrew) obj, cache);
        } else if (clazz.equals(BigComment.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.insertOrUpdate(realm, (BigComment) obj, cache);
        } else if (clazz.equals(BigTalk.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.insertOrUpdate(realm, (BigTalk) obj, cache);
        } else if (clazz.equals(Comment.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.insertOrUpdate(realm, (Comment) obj, cache);
        } else if (clazz.equals(Talk.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.insertOrUpdate(realm, (Talk) obj, cache);
        } else if (clazz.equals(TalkContent.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.insertOrUpdate(realm, (TalkContent) obj, cache);
        } else if (clazz.equals(BannerItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.insertOrUpdate(realm, (BannerItem) obj, cache);
        } else if (clazz.equals(BannerList.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.insertOrUpdate(realm, (BannerList) obj, cache);
        } else if (clazz.equals(Car.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.insertOrUpdate(realm, (Car) obj, cache);
        } else if (clazz.equals(Homepage.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.insertOrUpdate(realm, (Homepage) obj, cache);
        } else if (clazz.equals(ImageItem.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.insertOrUpdate(realm, (ImageItem) obj, cache);
        } else if (clazz.equals(Place.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.insertOrUpdate(realm, (Place) obj, cache);
        } else if (clazz.equals(UserIcon.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.insertOrUpdate(realm, (UserIcon) obj, cache);
        } else if (clazz.equals(UserList.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.insertOrUpdate(realm, (UserList) obj, cache);
        } else if (clazz.equals(Users.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.insertOrUpdate(realm, (Users) obj, cache);
        } else if (clazz.equals(UsersSelf.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.insertOrUpdate(realm, (UsersSelf) obj, cache);
        } else if (clazz.equals(UserToken.class)) {
            com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) obj, cache);
        } else {
            // An unlisted class stops here before anything is written or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate with the same first-element routing as the batch insert: the
     * first object decides the proxy and is written on its own, then the advanced iterator carries
     * the rest to that proxy's bulk insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Single shared cache for both stages, sized to the collection; for an empty collection it
        // stays unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection updates nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // For [u1, u2] of Users, u1 is written here and the iterator is left on u2 for the
            // bulk call below.
            if (clazz.equals(ChatExtras.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.insertOrUpdate(realm, (ChatExtras) object, cache);
            } else if (clazz.equals(ChatP2PBean.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.insertOrUpdate(realm, (ChatP2PBean) object, cache);
            } else if (clazz.equals(ChatUser.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.insertOrUpdate(realm, (ChatUser) object, cache);
            } else if (clazz.equals(CommunityHomeList.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.insertOrUpdate(realm, (CommunityHomeList) object, cache);
            } else if (clazz.equals(GensuiData.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.insertOrUpdate(realm, (GensuiData) object, cache);
            } else if (clazz.equals(LocationItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.insertOrUpdate(realm, (LocationItem) object, cache);
            } else if (clazz.equals(NewsItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.insertOrUpdate(realm, (NewsItem) object, cache);
            } else if (clazz.equals(ShopType.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.insertOrUpdate(realm, (ShopType) object, cache);
            } else if (clazz.equals(Shop.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.insertOrUpdate(realm, (Shop) object, cache);
            } else if (clazz.equals(ShopBannerItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.insertOrUpdate(realm, (ShopBannerItem) object, cache);
            } else if (clazz.equals(ShopBannerItems.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.insertOrUpdate(realm, (ShopBannerItems) object, cache);
            } else if (clazz.equals(ShopGadgetGroup.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.insertOrUpdate(realm, (ShopGadgetGroup) object, cache);
            } else if (clazz.equals(ShopGadgetItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.insertOrUpdate(realm, (ShopGadgetItem) object, cache);
            } else if (clazz.equals(ShopParam.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.insertOrUpdate(realm, (ShopParam) object, cache);
            } else if (clazz.equals(ShopParamGroup.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.insertOrUpdate(realm, (ShopParamGroup) object, cache);
            } else if (clazz.equals(ShopTypeItems.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.insertOrUpdate(realm, (ShopTypeItems) object, cache);
            } else if (clazz.equals(SimpleShop.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.insertOrUpdate(realm, (SimpleShop) object, cache);
            } else if (clazz.equals(SimpleShops.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.insertOrUpdate(realm, (SimpleShops) object, cache);
            } else if (clazz.equals(StyleTabData.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.insertOrUpdate(realm, (StyleTabData) object, cache);
            } else if (clazz.equals(StyleTabDatas.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.insertOrUpdate(realm, (StyleTabDatas) object, cache);
            } else if (clazz.equals(BandClock.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.insertOrUpdate(realm, (BandClock) object, cache);
            } else if (clazz.equals(BandDevice.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.insertOrUpdate(realm, (BandDevice) object, cache);
            } else if (clazz.equals(BandHeartRate.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.insertOrUpdate(realm, (BandHeartRate) object, cache);
            } else if (clazz.equals(BandRunTrack.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.insertOrUpdate(realm, (BandRunTrack) object, cache);
            } else if (clazz.equals(BandSleep.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.insertOrUpdate(realm, (BandSleep) object, cache);
            } else if (clazz.equals(BandStep.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.insertOrUpdate(realm, (BandStep) object, cache);
            } else if (clazz.equals(BandUserInfo.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.insertOrUpdate(realm, (BandUserInfo) object, cache);
            } else if (clazz.equals(CameraPrew.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.insertOrUpdate(realm, (CameraPrew) object, cache);
            } else if (clazz.equals(BigComment.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.insertOrUpdate(realm, (BigComment) object, cache);
            } else if (clazz.equals(BigTalk.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.insertOrUpdate(realm, (BigTalk) object, cache);
            } else if (clazz.equals(Comment.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.insertOrUpdate(realm, (Comment) object, cache);
            } else if (clazz.equals(Talk.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.insertOrUpdate(realm, (Talk) object, cache);
            } else if (clazz.equals(TalkContent.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.insertOrUpdate(realm, (TalkContent) object, cache);
            } else if (clazz.equals(BannerItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.insertOrUpdate(realm, (BannerItem) object, cache);
            } else if (clazz.equals(BannerList.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.insertOrUpdate(realm, (BannerList) object, cache);
            } else if (clazz.equals(Car.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.insertOrUpdate(realm, (Car) object, cache);
            } else if (clazz.equals(Homepage.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.insertOrUpdate(realm, (Homepage) object, cache);
            } else if (clazz.equals(ImageItem.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.insertOrUpdate(realm, (ImageItem) object, cache);
            } else if (clazz.equals(Place.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.insertOrUpdate(realm, (Place) object, cache);
            } else if (clazz.equals(UserIcon.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.insertOrUpdate(realm, (UserIcon) object, cache);
            } else if (clazz.equals(UserList.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.insertOrUpdate(realm, (UserList) object, cache);
            } else if (clazz.equals(Users.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.insertOrUpdate(realm, (Users) object, cache);
            } else if (clazz.equals(UsersSelf.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.insertOrUpdate(realm, (UsersSelf) object, cache);
            } else if (clazz.equals(UserToken.class)) {
                com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) object, cache);
            } else {
                // An unknown first element is rejected before any other element is read.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection; otherwise the remaining elements all go to the
            // first element's proxy.
            if (iterator.hasNext()) {
                // clazz still holds the first element's class; elements of other types later in
                // the collection are not re-resolved.
                if (clazz.equals(ChatExtras.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatP2PBean.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatUser.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommunityHomeList.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GensuiData.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopType.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Shop.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopBannerItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopBannerItems.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopGadgetGroup.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopGadgetItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopParam.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopParamGroup.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopTypeItems.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SimpleShop.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SimpleShops.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StyleTabData.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StyleTabDatas.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandClock.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandDevice.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandHeartRate.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandRunTrack.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandSleep.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandStep.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BandUserInfo.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CameraPrew.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BigComment.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BigTalk.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Comment.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Talk.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TalkContent.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerList.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Car.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Homepage.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageItem.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserIcon.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserList.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Users.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsersSelf.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserToken.class)) {
                    com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached only if this chain and the one above list different classes; both
                    // list the same 44.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Reports whether a model class is an embedded object type. Every one of the 44 answers false,
     * so none is treated as embedded, and a class outside the list throws instead of returning
     * false. The class is used as given, with no superclass step and no checkClass call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each class has its own test so that the throw at the end is reached only for classes not
        // listed; a single blanket return false would also answer false for unknown classes.
        if (clazz.equals(ChatExtras.class)) {
            return false;
        }
        if (clazz.equals(ChatP2PBean.class)) {
            return false;
        }
        if (clazz.equals(ChatUser.class)) {
            return false;
        }
        if (clazz.equals(CommunityHomeList.class)) {
            return false;
        }
        if (clazz.equals(GensuiData.class)) {
            return false;
        }
        if (clazz.equals(LocationItem.class)) {
            return false;
        }
        if (clazz.equals(NewsItem.class)) {
            return false;
        }
        if (clazz.equals(ShopType.class)) {
            return false;
        }
        if (clazz.equals(Shop.class)) {
            return false;
        }
        if (clazz.equals(ShopBannerItem.class)) {
            return false;
        }
        if (clazz.equals(ShopBannerItems.class)) {
            return false;
        }
        if (clazz.equals(ShopGadgetGroup.class)) {
            return false;
        }
        if (clazz.equals(ShopGadgetItem.class)) {
            return false;
        }
        if (clazz.equals(ShopParam.class)) {
            return false;
        }
        if (clazz.equals(ShopParamGroup.class)) {
            return false;
        }
        if (clazz.equals(ShopTypeItems.class)) {
            return false;
        }
        if (clazz.equals(SimpleShop.class)) {
            return false;
        }
        if (clazz.equals(SimpleShops.class)) {
            return false;
        }
        if (clazz.equals(StyleTabData.class)) {
            return false;
        }
        if (clazz.equals(StyleTabDatas.class)) {
            return false;
        }
        if (clazz.equals(BandClock.class)) {
            return false;
        }
        if (clazz.equals(BandDevice.class)) {
            return false;
        }
        if (clazz.equals(BandHeartRate.class)) {
            return false;
        }
        if (clazz.equals(BandRunTrack.class)) {
            return false;
        }
        if (clazz.equals(BandSleep.class)) {
            return false;
        }
        if (clazz.equals(BandStep.class)) {
            return false;
        }
        if (clazz.equals(BandUserInfo.class)) {
            return false;
        }
        if (clazz.equals(CameraPrew.class)) {
            return false;
        }
        if (clazz.equals(BigComment.class)) {
            return false;
        }
        if (clazz.equals(BigTalk.class)) {
            return false;
        }
        if (clazz.equals(Comment.class)) {
            return false;
        }
        if (clazz.equals(Talk.class)) {
            return false;
        }
        if (clazz.equals(TalkContent.class)) {
            return false;
        }
        if (clazz.equals(BannerItem.class)) {
            return false;
        }
        if (clazz.equals(BannerList.class)) {
            return false;
        }
        if (clazz.equals(Car.class)) {
            return false;
        }
        if (clazz.equals(Homepage.class)) {
            return false;
        }
        if (clazz.equals(ImageItem.class)) {
            return false;
        }
        if (clazz.equals(Place.class)) {
            return false;
        }
        if (clazz.equals(UserIcon.class)) {
            return false;
        }
        if (clazz.equals(UserList.class)) {
            return false;
        }
        if (clazz.equals(Users.class)) {
            return false;
        }
        if (clazz.equals(UsersSelf.class)) {
            return false;
        }
        // UserToken is the last listed class; after it only the throw remains.
        if (clazz.equals(UserToken.class)) {
            return false;
        }
        // Any class not matched above, including a proxy class passed in place of its model, ends
        // here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an empty proxy object for a row. The Realm, row, column info, default-value flag and
     * excluded field names are placed in the shared object context before the proxy's no-argument
     * constructor runs, and cleared in finally whether that returns or throws. The order matters
     * because the constructor takes no arguments, so the context is the only channel shown for
     * these values to reach the new object.
     */
    @Override
    @SuppressWarnings({"unchecked", "cast", "RedundantCast"})
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // get() returns the per-thread holder, so object creation on different threads does not
        // share these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; a value of another type
            // throws ClassCastException before any proxy is made, and finally still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejected class still passes through
            // finally and leaves the context cleared.
            checkClass(clazz);

            // clazz is the model class, not a proxy class; ChatExtras.class builds a ChatExtras
            // proxy, which clazz.cast accepts because the proxy extends ChatExtras.
            if (clazz.equals(ChatExtras.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatExtrasRealmProxy());
            }
            else if (clazz.equals(ChatP2PBean.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatP2PBeanRealmProxy());
            }
            else if (clazz.equals(ChatUser.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_chat_ChatUserRealmProxy());
            }
            else if (clazz.equals(CommunityHomeList.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_CommunityHomeListRealmProxy());
            }
            else if (clazz.equals(GensuiData.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_GensuiDataRealmProxy());
            }
            else if (clazz.equals(LocationItem.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_LocationItemRealmProxy());
            }
            else if (clazz.equals(NewsItem.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_NewsItemRealmProxy());
            }
            else if (clazz.equals(ShopType.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_device_ShopTypeRealmProxy());
            }
            else if (clazz.equals(Shop.class)) {
                // Shop.class yields a Shop proxy here; there is no separate branch for ShopType's
                // proxy beyond its own equals test above.
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopRealmProxy());
            }
            else if (clazz.equals(ShopBannerItem.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemRealmProxy());
            }
            else if (clazz.equals(ShopBannerItems.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopBannerItemsRealmProxy());
            }
            else if (clazz.equals(ShopGadgetGroup.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetGroupRealmProxy());
            }
            else if (clazz.equals(ShopGadgetItem.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopGadgetItemRealmProxy());
            }
            else if (clazz.equals(ShopParam.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamRealmProxy());
            }
            else if (clazz.equals(ShopParamGroup.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopParamGroupRealmProxy());
            }
            else if (clazz.equals(ShopTypeItems.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_ShopTypeItemsRealmProxy());
            }
            else if (clazz.equals(SimpleShop.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopRealmProxy());
            }
            else if (clazz.equals(SimpleShops.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_SimpleShopsRealmProxy());
            }
            else if (clazz.equals(StyleTabData.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDataRealmProxy());
            }
            else if (clazz.equals(StyleTabDatas.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_shop_StyleTabDatasRealmProxy());
            }
            else if (clazz.equals(BandClock.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandClockRealmProxy());
            }
            else if (clazz.equals(BandDevice.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandDeviceRealmProxy());
            }
            else if (clazz.equals(BandHeartRate.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandHeartRateRealmProxy());
            }
            else if (clazz.equals(BandRunTrack.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandRunTrackRealmProxy());
            }
            else if (clazz.equals(BandSleep.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandSleepRealmProxy());
            }
            else if (clazz.equals(BandStep.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandStepRealmProxy());
            }
            else if (clazz.equals(BandUserInfo.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_BandUserInfoRealmProxy());
            }
            else if (clazz.equals(CameraPrew.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_smart_CameraPrewRealmProxy());
            }
            else if (clazz.equals(BigComment.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigCommentRealmProxy());
            }
            else if (clazz.equals(BigTalk.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_BigTalkRealmProxy());
            }
            else if (clazz.equals(Comment.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_CommentRealmProxy());
            }
            else if (clazz.equals(Talk.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkRealmProxy());
            }
            else if (clazz.equals(TalkContent.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_talk_TalkContentRealmProxy());
            }
            else if (clazz.equals(BannerItem.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerItemRealmProxy());
            }
            else if (clazz.equals(BannerList.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_BannerListRealmProxy());
            }
            else if (clazz.equals(Car.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_CarRealmProxy());
            }
            else if (clazz.equals(Homepage.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_HomepageRealmProxy());
            }
            else if (clazz.equals(ImageItem.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_ImageItemRealmProxy());
            }
            else if (clazz.equals(Place.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_PlaceRealmProxy());
            }
            else if (clazz.equals(UserIcon.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserIconRealmProxy());
            }
            else if (clazz.equals(UserList.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserListRealmProxy());
            }
            else if (clazz.equals(Users.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersRealmProxy());
            }
            else if (clazz.equals(UsersSelf.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UsersSelfRealmProxy());
            }
            else if (clazz.equals(UserToken.class)) {
                return clazz.cast(new com_zenvatra_balancingcar_balancingcar_mvp_model_entity_user_UserTokenRealmProxy());
            }
            else {
                // An unknown class throws inside the try, so the context set above is still
                // cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing stops the next proxy built on this thread from picking up this row's Realm,
            // row and column info; it runs on both return and exception.
            objectContext.clear();
        }
    }

    /**
     * Handles updating a managed embedded object from an unmanaged one. Since none of the 44
     * classes is embedded, every listed class throws getNotEmbeddedClassException with its fully
     * qualified name and any other class throws getMissingProxyClassException, so the method never
     * completes normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(
            Realm realm,
            E unmanagedObject,
            E managedObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The class comes from the managed object's superclass with no RealmObjectProxy test, so
        // managedObject is taken to be a proxy; unmanagedObject, cache and flags are never read.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // The message argument is a string literal of the fully qualified class name, not
        // Class.getName(), so moving a model to another package leaves the old name in its message
        // until the literal is edited.
        if(clazz.equals(ChatExtras.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras");
        }
        else if(clazz.equals(ChatP2PBean.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean");
        }
        else if(clazz.equals(ChatUser.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser");
        }
        else if(clazz.equals(CommunityHomeList.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.CommunityHomeList");
        }
        else if(clazz.equals(GensuiData.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GensuiData");
        }
        else if(clazz.equals(LocationItem.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.LocationItem");
        }
        else if(clazz.equals(NewsItem.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NewsItem");
        }
        else if(clazz.equals(ShopType.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ShopType");
        }
        else if(clazz.equals(Shop.class)) {
            // Shop's message names the shop package; ShopType's, above, names the device package.
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.Shop");
        }
        else if(clazz.equals(ShopBannerItem.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItem");
        }
        else if(clazz.equals(ShopBannerItems.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopBannerItems");
        }
        else if(clazz.equals(ShopGadgetGroup.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetGroup");
        }
        else if(clazz.equals(ShopGadgetItem.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopGadgetItem");
        }
        else if(clazz.equals(ShopParam.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParam");
        }
        else if(clazz.equals(ShopParamGroup.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParamGroup");
        }
        else if(clazz.equals(ShopTypeItems.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopTypeItems");
        }
        else if(clazz.equals(SimpleShop.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop");
        }
        else if(clazz.equals(SimpleShops.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops");
        }
        else if(clazz.equals(StyleTabData.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData");
        }
        else if(clazz.equals(StyleTabDatas.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas");
        }
        else if(clazz.equals(BandClock.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandClock");
        }
        else if(clazz.equals(BandDevice.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandDevice");
        }
        else if(clazz.equals(BandHeartRate.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandHeartRate");
        }
        else if(clazz.equals(BandRunTrack.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack");
        }
        else if(clazz.equals(BandSleep.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandSleep");
        }
        else if(clazz.equals(BandStep.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandStep");
        }
        else if(clazz.equals(BandUserInfo.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandUserInfo");
        }
        else if(clazz.equals(CameraPrew.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrew");
        }
        else if(clazz.equals(BigComment.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment");
        }
        else if(clazz.equals(BigTalk.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk");
        }
        else if(clazz.equals(Comment.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Comment");
        }
        else if(clazz.equals(Talk.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk");
        }
        else if(clazz.equals(TalkContent.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent");
        }
        else if(clazz.equals(BannerItem.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem");
        }
        else if(clazz.equals(BannerList.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerList");
        }
        else if(clazz.equals(Car.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car");
        }
        else if(clazz.equals(Homepage.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage");
        }
        else if(clazz.equals(ImageItem.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem");
        }
        else if(clazz.equals(Place.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place");
        }
        else if(clazz.equals(UserIcon.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon");
        }
        else if(clazz.equals(UserList.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserList");
        }
        else if(clazz.equals(Users.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users");
        }
        else if(clazz.equals(UsersSelf.class)) {
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf");
        }
        else if(clazz.equals(UserToken.class)) {
            // UserToken is the last listed class; each branch here throws rather than returns.
            throw getNotEmbeddedClassException("com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserToken");
        }
        else {
            // Classes outside the list get the missing-proxy exception instead of the not-embedded
            // one, which tells the two failures apart.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports to callers of RealmProxyMediator that the Realm transformer step has been applied.
     */
    @Override
    public boolean transformerApplied() {
        // The answer is the constant true and does not depend on any model class.
        return true;
    }
}
