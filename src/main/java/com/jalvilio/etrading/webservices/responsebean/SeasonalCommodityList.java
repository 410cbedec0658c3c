/*
 * Gson maps the reply by field name into a list of commodities, each with its _id, name and image.
 */
package com.jalvilio.etrading.webservices.responsebean;

import java.util.List;

/**
 * Reply of the seasonal commodity call: the commodities traded in the current season.
 */
public class SeasonalCommodityList {

    private int status;
    private String userMessage;
    /**
     * Null when the reply lacks data; item fields missing from the reply stay null.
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
        private String name;
        private String image;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
