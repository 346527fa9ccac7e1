/*
 * Request holder with three strings, set only through its constructor.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request parameters of a changed NFC tag: the new name and code of the tag with this id. The
 * name comes first, as the user id does in the change call.
 */
public class JIPTasknfcChangeParam {
    public String code;
    public String name;
    public String id;

    /**
     * The constructor order is name, code, id, while the fields are declared code, name, id; pass
     * arguments in this order, not field order.
     */
    public JIPTasknfcChangeParam(String name, String code, String id) {
        this.name = name;
        this.code = code;
        this.id = id;
    }
}
