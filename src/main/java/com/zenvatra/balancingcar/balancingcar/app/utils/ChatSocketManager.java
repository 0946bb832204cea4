/*
 * Keeps one chat WebSocket connection through RxWebSocket and turns incoming JSON into EventBus
 * events and static caches. login() disposes the shared subscriber and subscribes it again to
 * socketUrl. On open, the subscriber sends the user's id. It parses each text frame into a
 * ChatBase and hands it to dispatchMessage on the main thread. dispatchMessage branches on payload
 * type and command number, saving one-to-one messages through RealmManager and updating latestP2P.
 * getConversations and getChatHistory read those caches back sorted. All state is static, so every
 * caller shares one connection and one cache.
 */
package com.zenvatra.balancingcar.balancingcar.app.utils;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;
import com.zenvatra.balancingcar.balancingcar.app.AppConfig;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatBase;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 聊天功能（RxSocket单例类）
 */
public class ChatSocketManager {
	/**
	 * Created eagerly at class load; getInstance() returns this object, though the subscriber and
	 * both caches are static and shared either way.
	 */
	private static  ChatSocketManager manager = new ChatSocketManager();
	/**
	 * Read at each send and subscribe rather than captured once, so every call here uses whatever
	 * value it holds at that moment.
	 */
	public static  String socketUrl = AppConfig.imSocketUrl;
	/**
	 * One subscriber instance serves every connection: login() and onReconnect() dispose it and
	 * subscribe it again, so its callbacks always belong to the current link.
	 */
	private static WebSocketSubscriber subscriber = new WebSocketSubscriber() {

		@Override
		public void onError(Throwable e) {
			Timber.i("webSocket is onError");
			// Listeners learn of socket state only through these EventComm tags; none of the state
			// callbacks touch the caches.
			EventBus.getDefault().post(new EventComm("WebSocket_onError",null));
		}

		@Override
		protected void onClose() {
			Timber.i("webSocket is onClose");
			EventBus.getDefault().post(new EventComm("WebSocket_onClose",null));
		}
		@Override
		@SuppressLint("CheckResult")
		protected void onMessage(String text) {
			Timber.i("webSocket is onMessage String:" + text);
			// Observable.just evaluates its argument at once, so the Gson parse runs on the thread
			// that delivered the frame and a malformed frame throws from here; only
			// dispatchMessage is moved to the main thread.
			Observable.just(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).gson().fromJson(text, ChatBase.class)).subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChatBase>() {
				@Override
				public void accept(ChatBase chatInfoBean) throws Exception {
					dispatchMessage(chatInfoBean);
				}
			});

		}

		@Override
		protected void onMessage(ByteString bytes) {
			// Binary frames are only logged as hex; nothing is dispatched for them.
			Timber.i("webSocket is onMessage ByteString:" + bytes.hex());
		}

		@Override
		protected void onOpen(WebSocket webSocket) {
			Timber.i("webSocket is open");
			// Sent on every open, including reopenings after a reconnect, so the server gets the
			// current user id each time the link comes up.
			String msg= "{token:'',userId:'"+AppStateManager.getSharedInstance().getUserId()+"',cmd:5}";
			RxWebSocket.asyncSend(socketUrl,msg);
			EventBus.getDefault().post(new EventComm("WebSocket_onOpen",null));
		}

		@Override
		protected void onReconnect() {
			Timber.i("webSocket is onReconnect");
			EventBus.getDefault().post(new EventComm("WebSocket_onReconnect",null));
			// Calls dispose() on the shared subscriber before subscribing it again. login() does the
			// same through logout(false).
			subscriber.dispose();
			RxWebSocket.get(socketUrl).subscribe(subscriber);
		}
	};

	/*---------------消息缓存----------------*/
	public static Map<String, List<ChatP2PBean>> chatHistories = new HashMap<>();//历史聊天记录

	/**
	 * One-to-one keys are the other user's id, so both directions of one conversation share one
	 * entry.
	 */
	public static Map<String, ChatP2PBean> latestP2P = new HashMap<>();//用最后收到或发送消息的用户作为key，记录与一个用户的最后一条消息,key：组群：default_group_id

	/**
	 * Returns one entry per latestP2P key, one per peer plus the group slot, newest first, and
	 * recomputes the unread badge as a side effect.
	 */
	public static List<ChatP2PBean> getConversations() {
		List<ChatP2PBean> beans = new ArrayList<>();
		if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
			// With no signed-in user the empty list returns before the unread count is touched, so
			// the previous badge value stays.
			return beans;
		}
		beans.addAll(latestP2P.values());
		Collections.sort(beans, new Comparator<ChatP2PBean>() {
			@Override
			public int compare(ChatP2PBean o1, ChatP2PBean o2) {
				long difference = o1.getCreateTime() - o2.getCreateTime();
				// Descending by createTime: for o1=200 and o2=100 the difference is 100 and the
				// result -1, so the newer message sorts first; the sign is mapped to -1/0/1
				// because casting a large long difference to int could flip it.
				return difference > 0 ? -1 : (difference == 0 ? 0 : 1);
			}
		});
		int num=0;
		for (ChatP2PBean bean:beans){
			// Entries without a sender are left out of the count but stay in the returned list.
			if (bean.getFrom() == null) {
				continue;
			}
			// Read state comes from the stored Realm copy matched by createTime, not from the
			// cached bean, so a message never saved is not counted.
			ChatP2PBean chatP2PBean = RealmManager.getInstance().findFirstCopyByLong(ChatP2PBean.class,"createTime",bean.getCreateTime());
			if(chatP2PBean!=null&&!chatP2PBean.isRead()){
				num++;
			}
		}
		// Overwrites the badge with this fresh count and broadcasts it under news_unread.
		AppStateManager.getSharedInstance().setNewsUnread(num);
		EventBus.getDefault().post(new EventComm("news_unread",num));//未读消息
		return beans;
	}

	/**
	 * 私聊消息的对方：自己发出的是接收人，收到的是发送人
	 */
	public static ChatUser peerOf(ChatP2PBean chat) {
		// Sender ids are strings and getUserId() is converted with String.valueOf, so a message
		// the user sent yields the recipient and any other yields the sender; getFrom() must be
		// non-null.
		return chat.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) ? chat.getTo() : chat.getFrom();
	}

	public static ChatSocketManager getInstance() {
		return manager;
	}

	/**
	 * A tribe with no history gets a new empty list that is not put into chatHistories; an
	 * existing list is sorted in place, oldest first, so the stored list's order changes too.
	 */
	public static List<ChatP2PBean> getChatHistory(String tribeId) {
		List<ChatP2PBean> history = chatHistories.get(tribeId);
		if (history == null) {
			history = new ArrayList<>();
		}
		Collections.sort(history, new Comparator<ChatP2PBean>() {
			@Override
			public int compare(ChatP2PBean o1, ChatP2PBean o2) {
				long differenceTime = o1.getCreateTime() - o2.getCreateTime();
				return differenceTime > 0 ? 1 : (differenceTime == 0 ? 0 : -1);
			}
		});


		return history;
	}

	public static void setChatHistory(String tribeId, List<ChatP2PBean> messages) {
		// Stores the caller's list by reference, so the in-place sort in getChatHistory later
		// reorders that same list.
		chatHistories.put(tribeId, messages);
	}

	/**
	 * Dispatch goes first by the runtime type of getData(), then by getCommand(); a null bean or
	 * null data does nothing, and unmatched combinations are dropped without a log.
	 */
	private static void dispatchMessage(ChatBase bean) {
		if (bean == null) {
			return;
		}
		if (bean.getData() != null) {
			if (bean.getData() instanceof String) {
				/*---------------系统回复消息----------------*/
				EventBus.getDefault().post(new EventComm("WebSocket_onMessage_SysNotify",bean.getData()));
				// Command 6 also sends a cmd 21 reply carrying the user's id as fromUserId, after
				// the notification event is posted.
				if(bean.getCommand()== 6){
					String msg= "{fromUserId:'"+AppStateManager.getSharedInstance().getUserId()+"',cmd:21}";
					RxWebSocket.asyncSend(socketUrl,msg);
				}
			} else if (bean.getData() instanceof ChatUser) {
				/*---------------用户信息----------------*/
				ChatUser user = (ChatUser) bean.getData();
				// The enter flag is true only for command 9; any other command carrying a ChatUser
				// sets it false.
				user.setEnter(bean.getCommand() == 9 ? true : false);
				EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatUser",user));
			} else if (bean.getData() instanceof ChatP2PBean) {
				/*---------------聊天消息----------------*/
				ChatP2PBean chat = (ChatP2PBean) bean.getData();
				// Command 12 is one-to-one: sender, recipient and message are each saved with
				// copyToRealmOrUpdate before the cache and event update, so listeners can already
				// find them in Realm.
				if(bean.getCommand()==12){
					RealmManager.getInstance().insertObject(chat.getFrom());
					RealmManager.getInstance().insertObject(chat.getTo());
					RealmManager.getInstance().insertObject(chat);
					// Keyed by the peer, so this message replaces the previous last message of
					// that conversation whichever side sent it.
					latestP2P.put(peerOf(chat).getId(), chat);
					EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_P2P",chat));
					// These follow-up events fire only for messages from others and after the
					// general P2P event; msgType 9 carries a Place as JSON in content, while 16
					// and 18 pass the message itself.
					if(chat.getMsgType()==9&&!chat.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId()))){
						//位置消息，只处理对方发来的
						Place place= GsonUtils.fromJson(chat.getContent(), Place.class);
						EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_P2P_Location",place));
					}else if(!chat.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId()))&&chat.getMsgType()== 16){
						//被邀请者退出监听用户
						EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_Answer_ExitWatchUser",chat));
					}else if(!chat.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId()))&&chat.getMsgType()== 18){
						//邀请者返回用户在线信息
						EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_Online_WatchUser",chat));
					}
				}else if(bean.getCommand()==24){
					// Command 24 is a group message: it only replaces the single default_group_id
					// slot and is not written to Realm here.
					latestP2P.put("default_group_id", chat);
					EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_TRIBE",chat));
				}
			}else if(bean.getData() instanceof List){
				// The list is used raw; for command 22 every element must be a ChatP2PBean, or the
				// cast below throws.
				List list = (List) bean.getData();
				ChatP2PBean chatP2PBean = null;
				switch (bean.getCommand()){
					case 22:
						Timber.e("收到聊天会话列表");
						int num=0;
						for (Object o:list){
							 chatP2PBean = (ChatP2PBean) o;
							 if (chatP2PBean.getFrom() == null) {
								 continue;
							 }
							 ChatP2PBean chatP2PBean1 = RealmManager.getInstance().findFirstCopyByLong(ChatP2PBean.class,"createTime",chatP2PBean.getCreateTime());
							 // When the stored copy is already read, the flag is copied onto the
							 // incoming bean; every other message with a sender counts as unread.
							 if(chatP2PBean1!=null&&chatP2PBean1.isRead()){
								 chatP2PBean.setRead(true);
							 }else{
								 RealmManager.getInstance().insertObject(chatP2PBean1);
								 num++;
							 }
							// Chat type 1 fills the group slot and 2 a peer slot; other types are
							// counted and saved but not cached, and when several entries share a
							// slot the last one in the list wins.
							if(chatP2PBean.getChatType().intValue()==1){//组群
								latestP2P.put("default_group_id", chatP2PBean);
							}else if(chatP2PBean.getChatType().intValue()==2){//1对1
								latestP2P.put(peerOf(chatP2PBean).getId(), chatP2PBean);
							}
						}
						//未读消息
						AppStateManager.getSharedInstance().setNewsUnread(num);
						EventBus.getDefault().post(new EventComm("news_unread",num));
						//消息持久化
						RealmManager.getInstance().insertList(list);
						// Posted after insertList, so the read flags set in the loop are already
						// saved when listeners react.
						EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_ConversationList",list));
						break;
					case 20:
						Timber.e("收到聊天历史记录");
						// History lists are passed on untouched; they are neither cached nor saved
						// here.
						EventBus.getDefault().post(new EventComm("WebSocket_onMessage_ChatP2PBean_Record",list));
						break;
					default:
						break;
				}
			}
		}
	}

	/***************************Login**********************************/
	public ChatSocketManager() {
	}
	public void login() {
		// The caches survive a re-login; logout(false) only calls dispose() on the subscriber.
		logout(false);
		connectSocket();
	}
	private void connectSocket(){
		// The config is set before RxWebSocket.get, so the connection uses the app's shared
		// OkHttpClient and a 30-second reconnect interval.
		Config config = new Config.Builder()
				.setShowLog(false)
				.setClient(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).okHttpClient())
				.setShowLog(true, "RxWebSocketTag")
				.setReconnectInterval(30, TimeUnit.SECONDS)
				.build();
		RxWebSocket.setConfig(config);
		RxWebSocket.get(socketUrl)
				.subscribe(subscriber);
	}
	/**
	 * 登出聊天系统
	 */
	public void logout(boolean needClean) {

		if(subscriber!=null){
			subscriber.dispose();
		}
		Timber.e("login im state: loginOut");
		// With false, chatHistories and latestP2P are kept, which login() relies on; true empties
		// both, while rows already saved in Realm stay.
		if (needClean) {
			chatHistories.clear();
			latestP2P.clear();
		}
	}
	public interface ChatCallback {
		void onSuccess();

		void onError(int code, String desc);
	}

}
