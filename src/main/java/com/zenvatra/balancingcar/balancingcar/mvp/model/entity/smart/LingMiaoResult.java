/*
 * Holds a response as a count plus a list of messages. Each message carries an ok flag, a type
 * string and a MessageData payload with a name, text, a separate text_tts string, a token, and an
 * audio flag with an audio URL. Only getters and setters are shown; nothing is validated or
 * derived. The count is stored on its own and is not computed from the list size.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart;

import java.util.List;

public class LingMiaoResult {
    int count;
    List<MessageItem> messages;


    public int getCount() {
        return count;
    }

    public List<MessageItem> getMessages() {
        return messages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessages(List<MessageItem> messages) {
        this.messages = messages;
    }

    /**
     * Declared as a non-static inner class, so every instance needs an enclosing LingMiaoResult to
     * be created directly.
     */
    public class MessageItem {
        boolean ok;
        MessageData data;
        String type;

        public MessageData getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public boolean isOk() {
            return ok;
        }

        public void setData(MessageData data) {
            this.data = data;
        }

        public void setOk(boolean ok) {
            this.ok = ok;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Also a non-static inner class. Its underscore field names are kept verbatim in the accessor
     * names, such as getText_tts and isAudio_enabled.
     */
    public class MessageData {
        String name;
        String text;
        String token;
        String text_tts;
        boolean audio_enabled;
        String audio_url;

        public String getAudio_url() {
            return audio_url;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getText_tts() {
            return text_tts;
        }

        public String getToken() {
            return token;
        }

        public boolean isAudio_enabled() {
            return audio_enabled;
        }

        public void setAudio_enabled(boolean audio_enabled) {
            this.audio_enabled = audio_enabled;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setText_tts(String text_tts) {
            this.text_tts = text_tts;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
