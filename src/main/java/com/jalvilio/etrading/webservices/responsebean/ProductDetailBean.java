/*
 * Gson maps the lot detail reply by field name. data reuses ProductListBean's nested types for
 * product, warehouse and unit, so those objects must have the same JSON shape in both replies. The
 * two bid lists share one element shape, a numeric amount and a bidder object, but are separate
 * classes.
 */
package com.jalvilio.etrading.webservices.responsebean;

import java.util.List;

/**
 * Reply of the lot detail call: the lot and its bids, lowest first and highest first.
 */
public class ProductDetailBean {

    private int status;
    private String userMessage;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public DataBean getData() {
        return data;
    }

    /** The product, warehouse and unit are those of ProductListBean's lots. */
    public static class DataBean {
        private ProductListBean.DataBean.ProductIdBean productId;
        private ProductListBean.DataBean.WarehouseIdBean warehouseId;
        private ProductListBean.DataBean.UnitIdBean unitId;
        private double quantity;
        private double price;
        /**
         * Kept as the raw server string; Helper.formatDate can turn the server's ISO form into
         * display text.
         */
        private String endDate;
        /**
         * The lot's status as text, unlike the numeric status of the reply itself.
         */
        private String status;
        /**
         * Field names match the JSON keys, spelling included; renaming them without a
         * SerializedName annotation leaves the lists null.
         */
        private List<AssendingBidListBean> assending_bidList;
        private List<DescendingBidListBean> descending_bidList;

        public ProductListBean.DataBean.ProductIdBean getProductId() {
            return productId;
        }

        public ProductListBean.DataBean.WarehouseIdBean getWarehouseId() {
            return warehouseId;
        }

        public ProductListBean.DataBean.UnitIdBean getUnitId() {
            return unitId;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getPrice() {
            return price;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStatus() {
            return status;
        }

        public List<AssendingBidListBean> getAssending_bidList() {
            return assending_bidList;
        }

        public List<DescendingBidListBean> getDescending_bidList() {
            return descending_bidList;
        }

        /**
         * The bidder object shared by both bid lists; any field missing from the reply stays null.
         */
        public static class BidderBean {
            private String _id;
            private String name;
            private String address;

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class AssendingBidListBean {
            private double amount;
            /**
             * The JSON key "userId" holds the whole bidder object, not just an id.
             */
            private BidderBean userId;

            public double getAmount() {
                return amount;
            }

            public BidderBean getUserId() {
                return userId;
            }
        }

        public static class DescendingBidListBean {
            private double amount;
            private BidderBean userId;

            public double getAmount() {
                return amount;
            }

            public BidderBean getUserId() {
                return userId;
            }
        }
    }
}
