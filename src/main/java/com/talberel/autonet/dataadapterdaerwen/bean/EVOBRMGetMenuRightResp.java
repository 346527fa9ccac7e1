/*
 * Holds a menu-rights response: a boolean success, code and errMsg strings, and a DataBean with a
 * list of MenusBean. Unlike the other response beans here, success is a primitive boolean, so it
 * defaults to false and cannot be null. toString walks down the levels: the outer object prints
 * data, DataBean renders its list through listToString, and each MenusBean prints its five
 * strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class EVOBRMGetMenuRightResp {

    /**
     * Stays false under the no-arg constructor, so an unset value cannot be told apart from a
     * false one.
     */
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public EVOBRMGetMenuRightResp() {
    }

    /**
     * success is a primitive here, so the caller must always pass a value, while the other three
     * references may be null.
     */
    public EVOBRMGetMenuRightResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean getSuccess() {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // success prints as true or false. A null data prints as "null".
        return StringHelper2.newStringBuilder("{success:").append(success).append(",code:").append(code).append(",errMsg:").append(errMsg).append(",data:").append(String.valueOf(data)).append("}").toString();
    }


    /**
     * Wraps the menu list and renders it through listToString.
     */
    public static class DataBean {

        public List<MenusBean> menus;

        public DataBean() {
        }

        /**
         * Takes a raw List, so non-MenusBean elements are stored without error and fail only when
         * read as MenusBean.
         */
        public DataBean(List menus) {
            this.menus = menus;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        /**
         * Null and empty lists both return "[]". Otherwise each element is appended with "," and
         * the bracket closes from one character before the end.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer sb = StringHelper2.newStringBuffer("[");
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                StringHelper2.appendNextElement(iterator, sb, ",");
            }
            // The offset of 1 must match what appendNextElement leaves after each element. For a
            // buffer of 20 characters the bracket goes in at index 19.
            return StringHelper2.replaceFromIndex(sb, sb.length() - 1, "]");
        }

        /**
         * The same raw List rule as the constructor applies here.
         */
        public void setMenus(List menus) {
            this.menus = menus;
        }

        @Override
        public String toString() {
            // The form is {menus:[...]}, and a null or empty menus list prints as [].
            return StringHelper2.newStringBuilder("{menus:").append(listToString(menus)).append("}").toString();
        }

        /**
         * One menu entry made of five strings. menuPath and menuIcon are stored as text and not
         * checked.
         */
        public static class MenusBean {

            public String menuCode;
            public String menuName;
            public String menuIcon;
            public String menuPath;
            public String module;

            public MenusBean() {
            }

            /**
             * All five arguments are Strings, so their order matters: menuCode, menuName,
             * menuIcon, menuPath, module.
             */
            public MenusBean(String menuCode, String menuName, String menuIcon, String menuPath, String module) {
                this.menuCode = menuCode;
                this.menuName = menuName;
                this.menuIcon = menuIcon;
                this.menuPath = menuPath;
                this.module = module;
            }

            public String getMenuCode() {
                return menuCode;
            }

            public String getMenuIcon() {
                return menuIcon;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getMenuPath() {
                return menuPath;
            }

            public String getModule() {
                return module;
            }

            public void setMenuCode(String menuCode) {
                this.menuCode = menuCode;
            }

            public void setMenuIcon(String menuIcon) {
                this.menuIcon = menuIcon;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public void setMenuPath(String menuPath) {
                this.menuPath = menuPath;
            }

            public void setModule(String module) {
                this.module = module;
            }

            @Override
            public String toString() {
                // The first four fields go through append, and then the builder, module and the
                // closing brace go to appendTwoStrings for the final text.
                return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{menuCode:").append(menuCode).append(",menuName:").append(menuName).append(",menuIcon:").append(menuIcon).append(",menuPath:").append(menuPath).append(",module:"),module, "}");
            }
        }
    }
}
