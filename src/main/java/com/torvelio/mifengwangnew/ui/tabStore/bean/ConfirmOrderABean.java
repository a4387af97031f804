/*
 * Carries the goods to be ordered and their totals between screens as a Parcelable. The outer
 * object writes its list of ListBean as a typed list and then other_list as a Parcelable, and its
 * Parcel constructor reads them back in that same order. Each nested class does the same with its
 * own strings. Every amount, including number and count, stays text throughout.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 确认订单: the goods to buy and their totals. Parcelable, as it is handed to ConfirmOrderActivity
 * in a Bundle.
 */
public class ConfirmOrderABean implements Parcelable {
    /**
     * Only the Parcel constructor assigns this. A null list survives the round trip, because
     * writeTypedList records the null and createTypedArrayList returns null for it.
     */
    private List<ListBean> list;
    private OtherListBean other_list;

    public List<ListBean> getList() {
        return list;
    }

    public OtherListBean getOther_list() {
        return other_list;
    }

    /**
     * Reads list first and other_list second, matching writeToParcel. Swapping either side would
     * make the Parcel be read at the wrong position. Passing OtherListBean's class loader lets
     * readParcelable resolve the class name that writeParcelable stored.
     */
    protected ConfirmOrderABean(Parcel in) {
        list = in.createTypedArrayList(ListBean.CREATOR);
        other_list = in.readParcelable(OtherListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element without its class name, which is why the reader has
        // to supply ListBean.CREATOR.
        dest.writeTypedList(list);
        // writeParcelable stores the class name ahead of the data, and a null other_list is
        // written as null and read back as null.
        dest.writeParcelable(other_list, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel locates this public static final field by the name CREATOR, and newArray backs arrays
     * of the type.
     */
    public static final Creator<ConfirmOrderABean> CREATOR = new Creator<ConfirmOrderABean>() {
        @Override
        public ConfirmOrderABean createFromParcel(Parcel in) {
            return new ConfirmOrderABean(in);
        }

        @Override
        public ConfirmOrderABean[] newArray(int size) {
            return new ConfirmOrderABean[size];
        }
    };

    public static class ListBean implements Parcelable {
        private String img;
        private String item_title;
        private String attr_name;
        private String price;
        private String vouchers_price;
        /**
         * Kept as text like the prices, so any arithmetic on the quantity needs a parse first.
         */
        private String number;

        public String getImg() {
            return img;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public String getPrice() {
            return price;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Reads six strings in the order writeToParcel writes them: img, item_title, attr_name,
         * price, vouchers_price, number. Adding a field means adding it at the same position on
         * both sides.
         */
        protected ListBean(Parcel in) {
            img = in.readString();
            item_title = in.readString();
            attr_name = in.readString();
            price = in.readString();
            vouchers_price = in.readString();
            number = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img);
            dest.writeString(item_title);
            dest.writeString(attr_name);
            dest.writeString(price);
            dest.writeString(vouchers_price);
            dest.writeString(number);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

    /**
     * Totals as text: totalprices 现金券, totalVouchersPrice 购物券, totalpostage 运费, count 件数.
     */
    public static class OtherListBean implements Parcelable {
        private String totalprices;
        private String totalVouchersPrice;
        private String totalpostage;
        private String count;

        public String getTotalprices() {
            return totalprices;
        }

        public String getTotalVouchersPrice() {
            return totalVouchersPrice;
        }

        public String getTotalpostage() {
            return totalpostage;
        }

        public String getCount() {
            return count;
        }

        /**
         * Reads the four totals in the same order writeToParcel writes them. A mismatch would
         * shift every later value into the wrong field.
         */
        protected OtherListBean(Parcel in) {
            totalprices = in.readString();
            totalVouchersPrice = in.readString();
            totalpostage = in.readString();
            count = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(totalprices);
            dest.writeString(totalVouchersPrice);
            dest.writeString(totalpostage);
            dest.writeString(count);
        }

        /**
         * Zero because there are no file descriptors inside.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OtherListBean> CREATOR = new Creator<OtherListBean>() {
            @Override
            public OtherListBean createFromParcel(Parcel in) {
                return new OtherListBean(in);
            }

            @Override
            public OtherListBean[] newArray(int size) {
                return new OtherListBean[size];
            }
        };
    }
}
