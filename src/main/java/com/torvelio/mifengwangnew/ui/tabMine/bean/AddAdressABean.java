/*
 * Wraps one InfoBean that holds an address record as seven strings, id, shperson, mobile,
 * province, city, area and address, read only through getters.
 */
package com.torvelio.mifengwangnew.ui.tabMine.bean;

/**
 * The address as the server saved it after an add or edit.
 */
public class AddAdressABean {
    private InfoBean info;

    /**
     * info is never initialized here, so this returns null when no value was filled in.
     */
    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String shperson;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        /**
         * All getters return the raw strings, so id and mobile are never parsed as numbers here.
         */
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
