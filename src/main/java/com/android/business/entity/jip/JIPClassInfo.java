/*
 * Holds one patrol task as plain fields, with a nested RuleChannel for each checkpoint of its
 * route. Only the class name and the checkpoint list can be read back through this class; the
 * other fields have setters alone. Times and states are kept as strings exactly as given, with no
 * parsing or checks.
 */
package com.android.business.entity.jip;

import java.util.List;

/**
 * A patrol task (class) and, when read in detail, the checkpoints of its route.
 */
public class JIPClassInfo {
    private String className;
    private String classId;
    private String patrolStat;
    private String patrolGroupName;
    private String patrolGroupUserNames;
    private String startTimeStr;
    private String endTimeStr;
    /**
     * Defaults to 0 until setTotal is called; nothing here ties it to the size of ruleChannelList.
     */
    private int total;
    private String sortStat;
    /**
     * Null until setRuleChannelList runs, so callers must check it before iterating.
     */
    private List<RuleChannel> ruleChannelList;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setPatrolStat(String patrolStat) {
        this.patrolStat = patrolStat;
    }

    public void setPatrolGroupName(String patrolGroupName) {
        this.patrolGroupName = patrolGroupName;
    }

    public void setPatrolGroupUserNames(String patrolGroupUserNames) {
        this.patrolGroupUserNames = patrolGroupUserNames;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSortStat(String sortStat) {
        this.sortStat = sortStat;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this task.
     */
    public List<RuleChannel> getRuleChannelList() {
        return ruleChannelList;
    }

    public void setRuleChannelList(List<RuleChannel> ruleChannelList) {
        this.ruleChannelList = ruleChannelList;
    }

    /**
     * A checkpoint of the route: its channel, when it was swiped, and its state.
     */
    public static class RuleChannel {
        private String channelName;
        /**
         * Kept as given; RuleChannel offers no getter for this or for stat, only for channelName.
         */
        private String swipTimeStr;
        private String stat;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setSwipTimeStr(String swipTimeStr) {
            this.swipTimeStr = swipTimeStr;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }
    }
}
