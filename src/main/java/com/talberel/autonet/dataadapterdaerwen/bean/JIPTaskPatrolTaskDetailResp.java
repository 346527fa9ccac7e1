/*
 * Response holder with success, code, errMsg and one record, whose stat is text while seq and each
 * route's stat are ints.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * One patrol task record with its route: each route entry is a checkpoint channel, when it was
 * swiped and its state.
 */
public class JIPTaskPatrolTaskDetailResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String ruleName;
        public String id;
        public String stat;
        public String userNames;
        public String startTime;
        public String endTime;
        public int seq;
        public List<RoutesBean> routes;

        public static class RoutesBean {
            public String channelName;
            public String swipeTime;
            /**
             * An int, unlike the record's string stat, so the two cannot be compared directly.
             */
            public int stat;
        }
    }
}
