/*
 * Holds the request values as five top-level strings and a nested DataBean of four strings.
 * Constructors and setters store each value as given and check nothing. getUrlEncodedParam renders
 * the top-level fields as newline-separated name=value lines, and toString renders them as a
 * brace-delimited name:value list. Both embed data as a single value.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

public class SSRecordGetChannelMonthRecordStatusParam {
    /**
     * The five top-level fields are public and mutable, so code can assign them directly and
     * bypass the setters, which add nothing anyway.
     */
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    /**
     * Set only through the six-argument constructor, setData or direct assignment. Nothing here
     * builds a default DataBean.
     */
    public DataBean data;

    /**
     * Leaves every field null, including data, which toString then prints as null.
     */
    public SSRecordGetChannelMonthRecordStatusParam() {
    }

    /**
     * The arguments are positional and the first five are all String, so swapping two of them
     * compiles and silently stores the values under the wrong names.
     */
    public SSRecordGetChannelMonthRecordStatusParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getClientMac() {
        return this.clientMac;
    }

    public String getClientPushId() {
        return this.clientPushId;
    }

    public String getProject() {
        return this.project;
    }

    public String getMethod() {
        return this.method;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Renders one name=value line per top-level field in declaration order, each ending with a
     * newline. For clientType "A", the text starts "clientType=A\nclientMac=". Despite the name,
     * no value is percent-encoded, and data goes out as one value rather than being split into its
     * own lines.
     */
    public String getUrlEncodedParam() {
        return StringHelper2.newStringBuilder("clientType=").append(clientType)
                .append("\nclientMac=").append(clientMac)
                .append("\nclientPushId=").append(clientPushId)
                .append("\nproject=").append(project)
                .append("\nmethod=").append(method)
                .append("\ndata=").append(data)
                .append("\n")
                .toString();
    }

    /**
     * Uses the same field order as getUrlEncodedParam, but joins name:value pairs with commas
     * inside braces.
     */
    @Override
    public String toString() {
        // data is passed to append as an object, so a null data prints as null here, as in
        // getUrlEncodedParam.
        return StringHelper2.newStringBuilder("{clientType:").append(clientType)
                .append(",clientMac:").append(clientMac)
                .append(",clientPushId:").append(clientPushId)
                .append(",project:").append(project)
                .append(",method:").append(method)
                .append(",data:").append(data)
                .append("}")
                .toString();
    }

    /**
     * The nested payload has four string fields, each stored as given, and toString lists them in
     * declaration order.
     */
    public static class DataBean {
        public String optional;
        public String recordSource;
        public String channelId;
        public String month;

        public DataBean() {
        }

        public DataBean(String optional, String recordSource, String channelId, String month) {
            this.optional = optional;
            this.recordSource = recordSource;
            this.channelId = channelId;
            this.month = month;
        }

        public String getOptional() {
            return this.optional;
        }

        public String getRecordSource() {
            return this.recordSource;
        }

        public String getChannelId() {
            return this.channelId;
        }

        public String getMonth() {
            return this.month;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public void setRecordSource(String recordSource) {
            this.recordSource = recordSource;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        /**
         * The builder stops after ",month:". It is passed with month and the closing brace to
         * StringHelper2.appendTwoStrings, whose result is returned, so month is the only field not
         * appended inline.
         */
        @Override
        public String toString() {
            return StringHelper2.appendTwoStrings(
                    StringHelper2.newStringBuilder("{optional:").append(optional)
                            .append(",recordSource:").append(recordSource)
                            .append(",channelId:").append(channelId)
                            .append(",month:"),
                    month,
                    "}");
        }
    }
}
