/*
 * Realm model of a place with a name, a description and coordinates. It can be built from server
 * JSON, from the constructors, or through the nested Builder.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * 地点：说说、聊天位置消息和地点搜索用
 */
public class Place extends RealmObject {
    private Long pId;
    private String placeName;
    private String placeContent;
    private double latitude;
    private double lonitude;

    public Place() {
    }

    public Place(Long pId, String placeName) {
        this.pId = pId;
        this.placeName = placeName;
    }

    public Place(Long pId, String placeName, double latitude, double lonitude) {
        this(pId, placeName);
        this.latitude = latitude;
        this.lonitude = lonitude;
    }

    /**
     * Returns null for null input. Missing keys give pId 0, empty strings and coordinates of 0.0;
     * for example, an object holding only placeName A yields a place named A at 0.0, 0.0.
     */
    public static Place creatBeanByJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        Place place = new Place(json.optLong("pId"), json.optString("placeName"),
                json.optDouble("latitude", 0), json.optDouble("lonitude", 0));
        place.placeContent = json.optString("placeContent");
        return place;
    }

    public static Builder newPlace() {
        return new Builder();
    }

    public Long getpId() {
        return pId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceContent() {
        return placeContent;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLonitude() {
        return lonitude;
    }

    /**
     * Writes straight into the one Place it creates, so every setter changes that same object.
     */
    public static final class Builder {
        private final Place place = new Place();

        private Builder() {
        }

        public Builder pId(Long val) {
            place.pId = val;
            return this;
        }

        public Builder placeName(String val) {
            place.placeName = val;
            return this;
        }

        public Builder placeContent(String val) {
            place.placeContent = val;
            return this;
        }

        public Builder latitude(double val) {
            place.latitude = val;
            return this;
        }

        public Builder lonitude(double val) {
            place.lonitude = val;
            return this;
        }

        /**
         * Returns the same instance every time, so editing the builder after build also changes
         * the place already returned.
         */
        public Place build() {
            return place;
        }
    }
}
