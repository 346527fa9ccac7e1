package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

/**
 * Request parameters for the person picture list call. page and pagesize are strings, and personId
 * is a list of person ids.
 */
public class ExpressaccesspersongetPersonPicListParam {
    /**
     * Setter for property 'page'.
     *
     * @param page Value to set for property 'page'.
     */
    public void setPage( String page ) {
        this.page = page;
    }

    /**
     * Setter for property 'pagesize'.
     *
     * @param pagesize Value to set for property 'pagesize'.
     */
    public void setPagesize( String pagesize ) {
        this.pagesize = pagesize;
    }

    /**
     * Setter for property 'personId'.
     *
     * @param personId Value to set for property 'personId'.
     */
    public void setPersonId( List personId ) {
        // Takes a raw List and keeps the caller's reference, so later changes to that list change
        // this request.
        this.personId = personId;
    }

    // Writes the elements between brackets; "[]" for a null or empty list.
    public String listToString(List list) {
        if (list == null || list.size() == 0)
            return "[]";
        StringBuffer stringBuffer = StringHelper2.newStringBuffer( "[" );
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            StringHelper2.appendNextElement( iterator, stringBuffer, "," );
        }
        return StringHelper2.replaceFromIndex( stringBuffer, stringBuffer.length() - 1, "]" );
    }

    @Override
    public String toString() {
        return StringHelper2.newStringBuilder("{page:").append( page ).append(",pagesize:").append( pagesize ).append(",personId:").append( listToString( personId ) ).append( "}" ).toString();
    }

    /**
     * Getter for property 'page'.
     *
     * @return Value for property 'page'.
     */
    public String getPage() {
        return page;
    }

    /**
     * Getter for property 'personId'.
     *
     * @return Value for property 'personId'.
     */
    public List<String> getPersonId() {
        return personId;
    }

    /**
     * Getter for property 'pagesize'.
     *
     * @return Value for property 'pagesize'.
     */
    public String getPagesize() {
        return pagesize;
    }

    public ExpressaccesspersongetPersonPicListParam() {}

    public ExpressaccesspersongetPersonPicListParam(String page ,String pagesize ,List personId )
    {
        this.page = page;
        this.pagesize = pagesize;
        this.personId = personId;
    }
    /**
     * Writes one key=value pair per line, each ending in a newline, with no percent-encoding.
     * personId uses the list's own toString rather than listToString. For example, page "1",
     * pagesize "20" and an ArrayList holding "p1" give "page=1\npagesize=20\npersonId=[p1]\n".
     */
    public String getUrlEncodedParam() {
        return StringHelper2.newStringBuilder("page=").append( page ).append("\npagesize=").append( pagesize ).append("\npersonId=").append( personId ).append( "\n" ).toString();
    }

    public String page;
    public String pagesize;
    public List<String> personId;

}
