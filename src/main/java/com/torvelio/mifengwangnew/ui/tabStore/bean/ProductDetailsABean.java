/*
 * Describes one product under list. It covers price fields including group_price,
 * group_vouchers_price and group_num, along with sales, inventory, tel and is_collect, a cart
 * count, one sample comment, the image gallery, spec groups with selectable values, plain
 * attribute pairs and an activity time window. Every value except count is a String. The nested
 * classes only expose getters, so once filled the object is read-only from the outside.
 */
package com.torvelio.mifengwangnew.ui.tabStore.bean;

import java.util.List;

/**
 * 商品详情. count is the number of items in the user's cart; activity_expend times are
 * Unix timestamps in seconds.
 */
public class ProductDetailsABean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String did;
        private String title;
        private String img;
        private String price;
        private String vouchers_price;
        private String oldprice;
        private String group_price;
        private String group_vouchers_price;
        private String group_num;
        private String distribution_rewards;
        private String sales;
        private String inventory;
        private String tel;
        /**
         * Text rather than a boolean, so it has to be compared as a string.
         */
        private String is_collect;
        /**
         * The only int field, and it stays 0 when not filled.
         */
        private int count;
        /**
         * A separate string from comment, which holds a single CommentBean.
         */
        private String comments;
        private CommentBean comment;
        private String info;
        private List<ImgsBean> imgs;
        private List<SkuListBean> sku_list;
        private List<ArrListBean> attr_list;
        /**
         * Start and end come as text seconds, so turning them into milliseconds means parsing and
         * multiplying by 1000; for example, "60" becomes 60000 ms.
         */
        private ActivityExpendBean activity_expend;

        public String getDid() {
            return did;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getVouchers_price() {
            return vouchers_price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getGroup_vouchers_price() {
            return group_vouchers_price;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getDistribution_rewards() {
            return distribution_rewards;
        }

        public String getSales() {
            return sales;
        }

        public String getInventory() {
            return inventory;
        }

        public String getTel() {
            return tel;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public int getCount() {
            return count;
        }

        public String getComments() {
            return comments;
        }

        public CommentBean getComment() {
            return comment;
        }

        public String getInfo() {
            return info;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public List<SkuListBean> getSku_list() {
            return sku_list;
        }

        public List<ArrListBean> getAttr_list() {
            return attr_list;
        }

        public ActivityExpendBean getActivity_expend() {
            return activity_expend;
        }

        /**
         * Mirrors GoodIndexBean's review row with paths added. Every field is text.
         */
        public static class CommentBean {
            private String paths;
            private String avatar;
            private String nickname;
            private String add_time;
            private String degrees;
            private String memos;
            private String img;

            public String getPaths() {
                return paths;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getDegrees() {
                return degrees;
            }

            public String getMemos() {
                return memos;
            }

            public String getImg() {
                return img;
            }
        }

        public static class ImgsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * One spec group, where name labels the group and son lists its values. Each SonBean pairs
         * sp_value_id with sp_value_name.
         */
        public static class SkuListBean {
            private String name;
            private List<SonBean> son;

            public String getName() {
                return name;
            }

            public List<SonBean> getSon() {
                return son;
            }

            public static class SonBean {
                private String sp_value_id;
                private String sp_value_name;

                public String getSp_value_id() {
                    return sp_value_id;
                }

                public String getSp_value_name() {
                    return sp_value_name;
                }
            }
        }

        /**
         * One name and value pair from attr_list. Unlike sku_list entries, these offer nothing to
         * choose between.
         */
        public static class ArrListBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Both are text seconds, and neither is checked to come after the other.
         */
        public static class ActivityExpendBean {
            private String start_time;
            private String end_time;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
