/*
 * Models the alarm-type tree response as nested levels. The envelope's DataBean holds a list of
 * AlarmTypeTreeListBean categories, each category holds AffiliationListBean entries, and each
 * entry carries a TreeParamBean plus a list of AlarmTypeListBean leaves with a type number and
 * name. All fields are public with unchecked getters and setters. toString descends the same path:
 * each level renders its child list through its own listToString, and each element through that
 * element's toString, so printing the envelope prints the whole tree.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.Iterator;
import java.util.List;

/**
 * success, code and errMsg are stored and returned as given. Nothing here checks them before data
 * is read.
 */
public class EVOECMGetAlarmTypesResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String toString() {
        // A null data prints as "null".
        return "{" + "success:" + this.success + ",code:" + this.code + ",errMsg:" + this.errMsg + ",data:" + this.data + "}";
    }

    public EVOECMGetAlarmTypesResp() {
    }

    public EVOECMGetAlarmTypesResp(String success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * Wraps only the category list. A null or empty alarmTypeTreeList prints as [] rather than
     * failing.
     */
    public static class DataBean {
        public List<AlarmTypeTreeListBean> alarmTypeTreeList;

        public List<AlarmTypeTreeListBean> getAlarmTypeTreeList() {
            return this.alarmTypeTreeList;
        }

        /**
         * Accepts a raw List and keeps it by reference, so element types are not checked here. A
         * non-bean element would still print through its own toString.
         */
        public void setAlarmTypeTreeList(List alarmTypeTreeList) {
            this.alarmTypeTreeList = alarmTypeTreeList;
        }

        public String toString() {
            return "{" + "alarmTypeTreeList:" + listToString(this.alarmTypeTreeList) + "}";
        }

        public DataBean() {
        }

        public DataBean(List alarmTypeTreeList) {
            this.alarmTypeTreeList = alarmTypeTreeList;
        }

        /**
         * Renders [e1,e2,...] using each element's toString, which recurses into the lower levels.
         * Example: two categories A and B build "[A,B," and the replace turns the last comma into
         * "]", giving "[A,B]".
         */
        public String listToString(List objs) {
            // Needed because an empty list would otherwise leave just "[" for the replace below to
            // overwrite with "]".
            if ((objs == null) || (objs.size() == 0)) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            for (Iterator it = objs.iterator(); it.hasNext(); ) {
                sb.append(it.next()).append(",");
            }
            // drop the trailing separator
            sb.replace(sb.length() - 1, sb.length(), "]");
            return sb.toString();
        }

        /**
         * Category level: a numeric category, its display name and the affiliation entries under
         * it. An unset category number stays 0.
         */
        public static class AlarmTypeTreeListBean {
            public int affiliationCategory;
            public String affiliationCategoryName;
            public List<AffiliationListBean> affiliationList;

            public int getAffiliationCategory() {
                return this.affiliationCategory;
            }

            public String getAffiliationCategoryName() {
                return this.affiliationCategoryName;
            }

            public List<AffiliationListBean> getAffiliationList() {
                return this.affiliationList;
            }

            public void setAffiliationCategory(int affiliationCategory) {
                this.affiliationCategory = affiliationCategory;
            }

            public void setAffiliationCategoryName(String affiliationCategoryName) {
                this.affiliationCategoryName = affiliationCategoryName;
            }

            public void setAffiliationList(List affiliationList) {
                this.affiliationList = affiliationList;
            }

            public String toString() {
                return "{" + "affiliationCategory:" + this.affiliationCategory + ",affiliationCategoryName:" + this.affiliationCategoryName + ",affiliationList:" + listToString(this.affiliationList) + "}";
            }

            public AlarmTypeTreeListBean() {
            }

            public AlarmTypeTreeListBean(int affiliationCategory, String affiliationCategoryName, List affiliationList) {
                this.affiliationCategory = affiliationCategory;
                this.affiliationCategoryName = affiliationCategoryName;
                this.affiliationList = affiliationList;
            }

            /**
             * Repeated per class because listToString is an instance method, and this static
             * nested class has no enclosing DataBean instance to call it on.
             */
            public String listToString(List objs) {
                if ((objs == null) || (objs.size() == 0)) {
                    return "[]";
                }
                StringBuffer sb = new StringBuffer();
                sb.append("[");
                for (Iterator it = objs.iterator(); it.hasNext(); ) {
                    sb.append(it.next()).append(",");
                }
                // drop the trailing separator
                sb.replace(sb.length() - 1, sb.length(), "]");
                return sb.toString();
            }

            /**
             * Middle level: one affiliation with its number and name, a TreeParamBean, and the
             * alarm-type leaves under it.
             */
            public static class AffiliationListBean {
                public int affiliation;
                public String affiliationName;
                public TreeParamBean treeParam;
                public List<AlarmTypeListBean> alarmTypeList;

                public int getAffiliation() {
                    return this.affiliation;
                }

                public String getAffiliationName() {
                    return this.affiliationName;
                }

                public List<AlarmTypeListBean> getAlarmTypeList() {
                    return this.alarmTypeList;
                }

                /**
                 * The qualified return type and the unqualified field type name the same class.
                 * TreeParamBean is a static member of the envelope and is visible throughout it.
                 */
                public EVOECMGetAlarmTypesResp.TreeParamBean getTreeParam() {
                    return this.treeParam;
                }

                public void setAffiliation(int affiliation) {
                    this.affiliation = affiliation;
                }

                public void setAffiliationName(String affiliationName) {
                    this.affiliationName = affiliationName;
                }

                public void setAlarmTypeList(List alarmTypeList) {
                    this.alarmTypeList = alarmTypeList;
                }

                public void setTreeParam(EVOECMGetAlarmTypesResp.TreeParamBean treeParam) {
                    this.treeParam = treeParam;
                }

                public String toString() {
                    // treeParam is dereferenced with an explicit toString call rather than
                    // concatenated, so this method requires treeParam to be non-null.
                    // alarmTypeList, by contrast, may be null and prints as [].
                    return "{" + "affiliation:" + this.affiliation + ",affiliationName:" + this.affiliationName + ",treeParam:" + this.treeParam.toString() + ",alarmTypeList:" + listToString(this.alarmTypeList) + "}";
                }

                public AffiliationListBean() {
                }

                /**
                 * treeParam and alarmTypeList are kept by reference, and their argument order
                 * follows the field order.
                 */
                public AffiliationListBean(int affiliation, String affiliationName, TreeParamBean treeParam, List alarmTypeList) {
                    this.affiliation = affiliation;
                    this.affiliationName = affiliationName;
                    this.treeParam = treeParam;
                    this.alarmTypeList = alarmTypeList;
                }

                /**
                 * Same bracket-and-comma rendering as the levels above. Null or empty prints [],
                 * and one leaf prints as [{alarmType:n,alarmTypeName:x}].
                 */
                public String listToString(List objs) {
                    if ((objs == null) || (objs.size() == 0)) {
                        return "[]";
                    }
                    StringBuffer sb = new StringBuffer();
                    sb.append("[");
                    for (Iterator it = objs.iterator(); it.hasNext(); ) {
                        sb.append(it.next()).append(",");
                    }
                    // drop the trailing separator
                    sb.replace(sb.length() - 1, sb.length(), "]");
                    return sb.toString();
                }

                /**
                 * Leaf level: a numeric alarm type and its name. The int defaults to 0 when it is
                 * never set.
                 */
                public static class AlarmTypeListBean {
                    public int alarmType;
                    public String alarmTypeName;

                    public int getAlarmType() {
                        return this.alarmType;
                    }

                    public String getAlarmTypeName() {
                        return this.alarmTypeName;
                    }

                    public void setAlarmType(int alarmType) {
                        this.alarmType = alarmType;
                    }

                    public void setAlarmTypeName(String alarmTypeName) {
                        this.alarmTypeName = alarmTypeName;
                    }

                    public String toString() {
                        return "{" + "alarmType:" + this.alarmType + ",alarmTypeName:" + this.alarmTypeName + "}";
                    }

                    public AlarmTypeListBean() {
                    }

                    public AlarmTypeListBean(int alarmType, String alarmTypeName) {
                        this.alarmType = alarmType;
                        this.alarmTypeName = alarmTypeName;
                    }
                }
            }
        }
    }

    /**
     * Declared directly on the envelope class rather than inside AffiliationListBean, yet it is
     * reached through AffiliationListBean.treeParam. It holds a type string and a list of
     * capability strings.
     */
    public static class TreeParamBean {
        public String type;
        public List<String> chCapability;

        public List<String> getChCapability() {
            return this.chCapability;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Stores a raw List by reference, so the declared String element type is not checked here.
         */
        public void setChCapability(List chCapability) {
            this.chCapability = chCapability;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String toString() {
            // A null type prints as null. chCapability goes through listToString, so a null or
            // empty list prints as [].
            return "{" + "type:" + this.type + ",chCapability:" + listToString(this.chCapability) + "}";
        }

        public TreeParamBean() {
        }

        public TreeParamBean(String type, List chCapability) {
            this.type = type;
            this.chCapability = chCapability;
        }

        /**
         * Renders the capabilities comma-separated. For "x" and "y", the buffer "[x,y," ends with
         * "[x,y]" after the replace. The early return keeps an empty list from becoming "]".
         */
        public String listToString(List objs) {
            if ((objs == null) || (objs.size() == 0)) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            for (Iterator it = objs.iterator(); it.hasNext(); ) {
                sb.append(it.next()).append(",");
            }
            // drop the trailing separator
            sb.replace(sb.length() - 1, sb.length(), "]");
            return sb.toString();
        }
    }
}
