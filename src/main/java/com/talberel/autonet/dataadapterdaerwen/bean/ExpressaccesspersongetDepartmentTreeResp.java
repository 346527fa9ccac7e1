/*
 * Response holder with success, code, errMsg and a flat list of department nodes, each tied to its
 * parent by parentId and parentName.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * 门禁部门树: the department nodes under the department asked for. childNum comes as a string.
 */
public class ExpressaccesspersongetDepartmentTreeResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<DepartmentNodesBean> departmentNodes;

        public static class DepartmentNodesBean {
            public String id;
            public String name;
            public String parentId;
            public String parentName;
            /**
             * Text, so parse it before treating it as a count.
             */
            public String childNum;
        }
    }
}
