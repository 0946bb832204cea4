/*
 * Runs one chat screen, either with one user or with a group, over the shared web socket.
 * newInstance stores the mode, the other side's id and the title; onCreate reads them back, and
 * initView shows the cached history from ChatSocketManager before asking the server for the record
 * with cmd 19. Outgoing text, image and voice messages go through send as cmd 11. Incoming
 * messages and records reach onMessageEvent, are filtered by isOfThisChat, merged into the cached
 * history and passed to showMessages, which marks them read. The adapter shares the messages list,
 * and playing and player hold the one voice message being played.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dhh.websocket.RxWebSocket;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatExtras;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PSendBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ChatMultiDelegateAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.AudioRecordButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面：私聊（也用于客服）和聊天室。消息经 ChatSocketManager 的长连接收发：
 * 发送 cmd 11，打开时请求历史记录 cmd 19，收到的消息和历史记录都标为已读。
 * 文字、图片（msgType 1）和按住录音的语音（msgType 2，extras 带时长），点语音播放
 */
public class IMMyTalkFragment extends SwipeBackBaseFragment<UserAdvancePresenter> implements UserContract.UserView {

    /** 由 IMMyTalkFragmentMembersInjector 注入 */
    RxPermissions rxPermissions;

    private boolean isP2P;
    /** 私聊时是对方的用户id，聊天室时是组群id */
    private String chatId;
    private String title;

    private Toolbar toolbar;
    private RecyclerView rvChat;
    private EditText etContent;
    private AudioRecordButton arbVoice;
    /** 正在播放的语音 */
    private MediaPlayer player;
    /**
     * The message whose voice is playing. play compares against it to toggle playback, and its
     * playing flag drives the adapter.
     */
    private ChatP2PBean playing;
    private ChatMultiDelegateAdapter adapter;
    /**
     * The adapter was given this same list, so the list is changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<ChatP2PBean> messages = new ArrayList<>();

    /**
     * @param isP2P true 为私聊，false 为聊天室
     * @param id    私聊为对方用户id，聊天室为组群id
     * @param title 标题
     */
    public static SwipeBackBaseFragment newInstance(boolean isP2P, String id, String title) {
        // Arguments are the only way the mode, id and title reach onCreate, so the fragment must
        // be made through this method; otherwise getArguments() there is null.
        IMMyTalkFragment fragment = new IMMyTalkFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isP2P", isP2P);
        bundle.putString("id", id);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 从一个页面打开聊天，未登录时先去登录
     */
    public static void startChat(SwipeBackBaseFragment from, boolean isP2P, String id, String title) {
        // Without a logged-in user only the login page opens, and this code does not open the chat
        // afterwards.
        if (!AppStateManager.getSharedInstance().hasUsersSelf()) {
            from.startActivity(new Intent(from.getActivity(), LoginActivity.class));
            return;
        }
        from.start(newInstance(isP2P, id, title));
    }

    /**
     * 给一个用户（手表）发一条命令消息，msgType 为命令类型，content 为说明文字
     */
    public static void sendP2PCommand(Context context, int msgType, String userId, String content) {
        // The user id must be numeric, or Long.valueOf throws NumberFormatException.
        send(context, ChatP2PSendBean.newChatP2PSendBean().chatType(2).to(Long.valueOf(userId))
                .msgType(msgType).content(content));
    }

    private static void send(Context context, ChatP2PSendBean.Builder builder) {
        // Every outgoing message is stamped here with cmd 11, the sender and the current time,
        // then serialized with the app's Gson and sent without waiting. It is not added to the
        // list here; it shows only if it comes back as an event, since isOfThisChat also accepts
        // messages from this user.
        ChatP2PSendBean bean = builder.cmd(11)
                .from(AppStateManager.getSharedInstance().getUserId())
                .createTime(System.currentTimeMillis())
                .build();
        RxWebSocket.asyncSend(ChatSocketManager.socketUrl, ArmsUtils.obtainAppComponentFromContext(context).gson().toJson(bean));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isP2P = getArguments().getBoolean("isP2P");
        chatId = getArguments().getString("id");
        title = getArguments().getString("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im_my_talk;
    }

    @Override
    protected void initView() {
        View root = getView();
        toolbar = root.findViewById(R.id.toolbar);
        rvChat = root.findViewById(R.id.rv_chat);
        etContent = root.findViewById(R.id.et_content);
        arbVoice = root.findViewById(R.id.arb_voice);
        setupToolbarBackIcon(toolbar, title);

        adapter = new ChatMultiDelegateAdapter(messages);
        rvChat.setLayoutManager(new LinearLayoutManager(context));
        rvChat.setAdapter(adapter);
        // A tap on the avatar opens that sender's home page, parsing the sender id as a long; a
        // tap on the voice bubble plays or stops that message.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.civ_head) {
                start(UserHomeFragment.newInstance(Long.parseLong(messages.get(position).getFrom().getId())));
            } else if (view.getId() == R.id.st_voice) {
                play(messages.get(position));
            }
        });

        root.findViewById(R.id.btn_send).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Blank input only shows a warning. Text is sent as msgType 0 and the box is
                // cleared right away, before any reply.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showWarning(context, "请输入内容");
                    return;
                }
                send(context, message(0, content));
                etContent.setText(null);
            }
        });
        root.findViewById(R.id.iv_pick_image).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Single choice, so the result list holds one picture, and its first path is
                // uploaded as msgType 1.
                Album.image(activity)
                        .singleChoice()
                        .camera(true)
                        .columnCount(3)
                        .onResult(result -> sendFile(result.get(0).getPath(), 1, null))
                        .start();
            }
        });
        arbVoice.setAudioFinishRecorderListener(new AudioRecordButton.ButtonFinishListener() {
            @Override
            public void onFinished(float time, String filePath) {
                // The recorded length goes into the extras, so the voice message carries its
                // duration.
                sendFile(filePath, 2, new ChatExtras(time));
            }

            @Override
            public void onStart() {
            }
        });

        // The cached history shows at once. The cmd 19 request below is a JSON string built by
        // hand, keyed by userId for a private chat and group_id for a group, and its reply arrives
        // as the Record event.
        showMessages(ChatSocketManager.getChatHistory(chatId));
        //请求历史记录
        long me = AppStateManager.getSharedInstance().getUserId();
        RxWebSocket.asyncSend(ChatSocketManager.socketUrl, isP2P
                ? "{fromUserId:'" + me + "',userId:'" + chatId + "',cmd:19}"
                : "{fromUserId:'" + me + "',group_id:'" + chatId + "',cmd:19}");
    }

    @Override
    protected void initData() {

    }

    private ChatP2PSendBean.Builder message(int msgType, String content) {
        ChatP2PSendBean.Builder builder = ChatP2PSendBean.newChatP2PSendBean().msgType(msgType).content(content);
        // A private chat uses chatType 2 with a numeric to id, and a group uses chatType 1 with
        // group_id. isOfThisChat checks the same fields on the way in.
        return isP2P ? builder.chatType(2).to(Long.valueOf(chatId)) : builder.chatType(1).group_id(chatId);
    }

    /**
     * 先上传文件，再把文件地址作为图片（msgType 1）或语音（msgType 2）消息发出
     */
    private void sendFile(String path, int msgType, ChatExtras extras) {
        // The callback hands back the file type, so the message goes out with the type the upload
        // reports and the uploaded URL as its content. A failure only shows a toast.
        mPresenter.uploadFile(path, msgType, extras, new UserAdvancePresenter.UploadCallback<String>() {
            @Override
            public void onUploadSuccess(String url, int fileType, ChatExtras extras) {
                send(context, message(fileType, url).extras(extras));
            }

            @Override
            public void onUploadError(int code, String msg, int fileType) {
                ToastUtils2.showError(context, msg);
            }
        });
    }

    /**
     * 消息是否属于本会话
     */
    private boolean isOfThisChat(ChatP2PBean chat) {
        if (!isP2P) {
            return chat.getChatType() == 1 && chatId.equals(chat.getGroup_id());
        }
        // A private message must have chatType 2 and both ends present, and must pass between this
        // user and chatId in either direction. With chatId "42" and user 7, a message from 42 to 7
        // or from 7 to 42 matches; one from 42 to 9 does not.
        String me = String.valueOf(AppStateManager.getSharedInstance().getUserId());
        return chat.getChatType() == 2 && chat.getFrom() != null && chat.getTo() != null
                && (chat.getFrom().getId().equals(chatId) && chat.getTo().getId().equals(me)
                || chat.getFrom().getId().equals(me) && chat.getTo().getId().equals(chatId));
    }

    /**
     * 显示消息并标为已读（本地存储和会话列表里的同一会话），再重新统计未读数
     */
    private void showMessages(List<ChatP2PBean> list) {
        messages.clear();
        messages.addAll(list);
        markRead(messages);
    }

    private void markRead(List<ChatP2PBean> list) {
        for (ChatP2PBean chat : list) {
            // Each shown message is marked read and saved through RealmManager, so the stored
            // copies are read as well.
            chat.setRead(true);
        }
        RealmManager.getInstance().insertList(list);
        for (ChatP2PBean latest : ChatSocketManager.latestP2P.values()) {
            // Entries without a sender are skipped; the others that belong to this chat are marked
            // read in latestP2P too.
            if (latest.getFrom() != null && isOfThisChat(latest)) {
                latest.setRead(true);
            }
        }
        ChatSocketManager.getConversations();
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message only when there is one, since position -1 would be
        // invalid.
        if (!messages.isEmpty()) {
            rvChat.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * 播放一条语音，再点一次或播完时停止；换一条时先停止正在播放的
     */
    private void play(ChatP2PBean voice) {
        // playing is saved before stopPlaying clears it, so tapping the message already playing
        // only stops it and returns.
        ChatP2PBean last = playing;
        stopPlaying();
        if (last == voice) {
            return;
        }
        player = new MediaPlayer();
        try {
            // The content of a voice message is its uploaded URL. A bad source releases the player
            // and shows a toast instead.
            player.setDataSource(voice.getContent());
        } catch (IOException | IllegalArgumentException e) {
            stopPlaying();
            ToastUtils2.showError(context, "语音无法播放");
            return;
        }
        // prepareAsync returns at once; playback starts in the prepared callback, and completion
        // releases the player and clears the flag.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stopPlaying());
        player.prepareAsync();
        playing = voice;
        voice.setPlaying(true);
        adapter.notifyDataSetChanged();
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing != null) {
            playing.setPlaying(false);
            playing = null;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Playback and the recorder are both released before the view goes away.
        stopPlaying();
        arbVoice.release();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {
        // Events can arrive before initView has built the adapter, and they are dropped then.
        if (adapter == null) {
            return;
        }
        switch (event.getTypeText()) {
            case "WebSocket_onMessage_ChatP2PBean_Record": {
                List<ChatP2PBean> records = new ArrayList<>();
                // Keeps only the records of this chat; when none match, the cached history is left
                // unchanged.
                for (Object o : (List) event.getParamObj()) {
                    if (isOfThisChat((ChatP2PBean) o)) {
                        records.add((ChatP2PBean) o);
                    }
                }
                if (!records.isEmpty()) {
                    // The matching records replace the cached history for chatId, and the list is
                    // rebuilt from that cache.
                    ChatSocketManager.setChatHistory(chatId, records);
                    showMessages(ChatSocketManager.getChatHistory(chatId));
                }
                break;
            }
            case "WebSocket_onMessage_ChatP2PBean_P2P":
            case "WebSocket_onMessage_ChatP2PBean_TRIBE": {
                ChatP2PBean chat = (ChatP2PBean) event.getParamObj();
                if (isOfThisChat(chat)) {
                    // A live message is appended to the cached history and stored back before the
                    // whole list is redrawn.
                    List<ChatP2PBean> history = ChatSocketManager.getChatHistory(chatId);
                    history.add(chat);
                    ChatSocketManager.setChatHistory(chatId, history);
                    showMessages(history);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectIMMyTalk(this);
    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isMore) {

    }

    @Override
    public void showUserStatus(String msg, boolean isMore) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
