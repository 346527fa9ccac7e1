/*
 * Builds the request for a face-alarm query: client identity fields, project and method at the
 * top, and a DataBean that nests a SearchInfoBean of filters, a PageInfoBean and an OrderInfoBean.
 * Callers fill these through constructors, setters or the public fields, then read them back as
 * text through toString or getUrlEncodedParam. When data is non-null, both outputs reach
 * DataBean.toString, which dereferences its three nested beans, so those must be set before either
 * call. List-valued filters print through SearchInfoBean.listToString, which turns null or empty
 * lists into [].
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import app.util.text.StringHelper2;

import java.util.Iterator;
import java.util.List;

public class BRMAlarmQueryFaceAlarmsParam
{
  /**
   * These are client identity and routing fields. None are validated, and each prints as-is in
   * both text forms.
   */
  public String clientType;
  public String clientMac;
  public String clientPushId;
  public String project;
  public String method;
  public DataBean data;
  
  public BRMAlarmQueryFaceAlarmsParam() {}
  
  /**
   * Arguments follow the declaration order and are stored as given, with no checks on any of them.
   */
  public BRMAlarmQueryFaceAlarmsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data)
  {
    this.clientType = clientType;
    this.clientMac = clientMac;
    this.clientPushId = clientPushId;
    this.project = project;
    this.method = method;
    this.data = data;
  }
  
  public String getClientMac()
  {
    return this.clientMac;
  }
  
  public String getClientPushId()
  {
    return this.clientPushId;
  }
  
  public String getClientType()
  {
    return this.clientType;
  }
  
  public DataBean getData()
  {
    return this.data;
  }
  
  public String getMethod()
  {
    return this.method;
  }
  
  public String getProject()
  {
    return this.project;
  }
  
  /**
   * Joins six key=value lines with \n, with a trailing newline after the data line. Values go in
   * as-is with no escaping, so a value that contains \n or = changes how the lines split. For
   * example, clientType 1 yields a first line clientType=1, and the data line holds the text of
   * data's own toString.
   */
  public String getUrlEncodedParam()
  {
    return StringHelper2.newStringBuilder("clientType=").append(this.clientType)
      .append("\nclientMac=").append(this.clientMac)
      .append("\nclientPushId=").append(this.clientPushId)
      .append("\nproject=").append(this.project)
      .append("\nmethod=").append(this.method)
      .append("\ndata=").append(this.data)
      .append("\n").toString();
  }
  
  public void setClientMac(String clientMac)
  {
    this.clientMac = clientMac;
  }
  
  public void setClientPushId(String clientPushId)
  {
    this.clientPushId = clientPushId;
  }
  
  public void setClientType(String clientType)
  {
    this.clientType = clientType;
  }
  
  public void setData(DataBean data)
  {
    this.data = data;
  }
  
  public void setMethod(String method)
  {
    this.method = method;
  }
  
  public void setProject(String project)
  {
    this.project = project;
  }
  
  @Override
  public String toString()
  {
    // A null data prints as "null". A non-null data goes through DataBean.toString, so its
    // searchInfo, pageInfo and orderInfo must be non-null.
    return StringHelper2.newStringBuilder("{clientType:")
      .append(this.clientType).append(",clientMac:")
      .append(this.clientMac).append(",clientPushId:")
      .append(this.clientPushId).append(",project:")
      .append(this.project).append(",method:")
      .append(this.method).append(",data:")
      .append(this.data).append("}")
      .toString();
  }
  
  /**
   * Payload of the request: optional is a plain String, and the other three fields are nested
   * beans that toString walks into.
   */
  public static class DataBean
  {
    /**
     * Passed through as text. Nothing here reads or interprets it beyond printing it.
     */
    public String optional;
    public BRMAlarmQueryFaceAlarmsParam.SearchInfoBean searchInfo;
    public BRMAlarmQueryFaceAlarmsParam.PageInfoBean pageInfo;
    public BRMAlarmQueryFaceAlarmsParam.OrderInfoBean orderInfo;
    
    /**
     * Leaves all four fields null, so a DataBean built this way cannot be printed until
     * searchInfo, pageInfo and orderInfo are set.
     */
    public DataBean() {}
    
    public DataBean(String optional, BRMAlarmQueryFaceAlarmsParam.SearchInfoBean searchInfo, BRMAlarmQueryFaceAlarmsParam.PageInfoBean pageInfo, BRMAlarmQueryFaceAlarmsParam.OrderInfoBean orderInfo)
    {
      this.optional = optional;
      this.searchInfo = searchInfo;
      this.pageInfo = pageInfo;
      this.orderInfo = orderInfo;
    }
    
    public String getOptional()
    {
      return this.optional;
    }
    
    public BRMAlarmQueryFaceAlarmsParam.OrderInfoBean getOrderInfo()
    {
      return this.orderInfo;
    }
    
    public BRMAlarmQueryFaceAlarmsParam.PageInfoBean getPageInfo()
    {
      return this.pageInfo;
    }
    
    public BRMAlarmQueryFaceAlarmsParam.SearchInfoBean getSearchInfo()
    {
      return this.searchInfo;
    }
    
    public void setOptional(String optional)
    {
      this.optional = optional;
    }
    
    public void setOrderInfo(BRMAlarmQueryFaceAlarmsParam.OrderInfoBean orderInfo)
    {
      this.orderInfo = orderInfo;
    }
    
    public void setPageInfo(BRMAlarmQueryFaceAlarmsParam.PageInfoBean pageInfo)
    {
      this.pageInfo = pageInfo;
    }
    
    public void setSearchInfo(BRMAlarmQueryFaceAlarmsParam.SearchInfoBean searchInfo)
    {
      this.searchInfo = searchInfo;
    }
    
    @Override
    public String toString()
    {
      // The three nested beans get an explicit toString call, so a null in any of them throws
      // NullPointerException. optional is appended without a call, so it may be null.
      return StringHelper2.newStringBuilder("{optional:")
        .append(this.optional).append(",searchInfo:")
        .append(this.searchInfo.toString()).append(",pageInfo:")
        .append(this.pageInfo.toString()).append(",orderInfo:")
        .append(this.orderInfo.toString()).append("}")
        .toString();
    }
  }
  
  /**
   * Sort settings for the query, both kept as free text. Nothing limits direction to particular
   * values.
   */
  public static class OrderInfoBean
  {
    public String orderType;
    public String direction;
    
    public OrderInfoBean() {}
    
    public OrderInfoBean(String orderType, String direction)
    {
      this.orderType = orderType;
      this.direction = direction;
    }
    
    public String getDirection()
    {
      return this.direction;
    }
    
    public String getOrderType()
    {
      return this.orderType;
    }
    
    public void setDirection(String direction)
    {
      this.direction = direction;
    }
    
    public void setOrderType(String orderType)
    {
      this.orderType = orderType;
    }
    
    @Override
    public String toString()
    {
      // The builder holds the orderType key and value plus the ",direction:" key. appendTwoStrings
      // then receives direction and the closing brace to finish it.
      return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{orderType:").append(this.orderType)
        .append(",direction:"), this.direction, "}");
    }
  }
  
  /**
   * Paging values are Strings, so no numeric range is checked here. A page size of 0 or a page
   * number like abc passes through unchanged.
   */
  public static class PageInfoBean
  {
    public String pageSize;
    public String pageNo;
    
    public PageInfoBean() {}
    
    /**
     * The order is size first, then number. Because both are Strings, swapped arguments compile
     * without error.
     */
    public PageInfoBean(String pageSize, String pageNo)
    {
      this.pageSize = pageSize;
      this.pageNo = pageNo;
    }
    
    public String getPageNo()
    {
      return this.pageNo;
    }
    
    public String getPageSize()
    {
      return this.pageSize;
    }
    
    public void setPageNo(String pageNo)
    {
      this.pageNo = pageNo;
    }
    
    public void setPageSize(String pageSize)
    {
      this.pageSize = pageSize;
    }
    
    @Override
    public String toString()
    {
      // Finishes the same way as OrderInfoBean: pageSize is appended first, then pageNo and the
      // closing brace go to appendTwoStrings as the two pieces.
      return StringHelper2.appendTwoStrings(StringHelper2.newStringBuilder("{pageSize:").append(this.pageSize)
        .append(",pageNo:"), this.pageNo, "}");
    }
  }
  
  /**
   * Filter set for the query: ten single-value String fields and four List<String> fields
   * (alarmStatus, alarmType, alarmGrade, handleStatus) that can each hold several values. Time
   * filters come in start/end pairs kept as text, and nothing checks that a start comes before its
   * end.
   */
  public static class SearchInfoBean
  {
    public String alarmId;
    public String alarmCode;
    public String orgCode;
    public String deviceCode;
    public String channelId;
    public List<String> alarmStatus;
    public List<String> alarmType;
    public String startAlarmDate;
    public String endAlarmDate;
    public List<String> alarmGrade;
    public String handleUser;
    public String startHandleDate;
    public String endHandleDate;
    public List<String> handleStatus;
    
    public SearchInfoBean() {}
    
    /**
     * Parameters follow the field declaration order. The four list parameters are raw List, so
     * element types are not checked at compile time, and a non-String element only fails when it
     * is read as a String.
     */
    public SearchInfoBean(String alarmId, String alarmCode, String orgCode, String deviceCode, String channelId, List alarmStatus, List alarmType, String startAlarmDate, String endAlarmDate, List alarmGrade, String handleUser, String startHandleDate, String endHandleDate, List handleStatus)
    {
      this.alarmId = alarmId;
      this.alarmCode = alarmCode;
      this.orgCode = orgCode;
      this.deviceCode = deviceCode;
      this.channelId = channelId;
      this.alarmStatus = alarmStatus;
      this.alarmType = alarmType;
      this.startAlarmDate = startAlarmDate;
      this.endAlarmDate = endAlarmDate;
      this.alarmGrade = alarmGrade;
      this.handleUser = handleUser;
      this.startHandleDate = startHandleDate;
      this.endHandleDate = endHandleDate;
      this.handleStatus = handleStatus;
    }
    
    public String getAlarmCode()
    {
      return this.alarmCode;
    }
    
    public List<String> getAlarmGrade()
    {
      return this.alarmGrade;
    }
    
    public String getAlarmId()
    {
      return this.alarmId;
    }
    
    public List<String> getAlarmStatus()
    {
      return this.alarmStatus;
    }
    
    public List<String> getAlarmType()
    {
      return this.alarmType;
    }
    
    public String getChannelId()
    {
      return this.channelId;
    }
    
    public String getDeviceCode()
    {
      return this.deviceCode;
    }
    
    public String getEndAlarmDate()
    {
      return this.endAlarmDate;
    }
    
    public String getEndHandleDate()
    {
      return this.endHandleDate;
    }
    
    public List<String> getHandleStatus()
    {
      return this.handleStatus;
    }
    
    public String getHandleUser()
    {
      return this.handleUser;
    }
    
    public String getOrgCode()
    {
      return this.orgCode;
    }
    
    public String getStartAlarmDate()
    {
      return this.startAlarmDate;
    }
    
    public String getStartHandleDate()
    {
      return this.startHandleDate;
    }
    
    /**
     * Public, and used by toString for the four list fields. It takes a raw List and prints
     * whatever the elements contain.
     */
    public String listToString(List list)
    {
      String string = "[]";
      // Null and empty lists both print as "[]". The null test runs first so size() is never
      // called on null. The early return keeps the length - 1 cut from running on a buffer holding
      // only "[".
      if ((list == null) || (list.size() == 0)) {
        return string;
      }
      StringBuffer stringBuffer = StringHelper2.newStringBuffer("[");
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        StringHelper2.appendNextElement(iterator, stringBuffer, ",");
      }
      // The offset of one from the end is tied to what appendNextElement writes after the last
      // element. Keep the two in step when changing the separator or the helper.
      return StringHelper2.replaceFromIndex(stringBuffer, stringBuffer.length() - 1, "]");
    }
    
    public void setAlarmCode(String alarmCode)
    {
      this.alarmCode = alarmCode;
    }
    
    /**
     * Raw List parameter: any list is accepted unchecked and stored by reference, so later changes
     * to the caller's list show up in this bean. The other three list setters behave the same way.
     */
    public void setAlarmGrade(List alarmGrade)
    {
      this.alarmGrade = alarmGrade;
    }
    
    public void setAlarmId(String alarmId)
    {
      this.alarmId = alarmId;
    }
    
    public void setAlarmStatus(List alarmStatus)
    {
      this.alarmStatus = alarmStatus;
    }
    
    public void setAlarmType(List alarmType)
    {
      this.alarmType = alarmType;
    }
    
    public void setChannelId(String channelId)
    {
      this.channelId = channelId;
    }
    
    public void setDeviceCode(String deviceCode)
    {
      this.deviceCode = deviceCode;
    }
    
    public void setEndAlarmDate(String endAlarmDate)
    {
      this.endAlarmDate = endAlarmDate;
    }
    
    public void setEndHandleDate(String endHandleDate)
    {
      this.endHandleDate = endHandleDate;
    }
    
    public void setHandleStatus(List handleStatus)
    {
      this.handleStatus = handleStatus;
    }
    
    public void setHandleUser(String handleUser)
    {
      this.handleUser = handleUser;
    }
    
    public void setOrgCode(String orgCode)
    {
      this.orgCode = orgCode;
    }
    
    public void setStartAlarmDate(String startAlarmDate)
    {
      this.startAlarmDate = startAlarmDate;
    }
    
    public void setStartHandleDate(String startHandleDate)
    {
      this.startHandleDate = startHandleDate;
    }
    
    @Override
    public String toString()
    {
      // Single-value fields are appended directly, while the four lists go through listToString,
      // so a null list prints as [] rather than as the builder's text for a null reference. Keys
      // appear in declaration order, from {alarmId: through handleStatus:[...]}.
      return StringHelper2.newStringBuilder("{alarmId:")
        .append(this.alarmId).append(",alarmCode:")
        .append(this.alarmCode).append(",orgCode:")
        .append(this.orgCode).append(",deviceCode:")
        .append(this.deviceCode).append(",channelId:")
        .append(this.channelId).append(",alarmStatus:")
        .append(listToString(this.alarmStatus)).append(",alarmType:")
        .append(listToString(this.alarmType)).append(",startAlarmDate:")
        .append(this.startAlarmDate).append(",endAlarmDate:")
        .append(this.endAlarmDate).append(",alarmGrade:")
        .append(listToString(this.alarmGrade)).append(",handleUser:")
        .append(this.handleUser).append(",startHandleDate:")
        .append(this.startHandleDate).append(",endHandleDate:")
        .append(this.endHandleDate).append(",handleStatus:")
        .append(listToString(this.handleStatus)).append("}")
        .toString();
    }
  }
}
