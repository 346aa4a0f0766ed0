/*
 * Holds one payment order as public mutable fields, from order and item details to signing data
 * such as sign, prepay ID, nonce and timestamp, and turns them into a JSON object. Callers fill
 * the fields directly; the extra map is not written out.
 */
package com.telrimex.tdgame.pay;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 订单凭证
 */
public class BillParams {

  /**
   * 订单号
   */
  public String orderId;
  /**
   * 支付用户ID
   */
  public String userId;
  /**
   * 商品ID
   */
  public String itemId;
  /**
   * 支付金额
   */
  public float price;
  /**
   * 商品描述
   */
  public String productDesc;
  /**
   * 商品名称
   */
  public String productName;
  /**
   * 附加数据
   */
  public String extraData;
  /**
   * 支付签名
   */
  public String paySign;
  /**
   * 预支付ID
   */
  public String prepayId;
  /**
   * 随机字符串
   */
  public String nonceStr;
  /**
   * 时间戳
   */
  public String timeStamp;

  /**
   * 扩展字段
   */
  public Map<String/*key*/,String/*value*/> extra = new HashMap<>();

  public BillParams() {

  }

  /**
   * 序列化订单数据，出错时返回null
   */
  public JSONObject toJSON(){
    JSONObject jsonObject = new JSONObject();
    // Keys match the field names, and a null value leaves its key out, so unset fields are absent
    // rather than JSON null.
    try {
      jsonObject.put("orderId",orderId);
      jsonObject.put("userId",userId);
      jsonObject.put("itemId",itemId);
      // The float widens to double; a NaN or infinite price makes put throw, which returns null.
      jsonObject.put("price",price);
      jsonObject.put("productDesc",productDesc);
      jsonObject.put("productName",productName);
      jsonObject.put("extraData",extraData);
      //-----------------------------------------------
      jsonObject.put("paySign",paySign);
      jsonObject.put("prepayId",prepayId);
      jsonObject.put("nonceStr",nonceStr);
      jsonObject.put("timeStamp",timeStamp);
      //-----------------------------------------------
      return jsonObject;
    }catch (Exception e){
      return null;
    }
  }
}
