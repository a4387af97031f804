/*
 * Wraps one address under list, with id, shperson, mobile and the province, city, area and address
 * parts kept as separate strings. Unlike the entries of the address list, it has no status field
 * and is not Parcelable.
 */
package com.torvelio.mifengwangnew.ui.tabShoppingCart.bean;

/**
 * The default shipping address; list is null when the user has none.
 */
public class DefaultAddressBean {
    /**
     * getList hands this back unchanged, so a missing address shows up as a null return, not as an
     * empty ListBean.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String shperson;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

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
    }
}
