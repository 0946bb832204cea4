// Stand-in for Baidu Location SDK's Address (com.baidu.location, not served: native): the address of a location.
package com.baidu.location;

public final class Address {

    public final String province;
    public final String city;
    public final String district;
    public final String street;
    /** The parts joined (a city named like its province once). */
    public final String address;

    private Address(Builder b) {
        province = b.province;
        city = b.city;
        district = b.district;
        street = b.street;
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, district, street}) {
            if (part != null && !sb.toString().endsWith(part)) {
                sb.append(part);
            }
        }
        address = sb.toString();
    }

    public static class Builder {
        private String province;
        private String city;
        private String district;
        private String street;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
