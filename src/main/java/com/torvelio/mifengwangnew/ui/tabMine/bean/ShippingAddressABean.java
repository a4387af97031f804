/*
 * Holds a list of shipping addresses. Each ListBean entry implements Parcelable, so it can be
 * handed from one screen to another: it writes its eight strings to a Parcel, and CREATOR rebuilds
 * them in the same order. Apart from the Parcel constructor, nothing in these classes assigns a
 * field, so the values are filled from outside and read only through the getters.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址 list. status is "1" for the default address, "2" otherwise.
 */
public class ShippingAddressABean {
    /**
     * Left null unless filled from outside, and getList returns it unchanged, null included, so
     * callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Parcelable, as an address is handed between screens in a Bundle or Intent.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String shperson;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String status;

        public String getId() {
            return id;
        }

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. If a field is added,
         * removed or moved on one side, the other side must change too, or every later string
         * lands in the wrong field. readString gives back null for a null that was written, so
         * absent values survive the round trip.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            shperson = in.readString();
            mobile = in.readString();
            province = in.readString();
            city = in.readString();
            area = in.readString();
            address = in.readString();
            status = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(shperson);
            dest.writeString(mobile);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(area);
            dest.writeString(address);
            dest.writeString(status);
        }

        /**
         * Zero because the object holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel finds this public static final field by the name CREATOR to rebuild a ListBean.
         * newArray supplies typed arrays of it.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
