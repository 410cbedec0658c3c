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

    public static class DataBean {
        private ProductIdBean productId;
        private WarehouseIdBean warehouseId;
        private UnitIdBean unitId;
        private double quantity;
        private double price;
        private String endDate;
        private String status;
        private List<AssendingBidListBean> assending_bidList;
        private List<DescendingBidListBean> descending_bidList;

        public ProductIdBean getProductId() {
            return productId;
        }

        public WarehouseIdBean getWarehouseId() {
            return warehouseId;
        }

        public UnitIdBean getUnitId() {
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

        public static class ProductIdBean {
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        public static class WarehouseIdBean {
            private String address;

            public String getAddress() {
                return address;
            }
        }

        public static class UnitIdBean {
            private String unit;

            public String getUnit() {
                return unit;
            }
        }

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
