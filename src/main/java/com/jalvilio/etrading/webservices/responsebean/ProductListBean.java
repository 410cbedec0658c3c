/*
 * Gson maps each lot list reply by field name into a list of DataBean. The nested Id beans hold
 * the fields read from the objects the server puts under productId, unitId, warehouseId and
 * userId. ProductDetailBean reuses three of these types.
 */
package com.jalvilio.etrading.webservices.responsebean;

import java.util.List;

/**
 * Reply of the lot lists (live market and my products): each lot with its commodity, unit,
 * warehouse, owner, highest bid and the caller's own bid (0 when none).
 */
public class ProductListBean {

    private int status;
    private String userMessage;
    /**
     * Null when the reply has no data array; an empty array gives an empty list.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String _id;
        private String status;
        private double price;
        private double quantity;
        /**
         * Kept as text, while price and quantity are numbers, so it must be parsed before any
         * arithmetic.
         */
        private String highestBid;
        /**
         * Boxed: null when the key is absent or JSON null, and unboxing it then throws
         * NullPointerException, so test for null before comparing with 0.
         */
        private Double myBidPrice;
        private ProductIdBean productId;
        private UnitIdBean unitId;
        private WarehouseIdBean warehouseId;
        private UserIdBean userId;

        public String get_id() {
            return _id;
        }

        public String getStatus() {
            return status;
        }

        public double getPrice() {
            return price;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getHighestBid() {
            return highestBid;
        }

        public Double getMyBidPrice() {
            return myBidPrice;
        }

        public ProductIdBean getProductId() {
            return productId;
        }

        public UnitIdBean getUnitId() {
            return unitId;
        }

        public WarehouseIdBean getWarehouseId() {
            return warehouseId;
        }

        public UserIdBean getUserId() {
            return userId;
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

        public static class UnitIdBean {
            private String unit;

            public String getUnit() {
                return unit;
            }
        }

        public static class WarehouseIdBean {
            private String address;

            public String getAddress() {
                return address;
            }
        }

        /**
         * Only the owner's _id is read from this object; its other keys are ignored.
         */
        public static class UserIdBean {
            private String _id;

            public String get_id() {
                return _id;
            }
        }
    }
}
