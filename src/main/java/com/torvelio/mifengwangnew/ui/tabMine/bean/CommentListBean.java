/*
 * Holds one order's goods as a list of ListBean. Each item is Parcelable, so it is written into a
 * Parcel and rebuilt from one field by field. The outer class is not Parcelable; only the items
 * travel.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The goods of one order to review. is_commit is "0" before a review, "1" after.
 */
public class CommentListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Parcelable, as an item is handed to CommentActivity in a Bundle.
     */
    public static class ListBean implements Parcelable {
        private String jid;
        private String img;
        private String title;
        private String prices;
        private String vouchers_price;
        private String nums;
        private String is_commit;

        public String getJid() {
            return jid;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrices() {
            return prices;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getNums() {
            return nums;
        }

        public String getIs_commit() {
            return is_commit;
        }

        /**
         * Reads the seven strings in exactly the order writeToParcel writes them. Adding, removing
         * or reordering a field in one method but not the other shifts every later value; for
         * example, img would land in title.
         */
        protected ListBean(Parcel in) {
            jid = in.readString();
            img = in.readString();
            title = in.readString();
            prices = in.readString();
            vouchers_price = in.readString();
            nums = in.readString();
            is_commit = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is jid, img, title, prices, vouchers_price, nums, is_commit, and it
            // must match the constructor's read order.
            dest.writeString(jid);
            dest.writeString(img);
            dest.writeString(title);
            dest.writeString(prices);
            dest.writeString(vouchers_price);
            dest.writeString(nums);
            dest.writeString(is_commit);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        /**
         * The Android Parcelable contract looks up this static CREATOR field to rebuild items.
         * createFromParcel delegates to the protected constructor, and newArray returns an empty
         * typed array of the given size.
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
